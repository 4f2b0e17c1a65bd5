/*
 * Checks the ranking of a match's bettors. A rival account and then the test user both bet on
 * match 1004 through the backend. The detail screen's rank button starts
 * TransparentWithBallActivity, which the test builds from the started intent. The test waits for
 * the rival's name, then checks the amounts and the user's own row.
 */
package com.rennevan.scoreGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.activity.TransparentWithBallActivity;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchLeaderboardTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void playersAreRankedByTheirStakesOnTheMatchWithMyRowBelow() {
        // The nanoTime suffix makes the rival's username differ on every run.
        State.User other = State.signIn("ballgames-rival:" + System.nanoTime());
        BallGames.bet(other, 1, 1004, 100, 1, 2000);
        State.User me = BallGames.signIn();
        BallGames.bet(me, 1, 1004, 100, -1, 500);

        MatchBetActivity detail = MatchDetailTest.open(1004, 0);
        BallGames.until("the match", () -> BallGames.texts(detail.getWindow().getDecorView()).contains("Silver Sharks"));
        BallGames.tap(detail.findViewById(R.id.match_bet_btn_rank));
        Activity rank = Robolectric.buildActivity(TransparentWithBallActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        BallGames.until("the ranking", () -> BallGames.texts(rank.getWindow().getDecorView()).contains(other.username));

        assertTrue(BallGames.texts(rank.getWindow().getDecorView()).contains("2000"));
        // The name view with this id shows the test user's own name, even though the rival ranks
        // above.
        assertEquals(me.username, ((TextView) rank.findViewById(R.id.fragment_betting_rank_tv_name)).getText().toString());
        // places 1 to 3 get a medal instead of a number
        assertTrue(rank.findViewById(R.id.fragment_betting_rank_iv_rank).isShown());
        assertFalse(rank.findViewById(R.id.fragment_betting_rank_tv_rank).isShown());
    }
}
