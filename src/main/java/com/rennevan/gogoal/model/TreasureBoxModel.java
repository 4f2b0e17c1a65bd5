/*
 * Fetches treasure box status from the trade service and passes the reply to the caller's
 * onComplete on the main thread. DataBean describes two boxes: an ordinary box with coin amounts
 * and separate time and coin draw flags, and a special box with key counts and one draw flag. Each
 * box also carries a description and the time of its next draw.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

public class TreasureBoxModel extends BaseModel<TreasureBoxModel.DataBean> {

    /**
     * Only onNext is overridden to forward the reply; other events are handled by BaseSubscriber.
     */
    public static void getLuckDrawInfo(final BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getLuckDrawInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TreasureBoxModel>(callBack) {
                    @Override
                    public void onNext(TreasureBoxModel treasureBoxModel) {
                        callBack.onComplete(treasureBoxModel);
                    }
                });
    }

    /**
     * Serializable together with both nested box classes; since its fields hold those classes,
     * removing Serializable from either would make Java serialization of DataBean throw
     * NotSerializableException when that field is non-null.
     */
    public static class DataBean implements Serializable {
        private OrdinaryBoxBean ordinaryBox;
        private SpecialBoxBean specialBox;

        public OrdinaryBoxBean getOrdinaryBox() {
            return ordinaryBox;
        }

        public void setOrdinaryBox(OrdinaryBoxBean ordinaryBox) {
            this.ordinaryBox = ordinaryBox;
        }

        public SpecialBoxBean getSpecialBox() {
            return specialBox;
        }

        public void setSpecialBox(SpecialBoxBean specialBox) {
            this.specialBox = specialBox;
        }

        /**
         * Static nested class, so serializing it does not pull in an instance of DataBean.
         */
        public static class SpecialBoxBean implements Serializable {
            private String boxDescribe;
            /**
             * needKeyCount and hasKeyCount are reported separately; canLuckDraw comes as its own
             * flag rather than being computed from them here, so needKeyCount 3 and hasKeyCount 3
             * do not by themselves set it.
             */
            private int needKeyCount;
            private int hasKeyCount;
            private boolean canLuckDraw;
            private long nextLuckDrawTime;

            public long getNextLuckDrawTime() {
                return nextLuckDrawTime;
            }

            public void setNextLuckDrawTime(long nextLuckDrawTime) {
                this.nextLuckDrawTime = nextLuckDrawTime;
            }

            public String getBoxDescribe() {
                return boxDescribe;
            }

            public void setBoxDescribe(String boxDescribe) {
                this.boxDescribe = boxDescribe;
            }

            public boolean isCanLuckDraw() {
                return canLuckDraw;
            }

            public void setCanLuckDraw(boolean canLuckDraw) {
                this.canLuckDraw = canLuckDraw;
            }

            public int getHasKeyCount() {
                return hasKeyCount;
            }

            public void setHasKeyCount(int hasKeyCount) {
                this.hasKeyCount = hasKeyCount;
            }

            public int getNeedKeyCount() {
                return needKeyCount;
            }

            public void setNeedKeyCount(int needKeyCount) {
                this.needKeyCount = needKeyCount;
            }
        }

        public static class OrdinaryBoxBean implements Serializable {
            private String boxDescribe;
            /**
             * Likewise needCoin and hasCoin are raw numbers; nothing here checks hasCoin >=
             * needCoin, and canLuckDrawWithCoin is read as given.
             */
            private int needCoin;
            private int hasCoin;
            private boolean coinMaxed;
            /**
             * Two separate flags, so a time-based draw and a coin-based draw can be allowed
             * independently, for example time true and coin false.
             */
            private boolean canLuckDrawWithTime;
            private boolean canLuckDrawWithCoin;
            private long nextLuckDrawTime;

            public String getBoxDescribe() {
                return boxDescribe;
            }

            public void setBoxDescribe(String boxDescribe) {
                this.boxDescribe = boxDescribe;
            }

            public boolean isCanLuckDrawWithTime() {
                return canLuckDrawWithTime;
            }

            public void setCanLuckDrawWithTime(boolean canLuckDrawWithTime) {
                this.canLuckDrawWithTime = canLuckDrawWithTime;
            }

            public boolean isCanLuckDrawWithCoin() {
                return canLuckDrawWithCoin;
            }

            public void setCanLuckDrawWithCoin(boolean canLuckDrawWithCoin) {
                this.canLuckDrawWithCoin = canLuckDrawWithCoin;
            }

            public long getNextLuckDrawTime() {
                return nextLuckDrawTime;
            }

            public void setNextLuckDrawTime(long nextLuckDrawTime) {
                this.nextLuckDrawTime = nextLuckDrawTime;
            }

            public boolean isCoinMaxed() {
                return coinMaxed;
            }

            public void setCoinMaxed(boolean coinMaxed) {
                this.coinMaxed = coinMaxed;
            }

            public int getNeedCoin() {
                return needCoin;
            }

            public void setNeedCoin(int needCoin) {
                this.needCoin = needCoin;
            }

            public int getHasCoin() {
                return hasCoin;
            }

            public void setHasCoin(int hasCoin) {
                this.hasCoin = hasCoin;
            }
        }
    }
}
