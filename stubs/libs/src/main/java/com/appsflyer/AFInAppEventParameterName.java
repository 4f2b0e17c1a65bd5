// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk 6.9.0 is served but cannot start here: its init needs the MIUI install-referrer library, which no registry serves): nothing is sent; events are logged.
package com.appsflyer;

public class AFInAppEventParameterName {
    public static final String CONTENT_ID = "af_content_id";
    public static final String CONTENT_TYPE = "af_content_type";
    public static final String CURRENCY = "af_currency";
    public static final String REVENUE = "af_revenue";
}
