/*
 * Builds a popup for a batch of baseball wins and the image used to share it. onCreate sets the
 * layout before ButterKnife binds the fields. It then fills the visible texts and the share panel
 * from the constructor values and the stored user profile, and hides the share button in audit
 * mode. viewClick routes the three buttons: close dismisses, share shows the panel and captures it
 * on the next frame, and view opens the transaction hall.
 */
package com.rennevan.baseball.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.rennevan.gogoal.ui.activity.ScreenShotShareActivity;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.BtnTriggerAdManager;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

/**
 * Win popup summarising several baseball wins: a count and a total bonus, with no team or score
 * data. It shares the basketball layout; a hidden share panel repeats the coin value for capture.
 */
public class BaseballWinWindowManyDialog extends BaseDialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_coin_win)
    TextView tvCoinWin;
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
    @BindView(R.id.win_window_layout_share)
    RelativeLayout winWindowLayoutShare;
    @BindView(R.id.tv_win_tips)
    TextView tvWinTips;
    @BindView(R.id.tv_share_tips)
    TextView tvShareTips;
    @BindView(R.id.iv_share_app_store)
    ImageView mIvAppStore;
    @BindView(R.id.iv_share_google_play)
    ImageView mIvGooglePlay;
    @BindView(R.id.tv_share_msg)
    TextView tvShareMsg;
    @BindView(R.id.tv_share_name)
    TextView tvShareName;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.iv_avatar_frame)
    ImageView ivHeaderFrame;
    @BindView(R.id.container_advert_up_to)
    ViewGroup mContainerAdvertUpTo;
    @BindView(R.id.tv_advert_up_to)
    TextView mTvAdvertUpTo;
    @BindView(R.id.iv_share)
    TextView mIvShare;
    /**
     * Number of wins, passed as the format argument of both the win tip and the share message
     * strings.
     */
    private int awardNum;
    /**
     * Total won, shown through doubleRemoveDecimal in both the visible coin text and the share
     * panel's copy, so the captured image matches the screen.
     */
    private double bonus;
    private double advertBonus;//观看广告增加数量
    /**
     * Host activity handed to the screenshot share; kept apart from the Context that BaseDialog
     * stores as mContext.
     */
    private Activity activity;
    private BtnTriggerAdManager mBtnTriggerAdManager;

    /**
     * Only stores the values; nothing is shown until onCreate runs on the first show().
     */
    public BaseballWinWindowManyDialog(Context context, Activity activity, int awardNum, double bonus
    ,double advertBonus,BtnTriggerAdManager btnTriggerAdManager) {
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
        setContentView(R.layout.dialog_bask_win_window_many);
        // Binding must follow setContentView: the binding looks up every view in the window's
        // decor view and throws if one is missing.
        ButterKnife.bind(this);

        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);

        tvWinTips.setText(String.format(ResourceUtils.hcString(R.string.match_win_dialog_many_tips), awardNum));
        tvShareMsg.setText(String.format(ResourceUtils.hcString(R.string.match_win_dialog_many_share_tips), awardNum));
        tvShareTips.setText(ResourceUtils.hcString(R.string.match_win_dialog_many_share_tips_2));
        tvCoinWin.setText(StringUtils.doubleRemoveDecimal(bonus));
        tvCoinShare.setText(StringUtils.doubleRemoveDecimal(bonus));
        // Only a positive ad bonus shows its container; for zero or less the container keeps the
        // visibility the layout gives it.
        if(advertBonus>0){
            mContainerAdvertUpTo.setVisibility(View.VISIBLE);
            mTvAdvertUpTo.setText("+"+StringUtils.initNum(advertBonus));
        }

        // Any failure reading the profile or starting an image load is printed and swallowed, so
        // the dialog still opens. A failure part way leaves the later views, such as the frame,
        // with their layout defaults.
        try {
            UserInfoModel.DataBean userInfo = UserInfoModel.getUserInfo().getData();
            tvShareName.setText(userInfo.getUsername());
            if (StringUtils.isEmpty(userInfo.getAvatar())) {
                Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal)).apply(GlideUtil.getIconOptions()).into(ivHeader);
            } else {
                Glide.with(mContext).load(userInfo.getAvatar()).apply(GlideUtil.getIconOptions()).into(ivHeader);
            }
            // Reads the profile again instead of reusing userInfo; an empty frame gets the default
            // frame drawable set directly, without Glide.
            if (StringUtils.isEmpty(UserInfoModel.getUserInfo().getData().getAvatarFrame())) {
                ivHeaderFrame.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big));
            } else {
                Glide.with(mContext).load(UserInfoModel.getUserInfo().getData().getAvatarFrame()).apply(GlideUtil.getIconFrameOptions()).into(ivHeaderFrame);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        initView();

        // In audit mode the share button is GONE, so the share case of viewClick cannot be reached
        // by a tap.
        if (VersionCheckModel.isAudit()) {
            mIvShare.setVisibility(View.GONE);
        } else {
            mIvShare.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        tvShareAppTips.setText(ResourceUtils.hcString(R.string.match_win_share_app_tips));
        tvShareAppMsg.setText(ResourceUtils.hcString(R.string.match_win_share_app_msg));
    }

    @OnClick({R.id.iv_close, R.id.iv_share, R.id.iv_view})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_share:
                // The panel must be visible and laid out before it is captured. Posting to its
                // queue runs the share after the pending layout pass, and dismissing inside the
                // runnable keeps the views attached until the capture is taken.
                winWindowLayoutShare.setVisibility(View.VISIBLE);
                winWindowLayoutShare.post(() -> {
                    ScreenShotShareActivity.shareView(activity, winWindowLayoutShare, true);
                    dismiss();
                });
                break;
            case R.id.iv_view:
                // Opens the baseball tab of the transaction hall; the dialog is dismissed right after.
                ActivityJumpUtils.jump(mContext, ActivityJumpUtils.ACTIVITY_JUMP_TYPE_TRANSACTION_BASEBALL, null);
                dismiss();
                break;
        }
    }
}
