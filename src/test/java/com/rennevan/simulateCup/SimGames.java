package com.rennevan.simulateCup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rennevan.backend.Answer;
import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.backend.api.AccountApi;
import com.rennevan.backend.socket.CupGame;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.utils.socket.SocketCallback;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** What the tests of the simulated games, the card table, the crypto game and the chat room share. */
public final class SimGames {
    private static final List<ActivityController<? extends Activity>> OPEN = new ArrayList<>();

    private SimGames() {
    }

    /** Signs a new user in on the stand-in (started here, its rounds taking bets for 6 s) and stores it as the app's login does. */
    public static State.User signIn() {
        System.setProperty("backend.betSeconds", "6");
        Backend.start();
        State.User u = State.signIn("simgames-" + System.nanoTime() + "@example.com");
        LoginModel.saveLoginModel(BaseApplication.getGson().fromJson(AccountApi.loginModelJson(u), LoginModel.class));
        UserInfoModel.setUserInfoBean(BaseApplication.getGson().fromJson(Answer.ok(AccountApi.user(u)).body.toString(), UserInfoModel.class));
        BaseApplication.getSpUtil().putBoolean("MUSIC", false);
        // A signed-in player, not a guest: as LoginPresenter stores it and MainActivity reads it.
        BaseApplication.getSpUtil().putBoolean("LOGIN_TYPE_TOURIST", false);
        BaseApplication.isLogin = true;
        // The app's start-up request for its socket hosts (BaseApplication.onCreate) has been answered.
        waitFor(() -> !BaseApplication.getSpUtil().getString("GAME_FI_HOST_KEY", "").isEmpty());
        return u;
    }

    /** Taps the home screen's tile of a game (MainModel.clickJump) and opens the screen that it starts. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(int gameId) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MainModel.clickJump(home, BaseApplication.getGson().fromJson("{gameId:" + gameId + ",type:0}", MainModel.DataBean.GamesBean.class));
        return (T) start(home);
    }

    /** Opens the activity that the given one started last. */
    public static Activity start(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            OPEN.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Stops the screens that a test opened, as leaving them does, so that their socket callbacks
     * (the socket client is one for the whole JVM) do not reach the next test's user.
     */
    public static void closeScreens() {
        for (ActivityController<? extends Activity> screen : OPEN) {
            if (!screen.get().isFinishing()) {
                screen.pause().stop();
            }
        }
        OPEN.clear();
    }

    /**
     * Waits for a betting phase that starts while the screen is watched (its countdown shown, hidden,
     * then shown again: the phase shown first may be nearly over), taps both sides of a match with
     * the first chip (2000 each: one side wins), and waits until the replayed match shows the win;
     * the balance shown is then the stand-in's.
     */
    public static void stakeBothSidesAndWin(State.User u, View countdown, Supplier<View[]> match, View win, TextView coin) {
        waitLive(120, () -> countdown.getVisibility() == View.VISIBLE);
        waitLive(120, () -> countdown.getVisibility() != View.VISIBLE);
        waitLive(120, () -> countdown.getVisibility() == View.VISIBLE);
        double before = u.amount(State.COIN);
        for (View side : match.get()) {
            side.performClick();
        }
        waitLive(30, () -> u.amount(State.COIN) == before - 4000 && coin.getText().toString().equals(String.valueOf((long) before - 4000)));
        // The screen is drawn as a device does (the cup's match bars advance in onDraw).
        View screen = win.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        waitLive(60, () -> {
            screen.draw(canvas);
            return win.getVisibility() == View.VISIBLE;
        });
        assertTrue(u.amount(State.COIN) > before - 4000);
        waitLive(30, () -> coin.getText().toString().equals(String.valueOf((long) u.amount(State.COIN))));
    }

    /**
     * A new player's first visit plays the tutorial: a tap on the first overlay starts the demo match,
     * whose end shows the second; a tap on that ends the tutorial and opens the game again without it.
     */
    public static void playTutorial(Activity activity, String flag) {
        idle(Duration.ofSeconds(1));
        tapOverlay(activity);
        idle(Duration.ofSeconds(8));
        tapOverlay(activity);
        assertFalse(BaseApplication.getSpUtil().getBoolean(flag, true));
        assertTrue(activity.isFinishing());
        assertEquals(activity.getClass().getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the tutorial's overlay (NewbieGuide's GuideLayout, the last view of the content). */
    public static void tapOverlay(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View overlay = content.getChildAt(content.getChildCount() - 1);
        assertEquals("GuideLayout", overlay.getClass().getSimpleName());
        long now = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(Duration.ofMillis(300));
    }

    /**
     * Taps a game's history button, whose list shows the champions of the stand-in's server
     * (newest first), then its rules button, whose dialog lists the rules.
     */
    public static void historyAndRules(View historyButton, View rulesButton, String server) {
        historyButton.performClick();
        RecyclerView history = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() > 0);
        history.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        history.layout(0, 0, 1080, 1920);
        String first = ((TextView) history.getChildAt(0).findViewById(R.id.item_bill_tv_team)).getText().toString();
        // A newer champion may have been crowned since the list was loaded.
        assertTrue(CupGame.history(server).subList(0, 2).stream().anyMatch(c -> c.get("team").getAsString().equals(first)));

        rulesButton.performClick();
        RecyclerView rules = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        waitFor(() -> rules.getAdapter() != null && rules.getAdapter().getItemCount() > 1);
    }

    /** The first list in a view tree. */
    public static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits for the stand-in's round as the screen's presenter stored it (under chipsKey), then closes the screens, so
     * that only the test's pushes reach the screen, and lets that round, still on its way from the presenter's io thread,
     * reach the screen first (else its first tick may show it over the test's push); returns that round.
     */
    public static JsonObject lastRound(String chipsKey) {
        waitFor(() -> !BaseApplication.getSpUtil().getString(chipsKey, "").isEmpty());
        closeScreens();
        live(2);
        return BaseApplication.getGson().fromJson(BaseApplication.getSpUtil().getString(chipsKey, ""), JsonObject.class);
    }

    /**
     * Hands the presenter the round as a betting phase that ran out while it waited for the main thread, then, once
     * that is drained, the round as a live match with key set to mark.
     */
    public static void pushBehindAnExpiredPhase(SocketCallback presenter, JsonObject push, String key, JsonElement mark) throws InterruptedException {
        push.addProperty("status", 0);
        push.addProperty("fullTime", 6);
        push.addProperty("goingTime", 6);
        presenter.OnReceiveMatchData(100, push.toString(), false);
        Thread.sleep(500);                             // drained, waiting for the main thread
        push.addProperty("status", 1);
        push.addProperty("fullTime", 900);
        push.addProperty("goingTime", 0);
        push.add(key, mark);
        presenter.OnReceiveMatchData(102, push.toString(), false);
    }

    /** Runs the main looper (and lets the io threads run) until the condition holds, at most a minute (the machine may be busy). */
    public static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            idle(Duration.ofMillis(100));
            sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Runs the main looper at the pace of the wall clock, as the stand-in's rounds and the screens' timers run, until the
     * condition holds, at most the given seconds. The looper's clock goes on by the wall clock's time that passed, so on a
     * busy machine the screens' timers keep up with the stand-in's rounds.
     */
    public static void waitLive(int seconds, BooleanSupplier condition) {
        runLive(seconds, condition);
        assertTrue(condition.getAsBoolean());
    }

    /** Runs the main looper at the pace of the wall clock for the given seconds. */
    public static void live(int seconds) {
        runLive(seconds, () -> false);
    }

    private static void runLive(int seconds, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        for (long at = System.currentTimeMillis(); at < end && !condition.getAsBoolean(); ) {
            sleep(100);
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - at));
            at = now;
        }
    }

    public static void idle(Duration duration) {
        for (long ms = 0; ms < duration.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
