/*
 * Fetches the user's withdrawal accounts from the trade service. The payload is a list with one
 * DataBean per account. Each account has an id, an account string, a real name and a bank name.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The user's withdrawal accounts (GET Account/Withdraw/Account).
 */
public class WithdrawAccountModel extends BaseModel<List<WithdrawAccountModel.DataBean>> {

    /**
     * Runs on the IO scheduler and delivers on the main thread. The response goes to a
     * BaseSubscriber wrapped around the callback.
     */
    public static void getWithdrawAccount(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getWithdrawAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * The id has no setter. The account, real name and bank name can be overwritten, so a screen
     * can change a bean in place.
     */
    public static class DataBean {
        private int id;
        private String account;
        private String realName;
        private String bankName;

        public int getId() {
            return id;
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
}
