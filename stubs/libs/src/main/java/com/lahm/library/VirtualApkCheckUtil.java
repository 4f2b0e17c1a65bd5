// Stand-in for EasyProtector (com.lahm.library, not served here): emulator and app-cloner checks from the device's own properties.
package com.lahm.library;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.LocalServerSocket;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Checks that tell whether the app runs inside an app cloner; each calls its callback when it finds a sign. */
public class VirtualApkCheckUtil {
    private static final VirtualApkCheckUtil sInstance = new VirtualApkCheckUtil();
    private static final Pattern PACKAGE_NAME = Pattern.compile("[a-z][a-z0-9_]*(\\.[a-z0-9_]+)+(:[a-z0-9_]+)?");
    private static final Pattern APP_APK = Pattern.compile("/data/app/(?:[^/]*/)?([a-zA-Z0-9_.]+)-[^/]*/base\\.apk");
    private final Set<LocalServerSocket> sockets = new HashSet<>();

    public static VirtualApkCheckUtil getSingleInstance() {
        return sInstance;
    }

    /** The private files folder sits inside another package's data folder. */
    public boolean checkByPrivateFilePath(Context context, VirtualCheckCallback callback) {
        String packageName = context.getPackageName();
        String[] segments = context.getFilesDir().getPath().split("/");
        boolean suspect = false;
        for (String segment : segments) {
            if (segment.equals(packageName)) {
                break;
            }
            if (PACKAGE_NAME.matcher(segment).matches()) {
                suspect = true;
            }
        }
        return report(suspect, callback);
    }

    /** The code the app runs from is not the apk installed under its own package name. */
    public boolean checkByOriginApkPackageName(Context context, VirtualCheckCallback callback) {
        boolean suspect;
        try {
            String installed = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).sourceDir;
            suspect = installed != null && !installed.equals(context.getPackageCodePath());
        } catch (PackageManager.NameNotFoundException e) {
            suspect = true;
        }
        return report(suspect, callback);
    }

    /** Another app's process runs under this process's user id. */
    public boolean checkByHasSameUid(VirtualCheckCallback callback) {
        String self = read(new File("/proc/self/cmdline")).trim();
        String uid = uidOf(new File("/proc/self/status"));
        boolean suspect = false;
        File[] processes = new File("/proc").listFiles((dir, name) -> name.matches("\\d+"));
        if (uid != null && processes != null) {
            for (File process : processes) {
                String name = read(new File(process, "cmdline")).trim();
                if (uid.equals(uidOf(new File(process, "status"))) && PACKAGE_NAME.matcher(name).matches()
                        && !name.split(":")[0].equals(self.split(":")[0])) {
                    suspect = true;
                    break;
                }
            }
        }
        return report(suspect, callback);
    }

    /** More than one app's apk is loaded in this process. */
    public boolean checkByMultiApkPackageName(VirtualCheckCallback callback) {
        Set<String> packages = new HashSet<>();
        Matcher matcher = APP_APK.matcher(read(new File("/proc/self/maps")));
        while (matcher.find()) {
            packages.add(matcher.group(1));
        }
        return report(packages.size() > 1, callback);
    }

    /** Another copy of the app already holds the local socket of this name; this copy keeps it from now on. */
    public boolean checkByCreateLocalServerSocket(String uniqueMsg, VirtualCheckCallback callback) {
        try {
            sockets.add(new LocalServerSocket(uniqueMsg));
            return report(false, callback);
        } catch (IOException e) {
            return report(true, callback);
        }
    }

    private static boolean report(boolean suspect, VirtualCheckCallback callback) {
        if (suspect && callback != null) {
            callback.findSuspect();
        }
        return suspect;
    }

    private static String uidOf(File status) {
        for (String line : read(status).split("\n")) {
            if (line.startsWith("Uid:")) {
                String[] fields = line.substring(4).trim().split("\\s+");
                return fields.length > 0 ? fields[0] : null;
            }
        }
        return null;
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace('\0', ' ');
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }
}
