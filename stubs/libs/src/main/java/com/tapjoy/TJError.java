// Stand-in for the Tapjoy SDK (com.tapjoy:tapjoy-android-sdk, not served here): no network; requested content is ready at once and, shown, is watched to the end.
package com.tapjoy;

public class TJError {
    public final int code;
    public final String message;

    public TJError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
