/*
 * Sets up process-wide state when the app starts and tracks whether any activity is visible,
 * exposing that state through static fields and getters. onCreate stores the context, preferences
 * and Gson, then starts a server-clock sync, a per-second online-time counter and a periodic
 * device-auth check, and initializes the ad, analytics and push SDKs. A lifecycle callback counts
 * started activities. When that count drops to zero, leaveApp reports time, stops the timers and
 * posts an ongoing notification. The next start runs back2App, which restarts the timers and may
 * send the user back through StartActivity.
 */
package com.rennevan.gogoal.base;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.multidex.MultiDex;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.manager.AdvertIdManager;
import com.rennevan.gogoal.manager.AnalysisManager;
import com.rennevan.gogoal.manager.advertise.UnityAdsManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.HostConfigModel;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.LoginSendAutoCodeModel;
import com.rennevan.gogoal.model.ServiceTimeModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.receiver.KillNotificationService;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.activity.StartActivity;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.DeviceMsgUtils;
import com.rennevan.gogoal.utils.SoundUtils;
import com.rennevan.gogoal.utils.SpUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.ScreenUtils;

public class BaseApplication extends Application {

    /**
     * 当前Activity
     */
    private static Activity mCurrentActivity;

    /**
     * 全局的Context  方便获取的
     */
    private static Context mContext;

    public static boolean isLogin = false;

    private static boolean mMainExist = false;


    public static String sendCode;
    public static String phone;
    public static String mPushToken;
    public static String mDoubleSignUrl;//double sign
    public static String mDoubleSignReturnUrl;//double sign
    public static long mOnlineReceiveTime = -1;

    /**
     * Stays 0 until leaveApp stamps it; back2App resets it to 0 only after isRebootApp has read
     * it.
     */
    public static long mLeaveAppTime;//离开应用的时间
    public static long mForceRestartAppTime = 60000;

    private Disposable mOnlineTimeSubscribe;
    private Disposable mGetDeviceOauthSubscribe;
    private static Gson mGson;
    private static SpUtil spUtil;
    private static String mVersion;
    /**
     * Counted up once per second by the interval in initOnlineTime while in the foreground;
     * accessLogTime sends at most 70 of it and zeroes it.
     */
    public static int mOnlineTime;//在线时长
    /**
     * Started minus stopped activities; only its drop to 0 in onActivityStopped triggers leaveApp.
     */
    private int mAppCount;
    /**
     * Set true in leaveApp and false in back2App; it gates the second counter, time reporting and
     * the device-auth poll.
     */
    private static boolean mIsRunInBackground;//进入后台

    public static int mScreenHeight;
    public static int mScreenWidth;
    public static int sBGM = R.raw.global_bgm;

    //SmartRefreshLayout 全局默认的刷新头
    static {
        // Runs once at class load, before any SmartRefreshLayout is built, so every layout without
        // its own header gets a MaterialHeader with a Bezier wave and primary color 0.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                MaterialHeader header = new MaterialHeader(context).setShowBezierWave(true);
                header.setPrimaryColors(0);
                return header;
            }
        });
    }

    public static Activity getmCurrentActivity() {
        return mCurrentActivity;
    }

    public static Context getContext() {
        return mContext;
    }

    public static void setContext(Context mContext) {
        BaseApplication.mContext = mContext;
    }

    @Override
    public void onCreate() {

        super.onCreate();
        // Set first because the static getContext, getSpUtil and getGson are read by the helpers
        // called below.
        setContext(this);
        spUtil = new SpUtil(BaseApplication.this);

        mGson = new Gson();
        HostConfigModel.initHostConfig();
        LiveEventBus.config();//初始化 Livedata

        // Called here because the lifecycle callbacks only repeat these calls on a return from
        // background; a cold start leaves mIsRunInBackground false, so back2App does not run for
        // it.
        initServiceTime();//获取系统时间
        initOnlineTime();//初始化在线时长
        initGetDeviceOauth();//初始化获取设备唯一标识

        DeviceMsgUtils.getAllMsg();
        AdvertIdManager.getInstance().init();//初始化广告设置
        AppsFlyerEventUtil.initAppsFlyerSDK(this);
        try {
            // Both callbacks of mConnection are empty; BIND_AUTO_CREATE makes the system create
            // the service and keep it while bound. Any exception from binding is dropped.
            bindService(new Intent(mContext, KillNotificationService.class), mConnection, BIND_AUTO_CREATE);
        } catch (Exception e) {
        }

        // The token is stored and reported only when the task succeeds; the subscriber has neither
        // callback nor context, so a failed report has no visible effect.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if (!task.isSuccessful())
                return;
            // Get new Instance ID token
            BaseApplication.mPushToken = task.getResult().getToken();
            Log.e("mytest", "kaishi 上报 Token");
            BaseRetrofit.getInfoRetrofit().reportToken(BaseApplication.mPushToken, 2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseModel>(null) {
                        @Override
                        public void onNext(BaseModel baseModel) {
                        }
                    });
        });

        initBackgroundCallBack();

        MobileAds.initialize(this);

        /**
         * Facebook Ads
         */

        AudienceNetworkAds.initialize(this);

        /**
         * init UnityAds
         */
        UnityAdsManager.Instance(this);
    }

    public static boolean isRunInBackground() {
        return mIsRunInBackground;
    }

    private void initBackgroundCallBack() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Updated on created, started, resumed and paused but never cleared on destroy, so
                // it can still refer to an activity that has finished.
                mCurrentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                mCurrentActivity = activity;
                mAppCount++;
                if (mIsRunInBackground) {
                    back2App(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mCurrentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                mCurrentActivity = activity;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // A new activity's onStart runs before the old one's onStop, so A opening B goes
                // 1→2→1 and never reaches 0; pressing Home stops B and reaches 0.
                mAppCount--;
                if (mAppCount == 0) {
                    leaveApp(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private void back2App(Activity activity) {
        Log.i("mytest", "back2App " + activity.getClass());
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // -1 is the id createPermanentNotification posts under, so this removes the notification
        // shown while away.
        manager.cancel(-1);//取消常驻通知栏
        //再次进入 BGM 打开
        if (getSpUtil().getBoolean("MUSIC", true)) {
            SoundUtils.playSoundLoop(mContext, sBGM);
        }
        // Cleared before the init calls below because initGetDeviceOauth returns early while this
        // flag is true.
        mIsRunInBackground = false;
        initServiceTime();//获取系统时间 防止手机时间不与服务器同步
        initOnlineTime();//初始化在线时长
        initGetDeviceOauth();
        // Must run before mLeaveAppTime is reset to 0 below, since isRebootApp returns false once
        // it is 0; initGetDeviceOauth above reads the same check and skips polling when a restart
        // is due.
        if (isRebootApp()) {
            Intent intent = new Intent(activity, StartActivity.class);
            activity.startActivity(intent);
            BaseActivity.closeAllActivitiesExcept(StartActivity.class);
        }
        mLeaveAppTime = 0;
        if (!activity.getClass().equals(activity.getClass())) {
            LoginModel.checkRefreshToken();//实时判断当前 token 是否过期。
        }
        // While GUIDE_PROGRESS is set, GUIDE_BREAK records whether the user is away: leaveApp sets
        // it true, this sets it false.
        if (BaseApplication.getSpUtil().getBoolean("GUIDE_PROGRESS", false)) {
            getSpUtil().putBoolean("GUIDE_BREAK", false);
        }
    }

    /**
     * The resource holds seconds. With 300 and a leave 301,000 ms ago, 301,000 > 300,000 returns
     * true. Returns false if parsing fails, the value is 0 or less, or mLeaveAppTime is 0.
     */
    public static boolean isRebootApp() {

        try {
            long rebootTime = Long.parseLong(ResourceUtils.hcString(R.string.force_restart_app_time));

            if (rebootTime > 0 && mLeaveAppTime > 0) {
                return System.currentTimeMillis() - mLeaveAppTime > rebootTime * 1000;//是否强制重启应用
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void leaveApp(Activity activity) {
        Log.i("mytest", "leaveApp - ");
        SoundUtils.stop();
        //上报在线时长
        accessLogTime(0);
        AnalysisManager.instanceAnalysisManager().upload();

        mIsRunInBackground = true;
        // Disposing stops both intervals; initOnlineTime and initGetDeviceOauth recreate them on
        // return because they check isDisposed.
        if (mOnlineTimeSubscribe != null) {
            mOnlineTimeSubscribe.dispose();
        }

        if (mGetDeviceOauthSubscribe != null) {
            mGetDeviceOauthSubscribe.dispose();
        }

        if (!activity.getClass().equals(activity.getClass())) {
            LoginModel.checkRefreshToken();//实时判断当前 token 是否过期。
        }

        // Read by isRebootApp on the next return to decide on a forced restart.
        mLeaveAppTime = System.currentTimeMillis();
        if (BaseApplication.getSpUtil().getBoolean("GUIDE_PROGRESS", false)) {
            getSpUtil().putBoolean("GUIDE_BREAK", true);
        }

        createPermanentNotification();
    }

    /**
     * 常驻通知栏
     */
    public void createPermanentNotification() {
        try {
            // Shown only outside audit, for a user whose push flag is 1 and whose account is over
            // 7 whole days old by server-adjusted time. Integer division means 8 days gives 8 > 7
            // and posts, while 7.9 days gives 7 and does not.
            if (!VersionCheckModel.isAudit() && UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData().getIsPushImage() == 1
                    && (getCurrentTime() / 1000 - UserInfoModel.getUserInfo().getData().getCreatedAt()) / 86400 > 7) {
                // If no activity has been tracked, getClass throws and the catch below silently
                // skips the notification.
                Intent intent = new Intent(mContext, getmCurrentActivity().getClass());
                PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);

                RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.layout_notification_entrance);

                String sChannelID_Text = "permanent";
                Notification notification = new NotificationCompat.Builder(mContext, sChannelID_Text).
                        setSmallIcon(R.mipmap.ic_launcher).
                        setContent(contentView).
                        setAutoCancel(false).
                        build();
                notification.contentIntent = pendingIntent;
                // Assigning, not OR-ing, replaces the builder's flags with only the ongoing flag,
                // so the notification cannot be swiped away.
                notification.flags = Notification.FLAG_ONGOING_EVENT;
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Channels exist only from API 26; the id must match the one passed to the builder
                // for the notification to show.
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationChannel channel = new NotificationChannel(sChannelID_Text, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
                    (manager).createNotificationChannel(channel);
                }
                // 绑定常驻通知栏; 点击通知栏--》进入应用;
                manager.cancel(-1);
                manager.notify(-1, notification);
            }

        } catch (Exception e) {
        }
    }

    //在线时长大于 0 且在前台时上报（最多 70 秒）并清零
    public static void accessLogTime(int iActualSendTime) {

        // Example: 95 counted seconds are sent as 70 and the counter restarts at 0. It is zeroed
        // right after subscribing, whatever the request's result.
        if (mOnlineTime > 0 && !mIsRunInBackground) {
            if (mOnlineTime > 70) {
                mOnlineTime = 70;
            }
            // iActualSendTime is added after the cap; every call in this class passes 0.
            BaseRetrofit.getInfoRetrofit().accessLog(mOnlineTime + iActualSendTime)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber(null));
            mOnlineTime = 0;
        }
    }

    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {

        }

        @Override
        public void onServiceDisconnected(ComponentName className) {

        }
    };

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so classes in secondary dex files can load before
        // onCreate runs.
        MultiDex.install(base);
    }

    public static Gson getGson() {
        return mGson;
    }

    public static SpUtil getSpUtil() {
        return spUtil;
    }

    public static String getVersion() {
        // Cached after the first call and needs mContext from onCreate; a missing package falls
        // back to "1.0.0".
        if (mVersion == null) {
            try {
                mVersion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName.trim();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                mVersion = "1.0.0";
            }
        }
        return mVersion;
    }

    public static void setMainExist(boolean mainExist) {
        mMainExist = mainExist;
    }

    public static boolean getMainExist() {
        return mMainExist;
    }

    public static int pxScreenToHeight(Context context, int px) {

        // Scales from a 1334-pixel-high design. A 2668-pixel raw height gives 2.0, so 10 becomes
        // 20, truncated to int.
        if (ScreenUtils.getRawScreenSize(context)[1] > 0) {
            float percent = ScreenUtils.getRawScreenSize(context)[1] / 1334f;//调整的百分比
            return (int) (percent * px);
        } else {
            return px;
        }
    }

    public static int pxScreenToWidth(int px) {

        // Scales from a 750-pixel-wide design. A width of 1080 gives 1.44, so 10 becomes 14; while
        // mScreenWidth is 0 or less, px is returned unchanged.
        if (mScreenWidth > 0) {
            float percent = mScreenWidth / 750f;//调整的百分比
            return (int) (percent * px);
        } else {
            return px;
        }
    }


    private void initServiceTime() {
        // Captured before the request so the overload can check whether the server time falls
        // inside the request's round trip.
        final long now = System.currentTimeMillis();
        BaseRetrofit.getInfoRetrofit().getServiceTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ServiceTimeModel>(null) {

                    @Override
                    public void onNext(ServiceTimeModel serviceTimeModel) {
                        // The server sends seconds, so it is converted to milliseconds to match
                        // System.currentTimeMillis.
                        initServiceTime(serviceTimeModel.getData().getTime() * 1000L, now);
                    }
                });
    }

    private void initOnlineTime() {
        // The guard keeps a single counter running; after leaveApp disposes it, back2App gets a
        // new one.
        if (mOnlineTimeSubscribe == null || mOnlineTimeSubscribe.isDisposed()) {
            mOnlineTimeSubscribe = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())

                    .subscribe(aLong -> {
                        if (!mIsRunInBackground) {
                            mOnlineTime++;
                            // The first tick is 0 after one second, so tick 60 arrives with 61
                            // counted seconds and reports them. Later reports at ticks 120, 180
                            // and onward carry 60 each.
                            if (aLong != 0 && aLong % 60 == 0) {
                                accessLogTime(0);
                            }
                        }
                    });
        }
    }


    private void initGetDeviceOauth() {
        // No polling in the background or when a forced restart is pending.
        if (mIsRunInBackground || isRebootApp()) {
            return;
        }
        if (mGetDeviceOauthSubscribe == null || mGetDeviceOauthSubscribe.isDisposed()) {

            // First tick after 30 seconds, then every 60, running only while a user is loaded.
            mGetDeviceOauthSubscribe = Observable.interval(30, 60, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())

                    .subscribe(aLong -> {
                        if (UserInfoModel.getUserInfo() == null) {
                        } else {
                            LoginSendAutoCodeModel.getDeviceOauth();
                        }

                    });
        }
    }

    /**
     * Millisecond offset that getCurrentTime adds to the device clock; it stays 0 until a sync
     * sets it.
     */
    private static long mTimeDifference;//服务器返回的时间差

    /**
     * 防止手机时间不准 获取服务器返回的时间同步
     *
     * @param mServiceTime server time
     * @param mCurrentTime request time
     */
    public static void initServiceTime(long mServiceTime, long mCurrentTime) {

        // Example: request at 1,000,000, response at 1,000,500. A server time of 1,000,200 gives a
        // diff of 200, within the 500 round trip, so the offset is 0. A server time of 1,060,000
        // gives an offset of 1,060,000 − 1,000,500 = 59,500.
        long currentTime = System.currentTimeMillis();
        long diff = mServiceTime - mCurrentTime;

        if (diff >= 0 && diff <= currentTime - mCurrentTime) {
            mTimeDifference = 0;
        } else {
            mTimeDifference = mServiceTime - currentTime;
        }
    }

    //获得系统时间 + 计算出来的差值 防止手机时间错误
    public static long getCurrentTime() {
        return System.currentTimeMillis() + mTimeDifference;
    }

    public static long getCurrentTimeSecond() {
        return getCurrentTime() / 1000;
    }

    /**
     * Replaces the instance returned by getSpUtil for every caller.
     */
    public static void setmSpUtil(SpUtil spUtil) {
        BaseApplication.spUtil = spUtil;
    }

}
