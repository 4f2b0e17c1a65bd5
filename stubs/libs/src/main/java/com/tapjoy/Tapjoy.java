// Stand-in for the Tapjoy SDK (com.tapjoy:tapjoy-android-sdk, not served here): no network; requested content is ready at once and, shown, is watched to the end.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public class Tapjoy {
    private static boolean sConnected;

    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            sConnected = true;
            listener.onConnectSuccess();
        });
        return true;
    }

    public static boolean isConnected() {
        return sConnected;
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }
}
