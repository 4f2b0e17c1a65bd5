package com.rennevan.simulateCup.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.rennevan.backend.State;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.presenter.SimulateCupPresenter;
import com.rennevan.simulateCup.SimGames;
import com.rennevan.simulateCup.ui.view.SimulateCupMatchView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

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

    /**
     * A round's state, then the next one pushed while the first is on its way to the screen (as a
     * busy main thread leaves it): the first is still shown and counts down.
     */
    @Test
    public void aStatePushedWhileTheLastIsOnItsWayToTheScreenDoesNotStopTheCountdown() throws InterruptedException {
        SimGames.signIn();
        BaseApplication.getSpUtil().putBoolean("GUIDE_SUPER_CUP", false);
        SimulateCupActivity activity = SimGames.open(MainModel.GAME_ID_SUPER_CUP);
        JsonObject push = SimGames.lastRound("WORLD_CUP_CHIPS");
        push.addProperty("status", 0);
        push.addProperty("fullTime", 900);
        push.addProperty("goingTime", 0);
        SimulateCupPresenter presenter = new SimulateCupPresenter(activity, activity);
        presenter.OnReceiveMatchData(100, push.toString(), false);
        Thread.sleep(500);                             // drained, waiting for the main thread
        push.addProperty("status", 1);
        presenter.OnReceiveMatchData(102, push.toString(), true);
        SimGames.waitLive(10, () -> activity.mTvTime.getText().toString().startsWith("89"));
    }

    /**
     * A betting phase that ran out while it waited for the main thread, and the match pushed after
     * it: the match is still shown.
     */
    @Test
    public void theMatchQueuedBehindAnExpiredBettingPhaseIsShown() throws InterruptedException {
        SimGames.signIn();
        BaseApplication.getSpUtil().putBoolean("GUIDE_SUPER_CUP", false);
        SimulateCupActivity activity = SimGames.open(MainModel.GAME_ID_SUPER_CUP);
        JsonObject push = SimGames.lastRound("WORLD_CUP_CHIPS");
        SimGames.pushBehindAnExpiredPhase(new SimulateCupPresenter(activity, activity), push, "issueText", new JsonPrimitive("No. 4242"));
        SimGames.waitLive(10, () -> activity.mTvPeriods.getText().toString().equals("No. 4242"));
    }

    /** A match drawn again after its bar has reached the end (a layout pass, say) reports its result once. */
    @Test
    public void aMatchDrawnAgainAfterItsEndReportsTheResultOnce() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        SimulateCupMatchView match = new SimulateCupMatchView(screen);
        screen.setContentView(match);
        int[] results = {0};
        match.setGoalListener(new SimulateCupMatchView.GoalListener() {
            @Override
            public void onGoalListener(String score) {
            }

            @Override
            public void onMatchFinish(String score, boolean isHome) {
                results[0]++;
            }
        });
        match.clearBallInfo(false, 14);
        match.setBallInfo(Arrays.asList(30), true);
        Canvas canvas = new Canvas(Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888));
        match.draw(canvas);
        match.draw(canvas);
        SimGames.idle(Duration.ofSeconds(3));
        assertEquals(1, results[0]);
    }
}
