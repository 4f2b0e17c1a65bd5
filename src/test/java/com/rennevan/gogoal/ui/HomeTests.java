package com.rennevan.gogoal.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.rennevan.backend.State;
import com.rennevan.backend.api.AccountApi;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.UserInfoModel;

/** What the home tests share. */
public final class HomeTests {
    private HomeTests() {
    }

    /** A new user of the stand-in, stored as the login screens store a signed-in user (balances included). */
    public static State.User signIn(String account) {
        reenableButterKnifeClicks();
        State.reset();
        State.User user = State.signIn(account);
        UserInfoModel.setUserInfoBean(null);
        BaseApplication.getSpUtil().putBoolean("LOGIN_TYPE_TOURIST", false);
        BaseApplication.getSpUtil().putBoolean("GUIDE_MAIN_NEWER", false);
        LoginModel.saveLoginModel(BaseApplication.getGson().fromJson(AccountApi.loginModelJson(user), LoginModel.class));
        return user;
    }

    /**
     * ButterKnife lets one click through until its static "enabled" message has run on the main
     * looper; Robolectric drops that message when a test ends, which would block the clicks of the
     * next tests in this JVM.
     */
    private static void reenableButterKnifeClicks() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a view and runs the main looper (ButterKnife re-enables its clicks by a message). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
