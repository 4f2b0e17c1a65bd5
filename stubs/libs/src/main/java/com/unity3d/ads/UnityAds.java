// Stand-in for Unity Ads (com.unity3d.ads:unity-ads, not served here): no network; placements are ready once initialised and, shown, are watched to the end.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Every placement is ready once the SDK is initialised; a shown one completes. Callbacks come on the main thread. */
public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, SHOW_ERROR, INTERNAL_ERROR }

    public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY, INVALID_ARGUMENT, INTERNAL_ERROR }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }

    /** The placement that show(Activity) plays. */
    private static final String DEFAULT_PLACEMENT = "rewardedVideo";
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static final List<IUnityAdsListener> sListeners = new ArrayList<>();
    private static boolean sInitialized;

    /**
     * gameId is ignored and initialisation never fails, so onInitializationFailed is never called,
     * whereas the real SDK can report a failed initialisation.
     */
    public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
        sHandler.post(() -> {
            sInitialized = true;
            if (listener != null) {
                listener.onInitializationComplete();
            }
            for (IUnityAdsListener each : new ArrayList<>(sListeners)) {
                each.onUnityAdsReady(DEFAULT_PLACEMENT);
            }
        });
    }

    public static void initialize(Context context, String gameId, IUnityAdsListener listener) {
        addListener(listener);
        initialize(context, gameId, (IUnityAdsInitializationListener) null);
    }

    public static void addListener(IUnityAdsListener listener) {
        if (listener != null && !sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    /**
     * placementId is ignored: once initialised, every placement counts as ready, whereas the real
     * SDK reports readiness per placement.
     */
    public static boolean isReady(String placementId) {
        return sInitialized;
    }

    public static void show(Activity activity) {
        show(activity, DEFAULT_PLACEMENT, null);
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener showListener) {
        sHandler.post(() -> {
            if (!sInitialized) {
                if (showListener != null) {
                    showListener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED, "not initialized");
                }
                return;
            }
            if (showListener != null) {
                showListener.onUnityAdsShowStart(placementId);
            }
            for (IUnityAdsListener each : new ArrayList<>(sListeners)) {
                each.onUnityAdsStart(placementId);
            }
            if (showListener != null) {
                showListener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            }
            for (IUnityAdsListener each : new ArrayList<>(sListeners)) {
                each.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }
}
