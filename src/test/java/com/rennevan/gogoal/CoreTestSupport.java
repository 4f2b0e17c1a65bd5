package com.rennevan.gogoal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rennevan.backend.State;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.UserInfoModel;

import java.util.function.BooleanSupplier;

/**
 * Shared by the core tests: a user stored as the app stores a signed-in one, and waiting for answers
 * that come back through the main looper.
 */
public final class CoreTestSupport {

    private CoreTestSupport() {
    }

    public static State.User signIn(String account) {
        State.User u = State.signIn(account);
        String data = "{\"uid\":" + u.uid + ",\"createdAt\":" + u.createdAt / 1000
                + ",\"token\":{\"tokenType\":\"Bearer\",\"tokenValue\":\"" + u.token + "\"}}";
        BaseApplication.getSpUtil().putString("GOALON_LOGIN_INFO_KEY", "{\"code\":200,\"data\":" + data + "}");
        LoginModel.mLoginModel = null;
        UserInfoModel.setUserInfoBean(null);
        BaseApplication.getSpUtil().putString("GOALON_USER_INFO_KEY", "{\"code\":200,\"data\":" + data + "}");
        return u;
    }

    /**
     * Runs the main looper (the stand-in answers on other threads) until the condition holds; fails
     * after a minute (the machine may be busy).
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
