/*
 * Only onRechargeSuccess must be implemented; the failure, exception and data update hooks do
 * nothing unless overridden.
 */
package com.rennevan.gogoal.impl;

import com.rennevan.gogoal.model.BaseModel;

public interface RechargeManagerCallback {
    void onRechargeSuccess() ;

    default void onRefreshFailure(String msg) {

    }

    default void onHttpException(String msg) {
    }

    default void onDataUpdate(BaseModel baseModel) {

    }
}
