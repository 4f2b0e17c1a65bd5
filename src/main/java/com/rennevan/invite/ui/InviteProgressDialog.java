/*
 * Shows invite progress goals in a dialog, one row per DataBean, and lets the user share a
 * reminder text. onCreate inflates a row for each item, with its title, a progress bar scaled to
 * the target and a current/target label. Clicks either close the dialog or start a plain-text
 * send. mData is supplied at construction and read only in onCreate.
 */
package com.rennevan.invite.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.invite.model.InviteProgressModel;

import java.util.List;

/**
 * <pre>
 *     desc   : 邀请提示弹窗
 * </pre>
 */
public class InviteProgressDialog extends BaseDialog {

    @BindView(R.id.invite_progress_layout_content)
    LinearLayout mLayoutContent;
    @BindView(R.id.btn_close)
    ImageView btnClose;
    /**
     * Must be non-null by the time onCreate runs, because the loop calls size() on it. An empty
     * list leaves the content layout with no rows.
     */
    private final List<InviteProgressModel.DataBean> mData;


    public InviteProgressDialog(Context context, List<InviteProgressModel.DataBean> data) {
        super(context);
        this.mData = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_progress);
        ButterKnife.bind(this);

        for (int i = 0; i < mData.size(); i++) {
            InviteProgressModel.DataBean dataBean = mData.get(i);
            // The row is inflated with a null parent, so its root layout params from XML are not
            // applied. addView then gives it mLayoutContent's default params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.include_invite_progress, null);
            mLayoutContent.addView(view);

            TextView title = view.findViewById(R.id.invite_progress_h_tips_1);
            title.setText(dataBean.getTitle());

            ProgressBar pb = view.findViewById(R.id.invite_progress_view_1);
            // The max is set before the progress, so the current value is clamped against this
            // item's target rather than the bar's old max. For example, target 5 and current 3
            // fills three fifths of the bar, and the labels read 3 and /5.
            pb.setMax(dataBean.getTargetValue());
            pb.setProgress(dataBean.getCurrentValue());

            TextView mTvProgress = view.findViewById(R.id.invite_progress_tv_progress_1);
            mTvProgress.setText(String.format("%s", dataBean.getCurrentValue()));

            TextView mTvTotal = view.findViewById(R.id.invite_progress_tv_total_1);
            mTvTotal.setText(String.format("/%s", dataBean.getTargetValue()));

            View line = view.findViewById(R.id.invite_progress_line);
            // Hides the divider only on the last row, so the rows stay separated and nothing
            // trails after the final one.
            if (i == mData.size() - 1) {
                line.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.btn_close, R.id.invite_progress_btn_remind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.invite_progress_btn_remind:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The shared text comes from the stored INVITE_REMIND_TIPS preference, with a
                // fixed fallback when it is absent. The dialog is dismissed right after the send
                // intent is started.
                intent.putExtra(Intent.EXTRA_TEXT, BaseApplication.getSpUtil().getString("INVITE_REMIND_TIPS", "goalon"));
                intent.setType("text/plain");
                mContext.startActivity(intent);
                dismiss();
                break;
        }
    }
}
