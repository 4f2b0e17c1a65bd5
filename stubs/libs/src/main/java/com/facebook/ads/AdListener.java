// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk, not served here): no network; a requested ad loads at once and, shown, is watched to the end.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
