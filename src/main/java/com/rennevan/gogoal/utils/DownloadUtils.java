/*
 * Fetches a url through the app's Retrofit service and streams the body to a file on a new thread.
 * The enqueue callback only checks the response. save then writes the body in 8 KB pieces, reports
 * each whole percent once, and ends with onSuccess or onFailed. mCall holds the latest request so
 * that cancel can stop it.
 */
package com.rennevan.gogoal.utils;

import android.content.Context;

import com.rennevan.gogoal.model.BaseRetrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Downloads an APK into the cache folder ("apk/"), reporting progress in percent. The callbacks
 * come on a background thread.
 */
public class DownloadUtils {

    private final Context mContext;
    private Call<ResponseBody> mCall;

    public DownloadUtils(Context context) {
        // The application context is kept, so this object holds no reference to the caller's
        // activity.
        mContext = context.getApplicationContext();
    }

    public void downloadAPK(String url, String fileName, OnDownloadListener listener) {
        File file = new File(new File(mContext.getCacheDir(), "apk"), fileName);
        mCall = BaseRetrofit.getInfoRetrofit().downloadFile(url);
        mCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // HTTP errors and empty bodies report the status message, and no file is
                    // written.
                    listener.onFailed(response.message());
                    return;
                }
                // The copy runs on its own thread, so the callback thread is not held up by the
                // write; listener calls then come from that thread.
                new Thread(() -> save(body, file, listener)).start();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onFailed(t.getMessage());
            }
        });
    }

    private void save(ResponseBody body, File file, OnDownloadListener listener) {
        // Creates the apk folder in the cache if it is missing.
        file.getParentFile().mkdirs();
        // -1 when the server sends no length; progress then stays 0 until onSuccess.
        long total = body.contentLength();
        long current = 0;
        int lastProgress = -1;
        // FileOutputStream replaces any existing file with the same name.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                // The multiply is done in long so that large files do not overflow: 5 MB read out
                // of 20 MB gives 25.
                int progress = total > 0 ? (int) (current * 100 / total) : 0;
                // Only changes are reported, so there are at most 101 progress calls (0 to 100)
                // rather than one per buffer.
                if (progress != lastProgress) {
                    lastProgress = progress;
                    listener.onProgress(progress);
                }
            }
        } catch (Exception e) {
            // A read or write error reports failure and leaves the partly written file in place.
            listener.onFailed(e.getMessage());
            return;
        }
        // Reached only after try-with-resources has closed both streams.
        listener.onSuccess();
    }

    public void cancel() {
        if (mCall != null) {
            // Cancelling an enqueued call makes Retrofit call onFailure, so the listener hears
            // onFailed.
            mCall.cancel();
        }
    }

    public interface OnDownloadListener {
        void onSuccess();

        void onProgress(int progress);

        void onFailed(String error);
    }
}
