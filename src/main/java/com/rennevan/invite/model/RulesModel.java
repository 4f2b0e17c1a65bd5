/*
 * Loads rule text for two screens into one shared DataBean. getInviteFriendsRules asks the trade
 * service and getRankRules asks the info service. Both run on an IO thread and report to the
 * callback on the main thread through BaseSubscriber.
 */
package com.rennevan.invite.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * <pre>
 *     desc   : 规则说明
 * </pre>
 */
public class RulesModel extends BaseModel<RulesModel.DataBean> {


    /**
     * This request uses the trade Retrofit, while getRankRules below uses the info Retrofit, so
     * the two rule sets come from different services but parse into the same DataBean.
     */
    public static void getInviteFriendsRules(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit()
                .getInviteFriendsRules()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }


    public static void getRankRules(BaseHttpCallBack callBack) {
        BaseRetrofit.getInfoRetrofit()
                .getRankRules()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * None of these fields has an initializer, so any field a response does not set stays null.
     */
    public static class DataBean {

        private String rankPrizeDescription;
        private String rankPrizeProfitDescription;
        private String rules;

        public String getRankPrizeDescription() {
            return rankPrizeDescription;
        }

        public void setRankPrizeDescription(String rankPrizeDescription) {
            this.rankPrizeDescription = rankPrizeDescription;
        }

        public String getRankPrizeProfitDescription() {
            return rankPrizeProfitDescription;
        }

        public void setRankPrizeProfitDescription(String rankPrizeProfitDescription) {
            this.rankPrizeProfitDescription = rankPrizeProfitDescription;
        }

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }
    }

}
