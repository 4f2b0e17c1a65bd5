package com.rennevan.simulateBaseball;

import android.view.View;

import com.rennevan.backend.State;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.databinding.ActivitySimulateBaseballBinding;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.simulateCup.SimGames;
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
}
