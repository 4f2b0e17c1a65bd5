/*
 * Handles taps on notifications posted by the messaging service. The broadcast carries the
 * notification id and a serializable DataModel holding the click type and value. The receiver
 * first dismisses the notification. With click data it then hands the click to ActivityJumpUtils;
 * without it, it brings up MainActivity when that is not already present.
 */
package com.rennevan.gogoal.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.utils.ActivityJumpUtils;

import java.io.Serializable;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_ID = "ACTION_ID";
    public static final String ACTION_DATA = "ACTION_DATA";

    public NotificationBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        DataModel data = (DataModel) intent.getSerializableExtra(ACTION_DATA);
        int id = intent.getIntExtra(ACTION_ID, -1);
        // -1 is the default when ACTION_ID is absent, so only broadcasts that name a notification
        // cancel one.
        if (id != -1) ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);


        if (action != null) {
            switch (action) {
                case "notification_clicked":
                    // Records the click time in the shared BaseApplication field before
                    // navigating.
                    BaseApplication.mLeaveAppTime = System.currentTimeMillis();
                    if(data != null){
                        Log.i("mytest","click notification_clicked , clickType = " + data.getClickType() + " ， value = " + data.getClickValueStr());
                        // Prefers the live MainActivity context when one is held and falls back to
                        // the receiver's context. getMainExist tells the jump helper whether the
                        // main screen already exists.
                        ActivityJumpUtils.jumpOther(MainActivity.mContext != null ? MainActivity.mContext : context,data.getClickType(), data.getClickValueStr(), BaseApplication.getMainExist());
                    }else{
                        if (!BaseApplication.getMainExist()) {
                            Intent intentNotify = new Intent(context, MainActivity.class);
                            intentNotify.putExtra("ACTION_CHECK_USER_INFO", false);
                            // NEW_TASK is needed because a receiver's context is not an activity.
                            intentNotify.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intentNotify);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Serializable so the whole object can travel in an Intent extra and be read back with
     * getSerializableExtra.
     */
    public static class DataModel implements Serializable {
        private int clickType;
        private String clickValueStr;

        public DataModel(int clickType, String clickValueStr) {
            this.clickType = clickType;
            this.clickValueStr = clickValueStr;
        }

        public int getClickType() {
            return clickType;
        }

        public void setClickType(int clickType) {
            this.clickType = clickType;
        }

        public String getClickValueStr() {
            return clickValueStr;
        }

        public void setClickValueStr(String clickValueStr) {
            this.clickValueStr = clickValueStr;
        }
    }
}
