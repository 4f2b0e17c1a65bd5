/*
 * Holds one draw issue as plain fields read through getters. Setters exist only on the fields the
 * client updates in place after receipt: issue identity, status, open time, remaining units, the
 * user's buys and bookings, two of the current* fields and the free-entry counters. The nested
 * classes hold the previous issue, the user's own purchases, each participant's purchase and the
 * user's vouchers. No method computes anything. Every getter returns the field as stored, so lists
 * come back as the same instances and are null when never filled.
 */
package com.rennevan.treasure.model;

import java.util.List;

/**
 * One issue of a prize draw as the treasure socket sends it (cmd 100 on entering, 102 on every
 * change): the goods, the issue's state and limits, the user's own entries, vouchers and free
 * entries, the latest buyers, and the newest issue of the same goods (current*). Times are in
 * seconds.
 */
public class TreasureDetailModel {

    /**
     * issueId and issue each have their own setter, so a model can be pointed at another issue in
     * place; nothing keeps the two in step, and a caller changing one should change the other.
     */
    private int issueId;
    private int issue;
    private int pubId;
    private int goodsId;
    private String title;
    private String specifications;
    private List<String> banner;
    /**
     * Has a setter, so the issue's state can be advanced locally without waiting for a whole new
     * model.
     */
    private int status;
    private long startTime;
    private long endTime;
    private long openTime;
    /**
     * Kept as a String, so the number is shown exactly as sent, leading zeros included; it is null
     * until filled.
     */
    private String openNo;
    /**
     * A double, so fractional prices survive, but sums over many units may show small binary
     * rounding errors and should be rounded for display.
     */
    private double unitPrice;
    private int totalUnit;
    /**
     * Of totalUnit and leftUnit, only leftUnit has a setter, so the remaining count can drop in
     * place while the total stays as received; nothing here checks that leftUnit stays within 0
     * and totalUnit.
     */
    private int leftUnit;
    private int userLimit;
    private int singleLimit;
    /**
     * Of userLimit, singleLimit and buyNum, only buyNum has a setter; the two limits stay as
     * received.
     */
    private int buyNum;
    /**
     * setMyBuy replaces the whole list rather than appending, so a caller adding a purchase must
     * pass the full list.
     */
    private List<MyBuyBean> myBuy;
    private List<BuyersBean> buyers;
    /**
     * Has no setter, so the vouchers change only when a whole new model arrives.
     */
    private List<MyVouchers> myVouchers;
    /**
     * Epoch seconds until which buying is frozen; null or past means not frozen.
     */
    private Long frozenTime;
    /**
     * booked and bookNum both have setters and can be changed together after a local booking;
     * bookEndTime stays as received.
     */
    private int booked;
    private int bookNum;
    private long bookEndTime;
    /**
     * An int rather than a boolean; the getter hands the raw value to the caller to interpret.
     */
    private int isWinner;
    private String winnerName;
    private String winnerAvatar;
    private String winnerAvatarFrame;
    private int winnerIdentity;
    private int winnerBuyNum;
    /**
     * Null when the data carried no previous issue; check it before reading its fields.
     */
    private LastIssueBean lastIssue;
    /**
     * Of the current* fields, only currentStatus and currentBooked have setters; the id, number,
     * start time and booking end time of the newest issue stay as received.
     */
    private int currentIssueId;
    private int currentIssue;
    private int currentStatus;
    private long currentStartTime;
    private int currentBooked;
    private long currentBookEndTime;
    /**
     * All six free-entry fields from here on have setters, so the counts can be updated in place,
     * for example after a free entry is gained.
     */
    private int freeCount;
    private int advertFreeCount;
    private int coinFreeCount;
    private int freeUseCoin;
    private int advertGetCount;
    private int coinGetCount;

    public int getIssueId() {
        return issueId;
    }

    public void setIssueId(int issueId) {
        this.issueId = issueId;
    }

    public int getIssue() {
        return issue;
    }

    public void setIssue(int issue) {
        this.issue = issue;
    }

    public int getPubId() {
        return pubId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getTitle() {
        return title;
    }

    public String getSpecifications() {
        return specifications;
    }

    public List<String> getBanner() {
        return banner;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public String getOpenNo() {
        return openNo;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public int getTotalUnit() {
        return totalUnit;
    }

    public int getLeftUnit() {
        return leftUnit;
    }

    public void setLeftUnit(int leftUnit) {
        this.leftUnit = leftUnit;
    }

    public int getUserLimit() {
        return userLimit;
    }

    public int getSingleLimit() {
        return singleLimit;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public List<MyBuyBean> getMyBuy() {
        return myBuy;
    }

    public void setMyBuy(List<MyBuyBean> myBuy) {
        this.myBuy = myBuy;
    }

    public List<BuyersBean> getBuyers() {
        return buyers;
    }

    public List<MyVouchers> getMyVouchers() {
        return myVouchers;
    }

    /**
     * Returns the boxed value; unboxing it into a long without a null check throws
     * NullPointerException when the field is absent.
     */
    public Long getFrozenTime() {
        return frozenTime;
    }

    public int getBooked() {
        return booked;
    }

    public void setBooked(int booked) {
        this.booked = booked;
    }

    public int getBookNum() {
        return bookNum;
    }

    public void setBookNum(int bookNum) {
        this.bookNum = bookNum;
    }

    public long getBookEndTime() {
        return bookEndTime;
    }

    public int getIsWinner() {
        return isWinner;
    }

    public String getWinnerName() {
        return winnerName;
    }

    public String getWinnerAvatar() {
        return winnerAvatar;
    }

    public String getWinnerAvatarFrame() {
        return winnerAvatarFrame;
    }

    public int getWinnerIdentity() {
        return winnerIdentity;
    }

    public int getWinnerBuyNum() {
        return winnerBuyNum;
    }

    public LastIssueBean getLastIssue() {
        return lastIssue;
    }

    public int getCurrentIssueId() {
        return currentIssueId;
    }

    public int getCurrentIssue() {
        return currentIssue;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public long getCurrentStartTime() {
        return currentStartTime;
    }

    public int getCurrentBooked() {
        return currentBooked;
    }

    public void setCurrentBooked(int currentBooked) {
        this.currentBooked = currentBooked;
    }

    public long getCurrentBookEndTime() {
        return currentBookEndTime;
    }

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

    /**
     * The issue before this one, shown while this one is in pre-sale and drawn when it opens.
     */
    public static class LastIssueBean {
        /**
         * None of its fields has a setter, so the previous issue changes only when a whole new
         * model replaces it.
         */
        private int issueId;
        private int status;
        private String openNo;
        private long openTime;
        private String winnerName;
        private String winnerAvatar;
        private String winnerAvatarFrame;
        private int winnerIdentity;
        private int winnerBuyNum;

        public int getIssueId() {
            return issueId;
        }

        public int getStatus() {
            return status;
        }

        public String getOpenNo() {
            return openNo;
        }

        public long getOpenTime() {
            return openTime;
        }

        public String getWinnerName() {
            return winnerName;
        }

        public String getWinnerAvatar() {
            return winnerAvatar;
        }

        public String getWinnerAvatarFrame() {
            return winnerAvatarFrame;
        }

        public int getWinnerIdentity() {
            return winnerIdentity;
        }

        public int getWinnerBuyNum() {
            return winnerBuyNum;
        }
    }

    /**
     * One purchase of the user: its time and the entry numbers it got.
     */
    public static class MyBuyBean {
        private long buyTime;
        /**
         * Each entry number is a String, so the numbers are shown exactly as sent.
         */
        private List<String> buyNoes;

        public long getBuyTime() {
            return buyTime;
        }

        public List<String> getBuyNoes() {
            return buyNoes;
        }
    }

    /**
     * One purchase of any user in the participants list; id is the paging cursor.
     */
    public static class BuyersBean {
        private int id;
        private String username;
        private String avatar;
        private String avatarFrame;
        private int level;
        private int userIdentity;
        private int buyNum;
        private long buyTime;
        /**
         * A text date alongside the numeric buyTime, so a screen can show it without converting
         * the time itself.
         */
        private String utcDate;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatarFrame() {
            return avatarFrame;
        }

        public int getLevel() {
            return level;
        }

        public int getUserIdentity() {
            return userIdentity;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public long getBuyTime() {
            return buyTime;
        }

        public String getUtcDate() {
            return utcDate;
        }
    }

    /**
     * The user's vouchers of one kind: count vouchers worth amount each, exchangeCash in all.
     */
    public static class MyVouchers {
        private int id;
        private int count;
        /**
         * Both amount and exchangeCash are doubles, with the same rounding caveat as unitPrice.
         */
        private double amount;
        private double exchangeCash;

        public int getId() {
            return id;
        }

        public int getCount() {
            return count;
        }

        public double getAmount() {
            return amount;
        }

        public double getExchangeCash() {
            return exchangeCash;
        }
    }
}
