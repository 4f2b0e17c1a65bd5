/*
 * Claims the share reward through the trade Retrofit service and hands the response to a
 * BaseSubscriber wrapping the callback. The response is typed as DataBean, which holds member info
 * and a share count. The request runs on the io scheduler and completes on the Android main
 * thread.
 */
package com.rennevan.task.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.MemberInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


public class ShareRewardModel extends BaseModel<ShareRewardModel.DataBean> {

    public static class DataBean {

        /**
         * Null until setMemberInfo is called, so readers must check it before use.
         */
        private MemberInfoBean memberInfo;
        /**
         * Defaults to 0 when never set.
         */
        private int shareCount;

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }
    }


    public static void receiveShareReward(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit()
                .receiveShareReward()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(callBack));

    }
}
