/*
 * Holds a game's lock state as returned by the trade service, and starts the request that fetches
 * it. checkGameLock builds the call on the trade Retrofit service, runs it on the RxJava io
 * scheduler, observes it on the Android main thread and hands the result to a BaseSubscriber that
 * wraps the caller's context and callback. DataBean is the payload type given to BaseModel. It is
 * a plain getter/setter bean holding integer flags, launch details, the requirements for the next
 * unlock and a list of prize items that reuses the login model's item type.
 */
package com.rennevan.main.model;

import android.content.Context;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.LoginModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GameLockInfo extends BaseModel<GameLockInfo.DataBean> {

    /**
     * 检查游戏锁定状态
     */
    public static void checkGameLock(Context context, int gameId, BaseHttpCallBack callBack) {
        // The network work runs on an io thread and the callback is delivered on the main thread,
        // so callBack may touch views. The method returns at once, without waiting for the
        // response.
        BaseRetrofit.getTradeRetrofit()
                .checkGameLock(gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(context, callBack));
    }

    /**
     * Fields that are never set keep Java defaults: 0 for the int and long fields, and null for
     * launchUrl, clickValue, unlockPlayGameName and prizes. Callers should allow for both.
     */
    public static class DataBean {

        private int unlock;
        private int isLock;
        //landscape : 是否横向玩法
        private int landscape;
        private int fullScreen;
        /**
         * May be null, so check it before use as a launch target.
         */
        private String launchUrl;
        private int type;

        //clickType : 点击按钮类型
        private int clickType;
        //clickValue : 点击按钮跳转目标
        private String clickValue;

        /**
         * Stored as a raw int like the other flags here; no values are checked or mapped in this
         * class.
         */
        private int lockType;
        //前一款游戏是否锁定
        private int prevGameIsLock;
        //解锁下一个游戏所需要的游戏id
        private int unlockPlayGameId;
        //解锁下一个游戏所需要的游戏名称
        private String unlockPlayGameName;
        //游戏次数
        private int unlockGamePlayCount;
        //解锁时间
        private long unLockTime;
        // 解锁后的奖励
        private List<LoginModel.DataBean.NewRegisterItemsBean> prizes;

        public int getUnlock() {
            return unlock;
        }

        public void setUnlock(int unlock) {
            this.unlock = unlock;
        }

        public int getIsLock() {
            return isLock;
        }

        public void setIsLock(int isLock) {
            this.isLock = isLock;
        }

        public int getLandscape() {
            return landscape;
        }

        public void setLandscape(int landscape) {
            this.landscape = landscape;
        }

        public int getFullScreen() {
            return fullScreen;
        }

        public void setFullScreen(int fullScreen) {
            this.fullScreen = fullScreen;
        }

        public String getLaunchUrl() {
            return launchUrl;
        }

        public void setLaunchUrl(String launchUrl) {
            this.launchUrl = launchUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getClickType() {
            return clickType;
        }

        public void setClickType(int clickType) {
            this.clickType = clickType;
        }

        public String getClickValue() {
            return clickValue;
        }

        public void setClickValue(String clickValue) {
            this.clickValue = clickValue;
        }

        public int getLockType() {
            return lockType;
        }

        public void setLockType(int lockType) {
            this.lockType = lockType;
        }

        public int getPrevGameIsLock() {
            return prevGameIsLock;
        }

        public void setPrevGameIsLock(int prevGameIsLock) {
            this.prevGameIsLock = prevGameIsLock;
        }

        public int getUnlockPlayGameId() {
            return unlockPlayGameId;
        }

        public void setUnlockPlayGameId(int unlockPlayGameId) {
            this.unlockPlayGameId = unlockPlayGameId;
        }

        public int getUnlockGamePlayCount() {
            return unlockGamePlayCount;
        }

        public void setUnlockGamePlayCount(int unlockGamePlayCount) {
            this.unlockGamePlayCount = unlockGamePlayCount;
        }

        /**
         * The getter and setter spell the name as unlockTime, while the field is spelled
         * unLockTime; the two differ only in case.
         */
        public long getUnlockTime() {
            return unLockTime;
        }

        public void setUnlockTime(long unlockTime) {
            this.unLockTime = unlockTime;
        }

        public String getUnlockPlayGameName() {
            return unlockPlayGameName;
        }

        public void setUnlockPlayGameName(String unlockPlayGameName) {
            this.unlockPlayGameName = unlockPlayGameName;
        }

        /**
         * Returns the stored list itself, so changes made through the returned reference show up
         * in this bean. It is null if no prizes were set.
         */
        public List<LoginModel.DataBean.NewRegisterItemsBean> getPrizes() {
            return prizes;
        }

        public void setPrizes(List<LoginModel.DataBean.NewRegisterItemsBean> prizes) {
            this.prizes = prizes;
        }
    }
}
