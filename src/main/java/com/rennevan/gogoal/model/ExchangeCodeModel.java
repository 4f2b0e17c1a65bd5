/*
 * Redeems an exchange code and describes the outcome. exchange passes the code string to the
 * endpoint unchanged, runs on the io scheduler and delivers on the Android main thread to a
 * BaseSubscriber around the callback.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Result of redeeming an exchange code (POST ExchangeCode/Exchange): status 1 used, 2 unknown, else the prizes in memberInfo.
 */
public class ExchangeCodeModel extends BaseModel<ExchangeCodeModel.DataBean> {

    public static void exchange(String code, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().exchangeCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static class DataBean {
        /**
         * A raw int code with no checks here; callers branch on it before they use memberInfo.
         */
        private int status;
        private MemberInfoBean memberInfo;

        public int getStatus() {
            return status;
        }

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }
    }
}
