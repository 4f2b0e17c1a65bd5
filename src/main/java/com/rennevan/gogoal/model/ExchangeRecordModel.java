/*
 * Loads one page of the user's store exchange records, 20 a page. Each record carries the item,
 * its status and delivery details. getExchangeRecordList runs on the io scheduler and delivers on
 * the Android main thread to a BaseSubscriber around the callback.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * One page of store exchange records, 20 a page.
 */
public class ExchangeRecordModel extends BaseModel<List<ExchangeRecordModel.DataBean>> {

    /**
     * Argument order is size then page, the reverse of the bet record calls, so the two must not
     * be swapped when this line is edited.
     */
    public static void getExchangeRecordList(int page, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getExchangeRecordList(20, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static class DataBean {
        /**
         * An int holds at most 2147483647, so this field can carry epoch seconds but not epoch
         * milliseconds.
         */
        private int time;
        private int status;
        private String toItemName;
        private String toItemPic;
        /**
         * requireInfo is a plain int. The text fields after it stay null when the answer leaves
         * them out, so check them before display.
         */
        private int requireInfo;
        private String thirdAccount;
        private String name;
        private String mobile;
        private String address;
        private String expressNo;

        public int getTime() {
            return time;
        }

        public int getStatus() {
            return status;
        }

        public String getToItemName() {
            return toItemName;
        }

        public String getToItemPic() {
            return toItemPic;
        }

        public int getRequireInfo() {
            return requireInfo;
        }

        public String getThirdAccount() {
            return thirdAccount;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getExpressNo() {
            return expressNo;
        }
    }
}
