/*
 * Shows a popup built from one layout that also holds a separate share card, which can be captured
 * as an image. onCreate sets the content, binds the fields, fills the QR code images, applies
 * text, images and backgrounds by resource id, and then loads the current user's avatar. The view
 * button jumps to destination 70, and the close button just dismisses the dialog. The share button
 * makes the share card visible, waits a layout pass, and hands it to
 * ScreenShotShareActivity.shareView before dismissing.
 */
package com.rennevan.userinfo.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.ShareQRCodeModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.activity.ScreenShotShareActivity;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.GlideUtil;

public class BecomeNobleDialog extends BaseDialog {

    /**
     * Views of the share card, the part that is captured and shared.
     */
    @BindView(R.id.become_noble_share_top_bg)
    ImageView becomeNobleShareTopBg; //分享图片顶部背景
    @BindView(R.id.noble_share_tv_title)
    TextView nobleShareTvTitle;
    @BindView(R.id.noble_share_tv_title2)
    TextView nobleShareTvTitle2;
    @BindView(R.id.noble_share_tv_tip)
    TextView nobleShareTvTip;
    @BindView(R.id.noble_iv_avatar)
    ImageView nobleIvAvatar;
    @BindView(R.id.noble_iv_avatar_bg)
    ImageView nobleIvAvatarBg;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.noble_layout_app)
    LinearLayout nobleLayoutApp;
    @BindView(R.id.become_noble_share_layout)
    RelativeLayout becomeNobleShareLayout; //分享图片

    /**
     * Views of the popup the user interacts with.
     */
    @BindView(R.id.become_noble_top_bg)
    ImageView becomeNobleTopBg;
    @BindView(R.id.noble_tv_title)
    TextView nobleTvTitle;
    @BindView(R.id.noble_tv_title2)
    TextView nobleTvTitle2;
    @BindView(R.id.noble_tv_tip)
    TextView nobleTvTip;
    @BindView(R.id.noble_btn_view)
    TextView nobleBtnView;
    @BindView(R.id.noble_btn_share)
    TextView nobleBtnShare;
    @BindView(R.id.noble_btn_close)
    ImageView nobleBtnClose;
    //弹窗布局
    @BindView(R.id.become_noble_layout)
    RelativeLayout becomeNobleLayout;

    @BindView(R.id.iv_share_app_store)
    ImageView mIvAppStore;
    @BindView(R.id.iv_share_google_play)
    ImageView mIvGooglePlay;

    public BecomeNobleDialog(Context context) {
        super(context);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binder looks the views up in this
        // dialog's window and would find none otherwise.
        setContentView(R.layout.dialog_become_noble);
        ButterKnife.bind(this);
        // Runs after binding, since it fills the two bound store images.
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);
        initView();
        // Requires a loaded user: a null user info or data object here throws a
        // NullPointerException during onCreate.
        GlideUtil.setCircleImage(mContext, nobleIvAvatar, UserInfoModel.getUserInfo().getData().getAvatar());
    }

    private void initView() {
        // mContext is cast to Activity, so this dialog must be built with an Activity context or a
        // ClassCastException follows. The id and string arrays pair up by index, so they must stay
        // the same length and order.
        ResourceUtils.batchSetString((Activity) mContext,
                new int[]{R.id.noble_share_tv_title, R.id.noble_share_tv_title2, R.id.noble_share_tv_tip,
                        R.id.noble_tv_title, R.id.noble_tv_title2, R.id.noble_tv_tip, R.id.noble_btn_view, R.id.noble_btn_share},
                new int[]{R.string.noble_share_title, R.string.noble_share_title2, R.string.noble_share_tip,
                        R.string.noble_nor_title, R.string.noble_nor_title2, R.string.noble_nor_tip, R.string.noble_btn_view, R.string.noble_btn_share});
        // The i-th id gets the i-th image, for example noble_btn_close gets wihte_ring_close.
        ResourceUtils.batchSetImage((Activity) mContext,
                new int[]{R.id.noble_iv_avatar_bg, R.id.iv_logo, R.id.noble_btn_close},
                new int[]{R.mipmap.avatar_vip_bg, R.mipmap.ic_launcher, R.mipmap.wihte_ring_close}
        );

        ResourceUtils.batchSetBackground((Activity) mContext,
                new int[]{R.id.become_noble_share_top_bg, R.id.become_noble_top_bg, R.id.noble_btn_view, R.id.noble_btn_share},
                new int[]{R.mipmap.img_share_noble, R.mipmap.img_pop_noble_bg, R.mipmap.btn_bg_medium_blue, R.mipmap.btn_bg_medium_yellow}
        );
    }

    @OnClick({R.id.noble_btn_view, R.id.noble_btn_share, R.id.noble_btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.noble_btn_view:
                ActivityJumpUtils.jump(mContext, 70, null);
                dismiss();
                break;
            case R.id.noble_btn_share:
                becomeNobleShareLayout.setVisibility(View.VISIBLE);
                // Posting defers the capture until the card that just became visible has been laid
                // out and has a size. Dismissing inside the runnable keeps the card attached while
                // it is captured.
                becomeNobleShareLayout.post(() -> {
                    ScreenShotShareActivity.shareView(mContext, becomeNobleShareLayout, true);
                    dismiss();
                });
                break;
            case R.id.noble_btn_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
