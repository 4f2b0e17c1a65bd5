/*
 * Turns system screen broadcasts into calls on a ScreenStateListener. begin stores the listener
 * and registers one receiver on the held Context for screen-on, screen-off and user-present
 * actions. unregisterListener removes that receiver and clears the listener, so each begin should
 * be paired with an unregisterListener on the same object.
 */
package com.rennevan.gogoal.banner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Reports the screen going on and off and the user unlocking it.
 */
public class ScreenListener {

    private final Context mContext;
    private ScreenStateListener mScreenStateListener;
    /**
     * Checks for a null listener before reading the action, so broadcasts that arrive after
     * unregisterListener are dropped.
     */
    private final BroadcastReceiver mScreenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mScreenStateListener == null) {
                return;
            }
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                mScreenStateListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                mScreenStateListener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                mScreenStateListener.onUserPresent();
            }
        }
    };

    public ScreenListener(Context context) {
        mContext = context;
    }

    /**
     * Stores the listener before registering, so a broadcast delivered right after
     * registerReceiver already finds it.
     */
    public void begin(ScreenStateListener listener) {
        mScreenStateListener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        mContext.registerReceiver(mScreenReceiver, filter);
    }

    /**
     * The platform throws IllegalArgumentException when the receiver was never registered; that
     * exception is swallowed so the listener is still cleared.
     */
    public void unregisterListener() {
        try {
            mContext.unregisterReceiver(mScreenReceiver);
        } catch (IllegalArgumentException e) {
            // begin() was not called
        }
        mScreenStateListener = null;
    }

    public interface ScreenStateListener {
        void onUserPresent();

        void onScreenOn();

        void onScreenOff();
    }
}
