/*
 * Requests jackpot data for one match from the trade service, with one static method per sport.
 * The methods differ only in the Retrofit call they make. Each one runs the request on the io
 * scheduler, switches to the Android main thread and hands the result to a BaseSubscriber built
 * around the caller's callback. DataBean is the shape of the returned payload.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class JackpotGetModel extends BaseModel<JackpotGetModel.DataBean> {

    /**
     * matchId is passed straight through with no check here. The call returns at once, and the
     * result arrives later on the main thread.
     */
    public static void getJackpot(int matchId, BaseHttpCallBack callBack){
        BaseRetrofit.getTradeRetrofit().getJackpot(matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber(callBack));
    }

    public static void getBasketballJackpot(int matchId, BaseHttpCallBack callBack){
        BaseRetrofit.getTradeRetrofit().getBasketballJackpot(matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber(callBack));
    }

    public static void getBaseballJackpot(int matchId, BaseHttpCallBack callBack){
        BaseRetrofit.getTradeRetrofit().getBaseballJackpot(matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber(callBack));
    }

    public static void getAmericanFootballJackpot(int matchId, BaseHttpCallBack callBack){
        BaseRetrofit.getTradeRetrofit().getAmericanFootballJackpot(matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber(callBack));
    }


    /**
     * Payload of a jackpot get response. The int fields read as 0 when the response leaves them
     * unset.
     */
    public static class DataBean {

        private MemberInfoBean memberInfo;
        private int leftChance;
        private int bonus;

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

        public int getLeftChance() {
            return leftChance;
        }

        public void setLeftChance(int leftChance) {
            this.leftChance = leftChance;
        }

        public int getBonus() {
            return bonus;
        }

        public void setBonus(int bonus) {
            this.bonus = bonus;
        }
    }
}
