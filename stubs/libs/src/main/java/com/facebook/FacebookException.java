// Stand-in for the Facebook SDK (com.facebook.android:facebook-core/-login/-share): the served AARs' POMs name a dozen AARs without their type and the SDK needs its app id, provider and network; no sign-in or share succeeds here by itself.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
