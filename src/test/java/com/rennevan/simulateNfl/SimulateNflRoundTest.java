/*
 * Drives the American football playoff game screen through the shared SimGames helpers, one user
 * flow per test. Each test signs in and opens the game by its MainModel id. Most tests first set
 * GUIDE_SIMULATE_NFL to false so the tutorial does not run. The tests then act on views of the
 * activity's data binding. The match helper picks the first match view of whichever round
 * container is visible, so taps land on the match the player actually sees. SimGames.closeScreens
 * runs after every test.
 */
package com.rennevan.simulateNfl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.rennevan.backend.State;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.databinding.ActivitySimulateNflBinding;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.presenter.SimulateNflPresenter;
import com.rennevan.gogoal.ui.dialog.InsufficientCoinsDialog;
import com.rennevan.simulateCup.SimGames;
import com.rennevan.simulateNfl.ui.activity.SimulateNflActivity;
import com.rennevan.simulateNfl.ui.view.SimulateNflMatchView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The simulated American football playoffs from the home tile, against the stand-in's rounds. */
@RunWith(RobolectricTestRunner.class)
public class SimulateNflRoundTest {

    /**
     * JUnit runs this after every test, whether it passed or failed, so whatever
     * SimGames.closeScreens tears down is not carried into the next test.
     */
    @After
    public void leave() {
        SimGames.closeScreens();
    }

    @Test
    public void aStakeOnBothTeamsOfAMatchIsTakenAndTheWinnerPaidAfterTheReplay() {
        State.User u = SimGames.signIn();
        BaseApplication.getSpUtil().putBoolean("GUIDE_SIMULATE_NFL", false);
        SimulateNflActivity activity = SimGames.open(MainModel.GAME_ID_SIMULATE_NFL);
        ActivitySimulateNflBinding b = activity.getBinding();
        // The views are given as a supplier rather than resolved once: match(b) is evaluated each
        // time the helper asks, so a round change between calls still yields the host and guest
        // views of the match currently shown.
        SimGames.stakeBothSidesAndWin(u, b.countDownLayout, () -> new View[]{match(b).getHostContainer(), match(b).getGuestContainer()},
                b.ribbonLayout, b.tvCoin);
    }

    /** The first match of the round shown. */
    private static SimulateNflMatchView match(ActivitySimulateNflBinding b) {
        // The divisional container is checked first, then the championship container. When neither
        // is VISIBLE, the Super Bowl match view is returned, so every call yields a view even
        // between rounds.
        return b.divisionalContainer.container.getVisibility() == View.VISIBLE ? b.divisionalContainer.divisionalMatchView1
                : b.championContainer.container.getVisibility() == View.VISIBLE ? b.championContainer.championMatchView1 : b.superBowlMatchView;
    }

    @Test
    public void theHistoryListsTheChampionsAndTheRulesAreShown() {
        SimGames.signIn();
        BaseApplication.getSpUtil().putBoolean("GUIDE_SIMULATE_NFL", false);
        SimulateNflActivity activity = SimGames.open(MainModel.GAME_ID_SIMULATE_NFL);
        SimGames.historyAndRules(activity.getBinding().ivRecord, activity.getBinding().ivRules, "americanFootballCup");
    }

    @Test
    public void aNewPlayersFirstVisitPlaysTheTutorialOnce() {
        SimGames.signIn();
        SimGames.playTutorial(SimGames.open(MainModel.GAME_ID_SIMULATE_NFL), "GUIDE_SIMULATE_NFL");
    }

    @Test
    public void aChipAboveTheBalanceOffersCoinsAndATapAfterBettingClosesStakesNothing() {
        State.User u = SimGames.signIn();
        BaseApplication.getSpUtil().putBoolean("GUIDE_SIMULATE_NFL", false);
        SimulateNflActivity activity = SimGames.open(MainModel.GAME_ID_SIMULATE_NFL);
        ActivitySimulateNflBinding b = activity.getBinding();
        // Waits up to 60 for the countdown to hide and then to show again, so the test starts at
        // the beginning of a fresh betting phase instead of partway through one that could close
        // before the taps.
        SimGames.waitLive(60, () -> b.countDownLayout.getVisibility() != View.VISIBLE);
        SimGames.waitLive(60, () -> b.countDownLayout.getVisibility() == View.VISIBLE);
        // The balance is read before any tap, so the end of the test can show that neither
        // rejected stake moved it.
        double before = u.amount(State.COIN);

        b.ivMoney4.performClick();                      // 20000, above a new player's 10000
        match(b).getHostContainer().performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof InsufficientCoinsDialog);

        // A different chip is selected before the late tap, so the balance check that produced the
        // dialog above does not block it, and only the closed phase is tested.
        b.ivMoney1.performClick();
        // Betting is over once the countdown hides. The tap after this line falls outside the
        // phase.
        SimGames.waitLive(20, () -> b.countDownLayout.getVisibility() != View.VISIBLE);
        match(b).getHostContainer().performClick();
        // The game is left to run for a while, so any stake the late tap had made would have been
        // taken by now.
        SimGames.live(2);
        assertEquals(before, u.amount(State.COIN), 0);
        // The coin label shows the balance as a whole number. The (long) cast turns a balance of
        // 10000.0 into "10000", not "10000.0".
        assertEquals(String.valueOf((long) before), b.tvCoin.getText().toString());
    }

    /**
     * A betting phase that ran out while it waited for the main thread, and the match pushed after
     * it: the match is still shown.
     */
    @Test
    public void theMatchQueuedBehindAnExpiredBettingPhaseIsShown() throws InterruptedException {
        SimGames.signIn();
        BaseApplication.getSpUtil().putBoolean("GUIDE_SIMULATE_NFL", false);
        SimulateNflActivity activity = SimGames.open(MainModel.GAME_ID_SIMULATE_NFL);
        // The last round pushed for SIMULATE_NFL_CHIPS is reused as the body of the delayed push.
        JsonObject push = SimGames.lastRound("SIMULATE_NFL_CHIPS");
        // The push goes to a new presenter built on this activity, with issueText replaced by "No.
        // 4242". That marker can only reach the screen through this push.
        SimGames.pushBehindAnExpiredPhase(new SimulateNflPresenter(activity, activity), push, "issueText", new JsonPrimitive("No. 4242"));
        // The test passes once tvIssue shows the marker, which proves the push queued behind the
        // expired phase was rendered.
        SimGames.waitLive(10, () -> activity.getBinding().tvIssue.getText().toString().equals("No. 4242"));
    }
}
