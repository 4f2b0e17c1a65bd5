/*
 * Asks the trade Retrofit service to send an email to an address for a numeric purpose. The
 * request runs on the IO scheduler and the outcome is handed to the caller's callback on the
 * Android main thread. DataBean holds a response payload made up of a time-left count and a code.
 */
package com.rennevan.emailLogin.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountSendEmailModel extends BaseModel<AccountSendEmailModel.DataBean> {

    /**
     * Payload type this model is parameterised with; both fields are reached only through their
     * accessors.
     */
    public static class DataBean{
        private int timeLeft;
        private String code;

        public int getTimeLeft() {
            return timeLeft;
        }

        public void setTimeLeft(int timeLeft) {
            this.timeLeft = timeLeft;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    /**
     * Returns at once; the result arrives later through callBack, either onException with a code
     * and message or onComplete with the response entity, as relayed by BaseSubscriber.
     */
    public static void sendEmail(String email, int purpose, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().sendEmail(email, purpose)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber(new BaseHttpCallBack() {
                @Override
                public void onException(int code, String msg) {
                    // Forwards the error unchanged, so callers see exactly what BaseSubscriber
                    // reports.
                    callBack.onException(code, msg);
                }

                @Override
                public void onComplete(BaseModel entity) {
                    callBack.onComplete(entity);
                }
            }));
    }
}
