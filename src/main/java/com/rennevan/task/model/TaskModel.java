/*
 * Wraps the mission endpoints of the trade Retrofit service: fetching the task list, receiving a
 * mission reward by record id, receiving a doubled reward, receiving the online reward with or
 * without a charge multiple, and receiving a doubled sign reward. Every request method follows one
 * pattern: call the endpoint, subscribe on the io scheduler, observe on the Android main thread,
 * and pass the stream to a BaseSubscriber wrapping the caller's callback. DataBean is the type
 * parameter of this model; it groups DayBean entries into several lists and holds MarquessBean
 * entries in a separate list.
 */
package com.rennevan.task.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.TokenModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class TaskModel extends BaseModel<TaskModel.DataBean> {
    public static final int TYPE_LOGIN_COUNT = 2;
    public static final int TYPE_ONLINE_TIME=23;

    /**
     * Aggregates everything this model's payload can hold: four DayBean lists, the marquess list,
     * member and sign info, and scalar counters. Object fields stay null and numeric fields stay
     * zero until their setters run, so a missing section shows up as null rather than as an empty
     * list.
     */
    public static class DataBean {


        private int guestShowMaxCount;
        /**
         * day, grow, newUser and times share the DayBean type, so code written against DayBean
         * works for any of the four groups.
         */
        private List<DayBean> day;
        private List<DayBean> grow;
        private List<DayBean> newUser;
        private List<MarquessBean> marquess;
        private MemberInfoBean memberInfo;
        /**
         * A long, unlike receiveSeconds in DayBean, which is an int.
         */
        private long advertNextSeconds;
        private List<DayBean> times;
        /**
         * Reuses the sign info type nested in TokenModel.DataBean, so changes to that class also
         * change this payload's shape.
         */
        private TokenModel.DataBean.SignInfoBean signInfo;
        /**
         * Held as an int, not a boolean, so callers compare it against a number.
         */
        private int isDouble;
        /**
         * A double, so fractional multiples are kept; exact equality tests on it can fail for
         * values that print alike.
         */
        private double multiple;
        private int signAdvertReceiveCount;
        private int itemCount;
        private String itemsPic;
        /**
         * Same int type as DayBean.recordId and as the recordId argument of missionReceive and
         * doubleReceive.
         */
        private int recordId;

        public int getSignAdvertReceiveCount() {
            return signAdvertReceiveCount;
        }

        public void setSignAdvertReceiveCount(int signAdvertReceiveCount) {
            this.signAdvertReceiveCount = signAdvertReceiveCount;
        }

        public double getMultiple() {
            return multiple;
        }

        public void setMultiple(double multiple) {
            this.multiple = multiple;
        }

        /**
         * Returns the TokenModel sign info object as stored, or null if it was never set.
         */
        public TokenModel.DataBean.SignInfoBean getSignInfo() {
            return signInfo;
        }

        public int getIsDouble() {
            return isDouble;
        }

        public void setIsDouble(int isDouble) {
            this.isDouble = isDouble;
        }

        public void setSignInfo(TokenModel.DataBean.SignInfoBean signInfo) {
            this.signInfo = signInfo;
        }

        public int getGuestShowMaxCount() {
            return guestShowMaxCount;
        }

        public void setGuestShowMaxCount(int guestShowMaxCount) {
            this.guestShowMaxCount = guestShowMaxCount;
        }

        public long getAdvertNextSeconds() {
            return advertNextSeconds;
        }

        public void setAdvertNextSeconds(long advertNextSeconds) {
            this.advertNextSeconds = advertNextSeconds;
        }

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

        /**
         * Returns the stored list itself, not a copy, so edits by the caller change this bean; it
         * is null if setDay was never called.
         */
        public List<DayBean> getDay() {
            return day;
        }

        /**
         * Stores the given reference without copying, so later changes to that list are visible
         * here.
         */
        public void setDay(List<DayBean> day) {
            this.day = day;
        }

        /**
         * Same rules as getDay: it returns the shared reference, or null when unset.
         */
        public List<DayBean> getGrow() {
            return grow;
        }

        public void setGrow(List<DayBean> grow) {
            this.grow = grow;
        }

        /**
         * Same rules as getDay: it returns the shared reference, or null when unset.
         */
        public List<DayBean> getTimes() {
            return times;
        }

        public void setTimes(List<DayBean> times) {
            this.times = times;
        }

        /**
         * Same rules as getDay: it returns the shared reference, or null when unset.
         */
        public List<DayBean> getNewUser() {
            return newUser;
        }

        public void setNewUser(List<DayBean> newUser) {
            this.newUser = newUser;
        }

        /**
         * Same rules as getDay: it returns the shared reference, or null when unset.
         */
        public List<MarquessBean> getMarquess() {
            return marquess;
        }

        public void setMarquess(List<MarquessBean> marquess) {
            this.marquess = marquess;
        }

        public int getItemCount() {
            return itemCount;
        }

        public void setItemCount(int itemCount) {
            this.itemCount = itemCount;
        }

        public String getItemsPic() {
            return itemsPic;
        }

        public void setItemsPic(String itemsPic) {
            this.itemsPic = itemsPic;
        }

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }


        /**
         * One element of the marquess list. Unlike the enclosing DataBean, it implements
         * Serializable, so a single entry can be put into an Intent or Bundle as a Serializable
         * value. Java serialization also needs each non-transient field to be serializable, and
         * that holds here because every field is an int or a String.
         */
        public static class MarquessBean implements Serializable {

            private int id;
            private int type;
            private String content;
            private String img;
            /**
             * An int, while DayBean.endAt is a long, so a value beyond the int range cannot be
             * stored here.
             */
            private int createdAt;
            private String userAvatarFrame;
            private int userIdentity;
            private String userName;
            private String lightString;
            private int userLevel;

            public int getUserLevel() {
                return userLevel;
            }

            public void setUserLevel(int userLevel) {
                this.userLevel = userLevel;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getLightString() {

                return lightString;
            }

            public void setLightString(String lightString) {
                this.lightString = lightString;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(int createdAt) {
                this.createdAt = createdAt;
            }

            public String getUserAvatarFrame() {
                return userAvatarFrame;
            }

            public void setUserAvatarFrame(String userAvatarFrame) {
                this.userAvatarFrame = userAvatarFrame;
            }

            public int getUserIdentity() {
                return userIdentity;
            }

            public void setUserIdentity(int userIdentity) {
                this.userIdentity = userIdentity;
            }
        }

        /**
         * One task entry, used by all four DayBean lists in DataBean. It is Serializable, but its
         * prizeItems field holds LoginModel.DataBean.NewRegisterItemsBean objects, so Java
         * serialization of a DayBean also depends on that type and on the list's runtime class
         * being serializable.
         */
        public static class DayBean implements Serializable {

            private int id;
            private String title;
            private int targetType;
            /**
             * Spelled tragetValue, and its getter and setter follow that spelling; renaming the
             * field means renaming the accessors that callers use.
             */
            private int tragetValue;
            private int timeType;
            private int triggerId;
            private int isNew;
            /**
             * A plain int alongside tragetValue; both default to 0 when never set.
             */
            private int currentValue;
            /**
             * A double, so a whole amount such as 5 prints as 5.0 through String.valueOf; format
             * it before showing it.
             */
            private double prizeItemNum;
            private String prizeItemName;
            private String prizeItemPic;
            private String prizeText;
            private int status;
            private int recordId;
            private int clickType;
            private String clickValue;
            private String gotag;
            private int isLock;
            /**
             * Reuses the item type nested in LoginModel.DataBean, and stays null until
             * setPrizeItems runs.
             */
            private List<LoginModel.DataBean.NewRegisterItemsBean> prizeItems;
            /**
             * A long, wider than the int fields receiveSeconds and createdAt elsewhere in this
             * file.
             */
            private long endAt;
            private int type;
            private int receiveSeconds;
            private int missionIsLock;
            private int lockedGameId;

            public int getLockedGameId() {
                return lockedGameId;
            }

            public void setLockedGameId(int lockedGameId) {
                this.lockedGameId = lockedGameId;
            }

            public int getMissionIsLock() {
                return missionIsLock;
            }

            public void setMissionIsLock(int missionIsLock) {
                this.missionIsLock = missionIsLock;
            }

            public int getReceiveSeconds() {
                return receiveSeconds;
            }

            public void setReceiveSeconds(int receiveSeconds) {
                this.receiveSeconds = receiveSeconds;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public long getEndAt() {
                return endAt;
            }

            public void setEndAt(long endAt) {
                this.endAt = endAt;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTargetType() {
                return targetType;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public int getTragetValue() {
                return tragetValue;
            }

            public void setTragetValue(int tragetValue) {
                this.tragetValue = tragetValue;
            }

            public int getTimeType() {
                return timeType;
            }

            public void setTimeType(int timeType) {
                this.timeType = timeType;
            }

            public int getTriggerId() {
                return triggerId;
            }

            public void setTriggerId(int triggerId) {
                this.triggerId = triggerId;
            }

            public int getIsNew() {
                return isNew;
            }

            public void setIsNew(int isNew) {
                this.isNew = isNew;
            }

            public int getCurrentValue() {
                return currentValue;
            }

            public void setCurrentValue(int currentValue) {
                this.currentValue = currentValue;
            }

            public double getPrizeItemNum() {
                return prizeItemNum;
            }

            public void setPrizeItemNum(double prizeItemNum) {
                this.prizeItemNum = prizeItemNum;
            }

            public String getPrizeItemName() {
                return prizeItemName;
            }

            public void setPrizeItemName(String prizeItemName) {
                this.prizeItemName = prizeItemName;
            }

            public String getPrizeItemPic() {
                return prizeItemPic;
            }

            public void setPrizeItemPic(String prizeItemPic) {
                this.prizeItemPic = prizeItemPic;
            }

            public String getPrizeText() {
                return prizeText;
            }

            public void setPrizeText(String prizeText) {
                this.prizeText = prizeText;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getRecordId() {
                return recordId;
            }

            public void setRecordId(int recordId) {
                this.recordId = recordId;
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

            public String getGotag() {
                return gotag;
            }

            public void setGotag(String gotag) {
                this.gotag = gotag;
            }

            public int getIsLock() {
                return isLock;
            }

            public void setIsLock(int isLock) {
                this.isLock = isLock;
            }

            /**
             * Returns the stored list reference, not a copy, and may be null.
             */
            public List<LoginModel.DataBean.NewRegisterItemsBean> getPrizeItems() {
                return prizeItems;
            }

            public void setPrizeItems(List<LoginModel.DataBean.NewRegisterItemsBean> prizeItems) {
                this.prizeItems = prizeItems;
            }
        }
    }

    /**
     * Calls the endpoint method named getMissionList, not getTaskList, so search for that name
     * when tracing this request.
     */
    public static void getTaskList(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit()
                .getMissionList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(callBack));
    }

    /**
     * Sends the record id to the endpoint named missionNewReceive. No check is made on recordId
     * here, so 0 or a negative value is sent as is.
     */
    public static void missionReceive(int recordId, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit()
                .missionNewReceive(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(callBack));
    }

    /**
     * Same shape as missionReceive but calls receiveDoubleReward; the record id is forwarded
     * unchanged.
     */
    public static void doubleReceive(int recordId, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit()
                .receiveDoubleReward(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(callBack));
    }

    /**
     * Overload without a multiple; it calls the no-argument receiveOnlineReward endpoint rather
     * than passing a default value.
     */
    public static void receiveOnlineReward(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit()
                .receiveOnlineReward()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(callBack));
    }
    /**
     * Takes the callback first and the multiple second, the reverse of SignReceiveDouble, so check
     * the argument order when switching between them.
     */
    public static void receiveOnlineReward(BaseHttpCallBack callBack,int chargeMultiple) {
        BaseRetrofit.getTradeRetrofit()
                .receiveOnlineReward(chargeMultiple)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(callBack));
    }

    /**
     * Forwards chargeMultiple unchanged to the endpoint of the same capitalised name; here the
     * callback comes last.
     */
    public static void SignReceiveDouble(int chargeMultiple, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit()
                .SignReceiveDouble(chargeMultiple)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(callBack));

    }
}
