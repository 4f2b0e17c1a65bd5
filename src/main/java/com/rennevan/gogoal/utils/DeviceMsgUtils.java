/*
 * Caches the brand, model, OS release and one IPv4 address in a static map and copies them into
 * request parameter maps. addDeviceParams fills the cache on first use if getAllMsg has not run,
 * so callers need not call them in any order. Calling getAllMsg again refreshes the values, the IP
 * included.
 */
package com.rennevan.gogoal.utils;

import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Device data sent with login and token refresh. getAllMsg() collects it once at start.
 */
public class DeviceMsgUtils {

    /**
     * Shared by all callers without locking; its keys are the parameter names.
     */
    private static final Map<String, String> mDeviceMsg = new HashMap<>();

    public static void getAllMsg() {
        mDeviceMsg.put("deviceBrand", String.valueOf(Build.BRAND));
        mDeviceMsg.put("deviceModel", String.valueOf(Build.MODEL));
        mDeviceMsg.put("osVersion", String.valueOf(Build.VERSION.RELEASE));
        String ip = getHostIp();
        // With no usable address the ip entry is an empty string, so all four keys are present
        // after this call.
        mDeviceMsg.put("ip", ip == null ? "" : ip);
    }

    public static void addDeviceParams(Map<String, String> params) {
        if (mDeviceMsg.isEmpty()) {
            getAllMsg();
        }
        // putAll overwrites any of the caller's entries that use the same four keys.
        params.putAll(mDeviceMsg);
    }

    /**
     * The first IPv4 address of the device that is not a loopback one, or null.
     */
    public static String getHostIp() {
        try {
            // The first match in listing order wins. A failing interface listing ends in the
            // catch, and the method returns null.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
