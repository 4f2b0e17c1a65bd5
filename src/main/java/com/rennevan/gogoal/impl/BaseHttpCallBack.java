/*
 * Callback for a request result: onComplete must be implemented, while onException does nothing
 * unless overridden.
 */
package com.rennevan.gogoal.impl;

import com.rennevan.gogoal.model.BaseModel;

public interface BaseHttpCallBack {
    void onComplete(BaseModel result);

    default void onException(int code, String msg) {
    }
}
