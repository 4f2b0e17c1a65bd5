/*
 * Fetches the frame list from the trade Retrofit service on the RxJava IO scheduler and passes the
 * parsed model to the callback on the Android main thread. The model's data is a list of DataBean
 * entries, each holding an item id and picture together with expiry and watch-count fields.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FramesModel extends BaseModel<List<FramesModel.DataBean>> {

    public FramesModel(){
    }

    public static void getFrames(final BaseHttpCallBack callBack){
        BaseRetrofit.getTradeRetrofit().getFrames()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FramesModel>(callBack) {
                    @Override
                    public void onNext(FramesModel framesModel) {
                        callBack.onComplete(framesModel);
                    }
                });
    }

    public static class DataBean{
        /**
         * All numeric fields are ints that stay 0 when the response omits them, so a 0 expiry or
         * count cannot be told apart from a missing one.
         */
        private int itemId;
        /**
         * expireTime and expireDay are two separate ints, and nothing here derives one from the
         * other, so each must be read from the response.
         */
        private int expireTime;
        private String itemPic;
        private int watchCount;
        private int needWatchCount;
        private int expireDay;

        public int getWatchCount() {
            return watchCount;
        }

        public void setWatchCount(int watchCount) {
            this.watchCount = watchCount;
        }

        public int getNeedWatchCount() {
            return needWatchCount;
        }

        public void setNeedWatchCount(int needWatchCount) {
            this.needWatchCount = needWatchCount;
        }

        public int getExpireDay() {
            return expireDay;
        }

        public void setExpireDay(int expireDay) {
            this.expireDay = expireDay;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public String getItemPic() {
            return itemPic;
        }

        public void setItemPic(String itemPic) {
            this.itemPic = itemPic;
        }

        public int getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(int expireTime) {
            this.expireTime = expireTime;
        }
    }
}
