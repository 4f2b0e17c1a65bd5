/*
 * Sends a withdrawal account (account, name, bank name and a type code) to the trade service and
 * hands the server's reply to the caller's callback on the main thread.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SetWithdrawModel extends BaseModel {
    public static final int WITHDRAW_TYPE_PAYPAL = 1;
    public static final int WITHDRAW_TYPE_BANKCARD = 2;

    /**
     * The request runs on an IO thread and the result is observed on the main thread; onNext
     * forwards the reply unchanged to onComplete, and the type argument takes one of the two codes
     * above.
     */
    public static void setWithdrawAccount(String account, String name, String bankName, int type, final BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().setWithdrawAccount(account, name, bankName, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>(callBack) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        callBack.onComplete(baseModel);
                    }
                });
    }
}
