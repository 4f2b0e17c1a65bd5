/*
 * Shows a level-up dialog: the user's avatar, frame and name, the new level's badge images and up
 * to three reward rows, with a hidden share panel built from the same data. onCreate inflates the
 * layout, binds views, sets fixed texts and images in initView, then fills per-user and per-level
 * content in initData. In audit mode it hides the share button and the first and third reward
 * rows. Each button closes the dialog after its own action, and every path ends in BecomeNoble,
 * which may open a follow-up dialog.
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

import com.bumptech.glide.Glide;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.NoticeLevelUpModel;
import com.rennevan.gogoal.model.ShareQRCodeModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.ScreenShotShareActivity;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.ResIdUtil;
import com.rennevan.gogoal.utils.StringUtils;

public class LevelUpDialog extends BaseDialog {
    @BindView(R.id.level_up_share_top_bg)
    ImageView levelUpShareTopBg;
    @BindView(R.id.level_up_share_iv_level)
    ImageView levelUpShareIvLevel;
    @BindView(R.id.level_up_iv_avatar)
    ImageView levelUpIvAvatar;
    @BindView(R.id.level_up_iv_avatar_frame)
    ImageView levelUpIvAvatarFrame;
    @BindView(R.id.level_up_tv_name)
    TextView levelUpTvName;
    @BindView(R.id.level_up_share_tv_title)
    TextView levelUpShareTvTitle;
    @BindView(R.id.level_up_share_tv_tip)
    TextView levelUpShareTvTip;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_share_app_store)
    ImageView mIvAppStore;
    @BindView(R.id.iv_share_google_play)
    ImageView mIvGooglePlay;
    @BindView(R.id.level_up_layout_app)
    LinearLayout levelUpLayoutApp;
    @BindView(R.id.level_up_share_layout)
    RelativeLayout levelUpShareLayout;
    @BindView(R.id.level_up_top_bg)
    ImageView levelUpTopBg;
    @BindView(R.id.level_up_iv_level)
    ImageView levelUpIvLevel;
    @BindView(R.id.level_up_tv_level)
    ImageView levelUpTvLevel;
    @BindView(R.id.level_up_btn_view)
    TextView levelUpBtnView;
    @BindView(R.id.level_up_btn_share)
    TextView levelUpBtnShare;
    @BindView(R.id.level_up_btn_close)
    ImageView levelUpBtnClose;
    @BindView(R.id.level_up_layout)
    RelativeLayout levelUpLayout;
    @BindView(R.id.interest_iv_img1)
    ImageView interestIvImg1;
    @BindView(R.id.interest_tv_tip1)
    TextView interestTvTip1;
    @BindView(R.id.interest_tv_detail1)
    TextView interestTvDetail1;
    @BindView(R.id.interest_iv_img2)
    ImageView interestIvImg2;
    @BindView(R.id.interest_tv_tip2)
    TextView interestTvTip2;
    @BindView(R.id.interest_tv_detail2)
    TextView interestTvDetail2;
    @BindView(R.id.interest_iv_img3)
    ImageView interestIvImg3;
    @BindView(R.id.interest_tv_tip3)
    TextView interestTvTip3;
    @BindView(R.id.interest_tv_detail3)
    TextView interestTvDetail3;
    @BindView(R.id.interest_layout_1)
    RelativeLayout interestLayout1;
    @BindView(R.id.interest_layout_2)
    RelativeLayout interestLayout2;
    @BindView(R.id.interest_layout_3)
    RelativeLayout interestLayout3;

    /**
     * Level-up payload from the caller; null when the one-argument constructor is used, in which
     * case initData fills only avatar, frame and name and BecomeNoble never opens its dialog.
     */
    private NoticeLevelUpModel.DataBean mLevelUpData;

    public LevelUpDialog(Context context) {
        super(context);
    }

    public LevelUpDialog(Context context, NoticeLevelUpModel.DataBean dataBean) {
        super(context);
        mLevelUpData = dataBean;
    }

    /**
     * Order matters: the content view must exist before ButterKnife.bind looks up views, and the
     * bound fields must be set before initView, initData and the audit branch touch them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_level_up);
        ButterKnife.bind(this);
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);
        initView();
        initData();
        if (VersionCheckModel.isAudit()) {
            levelUpBtnShare.setVisibility(View.GONE);
            // The view button's existing layout params are changed in place to add a
            // horizontal-centre rule, so it sits in the middle once the share button beside it is
            // gone.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) levelUpBtnView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            interestLayout1.setVisibility(View.GONE);
            interestLayout3.setVisibility(View.GONE);
        } else {
            levelUpBtnShare.setVisibility(View.VISIBLE);
            interestLayout1.setVisibility(View.VISIBLE);
            interestLayout3.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fills avatar, frame and name from the cached user info, then badge, title and reward rows
     * from mLevelUpData; with no user info nothing here runs, even when level data is present.
     */
    private void initData() {
        if (UserInfoModel.getUserInfo() != null) {
            UserInfoModel.DataBean dataBean = UserInfoModel.getUserInfo().getData();
            GlideUtil.setCircleImage(mContext, levelUpIvAvatar, dataBean.getAvatar());
            // An empty frame value falls back to a bundled default frame image; both paths use the
            // same Glide options.
            if (StringUtils.isEmpty(dataBean.getAvatarFrame())) {
                Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big))
                        .apply(GlideUtil.getIconFrameOptions())
                        .into(levelUpIvAvatarFrame);
            } else {
                Glide.with(mContext).load(dataBean.getAvatarFrame())
                        .apply(GlideUtil.getIconFrameOptions())
                        .into(levelUpIvAvatarFrame);
            }

            levelUpTvName.setText(dataBean.getUsername());
            if (mLevelUpData != null) {
                levelUpShareTvTitle.setText(ResourceUtils.hcString(R.string.level_up_share_title, mLevelUpData.getLevel()));
                GlideUtil.setLevelImage(levelUpTvLevel, mLevelUpData.getLevel());
                // The badge is looked up by resource name built from the level, so level 5 looks
                // for a mipmap named "level_lv5"; the same image goes to both the dialog and the
                // share panel.
                int imgId = ResIdUtil.mipmap(mContext, "level_lv" + mLevelUpData.getLevel());
                levelUpShareIvLevel.setImageDrawable(ResourceUtils.hcMipmap(imgId));
                levelUpIvLevel.setImageDrawable(ResourceUtils.hcMipmap(imgId));
                // Each reward row hides only its tip text when the amount is zero or less; the
                // row's icon and detail text stay. A cash reward is shown with a leading dollar
                // sign after StringUtils.formatNumPresent.
                if (mLevelUpData.getCashReward() > 0) {
                    interestTvTip1.setVisibility(View.VISIBLE);
                    interestTvTip1.setText(String.format("$%s", StringUtils.formatNumPresent(mLevelUpData.getCashReward())));
                    interestTvDetail1.setText(ResourceUtils.hcString(R.string.cash));
                } else {
                    interestTvTip1.setVisibility(View.GONE);
                }
                if (mLevelUpData.getGoldReward() > 0) {
                    interestTvTip2.setVisibility(View.VISIBLE);
                    // Gold is shown as the plain value, so 120 becomes "120".
                    interestTvTip2.setText(String.format("%s", mLevelUpData.getGoldReward()));
                    interestTvDetail2.setText(ResourceUtils.hcString(R.string.coin));
                } else {
                    interestTvTip2.setVisibility(View.GONE);
                }
                if (mLevelUpData.getWithdrawalChargeRate() > 0) {
                    interestTvTip3.setVisibility(View.VISIBLE);
                    // The doubled percent sign prints a literal percent sign, so a rate of 5 shows
                    // as "5%".
                    interestTvTip3.setText(String.format("%s%%", mLevelUpData.getWithdrawalChargeRate()));
                    interestTvDetail3.setText(ResourceUtils.hcString(R.string.level_withdrawal_fees));
                } else {
                    interestTvTip3.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Sets texts, images and backgrounds through ResourceUtils batch helpers, each given an id
     * array and a resource array written in matching order. To add a view, add its id and its
     * resource at the same position in both arrays. All three reward tip views get the same
     * background.
     */
    private void initView() {
        ResourceUtils.batchSetString((Activity) mContext,
                new int[]{R.id.level_up_share_tv_tip, R.id.level_up_btn_view,
                        R.id.level_up_btn_share},
                new int[]{
                        R.string.level_up_share_tip,
                        R.string.noble_btn_view,
                        R.string.noble_btn_share,
                });
        ResourceUtils.batchSetImage((Activity) mContext,
                new int[]{
                        R.id.iv_logo,
                        R.id.level_up_btn_close,
                        R.id.interest_iv_img1,
                        R.id.interest_iv_img2,
                        R.id.interest_iv_img3,
                },
                new int[]{
                        R.mipmap.ic_launcher,
                        R.mipmap.wihte_ring_close,
                        R.mipmap.level_interest_cash,
                        R.mipmap.level_interest_coin,
                        R.mipmap.level_interest_withdraw
                });
        ResourceUtils.batchSetBackground((Activity) mContext,
                new int[]{
                        R.id.level_up_share_top_bg,
                        R.id.level_up_tv_name,
                        R.id.level_up_top_bg,
                        R.id.level_up_btn_view,
                        R.id.level_up_btn_share,
                        R.id.interest_tv_tip1,
                        R.id.interest_tv_tip2,
                        R.id.interest_tv_tip3,
                },
                new int[]{
                        R.mipmap.img_share_level_up,
                        R.mipmap.user_info_name_bg,
                        R.mipmap.img_pop_level_up_bg,
                        R.mipmap.btn_bg_medium_blue,
                        R.mipmap.btn_bg_medium_yellow,
                        R.mipmap.my_level_interests,
                        R.mipmap.my_level_interests,
                        R.mipmap.my_level_interests,
                });
    }

    /**
     * Every branch dismisses the dialog and then calls BecomeNoble.
     */
    @OnClick({R.id.level_up_btn_close, R.id.level_up_btn_share, R.id.level_up_btn_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.level_up_btn_close:
                dismiss();
                BecomeNoble();
                break;
            case R.id.level_up_btn_share:
                // The share panel is made visible first so it can be captured. post runs the
                // capture later on the UI thread's queue, after the visibility change has had a
                // layout pass. Only then is the dialog dismissed, so the panel is still attached
                // when it is shared.
                levelUpShareLayout.setVisibility(View.VISIBLE);
                levelUpShareLayout.post(() -> {
                    ScreenShotShareActivity.shareView(mContext, levelUpShareLayout, true);
                    dismiss();
                    BecomeNoble();
                });
                break;
            case R.id.level_up_btn_view:
                // The jump runs before dismiss, while mContext is still in use by the dialog.
                ActivityJumpUtils.jump(mContext, 33, null);
                dismiss();
                BecomeNoble();
                break;
            default:
                break;
        }
    }

    /**
     * Opens BecomeNobleDialog only when level data exists and getCurrentLuckyManType is above
     * zero; otherwise it does nothing.
     */
    private void BecomeNoble() {
        if (mLevelUpData != null && mLevelUpData.getCurrentLuckyManType() > 0) {
            new BecomeNobleDialog(mContext).show();
            dismiss();
        }
    }
}
