/*
 * Declares a response whose data holds a MemberInfoBean. Its advertReceive makes the same trade
 * service call that AdvertReceiveModel.advertReceive makes, with identical scheduling and a bare
 * BaseSubscriber wrapping the caller's callback.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppMissionReceiveModel extends BaseModel<AppMissionReceiveModel.DataBean> {
    public static class DataBean {

        private MemberInfoBean memberInfo;

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

    }

    public static void advertReceive(String recordId, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().advertReceive(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }
}
