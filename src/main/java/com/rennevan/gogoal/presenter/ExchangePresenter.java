/*
 * Serves the exchange screen. One call submits an exchange with the given parameters and the other
 * fetches the default address, and both replies go to the caller's callback.
 */
package com.rennevan.gogoal.presenter;

import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.DefaultAddressModel;
import com.rennevan.gogoal.model.ExchangeModel;

import java.util.Map;

/**
 * 兑换物品presenter
 */
public class ExchangePresenter {

    public void exchange(Map<String, String> params, BaseHttpCallBack callBack) {
        ExchangeModel.exchange(params, callBack);
    }

    public void getDefaultAddress(BaseHttpCallBack callBack) {
        DefaultAddressModel.getDefaultAddress(callBack);
    }
}
