/*
 * Fetches a level record from the trade API and maps a level number to a background drawable.
 * getLevelInfo starts the request on an RxJava IO thread and switches to the Android main thread.
 * It then passes the parsed LevelModel to the callback through a BaseSubscriber. The DataBean is a
 * Serializable field holder with no logic of its own. getLevelBg does not depend on the request
 * and accepts any int, for example the value from DataBean.getLevel().
 */
package com.rennevan.userinfo.model;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

public class LevelModel extends BaseModel<LevelModel.DataBean> {

    /**
     * No lifecycle transformer is applied here, unlike the withdraw requests in this package, so
     * nothing ties this subscription to a caller's lifecycle.
     */
    public static void getLevelInfo(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getLevelInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LevelModel>(callBack));
    }

    /**
     * Implements Serializable, so every field must stay a serializable type; all of them are
     * primitives now.
     */
    public static class DataBean implements Serializable {
        private long uid;
        private int levelId;
        private int level;
        private int exper;
        private int levelExper;
        private int nextLevelExpert;
        private int withdrawalChargeRate;
        private int taskExperienceUpperLimit;
        private double cashReward;
        private int goldReward;
        private int luckyType;
        private int luckyEndAt;

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public int getLevelId() {
            return levelId;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getExper() {
            return exper;
        }

        public void setExper(int exper) {
            this.exper = exper;
        }

        public int getLevelExper() {
            return levelExper;
        }

        public void setLevelExper(int levelExper) {
            this.levelExper = levelExper;
        }

        public int getNextLevelExpert() {
            return nextLevelExpert;
        }

        public void setNextLevelExpert(int nextLevelExpert) {
            this.nextLevelExpert = nextLevelExpert;
        }

        public int getWithdrawalChargeRate() {
            return withdrawalChargeRate;
        }

        public void setWithdrawalChargeRate(int withdrawalChargeRate) {
            this.withdrawalChargeRate = withdrawalChargeRate;
        }

        public int getTaskExperienceUpperLimit() {
            return taskExperienceUpperLimit;
        }

        public void setTaskExperienceUpperLimit(int taskExperienceUpperLimit) {
            this.taskExperienceUpperLimit = taskExperienceUpperLimit;
        }

        public double getCashReward() {
            return cashReward;
        }

        public void setCashReward(double cashReward) {
            this.cashReward = cashReward;
        }

        public int getGoldReward() {
            return goldReward;
        }

        public void setGoldReward(int goldReward) {
            this.goldReward = goldReward;
        }

        public int getLuckyType() {
            return luckyType;
        }

        public void setLuckyType(int luckyType) {
            this.luckyType = luckyType;
        }

        public int getLuckyEndAt() {
            return luckyEndAt;
        }

        public void setLuckyEndAt(int luckyEndAt) {
            this.luckyEndAt = luckyEndAt;
        }
    }

    /**
     * Levels 2 through 5 each get their own shape; every other value falls to the default,
     * including 1, 0, negatives and anything above 5. For example, level 3 returns
     * shape_level_bg_3 and level 6 returns shape_level_bg_1. The result is a drawable resource id
     * from the generated R class, not a drawable object.
     */
    public static int getLevelBg(int level) {
        switch (level) {
            case 2:
                return R.drawable.shape_level_bg_2;
            case 3:
                return R.drawable.shape_level_bg_3;
            case 4:
                return R.drawable.shape_level_bg_4;
            case 5:
                return R.drawable.shape_level_bg_5;
            default:

                // Shared fallback: a level above 5 reuses this shape unless a new case is added.
                return R.drawable.shape_level_bg_1;
        }
    }
}
