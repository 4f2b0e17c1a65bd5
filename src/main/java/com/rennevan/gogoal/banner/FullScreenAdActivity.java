/*
 * Shows a full-screen startup ad chosen by BannerManager, which may be an image, a cached video,
 * or a Facebook or Google interstitial, and then moves on to the main screen, the login screen or
 * the ad's click target. initBannerLayout builds the view for the ad type; for every type except
 * Google it also adds a skip button and a one-second countdown. The countdown end, the skip
 * button, ad taps and the ad error and load callbacks all lead to finish. finish copies deep-link
 * query parameters into BaseApplication, restores a saved user when needed, calls initJump and
 * then follows the tapped ad's click settings. mBannerLayout must be assigned before
 * initBannerLayout runs.
 */
package com.rennevan.gogoal.banner;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.manager.AnalysisManager;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.activity.LoginActivity;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

import java.io.File;
import java.util.Set;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 全屏广告页
 */
public class FullScreenAdActivity extends BaseActivity {

    protected TextView        mAdJumpBtn;
    protected RelativeLayout  mBannerLayout;
    final     Handler         mHandler = new Handler();
    //视频播放
    FullScreenView            ad_video;
    BannerManager             advert_manage;
    Runnable                  mRunnable;
    //当前音量
    int                       mCurrentVoice;
    /**
     * Seconds left before the ad closes by itself; the countdown runnable decrements it once per
     * second.
     */
    private int               mShowTime;
    /**
     * Set only when the user taps the image or video ad; finish uses it to open the ad's click
     * target.
     */
    private AdAlertViewModel.DataBean mIsClickJumpModel;

    /**
     * Stays true until the first onPause, so the first onResume starts the video from 0 rather
     * than from a computed position.
     */
    boolean isFirst      = true;
    private String  TAG  = "FullScreenAd";
    AdAlertViewModel.DataBean model;
    private InterstitialAd    mFacebookInterstitialAd;   //Facebook广告
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;           //谷歌广告
    private ScreenListener    mScreenListener;
    private RelativeLayout    mVideoClickLayout;

    //视频播放音量
    private AudioManager      mAudioManager;
    /**
     * Estimated video position in milliseconds: the position saved in onPause plus the time spent
     * away.
     */
    private int               mCurrentPosition;
    long mStopTime;//onPause调用时的系统时间(毫秒)
    long mNowTime; //当前系统时间(毫秒)

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Adds the time spent paused to the saved position. For example, paused at 3000 ms and
        // resumed 2000 ms later, the video seeks to 5000 ms. On the first resume mStopTime is
        // still 0; the isFirst branch then seeks to 0 and ignores the sum.
        mNowTime = System.currentTimeMillis();
        int newTime = new Long(mNowTime - mStopTime).intValue();
        mCurrentPosition += newTime;

        if (ad_video != null) {
            if (isFirst) {
                ad_video.seekTo(0);
            } else {
                ad_video.seekTo(mCurrentPosition); //解决VideoView切换界面后返回又重头开始播放Video
            }

            // Seeking and then starting also works with the prepared listener, which restarts
            // playback whenever a seek completes.
            ad_video.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any later onResume now resumes the video from its saved position instead of restarting
        // it.
        isFirst = false;
        if (ad_video != null) {
            mCurrentPosition = ad_video.getCurrentPosition();
            mStopTime = System.currentTimeMillis();
            ad_video.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only drops the video reference, so later lifecycle calls skip the video branches.
        releasePlayer();
        if (mScreenListener != null) {
            // Stops the screen on/off callbacks that change the media volume.
            mScreenListener.unregisterListener();

        }
        if (mFacebookInterstitialAd != null) {
            mFacebookInterstitialAd.destroy();
        }
    }

    private void releasePlayer() {
        if (ad_video != null) {
            ad_video = null;
        }
    }

    /**
     * 初始化闪屏页面
     */
    protected void initBannerLayout() {
        // Throws if mBannerLayout has not been assigned. Any views from an earlier call are
        // cleared first.
        mBannerLayout.removeAllViews();
        mBannerLayout.setVisibility(View.VISIBLE);
        advert_manage = BannerManager.getInstance(mContext);
        model = advert_manage.getStartupBannerModel();
        // With no configured startup ad, the activity closes at once, and finish still sends the
        // user to the main or login screen.
        if (model == null) {
            finish();
            return;
        }

        AnalysisManager.instanceAnalysisManager().addAdAnalysis(model, AnalysisManager.AD_TYPE_SHOW);
        Log.e(TAG, "闪屏广告，type = " + model.getType());
        // Google interstitials get no skip button and no countdown; only their ad listener closes
        // this screen.
        if (model.getType() == BannerType.AD_TYPE_GOOGLE) {
            //谷歌广告
            initGoogleBanner();
            return;
        }
        //按钮
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = AutoSizeUtils.dp2px(mContext, 25);
        params.rightMargin = AutoSizeUtils.dp2px(mContext, 5);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mAdJumpBtn = new TextView(this);
        mAdJumpBtn.setPadding(AutoSizeUtils.dp2px(mContext, 12), AutoSizeUtils.dp2px(mContext, 5), AutoSizeUtils.dp2px(mContext, 12), AutoSizeUtils.dp2px(mContext, 5));

        mAdJumpBtn.setLayoutParams(params);
        mAdJumpBtn.setBackgroundResource(R.drawable.shape_black_toast_radius_y15);
        mAdJumpBtn.setTextColor(Color.WHITE);
        // The first label shows the full showtime. The countdown then lowers it once each second.
        mAdJumpBtn.setText(String.format(ResourceUtils.hcString(R.string.ad_jump_time), model.getShowtime()));
        mAdJumpBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 13));
        mAdJumpBtn.setOnClickListener(v -> jumpBtnClick(null));

        // Facebook ads also fall through to the skip button and countdown, so this screen can
        // close before the interstitial loads.
        if (model.getType() == BannerType.AD_TYPE_FACEBOOK) {

            initFacebookAd();
        }


        Log.e(TAG, "getStartupBannerImage = " + advert_manage.getStartupBannerImage() + " , uri = " + advert_manage.getStartupVideoUri());
        if (model.getType() == BannerType.AD_TYPE_PIC) {
            //图片
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            imageView.setVisibility(ImageView.GONE);
            imageView.setVisibility(ImageView.VISIBLE);
            imageView.setImageBitmap(advert_manage.getStartupBannerImage());
            imageView.setBackgroundColor(Color.WHITE);
            imageView.setOnClickListener(v -> {
                AnalysisManager.instanceAnalysisManager().addAdAnalysis(model, AnalysisManager.AD_TYPE_CLICK);
                // A tap counts as a click and is passed on as the model, so finish opens the ad's
                // click target.
                jumpBtnClick(model); });
            mBannerLayout.addView(imageView);
        }
        if (model.getType() == BannerType.AD_TYPE_VIDEO) {
            //视频
            BaseApplication.getSpUtil().putLong(String.format("VIDEO_NEW_SHOW_TIME_%s", VideoCacheManager.getVideoFileName(model.getAdUrl())), BaseApplication.getCurrentTime());
            View view = View.inflate(mContext, R.layout.include_video_ad, mBannerLayout);
            //隐藏顶部提示
            View re = view.findViewById(R.id.dialog_banner_layout_top_tips);
            re.setVisibility(View.GONE);
            ad_video = view.findViewById(R.id.dialog_banner_video);
            ad_video.setVisibility(View.VISIBLE);

            mBannerLayout.setBackgroundColor(Color.BLACK);
            //修改视频 比例
            int[] size = VideoCacheManager.getVideoSize(mContext, advert_manage.getStartupVideoUri());
            // Sizes the video view to the dimensions VideoCacheManager reports for the cached
            // file, centered, so the video keeps its own proportions.
            RelativeLayout.LayoutParams parmas = new RelativeLayout.LayoutParams(size[0], size[1]);
            parmas.addRule(RelativeLayout.CENTER_IN_PARENT);
            ad_video.setLayoutParams(parmas);
            ImageView down_view = view.findViewById(R.id.dialog_banner_video_btn_down);
            // The footer image is shown only when the model has a non-empty footer URL.
            if (model.getAdFooter() == null || StringUtils.isEmpty(model.getAdFooter())) {
                down_view.setVisibility(View.GONE);
            } else {
                GlideUtil.setImage(mContext, down_view, model.getAdFooter());
                down_view.setVisibility(View.VISIBLE);
            }

            ad_video.setVideoPath(advert_manage.getStartupVideoUri());
            ad_video.start();
            ad_video.requestFocus();

            AppsFlyerEventUtil.eventAppsFlyer(mContext, "loading_ad_video_start");

            // After the first completion the player loops, and a looping MediaPlayer does not call
            // this listener again, so play-complete is reported only once per showing.
            ad_video.setOnCompletionListener(mp -> {
                mp.setLooping(true);
                mp.start();
                AnalysisManager.instanceAnalysisManager().addAdAnalysis(model, AnalysisManager.AD_TYPE_PLAY_COMPLETE);
            });

            ad_video.setOnPreparedListener(mp -> mp.setOnSeekCompleteListener(MediaPlayer::start));
            ad_video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    //播放出错时删除本地缓存视频
                    try {
                        // Deletes the cached file so a broken video is not offered again, then
                        // closes the ad.
                        new File(advert_manage.getStartupVideoUri()).delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish();
                    return false;
                }
            });

            // Any touch on the layout counts as a click on the video ad. It records the model for
            // finish and sends both analytics events.
            mBannerLayout.setOnTouchListener((v, event) -> {
                jumpBtnClick(model);
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "loading_ad_video_click");
                AnalysisManager.instanceAnalysisManager().addAdAnalysis(model, AnalysisManager.AD_TYPE_CLICK);
                return false;
            });

            //记录当前媒体音量
            mAudioManager = (AudioManager)this.getSystemService(Context.AUDIO_SERVICE);
            mCurrentVoice = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            mScreenListener = new ScreenListener(this);

            // Mutes the music stream when the screen turns off, and restores the saved volume once
            // the user unlocks.
            mScreenListener.begin(new ScreenListener.ScreenStateListener() {

                @Override
                public void onUserPresent() {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVoice, 0);
                }

                @Override
                public void onScreenOn() {

                }

                @Override
                public void onScreenOff() {
                    //静音处理
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                }
            });


        }
        mBannerLayout.addView(mAdJumpBtn);
        //倒计时
        mShowTime = model.getShowtime();
        // With showtime 3, the label shows 3, then 2 after one second, then 1. At the third tick
        // mShowTime reaches 0 and the ad closes with no click target.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                mShowTime -= 1;
                if (mShowTime <= 0) {
                    jumpBtnClick(null);
                } else {
                    mAdJumpBtn.setText(String.format(ResourceUtils.hcString(R.string.ad_jump_time), mShowTime));
                    mHandler.postDelayed(this, 1000);
                }
            }
        };
        mHandler.postDelayed(mRunnable, 1000);
    }

    private void initFacebookAd() {
        // Uses the model's ad identifier as the Facebook placement. Load errors and ads that are
        // loaded but already invalidated close this screen.
        mFacebookInterstitialAd = new InterstitialAd(this, model.getAdIdentifier());
        // Set listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                finish();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                if (mFacebookInterstitialAd.isAdLoaded() && !mFacebookInterstitialAd.isAdInvalidated()) {
                    mFacebookInterstitialAd.show();
                }else {
                    finish();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        mFacebookInterstitialAd.loadAd(
                mFacebookInterstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Uses the model's ad identifier as the AdMob unit. When the ad loads, it is shown and this
     * activity finishes at once; a failed load also finishes.
     */
    private void initGoogleBanner() {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(model.getAdIdentifier());
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e(TAG, "闪屏Google onAdLoaded");
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                finish();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e(TAG, "闪屏Google onAdFailedToLoad" + " code = " + errorCode);
                finish();
            }

            @Override
            public void onAdOpened() {
                Log.e(TAG, "闪屏Google onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.e(TAG, "闪屏Google onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.e(TAG, "闪屏Google onAdClosed");
            }
        });

    }

    /**
     * 点击
     * @param model 带着点击事件 广告业务区
     */
    protected void jumpBtnClick(final AdAlertViewModel.DataBean model) {
        // Stops the countdown so it cannot call finish a second time.
        mHandler.removeCallbacks(mRunnable);
        // A null model means a skip or timeout. A non-null model is kept so finish can follow the
        // ad's click settings.
        if (model == null) {
            finish();
        } else {

            mIsClickJumpModel = model;
            finish();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Only the audio service is taken from the application context, so the AudioManager used
        // for volume changes is tied to the application context rather than this activity's.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        });
    }

    @Override
    public boolean  onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home key events are consumed here, so they cannot dismiss the ad through this
        // handler.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            case KeyEvent.KEYCODE_HOME:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Every exit path comes through here, so the countdown is stopped again in case finish was
        // called directly.
        mHandler.removeCallbacks(mRunnable);
        //双向签名
        try {
            // Reads the deep-link url and the Base64-encoded returnUrl into BaseApplication. With
            // no intent data or no returnUrl the call throws, the exception is only logged, and
            // the fields set before the failure stay as they are.
            Uri uri_autoLogin = getIntent().getData();
            String signparam = uri_autoLogin.getQueryParameter("url");
            String returnparam = uri_autoLogin.getQueryParameter("returnUrl");
            BaseApplication.mDoubleSignUrl = signparam;
            BaseApplication.mDoubleSignReturnUrl = new String(Base64.decode(returnparam, Base64.DEFAULT));

            Log.i("jumpParam", " , sing = " + BaseApplication.mDoubleSignUrl
                    + " , returnUrl = " + BaseApplication.mDoubleSignReturnUrl);
            Log.e("jumpParam", "url = " + signparam + " , returnUrl = " + returnparam);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //自动登录
        if (UserInfoModel.getUserInfo() == null) {
            String json = BaseApplication.getSpUtil().getString("GOALON_USER_INFO_KEY", null);
            if (!StringUtils.isEmpty(json) && !json.equals("null")) {
                initJump();
                UserInfoModel.setUserInfoBean(BaseApplication.getGson().fromJson(json, UserInfoModel.class));
            } else {
                startActivity(new Intent(FullScreenAdActivity.this, LoginActivity.class));
            }
        } else {
            initJump();
        }

        //跳转
        if (mIsClickJumpModel != null && (UserInfoModel.getUserInfo() != null || mIsClickJumpModel.getType() == BannerType.AD_TYPE_GIF || mIsClickJumpModel.getType() == BannerType.AD_TYPE_VIDEO)) {
            //按广告配置的点击类型和值跳转
            Bundle bundle = new Bundle();
            bundle.putString("str", mIsClickJumpModel.getClickValue());

            // Goes through ActivityJumpUtils with the ad's click type and click value.
            ActivityJumpUtils.jumpOther(mContext, mIsClickJumpModel.getClickType(), mIsClickJumpModel.getClickValue());
        }

        // Called last, so the activities started above are launched before this one closes.
        super.finish();
    }

    /**
     * Always opens MainActivity first. Any notification or deep-link target is then launched after
     * it.
     */
    private void initJump() {
        //默认跳转到首页
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        if (getIntent().getExtras() != null) {
            try {
                Set<String> keys = getIntent().getExtras().keySet();
                String val = "";
                int clickType = 0;
                // clickType may arrive as a String or an Integer extra. A non-numeric String
                // throws, the exception is logged, and no notification jump happens.
                for (String key : keys) {
                    Object iter = getIntent().getExtras().get(key);
                    if (key.equals("clickType")) {
                        if (iter instanceof String) {
                            clickType = Integer.parseInt((String) iter);
                        } else if (iter instanceof Integer) {
                            clickType = (int) iter;
                        }
                    }
                    if (key.equals("clickValue")) {
                        if (iter instanceof String) {
                            val = (String) iter;
                        }
                    }
                }
                Log.i("mytest", "click noti , clickType = " + clickType + " ， value = " + val);
                // Only a positive clickType triggers a jump; the default 0 means the extras
                // carried no target.
                if (clickType > 0) {
                    //通知打开
                    ActivityJumpUtils.jumpOther(this, clickType, val);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            Uri uri_autoLogin = getIntent().getData();
            // Repeats the jump using query parameters from the intent's data URI. A missing URI or
            // a missing clickType simply ends in the logged exception.
            String clickType = uri_autoLogin.getQueryParameter("clickType");
            String val = uri_autoLogin.getQueryParameter("clickValue");
            String signparam = uri_autoLogin.getQueryParameter("url");
            String returnparam = uri_autoLogin.getQueryParameter("returnUrl");
            if (!StringUtils.isEmpty(clickType) && Integer.parseInt(clickType) > 0) {
                ActivityJumpUtils.jumpOther(this, Integer.parseInt(clickType), val);
            }
            BaseApplication.mDoubleSignUrl = signparam;
            BaseApplication.mDoubleSignReturnUrl = new String(Base64.decode(returnparam, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final static int        REQUEST_EXTERNAL_STORAGE = 1;
    private static       String[]   PERMISSIONS_STORAGE      = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


}
