/*
 * Fetches the user's default delivery address and describes it. getDefaultAddress runs the request
 * on the io scheduler and delivers the single address on the Android main thread to a
 * BaseSubscriber around the callback.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Default delivery address of the user (GET Account/Address/Default).
 */
public class DefaultAddressModel extends BaseModel<DefaultAddressModel.DataBean> {

    public static void getDefaultAddress(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getDefaultAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * Same fields as AddressListModel.DataBean, minus isDefault. The two classes are separate, so
     * a field added to one is not picked up by the other.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String mobile;
        private String country;
        private String city;
        private String area;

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
    }
}
