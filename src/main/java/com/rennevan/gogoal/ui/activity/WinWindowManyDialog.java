/*
 * Shows the win popup for a multi-award result and builds a hidden share card from the same data.
 * onCreate fills the tip texts with awardNum, the coin texts with bonus and an optional "+"
 * ad-bonus row, then loads the current user's name, avatar and avatar frame into the share card.
 * viewClick routes the close and view buttons through BtnTriggerAdManager when one was supplied,
 * and otherwise acts on them directly. The share button makes the share layout visible, waits one
 * UI-thread turn, then hands that layout to ScreenShotShareActivity and dismisses.
 */
package com.rennevan.gogoal.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.rennevan.gogoal.model.ShareQRCodeModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.BtnTriggerAdManager;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

public class WinWindowManyDialog extends BaseDialog {
    /**
     * Substituted into both the win tip and the share tip format strings in onCreate.
     */
    private int awardNum;
    private double bonus;
    /**
     * Stays 0 when the short constructor is used, so the "+" ad-bonus row is never made visible in
     * that case.
     */
    private double advertBonus;
    private Activity activity;
    /**
     * Null when built with the short constructor; viewClick checks for null before every use.
     */
    private BtnTriggerAdManager mBtnTriggerAdManager;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_win_tips)
    TextView tvWinTips;
    @BindView(R.id.tv_coin_win)
    TextView tvCoinWin;
    @BindView(R.id.ll_coin)
    LinearLayout llCoin;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_win_view)
    RelativeLayout rlWinView;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.iv_avatar_frame)
    ImageView ivHeaderFrame;
    @BindView(R.id.tv_share_name)
    TextView tvShareName;
    @BindView(R.id.tv_share_msg)
    TextView tvShareMsg;
    @BindView(R.id.tv_share_tips)
    TextView tvShareTips;
    @BindView(R.id.win_window_layout_share)
    RelativeLayout winWindowLayoutShare;
    @BindView(R.id.win_window_share_tv_share_app_tips)
    TextView tvShareAppTips;
    @BindView(R.id.win_window_share_tv_share_app_msg)
    TextView tvShareAppMsg;
    @BindView(R.id.tv_coin_win_share)
    TextView tvCoinShare;
    @BindView(R.id.iv_coin)
    ImageView ivCoin;
    @BindView(R.id.iv_coin_share)
    ImageView ivCoinShare;
    @BindView(R.id.iv_share_app_store)
    ImageView mIvAppStore;
    @BindView(R.id.iv_share_google_play)
    ImageView mIvGooglePlay;
    @BindView(R.id.container_advert_up_to)
    ViewGroup mContainerAdvertUpTo;
    @BindView(R.id.tv_advert_up_to)
    TextView mTvAdvertUpTo;
    @BindView(R.id.iv_share)
    TextView mIvShare;

    public static final String ACTION_AWARD_BONUS = "ACTION_AWARD_BONUS";
    public static final String ACTION_AWARD_NUM = "ACTION_AWARD_NUM";

    /**
     * Builds the dialog without an ad bonus or ad manager, so the close and view buttons act
     * immediately.
     */
    public WinWindowManyDialog(Context context,Activity activity, int awardNum, double bonus) {
        super(context);
        this.awardNum = awardNum;
        this.bonus = bonus;
        this.activity = activity;
    }

    /**
     * Full form: a positive advertBonus shows the extra-bonus row, and the manager gates the close
     * and view buttons behind triggerAd.
     */
    public WinWindowManyDialog(Context context, Activity activity, int awardNum, double bonus, double advertBonus, BtnTriggerAdManager btnTriggerAdManager) {
        super(context);
        this.awardNum = awardNum;
        this.bonus = bonus;
        this.advertBonus = advertBonus;
        this.activity = activity;
        this.mBtnTriggerAdManager = btnTriggerAdManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_win_window_many);
        // Binding looks the views up in the window's content, so it must come after
        // setContentView; the ButterKnife fields are null before this line.
        ButterKnife.bind(this);
        // Fills the two QR image views shown on the share card.
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);
        tvWinTips.setText(String.format(ResourceUtils.hcString(R.string.match_win_dialog_many_tips), awardNum));
        tvShareMsg.setText(String.format(ResourceUtils.hcString(R.string.match_win_dialog_many_share_tips), awardNum));
        tvShareTips.setText(ResourceUtils.hcString(R.string.match_win_dialog_many_share_tips_2));
        // The same amount goes to the visible coin text and to the share card copy, so the
        // captured image matches the popup.
        tvCoinWin.setText(StringUtils.doubleRemoveDecimal(bonus));
        tvCoinShare.setText(StringUtils.doubleRemoveDecimal(bonus));

        // Only a strictly positive bonus reveals the row; 0 or a negative value leaves the
        // container as the layout defines it.
        if (advertBonus > 0) {
            mContainerAdvertUpTo.setVisibility(View.VISIBLE);
            mTvAdvertUpTo.setText("+" + StringUtils.initNum(advertBonus));
        }
        // If the user info or its data is missing, the exception is caught and printed, the name
        // and images keep their layout defaults, and the rest of onCreate still runs.
        try {
            UserInfoModel.DataBean userInfo = UserInfoModel.getUserInfo().getData();

            tvShareName.setText(userInfo.getUsername());
            if (StringUtils.isEmpty(userInfo.getAvatar())) {
                Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal))
                        .apply(GlideUtil.getIconOptions()).into(ivHeader);
            } else {
                Glide.with(mContext).load(userInfo.getAvatar())
                        .apply(GlideUtil.getIconOptions()).into(ivHeader);
            }
            // With no frame URL, a bundled mipmap frame is used instead of a Glide load.
            if (StringUtils.isEmpty(UserInfoModel.getUserInfo().getData().getAvatarFrame())) {
                ivHeaderFrame.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big));
            } else {
                Glide.with(mContext).load(UserInfoModel.getUserInfo().getData().getAvatarFrame()).apply(GlideUtil.getIconFrameOptions()).into(ivHeaderFrame);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        initView();
        // The share button is hidden exactly when VersionCheckModel.isAudit() returns true.
        if (VersionCheckModel.isAudit()){
            mIvShare.setVisibility(View.GONE);
        }else {
            mIvShare.setVisibility(View.VISIBLE);
        }
    }


    private void initView() {
        tvShareAppTips.setText(ResourceUtils.hcString(R.string.match_win_share_app_tips));
        tvShareAppMsg.setText(ResourceUtils.hcString(R.string.match_win_share_app_msg));
    }
    /**
     * Single handler for three ids; the _ViewBinding class wires each of them to this method.
     */
    @OnClick({R.id.iv_close, R.id.iv_view, R.id.iv_share})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // The short constructor leaves no ad manager; close directly then
                if (mBtnTriggerAdManager == null) {
                    dismiss();
                    break;
                }
                mBtnTriggerAdManager.triggerAd("match_reward_tip_close", () -> dismiss());
                break;
            // The jump with target 11 and the dismiss run together, either at once or inside the
            // triggerAd callback.
            case R.id.iv_view:
                if (mBtnTriggerAdManager == null) {
                    ActivityJumpUtils.jump(mContext, 11, null);
                    dismiss();
                    break;
                }
                mBtnTriggerAdManager.triggerAd("match_reward_tip_view", () -> {
                    ActivityJumpUtils.jump(mContext, 11, null);
                    dismiss();
                });
                break;
            case R.id.iv_share:
                // The share card must be visible before capture, or the screenshot would be of a
                // gone view.
                winWindowLayoutShare.setVisibility(View.VISIBLE);
                // Posting defers the capture to a later UI-thread message, after the layout pass
                // that the visibility change requested, so the card has a size when it is
                // captured.
                winWindowLayoutShare.post(() -> {
                    ScreenShotShareActivity.shareView(activity, winWindowLayoutShare, true);
                    dismiss();
                });

                break;
        }
    }

}
