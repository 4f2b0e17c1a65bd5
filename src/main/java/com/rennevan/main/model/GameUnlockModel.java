/*
 * Sends the request that records a game unlock on the trade service and models its reply. It takes
 * the same path as checkGameLock: trade Retrofit call, io scheduler, main-thread observer and a
 * BaseSubscriber wrapping the caller's callback. The reply's DataBean carries only member info.
 */
package com.rennevan.main.model;

import android.content.Context;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.MemberInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GameUnlockModel extends BaseModel<GameUnlockModel.DataBean> {

    /**
     * 收集游戏解锁
     */
    public static void collectGameUnlock(Context context, String gameId, BaseHttpCallBack callBack) {
        // gameId is passed here as a String, whereas checkGameLock takes an int.
        BaseRetrofit.getTradeRetrofit()
                .collectorGameUnlock(gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(context, callBack));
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
