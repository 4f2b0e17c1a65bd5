// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): no network; a requested ad loads at once and, shown, is watched to the end.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
