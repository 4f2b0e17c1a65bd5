package com.rennevan.gogoal.utils;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

/**
 * Watches a dialog's window for the soft keyboard. On every layout it compares the window's
 * visible frame with its root view and reports when the keyboard opens, closes or changes height.
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    private final View mContentView;
    private KeyboardListener mKeyboardListener;
    private boolean mIsShow;
    private int mKeyboardHeight;

    /**
     * Returns null when the dialog has no window.
     */
    public static KeyboardChangeListener create(Dialog dialog) {
        Window window = dialog.getWindow();
        return window == null ? null : new KeyboardChangeListener(window.getDecorView());
    }

    private KeyboardChangeListener(View contentView) {
        mContentView = contentView;
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        mContentView.getWindowVisibleDisplayFrame(rect);
        int rootHeight = mContentView.getRootView().getHeight();
        int height = rootHeight - rect.bottom;
        // Less than a fifth of the window is taken to be a navigation bar, not a keyboard.
        boolean isShow = height > rootHeight / 5;
        if (!isShow) {
            height = 0;
        }
        if (isShow != mIsShow || height != mKeyboardHeight) {
            mIsShow = isShow;
            mKeyboardHeight = height;
            if (mKeyboardListener != null) {
                mKeyboardListener.onKeyboardChange(isShow, height);
            }
        }
    }

    public void setKeyboardListener(KeyboardListener keyboardListener) {
        mKeyboardListener = keyboardListener;
    }

    public boolean isShow() {
        return mIsShow;
    }

    public void destroy() {
        mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mKeyboardListener = null;
    }
}
