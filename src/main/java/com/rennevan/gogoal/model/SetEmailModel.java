/*
 * Sends an email address to the trade service and decodes the reply, whose DataBean holds a code
 * string and a timeLeft count.
 */
package com.rennevan.gogoal.model;

import com.google.gson.annotations.SerializedName;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SetEmailModel extends BaseModel<SetEmailModel.DataBean> {

    public static class DataBean {
        /**
         * Gson reads the JSON key code into codeX. Renaming the field leaves parsing intact, but
         * changing this annotation changes which key is read.
         */
        @SerializedName("code")
        private String codeX;
        private int timeLeft;

        public int getTimeLeft() {
            return timeLeft;
        }

        public void setTimeLeft(int timeLeft) {
            this.timeLeft = timeLeft;
        }

        public String getCodeX() {
            return codeX;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }
    }

    public static void setEmail(String email, final BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit()
                .setEmail(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SetEmailModel>(callBack) {
                    // As in SetAvatarModel, onNext is overridden without super, so the model is
                    // passed straight to callBack.onComplete.
                    @Override
                    public void onNext(SetEmailModel setEmaillModel) {
                        callBack.onComplete(setEmaillModel);
                    }
                });
    }


}
