/*
 * Fetches the new-prop exchange list from the trade Retrofit service off the main thread and
 * returns the parsed model to a callback on the main thread. Its payload pairs two int counters
 * with a list whose entries use the same DataBean shape as ExchangePropModel, so one item type
 * serves both lists.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExchangeNewPropModel extends BaseModel<ExchangeNewPropModel.DataBean> {

    public ExchangeNewPropModel(){}

    public static void getExchangeNewPropList(final BaseHttpCallBack callBack){
        BaseRetrofit.getTradeRetrofit().getExchangeNewPropList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ExchangeNewPropModel>(callBack) {
                    @Override
                    public void onNext(ExchangeNewPropModel exchangeNewPropModel) {
                        callBack.onComplete(exchangeNewPropModel);
                    }
                });
    }

    public static class DataBean{
        private int watchCount;
        private int watchNextSeconds;
        /**
         * Entries reuse ExchangePropModel.DataBean, so code that renders the plain prop list can
         * take these items without conversion. The two int counters above keep Java's default of 0
         * unless the response sets them.
         */
        private List<ExchangePropModel.DataBean> list;

        public int getWatchCount() {
            return watchCount;
        }

        public void setWatchCount(int watchCount) {
            this.watchCount = watchCount;
        }

        public int getWatchNextSeconds() {
            return watchNextSeconds;
        }

        public void setWatchNextSeconds(int watchNextSeconds) {
            this.watchNextSeconds = watchNextSeconds;
        }

        public List<ExchangePropModel.DataBean> getList() {
            return list;
        }

        public void setList(List<ExchangePropModel.DataBean> list) {
            this.list = list;
        }
    }
}
