// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads, not served here): no network; a requested ad loads at once and, shown, is watched to the end.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.HashMap;
import java.util.Map;

/** A rewarded interstitial: loads at once; shown, it displays, unlocks its reward and is dismissed. */
public class InMobiInterstitial {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long placementId;
    private final InterstitialAdEventListener listener;
    private boolean ready;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            AdMetaInfo info = new AdMetaInfo(String.valueOf(placementId));
            listener.onAdFetchSuccessful(this, info);
            ready = true;
            listener.onAdLoadSucceeded(this, info);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        handler.post(() -> {
            listener.onAdWillDisplay(this);
            listener.onAdDisplayed(this, new AdMetaInfo(String.valueOf(placementId)));
            Map<Object, Object> rewards = new HashMap<>();
            rewards.put("reward", 1);
            listener.onRewardsUnlocked(this, rewards);
            listener.onAdDismissed(this);
        });
    }
}
