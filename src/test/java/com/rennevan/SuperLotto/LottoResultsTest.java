/*
 * Drives the lottery screens end to end under Robolectric, against a backend started before and
 * stopped after each test, with State reset and a user signed in. Screens are reached through
 * FromHome helpers that open, tap, follow activities started by another and poll with until, while
 * BallGames.shows checks that views are laid out. openCheck walks from the lottery main screen
 * through the results list into the number-check dialog, and type fills that dialog and returns
 * the next toast's text, so the rule tests can compare messages. Other tests cover the pick draw
 * list, a 5-ball check, refreshing the last draw, the prize and help screens, and a win
 * announcement that is shared.
 */
package com.rennevan.SuperLotto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.SuperLotto.activity.LottoWinWindowDialog;
import com.rennevan.SuperLotto.activity.SuperLottoAwardListActivity;
import com.rennevan.SuperLotto.activity.SuperLottoMainActivity;
import com.rennevan.SuperLotto.activity.SuperLottoResultActivity;
import com.rennevan.SuperLotto.activity.SuperPickMainActivity;
import com.rennevan.SuperLotto.activity.SuperPickResultActivity;
import com.rennevan.SuperLotto.dialog.Super5BallCheckDialog;
import com.rennevan.SuperLotto.dialog.SuperLottoCheckDialog;
import com.rennevan.SuperLotto.dialog.SuperLottoCheckResultDialog;
import com.rennevan.SuperLotto.model.SuperLottoIndexModel;
import com.rennevan.backend.Backend;
import com.rennevan.backend.Json;
import com.rennevan.backend.State;
import com.rennevan.backend.api.NoticeApi;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.manager.NoticeAwardManager;
import com.rennevan.gogoal.model.NoticeAwardModel;
import com.rennevan.scoreGame.BallGames;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** What a player looks up around the draws: past results, checking numbers, prizes and how to play; the win announcement. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LottoResultsTest {
    /**
     * The user signed in for the current test; the win test queues its award notices against this
     * user.
     */
    private State.User mUser;

    @Before
    public void setUp() {
        // Restarts the backend and resets State before signing in, so each test begins from a
        // fresh state rather than from what earlier tests left.
        Backend.start();
        State.reset();
        mUser = FromHome.signIn("results@example.com");
    }

    @After
    public void tearDown() {
        // Pairs with the start in setUp so every test stops the backend it started.
        Backend.stop();
    }

    /**
     * Returns the check dialog only after its input fields, its laid-out list and its draw date
     * are ready; each wait polls because the draws and the dialog's data arrive asynchronously.
     */
    private static SuperLottoCheckDialog openCheck() {
        SuperLottoMainActivity lotto = FromHome.open(18, null);
        // The pager adapter is awaited as the sign that the main screen has loaded before its
        // results button is tapped.
        assertTrue(FromHome.until(() -> lotto.getViewPagerAdapter() != null));
        FromHome.tap(lotto.findViewById(R.id.super_lotto_btn_results));
        SuperLottoResultActivity results = FromHome.follow(lotto);
        RecyclerView draws = results.findViewById(R.id.super_lotto_rv_result);
        // At least 20 draws must be in the adapter before the list is checked on screen.
        assertTrue(FromHome.until(() -> draws.getAdapter() != null && draws.getAdapter().getItemCount() >= 20));
        // the draws are laid out on the screen, under its buttons' words
        BallGames.shows(results.getWindow().getDecorView(), R.id.super_lotto_rv_result, R.id.super_lotto_result_btn);
        assertTrue(draws.getChildCount() > 0);
        FromHome.tap(results.findViewById(R.id.super_lotto_result_btn));
        // The dialog is taken as the latest shown, so no other dialog may open between the tap and
        // this line.
        SuperLottoCheckDialog check = (SuperLottoCheckDialog) ShadowDialog.getLatestDialog();
        FromHome.until(() -> !FromHome.all(check.findViewById(R.id.dialog_rv_lotto_check), EditText.class).isEmpty());
        BallGames.shows(check.getWindow().getDecorView(), R.id.dialog_rv_lotto_check, R.id.dialog_lotto_check_btn);
        // the draw to check against is the last one, once the dialog has loaded the draws
        assertTrue(FromHome.until(() -> ((TextView) check.findViewById(R.id.dialog_tv_lotto_check_date)).length() > 0));
        return check;
    }

    /**
     * Fills the first numbers.length fields in order, taps check and returns the text of the toast
     * that follows, or an empty string when the latest toast has no view. The toast count read
     * before the tap lets the wait detect a new toast even when its text repeats an earlier one.
     * An empty string in numbers leaves that field blank.
     */
    private static String type(SuperLottoCheckDialog check, String... numbers) {
        List<EditText> fields = FromHome.all(check.findViewById(R.id.dialog_rv_lotto_check), EditText.class);
        for (int i = 0; i < numbers.length; i++) {
            fields.get(i).setText(numbers[i]);
        }
        int shown = ShadowToast.shownToastCount();
        FromHome.tap(check.findViewById(R.id.dialog_lotto_check_btn));
        FromHome.until(() -> ShadowToast.shownToastCount() > shown);
        View toast = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        // The message is read from the first TextView found inside the toast's view.
        return toast == null ? "" : FromHome.all(toast, TextView.class).get(0).getText().toString();
    }

    @Test
    public void pastPickDrawsAreListedWithTheirNumbers() {
        SuperPickMainActivity pick = FromHome.open(19, null);
        // The data model must be loaded first, because the assertion below compares the listed row
        // with its previous open code.
        assertTrue(FromHome.until(() -> pick.getDataModel() != null));
        FromHome.tap(pick.findViewById(R.id.super_lotto_layout_win_num_main));
        SuperPickResultActivity results = FromHome.follow(pick);
        RecyclerView draws = results.findViewById(R.id.super_lotto_rv_result);
        // the rows are laid out on screen, the newest first: the last draw's digits after its date
        assertTrue(FromHome.until(() -> draws.getChildCount() > 1));
        List<String> row = FromHome.all(draws.getChildAt(0), TextView.class).stream()
                .map(t -> t.getText().toString()).collect(Collectors.toList());
        // The first text of the row, the date, is dropped and the rest are joined with commas;
        // texts date, a, b, c give a,b,c.
        assertEquals(pick.getDataModel().getData().getPrevOpenCode(), String.join(",", row.subList(1, row.size())));
        // With draws listed, the empty-state layout must stay hidden.
        assertEquals(View.GONE, results.findViewById(R.id.include_empty_layout).getVisibility());
    }

    @Test
    public void aLineIsCheckedAgainstThePastDraw() {
        SuperLottoCheckDialog check = openCheck();
        // A valid line under the rules tested below: six distinct red numbers from 01 to 33 and
        // the blue 07, within 01 to 16.
        type(check, "01", "02", "03", "04", "05", "06", "07");
        assertTrue(FromHome.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SuperLottoCheckResultDialog)));
        // The result dialog is searched among all shown dialogs rather than taken as the latest,
        // and its list must hold exactly the one line typed.
        RecyclerView lines = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SuperLottoCheckResultDialog).findFirst().get()
                .findViewById(R.id.dialog_rv_lotto_check_num);
        assertTrue(FromHome.until(() -> lines.getAdapter() != null));
        assertEquals(1, lines.getAdapter().getItemCount());
    }

    @Test
    public void aLineOutsideTheRulesIsNotSent() {
        SuperLottoCheckDialog check = openCheck();
        // Each call sends a line that breaks exactly one rule and compares the toast: a blank
        // field, red 34, a repeated 05, then blue 17.
        assertEquals("Fill in all 7 numbers of every line", type(check, "01", "02", "03", "04", "05", "", "07"));
        assertEquals("Red numbers run from 01 to 33", type(check, "01", "02", "03", "04", "05", "34", "07"));
        assertEquals("A number may be used only once in a line", type(check, "01", "02", "03", "04", "05", "05", "07"));
        assertEquals("The blue number runs from 01 to 16", type(check, "01", "02", "03", "04", "05", "06", "17"));
        // None of the rejected lines closes the dialog.
        assertTrue(check.isShowing());
    }

    @Test
    public void a5BallCheckWithoutItsDrawIsNotSent() {
        Activity results = FromHome.open(62, null);
        FromHome.tap(results.findViewById(R.id.ball_5_result_btn));
        Dialog check = ShadowDialog.getLatestDialog();
        assertTrue(check instanceof Super5BallCheckDialog);
        EditText draw = check.findViewById(R.id.dialog_check_et_draw);
        // Waits for the draw field to be prefilled and for exactly five number fields before
        // typing.
        assertTrue(FromHome.until(() -> draw.length() > 0
                && FromHome.all(check.findViewById(R.id.dialog_check_rv), EditText.class).size() == 5));
        List<EditText> fields = FromHome.all(check.findViewById(R.id.dialog_check_rv), EditText.class);
        for (int i = 0; i < fields.size(); i++) {
            // Fields get 1 to 5, so the emptied draw field is the only thing left to refuse.
            fields.get(i).setText(String.valueOf(i + 1));
        }
        // the user clears the draw's number, then checks
        draw.setText("");
        int shown = ShadowToast.shownToastCount();
        FromHome.tap(check.findViewById(R.id.dialog_check_btn));
        // A new toast signals the refusal, and the dialog must still be open after it.
        assertTrue(FromHome.until(() -> ShadowToast.shownToastCount() > shown));
        assertTrue(check.isShowing());
    }

    @Test
    public void theLastDrawShowsItsSevenBallsOnceAfterARefresh() {
        SuperLottoMainActivity lotto = FromHome.open(18, null);
        assertTrue(FromHome.until(() -> lotto.getViewPagerAdapter() != null));
        ViewGroup balls = lotto.findViewById(R.id.super_lotto_layout_win_num);
        assertEquals(7, balls.getChildCount());
        // Kept so the wait below can tell when the refresh has replaced the index data; the
        // comparison is by identity, so a new object counts even with equal content.
        SuperLottoIndexModel.DataBean before = SuperLottoIndexModel.getSuperLottoIndexModel();
        ((SmartRefreshLayout) lotto.findViewById(R.id.super_lotto_refresh_layout)).autoRefresh();
        assertTrue(FromHome.until(() -> SuperLottoIndexModel.getSuperLottoIndexModel() != before));
        // Still seven after the refresh: the balls are replaced rather than added to the ones
        // already shown.
        assertEquals(7, balls.getChildCount());
    }

    @Test
    public void thePrizeTableAndHowToPlayOpenFromTheGame() {
        SuperLottoMainActivity lotto = FromHome.open(18, null);
        assertTrue(FromHome.until(() -> lotto.getViewPagerAdapter() != null));
        // Tapping the jackpot area opens the prize list, which is followed from the main screen.
        FromHome.tap(lotto.findViewById(R.id.super_lotto_layout_jackpot));
        SuperLottoAwardListActivity prizes = FromHome.follow(lotto);
        RecyclerView tiers = prizes.findViewById(R.id.super_lotto_rv_award_list);
        // the stand-in's ten tiers pay six different prizes, one row each
        assertTrue(FromHome.until(() -> tiers.getAdapter() != null && tiers.getAdapter().getItemCount() == 6));

        // The help screen is also started from the main screen; its play-now button must finish
        // it, returning to the game.
        FromHome.tap(lotto.findViewById(R.id.super_lotto_layout_help));
        Activity help = FromHome.follow(lotto);
        FromHome.tap(help.findViewById(R.id.super_lotto_play_now));
        assertTrue(help.isFinishing());
    }

    @Test
    public void aWinNoticeWithNoAwardsOpensWithoutCrashing() {
        SuperLottoMainActivity lotto = FromHome.open(18, null);
        // no game has awards, so the dialog takes the mixed layout with no game names
        LottoWinWindowDialog dialog = new LottoWinWindowDialog(lotto, lotto, new NoticeAwardModel.DataBean(), null);
        // The test passes if show returns without throwing and the dialog reports it is showing.
        dialog.show();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aWonTicketIsAnnouncedAndShared() {
        SuperLottoMainActivity lotto = FromHome.open(18, null);
        // the stand-in settled a drawn ticket that won and queued the win for the user's next notice
        NoticeApi.addAward(mUser, "lottoAwards", Json.obj("orderId", 1, "openCode", "01,02,03,04,05,06|07", "bonus", 5));
        NoticeApi.setAward(mUser, "lottoBonus", 5);
        NoticeApi.setAward(mUser, "lottoOpenCode", "01,02,03,04,05,06|16");
        NoticeAwardManager.getNoticeAward(); // as the app's poll does every minute
        // the screen in front announces it (the home screen behind makes its own copy)
        assertTrue(FromHome.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LottoWinWindowDialog)));
        // Only dialogs still showing get the share tap, and every such copy is tapped.
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LottoWinWindowDialog && d.isShowing())
                .forEach(d -> FromHome.tap(d.findViewById(R.id.iv_share)));
        // the picture of the win goes to the system's share sheet
        Intent[] share = new Intent[1];
        // The one-element array lets the lambda keep the chooser's inner intent; each poll drains
        // every activity started so far and keeps the last chooser's EXTRA_INTENT.
        assertTrue(FromHome.until(() -> {
            for (Intent next = shadowOf(lotto).getNextStartedActivity(); next != null; next = shadowOf(lotto).getNextStartedActivity()) {
                if (Intent.ACTION_CHOOSER.equals(next.getAction())) {
                    share[0] = next.getParcelableExtra(Intent.EXTRA_INTENT);
                }
            }
            return share[0] != null;
        }));
        // The shared intent must be a send that carries a stream extra, the picture of the win.
        assertEquals(Intent.ACTION_SEND, share[0].getAction());
        assertTrue(share[0].hasExtra(Intent.EXTRA_STREAM));
    }
}
