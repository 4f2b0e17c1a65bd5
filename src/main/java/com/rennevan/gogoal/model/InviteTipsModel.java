/*
 * Fetches the invite screen's amounts and its list of tips in one request. tips runs on the io
 * scheduler and delivers on the Android main thread to a BaseSubscriber around the callback.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Scrolling tips of the invite screen (GET Invite/NewTips).
 */
public class InviteTipsModel extends BaseModel<InviteTipsModel.DataBean> {

    public static void tips(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().inviteTips()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static class DataBean {
        private double money;
        private double firstMoney;
        private List<TipsBean> tips;

        public double getMoney() {
            return money;
        }

        public double getFirstMoney() {
            return firstMoney;
        }

        public List<TipsBean> getTips() {
            return tips;
        }
    }

    /**
     * Nested in the model class, not in DataBean. It keeps money as a String while DataBean uses
     * double, so the two cannot be compared without parsing. It is the only bean in this file with
     * setters.
     */
    public static class TipsBean {
        private String tip;
        private String money;

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
