/*
 * Runs an online prize wheel. It reads the turntable config from MainModel and loads the wheel
 * image. It then sets the start button to a normal spin, a video-gated extra spin, or a disabled
 * countdown. A spin asks the server for an award and animates the wheel to the returned slot.
 * getInfo, updateBtn and initExtraSpin share mCanSpin, isExtraSpin and the button and label views,
 * and a one-second RxJava timer re-runs updateBtn while BaseApplication.mOnlineReceiveTime is
 * positive. After a spin, a RewardSuccessDialog offers close, ok or share; sharing records
 * mShareTime so onResume can later request a doubled reward.
 */
package com.rennevan.task.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.DoubleRewardModel;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.ShareQRCodeModel;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.activity.ScreenShotShareActivity;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.ShareUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.task.model.TaskModel;
import com.rennevan.userinfo.model.LoginTipModel;
import com.rennevan.userinfo.model.MyWalletModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TurntableOnlineActivity extends BaseActivity {

    @BindView(R.id.layout_root)
    RelativeLayout mLayoutRoot;
    @BindView(R.id.include_error_layout)
    RelativeLayout mLayoutError;
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    @BindView(R.id.iv_share_app_store)
    ImageView mIvAppStore;
    @BindView(R.id.iv_share_google_play)
    ImageView mIvGooglePlay;
    @BindView(R.id.turntable_tv_spin_time)
    TextView mTvSpinTime;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.turntalbe_btn_start)
    TextView mBtnStart;
    @BindView(R.id.turntalbe_iv_wheel)
    ImageView mIvWheel;
    @BindView(R.id.turntable_layout_main)
    RelativeLayout mLayoutMain;
    @BindView(R.id.turntable_btn_container)
    View mBtnContainer;
    @BindView(R.id.include_state_layout)
    RelativeLayout mStateLayout;
    @BindView(R.id.iv_advert)
    ImageView mIvAdvert;
    @BindView(R.id.iv_top_bg)
    ImageView mIvTopBg;
    @BindView(R.id.share_tv_code)
    TextView mShareTvCode;
    @BindView(R.id.share_layout)
    RelativeLayout mShareLayout;
    @BindView(R.id.share_tv_title_1)
    TextView mShareTvTitle;
    @BindView(R.id.share_tv_tips_1)
    TextView mShareTvTips;
    @BindView(R.id.share_tv_earn)
    TextView mShareTvEarn;
    @BindView(R.id.share_layout_1)
    RelativeLayout mShareLayout1;
    /**
     * Wallet total, filled asynchronously by startRotate and read only when building the share
     * card, so it holds zero or the previous value until that call returns.
     */
    double totalMoney;

    /**
     * Degrees per wheel slot, recomputed in startRotate as 360 divided by the slot count; the
     * initial 30 corresponds to a 12-slot wheel.
     */
    private int mAngle = 30;
    /**
     * Set when an animation starts and cleared when the result dialog is dismissed or one of its
     * buttons is clicked; spin taps are ignored while it is true.
     */
    private boolean mRotateing = false;
    /**
     * Rotation the next animation starts from, brought back within one turn after each spin so the
     * angle does not keep growing.
     */
    private int mCurrAngle;
    /**
     * Whole turns added to every spin before the wheel lands on the won slot.
     */
    private int mMinTimes = 5;
    /**
     * Milliseconds of animation per slot passed, so a longer travel gives a longer animation.
     */
    private int mSpeed = 100;
    private MainModel.DataBean mDatabean;
    /**
     * Gate for both spin buttons; cleared while an award request is in flight and while a
     * countdown is shown.
     */
    private boolean mCanSpin = false;
    /**
     * Result of the last successful award request, read by the animation end listener, the result
     * dialogs and the double-reward check in onResume.
     */
    private TaskModel.DataBean dataBean;
    /**
     * Static, so it is kept across instances of this activity; zero means no pending share
     * doubling, otherwise it holds the time the double-eligible award was shared.
     */
    public static long mShareTime;
    private boolean mIsReward = false;
    /**
     * Card-flip dialog opened after a spin; the shared reward callback marks it rewarded once a
     * video is verified.
     */
    public TurntableAmazingDialog mTurntableDialog;

    /**
     * Per-second countdown subscription. It is disposed in onPause and onDestroy, and its disposed
     * state is what makes onResume call getInfo again.
     */
    private Disposable mOnlineSubscribe;

    /**
     * True while the button is in extra-spin mode, where tapping it plays a reward video before
     * the spin.
     */
    private boolean isExtraSpin = false;

    private RewardVideoManager mVideoManager;
    /**
     * Shared by the video manager and every flip dialog: a verified reward is passed to the
     * current flip dialog, and an unavailable video shows a toast.
     */
    private RewardVideoManager.RewardVideoCallback mRewardVideoCallback = new RewardVideoManager.RewardVideoCallback() {
        @Override
        public void onRewardVerifyCallback() {
            if (mTurntableDialog != null)
                mTurntableDialog.setReward(true);
        }

        @Override
        public void onNoResourceCallback() {
            ToastUtil.showToastByIOS(
                    mContext, ResourceUtils.hcString(R.string.no_video_loaded));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turntable_online);
        ButterKnife.bind(this);
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);
        fullScreen(this, false);
        // Runs before initVideoAd, so mVideoManager is still null here; nothing in getInfo reads
        // it.
        getInfo();
        // Bound to this activity's lifecycle, so other screens can trigger a full refresh of the
        // config and button state by posting this key.
        LiveEventBus.get("TURNTABLE_ONLINE_SPIN_DATA", String.class)
                .observe(this, (data) -> getInfo());
        initVideoAd();
        mShareTvEarn.setVisibility(View.GONE);
    }

    private void initVideoAd() {
        mVideoManager = new RewardVideoManager(this, mRewardVideoCallback);
    }

    /**
     * Reloads the config and button state. During a countdown it restarts the per-second timer
     * that re-runs updateBtn; otherwise it sets the button once from the free, online and total
     * counts.
     */
    public void getInfo() {
        mDatabean = MainModel.getMainModelConfig().getData();
        // Captured once per call, so the timer keeps testing this value; a total of zero stops the
        // timer on its first tick until getInfo runs again.
        int total = mDatabean.getTurntableTotalCount();
        loadPic();
        updateBtn();
        if (BaseApplication.mOnlineReceiveTime > 0) {
            // Disposes any earlier timer so repeated calls from the event bus or onResume do not
            // stack several timers.
            if (mOnlineSubscribe != null) mOnlineSubscribe.dispose();
            mOnlineSubscribe = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (data) -> {
                                // Ticks while the app is in the background skip the UI update but
                                // keep the timer running.
                                if (!BaseApplication.isRunInBackground()) {
                                    if (total <= 0) {
                                        if (mOnlineSubscribe != null)
                                            mOnlineSubscribe.dispose();
                                        return;
                                    }
                                    updateBtn();
                                }
                            }
                    );
        } else {
            if (total > 0) {
                // Free or online spins give a normal spin; when neither remains but the total is
                // positive, only advert spins are left, so the button switches to extra-spin mode.
                if (mDatabean.getFreeReceiveCount() > 0 || mDatabean.getOnlineReceiveCount() > 0) {
                    isExtraSpin = false;
                    mIvAdvert.setVisibility(View.INVISIBLE);
                    mTvSpinTime.setVisibility(View.VISIBLE);
                    mTvSpinTime.setText(ResourceUtils.hcString(R.string.turntable_spin_time, mDatabean.getTurntableTotalCount()));
                    mBtnStart.setText(ResourceUtils.hcString(R.string.turntable_btn_start));
                } else {
                    initExtraSpin();
                }
                mBtnStart.setBackground(ResourceUtils.hcDrawable(R.mipmap.invite_friend_btn_invite));
                mCanSpin = true;
            } else {
                mBtnStart.setText(ResourceUtils.hcString(R.string.turntable_btn_come_back));
                mBtnStart.setBackground(ResourceUtils.hcDrawable(R.mipmap.btn_disabled_bg));
                mCanSpin = false;
                mTvSpinTime.setVisibility(View.INVISIBLE);
                mIvAdvert.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void updateBtn() {
        // Called from the timer before mDatabean may be set, so it returns quietly when there is
        // no config yet.
        if (mDatabean == null) return;
        // When VersionCheckModel reports this switch closed, the button is left exactly as it is.
        if (!VersionCheckModel.isSwitchClose(131072L)) {
            isExtraSpin = false;
            // During a countdown an advert spin is offered if any remain; otherwise the button
            // shows the remaining time and is disabled.
            if (BaseApplication.mOnlineReceiveTime > 0) {
                if (mDatabean.getAdvertReceiveCount() > 0)
                    initExtraSpin();
                else {
                    mCanSpin = false;
                    mIvAdvert.setVisibility(View.INVISIBLE);
                    mTvSpinTime.setVisibility(View.VISIBLE);
                    mTvSpinTime.setText(ResourceUtils.hcString(R.string.turntable_spin_time, mDatabean.getTurntableTotalCount()));
                    // mOnlineReceiveTime is multiplied by 1000 before formatting, so for example
                    // 90 becomes 90000 for the countdown text.
                    mBtnStart.setText(DateUtil.countdownTimeShowHour(BaseApplication.mOnlineReceiveTime * 1000L));
                    mBtnStart.setBackground(ResourceUtils.hcDrawable(R.mipmap.btn_disabled_bg));
                }
            } else {
                mIvAdvert.setVisibility(View.INVISIBLE);
                mTvSpinTime.setVisibility(View.VISIBLE);
                mTvSpinTime.setText(ResourceUtils.hcString(R.string.turntable_spin_time, mDatabean.getTurntableTotalCount()));
                mBtnStart.setText(ResourceUtils.hcString(R.string.turntable_btn_start));
                mBtnStart.setBackground(ResourceUtils.hcDrawable(R.mipmap.invite_friend_btn_invite));
                // The loading overlay doubles as a busy flag, so the countdown reaching zero does
                // not re-enable spinning while an image load or award request is still running.
                mCanSpin = includeProgressLoading.getVisibility() != View.VISIBLE;
            }
        }
    }

    /**
     * Puts the button into video-gated mode. The label shows the time until the next free spin
     * while a countdown runs, and the total spin count otherwise.
     */
    private void initExtraSpin() {
        isExtraSpin = true;
        mCanSpin = true;
        mIvAdvert.setVisibility(View.VISIBLE);
        mTvSpinTime.setVisibility(View.VISIBLE);
        mBtnStart.setText(ResourceUtils.hcString(R.string.turntable_extra_spins));
        mBtnStart.setBackground(ResourceUtils.hcDrawable(R.mipmap.invite_friend_btn_invite));
        int total = mDatabean.getTurntableTotalCount();
        if (BaseApplication.mOnlineReceiveTime > 0) {
            mTvSpinTime.setText(ResourceUtils.hcString(R.string.turntable_free_spin, DateUtil.countdownTimeShowHour(BaseApplication.mOnlineReceiveTime * 1000L)));
        } else {
            mTvSpinTime.setText(ResourceUtils.hcString(R.string.turntable_spin_time, total));
        }
    }

    private void loadPic() {
        // The overlay is both the load indicator and a re-entry guard, so a second call while a
        // load is running does nothing.
        if (includeProgressLoading.getVisibility() == View.VISIBLE) {
            return;
        }
        includeProgressLoading.setVisibility(View.VISIBLE);
        // The main content stays hidden until the wheel image arrives or the load fails.
        mLayoutRoot.setVisibility(View.GONE);
        Glide.with(mContext)
                .load(mDatabean.getOnlineTurntablePic())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        includeProgressLoading.setVisibility(View.GONE);
                        // The error layout is clickable and calls loadPic again, which gives a
                        // retry.
                        mLayoutError.setVisibility(View.VISIBLE);
                        mLayoutRoot.setVisibility(View.GONE);
                        // Returning false lets Glide finish normally, so on success the drawable
                        // is still set into mIvWheel.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mLayoutRoot.setVisibility(View.VISIBLE);
                        mLayoutError.setVisibility(View.GONE);
                        includeProgressLoading.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(mIvWheel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Final release of the countdown timer; onPause leaves this to onDestroy when the activity
        // is finishing.
        if (mOnlineSubscribe != null && !mOnlineSubscribe.isDisposed()) {
            mOnlineSubscribe.dispose();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the activity is finishing, disposal is left to onDestroy. The timer disposed here
        // is started again by onResume through getInfo.
        if (isFinishing())
            return;
        if (mOnlineSubscribe != null && !mOnlineSubscribe.isDisposed()) {
            mOnlineSubscribe.dispose();
        }
    }

    @OnClick({R.id.btn_back, R.id.turntalbe_btn_start,
            R.id.turntable_btn_spin, 2131299557, R.id.include_error_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.turntable_btn_spin:
            case R.id.turntalbe_btn_start:
                if (mRotateing) return;
                if (!mCanSpin)
                    return;
                // A video spin needs both extra-spin mode and a positive advert count; only a
                // verified reward starts startCope(3), and an unavailable video does nothing,
                // leaving mCanSpin as it was.
                if (mDatabean.getAdvertReceiveCount() > 0 && isExtraSpin) {
                    mVideoManager.showBanner(new RewardVideoManager.RewardVideoCallback() {
                        @Override
                        public void onRewardVerifyCallback() {
                            mCanSpin = true;
                            startCope(3);
                        }

                        @Override
                        public void onNoResourceCallback() {

                        }
                    }, TrackNewModel.OnlineTurntable.INSTANCE.getFree());
                } else {
                    // Free spins are used before ordinary ones: type 2 while any free count
                    // remains, then type 1.
                    if (mDatabean.getFreeReceiveCount() > 0) {
                        startCope(2);
                    } else {
                        startCope(1);
                    }
                }
                break;
            case R.id.btn_back:
                // The back button goes through the inherited ad trigger under the key
                // online_spin_back, and the activity finishes from its callback.
                mBtnTriggerAdManager.triggerAd("online_spin_back", () -> finish());
                break;
            case R.id.include_error_layout:
                // Tapping the error layout retries the wheel image.
                loadPic();
                break;
            default:
                break;
        }
    }

    /**
     * @param type 1 普通领取，2 免费，3 广告
     */
    private void startCope(int type) {
        // The overlay is shown and mCanSpin cleared before the request, so a second tap or an
        // updateBtn tick cannot start another spin meanwhile.
        includeProgressLoading.setVisibility(View.VISIBLE);
        mCanSpin = false;
        // A slot count of zero would make startRotate divide by zero, so the request is not sent
        // and a network error toast is shown instead.
        if (mDatabean.getOnlineTurntableCount() == 0) {
            includeProgressLoading.setVisibility(View.GONE);
            ToastUtil.showToastByIOS(
                    mContext, ResourceUtils.hcString(R.string.error_tips_network_error));
            return;
        }
        TaskModel.receiveOnlineReward(new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                // These events are posted before the isFinishing check, so other screens refresh
                // user info and online time even if this one is closing.
                LiveEventBus.get("update_user_info_event").post("");
                LiveEventBus.get("REFRESH_ONLINE_TIME").post("");
                if (isFinishing()) return;
                includeProgressLoading.setVisibility(View.GONE);
                // With a null result the overlay is hidden but mCanSpin stays false until getInfo
                // or updateBtn sets it again.
                if (baseBean != null) {
                    TaskModel model = (TaskModel) baseBean;
                    dataBean = model.getData();
                    // The member info item index is treated as a 1-based slot number by
                    // startRotate.
                    startRotate(model.getData()
                            .getMemberInfo()
                            .getItemIndex());
                }
            }

            @Override
            public void onException(int code, String message) {
                // After a failed request, spinning is re-enabled only when spins remain.
                if (mDatabean != null && mDatabean.getTurntableTotalCount() > 0) {
                    mCanSpin = true;
                }
                ToastUtil.showToastByIOS(
                        mContext, message);
                includeProgressLoading.setVisibility(View.GONE);
            }
        }, type);
    }

    /**
     * Animates the wheel to slot pos. Example with 8 slots: mAngle is 45, pos 3 gives toAngle
     * 5*360-2*45=1710; from mCurrAngle 0, times is 1710/45=38, so the duration is 3800 ms.
     * mCurrAngle then becomes 1710-1800=-90, which looks the same as the final position, and the
     * next spin starts from there.
     */
    public void startRotate(int pos) {
        // The wallet fetch runs alongside the animation; its value is needed only if the user taps
        // share.
        MyWalletModel.getWalletInfo(baseBean -> {
            if (baseBean != null) {
                MyWalletModel mWalletModel = (MyWalletModel) baseBean;
                totalMoney = mWalletModel.getData().getTotalMoney();
            }
        });

        mAngle = 360 / mDatabean.getOnlineTurntableCount();
        mRotateing = true;
        int toAngle = mMinTimes * 360 - (pos - 1) * mAngle;
        // Number of slots passed, using integer division; it sets the duration through mSpeed.
        int times = (toAngle - mCurrAngle) / mAngle;
        PropertyValuesHolder frameHolder = PropertyValuesHolder.ofFloat("rotation", mCurrAngle, toAngle);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(mIvWheel, frameHolder);
        objectAnimator.setDuration(times * mSpeed);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                objectAnimator.cancel();
                // Listeners are removed so this one-shot animator does not keep the activity
                // referenced.
                objectAnimator.removeAllListeners();
                // Showing a dialog on a destroyed activity's context would fail, so nothing is
                // shown after destruction.
                if (isDestroyed()) return;
                if (dataBean.getMemberInfo() != null) {
                    RewardSuccessDialog dialog;
                    dialog = new RewardSuccessDialog(mContext, dataBean.getMemberInfo()
                            .getItems(), "", dataBean.getIsDouble() == 1, true,
                            dataBean.getMultiple());
                    dialog.show();
                    // Dismissing the dialog any way, not only through its buttons, releases the
                    // spin lock.
                    dialog.setOnDismissListener(
                            (dialog1) -> {
                                mRotateing = false;
                            });

                    dialog.setOnClickListener(new RewardSuccessDialog.OnClickListener() {
                        @Override
                        public void onClickClose() {
                            //转盘翻牌
                            mRotateing = false;
                            // The card-flip dialog opens only when the award has flip items and a
                            // reward video is loaded.
                            if (dataBean.getItemCount() > 0 && mVideoManager.isFill()) {
                                mTurntableDialog = new TurntableAmazingDialog(mContext, dataBean.getItemsPic(), dataBean.getItemCount(), mVideoManager, mRewardVideoCallback);
                                mTurntableDialog.show();
                            }
                        }

                        @Override
                        public void onClickOk() {
                            //转盘翻牌
                            mRotateing = false;
                            if (dataBean.getItemCount() > 0 && mVideoManager.isFill()) {
                                mTurntableDialog = new TurntableAmazingDialog(mContext, dataBean.getItemsPic(), dataBean.getItemCount(), mVideoManager, mRewardVideoCallback);
                                mTurntableDialog.show();
                            }
                        }

                        @Override
                        public void onClickShare() {
                            //分享
                            mRotateing = false;
                            // Tourist is assumed when the key is absent. Tourists share a plain
                            // URL, while logged-in users get a rendered invite card.
                            if (BaseApplication.getSpUtil()
                                    .getBoolean("LOGIN_TYPE_TOURIST", true)) {
                                ShareUtils.shareUrl(mContext,
                                        ResourceUtils.hcString(R.string.treasuer_list_share_url));
                            } else {
                                mIvTopBg.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.invite_share_top_bg));
                                mShareTvCode.setText(UserInfoModel.getUserInfo()
                                        .getData()
                                        .getMyInviteCode());
                                mShareTvTitle.setText(ResourceUtils.hcString(R.string.my_invite_share_income_title));
                                mShareTvEarn.setText(ResourceUtils.hcString(R.string.my_invite_share_income_money, String.format("$%s", StringUtils.formatNumPresent(totalMoney))));
                                if (LoginTipModel.getLoginTipModel() != null && LoginTipModel.getLoginTipModel()
                                        .getData() != null)
                                    mShareTvTips.setText(ResourceUtils.hcString(R.string.login_sign_award, String.format("$%s", StringUtils.formatNumPresent(LoginTipModel.getLoginTipModel()
                                            .getData()
                                            .getLoginRewardMoney()))));
                                else {
                                    // Without login tip data the tip text falls back to $1.
                                    mShareTvTips.setText(ResourceUtils.hcString(R.string.login_sign_award, String.format("$%s", 1)));
                                }
                                mShareLayout.setVisibility(View.VISIBLE);
                                mShareLayout1.setVisibility(View.VISIBLE);
                                // Capture is posted so it runs after the share layouts, just made
                                // visible, have been laid out; they are hidden again right after.
                                mIvTopBg.post(() -> {
                                    ScreenShotShareActivity.shareViewSystem(mContext,
                                            mShareLayout,
                                            true);
                                    mShareLayout.setVisibility(View.GONE);
                                    mShareLayout1.setVisibility(View.GONE);
                                });
                            }

                            //分享翻倍
                            if (dataBean.getIsDouble() == 1)
                                mShareTime = System.currentTimeMillis();
                            else {
                                // For awards that are not double-eligible, logged-in users are
                                // taken to jump target 12 after sharing.
                                if (!BaseApplication.getSpUtil()
                                        .getBoolean("LOGIN_TYPE_TOURIST", true)) {
                                    ActivityJumpUtils.jump(mContext, 12, null);
                                }
                            }
                        }
                    });
                }
            }
        });
        objectAnimator.start();
        // The target minus the added turns is kept as the next start angle; for pos 1 the formula
        // already gives 0.
        mCurrAngle = toAngle - 360 * mMinTimes;
        if (pos == 1) mCurrAngle = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null subscription means no countdown was started, so only a timer disposed by onPause
        // triggers a refresh here.
        if (mOnlineSubscribe != null && mOnlineSubscribe.isDisposed()) {
            getInfo();
        }

        // share_return_time is read as milliseconds, since it is compared with a difference of
        // currentTimeMillis values; the doubled reward is requested only after the user has been
        // away that long following a share.
        if (dataBean != null && dataBean.getIsDouble() == 1 && mShareTime != 0 && System.currentTimeMillis() - mShareTime > Integer.parseInt(ResourceUtils.hcString(R.string.share_return_time))) {
            TaskModel.doubleReceive(dataBean.getRecordId(), new BaseHttpCallBack() {
                @Override
                public void onComplete(BaseModel baseBean) {
                    if (isFinishing()) return;
                    // Clearing mShareTime before handling the result stops a later resume from
                    // requesting the double again.
                    mShareTime = 0;
                    if (baseBean != null) {
                        // This local dataBean shadows the field, so the flip listeners below use
                        // TurntableOnlineActivity.this.dataBean to reach the spin result.
                        DoubleRewardModel.DataBean dataBean = (DoubleRewardModel.DataBean) baseBean.getData();
                        if (dataBean.getItems()
                                .size() != 0) {
                            RewardSuccessDialog dialog = new RewardSuccessDialog(mContext, dataBean.getItems(), "",
                                    ResourceUtils.hcString(R.string.btn_ok));
                            dialog.setIsDoubleAnim(true);
                            // The doubled-reward dialog turns off its own ad trigger, and user
                            // info is refreshed once it is shown.
                            dialog.setIsNeedTriggerAd(false);
                            dialog.show();

                            LiveEventBus.get("update_user_info_event").post("");

                            //翻牌回调
                            dialog.setOnClickListener(new RewardSuccessDialog.OnClickListener() {
                                @Override
                                public void onClickClose() {
                                    //转盘翻牌
                                    if (TurntableOnlineActivity.this.dataBean.getItemCount() > 0 && mVideoManager.isFill()) {
                                        mTurntableDialog = new TurntableAmazingDialog(mContext, TurntableOnlineActivity.this.dataBean.getItemsPic(), TurntableOnlineActivity.this.dataBean.getItemCount(), mVideoManager, mRewardVideoCallback);
                                        mTurntableDialog.show();
                                    }
                                }

                                @Override
                                public void onClickOk() {
                                    //转盘翻牌
                                    if (TurntableOnlineActivity.this.dataBean.getItemCount() > 0 && mVideoManager.isFill()) {
                                        mTurntableDialog = new TurntableAmazingDialog(mContext, TurntableOnlineActivity.this.dataBean.getItemsPic(), TurntableOnlineActivity.this.dataBean.getItemCount(), mVideoManager, mRewardVideoCallback);
                                        mTurntableDialog.show();
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }
    }
}
