/*
 * Adds to BaseView a success and failure pair for each of two recharge steps, go and callback;
 * failures carry an int code and message.
 */
package com.rennevan.gogoal.impl;

import com.rennevan.gogoal.model.RechargeCallbackModel;
import com.rennevan.gogoal.model.RechargeGoModel;

public interface RechargeView extends BaseView {

    void onRechargeGoSuccess(RechargeGoModel model);

    void onRechargeGoFailure(int code, String msg);

    void onRechargeCallbackSuccess(RechargeCallbackModel model);

    void onRechargeCallbackFailure(int code,String msg);
}
