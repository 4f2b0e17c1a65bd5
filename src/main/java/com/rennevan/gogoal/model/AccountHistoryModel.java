/*
 * Fetches a list of account records from the trade service and hands it to the caller's callback.
 * getAccountRecordList builds the request through BaseRetrofit and runs it on the RxJava io
 * scheduler. The result is delivered on the Android main thread, where the overridden onNext
 * passes the whole AccountHistoryModel to BaseHttpCallBack.onComplete. The model's data is a list
 * of DataBean, one per record, and each DataBean only holds that record's fields.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The generic argument makes BaseModel carry a List of DataBean as its data, so callers read the
 * records from the model's data in the order the list holds them.
 */
public class AccountHistoryModel extends BaseModel<List<AccountHistoryModel.DataBean>> {
    /**
     * A mutable holder for one record: each field is reached only through its getter and setter,
     * and none of them checks or converts the value it stores.
     */
    public static class DataBean {

        private int id;
        private String recordNo;
        private int itemId;
        private int tradeType;
        private long uid;
        /**
         * deal and rest are held as double, so amounts read from them carry binary floating-point
         * rounding; round or format them before display or comparison.
         */
        private double deal;
        private double rest;
        private int dealType;
        private String dealComment;
        private int createdAt;
        private String opName;
        private String remark;
        private int channel;
        private int platform;
        private String gotag;
        private int lotyId;
        private int orderId;
        private String orderNo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRecordNo() {
            return recordNo;
        }

        public void setRecordNo(String recordNo) {
            this.recordNo = recordNo;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getTradeType() {
            return tradeType;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public double getDeal() {
            return deal;
        }

        public void setDeal(double deal) {
            this.deal = deal;
        }

        public double getRest() {
            return rest;
        }

        public void setRest(double rest) {
            this.rest = rest;
        }

        public int getDealType() {
            return dealType;
        }

        public void setDealType(int dealType) {
            this.dealType = dealType;
        }

        public String getDealComment() {
            return dealComment;
        }

        public void setDealComment(String dealComment) {
            this.dealComment = dealComment;
        }

        public int getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(int createdAt) {
            this.createdAt = createdAt;
        }

        public String getOpName() {
            return opName;
        }

        public void setOpName(String opName) {
            this.opName = opName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public String getGotag() {
            return gotag;
        }

        public void setGotag(String gotag) {
            this.gotag = gotag;
        }

        public int getLotyId() {
            return lotyId;
        }

        public void setLotyId(int lotyId) {
            this.lotyId = lotyId;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }

    /**
     * Nothing here checks page or type; they are forwarded unchanged, and the method returns at
     * once while the request runs asynchronously.
     */
    public static void getAccountRecordList(int page,int type, BaseHttpCallBack callBack) {
        // The first argument is the constant 20 on every call, placed ahead of page and type, so
        // changing it changes every request this method makes.
        BaseRetrofit.getTradeRetrofit().getAccountRecordList(20,page,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AccountHistoryModel>(callBack) {
                    // Only onNext is overridden; all other stream events are left to
                    // BaseSubscriber, which is constructed with the same callback.
                    @Override
                    public void onNext(AccountHistoryModel accountHistoryModel) {
                        callBack.onComplete(accountHistoryModel);
                    }
                });
    }

}
