/*
 * Fetches one page of draw-detail records for the 5-ball game and defines the shape of each
 * record. get5BallDrawDetail sends the trade API request on the IO scheduler, switches to the main
 * thread for delivery, and passes the outcome to the caller's callback through BaseSubscriber. The
 * response payload is a list of DataBean.
 */
package com.rennevan.SuperLotto.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class Ball5DrawDetailModel extends BaseModel<List<Ball5DrawDetailModel.DataBean>> {

    /**
     * createdAt, limit and page are passed to the API unchanged and in that order. The method
     * returns at once, and the result comes later through httpCallBack.
     */
    public static void get5BallDrawDetail(int createdAt, int limit, int page, BaseHttpCallBack httpCallBack) {
        BaseRetrofit.getTradeRetrofit().get5BallDrawDetail(createdAt, limit, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
    }

    /**
     * Plain holder with getter and setter pairs. createdAt and issue are ints and betCode is a
     * string, kept as received.
     */
    public static class DataBean {
        private int status;
        private int issue;
        private int bonus;
        private String betCode;
        private int createdAt;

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
