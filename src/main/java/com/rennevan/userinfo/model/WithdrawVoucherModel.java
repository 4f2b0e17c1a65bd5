/*
 * Submits a voucher withdrawal with an amount and ratio to the trade API and receives a voucher
 * record along with a MemberInfoBean. The call is bound to the caller's RxLifecycle transformer,
 * runs on an RxJava IO thread and is observed on the Android main thread through a BaseSubscriber.
 * Its DataBean repeats the fields of WithdrawVoucherDetailModel's DataBean except amount, and adds
 * memberInfo.
 */
package com.rennevan.userinfo.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithdrawVoucherModel extends BaseModel<WithdrawVoucherModel.DataBean> {

    /**
     * amount and ratio go to the server as given, with no range or sign check here, so a zero or
     * negative amount is sent unchanged. Each call submits a new request, so repeating it submits
     * again.
     */
    public static void withdrawVoucher(LifecycleTransformer<WithdrawVoucherModel> transformer, double amount,int ratio, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().withdrawVoucher(amount,ratio)
                .compose(transformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(callBack));
    }

    public static class DataBean {
        private String voucherNo;
        private String icon;
        private int clickType;
        private String clickValue;
        private int startTime;
        private int endTime;
        /**
         * Starts null; it arrives with the voucher fields, so the caller receives both in one
         * reply.
         */
        private MemberInfoBean memberInfo;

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

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }
    }
}
