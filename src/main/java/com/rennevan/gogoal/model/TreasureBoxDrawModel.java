/*
 * Sends two treasure box requests to the trade service: a draw chosen by box type and open type,
 * and a double request for a record id. Each reply goes to the caller's onComplete on the main
 * thread. DataBean carries the result: the items won, the next draw time, VIP state, coin,
 * experience and dollar amounts, key count and a record number.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TreasureBoxDrawModel extends BaseModel<TreasureBoxDrawModel.DataBean> {

    /**
     * boxType and boxOpenType are passed through unchecked; this method adds no validation.
     */
    public static void receiveLuckDraw(int boxType, int boxOpenType, final BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().receiveLuckDraw(boxType, boxOpenType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TreasureBoxDrawModel>(callBack) {
                    @Override
                    public void onNext(TreasureBoxDrawModel treasureBoxDrawModel) {
                        // Only onNext is overridden; errors take BaseSubscriber's own path with
                        // the same callback.
                        callBack.onComplete(treasureBoxDrawModel);
                    }
                });
    }

    /**
     * recordId is a String and is sent as given; a null or empty id is not rejected here.
     */
    public static void receiveBoxDouble(String recordId, final BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().receiveBoxDouble(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TreasureBoxDrawModel>(callBack) {
                    @Override
                    public void onNext(TreasureBoxDrawModel treasureBoxDoubleModel) {
                        callBack.onComplete(treasureBoxDoubleModel);
                    }
                });
    }

    public static class DataBean {
        private List<LoginModel.DataBean.NewRegisterItemsBean> itemModelInfo;
        private long nextLuckDrawTime;
        /**
         * One field with two accessor pairs: isIsVip/setIsVip and isVip/setVip read and write the
         * same value, so either pair may be used.
         */
        private boolean isVip;
        private boolean coinMaxed;
        private int hasKeyCount;
        private int coin;
        private int vipExpire;
        private int exper;
        /**
         * dollar is a double, so amounts are binary floating point and can show rounding, such as
         * 0.1 + 0.2 giving 0.30000000000000004.
         */
        private double dollar;
        /**
         * recordNo is a String; receiveBoxDouble also takes a String id, but nothing here connects
         * the two.
         */
        private String recordNo;

        public String getRecordNo() {
            return recordNo;
        }

        public void setRecordNo(String recordNo) {
            this.recordNo = recordNo;
        }

        public double getDollar() {
            return dollar;
        }

        public void setDollar(double dollar) {
            this.dollar = dollar;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getExper() {
            return exper;
        }

        public void setExper(int exper) {
            this.exper = exper;
        }

        public int getVipExpire() {
            return vipExpire;
        }

        public void setVipExpire(int vipExpire) {
            this.vipExpire = vipExpire;
        }

        public boolean isIsVip() {
            return isVip;
        }

        public void setIsVip(boolean isVip) {
            this.isVip = isVip;
        }

        public int getHasKeyCount() {
            return hasKeyCount;
        }

        public void setHasKeyCount(int hasKeyCount) {
            this.hasKeyCount = hasKeyCount;
        }

        public boolean isCoinMaxed() {
            return coinMaxed;
        }

        public void setCoinMaxed(boolean coinMaxed) {
            this.coinMaxed = coinMaxed;
        }

        public boolean isVip() {
            return isVip;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }

        public long getNextLuckDrawTime() {
            return nextLuckDrawTime;
        }

        public void setNextLuckDrawTime(long nextLuckDrawTime) {
            this.nextLuckDrawTime = nextLuckDrawTime;
        }

        public List<LoginModel.DataBean.NewRegisterItemsBean> getItemModelInfo() {
            return itemModelInfo;
        }

        public void setItemModelInfo(List<LoginModel.DataBean.NewRegisterItemsBean> itemModelInfo) {
            this.itemModelInfo = itemModelInfo;
        }

    }
}
