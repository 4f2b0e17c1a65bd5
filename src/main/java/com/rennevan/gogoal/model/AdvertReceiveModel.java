/*
 * Sends two kinds of receive request to the trade service and declares the shape of the reply.
 * advertReceive sends a record id string and advertReceiveNew sends an int location. Both
 * subscribe on the io scheduler and observe on the main thread, then hand the stream to a bare
 * BaseSubscriber built with the caller's callback, so everything the caller receives depends on
 * BaseSubscriber. The reply's data nests a MemberInfo with coin, money and an items list.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AdvertReceiveModel extends BaseModel<AdvertReceiveModel.DataBean> {
    public static class DataBean {

        private MemberInfo memberInfo;

        public MemberInfo getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfo memberInfo) {
            this.memberInfo = memberInfo;
        }

        public static class MemberInfo {
            private double coin;
            private double money;
            /**
             * Reuses the item type nested in LoginModel rather than defining its own, so any
             * change to that type changes how these items are read.
             */
            private List<LoginModel.DataBean.NewRegisterItemsBean> items;

            public double getCoin() {
                return coin;
            }

            public void setCoin(double coin) {
                this.coin = coin;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public List<LoginModel.DataBean.NewRegisterItemsBean> getItems() {
                return items;
            }

            public void setItems(List<LoginModel.DataBean.NewRegisterItemsBean> items) {
                this.items = items;
            }
        }
    }

    public static void advertReceive(String recordId, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().advertReceive(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * Goes to a separate service call from advertReceive and passes an int location where that
     * method passes a record id string.
     */
    public static void advertReceiveNew(int location, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().advertReceiveNew(location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }
}
