// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served here): no network; a requested rewarded video loads at once and, shown, is watched to the end.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
