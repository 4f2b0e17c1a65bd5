/*
 * Holds the current promotion as received: its type, its time window, its purchase limits per
 * period, the raw showScene string and a list of PromotionsBean offers. Unlike the other models in
 * this package, it issues no request; it only describes the reply.
 */
package com.rennevan.gogoal.model;

import java.util.List;

/**
 * The current promotion (GET promotion, POST promotion/showPromotion). showScene is "type&value|...".
 */
public class SaleRechargeModel extends BaseModel<SaleRechargeModel.DataBean> {

    public static class DataBean {
        private int id;
        private int promotionType;
        /**
         * The three time fields are longs, unlike the int times in the message models.
         * promotionStopTime is the only one with a setter, so client code can move the stop time
         * while startTime and endTime stay as received.
         */
        private long promotionStopTime;
        private long startTime;
        private long endTime;
        /**
         * showScene is stored as one raw string. Nothing in this class splits it by '|' or '&', so
         * each caller parses it.
         */
        private String showScene;
        /**
         * The four limits are stored separately and are not checked against one another here.
         */
        private int allLimit;
        private int monthLimit;
        private int weekLimit;
        private int dayLimit;
        private List<PromotionsBean> promotions;

        public int getId() {
            return id;
        }

        public int getPromotionType() {
            return promotionType;
        }

        public long getPromotionStopTime() {
            return promotionStopTime;
        }

        public void setPromotionStopTime(long promotionStopTime) {
            this.promotionStopTime = promotionStopTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getShowScene() {
            return showScene;
        }

        public int getAllLimit() {
            return allLimit;
        }

        public int getMonthLimit() {
            return monthLimit;
        }

        public int getWeekLimit() {
            return weekLimit;
        }

        public int getDayLimit() {
            return dayLimit;
        }

        public List<PromotionsBean> getPromotions() {
            return promotions;
        }

        public static class PromotionsBean {
            /**
             * recharegeConfigId is the field name as mapped. If the mapper matches JSON keys by
             * field name, renaming it would stop the reply value from reaching it.
             */
            private int recharegeConfigId;
            private String itemName;
            private int itemNum;
            private String itemPic;
            private double moneyPay;
            private int percent;

            public int getRecharegeConfigId() {
                return recharegeConfigId;
            }

            public String getItemName() {
                return itemName;
            }

            public int getItemNum() {
                return itemNum;
            }

            public String getItemPic() {
                return itemPic;
            }

            public double getMoneyPay() {
                return moneyPay;
            }

            public int getPercent() {
                return percent;
            }
        }
    }
}
