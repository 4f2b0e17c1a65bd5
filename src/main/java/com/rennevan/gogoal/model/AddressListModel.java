/*
 * Fetches the user's saved delivery addresses and describes one address. addressList starts the
 * request on the RxJava io scheduler and switches to the Android main thread for the result. It
 * hands the result to a BaseSubscriber built around the caller's callback. Nothing is cached, so
 * each call makes a new request.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Saved delivery addresses of the user (GET Account/Address).
 */
public class AddressListModel extends BaseModel<List<AddressListModel.DataBean>> {

    public static void addressList(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().addressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static class DataBean {
        private int id;
        private String name;
        private String mobile;
        private String country;
        private String city;
        private String area;
        /**
         * The default mark is an int rather than a boolean. The class has no setters, so this
         * field and the others keep their Java defaults (0 or null) unless the parsed answer fills
         * them.
         */
        private int isDefault;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCountry() {
            return country;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }
}
