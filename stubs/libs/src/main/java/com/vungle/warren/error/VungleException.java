// Stand-in for the Vungle SDK (com.vungle:publisher-sdk-android, not served here): no network; a requested ad loads at once and, played, is watched to the end.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public VungleException(String message) {
        super(message);
    }
}
