// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served here): no network; a requested rewarded video loads at once and, shown, is watched to the end.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/** Loads ads for a context: a rewarded video loads and caches at once. */
public class TTAdNative {
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative() {
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        handler.post(() -> {
            if (!TTAdSdk.isInitSuccess()) {
                listener.onError(-1, "Pangle is not initialized");
                return;
            }
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
            listener.onRewardVideoCached();
        });
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }
}
