/*
 * Fetches the list of countries and their codes from the info service, which uses 3-second
 * timeouts. The result is delivered on the main thread through `BaseSubscriber`. Each list entry
 * is a `DataBean`.
 */
package com.rennevan.gogoal.model;

import com.google.gson.annotations.SerializedName;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CountryAndCodesModel extends BaseModel<List<CountryAndCodesModel.DataBean>> {

    public static void getCountryAndCodes(BaseHttpCallBack callBack){
        BaseRetrofit.getInfoRetrofit().getCountryAndCodes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static class DataBean{
        private String country;
        /**
         * Maps the JSON key "code" to `codeX`; without this annotation Gson would look for a key
         * named "codeX".
         */
        @SerializedName("code")
        private String codeX;

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCodeX() {
            return codeX;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }
    }
}
