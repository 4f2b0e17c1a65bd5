/*
 * Sends the sign-in, combo sign-in, turn-draw and repair-sign requests, and models the data a
 * sign-in returns. Each static method gets a service from BaseRetrofit.getTradeRetrofit(),
 * subscribes on the RxJava io scheduler so the network work runs off the Android main thread, and
 * observes on AndroidSchedulers.mainThread() so the caller's BaseHttpCallBack runs on the UI
 * thread through a BaseSubscriber. Three of the four calls read the static
 * BaseApplication.mDoubleSignUrl at the moment they are called, so they use whatever value it
 * holds then.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MissionSignModel extends BaseModel<MissionSignModel.DataBean> {

    /**
     * The plain sign-in request passes only mDoubleSignUrl. If that static has not been assigned
     * yet, the request goes out with whatever the field currently holds.
     */
    public static void missionSign(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().missionSign(BaseApplication.mDoubleSignUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * This overload calls missionSignCombo and passes comboDay plus a fixed third argument of 1,
     * so callers cannot change that third value.
     */
    public static void missionSign(int comboDay,BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().missionSignCombo(BaseApplication.mDoubleSignUrl,comboDay,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * Uses the same argument pattern as the combo overload (the URL, comboDay and a fixed 1), but
     * calls signTurnDraw on the service.
     */
    public static void signTurnDraw(int comboDay,BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().signTurnDraw(BaseApplication.mDoubleSignUrl,comboDay,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }
    //补签
    public static void repairSign(int isWatch,BaseHttpCallBack callBack) {
        // The only request in this class that does not pass mDoubleSignUrl; isWatch goes through
        // unchanged as the single argument.
        BaseRetrofit.getTradeRetrofit().repairSign(isWatch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * Payload for sign-in responses. Each of the request methods above returns its data through
     * the callback rather than as a return value.
     */
    public static class DataBean {

        /**
         * isDouble is a primitive int, so when it is unset it reads as 0.
         */
        private int isDouble;

        /**
         * gifts stays null until set, so callers must check it before looping over it.
         */
        private List<GiftsBean> gifts;
        private MemberInfoBean memberInfo;
        private int itemIndex;
        private int recordId;
        /**
         * Reuses the nested SignInfoBean type from TokenModel.DataBean, so a change to that class
         * also changes what this field holds.
         */
        private TokenModel.DataBean.SignInfoBean signInfo;
        private int itemCount;
        /**
         * itemsPic is a single string next to the int itemCount and itemIndex; none of them is
         * checked against the gifts list.
         */
        private String itemsPic;

        public List<GiftsBean> getGifts() {
            return gifts;
        }

        public void setGifts(List<GiftsBean> gifts) {
            this.gifts = gifts;
        }

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

        public int getItemIndex() {
            return itemIndex;
        }

        public void setItemIndex(int itemIndex) {
            this.itemIndex = itemIndex;
        }

        public TokenModel.DataBean.SignInfoBean getSignInfo() {
            return signInfo;
        }

        public void setSignInfo(TokenModel.DataBean.SignInfoBean signInfo) {
            this.signInfo = signInfo;
        }

        public int getIsDouble() {
            return isDouble;
        }

        public void setIsDouble(int isDouble) {
            this.isDouble = isDouble;
        }

        public int getItemCount() {
            return itemCount;
        }

        public void setItemCount(int itemCount) {
            this.itemCount = itemCount;
        }

        public String getItemsPic() {
            return itemsPic;
        }

        public void setItemsPic(String itemsPic) {
            this.itemsPic = itemsPic;
        }

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        /**
         * Describes one gift. The string fields stay null when unset, and giftItemId stays 0.
         */
        public static class GiftsBean {

            private String giftTitle;
            private int giftItemId;
            /**
             * giftItemNum is a double, unlike the int counts elsewhere in these models, so it can
             * hold fractional amounts; code that shows it as a whole number must round or format
             * it.
             */
            private double giftItemNum;
            private String giftStr;
            private String giftItemPic;

            public double getGiftItemNum() {
                return giftItemNum;
            }

            public void setGiftItemNum(double giftItemNum) {
                this.giftItemNum = giftItemNum;
            }

            public int getGiftItemId() {
                return giftItemId;
            }

            public void setGiftItemId(int giftItemId) {
                this.giftItemId = giftItemId;
            }

            public String getGiftTitle() {
                return giftTitle;
            }

            public void setGiftTitle(String giftTitle) {
                this.giftTitle = giftTitle;
            }

            public String getGiftItemPic() {
                return giftItemPic;
            }

            public void setGiftItemPic(String giftItemPic) {
                this.giftItemPic = giftItemPic;
            }

            public String getGiftStr() {
                return giftStr;
            }

            public void setGiftStr(String giftStr) {
                this.giftStr = giftStr;
            }

        }
    }
}
