/*
 * Two trade-service requests for advert viewing. getAdvertConfig and watchAdvert each run their
 * Retrofit call on an io thread and deliver the result on the main thread to the caller's
 * BaseHttpCallBack, wrapped in a BaseSubscriber. DataBean is the response payload, carrying member
 * info, daily counts, seconds until the next advert, and the coins the next advert gives.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Desc 获取广告信息回话
 */

public class WatchAdvertModel extends BaseModel<WatchAdvertModel.DataBean> {
    /**
     * Response payload read through getData(); it has plain getters and setters only.
     */
    public static class DataBean{

        private MemberInfoBean memberInfo;
        private int todayCount;
        private int dayCount;
        private int nextSeconds;
        private int coinsCount; //接下来的广告可获取币数量

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

        public int getTodayCount() {
            return todayCount;
        }

        public void setTodayCount(int todayCount) {
            this.todayCount = todayCount;
        }

        public int getDayCount() {
            return dayCount;
        }

        public void setDayCount(int dayCount) {
            this.dayCount = dayCount;
        }

        public int getNextSeconds() {
            return nextSeconds;
        }

        public void setNextSeconds(int nextSeconds) {
            this.nextSeconds = nextSeconds;
        }

        public int getCoinsCount() {
            return coinsCount;
        }

        public void setCoinsCount(int coinsCount) {
            this.coinsCount = coinsCount;
        }
    }

    /**
     * Fire-and-forget: the subscription is not kept, so the request cannot be cancelled here and
     * the callback runs even if the caller has gone.
     */
    public static void getAdvertConfig(BaseHttpCallBack callBack){
        BaseRetrofit.getTradeRetrofit().getAdvertConfig().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * Same threading and delivery as getAdvertConfig, but calls the trade service's watchAdvert
     * endpoint.
     */
    public static void watchAdvert(BaseHttpCallBack callBack){
        BaseRetrofit.getTradeRetrofit().watchAdvert().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

}
