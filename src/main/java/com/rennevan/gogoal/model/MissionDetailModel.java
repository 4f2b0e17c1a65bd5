/*
 * Loads the detail of one app mission by its appConfigId from the trade Retrofit service and
 * passes the result to a BaseHttpCallBack on the Android main thread. The DataBean describes the
 * app (icon, name, title, searchKey, packageAddress, packageId, installType) together with status,
 * isRegist, isPartake, surplusNum, appRank, expireTime and userName. It also holds a prize item
 * and a list of sub-missions, each with its own recordId, status and prize. InstallType names the
 * two install codes. The beans implement Serializable so a loaded detail can go through Java
 * serialization.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class MissionDetailModel extends BaseModel<MissionDetailModel.DataBean> {

    /**
     * Unlike most calls in this package, there is no CheckResult suppression and no lifecycle
     * transformer, and the Disposable returned by subscribe is not kept.
     */
    public static void getMissionDetail(int appConfigId, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getMissionDetail(appConfigId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>(callBack) {

                    // The subscriber is typed on the raw BaseModel, so onComplete gets the result
                    // without its MissionDetailModel type. Skipping super sends each result
                    // straight to the callback.
                    @Override
                    public void onNext(BaseModel baseModel) {
                        callBack.onComplete(baseModel);
                    }
                });
    }

    /**
     * Serializing an instance also writes prizeItem and every MissionsDTO in missions. It succeeds
     * only if LoginModel.DataBean.NewRegisterItemsBean is Serializable too; otherwise Java
     * serialization throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Every numeric field is a boxed Integer and is null when unset. Unboxing one, for example
         * in an int comparison or an int assignment, then throws NullPointerException.
         */
        private Integer appConfigId;
        private Integer status;
        private String icon;
        private String name;
        private String title;
        private String searchKey;
        private String packageAddress;
        private String packageId;
        private Integer expireTime;
        private String userName;
        /**
         * Compare with the InstallType codes through equals or after a null check.
         * InstallType.PACKAGE == installType unboxes installType and throws when it is null.
         */
        private Integer installType;
        private Integer isRegist;
        private Integer isPartake;
        private Integer surplusNum;
        private Integer appRank;
        /**
         * The app-level prize, separate from the prizeItem that each MissionsDTO carries.
         */
        private LoginModel.DataBean.NewRegisterItemsBean prizeItem;
        private List<MissionsDTO> missions;

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public LoginModel.DataBean.NewRegisterItemsBean getPrizeItem() {
            return prizeItem;
        }

        public void setPrizeItem(LoginModel.DataBean.NewRegisterItemsBean prizeItem) {
            this.prizeItem = prizeItem;
        }

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getAppRank() {
            return appRank;
        }

        public void setAppRank(Integer appRank) {
            this.appRank = appRank;
        }

        public Integer getIsPartake() {
            return isPartake;
        }

        public void setIsPartake(Integer isPartake) {
            this.isPartake = isPartake;
        }

        public Integer getIsRegist() {
            return isRegist;
        }

        public void setIsRegist(Integer isRegist) {
            this.isRegist = isRegist;
        }

        public Integer getSurplusNum() {
            return surplusNum;
        }

        public void setSurplusNum(Integer surplusNum) {
            this.surplusNum = surplusNum;
        }

        public Integer getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(Integer expireTime) {
            this.expireTime = expireTime;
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

        public String getSearchKey() {
            return searchKey;
        }

        public void setSearchKey(String searchKey) {
            this.searchKey = searchKey;
        }

        public String getPackageAddress() {
            return packageAddress;
        }

        public void setPackageAddress(String packageAddress) {
            this.packageAddress = packageAddress;
        }

        public Integer getInstallType() {
            return installType;
        }

        public void setInstallType(Integer installType) {
            this.installType = installType;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public List<MissionsDTO> getMissions() {
            return missions;
        }

        public void setMissions(List<MissionsDTO> missions) {
            this.missions = missions;
        }

        /**
         * Each sub-mission has its own recordId, missionId, status and prizeItem. These are
         * independent of the parent's appConfigId and prizeItem, and all of its numbers are
         * nullable Integers.
         */
        public static class MissionsDTO implements Serializable {
            private Integer recordId;
            private Integer missionId;
            private String name;
            private String typeName;
            private Integer status;
            private LoginModel.DataBean.NewRegisterItemsBean prizeItem;

            public Integer getRecordId() {
                return recordId;
            }

            public void setRecordId(Integer recordId) {
                this.recordId = recordId;
            }

            public Integer getMissionId() {
                return missionId;
            }

            public void setMissionId(Integer missionId) {
                this.missionId = missionId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public LoginModel.DataBean.NewRegisterItemsBean getPrizeItem() {
                return prizeItem;
            }

            public void setPrizeItem(LoginModel.DataBean.NewRegisterItemsBean prizeItem) {
                this.prizeItem = prizeItem;
            }
        }
    }

    /**
     * Names the codes 1 and 2 for installType; any other value, or null, matches neither constant.
     */
    public static class InstallType {
        public static final int APP_STORE = 1;
        public static final int PACKAGE = 2;
    }
}
