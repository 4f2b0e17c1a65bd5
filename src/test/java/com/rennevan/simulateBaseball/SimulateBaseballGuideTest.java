package com.rennevan.simulateBaseball;

import static org.junit.Assert.assertTrue;

import com.rennevan.gogoal.model.MainModel;
import com.rennevan.simulateBaseball.ui.activity.SimulateBaseballActivity;
import com.rennevan.simulateCup.SimGames;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A new player's first visit to the simulated baseball game plays the tutorial: the demo round,
 * a tap on each overlay, the demo match; at its end the game opens again without it.
 */
@RunWith(RobolectricTestRunner.class)
public class SimulateBaseballGuideTest {

    @After
    public void leave() {
        SimGames.closeScreens();
    }

    @Test
    public void theTutorialRunsOnceAndReopensTheGame() {
        SimGames.signIn();
        SimulateBaseballActivity activity = SimGames.open(MainModel.GAME_ID_SIMULATE_BASEBALL);
        assertTrue(activity.getMIsGuide());
        SimGames.playTutorial(activity, "GUIDE_SIMULATE_BASEBALL");
    }
}
