// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk 6.9.0 is served but cannot start here: its init needs the MIUI install-referrer library, which no registry serves): nothing is sent; events are logged.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
