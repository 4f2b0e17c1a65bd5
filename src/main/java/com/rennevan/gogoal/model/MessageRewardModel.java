/*
 * Sends a receive request for the message with the given id through the info Retrofit service. The
 * result, whose DataBean holds the member's balances, goes to the callback through a
 * BaseSubscriber on the main thread.
 */
package com.rennevan.gogoal.model;

import android.annotation.SuppressLint;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageRewardModel extends BaseModel<MessageRewardModel.DataBean> {

    @SuppressLint("CheckResult")
    public static void messageReceive(int id,
                                      BaseHttpCallBack callBack) {
        // Unlike the read-all calls, no lifecycle transformer is composed here, so this stream is
        // not bound to the caller's lifecycle.
        BaseRetrofit.getInfoRetrofit().messageReceive(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(callBack));
    }

    public static class DataBean {
        private MemberInfoBean memberInfo;

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }
    }

}
