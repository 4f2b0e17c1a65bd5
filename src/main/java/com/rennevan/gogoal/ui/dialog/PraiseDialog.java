/*
 * Shows a rating prompt whose texts and image are set in code, with three actions. The user can
 * open a URL built from app_url and the package name, jump to feedback through ActivityJumpUtils,
 * or close the dialog. onCreate must set the content view before binding, and every action ends by
 * dismissing the dialog.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.utils.ActivityJumpUtils;

public class PraiseDialog extends BaseDialog {
    @BindView(R.id.iv_praise) ImageView        mIvPraise;
    @BindView(R.id.tv_title) TextView          mTvTitle;
    @BindView(R.id.tv_tips) TextView           mTvTips;
    @BindView(R.id.btn_praise) TextView        mBtnPraise;
    @BindView(R.id.btn_feedback) TextView      mBtnFeedback;
    @BindView(R.id.layout_main) RelativeLayout mLayoutMain;
    @BindView(R.id.btn_close) ImageView        mBtnClose;

    public PraiseDialog(Context context) {
        super(context);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_praise);
        // Binding must follow setContentView, because the binding looks the views up in the
        // window's content and throws if they are absent.
        ButterKnife.bind(this);

        // setFlags replaces the paint's flags with just the underline flag, so the feedback button
        // is drawn underlined.
        mBtnFeedback.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Ids and strings are paired by array position (tv_title gets praise_title, and so on), so
        // both arrays must keep the same length and order.
        ResourceUtils.batchSetString(this,
                new int[] { R.id.tv_title, R.id.tv_tips, R.id.btn_praise, R.id.btn_feedback },
                new int[] {
                        R.string.praise_title, R.string.praise_tips, R.string.praise_btn,
                        R.string.pop_title_feedback_top
                });
        mIvPraise.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.praise_img));
    }

    @OnClick({ R.id.btn_close, R.id.btn_feedback, R.id.btn_praise }) public void onViewClicked(
            View view) {
        switch (view.getId()) {
            case R.id.btn_praise:
                // app_url is formatted with this app's package name, so the link is built for the
                // installed package.
                Uri uri = Uri.parse(
                        ResourceUtils.hcString(R.string.app_url, mContext.getPackageName()));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // If no activity can handle the URI, the exception is swallowed and the dialog
                // still closes.
                try {
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                // Dismiss runs after the activity launch returns, whether or not it succeeded.
                dismiss();
                break;
            case R.id.btn_feedback:
                ActivityJumpUtils.jump(mContext, 80, null);
                dismiss();
                break;
            case R.id.btn_close:
                dismiss();
                break;
        }
    }
}
