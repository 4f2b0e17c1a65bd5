/*
 * Three static requests read prize tiers from the trade service, and each one calls a different
 * endpoint. Each subscribes on the IO scheduler, observes on the main thread and wraps the
 * caller's callback in a BaseSubscriber. All three replies parse into the same DataBean list, so
 * one model type serves every game.
 */
package com.rennevan.SuperLotto.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Prize tiers of one game: each entry pairs a prize amount with the numbers it needs.
 */
public class LottoAwardListModel extends BaseModel<List<LottoAwardListModel.DataBean>> {

  /**
   * The three methods differ only in the endpoint they call. None of them takes a parameter
   * besides the callback, so a caller picks the game by picking the method.
   */
  public static void getAwardList(BaseHttpCallBack httpCallBack) {
    BaseRetrofit.getTradeRetrofit()
                .getAwardList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
  }

  public static void getPickAwardList(BaseHttpCallBack httpCallBack) {
    BaseRetrofit.getTradeRetrofit()
                .getPickAwardList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
  }

  public static void get5BallAwardList(BaseHttpCallBack httpCallBack) {
    BaseRetrofit.getTradeRetrofit()
                .get5BallAwardList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
  }

  /**
   * Both fields have setters, so a tier list can be edited or built locally after it is parsed.
   */
  public static class DataBean {
    /**
     * The prize amount of the tier.
     */
    private double itemNum;
    /**
     * Lotto: "red|blue" matched; Pick and 5-Ball: the play type "1", "2" or "3".
     */
    private String numCount;

    public double getItemNum() {
      return itemNum;
    }

    public void setItemNum(double itemNum) {
      this.itemNum = itemNum;
    }

    public String getNumCount() {
      return numCount;
    }

    public void setNumCount(String numCount) {
      this.numCount = numCount;
    }
  }
}
