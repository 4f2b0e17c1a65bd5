/*
 * Holds the answer to choosing an avatar frame. setFrame sends the chosen item id through the
 * trade Retrofit service and hands the response to a BaseSubscriber wrapped around the caller's
 * callback. The payload gives back the frame's item id and picture.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Result of choosing an avatar frame (POST Account/Avatar/Frame).
 */
public class SetFramesModel extends BaseModel<SetFramesModel.DataBean> {

    /**
     * The request runs on the RxJava IO scheduler and is observed on the Android main thread, so
     * the callback can update views. No handle to the subscription is kept here.
     */
    public static void setFrame(int itemId, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().setFrame(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static class DataBean {
        private int itemId;
        private String itemPic;

        public int getItemId() {
            return itemId;
        }

        public String getItemPic() {
            return itemPic;
        }
    }
}
