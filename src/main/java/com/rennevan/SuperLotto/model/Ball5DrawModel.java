/*
 * Requests one page of five-ball draw orders from the trade service and subscribes with a
 * BaseSubscriber wrapping the caller's callback. The request runs on the IO scheduler and the
 * callback side runs on the main thread. DataBean exposes each order's fields through getters
 * only, except the isShowTotal flag, which has a setter.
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
 * One page of five-ball multi-draw orders, one DataBean per order.
 */
public class Ball5DrawModel extends BaseModel<List<Ball5DrawModel.DataBean>> {

  public static void get5BallDrawList(int page, BaseHttpCallBack httpCallBack) {
    // The page size is fixed at 20. page is passed through as given, with no range check here.
    BaseRetrofit.getTradeRetrofit()
                .get5BallDrawList(20, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
  }

  public static class DataBean {
    private int id;
    /**
     * 1 running, 2 won, 3 lost, 4 cancelled.
     */
    private int status;
    private String openCode;
    /**
     * 2 = stop after a win, 1 = play every draw.
     */
    private int type;
    private int curCount;
    private int issueCount;
    private List<String> betCodes;
    /**
     * This is the only DataBean field with a setter, so it is the one value callers can change
     * after parsing.
     */
    private boolean isShowTotal;
    private int createdAt;
    private double bonus;
    private double amount;
    private int lines;
    private int multiple;

    public int getId() {
      return id;
    }

    public int getStatus() {
      return status;
    }

    public String getOpenCode() {
      return openCode;
    }

    public int getType() {
      return type;
    }

    public int getCurCount() {
      return curCount;
    }

    public int getIssueCount() {
      return issueCount;
    }

    public List<String> getBetCodes() {
      return betCodes;
    }

    public boolean isShowTotal() {
      return isShowTotal;
    }

    public void setShowTotal(boolean showTotal) {
      isShowTotal = showTotal;
    }

    public int getCreatedAt() {
      return createdAt;
    }

    public double getBonus() {
      return bonus;
    }

    public double getAmount() {
      return amount;
    }

    public int getLines() {
      return lines;
    }

    public int getMultiple() {
      return multiple;
    }
  }
}
