// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk 6.9.0 is served but cannot start here: its init needs the MIUI install-referrer library, which no registry serves): nothing is sent; events are logged.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;

/** Attribution and in-app events: the AppsFlyer servers cannot be reached here, so no conversion data comes back. */
public class AppsFlyerLib {
    private static final String TAG = "AppsFlyer";
    private static final AppsFlyerLib sInstance = new AppsFlyerLib();

    private String devKey;
    private String outOfStore;
    private AppsFlyerConversionListener conversionListener;

    public static AppsFlyerLib getInstance() {
        return sInstance;
    }

    /** The store (channel) the app was installed from, outside Google Play. */
    public void setOutOfStore(String sourceName) {
        outOfStore = sourceName;
    }

    public AppsFlyerLib init(String key, AppsFlyerConversionListener listener, Context context) {
        devKey = key;
        conversionListener = listener;
        return this;
    }

    /** Reports the launch; the conversion lookup fails because the servers are not reachable. */
    public void start(Context context) {
        Log.i(TAG, "start, store = " + outOfStore);
        AppsFlyerConversionListener listener = conversionListener;
        if (devKey != null && listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onConversionDataFail("AppsFlyer servers are not reachable"));
        }
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.i(TAG, "event " + eventName + " " + eventValues);
    }
}
