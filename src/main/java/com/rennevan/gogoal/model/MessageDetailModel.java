/*
 * Fetches a single inbox message or notice by id and maps it into one DataBean. It uses the info
 * Retrofit instance, not the trade one that the match models use. messageDetail and noticeDetail
 * differ only in the endpoint. Both run on the RxJava IO scheduler and report through a
 * BaseSubscriber to the callback on the Android main thread.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * One inbox message or notice.
 */
public class MessageDetailModel extends BaseModel<MessageDetailModel.DataBean> {

    public static void messageDetail(int id, BaseHttpCallBack callBack) {
        BaseRetrofit.getInfoRetrofit().messageDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static void noticeDetail(int id, BaseHttpCallBack callBack) {
        BaseRetrofit.getInfoRetrofit().getNoticeDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * Carries the six fields of MessageModel.DataBean plus content, receiveTime, clickType and
     * clickValue, so a summary from the list can be opened here in full. No field has a setter, so
     * the bean is read-only after mapping.
     */
    public static class DataBean {
        private int id;
        private String title;
        private String description;
        private String content;
        private int createdAt;
        private int status;
        private int hasPrize;
        private int receiveTime;
        private int clickType;
        private String clickValue;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getContent() {
            return content;
        }

        public int getCreatedAt() {
            return createdAt;
        }

        public int getStatus() {
            return status;
        }

        public int getHasPrize() {
            return hasPrize;
        }

        public int getReceiveTime() {
            return receiveTime;
        }

        public int getClickType() {
            return clickType;
        }

        public String getClickValue() {
            return clickValue;
        }
    }
}
