// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads, not served here): no network; a requested ad loads at once and, shown, is watched to the end.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
    private final String message;

    public InMobiAdRequestStatus(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
