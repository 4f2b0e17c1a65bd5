/*
 * Holds one user-info update as a plain bean: free-use counters, balances of diamonds, coins,
 * coupons and money, an exper value, a cmd value and a list of vouchers. It performs no logic;
 * each field has only a getter and a setter. The sample above shows the keyed shape it is filled
 * from, with whole-number counts, money as a decimal such as 100.00 and cmd as 3.
 */
package com.rennevan.treasure.model;

import java.util.List;

public class SocketUpdateUserInfoModel {

    /**
     * freeCount : 100
     * advertFreeCount : 100
     * coinFreeCount : 100
     * FreeUseCoin : 100
     * CoinGetCount : 100
     * AdvertGetCount : 100
     * diamond : 100
     * coin : 2
     * coupon : 2
     * money : 100.00
     * exper : 2
     * cmd : 3
     * vouchers : [{"count":100,"amount":100,"condition":100},{"count":100,"amount":100,"condition":100}]
     */

    private int freeCount;
    /**
     * Together with freeCount and coinFreeCount below, these three ints hold counts from the
     * freeCount group of the sample.
     */
    private int advertFreeCount;
    private int coinFreeCount;

    /**
     * The sample spells these keys with a leading capital (FreeUseCoin, AdvertGetCount,
     * CoinGetCount).
     */
    private int freeUseCoin;
    private int advertGetCount;
    private int coinGetCount;

    private int diamond;
    private int coin;
    private int coupon;
    /**
     * Held as a double so a value such as 100.00 keeps its fraction.
     */
    private double money;
    private int exper;
    private int cmd;
    /**
     * Reuses the voucher type of TreasureDetailModel; in the sample each entry has count, amount
     * and condition.
     */
    private List<TreasureDetailModel.MyVouchers> vouchers;

    public int getFreeCount() {
        return freeCount;
    }

    public void setFreeCount(int freeCount) {
        this.freeCount = freeCount;
    }

    public int getAdvertFreeCount() {
        return advertFreeCount;
    }

    public void setAdvertFreeCount(int advertFreeCount) {
        this.advertFreeCount = advertFreeCount;
    }

    public int getCoinFreeCount() {
        return coinFreeCount;
    }

    public void setCoinFreeCount(int coinFreeCount) {
        this.coinFreeCount = coinFreeCount;
    }

    public int getFreeUseCoin() {
        return freeUseCoin;
    }

    public void setFreeUseCoin(int freeUseCoin) {
        this.freeUseCoin = freeUseCoin;
    }

    public int getAdvertGetCount() {
        return advertGetCount;
    }

    public void setAdvertGetCount(int advertGetCount) {
        this.advertGetCount = advertGetCount;
    }

    public int getCoinGetCount() {
        return coinGetCount;
    }

    public void setCoinGetCount(int coinGetCount) {
        this.coinGetCount = coinGetCount;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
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

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public List<TreasureDetailModel.MyVouchers> getVouchers() {
        return vouchers;
    }

    public void setVouchers(List<TreasureDetailModel.MyVouchers> vouchers) {
        this.vouchers = vouchers;
    }
}
