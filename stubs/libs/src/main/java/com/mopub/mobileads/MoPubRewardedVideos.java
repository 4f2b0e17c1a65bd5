// Stand-in for the MoPub SDK (com.mopub:mopub-sdk, not served here): no network; a requested rewarded video loads at once and, shown, is watched to the end.
package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** One listener for all rewarded videos; a loaded one, shown, starts, completes with a reward and closes. */
public class MoPubRewardedVideos {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static final Set<String> sLoaded = new HashSet<>();
    private static MoPubRewardedVideoListener sListener;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener listener) {
        sListener = listener;
    }

    public static void loadRewardedVideo(String adUnitId) {
        sHandler.post(() -> {
            if (!MoPub.isSdkInitialized()) {
                if (sListener != null) {
                    sListener.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.UNSPECIFIED);
                }
                return;
            }
            sLoaded.add(adUnitId);
            if (sListener != null) {
                sListener.onRewardedVideoLoadSuccess(adUnitId);
            }
        });
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return sLoaded.contains(adUnitId);
    }

    public static void showRewardedVideo(String adUnitId) {
        sHandler.post(() -> {
            if (!sLoaded.remove(adUnitId)) {
                if (sListener != null) {
                    sListener.onRewardedVideoPlaybackError(adUnitId, MoPubErrorCode.VIDEO_PLAYBACK_ERROR);
                }
                return;
            }
            if (sListener != null) {
                sListener.onRewardedVideoStarted(adUnitId);
                sListener.onRewardedVideoCompleted(Collections.singleton(adUnitId), new MoPubReward("reward", 1));
                sListener.onRewardedVideoClosed(adUnitId);
            }
        });
    }
}
