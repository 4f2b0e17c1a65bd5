/*
 * Fetches login tip settings from the trade API and keeps the result in a static field for as long
 * as the class stays loaded. When that field is set, getLoginTips answers from it and calls the
 * callback synchronously on the caller's thread. Otherwise it sends a request whose onNext first
 * lets BaseSubscriber handle the reply and then stores it. getLoginTipModel is the non-blocking
 * read: it returns whatever is cached, possibly null, and starts a load with a no-op callback when
 * nothing is cached. Nothing here clears the cache, so later server changes are not picked up.
 */
package com.rennevan.userinfo.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LoginTipModel extends BaseModel<LoginTipModel.DataBean> {
    /**
     * Shared by all callers. It is written only in onNext, which runs on the main thread because
     * of observeOn, and read wherever the static methods are called.
     */
    private static LoginTipModel loginTipModel;

    public static LoginTipModel getLoginTipModel() {
        // This null check does not stop duplicate requests: each call made before the first reply
        // arrives starts another one.
        if (loginTipModel == null) {
            // Starts loading for later calls; returns null until loaded
            getLoginTips(baseModel -> {
            });
        }
        return loginTipModel;
    }

    public static void getLoginTips(BaseHttpCallBack callBack) {
        if (loginTipModel != null) {
            // Cached path: onComplete fires before getLoginTips returns, whereas the network path
            // reaches the callback later, after the reply arrives.
            callBack.onComplete(loginTipModel);
        } else {
            BaseRetrofit.getTradeRetrofit().getLoginTips()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<LoginTipModel>(callBack) {
                        @Override
                        public void onNext(LoginTipModel baseModel) {
                            // super.onNext runs before the assignment below, so the cache is still
                            // unset while BaseSubscriber handles this reply.
                            super.onNext(baseModel);
                            // Any reply delivered to onNext is cached, and a later reply
                            // overwrites an earlier one.
                            LoginTipModel.loginTipModel = baseModel;
                        }
                    });
        }

    }


    public static class DataBean {
        /**
         * Starts null; no default list is set in this class, so readers must null-check it.
         */
        private List<Integer> loginTypes;
        private double loginRewardMoney;
        private BindPaypalItemBean bindPaypalItem;
        private VfEmailItemBean vfEmailItem;

        public List<Integer> getLoginTypes() {
            return loginTypes;
        }

        public void setLoginTypes(List<Integer> loginTypes) {
            this.loginTypes = loginTypes;
        }

        public double getLoginRewardMoney() {
            return loginRewardMoney;
        }

        public void setLoginRewardMoney(double loginRewardMoney) {
            this.loginRewardMoney = loginRewardMoney;
        }

        public BindPaypalItemBean getBindPaypalItem() {
            return bindPaypalItem;
        }

        public void setBindPaypalItem(BindPaypalItemBean bindPaypalItem) {
            this.bindPaypalItem = bindPaypalItem;
        }

        public VfEmailItemBean getVfEmailItem() {
            return vfEmailItem;
        }

        public void setVfEmailItem(VfEmailItemBean vfEmailItem) {
            this.vfEmailItem = vfEmailItem;
        }

        private int guestRegisterShowCount;

        public int getGuestRegisterShowCount() {
            return guestRegisterShowCount;
        }

        public void setGuestRegisterShowCount(int guestRegisterShowCount) {
            this.guestRegisterShowCount = guestRegisterShowCount;
        }

        /**
         * Kept as a raw String, so any range format is parsed by the caller, not here.
         */
        private String  inviteCoinRange;

        public String getInviteCoinRange() {
            return inviteCoinRange;
        }

        public void setInviteCoinRange(String inviteCoinRange) {
            this.inviteCoinRange = inviteCoinRange;
        }

        /**
         * BindPaypalItemBean and VfEmailItemBean declare the same four fields but are separate
         * types, so one cannot be passed where the other is expected.
         */
        public static class BindPaypalItemBean {
            private int itemId;
            private String itemName;
            private String itemPic;
            private double itemNum;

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

            public double getItemNum() {
                return itemNum;
            }

            public void setItemNum(double itemNum) {
                this.itemNum = itemNum;
            }
        }

        public static class VfEmailItemBean {
            private int itemId;
            private String itemName;
            private String itemPic;
            private double itemNum;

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

            public double getItemNum() {
                return itemNum;
            }

            public void setItemNum(double itemNum) {
                this.itemNum = itemNum;
            }
        }
    }
}
