/*
 * Runs the home-screen reward-video button. It shows the button only outside audit mode, when a
 * video ad list exists and when the watch count is above -1. progressAdvert turns the remaining
 * watch count (mCount) and the cooldown (mNextSeconds) into one of three states: no watches left,
 * ready, or counting down on a one-second RxJava interval. The mCanReceive flag gates clicks and
 * is passed to the status listener. A verified reward calls the server, whose reply replaces both
 * values and reruns progressAdvert. onResume re-attaches the callback and can reveal a button that
 * was hidden when the object was built.
 */
package com.rennevan.gogoal.manager.advertise;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.BannerManager;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.manager.LevelUpManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.model.WatchAdvertRewardModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;
import com.rennevan.gogoal.ui.fragment.main.BaseMainFragment;
import com.rennevan.gogoal.utils.AnimatorUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class MainVideoAdManager {

    private final View mLayoutVideoAd;
    private final View mIvVideoAdIcon;
    private final TextView mTvTime;
    /**
     * Watches left. A value of -1 or below hides the button, and 0 makes a tap show the "no count"
     * toast.
     */
    private int mCount;
    /**
     * Cooldown in seconds before the next watch. Any value below 1 means a video can be watched
     * now.
     */
    private int mNextSeconds;
    private ObjectAnimator mVideoAnimator;
    private RewardVideoManager mVideoManager;
    /**
     * Click gate. It is set when a video becomes available, or when an ad is closed, jumped or has
     * no resource, so the user can try again. It is cleared when a video is launched and when a
     * reward arrives.
     */
    private boolean mCanReceive;

    private RewardVideoManager.RewardVideoCallback mCallback;
    private final BaseMainFragment mFragment;

    /**
     * Holds the running countdown subscription, so that starting a new countdown can dispose the
     * old one.
     */
    private Disposable mWatchVideoObservable;
    private OnStatusChangeListener statusChangeListener;

    /**
     * Both top layouts are only handed to RewardSuccessDialog.
     */
    View mLayoutCoins;
    View mLayoutCash;
    public MainVideoAdManager(BaseMainFragment fragment, int watchCount, int nextSeconds) {
        mFragment = fragment;
        mCount = watchCount;
        mNextSeconds = nextSeconds;
        mLayoutVideoAd = fragment.getMLayoutVideoAd();
        mIvVideoAdIcon = fragment.getMIvVideoAdIcon();
        mTvTime = fragment.getMTvAdTime();

        mLayoutCash= fragment.getMTopCashLayout();
        mLayoutCoins= fragment.getMTopCoinLayout();

        // initVideoAd runs only in the visible branch, so mVideoManager and mCallback stay null
        // while the button is hidden.
        if (VersionCheckModel.isAudit() || BannerManager.getInstance(fragment.getContext()).getVideoAdList() == null ||
                BannerManager.getInstance(fragment.getContext()).getVideoAdList().isEmpty() || mCount <= -1) {
            mLayoutVideoAd.setVisibility(View.GONE);
        } else {
            mLayoutVideoAd.setVisibility(View.VISIBLE);
            initVideoAd();
            mTvTime.setText(ResourceUtils.hcString(R.string.free));
        }
        // 处理图标动画变化
        progressAdvert();
    }

    public void setStatusChangeListener(OnStatusChangeListener statusChangeListener) {
        this.statusChangeListener = statusChangeListener;
        // Reports the current flag at once, so a listener set after the constructor still sees the
        // present state.
        if (statusChangeListener != null){
            statusChangeListener.onStatusChangeListener(mCanReceive);
        }
    }

    private void initVideoAd() {
        // The callback is built once and reused when onResume calls initVideoAd again. The video
        // manager and the animator are rebuilt on every call.
        if (mCallback == null) {
            mCallback = new RewardVideoManager.RewardVideoCallback() {
                @Override
                public void onClickCloseAd() {
                    mCanReceive = true;
                }

                @Override
                public void onJump() {
                    mCanReceive = true;
                }

                @Override
                public void onRewardVerifyCallback() {
                    // A verified reward makes a server request. Its reply carries the new watch
                    // count, the cooldown and the member info.
                    WatchAdvertRewardModel.WatchAdvertForMain(new BaseHttpCallBack() {
                        @Override
                        public void onComplete(BaseModel baseBean) {

                            // The reward dialog needs a context, so nothing runs once the fragment
                            // is detached or has no context.
                            if (mFragment.isDetached() || mFragment.getContext() == null) {
                                return;
                            }

                            if (mVideoAnimator != null) {
                                mVideoAnimator.end();
                                mVideoAnimator.cancel();
                            }

                            // Cleared before progressAdvert, which sets it again only if the new
                            // cooldown is below 1 and watches remain.
                            mCanReceive = false;

                            WatchAdvertRewardModel info = (WatchAdvertRewardModel) baseBean;
                            mNextSeconds = info.getData().getNextSeconds();
                            mCount = info.getData().getWatchCount();
                            // For example, a reply with watchCount 2 and nextSeconds 30 takes the
                            // countdown branch and starts a 30-second timer.
                            progressAdvert();

                            MemberInfoBean.updateUserInfo(info.getData().getMemberInfo());
                            // The posted payload is an empty string. Subscribers react to the
                            // event key, not to its value.
                            LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                            RewardSuccessDialog dialog = new RewardSuccessDialog(mFragment.getContext(),
                                    info.getData().getMemberInfo().getItems(),"",
                                    ResourceUtils.hcString(R.string.btn_confirm),
                                    false, mLayoutCash,mLayoutCoins);
                            dialog.show();

                            // The level-up notice waits until the reward dialog is dismissed.
                            dialog.setOnDismissListener(dialog1 -> LevelUpManager.getNoticeLevelUp());
                        }

                        @Override
                        public void onException(int code, String msg) {
                            if (mFragment.isDetached()) {
                                return;
                            }
                            ToastUtil.showToastByIOS(mFragment.getContext(), msg);
                        }
                    });

                }

                @Override
                public void onNoResourceCallback() {
                    if (mFragment.isDetached()) {
                        return;
                    }
                    // With no video to show, the button is enabled again so the user can retry
                    // later.
                    mCanReceive = true;
                    ToastUtil.showToastByIOS(mFragment.getContext(), ResourceUtils.hcString(R.string.no_video_loaded));
                }
            };
        }

        // The cast requires the fragment's context to be a BaseActivity.
        mVideoManager = new RewardVideoManager((BaseActivity) mFragment.getContext(),mCallback);

        // 设置图标显示动画
        mVideoAnimator = AnimatorUtils.shake(mIvVideoAdIcon);
        // Kept disabled until progressAdvert decides whether a video is available.
        mCanReceive = false;
        mLayoutVideoAd.setOnClickListener(v -> {
            // The flag is cleared before showing the video, so repeated taps while it loads do not
            // launch a second one.
            if (mCanReceive && mCount > 0 && mCallback != null) {
                // 可展示一次视频
                mCanReceive = false;
                mVideoManager.showBanner(mCallback, TrackNewModel.Home.INSTANCE.getFree());
                AppsFlyerEventUtil.eventAppsFlyer(mFragment.getContext(),"lobby_ad_video_start");
            } else {
                // The toast appears only when no watches are left. Taps during the cooldown do
                // nothing.
                if (mCount < 1) {
                    ToastUtil.showToastByIOS(mFragment.getContext(), ResourceUtils.hcString(R.string.no_watch_video_count));
                }
            }
        });
    }

    public RewardVideoManager getVideoManager(){return mVideoManager;}
    public RewardVideoManager.RewardVideoCallback getCallback(){return mCallback;}

    private void progressAdvert() {

        if (!VersionCheckModel.isAudit()
                && BannerManager.getInstance(mFragment.getContext()).getVideoAdList() != null
                && !BannerManager.getInstance(mFragment.getContext()).getVideoAdList().isEmpty()) {

            // No watches left: the shake stops, the label resets to the "free" string and the
            // button stays disabled.
            if (mCount <= 0) {
                if (mVideoAnimator != null) {
                    mVideoAnimator.end();
                    mVideoAnimator.cancel();
                }
                mTvTime.setText(ResourceUtils.hcString(R.string.free));
                mCanReceive = false;

            } else if (mNextSeconds < 1) {

                if (mVideoAnimator != null) {
                    mVideoAnimator.start();
                } else {
                    mVideoAnimator = AnimatorUtils.shake(mIvVideoAdIcon);
                }
                mCanReceive = true;
                mTvTime.setText(ResourceUtils.hcString(R.string.free));

            } else {

                if (mVideoAnimator != null) {
                    mVideoAnimator.end();
                    mVideoAnimator.cancel();
                }
                // Disposes any earlier countdown so that two intervals never update the label at
                // the same time.
                if (mWatchVideoObservable != null) {
                    mWatchVideoObservable.dispose();
                }

                // interval emits 0 after the first second, then 1, 2 and so on. With mNextSeconds
                // 3, the ticks 0, 1 and 2 show 3, 2 and 1 seconds left, and tick 3, at about four
                // seconds, enables the button.
                Observable.interval(1, TimeUnit.SECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                mWatchVideoObservable = d;
                            }

                            @Override
                            public void onNext(Long aLong) {
                                // Stops the timer once the fragment is detached and leaves the
                                // view untouched.
                                if (mFragment.isDetached()) {
                                    if (mWatchVideoObservable != null) {
                                        mWatchVideoObservable.dispose();
                                    }
                                    return;
                                }
                                if (aLong >= mNextSeconds) {
                                    if (mVideoAnimator != null) {
                                        mVideoAnimator.start();
                                    }
                                    mCanReceive = true;

                                    mTvTime.setText(ResourceUtils.hcString(R.string.free));
                                    if (mWatchVideoObservable != null) {
                                        mWatchVideoObservable.dispose();
                                    }
                                    // A second report is needed here because the report at the end
                                    // of progressAdvert ran when the countdown started, before the
                                    // button was enabled.
                                    if (statusChangeListener != null){
                                        statusChangeListener.onStatusChangeListener(mCanReceive);
                                    }
                                } else {
                                    if (mVideoAnimator != null) {
                                        mVideoAnimator.end();
                                        mVideoAnimator.cancel();
                                    }
                                    // For example, mNextSeconds 90 and aLong 30 pass 60000 ms to
                                    // countdownTime.
                                    String time = DateUtil.countdownTime((mNextSeconds - aLong) * 1000, false);
                                    mTvTime.setText(time);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });

            }

        }

        // Reports the flag right after a branch is chosen. For the countdown branch the listener
        // is told again when the timer ends.
        if (statusChangeListener != null){
            statusChangeListener.onStatusChangeListener(mCanReceive);
        }

    }


    public void onResume() {

        if (mCallback != null) {
            // The home callback is put back on the video manager only when the fragment's chest
            // dialog is absent or not showing.
            if (mFragment.getmChestDialog() == null || !mFragment.getmChestDialog().isShowing()) {
                mVideoManager.setRewardVideoCallback(mCallback);
            }
        }

        // Only a hidden button is checked again, because the audit flag, the ad list and the count
        // are read afresh here.
        if (mLayoutVideoAd != null && mLayoutVideoAd.getVisibility() == View.GONE) {

            if (!VersionCheckModel.isAudit()
                    && BannerManager.getInstance(mFragment.getContext()).getVideoAdList() != null
                    && !BannerManager.getInstance(mFragment.getContext()).getVideoAdList().isEmpty()
                    && mCount > -1) {

                mLayoutVideoAd.setVisibility(View.VISIBLE);
                initVideoAd();
                mTvTime.setText(ResourceUtils.hcString(R.string.free));
                if (statusChangeListener != null){
                    // This reports true even though initVideoAd has just cleared mCanReceive. The
                    // progressAdvert call below then reports the real flag.
                    statusChangeListener.onStatusChangeListener(true);
                }
            } else {
                mLayoutVideoAd.setVisibility(View.GONE);
            }

            progressAdvert();
        }

    }


    public interface OnStatusChangeListener{
        /**
         * The boolean passed is always the mCanReceive value, or true from onResume, whatever the
         * parameter name says.
         */
        void onStatusChangeListener(boolean isVisible);
    }



}
