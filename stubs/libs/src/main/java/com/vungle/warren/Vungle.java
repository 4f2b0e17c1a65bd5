// Stand-in for the Vungle SDK (com.vungle:publisher-sdk-android, not served here): no network; a requested ad loads at once and, played, is watched to the end.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

/** Placements load at once after init; a played one ends completed and must be loaded again. */
public class Vungle {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static final Set<String> sLoaded = new HashSet<>();
    private static boolean sInitialized;

    public static void init(String appId, Context context, InitCallback callback) {
        sHandler.post(() -> {
            sInitialized = true;
            callback.onSuccess();
        });
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        sHandler.post(() -> {
            if (!sInitialized) {
                callback.onError(placementId, new VungleException("Vungle is not initialized"));
                return;
            }
            sLoaded.add(placementId);
            callback.onAdLoad(placementId);
        });
    }

    public static boolean canPlayAd(String placementId) {
        return sLoaded.contains(placementId);
    }

    /** settings: the play settings (the app passes none). */
    public static void playAd(String placementId, Object settings, PlayAdCallback callback) {
        sHandler.post(() -> {
            if (!sLoaded.remove(placementId)) {
                callback.onError(placementId, new VungleException("No ad loaded for " + placementId));
                return;
            }
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
            callback.onAdRewarded(placementId);
            callback.onAdEnd(placementId, true, false);
            callback.onAdEnd(placementId);
        });
    }
}
