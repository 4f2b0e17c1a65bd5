/*
 * Loads one page of the user's orders on one match, 20 a page, and can also build a local answer
 * for the guide without a request. The network methods run on the io scheduler and deliver on the
 * Android main thread to a BaseSubscriber around the callback. The guide methods return at once.
 * Both paths give the same shape: a MatchBetInfoModel plus a list of OrdersBean. A screen can
 * therefore show either one.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's bets on one match, 20 a page, with the match.
 */
public class MatchBetRecordModel extends BaseModel<MatchBetRecordModel.DataBean> {

    /**
     * matchId and page go through unchanged. The size comes last here, while ExchangeRecordModel
     * passes it first.
     */
    public static void getMatchBetRecordModel(int matchId, int page, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getMatchBetRecord(matchId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static void getRugbyBetRecordModel(int matchId, int page, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getRugbyMatchBetRecord(matchId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static void getBasketballBetRecordModel(int matchId, int page, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getBasketballMatchBetRecord(matchId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static void getBaseballBetRecordModel(int matchId, int page, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getBaseballMatchBetRecord(matchId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * The record page of the newbie guide: the guide match, with no bets yet.
     */
    public static MatchBetRecordModel getGuide() {
        return guide(MatchBetInfoModel.getGudieData());
    }

    public static MatchBetRecordModel getBasketballGuide() {
        return guide(MatchBetInfoModel.getBasketballGuideData());
    }

    /**
     * Builds the answer the network would give: code 200, the given match and an empty but
     * non-null orders list. Callers can iterate orders and read size 0 without a null check, while
     * message stays null. If MatchModel's guide list is empty, the getGudieData call before this
     * throws, and no model is built.
     */
    private static MatchBetRecordModel guide(MatchBetInfoModel match) {
        DataBean data = new DataBean();
        // Fields are set directly, with no setters. This works because guide sits in the same
        // top-level class as DataBean, and Java lets it reach the nested class's private fields.
        data.match = match;
        // A new ArrayList on each call, so an order added to one guide model does not show up in
        // another. The match, by contrast, is the object getGudieData returned, not a copy.
        data.orders = new ArrayList<>();
        MatchBetRecordModel model = new MatchBetRecordModel();
        // Gives the local model the same success code a real answer carries.
        model.setCode(200);
        model.setData(data);
        return model;
    }

    public static class DataBean {
        private MatchBetInfoModel match;
        private List<OrdersBean> orders;

        public MatchBetInfoModel getMatch() {
            return match;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        /**
         * Unlike the order bean of BetRecordModel, this one has setters, so code can build or edit
         * an order locally.
         */
        public static class OrdersBean {
            private int id;
            private String playName;
            private int playType;
            private String selectionName;
            private int selection;
            private double fillPrice;
            private double fillAmount;
            /**
             * submittedTime and matchTime are longs, so millisecond timestamps fit.
             * MatchBetInfoModel keeps its matchTime as an int, so copying between the two needs a
             * cast and may need a unit change.
             */
            private long submittedTime;
            private double bonus;
            private double cashOutBonus;
            private int status;
            private String placedResult;
            private long matchTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPlayName() {
                return playName;
            }

            public void setPlayName(String playName) {
                this.playName = playName;
            }

            public int getPlayType() {
                return playType;
            }

            public void setPlayType(int playType) {
                this.playType = playType;
            }

            public String getSelectionName() {
                return selectionName;
            }

            public void setSelectionName(String selectionName) {
                this.selectionName = selectionName;
            }

            public int getSelection() {
                return selection;
            }

            public void setSelection(int selection) {
                this.selection = selection;
            }

            public double getFillPrice() {
                return fillPrice;
            }

            public void setFillPrice(double fillPrice) {
                this.fillPrice = fillPrice;
            }

            public double getFillAmount() {
                return fillAmount;
            }

            public void setFillAmount(double fillAmount) {
                this.fillAmount = fillAmount;
            }

            public long getSubmittedTime() {
                return submittedTime;
            }

            public void setSubmittedTime(long submittedTime) {
                this.submittedTime = submittedTime;
            }

            public double getBonus() {
                return bonus;
            }

            public double getCashOutBonus() {
                return cashOutBonus;
            }

            public void setCashOutBonus(double cashOutBonus) {
                this.cashOutBonus = cashOutBonus;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setMatchTime(long matchTime) {
                this.matchTime = matchTime;
            }

            public String getPlacedResult() {
                return placedResult;
            }

            public void setPlacedResult(String placedResult) {
                this.placedResult = placedResult;
            }
        }
    }
}
