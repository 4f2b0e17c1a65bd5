/*
 * Loads one page of the bet rank of a match, together with the user's own row. The four methods
 * differ only in the endpoint. Each passes matchId, type and page through and fixes the page size
 * at 20. Each delivers on the Android main thread to a BaseSubscriber around the callback.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * One page of the bet rank of a match, 20 a page.
 */
public class MatchBetRankModel extends BaseModel<MatchBetRankModel.DataBean> {

    public static void getMatchBetRankInfo(int matchId, int type, int page, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getMatchBetRank(matchId, type, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static void getRugbyBetRankInfo(int matchId, int type, int page, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getRugbyBetRank(matchId, type, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static void getBasketballBetRankInfo(int matchId, int type, int page, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getBasketballBetRank(matchId, type, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static void getBaseballBetRankInfo(int matchId, int type, int page, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getBaseballBetRank(matchId, type, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * The user's own row, in the same shape as the list rows. Because it is a separate field,
         * it can be shown when the user is not on the current page. It stays null when the answer
         * leaves it out.
         */
        private ListBean my;

        public List<ListBean> getList() {
            return list;
        }

        public ListBean getMy() {
            return my;
        }

        public static class ListBean {
            /**
             * rank comes from the answer and is not derived from the position in the list. Rows
             * therefore keep their numbers when several pages are joined.
             */
            private int rank;
            private String username;
            private String avatar;
            private String avatarFrame;
            private int userIdentity;
            private double sum;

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

            public int getUserIdentity() {
                return userIdentity;
            }

            public double getSum() {
                return sum;
            }
        }
    }
}
