/*
 * Starts the country and calling-code request and hands the reply straight to the supplied
 * callback.
 */
package com.rennevan.gogoal.presenter;

import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.CountryAndCodesModel;

/**
 * 获取国家栏代码的Model的presenter
 */
public class CountryAndCodesPresenter {


    public void getCountryAndCodes(BaseHttpCallBack callBack){
        CountryAndCodesModel.getCountryAndCodes(callBack);
    }

}
