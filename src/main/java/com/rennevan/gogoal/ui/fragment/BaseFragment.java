/*
 * Base for the app's fragments. On creation it stores the host activity as mContext and, when the
 * host is a BaseActivity, that activity's ad-trigger manager. triggerAd runs a callback through
 * that manager, or at once if there is none. initFragment is a static helper that reuses or
 * creates a tagged fragment and then shows or adds it. immerseView pads a view below the status
 * bar.
 */
package com.rennevan.gogoal.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.BtnTriggerAdManager;
import com.rennevan.gogoal.utils.ScreenUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

public class BaseFragment extends RxFragment {
    public Context mContext;
    protected BtnTriggerAdManager mBtnTriggerAdManager;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set only here, so mContext is null before onCreate.
        mContext = getActivity();
        try {
            if (getActivity() instanceof BaseActivity) {
                mBtnTriggerAdManager = ((BaseActivity) getActivity()).getBtnTriggerAdManager();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void triggerAd(String name, BtnTriggerAdManager.Callback callback) {
        // With no manager (the host is not a BaseActivity, or the lookup failed) the callback runs
        // synchronously, so the action happens without an ad.
        if (mBtnTriggerAdManager == null) {
            callback.callback();
            return;
        }
        mBtnTriggerAdManager.triggerAd(name, callback);
    }

    public static void initFragment(int contentRes, Bundle savedInstanceState, FragmentManager fragmentManager, String tag, CreateFragmentImpl createFragmentImpl) {
        Fragment fragment = null;
        // The tag lookup happens only on restore; on a first creation a new fragment is always
        // made.
        if (savedInstanceState != null) {
            fragment = fragmentManager.findFragmentByTag(tag);
        }
        if (fragment == null)
            fragment = createFragmentImpl.createFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A fragment that is already added is only shown; otherwise it is added under tag, so a
        // later restore can find it.
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(contentRes, fragment, tag);
        }
        // commitAllowingStateLoss lets this run after state has been saved, but the change can be
        // lost if that state is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public interface CreateFragmentImpl {
        Fragment createFragment();
    }

    /**
     * 沉浸式
     *
     * @param view
     */
    protected void immerseView(View view) {
        if (view == null) return;
        // Adds the status bar height to the current top padding; calling this twice on the same
        // view adds it twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + ScreenUtils.getStatusBarHeight(mContext), view.getPaddingRight(), view.getPaddingBottom());
    }
}
