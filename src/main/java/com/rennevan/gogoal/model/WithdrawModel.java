/*
 * Sends withdrawal requests and polls withdrawal progress on the trade service. Each call applies
 * the caller's RxLifecycle transformer, runs on an io thread, and delivers results to a
 * BaseHttpCallBack on the main thread. DataBean carries member info, the previous count, a queue
 * number and a tips string.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Desc 提现 ， 获取提现进度
 */
public class WithdrawModel extends BaseModel<WithdrawModel.DataBean> {

    /**
     * Response payload read through getData().
     */
    public static class DataBean{

        private MemberInfoBean memberInfo;
        private int prevCount;
        private int queueNumber;
        private String tips;

        public int getPrevCount() {
            return prevCount;
        }

        public void setPrevCount(int prevCount) {
            this.prevCount = prevCount;
        }

        public int getQueueNumber() {
            return queueNumber;
        }

        public void setQueueNumber(int queueNumber) {
            this.queueNumber = queueNumber;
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
     * 获取提现进度
     */
    public static void getWithdrawProgress(LifecycleTransformer<WithdrawModel> lifecycleTransformer,int id, BaseHttpCallBack baseHttpCallBack){
        // compose applies the lifecycle transformer, which ends the stream when the bound
        // lifecycle ends, so the callback is not called after that.
        BaseRetrofit.getTradeRetrofit().getWithdrawProgress(id).compose(lifecycleTransformer).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber(baseHttpCallBack));
    }

    /**
     * 提现
     * @param baseHttpCallBack 回调
     */
    public static void withdraw(LifecycleTransformer<WithdrawModel> lifecycleTransformer,int accountId, double cash, int type, BaseHttpCallBack baseHttpCallBack){
        // Overrides onNext to pass each emitted model straight to the callback's onComplete, in
        // place of BaseSubscriber's own onNext handling.
        BaseRetrofit.getTradeRetrofit().withdraw(accountId,cash,type).compose(lifecycleTransformer).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<WithdrawModel>(baseHttpCallBack) {
            @Override
            public void onNext(WithdrawModel withdrawModel) {
                baseHttpCallBack.onComplete(withdrawModel);
            }
        });
    }
}
