/*
 * Decides from a server version-check response whether to offer a forced app update, an optional
 * app update, or only a resource-package update, and then runs the downloads. checkVersionUpdate
 * compares the forced and latest versions with the installed version name. A forced update, or an
 * optional one whose throttle has expired, opens an UpdateDialog through showUpdateDialog;
 * otherwise a plain dialog is shown and initResourceUpdate runs. Cancelling the app update also
 * falls through to initResourceUpdate. Both the APK and the resource downloads go through
 * resourceUpdate, which copies the body on a new thread, posts percent progress to the main
 * thread, and aborts once a shared timeout flag is set.
 */
package com.rennevan.gogoal.utils;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.UpdateCallback;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.dialog.UpdateDialog;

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

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VersionCheckUtils {

    /**
     * Set by the timer in resourceUpdate when the time limit elapses and reset to false at the
     * start of each download; the copy loop checks it before every read and fails the download
     * once it is true.
     */
    private static boolean mIsUpdateVersionTimeOut ;

    /**
     * Only one timer lives at a time across all downloads: a new download disposes this one before
     * starting its own.
     */
    private static Disposable mUpdateTimeOutDisposable;

    /**
     * When the model or its data is null, or the activity's update dialog is already showing, only
     * callback.onNext runs, so repeated checks do not stack dialogs. The forced version is tested
     * first and takes precedence over the optional one.
     */
    public static void checkVersionUpdate(BaseActivity activity, VersionCheckModel versionCheckBean, VersionCheckCallBack callback){
        if (versionCheckBean != null && versionCheckBean.getData() != null
                && (activity.getUpdateDialog() == null || !activity.getUpdateDialog().isShowing())){
            // Set before any branch is taken, so it is true even when only the resource step runs.
            VersionCheckModel.mIsShowUpdate = true;
            String forceVersion = versionCheckBean.getData().getForceVersion();
            String newVersion = versionCheckBean.getData().getVersion();
            String edition = versionCheckBean.getData().getDescription();
            String url = versionCheckBean.getData().getUrl();

            if (!StringUtils.isEmpty(forceVersion)){
                // A positive result means the forced version ranks above the installed one; the
                // method then returns, skipping the optional prompt and the immediate resource
                // step.
                if (StringUtils.compareVersion(forceVersion, StringUtils.getAppVersionName(activity)) > 0){ //大于出现强更
                    showUpdateDialog(activity, forceVersion, versionCheckBean, true, callback);
                    return;
                }
            }

            if (!StringUtils.isEmpty(newVersion)){
                if (StringUtils.compareVersion(newVersion, StringUtils.getAppVersionName(activity)) > 0){//大于出现更新
                    // Milliseconds of the last optional prompt; 0 means it has never been shown.
                    long lastShowTime = BaseApplication.getSpUtil().getLong("SAVE_LAST_SHOW_UPDATE_TIME", 0);
                    //计算时间间隔
                    long interval = (BaseApplication.getCurrentTime() - lastShowTime)/1000;

                    // The timestamp is saved only when the prompt is actually shown, so the
                    // throttle counts from the last display rather than from the last check.
                    if (lastShowTime == 0 || interval > versionCheckBean.getData().getInterval()){
                        showUpdateDialog(activity, newVersion, versionCheckBean, false, callback);
                        BaseApplication.getSpUtil().putLong("SAVE_LAST_SHOW_UPDATE_TIME", BaseApplication.getCurrentTime());
                    } else {
                        // Inside the throttle window the optional prompt is skipped and a plain
                        // dialog hosts the resource update instead.
                        UpdateDialog updateDialog = new UpdateDialog(activity);
                        activity.setUpdateDialog(updateDialog);
                        updateDialog.show();
                        initResourceUpdate(updateDialog, versionCheckBean, callback);
                    }
                } else {
                    // The installed version is not older, so only the resource step runs.
                    UpdateDialog updateDialog = new UpdateDialog(activity);
                    updateDialog.show();
                    activity.setUpdateDialog(updateDialog);
                    initResourceUpdate(updateDialog, versionCheckBean, callback);
                }

            } else {
                // No latest version was sent, so only the resource step runs.
                UpdateDialog updateDialog = new UpdateDialog(activity);
                updateDialog.show();
                activity.setUpdateDialog(updateDialog);
                initResourceUpdate(updateDialog, versionCheckBean, callback);
            }
        } else {
            if (callback != null){
                callback.onNext();
            }
        }
    }

    /**
     * The update listener either sends a non-APK URL to the system viewer or downloads the APK;
     * the dismiss listener continues with the resource step, so declining an optional update still
     * checks resources.
     */
    private static void showUpdateDialog(BaseActivity activity, String version,
                                         VersionCheckModel model, boolean isForceUpdate, VersionCheckCallBack callback) {
        AppsFlyerEventUtil.eventAppsFlyer(activity, "update_window_show");
        UpdateDialog updateDialog = new UpdateDialog(activity, version, model, isForceUpdate);
        activity.setUpdateDialog(updateDialog);
        updateDialog.setOnUpdateListener(new UpdateDialog.OnUpdateListener() {
            @Override
            public void update() {
                AppsFlyerEventUtil.eventAppsFlyer(activity, "update_confirm");
                // A URL without ".apk" is opened with ACTION_VIEW; on this path no callback fires
                // and the dialog is left as it is.
                if (!model.getData().getUrl().contains(".apk")){
                    Uri uri = Uri.parse(model.getData().getUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                } else {
                    // Uses a fixed name under the APK path, and any earlier copy is deleted so the
                    // download starts from an empty file.
                    File file = new File(ResourceUtils.getInstance().getApkPath()+ "tt" + ".apk");
                    if(!file.getParentFile().exists()){//判断文件夹是否存在
                        file.mkdirs();//不存在的话就创建,本质就是创建一层层的File
                    }
                    if (file.exists()){
                        file.delete();
                    }
                    activity.setUpdataDownloadFile(file);

                    resourceUpdate(updateDialog, file, model.getData().getUrl(), new UpdateCallback() {

                        @Override
                        public void onNext(Long value) {
                            Log.e("mytest", "update nex = " + value);
                            String progress = String.format("%s %s",
                                    ResourceUtils.hcString(R.string.resource_updating),
                                    value.intValue() + "%");
                            // value is a 0–100 percent, shown as the localized label followed by
                            // the number, e.g. "… 42%".
                            updateDialog.setProgress(value.intValue(), progress);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showToastByIOS(activity, ResourceUtils.hcString(R.string.resource_updating_error));
                            // A failed download rebuilds the dialog with the same arguments, so
                            // the user is offered the same update again.
                            showUpdateDialog(activity, version, model, isForceUpdate, callback);
                        }

                        @Override
                        public void onComplete() {
                            Log.i("mytest", "onComplete");
                            activity.checkIsAndroidO();
                            // After a forced update the dialog is reopened and the caller's
                            // callback is not called; after an optional one the caller's flow
                            // continues.
                            if (isForceUpdate){
                                showUpdateDialog(activity, version, model, isForceUpdate, callback);
                            } else {
                                if (callback != null){
                                    callback.onNext();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void dismiss() {
                AppsFlyerEventUtil.eventAppsFlyer(activity, "update_cancel");
                initResourceUpdate(updateDialog, model, callback);
            }
        });
        updateDialog.show();
    }

    /**
     * Switches the dialog to its progress layout and restarts the shared timeout before enqueuing
     * the Retrofit download. The body is copied only for a successful response.
     */
    private static void resourceUpdate(UpdateDialog updateDialog, File file, String url,  UpdateCallback callback) {

        updateDialog.showVersionUpdateLayout();

        if (mUpdateTimeOutDisposable != null) {
            mUpdateTimeOutDisposable.dispose();
        }
        mIsUpdateVersionTimeOut = false;

        // The limit in seconds comes from the globally cached model's dataCheck timeout when it is
        // positive, and otherwise defaults to 300. For example, a missing or 0 timeout gives 300
        // s. This reads VersionCheckModel.getVersionCheck(), not the model passed to
        // checkVersionUpdate.
        mUpdateTimeOutDisposable = Observable.timer((VersionCheckModel.getVersionCheck() != null && VersionCheckModel.getVersionCheck().getData()
                    != null && VersionCheckModel.getVersionCheck().getData().getDataCheck()!= null
                    && VersionCheckModel.getVersionCheck().getData().getDataCheck().getTimeout() > 0)
                ? VersionCheckModel.getVersionCheck().getData().getDataCheck().getTimeout() : 300 , TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The timer only raises the flag. The copy loop notices it at its next
                    // iteration, so a read that is blocked sees it only after that read returns.
                    if (!mIsUpdateVersionTimeOut){
                        mIsUpdateVersionTimeOut = true;
                    }
                });

        BaseRetrofit.getInfoRetrofit().downloadFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                Log.e("mytest", "onResponese response = " + response.isSuccessful());

                // For non-2xx responses, callers get onError(null), so listeners must not
                // dereference the Throwable.
                if (response.isSuccessful()) {//请求成功才处理

                    // Wrapping the blocking copy in Observable.create lets subscribeOn move it off
                    // the main thread.
                    Observable<Long> observable = Observable.create(emitter -> {
                        InputStream is = null;
                        OutputStream os = null;
                        try {
                            ResponseBody body = response.body();
                            final int BUFFER_SIZE = 1024;
                            byte[] buf = new byte[BUFFER_SIZE];
                            int size = 0;

                            // A missing body fails before the output file is opened.
                            if (body == null) {
                                emitter.onError(new NullPointerException());
                                return;
                            }
                            long maxSize = body.contentLength();
                            long progress = 0;
                            is = body.byteStream();
                            os = new FileOutputStream(file);

                            while (true) {
                                // Checked before each read. On timeout the download fails with
                                // whatever bytes were already written left in the file.
                                if (mIsUpdateVersionTimeOut){
                                    emitter.onError(new NullPointerException());
                                    Log.e("mytest", "update 超时");
                                    return;
                                }
                                size = is.read(buf);
                                if (size != -1) {
                                    progress += size;
                                    Log.e("mytest", "size = " + maxSize + " , progress = " + progress);
                                    // Percent is computed in float and then truncated: 1023 of
                                    // 2048 bytes gives 49. It is emitted before the chunk is
                                    // written.
                                    emitter.onNext((long) ((progress / (float) maxSize) * 100));
                                    os.write(buf, 0, size);
                                } else {

                                    break;
                                }
                            }
                            // Flushed before onComplete so the file holds every byte when callers
                            // react; both streams are closed in the finally block.
                            os.flush();
                            emitter.onComplete();
                        } catch (IOException e) {
                            emitter.onError(e);
                        } finally {

                            try {
                                if (is != null) {
                                    is.close();
                                }
                                if (os != null) {
                                    os.close();
                                }
                            } catch (IOException e) {
                                // A failure while closing is also reported through onError.
                                emitter.onError(e);
                            }
                        }
                    });


                    // The copy runs on a new thread, while progress, error and completion reach
                    // the callback on the main thread.
                    observable.observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.newThread())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(Long value) {
                                    callback.onNext(value);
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
                    // A non-successful HTTP status carries no exception, so a null is passed.
                    callback.onError(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures also pass null; the cause appears only in the log.
                callback.onError(null);
                Log.e("mytest", "update onFailure err = " + t.getMessage());
            }
        });
    }

    /**
     * When dataCheck.clear is 1, the resource directory is emptied first. If the server's resource
     * version is above the stored one, resource.apk is downloaded, loaded, and its version and MD5
     * recorded. Every branch with a callback ends by dismissing the dialog and calling onNext.
     */
    private static void initResourceUpdate(UpdateDialog updateDialog, VersionCheckModel versionCheckBean, VersionCheckCallBack callback){

        try {
            // Exceptions from clearing are swallowed so the update check still proceeds.
            if (versionCheckBean != null && versionCheckBean.getData() != null
                    && versionCheckBean.getData().getDataCheck() != null
                    && versionCheckBean.getData().getDataCheck().getClear() == 1){
                File path = new File(ResourceUtils.getInstance().getResourcePath());
                if (path.isDirectory()) {
                    File[] files = path.listFiles();
                    if (files != null){
                        // Only direct children are removed. File.delete returns false, without
                        // throwing, for a non-empty subdirectory.
                        for (File f : files) {
                            f.delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Until a package has been recorded, the stored version defaults to "1.0.0", so any server
        // version ranked above it triggers a download.
        if (versionCheckBean != null && versionCheckBean.getData() != null
                && versionCheckBean.getData().getDataCheck() != null
                &&  !StringUtils.isEmpty(versionCheckBean.getData().getDataCheck().getUrl())
                && !StringUtils.isEmpty(versionCheckBean.getData().getDataCheck().getVersion())
                && StringUtils.compareVersion(versionCheckBean.getData().getDataCheck().getVersion(),
                BaseApplication.getSpUtil().getString("UPDATE_PACKET_VERSION_KEY", "1.0.0")) > 0) {
            File file = new File(ResourceUtils.getInstance().getResourcePath() + "/resource.apk");
            if(!file.getParentFile().exists()){//判断文件夹是否存在
                file.mkdirs();//不存在的话就创建,本质就是创建一层层的File
            }
            if (file.exists()){
                file.delete();
            }
            // The URL comes from the globally cached model, not from versionCheckBean, even though
            // the condition above tested versionCheckBean.
            resourceUpdate(updateDialog, file, VersionCheckModel.getVersionCheck().getData().getDataCheck().getUrl(),  new UpdateCallback() {

                @Override
                public void onNext(Long value) {
                    String progress = String.format("%s %s",
                            ResourceUtils.hcString(R.string.resource_updating),
                            value.intValue() + "%");
                    updateDialog.setProgress(value.intValue(),progress);
                }

                @Override
                public void onError(Throwable e) {
                    // The partial file is removed and the flow continues, so a failed resource
                    // update never blocks the caller.
                    if (file.exists()){
                        file.delete();
                    }
                    updateDialog.dialogDismiss();
                    if (callback !=null){
                        callback.onNext();
                    }
                }

                @Override
                public void onComplete() {
                    try {
                        // The version and MD5 are saved only if loadResource succeeds; if it
                        // throws, the stored version stays behind and the same package is
                        // downloaded again at the next check.
                        ResourceUtils.getInstance().loadResource();
                        BaseApplication.getSpUtil().putString("UPDATE_PACKET_VERSION_KEY", VersionCheckModel.getVersionCheck().getData().getDataCheck().getVersion());
                        BaseApplication.getSpUtil().putString("UPDATE_PACKET_MD5_KEY", VersionCheckModel.getVersionCheck().getData().getDataCheck().getMd5());

                    } catch (Exception e){
                        e.printStackTrace();
                    }

                    // Runs whether or not loading succeeded.
                    VersionCheckModel.updateVersionCheck();

                    updateDialog.dialogDismiss();
                    if (callback != null){
                        callback.onNext();
                    }

                }
            });

        } else {
            // Without a callback the dialog is not dismissed on this branch.
            if (callback !=null){
                updateDialog.dialogDismiss();
                callback.onNext();
            }
        }
    }

    /**
     * Called when the update flow lets the app continue: after the resource step, or after an
     * optional APK download. It is not called after a forced update or a non-APK link.
     */
    public interface VersionCheckCallBack{
        void onNext();
    }
}
