/*
 * Fetches the share income amount from the trade Retrofit service and passes the result to a
 * BaseSubscriber built from the callback. The call runs on the io scheduler, and the result is
 * delivered on the Android main thread.
 */
package com.rennevan.task.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


public class ShareIncomeModel extends BaseModel<ShareIncomeModel.DataBean> {
    public static class DataBean {

        /**
         * Held as a double and stays 0.0 until setMoney is called.
         */
        private double money;

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }

    public static void getShareIncomeMoney(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit()
                .getShareIncomeMoney()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(callBack));

    }
}
