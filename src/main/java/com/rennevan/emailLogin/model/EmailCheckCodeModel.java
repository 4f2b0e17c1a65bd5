/*
 * Sends an email address and a verification code to the trade Retrofit service's checkEmailCode
 * call. It runs on the IO scheduler and relays the error or completion to the caller's callback on
 * the main thread.
 */
package com.rennevan.emailLogin.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EmailCheckCodeModel extends BaseModel {

    /**
     * Empty payload type; the model extends the raw BaseModel, so no typed response data is
     * exposed.
     */
    public static class DataBean{

    }

    /**
     * Non-blocking; exactly as the wrapper is written, onException and onComplete are passed
     * straight through to callBack.
     */
    public static void checkEmailCode(String email, String code, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().checkEmailCode(email, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber(new BaseHttpCallBack() {
                @Override
                public void onException(int code, String msg) {
                    callBack.onException(code, msg);
                }

                @Override
                public void onComplete(BaseModel entity) {
                    callBack.onComplete(entity);
                }
            }));
    }
}
