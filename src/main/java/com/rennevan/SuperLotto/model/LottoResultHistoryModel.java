/*
 * Loads pages of past draw results for three games from the trade service. The three methods share
 * an identical pipeline and differ only in the endpoint they call. Each request runs on an
 * IO-scheduler thread, and its result reaches the caller's callback on the Android main thread,
 * with the method returning at once. Nothing is cached, so every call goes to the network.
 */
package com.rennevan.SuperLotto.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LottoResultHistoryModel extends BaseModel<List<LottoResultHistoryModel.DataBean>> {
  /**
   * limit and page are passed straight through without checks. The caller picks the page size
   * here, unlike the record lists, which fix it at 20.
   */
  public static void getResultHistory(int limit, int page, BaseHttpCallBack httpCallBack) {
    BaseRetrofit.getTradeRetrofit()
                .getResultHistory(limit, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
  }

  public static void getPickResultHistory(int limit, int page, BaseHttpCallBack httpCallBack) {
    BaseRetrofit.getTradeRetrofit()
                .getPickResultHistory(limit, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
  }

  public static void get5BallResultHistory(int limit, int page, BaseHttpCallBack httpCallBack) {
    BaseRetrofit.getTradeRetrofit()
                .get5BallResultHistory(limit, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
  }

  public static class DataBean {

    private String openCode;
    private int issue;
    /**
     * openTime is held as a long here, while the record and index beans keep their times as int.
     */
    private long openTime;
    private int status;

    public long getOpenTime() {
      return openTime;
    }

    public void setOpenTime(long openTime) {
      this.openTime = openTime;
    }

    public String getOpenCode() {
      return openCode;
    }

    public void setOpenCode(String openCode) {
      this.openCode = openCode;
    }

    public int getIssue() {
      return issue;
    }

    public void setIssue(int issue) {
      this.issue = issue;
    }

    public int getStatus() {
      return status;
    }

    public void setStatus(int status) {
      this.status = status;
    }
  }
}
