// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): no network; a requested ad loads at once and, shown, is watched to the end.
package com.google.android.gms.ads.rewarded;

/** A rewarded ad of the newer API; the app only checks one it holds, and nothing here loads one. */
public class RewardedAd {
    private boolean loaded;

    public boolean isLoaded() {
        return loaded;
    }
}
