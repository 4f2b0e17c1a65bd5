// Stand-in for the Vungle SDK (com.vungle:publisher-sdk-android, not served here): no network; a requested ad loads at once and, played, is watched to the end.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {
    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
