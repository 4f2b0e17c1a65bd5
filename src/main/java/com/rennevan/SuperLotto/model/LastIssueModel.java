/*
 * Fetches recent draw issues from the trade API and defines each issue's open time, open code and
 * issue number. The request start is 30 days before a time captured once in seconds. It runs on
 * the IO scheduler and delivers on the main thread through BaseSubscriber.
 */
package com.rennevan.SuperLotto.model;

import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LastIssueModel extends BaseModel<List<LastIssueModel.DataBean>> {

    /**
     * Set once when the class initialises, by dividing BaseApplication.getCurrentTime() by 1000.
     * Later calls reuse this value rather than the time of the call.
     */
    private static long startTime = BaseApplication.getCurrentTime() / 1000;

    public static void getLastIssues(BaseHttpCallBack httpCallBack) {
        // 30 * 24 * 3600 = 2,592,000 seconds, computed in int and then subtracted from the long.
        // For example, startTime 1,700,000,000 requests from 1,697,408,000.
        BaseRetrofit.getTradeRetrofit().getLastIssues(startTime - 30 * 24 * 3600)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
    }

    public static class DataBean {

        private long openTime;
        private String openCode;
        private int issue;

        public long getOpenTime() {
            return openTime;
        }

        /**
         * The setter takes an int while the field and getter are long; the value is widened on
         * assignment.
         */
        public void setOpenTime(int openTime) {
            this.openTime = openTime;
        }

        public String getOpenCode() {
            return openCode;
        }

        public void setOpenCode(String openCode) {
            this.openCode = openCode;
        }

        public int getIssue() {
            return issue;
        }

        public void setIssue(int issue) {
            this.issue = issue;
        }
    }
}
