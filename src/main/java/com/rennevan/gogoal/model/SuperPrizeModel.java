/*
 * Requests the super prize list from the info service, choosing the request flag from
 * MainModel.mIsOpenTreasure, and hands the reply to BaseSubscriber with the caller's callback.
 * DataBean describes one list entry: the user's display data, the text and icon to show, a click
 * type and value, and styling strings.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SuperPrizeModel extends BaseModel<List<SuperPrizeModel.DataBean>> {
    /**
     * Not final, so any code can reassign it at runtime, and readers see whatever value was last
     * written.
     */
    public static int NOTIFY_TYPE_GIFT = 20;

    public static void getSuperPrize(final BaseHttpCallBack callBack) {
        // The flag is read when the call is made: 1 when mIsOpenTreasure is true, else 0, so a
        // later change does not affect a request already sent.
        BaseRetrofit.getInfoRetrofit().getSuperPrize(MainModel.mIsOpenTreasure ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));

    }


    /**
     * One entry of the super prize list; every field is private and reached only through its
     * getter and setter, which appear in a different order from the field declarations.
     */
    public static class DataBean {

        private String avatar;
        private String avatarFrame;
        private int level;
        private int playTimes;
        private String countryFlag;
        private int notifyType;
        private String userName;
        private String describe;
        private String iconUrl;
        /**
         * clickType and clickValue come as a pair; this class does not check that they agree.
         */
        private int clickType;
        private String clickValue;
        /**
         * highlight and backgroundStyle are kept as raw strings, and no parsing happens here.
         */
        private String highlight;
        private String backgroundStyle;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatarFrame() {
            return avatarFrame;
        }

        public void setAvatarFrame(String avatarFrame) {
            this.avatarFrame = avatarFrame;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getCountryFlag() {
            return countryFlag;
        }

        public void setCountryFlag(String countryFlag) {
            this.countryFlag = countryFlag;
        }

        public int getNotifyType() {
            return notifyType;
        }

        public void setNotifyType(int notifyType) {
            this.notifyType = notifyType;
        }

        public int getPlayTimes() {
            return playTimes;
        }

        public void setPlayTimes(int playTimes) {
            this.playTimes = playTimes;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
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

        public String getHighlight() {
            return highlight;
        }

        public void setHighlight(String highlight) {
            this.highlight = highlight;
        }

        public String getBackgroundStyle() {
            return backgroundStyle;
        }

        public void setBackgroundStyle(String backgroundStyle) {
            this.backgroundStyle = backgroundStyle;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }
}
