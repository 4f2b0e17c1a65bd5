/*
 * Fetches match statistics for one matchId and splits them into a home side and a guest side that
 * share one shape. getDistribution passes the id through unchanged, runs on the io scheduler and
 * delivers on the Android main thread to a BaseSubscriber around the callback.
 */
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
        private StatBean home;
        private StatBean guest;

        public StatBean getHome() {
            return home;
        }

        public StatBean getGuest() {
            return guest;
        }

        /**
         * Counts are ints that stay 0 when the answer leaves them out, so a real zero cannot be
         * told apart from a missing value. Both sides use this same class.
         */
        public static class StatBean {
            private int attacks;
            private int dangerAttacks;
            private int onTarget;
            private int offTarget;

            public int getAttacks() {
                return attacks;
            }

            public int getDangerAttacks() {
                return dangerAttacks;
            }

            public int getOnTarget() {
                return onTarget;
            }

            public int getOffTarget() {
                return offTarget;
            }
        }
    }
}
