/*
 * Holds one snapshot of a member's balances (diamond, coin, coupon and money as doubles; exper and
 * horn as ints), plus a list of reward items and an itemIndex. It also offers two static helpers
 * that push the four balances into the cached user info held by UserInfoModel. updateUserInfo
 * merges only non-zero balances, while updateUserInfo2 overwrites all four. Both change the object
 * that UserInfoModel.getUserInfo() returns and then pass it back to UserInfoModel.setUserInfoBean.
 * The other models in this package embed this bean as memberInfo in their response data.
 */
package com.rennevan.gogoal.model;

import java.util.List;

public class MemberInfoBean {

    private double diamond;

    private double coin;

    private double coupon;

    private double money;

    private int exper;

    private int horn;

    /**
     * Reward entries reuse LoginModel's NewRegisterItemsBean type and stay null until setItems is
     * called.
     */
    private List<LoginModel.DataBean.NewRegisterItemsBean> items;

    private int itemIndex;

    /**
     * Copies the non-zero balances of the given model into the cached user info.
     */
    public static void updateUserInfo(MemberInfoBean model) {
        // Both the model and the cached info must be non-null; otherwise nothing is changed and
        // setUserInfoBean is not called.
        if (model != null && UserInfoModel.getUserInfo() != null) {
            // Zero stands for "no value" here. With coin 0 and money 12.5, only money is copied
            // and the cached coin keeps its old value, so a balance that really dropped to 0 is
            // not written by this method.
            if (model.getCoin() != 0) {
                UserInfoModel.getUserInfo().getData().setCoin(model.getCoin());
            }
            if (model.getCoupon() != 0) {
                UserInfoModel.getUserInfo().getData().setCoupon(model.getCoupon());
            }
            if (model.getDiamond() != 0) {
                UserInfoModel.getUserInfo().getData().setDiamond(model.getDiamond());
            }
            if (model.getMoney() != 0) {
                UserInfoModel.getUserInfo().getData().setMoney(model.getMoney());
            }
            // Runs after all four checks and hands the object changed in place above back through
            // setUserInfoBean, even when no balance was copied.
            UserInfoModel.setUserInfoBean(UserInfoModel.getUserInfo());
        }
    }

    /**
     * Copies all balances of the given model into the cached user info, zeros included.
     */
    public static void updateUserInfo2(MemberInfoBean model, boolean isTrue) {
        if (model != null && UserInfoModel.getUserInfo() != null) {
            // Every balance is copied without a check, so a 0 in the model replaces the cached
            // value, unlike in updateUserInfo.
            UserInfoModel.getUserInfo().getData().setCoin(model.getCoin());
            UserInfoModel.getUserInfo().getData().setCoupon(model.getCoupon());
            UserInfoModel.getUserInfo().getData().setDiamond(model.getDiamond());
            UserInfoModel.getUserInfo().getData().setMoney(model.getMoney());
            UserInfoModel.setUserInfoBean(UserInfoModel.getUserInfo());
        }
    }

    public int getHorn() {
        return horn;
    }

    public void setHorn(int horn) {
        this.horn = horn;
    }

    public double getDiamond() {
        return diamond;
    }

    public void setDiamond(double diamond) {
        this.diamond = diamond;
    }

    public double getCoin() {
        return coin;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public double getCoupon() {
        return coupon;
    }

    public void setCoupon(double coupon) {
        this.coupon = coupon;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getExper() {
        return exper;
    }

    public void setExper(int exper) {
        this.exper = exper;
    }

    public List<LoginModel.DataBean.NewRegisterItemsBean> getItems() {
        return items;
    }

    public void setItems(List<LoginModel.DataBean.NewRegisterItemsBean> items) {
        this.items = items;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }
}
