/*
 * Loads rewarded video ads for one activity from several ad SDKs and from self-hosted videos
 * cached by VideoCacheManager, then picks and plays one on request. The constructor walks the list
 * from BannerManager and starts each provider's setup and load. Loaded SDK objects go into mAdMap
 * as AdModel records under their ad identifiers, and a 60-second timer calls initAd to reload what
 * is missing. showBanner records analytics, then chooses an entry through showAdByProbability,
 * canShow and showAd, and mutes music while the ad plays. Provider listeners restore the volume
 * and report rewards or closes through the static RewardVideoCallback; destroy stops the timer and
 * releases ads.
 */
package com.rennevan.gogoal.manager.advertise;

import android.app.Service;
import android.media.AudioManager;
import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.banner.AdAlertViewModel.DataBean;
import com.rennevan.gogoal.banner.BannerManager;
import com.rennevan.gogoal.banner.VideoCacheManager;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.IdentityConstants;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.manager.AnalysisManager;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.model.TrackNewModel.TrackPositionModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.dialog.BannerDialog;
import com.rennevan.gogoal.utils.AppUtil;
import com.rennevan.gogoal.utils.FileUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Meant to be created per activity, but the callback, the reward-dedupe time and the reload
 * throttle time are static, so every instance shares them. Instance state is only touched from SDK
 * callbacks and the main-thread timer.
 */
public class RewardVideoManager {
    public static String TAG = "videoBanner";
    /**
     * Stays null when the constructor received a null or destroyed activity. In that case every
     * other field keeps its default, mVideoAdList stays null, and showBannerCope only calls
     * onJump.
     */
    private BaseActivity mContext;
    /**
     * Order matters: showAdByProbability groups consecutive entries with the same arrange value,
     * so entries of one group must be adjacent. The same list drives initAd, isFill and the
     * fallback loop in showBannerCope.
     */
    private List<DataBean> mVideoAdList;
    /**
     * Null when the audio service lookup threw; the volume writes in this class check for null
     * before muting or restoring.
     */
    private AudioManager mAudioManager = null;
    /**
     * Time of the last delivered reward. Reward callbacks return early when a new reward arrives
     * within 1000 ms of it. Because the field is static, the window is shared by all providers and
     * all instances.
     */
    private static long mLastFinishTime;
    /**
     * Static and set when the class loads, so initAd does nothing in the first 5 seconds after
     * that. Any instance's pass also throttles every other instance for the next 5 seconds.
     */
    private static long mLastInitAdTime = System.currentTimeMillis();
    /**
     * Music stream volume read once at construction; it is written back after an ad ends because
     * showBannerCope sets the volume to 0 when an ad starts.
     */
    private int mCurrentVolume;
    /**
     * Each constructor call, each showBanner call and setRewardVideoCallback overwrite this single
     * reference. Listeners created by any instance report to whichever callback was stored last.
     */
    private static RewardVideoCallback mRewardVideoCallback;
    /**
     * One AdModel per ad identifier. Loaders create or reuse the entry, and readiness checks look
     * it up by DataBean.getAdIdentifier().
     */
    Map<String, AdModel> mAdMap = new HashMap<>();
    /**
     * Passed to TrackNewModel as the stage value. Self-hosted video triggers and all click records
     * use TYPE_CONTINUE, while SDK and Unity triggers use TYPE_FINISH.
     */
    public static final int TYPE_CONTINUE = 1;
    public static final int TYPE_FINISH   = 2;
    public static final int TYPE_NO_FILL  = 3;
    // 广告类型
    private static final int TYPE_VIDEO       = 3;
    /**
     * Ad type codes compared with DataBean.getType() and stored in AdModel.adType. TYPE_VIDEO
     * marks a self-hosted video; the others select an SDK branch in the loaders, canShow, showAd
     * and isFill.
     */
    private static final int TYPE_GOOGLE_AD   = 4;
    private static final int TYPE_FACEBOOK_AD = 5;
    private static final int TYPE_UNITY       = 6;
    private static final int TYPE_VUNGLE      = 7;
    private static final int TYPE_ADCOLONY    = 8;
    private static final int TYPE_INMOBI      = 9;
    private static final int TYPE_TAPJOY      = 10;
    private static final int TYPE_MOPUB       = 11;
    private static final int TYPE_APPODEAL    = 12;
    private static final int TYPE_PANGLE      = 13;
    /**
     * Start time of the last showBannerCope attempt; a second request within 1000 ms is turned
     * into onJump.
     */
    private long mLastShowTime;
    /**
     * Set by every showBanner overload, and null for the plain one. When null, no analytics are
     * recorded and isShield never blocks an entry.
     */
    private TrackPositionModel mTrackPositionModel;
    /**
     * True only while the fallback loop in showBannerCope runs. During that time showAd ignores
     * shield bits and will play a self-hosted video even if its package is already installed.
     */
    private boolean  mForceShowVideoAd = false;
    /**
     * Handle of the 60-second reload timer; destroy disposes it, and the timer otherwise keeps
     * calling initAd.
     */
    private Disposable mRefreshSubscribe;
    /**
     * Set after the first self-hosted video finishes caching. After that, initAd stops starting
     * new video downloads.
     */
    private boolean hadVideoLoadComplete = false;
    /**
     * Entries whose video caching was already requested. initAd skips them; entries are only ever
     * added here.
     */
    private List<AdAlertViewModel.DataBean> loadVideoList = new ArrayList<>();

    /**
     * Starts loading every configured provider once, then starts the refresh timer. A null or
     * destroyed activity leaves the manager empty, with no loads and no timer.
     */
    public RewardVideoManager(BaseActivity activity, RewardVideoCallback rewardVideoCallback) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        this.mContext = activity;
        try {
            // Lookup failures are only logged, and mAudioManager stays null.
            mAudioManager = (AudioManager) activity.getSystemService(Service.AUDIO_SERVICE);
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (mAudioManager != null){
            // Saved before any ad mutes the stream, so listeners can restore the user's volume
            // afterwards.
            mCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        // Overwrites the shared static callback, so listeners from an older instance now report
        // here too.
        mRewardVideoCallback = rewardVideoCallback;
        mVideoAdList = BannerManager.getInstance(mContext).getVideoAdList();
        if (mVideoAdList != null && !mVideoAdList.isEmpty()) {
            int videoCount = 0;
            for (int i = 0; i < mVideoAdList.size(); i++) {
                DataBean datum = mVideoAdList.get(i);
                // Caps self-hosted videos in this first pass. The check runs before the increment,
                // so up to three uninstalled entries are requested; for example, with five, counts
                // 0, 1 and 2 pass and the fourth and fifth are skipped.
                if (videoCount > 2 && datum.getType() == TYPE_VIDEO) {
                   continue;
                }
                switch (datum.getType()) {
                    case TYPE_GOOGLE_AD:
                        // Google ads load in every configuration except the release-channel one,
                        // while Facebook ads load only in the release configuration.
                        if (IdentityConstants.CONFIG_TYPE != IdentityConstants.CONFIG_TYPE_RELEASE_CHANNEL) {
                            initGoogleBanner(datum.getAdIdentifier());
                        }
                        break;
                    case TYPE_FACEBOOK_AD:
                        if (IdentityConstants.CONFIG_TYPE == IdentityConstants.CONFIG_TYPE_RELEASE) {
                            initFacebookAd(datum.getAdIdentifier(), datum.getId());
                        }
                        break;
                    case TYPE_UNITY:
                        initUnityAd();
                        break;
                    case TYPE_VIDEO:
                        // Only entries whose package is not installed on the device count toward
                        // the cap and are cached.
                        if (!AppUtil.isInstalled(mContext, datum.getPackageId())) {
                            videoCount++;
                            initVideoAd(datum);
                        }
                        break;
                    case TYPE_VUNGLE:
                        initVungle(datum.getAdIdentifier());
                        break;
                    case TYPE_TAPJOY:
                        initTapJoy(datum.getAdIdentifier());
                        break;
                    case TYPE_ADCOLONY:
                        initAdColony(datum.getAdIdentifier());
                        break;
                    case TYPE_INMOBI:
                        initInmobiSdk(datum.getAdIdentifier(), datum.getId());
                        break;
                    case TYPE_MOPUB:
                        initMopub(datum.getAdIdentifier(), datum.getId());
                        break;
                    case TYPE_APPODEAL:
                        initAppodeal(datum);
                        break;
                    case TYPE_PANGLE:
                        // The Pangle SDK is initialised first; initPangleAd returns at once when
                        // it is already initialised.
                        initPangleAd();
                        initPangle(datum.getAdIdentifier());
                        break;
                }
            }
            // When fewer than two videos were requested, video entries are requested in list order
            // until the count reaches 2, whether installed or not. Example: one uninstalled entry
            // gives a count of 1, so the first video entry in the list is requested again;
            // isDownloading keeps that from starting a second download.
            if (videoCount < 2) {
                for (int i = 0; i < mVideoAdList.size(); i++) {
                    DataBean datum = mVideoAdList.get(i);
                    if (datum.getType() == TYPE_VIDEO && videoCount < 2) {
                        videoCount++;
                        initVideoAd(datum);
                    }
                }
            }
        }

        if (mRefreshSubscribe == null){
            // The null check always passes here, so each instance starts its own timer. Ticks
            // arrive every 60 seconds on the main thread, and initAd filters them further.
            mRefreshSubscribe = Observable.interval(60, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> initAd());
        }
    }

    /**
     * Requests one Pangle rewarded video for the identifier. The loaded TTRewardVideoAd is stored
     * in mAdMap, and that stored object is what canShow, isFill and showAd treat as ready.
     */
    private void initPangle(String adIdentifier) {
        // Used as the user ID when no logged-in user data is available; otherwise the user's uid
        // is formatted as text.
        String userID = "tag123";
        if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData() != null){
            userID = String.format("%s", UserInfoModel.getUserInfo().getData().getUid());
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext);
        //step4:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adIdentifier)
                .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
                .setUserID(userID)//用户id
                .build();
        //step5:请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "pangle ad load err , code = "+ code + " , msg = " + message);
            }

            @Override
            public void onRewardVideoCached() {
               Log.i(TAG, "pangle ad onRewardVideoCached");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i(TAG, "pangle ad onRewardVideoAdLoad , ad = " + ad.toString());
                // Reuses an existing AdModel, so its completed flag survives the reload; a fresh
                // model starts with the flag false.
                AdModel adModel = mAdMap.get(adIdentifier);
                if (adModel == null) {
                    adModel = new AdModel();
                }
                adModel.setAdType(TYPE_PANGLE);
                adModel.setAd(ad);
                mAdMap.put(adIdentifier, adModel);
            }
        });
    }

    /**
     * Periodic and on-failure reload pass. It walks the ad list in order and reloads an entry's
     * provider when that entry has no ready ad. The first entry found ready ends the whole pass.
     */
    private void initAd(){
        // Skips when the last pass, by any instance, was 5 seconds ago or less, or when this
        // manager's activity is not the app's current activity. Background screens therefore do
        // not reload.
        if (System.currentTimeMillis() - mLastInitAdTime <= 5 * 1000 || mContext != BaseApplication.getmCurrentActivity()) {
            return;
        }
        // Stamped before loading, so the 5-second window runs from the start of this pass.
        mLastInitAdTime = System.currentTimeMillis();
        if (mVideoAdList != null && !mVideoAdList.isEmpty()) {
            for (DataBean dataBean : mVideoAdList) {
                AdModel model = mAdMap.get(dataBean.getAdIdentifier());
                if (dataBean.getType() == TYPE_GOOGLE_AD) {
                    // When a loaded ad of the checked type is present, the method returns and
                    // entries after this one are not visited.
                    if (model != null && model.getAd() != null && model.getAd() instanceof RewardedAd){
                        if (((RewardedAd)model.getAd()).isLoaded()){
                            return;
                        }
                    }
                    if (IdentityConstants.CONFIG_TYPE != IdentityConstants.CONFIG_TYPE_RELEASE_CHANNEL) {
                        initGoogleBanner(dataBean.getAdIdentifier());
                    }
                } else if (dataBean.getType() == TYPE_FACEBOOK_AD) {
                    if (model != null && model.getAd() != null && model.getAd() instanceof RewardedVideoAd){
                        if (((RewardedVideoAd)model.getAd()).isAdLoaded() && !((RewardedVideoAd)model.getAd()).isAdInvalidated()){
                            return;
                        }
                    }
                    if (IdentityConstants.CONFIG_TYPE == IdentityConstants.CONFIG_TYPE_RELEASE) {
                        initFacebookAd(dataBean.getAdIdentifier(), dataBean.getId());
                    }
                }else if (dataBean.getType() == TYPE_UNITY) {
                    // Unity entries are only checked for readiness here; no reload is started for
                    // them.
                    if (UnityAds.isReady(dataBean.getAdIdentifier())){
                        return;
                    }
                } else if (dataBean.getType() == TYPE_ADCOLONY) {
                    if (model != null && model.getAd() != null && model.getAd() instanceof AdColonyInterstitial){
                        if (!((AdColonyInterstitial)model.getAd()).isExpired()){
                            return;
                        }
                    }
                    initAdColony(dataBean.getAdIdentifier());
                }else if (dataBean.getType() == TYPE_INMOBI) {
                    if (model != null && model.getAd() != null && model.getAd() instanceof InMobiInterstitial){
                        if (((InMobiInterstitial)model.getAd()).isReady()){
                            return;
                        }
                    }
                    initInmobiAd(dataBean.getAdIdentifier(), dataBean.getId());
                }else if (dataBean.getType() == TYPE_TAPJOY) {
                    if (model != null && model.getAd() != null && model.getAd() instanceof TJPlacement){
                        if (((TJPlacement)model.getAd()).isContentReady()){
                            return;
                        }
                    }
                    initTapJoyAd(dataBean.getAdIdentifier());
                }else if (dataBean.getType() == TYPE_VUNGLE) {
                    if (Vungle.canPlayAd(dataBean.getAdIdentifier())){
                        return;
                    }
                    initVungleAd(dataBean.getAdIdentifier());
                } else if (dataBean.getType() == TYPE_MOPUB) {
                    // Mopub entries are reloaded on every pass that reaches them, without a
                    // readiness check.
                    initMopub(dataBean.getAdIdentifier(), dataBean.getId());
                } else if (dataBean.getType() == TYPE_VIDEO) {
                    // A non-empty String stored for a video entry counts as ready only if its
                    // cache file, named from the ad URL and end time, exists.
                    if (model != null && model.getAd() != null && (model.getAd() instanceof String)
                            && !StringUtils.isEmpty((String)model.getAd())) {
                        String urlCacheName = VideoCacheManager.getUrlCacheName(dataBean.getAdUrl(), dataBean.getEndTime());
                        boolean fileExists = FileUtils.isFileExists(urlCacheName);
                        if (urlCacheName != null && fileExists) {
                            return;
                        }
                    } else {
                        // Starts caching at most one new video per pass, and only until some video
                        // has finished caching. Entries already requested are not repeated.
                        if (!hadVideoLoadComplete && !loadVideoList.contains(dataBean)) {
                            initVideoAd(dataBean);
                            return;
                        }
                    }
                } else if (dataBean.getType() == TYPE_APPODEAL) {
                    initAppodeal(dataBean);
                }
            }
        }
    }

    private void initAppodeal(DataBean dataBean) {
    }

    /**
     * Records the entry as requested, then starts a download unless one is running for it or its
     * video is already usable. The DataBean's downloading flag is cleared on both success and
     * error, so a failed entry can be retried later.
     */
    public void initVideoAd(DataBean datum) {
        loadVideoList.add(datum);
        // The downloading flag is set before the asynchronous call, so a second call that arrives
        // while this download is pending does not start another.
        if (!datum.isDownloading() && !VideoCacheManager.isVideoEnable(datum.getAdUrl())) {
            datum.setDownloading(true);
            VideoCacheManager.playVideoCache(datum.getAdUrl(), new VideoCacheManager.VideoCacheCallback() {
                @Override
                public void onVideoCacheSuccess(String url) {
                    datum.setDownloading(false);
                    // Success on any entry flips this manager-wide flag; after that, initAd stops
                    // requesting further videos.
                    hadVideoLoadComplete = true;
                }

                @Override
                public void onVideoCacheError(String errorMsg) {
                    datum.setDownloading(false);
                }
            });
        }
    }

    /**
     * 是否加载完成了
     *
     * @return true          加载好了否则未加载好
     */
    public boolean isFill(){
        // Returns true as soon as any entry in list order has a playable ad. Entries of type Mopub
        // or Appodeal never count, and an empty or null list gives false.
        if (mVideoAdList != null && !mVideoAdList.isEmpty()) {
            for (DataBean dataBean : mVideoAdList) {
                AdModel model = mAdMap.get(dataBean.getAdIdentifier());
                if (dataBean.getType() == TYPE_GOOGLE_AD) {
                    // Google readiness is read from the rewarded video object that
                    // initGoogleBanner stores.
                    if (model != null && model.getAd() != null && model.getAd() instanceof com.google.android.gms.ads.reward.RewardedVideoAd){
                        if (((com.google.android.gms.ads.reward.RewardedVideoAd)model.getAd()).isLoaded()){
                            return true;
                        }
                    }
                } else if (dataBean.getType() == TYPE_FACEBOOK_AD) {
                    if (model != null && model.getAd() != null && model.getAd() instanceof RewardedVideoAd){
                        if (((RewardedVideoAd)model.getAd()).isAdLoaded() && !((RewardedVideoAd)model.getAd()).isAdInvalidated()){
                            return true;
                        }
                    }
                }else if (dataBean.getType() == TYPE_UNITY) {
                    if (UnityAds.isReady(dataBean.getAdIdentifier())){
                        return true;
                    }
                } else if (dataBean.getType() == TYPE_ADCOLONY) {
                    if (model != null && model.getAd() != null && model.getAd() instanceof AdColonyInterstitial){
                        if (!((AdColonyInterstitial)model.getAd()).isExpired()){
                            return true;
                        }
                    }
                }else if (dataBean.getType() == TYPE_INMOBI) {
                    if (model != null && model.getAd() != null && model.getAd() instanceof InMobiInterstitial) {
                        if (((InMobiInterstitial)model.getAd()).isReady()){
                            return true;
                        }
                    }
                }else if (dataBean.getType() == TYPE_TAPJOY) {
                    if (model != null && model.getAd() != null && model.getAd() instanceof TJPlacement){
                        if (((TJPlacement)model.getAd()).isContentReady()){
                            return true;
                        }
                    }
                }else if (dataBean.getType() == TYPE_VUNGLE) {
                    if (Vungle.canPlayAd(dataBean.getAdIdentifier())){
                        return true;
                    }
                } else if (dataBean.getType() == TYPE_MOPUB) {

                } else if (dataBean.getType() == TYPE_VIDEO) {
                    // Self-hosted videos count once their URL is cached, without the
                    // installed-package check that canShow applies.
                    if (VideoCacheManager.isVideoEnable(dataBean.getAdUrl())){
                        return true;
                    }
                } else if (dataBean.getType() == TYPE_APPODEAL) {

                } else if (dataBean.getType() == TYPE_PANGLE) {
                    // A stored Pangle ad counts as ready. After a verified reward, onRewardVerify
                    // clears it, so that ad stops counting.
                    if (model != null && model.getAd() != null && model.getAd() instanceof TTRewardVideoAd) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Initialises the Vungle SDK with the app ID from resources, then loads the placement from the
     * success callback. A destroyed or missing activity skips both.
     */
    private void initVungle(String adIdentifier){
        if (mContext == null || mContext.isDestroyed()) {
            return;
        }
        // initialize vungle SDK
        Vungle.init(ResourceUtils.hcString(R.string.vungle_app_id), mContext.getApplicationContext(), new InitCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "Vungle init onSuccess" );
                // Loading waits for init success because initVungleAd does nothing while the SDK
                // is uninitialised.
                initVungleAd(adIdentifier);
            }

            @Override
            public void onError(VungleException exception) {
                Log.i(TAG, "Vungle init onError = " + exception.getLocalizedMessage() );
            }

            @Override
            public void onAutoCacheAdAvailable(String s) {
                Log.i(TAG, "Vungle init onAutoCacheAdAvailable = " + s );
            }
        });

    }

    private void initVungleAd(String adIdentifier) {
        // Does nothing before Vungle init completes. initVungle calls back in after success, and
        // initAd retries on later passes.
        if (Vungle.isInitialized()){
            Vungle.loadAd(adIdentifier, new LoadAdCallback() {
                @Override
                public void onAdLoad(String s) {
                    Log.i(TAG, "VungleAd init onAdLoad = " + s );
                    // The model stores no ad object for Vungle. canShow and showAd read readiness
                    // from Vungle.canPlayAd instead, so this entry only records the type that
                    // routes showAd.
                    AdModel model = mAdMap.get(adIdentifier);
                    if (model == null) {
                        model = new AdModel();
                    }
                    model.setAdType(TYPE_VUNGLE);
                    mAdMap.put(adIdentifier, model);
                }

                @Override
                public void onError(String s, VungleException exception) {
                    Log.i(TAG, "VungleAd init onError = " + exception.getLocalizedMessage() );
                }
            });
        }
    }

    /**
     * Connects the Tapjoy SDK with logging enabled and requests the placement once connected. A
     * connection failure is ignored, so nothing loads until initAd retries initTapJoyAd.
     */
    private void initTapJoy(String adIdentifier) {
        Hashtable<String, String> connectFlags = new Hashtable<String, String>();

        connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");

        Tapjoy.connect(mContext, "YOUR_TAPJOY_SDK_KEY", connectFlags, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                initTapJoyAd(adIdentifier);
            }

            @Override
            public void onConnectFailure() {
            }
        });
    }

    /**
     * Creates and requests a Tapjoy placement. The placement is stored in mAdMap only when its
     * content is ready, and its listener handles the reward, the close and the reload.
     */
    private void initTapJoyAd(String adIdentifier) {
        TJPlacement videoPlacement = Tapjoy.getPlacement(adIdentifier, new TJPlacementListener() {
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
                // Reuses the AdModel if present, keeping its completed flag, and stores the
                // placement that canShow checks with isContentReady.
                AdModel model = mAdMap.get(adIdentifier);
                if (model == null) {
                    model = new AdModel();
                }
                model.setAdType(TYPE_TAPJOY);
                model.setAd(tjPlacement);
                mAdMap.put(adIdentifier, model);
            }

            @Override
            public void onContentShow(TJPlacement tjPlacement) {
                Log.e(TAG, "TapJoy onContentShow ");
            }

            @Override
            public void onContentDismiss(TJPlacement tjPlacement) {
                Log.e(TAG, "TapJoy onContentDismiss ");
                // A fresh placement is requested first. The completed flag is then read from the
                // same AdModel, which the reload does not reset, to decide whether the user closed
                // without a reward.
                initTapJoyAd(adIdentifier);

                AdModel model = mAdMap.get(adIdentifier);
                // Closing without a completed reward reports onClickCloseAd; a rewarded view
                // reports nothing more here.
                if (model != null && !model.isCompleted()){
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
                // In this listener a click marks the ad completed and delivers the reward. A
                // second reward within 1000 ms of the last one is dropped; for example, at 900 ms
                // it is ignored, and at 1500 ms it passes.
                if (mLastFinishTime != 0 &&  System.currentTimeMillis() - mLastFinishTime <= 1000) {
                    return;
                }
                mLastFinishTime = System.currentTimeMillis();
                AdModel model = mAdMap.get(adIdentifier);
                if (model != null) {
                    model.setCompleted(true);
                }
                if (mRewardVideoCallback != null){
                    mRewardVideoCallback.onRewardVerifyCallback();
                }
                if (mAudioManager != null){
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, AudioManager.FLAG_PLAY_SOUND);
                }
            }
        });
        // Starts the asynchronous request; the results arrive in the listener above.
        videoPlacement.requestContent();
    }

    /**
     * Initialises the InMobi SDK with debug logging and a consent object, then loads the
     * interstitial once init reports no error. If building the consent JSON fails, init still runs
     * with whatever keys were added.
     */
    private void initInmobiSdk(String adIdentifier, int id) {
        JSONObject consent = new JSONObject();
        try {
            InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
            consent.put("gdpr_consent_available", true);
            consent.put("gdpr", "0");
            consent.put("gdpr_consent", "YOUR_GDPR_CONSENT");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        InMobiSdk.init(mContext, "YOUR_INMOBI_ACCOUNT_ID", consent, new SdkInitializationListener() {
            @Override
            public void onInitializationComplete(Error error) {
                if (error != null) {
                    Log.e(TAG, "InMobi Init failed -" + error.getMessage());
                } else {
                    initInmobiAd(adIdentifier, id);
                    Log.d(TAG, "InMobi Init Successful");
                }
            }
        });
    }

    /**
     * Builds and loads an InMobi interstitial for the placement. The loaded instance is stored in
     * mAdMap, and rewards, clicks and fetch results are handled by its listener.
     */
    private void initInmobiAd(String s, int adid) {
        long placementId = 0;
        try {
            // A non-numeric identifier throws here, and the catch below only logs it, so no ad is
            // created.
            placementId = Long.parseLong(s);
            InMobiInterstitial instance = new InMobiInterstitial(mContext, placementId, new InterstitialAdEventListener() {
                @Override
                public void onAdFetchFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
                    super.onAdFetchFailed(inMobiInterstitial, inMobiAdRequestStatus);
                    Log.e(TAG, "InMobi onAdFetchFailed , msg = " + inMobiAdRequestStatus.getMessage());
                }

                @Override
                public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
                    super.onAdWillDisplay(inMobiInterstitial);
                    Log.e(TAG, "InMobi onAdWillDisplay" );
                }

                @Override
                public void onRewardsUnlocked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                    super.onRewardsUnlocked(inMobiInterstitial, map);
                    Log.e(TAG, "InMobi onRewardsUnlocked = " + map );
                    // Same 1000 ms duplicate-reward window as the other providers. Unlike the
                    // Tapjoy and Facebook paths, the AdModel's completed flag is not set here.
                    if (mLastFinishTime != 0 &&  System.currentTimeMillis() - mLastFinishTime <= 1000) {
                        return;
                    }
                    mLastFinishTime = System.currentTimeMillis();
                    if (mRewardVideoCallback != null){
                        mRewardVideoCallback.onRewardVerifyCallback();
                    }
                    if (mAudioManager != null){
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, AudioManager.FLAG_PLAY_SOUND);
                    }
                }

                @Override
                public void onAdFetchSuccessful(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
                    super.onAdFetchSuccessful(inMobiInterstitial, adMetaInfo);
                    Log.e(TAG, "InMobi onAdFetchSuccessful = "  );
                }

                @Override
                public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
                    super.onAdLoadSucceeded(inMobiInterstitial, adMetaInfo);
                    // Stored under the original identifier string s, which is the key that isFill,
                    // canShow and showAd use.
                    AdModel model = mAdMap.get(s);
                    if (model == null) {
                        model = new AdModel();
                    }
                    model.setAdType(TYPE_INMOBI);
                    model.setAd(inMobiInterstitial);
                    mAdMap.put(s, model);
                    Log.e(TAG, "InMobi onAdLoadSucceeded = ");
                }

                @Override
                public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
                    super.onAdLoadFailed(inMobiInterstitial, inMobiAdRequestStatus);
                    Log.e(TAG, "InMobi onAdLoadFailed = " + inMobiAdRequestStatus.getMessage());
                }

                @Override
                public void onAdClicked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                    super.onAdClicked(inMobiInterstitial, map);
                    // Click analytics use the adid captured when this load was started.
                    if (mTrackPositionModel != null) {
                        AnalysisManager.instanceAnalysisManager().addSummaryAdAnalysis(TrackNewModel.INSTANCE.generateClickAdModel(mTrackPositionModel, TYPE_CONTINUE, adid));
                    }
                }
            });

            // Starts the asynchronous load; onAdLoadSucceeded stores the instance when it is
            // ready.
            instance.load();

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "InMobi initErr  = " + e.getLocalizedMessage());
        }
    }

    /**
     * Configures AdColony for the zone and requests an interstitial without confirmation or result
     * dialogs. The filled interstitial is stored in mAdMap. Reward and click listeners are only
     * attached in showAd, just before the ad is shown.
     */
    private void initAdColony(String adIdentifier) {
        AdColony.configure(mContext, "YOUR_ADCOLONY_APP_ID", adIdentifier);
        AdColonyAdOptions adOptions = new AdColonyAdOptions()
                .enableConfirmationDialog(false)
                .enableResultsDialog(false);

        AdColony.requestInterstitial(adIdentifier, new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                AdModel model = mAdMap.get(adIdentifier);
                if (model == null) {
                    model = new AdModel();
                }
                model.setAdType(TYPE_ADCOLONY);
                model.setAd(adColonyInterstitial);
                mAdMap.put(adIdentifier, model);
            }
        }, adOptions);
    }

    /**
     *
     * @param rewardVideoCallback      视频播放监听
     * @param trackPositionModel       统计数据
     * @param addSummaryAdClick        是否添加广告点击统计
     */
    public void showBanner(RewardVideoCallback rewardVideoCallback, TrackPositionModel trackPositionModel, boolean addSummaryAdClick) {
        // Stored before showing, so showAd's shield check and every later listener record
        // analytics against this position.
        mTrackPositionModel = trackPositionModel;
        // The click on the ad entry point is recorded only when the caller asks for it and a
        // position is given.
        if (addSummaryAdClick && mTrackPositionModel != null) {
            AnalysisManager.instanceAnalysisManager().addSummaryAdAnalysis(TrackNewModel.INSTANCE.generateClickModel(mTrackPositionModel));
        }
        showBannerCope(rewardVideoCallback);
    }

    /**
     * 播放广告，并添加广告点击统计
     *
     * @param rewardVideoCallback      视频播放监听
     * @param trackPositionModel       统计数据
     */
    public void showBanner(RewardVideoCallback rewardVideoCallback, TrackPositionModel trackPositionModel) {
        // Same as the three-argument overload with addSummaryAdClick set to true.
        mTrackPositionModel = trackPositionModel;
        if (mTrackPositionModel != null) {
            AnalysisManager.instanceAnalysisManager().addSummaryAdAnalysis(TrackNewModel.INSTANCE.generateClickModel(mTrackPositionModel));
        }
        showBannerCope(rewardVideoCallback);
    }

    public void showBanner(RewardVideoCallback rewardVideoCallback) {
        // Clearing the position turns off analytics and shield checks for this show.
        mTrackPositionModel = null;
        showBannerCope(rewardVideoCallback);
    }

    /**
     * Shared body of the showBanner overloads: store the callback, debounce, choose and start an
     * ad, then mute the music or report that no ad was available.
     */
    private void showBannerCope(RewardVideoCallback rewardVideoCallback) {
        mRewardVideoCallback = rewardVideoCallback;
        // A request within 1000 ms of the previous one, or a manager with no ad list, is answered
        // with onJump. The time is not updated in that case, so the window counts from the last
        // accepted request.
        if ((mLastShowTime != 0 && System.currentTimeMillis() - mLastShowTime < 1000) || mVideoAdList == null) {
            if (mRewardVideoCallback != null) {
                mRewardVideoCallback.onJump();
            }
            return;
        }
        mLastShowTime = System.currentTimeMillis();

        // Starts from index 0, so the first arrange group in list order is tried first.
        boolean isShow = showAdByProbability(0);
        // 如果按照概率没有播放成功或者用户屏蔽的时候，播放一条视频广告
        if (!isShow) {
            //这种情况是要播放视频广告跳过一屏蔽
            mForceShowVideoAd = true;
            // Tries every entry in list order with shielding and the installed check lifted,
            // stopping at the first ad that starts.
            for (DataBean dataBean : mVideoAdList) {
                isShow = showAd(dataBean);
                if (isShow) {
                    break;
                }
            }
            //恢复屏蔽标记
            mForceShowVideoAd = false;
        }

        //播放广告时静音，否则重新加载广告
        if (isShow) {
            // The music stream is set to 0 while the ad plays; provider listeners write
            // mCurrentVolume back when the ad ends.
            if (mAudioManager != null) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
            }
        }else {
            // Kicks off a reload pass, subject to initAd's 5-second and current-activity checks,
            // and then tells the caller that nothing could be shown.
            initAd();
            if (mRewardVideoCallback != null) {
                mRewardVideoCallback.onNoResourceCallback();
            }
        }
    }

    /**
     * 按照概率播放广告
     *
     * @param curIndex     开始查找的位置
     */
    private boolean showAdByProbability(int curIndex) {
        // Tries the arrange group that starts at curIndex and recurses into the following groups
        // until an ad starts or the list ends.
        boolean result = false;
        // An index at or past the end returns false, which ends the recursion.
        if (mVideoAdList != null && mVideoAdList.size() > 0 && curIndex < mVideoAdList.size()) {
            //取得第一条数据
            DataBean dataBean = mVideoAdList.get(curIndex);
            //记录第一条可以播放的广告
            DataBean showVideoModel = null;
            //临时建立类来记录同一arrange下的广告信息
            List<DataBean> showAdModelList = new ArrayList<>();
            //循环所有排序相同的广告
            int allProbability = 0;
            // Collects consecutive entries whose arrange value equals the first one's, summing
            // their probabilities. curIndex ends at the first entry of the next group.
            while (curIndex < mVideoAdList.size()) {
                DataBean tempDataBean = mVideoAdList.get(curIndex);
                if (tempDataBean.getArrange() != dataBean.getArrange()) {
                    break;
                }
                // canShow also resets the completed flag of every AdModel it checks, including
                // entries after the first ready one.
                if (showVideoModel == null && canShow(tempDataBean)) {
                    showVideoModel = tempDataBean;
                }
                showAdModelList.add(tempDataBean);
                allProbability += tempDataBean.getProbability();
                curIndex++;
            }
            // The running sum always reaches the total, so the loop below picks exactly one
            // weighted entry and then breaks.
            if (allProbability > 0) {
                //根据所有相同排序广告的概率总和来播放广告
                Random random = new Random();
                // Weighted pick over the group. roll falls in [0, total), and the first entry
                // whose running sum reaches roll + 1 is chosen. Example: weights 20, 0, 30 give
                // a total of 50. Rolls 0 to 19 pick the first entry, rolls 20 to 49 pick the
                // third, and the zero-weight entry is never picked.
                int roll = random.nextInt(allProbability);
                int startNum = 0;
                for (DataBean model : showAdModelList) {
                    if (model.getProbability() == 0) {//如果广告概率为0则不播放
                        continue;
                    }
                    startNum += model.getProbability();
                    // Only the picked entry is tried. When it cannot start, the first ready entry
                    // of the group is tried, then the next group.
                    if (roll + 1 <= startNum) {
                        if (showAd(model)) {
                            result = true;
                            break;
                        } else {
                            if (showVideoModel != null) {
                                result = showAd(showVideoModel);
                                if (result) {
                                    break;
                                }
                            }
                            // The recursion's result is final, whether or not an ad started.
                            result = showAdByProbability(curIndex);
                            break;
                        }
                    }
                }
            } else {//如果广告概率都为0则顺序播放
                // With all weights zero, the first ready entry of the group is tried; showAd
                // returns false for null, and the next group follows.
                result = showAd(showVideoModel);
                if (!result) {
                    result = showAdByProbability(curIndex);
                }
            }
        }
        return result;
    }

    /**
     * 判断是否可以播放广告
     */
    private boolean canShow(DataBean dataBean) {
        // Checks readiness without showing anything. Self-hosted videos need a cached URL and an
        // uninstalled package; Unity needs UnityAds.isReady. Anything else is judged by the
        // AdModel stored for the identifier.
        if (dataBean.getType() == TYPE_VIDEO) {
            if (VideoCacheManager.isVideoEnable(dataBean.getAdUrl())) {// 判断是否下载好了
                if (!AppUtil.isInstalled(mContext, dataBean.getPackageId())) {// 判断下载好的安装包是否安装好了，否
                    return true;
                }
            }
        }else if (dataBean.getType() == TYPE_UNITY){
            if (UnityAds.isReady(dataBean.getAdIdentifier())){
                return true;
            }
        }

        // A video or Unity entry that is not ready falls through to this map check as well.
        AdModel model = mAdMap.get(dataBean.getAdIdentifier());
        if (model != null) {
            // Clears the completed flag before a possible show, so an earlier reward on this model
            // is not read as a new one on close.
            model.setCompleted(false);
            if (model.getAdType() == TYPE_GOOGLE_AD) {
                if (model.getAd() != null && model.getAd() instanceof com.google.android.gms.ads.reward.RewardedVideoAd) {
                    if (((com.google.android.gms.ads.reward.RewardedVideoAd) model.getAd()).isLoaded()) {
                        return true;
                    }
                }
            } else if (model.getAdType() == TYPE_FACEBOOK_AD) {
                if (model.getAd() != null && model.getAd() instanceof RewardedVideoAd){
                    if (((RewardedVideoAd)model.getAd()).isAdLoaded() && !((RewardedVideoAd)model.getAd()).isAdInvalidated()){
                        return true;
                    }
                }
            }else if (model.getAdType() == TYPE_ADCOLONY) {
                if (model.getAd() != null && model.getAd() instanceof AdColonyInterstitial){
                    if (!((AdColonyInterstitial)model.getAd()).isExpired()){
                        return true;
                    }
                }
            }else if (model.getAdType() == TYPE_INMOBI) {
                if (model.getAd() != null && model.getAd() instanceof InMobiInterstitial) {
                    if (((InMobiInterstitial)model.getAd()).isReady()){
                        return true;
                    }
                }
            }else if (model.getAdType() == TYPE_TAPJOY) {
                if (model.getAd() != null && model.getAd() instanceof TJPlacement){
                    if (((TJPlacement)model.getAd()).isContentReady()){
                        return true;
                    }
                }
            }else if (model.getAdType() == TYPE_VUNGLE) {
                // For Vungle, the SDK's answer is returned directly, whatever it is.
                return Vungle.canPlayAd(dataBean.getAdIdentifier());
            } else if (model.getAdType() == TYPE_MOPUB) {

            }  else if (model.getAdType() == TYPE_PANGLE) {
                if (model.getAd() != null && model.getAd() instanceof TTRewardVideoAd) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 播放广告
     *
     * @param dataBean     广告数据
     * @return 是否开始播放
     */
    private boolean showAd(DataBean dataBean) {
        // Starts one entry's ad and returns whether it started. Shielded entries and null are
        // refused; self-hosted video and Unity are tried first, then the SDK ad stored for the
        // identifier.
        if (dataBean == null) {
            return false;
        }
        //判断是否屏蔽
        if (isShield(dataBean)) {
            return false;
        }
        boolean startSuccess = false;
        if (dataBean.getType() == TYPE_VIDEO) {//如果是媒体广告的话
            if (VideoCacheManager.isVideoEnable(dataBean.getAdUrl())) {// 判断是否下载好了
                // The installed-package check is skipped while the fallback loop forces video.
                if (!AppUtil.isInstalled(mContext, dataBean.getPackageId()) || mForceShowVideoAd) {// 判断下载好的安装包是否安装好了，否
                    // A new BannerDialog is created only if the activity has no reward dialog
                    // showing. The dialog receives the callback, audio manager and track position,
                    // so it handles its own playback result.
                    if (mContext.getRewardVideoDialog() == null || !mContext.getRewardVideoDialog().isShowing()) {
                        if (mTrackPositionModel != null) {
                            AnalysisManager.instanceAnalysisManager().addSummaryAdAnalysis(TrackNewModel.INSTANCE.generateTriggerAdModel(mTrackPositionModel,TYPE_CONTINUE, dataBean.getId()));
                        }
                        BannerDialog bannerDialog = new BannerDialog(mContext, dataBean, mRewardVideoCallback, mAudioManager, mTrackPositionModel);
                        mContext.setRewardVideoDialog(bannerDialog);
                        bannerDialog.show();
                    }
                    // Counts as started even when an existing dialog was already showing and no
                    // new one was created.
                    startSuccess = true;
                }
            }
        } else if (dataBean.getType() == TYPE_UNITY) {
            if (UnityAds.isReady(dataBean.getAdIdentifier())){
                // Registers this instance's Unity completion and skip callbacks before showing;
                // rewards arrive through that callback, not through the show listener below.
                initUnityAd();
                if (mTrackPositionModel != null) {
                    AnalysisManager.instanceAnalysisManager().addSummaryAdAnalysis(TrackNewModel.INSTANCE.generateTriggerAdModel(mTrackPositionModel,TYPE_FINISH, dataBean.getId()));
                }
                // Only clicks are handled in this show listener; failure, start and completion are
                // left to the callback set by initUnityAd.
                UnityAds.show(mContext, dataBean.getAdIdentifier(), new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
                    }

                    @Override
                    public void onUnityAdsShowStart(String s) {

                    }

                    @Override
                    public void onUnityAdsShowClick(String s) {
                        if (mTrackPositionModel != null) {
                            AnalysisManager.instanceAnalysisManager().addSummaryAdAnalysis(TrackNewModel.INSTANCE.generateClickAdModel(mTrackPositionModel,TYPE_CONTINUE, dataBean.getId()));
                        }
                    }

                    @Override
                    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                    }
                });
                startSuccess = true;
            }
        }
        //第一种方式已经开始播放则直接返回，否则走第二套
        if (startSuccess) {
            // Returning here also skips the trigger record at the end, since the video and Unity
            // paths record their own triggers.
            return startSuccess;
        }

        // The branch is chosen by the AdModel's stored type, not by the DataBean's type, so an
        // entry is shown by whichever loader filled its identifier.
        AdModel model = mAdMap.get(dataBean.getAdIdentifier());
        if (model != null) {
            // Resets the completed flag so the close handlers can tell a rewarded view from an
            // early close.
            model.setCompleted(false);
            if (model.getAdType() == TYPE_GOOGLE_AD) {
                if (model.getAd() != null && model.getAd() instanceof com.google.android.gms.ads.reward.RewardedVideoAd) {
                    if (((com.google.android.gms.ads.reward.RewardedVideoAd) model.getAd()).isLoaded()) {
                        ((com.google.android.gms.ads.reward.RewardedVideoAd) model.getAd()).show();
                        startSuccess = true;
                    }
                }
            } else if (model.getAdType() == TYPE_FACEBOOK_AD) {
                if (model.getAd() != null && model.getAd() instanceof RewardedVideoAd){
                    if (((RewardedVideoAd)model.getAd()).isAdLoaded() && !((RewardedVideoAd)model.getAd()).isAdInvalidated()){
                        ((RewardedVideoAd)model.getAd()).show();
                        startSuccess = true;
                    }
                }
            }else if (model.getAdType() == TYPE_ADCOLONY) {
                if (model.getAd() != null && model.getAd() instanceof AdColonyInterstitial){
                    if (!((AdColonyInterstitial)model.getAd()).isExpired()){
                        ((AdColonyInterstitial)model.getAd()).setListener(new AdColonyInterstitialListener() {
                            @Override
                            public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {

                            }

                            // This listener delivers the reward when the interstitial closes,
                            // within the shared 1000 ms duplicate window, and records clicks for
                            // analytics.
                            @Override
                            public void onClosed(AdColonyInterstitial ad) {
                                super.onClosed(ad);
                                // A close within 1000 ms of the last reward returns early,
                                // skipping both the reward and the volume restore.
                                if (mLastFinishTime != 0 &&  System.currentTimeMillis() - mLastFinishTime <= 1000) {
                                    return;
                                }
                                mLastFinishTime = System.currentTimeMillis();
                                if (mRewardVideoCallback != null){
                                    mRewardVideoCallback.onRewardVerifyCallback();
                                }
                                if (mAudioManager != null) {
                                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, AudioManager.FLAG_PLAY_SOUND);
                                }
                            }

                            @Override
                            public void onClicked(AdColonyInterstitial ad) {
                                super.onClicked(ad);
                                if (mTrackPositionModel != null) {
                                    AnalysisManager.instanceAnalysisManager().addSummaryAdAnalysis(TrackNewModel.INSTANCE.generateClickAdModel(mTrackPositionModel, TYPE_CONTINUE, dataBean.getId()));
                                }
                            }
                        });
                        ((AdColonyInterstitial)model.getAd()).show();
                        startSuccess = true;
                    }
                }
            }else if (model.getAdType() == TYPE_INMOBI) {
                if (model.getAd() != null && model.getAd() instanceof InMobiInterstitial){
                    if (((InMobiInterstitial)model.getAd()).isReady()){
                        ((InMobiInterstitial)model.getAd()).show();
                        startSuccess = true;
                    }
                }
            }else if (model.getAdType() == TYPE_TAPJOY) {
                if (model.getAd() != null && model.getAd() instanceof TJPlacement){
                    if (((TJPlacement)model.getAd()).isContentReady()){
                        ((TJPlacement)model.getAd()).showContent();
                        startSuccess = true;
                    }
                }
            }else if (model.getAdType() == TYPE_VUNGLE) {
                if (Vungle.canPlayAd(dataBean.getAdIdentifier())){
                    // showVungle attaches the play listener; startSuccess is set right away,
                    // before the SDK reports any start.
                    showVungle(dataBean.getAdIdentifier(), dataBean.getId());
                    startSuccess = true;
                }
            } else if (model.getAdType() == TYPE_MOPUB) {

            } else if (model.getAdType() == TYPE_PANGLE) {
                if (model.getAd() != null && model.getAd() instanceof TTRewardVideoAd) {
                    // The stored ad object is shown once; the listener attached below clears or
                    // removes it afterwards.
                    TTRewardVideoAd ttRewardVideoAd = (TTRewardVideoAd) model.getAd();
                    //step6:设置监听后展示广告
                    ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                        @Override
                        public void onAdShow() {
                            Log.i(TAG, "pangle ad show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.i(TAG, "pangle ad onAdVideoBarClick" );
                            if (mTrackPositionModel != null) {
                                AnalysisManager.instanceAnalysisManager().addSummaryAdAnalysis(TrackNewModel.INSTANCE.generateClickAdModel(mTrackPositionModel, TYPE_CONTINUE, dataBean.getId()));
                            }
                        }

                        @Override
                        public void onAdClose() {
                            // 关闭后重新加载下一条广告
                            initPangle(dataBean.getAdIdentifier());
                            // A reload is requested before this entry is removed below. Whenever
                            // that load reports, onRewardVideoAdLoad creates a new AdModel if the
                            // entry is gone. The captured model still holds this show's completed
                            // flag, which picks reward or close.
                            if (mRewardVideoCallback != null) {
                                if (model.isCompleted()){
                                    mRewardVideoCallback.onRewardVerifyCallback();
                                } else {
                                    mRewardVideoCallback.onClickCloseAd();
                                }
                            }
                            // Removing the entry makes canShow and isFill report this Pangle ad as
                            // not ready until a new load arrives.
                            mAdMap.remove(dataBean.getAdIdentifier());
                            Log.i(TAG, "pangle ad onAdClose , com = " + model.isCompleted());
                            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, AudioManager.FLAG_PLAY_SOUND);
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.i(TAG, "pangle ad onVideoComplete");
                        }

                        @Override
                        public void onVideoError() {
                            Log.i(TAG, "pangle ad onVideoError");
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                            // A verified reward marks the model completed and drops the ad object,
                            // so the same ad cannot be shown again before it is removed on close.
                            if (rewardVerify) {
                                model.setCompleted(true);
                                model.setAd(null);
                            }
                            Log.i(TAG, "pangle ad onRewardVerify ，" +
                                    " rewardVerify = " + rewardVerify + " , rewardAmount = " + rewardAmount +
                                    " , rewardName = " + rewardName);
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.i(TAG, "pangle ad onSkippedVideo");
                        }
                    });
                    // Shows on this manager's activity with a custom scene; the interaction
                    // listener must already be set, which is why it is attached first.
                    ttRewardVideoAd.showRewardVideoAd(mContext, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    startSuccess = true;
                }
            }
        }

        // Records the trigger for every SDK-path start made while a track position is set.
        if (startSuccess && mTrackPositionModel != null) {
            AnalysisManager.instanceAnalysisManager().addSummaryAdAnalysis(TrackNewModel.INSTANCE.generateTriggerAdModel(mTrackPositionModel, TYPE_FINISH, dataBean.getId()));
        }

        return startSuccess;
    }

    /**
     * Blocks an entry when its shield bits share any bit with the position's bit, unless forced.
     * Example: shield bits 5 (binary 101) and position bit 4 (binary 100) give 5 & 4 = 4, so the
     * entry is shielded; with position bit 2 the result is 0 and it may show.
     */
    private boolean isShield(DataBean dataBean) {
        //屏蔽位与统计位置有交集且不是强制播放时屏蔽
        return mTrackPositionModel != null && (dataBean.getShieldBit() & mTrackPositionModel.getBit()) > 0 && !mForceShowVideoAd;
    }

    /**
     * Plays a loaded Vungle placement. The reward is delivered from onAdEnd, and clicks are
     * recorded against the id passed in.
     */
    private void showVungle(String adIdentifier, int id) {
        Vungle.playAd(adIdentifier, null, new PlayAdCallback() {
            @Override
            public void onAdStart(String s) {
                Log.i(TAG, "vungle onAdStart = " + s);
            }

            @Override
            public void onAdViewed(String s) {

            }

            @Override
            public void onAdEnd(String s, boolean b, boolean b1) {
                // The first boolean is logged as the completion flag, and only a true value leads
                // to a reward.
                Log.i(TAG, "vungle onAdEnd = " + s + " , completed = " + b);
                if (b){
                    // The empty branch drops a reward that falls within 1000 ms of the previous
                    // one; no reload is requested in that case.
                    if (mLastFinishTime != 0 &&  System.currentTimeMillis() - mLastFinishTime <= 1000) {

                    }else {
                        mLastFinishTime = System.currentTimeMillis();
                        if (mRewardVideoCallback != null){
                            mRewardVideoCallback.onRewardVerifyCallback();
                        }
                        if (mAudioManager != null) {
                            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, AudioManager.FLAG_PLAY_SOUND);
                        }
                        // The next ad is requested only after a delivered reward.
                        initVungleAd(adIdentifier);
                    }
                }
            }

            @Override
            public void onAdEnd(String s) {

            }

            @Override
            public void onAdClick(String s) {
                Log.i(TAG, "vungle onAdClick = " + s);
                // Click analytics use the id captured when the ad was shown.
                if (mTrackPositionModel != null) {
                    AnalysisManager.instanceAnalysisManager().addSummaryAdAnalysis(TrackNewModel.INSTANCE.generateClickAdModel(mTrackPositionModel, TYPE_CONTINUE, id));
                }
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

            @Override
            public void creativeId(String s) {

            }
        });
    }


    ///////////////////////////////////////////////////////////////////////////////////
    //                                                                              ///
    //                                  Ad  init                                    ///
    //                                                                              ///
    /////////////////////////////////////////////////////////////////////////////////
    private void initFacebookAd(String id, int adid) {
        // Loads a Facebook rewarded video unless the identifier is empty or the stored ad is
        // already loaded and valid. If constructing the ad with the activity throws, it retries
        // once with the context from mContext.getContext().
        if (StringUtils.isEmpty(id)){
            return;
        }
        // The existing AdModel, if any, is passed on so that its completed flag is kept across
        // reloads.
        AdModel model = mAdMap.get(id);
        if (model != null && model.getAd() != null && model.getAd() instanceof RewardedVideoAd){
            if (((RewardedVideoAd)model.getAd()).isAdLoaded() && !((RewardedVideoAd)model.getAd()).isAdInvalidated()){
               return;
            }
        }
        try {

            // The first attempt uses the activity as context.
            initFacebookAd(model, new RewardedVideoAd(mContext, id), id, adid);

        }catch (Exception e) {
            e.printStackTrace();
            try {

                // A second failure is only logged, and no ad is stored.
                initFacebookAd(model, new RewardedVideoAd(mContext.getContext(), id), id, adid);

            }catch (Exception e1){
                e1.printStackTrace();
            }
        }
    }

    /**
     * Attaches reward, click and close handling to the given ad, starts its load, and stores the
     * ad in mAdMap at once. Readiness is judged later by isAdLoaded and isAdInvalidated.
     */
    private void initFacebookAd(AdModel model, RewardedVideoAd mFacebookRewardedAd, String s, int adid) {
        RewardedVideoAdListener listener = new RewardedVideoAdListener() {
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
                if (mTrackPositionModel != null) {
                    AnalysisManager.instanceAnalysisManager().addSummaryAdAnalysis(TrackNewModel.INSTANCE.generateClickAdModel(mTrackPositionModel, TYPE_CONTINUE, adid));
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onRewardedVideoCompleted() {
                // Duplicate completions within 1000 ms are dropped. Otherwise the model is marked
                // completed before the callback, so the close handler does not also report
                // onClickCloseAd.
                if (mLastFinishTime != 0 &&  System.currentTimeMillis() - mLastFinishTime <= 1000) {

                }else {
                    mLastFinishTime = System.currentTimeMillis();
                    AdModel model = mAdMap.get(s);
                    if (model != null) {
                        model.setCompleted(true);
                    }
                    if (mRewardVideoCallback != null){
                        mRewardVideoCallback.onRewardVerifyCallback();
                    }
                    if (mAudioManager != null) {
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, AudioManager.FLAG_PLAY_SOUND);
                    }
                }
            }

            @Override
            public void onRewardedVideoClosed() {
                // The reload reuses the same AdModel without touching its completed flag, so the
                // check below still sees this viewing's result.
                initFacebookAd(s, adid);
                AdModel model = mAdMap.get(s);
                if (model != null && !model.isCompleted()) {
                    if (mRewardVideoCallback != null) {
                        mRewardVideoCallback.onClickCloseAd();
                    }
                }
            }
        };

        // The listener is bound through the load config; this listener is the only place Facebook
        // events are handled.
        RewardedVideoAd.RewardedVideoLoadConfigBuilder videoLoadConfigBuilder = mFacebookRewardedAd.buildLoadAdConfig().withAdListener(listener);
        mFacebookRewardedAd.loadAd(videoLoadConfigBuilder.build());
        // The ad is registered before it has loaded, so the map entry exists while the load is
        // still pending.
        if (model == null) {
            model = new AdModel();
        }
        model.setAdType(TYPE_FACEBOOK_AD);
        model.setAd(mFacebookRewardedAd);
        mAdMap.put(s, model);
    }

    /**
     * Registers callbacks with UnityAdsManager. Completion delivers the reward and restores the
     * volume, and a skip reports onClickCloseAd. These callbacks have no 1000 ms duplicate check.
     */
    private void initUnityAd() {
        UnityAdsManager.setAdsCallback(new AdsCallback() {
            @Override
            public void onAdsCompleted() {
                if (mRewardVideoCallback != null){
                    mRewardVideoCallback.onRewardVerifyCallback();
                }
                if (mAudioManager != null) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, AudioManager.FLAG_PLAY_SOUND);
                }
            }

            @Override
            public void onAdsSkipped() {
                if (mRewardVideoCallback != null) {
                    mRewardVideoCallback.onClickCloseAd();
                }
            }
        });
    }

    /**
     * Loads a Google rewarded video for the identifier and stores the SDK's rewarded video object
     * in mAdMap. Its listener reports rewards, closes and reloads. Empty identifiers are ignored.
     */
    private void initGoogleBanner(String id) {
        if (StringUtils.isEmpty(id)){
            return;
        }

        // In the debug configuration the configured identifier is replaced with a fixed one for
        // both the load request and the map key.
        if (IdentityConstants.CONFIG_TYPE == IdentityConstants.CONFIG_TYPE_DEBUG){
            id = "ca-app-pub-3940256099942544/5224354917";
        }

        final String finalId = id;
        // The object comes from MobileAds.getRewardedVideoAdInstance and is re-registered with a
        // new listener on every call.
        com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(mContext);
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
                AdModel model = mAdMap.get(finalId);
                // The completed flag is read before the reload below, to decide whether the user
                // left without a reward.
                if (model != null && !model.isCompleted()){
                    if (mRewardVideoCallback != null) {
                        mRewardVideoCallback.onClickCloseAd();
                    }
                }
                if (mAudioManager != null) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, AudioManager.FLAG_PLAY_SOUND);
                }
                // Every close requests the next ad, whether or not the reward was earned.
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
                Log.e(TAG, "google , onRewardedVideoCompleted = " );
                // Duplicate completions within 1000 ms are dropped. This path marks the model
                // completed and rewards, but does not restore the volume; the close handler does
                // that.
                if (mLastFinishTime != 0 &&  System.currentTimeMillis() - mLastFinishTime <= 1000) {

                }else {
                    mLastFinishTime = System.currentTimeMillis();
                    AdModel model = mAdMap.get(finalId);
                    if (model != null) {
                        model.setCompleted(true);
                    }
                    if (mRewardVideoCallback != null) {
                        mRewardVideoCallback.onRewardVerifyCallback();
                    }
                }
            }
        });


        AdRequest adRequest = new AdRequest.Builder().build();
        // The model is registered right after the load request, with the completed flag kept when
        // the entry already existed.
        rewardedVideoAd.loadAd(id, adRequest);
        AdModel model = mAdMap.get(id);
        if (model == null) {
            model = new AdModel();
        }
        model.setAdType(TYPE_GOOGLE_AD);
        model.setAd(rewardedVideoAd);
        mAdMap.put(id, model);
    }

    /**
     * Because the callback field is static, the new callback also receives events from listeners
     * created by other instances.
     */
    public void setRewardVideoCallback(RewardVideoCallback rewardVideoCallback) {
        // Stores the callback and re-registers this instance's Unity callback.
        mRewardVideoCallback = rewardVideoCallback;
        initUnityAd();
    }

    /**
     * Stops this instance's reload timer and releases loaded ads. Facebook and AdColony ads are
     * destroyed only while still loaded or unexpired, and Pangle references are dropped. Map
     * entries themselves stay in place.
     */
    public void destroy() {
        if (mRefreshSubscribe != null){
            mRefreshSubscribe.dispose();
        }
        // Iterates the map's keys and reads each entry back; nothing is removed during the loop.
        for (String key : mAdMap.keySet()) {
            AdModel model = mAdMap.get(key);
            if (model != null) {
                if (model.getAdType() == TYPE_GOOGLE_AD) {
                } else if (model.getAdType() == TYPE_FACEBOOK_AD) {
                    // Only a Facebook ad that is loaded and not invalidated gets destroy called.
                    if (model.getAd() != null && model.getAd() instanceof RewardedVideoAd){
                        if (((RewardedVideoAd)model.getAd()).isAdLoaded() && !((RewardedVideoAd)model.getAd()).isAdInvalidated()){
                            ((RewardedVideoAd)model.getAd()).destroy();
                        }
                    }
                }else if (model.getAdType() == TYPE_ADCOLONY) {
                    if (model.getAd() != null && model.getAd() instanceof AdColonyInterstitial){
                        if (!((AdColonyInterstitial)model.getAd()).isExpired()){
                            ((AdColonyInterstitial)model.getAd()).destroy();
                        }
                    }
                }  else if (model.getAdType() == TYPE_PANGLE) {
                    // Dropping the reference makes canShow and isFill treat this Pangle entry as
                    // not ready.
                    if (model.getAd() != null && model.getAd() instanceof TTRewardVideoAd) {
                        model.setAd(null);
                    }
                }
            }
        }
    }

    /**
     * Initialises the Pangle SDK once per process with the application context. It returns at once
     * if init already succeeded or no application context exists; results are only logged.
     */
    public static void initPangleAd() {
        // Until an earlier init succeeds, every call starts another asynchronous init attempt.
        if (TTAdSdk.isInitSuccess() || BaseApplication.getContext() == null) {
            return;
        }
        TTAdConfig config = new TTAdConfig.Builder().
                // 应用在Pangle后台的app_id
                appId(ResourceUtils.hcString(R.string.pangle_app_id)).
                // 使用TextureView播放视频
                useTextureView(true).
                // app名称
                appName(ResourceUtils.hcString(R.string.app_name)).
                // 应用当前的主题
                titleBarTheme(1).
                allowShowNotify(true).
                // 测试环境下开启debug
                debug(IdentityConstants.CONFIG_TYPE == IdentityConstants.CONFIG_TYPE_DEBUG).
                supportMultiProcess(false).
                // 异步初始化
                asyncInit(true).
                build();
        //step3:初始化sdk
        TTAdSdk.init(BaseApplication.getContext(), config, new TTAdSdk.InitCallback() {
            // Success and failure are only logged; loads requested through initPangle do not wait
            // for this callback.
            @Override
            public void success() {
                Log.i(TAG, "pangle Ad init Success");
            }

            @Override
            public void fail(int code, String msg) {
                Log.i(TAG, "pangle Ad init fail , code = " + code + " , msg = " + msg);
            }
        });
    }

    /**
     * Completion and skip events that initUnityAd registers with UnityAdsManager; completion maps
     * to a reward, and skip maps to onClickCloseAd.
     */
    public interface AdsCallback {
        void onAdsCompleted();
        void onAdsSkipped();
    }

    private void initMopub(String adIdentifier, int id) {
    }

    /**
     * Per-identifier load state. adType selects the branch in canShow, showAd and destroy, and ad
     * holds the SDK object, which is null for Vungle entries and cleared after a Pangle reward.
     * isCompleted is reset before a show, set on reward, and read on close to choose reward or
     * close reporting.
     */
    private static class AdModel {
        private int adType;
        private Object ad;
        /**
         * Set by the Tapjoy click, Facebook completion, Google completion and Pangle verify
         * handlers; reset to false by canShow and showAd.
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
     * Results reported to the screen that asked for an ad. The latest instance is stored
     * statically and shared by all managers.
     */
    public interface RewardVideoCallback {

        /**
         * 视频播放完成，奖励验证通过
         * */
        void onRewardVerifyCallback();

        /**
         * 没有可播放的广告资源
         * */
        void onNoResourceCallback();

        /**
         * Called when a show request is debounced or the manager has no ad list.
         */
        default void onJump() {
        }

        /**
         * Called when an ad is closed without its reward being recorded, or when a Unity ad is
         * skipped.
         */
        default void onClickCloseAd() {
        }
    }
}
