// Stand-in for the Facebook SDK (com.facebook.android:facebook-core/-login/-share): the served AARs' POMs name a dozen AARs without their type and the SDK needs its app id, provider and network; no sign-in or share succeeds here by itself.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
