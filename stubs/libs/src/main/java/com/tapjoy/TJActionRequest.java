// Stand-in for the Tapjoy SDK (com.tapjoy:tapjoy-android-sdk, not served here): no network; requested content is ready at once and, shown, is watched to the end.
package com.tapjoy;

/** A purchase or reward that content asks the app to carry out. */
public interface TJActionRequest {
    String getRequestId();
}
