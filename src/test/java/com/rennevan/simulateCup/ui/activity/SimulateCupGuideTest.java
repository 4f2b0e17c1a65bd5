package com.rennevan.simulateCup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static com.rennevan.simulateCup.SimGames.idle;

import android.view.View;

import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.presenter.SimulateCupPresenter;
import com.rennevan.simulateCup.SimGames;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * A new player's first visit to the simulated cup: the tutorial's semi-final and final (each
 * skipped by a tap), the champion, and a last tap that claims the beginners' reward (this being the
 * last tutorial of the eight) and starts the real game.
 */
@RunWith(RobolectricTestRunner.class)
public class SimulateCupGuideTest {
    private SimulateCupActivity activity;

    @After
    public void leave() {
        SimGames.closeScreens();
    }

    @Test
    public void theTutorialEndsInTheRealGame() throws Exception {
        SimGames.signIn();
        for (String other : new String[]{"GUIDE_POKER", "GUIDE_SCORE_MATCH", "GUIDE_SCORE_BASKETBALL", "GUIDE_SCORE_BASEBALL",
                "GUIDE_SUPER_LOTTO", "GUIDE_SUPER_PICK", "GUIDE_SUPER_5BALL"}) {
            BaseApplication.getSpUtil().putBoolean(other, false);
        }
        activity = SimGames.open(MainModel.GAME_ID_SUPER_CUP);
        idle(Duration.ofSeconds(1));
        SimGames.tapOverlay(activity);                                  // the stake on the semi-final
        matchesStarted();
        activity.mLayoutGuideMain.performClick();       // skips the semi-finals
        idle(Duration.ofSeconds(3));
        SimGames.tapOverlay(activity);                                  // "your team won"
        idle(Duration.ofSeconds(1));
        SimGames.tapOverlay(activity);                                  // a bigger chip
        idle(Duration.ofSeconds(1));
        SimGames.tapOverlay(activity);                                  // the stake on the final
        matchesStarted();
        activity.mLayoutGuideMain.performClick();       // skips the final
        idle(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, activity.mLayoutChampion.getVisibility());
        activity.mLayoutGuideMain.performClick();       // claims the reward

        SimGames.waitFor(() -> presenter() != null);
        assertFalse(BaseApplication.getSpUtil().getBoolean("GUIDE_SUPER_CUP", true));
        assertNotNull(((SimulateCupPresenter) presenter()).getController());
    }

    /** The matches start a second (of the wall clock: an Rx timer) after the stake, with the overlay that skips them. */
    private void matchesStarted() {
        SimGames.waitLive(30, () -> activity.mLayoutGuideMain.getVisibility() == View.VISIBLE);
    }

    private Object presenter() {
        try {
            Field field = SimulateCupActivity.class.getDeclaredField("mPresenter");
            field.setAccessible(true);
            return field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
