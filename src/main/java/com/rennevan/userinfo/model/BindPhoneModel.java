/*
 * Sends a phone number and code to the trade API and hands the result to a callback. The request
 * runs on an RxJava IO thread, and the result is observed on the Android main thread.
 */
package com.rennevan.userinfo.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindPhoneModel extends BaseModel<BindPhoneModel.DataBean> {
    /**
     * Declares no fields, so nothing from the response payload is mapped into it.
     */
    public static class DataBean {
    }

    /**
     * Returns at once; the callback is reached through BaseSubscriber after the call finishes.
     */
    public static void bindPhone(String phone, String code, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().bindPhone(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(callBack));
    }
}
