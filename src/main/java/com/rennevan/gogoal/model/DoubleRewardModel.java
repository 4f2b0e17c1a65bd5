/*
 * Response data for a double reward: the granted items plus diamond, coin, coupon, money and
 * experience amounts.
 */
package com.rennevan.gogoal.model;

import java.util.List;

public class DoubleRewardModel extends BaseModel<DoubleRewardModel.DataBean> {
    public static class DataBean {
        /**
         * Reuses the item type from the login response, so both responses parse the same JSON item
         * shape.
         */
        private List<LoginModel.DataBean.NewRegisterItemsBean> items;
        /**
         * The amounts are doubles, so fractional values from the server parse without error, while
         * `exper` must be a whole number.
         */
        private double diamond;
        private double coin;
        private double coupon;
        private double money;
        private int exper;

        public List<LoginModel.DataBean.NewRegisterItemsBean> getItems() {
            return items;
        }

        public void setItems(List<LoginModel.DataBean.NewRegisterItemsBean> items) {
            this.items = items;
        }

        public double getDiamond() {
            return diamond;
        }

        public void setDiamond(double diamond) {
            this.diamond = diamond;
        }

        public double getCoin() {
            return coin;
        }

        public void setCoin(double coin) {
            this.coin = coin;
        }

        public double getCoupon() {
            return coupon;
        }

        public void setCoupon(double coupon) {
            this.coupon = coupon;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getExper() {
            return exper;
        }

        public void setExper(int exper) {
            this.exper = exper;
        }
    }
}
