// Stand-in for Unity Ads (com.unity3d.ads:unity-ads, not served here): no network; placements are ready once initialised and, shown, are watched to the end.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
