/*
 * Drives the task-center screen: it asks TaskPresenter for the task list, and updateData rebuilds
 * the tab pager, badge counts and event observers from each result. A reward-video manager created
 * in onCreate uses one callback that either doubles a recorded reward or claims a watch-ad reward,
 * depending on a flag set before the video is shown. A separate reservation flow fetches
 * subscription info and then shows a dialog once per day, claims the reward on the matching day,
 * or runs a one-second countdown on the button. onResume reloads the list, delayed after a share
 * or praise jump.
 */
package com.rennevan.task.ui.activity;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.BadgeModel;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.DoubleRewardModel;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.SubscribeModel;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.model.WatchAdvertModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.dialog.ReserveDialog;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;
import com.rennevan.gogoal.ui.views.StrokeTextView2;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AnimatorUtils;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.task.adapter.TaskPagerAdapter;
import com.rennevan.task.model.TaskModel;
import com.rennevan.task.presenter.TaskPresenter;
import com.rennevan.task.ui.dialog.SignRepairDialog;
import com.rennevan.task.ui.views.TaskPagerSlidingTabStripExtends;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Description 任务中心ACT
 */

public class TaskActivity extends BaseActivity implements BaseView {

    @BindView(R.id.include_state_layout)
    RelativeLayout mStateLayout;
    @BindView(R.id.task_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.reserve_layout)
    RelativeLayout mReserveLayout;
    @BindView(R.id.reserve_star_1)
    ImageView mReserveStar1;
    @BindView(R.id.reserve_star_2)
    ImageView mReserveStar2;
    @BindView(R.id.reserve_star_3)
    ImageView mReserveStar3;
    @BindView(R.id.tv_reserve)
    StrokeTextView2 tvReserve;

    private TaskPresenter mPresenter;
    /**
     * Latest task list, set by updateData on every load; null until the first result arrives.
     */
    private TaskModel mTaskModel;
    @BindView(R.id.cash_view)
    View mCashView;
    @BindView(R.id.coin_view)
    View mCoinView;
    @BindView(R.id.task_sliding_tab)
    TaskPagerSlidingTabStripExtends mSlidingTab;
    @BindView(R.id.task_view_pager)
    ViewPager mViewPager;

    private Disposable mVideoShowDisposable;
    /**
     * Countdown subscription for the reservation button; disposed before a new one starts and in
     * onDestroy.
     */
    private Disposable mDisposable;
    /**
     * Read from the launching intent's "isGuide" extra in onCreate and exposed through getIsGuide.
     */
    private boolean isGuide = false;

    /**
     * Last dialog posted on the REPAIR_SIGN_DIALOG event; onResume skips the immediate reload
     * while it is showing.
     */
    private SignRepairDialog mSignRepairDialog;
    /**
     * Guards the LiveEventBus registrations in updateData so each observer is added once, although
     * updateData runs on every load.
     */
    private boolean mEventsObserved = false;
    private RewardVideoManager mVideoManager;
    private RewardVideoManager mDoubleRewardVideoManager;

    public boolean getIsGuide() {
        return isGuide;
    }

    public SmartRefreshLayout getmRefreshLayout() {
        return mRefreshLayout;
    }

    public TaskPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * 附加奖励弹窗
     */
    private RewardSuccessDialog mRewardDialog;

    public RewardSuccessDialog getRewardDialog() {
        return mRewardDialog;
    }

    /**
     * Held so onResume can skip its reload while this dialog shows, and so a successful double
     * reward can dismiss it.
     */
    public void setRewardDialog(RewardSuccessDialog rewardDialog) {
        mRewardDialog = rewardDialog;
    }

    /**
     * 是否是翻倍奖励
     */
    private boolean mIsDoubleReward;
    /**
     * Record id sent to TaskModel.doubleReceive when a double-reward video is verified; set
     * through setDoubleRewardId.
     */
    private int mRecordId;

    /**
     * Selects the branch taken by onRewardVerifyCallback; watchAd resets it to false before
     * showing its video.
     */
    public void setDoubleReward(boolean doubleReward) {
        mIsDoubleReward = doubleReward;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_task);
        // Binding must follow setContentView so the @BindView fields exist before the presenter is
        // given mStateLayout and mRefreshLayout.
        ButterKnife.bind(this);
        fullScreen(this, false);
        setSwipeBackEnable(false);
        if (getIntent() != null) {
            isGuide = getIntent().getBooleanExtra("isGuide", false);
        }
        // The state layout and refresh layout are passed as the presenter's state and success
        // views.
        mPresenter = new TaskPresenter(this, mStateLayout, mRefreshLayout);
        mPresenter.setSmartRefreshLayout(mRefreshLayout);
        // The first load is not a refresh.
        mPresenter.getTaskList(false);

        // Creates mVideoCallback and mVideoManager; watchAd and getVideoCallback depend on this
        // having run.
        initVideoAd();
        AdAlertViewModel.showAd(this, 39);

        setDescViewCash(mCashView);
        setDescViewCoin(mCoinView);
        // The reservation entrance is set up only outside audit mode, once the newer-guide flag
        // has been stored as false, and when a subscribe day was already saved or the login is not
        // a tourist login.
        if (!VersionCheckModel.isAudit()
                && !BaseApplication.getSpUtil().getBoolean("GUIDE_MAIN_NEWER", true)
                && (BaseApplication.getSpUtil().getInt("SAVE_SUBSCRIBE_DAY", 0) != 0
                || !BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", false))) {
            initSubscribeInfo();
        }
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked(View view) {
        // finish is passed as the callback of the mission_back ad trigger instead of being called
        // directly.
        mBtnTriggerAdManager.triggerAd("mission_back", () -> finish());
    }

    public TaskModel getTaskModel() {
        return mTaskModel;
    }

    @Override
    public void updateData(BaseModel baseBean) {
        // Results can arrive after the activity starts finishing; they are dropped then.
        if (isFinishing()) return;
        // The presenter hands over the model it loaded, so the cast expects a TaskModel.
        mTaskModel = (TaskModel) baseBean;
        int unReceive = 0;
        int tempCount = 0;
        // An unsigned day (todaySign 0) adds one to the daily or newcomer badge but never to the
        // growth badge.
        if (mTaskModel.getData().getSignInfo() != null && mTaskModel.getData().getSignInfo().getTodaySign() == 0) {
            unReceive = 1;
        }
        if (BadgeModel.getBadgeModel() != null && BadgeModel.getBadgeModel().getData() != null) {
            // With no newcomer tasks the status-1 count goes to the daily badge, otherwise to the
            // newcomer badge. Example: three day tasks with status 1 and todaySign 0 gives a daily
            // badge of 4.
            if (mTaskModel.getData().getNewUser() == null || mTaskModel.getData().getNewUser().isEmpty()) {
                for (TaskModel.DataBean.DayBean day : mTaskModel.getData().getDay()) {
                    if (day.getStatus() == 1) {
                        tempCount += 1;
                    }
                }
                BadgeModel.getBadgeModel().getData().setDayMissionNum(tempCount + unReceive);
            } else {
                for (TaskModel.DataBean.DayBean newUser : mTaskModel.getData().getNewUser()) {
                    if (newUser.getStatus() == 1) {
                        tempCount += 1;
                    }
                }
                BadgeModel.getBadgeModel().getData().setNewMissinoNum(tempCount + unReceive);
            }

            // Reset so the growth badge counts only growth tasks, without the earlier count or the
            // sign-in bonus.
            tempCount = 0;
            for (TaskModel.DataBean.DayBean grow : mTaskModel.getData().getGrow()) {
                if (grow.getStatus() == 1) {
                    tempCount += 1;
                }
            }
            BadgeModel.getBadgeModel().getData().setGrowMissionNum(tempCount);
        }

        // The current page is saved before the adapter is replaced and restored below, so a
        // refresh keeps the user on the same tab.
        int currentItem = mViewPager.getCurrentItem();
        TaskPagerAdapter adapter = new TaskPagerAdapter(getSupportFragmentManager(), mTaskModel.getData());
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every task page's fragment alive while swiping.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mSlidingTab.setData(mTaskModel);
        mSlidingTab.setViewPager(mViewPager);
        mSlidingTab.invalidate();
        mSlidingTab.setTabClickListener(new TaskPagerSlidingTabStripExtends.TabClickListener() {
            @Override
            public void onTabSelectorListener(int currentPosition) {
                // The ad trigger key follows the selected tab's title: mission_day for the daily
                // title, mission_growth for the growth title, nothing for other tabs.
                if (adapter.getPageTitle(currentPosition) == ResourceUtils.hcString(R.string.task_title_daily)) {
                    mBtnTriggerAdManager.triggerAd("mission_day", () -> {});
                } else if (adapter.getPageTitle(currentPosition) == ResourceUtils.hcString(R.string.task_title_growth)) {
                    mBtnTriggerAdManager.triggerAd("mission_growth", () -> {});
                }
            }

            @Override
            public void onTabClickCurrentListener(int position) {

            }
        });
        // Restores the page captured before the new adapter reset the pager.
        mViewPager.setCurrentItem(currentItem);

        if (!mEventsObserved) {
            mEventsObserved = true;
            // Observers are bound to this activity's lifecycle; the posted dialog is stored so
            // onResume can check whether it is showing.
            LiveEventBus.get("REPAIR_SIGN_DIALOG", SignRepairDialog.class).observe(this, dialog -> {
                mSignRepairDialog = dialog;
            });

            // Any post on this event re-runs the reservation setup to refresh the entrance.
            LiveEventBus.get("UPDATE_SUBSCRIBE_ENTRANCE", String.class).observe(this, dialog -> {
                initSubscribeInfo();
            });
        }

        // Failures while starting the image load are printed and otherwise ignored, so the task
        // list still shows.
        try {
            if (mTaskModel.getData().getSignInfo() != null && !StringUtils.isEmpty(mTaskModel.getData().getSignInfo().getItemsPic())) {
                // Preload the sign-in prize picture
                Glide.with(mContext).load(mTaskModel.getData().getSignInfo().getItemsPic()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created lazily on the first reservation result and reused, so repeated refreshes do not
     * stack animators on the star views.
     */
    ObjectAnimator objectAnimator1;
    ObjectAnimator objectAnimator2;
    ObjectAnimator objectAnimator3;

    public void initSubscribeInfo() {
        // When the saved day-of-year differs from today, today is stored and the once-per-day
        // dialog flag is re-armed. Example: saved 45, today 46 stores 46 and sets the flag true.
        int currentDay = DateUtil.getDayInYear(BaseApplication.getCurrentTime());
        if (BaseApplication.getSpUtil().getInt("SAVE_SUBSCRIBE_DAY", 0) != currentDay) {
            BaseApplication.getSpUtil().putInt("SAVE_SUBSCRIBE_DAY", currentDay);
            BaseApplication.getSpUtil().putBoolean("SUBSCRIBE_SHOW_IN_DAY", true);
        }
        SubscribeModel.getSubInfo(new BaseHttpCallBack() {
            @Override
            public void onException(int code, String errorMsg) {
                if (isFinishing()) return;
                // A failed lookup hides the reservation entrance.
                mReserveLayout.setVisibility(View.GONE);
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                if (isFinishing()) return;
                mReserveLayout.setVisibility(View.VISIBLE);
                SubscribeModel.DataBean data = (SubscribeModel.DataBean) baseBean.getData();

                if (objectAnimator1 == null) {
                    objectAnimator1 = AnimatorUtils.rotate(mReserveStar1, 500);
                }
                if (objectAnimator2 == null) {
                    objectAnimator2 = AnimatorUtils.rotate(mReserveStar2, 500);
                }
                if (objectAnimator3 == null) {
                    objectAnimator3 = AnimatorUtils.rotate(mReserveStar3, 500);
                }

                // day stays 0 when there is no subscribe time.
                int day = 0;
                if (data != null) {
                    int currentDay = 0;
                    if (data.getSubscribeTime() != 0) {
                        // subscribeTime is scaled by 1000 (seconds to milliseconds); the reward is
                        // claimable when this day-of-year equals today's.
                        day = DateUtil.getDayInYearNextDay(data.getSubscribeTime() * 1000);
                    }
                    currentDay = DateUtil.getDayInYear(BaseApplication.getCurrentTime());
                    mReserveLayout.setOnClickListener(v -> {
                        ReserveDialog.showReserveDialog(mContext, data, mVideoManager);
                    });
                    // No reservation yet: the stars spin, the button shows the reserve text, and
                    // the dialog opens automatically at most once per day.
                    if (data.getSubscribeId() == 0) {
                        objectAnimator1.start();
                        objectAnimator2.start();
                        objectAnimator3.start();
                        tvReserve.setText(ResourceUtils.hcString(R.string.reserve_reward_btn));
                        if (BaseApplication.getSpUtil().getBoolean("SUBSCRIBE_SHOW_IN_DAY", true)) {
                            ReserveDialog.showReserveDialog(mContext, data, mVideoManager);
                            // Clearing the flag keeps the dialog from reopening until
                            // initSubscribeInfo sees a new day.
                            BaseApplication.getSpUtil().putBoolean("SUBSCRIBE_SHOW_IN_DAY", false);
                        }
                    } else if (currentDay == day) {
                        // Claimed automatically without error toasts; the click listener is then
                        // replaced so a tap retries with toasts.
                        receiveSubReward(false);
                        tvReserve.setText("");
                        mReserveLayout.setOnClickListener(v -> {
                            receiveSubReward(true);
                        });
                    } else {
                        // Reserved but not yet claimable: the stars stop and the button counts
                        // down to the time computed below.
                        objectAnimator1.cancel();
                        objectAnimator2.cancel();
                        objectAnimator3.cancel();
                        if (data.getSubscribeTime() != 0) {
                            long time = DateUtil.getZeroClockTimeNext(data.getSubscribeTime() * 1000, 1);
                            // An earlier timer is disposed so two timers never write to the same
                            // button.
                            if (mDisposable != null) {
                                mDisposable.dispose();
                            }
                            mDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(s -> {
                                        // Ticks while the app is in the background skip the update
                                        // but keep the timer running.
                                        if (!BaseApplication.isRunInBackground()) {
                                            // Example: a remaining mTime of 30000 ms is formatted
                                            // by countdownTimeShowHour; once it reaches 0 or less
                                            // the timer stops and the button shows the reserve
                                            // text again.
                                            long mTime = time - BaseApplication.getCurrentTime();
                                            if (mTime > 0) {
                                                String content = DateUtil.countdownTimeShowHour(mTime);
                                                tvReserve.setText(content);
                                            } else {
                                                mDisposable.dispose();
                                                tvReserve.setText(ResourceUtils.hcString(R.string.reserve_reward_btn));
                                            }
                                        }
                                    });
                        } else {
                            tvReserve.setText(ResourceUtils.hcString(R.string.reserve_reward_btn));
                        }
                    }

                }
            }
        });
    }

    /**
     * Claims the reservation reward; isClick is true only for a user tap, so automatic claims fail
     * without a toast.
     */
    private void receiveSubReward(boolean isClick) {
        SubscribeModel.receiveSubscribeReward(new BaseHttpCallBack() {
            @Override
            public void onException(int code, String errorMsg) {
                if (isClick) {
                    ToastUtil.showToastByIOS(mContext, errorMsg);
                }
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                SubscribeModel.DataBean dataBean = (SubscribeModel.DataBean) baseBean.getData();
                // With no prizes nothing is shown and the entrance is not refreshed.
                if (dataBean == null || dataBean.getPrizes() == null || dataBean.getPrizes().size() == 0) {
                    return;
                }
                RewardSuccessDialog rewardSuccessDialog = new RewardSuccessDialog(mContext, dataBean.getPrizes(), ResourceUtils.hcString(R.string.reserve_reward_title), ResourceUtils.hcString(R.string.btn_collect), mCashView, mCoinView);
                rewardSuccessDialog.show();
                // After the prize dialog, user info and coin displays are told to refresh, and
                // initSubscribeInfo re-reads the reservation state.
                LiveEventBus.get("update_user_info_event").post("");
                LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                initSubscribeInfo();
                mReserveLayout.requestLayout();
            }
        });

    }

    @Override
    protected void onResume() {
        // If any praise, share or share-income jump time is set and older than share_return_time
        // (an integer of milliseconds), the list reloads after one second; otherwise it reloads at
        // once unless the reward or sign-repair dialog is showing.
        if ((ActivityJumpUtils.mPraiseTime != 0 && (System.currentTimeMillis() - ActivityJumpUtils.mPraiseTime) > Integer.parseInt(ResourceUtils.hcString(R.string.share_return_time))) ||
                (ActivityJumpUtils.mShareTime != 0 && (System.currentTimeMillis() - ActivityJumpUtils.mShareTime) > Integer.parseInt(ResourceUtils.hcString(R.string.share_return_time))) ||
                (ActivityJumpUtils.mShareIncomeTime != 0 && (System.currentTimeMillis() - ActivityJumpUtils.mShareIncomeTime) > Integer.parseInt(ResourceUtils.hcString(R.string.share_return_time)))) {
            if (mPresenter != null) {
                // A Handler created on the UI thread, where onResume runs, posts the delayed
                // reload to that thread.
                new Handler().postDelayed(() -> mPresenter.getTaskList(true), 1000);
            }
        } else {
            if (mPresenter != null && (mRewardDialog == null || !mRewardDialog.isShowing()) && (mSignRepairDialog == null || !mSignRepairDialog.isShowing())) {
                mPresenter.getTaskList(true);
            }
        }
        super.onResume();
    }

    public void initSlidingTabBadge(int page) {
        // Does nothing until updateData has set a TaskPagerAdapter; the page is mapped through
        // getPosition before the badge updates.
        if (mSlidingTab != null && mViewPager.getAdapter() instanceof TaskPagerAdapter) {
            mSlidingTab.updateBadge(((TaskPagerAdapter) mViewPager.getAdapter()).getPosition(page));
        }
    }

    private List<LoginModel.DataBean.NewRegisterItemsBean> mWatchAdPrizeItems;

    /**
     * Starts a plain watch-ad reward: clearing the double flag makes the verify callback take the
     * WatchAdvertModel branch.
     */
    public void watchAd(List<LoginModel.DataBean.NewRegisterItemsBean> prizeItems) {
        setDoubleReward(false);
        mWatchAdPrizeItems = prizeItems;
        mVideoManager.showBanner(mVideoCallback, TrackNewModel.Task.INSTANCE.getAdvertTask());
    }

    public void setDoubleRewardId(int recordId) {
        mRecordId = recordId;
    }

    public RewardVideoManager getDoubleRewardVideoManager() {
        return mVideoManager;
    }

    /**
     * Shared by mVideoManager and by callers of getVideoCallback; null until initVideoAd runs in
     * onCreate.
     */
    private RewardVideoManager.RewardVideoCallback mVideoCallback;

    public RewardVideoManager.RewardVideoCallback getVideoCallback() {
        return mVideoCallback;
    }

    private void initVideoAd() {
        mVideoCallback = new RewardVideoManager.RewardVideoCallback() {
            @Override
            public void onRewardVerifyCallback() {
                // The flag is read when the reward is verified, so its value at that moment
                // decides which request is sent.
                if (mIsDoubleReward) {
                    TaskModel.doubleReceive(mRecordId, new BaseHttpCallBack() {
                        @Override
                        public void onException(int code, String errorMsg) {
                            if (isFinishing()) return;
                            ToastUtil.showToastByIOS(mContext, errorMsg);
                        }

                        @Override
                        public void onComplete(BaseModel baseBean) {
                            if (isFinishing()) return;
                            // Reloads the task list so task states match the claimed reward.
                            mPresenter.getTaskList(true);
                            DoubleRewardModel model = (DoubleRewardModel) baseBean;
                            // Only nonzero values overwrite the cached user fields; a zero in the
                            // response leaves the stored value as it was.
                            if (model.getData().getCoin() != 0) {
                                UserInfoModel.getUserInfo().getData().setCoin(model.getData().getCoin());
                            }
                            if (model.getData().getCoupon() != 0) {
                                UserInfoModel.getUserInfo().getData().setCoupon(model.getData().getCoupon());
                            }
                            if (model.getData().getDiamond() != 0) {
                                UserInfoModel.getUserInfo().getData().setDiamond(model.getData().getDiamond());
                            }
                            if (model.getData().getMoney() != 0) {
                                UserInfoModel.getUserInfo().getData().setMoney(model.getData().getMoney());
                            }
                            LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                            RewardSuccessDialog rewardSuccessDialog = new RewardSuccessDialog(mContext, model.getData().getItems(), "", ResourceUtils.hcString(R.string.btn_ok), mCashView, mCoinView);
                            // The double-reward dialog shows the double animation and triggers no
                            // ad of its own.
                            rewardSuccessDialog.setIsNeedTriggerAd(false);
                            rewardSuccessDialog.setIsDoubleAnim(true);
                            rewardSuccessDialog.show();
                            // The earlier reward dialog is closed only after the doubled result is
                            // shown.
                            if (mRewardDialog != null) {
                                mRewardDialog.dismiss();
                            }
                        }
                    });
                } else {
                    WatchAdvertModel.watchAdvert(new BaseHttpCallBack() {
                        @Override
                        public void onException(int code, String errorMsg) {
                            if (isFinishing()) return;
                            ToastUtil.showToastByIOS(mContext, errorMsg);
                            // Ends the loading state on failure as well as on success.
                            mPresenter.hideLoading();
                        }

                        @Override
                        public void onComplete(BaseModel baseBean) {
                            if (isFinishing()) return;
                            mPresenter.getTaskList(true);
                            WatchAdvertModel model = (WatchAdvertModel) baseBean;
                            // Cached user info is updated from memberInfo before the dialog shows
                            // its items.
                            MemberInfoBean.updateUserInfo(model.getData().getMemberInfo());
                            RewardSuccessDialog rewardSuccessDialog = new RewardSuccessDialog(mContext, model.getData().getMemberInfo().getItems(), "", ResourceUtils.hcString(R.string.btn_confirm), mCashView, mCoinView);
                            rewardSuccessDialog.show();
                            LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                            mPresenter.hideLoading();
                        }
                    });
                }
            }

            @Override
            public void onNoResourceCallback() {
                // No video available: loading ends and a toast explains why.
                if (isFinishing()) return;
                mPresenter.hideLoading();
                ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
            }
        };
        mVideoManager = new RewardVideoManager(this, mVideoCallback);
    }

    @Override
    protected void onDestroy() {
        // Releases the video manager and stops the countdown so the timer no longer writes to the
        // button after destruction.
        super.onDestroy();
        if (mVideoManager != null) {
            mVideoManager.destroy();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
