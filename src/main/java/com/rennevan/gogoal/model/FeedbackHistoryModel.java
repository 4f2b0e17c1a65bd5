/*
 * Loads the user's feedback with its answers. Unlike the other models here, it uses the info
 * retrofit instead of the trade one. It sends a new, empty HashMap as the request arguments on
 * each call. The result is delivered on the Android main thread to a BaseSubscriber around the
 * callback.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * The user's feedback and the answers (POST Feedback/GetHistory).
 */
public class FeedbackHistoryModel extends BaseModel<List<FeedbackHistoryModel.DataBean>> {

    public static void getHistory(BaseHttpCallBack callBack) {
        BaseRetrofit.getInfoRetrofit().getFeedbackHistory(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static class DataBean {
        private int id;
        private String content;
        /**
         * createdAt is an int, so it can carry epoch seconds but not milliseconds. images stays
         * null unless filled, so check it before iterating.
         */
        private int createdAt;
        private List<String> images;
        private String feedBack;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public int getCreatedAt() {
            return createdAt;
        }

        public List<String> getImages() {
            return images;
        }

        public String getFeedBack() {
            return feedBack;
        }
    }
}
