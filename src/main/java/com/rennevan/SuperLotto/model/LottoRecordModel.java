/*
 * Fetches one page of lottery bet records from the trade service and defines the shape each record
 * is read into. getLottoRecordList starts the request on an IO-scheduler thread and returns at
 * once. The result reaches the caller's callback on the Android main thread, through a
 * BaseSubscriber that wraps that callback. The base model holds a list of DataBean records, and
 * each record carries its own list of OrdersBean entries.
 */
package com.rennevan.SuperLotto.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LottoRecordModel extends BaseModel<List<LottoRecordModel.DataBean>> {
  public static void getLottoRecordList(int page, int type, BaseHttpCallBack httpCallBack) {
    // The first argument is fixed at 20, in the slot where the history requests pass a
    // caller-chosen limit. page and type go through unchecked, so the caller only picks which page
    // and which kind of record.
    BaseRetrofit.getTradeRetrofit()
                .getLottoRecordList(20, page, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
  }

  /**
   * One bet record. Its scalar fields describe the whole bet, and orders holds the individual
   * entries, with orderCount sent alongside the list.
   */
  public static class DataBean {
    /**
     * Gson reads and writes this under the field name isShowTotal, while the accessors use
     * showTotal. A JSON key named showTotal would not fill it.
     */
    private boolean isShowTotal;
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
    private List<OrdersBean> orders;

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

    public int getCreatedAt() {
      return createdAt;
    }

    public void setCreatedAt(int createdAt) {
      this.createdAt = createdAt;
    }

    public boolean isShowTotal() {
      return isShowTotal;
    }

    public void setShowTotal(boolean showTotal) {
      isShowTotal = showTotal;
    }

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
     * Each entry keeps its code in betCode, and its bonus is stored as a double. setBonus accepts
     * an int, which widens exactly into that field.
     */
    public static class OrdersBean {
      private int orderId;
      private int createdAt;
      private double bonus;
      private String betCode;

      public int getCreatedAt() {
        return createdAt;
      }

      public void setCreatedAt(int createdAt) {
        this.createdAt = createdAt;
      }

      // The openCode accessors read and write the betCode field.
      public String getOpenCode() {
        return betCode;
      }

      public void setOpenCode(String openCode) {
        this.betCode = openCode;
      }

      public int getOrderId() {
        return orderId;
      }

      public void setOrderId(int orderId) {
        this.orderId = orderId;
      }

      public double getBonus() {
        return bonus;
      }

      public void setBonus(int bonus) {
        this.bonus = bonus;
      }
    }
  }
}
