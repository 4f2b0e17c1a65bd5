/*
 * Drives the launch screen. On create it records the screen size, sends launch analytics events
 * and requests ad configs. It then polls every 100 ms for the version-check data, which it waits
 * for for about two seconds. After that it runs a protocol-agreement gate and then an app update
 * check, and finally ends in jumpMain. jumpMain waits one second and then either shows a startup
 * banner or finishes the activity. resourceUpdate streams a download to a file on a worker thread
 * and reports percent progress on the main thread. mIsUpdateVersionTimeOut is shared between the
 * download loop, its timeout timer and jumpMain, and it is the only way to stop a running copy.
 */
package com.rennevan.gogoal.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.BannerManager;
import com.rennevan.gogoal.banner.FullScreenAdActivity;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.UpdateCallback;
import com.rennevan.gogoal.model.AdvertConfigsModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.dialog.ProtocolDialog;
import com.rennevan.gogoal.ui.dialog.UpdateDialog;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.gogoal.utils.VersionCheckUtils;
import com.rennevan.userinfo.model.LoginTipModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.ScreenUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StartActivity extends FullScreenAdActivity {
    private ProgressBar mVersionUpdateProgressBar;
    /**
     * Reset to false when a download starts. It is set to true by the timeout timer or by
     * jumpMain, and the copy loop checks it before every read and aborts with an error once it is
     * true.
     */
    private boolean mIsUpdateVersionTimeOut;
    private TextView mVersionUpdateTvProgress;
    private View mLayoutVersionUpdate;
    private UpdateDialog mUpdateDialog;

    /**
     * Cached version-check result; it stays null until the polling in onCreate or a later re-read
     * finds data.
     */
    private VersionCheckModel versionCheckBean;

    /**
     * Polling subscription; it is nulled after dispose so that later ticks and onDestroy do not
     * dispose it again.
     */
    private Disposable checkVersionOutSubscriber;
    private BannerManager mBannerManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseActivity.fullScreen(this, false);

        setContentView(R.layout.activity_start);

        mBannerManager = BannerManager.getInstance(mContext);

        // The raw size is queried twice: index 0 gives the width and index 1 the height.
        BaseApplication.mScreenWidth = ScreenUtils.getRawScreenSize(mContext)[0];
        BaseApplication.mScreenHeight = ScreenUtils.getRawScreenSize(mContext)[1];

        LoginTipModel.getLoginTipModel();

        //拉广告配置
        AdvertConfigsModel.Companion.requestAdvertConfigs();
        mBannerLayout = findViewById(R.id.start_banner_layout);
        mVersionUpdateProgressBar = findViewById(R.id.update_version_progress);
        mVersionUpdateTvProgress = findViewById(R.id.update_version_animation);
        mLayoutVersionUpdate = findViewById(R.id.update_version_layout);
        mLayoutVersionUpdate.setVisibility(View.GONE);
        versionCheckBean = VersionCheckModel.getVersionCheck();

        // A missing key reads as true, so the first launch sends app_first_active and then stores
        // false; later launches send only app_active.
        if (BaseApplication.getSpUtil().getBoolean("FIRST_ACTIVE_APP", true)) {
            //激活的第一次
            AppsFlyerEventUtil.eventAppsFlyer(mContext, "app_first_active");
            BaseApplication.getSpUtil().putBoolean("FIRST_ACTIVE_APP", false);
        }
        AppsFlyerEventUtil.eventAppsFlyer(mContext, "app_active");


        // The field is assigned before the first tick can run, because ticks are delivered on the
        // main thread after onCreate returns, so the dispose calls inside see it set.
        checkVersionOutSubscriber = Observable.interval(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    try {
                        if (versionCheckBean != null) {
                            if (checkVersionOutSubscriber != null) {
                                checkVersionOutSubscriber.dispose();
                                checkVersionOutSubscriber = null;
                            }
                            initVersionUpdate();
                            return;
                        }
                        // Ticks are numbered 0, 1, 2 and so on, every 100 ms, so l reaches 21 at
                        // about 2.2 s. At that point polling stops and the flow goes on with
                        // whatever data exists, possibly none. The re-read after that branch is
                        // harmless because no further ticks arrive.
                        if (l > 20) {
                            if (checkVersionOutSubscriber != null) {
                                checkVersionOutSubscriber.dispose();
                                checkVersionOutSubscriber = null;
                            }
                            initVersionUpdate();
                        }
                        // Re-reads the model on each tick, so data that arrives between ticks is
                        // picked up on the next one.
                        versionCheckBean = VersionCheckModel.getVersionCheck();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });


    }

    /**
     * 协议更新检查
     */
    private void initVersionUpdate() {
        // The dialog is shown when no agreed protocol version is stored, or when the server
        // reports a different one. For example, stored "2" and server "3" show it, while missing
        // server data with a stored value skips it.
        String agreeProtocolVersion = BaseApplication.getSpUtil().getString("AGREE_PROTOCOL_VERSION_KEY", "");
        versionCheckBean = VersionCheckModel.getVersionCheck();
        if (StringUtils.isEmpty(agreeProtocolVersion) ||
                (versionCheckBean != null && versionCheckBean.getData() != null &&
                        versionCheckBean.getData().getProtocolVersion() != null &&
                        !versionCheckBean.getData().getProtocolVersion().equals(agreeProtocolVersion))
        ) {

            new ProtocolDialog(mContext) {
                @Override
                public void onClickConfirm() {
                    // Only confirming the dialog continues the flow into the update check.
                    checkVersionUpdate();
                }
            }.show();
        } else {
            checkVersionUpdate();
        }
    }

    /**
     * 检查更新
     */
    private void checkVersionUpdate() {
        // Without server data there is nothing to compare, so the flow goes straight to jumpMain.
        versionCheckBean = VersionCheckModel.getVersionCheck();
        if (versionCheckBean == null || versionCheckBean.getData() == null) {
            jumpMain(false);
            return;
        }
        VersionCheckUtils.checkVersionUpdate(this, versionCheckBean, new VersionCheckUtils.VersionCheckCallBack() {
            @Override
            public void onNext() {
                jumpMain(false);
            }
        });
    }

    /**
     * A resource package is downloaded only when the server reports a URL and a version, and that
     * version compares greater than the stored one (default "1.0.0"). For example, server "1.0.2"
     * against stored "1.0.0" gives a result above 0, so the download starts.
     */
    private void initResourceUpdate() {
        if (versionCheckBean != null
                && versionCheckBean.getData() != null
                && versionCheckBean.getData().getDataCheck() != null
                && !StringUtils.isEmpty(versionCheckBean.getData().getDataCheck().getUrl())
                && !StringUtils.isEmpty(versionCheckBean.getData().getDataCheck().getVersion())
                && StringUtils.compareVersion(versionCheckBean.getData().getDataCheck().getVersion(), BaseApplication.getSpUtil().getString("UPDATE_PACKET_VERSION_KEY", "1.0.0")) > 0) {
            File file = new File(ResourceUtils.getInstance().getResourcePath() + VersionCheckModel.getVersionCheck().getData().getDataCheck().getFileName());
            if (!file.getParentFile().exists()) {
                file.mkdirs();
            }
            // An older file is removed so that the download always writes a fresh copy.
            if (file.exists()) {
                file.delete();
            }
            resourceUpdate(file, VersionCheckModel.getVersionCheck().getData().getDataCheck().getUrl(), new UpdateCallback() {
                @Override
                public void onNext(Long progress) {

                    // Progress arrives as a whole percent, from 0 to 100, and feeds both the bar
                    // and the label.
                    mVersionUpdateProgressBar.setProgress((int) progress.longValue());
                    String s = String.format("%s %s", ResourceUtils.hcString(R.string.resource_updating),
                            (int) progress.longValue() + "%");
                    mVersionUpdateTvProgress.setText(s);
                }

                @Override
                public void onError(Throwable e) {
                    // The partial file is removed so that it is not loaded later, and the flow
                    // still goes on.
                    if (file.exists()) {
                        file.delete();
                    }
                    jumpMain(true);
                }

                @Override
                public void onComplete() {
                    // The version and MD5 keys are written only after loadResource succeeds. If it
                    // throws, the stored version stays old and the next launch downloads again.
                    try {
                        ResourceUtils.getInstance().loadResource();
                        BaseApplication.getSpUtil().putString("UPDATE_PACKET_VERSION_KEY", VersionCheckModel.getVersionCheck().getData().getDataCheck().getVersion());
                        BaseApplication.getSpUtil().putString("UPDATE_PACKET_MD5_KEY", VersionCheckModel.getVersionCheck().getData().getDataCheck().getMd5());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    VersionCheckModel.updateVersionCheck();
                    jumpMain(true);
                }
            });
        } else {
            jumpMain(false);
        }
    }

    /**
     * 开始下载文件
     */
    private void resourceUpdate(final File file, String url, final UpdateCallback callback) {
        // Shows the progress layout and clears the timeout flag before the timer and the request
        // start.
        mLayoutVersionUpdate.setVisibility(View.VISIBLE);
        mIsUpdateVersionTimeOut = false;
        // The timeout is the server's dataCheck timeout in seconds if it is positive, otherwise
        // 300 s. The timer only sets the flag; the copy loop notices it at its next chunk.
        Observable.timer((VersionCheckModel.getVersionCheck() != null
                        && VersionCheckModel.getVersionCheck().getData() != null
                        && VersionCheckModel.getVersionCheck().getData().getDataCheck() != null
                        && VersionCheckModel.getVersionCheck().getData().getDataCheck().getTimeout() > 0)
                        ? VersionCheckModel.getVersionCheck().getData().getDataCheck().getTimeout() : 300,
                TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    if (!mIsUpdateVersionTimeOut) {
                        mIsUpdateVersionTimeOut = true;
                    }
                });
        BaseRetrofit.getInfoRetrofit().downloadFile(url)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                        Log.e("mytest", "onResponese response = " + response.isSuccessful());
                        if (response.isSuccessful()) {
                            // The body is copied on a new thread, and progress, completion and
                            // errors are delivered back on the main thread to the callback.
                            Observable.<Long>create(emitter -> {
                                long size, progress = 0;
                                InputStream inputStream = null;
                                OutputStream outputStream = null;
                                try {
                                    ResponseBody body = response.body();
                                    byte[] bytes = new byte[1024];
                                    if (body != null) {
                                        // Percent is bytes read divided by contentLength. For
                                        // example, with a 2048-byte body the first 1024-byte read
                                        // emits 50.
                                        size = body.contentLength();
                                    } else {
                                        emitter.onError(new NullPointerException());
                                        return;
                                    }
                                    inputStream = body.byteStream();
                                    outputStream = new FileOutputStream(file);
                                    while (true) {
                                        // Timeout and jumpMain both stop the copy here, before the
                                        // next read, and report it as an error.
                                        if (mIsUpdateVersionTimeOut) {
                                            emitter.onError(new NullPointerException());
                                            Log.e("mytest", "update 超时");
                                            break;
                                        }
                                        int i = inputStream.read(bytes);
                                        if (i != -1) {
                                            progress += i;
                                            Log.e("mytest", "size = " + size + " , progress = " + progress);
                                            // Progress is emitted before the chunk is written, so
                                            // the last 100 can precede the final write and flush.
                                            emitter.onNext((long) (((float) progress / size) * 100));
                                            outputStream.write(bytes, 0, i);
                                        } else {
                                            outputStream.flush();
                                            emitter.onComplete();
                                            break;
                                        }
                                    }
                                } catch (IOException x) {
                                    emitter.onError(x);
                                } finally {
                                    if (inputStream != null) {
                                        inputStream.close();
                                    }
                                    if (outputStream != null) {
                                        outputStream.close();
                                    }
                                }
                            })
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Long>() {
                                        // The Disposable is not kept, so the flag is the only way
                                        // to stop the stream from outside.
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(Long next) {
                                            callback.onNext(next);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            callback.onError(e);
                                            Log.e("mytest", "update error = " + e.toString());
                                        }

                                        @Override
                                        public void onComplete() {
                                            callback.onComplete();
                                            Log.e("mytest", "update onComplete");
                                        }
                                    });
                        } else {
                            // An unsuccessful HTTP status and a transport failure both pass a null
                            // throwable, so callback implementations must not dereference it.
                            callback.onError(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callback.onError(null);
                        Log.e("mytest", "update onFailure err = " + t.getMessage());
                    }
                });
    }

    /**
     * 更新弹窗
     */
    private void showUpdateDialog(String version, final VersionCheckModel model, final boolean isForce) {
        AppsFlyerEventUtil.eventAppsFlyer(mContext, "update_window_show");
        mUpdateDialog = new UpdateDialog(mContext, version, model, isForce);
        mUpdateDialog.setOnUpdateListener(new UpdateDialog.OnUpdateListener() {
            @Override
            public void update() {
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "update_confirm");
                // A URL without ".apk" is opened in an external viewer and this method returns
                // without advancing the launch flow.
                if (!model.getData().getUrl().contains(".apk")) {
                    Uri uri = Uri.parse(model.getData().getUrl());
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    return;
                }
                // An .apk URL is downloaded to tt.apk under the apk path, replacing any earlier
                // copy.
                mUpdataDownloadFile = new File(ResourceUtils.getInstance().getApkPath() + "tt.apk");
                if (!mUpdataDownloadFile.getParentFile().exists()) {
                    mUpdataDownloadFile.mkdirs();
                }
                if (mUpdataDownloadFile.exists()) {
                    mUpdataDownloadFile.delete();
                }
                resourceUpdate(mUpdataDownloadFile, model.getData().getUrl(), new UpdateCallback() {
                    @Override
                    public void onNext(Long next) {
                        Log.e("mytest", "update nex = " + next);

                        mVersionUpdateProgressBar.setProgress((int) next.longValue());
                        String s = String.format("%s %s", ResourceUtils.hcString(R.string.resource_updating),
                                (int) next.longValue() + "%");
                        mVersionUpdateTvProgress.setText(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.resource_updating_error));
                        // A failed download shows a toast and reopens the same dialog so the user
                        // can retry.
                        showUpdateDialog(version, model, isForce);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("mytest", "onComplete");
                        checkIsAndroidO();
                        // A forced update reopens the dialog after download, so the flow never
                        // reaches jumpMain; an optional one continues.
                        if (isForce) {
                            showUpdateDialog(version, model, isForce);
                        } else {
                            jumpMain(true);
                        }
                    }
                });
            }

            @Override
            public void dismiss() {
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "update_cancel");
                // Cancelling the update moves on to the resource-package check.
                initResourceUpdate();
            }
        });
        mUpdateDialog.show();
    }

    private void jumpMain(boolean isUpdateResourceSuccess) {

        // Setting the flag first stops any copy that is still running before the one-second wait.
        mIsUpdateVersionTimeOut = true;
        if (isUpdateResourceSuccess) {
            //资源更新成功, 直接跳转
            jumpMainDelay(1);
        } else {
            jumpMainDelay(1);
        }
    }

    private void jumpMainDelay(int delay) {
        Observable.timer(delay, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong1 -> {
                    mBannerManager.initStartupBanner(() -> {
                        // A banner is shown outside audit mode when showtime is positive and the
                        // current time in seconds is in [start, end), with some media present or
                        // type 4, 5 or 7. For example, start 1000, end 2000 and now 1500 shows it.
                        if (!VersionCheckModel.isAudit() && mBannerManager.getStartupBannerModel() != null
                                && mBannerManager.getStartupBannerModel().getShowtime() > 0
                                && mBannerManager.getStartupBannerModel().getEndTime() > BaseApplication.getCurrentTime() / 1000
                                && mBannerManager.getStartupBannerModel().getStartTime() <= BaseApplication.getCurrentTime() / 1000
                                && (mBannerManager.getStartupBannerImage() != null
                                || mBannerManager.getStartupVideoUri() != null
                                || mBannerManager.getStartupBannerPicUrl() != null
                                || mBannerManager.getStartupBannerModel().getType() == 5
                                || mBannerManager.getStartupBannerModel().getType() == 7
                                || mBannerManager.getStartupBannerModel().getType() == 4)) {
                            initBannerLayout();
                        } else {
                            jump();
                        }
                    });
                });

    }

    @Override
    protected void onDestroy() {
        // Stops the polling if the activity dies first, so no tick calls initVersionUpdate on a
        // destroyed activity.
        if (checkVersionOutSubscriber != null) {
            checkVersionOutSubscriber.dispose();
            checkVersionOutSubscriber = null;
        }
        super.onDestroy();
    }


    private void jump() {
        // Only finishes this activity; nothing here starts another one.
        finish();
    }

}
