/*
 * Requests pages of 5-ball purchase records filtered by status and defines their structure. Each
 * DataBean summarises one purchase: amount, bonus, line and multiple counts, open code and time,
 * and a list of OrdersBean, each with a bet code and bonus. The request runs on the IO scheduler
 * and reports on the main thread through BaseSubscriber. Both bean types implement Serializable,
 * so a record with its orders can be serialised as one object graph.
 */
package com.rennevan.SuperLotto.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class Ball5RecordModel extends BaseModel<List<Ball5RecordModel.DataBean>> {
    /**
     * The page size is fixed at 20, so callers choose only the page and status. The API receives
     * (20, page, status) in that order.
     */
    public static void get5BallRecordList(int page, int status, BaseHttpCallBack httpCallBack) {
        BaseRetrofit.getTradeRetrofit().get5BallRecordList(20, page, status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
    }

    /**
     * Java serialisation requires every non-transient field to be serialisable, which is why the
     * nested OrdersBean also implements Serializable.
     */
    public static class DataBean implements Serializable {
        private String projectNo;
        private int createdAt;
        private int openTime;
        private int issue;
        private String openCode;
        private int status;
        private int lines;
        private int multiple;
        /**
         * amount and bonus are doubles here, while OrdersBean.bonus is an int.
         */
        private double amount;
        private double bonus;
        private int orderCount;
        /**
         * The accessors are isShowTotal() and setShowTotal(); the field is false until set.
         */
        private boolean isShowTotal;
        /**
         * Holds the individual bets of this purchase; it stays null unless setOrders is called.
         */
        private List<OrdersBean> orders;
        private int choiceFrom;

        public String getProjectNo() {
            return projectNo;
        }

        public void setProjectNo(String projectNo) {
            this.projectNo = projectNo;
        }

        public int getOpenTime() {
            return openTime;
        }

        public void setOpenTime(int openTime) {
            this.openTime = openTime;
        }

        public int getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(int createdAt) {
            this.createdAt = createdAt;
        }

        public int getIssue() {
            return issue;
        }

        public void setIssue(int issue) {
            this.issue = issue;
        }

        public String getOpenCode() {
            return openCode;
        }

        public void setOpenCode(String openCode) {
            this.openCode = openCode;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getLines() {
            return lines;
        }

        public void setLines(int lines) {
            this.lines = lines;
        }

        public int getMultiple() {
            return multiple;
        }

        public void setMultiple(int multiple) {
            this.multiple = multiple;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getBonus() {
            return bonus;
        }

        public void setBonus(double bonus) {
            this.bonus = bonus;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public boolean isShowTotal() {
            return isShowTotal;
        }

        public void setShowTotal(boolean showTotal) {
            isShowTotal = showTotal;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        public int getChoiceFrom() {
            return choiceFrom;
        }

        public void setChoiceFrom(int choiceFrom) {
            this.choiceFrom = choiceFrom;
        }

        /**
         * One bet within a purchase: its bet code and the bonus that bet earned, as an int.
         */
        public static class OrdersBean implements Serializable {
            private String betCode;
            private int bonus;

            public String getBetCode() {
                return betCode;
            }

            public void setBetCode(String betCode) {
                this.betCode = betCode;
            }

            public int getBonus() {
                return bonus;
            }

            public void setBonus(int bonus) {
                this.bonus = bonus;
            }
        }
    }

}
