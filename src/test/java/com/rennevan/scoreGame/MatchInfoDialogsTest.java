/*
 * Checks the three information dialogs opened from the buttons of running match 1001: lineups,
 * summary and statistics. Each test goes through openFromDetail, which signs in, opens the match,
 * waits for it and taps the given button. It returns the latest dialog once that dialog is of the
 * expected class and shows the expected text. number then reads an integer counter from the
 * dialog.
 */
package com.rennevan.scoreGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.rennevan.backend.Backend;
import com.rennevan.gogoal.R;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;
import com.rennevan.scoreGame.ui.dialog.DistributionDIalog;
import com.rennevan.scoreGame.ui.dialog.LineupsDialog;
import com.rennevan.scoreGame.ui.dialog.MatchSummaryDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MatchInfoDialogsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    private static Dialog openFromDetail(int button, Class<?> type, String shows) {
        BallGames.signIn();
        MatchBetActivity detail = MatchDetailTest.open(1001, 3);
        BallGames.until("the match", () -> BallGames.texts(detail.getWindow().getDecorView()).contains("Red Lions"));
        BallGames.tap(detail.findViewById(button));
        // The wait checks the text as well as the class, so the dialog's data has arrived before
        // any assertion reads it.
        BallGames.until("the dialog", () -> type.isInstance(ShadowDialog.getLatestDialog())
                && BallGames.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(shows));
        return ShadowDialog.getLatestDialog();
    }

    private static int number(Dialog dialog, int id) {
        // Parses the view's whole text as an int, so a blank or non-numeric counter throws
        // NumberFormatException and fails the test.
        return Integer.parseInt(((TextView) dialog.findViewById(id)).getText().toString());
    }

    @Test
    public void lineupsListBothTeamsStartersAndSubstitutes() {
        List<String> texts = BallGames.texts(openFromDetail(R.id.match_bet_btn_team, LineupsDialog.class, "Lions 1")
                .getWindow().getDecorView());
        // On failure, the texts are printed, so a missing name shows the dialog's actual contents.
        assertTrue(texts.toString(), texts.contains("Eagles 11") && texts.contains("Lions 14") && texts.contains("GK"));
    }

    @Test
    public void summaryCountsEachTeamsGoalsAndListsTheScorer() {
        Dialog summary = openFromDetail(R.id.match_bet_btn_total, MatchSummaryDialog.class, "Home 9");
        // One goal for the host and none for the guest matches the 1:0 score that the detail
        // screen shows for this match.
        assertEquals(1, number(summary, R.id.match_summary_host_goal));
        assertEquals(0, number(summary, R.id.match_summary_guest_goal));
    }

    @Test
    public void statisticsShowBothTeamsAttacks() {
        Dialog stats = openFromDetail(R.id.match_bet_btn_distribution, DistributionDIalog.class, "Red Lions");
        // the stand-in's home side has three attacks more
        assertEquals(number(stats, R.id.dialog_distribution_attacks_tv_guest) + 3,
                number(stats, R.id.dialog_distribution_attacks_tv_home));
    }
}
