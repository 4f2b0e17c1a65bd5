/*
 * Loads one page of the user's bet records and describes each record as a match plus the orders
 * placed on it. The four static methods differ only in which retrofit endpoint they call. Each one
 * passes type and page through unchanged and fixes the page size at 20. Each runs the request on
 * the io scheduler and delivers it on the Android main thread to a BaseSubscriber wrapping the
 * callback. Nothing is shared between calls, so they can be made in any order.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * One page of the user's bet records of a sport, 20 a page: each match with its orders.
 */
public class BetRecordModel extends BaseModel<List<BetRecordModel.DataBean>> {

    /**
     * type and page are passed on unchecked, so the endpoint decides what they mean and what a
     * page past the end returns. All four methods use the same chain, so a change to threading or
     * to the page size of 20 has to be made in each of them.
     */
    public static void getBetRecordList(int type, int page, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getBetRecord(type, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static void getRugbyBetRecordList(int type, int page, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getRugbyBetRecord(type, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static void getBasketballBetRecordList(int type, int page, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getBasketballBetRecord(type, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static void getBaseballBetRecordList(int type, int page, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getBaseballBetRecord(type, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * One record: a match and the user's orders on it. Neither field has an initializer, so orders
     * is null, not an empty list, unless the answer fills it.
     */
    public static class DataBean {
        private MatchBean match;
        private List<OrdersBean> orders;

        public MatchBean getMatch() {
            return match;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public static class MatchBean {
            private int matchId;
            private String homeTeamName;
            private String guestTeamName;
            /**
             * Scores are strings, not numbers. Code that compares them must parse them first and
             * handle an empty or non-numeric value; as text, "10" sorts before "9".
             */
            private String homeTeamScore;
            private String guestTeamScore;
            private int state;

            public int getMatchId() {
                return matchId;
            }

            public String getHomeTeamName() {
                return homeTeamName;
            }

            public String getGuestTeamName() {
                return guestTeamName;
            }

            public String getHomeTeamScore() {
                return homeTeamScore;
            }

            public String getGuestTeamScore() {
                return guestTeamScore;
            }

            public int getState() {
                return state;
            }
        }

        public static class OrdersBean {
            private String playName;
            private int playType;
            private String selectionName;
            private int selection;
            /**
             * Price and amount are doubles, and a value such as 0.1 has no exact binary form.
             * Summing many fills can therefore drift by a tiny fraction, so totals should be
             * rounded for display.
             */
            private double fillPrice;
            private double fillAmount;
            /**
             * A long, so a millisecond timestamp fits here. The unit is not fixed by this code.
             */
            private long submittedTime;
            private double bonus;
            private double cashOutBonus;
            private int status;
            private String placedResult;

            public String getPlayName() {
                return playName;
            }

            public int getPlayType() {
                return playType;
            }

            public String getSelectionName() {
                return selectionName;
            }

            public int getSelection() {
                return selection;
            }

            public double getFillPrice() {
                return fillPrice;
            }

            public double getFillAmount() {
                return fillAmount;
            }

            public long getSubmittedTime() {
                return submittedTime;
            }

            public double getBonus() {
                return bonus;
            }

            public double getCashOutBonus() {
                return cashOutBonus;
            }

            public int getStatus() {
                return status;
            }

            public String getPlacedResult() {
                return placedResult;
            }
        }
    }
}
