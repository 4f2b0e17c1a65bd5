/*
 * Fetches badge counts from the info service, adjusts them, and keeps the latest result in a
 * static field shared across the app. getBadge runs the request on the io scheduler, and its
 * onNext runs on the main thread. There, onNext rewrites three counts, passes the model to the
 * callback, stores it with setBadgeModel and then posts on the LiveEventBus channel
 * MESSAGE_RED_POINT_EVENT. Listeners on that channel receive only an empty string, so the counts
 * themselves have to be read through getBadgeModel.
 */
package com.rennevan.gogoal.model;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BadgeModel extends BaseModel<BadgeModel.DataBean> {
    /**
     * Starts as null and stays null until a getBadge response arrives or setBadgeModel is called,
     * so readers must handle null. Access is not synchronized; getBadge writes it only from the
     * main thread.
     */
    private static BadgeModel badgeModel;

    /**
     * Public, so any caller can replace or clear the cached model outside getBadge.
     */
    public static void setBadgeModel(BadgeModel badgeModel) {
        BadgeModel.badgeModel = badgeModel;
    }

    public static BadgeModel getBadgeModel() {
        return badgeModel;
    }

    public static class DataBean {

        private int missionNum;
        private int growMissionNum;
        private int newMissinoNum;
        private int messageNum;
        private int noticeNum;
        private int feedBackNum;
        private int partyNum;
        private int praiseAlert;
        private String praiseUrl;
        private int dayMissionNum;
        private int newGrowMissionNum;
        private int newDayMissionNum;
        private int newUserMissinoNum;

        public int getNewMissinoNum() {
            return newMissinoNum;
        }

        public void setNewMissinoNum(int newMissinoNum) {
            this.newMissinoNum = newMissinoNum;
        }

        public int getNewDayMissionNum() {
            return newDayMissionNum;
        }

        public void setNewDayMissionNum(int newDayMissionNum) {
            this.newDayMissionNum = newDayMissionNum;
        }

        public int getNewGrowMissionNum() {
            return newGrowMissionNum;
        }

        public void setNewGrowMissionNum(int newGrowMissionNum) {
            this.newGrowMissionNum = newGrowMissionNum;
        }

        public int getNewUserMissinoNum() {
            return newUserMissinoNum;
        }

        public void setNewUserMissinoNum(int newUserMissinoNum) {
            this.newUserMissinoNum = newUserMissinoNum;
        }

        public int getGrowMissionNum() {
            return growMissionNum;
        }

        public void setGrowMissionNum(int growMissionNum) {
            this.growMissionNum = growMissionNum;
        }

        public int getDayMissionNum() {
            return dayMissionNum;
        }

        public void setDayMissionNum(int dayMissionNum) {
            this.dayMissionNum = dayMissionNum;
        }

        public int getFeedBackNum() {
            return feedBackNum;
        }

        public void setFeedBackNum(int feedBackNum) {
            this.feedBackNum = feedBackNum;
        }

        public int getNoticeNum() {
            return noticeNum;
        }

        public void setNoticeNum(int noticeNum) {
            this.noticeNum = noticeNum;
        }


        public int getMessageNum() {
            return messageNum;
        }

        public void setMessageNum(int messageNum) {
            this.messageNum = messageNum;
        }

        public int getMissionNum() {
            return missionNum;
        }

        public void setMissionNum(int missionNum) {
            this.missionNum = missionNum;
        }


        public int getPartyNum() {
            return partyNum;
        }

        public void setPartyNum(int partyNum) {
            this.partyNum = partyNum;
        }

        public int getPraiseAlert() {
            return praiseAlert;
        }

        public void setPraiseAlert(int praiseAlert) {
            this.praiseAlert = praiseAlert;
        }

        public String getPraiseUrl() {
            return praiseUrl;
        }

        public void setPraiseUrl(String praiseUrl) {
            this.praiseUrl = praiseUrl;
        }
    }

    public static void getBadge(BaseHttpCallBack callBack) {

        BaseRetrofit.getInfoRetrofit().getBadge()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BadgeModel>(callBack) {
                    @Override
                    public void onNext(BadgeModel badgeModel) {
                        // 新手任务，日常任务，成长任务的标签始终标记
                        if (badgeModel.getData() != null) {
                            // These three counts are overwritten with 1 whatever the server sent;
                            // for example, a response with newDayMissionNum 0 is delivered and
                            // cached with 1. When data is null nothing is set, but the model is
                            // still passed to the callback and cached.
                            badgeModel.getData().setNewGrowMissionNum(1);
                            badgeModel.getData().setNewDayMissionNum(1);
                            badgeModel.getData().setNewUserMissinoNum(1);
                        }

                        // The callback runs before the cache is updated, so getBadgeModel called
                        // inside onComplete still returns the previous model, or null on the first
                        // fetch.
                        callBack.onComplete(badgeModel);
                        setBadgeModel(badgeModel);
                        // Posted after setBadgeModel so that listeners which read getBadgeModel
                        // see the new model; the payload is an empty string and carries no data.
                        LiveEventBus.get("MESSAGE_RED_POINT_EVENT").post("");
                    }
                });
    }

}
