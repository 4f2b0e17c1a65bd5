// Stand-in for the Tapjoy SDK (com.tapjoy:tapjoy-android-sdk, not served here): no network; requested content is ready at once and, shown, is watched to the end.
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
