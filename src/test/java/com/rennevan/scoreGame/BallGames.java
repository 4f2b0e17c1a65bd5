package com.rennevan.scoreGame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.backend.Answer;
import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.backend.api.AccountApi;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.NoticeAwardModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the ball games' tests share: a signed-in user on the stand-in, jumps, and waiting. */
public final class BallGames {
    private BallGames() {
    }

    /** Keeps a new user of the (started) stand-in as the app keeps one after logging in. */
    public static State.User signIn() {
        State.User u = State.signIn("ballgames:" + System.nanoTime());
        LoginModel.saveLoginModel(BaseApplication.getGson().fromJson(AccountApi.loginModelJson(u), LoginModel.class));
        UserInfoModel.setUserInfoBean(BaseApplication.getGson().fromJson(
                Answer.ok(AccountApi.user(u)).body.toString(), UserInfoModel.class));
        forgetSharedFolders();
        for (String sport : new String[]{"MATCH", "BASKETBALL", "BASEBALL", "RUGBY"}) {
            BaseApplication.getSpUtil().putBoolean("GUIDE_SCORE_" + sport, false);
        }
        return u;
    }

    /** FileProvider keeps the folders of the first test's app, and each Robolectric test has other ones. */
    private static void forgetSharedFolders() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent that ActivityJumpUtils starts, from a screen, for a jump type. */
    public static Intent jump(int type, Bundle data) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityJumpUtils.jump(from, type, data);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Starts a screen of the app as the jump of that type starts it. */
    public static <T extends Activity> T start(Class<T> type, int jumpType, Bundle data) {
        return Robolectric.buildActivity(type, jump(jumpType, data)).setup().get();
    }

    /** Opens a match's screen (jump 5, 115, 119 or 125) as a list row or a record opens it, and waits for its teams. */
    public static <T extends Activity> T openMatch(Class<T> type, int jumpType, int matchId, int state, String team) {
        Bundle data = new Bundle();
        data.putInt("ACTION_MATCH_ID", matchId);
        data.putInt("ACTION_MATCH_STATUS", state);
        T detail = start(type, jumpType, data);
        until("the match", () -> texts(detail.getWindow().getDecorView()).contains(team));
        return detail;
    }

    /** Taps the list row of a team (the list shown), and returns the screen that the row starts. */
    public static Intent tapRow(Activity list, String team) {
        View root = list.getWindow().getDecorView();
        until("the match list", () -> texts(root).contains(team));
        View row = rowWith(root, team, R.id.item_match_list_home_layout);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    /** Taps the home-win odds of a match's screen, and returns the bet slip they open. */
    public static Dialog pickHome(Activity detail) {
        View screen = detail.getWindow().getDecorView();
        String home = text(R.string.match_bet_play_match_odds_win);
        until("the markets", () -> texts(screen).contains(home));
        tapText(screen, home);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the home-win odds of a match's screen and confirms the bet slip at its stake. */
    public static void betOnHome(Activity detail) {
        pickHome(detail).findViewById(R.id.dialog_bet_btn_confirm).performClick();
    }

    /** Confirms a bet slip with its stake field emptied, then types a stake and confirms again. */
    public static void confirmEmptyThenStake(Dialog slip, String stake) {
        EditText field = slip.findViewById(R.id.dialog_match_bet_edt_stake);
        field.setText("");
        tap(slip.findViewById(R.id.dialog_bet_btn_confirm));
        field.setText(stake);
        tap(slip.findViewById(R.id.dialog_bet_btn_confirm));
    }

    /** On a match's record tab, sells the bet whose sell button shows that value, and confirms. */
    public static void sell(Activity detail, String value) {
        tap(detail.findViewById(R.id.match_bet_layout_record));
        until("my bet", () -> detail.findViewById(R.id.item_btn_sell) != null
                && ((TextView) detail.findViewById(R.id.item_btn_sell)).getText().toString().contains(value));
        // the button takes a tap once the record's page loads are answered
        until("the sell prompt", () -> {
            if (!(ShadowDialog.getLatestDialog() instanceof WarmPromptDialog)) {
                detail.findViewById(R.id.item_btn_sell).performClick();
            }
            return ShadowDialog.getLatestDialog() instanceof WarmPromptDialog;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_warm_prompt_but_sure).performClick();
    }

    /**
     * Asks for the win notices and hands them on as the app's poller does (without its throttle and
     * background checks, whose static state earlier tests of the JVM leave behind), and waits for
     * the dialog they open.
     */
    public static Dialog winNotice(Class<? extends Dialog> type) {
        NoticeAwardModel.getNoticeAward(model -> LiveEventBus.get("NOTICE_AWARD_EVENT").post(model));
        until("the win notice", () -> type.isInstance(ShadowDialog.getLatestDialog()));
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the jackpot from a finished match's screen, spins once and waits for the coins it won. */
    public static void spinJackpot(Activity detail, Class<? extends Activity> type, State.User user, String pool, double won) {
        double coins = user.amount(State.COIN);
        tap(detail.findViewById(R.id.match_bet_btn_jackpot));
        Activity jackpot = Robolectric.buildActivity(type, shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView spins = jackpot.findViewById(R.id.jackpot_tv_spin_num);
        until("the jackpot", () -> spins.getText().toString().equals(text(R.string.jackpot_spin_num).replace("%1$s", "1")));
        Assert.assertEquals(pool, ((TextView) jackpot.findViewById(R.id.jackpot_tv_pool)).getText().toString());
        shows(jackpot.getWindow().getDecorView(), R.id.jackpot_tv_pool, R.id.jackpot_tv_spin_num, R.id.jackpot_iv_rocker);
        tap(jackpot.findViewById(R.id.jackpot_iv_rocker));
        until("the win", () -> user.amount(State.COIN) == coins + won);
    }

    /** Runs the main looper until the condition holds; fails after 30 s (the machine may be busy). */
    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown text views under a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view == null || !view.isShown() && view.getParent() != null) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The shown view under root (depth first) whose texts include text, that has a view of that id. */
    public static View rowWith(View root, String text, int id) {
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = rowWith(((ViewGroup) root).getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return root.findViewById(id) != null && texts(root).contains(text) ? root : null;
    }

    /** Taps the nearest clickable view that holds the shown text. */
    public static void tapText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A string as the app shows it. */
    public static String text(int id) {
        return ResourceUtils.hcString(id);
    }

    /** Taps a view and lets the main looper run (ButterKnife takes the next tap only after that). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Places a bet on the stand-in as the app's bet slip sends it (sport 1 football, 2, 3, 4). */
    public static void bet(State.User user, int sport, int matchId, int playType, int option, int amount) {
        String path = sport == 1 ? "matchtrade/bet" : new String[]{"", "", "Basketball", "AmericanFootball", "Baseball"}[sport] + "/Bet";
        String content = "[{\"playType\":" + playType + ",\"option\":" + option + ",\"amount\":" + amount + "}]";
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.url("trade") + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "Bearer " + user.token);
            c.getOutputStream().write(("amount=" + amount + "&matchId=" + matchId + "&content="
                    + URLEncoder.encode(content, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            if (c.getResponseCode() != 200) {
                throw new AssertionError("bet refused: " + c.getResponseCode());
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Asserts that a shown screen or dialog names no button with words made from its id ("Iv view"),
     * and that each of the given views lies inside it, a text drawn apart from what is behind it
     * (its pixels are not all one colour; the test runs with native graphics).
     */
    public static void shows(View root, int... ids) {
        shadowOf(Looper.getMainLooper()).idle();
        noIdWords(root);
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        for (int id : ids) {
            View view = root.findViewById(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            String name = view.getResources().getResourceEntryName(id);
            Assert.assertTrue(name + " is shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
            Assert.assertTrue(name + " lies inside", at[0] >= 0 && at[1] >= 0
                    && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
            if (!(view instanceof TextView)) {
                continue;
            }
            int[] pixels = new int[view.getWidth() * view.getHeight()];
            shot.getPixels(pixels, 0, view.getWidth(), at[0], at[1], view.getWidth(), view.getHeight());
            Assert.assertTrue(name + " stands out", java.util.Arrays.stream(pixels).distinct().count() > 1);
        }
    }

    /** Asserts that no shown text under a view is its id turned into words (two words or more of them). */
    public static void noIdWords(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && view.getId() != View.NO_ID) {
            String words = view.getResources().getResourceEntryName(view.getId()).replace('_', ' ').toLowerCase();
            String text = ((TextView) view).getText().toString().trim().toLowerCase();
            Assert.assertFalse("\"" + text + "\" is made from its id", text.equals(words) || text.contains(" ") && words.endsWith(" " + text));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            noIdWords(((ViewGroup) view).getChildAt(i));
        }
    }
}
