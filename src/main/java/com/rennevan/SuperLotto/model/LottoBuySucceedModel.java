/*
 * Submits purchase orders for three games: super lotto, super pick and 5-ball. Each method encodes
 * the bet codes as a JSON array string, calls its trade endpoint on the IO scheduler, and reports
 * on the main thread through BaseSubscriber. The reply's DataBean describes the created project:
 * id, tips, coin, open time, an advert maximum, and the orders created.
 */
package com.rennevan.SuperLotto.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class LottoBuySucceedModel extends BaseModel<LottoBuySucceedModel.DataBean> {

    public static void buySuperLottoOrder(int issue, String[] orderCodes, int multiple,
                                          double amount, int lines, int choiceFrom, BaseHttpCallBack httpCallBack) {
        // Arrays.toString is the fallback if building the JSONArray throws. For {"1,2", "3,4"} the
        // JSON form is ["1,2","3,4"], while the fallback is [1,2, 3,4] with no quotes, which
        // splits differently.
        String requestParams = Arrays.toString(orderCodes);
        try {
            requestParams = new JSONArray(orderCodes).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The (int) cast drops the fraction of amount, so 12.9 is sent as 12.
        BaseRetrofit.getTradeRetrofit().buySuperLottoOrderInt(issue, requestParams, multiple,
                (int) amount, lines, choiceFrom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
    }

    /**
     * Same encoding and threading as buySuperLottoOrder; picks is forwarded as the last argument
     * to buySuperPick.
     */
    public static void buySuperPickOrder(int issue, String[] orderCodes, int multiple,
                                         double amount, int lines, int choiceFrom, int
                                                 picks, BaseHttpCallBack httpCallBack) {
        String requestParams = Arrays.toString(orderCodes);
        try {
            requestParams = new JSONArray(orderCodes).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRetrofit.getTradeRetrofit().buySuperPick(issue, requestParams, multiple,
                (int) amount, lines, choiceFrom, picks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
    }

    /**
     * multiple and issueCount are longs here, unlike the int multiple of the other two methods.
     * type is forwarded after issueCount.
     */
    public static void buySuper5BallOrder(int issue, String[] orderCodes, long multiple,
                                          double amount, int lines, int choiceFrom, long issueCount, int type, BaseHttpCallBack httpCallBack) {
        String requestParams = Arrays.toString(orderCodes);
        try {
            requestParams = new JSONArray(orderCodes).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRetrofit.getTradeRetrofit().buySuper5Ball(issue, requestParams, multiple,
                (int) amount, lines, choiceFrom, issueCount, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(httpCallBack));
    }

    public static class DataBean {
        /**
         * Named advertBounsMax; accessors use the same spelling.
         */
        private double advertBounsMax;

        public double getAdvertBounsMax() {
            return advertBounsMax;
        }

        public void setAdvertBounsMax(double advertBounsMax) {
            this.advertBounsMax = advertBounsMax;
        }

        private double coin;

        private int projectId;
        private String tips;
        private int openTime;
        private List<OrdersBean> orders;

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public double getCoin() {
            return coin;
        }

        public void setCoin(double coin) {
            this.coin = coin;
        }

        public int getOpenTime() {
            return openTime;
        }

        public void setOpenTime(int openTime) {
            this.openTime = openTime;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        /**
         * One created order: its id, order number, bet code, amount and submited value.
         */
        public static class OrdersBean {
            private int id;
            private String orderNo;
            private String betCode;
            private double amount;
            private long submited;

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

            /**
             * getOpenCode and setOpenCode read and write the betCode field, so code using these
             * accessors gets the bet code under the name openCode.
             */
            public String getOpenCode() {
                return betCode;
            }

            public void setOpenCode(String openCode) {
                this.betCode = openCode;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public long getSubmited() {
                return submited;
            }

            public void setSubmited(long submited) {
                this.submited = submited;
            }
        }
    }
}
