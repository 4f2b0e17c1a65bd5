/*
 * Shows a queue of announcements one at a time in a popup at the top of an activity.
 * initSuperPrize starts a poll, first after 3 seconds and then every 60 seconds, that calls
 * getSuperPrize on the main thread. Each non-empty response replaces the queue, and when nothing
 * is on screen the first item is polled into showSuperPrizeSpeaker. Each popup slides in from the
 * right over one second and is closed six seconds after it appears. It then slides out to the
 * left, is dismissed and starts the next queued item. The static mRuning flag, shared by every
 * step, tells a poll whether a display chain is already running, in which case the poll only
 * refills the queue.
 */
package com.rennevan.gogoal.manager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.os.Handler;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.widget.PopupWindowCompat;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MainTipsModel;
import com.rennevan.gogoal.ui.views.MarqueeTextView;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.CommonExtKt;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * @Describe 超级奖品顶部公告栏
 */
public class MainTipsManager {
    /**
     * Created on the thread that first loads this class, so the delayed close runs on that
     * thread's looper.
     */
    private static Handler mHandler = new Handler();
    private static Runnable mRunnable;
    private static PopupWindow mPopupWindow;
    private static Disposable mSuperPrizeSubscriber;
    private static long mLastRequestTime;
    private static int mPlayCount;
    /**
     * True from the moment a popup is shown until the queue runs dry or a show fails;
     * getSuperPrize starts a new chain only while it is false.
     */
    private static boolean mRuning;
    public static boolean mIsStoreActivity = false;
    /**
     * Replaced wholesale on every non-empty response; the close step drains it one item per popup.
     */
    private static LinkedBlockingQueue<MainTipsModel.TipModel> mInfoQueue = new LinkedBlockingQueue<>();
    /**
     * Top offset in dp for the popup; it switches to 156 for a full-screen activity and nothing
     * sets it back to 138 afterwards.
     */
    private static int mMarginTop = 138;

    public static void initSuperPrize(Activity activity) {
        if (CommonExtKt.isFullScreen(activity)) {
            mMarginTop = 156;
        }

        // Disposing any earlier poller means a second call, for example from a new activity, does
        // not leave two timers requesting at once.
        if (mSuperPrizeSubscriber != null) {
            mSuperPrizeSubscriber.dispose();
        }
        //多久请求一个查询是否有公告展示
        mSuperPrizeSubscriber = Observable.interval(3, 60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> {
                    getSuperPrize(activity);
                });
    }

    public static void getSuperPrize(Activity activity) {
        mLastRequestTime = BaseApplication.getCurrentTime();
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        MainTipsModel.INSTANCE.getMainTips(model -> {
            // A missing or empty list leaves the current queue and any running popup untouched.
            if (model != null && model.getData() != null && ((MainTipsModel.DataBean) model.getData()).getList() != null && !((MainTipsModel.DataBean) model.getData()).getList().isEmpty()) {
                // Clearing drops items not yet shown from the previous response; a running chain
                // picks up the new items when its current popup closes.
                mInfoQueue.clear();
                for (MainTipsModel.TipModel infoModel : ((MainTipsModel.DataBean) model.getData()).getList()) {
                    //放入队列
                    mInfoQueue.offer(infoModel);
                }
                if (!mRuning) {
                    mPlayCount = 0;
                    MainTipsModel.TipModel infoModel = mInfoQueue.poll();
                    //顶部公告栏
                    showSuperPrizeSpeaker(activity, infoModel);
                }
            }
        });
    }

    /**
     * 停止循环并清除数据
     */
    public static void destroy() {
        mRuning = false;
        if (null != mSuperPrizeSubscriber) {
            mSuperPrizeSubscriber.dispose();
            mSuperPrizeSubscriber = null;
        }
    }

    /**
     * 展示顶部公告
     */
    public static void showSuperPrizeSpeaker(Activity activity, final MainTipsModel.TipModel model) {
        try {
            // Resetting the flag here lets the next poll start a fresh chain, since returning ends
            // the chain without scheduling a close.
            if (null == model || StringUtils.isEmpty(model.getContent()) || activity == null || activity.isFinishing()) {
                mRuning = false;
                return;
            }
            View contentView = LayoutInflater.from(activity).inflate(R.layout.main_tips_pop_speaker, null);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            mPopupWindow = new PopupWindow(contentView, -1, -2);
            if (activity.isFinishing()) {
                return;
            }
            MarqueeTextView tvTips = contentView.findViewById(R.id.pop_speaker_tv_tips);
            SpannableString spannableString = new SpannableString(model.getContent());
            // User and prize names are highlighted only when they actually occur in the content.
            if (!StringUtils.isEmpty(model.getUserName()) && model.getContent().contains(model.getUserName())) {
                StringUtils.setTextOtherColor(spannableString, model.getContent(), model.getUserName(), ResourceUtils.hcColor(R.color.main_tips_user_name));
            }
            if (!StringUtils.isEmpty(model.getPrizeName()) && model.getContent().contains(model.getPrizeName())) {
                StringUtils.setTextOtherColor(spannableString, model.getContent(), model.getPrizeName(), ResourceUtils.hcColor(R.color.main_tips_prize_name));
            }
            tvTips.setText(spannableString);
            float tvWidth = tvTips.getPaint().measureText(spannableString.toString());
            // Space available for the text is the raw screen width minus 41dp.
            float contentWidth = ScreenUtils.getRawScreenSize(activity)[0] - AutoSizeUtils.dp2px(contentView.getContext(), 41.0f);
            if (contentWidth <= tvWidth) {
                // Text that does not fit scrolls, and the duration grows as the overflow shrinks;
                // for example, tvWidth 1200 and contentWidth 1000 give 2000 * 1200 / 200 = 12000.
                int duration = (int) (2000 * (tvWidth / (tvWidth - contentWidth)));
                tvTips.setRndDuration(duration);
                tvTips.startScroll();
            }
            // Set before showing, so a poll that arrives while this popup is up only refills the
            // queue.
            mRuning = true;
            PopupWindowCompat.setWindowLayoutType(mPopupWindow, 1102);
            mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, AutoSizeUtils.dp2px(activity, mMarginTop));
            RelativeLayout rlyMainTipsPop = contentView.findViewById(R.id.pop_speaker_layout);
            openSpeakerAnimation(activity, mPopupWindow, rlyMainTipsPop, model, tvTips);

            //点击事件
            rlyMainTipsPop.setOnClickListener(v -> {
                ActivityJumpUtils.jumpOther(rlyMainTipsPop.getContext(), model.getClickType(), model.getClickValue());
            });
        } catch (Exception e) {
            // A failure ends the chain, so the flag is cleared to let the next poll restart it.
            mRuning = false;
            e.printStackTrace();
        }
    }

    /**
     * 开始进场动画
     */
    private static void openSpeakerAnimation(Activity activity, PopupWindow popupWindow, RelativeLayout layout,
                                             final MainTipsModel.TipModel model, MarqueeTextView tvTips) {
        int screenWidth = ScreenUtils.getRawScreenSize(activity)[0];
        // The layout slides in from one screen width to the right to its resting place in one
        // second.
        final ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(layout,
                PropertyValuesHolder.ofFloat("translationX", screenWidth, 0));
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(1000);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                objectAnimator.cancel();
                objectAnimator.removeAllListeners();
                layout.clearAnimation();
            }
        });
        objectAnimator.start();

        //保证在6秒后离场动画
        mRunnable = (() -> closeSpeakerAnimation(activity, popupWindow, layout, model, tvTips));
        mHandler.postDelayed(mRunnable, 1000 * 6);
    }

    /**
     * 离场动画播放完展示下一个公告
     */
    private static void closeSpeakerAnimation(final Activity activity, final PopupWindow popupWindow, RelativeLayout layout, MainTipsModel.TipModel model, MarqueeTextView tvTips) {
        //先离场，再播放下一次公告
        if (!activity.isFinishing()) {
            int screenWidth = ScreenUtils.getRawScreenSize(activity)[0];
            // The exit mirrors the entrance, sliding left off screen in one second.
            final ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(layout,
                    PropertyValuesHolder.ofFloat("translationX", 0, -screenWidth));
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.setDuration(1000);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    objectAnimator.cancel();
                    objectAnimator.removeAllListeners();
                    layout.clearAnimation();
                    try {
                        // Dismiss failures are ignored so the queue still advances.
                        popupWindow.dismiss();
                    } catch (Exception ignored) {
                    }
                    mPlayCount++;
                    //在展示下一条公告
                    MainTipsModel.TipModel model = mInfoQueue.poll();
                    if (model != null) {
                        mPlayCount = 0;
                        //顶部公告栏
                        showSuperPrizeSpeaker(activity, model);
                    } else {
                        mRuning = false;
                    }
                }
            });
            objectAnimator.start();
            //关闭之前将当前文字暂停滚动
            tvTips.pauseScroll();
            return;
        }
        // When the activity is finishing, no exit animation plays but the next item is still
        // polled; showSuperPrizeSpeaker then returns at once and clears mRuning because of its
        // finishing check.
        mPlayCount++;
        //展示下一个公告
        MainTipsModel.TipModel infoModel = mInfoQueue.poll();
        if (infoModel != null) {
            mPlayCount = 0;
            showSuperPrizeSpeaker(activity, infoModel);
        } else {
            mRuning = false;
        }
    }
}
