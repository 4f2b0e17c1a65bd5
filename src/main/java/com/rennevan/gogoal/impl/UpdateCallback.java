/*
 * Mirrors a stream subscriber: Long ticks, then either an error or completion.
 */
package com.rennevan.gogoal.impl;

public interface UpdateCallback {
    void onNext(Long time);

    void onError(Throwable t);

    void onComplete();
}
