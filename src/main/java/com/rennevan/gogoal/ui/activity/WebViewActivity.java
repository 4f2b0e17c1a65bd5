/*
 * Shows a web page in a WebView and registers this activity with the page's JavaScript under the
 * name "goApp", so the page can close the screen, play reward videos, open dialogs, share images,
 * read the status-bar height and push balance changes. onCreate reads launch options, configures
 * the WebView, then loads a URL by GET with auth and language headers or POSTs a recharge
 * identifier to a payment URL. Every native-to-page message in the activity goes through
 * sendMessageToJs as a "javascript:" snippet. Shared state includes the cached UserInfoModel
 * balances, mCreateTime, which gates refreshes in onResume, and the reward-video manager that
 * InitVideoAd must create before ShowVideo can play. The static initWebView and loadUrlForGet
 * apply the same setup to other WebViews.
 */
package com.rennevan.gogoal.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.IdentityConstants;
import com.rennevan.gogoal.base.LanguageType;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.RechargeGoModel;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.dialog.InsufficientCoinsDialog;
import com.rennevan.gogoal.ui.dialog.ShareDialog;
import com.rennevan.gogoal.ui.views.MyWebView;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.BtnTriggerAdManager;
import com.rennevan.gogoal.utils.NotificationSettingUtil;
import com.rennevan.gogoal.utils.ScreenUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing the AutoSize CancelAdapt marker turns that library's screen-size adaptation off for
 * this activity.
 */
public class WebViewActivity extends BaseActivity implements CancelAdapt {


    /**
     * Key of a Serializable intent extra read straight from the Intent, unlike the three keys
     * below, which are read from the Bundle returned by ActivityJumpUtils.getData.
     */
    public static String ACTION_DATA_BEAN = "ACTION_DATA_BEAN";
    /**
     * Bundle int keys; for fullScreen and landscape only the value 1 switches the mode on, and a
     * missing key reads as 0.
     */
    public static String ACTION_FULL_SCREEN = "fullScreen";
    public static String ACTION_LANDS_SCAPE = "landscape";
    public static String ACTION_GAME_ID = "gameId";
    @BindView(R.id.web_view)
    MyWebView mWebView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.web_layout)
    RelativeLayout mLayoutRoot;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    private RewardVideoManager mVideoManager;
    private RewardVideoManager.RewardVideoCallback mVideoCallback;
    /**
     * Name of the page function called once a reward video is verified; ShowVideo fills it from
     * the "success" field, and the callback falls back to onVideoComplete when it is empty.
     */
    private String mShowVideoSucceedCallback;
    /**
     * Non-null only when the launch intent carried a recharge bean; it picks POST or GET loading
     * in onCreate and whether onDestroy posts PAYTM_RECHARGE_EVENT.
     */
    private RechargeGoModel.DataBean mRechargeGoModel;
    /**
     * Set at creation and reset by UpdateBalance; onResume pushes balances to the page only when
     * more than 1000 ms have passed since this time.
     */
    private long mCreateTime;
    /**
     * Set when the page navigates with clickType 17, which stops onDestroy from posting
     * PAYTM_RECHARGE_EVENT.
     */
    private boolean mPaytmCallback = false;
    /**
     * Time of the last shake sent to the page; 0 means none yet, and later shakes are spaced more
     * than 1000 ms apart.
     */
    private long mLastShakeTime;
    /**
     * Kept so that InsufficientCoin opens a new dialog only when none is showing.
     */
    private Dialog mInsufficientCoinsDialog;
    private int mFullScreen;
    /**
     * Held so onDestroy can unregister the same listener that sensor() registered.
     */
    private SensorEventListener mShakeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the Bundle is null, url stays "" and the fullScreen, landscape and gameId values
        // keep their defaults of 0.
        Bundle data = ActivityJumpUtils.getData(getIntent());
        String url = "";
        if (data != null) {
            url = data.getString("url", "");
            mFullScreen = data.getInt(ACTION_FULL_SCREEN, 0);
            int landscape = data.getInt(ACTION_LANDS_SCAPE, 0);
            gameId = data.getInt(ACTION_GAME_ID, 0);
            // The orientation is requested before setContentView, so the first layout already uses
            // landscape.
            if (landscape == 1) {
                setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
        setContentView(R.layout.activity_web_view);
        // Binding has to come before initWebView, because mWebView is only set by ButterKnife.
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mCreateTime = System.currentTimeMillis();

        initWebView();

        // The same full-screen branch runs again in onResume, so the window mode is applied again
        // each time the screen returns.
        if (mFullScreen == 1) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mWebView.getLayoutParams();
            layoutParams.topMargin = 0;
            initWindow();
        } else {
            fullScreen(this, false);
        }

        mRechargeGoModel = null;
        // The instanceof test also rejects a missing extra, because null is never an instance of a
        // type.
        if (getIntent() != null && getIntent().getSerializableExtra(ACTION_DATA_BEAN) instanceof RechargeGoModel.DataBean) {
            mRechargeGoModel = (RechargeGoModel.DataBean) getIntent().getSerializableExtra(ACTION_DATA_BEAN);
        }


        if (mRechargeGoModel == null) {
            if (url != null)
                loadUrlForGet(url);
        } else {
            // With a non-empty identifier, the payment URL gets the common parameters and receives
            // the identifier bytes (platform default charset) as a POST body; without one, it is
            // loaded by GET like a normal URL.
            if (!StringUtils.isEmpty(mRechargeGoModel.getIdentifier())) {
                String thirdPayUrl = mRechargeGoModel.getThirdPayUrl();
                if (!StringUtils.isEmpty(thirdPayUrl)) {
                    thirdPayUrl = BaseRetrofit.setParameter(thirdPayUrl);
                }
                mWebView.postUrl(thirdPayUrl, mRechargeGoModel.getIdentifier().getBytes());
            } else {
                loadUrlForGet(mRechargeGoModel.getThirdPayUrl());
            }
        }

        // The loading overlay stays visible until onPageFinished hides it, and ShowVideo treats it
        // as a busy flag in the meantime.
        includeProgressLoading.setVisibility(View.VISIBLE);

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The WebView is hidden while a page loads and shown again in onPageFinished.
                mWebView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
                Log.i("mytest", "onPageStarted , url = " + url);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mWebView.setVisibility(View.VISIBLE);
                super.onPageFinished(view, url);
                Log.i("mytest", "onPageFinished , url = " + url);
                includeProgressLoading.setVisibility(View.GONE);
            }

            // Links that start with "http" or with the app's scheme string are routed inside the
            // app from their clickType and clickValue query parameters. Any other scheme goes to
            // an external app through ACTION_VIEW. When clickType is missing or not a number,
            // parseInt throws, and the catch hands the URL back to the default handling.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("mytest", "onPageFinished , url = " + url);
                try {
                    if (url.startsWith("http") || url.startsWith(ResourceUtils.hcString(R.string.scheme))) {
                        Uri uri = Uri.parse(url);
                        uri.getHost();
                        String clickType = uri.getQueryParameter("clickType");
                        String clickValue = uri.getQueryParameter("clickValue");
                        // Example: "...?clickType=17&clickValue=x" marks the payment as reported
                        // and finishes the activity, and jumpOther still runs with 17 afterwards.
                        if (Integer.parseInt(clickType) == 17) {
                            mPaytmCallback = true;
                            finish();
                        }
                        ActivityJumpUtils.jumpOther(mContext, Integer.parseInt(clickType), clickValue);
                        return true;
                    } else {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });


        // UpdateBalance posts this same event, so a page-side balance change re-runs onResume
        // here; the observers are bound to this activity's lifecycle.
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT", String.class).observe(this, s -> onResume());
        LiveEventBus.get("NOTICE_WEB_REFRESH_BANALE", String.class).observe(this, s -> watchAdEvent());
        // gameId selects an analytics event name and an ad slot number for AdAlertViewModel; any
        // other id does neither.
        switch (gameId) {
            case 5:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Go_to_Slots_Home");
                AdAlertViewModel.showAd(this, 32);
                break;
            case 4:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Go_to_the_home_page_of_Sunbelt");
                AdAlertViewModel.showAd(this, 33);
                break;
            case 9:
                AdAlertViewModel.showAd(this, 31);
                break;
            default:
                break;
        }

        sensor();
    }

    /**
     * Registers an accelerometer listener that tells the page about sharp shakes by calling
     * gowebShake with an empty string.
     */
    public void sensor() {
        try {
            SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            sensorManager.registerListener(mShakeListener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    // Accelerometer readings are in m/s² and include gravity, about 9.8 when the
                    // phone is at rest.
                    float x = event.values[0];
                    float y = event.values[1];
                    float z = event.values[2];
                    final int JUMP_SPEED = 30;
                    // A shake counts when any axis passes 30. Example: x = 32 at t = 5000 ms sends
                    // a shake, and another reading above 30 at t = 5600 ms is dropped by the 1000
                    // ms check.
                    if ((Math.abs(x) > JUMP_SPEED || Math.abs(y) > JUMP_SPEED || Math.abs(z) > JUMP_SPEED)) {
                        if (mLastShakeTime == 0 || System.currentTimeMillis() - mLastShakeTime > 1000) {
                            mLastShakeTime = System.currentTimeMillis();
                            try {
                                String url = String.format("javascript:gowebShake('%s')", "");
                                sendMessageToJs(url);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {

                }
            }, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_FASTEST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Instance version of the GET loader; the static loadUrlForGet below repeats the same header
     * logic for any WebView.
     */
    private void loadUrlForGet(String url) {
        // Common request parameters are added only to a non-empty URL.
        if (!StringUtils.isEmpty(url)) {
            url = BaseRetrofit.setParameter(url);
        }
        // A logged-in user gets an Authorization header built as "<tokenType> <tokenValue>", for
        // example type "T" and value "V" give "T V"; accept-language is sent in both branches.
        if (LoginModel.getLoginModel() != null && LoginModel.getLoginModel().getData() != null && LoginModel.getLoginModel().getData().getToken() != null) {
            String token = String.format("%s %s", LoginModel.getLoginModel().getData().getToken().getTokenType(), LoginModel.getLoginModel().getData().getToken().getTokenValue());
            Map<String, String> sendHeaders = new HashMap<>();
            sendHeaders.put("Authorization", token);
            sendHeaders.put("accept-language", LanguageType.getSaveLanguage(mContext));
            //header
            mWebView.loadUrl(url, sendHeaders);
        } else {
            Map<String, String> sendHeaders = new HashMap<>();
            sendHeaders.put("accept-language", LanguageType.getSaveLanguage(mContext));
            mWebView.loadUrl(url, sendHeaders);
        }
    }


    /**
     * Delivers a "javascript:..." snippet to the page; the null check matters because onDestroy
     * sets mWebView to null.
     */
    public void sendMessageToJs(String message) {
        if (mWebView != null) {
            // Below API 19 the snippet is run by loading it as a javascript: URL; from API 19
            // evaluateJavascript is used and its result is discarded.
            if (Build.VERSION.SDK_INT < 19) {
                mWebView.loadUrl(message);
            } else {
                mWebView.evaluateJavascript(message, new ValueCallback<String>() {

                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        }
    }

    /**
     * Filled from the launch Bundle; it picks the back-button ad key and enables the free-bet
     * branch of ShowVideo when it is 5.
     */
    int gameId = 0;

    /**
     * The back button passes finish to the ad manager as the action to run, together with a key
     * derived from gameId.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        mBtnTriggerAdManager.triggerAd(
                BtnTriggerAdManager.getGameIdBackKey(gameId),
                this::finish
        );
    }

    /**
     * Bridge methods are called by WebView on a background thread; the lowercase and capitalised
     * names both go through the ad manager to finish, and the argument is ignored.
     */
    @JavascriptInterface
    public void back(String webUrl) {
        mBtnTriggerAdManager.triggerAd(
                BtnTriggerAdManager.getGameIdBackKey(gameId),
                this::finish
        );
    }

    @JavascriptInterface
    public void Back(String webUrl) {
        mBtnTriggerAdManager.triggerAd(
                BtnTriggerAdManager.getGameIdBackKey(gameId),
                this::finish
        );
    }

    /**
     * The argument is ignored; the call only posts RESET_MAIN_REFRESH_INFO_TIME.
     */
    @JavascriptInterface
    public void HoldBalance(String webUrl) {
        LiveEventBus.get("RESET_MAIN_REFRESH_INFO_TIME").post("");
    }

    @JavascriptInterface
    public boolean isNotificationEnabled() {
        return NotificationSettingUtil.isNotificationEnabled(mContext);
    }

    @JavascriptInterface
    public void jumpNotificationSetting() {
        NotificationSettingUtil.jumpNotificationSetting(mContext);
    }

    /**
     * Bridge calls arrive off the UI thread, so the view change is posted with runOnUiThread.
     */
    @JavascriptInterface
    public void HideBack(String webUrl) {
        runOnUiThread(() -> {
            if (mBtnBack != null) {
                mBtnBack.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each call replaces the reward-video manager and callback. Every callback hides the loading
     * overlay, and only a verified reward calls back into the page, with an empty string as the
     * argument.
     */
    @JavascriptInterface
    public void InitVideoAd(String webUrl) {
        runOnUiThread(() -> {
            mVideoCallback = new RewardVideoManager.RewardVideoCallback() {
                @Override
                public void onRewardVerifyCallback() {
                    includeProgressLoading.setVisibility(View.GONE);
                    try {
                        if (StringUtils.isEmpty(mShowVideoSucceedCallback)) {
                            mShowVideoSucceedCallback = "onVideoComplete";
                        }
                        String url = String.format("javascript:%s('%s')", mShowVideoSucceedCallback, "");
                        sendMessageToJs(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNoResourceCallback() {
                    includeProgressLoading.setVisibility(View.GONE);
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
                }

                @Override
                public void onClickCloseAd() {
                    includeProgressLoading.setVisibility(View.GONE);
                }

                @Override
                public void onJump() {
                    includeProgressLoading.setVisibility(View.GONE);
                }
            };
            mVideoManager = new RewardVideoManager(this, mVideoCallback);
        });
    }

    /**
     * A visible overlay means a load or a video is already in progress, so overlapping calls
     * return early; this also ignores calls made before the first page finishes loading.
     */
    @JavascriptInterface
    public void ShowVideo(String webUrl) {
        runOnUiThread(() -> {
            if (includeProgressLoading.getVisibility() == View.VISIBLE) {
                return;
            }
            includeProgressLoading.setVisibility(View.VISIBLE);
            int isFreeBet = 0, isActivity = 0, isSlotDouble = 0;
            // Input example: {"success":"done","isFreeBet":1}. Missing fields read as 0 or "", and
            // a parse error keeps the defaults of 0 and the previous callback name.
            try {
                JSONObject object = new JSONObject(webUrl);
                mShowVideoSucceedCallback = object.optString("success");
                isFreeBet = object.optInt("isFreeBet");
                isActivity = object.optInt("isActivity");
                isSlotDouble = object.optInt("isSlotDouble");//老虎机游戏翻倍
            } catch (Exception e) {
                Log.e("mytest", "ShowVideo err2222 = " + e.getLocalizedMessage());
            }

            if (mVideoManager != null) {
                mVideoManager.setRewardVideoCallback(mVideoCallback);

                // Priority order: activity first, then free bet (only for gameId 5), then slot
                // double, then a plain video. Example: isFreeBet 1 and isSlotDouble 1 with gameId
                // 9 take the slot-double branch.
                if(isActivity==1){
                    mVideoManager.showBanner(mVideoCallback, TrackNewModel.OperateActivity.INSTANCE.getActivity());
                } else if (isFreeBet == 1 && gameId == 5) {
                    mVideoManager.showBanner(mVideoCallback, TrackNewModel.Slots.INSTANCE.getFree());
                } else if (isSlotDouble == 1) {
                    mVideoManager.showBanner(mVideoCallback, TrackNewModel.Slots.INSTANCE.getRewardDouble());
                } else {
                    mVideoManager.showBanner(mVideoCallback);
                }


            } else {
                // Without a manager, one is created but nothing plays, and the overlay is hidden
                // so that a later ShowVideo call is not treated as busy.
                InitVideoAd(webUrl);
                includeProgressLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Replies as callback('{"isFill":true}'). mVideoManager has to exist, so InitVideoAd must come
     * first; otherwise the exception is logged and no reply is sent.
     */
    @JavascriptInterface
    public void GetVideoFill(String webUrl) {
        runOnUiThread(() -> {
            try {
                JSONObject object = new JSONObject(webUrl);
                String callback = object.optString("success");
                JSONObject object2 = new JSONObject();
                object2.put("isFill", mVideoManager.isFill());
                String url = String.format("javascript:%s('%s')", callback, object2.toString());
                sendMessageToJs(url);
            } catch (Exception e) {
                Log.e("mytest", "InsufficientCoin err2222 = " + e.getLocalizedMessage());
            }
        });
    }


    /**
     * The argument is ignored; the check keeps repeated calls from stacking dialogs.
     */
    @JavascriptInterface
    public void InsufficientCoin(String webUrl) {
        runOnUiThread(() -> {
            try {
                if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing()) {
                    mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext, 0);
                }
            } catch (Exception e) {
                Log.e("mytest", "InsufficientCoin err2222 = " + e.getLocalizedMessage());
            }
        });
    }

    /**
     * Replies to the page's "success" function with {"statusBarHeight":n}, using the same callback
     * pattern as GetVideoFill.
     */
    @JavascriptInterface
    public void GetStatusBarHeight(String webUrl) {
        runOnUiThread(() -> {
            try {
                JSONObject object = new JSONObject(webUrl);
                String callback = object.optString("success");
                JSONObject object2 = new JSONObject();
                object2.put("statusBarHeight", ScreenUtils.getStatusBarHeight(WebViewActivity.this));
                String url = String.format("javascript:%s('%s')", callback, object2.toString());
                sendMessageToJs(url);
            } catch (Exception e) {
                Log.e("mytest", "InsufficientCoin err2222 = " + e.getLocalizedMessage());
            }
        });
    }

    /**
     * The raw text is checked for the substring "data" first. The "data" value is read as text and
     * parsed again, and it is expected to hold base64, width and height for ShareDialog. Missing
     * fields become "" and 0.
     */
    @JavascriptInterface
    public void Share(String dataStr) {
        Log.e("mytest", "InsufficientCoin param = " + dataStr);
        runOnUiThread(() -> {
            try {
                JSONObject obj = new JSONObject(dataStr);
                if (dataStr.contains("data")) {
                    String data = obj.getString("data");
                    Log.e("mytest", "InsufficientCoin dataStr = " + data);
                    JSONObject object2 = new JSONObject(data);
                    String base64 = object2.optString("base64");
                    int width = object2.optInt("width");
                    int height = object2.optInt("height");
                    Log.e("mytest", "InsufficientCoin data = " + object2.toString());
                    ShareDialog shareDialog = new ShareDialog(mContext, base64, width, height);
                    shareDialog.show();
                }
            } catch (Exception e) {
                Log.e("mytest", "InsufficientCoin err2222 = " + e.getLocalizedMessage());
            }
        });
    }

    /**
     * This runs on the bridge thread without runOnUiThread, and it returns at once when the
     * activity is already destroyed.
     */
    @JavascriptInterface
    public void UpdateBalance(String webUrl) {
        Log.i("mytest", "UpdateBalance = " + webUrl + " , isDestroyed() = " + isDestroyed());
        if (isDestroyed()) {//判断如果当前页面已经destroy就直接return不处理
            return;
        }
        try {
            JSONObject obj = new JSONObject(webUrl);
            double coin = -1;
            double diamond = -1;
            double money = -1;
            double coupon = -1;
            // Field presence is tested on the raw text, and -1 marks a field as not given.
            // Example: {"data":{"coin":120.5}} sets only coin to 120.5, and a value of -1 or lower
            // is never applied.
            if (webUrl.contains("data")) {
                obj = obj.getJSONObject("data");
            }
            if (webUrl.contains("coin")) {
                coin = obj.getDouble("coin");
            }
            if (webUrl.contains("diamond")) {
                diamond = obj.getDouble("diamond");
            }
            if (webUrl.contains("money")) {
                money = obj.getDouble("money");
            }
            if (webUrl.contains("coupon")) {
                coupon = obj.getDouble("coupon");
            }
            // Without cached user info, nothing is saved and neither event is posted.
            if (UserInfoModel.getUserInfo() == null || UserInfoModel.getUserInfo().getData() == null) {
                return;
            }
            if (coin > -1) {
                UserInfoModel.getUserInfo().getData().setCoin(coin);
            }
            if (diamond > -1) {
                UserInfoModel.getUserInfo().getData().setDiamond(diamond);
            }
            if (money > -1) {
                UserInfoModel.getUserInfo().getData().setMoney(money);
            }
            if (coupon > -1) {
                UserInfoModel.getUserInfo().getData().setCoupon(coupon);
            }
            UserInfoModel.setUserInfoBean(UserInfoModel.getUserInfo());
            // Resetting the time makes the onResume triggered by UPDATE_MAIN_COINS_EVENT skip
            // pushing balances back within 1000 ms, so values the page just sent are not echoed
            // back to it.
            mCreateTime = System.currentTimeMillis();
            LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
            LiveEventBus.get("RESET_MAIN_REFRESH_INFO_TIME").post("");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onCreate before any URL is loaded, so the "goApp" bridge and the settings apply
     * to the first page.
     */
    private void initWebView() {
        mWebView.addJavascriptInterface(this, "goApp");
        // Remote WebView debugging is switched on only when CONFIG_TYPE is 1.
        if (IdentityConstants.CONFIG_TYPE == 1) {
            MyWebView.setWebContentsDebuggingEnabled(true);
        }

        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        }
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.setWebChromeClient(new WebChromeClient());

        mWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        // From API 21, an HTTPS page may not load HTTP sub-resources.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }


    /**
     * Expects {"key":..., "location":n, "methodName":...}. Any missing field throws JSONException,
     * and then no ad is triggered. After the ad callback, balances are pushed and, for example,
     * methodName "afterAd" runs javascript:afterAd().
     */
    @JavascriptInterface
    public void TriggerAd(String webUrl) {
        runOnUiThread(() -> {
            try {
                JSONObject object = new JSONObject(webUrl);
                String key = object.getString("key");
                int location = object.getInt("location");
                String methodName = object.getString("methodName");
                mBtnTriggerAdManager.triggerAd(key, location, () -> {
                    //广告回调
                    updateAccount();
                    sendMessageToJs("javascript:" + methodName + "()");
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Runs on every return to the screen and also when UPDATE_MAIN_COINS_EVENT fires.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (mFullScreen == 1) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mWebView.getLayoutParams();
            layoutParams.topMargin = 0;
            initWindow();
        } else {
            fullScreen(this, false);
        }

        // The 1000 ms gate skips the first onResume after creation and the one that follows an
        // UpdateBalance.
        if (mWebView != null && System.currentTimeMillis() - mCreateTime > 1000) {
            watchAdEvent();
        }
        // The callback is set on the manager again, so results reach this activity's callback
        // after other screens have run.
        if (mVideoManager != null && mVideoCallback != null) {
            mVideoManager.setRewardVideoCallback(mVideoCallback);
        }
    }

    /**
     * 主动更新金额到web
     */
    private void updateAccount() {
        // Sends the four cached balances as
        // gowebUpdateBalance('{"coin":..,"diamond":..,"coupon":..,"money":..}'), and does nothing
        // when user info is missing.
        JSONObject object = new JSONObject();
        try {
            if (UserInfoModel.getUserInfo() == null || UserInfoModel.getUserInfo().getData() == null) {
                return;
            }
            object.put("coin", UserInfoModel.getUserInfo().getData().getCoin());
            object.put("diamond", UserInfoModel.getUserInfo().getData().getDiamond());
            object.put("coupon", UserInfoModel.getUserInfo().getData().getCoupon());
            object.put("money", UserInfoModel.getUserInfo().getData().getMoney());
            String url = String.format("javascript:gowebUpdateBalance('%s')", object.toString());
            sendMessageToJs(url);
            Log.i("mytest", "updateAccount = " + url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 主动触发刷新
     */
    private void watchAdEvent() {
        // First asks the page to refresh its own balance with an empty argument, then pushes the
        // native cached balances.
        try {
            String url = String.format("javascript:gowebRefreshBalance('%s')", "");
            sendMessageToJs(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        updateAccount();
    }

    @Override
    protected void onDestroy() {
        // A blank page is loaded and the history cleared before the view is detached and
        // destroyed; setting the field to null makes later sendMessageToJs calls do nothing.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            mLayoutRoot.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        if (mVideoManager != null) {
            mVideoManager.destroy();
        }
        if (mShakeListener != null) {
            ((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(mShakeListener);
        }
        super.onDestroy();
        // A recharge launch that closes without a clickType 17 navigation still posts
        // PAYTM_RECHARGE_EVENT, after super.onDestroy.
        if (!mPaytmCallback && mRechargeGoModel != null) {
            LiveEventBus.get("PAYTM_RECHARGE_EVENT").post("");
        }
    }

    /**
     * Applies the same settings and "goApp" bridge to any WebView, with the given object as the
     * bridge. It does not turn on debugging, shows no loading overlay, checks the literal prefix
     * "goalon" instead of the scheme resource, and gives clickType 17 no special handling.
     */
    public static void initWebView(Context context, WebView webView, Object object) {
        webView.addJavascriptInterface(object, "goApp");
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebChromeClient(new WebChromeClient());

        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                webView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
                Log.i("mytest", "onPageStarted , url = " + url);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                webView.setVisibility(View.VISIBLE);
                super.onPageFinished(view, url);
                Log.i("mytest", "onPageFinished , url = " + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("mytest", "onPageFinished , url = " + url);
                try {
                    // Same routing as the activity's client: clickType and clickValue go to
                    // jumpOther, and other schemes open externally through the given context.
                    if (url.startsWith("http") || url.startsWith("goalon")) {
                        Uri uri = Uri.parse(url);
                        uri.getHost();
                        String clickType = uri.getQueryParameter("clickType");
                        String clickValue = uri.getQueryParameter("clickValue");
                        ActivityJumpUtils.jumpOther(context, Integer.parseInt(clickType), clickValue);
                        return true;
                    } else {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    /**
     * Static version of the GET loader for any WebView. It adds common parameters to a non-empty
     * URL and sends Authorization only when a login token is present.
     */
    public static void loadUrlForGet(Context mContext, WebView mWebView, String url) {
        if(!StringUtils.isEmpty(url)) {
            url = BaseRetrofit.setParameter(url);
        }
        if (LoginModel.getLoginModel() != null && LoginModel.getLoginModel().getData() != null && LoginModel.getLoginModel().getData().getToken() != null) {
            String token = String.format("%s %s", LoginModel.getLoginModel().getData().getToken().getTokenType(), LoginModel.getLoginModel().getData().getToken().getTokenValue());
            Map<String, String> sendHeaders = new HashMap<>();
            sendHeaders.put("Authorization", token);
            sendHeaders.put("accept-language", LanguageType.getSaveLanguage(mContext));
            //header
            mWebView.loadUrl(url, sendHeaders);
        }else{
            Map<String, String> sendHeaders = new HashMap<>();
            sendHeaders.put("accept-language", LanguageType.getSaveLanguage(mContext));
            mWebView.loadUrl(url, sendHeaders);
        }
    }

}
