/*
 * Asks the trade Retrofit service to grant the amazing reward for a given machine type, then
 * passes the member-info result to a BaseSubscriber built around the caller's callback.
 */
package com.rennevan.task.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.MemberInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


public class AmazingRewardModel extends BaseModel<AmazingRewardModel.DataBean> {
    /**
     * Declares no members of its own, so the payload carries exactly the fields of MemberInfoBean.
     */
    public static class DataBean extends MemberInfoBean {

    }

    public static void receiveAmazingReward(int machineType, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit()
                .receiveAmazingReward(machineType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(callBack));

    }
}
