/*
 * Fetches one page of pick-game bet records and defines the shape they are read into, mirroring
 * the lottery record model. getPickRecordList sends the request on an IO-scheduler thread, returns
 * immediately, and delivers the list to the caller's callback on the Android main thread. Each
 * DataBean is one bet, and it nests a simpler OrdersBean list.
 */
package com.rennevan.SuperLotto.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PickRecordModel extends BaseModel<List<PickRecordModel.DataBean>> {
  public static void getPickRecordList(int page, int type, BaseHttpCallBack httpCallBack) {
    // As in the lottery records, the first argument is fixed at 20. Only page and type come from
    // the caller, and neither is checked.
    BaseRetrofit.getTradeRetrofit()
                .getPickRecordList(20, page, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
  }

  public static class DataBean {
    private String projectNo;
    private int issue;
    private String openCode;
    private int openTime;
    private int status;
    private int choiceForm;
    private int lines;
    private int multiple;
    private int createdAt;
    private double amount;
    private double bonus;
    private int orderCount;
    /**
     * Gson maps this by its field name isShowTotal, not by the accessor name showTotal.
     */
    private boolean isShowTotal;
    private List<OrdersBean> orders;

    public String getProjectNo() {
      return projectNo;
    }

    public void setProjectNo(String projectNo) {
      this.projectNo = projectNo;
    }

    public int getOpenTime() {
      return openTime;
    }

    public void setOpenTime(int openTime) {
      this.openTime = openTime;
    }

    public int getCreatedAt() {
      return createdAt;
    }

    public void setCreatedAt(int createdAt) {
      this.createdAt = createdAt;
    }

    public int getIssue() {
      return issue;
    }

    public void setIssue(int issue) {
      this.issue = issue;
    }

    public String getOpenCode() {
      return openCode;
    }

    public void setOpenCode(String openCode) {
      this.openCode = openCode;
    }

    public int getStatus() {
      return status;
    }

    public void setStatus(int status) {
      this.status = status;
    }

    public int getLines() {
      return lines;
    }

    public void setLines(int lines) {
      this.lines = lines;
    }

    public int getMultiple() {
      return multiple;
    }

    public void setMultiple(int multiple) {
      this.multiple = multiple;
    }

    public double getAmount() {
      return amount;
    }

    public void setAmount(double amount) {
      this.amount = amount;
    }

    public double getBonus() {
      return bonus;
    }

    public void setBonus(double bonus) {
      this.bonus = bonus;
    }

    public int getOrderCount() {
      return orderCount;
    }

    public void setOrderCount(int orderCount) {
      this.orderCount = orderCount;
    }

    public boolean isShowTotal() {
      return isShowTotal;
    }

    public void setShowTotal(boolean showTotal) {
      isShowTotal = showTotal;
    }

    public List<OrdersBean> getOrders() {
      return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
      this.orders = orders;
    }

    public int getChoiceForm() {
      return choiceForm;
    }

    public void setChoiceForm(int choiceForm) {
      this.choiceForm = choiceForm;
    }

    /**
     * Unlike the lottery variant, this entry has only betCode and an int bonus. Its accessors are
     * named getBetCode and setBetCode rather than openCode.
     */
    public static class OrdersBean {
      private String betCode;
      private int bonus;

      public String getBetCode() {
        return betCode;
      }

      public void setBetCode(String betCode) {
        this.betCode = betCode;
      }

      public int getBonus() {
        return bonus;
      }

      public void setBonus(int bonus) {
        this.bonus = bonus;
      }
    }
  }
}
