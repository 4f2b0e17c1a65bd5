/*
 * Fetches the daily mission list and claims a mission reward through the trade Retrofit service.
 * Both calls run the network work on the io scheduler and deliver a MissionDailyModel to a
 * BaseHttpCallBack on the Android main thread. The response DataBean groups missions into top, day
 * and grow lists, next to the member's balances and a todayEnergy count. Each mission entry
 * carries a title, a target type and value, prize details, a status, a recordId and click fields;
 * missionReceive takes that recordId. Both requests override onNext so the result goes straight to
 * callBack.onComplete.
 */
package com.rennevan.gogoal.model;

import android.annotation.SuppressLint;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MissionDailyModel extends BaseModel<MissionDailyModel.DataBean> {

    /**
     * CheckResult is suppressed since the Disposable from subscribe is discarded; no lifecycle
     * transformer is composed, so the request is not bound to a lifecycle.
     */
    @SuppressLint("CheckResult")
    public static void getMissionDailyList(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getMissionDailyList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MissionDailyModel>(callBack) {
                    // Overriding onNext without calling super replaces BaseSubscriber's own onNext
                    // handling, so each emitted model reaches callBack.onComplete as is, whatever
                    // its status or content.
                    @Override
                    public void onNext(MissionDailyModel missionDailyModel) {
                        callBack.onComplete(missionDailyModel);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void missionReceive(int recordId, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().missionReceive(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MissionDailyModel>(callBack) {
                    // As with the list request, the claim result skips BaseSubscriber's onNext and
                    // goes straight to callBack.onComplete.
                    @Override
                    public void onNext(MissionDailyModel model) {
                        callBack.onComplete(model);
                    }
                });
    }

    public static class DataBean {

        /**
         * Passing this to MemberInfoBean.updateUserInfo leaves the cached info untouched when it
         * is null, and skips any of its balances that are zero.
         */
        private MemberInfoBean memberInfo;
        /**
         * An int, so it reads 0 when the response never sets it.
         */
        private int todayEnergy;
        private List<TopBean> top;
        private List<DayBean> day;
        /**
         * grow is declared as a DayBean list rather than a GrowBean list, so its entries are built
         * as DayBean and expose currentValue just like the day entries.
         */
        private List<DayBean> grow;

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

        public int getTodayEnergy() {
            return todayEnergy;
        }

        public void setTodayEnergy(int todayEnergy) {
            this.todayEnergy = todayEnergy;
        }

        public List<TopBean> getTop() {
            return top;
        }

        public void setTop(List<TopBean> top) {
            this.top = top;
        }

        public List<DayBean> getDay() {
            return day;
        }

        public void setDay(List<DayBean> day) {
            this.day = day;
        }

        public List<DayBean> getGrow() {
            return grow;
        }

        public void setGrow(List<DayBean> grow) {
            this.grow = grow;
        }

        /**
         * GrowBean has the same fields as DayBean minus currentValue. The grow list above is typed
         * with DayBean, so that list never yields instances of this class.
         */
        public static class GrowBean {

            private int id;
            private String title;
            private int targetType;
            /**
             * Spelled tragetValue in all three bean types and their accessors, so renaming it in
             * one bean only leaves the three out of step.
             */
            private int tragetValue;
            private int prizeItemNum;
            private String prizeItemName;
            private String prizeItemPic;

            private String prizeText;
            /**
             * status and recordId are plain ints and default to 0 when unset, so an unset recordId
             * is sent as 0 if passed to missionReceive.
             */
            private int status;
            private int recordId;

            private int clickType;
            /**
             * clickValue and gotag are Strings and stay null when unset, while clickType, like the
             * other int fields, defaults to 0.
             */
            private String clickValue;
            private String gotag;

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

            public int getPrizeItemNum() {
                return prizeItemNum;
            }

            public void setPrizeItemNum(int prizeItemNum) {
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
        }

        /**
         * TopBean has exactly the fields of DayBean, currentValue included, but is a separate
         * type. Code that handles the top list and the day list together needs both types or a
         * conversion between them.
         */
        public static class TopBean {

            private int id;
            private String title;
            private int targetType;
            private int tragetValue;
            private int prizeItemNum;
            private String prizeItemName;
            private String prizeItemPic;

            private String prizeText;
            private int status;
            private int recordId;

            private int clickType;
            private String clickValue;
            private String gotag;
            /**
             * Only TopBean and DayBean carry currentValue; a GrowBean has nothing to match it.
             */
            private int currentValue;

            public int getCurrentValue() {
                return currentValue;
            }

            public void setCurrentValue(int currentValue) {
                this.currentValue = currentValue;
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

            public int getPrizeItemNum() {
                return prizeItemNum;
            }

            public void setPrizeItemNum(int prizeItemNum) {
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
        }

        /**
         * DayBean types both the day and grow lists of DataBean, so a change here affects both
         * lists.
         */
        public static class DayBean {

            private int id;
            private String title;
            private int targetType;
            private int tragetValue;
            private int prizeItemNum;
            private String prizeItemName;
            private String prizeItemPic;

            private String prizeText;
            private int status;
            private int recordId;

            private int clickType;
            private String clickValue;
            private String gotag;

            /**
             * An int, so an entry without this value reads 0.
             */
            private int currentValue;

            public int getCurrentValue() {
                return currentValue;
            }

            public void setCurrentValue(int currentValue) {
                this.currentValue = currentValue;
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

            public int getPrizeItemNum() {
                return prizeItemNum;
            }

            public void setPrizeItemNum(int prizeItemNum) {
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
        }

        /**
         * MissionBean is an inner, non-static class with no members, so creating one needs an
         * enclosing DataBean instance.
         */
        public class MissionBean {
        }
    }

}
