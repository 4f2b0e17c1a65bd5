/*
 * Loads one page of past draws for a treasure and models the response as a list of DataBean
 * entries. getTreasureHistory sends the request on an IO thread and hands the caller's callback
 * straight to BaseSubscriber, so results arrive on the main thread. Each entry describes one
 * issue: its time, status, title, winning number, winner name and how many the winner bought.
 */
package com.rennevan.treasure.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TreasureHistoryModel extends BaseModel<List<TreasureHistoryModel.DataBean>>{

    /**
     * 开奖历史
     * */
    public static void getTreasureHistory(int page,int treasureId,int currentIssue,final BaseHttpCallBack callBack){
        // The page size is fixed at 20 here; callers pick only the page, the treasure and the
        // current issue to pass along.
        BaseRetrofit.getTradeRetrofit().getTreasureHistory(20, page, treasureId, currentIssue).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber(callBack));
    }


    /**
     * One past draw; the sample above shows the shape, with time as a seconds value such as
     * 1518530495.
     */
    public static class DataBean {
        /**
         * issue : 809719
         * time : 1518530495
         * status : 1
         * title : Mac Book pro
         * openNo : 669253456
         * winnerName : dasdas
         * winnerBuyNum : 17
         */

        private int issue;
        /**
         * Kept as a long while issue and status are ints.
         */
        private long time;
        private int status;
        private String title;
        /**
         * The winning number is kept as a String, as openSeedValue is in TreasureDrawResultsModel.
         */
        private String openNo;
        private String winnerName;
        private int winnerBuyNum;

        public int getIssue() {
            return issue;
        }

        public void setIssue(int issue) {
            this.issue = issue;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOpenNo() {
            return openNo;
        }

        public void setOpenNo(String openNo) {
            this.openNo = openNo;
        }

        public String getWinnerName() {
            return winnerName;
        }

        public void setWinnerName(String winnerName) {
            this.winnerName = winnerName;
        }

        public int getWinnerBuyNum() {
            return winnerBuyNum;
        }

        public void setWinnerBuyNum(int winnerBuyNum) {
            this.winnerBuyNum = winnerBuyNum;
        }

    }
}
