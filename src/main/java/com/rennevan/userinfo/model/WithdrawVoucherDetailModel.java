/*
 * Looks up one voucher by its string id on the trade API, bound to the caller's RxLifecycle
 * transformer. The request runs on an RxJava IO thread, and the result is observed on the Android
 * main thread through a BaseSubscriber. The DataBean is a plain holder for the voucher's amount,
 * number, icon, click target, start time and end time.
 */
package com.rennevan.userinfo.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithdrawVoucherDetailModel extends BaseModel<WithdrawVoucherDetailModel.DataBean> {

    /**
     * The id is passed through unchanged, with no check made here. The transformer must be typed
     * to WithdrawVoucherDetailModel and must not be null, since compose applies it to the request.
     */
    public static void checkVoucherDetail(LifecycleTransformer<WithdrawVoucherDetailModel> transformer, String id, BaseHttpCallBack callback) {
        BaseRetrofit.getTradeRetrofit().checkVoucherDetail(id)
                .compose(transformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(callback));
    }

    public static class DataBean {
        /**
         * amount is an int here, while withdrawVoucher in WithdrawVoucherModel sends its amount as
         * a double.
         */
        private int amount;
        private String voucherNo;
        private String icon;
        private int clickType;
        private String clickValue;
        private int startTime;
        private int endTime;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getVoucherNo() {
            return voucherNo;
        }

        public void setVoucherNo(String voucherNo) {
            this.voucherNo = voucherNo;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getClickType() {
            return clickType;
        }

        public void setClickType(int clickType) {
            this.clickType = clickType;
        }

        public String getClickValue() {
            return clickValue;
        }

        public void setClickValue(String clickValue) {
            this.clickValue = clickValue;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }
    }
}
