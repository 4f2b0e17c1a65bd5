/*
 * Each method asks the trade service for a dividend record on an IO thread and passes it to the
 * callback on the main thread. The two differ only in the endpoint they call.
 */
package com.rennevan.userinfo.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Yesterday's dividend of a noble: the amount and when the lucky-man status ends. getDividend is the
 * earnings screen's request, getNoticeDividend the home screen's once-a-day notice.
 */
public class YesterdayDividend extends BaseModel<YesterdayDividend.DataBean> {

    /**
     * Earnings-screen request with no arguments.
     */
    public static void getDividend(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getDividend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * Same pipeline as getDividend, but it calls the notice endpoint.
     */
    public static void getNoticeDividend(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getNoticeDividend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * amount is the dividend. luckyManEndAt is a long timestamp that this class passes on without
     * converting.
     */
    public static class DataBean {
        private double amount;
        private long luckyManEndAt;

        public double getAmount() {
            return amount;
        }

        public long getLuckyManEndAt() {
            return luckyManEndAt;
        }
    }
}
