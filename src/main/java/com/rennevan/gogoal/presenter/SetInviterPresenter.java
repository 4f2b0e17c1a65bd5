/*
 * Submits an invite code to the trade API, running the call on the io scheduler and delivering the
 * reply to the caller's callback on the main thread.
 */
package com.rennevan.gogoal.presenter;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SetInviterPresenter {

    public void setInviter(String inviteCode, final BaseHttpCallBack baseHttpCallBack){
        BaseRetrofit.getTradeRetrofit().setInviter(inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>(baseHttpCallBack) {
                    @Override
                    public void onNext(BaseModel model) {
                        // The reply is forwarded as received; BaseSubscriber gets the same
                        // callback for the stream's other events.
                        baseHttpCallBack.onComplete(model);
                    }
                });
    }
}
