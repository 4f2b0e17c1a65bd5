/*
 * Shows a dialog with the number of awards collected, the coins won, an optional advert bonus
 * line, the user's avatar and frame, and share and navigation buttons. onCreate sets the layout
 * and binds the views, then fills texts from the constructor values and images from the current
 * user's info. A failure while reading user info is printed and skips only the rest of the avatar
 * block. viewClick handles three buttons: close dismisses, share reveals a share panel and
 * captures it on the next UI pass, and iv_view calls ActivityJumpUtils.jump.
 */
package com.rennevan.rugby.ui.dialog;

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

public class RugbyWinWindowManyDialog extends BaseDialog {

    public static final String ACTION_AWARD_NUM = "ACTION_AWARD_NUM";
    public static final String ACTION_AWARD_BONUS = "ACTION_AWARD_BONUS";

    @BindView(R.id.iv_close)
    ImageView  ivClose;
    @BindView(R.id.tv_win_tips)
    TextView   tvWinTips;
    @BindView(R.id.tv_coin_win)
    TextView   tvCoinWin;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.iv_avatar_frame)
    ImageView ivHeaderFrame;

    @BindView(R.id.tv_share_name)
    TextView    tvShareName;
    @BindView(R.id.tv_share_msg)
    TextView    tvShareMsg;
    @BindView(R.id.tv_share_tips)
    TextView    tvShareTips;
    /**
     * Made visible when share is tapped so that it is laid out when it is captured for the shared
     * image.
     */
    @BindView(R.id.win_window_layout_share)
    RelativeLayout winWindowLayoutShare;
    @BindView(R.id.win_window_share_tv_share_app_tips)
    TextView    tvShareAppTips;
    @BindView(R.id.win_window_share_tv_share_app_msg)
    TextView    tvShareAppMsg;
    @BindView(R.id.tv_coin_win_share)
    TextView    tvCoinShare;
    @BindView(R.id.iv_coin)
    ImageView  ivCoin;
    @BindView(R.id.iv_coin_share)
    ImageView  ivCoinShare;
    //商店二维码
    @BindView(R.id.iv_share_app_store)//Apple二维码
    ImageView mIvAppStore;
    @BindView(R.id.iv_share_google_play)//Google二维码
    ImageView mIvGooglePlay;

    @BindView(R.id.container_advert_up_to)
    ViewGroup mContainerAdvertUpTo;
    @BindView(R.id.tv_advert_up_to)
    TextView  mTvAdvertUpTo;
    /**
     * Bound as a TextView despite its name; hidden when VersionCheckModel.isAudit() is true.
     */
    @BindView(R.id.iv_share)
    TextView  mIvShare;

    /**
     * Inserted into the win and share tip texts through their format strings.
     */
    private int        awardNum;
    private double     bonus;
    /**
     * Stays 0 when the four-argument constructor is used, which keeps the advert container from
     * being shown.
     */
    private double     advertBonus;
    private Activity   activity;
    //广告
    private BtnTriggerAdManager mBtnTriggerAdManager;

    /**
     * Leaves advertBonus at 0 and the ad manager null.
     */
    public RugbyWinWindowManyDialog(Context context, Activity activity, int awardNum, double bonus) {
        super(context);
        this.awardNum = awardNum;
        this.bonus    = bonus;
        this.activity = activity;
    }

    /**
     * @param awardNum 领取次数
     * @param bonus 金币
     * @param advertBonus 广告代币
     */
    public RugbyWinWindowManyDialog(Context context, Activity activity, int awardNum, double bonus, double advertBonus, BtnTriggerAdManager btnTriggerAdManager) {
        super(context);
        this.awardNum             = awardNum;
        this.bonus                = bonus;
        this.advertBonus          = advertBonus;
        this.activity             = activity;
        this.mBtnTriggerAdManager = btnTriggerAdManager;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding looks the views up in the
        // window's content.
        setContentView(R.layout.dialog_rugby_win_window_many);
        ButterKnife.bind(this);
        //商店二维码
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);

        tvWinTips.setText(String.format(ResourceUtils.hcString(R.string.match_win_dialog_many_tips), awardNum) );

        tvShareMsg.setText(String.format(ResourceUtils.hcString(R.string.match_win_dialog_many_share_tips), awardNum) );
        tvShareTips.setText(ResourceUtils.hcString(R.string.match_win_dialog_many_share_tips_2));

        // The same formatted bonus goes on the dialog and on the share panel, so the captured
        // image shows the value the user sees.
        tvCoinWin.setText(StringUtils.formatNum(bonus));
        tvCoinShare.setText(StringUtils.formatNum(bonus));

        //展示广告领取代币
        if (advertBonus > 0) {
            mContainerAdvertUpTo.setVisibility(View.VISIBLE);
            mTvAdvertUpTo.setText("+" + StringUtils.initNum(advertBonus));
        }

        // Any exception here, such as missing user data, is printed and skips the rest of this
        // block. A name already set before the failing step stays.
        try{
            UserInfoModel.DataBean userInfoData = UserInfoModel.getUserInfo().getData();
            tvShareName.setText(userInfoData.getUsername());

            // An empty avatar falls back to the bundled default icon; otherwise the avatar string
            // is loaded through Glide with the shared icon options.
            if(StringUtils.isEmpty(userInfoData.getAvatar())){
                Glide.with(mContext)
                        .load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal))
                        .apply(GlideUtil.getIconOptions())
                        .into(ivHeader);
            }else{
                Glide.with(mContext)
                        .load(userInfoData.getAvatar())
                        .apply(GlideUtil.getIconOptions())
                        .into(ivHeader);
            }

            // The frame follows the same rule, except that the default drawable is set directly
            // instead of through Glide.
            if(StringUtils.isEmpty(UserInfoModel.getUserInfo().getData().getAvatarFrame())){
                ivHeaderFrame.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big));
            }else{
                Glide.with(mContext).load(UserInfoModel.getUserInfo().getData().getAvatarFrame())
                        .apply(GlideUtil.getIconFrameOptions())
                        .into(ivHeaderFrame);
            }
        } catch (Exception e){
            e.printStackTrace();
        }


        initView();

        // Both branches set visibility explicitly, so the button's state never depends on the
        // layout default.
        if (VersionCheckModel.isAudit()) {
            mIvShare.setVisibility(View.GONE);
        } else {
            mIvShare.setVisibility(View.VISIBLE);
        }

    }

    private void initView(){
        tvShareAppTips.setText(ResourceUtils.hcString(R.string.match_win_share_app_tips));
        tvShareAppMsg.setText(ResourceUtils.hcString(R.string.match_win_share_app_msg));
    }

    /**
     * One handler for all three ids; the binding wraps it in debouncing listeners.
     */
    @OnClick({R.id.iv_close, R.id.iv_share,R.id.iv_view})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_share:
                // The panel is shown first and the capture is posted, so the capture runs after
                // the panel has been laid out. Capturing immediately could grab a view that has
                // not been measured.
                winWindowLayoutShare.setVisibility(View.VISIBLE);

                winWindowLayoutShare.post(() -> {
                    ScreenShotShareActivity.shareView(activity, winWindowLayoutShare, true);
                    // Dismissing inside the posted task keeps the dialog window attached until the
                    // capture has run.
                    dismiss();
                });
                break;
            case R.id.iv_view:
                // Passes 66 and no extra data to ActivityJumpUtils.jump, then closes this dialog.
                ActivityJumpUtils.jump(mContext, 66, null);
                dismiss();
                break;
            default:
                break;
        }
    }

}
