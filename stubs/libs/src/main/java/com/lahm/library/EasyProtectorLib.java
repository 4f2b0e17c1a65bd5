// Stand-in for EasyProtector (com.lahm.library, not served here): emulator and app-cloner checks from the device's own properties.
package com.lahm.library;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public class EasyProtectorLib {
    /** True when the build properties are those of an emulator; the callback is told what was read. */
    public static boolean checkIsRunningInEmulator(Context context, EmulatorCheckCallback callback) {
        String info = "fingerprint=" + Build.FINGERPRINT + ", model=" + Build.MODEL + ", manufacturer=" + Build.MANUFACTURER
                + ", brand=" + Build.BRAND + ", device=" + Build.DEVICE + ", product=" + Build.PRODUCT + ", hardware=" + Build.HARDWARE;
        String lower = info.toLowerCase(Locale.ROOT);
        boolean emulator = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || lower.contains("google_sdk") || lower.contains("emulator") || lower.contains("android sdk built for")
                || lower.contains("genymotion") || lower.contains("vbox") || "goldfish".equals(Build.HARDWARE)
                || "ranchu".equals(Build.HARDWARE) || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "sdk".equals(Build.PRODUCT) || Build.PRODUCT.startsWith("sdk_");
        if (callback != null) {
            callback.findEmulator(info);
        }
        return emulator;
    }

    /** True when another copy of the app already holds the local socket named uniqueMsg. */
    public static boolean checkIsRunningInVirtualApk(String uniqueMsg, VirtualCheckCallback callback) {
        return VirtualApkCheckUtil.getSingleInstance().checkByCreateLocalServerSocket(uniqueMsg, callback);
    }
}
