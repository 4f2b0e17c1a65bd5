/*
 * Drives the simulated baseball game, opened from its home tile through SimGames. The tutorial
 * flag is stored as false, so each test starts in the normal game. The tests stake on both teams
 * and check the payout, and they open the history and the rules. Other tests feed round pushes
 * straight to a new SimulateBaseballPresenter built on the open activity, then poll the screen
 * with waitLive. SimGames.closeScreens runs after each test.
 */
package com.rennevan.simulateBaseball;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.rennevan.backend.State;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.databinding.ActivitySimulateBaseballBinding;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.simulateCup.SimGames;
import com.rennevan.simulateBaseball.presenter.SimulateBaseballPresenter;
import com.rennevan.simulateBaseball.ui.activity.SimulateBaseballActivity;
import com.rennevan.simulateBaseball.ui.view.SimBBMatchView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The simulated baseball playoffs from the home tile, against the stand-in's rounds. */
@RunWith(RobolectricTestRunner.class)
public class SimulateBaseballRoundTest {

    @After
    public void leave() {
        SimGames.closeScreens();
    }

    @Test
    public void aStakeOnBothTeamsOfAMatchIsTakenAndTheWinnerPaidAfterTheReplay() {
        State.User u = SimGames.signIn();
        BaseApplication.getSpUtil().putBoolean("GUIDE_SIMULATE_BASEBALL", false);
        SimulateBaseballActivity activity = SimGames.open(MainModel.GAME_ID_SIMULATE_BASEBALL);
        ActivitySimulateBaseballBinding b = activity.getBinding();
        // The supplier is called when the team views are needed, so it picks the match view of
        // whichever stage is showing at that moment: the divisional match when its container is
        // visible, else the champion match when its container is visible, else superBowlMatchView.
        SimGames.stakeBothSidesAndWin(u, b.countDownLayout, () -> {
            SimBBMatchView m = b.divisionalContainer.container.getVisibility() == View.VISIBLE ? b.divisionalContainer.divisionalMatchView1
                    : b.championContainer.container.getVisibility() == View.VISIBLE ? b.championContainer.championMatchView1 : b.superBowlMatchView;
            return new View[]{m.getHostContainer(), m.getGuestContainer()};
        }, b.ribbonLayout, b.tvCoin);
    }

    @Test
    public void theHistoryListsTheChampionsAndTheRulesAreShown() {
        SimGames.signIn();
        BaseApplication.getSpUtil().putBoolean("GUIDE_SIMULATE_BASEBALL", false);
        SimulateBaseballActivity activity = SimGames.open(MainModel.GAME_ID_SIMULATE_BASEBALL);
        SimGames.historyAndRules(activity.getBinding().ivRecord, activity.getBinding().ivRules, "baseballCup");
    }

    /**
     * A betting phase that ran out while it waited for the main thread, and the match pushed after
     * it: the match is still shown.
     */
    @Test
    public void theMatchQueuedBehindAnExpiredBettingPhaseIsShown() throws InterruptedException {
        SimulateBaseballActivity activity = openGame();
        JsonObject push = SimGames.lastRound("SIMULATE_NFL_CHIPS");
        // Only the push's issueText is replaced, so seeing "No. 4242" in the issue label shows
        // that this push reached the screen.
        SimGames.pushBehindAnExpiredPhase(new SimulateBaseballPresenter(activity, activity), push, "issueText", new JsonPrimitive("No. 4242"));
        SimGames.waitLive(10, () -> activity.getBinding().tvIssue.getText().toString().equals("No. 4242"));
    }

    /** A round whose teams come without odds shows their odds as 0.00. */
    @Test
    public void teamsWithoutOddsShowZeroOdds() {
        SimulateBaseballActivity activity = openGame();
        JsonObject push = SimGames.lastRound("SIMULATE_NFL_CHIPS");
        // After setting round 3, the test reads the odds from superBowlMatchView, so that is the
        // view this round is expected to fill.
        push.addProperty("status", 0);
        push.addProperty("round", 3);
        push.addProperty("fullTime", 900);
        push.addProperty("goingTime", 0);
        // The odds are removed from every team, not just one, which is why the test waits for both
        // labels to read 0.00.
        for (JsonElement team : push.getAsJsonArray("teamList")) {
            team.getAsJsonObject().remove("odds");
        }
        // The presenter is given the JSON text directly, so the round reaches the screen without
        // going through the backend's push.
        new SimulateBaseballPresenter(activity, activity).OnReceiveMatchData(100, push.toString(), false);
        SimBBMatchView m = activity.getBinding().superBowlMatchView;
        SimGames.waitLive(10, () -> m.getHostOddsTextView().getText().toString().equals("0.00")
                && m.getGuestOddsTextView().getText().toString().equals("0.00"));
    }

    /** Opens the game, its tutorial stored as played, for a signed-in user. */
    private static SimulateBaseballActivity openGame() {
        SimGames.signIn();
        BaseApplication.getSpUtil().putBoolean("GUIDE_SIMULATE_BASEBALL", false);
        return SimGames.open(MainModel.GAME_ID_SIMULATE_BASEBALL);
    }
}
