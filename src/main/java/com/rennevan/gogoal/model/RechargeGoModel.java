/*
 * Starts a recharge through the trade service and decodes the reply into DataBean: an id, a
 * payment, rechargeNo, an identifier, a third-party pay URL and a callback string. rechargeGo runs
 * the request on RxJava's IO scheduler and hands the response to a BaseSubscriber wrapping the
 * caller's callback on the Android main thread, returning immediately.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

public class RechargeGoModel extends BaseModel<RechargeGoModel.DataBean> {

    /**
     * payment is an int here, while PaymentVerifyInfoModel holds payment as a long, so copying
     * this value into that field widens it without loss.
     */
    public static class DataBean implements Serializable{
        private int id;
        private int payment;
        private String rechargeNo;
        private String identifier;
        private String thirdPayUrl;
        private String callback;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPayment() {
            return payment;
        }

        public void setPayment(int payment) {
            this.payment = payment;
        }

        public String getRechargeNo() {
            return rechargeNo;
        }

        public void setRechargeNo(String rechargeNo) {
            this.rechargeNo = rechargeNo;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getThirdPayUrl() {
            return thirdPayUrl;
        }

        public void setThirdPayUrl(String thirdPayUrl) {
            this.thirdPayUrl = thirdPayUrl;
        }

        public String getCallback() {
            return callback;
        }

        public void setCallback(String callback) {
            this.callback = callback;
        }
    }

    /**
     * price, thirdPayment and payonlineTemplate are all ints and are passed to the Retrofit method
     * in the same order they arrive here.
     */
    public static void rechargeGo(int price, int thirdPayment, int payonlineTemplate,final BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit()
                .rechargeGo( price,  thirdPayment,  payonlineTemplate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }
}
