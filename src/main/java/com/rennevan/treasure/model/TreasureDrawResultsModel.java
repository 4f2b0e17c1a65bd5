/*
 * Fetches the draw result for one treasure and models the response. getTreasureDrawResults passes
 * the caller's callback straight to BaseSubscriber, with the request on an IO thread and the
 * result on the main thread. DataBean holds how the winning number was computed, the final value
 * and the list of buyer orders.
 */
package com.rennevan.treasure.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TreasureDrawResultsModel extends BaseModel<TreasureDrawResultsModel.DataBean>{

    /**
     * 开奖结果+最终用户
     * */
    public static void getTreasureDrawResults(int treasureId,final BaseHttpCallBack callBack){
        BaseRetrofit.getTradeRetrofit().getTreasureDrawResults(treasureId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber(callBack));
    }


    public static class DataBean {

        /**
         * openSeedTitle holds the expression used to compute the lucky number, openSeedFrom the
         * method of computing it, and openSeedValue the final result.
         */
        private String openSeedTitle;           //生成幸运号的计算表达式
        /**
         * A timestamp stored as an int, unlike the long time used in TreasureHistoryModel.
         */
        private int openSeedTime;               //时间戳
        private String openSeedFrom;            //计算方式
        private String openSeedValue;           //最终计算结果(幸运用户的 号码ID)

        /**
         * Order entries reuse TreasureDetailModel's buyer type.
         */
        private List<TreasureDetailModel.BuyersBean> orders;

        public String getOpenSeedTitle() {
            return openSeedTitle;
        }

        public void setOpenSeedTitle(String openSeedTitle) {
            this.openSeedTitle = openSeedTitle;
        }

        public int getOpenSeedTime() {
            return openSeedTime;
        }

        public void setOpenSeedTime(int openSeedTime) {
            this.openSeedTime = openSeedTime;
        }

        public String getOpenSeedFrom() {
            return openSeedFrom;
        }

        public void setOpenSeedFrom(String openSeedFrom) {
            this.openSeedFrom = openSeedFrom;
        }

        public String getOpenSeedValue() {
            return openSeedValue;
        }

        public void setOpenSeedValue(String openSeedValue) {
            this.openSeedValue = openSeedValue;
        }

        public List<TreasureDetailModel.BuyersBean> getOrders() {
            return orders;
        }

        public void setOrders(List<TreasureDetailModel.BuyersBean> orders) {
            this.orders = orders;
        }

    }
}
