// Stand-in for the Vungle SDK (com.vungle:publisher-sdk-android, not served here): no network; a requested ad loads at once and, played, is watched to the end.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface PlayAdCallback {
    default void creativeId(String creativeId) {
    }

    void onAdStart(String placementId);

    /** completed: the ad was watched to the end; isCTAClicked: its button was pressed. */
    void onAdEnd(String placementId, boolean completed, boolean isCTAClicked);

    void onAdEnd(String placementId);

    void onAdClick(String placementId);

    void onAdRewarded(String placementId);

    void onAdLeftApplication(String placementId);

    void onError(String placementId, VungleException exception);

    default void onAdViewed(String placementId) {
    }
}
