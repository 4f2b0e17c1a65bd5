// Stand-in for the Facebook SDK (com.facebook.android:facebook-core/-login/-share): the served AARs' POMs name a dozen AARs without their type and the SDK needs its app id, provider and network; no sign-in or share succeeds here by itself.
package com.facebook;

import java.util.Date;

/** A Facebook access token; there is a current one only after a sign-in, which never happens here. */
public class AccessToken {
    private static AccessToken sCurrent;

    private final String token;
    private final String userId;
    private final Date expires;

    public AccessToken(String token, String userId, Date expires) {
        this.token = token;
        this.userId = userId;
        this.expires = expires;
    }

    public static AccessToken getCurrentAccessToken() {
        return sCurrent;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        sCurrent = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }
}
