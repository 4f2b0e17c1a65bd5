/*
 * Loads and shows rewarded video ads from eight ad network SDKs (Google, Facebook, Unity, Vungle,
 * AdColony, InMobi, Tapjoy and MoPub) for one Activity. The networks come from the video ad list
 * that BannerManager supplies. The constructor starts each listed network, and each network's
 * start-up path records an AdModel in mAdMap keyed by ad identifier. A 60-second timer calls
 * initAd to reload networks that hold no ready ad. isFill reports whether any listed entry is
 * ready, while showBanner plays the first ready entry found in mAdMap and mutes the music stream;
 * reward callbacks, and Google's close callback, set the volume back to the value captured at
 * construction. The completion flag on each AdModel decides whether a closed video reports
 * onRewardVerifyCallback or onClickCloseAd, and destroy stops the timer and releases Facebook and
 * AdColony ads.
 */
package com.rennevan.gogoal.banner;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.IdentityConstants;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoManager {

    public static final int TYPE_CONTINUE = 1;
    public static final int TYPE_FINISH = 2;
    public static final int TYPE_NO_FILL = 3;
    /**
     * Wall-clock time in milliseconds of the last showBanner call that passed the debounce check;
     * 0 means showBanner has not yet run.
     */
    private long mLastShowTime;
    private String TAG = "videoBanner";
    /**
     * One AdModel per ad identifier, written from SDK callbacks and init methods and read by
     * initAd, isFill, showBanner and destroy. HashMap iteration order is not defined, so when
     * several ads are ready, which one showBanner picks follows no fixed priority.
     */
    Map<String, AdModel> mAdMap = new HashMap<>();
    private Activity mContext;
    private RewardVideoCallback mRewardVideoCallback;
    /**
     * The list as returned by BannerManager at construction; initAd and isFill walk it in order.
     */
    private final List<AdAlertViewModel.DataBean> mVideoAdList;
    /**
     * Handle for the 60-second refresh timer, disposed in destroy.
     */
    private final Disposable mRefreshSubscribe;
    private final AudioManager mAudioManager;
    /**
     * STREAM_MUSIC volume read once in the constructor. Every restore writes this same value back,
     * so a volume change made after construction is replaced when a reward arrives.
     */
    private int mCurrentVolume;

    /**
     * Reads the current music volume and starts the SDK for each list entry by type, then starts
     * the refresh timer. Entries of an unknown type are skipped.
     */
    public RewardVideoManager(Activity context, RewardVideoCallback rewardVideoCallback) {
        mContext = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // getSystemService can return null, which is why every volume write in this class first
        // checks mAudioManager.
        if (mAudioManager != null) {
            mCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        mRewardVideoCallback = rewardVideoCallback;
        mVideoAdList = BannerManager.getInstance(mContext).getVideoAdList();
        if (mVideoAdList != null && !mVideoAdList.isEmpty()) {
            for (AdAlertViewModel.DataBean dataBean : BannerManager.getInstance(mContext).getVideoAdList()) {
                switch (dataBean.getType()) {
                    case BannerType.AD_TYPE_FACEBOOK:
                        // Facebook is started only in the release configuration, and Google in
                        // every configuration except release-channel; initAd applies the same two
                        // gates on each refresh.
                        if (IdentityConstants.CONFIG_TYPE == IdentityConstants.CONFIG_TYPE_RELEASE) {
                            initFacebookAd(dataBean.getAdIdentifier());
                        }
                        break;
                    case BannerType.AD_TYPE_GOOGLE:
                        if (IdentityConstants.CONFIG_TYPE != IdentityConstants.CONFIG_TYPE_RELEASE_CHANNEL) {
                            initGoogleBanner(dataBean.getAdIdentifier());
                        }
                        break;
                    // Unity, Vungle, AdColony, InMobi, Tapjoy and MoPub start in every
                    // configuration.
                    case BannerType.AD_TYPE_UNITY:
                        initUnityAd(dataBean.getAdIdentifier());
                        break;
                    case BannerType.AD_TYPE_VUNGLE:
                        initVungle(dataBean.getAdIdentifier());
                        break;
                    case BannerType.AD_TYPE_ADCOLONY:
                        initAdColony(dataBean.getAdIdentifier());
                        break;
                    case BannerType.AD_TYPE_INMOBI:
                        initInmobiSdk(dataBean.getAdIdentifier());
                        break;
                    case BannerType.AD_TYPE_TAPJOY:
                        initTapJoy(dataBean.getAdIdentifier());
                        break;
                    case BannerType.AD_TYPE_MOPUB:
                        initMopub(dataBean.getAdIdentifier());
                        break;
                    default:
                        break;
                }
            }
        }
        // Observable.interval first emits after 60 seconds, not at once, then every 60 seconds.
        // observeOn moves each tick to the main thread, so initAd and the SDK loads it starts run
        // there. The subscription keeps this object and its Activity referenced until destroy
        // disposes it.
        mRefreshSubscribe = Observable.interval(60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> initAd());
    }

    /**
     * The callback field is read when each SDK event fires, so swapping it redirects the results
     * of an ad that is already showing.
     */
    public void setRewardVideoCallback(RewardVideoCallback rewardVideoCallback) {
        mRewardVideoCallback = rewardVideoCallback;
    }

    // 定时进入，检测广告状态，如果闲置，那么重新进行初始化
    private void initAd() {
        // Walks the list in order, and any ready entry ends the whole pass through return.
        // Example: for [Google loaded, Unity not ready], the pass returns at Google and Unity
        // waits for a later tick. A list that is null or empty does nothing.
        if (mVideoAdList != null && !mVideoAdList.isEmpty()) {
            for (AdAlertViewModel.DataBean dataBean : mVideoAdList) {
                AdModel adModel = mAdMap.get(dataBean.getAdIdentifier());
                if (dataBean.getType() == BannerType.AD_TYPE_GOOGLE) {
                    // A Google model whose ad is still loading, or whose load failed, is not
                    // loaded, so a new load request is made.
                    if (adModel != null && adModel.getAd() != null && adModel.getAd() instanceof RewardedVideoAd
                            && ((RewardedVideoAd) adModel.getAd()).isLoaded()) {
                        return;
                    }
                    if (IdentityConstants.CONFIG_TYPE != IdentityConstants.CONFIG_TYPE_RELEASE_CHANNEL) {
                        initGoogleBanner(dataBean.getAdIdentifier());
                    }

                } else if (dataBean.getType() == BannerType.AD_TYPE_FACEBOOK) {
                    if (adModel != null && adModel.getAd() != null && adModel.getAd() instanceof com.facebook.ads.RewardedVideoAd
                            && ((com.facebook.ads.RewardedVideoAd) adModel.getAd()).isAdLoaded()
                            && !((com.facebook.ads.RewardedVideoAd) adModel.getAd()).isAdInvalidated()) {
                        return;
                    }
                    if (IdentityConstants.CONFIG_TYPE == IdentityConstants.CONFIG_TYPE_RELEASE) {
                        initFacebookAd(dataBean.getAdIdentifier());
                    }
                } else if (dataBean.getType() == BannerType.AD_TYPE_UNITY) {
                    // Unity readiness is checked on the fixed placement "rewardedVideo", not on
                    // the list identifier, which initUnityAd passes to initialize.
                    if (UnityAds.isReady("rewardedVideo")
                    ) {
                        return;
                    } else {
                        initUnityAd(dataBean.getAdIdentifier());
                    }
                } else if (dataBean.getType() == BannerType.AD_TYPE_ADCOLONY) {
                    if (adModel != null && adModel.getAd() != null && adModel.getAd() instanceof AdColonyInterstitial
                            && !((AdColonyInterstitial) adModel.getAd()).isExpired()) {
                        return;
                    } else {
                        initAdColony(dataBean.getAdIdentifier());
                    }
                } else if (dataBean.getType() == BannerType.AD_TYPE_INMOBI) {
                    // A missing, null or not-ready InMobi interstitial is replaced by a new one.
                    if (adModel != null && adModel.getAd() != null && adModel.getAd() instanceof InMobiInterstitial
                            && ((InMobiInterstitial) adModel.getAd()).isReady()) {
                        return;
                    } else {
                        // Only the interstitial is requested here; SDK initialisation in
                        // initInmobiSdk runs just from the constructor.
                        initInmobiAd(dataBean.getAdIdentifier());
                    }
                } else if (dataBean.getType() == BannerType.AD_TYPE_TAPJOY) {
                    if (adModel != null && adModel.getAd() != null && adModel.getAd() instanceof TJPlacement
                            && ((TJPlacement) adModel.getAd()).isContentReady()) {
                        return;
                    } else {
                        // Requests a new placement without reconnecting; initTapJoy, which
                        // connects, runs only from the constructor.
                        initTapJoyAd(dataBean.getAdIdentifier());
                    }
                } else if (dataBean.getType() == BannerType.AD_TYPE_VUNGLE) {
                    if (Vungle.canPlayAd(dataBean.getAdIdentifier())) {
                        return;
                    } else {
                        // initVungleAd does nothing until Vungle reports it is initialised, so
                        // this retry has effect only after initVungle succeeded.
                        initVungleAd(dataBean.getAdIdentifier());
                    }
                } else if (dataBean.getType() == BannerType.AD_TYPE_MOPUB) {
                    if (MoPubRewardedVideos.hasRewardedVideo(dataBean.getAdIdentifier())) {
                        return;
                    } else {
                        // MoPub retries rerun full SDK initialisation, which registers the
                        // listener again before loading.
                        initMopub(dataBean.getAdIdentifier());
                    }
                }
            }
        }
    }

    /**
     * Uses the same readiness rules as initAd, in list order, and returns true at the first ready
     * entry. It returns false for a null or empty list, and for a list where no entry passes its
     * network's check.
     */
    public boolean isFill() {
        if (mVideoAdList != null && !mVideoAdList.isEmpty()) {
            for (AdAlertViewModel.DataBean dataBean : mVideoAdList) {
                AdModel adModel = mAdMap.get(dataBean.getAdIdentifier());
                if (dataBean.getType() == BannerType.AD_TYPE_GOOGLE) {
                    if (adModel != null && adModel.getAd() != null && adModel.getAd() instanceof RewardedVideoAd
                            && ((RewardedVideoAd) adModel.getAd()).isLoaded()) {
                        return true;
                    }
                } else if (dataBean.getType() == BannerType.AD_TYPE_FACEBOOK) {
                    if (adModel != null && adModel.getAd() != null && adModel.getAd() instanceof com.facebook.ads.RewardedVideoAd
                            && ((com.facebook.ads.RewardedVideoAd) adModel.getAd()).isAdLoaded()
                            && !((com.facebook.ads.RewardedVideoAd) adModel.getAd()).isAdInvalidated()) {
                        return true;
                    }
                } else if (dataBean.getType() == BannerType.AD_TYPE_UNITY) {
                    if (UnityAds.isReady("rewardedVideo")
                    ) {
                        return true;
                    }
                } else if (dataBean.getType() == BannerType.AD_TYPE_ADCOLONY) {
                    if (adModel != null && adModel.getAd() != null && adModel.getAd() instanceof AdColonyInterstitial
                            && !((AdColonyInterstitial) adModel.getAd()).isExpired()) {
                        return true;
                    }
                } else if (dataBean.getType() == BannerType.AD_TYPE_INMOBI) {
                    if (adModel != null && adModel.getAd() != null && adModel.getAd() instanceof InMobiInterstitial
                            && ((InMobiInterstitial) adModel.getAd()).isReady()) {
                        return true;
                    }
                } else if (dataBean.getType() == BannerType.AD_TYPE_TAPJOY) {
                    if (adModel != null && adModel.getAd() != null && adModel.getAd() instanceof TJPlacement
                            && ((TJPlacement) adModel.getAd()).isContentReady()) {
                        return true;
                    }
                } else if (dataBean.getType() == BannerType.AD_TYPE_VUNGLE) {
                    if (Vungle.canPlayAd(dataBean.getAdIdentifier())) {
                        return true;
                    }
                } else if (dataBean.getType() == BannerType.AD_TYPE_MOPUB) {
                    if (MoPubRewardedVideos.hasRewardedVideo(dataBean.getAdIdentifier())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds the MoPub configuration from the ad unit id with DEBUG logging. Inside the
     * initialisation callback it registers the rewarded video listener through the static
     * MoPubRewardedVideos API and then loads, so the load is never requested before the SDK is
     * ready.
     */
    private void initMopub(String adIdentifier) {
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(adIdentifier)
                .withLogLevel(MoPubLog.LogLevel.DEBUG).build();
        MoPub.initializeSdk(mContext, sdkConfiguration, new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {

                Log.i(TAG, "init MoPub onInitializationFinished");
                MoPubRewardedVideos.setRewardedVideoListener(new MoPubRewardedVideoListener() {
                    @Override
                    public void onRewardedVideoLoadSuccess(@NonNull String s) {
                        Log.i(TAG, "init MoPub onRewardedVideoLoadSuccess id = " + s);
                        // Looks the model up by the callback's unit id s but stores it under the
                        // adIdentifier captured from initMopub. No ad object is kept, because
                        // showBanner and isFill ask MoPubRewardedVideos.hasRewardedVideo instead.
                        AdModel adModel = mAdMap.get(s);
                        if (adModel == null) {
                            adModel = new AdModel();
                        }
                        adModel.setAdType(BannerType.AD_TYPE_MOPUB);
                        mAdMap.put(adIdentifier, adModel);
                    }

                    @Override
                    public void onRewardedVideoLoadFailure(@NonNull String s, @NonNull MoPubErrorCode moPubErrorCode) {
                        Log.i(TAG, "init MoPub onRewardedVideoLoadFailure err = " + moPubErrorCode.toString());
                    }

                    @Override
                    public void onRewardedVideoStarted(@NonNull String s) {
                        Log.i(TAG, "init MoPub onRewardedVideoStarted id = " + s);
                    }

                    @Override
                    public void onRewardedVideoPlaybackError(@NonNull String s, @NonNull MoPubErrorCode moPubErrorCode) {
                        Log.i(TAG, "init MoPub onRewardedVideoPlaybackError err = " + moPubErrorCode.toString());
                    }

                    @Override
                    public void onRewardedVideoClicked(@NonNull String s) {
                        Log.i(TAG, "init MoPub onRewardedVideoClicked id = " + s);
                    }

                    @Override
                    public void onRewardedVideoClosed(@NonNull String s) {
                        Log.i(TAG, "init MoPub onRewardedVideoClosed id = " + s);
                        AdModel adModel = mAdMap.get(s);
                        // The flag was cleared by showBanner and set only by
                        // onRewardedVideoCompleted, so a close without completion is reported as
                        // the user backing out.
                        if (adModel != null && !adModel.isCompleted()) {
                            if (mRewardVideoCallback != null) {
                                mRewardVideoCallback.onClickCloseAd();
                            }
                        }
                    }

                    @Override
                    public void onRewardedVideoCompleted(@NonNull Set<String> set, @NonNull MoPubReward moPubReward) {
                        Log.i(TAG, "init MoPub onRewardedVideoCompleted id = " + set);
                        // One completion event can name several unit ids; each that has a model is
                        // marked completed.
                        for (String s : set) {
                            AdModel adModel = mAdMap.get(s);
                            if (adModel != null) {
                                adModel.setCompleted(true);
                            }
                        }
                        if (mRewardVideoCallback != null) {
                            mRewardVideoCallback.onRewardVerifyCallback();
                        }
                        // Undoes the mute that showBanner applied when it started the video.
                        if (mAudioManager != null) {
                            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume,
                                    AudioManager.FLAG_PLAY_SOUND);
                        }
                    }
                });
                MoPubRewardedVideos.loadRewardedVideo(adIdentifier);
            }
        });

    }

    private void initVungle(String adIdentifier) {
        // Vungle is initialised with the app id from a string resource and the application
        // context; the ad load waits for onSuccess, so initVungleAd is not called before the SDK
        // is ready.
        Vungle.init(ResourceUtils.hcString(R.string.vungle_app_id), mContext.getApplicationContext(), new InitCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "Vungle init onSuccess" );
                initVungleAd(adIdentifier);
            }

            @Override
            public void onError(VungleException exception) {
                Log.i(TAG, "Vungle init onError = " + exception.getLocalizedMessage());
            }

            @Override
            public void onAutoCacheAdAvailable(String placementId) {
                Log.i(TAG, "Vungle init onAutoCacheAdAvailable = " + placementId);
            }
        });
    }

    private void initVungleAd( String adIdentifier) {
        // Before initialisation completes, nothing is requested and no model is stored; the
        // 60-second timer retries through initAd.
        if (Vungle.isInitialized()) {
            Vungle.loadAd(adIdentifier, new LoadAdCallback() {
                @Override
                public void onAdLoad(String s) {
                    Log.i(TAG, "VungleAd init onAdLoad = " + s);
                    // Only the type is recorded, with no ad object; showBanner and isFill decide
                    // readiness through Vungle.canPlayAd on the identifier.
                    AdModel adModel = mAdMap.get(adIdentifier);
                    if (adModel == null) {
                        adModel = new AdModel();
                    }
                    adModel.setAdType(BannerType.AD_TYPE_VUNGLE);
                    mAdMap.put(adIdentifier, adModel);
                }

                @Override
                public void onError(String s, VungleException exception) {
                    Log.i(TAG, "VungleAd init onError = " + exception.getLocalizedMessage());
                }
            });
        }
    }

    private void initTapJoy( String adIdentifier) {
        // Connect flags passed to Tapjoy.connect; this one turns on SDK logging.
        Hashtable<String, Object> connectFlags = new Hashtable<>();
        connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");
        Tapjoy.connect(
                mContext,
                "YOUR_TAPJOY_SDK_KEY",
                connectFlags,
                new TJConnectListener() {
                    @Override
                    public void onConnectSuccess() {
                        // The placement is requested only after a successful connect. A failed
                        // connect records nothing, so isFill stays false for this entry.
                        initTapJoyAd(adIdentifier);
                    }

                    @Override
                    public void onConnectFailure() {
                    }
                });
    }

    private void initTapJoyAd(String adIdentifier) {
        // The placement becomes showable only after onContentReady. requestContent at the end of
        // this method starts the fetch that leads there.
        final TJPlacement p = Tapjoy.getPlacement(adIdentifier,
                new TJPlacementListener() {
                    @Override
                    public void onRequestSuccess(TJPlacement tjPlacement) {
                        Log.e(TAG, "TapJoy onRequestSuccess , isContentAvailable= " + tjPlacement.isContentAvailable());
                    }

                    @Override
                    public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
                        Log.e(TAG, "TapJoy onRequestFailure , msg= " + tjError.message + " , code = " + tjError.code);
                    }

                    @Override
                    public void onContentReady(TJPlacement tjPlacement) {
                        Log.e(TAG, "TapJoy onContentReady ");
                        AdModel adModel = mAdMap.get(adIdentifier);
                        if (adModel == null) {
                            adModel = new AdModel();
                        }
                        adModel.setAdType(BannerType.AD_TYPE_TAPJOY);
                        // Stores the placement itself so that isFill and showBanner can call
                        // isContentReady and showContent on it.
                        adModel.setAd(tjPlacement);
                        mAdMap.put(adIdentifier, adModel);
                    }

                    @Override
                    public void onContentShow(TJPlacement tjPlacement) {
                        Log.e(TAG, "TapJoy onContentShow ");
                    }

                    @Override
                    public void onContentDismiss(TJPlacement tjPlacement) {
                        Log.e(TAG, "TapJoy onContentDismiss ");
                        // A fresh placement is requested first, but it touches the model only in
                        // its own onContentReady. The flag read next therefore still reflects the
                        // view that was just dismissed.
                        initTapJoyAd(adIdentifier);
                        AdModel adModel = mAdMap.get(adIdentifier);
                        if (adModel != null && !adModel.isCompleted()) {
                            if (mRewardVideoCallback != null) {
                                mRewardVideoCallback.onClickCloseAd();
                            }
                        }

                    }

                    @Override
                    public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {
                        Log.e(TAG, "TapJoy onPurchaseRequest ");
                    }

                    @Override
                    public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {
                        Log.e(TAG, "TapJoy onRewardRequest ");
                    }

                    @Override
                    public void onClick(TJPlacement tjPlacement) {
                        Log.e(TAG, "TapJoy onClick ");
                        // In this listener a click, not onRewardRequest, marks the view completed,
                        // reports the reward and restores the volume.
                        AdModel adModel = mAdMap.get(adIdentifier);
                        if (adModel != null) {
                            adModel.setCompleted(true);
                        }
                        if (mRewardVideoCallback != null) {
                            mRewardVideoCallback.onRewardVerifyCallback();
                        }
                        if (mAudioManager != null) {
                            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume,
                                    AudioManager.FLAG_PLAY_SOUND);
                        }
                    }
                });
        p.requestContent();
    }

    private void initInmobiSdk( String adIdentifier) {
        // Consent data passed to InMobiSdk.init. A JSONException while filling it is only printed,
        // and init still runs with whatever keys were added.
        JSONObject consentObject = new JSONObject();
        try {
            InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
            consentObject.put("gdpr_consent_available", true);
            consentObject.put("gdpr", "0");
            consentObject.put("gdpr_consent", "d8709a8cb82c4e86bf527d404788d8ef");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        InMobiSdk.init(mContext, "YOUR_INMOBI_ACCOUNT_ID", consentObject, new com.inmobi.sdk.SdkInitializationListener() {
            @Override
            public void onInitializationComplete(@Nullable Error error) {
                // A non-null error means initialisation failed, and no interstitial is requested;
                // only a successful init loads one.
                if (error != null) {
                    Log.e(TAG, "InMobi Init failed -" + error.getMessage());
                } else {
                    initInmobiAd(adIdentifier);
                    Log.d(TAG, "InMobi Init Successful" );
                }
            }
        });
    }

    private void initInmobiAd(String id) {
        try {
            // The InMobi identifier must parse as a long. Example: "abc" throws
            // NumberFormatException, which the catch below logs, and no model is stored.
            long placementId = Long.parseLong(id);
            InMobiInterstitial inMobiInterstitial = new InMobiInterstitial(mContext, placementId, new InterstitialAdEventListener() {
                @Override
                public void onAdFetchFailed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                    super.onAdFetchFailed(inMobiInterstitial, inMobiAdRequestStatus);
                    Log.e(TAG, "InMobi onAdFetchFailed , msg = " + inMobiAdRequestStatus.getMessage());
                }

                @Override
                public void onAdWillDisplay(@NonNull InMobiInterstitial inMobiInterstitial) {
                    super.onAdWillDisplay(inMobiInterstitial);
                    Log.e(TAG, "InMobi onAdWillDisplay");
                }


                @Override
                public void onRewardsUnlocked(@NonNull InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                    // The reward is reported and the volume restored here. This listener never
                    // sets the completion flag and has no close handler, so InMobi never reports
                    // onClickCloseAd.
                    super.onRewardsUnlocked(inMobiInterstitial, map);
                    Log.e(TAG, "InMobi onRewardsUnlocked = " + map);
                    if (mRewardVideoCallback != null) {
                        mRewardVideoCallback.onRewardVerifyCallback();
                    }
                    if (mAudioManager != null) {
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, AudioManager.FLAG_PLAY_SOUND);
                    }

                }

                @Override
                public void onAdFetchSuccessful(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                    super.onAdFetchSuccessful(inMobiInterstitial, adMetaInfo);
                    Log.e(TAG, "InMobi onAdFetchSuccessful = " );
                }

                @Override
                public void onAdLoadSucceeded(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                    super.onAdLoadSucceeded(inMobiInterstitial, adMetaInfo);
                    // The interstitial is stored only once fully loaded, and showBanner also
                    // checks isReady before calling show.
                    AdModel adModel = mAdMap.get(id);
                    if (adModel == null) {
                        adModel = new AdModel();
                    }
                    adModel.setAdType(BannerType.AD_TYPE_INMOBI);
                    adModel.setAd(inMobiInterstitial);
                    mAdMap.put(id, adModel);
                    Log.e(TAG, "InMobi onAdLoadSucceeded = " );
                }

                @Override
                public void onAdLoadFailed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                    super.onAdLoadFailed(inMobiInterstitial, inMobiAdRequestStatus);
                    Log.e(TAG, "InMobi onAdLoadFailed = " + inMobiAdRequestStatus.getMessage());

                }
            });
            // Starts the fetch; the result arrives only through the listener above.
            inMobiInterstitial.load();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "InMobi initErr  = " + e.getLocalizedMessage());
        }

    }

    private void initAdColony( String finalAdIdentifier) {
        // Configures AdColony with the app id and this zone id. initAd calls this method again for
        // a missing or expired ad, so configure repeats on each such refresh.
        AdColony.configure(mContext, "YOUR_ADCOLONY_APP_ID", finalAdIdentifier);
        // Turns off the confirmation dialog before the video and the results dialog after it.
        AdColonyAdOptions ad_options = new AdColonyAdOptions()
                .enableConfirmationDialog(false)
                .enableResultsDialog(false);
        // Only onRequestFilled is handled, so a failed request stores no model and isFill stays
        // false for this zone.
        AdColony.requestInterstitial(finalAdIdentifier, new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                AdModel adModel = mAdMap.get(finalAdIdentifier);
                if (adModel == null) {
                    adModel = new AdModel();
                }
                adModel.setAdType(BannerType.AD_TYPE_ADCOLONY);
                adModel.setAd(adColonyInterstitial);
                mAdMap.put(finalAdIdentifier, adModel);
            }
        }, ad_options);
    }

    //显示第一个可用的广告，没有可用广告时回调 onNoResourceCallback
    public void showBanner() {

        // Drops calls that come less than 1000 ms after the last accepted one. Example: calls at
        // t=10000, 10600 and 11200 run, return and run (10600 - 10000 = 600 < 1000). mLastShowTime
        // is updated before any ad is found, so a call with no fill also starts the 1-second
        // window.
        if (mLastShowTime != 0 && System.currentTimeMillis() - mLastShowTime < 1000) {
            return;
        }
        mLastShowTime = System.currentTimeMillis();
        boolean isShowLoading = false;

        // The first entry that passes its network's readiness check is shown and the loop breaks,
        // so at most one ad plays per call.
        for (String key : mAdMap.keySet()) {
            AdModel adModel = mAdMap.get(key);
            if (adModel == null) {
                continue;
            }
            // Clears the completion flag on each entry visited up to and including the one shown.
            // The close handlers then see only a completion from this viewing.
            adModel.setCompleted(false);
            if (adModel.getAdType() == BannerType.AD_TYPE_GOOGLE) {
                if (adModel.getAd() != null && adModel.getAd() instanceof RewardedVideoAd && ((RewardedVideoAd) adModel.getAd()).isLoaded()) {
                    ((RewardedVideoAd) adModel.getAd()).show();
                    isShowLoading = true;
                    break;
                }
            } else if (adModel.getAdType() == BannerType.AD_TYPE_FACEBOOK) {
                if (adModel.getAd() != null && adModel.getAd() instanceof com.facebook.ads.RewardedVideoAd) {
                    if (((com.facebook.ads.RewardedVideoAd) adModel.getAd()).isAdLoaded()
                            && !((com.facebook.ads.RewardedVideoAd) adModel.getAd()).isAdInvalidated()) {
                        ((com.facebook.ads.RewardedVideoAd) adModel.getAd()).show();
                        isShowLoading = true;
                        break;
                    }
                }
            } else if (adModel.getAdType() == BannerType.AD_TYPE_UNITY) {
                // A Unity model of any identifier shows the SDK's default ad through
                // UnityAds.show(mContext), with no placement id passed.
                if (UnityAds.isReady("rewardedVideo")
                ) {
                    UnityAds.show(mContext);
                    isShowLoading = true;
                    break;
                }
            } else if (adModel.getAdType() == BannerType.AD_TYPE_ADCOLONY) {
                // This listener replaces the one set when the ad was requested. It reports reward
                // verification whenever the ad closes, however far the video played, and
                // onRequestFilled stays empty because the ad is already filled.
                if (adModel.getAd() != null && adModel.getAd() instanceof AdColonyInterstitial && !((AdColonyInterstitial) adModel.getAd()).isExpired()) {
                    ((AdColonyInterstitial) adModel.getAd()).setListener(new AdColonyInterstitialListener() {
                        @Override
                        public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {

                        }

                        @Override
                        public void onClosed(AdColonyInterstitial adColonyInterstitial) {
                            super.onClosed(adColonyInterstitial);
                            if (mRewardVideoCallback != null) {
                                mRewardVideoCallback.onRewardVerifyCallback();
                            }
                            if (mAudioManager != null) {
                                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, AudioManager.FLAG_PLAY_SOUND);
                            }

                        }
                    });

                    ((AdColonyInterstitial) adModel.getAd()).show();
                    isShowLoading = true;
                    break;
                }
            } else if (adModel.getAdType() == BannerType.AD_TYPE_INMOBI) {
                if (adModel.getAd() != null && adModel.getAd() instanceof InMobiInterstitial && ((InMobiInterstitial) adModel.getAd()).isReady()) {
                    ((InMobiInterstitial) adModel.getAd()).show();
                    isShowLoading = true;
                    break;
                }
            } else if (adModel.getAdType() == BannerType.AD_TYPE_TAPJOY) {
                if (adModel.getAd() != null && adModel.getAd() instanceof TJPlacement && ((TJPlacement) adModel.getAd()).isContentReady()) {
                    ((TJPlacement) adModel.getAd()).showContent();
                    isShowLoading = true;
                    break;
                }
            } else if (adModel.getAdType() == BannerType.AD_TYPE_VUNGLE) {
                // The key is the Vungle placement id that initVungleAd loaded.
                if (Vungle.canPlayAd(key)) {
                    showVungle(key);
                    isShowLoading = true;
                    break;
                }
            } else if (adModel.getAdType() == BannerType.AD_TYPE_MOPUB) {
                if (MoPubRewardedVideos.hasRewardedVideo(key)) {
                    MoPubRewardedVideos.showRewardedVideo(key);
                    isShowLoading = true;
                    break;
                }
            }
        }
        // The music stream is muted only when a show call was made. Otherwise onNoResourceCallback
        // fires once for this call.
        if (isShowLoading) {
            if (mAudioManager != null) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
            }
        } else {
            if (mRewardVideoCallback != null) {
                mRewardVideoCallback.onNoResourceCallback();
            }
        }
    }

    private void showVungle(String key) {
        // Plays the placement with no ad config, and the callback below handles the end of the ad.
        Vungle.playAd(key, null, new PlayAdCallback() {
            @Override
            public void onAdStart(String s) {
                Log.i(TAG, "vungle onAdStart = " + s);
            }

            @Override
            public void onAdEnd(String s, boolean b, boolean b1) {
                Log.i(TAG, "vungle onAdEnd = " + s + " , completed = " + b);
                if (b) {
                    if (mRewardVideoCallback != null) {
                        mRewardVideoCallback.onRewardVerifyCallback();
                    }
                    if (mAudioManager != null) {
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, AudioManager.FLAG_PLAY_SOUND);
                    }
                    initVungleAd(key);
                }
            }

            @Override
            public void onAdEnd(String s) {

            }

            @Override
            public void onAdClick(String s) {
                Log.i(TAG, "vungle onAdClick = " + s);
            }

            @Override
            public void onAdRewarded(String s) {
                Log.i(TAG, "vungle onAdRewarded = " + s);

            }

            @Override
            public void onAdLeftApplication(String s) {
                Log.i(TAG, "vungle onAdLeftApplication = " + s);
            }

            @Override
            public void onError(String s, VungleException e) {
                Log.i(TAG, "vungle onError = " + e.getLocalizedMessage());
            }
        });
    }

    /**
     * Returns early for an empty id or for an ad that is still loaded and valid. Otherwise it
     * creates a new ad, starts its load and stores it at once, so readiness is later judged by
     * isAdLoaded and isAdInvalidated.
     */
    private void initFacebookAd( String id) {
        if (StringUtils.isEmpty(id)) {
            return;
        }
        AdModel adModel = mAdMap.get(id);
        if (adModel != null && adModel.getAd() != null && adModel.getAd() instanceof com.facebook.ads.RewardedVideoAd) {
            if (((com.facebook.ads.RewardedVideoAd) adModel.getAd()).isAdLoaded()
                    && !((com.facebook.ads.RewardedVideoAd) adModel.getAd()).isAdInvalidated()) {
                return;
            }

        }



        com.facebook.ads.RewardedVideoAd rewardedVideoAd = new com.facebook.ads.RewardedVideoAd(mContext, id);

        rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(new RewardedVideoAdListener() {
                            @Override
                            public void onRewardedVideoCompleted() {
                                // Marks the viewing completed before reporting, so the close
                                // handler that follows does not also report onClickCloseAd.
                                AdModel adModel1 = mAdMap.get(id);
                                if (adModel1 != null) {
                                    adModel1.setCompleted(true);
                                }
                                if (mRewardVideoCallback != null) {
                                    mRewardVideoCallback.onRewardVerifyCallback();
                                }
                                if (mAudioManager != null) {
                                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, AudioManager.FLAG_PLAY_SOUND);
                                }
                            }

                            @Override
                            public void onRewardedVideoClosed() {
                                // Reloads first, then reads the flag. The reload reuses the same
                                // AdModel object, so the completion flag survives it.
                                initFacebookAd(id);
                                AdModel adModel1 = mAdMap.get(id);
                                if (adModel1 != null && !adModel1.isCompleted()) {
                                    if (mRewardVideoCallback != null) {
                                        mRewardVideoCallback.onClickCloseAd();
                                    }
                                }
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                Log.e(TAG, "facebook err = " + adError.getErrorCode() + " , ms = " + adError.getErrorMessage());
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                Log.e(TAG, "fb  onAdLoaded id = " + ad.getPlacementId());
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        })
                        .build());

        // The existing model is reused and only its ad is replaced, so a completion flag already
        // set is kept.
        if (adModel == null) {
            adModel = new AdModel();
        }
        adModel.setAdType(BannerType.AD_TYPE_FACEBOOK);
        adModel.setAd(rewardedVideoAd);
        mAdMap.put(id, adModel);

    }

    /**
     * The identifier is the Unity game id passed to initialize. The method returns early for an
     * empty id or when the "rewardedVideo" placement is already ready.
     */
    private void initUnityAd( String adIdentifier) {
        if (StringUtils.isEmpty(adIdentifier)) {
            return;
        }
        if (UnityAds.isReady("rewardedVideo")
        ) {
            return;
        }

        IUnityAdsListener listener = new IUnityAdsListener() {

            @Override
            public void onUnityAdsReady(String s) {
                Log.i(TAG, "onUnityAdsReady , s = " + s);
            }

            @Override
            public void onUnityAdsStart(String s) {
                Log.i(TAG, "onUnityAdsStart , s = " + s);
            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                Log.i(TAG, "onUnityAdsFinish , s = " + s);
                // COMPLETED reports the reward and restores the volume. SKIPPED reports
                // onClickCloseAd and leaves the stream muted. ERROR does nothing.
                if (finishState == UnityAds.FinishState.COMPLETED) {
                    if (mRewardVideoCallback != null) {
                        mRewardVideoCallback.onRewardVerifyCallback();
                    }
                    if (mAudioManager != null) {
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, AudioManager.FLAG_PLAY_SOUND);
                    }
                } else if (finishState == UnityAds.FinishState.SKIPPED) {
                    if (mRewardVideoCallback != null) {
                        mRewardVideoCallback.onClickCloseAd();
                    }
                } else if (finishState == UnityAds.FinishState.ERROR) {

                }
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                Log.i(TAG, "onUnityAdsError , s = " + s + " , err = " + unityAdsError.toString());
            }
        };
        UnityAds.initialize(mContext, adIdentifier, listener);
        // A new model holding only the type replaces any earlier one on each call; readiness is
        // always asked of UnityAds.
        AdModel adModel = new AdModel();
        adModel.setAdType(BannerType.AD_TYPE_UNITY);
        mAdMap.put(adIdentifier, adModel);
    }

    private void initGoogleBanner( String adIdentifier) {
        if (StringUtils.isEmpty(adIdentifier)) {
            return;
        }
        // In the debug configuration a fixed id replaces the configured one. The load and the
        // model stored below then use that replacement id.
        if (IdentityConstants.CONFIG_TYPE == IdentityConstants.CONFIG_TYPE_DEBUG) {
            adIdentifier = "ca-app-pub-3940256099942544/5224354917";
        }
        // The listener below is set on this instance before loadAd, so load and playback events
        // reach it.
        RewardedVideoAd rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(mContext);
        String finalId = adIdentifier;
        rewardedVideoAd.setRewardedVideoAdListener(new com.google.android.gms.ads.reward.RewardedVideoAdListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
                Log.e(TAG, "google广告  onRewardedVideoAdLoaded");
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.e(TAG, "用户取消google广告");
                AdModel adModel = mAdMap.get(finalId);
                if (adModel != null && !adModel.isCompleted()) {
                    if (mRewardVideoCallback != null) {
                        mRewardVideoCallback.onClickCloseAd();
                    }
                }

                if (mAudioManager != null) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, AudioManager.FLAG_PLAY_SOUND);
                }
                initGoogleBanner(finalId);
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                Log.e(TAG, "google 广告奖励 " + rewardItem.getAmount());
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                Log.e(TAG, "google广告  onRewardedVideoAdLeftApplication");
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                Log.e(TAG, "加载广告google失败 , code = " + i);
            }

            @Override
            public void onRewardedVideoCompleted() {
                AdModel adModel = mAdMap.get(finalId);
                if (adModel != null) {
                    adModel.setCompleted(true);
                }
                if (mRewardVideoCallback != null) {
                    mRewardVideoCallback.onRewardVerifyCallback();
                }
            }
        });
        rewardedVideoAd.loadAd(adIdentifier, new AdRequest.Builder().build());
        // The model is stored right after loadAd, before loading finishes; isLoaded gates every
        // show and readiness check.
        AdModel adModel = mAdMap.get(adIdentifier);
        if (adModel == null) {
            adModel = new AdModel();
        }
        adModel.setAdType(BannerType.AD_TYPE_GOOGLE);
        adModel.setAd(rewardedVideoAd);
        mAdMap.put(adIdentifier, adModel);


    }


    /**
     * Disposes the timer first, so initAd cannot start new loads afterwards. Facebook ads are
     * destroyed only while loaded and valid, and AdColony ads only while unexpired. Other networks
     * are left as they are, and the map is not cleared.
     */
    public void destroy() {
        if (mRefreshSubscribe != null) {
            mRefreshSubscribe.dispose();
        }
        for (String key : mAdMap.keySet()) {
            AdModel adModel = mAdMap.get(key);
            if (adModel == null) {
                continue;
            }
            if (adModel.getAdType() == BannerType.AD_TYPE_FACEBOOK) {
                if (adModel.getAd() != null && adModel.getAd() instanceof com.facebook.ads.RewardedVideoAd) {
                    if (((com.facebook.ads.RewardedVideoAd) adModel.getAd()).isAdLoaded()
                            && !((com.facebook.ads.RewardedVideoAd) adModel.getAd()).isAdInvalidated()) {
                        ((com.facebook.ads.RewardedVideoAd) adModel.getAd()).destroy();
                    }
                }
            } else if (adModel.getAdType() == BannerType.AD_TYPE_ADCOLONY) {
                if (adModel.getAd() != null && adModel.getAd() instanceof AdColonyInterstitial && !((AdColonyInterstitial) adModel.getAd()).isExpired()) {
                    ((AdColonyInterstitial) adModel.getAd()).destroy();
                }
            }
        }
    }

    /**
     * Per-identifier record of network type, SDK ad object and whether the current viewing earned
     * its reward.
     */
    private static class AdModel {
        /**
         * One of the BannerType ad type constants; showBanner and destroy choose the network
         * branch by it.
         */
        private int adType;
        /**
         * SDK-specific ad object, cast by type before use. It stays null for Vungle and MoPub, and
         * for Unity models, which are checked through their SDK instead.
         */
        private Object ad;
        /**
         * Cleared by showBanner and set by the completion callbacks; close handlers read it to
         * choose between a reward and onClickCloseAd.
         */
        private boolean isCompleted;

        public int getAdType() {
            return adType;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        public Object getAd() {
            return ad;
        }

        public void setAd(Object ad) {
            this.ad = ad;
        }

        public boolean isCompleted() {
            return isCompleted;
        }

        public void setCompleted(boolean completed) {
            isCompleted = completed;
        }

    }

    /**
     * Receives the outcomes of showBanner and of the SDK callbacks; the current instance is read
     * each time an event fires.
     */
    public interface RewardVideoCallback {
        /**
         * Called when a network reports a finished or rewarded view, and for AdColony on any
         * close.
         */
        void onRewardVerifyCallback();

        /**
         * Called by showBanner when no entry in the map can be shown.
         */
        void onNoResourceCallback();

        /**
         * Called when a video closes or is skipped before completion; the default does nothing.
         */
        default void onClickCloseAd() {

        }
    }
}
