/*
 * Requests one page of the user's withdrawal records from the trade service. The call runs on an
 * IO thread, and the callback gets the parsed list on the main thread.
 */
package com.rennevan.userinfo.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The user's withdrawals, newest first.
 */
public class WithdrawRequestListModel extends BaseModel<List<WithdrawRequestListModel.DataBean>> {

    /**
     * page and limit go to the request unchanged, so the service sets where numbering starts and
     * how large a page may be.
     */
    public static void getWithdrawRequest(int page, int limit, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getWithdrawRequest(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WithdrawRequestListModel>(callBack));
    }

    /**
     * status 0-2 waiting (queueNumber its place), 3 paid, 5 cancelled, 4 and 6-8 failed; type 3 is
     * a withdrawal into a store voucher, whose code transactionNo opens.
     */
    public static class DataBean {
        /**
         * Each row carries the record's id, type, status, amount, queue place, transaction number
         * and creation time as the service sends them.
         */
        private int id;
        private int type;
        private int status;
        private double amount;
        private int queueNumber;
        private String transactionNo;
        /**
         * A long, so time values beyond the int range still fit.
         */
        private long createdAt;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public double getAmount() {
            return amount;
        }

        public int getQueueNumber() {
            return queueNumber;
        }

        public String getTransactionNo() {
            return transactionNo;
        }

        public long getCreatedAt() {
            return createdAt;
        }
    }
}
