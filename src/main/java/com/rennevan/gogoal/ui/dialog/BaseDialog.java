package com.rennevan.gogoal.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.BtnTriggerAdManager;

/**
 * Base of the app's dialogs: a dialog without a title whose content is the subclass's layout.
 * mContext is the context the dialog was made with (usually its activity).
 */
public class BaseDialog extends Dialog {

    protected Context mContext;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
        // Here, before any subclass sets its content (some do so in their constructor).
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Runs the button's ad trigger of the hosting activity, then the callback; without a
     * BaseActivity host the callback runs at once.
     */
    protected void triggerAd(String key, BtnTriggerAdManager.Callback callback) {
        if (mContext instanceof BaseActivity && ((BaseActivity) mContext).getBtnTriggerAdManager() != null) {
            ((BaseActivity) mContext).getBtnTriggerAdManager().triggerAd(key, callback);
        } else {
            callback.callback();
        }
    }
}
