/*
 * Loads the recharge items and the special offers from the trade Retrofit instance, and offers a
 * lookup that picks one item by type. Both fetch methods pass 1 to their endpoint and run on the
 * RxJava IO scheduler. They deliver to the callback through a BaseSubscriber on the Android main
 * thread. getRecharge makes no request; it searches a model the caller already holds.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The recharge items (GET Recharge, iap 1 = Google Play items) and the special offers (GET Recharge/DiscountList).
 */
public class RechargeInfoModel extends BaseModel<List<RechargeInfoModel.DataBean>> {

    public static void getRechargeInfo(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getRechargeInfo(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * Uses the same pipeline as getRechargeInfo, calling getSpecialOfferInfo with the same literal
     * 1.
     */
    public static void getTreasureSpecialOfferInfo(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getSpecialOfferInfo(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * The first item of the given type (4 = horns for the chat room), or null.
     */
    public static DataBean getRecharge(RechargeInfoModel model, int type) {
        // A null model and a model with null data both skip the loop and return null. That is the
        // same result as finding no match, so callers cannot tell these cases apart.
        if (model != null && model.getData() != null) {
            // Walks the list in order and returns at the first match, so duplicate types resolve
            // to the earliest item. For example, with types [1, 4, 4] and type 4, the item at
            // index 1 is returned.
            for (DataBean bean : model.getData()) {
                if (bean.getType() == type) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Ten fields have setters, so client code can adjust an item after mapping without a new
     * request: id, title, moneyPay, itemName, itemNum, itemPic, promotionId, giftItemNum,
     * watchCount and nextSeconds. All other fields keep the received values.
     */
    public static class DataBean {
        private int id;
        private int type;
        private int rechargeType;
        private String title;
        private String iapId;
        /**
         * money and moneyPay are separate doubles. Only moneyPay has a setter, so it can be
         * overwritten on the client while money keeps the received value.
         */
        private double money;
        private double moneyPay;
        private String discount;
        private int itemNum;
        private String itemName;
        private String itemPic;
        private int isVip;
        private String badge;
        private int avatarFrame;
        private int avatarFrameDay;
        private String avatarPic;
        private int promotionId;
        private String promotionImgUrl;
        private int promotionLimit;
        private int giftItemId;
        private int giftItemNum;
        private String giftItemPic;
        private double giftPrize;
        private int giftLimit;
        /**
         * giftEndTime and nextSeconds are stored as received ints. The class keeps no clock, so
         * nextSeconds changes only through its setter.
         */
        private int giftEndTime;
        private int giftTargetType;
        private int watchCount;
        private int nextSeconds;
        /**
         * paymentInfo is null when the response has none. Each PaymentInfo pairs a paymentId with
         * its giftTip text.
         */
        private List<PaymentInfo> paymentInfo;
        /**
         * The item chosen in the deposit list, kept on the client only.
         */
        public transient boolean isSel;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public int getRechargeType() {
            return rechargeType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIapId() {
            return iapId;
        }

        public double getMoney() {
            return money;
        }

        public double getMoneyPay() {
            return moneyPay;
        }

        public void setMoneyPay(double moneyPay) {
            this.moneyPay = moneyPay;
        }

        public String getDiscount() {
            return discount;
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

        public int getIsVip() {
            return isVip;
        }

        public String getBadge() {
            return badge;
        }

        public int getAvatarFrame() {
            return avatarFrame;
        }

        public int getAvatarFrameDay() {
            return avatarFrameDay;
        }

        public String getAvatarPic() {
            return avatarPic;
        }

        public int getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(int promotionId) {
            this.promotionId = promotionId;
        }

        public String getPromotionImgUrl() {
            return promotionImgUrl;
        }

        public int getPromotionLimit() {
            return promotionLimit;
        }

        public int getGiftItemId() {
            return giftItemId;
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

        public double getGiftPrize() {
            return giftPrize;
        }

        public int getGiftLimit() {
            return giftLimit;
        }

        public int getGiftEndTime() {
            return giftEndTime;
        }

        public int getGiftTargetType() {
            return giftTargetType;
        }

        public int getWatchCount() {
            return watchCount;
        }

        public void setWatchCount(int watchCount) {
            this.watchCount = watchCount;
        }

        public int getNextSeconds() {
            return nextSeconds;
        }

        public void setNextSeconds(int nextSeconds) {
            this.nextSeconds = nextSeconds;
        }

        public List<PaymentInfo> getPaymentInfo() {
            return paymentInfo;
        }

        public static class PaymentInfo {
            private int paymentId;
            private String giftTip;

            public int getPaymentId() {
                return paymentId;
            }

            public String getGiftTip() {
                return giftTip;
            }
        }
    }
}
