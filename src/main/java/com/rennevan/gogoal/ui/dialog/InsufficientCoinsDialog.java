/*
 * Shows a dialog offered when the user is short of coins, with ways to get more: buying a fixed
 * coin bundle with cash balance, watching a rewarded video, sharing an invite link, or opening the
 * shop. The static factory shows a plain warning dialog in audit mode; otherwise it shows this
 * dialog, and dismissing it triggers SaleTimeManager with the caller's dialog type. onCreate binds
 * the views, lets initConfig choose between a free layout and an exchange layout, and loads the
 * bottom banner from recharge info. A one-second countdown keeps the ad buttons disabled until the
 * next allowed watch time. The visible loading overlay acts as a busy flag: click handlers return
 * early while it shows, and the request and ad callbacks hide it again.
 */
package com.rennevan.gogoal.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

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
import com.rennevan.gogoal.model.CashExchangeCoinModel;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.RechargeInfoModel;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.model.WatchAdvertRewardModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.ShareUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class InsufficientCoinsDialog extends BaseDialog {

    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.tv_title_out)
    TextView tvTitleOut;
    @BindView(R.id.insufficient_coins_exchange_left_iv_icon)
    ImageView mExchangeLeftIvIcon;
    @BindView(R.id.insufficient_coins_exchange_left_tv)
    TextView mExchangeLeftTv;
    @BindView(R.id.insufficient_coins_exchange_left_btn_tv)
    TextView mExchangeLeftBtnTv;
    @BindView(R.id.insufficient_coins_exchange_left_btn_iv)
    ImageView mExchangeLeftBtnIv;
    @BindView(R.id.insufficient_coins_exchange_right_iv_icon)
    ImageView mExchangeRightIvIcon;
    @BindView(R.id.insufficient_coins_exchange_right_tv)
    TextView mExchangeRightTv;
    @BindView(R.id.insufficient_coins_exchange_right_btn_tv)
    TextView mExchangeRightBtnTv;
    @BindView(R.id.insufficient_coins_exchange_right_btn_iv)
    ImageView mExchangeRightBtnIv;
    @BindView(R.id.insufficient_coins_btn_more)
    TextView mBtnMore;
    @BindView(R.id.insufficient_coins_exchange_layout)
    LinearLayout mExchangeLayout;
    @BindView(R.id.include_progress_loading)
    RelativeLayout mLayoutLoading;
    @BindView(R.id.insufficient_coins_exchange_left_btn_layout)
    RelativeLayout mExchangeLeftBtnLayout;
    @BindView(R.id.insufficient_coins_exchange_right_btn_layout)
    RelativeLayout mExchangeRightBtnLayout;
    @BindView(R.id.insufficient_coins_exchange_left_layout)
    RelativeLayout mLayoutExchangeLeft;
    @BindView(R.id.insufficient_coins_exchange_right_layout)
    RelativeLayout mLayoutExchangeRight;
    @BindView(R.id.insufficient_coins_free_layout)
    LinearLayout mLayoutFree;
    @BindView(R.id.insufficient_coins_free_iv_icon)
    ImageView mExchangeFreeIvIcon;
    @BindView(R.id.insufficient_coins_free_tv)
    TextView mExchangeFreeTv;
    @BindView(R.id.insufficient_coins_free_left_btn_tv)
    TextView mExchangeFreeLeftBtnTv;
    @BindView(R.id.insufficient_coins_free_left_btn_iv)
    ImageView mExchangeFreeLeftBtnIv;
    @BindView(R.id.insufficient_coins_free_btn_left_layout)
    RelativeLayout mExchangeFreeBtnLeftLayout;
    @BindView(R.id.insufficient_coins_free_right_btn_iv)
    ImageView mExchangeFreeRightBtnIv;
    @BindView(R.id.insufficient_coins_free_right_btn_tv)
    TextView mExchangeFreeRightBtnTv;
    @BindView(R.id.insufficient_coins_free_btn_right_layout)
    RelativeLayout mExchangeFreeBtnRightLayout;
    @BindView(R.id.insufficient_bottom_ad)
    ImageView mBottomAd;

    /**
     * Countdown subscription started by setAdBtn. It is disposed when the countdown ends or when
     * setAdBtn starts a new one.
     */
    private Disposable mDisposable;

    /**
     * Created on first use by getMoneyTips and reused for every later shortfall.
     */
    private BaseWhiteBgDialog mGetMoneyTipsDialog;

    private RewardVideoManager mRewardVideoManager;
    /**
     * Cached main config read in initConfig. The ad reward callback changes its watch count and
     * next watch time in place and saves it back to preferences.
     */
    private MainModel mMainModel;
    /**
     * Coin count and cash price of the bankruptcy-protection bundle. initConfig stores them so the
     * left exchange button can send the same values to the server.
     */
    private int mExchangeCoinsNum;
    private double mExchangeCostMoney;

    /**
     * The callback field initializer runs before the constructor body, so `callback` is already
     * set when initManager hands it to RewardVideoManager.
     */
    public InsufficientCoinsDialog(BaseActivity context) {
        super(context);

        initManager(context);
    }

    /**
     * context must be a BaseActivity, because both branches cast it. In audit mode the returned
     * WarmPromptDialog gets no dismiss listener, so SaleTimeManager.trigger runs only for the full
     * dialog, once it is dismissed for any reason.
     */
    public static Dialog showInsufficientCoinsDialog(Context context, int dialogType) {

        if (VersionCheckModel.isAudit()) {
            WarmPromptDialog dialog = new WarmPromptDialog((BaseActivity) context, ResourceUtils.hcString(R.string.result_Insufficient_coins), ResourceUtils.hcString(R.string.btn_confirm), "");
            dialog.show();
            return dialog;
        } else {
            InsufficientCoinsDialog dialog = new InsufficientCoinsDialog((BaseActivity) context);
            dialog.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    SaleTimeManager.trigger(context, dialogType);
                }
            });

            return dialog;
        }
    }

    /**
     * 是否能展示观看与分享
     */
    public boolean isShow() {
        // True when mShowBit is 0 or has its lowest bit set. For example, 0 and 3 give true, while
        // 2 (binary 10) gives false. Both initConfig and the right button click use it to decide
        // whether the ad option is offered.
        return VersionCheckModel.mShowBit == 0 || (VersionCheckModel.mShowBit & 1) > 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_insufficient_coins);
        // Views must be bound before initConfig, which writes to them straight away.
        ButterKnife.bind(this);

        initConfig();

        tvTitleOut.setText(ResourceUtils.hcString(R.string.btn_get_coins));
        StringUtils.setUnderline(mBtnMore, String.format("%s >", ResourceUtils.hcString(R.string.btn_goshop)));


        // The observer is tied to the hosting activity's lifecycle, which is why mContext is cast
        // to LifecycleOwner. A successful share reward closes this dialog.
        LiveEventBus.get("SHARE_REWARD_SUCCESS", String.class).observe((LifecycleOwner) mContext, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismiss();
            }
        });

        /**
         * 获取商店默认底部广告
         */
        RechargeInfoModel.getRechargeInfo(new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                // The first click handler is a default. It opens SpecialOfferDialog when a
                // discount count is positive outside audit mode, and otherwise jumps to page 15.
                // The loop below replaces it when a matching gift is found.
                int discountNum = MainModel.getMainModelConfig().getData().getDiscountNum();
                mBottomAd.setOnClickListener(v -> {
                    dismiss();
                    if (discountNum > 0 && !VersionCheckModel.isAudit()) {
                        new SpecialOfferDialog(mContext).show();
                    } else {
                        ActivityJumpUtils.jump(mContext, 15, null);
                    }
                });


                RechargeInfoModel infoModel = (RechargeInfoModel) baseBean;
                if (infoModel != null && infoModel.getData() != null && infoModel.getData().size() > 0) {
                    // Takes the first recharge item whose gift target type is 1 and whose gift
                    // item count is positive. The banner then shows bg_200off and opens page 15
                    // directly, and the early return skips the fallback image.
                    for (RechargeInfoModel.DataBean datum : infoModel.getData()) {
                        if (datum.getGiftTargetType() != 1 || datum.getGiftItemNum() <= 0) {
                            continue;
                        }
                        int bgRes = R.mipmap.bg_200off;
                        mBottomAd.setOnClickListener(v -> {
                            dismiss();
                            ActivityJumpUtils.jump(mContext, 15, null);
                        });

                        GlideUtil.setImageWithCorners(mContext, mBottomAd, ResourceUtils.hcGetBitmap(bgRes), AutoSizeUtils.dp2px(mContext, 8));
                        return;
                    }
                }
                // Reached when the list is null, empty, or has no matching gift. The special-offer
                // image is shown with the default click handler set above.
                int bgRes = R.mipmap.bg_special_offer_ad;
                GlideUtil.setImageWithCorners(mContext, mBottomAd, ResourceUtils.hcGetBitmap(bgRes), AutoSizeUtils.dp2px(mContext, 8));
            }

            @Override
            public void onException(int code, String message) {
                // When the request fails the banner falls back to the same image and page-15 jump
                // as a matched gift.
                GlideUtil.setImageWithCorners(mContext, mBottomAd, ResourceUtils.hcGetBitmap(R.mipmap.bg_200off), AutoSizeUtils.dp2px(mContext, 8));
                mBottomAd.setOnClickListener(v -> {
                    dismiss();
                    ActivityJumpUtils.jump(mContext, 15, null);
                });
            }
        });
    }


    /**
     * Only one of the two layouts is ever visible. The free layout, with an ad button and a share
     * button, needs remaining watches, remaining shares and isShow() all at once. Otherwise the
     * exchange layout shows the optional bankruptcy bundle on the left and a single free option on
     * the right.
     */
    private void initConfig() {
        mMainModel = MainModel.getMainModelConfig();
        if (mMainModel != null && mMainModel.getData().getWatchCount() > 0 && mMainModel.getData().getShareCount() > 0 && isShow()) {
            mLayoutFree.setVisibility(View.VISIBLE);
            mExchangeLayout.setVisibility(View.GONE);

            mExchangeFreeIvIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_pop_coins));
            mExchangeFreeTv.setText(ResourceUtils.hcString(R.string.free_coins));
            mExchangeFreeLeftBtnIv.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.icon_ad));
            mExchangeFreeLeftBtnTv.setText("AD");
            mExchangeFreeRightBtnTv.setText(ResourceUtils.hcString(R.string.btn_won_share));

            // Starts the countdown for the free layout's left ad button.
            setAdBtn();
        } else {
            mLayoutFree.setVisibility(View.GONE);
            mExchangeLayout.setVisibility(View.VISIBLE);
            // The left bundle appears only when the config carries bankruptcy-protection data.
            // Without it the cost and coin fields keep their default of 0.
            if (mMainModel != null && mMainModel.getData() != null && mMainModel.getData().getBankruptcyProtection() != null) {
                mLayoutExchangeLeft.setVisibility(View.VISIBLE);

                GlideUtil.setImage(mContext, mExchangeLeftIvIcon, mMainModel.getData().getBankruptcyProtection().getCoinPic());
                mExchangeCoinsNum = mMainModel.getData().getBankruptcyProtection().getCoinNum();
                mExchangeCostMoney = mMainModel.getData().getBankruptcyProtection().getCostMoney();

                mExchangeLeftTv.setText(String.format("x%s", StringUtils.formatDouble(mExchangeCoinsNum)));
                mExchangeLeftBtnTv.setText(String.format("$%s", StringUtils.formatNumPresent(mExchangeCostMoney)));
                mExchangeLeftBtnIv.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_cash));
            } else {
                mLayoutExchangeLeft.setVisibility(View.GONE);
            }

            // The ad is preferred over sharing. With watches remaining and isShow() true, the
            // right button plays an ad. Sharing is the fallback while shares remain, and the right
            // side is hidden when neither is left.
            if (mMainModel != null && mMainModel.getData().getWatchCount() > 0 && isShow()) {  //优先看视频
                mLayoutExchangeRight.setVisibility(View.VISIBLE);
                mExchangeRightIvIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_pop_coin));
                mExchangeRightTv.setText(ResourceUtils.hcString(R.string.free_coins));
                mExchangeRightBtnIv.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.icon_ad));
                mExchangeRightBtnTv.setText("AD");

                setAdBtn();
            } else if (mMainModel != null && mMainModel.getData().getShareCount() > 0) {
                mLayoutExchangeRight.setVisibility(View.VISIBLE);
                mExchangeRightIvIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_pop_coin));
                mExchangeRightTv.setText(ResourceUtils.hcString(R.string.free_coins));
                mExchangeRightBtnIv.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.tueasure_share));
                mExchangeRightBtnTv.setText(ResourceUtils.hcString(R.string.btn_won_share));
            } else {
                mLayoutExchangeRight.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Times are in milliseconds, as the reward callback shows by storing now + seconds * 1000. If
     * the next watch time has already passed, the buttons keep their layout state and no timer
     * runs.
     */
    private void setAdBtn() {
        if (mMainModel.getData().getWatchNextEndTime() - BaseApplication.getCurrentTime() <= 0) {
            return;
        }

        // Only one timer may drive the buttons. A second call, which initConfig cannot make for
        // the same layout but a later caller could, replaces the first.
        if (mDisposable != null) {
            mDisposable.dispose();
        }

        // The interval starts at delay 0, so the first tick runs at once and the buttons show the
        // countdown without a one-second gap. Ticks are observed on the main thread because they
        // change views.
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Both the free-layout and the exchange-layout ad buttons are updated on every
                    // tick, whichever layout is visible. When the remaining time reaches 0 or
                    // below, the timer stops itself and re-enables both buttons with their normal
                    // backgrounds.
                    if (mMainModel.getData().getWatchNextEndTime() - BaseApplication.getCurrentTime() <= 0) {
                        mDisposable.dispose();
                        mExchangeFreeLeftBtnTv.setText("AD");
                        mExchangeRightBtnTv.setText("AD");
                        mExchangeFreeBtnLeftLayout.setEnabled(true);
                        mExchangeRightBtnLayout.setEnabled(true);
                        mExchangeFreeBtnLeftLayout.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_bg_medium_blue));
                        mExchangeRightBtnLayout.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_bg_medium_yellow));
                    } else {
                        // While time remains, the remaining milliseconds are formatted into both
                        // button labels, and the buttons are disabled with a dark background. For
                        // example, an end time 90000 ms away passes 90000 on the first tick, then
                        // about 89000 on the next.
                        mExchangeFreeLeftBtnTv.setText(DateUtil.countdownTime(mMainModel.getData().getWatchNextEndTime() - BaseApplication.getCurrentTime(), false));
                        mExchangeRightBtnTv.setText(DateUtil.countdownTime(mMainModel.getData().getWatchNextEndTime() - BaseApplication.getCurrentTime(), false));
                        mExchangeFreeBtnLeftLayout.setEnabled(false);
                        mExchangeRightBtnLayout.setEnabled(false);
                        mExchangeFreeBtnLeftLayout.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_bg_small_black));
                        mExchangeRightBtnLayout.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_bg_small_black));
                    }
                });
    }

    @OnClick({R.id.insufficient_coins_exchange_left_btn_layout, R.id.insufficient_coins_exchange_right_btn_layout, R.id.insufficient_coins_btn_more, R.id.btn_close, R.id.insufficient_coins_free_btn_left_layout, R.id.insufficient_coins_free_btn_right_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.insufficient_coins_exchange_left_btn_layout: //破产保护
                // The visible loading overlay means a request is already in flight, so repeated
                // taps cannot send a second exchange.
                if (mLayoutLoading.getVisibility() == View.VISIBLE) return;

                // If the cash balance is below the bundle price, the earn-cash tips dialog opens
                // instead of a request.
                if (UserInfoModel.getUserInfo().getData().getMoney() < mExchangeCostMoney) {
                    getMoneyTips();
                } else {
                    mLayoutLoading.setVisibility(View.VISIBLE);
                    // The server is sent the same cost and coin count that initConfig stored and
                    // displayed.
                    CashExchangeCoinModel.exchangeBankruptcy(mExchangeCostMoney, mExchangeCoinsNum, new BaseHttpCallBack() {
                        @Override
                        public void onComplete(BaseModel baseBean) {
                            CashExchangeCoinModel model = (CashExchangeCoinModel) baseBean;

                            if (model.getData() != null) {
                                MemberInfoBean.updateUserInfo(model.getData().getMemberInfo());
                            }

                            // Refresh events are posted only when cached user info exists. They
                            // tell other screens to reload the user, main coin and web balance
                            // figures.
                            if (UserInfoModel.getUserInfo() != null) {
                                LiveEventBus.get("update_user_info_event").post("");
                                LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                                LiveEventBus.get("NOTICE_WEB_REFRESH_BANALE").post("");
                            }

                            // The dialog stays open after a successful exchange, and only the
                            // loading overlay is hidden.
                            MatchBetResultDialog.showSuccess(mContext, ResourceUtils.hcString(R.string.succeed), "");//兑换成功
                            mLayoutLoading.setVisibility(View.GONE);
                        }

                        @Override
                        public void onException(int code, String message) {
                            mLayoutLoading.setVisibility(View.GONE);

                            ToastUtil.showToastByIOS(mContext, message);
                        }
                    });
                }
                break;
            case R.id.insufficient_coins_exchange_right_btn_layout:
                // The click repeats initConfig's choice. While watches remain and isShow() allows
                // it this button plays an ad, otherwise it shares.
                if (mMainModel != null && mMainModel.getData().getWatchCount() > 0 && isShow()) { //免费领币
                    if (mLayoutLoading.getVisibility() == View.VISIBLE) return;

                    // If the reward video manager is missing, the tap does nothing and the overlay
                    // stays hidden. The same rule applies to the free layout's left button.
                    if (mRewardVideoManager != null) {
                        mLayoutLoading.setVisibility(View.VISIBLE);

                        mRewardVideoManager.showBanner(callback, TrackNewModel.Coin.INSTANCE.getInsufficient());
                    }
                } else {
                    ShareUtils.shareInviteUrl(mContext, ResourceUtils.hcString(R.string.avatar_frame_share_url), true);
                }
                break;
            // The ad button in the free layout. The countdown in setAdBtn disables it until the
            // next watch time.
            case R.id.insufficient_coins_free_btn_left_layout: //免费领币
                if (mLayoutLoading.getVisibility() == View.VISIBLE) return;

                if (mRewardVideoManager != null) {
                    mLayoutLoading.setVisibility(View.VISIBLE);

                    mRewardVideoManager.showBanner(callback, TrackNewModel.Coin.INSTANCE.getInsufficient());
                }
                break;
            case R.id.insufficient_coins_free_btn_right_layout:
                // The share button does not set the overlay. Its reward arrives through the
                // SHARE_REWARD_SUCCESS event observed in onCreate, which dismisses the dialog.
                ShareUtils.shareInviteUrl(mContext, ResourceUtils.hcString(R.string.avatar_frame_share_url), true);
                break;
            case R.id.insufficient_coins_btn_more:
                ActivityJumpUtils.jump(mContext, 15, null);
                break;
            // Closing shows SpecialOfferDialog first when the discount count is non-zero outside
            // audit mode. The banner's default handler requires a count above zero instead.
            case R.id.btn_close:
                int discountNum = MainModel.getMainModelConfig().getData().getDiscountNum();
                if (!VersionCheckModel.isAudit() && discountNum != 0) {
                    new SpecialOfferDialog(mContext).show();
                }
                dismiss();
                break;
        }
    }

    /**
     * Runs from the constructor, so the manager exists before any click can reach showBanner.
     */
    private void initManager(BaseActivity context) {
        mRewardVideoManager = new RewardVideoManager(context, callback);
    }

    /**
     * The listener is set again on every call, but it always leads to the same two jumps: cancel
     * goes to page 24 and confirm goes to page 13, each after closing the tips dialog.
     */
    private void getMoneyTips() {
        if (mGetMoneyTipsDialog == null) {
            mGetMoneyTipsDialog = new BaseWhiteBgDialog(mContext, ResourceUtils.hcString(R.string.to_earn_cash), ResourceUtils.hcString(R.string.to_earn_cash_to_invite), ResourceUtils.hcString(R.string.to_earn_cash_do_tasks), BaseWhiteBgDialog.TYPE_TREASURE_GET_MONEY);
        }
        mGetMoneyTipsDialog.show();

        mGetMoneyTipsDialog.setListener(new BaseWhiteBgDialog.Listener() {
            @Override
            public void onClickCancel() {
                mGetMoneyTipsDialog.dismiss();
                ActivityJumpUtils.jump(mContext, 24, null);
            }

            @Override
            public void onClickConfirm() {
                mGetMoneyTipsDialog.dismiss();
                ActivityJumpUtils.jump(mContext, 13, null);
            }
        });
    }

    /**
     * One callback object serves the manager built in the constructor and both showBanner calls.
     * Every path except reward verification only hides the overlay, with a toast when no video
     * loaded.
     */
    RewardVideoManager.RewardVideoCallback callback = new RewardVideoManager.RewardVideoCallback() {
        @Override
        public void onClickCloseAd() {
            mLayoutLoading.setVisibility(View.GONE);
        }

        @Override
        public void onJump() {
            mLayoutLoading.setVisibility(View.GONE);
        }

        @Override
        public void onNoResourceCallback() {
            mLayoutLoading.setVisibility(View.GONE);

            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
        }

        @Override
        public void onRewardVerifyCallback() {
            // The overlay stays visible while the reward is claimed from the server. It is hidden
            // when the claim succeeds or fails.
            WatchAdvertRewardModel.WatchAdvertForCoinShop(new BaseHttpCallBack() {
                @Override
                public void onComplete(BaseModel baseBean) {
                    mLayoutLoading.setVisibility(View.GONE);
                    WatchAdvertRewardModel rewardModel = (WatchAdvertRewardModel) baseBean;
                    // The server's remaining watch count replaces the cached one.
                    mMainModel.getData().setWatchCount(rewardModel.getData().getWatchCount());
                    // A negative wait is clamped to 0. For example, nextSeconds -5 becomes 0, so
                    // the next end time is now and the ad can be watched again at once. A value of
                    // 300 gives now + 300000 ms.
                    if (rewardModel.getData().getNextSeconds() <= 0) {
                        rewardModel.getData().setNextSeconds(0);
                    }
                    mMainModel.getData().setWatchNextEndTime(BaseApplication.getCurrentTime() + (rewardModel.getData().getNextSeconds() * 1000L));

                    // The updated config is saved back to shared preferences as JSON, so the new
                    // watch count and end time are kept in the cached main config.
                    String json = BaseApplication.getGson().toJson(mMainModel);
                    BaseApplication.getSpUtil().putString("MAIN_INFO_DATA_2.5.0", json);

                    // With no watches left, the view switches to the exchange layout. The dismiss
                    // below follows in the same call.
                    if (rewardModel.getData().getWatchCount() == 0) {
                        mExchangeLayout.setVisibility(View.VISIBLE);
                        mLayoutFree.setVisibility(View.GONE);
                    }

                    MemberInfoBean.updateUserInfo(rewardModel.getData().getMemberInfo());
                    // mContext must be a BaseActivity here, because the reward dialog needs its
                    // cash and coin description views to animate the granted items.
                    RewardSuccessDialog dialog = new RewardSuccessDialog(mContext, rewardModel.getData().getMemberInfo().getItems(), "", ResourceUtils.hcString(R.string.btn_confirm), ((BaseActivity) mContext).getDescViewCash(), ((BaseActivity) mContext).getDescViewCoin());
                    dialog.show();

                    LiveEventBus.get("update_user_info_event").post("");
                    LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                    LiveEventBus.get("NOTICE_WEB_REFRESH_BANALE").post("");

                    // Dismissing after a successful reward also fires the SaleTimeManager listener
                    // when the dialog was opened through the static factory.
                    dismiss();
                }

                @Override
                public void onException(int code, String message) {
                    mLayoutLoading.setVisibility(View.GONE);

                    ToastUtil.showToastByIOS(mContext, message);
                }
            });
        }
    };


}
