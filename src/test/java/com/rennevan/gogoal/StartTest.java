package com.rennevan.gogoal;

import static com.rennevan.gogoal.CoreTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.rennevan.backend.Backend;
import com.rennevan.gogoal.banner.BannerManager;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.activity.LoginActivity;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.ui.activity.StartActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The program's start: splash, protocol prompt, then the home screen or the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    private static Intent startAndAgree() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.protocol_tv_confirm).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(start).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aStoredUserReachesTheHomeScreenWithWhatTheServerSent() {
        signIn("start@test");
        Intent next = startAndAgree();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View home = main.getWindow().getDecorView();
        // the game cards of the server's Common/Index answer
        waitFor(() -> shows(home, "Virtual football 24/7"));
    }

    @Test
    public void aStartupAdShownWithinItsIntervalDoesNotHoldTheStart() {
        signIn("startad@test");
        // the server's startup ads (none here) are fetched first; then an ad kept from an earlier
        // start, shown a minute ago, that waits an hour between showings
        BaseApplication.getSpUtil().putString(BannerManager.BANNER_KEY_STARTUP_MODEL, "[]");
        BannerManager.getInstance(RuntimeEnvironment.getApplication()).destroy();
        BannerManager.getInstance(RuntimeEnvironment.getApplication());
        waitFor(() -> BaseApplication.getSpUtil().getString(BannerManager.BANNER_KEY_STARTUP_MODEL, null) == null
                && VersionCheckModel.getVersionCheck() != null); // and the server's clock is taken
        BaseApplication.getSpUtil().putString(BannerManager.BANNER_KEY_STARTUP_MODEL,
                "[{\"id\":7,\"type\":1,\"adUrl\":\"\",\"showtime\":3,\"interval\":3600}]");
        BaseApplication.getSpUtil().putLong("SHOW_POPUP_AD_TIME_ID_7", BaseApplication.getCurrentTime() - 60_000);

        assertEquals(MainActivity.class.getName(), startAndAgree().getComponent().getClassName());
    }

    @Test
    public void withoutAStoredUserTheStartOpensTheLoginScreen() {
        // a user that an earlier test of this JVM signed in stays in these statics
        LoginModel.mLoginModel = null;
        UserInfoModel.setUserInfoBean(null);
        assertEquals(LoginActivity.class.getName(), startAndAgree().getComponent().getClassName());
    }

    /** Waits in real time (at most a minute: the machine may be busy) while the main looper's clock goes along, so that delayed steps run too. */
    private static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; ) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return view.isShown() && ((TextView) view).getText().toString().equals(text);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
