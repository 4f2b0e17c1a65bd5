/*
 * Requests withdrawal settings from the trade API and maps them into one large DataBean with two
 * nested beans. getWithdrawInfo applies the caller's RxLifecycle transformer to the request, runs
 * it on an RxJava IO thread and observes on the Android main thread. It then hands the
 * WithdrawInfoModel to a BaseSubscriber built from the callback. The DataBean keeps the account
 * record, the option list and several number lists side by side. Nothing here links them, so
 * keeping, for example, options consistent with withdrawMoney is up to the server and the caller.
 * All beans are bare field holders without validation.
 */
package com.rennevan.userinfo.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WithdrawInfoModel extends BaseModel<WithdrawInfoModel.DataBean> {


    /**
     * The transformer is required: compose calls it on the request, so a null argument fails at
     * this call rather than later. Because it is typed to WithdrawInfoModel, a transformer for
     * another model type does not compile here. Once the lifecycle event bound by the transformer
     * fires, the stream is cut short and no reply item is emitted for that request.
     */
    public static void getWithdrawInfo(LifecycleTransformer<WithdrawInfoModel> transformer, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getWithdrawInfo()
                .compose(transformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(callBack));
    }
    /**
     * Object fields start null and numbers start at 0, and no defaults are set in this class.
     * Callers must null-check the lists, strings and withdrawAccount before use.
     */
    public static class DataBean {
        private double money;
        /**
         * Holds a single account record, so each reply represents at most one account.
         */
        private WithdrawAccountBean withdrawAccount;
        private int todayHaveCount;
        private double firstWithdrawMoney;
        private double withdrawRate;
        /**
         * rules and faqUrl are stored as raw strings; no parsing or formatting happens here.
         */
        private String rules;
        private int withdrawAdSwitch;
        private String faqUrl;
        private int vipShowLimit;
        private double vipDayAmount;
        private int vipDay;
        /**
         * isVipDay is an int, not a boolean, and its accessor is getIsVipDay rather than isVipDay.
         */
        private int isVipDay;
        private int vipWithdrawCount;
        /**
         * voucherRatio is an int, as is the ratio in each WithdrawOptionBean, while withdrawRate
         * above is a double.
         */
        private int voucherRatio;
        private int voucherMaxTimes;
        private int voucherClickType;
        private String voucherClickValue;
        private String voucherPartner;
        private int voucherInit;
        /**
         * withdrawMoney and voucherMoney are lists of boxed Double, so an element can be null, and
         * unboxing it into a double would throw.
         */
        private List<Double> withdrawMoney;
        /**
         * Each entry carries its own cash, ratio and doubleCash; the list keeps the order the
         * reply gives.
         */
        private List<WithdrawOptionBean> options;
        private List<Double> voucherMoney;
        /**
         * An Integer list kept apart from withdrawMoney; nothing here pairs its entries with that
         * list by index.
         */
        private List<Integer> withdrawMoneyTips;

        public List<Integer> getWithdrawMoneyTips() {
            return withdrawMoneyTips;
        }

        public void setWithdrawMoneyTips(List<Integer> withdrawMoneyTips) {
            this.withdrawMoneyTips = withdrawMoneyTips;
        }

        public int getVoucherInit() {
            return voucherInit;
        }

        public void setVoucherInit(int voucherInit) {
            this.voucherInit = voucherInit;
        }

        public String getVoucherPartner() {
            return voucherPartner;
        }

        public void setVoucherPartner(String voucherPartner) {
            this.voucherPartner = voucherPartner;
        }

        public String getVoucherClickValue() {
            return voucherClickValue;
        }

        public void setVoucherClickValue(String voucherClickValue) {
            this.voucherClickValue = voucherClickValue;
        }

        public int getVoucherClickType() {
            return voucherClickType;
        }

        public void setVoucherClickType(int voucherClickType) {
            this.voucherClickType = voucherClickType;
        }

        public int getVoucherMaxTimes() {
            return voucherMaxTimes;
        }

        public void setVoucherMaxTimes(int voucherMaxTimes) {
            this.voucherMaxTimes = voucherMaxTimes;
        }

        public List<Double> getVoucherMoney() {
            return voucherMoney;
        }

        public void setVoucherMoney(List<Double> voucherMoney) {
            this.voucherMoney = voucherMoney;
        }

        public int getVoucherRatio() {
            return voucherRatio;
        }

        public void setVoucherRatio(int voucherRatio) {
            this.voucherRatio = voucherRatio;
        }

        public List<WithdrawOptionBean> getOptions() {
            return options;
        }

        public void setOptions(List<WithdrawOptionBean> options) {
            this.options = options;
        }

        public int getVipWithdrawCount() {
            return vipWithdrawCount;
        }

        public void setVipWithdrawCount(int vipWithdrawCount) {
            this.vipWithdrawCount = vipWithdrawCount;
        }

        public int getIsVipDay() {
            return isVipDay;
        }

        public void setIsVipDay(int isVipDay) {
            this.isVipDay = isVipDay;
        }

        public int getVipDay() {
            return vipDay;
        }

        public void setVipDay(int vipDay) {
            this.vipDay = vipDay;
        }

        public double getVipDayAmount() {
            return vipDayAmount;
        }

        public void setVipDayAmount(double vipDayAmount) {
            this.vipDayAmount = vipDayAmount;
        }

        public int getVipShowLimit() {
            return vipShowLimit;
        }

        public void setVipShowLimit(int vipShowLimit) {
            this.vipShowLimit = vipShowLimit;
        }

        public String getFaqUrl() {
            return faqUrl;
        }

        public void setFaqUrl(String faqUrl) {
            this.faqUrl = faqUrl;
        }

        public int getWithdrawAdSwitch() {
            return withdrawAdSwitch;
        }

        public void setWithdrawAdSwitch(int withdrawAdSwitch) {
            this.withdrawAdSwitch = withdrawAdSwitch;
        }

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public double getWithdrawRate() {
            return withdrawRate;
        }

        public void setWithdrawRate(double withdrawRate) {
            this.withdrawRate = withdrawRate;
        }

        public double getFirstWithdrawMoney() {
            return firstWithdrawMoney;
        }

        public void setFirstWithdrawMoney(double firstWithdrawMoney) {
            this.firstWithdrawMoney = firstWithdrawMoney;
        }

        public int getTodayHaveCount() {
            return todayHaveCount;
        }

        public void setTodayHaveCount(int todayHaveCount) {
            this.todayHaveCount = todayHaveCount;
        }

        public WithdrawAccountBean getWithdrawAccount() {
            return withdrawAccount;
        }

        public void setWithdrawAccount(WithdrawAccountBean withdrawAccount) {
            this.withdrawAccount = withdrawAccount;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public List<Double> getWithdrawMoney() {
            return withdrawMoney;
        }

        public void setWithdrawMoney(List<Double> withdrawMoney) {
            this.withdrawMoney = withdrawMoney;
        }

        /**
         * Account record with a long uid, like LevelModel's; type is an int code with no meaning
         * assigned in this class.
         */
        public static class WithdrawAccountBean {
            private int id;
            private long uid;
            private int type;
            private String account;
            private String realName;
            private String bankName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public long getUid() {
                return uid;
            }

            public void setUid(long uid) {
                this.uid = uid;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }
        }

        /**
         * One withdrawal choice. Because the boolean field is named isSelector, its getter is
         * isSelector() and its setter is setSelector(). It is the only boolean field in these
         * models.
         */
        public static class WithdrawOptionBean {
            private boolean isSelector;
            private double cash;
            private int ratio;
            /**
             * doubleCash is stored as sent; it is not computed from cash and ratio here.
             */
            private double doubleCash;

            public boolean isSelector() {
                return isSelector;
            }

            public void setSelector(boolean selector) {
                // No this. prefix is needed because the parameter is named selector and does not
                // shadow the field.
                isSelector = selector;
            }

            public double getCash() {
                return cash;
            }

            public void setCash(double cash) {
                this.cash = cash;
            }

            public int getRatio() {
                return ratio;
            }

            public void setRatio(int ratio) {
                this.ratio = ratio;
            }

            public double getDoubleCash() {
                return doubleCash;
            }

            public void setDoubleCash(double doubleCash) {
                this.doubleCash = doubleCash;
            }
        }
    }
}
