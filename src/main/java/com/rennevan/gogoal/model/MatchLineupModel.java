/*
 * Loads the line-ups of a match and maps them into home and guest lists of ChildBean players.
 * There is one method per endpoint: the general match line-up and the basketball one. Each call
 * runs the request on the RxJava IO scheduler and reports to the callback through a BaseSubscriber
 * on the Android main thread.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Line-ups of both teams of a match.
 */
public class MatchLineupModel extends BaseModel<MatchLineupModel.DataBean> {

    public static void getMatchLineup(int matchId, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getMatchLineup(matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * Uses the same pipeline as getMatchLineup; only the endpoint called with matchId differs.
     */
    public static void getBasketballLineup(int matchId, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getBasketballLineup(matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * Unlike most beans in this package, home and guest have setters, so client code can replace
     * either list after the response arrives. Either list is null if the response omits it.
     */
    public static class DataBean {
        private List<ChildBean> home;
        private List<ChildBean> guest;

        public List<ChildBean> getHome() {
            return home;
        }

        public void setHome(List<ChildBean> home) {
            this.home = home;
        }

        public List<ChildBean> getGuest() {
            return guest;
        }

        public void setGuest(List<ChildBean> guest) {
            this.guest = guest;
        }

        public static class ChildBean {
            private String playerName;
            private int position;
            /**
             * sequence is a String while position is an int; both are stored as received and never
             * converted.
             */
            private String sequence;
            private int isSubstitute;

            public String getPlayerName() {
                return playerName;
            }

            public int getPosition() {
                return position;
            }

            public String getSequence() {
                return sequence;
            }

            public int getIsSubstitute() {
                return isSubstitute;
            }
        }
    }
}
