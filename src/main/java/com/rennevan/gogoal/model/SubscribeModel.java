/*
 * Issues three subscription requests to the trade service, each on an IO thread with its result
 * observed on the main thread. Delivery of each reply is left to BaseSubscriber, built with the
 * caller's callback. DataBean is the reply payload, and its prize list reuses the item type from
 * LoginModel.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SubscribeModel extends BaseModel<SubscribeModel.DataBean> {


    /**
     * No onNext override is given, so how the reply reaches the callback depends on BaseSubscriber
     * alone.
     */
    public static void getSubInfo(final BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getSubInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static void goSubscribe(final BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().goSubscribe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static void receiveSubscribeReward(final BaseHttpCallBack callBack) {
        // The fixed argument 0 is always sent; callers cannot choose another value.
        BaseRetrofit.getTradeRetrofit().receiveSubscribeReward(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }


    /**
     * Payload type of SubscribeModel; subscribeTime is a long while the other numeric fields are
     * ints.
     */
    public static class DataBean {
        private int result;
        private int subscribeId;
        private long subscribeTime;
        private String subtitleTip;
        private int isNewUser;
        /**
         * Typed with LoginModel's nested item bean, so changes to that class change how prizes are
         * read here too.
         */
        private List<LoginModel.DataBean.NewRegisterItemsBean> prizes;

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public int getSubscribeId() {
            return subscribeId;
        }

        public void setSubscribeId(int subscribeId) {
            this.subscribeId = subscribeId;
        }

        public long getSubscribeTime() {
            return subscribeTime;
        }

        public void setSubscribeTime(long subscribeTime) {
            this.subscribeTime = subscribeTime;
        }

        public String getSubtitleTip() {
            return subtitleTip;
        }

        public void setSubtitleTip(String subtitleTip) {
            this.subtitleTip = subtitleTip;
        }

        public int getIsNewUser() {
            return isNewUser;
        }

        public void setIsNewUser(int isNewUser) {
            this.isNewUser = isNewUser;
        }

        public List<LoginModel.DataBean.NewRegisterItemsBean> getPrizes() {
            return prizes;
        }

        public void setPrizes(List<LoginModel.DataBean.NewRegisterItemsBean> prizes) {
            this.prizes = prizes;
        }
    }
}
