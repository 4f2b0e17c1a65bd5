/*
 * Detects screenshots by watching the external image store. startListen notes the start time and
 * registers an observer. Each change runs checkNewest, which reads the most recently added image
 * and passes its path to the listener when it is new, added after the start and named like a
 * screenshot. stopListen unregisters the observer, and the two static helpers give screen and
 * navigation bar heights.
 */
package com.rennevan.gogoal.utils.ScreenShotr;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Watches the media store for new screenshots and hands each new screenshot's path to the
 * listener.
 */
public class ScreenShotManager {

    /**
     * Matched against the lower-cased path; a hit on any one is enough.
     */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screencapture", "screen_capture", "screencap"};

    private final Context mContext;
    private final OnScreenShotListener mListener;
    private ContentObserver mObserver;
    /**
     * Images added before startListen, in milliseconds since the epoch, are ignored.
     */
    private long mStartTime;
    /**
     * The store can report several changes for one image, so the last reported path stops it being
     * reported again.
     */
    private String mLastPath;

    private ScreenShotManager(Application application, OnScreenShotListener listener) {
        mContext = application;
        mListener = listener;
    }

    public static ScreenShotManager newInstance(Application application, OnScreenShotListener listener) {
        return new ScreenShotManager(application, listener);
    }

    public void startListen() {
        mStartTime = System.currentTimeMillis();
        // The main-looper handler makes onChange, and so the listener call, run on the main
        // thread.
        mObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                checkNewest();
            }
        };
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mObserver);
    }

    public void stopListen() {
        if (mObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mObserver);
            mObserver = null;
        }
    }

    private void checkNewest() {
        // Sorting by DATE_ADDED descending puts the newest image first; only that row is read.
        try (Cursor cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED},
                null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            // DATE_ADDED is in seconds, so it is scaled to compare with the millisecond start
            // time: 5 becomes 5000.
            long addedMillis = cursor.getLong(1) * 1000;
            if (path == null || path.equals(mLastPath) || addedMillis < mStartTime) {
                return;
            }
            String lower = path.toLowerCase(Locale.ENGLISH);
            for (String keyword : KEYWORDS) {
                if (lower.contains(keyword)) {
                    mLastPath = path;
                    mListener.onShot(path);
                    return;
                }
            }
        } catch (Exception e) {
            // Any failure in the query or read is only printed, so that change reports nothing.
            e.printStackTrace();
        }
    }

    /**
     * The full height of the screen, virtual key bar included.
     */
    public static int getHasVirtualKey(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics measures the whole display, including the areas taken by system bars.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * The height of the virtual key (navigation) bar, 0 when there is none.
     */
    public static int getVirtualBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }
}
