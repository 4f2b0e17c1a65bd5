package com.rennevan.userinfo.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

/**
 * Every member level in order: the experience it starts at and its perks.
 */
public class LevelListModel extends BaseModel<List<LevelListModel.DataBean>> {

    public static void getLevelList(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getLevelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LevelListModel>(callBack));
    }

    /**
     * Serializable: the level pages get the list as a fragment argument. luckyManType 0 no noble
     * status, 1 and 2 the two noble ranks; withdrawalChargeRate in percent.
     */
    public static class DataBean implements Serializable {
        private int level;
        private int experValue;
        private double cashReward;
        private int goldReward;
        private int taskExperienceUpperLimit;
        private int luckyManType;
        private int withdrawalChargeRate;

        public int getLevel() {
            return level;
        }

        public int getExperValue() {
            return experValue;
        }

        public double getCashReward() {
            return cashReward;
        }

        public int getGoldReward() {
            return goldReward;
        }

        public int getTaskExperienceUpperLimit() {
            return taskExperienceUpperLimit;
        }

        public int getLuckyManType() {
            return luckyManType;
        }

        public int getWithdrawalChargeRate() {
            return withdrawalChargeRate;
        }
    }
}
