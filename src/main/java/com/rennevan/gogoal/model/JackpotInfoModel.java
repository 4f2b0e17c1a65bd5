/*
 * Requests jackpot summary data for one match from the trade service, with one static method per
 * sport. Each method runs the request on the io scheduler, observes on the Android main thread and
 * passes the result to a BaseSubscriber wrapping the caller's callback. DataBean holds the jackpot
 * amount, the myBonus and myChance counts, the match state and an end time, all as plain ints.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class JackpotInfoModel extends BaseModel<JackpotInfoModel.DataBean>{

    /**
     * Returns as soon as the request is subscribed. The callback is reached only through
     * BaseSubscriber, on the main thread. matchId is forwarded unchecked.
     */
    public static void getJackpotInfo(int matchId, BaseHttpCallBack callBack){
        BaseRetrofit.getTradeRetrofit().getJackpotInfo(matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber(callBack));
    }

    public static void getBasketballJackpotInfo(int matchId, BaseHttpCallBack callBack){
        BaseRetrofit.getTradeRetrofit().getBasketballJackpotInfo(matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber(callBack));
    }

    public static void getBaseballJackpotInfo(int matchId, BaseHttpCallBack callBack){
        BaseRetrofit.getTradeRetrofit().getBaseballJackpotInfo(matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber(callBack));
    }

    public static void getAmericanFootballJackpotInfo(int matchId, BaseHttpCallBack callBack){
        BaseRetrofit.getTradeRetrofit().getAmericanFootballJackpotInfo(matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * All five fields default to 0 when the response leaves them unset. endTime is kept as the raw
     * int from the response and nothing here converts it.
     */
    public static class DataBean {

        private int jackpot; //奖池奖金
        private int myBonus;
        private int myChance;
        private int matchState;
        private int endTime;

        public int getJackpot() {
            return jackpot;
        }

        public void setJackpot(int jackpot) {
            this.jackpot = jackpot;
        }

        public int getMyBonus() {
            return myBonus;
        }

        public void setMyBonus(int myBonus) {
            this.myBonus = myBonus;
        }

        public int getMyChance() {
            return myChance;
        }

        public void setMyChance(int myChance) {
            this.myChance = myChance;
        }

        public int getMatchState() {
            return matchState;
        }

        public void setMatchState(int matchState) {
            this.matchState = matchState;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }
    }
}
