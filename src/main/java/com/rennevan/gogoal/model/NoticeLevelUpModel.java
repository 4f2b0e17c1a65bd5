/*
 * Requests the user's level-up notice from the trade Retrofit instance and maps the single reply
 * into a DataBean holding the new level and its rewards. The request runs on the RxJava IO
 * scheduler, and a BaseSubscriber hands the result to the callback on the Android main thread.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Level-up notice of the user (GET Level/LevelUpNotice).
 */
public class NoticeLevelUpModel extends BaseModel<NoticeLevelUpModel.DataBean> {

    public static void getNoticeLevelUp(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getNoticeLevelUp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * cashReward and withdrawalChargeRate are doubles while goldReward is an int. Every field is
     * read-only and defaults to 0 when absent.
     */
    public static class DataBean {
        private int level;
        private double cashReward;
        private int goldReward;
        private double withdrawalChargeRate;
        private int currentLuckyManType;

        public int getLevel() {
            return level;
        }

        public double getCashReward() {
            return cashReward;
        }

        public int getGoldReward() {
            return goldReward;
        }

        public double getWithdrawalChargeRate() {
            return withdrawalChargeRate;
        }

        public int getCurrentLuckyManType() {
            return currentLuckyManType;
        }
    }
}
