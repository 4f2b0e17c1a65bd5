// Stand-in for the AdColony SDK (com.adcolony:sdk, not served here): no network; a requested ad fills at once and, shown, is watched to the end.
package com.adcolony.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdColony {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static boolean configure(Context context, String appId, String... zoneIds) {
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        sHandler.post(() -> listener.onRequestFilled(new AdColonyInterstitial(zoneId, listener)));
        return true;
    }
}
