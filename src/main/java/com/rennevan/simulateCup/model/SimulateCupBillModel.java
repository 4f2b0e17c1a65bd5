/*
 * Fetches paged history lists for several simulated games and declares DataBean, a list of which
 * is the BaseModel type parameter of this class. Each static method asks the trade Retrofit
 * service for one page and runs the request on RxJava's I/O scheduler. It then switches delivery
 * to the Android main thread and hands the result to a BaseSubscriber built around the caller's
 * callback.
 */
package com.rennevan.simulateCup.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SimulateCupBillModel extends BaseModel<List<SimulateCupBillModel.DataBean>> {
    public SimulateCupBillModel() {
    }

    /**
     * page is passed through unchanged with a fixed second argument of 20; the method returns at
     * once and the result reaches httpCallBack later on the main thread, so callers must not
     * expect data when it returns.
     */
    public static  void getWorldCupBill(int page,BaseHttpCallBack httpCallBack){
        BaseRetrofit.getTradeRetrofit().getWorldCupBill(page,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
    }

    /**
     * Same request pattern as getWorldCupBill, aimed at the getSimulateNflHistory call of the
     * trade service.
     */
    public static void getSimulateNflHistory(int page, BaseHttpCallBack httpCallBack) {
        BaseRetrofit.getTradeRetrofit().getSimulateNflHistory(page,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
    }

    /**
     * Same pattern again, only the service call differs; the page size argument stays 20.
     */
    public static void getSimulateBaseballHistory(int page, BaseHttpCallBack httpCallBack) {
        BaseRetrofit.getTradeRetrofit().getSimulateBaseballHistory(page,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
    }

    /**
     * Same pattern; keeping these four methods alike means a change to threading must be made in
     * each one.
     */
    public static void getSimulateBasketballHistory(int page, BaseHttpCallBack httpCallBack) {
        BaseRetrofit.getTradeRetrofit().getSimulateBasketballHistory(page,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
    }

    /**
     * Plain mutable holder for one list entry: the three strings start as null and the two ids as
     * 0 until a setter or a deserializer assigns them.
     */
    public static class DataBean{
        private String issue;
        private String logo;
        private String team;

        private int teamId;
        private int leagueId;

        public int getLeagueId() {
            return leagueId;
        }

        public void setLeagueId(int leagueId) {
            this.leagueId = leagueId;
        }

        public int getTeamId() {
            return teamId;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTeam() {
            return team;
        }

        public void setTeam(String team) {
            this.team = team;
        }
    }
}
