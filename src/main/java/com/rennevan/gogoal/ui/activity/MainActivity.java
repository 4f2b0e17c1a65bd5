/*
 * Runs the app's main screen: on create it makes sure a user exists, in memory or restored from
 * saved JSON, or else opens login and finishes. It then sets the layout, starts screenshot
 * listening, picks a main fragment from the theme type of the main config, plays background music,
 * asks for permissions in a chain (storage, then phone state, then location) and starts several
 * managers. Screenshot paths flow from a listener through an Rx stream onto the main thread, where
 * a share screen opens if the app is in front. Static mContext and IS_MATCH_BET_SUCCESS are shared
 * with other code; onDestroy clears mContext and stops the listeners.
 */
package com.rennevan.gogoal.ui.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.VideoCacheManager;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.LanguageType;
import com.rennevan.gogoal.impl.MainView;
import com.rennevan.gogoal.manager.SaleTimeManager;
import com.rennevan.gogoal.manager.SuperPrizeManager;
import com.rennevan.gogoal.model.LoginSendAutoCodeModel;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.MatchModel;
import com.rennevan.gogoal.model.ShareQRCodeModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.presenter.MainPresenter;
import com.rennevan.gogoal.ui.fragment.main.BaseMainFragment;
import com.rennevan.gogoal.ui.fragment.main.MainNormalFragment;
import com.rennevan.gogoal.ui.fragment.main.MainUSAFragment;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.ScreenShotr.ScreenShotManager;
import com.rennevan.gogoal.utils.SoundUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.VirtualApkManager;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MainActivity extends BaseActivity implements MainView {

    /**
     * Static reference to the live instance, set in onCreate and nulled in onDestroy; the
     * screenshot handler reads it.
     */
    public static Context mContext;

    public static final String ACTION_GUIDE = "ACTION_GUIDE";
    public static final String ACTION_CHECK_USER_INFO = "ACTION_CHECK_USER_INFO";

    @BindView(R.id.container)
    View container;
    public Context context;
    private MainPresenter presenter;

    private int themeType = 0;

    //主页面碎片
    private BaseMainFragment baseMainFragment;

    private MainModel mainModel;

    /**
     * Static flag reset to false on every create of this activity.
     */
    public static boolean IS_MATCH_BET_SUCCESS;
    private ScreenShotManager mScreenShotManager;
    private Disposable mScreenShotObserver;
    /**
     * Taken from the launching intent, default true, and passed to the main fragment as
     * CHECK_USER_INFO.
     */
    private boolean checkUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set to false on create and back to true in onDestroy.
        BaseApplication.setMainExist(false);
        mContext = this;
        context = this;
        LanguageType.pushLanguage();
        super.onCreate(savedInstanceState);

        // Unless the intent turns the check off, a missing in-memory user must be restored from
        // preferences.
        checkUserInfo = getIntent().getBooleanExtra(ACTION_CHECK_USER_INFO, true);
        if (checkUserInfo && UserInfoModel.getUserInfo() == null) {
            String userInfoJson = BaseApplication.getSpUtil().getString("GOALON_USER_INFO_KEY", null);
            // The text "null" counts as no stored user, the same as an empty or absent value.
            if (StringUtils.isEmpty(userInfoJson) || userInfoJson.equals("null")) {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                // Returning here skips the layout, presenter and permission work for an activity
                // that is already finishing.
                return;
            } else {
                UserInfoModel data = BaseApplication.getGson().fromJson(userInfoJson, UserInfoModel.class);
                UserInfoModel.setUserInfoBean(data);
            }
        }

        fullScreen(this, false);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initScreenShotShare();
        //初始化数据
        {
            // The tourist flag defaults to true, so isLogin stays false unless the preference says
            // explicitly that the user is not a tourist.
            BaseApplication.isLogin =
                    !BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", true);

            // The presenter is created before the first update below.
            presenter = new MainPresenter(this, context);

            //数据更新
            onGameInfoUpdate(MainModel.getMainModelConfig());
        }

        //手势滑动设置
        getSwipeBackLayout().setEnableGesture(false);

        //获取超级大奖数据
        if (BaseApplication.isLogin && !VersionCheckModel.isAudit()) {
            // Only logged-in users outside audit mode load this data; the language-switch observer
            // repeats the same check.
            SuperPrizeManager.initSuperPrize();
        }

        // Observing with this activity as owner ties the subscription to its lifecycle.
        LiveEventBus.get("SWITCH_LANGUAGE_EVENT", String.class)
                .observe(this, msg -> {
                    if (BaseApplication.isLogin && !VersionCheckModel.isAudit()) {
                        SuperPrizeManager.initSuperPrize();
                    }
                });

        //首次进入播放主界面背景音乐
        playBGMusic();

        //申请存储和读取手机状态权限
        if (Build.VERSION.SDK_INT >= 21) {
            // Storage is requested only when write access is missing. Phone state is requested on
            // every create, after any storage request completes, and location after phone state.
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Code 300 is answered in onRequestPermissionsResult, which goes on to the phone
                // state request.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                        .READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_PHONE_STATE}, 400);
            }
        }

        // Cleared on every create so an earlier screen's bet result does not carry over.
        IS_MATCH_BET_SUCCESS = false;

        //请求上下日期
        SaleTimeManager.initDate();

        VirtualApkManager.checkVirtualApk(this);

        // Below API 21 the storage and phone chain above is skipped and location is requested
        // directly.
        if (Build.VERSION.SDK_INT < 21) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION
                    , Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST_CODE);
        }

        LoginSendAutoCodeModel.getDeviceOauth();

        ShareQRCodeModel.initShareQRCodeModel();
    }

    public MainPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The storage answer leads on to the phone state request whether or not storage was
        // granted.
        if (requestCode == 300) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE}, 400);
        } else if (requestCode == 400 && permissions.length > 0 && Manifest.permission.READ_PHONE_STATE.equals(permissions[0])) {
            // Location shares code 400, so only the phone state answer leads on to it.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION
                    , Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST_CODE);
        }
    }

    private void playBGMusic() {
        // Music is on unless the MUSIC preference was saved as false.
        if (BaseApplication.getSpUtil().getBoolean("MUSIC", true))
            SoundUtils.playSoundLoop(context, R.raw.global_bgm);
    }

    protected void initScreenShotShare() {
        // The emitter is captured by the screenshot callback, so each captured path becomes an
        // onNext; setup runs on an io thread and paths are handled on the main thread.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // The guard keeps a single screenshot manager per activity.
            if (mScreenShotManager == null) {
                mScreenShotManager = ScreenShotManager.newInstance(getApplication(), s -> {
                    Log.i("MediaContentObserverImp", "截屏成功 = " + s);
                    emitter.onNext(s);
                });
                mScreenShotManager.startListen();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can stop delivery of paths.
                        mScreenShotObserver = d;
                    }

                    @Override
                    public void onNext(String path) {
                        // The share screen opens only while this activity is not finishing, the
                        // app process is in the foreground and audit mode is off.
                        if (!isFinishing() && isForeground(mContext) && !VersionCheckModel.isAudit()) {
                            Intent intent = new Intent(mContext, ScreenShotShareActivity.class);
                            intent.putExtra("ACTION_PATH", path);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 判断指定包名的进程是否在前台运行
     *
     * @param context context
     * @return true为在前台运行
     */
    private boolean isForeground(Context context) {
        // A null context, as mContext is after onDestroy, gives false.
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcessInfoList = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfoList) {
                // Only the process named after the package counts; it gives true only at
                // foreground importance, and any other case falls through to false.
                if (appProcessInfo.processName.equals(context.getPackageName())) {
                    if (appProcessInfo.importance
                            == ActivityManager.RunningAppProcessInfo
                            .IMPORTANCE_FOREGROUND) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Clears shared state on the way out: the static context, super prize data, sound, version
        // check data and the praise timer.
        super.onDestroy();
        VideoCacheManager.checkExpiredFile(context);
        mContext = null;
        SuperPrizeManager.destroy();
        BaseApplication.setMainExist(true);
        SoundUtils.stop();
        VersionCheckModel.clearVersionCheckBean();
        VersionCheckModel.updateVersionCheck();
        ActivityJumpUtils.mPraiseTime = 0L;
        // Stops the screenshot listener and then disposes the subscription so no more paths reach
        // this finished activity.
        if (mScreenShotManager != null) {
            mScreenShotManager.stopListen();
        }
        if (mScreenShotObserver != null) {
            mScreenShotObserver.dispose();
            mScreenShotObserver = null;
        }
    }

    @Override
    public void onBasketballInfoUpdate(MatchModel matchModel) {

    }

    @Override
    public void onHotMatchInfoUpdate(MatchModel matchModel) {

    }

    //主页面数据更新
    @Override
    public void onGameInfoUpdate(MainModel mainModel) {

        /**
         * ThemeType 为 3 时为美版
         * */
        if (mainModel != null && mainModel.getData() != null
                && mainModel.getData().getThemeType() == MainModel.THEME_USA && BaseApplication.getSpUtil().getBoolean("FIRST_USA", true)) {
            BaseApplication.getSpUtil().putBoolean("FIRST_USA", false);
            BaseApplication.getSpUtil().putBoolean("SOUND", false);
        }

        // The fragment is replaced only when the new model has data and its theme differs from the
        // last stored model's, or no model was stored; for example two updates with the same theme
        // keep the current fragment, while a change to THEME_USA swaps in MainUSAFragment.
        if (mainModel != null && mainModel.getData() != null && (this.mainModel == null || this.mainModel.getData() == null || this.mainModel.getData().getThemeType() != mainModel.getData().getThemeType())) {
            themeType = mainModel.getData().getThemeType();
            //根据当前的主题更新fragment
            if (mainModel.getData().getThemeType() != MainModel.THEME_USA) {
                baseMainFragment = new MainNormalFragment();
            } else {
                baseMainFragment = new MainUSAFragment();
            }
            //设置参数
            Bundle bundle = new Bundle();
            bundle.putBoolean("CHECK_USER_INFO", checkUserInfo);
            baseMainFragment.setArguments(bundle);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Replacing in the container drops any earlier main fragment.
            ft.replace(R.id.container, baseMainFragment);
            ft.commit();
        }

        // Stored even when null, so a later model with data is compared against nothing and always
        // builds a fragment.
        this.mainModel = mainModel;
    }

    @Override
    public void onGetHotMatchInfoFail(MatchModel matchModel) {

    }

    @Override
    public void onGetGameInfoFail(int code, String msg) {

    }

}
