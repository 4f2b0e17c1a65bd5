/*
 * Describes the token and sign-in sections of the login answer as nested beans. TokenBean carries
 * the token's type, value and expiry. SignInfoBean carries the day's sign-in state, the streak
 * counts, the repair cost and a list of MissionListBean, one per reward day. Only a few sign-in
 * fields can be changed after parsing, so callers can update the cached sign-in state in place.
 */
package com.rennevan.gogoal.model;

import java.io.Serializable;
import java.util.List;

/**
 * Token and sign-in parts of the login answer, shared by other models.
 */
public class TokenModel extends BaseModel<TokenModel.DataBean> {

    /**
     * Declares no fields of its own, only the nested bean types.
     */
    public static class DataBean {

        /**
         * Read-only once parsed: it has no setters. Unlike the sign-in beans it does not implement
         * Serializable, so it cannot go into an Intent extra as a Serializable.
         */
        public static class TokenBean {
            private String tokenType;
            private String tokenValue;
            /**
             * The unit of expires is not fixed by this class; read it as the server sends it.
             */
            private long expires;

            public String getTokenType() {
                return tokenType;
            }

            public String getTokenValue() {
                return tokenValue;
            }

            public long getExpires() {
                return expires;
            }
        }

        /**
         * Implements Serializable so it can be passed whole, for example as an Intent extra. The
         * missionList inside it also needs a serializable List implementation at runtime.
         */
        public static class SignInfoBean implements Serializable {
            private int todaySign;
            private int todayTurnDraw;
            private String signTitle;
            private double signMoney;
            private int comboDays;
            private int curComboDays;
            private String itemsPic;
            private int itemCount;
            private int isWatchRepair;
            private int repairDays;
            private int repairCostCoin;
            /**
             * Can be null if the answer has no mission list; callers should check before
             * iterating.
             */
            private List<MissionListBean> missionList;

            public int getTodaySign() {
                return todaySign;
            }

            /**
             * Only todaySign, todayTurnDraw, comboDays, curComboDays and missionList have setters.
             * Every other field keeps the value read from the answer.
             */
            public void setTodaySign(int todaySign) {
                this.todaySign = todaySign;
            }

            public int getTodayTurnDraw() {
                return todayTurnDraw;
            }

            public void setTodayTurnDraw(int todayTurnDraw) {
                this.todayTurnDraw = todayTurnDraw;
            }

            public String getSignTitle() {
                return signTitle;
            }

            public double getSignMoney() {
                return signMoney;
            }

            public int getComboDays() {
                return comboDays;
            }

            public void setComboDays(int comboDays) {
                this.comboDays = comboDays;
            }

            public int getCurComboDays() {
                return curComboDays;
            }

            public void setCurComboDays(int curComboDays) {
                this.curComboDays = curComboDays;
            }

            public String getItemsPic() {
                return itemsPic;
            }

            public int getItemCount() {
                return itemCount;
            }

            public int getIsWatchRepair() {
                return isWatchRepair;
            }

            public int getRepairDays() {
                return repairDays;
            }

            public int getRepairCostCoin() {
                return repairCostCoin;
            }

            /**
             * Returns the stored list itself, not a copy, so changes a caller makes to it show up
             * in this bean.
             */
            public List<MissionListBean> getMissionList() {
                return missionList;
            }

            public void setMissionList(List<MissionListBean> missionList) {
                this.missionList = missionList;
            }

            /**
             * One reward day: its day number, whether it was received, and the gift's item id,
             * amount, picture and texts. It is Serializable so the parent bean stays serializable.
             */
            public static class MissionListBean implements Serializable {
                private int signDay;
                private int received;
                private int giftItemId;
                /**
                 * A double, so gift amounts can be fractional; format it before showing it.
                 */
                private double giftItemNum;
                private String giftItemPic;
                private String giftStr;
                private String giftTitle;

                public int getSignDay() {
                    return signDay;
                }

                public int getReceived() {
                    return received;
                }

                public int getGiftItemId() {
                    return giftItemId;
                }

                public double getGiftItemNum() {
                    return giftItemNum;
                }

                public String getGiftItemPic() {
                    return giftItemPic;
                }

                public String getGiftStr() {
                    return giftStr;
                }

                public String getGiftTitle() {
                    return giftTitle;
                }
            }
        }
    }
}
