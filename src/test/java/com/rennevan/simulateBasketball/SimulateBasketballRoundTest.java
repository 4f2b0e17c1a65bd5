/*
 * Opens the simulated basketball game from its home tile for a freshly signed-in user, then drives
 * the flows SimGames shares with the other games: a stake on both sides of a match, the history
 * and rules dialogs, and the first-visit tutorial. The tests that skip the tutorial clear its flag
 * before opening the screen. The tutorial test leaves the flag alone so the overlay appears.
 */
package com.rennevan.simulateBasketball;

import android.view.View;

import com.rennevan.backend.State;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.databinding.ActivitySimulateBasketballBinding;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.simulateCup.SimGames;
import com.rennevan.simulateBasketball.ui.activity.SimulateBasketballActivity;
import com.rennevan.simulateBasketball.ui.view.SimBaskMatchView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The simulated basketball playoffs from the home tile, against the stand-in's rounds. */
@RunWith(RobolectricTestRunner.class)
public class SimulateBasketballRoundTest {

    @After
    public void leave() {
        // Runs after every test, even a failed one, so the screens it opened are stopped before
        // the next test signs in.
        SimGames.closeScreens();
    }

    @Test
    public void aStakeOnBothTeamsOfAMatchIsTakenAndTheWinnerPaidAfterTheReplay() {
        State.User u = SimGames.signIn();
        BaseApplication.getSpUtil().putBoolean("GUIDE_SIMULATE_BASKETBALL", false);
        SimulateBasketballActivity activity = SimGames.open(MainModel.GAME_ID_SIMULATE_BASKETBALL);
        ActivitySimulateBasketballBinding b = activity.getBinding();
        SimGames.stakeBothSidesAndWin(u, b.countDownLayout, () -> {
            // Picks the match view of whichever stage's container is visible: divisional first,
            // then champion, else the final's view. The supplier runs only once a fresh betting
            // phase has begun, so these visibilities belong to that round.
            SimBaskMatchView m = b.divisionalContainer.container.getVisibility() == View.VISIBLE ? b.divisionalContainer.divisionalMatchView1
                    : b.championContainer.container.getVisibility() == View.VISIBLE ? b.championContainer.championMatchView1 : b.superBowlMatchView;
            return new View[]{m.getHostContainer(), m.getGuestContainer()};
        }, b.ribbonLayout, b.tvCoin);
    }

    @Test
    public void theHistoryListsTheChampionsAndTheRulesAreShown() {
        SimGames.signIn();
        BaseApplication.getSpUtil().putBoolean("GUIDE_SIMULATE_BASKETBALL", false);
        SimulateBasketballActivity activity = SimGames.open(MainModel.GAME_ID_SIMULATE_BASKETBALL);
        SimGames.historyAndRules(activity.getBinding().ivRecord, activity.getBinding().ivRules, "basketballCup");
    }

    @Test
    public void aNewPlayersFirstVisitPlaysTheTutorialOnce() {
        SimGames.signIn();
        SimGames.playTutorial(SimGames.open(MainModel.GAME_ID_SIMULATE_BASKETBALL), "GUIDE_SIMULATE_BASKETBALL");
    }
}
