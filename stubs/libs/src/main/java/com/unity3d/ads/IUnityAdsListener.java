// Stand-in for Unity Ads (com.unity3d.ads:unity-ads, not served here): no network; placements are ready once initialised and, shown, are watched to the end.
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState result);

    void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}
