/*
 * Requests wallet figures from the trade API and delivers them as a MyWalletModel whose DataBean
 * holds three double amounts. The request runs on an RxJava IO thread, and the result is observed
 * on the Android main thread through a BaseSubscriber wrapping the callback.
 */
package com.rennevan.userinfo.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyWalletModel extends BaseModel<MyWalletModel.DataBean> {

    public static class DataBean {
        /**
         * All three amounts are doubles, so sums or comparisons of them carry binary
         * floating-point rounding.
         */
        private double money;
        private double todayMoney;
        private double totalMoney;

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public double getTodayMoney() {
            return todayMoney;
        }

        public void setTodayMoney(double todayMoney) {
            this.todayMoney = todayMoney;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }
    }

    /**
     * 获取钱包信息
     */
    public static void getWalletInfo(BaseHttpCallBack callBack) {
        // Returns at once. The diamond lets the subscriber's type be inferred from the observable,
        // and no lifecycle transformer is applied.
        BaseRetrofit.getTradeRetrofit().getWalletInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(callBack));
    }
}
