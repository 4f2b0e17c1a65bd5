/*
 * Provides an advertising identifier, read from shared preferences under ADVERT_ID or, when none
 * is cached, computed on a background thread and then cached. The value is the MD5 of the Google
 * advertising ID. When that ID is empty or the lookup throws, it is the MD5 of the host IP, or of
 * build fields when the IP is null, with an underscore appended. Until init has run and its thread
 * has finished, getAdId returns an empty string.
 */
package com.rennevan.gogoal.manager;

import android.os.Build;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.utils.DeviceMsgUtils;
import com.rennevan.gogoal.utils.MD5Utils;

public class AdvertIdManager {

    private static AdvertIdManager mInstance;
    private String mAdvertId = "";

    public static AdvertIdManager getInstance() {
        if (mInstance == null) {
            mInstance = new AdvertIdManager();
        }
        return mInstance;
    }

    public String getAdId() {
        return mAdvertId;
    }

    public void init() {
        mAdvertId = BaseApplication.getSpUtil().getString("ADVERT_ID", "");
        // The thread starts only when nothing is cached, so later init calls return after the
        // preference read.
        if (mAdvertId.isEmpty()) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(BaseApplication.getContext());
                        // 需要在线程中操作
                        if (!idInfo.getId().isEmpty()) {
                            mAdvertId = MD5Utils.md5(idInfo.getId());
                        } else {//google id 为空时，用ip做识别
                            // The trailing underscore sets fallback IDs apart from hashed
                            // advertising IDs.
                            mAdvertId = MD5Utils.md5((DeviceMsgUtils.getHostIp() != null ? DeviceMsgUtils.getHostIp() : Build.ID + Build.MANUFACTURER + Build.PRODUCT)) + "_";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mAdvertId = MD5Utils.md5((DeviceMsgUtils.getHostIp() != null ? DeviceMsgUtils.getHostIp() : Build.ID + Build.MANUFACTURER + Build.PRODUCT)) + "_";
                    }
                    // Runs after both the success path and the fallback path, so the value
                    // computed here is reused by every later init.
                    BaseApplication.getSpUtil().putString("ADVERT_ID", mAdvertId);
                }
            }.start();
        }
    }
}
