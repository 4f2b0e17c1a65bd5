/*
 * Fetches the event record of one match and maps it into nested beans: a TeamBean for each side
 * (home and guest) and a list of CasesBean entries, each with a DetailBean holding up to two
 * PlayerBean names. getCasePrimaryModel starts the request on the trade Retrofit instance and runs
 * it on the RxJava IO scheduler. A BaseSubscriber then hands the outcome to the caller's callback
 * on the Android main thread. The method returns at once, and the data reaches the callback later.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Events (goals, cards...) of a football match (GET Match/Case/Primary).
 */
public class MatchCasePrimaryModel extends BaseModel<MatchCasePrimaryModel.DataBean> {

    /**
     * matchId is passed to the endpoint unchanged and is not checked here. No Disposable is
     * returned, so the callback is the only way the caller learns the result.
     */
    public static void getCasePrimaryModel(int matchId, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getCasePrimary(matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * home, guest and cases have no setters, so they hold only what the response mapped into them.
     * They stay null when the response omits them, so callers must check them before use.
     */
    public static class DataBean {
        private TeamBean home;
        private TeamBean guest;
        private List<CasesBean> cases;

        public TeamBean getHome() {
            return home;
        }

        public TeamBean getGuest() {
            return guest;
        }

        public List<CasesBean> getCases() {
            return cases;
        }

        public static class TeamBean {
            private int corner;
            private int yellow;
            private int red;
            private int substitution;
            private int goal;
            private int penalty;

            public int getCorner() {
                return corner;
            }

            public int getYellow() {
                return yellow;
            }

            public int getRed() {
                return red;
            }

            public int getSubstitution() {
                return substitution;
            }

            public int getGoal() {
                return goal;
            }

            public int getPenalty() {
                return penalty;
            }
        }

        public static class CasesBean {
            private int caseId;
            private int caseType;
            private int caseMinutes;
            private int stage;
            /**
             * relatedCaseId and relatedCaseType are kept as plain ints; nothing in this class
             * looks them up among the caseId values in cases.
             */
            private int relatedCaseId;
            private int relatedCaseType;
            private DetailBean detail;
            /**
             * cancel is the only field in these beans with a setter, so client code can mark an
             * event cancelled after it has been received.
             */
            private boolean cancel;

            public int getCaseId() {
                return caseId;
            }

            public int getCaseType() {
                return caseType;
            }

            public int getCaseMinutes() {
                return caseMinutes;
            }

            public int getStage() {
                return stage;
            }

            public int getRelatedCaseId() {
                return relatedCaseId;
            }

            public int getRelatedCaseType() {
                return relatedCaseType;
            }

            public DetailBean getDetail() {
                return detail;
            }

            public boolean isCancel() {
                return cancel;
            }

            public void setCancel(boolean cancel) {
                this.cancel = cancel;
            }
        }

        /**
         * Either PlayerBean is null when the response carries no such player, so getPlayerName
         * needs a null check on the bean first.
         */
        public static class DetailBean {
            private PlayerBean playerPrimary;
            private PlayerBean playerSecondary;

            public PlayerBean getPlayerPrimary() {
                return playerPrimary;
            }

            public PlayerBean getPlayerSecondary() {
                return playerSecondary;
            }
        }

        public static class PlayerBean {
            private String playerName;

            public String getPlayerName() {
                return playerName;
            }
        }
    }
}
