package com.rennevan.SuperLotto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.rennevan.backend.State;
import com.rennevan.backend.api.AccountApi;
import com.rennevan.gogoal.banner.BannerManager;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.utils.ActivityJumpUtils;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the lottery and task tests share: a signed-in user who taps from the home screen to a screen. */
public final class FromHome {
    private FromHome() {
    }

    /** Signs a new user in at the backend stand-in and stores it as the login screens do; the tutorials are over. */
    public static State.User signIn(String account) {
        State.User user = State.signIn(account);
        BaseApplication.getSpUtil().putBoolean("LOGIN_TYPE_TOURIST", false);
        BaseApplication.getSpUtil().putBoolean("GUIDE_MAIN_NEWER", false);
        for (String guide : new String[]{"GUIDE_SUPER_LOTTO", "GUIDE_SUPER_PICK", "GUIDE_SUPER_5BALL", "GUIDE_TASK", "GUIDE_INTEGRAL"}) {
            BaseApplication.getSpUtil().putBoolean(guide, false);
        }
        LoginModel.saveLoginModel(BaseApplication.getGson().fromJson(AccountApi.loginModelJson(user), LoginModel.class));
        return user;
    }

    /**
     * Creates the home screen, waits for the adverts it loads (the reward videos need them), makes the
     * jump its cards and banners make, and opens the activity it starts.
     */
    public static <T extends Activity> T open(int type, Bundle data) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        until(() -> BannerManager.getInstance(main).getVideoAdList() != null);
        ActivityJumpUtils.jump(main, type, data);
        return follow(main);
    }

    /** Opens the next activity of the app that the given one starts (system screens such as permission requests are passed over). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        until(() -> {
            Intent peek = shadowOf(from).peekNextStartedActivity();
            while (peek != null && peek.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
                peek = shadowOf(from).peekNextStartedActivity();
            }
            return peek != null;
        });
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return (T) Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view and lets the main looper run what the tap posted (ButterKnife takes one tap a frame). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The views of a type under a view, in drawing order. */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads); false after a minute (the machine may be busy). */
    public static boolean until(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }
}
