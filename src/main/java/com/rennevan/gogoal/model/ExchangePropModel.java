/*
 * Loads prop exchange offers from the trade Retrofit service through two requests,
 * getExchangePropList and getExchangeMaterial. Both parse into this same model, whose data is a
 * list of DataBean entries. Each request is subscribed on the RxJava IO scheduler and observed on
 * the Android main thread, and success forwards the whole model to the caller's callback. DataBean
 * is a flat holder. It describes an offered item, a gift item and a from item, each as a name, a
 * count and a picture, plus flag and counter fields.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExchangePropModel extends BaseModel<List<ExchangePropModel.DataBean>> {

    public ExchangePropModel(){
    }

    /**
     * Nothing is cached: every call issues a new request and builds a new subscriber around
     * callBack.
     */
    public static void getExchangePropList(final BaseHttpCallBack callBack){
        BaseRetrofit.getTradeRetrofit().getExchangePropList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ExchangePropModel>(callBack) {
                    @Override
                    public void onNext(ExchangePropModel exchangePropModel) {
                        callBack.onComplete(exchangePropModel);
                    }
                });
    }

    /**
     * Same pipeline as getExchangePropList; only the service endpoint differs. Both results arrive
     * as the same ExchangePropModel type, so the two lists are told apart only by which method was
     * called.
     */
    public static void getExchangeMaterial(final BaseHttpCallBack callBack){
        BaseRetrofit.getTradeRetrofit().getExchangeMaterial()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ExchangePropModel>(callBack) {
                    @Override
                    public void onNext(ExchangePropModel exchangePropModel) {
                        callBack.onComplete(exchangePropModel);
                    }
                });
    }

    public static class DataBean{

        /**
         * isVip and requireInfo are ints rather than booleans, so callers test them against
         * numbers. Like every int field here, they are 0 unless the response sets them.
         */
        private int isVip;
        private int requireInfo;
        /**
         * id and itemId are kept as separate fields and can differ, so code that needs one must
         * not read the other.
         */
        private int id;
        private int itemId;
        /**
         * discount, badge and the picture fields are Strings kept exactly as received; nothing
         * here parses or formats them.
         */
        private String discount;
        private String title;
        private String itemName;
        private int itemNum;
        private String itemPic;
        private String badge;
        /**
         * The gift and from groups each mirror the item group as a name, a count and a picture, so
         * the same display code can be applied to all three.
         */
        private String giftItemName;
        private int giftItemNum;
        private String giftItemPic;
        private String fromItemName;
        private int fromItemNum;
        private String fromItemPic;
        /**
         * timeLimit, watchCount and watchGetItemNum are plain ints with no range checks, so a zero
         * or negative value from the response is stored as is.
         */
        private int timeLimit;
        private int watchCount;
        private int watchGetItemNum;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public int getItemNum() {
            return itemNum;
        }

        public void setItemNum(int itemNum) {
            this.itemNum = itemNum;
        }

        public String getItemPic() {
            return itemPic;
        }

        public void setItemPic(String itemPic) {
            this.itemPic = itemPic;
        }

        public String getGiftItemName() {
            return giftItemName;
        }

        public void setGiftItemName(String giftItemName) {
            this.giftItemName = giftItemName;
        }

        public int getGiftItemNum() {
            return giftItemNum;
        }

        public void setGiftItemNum(int giftItemNum) {
            this.giftItemNum = giftItemNum;
        }

        public String getGiftItemPic() {
            return giftItemPic;
        }

        public void setGiftItemPic(String giftItemPic) {
            this.giftItemPic = giftItemPic;
        }

        public String getFromItemName() {
            return fromItemName;
        }

        public void setFromItemName(String fromItemName) {
            this.fromItemName = fromItemName;
        }

        public int getFromItemNum() {
            return fromItemNum;
        }

        public void setFromItemNum(int fromItemNum) {
            this.fromItemNum = fromItemNum;
        }

        public String getFromItemPic() {
            return fromItemPic;
        }

        public void setFromItemPic(String fromItemPic) {
            this.fromItemPic = fromItemPic;
        }

        public String getBadge() {
            return badge;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        public int getTimeLimit() {
            return timeLimit;
        }

        public void setTimeLimit(int timeLimit) {
            this.timeLimit = timeLimit;
        }

        public int getRequireInfo() {
            return requireInfo;
        }

        public void setRequireInfo(int requireInfo) {
            this.requireInfo = requireInfo;
        }

        public int getWatchCount() {
            return watchCount;
        }

        public void setWatchCount(int watchCount) {
            this.watchCount = watchCount;
        }

        public int getWatchGetItemNum() {
            return watchGetItemNum;
        }

        public void setWatchGetItemNum(int watchGetItemNum) {
            this.watchGetItemNum = watchGetItemNum;
        }
    }

}
