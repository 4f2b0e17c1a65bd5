/*
 * Sends address changes and country-code lookups to the server with no view or loading state of
 * its own. Set and delete requests run on the io scheduler and report on the Android main thread;
 * each reply is forwarded to the caller's callback, which is also handed to BaseSubscriber for the
 * stream's other events.
 */
package com.rennevan.gogoal.presenter;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.CountryAndCodesModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SetAddressPresenter {
    public void setAddress(Map<String, Object> map, final BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().setAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>(callBack) {

                    @Override
                    public void onNext(BaseModel baseBean) {
                        // The reply is passed on unchanged; checking its code is left to the
                        // callback.
                        callBack.onComplete(baseBean);
                    }
                });
    }

    public void getCountryAndCodes(BaseHttpCallBack callBack) {
        // Delegates entirely to CountryAndCodesModel with the caller's callback.
        CountryAndCodesModel.getCountryAndCodes(callBack);
    }

    public void delAddress(int id, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().delAddress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>(callBack) {
                    @Override
                    public void onNext(BaseModel baseBean) {
                        callBack.onComplete(baseBean);
                    }
                });
    }
}
