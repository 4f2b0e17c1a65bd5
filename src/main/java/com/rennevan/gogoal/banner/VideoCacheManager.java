/*
 * Keeps downloaded video ads in a video folder under the app's cache directory, naming each file
 * after a digest of its URL. playVideoCache downloads a file with Retrofit, or resumes a partial
 * one, then writes the body on a new thread through an RxJava Observable and reports back on the
 * main thread. On completion it stores the expected length and a done flag in the key-value store.
 * isVideoEnable and the cleanup in checkExpiredFile read those two entries to tell a finished file
 * from a partial one. getVideoSize works out the size at which a cached video fills the screen
 * width.
 */
package com.rennevan.gogoal.banner;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.util.Log;

import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.utils.FileUtils;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.utils.ScreenUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 视频缓存管理
 */

public class VideoCacheManager {
    /**
     * Cache timeouts in milliseconds: 5 minutes, 2 hours, 1 day and 15 days. The largest,
     * 1,296,000,000, still fits in an int.
     */
    public static final int CONFIG_CACHE_SHORT_TIMEOUT = 5 * 60 * 1000;//单位毫秒
    public static final int CONFIG_CACHE_MEDIUM_TIMEOUT = 120 * 60 * 1000;//单位毫秒
    public static final int CONFIG_CACHE_ML_TIMEOUT = 24 * 60 * 60 * 1000;//单位毫秒
    public static final int CONFIG_CACHE_MAX_TIMEOUT = 15 * 24 * 60 * 60 * 1000;//单位毫秒
    private static final String TAG = VideoCacheManager.class.getName();

    /**
     * The application context, captured when the class loads, is used wherever no context is
     * passed in.
     */
    private static Context mContext = BaseApplication.getContext();

    /**
     * Returns <cache>/video, using the external cache when storage is mounted or not removable and
     * the internal cache otherwise. A null context falls back to the application context, and any
     * exception, such as a null external cache directory, yields an empty string.
     */
    public static String getDiskCacheDir(Context context) {
        try {
            if (context == null) {
                context = mContext;
            }

            String cachePath = null;
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                    !Environment.isExternalStorageRemovable()) {
                cachePath = context.getExternalCacheDir().getPath();
            } else {
                cachePath = context.getCacheDir().getPath();
            }

            return cachePath + "/video";
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Returns {screen width, height scaled to the video's aspect ratio}, with the height capped at
     * the screen height. On any failure, such as an unreadable source, the raw screen size is
     * returned instead.
     */
    public static int[] getVideoSize(Context context, String videoPath) {
        int[] sizes = new int[2];

        int[] screenSize = ScreenUtils.getRawScreenSize(context);
        try {
            //获得视频尺寸
            MediaMetadataRetriever obt = new MediaMetadataRetriever();
            obt.setDataSource(videoPath);
            String height = obt.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String width = obt.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            obt.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

            int videoH = screenSize[1];
            int videoW = screenSize[0];

            // videoW comes from the width key and videoH from the height key. Missing values keep
            // the screen dimension.
            if (!StringUtils.isEmpty(width)) {
                videoW = Integer.parseInt(width);
            }
            if (!StringUtils.isEmpty(height)) {
                videoH = Integer.parseInt(height);
            }

            int screenW = ScreenUtils.getRawScreenSize(mContext)[0];

            // This is the height the video needs at full screen width. For example, on a 1080x2340
            // screen a 1920x1080 video gives 1080 / (1920/1080) = 607.5, which is below 2340, so
            // the result is {1080, 607}.
            float i = (float) ScreenUtils.getRawScreenSize(mContext)[0] / ((float) videoW / videoH);
            float screenH = i > ScreenUtils.getRawScreenSize(mContext)[1] ? ScreenUtils.getRawScreenSize(mContext)[1] : i;

            sizes[0] = screenW;
            sizes[1] = (int) screenH;
        } catch (Exception e) {
            e.printStackTrace();
            return screenSize;
        }
        return sizes;
    }

    /**
     * Deletes cached files that no video ad or startup banner still references and that were last
     * shown more than 7 days ago, or never. It also deletes any incomplete download whose last
     * show was more than 12 hours ago, whether referenced or not.
     */
    public static void checkExpiredFile(Context context) {
        List<AdAlertViewModel.DataBean> videoList = new ArrayList<>();
        if (BannerManager.getInstance(context).getVideoAdList() != null &&
                !BannerManager.getInstance(context).getVideoAdList().isEmpty()) {
            videoList.addAll(BannerManager.getInstance(context).getVideoAdList());
        }

        if (BannerManager.getInstance(context).getStartupBannerList() != null &&
                !BannerManager.getInstance(context).getStartupBannerList().isEmpty()) {
            videoList.addAll(BannerManager.getInstance(context).getStartupBannerList());
        }

        try {
            File file = new File(VideoCacheManager.getDiskCacheDir(context));
            if (file.exists() && file.isDirectory()) {
                for (File videoFile : file.listFiles()) {
                    long showTime = 0;

                    boolean needDelete = true;
                    for (AdAlertViewModel.DataBean videoModel : videoList) {
                        // Only video-type ads map to cache files, so other ad types cannot keep a
                        // file from deletion.
                        if (videoModel.getType() != BannerType.AD_TYPE_VIDEO) {//非视频类,忽略
                            continue;
                        }

                        // A file counts as referenced when an ad's expected cache path exists and
                        // has the same file name.
                        File file1 = new File(getBannerVideoUrl(context, videoModel.getAdUrl()));
                        if (file1.exists()) {
                            if (file1.getName().equals(videoFile.getName())) {//服务器还有引用，不能删除
                                needDelete = false;
                                break;
                            }
                        }
                    }

                    // The name is cut at its first dot to recover the URL digest. A name with no
                    // dot makes substring throw, and the outer catch then ends the whole scan.
                    String fileName = videoFile.getName().substring(0, videoFile.getName().indexOf("."));
                    showTime = BaseApplication.getSpUtil().getLong(String.format("VIDEO_NEW_SHOW_TIME_%s", fileName), 0);
                    // A show time of 0 means the key was never written, so an unreferenced file
                    // with no recorded show is deleted at once.
                    if (needDelete && (showTime == 0 || (BaseApplication.getCurrentTime() - showTime) > 7 * 24 * 60 * 60 * 1000L)) {//7天后删除
                        FileUtils.deleteFile(videoFile);
                    }

                    // With showTime 0 the elapsed time is the whole current timestamp, so an
                    // incomplete file that was never shown also passes this check.
                    if (!isCacheComplete(videoFile.getPath(), fileName) && BaseApplication.getCurrentTime() - showTime > 12 * 60 * 60 * 1000L) {//未缓存完成，12小时后删除
                        FileUtils.deleteFile(videoFile);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Callbacks are delivered on the main thread. The error method has a no-op default, so callers
     * may implement only onVideoCacheSuccess.
     */
    public interface VideoCacheCallback {
        default void onVideoCacheError(String errMsg) {
        }

        void onVideoCacheSuccess(String videoUrl);
    }

    /**
     * The cache path is <cache dir>/<getVideoFileName(url)>.mp4, so a given URL always maps to the
     * same file.
     */
    public static String getBannerVideoUrl(Context context, String url) {
        return getDiskCacheDir(context) + "/" + getVideoFileName(url) + ".mp4";
    }

    /**
     * Keeps the MD5 digest string from its 11th character on. If encoding throws, a URL of 20 or
     * more characters is cut to the 8 characters ending two before its end (a length of 30 keeps
     * characters 20 to 27), and a shorter URL is returned unchanged.
     */
    public static String getVideoFileName(String url) {
        try {
            url = ImageCacheUtil.MD5Encoder.encode(url).substring(10);
        } catch (Exception e) {
            e.printStackTrace();
            if (url.length() >= 20) {
                url = url.substring(url.length() - 10, url.length() - 2);
            }
        }
        return url;
    }

    /**
     * Returns an empty string for a null URL; otherwise returns the same path as getBannerVideoUrl
     * with the application context.
     */
    public static String getUrlCacheName(String videoUrl, long showTime) {
        if (videoUrl == null) {
            return "";
        }
        return getBannerVideoUrl(mContext, videoUrl);
    }

    //下载视频到本地缓存
    public static void playVideoCache(final String videoUrl, final VideoCacheCallback cacheCallback) {
        // The callback is reached only after a successful HTTP response. A non-successful
        // response, a network failure or an exception thrown here is only logged, and the callback
        // is never called.
        final String mLocalUrl = getBannerVideoUrl(mContext, videoUrl);

        try {
            final Call<ResponseBody> call;
            final File cache_File = new File(mLocalUrl);
            // An existing file, whole or partial, triggers a ranged request from its current
            // length; a 4096-byte file sends bytes=4096-.
            if (cache_File.exists()) {
                RandomAccessFile randomAccessFile = new RandomAccessFile(cache_File, "rw");
                randomAccessFile.seek(cache_File.length());
                String range = String.format(Locale.CHINESE, "bytes=%d-", cache_File.length());
                call = BaseRetrofit.getInfoRetrofit().downloadFile(range, videoUrl);
                Log.e("mytest", "call = 续传");
            } else {
                call = BaseRetrofit.getInfoRetrofit().downloadFile(videoUrl);
                Log.e("mytest", "call = 普通下载");
            }

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
                    Log.e("mytest", "onResponese response = " + response.isSuccessful());
                    if (response.isSuccessful()) {
                        // The body is written on a new thread and the results are observed on the
                        // main thread, which is where the callback runs.
                        io.reactivex.Observable.<Long>create(
                                emitter -> {
                                    try {
                                        if (!cache_File.exists()) {
                                            cache_File.getParentFile().mkdirs();
                                            cache_File.createNewFile();
                                        }

                                        InputStream is = null;
                                        byte[] buf = new byte[1024];
                                        int len = 0;
                                        FileOutputStream fos = null;
                                        try {
                                            ResponseBody body = response.body();
                                            if (body == null) {
                                                emitter.onError(new NullPointerException());
                                                return;
                                            }
                                            // contentLength returns -1 when the server gives no
                                            // length.
                                            long total = body.contentLength();
                                            long current = cache_File.length();
                                            // Partial content (206) is appended after the existing
                                            // bytes. Otherwise, if a partial file's length differs
                                            // from the response length, the file is emptied and
                                            // written again from byte 0.
                                            if (response.code() == 206 && total != -1) {
                                                total += current;
                                            } else if (current != total && current > 0) {
                                                cache_File.delete();
                                                cache_File.createNewFile();
                                            }

                                            // With no known length, or a file that already matches
                                            // it, the emitter ends without onComplete or onError.
                                            // Neither callback is then called and no done flag is
                                            // written.
                                            if (total == -1 || current == total) {
                                                return;
                                            }

                                            is = body.byteStream();
                                            // Append mode keeps the bytes already on disk when a
                                            // 206 response resumes the download.
                                            fos = new FileOutputStream(cache_File, true);
                                            long sum = 0;
                                            while ((len = is.read(buf)) != -1) {

                                                sum += len;
                                                Log.e("mytest", "size = " + total + " , progress = " + sum);
                                                // A percentage of total, emitted before each chunk
                                                // is written; the observer does nothing with these
                                                // values.
                                                int progress = (int) ((sum * 1.0f / total) * 100);
                                                emitter.onNext((long) progress);
                                                fos.write(buf, 0, len);
                                            }
                                            fos.flush();
                                            String videoFileName = getVideoFileName(videoUrl);
                                            // isCacheComplete compares the file's length against
                                            // this recorded total.
                                            BaseApplication.getSpUtil().putLong(String.format("VIDEO_FILE_LENGTH_%s", videoFileName), total);
                                            emitter.onComplete();
                                        } catch (Exception e) {
                                            emitter.onError(e);
                                        } finally {
                                            if (is != null) {
                                                is.close();
                                            }
                                            if (fos != null) {
                                                fos.close();
                                            }
                                        }
                                    } catch (Exception e) {
                                        emitter.onError(e);
                                    }
                                }).subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new io.reactivex.Observer<Long>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(Long value) {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.e("mytest", "update error = " + e.toString());
                                        if (cacheCallback != null) {
                                            cacheCallback.onVideoCacheError(e.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onComplete() {
                                        // The done flag is keyed by the local path.
                                        // isCacheComplete needs it as well as the length, so a
                                        // file that stopped mid-write never counts as finished.
                                        BaseApplication.getSpUtil().putBoolean(mLocalUrl, true);
                                        if (cacheCallback != null) {
                                            cacheCallback.onVideoCacheSuccess(mLocalUrl);
                                        }
                                        Log.e("mytest", "update onComplete");
                                    }
                                });

                    } else {
                        Log.e("mytest", "update onFailure err = ");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e("mytest", "update onFailure err = " + t.getMessage());
                }
            });
        } catch (Exception e) {
            Log.e("mytest", "err = " + e.getMessage());
        }

    }

    /**
     * True only when a download finished here and the file still holds at least the recorded
     * length.
     */
    public static boolean isVideoEnable(String videoUrl) {
        return isCacheComplete(getBannerVideoUrl(mContext, videoUrl), getVideoFileName(videoUrl));
    }

    /** isVideoEnable's check, for a cached file's path and its name without the extension. */
    private static boolean isCacheComplete(String videoCachePath, String videoFileName) {
        // A missing length entry reads as 0, in which case an existing file and the done flag
        // alone decide.
        long fileLength = BaseApplication.getSpUtil().getLong(String.format("VIDEO_FILE_LENGTH_%s", videoFileName), 0);
        boolean end = false;

        boolean enable = BaseApplication.getSpUtil().getBoolean(videoCachePath, false);

        File videoFile = FileUtils.getFileByPath(videoCachePath);
        if (videoFile != null && videoFile.exists()) {
            long currentLength = videoFile.length();
            // A missing file is never complete, even when its done flag is set.
            if (currentLength >= fileLength && enable) {
                end = true;
            }
        }
        return end;
    }
}
