/*
 * View contract that takes a BaseModel through updateData; both failure hooks ignore their message
 * by default.
 */
package com.rennevan.gogoal.impl;

import com.rennevan.gogoal.model.BaseModel;

public interface BaseView {

    void updateData(BaseModel baseModel);

    default void onRefreshFailure(String msg) {

    }

    default void onHttpException(String msg) {
    }
}
