/*
 * Loads one page of inbox messages or notices from the info Retrofit instance and maps it into a
 * list of DataBean summaries. getMessageList and getNoticeList pass the fixed page size first and
 * then the page number unchanged. Both run on the RxJava IO scheduler and deliver to the callback
 * through a BaseSubscriber on the Android main thread.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * One page of the inbox messages or notices, 20 a page. status 0 unread, 1 read, 2 prize received.
 */
public class MessageModel extends BaseModel<List<MessageModel.DataBean>> {

    /**
     * The caller tracks the page number, since this method keeps no paging state. Asking for the
     * same page twice sends the same request twice.
     */
    public static void getMessageList(int page, BaseHttpCallBack callBack) {
        BaseRetrofit.getInfoRetrofit().getMessageList(20, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static void getNoticeList(int page, BaseHttpCallBack callBack) {
        BaseRetrofit.getInfoRetrofit().getNoticeList(20, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static class DataBean {
        private int id;
        private String title;
        private String description;
        private int createdAt;
        private int status;
        private int hasPrize;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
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
    }
}
