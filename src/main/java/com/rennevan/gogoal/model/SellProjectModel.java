/*
 * Submits a project for sale to the trade service, with one static method per endpoint, and
 * decodes the reply into coin, submittedTime and tips. Each method runs its request on RxJava's IO
 * scheduler and passes the response to a BaseSubscriber wrapping the caller's callback on the
 * Android main thread. All four return immediately.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SellProjectModel extends BaseModel<SellProjectModel.DataBean> {

    public static class DataBean {
        private double coin;
        private int submittedTime;
        private String tips;

        public double getCoin() {
            return coin;
        }

        public void setCoin(double coin) {
            this.coin = coin;
        }

        public int getSubmittedTime() {
            return submittedTime;
        }

        public void setSubmittedTime(int submittedTime) {
            this.submittedTime = submittedTime;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }

    /**
     * The four sell methods take the same six values and forward them in the same order: orderId,
     * purchaseRatio, rentRatio, originRentRatio, betMatchInfo, inputPrice. They differ only in
     * which Retrofit method they call, so a change to the argument list must be made in all four
     * and in each called method.
     */
    public static void sellProject(int orderId, double purchaseRatio, double rentRatio, double originRentRatio, String betMatchInfo, double inputPrice ,final BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit()
                .sellProject(orderId, purchaseRatio, rentRatio, originRentRatio, betMatchInfo,  inputPrice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * Same arguments and threading as sellProject, sent through sellBasketballProject.
     */
    public static void sellBasketballProject(int orderId, double purchaseRatio, double rentRatio, double originRentRatio, String betMatchInfo, double inputPrice ,final BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit()
                .sellBasketballProject(orderId, purchaseRatio, rentRatio, originRentRatio, betMatchInfo,  inputPrice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * Same arguments and threading as sellProject, sent through sellBaseballProject.
     */
    public static void sellBaseballProject(int orderId, double purchaseRatio, double rentRatio, double originRentRatio, String betMatchInfo, double inputPrice ,final BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit()
                .sellBaseballProject(orderId, purchaseRatio, rentRatio, originRentRatio, betMatchInfo,  inputPrice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }


    /**
     * Same arguments and threading as sellProject, sent through sellRugbyProject.
     */
    public static void sellRugbyProject(int orderId, double purchaseRatio, double rentRatio, double originRentRatio, String betMatchInfo, double inputPrice ,final BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit()
                .sellRugbyProject(orderId, purchaseRatio, rentRatio, originRentRatio, betMatchInfo,  inputPrice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }
}
