/*
 * Fetches ticket draw data from the trade service and reports it through a
 * TicketDrawImpl.LuckyDrawCallback instead of a general callback. The reply is delivered on the
 * main thread, and both HTTP and other failures are routed to one error method with a message
 * string. DataBean holds three draw tiers, normal, senior and super, each with a bet cost, a ten
 * cost, a preview list of integers and a prize list, plus a list of recent hits.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseParentSubscriber;
import com.rennevan.gogoal.impl.TicketDrawImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TicketDrawWinnersModel extends BaseModel<TicketDrawWinnersModel.DataBean> {

    /**
     * Overrides the HTTP error, general error and next hooks of BaseParentSubscriber, and maps
     * each one to a callback method.
     */
    public static void getTicketDrawWinners(final TicketDrawImpl.LuckyDrawCallback callback) {
        BaseRetrofit.getTradeRetrofit().getTicketDrawWinners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseParentSubscriber<TicketDrawWinnersModel>() {
                    @Override
                    public void onHttpException(int code, String errorMessage) {
                        // The HTTP status code is dropped; only the message reaches the callback.
                        callback.setGetWinnersError(errorMessage);
                    }

                    @Override
                    public void onException(Throwable ex) {
                        // getLocalizedMessage can return null for an exception built without a
                        // message, so the callback may receive null here.
                        callback.setGetWinnersError(ex.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(TicketDrawWinnersModel s) {
                        // The whole model, wrapper included, is passed on, not just its data.
                        callback.setLuckyDrawWinners(s);
                    }
                });
    }

    /**
     * Fields come in parallel groups per tier: normal, senior and super each have a BetCoin,
     * TenCoin, Previews and PrizeList field, declared in a mixed order.
     */
    public static class DataBean {
        private int normalBetCoin;
        private int seniorBetCoin;
        /**
         * These are lists of Integer, so elements can be null, and unboxing a null element throws
         * NullPointerException.
         */
        private List<Integer> normalPreviews;
        private List<Integer> seniorPreviews;
        /**
         * Recent win records, each with an item count, item name and user name.
         */
        private List<HitListBean> hitList;
        private List<PrizeListBean> normalPrizeList;
        private List<PrizeListBean> seniorPrizeList;
        private List<PrizeListBean> superPrizeList;
        private List<Integer> superPreviews;
        private int superBetCoin;
        /**
         * The TenCoin fields are separate values from the BetCoin fields of the same tier; nothing
         * here derives one from the other.
         */
        private int normalTenCoin;
        private int seniorTenCoin;
        private int superTenCoin;

        public int getNormalBetCoin() {
            return normalBetCoin;
        }

        public void setNormalBetCoin(int normalBetCoin) {
            this.normalBetCoin = normalBetCoin;
        }

        public int getSeniorBetCoin() {
            return seniorBetCoin;
        }

        public void setSeniorBetCoin(int seniorBetCoin) {
            this.seniorBetCoin = seniorBetCoin;
        }

        public List<Integer> getNormalPreviews() {
            return normalPreviews;
        }

        public void setNormalPreviews(List<Integer> normalPreviews) {
            this.normalPreviews = normalPreviews;
        }

        public List<Integer> getSeniorPreviews() {
            return seniorPreviews;
        }

        public void setSeniorPreviews(List<Integer> seniorPreviews) {
            this.seniorPreviews = seniorPreviews;
        }

        public List<HitListBean> getHitList() {
            return hitList;
        }

        public void setHitList(List<HitListBean> hitList) {
            this.hitList = hitList;
        }

        public List<PrizeListBean> getNormalPrizeList() {
            return normalPrizeList;
        }

        public void setNormalPrizeList(List<PrizeListBean> normalPrizeList) {
            this.normalPrizeList = normalPrizeList;
        }

        public List<PrizeListBean> getSeniorPrizeList() {
            return seniorPrizeList;
        }

        public void setSeniorPrizeList(List<PrizeListBean> seniorPrizeList) {
            this.seniorPrizeList = seniorPrizeList;
        }

        public List<PrizeListBean> getSuperPrizeList() {
            return superPrizeList;
        }

        public void setSuperPrizeList(List<PrizeListBean> superPrizeList) {
            this.superPrizeList = superPrizeList;
        }

        public List<Integer> getSuperPreviews() {
            return superPreviews;
        }

        public void setSuperPreviews(List<Integer> superPreviews) {
            this.superPreviews = superPreviews;
        }

        public int getSuperBetCoin() {
            return superBetCoin;
        }

        public void setSuperBetCoin(int superBetCoin) {
            this.superBetCoin = superBetCoin;
        }

        public int getNormalTenCoin() {
            return normalTenCoin;
        }

        public void setNormalTenCoin(int normalTenCoin) {
            this.normalTenCoin = normalTenCoin;
        }

        public int getSeniorTenCoin() {
            return seniorTenCoin;
        }

        public void setSeniorTenCoin(int seniorTenCoin) {
            this.seniorTenCoin = seniorTenCoin;
        }

        public int getSuperTenCoin() {
            return superTenCoin;
        }

        public void setSuperTenCoin(int superTenCoin) {
            this.superTenCoin = superTenCoin;
        }

        public static class HitListBean {
            private int itemNum;
            private String itemName;
            private String username;

            public int getItemNum() {
                return itemNum;
            }

            public void setItemNum(int itemNum) {
                this.itemNum = itemNum;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * Prize entry type used by all three tier lists; it has no no-argument constructor, only
         * the two below.
         */
        public static class PrizeListBean {
            private int itemNum;

            private int itemId;
            private String itemName;
            private String itemPic;

            /**
             * Sets item count and picture only; itemId stays 0 and itemName stays null.
             */
            public PrizeListBean(int itemNum, String itemPic) {
                this.itemNum = itemNum;
                this.itemPic = itemPic;
            }

            /**
             * Sets item count only, leaving itemId at 0 and itemName and itemPic null.
             */
            public PrizeListBean(int itemNum) {
                this.itemNum = itemNum;
            }

            public int getItemNum() {
                return itemNum;
            }

            public void setItemNum(int itemNum) {
                this.itemNum = itemNum;
            }

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getItemPic() {
                return itemPic;
            }

            public void setItemPic(String itemPic) {
                this.itemPic = itemPic;
            }
        }


    }
}
