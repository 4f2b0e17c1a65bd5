/*
 * Requests the list of matches the user has bet on, with one method per sport endpoint, and maps
 * the reply into a list of DataBean items. All four methods share one pipeline. The call runs on
 * the RxJava IO scheduler, and a BaseSubscriber wrapping the callback receives the result on the
 * Android main thread.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The matches the user has bet on, of one sport.
 */
public class MatchListModel extends BaseModel<List<MatchListModel.DataBean>> {

    public static void getMatchMyBetList(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getMatchMyBetList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static void getRugbyMyBetList(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getRugbyMyBetList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static void getBasketballMyBetList(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getBasketballMyBetList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static void getBaseballMyBetList(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getBaseballMyBetList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * Only matchId is mapped, so each item identifies a match and nothing more. matchId stays 0
     * when the response omits it.
     */
    public static class DataBean {
        private int matchId;

        public int getMatchId() {
            return matchId;
        }
    }
}
