/*
 * Fetches the mission list and holds its response: user missions, general missions and banners.
 * getMissionsList runs the request on the RxJava io scheduler and delivers the result on the
 * Android main thread. Its anonymous BaseSubscriber forwards every emitted BaseModel straight to
 * callBack.onComplete. DataBean's two mission lists share the element type UserMissionsDTO, and
 * that type reuses LoginModel's NewRegisterItemsBean for both of its item fields. BannersDTO
 * stores every number as a boxed Integer, so an unset field reads as null rather than 0.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 任务列表
 */
public class MissionsModel extends BaseModel<MissionsModel.DataBean> {

    /**
     * callBack is captured by the anonymous subclass below, so it must stay effectively final in
     * this method.
     */
    public static void getMissionsList(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getMissionsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>(callBack) {
                    // Overriding onNext replaces BaseSubscriber's own onNext for this request and
                    // does not call super, so each result reaches callBack.onComplete without
                    // passing through the base class's onNext handling.
                    @Override
                    public void onNext(BaseModel baseModel) {
                        // The raw BaseModel is passed on as is; the callback must cast it or read
                        // its data to get at MissionsModel.DataBean.
                        callBack.onComplete(baseModel);
                    }
                });
    }


    /**
     * Payload with two mission lists and one banner list. Each getter returns the stored
     * reference, which is null when unset.
     */
    public static class DataBean {

        /**
         * missions and userMissions both hold UserMissionsDTO, so code that renders one list can
         * render the other, but the two lists are kept apart here.
         */
        private List<UserMissionsDTO> missions;
        private List<UserMissionsDTO> userMissions;
        /**
         * banners is an independent list with no link to the missions; an empty banner list and a
         * null one are different cases for callers.
         */
        private List<BannersDTO> banners;

        public List<UserMissionsDTO> getMissions() {
            return missions;
        }

        public void setMissions(List<UserMissionsDTO> missions) {
            this.missions = missions;
        }

        public List<UserMissionsDTO> getUserMissions() {
            return userMissions;
        }

        public void setUserMissions(List<UserMissionsDTO> userMissions) {
            this.userMissions = userMissions;
        }

        public List<BannersDTO> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersDTO> banners) {
            this.banners = banners;
        }

        /**
         * Describes one banner entry, using only boxed Integer and String fields. Reading an
         * Integer getter into an int throws NullPointerException when the value is unset, so
         * callers should null-check it or unbox it with a default.
         */
        public static class BannersDTO {

            private Integer id;
            private String title;
            /**
             * type, location and position are stored values only; nothing in this class filters or
             * sorts banners by them.
             */
            private Integer type;
            private Integer location;
            private Integer position;
            private String adUrl;
            private String adIdentifier;
            private String adFooter;
            /**
             * clickType and clickValue are stored as a pair here too, with no check between them.
             */
            private Integer clickType;
            private String clickValue;
            /**
             * showtime, startTime and endTime are Integer values with no unit or range check here;
             * endTime is not checked against startTime.
             */
            private Integer showtime;
            private Integer startTime;
            private Integer endTime;
            /**
             * forceConfirm and interval are only stored, with no default; they read as null when
             * unset.
             */
            private Integer forceConfirm;
            private Integer interval;
            private String gotag;
            /**
             * height and width are stored as boxed values. Layout code that reads them must handle
             * null before doing arithmetic, for example computing width/height with width 300 and
             * height 150 gives 2 only when both are set.
             */
            private Integer height;
            private Integer width;
            private Integer showBit;
            /**
             * arrange and rand are plain stored values; no method here reorders the banner list or
             * uses rand.
             */
            private Integer arrange;
            private Integer rand;
            /**
             * The banner's recordId is an Integer, while the mission-receive beans use a primitive
             * int recordId, so unset values differ (null here, 0 there).
             */
            private Integer recordId;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public Integer getLocation() {
                return location;
            }

            public void setLocation(Integer location) {
                this.location = location;
            }

            public Integer getPosition() {
                return position;
            }

            public void setPosition(Integer position) {
                this.position = position;
            }

            public String getAdUrl() {
                return adUrl;
            }

            public void setAdUrl(String adUrl) {
                this.adUrl = adUrl;
            }

            public String getAdIdentifier() {
                return adIdentifier;
            }

            public void setAdIdentifier(String adIdentifier) {
                this.adIdentifier = adIdentifier;
            }

            public String getAdFooter() {
                return adFooter;
            }

            public void setAdFooter(String adFooter) {
                this.adFooter = adFooter;
            }

            public Integer getClickType() {
                return clickType;
            }

            public void setClickType(Integer clickType) {
                this.clickType = clickType;
            }

            public String getClickValue() {
                return clickValue;
            }

            public void setClickValue(String clickValue) {
                this.clickValue = clickValue;
            }

            public Integer getShowtime() {
                return showtime;
            }

            public void setShowtime(Integer showtime) {
                this.showtime = showtime;
            }

            public Integer getStartTime() {
                return startTime;
            }

            public void setStartTime(Integer startTime) {
                this.startTime = startTime;
            }

            public Integer getEndTime() {
                return endTime;
            }

            public void setEndTime(Integer endTime) {
                this.endTime = endTime;
            }

            public Integer getForceConfirm() {
                return forceConfirm;
            }

            public void setForceConfirm(Integer forceConfirm) {
                this.forceConfirm = forceConfirm;
            }

            public Integer getInterval() {
                return interval;
            }

            public void setInterval(Integer interval) {
                this.interval = interval;
            }

            public String getGotag() {
                return gotag;
            }

            public void setGotag(String gotag) {
                this.gotag = gotag;
            }

            public Integer getHeight() {
                return height;
            }

            public void setHeight(Integer height) {
                this.height = height;
            }

            public Integer getWidth() {
                return width;
            }

            public void setWidth(Integer width) {
                this.width = width;
            }

            public Integer getShowBit() {
                return showBit;
            }

            public void setShowBit(Integer showBit) {
                this.showBit = showBit;
            }

            public Integer getArrange() {
                return arrange;
            }

            public void setArrange(Integer arrange) {
                this.arrange = arrange;
            }

            public Integer getRand() {
                return rand;
            }

            public void setRand(Integer rand) {
                this.rand = rand;
            }

            public Integer getRecordId() {
                return recordId;
            }

            public void setRecordId(Integer recordId) {
                this.recordId = recordId;
            }

        }

        /**
         * Element type of both mission lists. item and prizeItem share LoginModel's
         * NewRegisterItemsBean type, so a change there affects both fields.
         */
        public static class UserMissionsDTO {

            private Integer appConfigId;
            private String name;
            private String icon;
            /**
             * item and prizeItem are separate references and may each be null; neither setter
             * copies the bean it is given.
             */
            private LoginModel.DataBean.NewRegisterItemsBean item;
            private LoginModel.DataBean.NewRegisterItemsBean prizeItem;
            /**
             * status and expireTime are boxed Integer values, so each can be null and unboxing an
             * unset one throws NullPointerException.
             */
            private Integer status;
            private Integer expireTime;
            /**
             * surplusNum is the only primitive int in this class, so when unset it reads as 0
             * instead of null, unlike the Integer fields around it.
             */
            private int surplusNum;

            /**
             * Its getter and setter come before the other accessors even though the field is
             * declared last; the order has no effect.
             */
            public int getSurplusNum() {
                return surplusNum;
            }

            public void setSurplusNum(int surplusNum) {
                this.surplusNum = surplusNum;
            }

            public Integer getAppConfigId() {
                return appConfigId;
            }

            public void setAppConfigId(Integer appConfigId) {
                this.appConfigId = appConfigId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public LoginModel.DataBean.NewRegisterItemsBean getItem() {
                return item;
            }

            public void setItem(LoginModel.DataBean.NewRegisterItemsBean item) {
                this.item = item;
            }

            public LoginModel.DataBean.NewRegisterItemsBean getPrizeItem() {
                return prizeItem;
            }

            public void setPrizeItem(LoginModel.DataBean.NewRegisterItemsBean prizeItem) {
                this.prizeItem = prizeItem;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            /**
             * expireTime is returned as the stored Integer with no conversion, so callers
             * comparing it with a current time must handle null and supply any unit themselves.
             */
            public Integer getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(Integer expireTime) {
                this.expireTime = expireTime;
            }
        }
    }
}
