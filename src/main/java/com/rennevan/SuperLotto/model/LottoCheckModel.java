/*
 * Sends the codes to check for an issue to one of three check endpoints: lotto, pick or 5-ball.
 * Each method first encodes the codes as a JSON array string. The reply maps to DataBean, which
 * carries the issue's number, open time and open code, plus one ResultsBean per checked code with
 * its match count and prize. The methods differ only in the endpoint called. Each runs on the IO
 * scheduler and delivers on the main thread through BaseSubscriber.
 */
package com.rennevan.SuperLotto.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class LottoCheckModel extends BaseModel<LottoCheckModel.DataBean> {

    public static void checkNums(int issue, String[] openCodes, BaseHttpCallBack httpCallBack) {

        // The JSON array form replaces this Arrays.toString fallback unless the JSONArray
        // constructor throws, in which case the exception is printed and the fallback is sent.
        String requestParams = Arrays.toString(openCodes);
        try {
            requestParams = new JSONArray(openCodes).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRetrofit.getTradeRetrofit().checkNums(issue, requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
    }

    /**
     * Same steps as checkNums, sent to the pick check endpoint.
     */
    public static void pickCheckNums(int issue, String[] openCodes, BaseHttpCallBack httpCallBack) {

        String requestParams = Arrays.toString(openCodes);
        try {
            requestParams = new JSONArray(openCodes).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRetrofit.getTradeRetrofit().pickCheckNums(issue, requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
    }

    /**
     * Same steps as checkNums, sent to the 5-ball check endpoint.
     */
    public static void ball5CheckNums(int issue, String[] openCodes, BaseHttpCallBack httpCallBack) {

        String requestParams = Arrays.toString(openCodes);
        try {
            requestParams = new JSONArray(openCodes).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRetrofit.getTradeRetrofit().ball5CheckNums(issue, requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
    }

    public static class DataBean {
        private int issue;
        /**
         * openTime is a long here with a long setter.
         */
        private long openTime;
        private String openCode;
        private List<ResultsBean> results;

        public int getIssue() {
            return issue;
        }

        public void setIssue(int issue) {
            this.issue = issue;
        }

        public long getOpenTime() {
            return openTime;
        }

        public void setOpenTime(long openTime) {
            this.openTime = openTime;
        }

        public String getOpenCode() {
            return openCode;
        }

        public void setOpenCode(String openCode) {
            this.openCode = openCode;
        }

        public List<ResultsBean> getResults() {
            return results;
        }

        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        /**
         * Result for one checked code: the code, its number of matches, and its prize as an int.
         */
        public static class ResultsBean {
            private String openCode;
            private int matches;
            private int prize;

            public String getOpenCode() {
                return openCode;
            }

            public void setOpenCode(String openCode) {
                this.openCode = openCode;
            }

            public int getMatches() {
                return matches;
            }

            public void setMatches(int matches) {
                this.matches = matches;
            }

            public int getPrize() {
                return prize;
            }

            public void setPrize(int prize) {
                this.prize = prize;
            }
        }
    }
}
