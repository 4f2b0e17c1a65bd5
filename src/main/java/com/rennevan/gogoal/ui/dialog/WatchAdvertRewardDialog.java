/*
 * Shows a dialog that offers a rewarded video, either to extend an avatar frame or to earn coins.
 * The constructor picks the mode: the title-only constructor gives coin mode, and the avatar
 * constructor gives avatar mode, reusing a passed-in RewardVideoManager if there is one. onCreate
 * fills the title and button for that mode. Clicks start the video through showBanner. The shared
 * callback reports each verified reward to the server and then updates the title, or caches the
 * config and refreshes user data. Every dismiss destroys the manager.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.manager.SaleTimeManager;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.FramesModel;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.model.WatchAdvertRewardModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

/**
 * 功能：观看广告奖励
 *
 *  观看完就增加看广告的次数，然后显示弹出框
 *
 */
public class WatchAdvertRewardDialog extends BaseDialog {

    @BindView(R.id.dialog_watch_ad_iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.dialog_watch_ad_tv_title)
    TextView mTvTitle;
    @BindView(R.id.dialog_watch_ad_coin_h)
    TextView mCoinH;
    @BindView(R.id.dialog_watch_ad_coin_i_icon)
    ImageView mCoinIIcon;
    @BindView(R.id.dialog_watch_ad_coin_tv_reward)
    TextView mCoinTvReward;
    @BindView(R.id.dialog_watch_ad_layout_coin)
    RelativeLayout mLayoutCoin;
    @BindView(R.id.dialog_watch_ad_btn)
    TextView mBtn;

    private RewardVideoManager mRewardVideoManager;
    //头像框框
    private FramesModel.DataBean mAvatarModel;
    private MainModel mMainModel;

    private Listener listener;

    private String mTitleStr;

    /**
     * Coin mode: mAvatarModel stays null. The callback field is already set here, because instance
     * initializers run right after super(mContext).
     */
    public WatchAdvertRewardDialog(BaseActivity mContext, String titleStr) {
        super(mContext);
        this.mTitleStr = titleStr;
        initManager(mContext);
    }

    /**
     * Avatar mode. A supplied manager keeps its loaded state, but its callback is replaced so
     * rewards are reported to this dialog.
     */
    public WatchAdvertRewardDialog(BaseActivity mContext, FramesModel.DataBean avatarModel, RewardVideoManager rewardVideoManager) {
        super(mContext);
        if (rewardVideoManager == null) {
            /*创建新的管理类*/
            initManager(mContext);
        } else {
            mRewardVideoManager = rewardVideoManager;
            /*覆盖回调监听，新的回调监听*/
            mRewardVideoManager.setRewardVideoCallback(callback);
        }
        this.mAvatarModel = avatarModel;
    }

    private void initManager(BaseActivity mContext) {
        mRewardVideoManager = new RewardVideoManager(mContext, callback);
    }

    /**
     * The context must be a BaseActivity, or the cast throws. SaleTimeManager.trigger runs with
     * the given trigger once the dialog is dismissed by any path.
     */
    public static WatchAdvertRewardDialog showInsufficientCoinsDialog(Context context, String titleStr, int trigger) {
        WatchAdvertRewardDialog dialog = new WatchAdvertRewardDialog((BaseActivity) context, titleStr);
        dialog.show();
        dialog.setOnDismissListener(dialogInterface -> SaleTimeManager.trigger(context, trigger));
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_watch_advert_reward);
        ButterKnife.bind(this);

        // The remaining count is need minus watched; for example, need 5 and watched 2 shows 3.
        if (mAvatarModel != null) {
            // 显示延长天数和剩余观看次数
            String text = String.format(ResourceUtils.hcString(R.string.watch_ad_reward_avatar_tips), mAvatarModel.getExpireDay(), mAvatarModel.getNeedWatchCount() - mAvatarModel.getWatchCount());
            mTvTitle.setText(text);
            mBtn.setText(ResourceUtils.hcString(R.string.watch_ad));
        } else {
            /*更新标题*/
            if (!StringUtils.isEmpty(mTitleStr))
                mTvTitle.setText(mTitleStr);
            mMainModel = MainModel.getMainModelConfig();
            // When switch 262144L is open the button offers coins; when it is closed the button
            // leads to the exchange.
            if (!VersionCheckModel.isSwitchClose(262144L)) {
                mBtn.setText(ResourceUtils.hcString(R.string.btn_get_coins));
            } else {
                mBtn.setText(ResourceUtils.hcString(R.string.go_exchange)); // 商城
            }

            // The coin shortcut appears only when the switch is closed, a config exists, and both
            // the watch count and the coin amount are positive. Otherwise the layout keeps its
            // inflated visibility.
            if (mMainModel != null && VersionCheckModel.isSwitchClose(262144L)) {
                int watchCount = mMainModel.getData().getWatchCount();
                double watchCoin = mMainModel.getData().getWatchCoin();
                if (watchCount > 0 && watchCoin > 0) {
                    mLayoutCoin.setVisibility(View.VISIBLE);
                    //金币的数量从接口取
                    mCoinTvReward.setText(String.format("+%s", StringUtils.doubleRemoveDecimal(watchCoin)));
                }
            }

            // In audit state both entry points are hidden, overriding the choices above.
            if (VersionCheckModel.isAudit()) {
                mBtn.setVisibility(View.GONE);
                mLayoutCoin.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The coin layout always starts a video. The main button starts a video only in avatar mode.
     * In coin mode it jumps to screen 7 or 31, depending on the same switch, and dismisses, which
     * also destroys the manager.
     */
    @OnClick({R.id.dialog_iv_close, R.id.dialog_watch_ad_btn, R.id.dialog_watch_ad_layout_coin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_iv_close:
                dismiss();
                break;
            case R.id.dialog_watch_ad_layout_coin:
                if (mRewardVideoManager != null)
                    mRewardVideoManager.showBanner(callback);
                break;
            case R.id.dialog_watch_ad_btn:
                if (mAvatarModel != null) {
                    //头像请求广告
                    if (mRewardVideoManager != null)
                        mRewardVideoManager.showBanner(callback);
                } else {
                    if (!VersionCheckModel.isSwitchClose(262144L)) {
                        ActivityJumpUtils.jump(mContext, 7, null);
                    } else {
                        ActivityJumpUtils.jump(mContext, 31, null); //去兑换
                    }
                    dismiss();
                }
                break;
        }
    }

    /**
     * onRewardVerifyCallback runs after the manager confirms a reward. Its branch depends on which
     * constructor set mAvatarModel.
     */
    RewardVideoManager.RewardVideoCallback callback = new RewardVideoManager.RewardVideoCallback() {
        @Override
        public void onRewardVerifyCallback() {
            if (mAvatarModel != null) {
                //观看头像广告，更新观看次数，剩余次数为0时通知监听
                WatchAdvertRewardModel.WatchAdvertForAvatar(new BaseHttpCallBack() {
                    @Override
                    public void onComplete(BaseModel baseBean) {
                        WatchAdvertRewardModel model = (WatchAdvertRewardModel) baseBean;
                        // The server's watch count is the number of videos still needed. Zero
                        // means the target is met, so the listener is told, the dialog closes, and
                        // the title update is skipped.
                        if (model.getData().getWatchCount() == 0) {
                            //达到指标，通知监听
                            if (listener != null)
                                listener.onRewardAvatarComplete();
                            if (isShowing())
                                dismiss();
                            return;
                        }
                        // This turns the remaining count back into a watched count. For example,
                        // need 5 and the server returns 2, so watched becomes 3 and the title
                        // shows 2.
                        mAvatarModel.setWatchCount(mAvatarModel.getNeedWatchCount() - model.getData().getWatchCount());
                        //显示延长天数和剩余观看次数
                        String text = String.format(ResourceUtils.hcString(R.string.watch_ad_reward_avatar_tips),
                                mAvatarModel.getExpireDay(),
                                mAvatarModel.getNeedWatchCount() - mAvatarModel.getWatchCount());
                        mTvTitle.setText(text);
                    }

                    @Override
                    public void onException(int errorCode, String message) {
                        // On failure the dialog stays open with its old count, and the message is
                        // shown as a toast.
                        ToastUtil.showToastByIOS(mContext, message);
                    }
                }, mAvatarModel.getItemId());
            } else {
                //观看广告奖励金币
                WatchAdvertRewardModel.WatchAdvertForCoins(new BaseHttpCallBack() {
                    @Override
                    public void onComplete(BaseModel baseBean) {
                        WatchAdvertRewardModel model = (WatchAdvertRewardModel) baseBean;
                        //更新主页配置中的广告次数并缓存
                        mMainModel.getData().setWatchCount(model.getData().getWatchCount());
                        String actionJson = BaseApplication.getGson().toJson(mMainModel);
                        BaseApplication.getSpUtil().putString("MAIN_INFO_DATA_2.5.0", actionJson);
                        // No watches left means the coin shortcut is hidden right away.
                        if (model.getData().getWatchCount() == 0) mLayoutCoin.setVisibility(View.GONE);
                        //发放奖励后刷新用户信息
                        MemberInfoBean.updateUserInfo(model.getData().getMemberInfo());
                        // The success dialog lists the items from the returned member info.
                        RewardSuccessDialog dialog = new RewardSuccessDialog(mContext,
                                model.getData().getMemberInfo().getItems(), "",
                                ResourceUtils.hcString(R.string.btn_confirm));
                        dialog.show();
                        //主动通知首页金币刷新
                        LiveEventBus.get("update_user_info_event").post("");
                        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                        LiveEventBus.get("NOTICE_WEB_REFRESH_BANALE").post("");
                        //主动关闭dialog
                        dismiss();
                    }

                    @Override
                    public void onException(int errorCode, String message) {
                        ToastUtil.showToastByIOS(mContext, message);
                    }
                });
            }
        }

        @Override
        public void onNoResourceCallback() {
            // The manager reports that no video is available, so the user is told and the dialog
            // stays open.
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
        }
    };

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The manager is destroyed on every dismiss. This includes a manager handed in by the caller
     * and the dismiss from the reward callback.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mRewardVideoManager != null)
            mRewardVideoManager.destroy();
    }

    /**
     * Called only in avatar mode, when the server reports that no more views are needed.
     */
    public interface Listener {
        void onRewardAvatarComplete();
    }
}
