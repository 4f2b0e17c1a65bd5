/*
 * Calls the trade service for cash-exchange requests: exchanging cash for diamonds, reading the
 * exchange ratio, and exchanging cash for coins on bankruptcy. Each call subscribes on the io
 * scheduler, delivers on the main thread and passes results to `BaseSubscriber` wrapping the
 * caller's callback. `DataBean` is the shape of the response data.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的收益:兑换金币的javabean
 */

public class CashExchangeCoinModel extends BaseModel<CashExchangeCoinModel.DataBean> {

    /**
     * `usdNum` and `diamond` are passed to the trade endpoint unchanged; nothing is validated
     * here.
     */
    public static void exchangeDiamond(double usdNum,int diamond, BaseHttpCallBack callBack){
        BaseRetrofit.getTradeRetrofit().cashExchangeCoin(usdNum,diamond)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static void getExchangeRatio(BaseHttpCallBack callBack){
        BaseRetrofit.getTradeRetrofit().getExchangeRatio()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    //破产 兑换金币
    public static void exchangeBankruptcy(double userCash, int coin, BaseHttpCallBack callBack){
        // Uses the same threading and callback path as the other two calls, with the user's cash
        // and the coin amount.
        BaseRetrofit.getTradeRetrofit().cashBankruptcyExchange(userCash,coin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * Filled by Gson from the response data: the updated member info, an integer exchange ratio
     * and a tips text.
     */
    public static class DataBean {
        private MemberInfoBean memberInfo;
        private int ratio;
        private String tips;

        public int getRatio() {
            return ratio;
        }

        public void setRatio(int ratio) {
            this.ratio = ratio;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }
    }
}
