/*
 * Reports a recharge outcome to the trade service and decodes the reply into payStatus, tips and
 * memberInfo. The request runs on RxJava's IO scheduler, and the response reaches a BaseSubscriber
 * wrapping the caller's callback on the Android main thread.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RechargeCallbackModel extends BaseModel<RechargeCallbackModel.DataBean> {

    public static class DataBean {
        private int payStatus;
        private String tips;
        private MemberInfoBean memberInfo;

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }
    }

    /**
     * The Retrofit method receives checkCode before number, the reverse of this signature, so both
     * orders must be kept in step when either changes.
     */
    public static void rechargeCallback(long orderCode, String rechargeNo, int payStatus, int number, String checkCode, final BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit()
                .rechargeCallback( orderCode,  rechargeNo,  payStatus,  checkCode, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

}
