/*
 * Polls for award notices and hands each result to subscribers of the NOTICE_AWARD_EVENT channel
 * on LiveEventBus. initNoticeAward starts a timer that fires first after 30 seconds and then every
 * 60. Each tick calls getNoticeAward unless the app reports a reboot, and destroy stops the timer.
 */
package com.rennevan.gogoal.manager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.NoticeAwardModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * @Desc: 获取中奖信息
 */
public class NoticeAwardManager {
    private static Disposable mNoticeAwardSubscriber;
    private static long mLastRequestTime;

    /**
     * 轮询实现动态获取中奖记录
     */
    public static void initNoticeAward() {
        // Disposing first keeps a second init from running two timers.
        if (mNoticeAwardSubscriber != null) {
            mNoticeAwardSubscriber.dispose();
            mNoticeAwardSubscriber = null;
        }
        // 首次30秒后执行
        mNoticeAwardSubscriber = Observable.interval(30, 60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> {
                    if (!BaseApplication.isRebootApp()) {
                        getNoticeAward();
                    }
                });
    }

    public static void getNoticeAward() {
        // The last request time is read from getSpUtil's store rather than kept in memory; 0 means
        // no request has been recorded.
        mLastRequestTime = BaseApplication.getSpUtil().getLong("NOTICE_AWARD_MANAGER_LAST_TIME", 0);
        if (BaseApplication.isRunInBackground()) {
            return;
        }
        // A call is skipped if the previous request was no more than 1000 units of getCurrentTime
        // ago, for example a manual call right after a timer tick.
        if (mLastRequestTime != 0 && BaseApplication.getCurrentTime() - mLastRequestTime <= 1000) {
            return;
        }
        // The time is stored before the request is made, so a failing request still counts toward
        // the throttle.
        BaseApplication.getSpUtil().putLong("NOTICE_AWARD_MANAGER_LAST_TIME", BaseApplication.getCurrentTime());
        //中奖信息
        NoticeAwardModel.getNoticeAward(model -> {
            LiveEventBus.get("NOTICE_AWARD_EVENT").post(model);
        });
    }

    /**
     * 停止循环
     */
    public static void destroy() {
        if (null != mNoticeAwardSubscriber) {
            mNoticeAwardSubscriber.dispose();
            mNoticeAwardSubscriber = null;
        }
    }
}
