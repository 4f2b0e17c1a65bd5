/*
 * Splits failures into a raw Throwable and an HTTP error given as a code and a message.
 */
package com.rennevan.gogoal.impl;

public interface ThrowableCallback {

    void onException(Throwable throwable);

    void onHttpException(int code, String msg);
}
