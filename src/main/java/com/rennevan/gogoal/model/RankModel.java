/*
 * Fetches a ranking board from the trade Retrofit instance and maps it into a DataBean holding the
 * settlement time, the ranked list and the current user's own entry. getTotalWinRankInfo and
 * getWinRateRankInfo both call getRankInfo and differ only in the first argument; prev is passed
 * through unchanged. Each request runs on the RxJava IO scheduler, and the callback receives the
 * result through a BaseSubscriber on the Android main thread.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Rank of the players: type 1 by total win, type 2 by win rate; prev 1 = the previous period.
 */
public class RankModel extends BaseModel<RankModel.DataBean> {

    /**
     * Sends getRankInfo(1, prev), so a call with prev = 1 becomes getRankInfo(1, 1). Both methods
     * go through the same getRankInfo call, so both get the same reply type.
     */
    public static void getTotalWinRankInfo(int prev, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getRankInfo(1, prev)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static void getWinRateRankInfo(int prev, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getRankInfo(2, prev)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * sum is a double in both entry beans, so one field holds the value for either board.
     * settledAt is an int and is stored as received.
     */
    public static class DataBean {
        private int settledAt;
        /**
         * list and my are null when the response omits them, so callers must check them before
         * iterating the list or reading the user's entry.
         */
        private List<ListBean> list;
        private MyBean my;

        public int getSettledAt() {
            return settledAt;
        }

        public List<ListBean> getList() {
            return list;
        }

        public MyBean getMy() {
            return my;
        }

        public static class ListBean {
            private int rank;
            private String username;
            private String avatar;
            private String avatarFrame;
            private String countryFlag;
            private double sum;
            private int prizeItemId;
            private double prizeItemNum;
            private String prizeItemPic;
            private int level;
            private int userIdentity;

            public int getRank() {
                return rank;
            }

            public String getUsername() {
                return username;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAvatarFrame() {
                return avatarFrame;
            }

            public String getCountryFlag() {
                return countryFlag;
            }

            public double getSum() {
                return sum;
            }

            public int getPrizeItemId() {
                return prizeItemId;
            }

            public double getPrizeItemNum() {
                return prizeItemNum;
            }

            public String getPrizeItemPic() {
                return prizeItemPic;
            }

            public int getLevel() {
                return level;
            }

            public int getUserIdentity() {
                return userIdentity;
            }
        }

        /**
         * MyBean carries the first nine fields of ListBean but not level or userIdentity, so the
         * user's own row has no level or identity to show. It is a separate class, so a ListBean
         * cannot be passed where a MyBean is expected.
         */
        public static class MyBean {
            private int rank;
            private String username;
            private String avatar;
            private String avatarFrame;
            private String countryFlag;
            private double sum;
            private int prizeItemId;
            private double prizeItemNum;
            private String prizeItemPic;

            public int getRank() {
                return rank;
            }

            public String getUsername() {
                return username;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAvatarFrame() {
                return avatarFrame;
            }

            public String getCountryFlag() {
                return countryFlag;
            }

            public double getSum() {
                return sum;
            }

            public int getPrizeItemId() {
                return prizeItemId;
            }

            public double getPrizeItemNum() {
                return prizeItemNum;
            }

            public String getPrizeItemPic() {
                return prizeItemPic;
            }
        }
    }
}
