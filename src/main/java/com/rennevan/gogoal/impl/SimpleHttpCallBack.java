/*
 * Typed request callback: onComplete receives the BaseModel subtype T directly, so no cast is
 * needed.
 */
package com.rennevan.gogoal.impl;

import com.rennevan.gogoal.model.BaseModel;

public interface SimpleHttpCallBack<T extends BaseModel> {
    void onComplete(T result);

    default void onException(int code, String msg) {
    }
}
