/*
 * Wraps SharedPreferences with typed getters and setters that write through apply. The public
 * constructor opens the app-wide file. getSpUtilByUid keeps one shared instance for the current
 * user's file and replaces it whenever the signed-in uid changes. Doubles are stored as the bits
 * of a long.
 */
package com.rennevan.gogoal.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.UserInfoModel;

/**
 * SharedPreferences wrapper. The app-wide store is made by BaseApplication; getSpUtilByUid() gives
 * the store of the signed-in user (one file per uid).
 */
public class SpUtil {

    private static final String SP_NAME = "gogoal_sp";
    private static SpUtil mUidSpUtil;
    /**
     * Uid of the cached instance; -1 differs from the logged-out value 0.
     */
    private static long mUid = -1;
    private final SharedPreferences mSp;

    public SpUtil(Context context) {
        this(context, SP_NAME);
    }

    private SpUtil(Context context, String name) {
        // The application context keeps the preferences from holding on to an activity.
        mSp = context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE)
                : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized SpUtil getSpUtilByUid() {
        // A logged-out user maps to uid 0, so uid 42 opens "gogoal_sp_42" and a signed-out user
        // opens "gogoal_sp_0".
        long uid = UserInfoModel.isLogin() ? UserInfoModel.getUserInfo().getData().getUid() : 0;
        if (mUidSpUtil == null || mUid != uid) {
            mUidSpUtil = new SpUtil(BaseApplication.getContext(), SP_NAME + "_" + uid);
            mUid = uid;
        }
        return mUidSpUtil;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mSp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background; every put and remove
        // below works the same way.
        mSp.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return mSp.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        mSp.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return mSp.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        mSp.edit().putLong(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return mSp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public double getDouble(String key, double defValue) {
        // The default goes in as bits, so a missing key comes back as defValue exactly.
        return Double.longBitsToDouble(mSp.getLong(key, Double.doubleToLongBits(defValue)));
    }

    public void putDouble(String key, double value) {
        mSp.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public void remove(String key) {
        mSp.edit().remove(key).apply();
    }
}
