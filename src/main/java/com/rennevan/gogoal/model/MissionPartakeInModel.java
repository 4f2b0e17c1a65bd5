/*
 * Sends a partake request for one app mission, identified by its appConfigId, together with the ad
 * id from AdvertIdManager, through the trade Retrofit service. The result, whose DataBean holds a
 * nullable Integer status, goes to the callback on the main thread.
 */
package com.rennevan.gogoal.model;

import android.annotation.SuppressLint;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.manager.AdvertIdManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

public class MissionPartakeInModel extends BaseModel<MissionPartakeInModel.DataBean> {

    @SuppressLint("CheckResult")
    public static void missionPartakeIn(int mAppConfigId, BaseHttpCallBack callBack) {
        // getAdId() runs when this method is called, on the caller's thread and before subscribeOn
        // moves the request to the io scheduler. The id sent is whatever the manager returns at
        // that moment.
        BaseRetrofit.getTradeRetrofit().missionPartakeIn(mAppConfigId, AdvertIdManager.getInstance().getAdId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(callBack));
    }

    public static class DataBean implements Serializable {

        /**
         * A boxed Integer, so it is null when unset and unboxing it then throws
         * NullPointerException.
         */
        private Integer status;

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
