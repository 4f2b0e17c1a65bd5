package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Statistics of a football match (GET Match/Stat/Primary).
 */
public class DistributionModel extends BaseModel<DistributionModel.DataBean> {

    public static void getDistribution(int matchId, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getDistribution(matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static class DataBean {
    }
}
