// Stand-in for the Facebook SDK (com.facebook.android:facebook-core/-login/-share): the served AARs' POMs name a dozen AARs without their type and the SDK needs its app id, provider and network; no sign-in or share succeeds here by itself.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

/** App events: nothing is sent anywhere; each event is written to the log. */
public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        Log.i(TAG, "event " + eventName);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        Log.i(TAG, "purchase " + purchaseAmount + " " + currency.getCurrencyCode());
    }
}
