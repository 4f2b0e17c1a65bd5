/*
 * Answers whether apps exist on the device by asking the PackageManager: by package name, by
 * whether any activity resolves a VIEW intent for a url, or by reading an APK file's package name.
 * A missing package or an unreadable APK gives false or null rather than an exception.
 */
package com.rennevan.gogoal.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Installed-app checks.
 */
public class AppUtil {

    public static boolean isInstalled(Context context, String packageName) {
        // A null context or an empty name answers false without any lookup.
        if (context == null || StringUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Flags 0 because only existence matters. An unknown package throws
            // NameNotFoundException, which is turned into false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether some installed app opens the url (its scheme).
     */
    public static boolean isInstalledForScheme(Context context, String url) {
        if (context == null || StringUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // True only when the query returns at least one activity for this intent.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * Package name of an APK file, or null when it cannot be read.
     */
    public static String getApkPackageName(Context context, String apkPath) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        return info == null ? null : info.packageName;
    }
}
