/*
 * Drives the crypto up/down game screen under Robolectric through the SimGames helpers: each test
 * signs a user in, marks the game's tutorial as played, opens the game and then polls until a
 * visible GameFiFragment shows the state it needs. Taps go through the fragment's and the
 * activity's bindings, and results are read from ShadowDialog's latest dialog, the signed-in
 * State.User's coin amount and the app's cached UserInfoModel. The last test checks a win notice
 * instead: it opens another game and waits for the reward dialog to appear over it.
 */
package com.rennevan.gameFi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.backend.Json;
import com.rennevan.backend.State;
import com.rennevan.backend.api.NoticeApi;
import com.rennevan.backend.socket.CryptoGame;
import com.rennevan.gameFi.ui.activity.GameFiActivity;
import com.rennevan.gameFi.ui.activity.GameFiRulesActivity;
import com.rennevan.gameFi.ui.dialog.GameFiBetDialog;
import com.rennevan.gameFi.ui.dialog.GameFiBetSuccessDialog;
import com.rennevan.gameFi.ui.dialog.GameFiRewardDialog;
import com.rennevan.gameFi.ui.fragment.GameFiFragment;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.manager.NoticeAwardManager;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.simulateCup.SimGames;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The crypto up/down game against the stand-in: the current issue of the first token, a stake on
 * Up that the stand-in takes, and the issue's live totals that its socket then sends.
 */
@RunWith(RobolectricTestRunner.class)
public class GameFiTest {

    /**
     * JUnit runs this after every test, even one that failed, so the screens a test opened are
     * closed before the next test opens its own.
     */
    @After
    public void leave() {
        SimGames.closeScreens();
    }

    @Test
    public void aStakeOnUpIsTakenAndCounted() {
        State.User u = SimGames.signIn();
        // A false GUIDE_GAME_FI is what the tutorial stores once it has been played, so no
        // tutorial covers the bet buttons.
        BaseApplication.getSpUtil().putBoolean("GUIDE_GAME_FI", false);
        GameFiActivity activity = SimGames.open(MainModel.GAME_ID_GAME_FI);
        // A one-element array, because the wait lambda may only capture effectively final locals
        // and must still hand the fragment back.
        GameFiFragment[] fragment = new GameFiFragment[1];
        // An issue takes bets from 10 s after its start until a minute before its end.
        SimGames.waitLive(90, () -> {
            // Each poll scans the activity's fragments again; if more than one GameFiFragment is
            // visible, the last one in the list is kept.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof GameFiFragment && f.isVisible()) {
                    fragment[0] = (GameFiFragment) f;
                }
            }
            // Bets can be placed once the gray cover over the Up button is gone, and price data
            // has arrived once the previous price starts with "$".
            return fragment[0] != null && fragment[0].getBinding().upBetGrayContainer.getVisibility() == View.GONE
                    && fragment[0].getBinding().tvPreviousPrice.getText().toString().startsWith("$");
        });

        // Taken just before the bet, so the check after it can require an exact drop of MIN_COIN.
        double before = u.amount(State.COIN);
        fragment[0].getBinding().upBetContainer.performClick();
        // The Up tap must open a GameFiBetDialog at once; any other latest dialog fails the test
        // here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GameFiBetDialog);
        ((GameFiBetDialog) dialog).getBinding().etAmount.setText(String.valueOf(CryptoGame.MIN_COIN));
        ((GameFiBetDialog) dialog).getBinding().getClick().confirm();

        // The success dialog is the signal that the server accepted the stake, so the balance
        // checks run only after it.
        SimGames.waitLive(30, () -> ShadowDialog.getLatestDialog() instanceof GameFiBetSuccessDialog);
        // A delta of 0 demands exact equality: with 1000 coins and a MIN_COIN of 10, 990 must
        // remain.
        assertEquals(before - CryptoGame.MIN_COIN, u.amount(State.COIN), 0);
        assertEquals(u.amount(State.COIN), UserInfoModel.getUserInfo().getData().getCoin(), 0);
        // The socket's totals: all of this issue's stakes are on Up.
        SimGames.waitLive(30, () -> "0%".equals(fragment[0].getBinding().tvDownRatio.getText().toString()));

        // My bets list it (a row and the list's load-more footer).
        activity.getBinding().ivRecord.performClick();
        assertEquals(2, listed(SimGames.start(activity)).getAdapter().getItemCount());
    }

    @Test
    public void anEmptiedStakeIsNotSentAndAChipThenStartsItFromZero() {
        State.User u = SimGames.signIn();
        BaseApplication.getSpUtil().putBoolean("GUIDE_GAME_FI", false);
        GameFiActivity activity = SimGames.open(MainModel.GAME_ID_GAME_FI);
        GameFiFragment[] fragment = new GameFiFragment[1];
        // waitFor is enough here, since a rejected stake needs no open betting window, only a
        // loaded issue with its next time shown.
        SimGames.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof GameFiFragment && f.isVisible()) {
                    fragment[0] = (GameFiFragment) f;
                }
            }
            return fragment[0] != null && fragment[0].getBinding().tvNextTime.getText().length() > 0;
        });

        double before = u.amount(State.COIN);
        fragment[0].getBinding().upBetContainer.performClick();
        GameFiBetDialog dialog = (GameFiBetDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().etAmount.setText("");
        dialog.getBinding().getClick().confirm();
        // The dialog stays open and the balance is unchanged, so an empty amount is rejected
        // before any request is made.
        assertTrue(dialog.isShowing());
        assertEquals(before, u.amount(State.COIN), 0);
        // The emptied field counts as zero, so the first chip leaves exactly its own value of 100.
        dialog.getBinding().getClick().addStake(0);
        assertEquals("100", dialog.getBinding().etAmount.getText().toString());
    }

    @Test
    public void theResultsListThePastIssuesAndTheRulesOpen() {
        SimGames.signIn();
        BaseApplication.getSpUtil().putBoolean("GUIDE_GAME_FI", false);
        GameFiActivity activity = SimGames.open(MainModel.GAME_ID_GAME_FI);
        activity.getBinding().ivResults.performClick();
        // The results list has to show at least one row before the rules button is tapped.
        listed(SimGames.start(activity));
        activity.getBinding().ivRules.performClick();
        assertTrue(SimGames.start(activity) instanceof GameFiRulesActivity);
    }

    @Test
    public void aNewPlayersFirstVisitPlaysTheTutorialOnce() {
        SimGames.signIn();
        // GUIDE_GAME_FI is not cleared here, so this first visit plays the tutorial, which
        // playTutorial runs through under that flag.
        SimGames.playTutorial(SimGames.open(MainModel.GAME_ID_GAME_FI), "GUIDE_GAME_FI");
    }

    /** The first list of a screen, once it shows rows. */
    private static RecyclerView listed(Activity screen) {
        RecyclerView[] list = new RecyclerView[1];
        // Searches the decor view again on each poll, because the list and its adapter may only
        // appear after the data loads.
        SimGames.waitFor(() -> (list[0] = SimGames.list(screen.getWindow().getDecorView())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
        return list[0];
    }

    @Test
    public void aSettledWinPopsUpOnTheScreenShown() {
        State.User u = SimGames.signIn();
        BaseApplication.getSpUtil().putBoolean("GUIDE_POKER", false);
        // The poker screen is opened on purpose, so the GameFi reward dialog is shown over a
        // different game.
        SimGames.open(MainModel.GAME_ID_POKER);
        // What CryptoGame.settle reports for a right guess.
        NoticeApi.setAward(u, "axieAwards", Json.obj("bonus", 1950, "playName", "AXS"));
        // Asks for pending award notices, and the award stored above is sent back with a bonus of
        // 1950.
        NoticeAwardManager.getNoticeAward();
        SimGames.waitLive(30, () -> ShadowDialog.getLatestDialog() instanceof GameFiRewardDialog);
        GameFiRewardDialog dialog = (GameFiRewardDialog) ShadowDialog.getLatestDialog();
        assertEquals(1950, dialog.getAxieAwards().getBonus());
    }
}
