// Stand-in for the Vungle SDK (com.vungle:publisher-sdk-android, not served here): no network; a requested ad loads at once and, played, is watched to the end.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface InitCallback {
    void onSuccess();

    void onError(VungleException exception);

    void onAutoCacheAdAvailable(String placementId);
}
