/*
 * Fetches one page of the user's invite earnings and holds the parsed response. getMyInviteList
 * asks the trade service for a page of 20 records, runs the request on an IO thread and hands the
 * result to the callback on the Android main thread through BaseSubscriber. DataBean carries the
 * money summary and record count alongside the page's MoneyRecordsBean entries.
 */
package com.rennevan.invite.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyInviteModel extends BaseModel<MyInviteModel.DataBean> {


    /**
     * The page size is fixed at 20 and only page changes between calls. subscribeOn keeps the
     * network work off the main thread, and observeOn makes the callback run on it, so the
     * callback may update views directly.
     */
    public static void getMyInviteList(int page, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit()
                .getMyInviteList(20, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static class DataBean {

        private double invitedMoney;
        private double totalMoney;
        private double inwayMoney;
        private int count;
        /**
         * Null until set, since it has no initializer. MyInvitePresenter hands this list straight
         * to updateState, so a response without records reaches updateState as null.
         */
        private List<MoneyRecordsBean> moneyRecords;

        public double getInvitedMoney() {
            return invitedMoney;
        }

        public void setInvitedMoney(double invitedMoney) {
            this.invitedMoney = invitedMoney;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public double getInwayMoney() {
            return inwayMoney;
        }

        public void setInwayMoney(double inwayMoney) {
            this.inwayMoney = inwayMoney;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<MoneyRecordsBean> getMoneyRecords() {
            return moneyRecords;
        }

        public void setMoneyRecords(List<MoneyRecordsBean> moneyRecords) {
            this.moneyRecords = moneyRecords;
        }

        /**
         * A non-static inner class, so each MoneyRecordsBean instance belongs to an enclosing
         * DataBean.
         */
        public class MoneyRecordsBean {

            String title;
            long createdAt;
            double money;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public long getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(long createdAt) {
                this.createdAt = createdAt;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }
        }
    }
}
