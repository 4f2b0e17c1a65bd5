/*
 * Places a single bet on one match and describes the reply. matchBet packs the chosen market, play
 * type, selection, odds, verification value, v1 to v3 values and stake into a one-element JSON
 * array. It then picks a trade endpoint by sportType and sends the stake, match id and array text.
 * The reply arrives on the Android main thread through a BaseSubscriber built around callBack, and
 * DataBean with its OrdersBean list gives the shape of the reply data that BaseModel is
 * parameterised with.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.constants.MatchType;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchBetModel extends BaseModel<MatchBetModel.DataBean> {

  /**
   * Only the four sport types in the switch send anything; any other value builds the JSON but
   * makes no request, so callBack is never invoked. matchModel, playsBean and selectionsBean are
   * dereferenced without checks and must not be null.
   */
  public static void matchBet(final int sportType, double amount,
      MatchBetInfoModel matchModel, MatchBetInfoModel.PlaysBean playsBean,
      MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, final BaseHttpCallBack callBack) {

    // The stake is truncated toward zero, so 12.9 becomes 12 and -0.5 becomes 0; values past the
    // int range clamp to its limits and NaN becomes 0. The same whole number goes out both as a
    // request argument and inside the JSON.
    int betMoney = (int) amount;
    JSONArray jsonArray = new JSONArray();
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("marketId", playsBean.getMarketId());
      jsonObject.put("playType", playsBean.getPlayType());
      jsonObject.put("option", selectionsBean.getSelectionId());
      jsonObject.put("amount", (double) (int) amount);
      jsonObject.put("odds", selectionsBean.getBackOdds());
      jsonObject.put("verifyResult", playsBean.getVerifyResult());
      jsonObject.put("v1", selectionsBean.getV1());
      jsonObject.put("v2", selectionsBean.getV2());
      jsonObject.put("v3", selectionsBean.getV3());
      // JSONObject.put replaces an existing key, so after this write amount holds betMoney widened
      // back to double, for example 12.0 for an input of 12.9.
      jsonObject.put("amount", (double) betMoney);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // The server receives an array even though it carries exactly one selection.
    jsonArray.put(jsonObject);

    switch (sportType) {
      case MatchType.FOOTBALL:
        // subscribeOn runs the network call on the I/O scheduler and observeOn delivers the result
        // on the main thread, so code reached through callBack may touch views.
        BaseRetrofit.getTradeRetrofit()
            .matchBetInt(betMoney, matchModel.getMatchId(), jsonArray.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber(callBack));
        break;
      case MatchType.BASKETBALL:
        BaseRetrofit.getTradeRetrofit()
            .basketballBetInt(betMoney, matchModel.getMatchId(), jsonArray.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber(callBack));
        break;
      case MatchType.RUGBY:
        BaseRetrofit.getTradeRetrofit()
            .rugbyBetInt(betMoney, matchModel.getMatchId(), jsonArray.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber(callBack));

        break;
      case MatchType.BASEBALL:
        BaseRetrofit.getTradeRetrofit()
            .baseballBetInt(betMoney, matchModel.getMatchId(), jsonArray.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber(callBack));
        break;
    }
  }

  /**
   * Reply body for a placed bet: project id, submit time, coin figure, tip text, advertBounsMax
   * and the list of orders created.
   */
  public static class DataBean {

    private double advertBounsMax;

    public double getAdvertBounsMax() {
      return advertBounsMax;
    }

    public void setAdvertBounsMax(double advertBounsMax) {
      this.advertBounsMax = advertBounsMax;
    }

    private int projectId;
    private long submittedTime;
    private double coin;
    private String tips;
    private List<OrdersBean> orders;

    public int getProjectId() {
      return projectId;
    }

    public void setProjectId(int projectId) {
      this.projectId = projectId;
    }

    public List<OrdersBean> getOrders() {
      return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
      this.orders = orders;
    }

    public long getSubmittedTime() {
      return submittedTime;
    }

    public void setSubmittedTime(long submittedTime) {
      this.submittedTime = submittedTime;
    }

    public double getCoin() {
      return coin;
    }

    public void setCoin(double coin) {
      this.coin = coin;
    }

    public String getTips() {
      return tips;
    }

    public void setTips(String tips) {
      this.tips = tips;
    }

    public static class OrdersBean {

      private int id;
      private String orderNo;
      /**
       * Kept as int while DataBean.submittedTime is a long; copying a value between the two needs
       * an explicit conversion.
       */
      private int submittedTime;
      private double fillPrice;
      private double coin;


      public int getId() {
        return id;
      }

      public void setId(int id) {
        this.id = id;
      }

      public String getOrderNo() {
        return orderNo;
      }

      public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
      }

      public double getCoin() {
        return coin;
      }

      public void setCoin(double coin) {
        this.coin = coin;
      }

      public double getFillPrice() {
        return fillPrice;
      }

      public void setFillPrice(double fillPrice) {
        this.fillPrice = fillPrice;
      }

      public int getSubmittedTime() {
        return submittedTime;
      }

      public void setSubmittedTime(int submittedTime) {
        this.submittedTime = submittedTime;
      }
    }
  }
}
