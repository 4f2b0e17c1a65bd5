/*
 * Turns system package broadcasts into AppUpdateBean events posted on the LiveEventBus channel
 * APP_INSTALL_UNINSTALL_EVENT. The package name comes from the intent's data URI. Added and
 * replaced packages both report as installs, and removed packages report as removals.
 */
package com.rennevan.gogoal.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class PackageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without an action there is nothing to classify, so nothing is posted.
        if (intent == null || intent.getAction() == null) return;

        // The bare package name, the data URI "package:com.example.app" without its scheme.
        String packageName = intent.getData() != null ? intent.getData().getSchemeSpecificPart() : null;
        intent.getStringExtra("package");

        AppUpdateBean appUpdateBean = new AppUpdateBean();
        appUpdateBean.packName = packageName;
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED))//安装后
            appUpdateBean.state = AppUpdateBean.APP_UPDATE_TYPE_INSTALL;
            //APP升级 变现成app重新安装一次
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_REPLACED))
            appUpdateBean.state = AppUpdateBean.APP_UPDATE_TYPE_INSTALL;

        if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED))
            appUpdateBean.state = AppUpdateBean.APP_UPDATE_TYPE_REMOVED;

        // Posted for every action that gets this far. Any other action arrives with state 0, and
        // the package name is null when the intent has no data.
        LiveEventBus.get("APP_INSTALL_UNINSTALL_EVENT").post(appUpdateBean);
    }

    /**
     * Event payload read by observers of the channel; state holds one of the two constants or 0.
     */
    public class AppUpdateBean {

        /**
         * 安装后
         */
        public static final int APP_UPDATE_TYPE_INSTALL = 1;
        /**
         * 删除后
         */
        public static final int APP_UPDATE_TYPE_REMOVED = 2;

        /**
         * 升级状态，初始为 0
         */
        public int state = 0;

        /**
         * 升级包名
         */
        public String packName;
    }
}
