/*
 * Requests the invite-friends rules from the trade Retrofit service, subscribing on the IO
 * scheduler and delivering the result on the Android main thread to a BaseSubscriber wrapping the
 * given callback. DataBean carries the returned rules text.
 */
package com.rennevan.invite.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InviteFriendsRulesModel extends BaseModel<InviteFriendsRulesModel.DataBean> {

    /**
     * Static and fire-and-forget: the subscription is not returned, so the result reaches the
     * caller only through the listener.
     */
    public static void getInviteFriendsRules(BaseHttpCallBack listener) {
        BaseRetrofit.getTradeRetrofit()
                .getInviteFriendsRules()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(listener));
    }

    public static class DataBean {

        private String rules;

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }
    }
}
