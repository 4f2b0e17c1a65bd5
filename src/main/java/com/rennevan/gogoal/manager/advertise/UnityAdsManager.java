/*
 * Wraps the Unity Ads SDK in a singleton. The first Instance call initializes the SDK with an id
 * string from resources and registers one listener. That listener passes completed and skipped
 * finishes to a static callback that RewardVideoManager code sets through setAdsCallback. Finish
 * events less than one second after the previous handled one are dropped.
 */
package com.rennevan.gogoal.manager.advertise;

import android.content.Context;
import android.util.Log;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsManager {

    private static UnityAdsManager mUnityAdsManager;
    /**
     * Static, so only the most recently set callback receives finish events. Setting null silences
     * them.
     */
    private static RewardVideoManager.AdsCallback mAdsCallback;

    /**
     * Only the context from the first call is used. Later calls return the same instance and
     * ignore their argument.
     */
    public static UnityAdsManager Instance(Context context) {
        if (mUnityAdsManager == null) {
            synchronized (UnityAdsManager.class){
                if (mUnityAdsManager == null){
                    mUnityAdsManager = new UnityAdsManager(context);
                }
            }
        }
        return mUnityAdsManager;
    }

    /**
     * Package-private, so only code in this package can redirect the finish events.
     */
    static void setAdsCallback(RewardVideoManager.AdsCallback adsCallback) {
        mAdsCallback = adsCallback;
    }

    private UnityAdsManager(Context context) {
        UnityAds.initialize(context, ResourceUtils.hcString(R.string.unity_reward_video_id), new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                Log.i(RewardVideoManager.TAG, "unity onInitializationComplete");
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
                Log.i(RewardVideoManager.TAG, "unity onInitializationFailed , error = " + unityAdsInitializationError + " , ms = " + s);
            }
        });
        UnityAds.addListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {
                Log.i(RewardVideoManager.TAG, "onUnityAdsReady , placementId = " + placementId);
            }

            @Override
            public void onUnityAdsStart(String placementId) {
                Log.i(RewardVideoManager.TAG, "onUnityAdsStart , placementId = " + placementId);
            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                Log.i(RewardVideoManager.TAG, "onUnityAdsFinish , placementId = " + placementId + " , state = " + finishState + " , mLastFinishTime = " + mLastFinishTime + " , clss = " + this);
                // A value of 0 means no finish has been handled yet. For example, finishes at 5000
                // ms and 5400 ms keep only the first, while one at 6100 ms passes, since 1100 >
                // 1000.
                if (mLastFinishTime == 0 || System.currentTimeMillis() - mLastFinishTime > 1000) {
                    mLastFinishTime = System.currentTimeMillis();
                    // An ERROR finish still updates mLastFinishTime but calls nothing.
                    if (finishState == UnityAds.FinishState.COMPLETED) {
                        if (mAdsCallback != null) {
                            mAdsCallback.onAdsCompleted();
                        }
                    } else if (finishState == UnityAds.FinishState.SKIPPED) {
                        if (mAdsCallback != null) {
                            mAdsCallback.onAdsSkipped();
                        }
                    } else if (finishState == UnityAds.FinishState.ERROR) {
                    }
                }
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String s) {
                Log.i(RewardVideoManager.TAG, "onUnityAdsError , error = " + error + " , msg = " + s);
            }
        });
    }

    /**
     * Per-instance time in milliseconds of the last finish handled, read and written by the
     * listener above.
     */
    private long mLastFinishTime;
}
