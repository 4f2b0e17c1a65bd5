/*
 * Polls for level-up notices on a timer that initNotice starts and destroy stops. Each tick calls
 * getNoticeLevelUp unless BaseApplication.isRebootApp() returns true. getNoticeLevelUp skips the
 * request while the app runs in the background, or when the stored last request time is within
 * 1000 ms. Otherwise it requests the notice and posts the result model to the
 * NOTICE_LEVEL_UP_EVENT bus key.
 */
package com.rennevan.gogoal.manager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.NoticeLevelUpModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LevelUpManager {

    private static Disposable mNoticeLevelUpSubscriber;
    private static long mLastRequestTime;

    public static void initNotice() {
        // Disposing any earlier interval keeps repeated initNotice calls from running polls in
        // parallel.
        if (mNoticeLevelUpSubscriber != null) {
            mNoticeLevelUpSubscriber.dispose();
        }
        mNoticeLevelUpSubscriber = Observable.interval(30, 60, TimeUnit.SECONDS)//轮训30秒后，再一分钟一次轮训
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> {
                    if (!BaseApplication.isRebootApp()) {
                        getNoticeLevelUp();
                    }
                });
    }

    //通知晋级接口
    public static void getNoticeLevelUp() {
        // The last time is read from shared preferences, so the throttle also holds across
        // restarts.
        mLastRequestTime = BaseApplication.getSpUtil().getLong("LEVEL_UP_MANAGER_LAST_TIME", 0);
        if (BaseApplication.isRunInBackground()) {
            return;
        }
        // The time is saved before the request is sent, so a request that never returns still
        // counts toward the throttle.
        if (mLastRequestTime == 0 || (BaseApplication.getCurrentTime() - mLastRequestTime) > 1000L) {
            BaseApplication.getSpUtil().putLong("LEVEL_UP_MANAGER_LAST_TIME", BaseApplication.getCurrentTime());
            NoticeLevelUpModel.getNoticeLevelUp(result -> {
                NoticeLevelUpModel model = (NoticeLevelUpModel) result;
                LiveEventBus.get("NOTICE_LEVEL_UP_EVENT").post(model);
            });
        }
    }

    public static void destroy() {
        // Setting the field to null lets a later initNotice start cleanly without disposing it
        // again.
        if (mNoticeLevelUpSubscriber != null) {
            mNoticeLevelUpSubscriber.dispose();
            mNoticeLevelUpSubscriber = null;
        }
    }

}
