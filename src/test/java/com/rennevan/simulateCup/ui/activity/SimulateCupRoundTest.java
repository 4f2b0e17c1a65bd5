package com.rennevan.simulateCup.ui.activity;

import android.view.View;

import com.rennevan.backend.State;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.simulateCup.SimGames;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The simulated cup from the home tile, against the stand-in's rounds: stakes, the replay, the bonus. */
@RunWith(RobolectricTestRunner.class)
public class SimulateCupRoundTest {

    @After
    public void leave() {
        SimGames.closeScreens();
    }

    @Test
    public void aStakeOnBothTeamsOfAMatchIsTakenAndTheWinnerPaidAfterTheReplay() {
        State.User u = SimGames.signIn();
        BaseApplication.getSpUtil().putBoolean("GUIDE_SUPER_CUP", false);
        SimulateCupActivity activity = SimGames.open(MainModel.GAME_ID_SUPER_CUP);
        SimGames.stakeBothSidesAndWin(u, activity.mLayoutime, () -> {
            View match = activity.mLayoutFourMain.getVisibility() == View.VISIBLE ? activity.mLayoutFourOne : activity.mLayoutBigOnt;
            return new View[]{match.findViewById(R.id.world_cup_four_layout_host_main), match.findViewById(R.id.world_cup_four_layout_away_main)};
        }, activity.mTvBonus, activity.mTvCoin);
    }
}
