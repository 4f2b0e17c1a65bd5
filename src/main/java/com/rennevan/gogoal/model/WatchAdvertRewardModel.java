/*
 * Asks the trade service for an advert reward. Each public method calls the same watchAdvertReward
 * endpoint with a fixed reward type code and either a target id or 0. Each runs on an io thread
 * and hands the result to the caller's BaseHttpCallBack on the main thread, via a BaseSubscriber.
 * DataBean carries the reply: member info, seconds until the next advert, the watch count and an
 * item number.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Desc 广告激励
 */
public class WatchAdvertRewardModel extends BaseModel<WatchAdvertRewardModel.DataBean> {
    /**
     * Response payload read through getData().
     */
    public static class DataBean {

        private MemberInfoBean memberInfo;
        private int nextSeconds;
        private int watchCount;
        private int itemNum;

        public int getNextSeconds() {
            return nextSeconds;
        }

        public void setNextSeconds(int nextSeconds) {
            this.nextSeconds = nextSeconds;
        }

        public int getWatchCount() {
            return watchCount;
        }

        public void setWatchCount(int watchCount) {
            this.watchCount = watchCount;
        }

        public int getItemNum() {
            return itemNum;
        }

        public void setItemNum(int itemNum) {
            this.itemNum = itemNum;
        }

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }
    }

    /**
     * 获取金币
     *
     * @param callBack
     */
    public static void WatchAdvertForCoins(BaseHttpCallBack callBack) {
        // Type code 2 with target 0; the subscription is not kept, so the call cannot be cancelled
        // from here.
        BaseRetrofit.getTradeRetrofit().watchAdvertReward(2, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * 解锁头像
     *
     * @param callBack
     * @param avatarId 头像ID
     */
    public static void WatchAdvertForAvatar(BaseHttpCallBack callBack, int avatarId) {
        // Type code 3; the avatar id is sent as the target.
        BaseRetrofit.getTradeRetrofit().watchAdvertReward(3, avatarId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * 获取金币
     *
     * @param callBack
     */
    public static void WatchAdvertForCoinShop(BaseHttpCallBack callBack) {
        // Type code 4 with target 0, which separates this request from WatchAdvertForCoins.
        BaseRetrofit.getTradeRetrofit().watchAdvertReward(4, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * 获取金币 首页
     *
     * @param callBack
     */
    public static void WatchAdvertForMain(BaseHttpCallBack callBack) {
        // Type code 8 with target 0.
        BaseRetrofit.getTradeRetrofit().watchAdvertReward(8, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * 解锁头像框
     * id = 头像框ID
     */
    public static void WatchAdvertForAvatarFrame(int id, BaseHttpCallBack callBack) {
        // Type code 6; unlike the other methods, the id comes before the callback here.
        BaseRetrofit.getTradeRetrofit().watchAdvertReward(6, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }
}
