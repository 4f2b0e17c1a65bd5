/*
 * Issues two requests through the info Retrofit service, one to mark all messages read and one to
 * mark all notices read. Each delivers the parsed MessageReadAllModel to a BaseHttpCallBack
 * through a BaseSubscriber. Both compose the caller's LifecycleTransformer, run the network work
 * on the io scheduler and emit on the Android main thread. The response DataBean carries the
 * member's balances and a list of prize groups.
 */
package com.rennevan.gogoal.model;

import android.annotation.SuppressLint;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MessageReadAllModel extends BaseModel<MessageReadAllModel.DataBean> {

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is dropped; the
     * composed lifecycle transformer is what ends the stream when its bound lifecycle event fires.
     */
    @SuppressLint("CheckResult")
    public static void readAllMessage(LifecycleTransformer<MessageReadAllModel> mTransformer,
                                      BaseHttpCallBack callBack) {
        BaseRetrofit.getInfoRetrofit().readAllMessage()
                .compose(mTransformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(callBack));
    }

    @SuppressLint("CheckResult")
    public static void readAllNotice(LifecycleTransformer<MessageReadAllModel> mTransformer,
                                     BaseHttpCallBack callBack) {
        BaseRetrofit.getInfoRetrofit().readAllNotice()
                .compose(mTransformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(callBack));
    }

    public static class DataBean {
        private MemberInfoBean memberInfo;
        private List<PrizeItem> prizeItems;

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

        /**
         * Each prize entry wraps its own list of NewRegisterItemsBean, so prizeItems is in effect
         * a list of item lists.
         */
        public static class PrizeItem {
            private List<LoginModel.DataBean.NewRegisterItemsBean> items;

            public List<LoginModel.DataBean.NewRegisterItemsBean> getItems() {
                return items;
            }

            public void setItems(List<LoginModel.DataBean.NewRegisterItemsBean> items) {
                this.items = items;
            }
        }

        public List<PrizeItem> getPrizeItems() {
            return prizeItems;
        }

        public void setPrizeItems(List<PrizeItem> prizeItems) {
            this.prizeItems = prizeItems;
        }
    }

}
