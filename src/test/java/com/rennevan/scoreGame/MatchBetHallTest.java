/*
 * Checks the football bet history screen, opened through jump 11, against bets placed straight on
 * the local backend. Only the first match is settled, so the list must show its won result and
 * return while also listing the open bet on the other match. Tapping that other team then starts
 * the match screen with its id in the bundle.
 */
package com.rennevan.scoreGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.backend.socket.MatchGame;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.activity.TransactionActivity;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchBetHallTest {

    @BeforeClass
    public static void startBackend() {
        // BallGames.signIn and BallGames.bet both need a running backend.
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void myFootballBetsAreListedByMatchWithTheirResultAndOpenTheMatch() {
        State.User user = BallGames.signIn();
        BallGames.bet(user, 1, 1001, 100, 1, 500);
        BallGames.bet(user, 1, 1002, 100, -1, 300);
        // Only 1001 is settled; 1002 stays open, so its row shows no result.
        MatchGame.finish(1001);

        Activity hall = Robolectric.buildActivity(TransactionActivity.class, BallGames.jump(11, null)).setup().get();
        // The check waits for both team names, since the list fills in only after the backend
        // answers.
        BallGames.until("my bets", () -> BallGames.texts(hall.getWindow().getDecorView()).containsAll(List.of("Red Lions", "Green Wolves")));
        List<String> texts = BallGames.texts(hall.getWindow().getDecorView());
        // Red Lions won 1:0, so the home pick at 2.25 with the match's 5% bonus returned 1181
        assertTrue(texts.toString(), texts.contains(BallGames.text(R.string.match_bet_record_won)) && texts.contains("1181.0"));

        BallGames.tapText(hall.getWindow().getDecorView(), "Green Wolves");
        Intent open = shadowOf(hall).getNextStartedActivity();
        // The started intent names the match screen class, and its bundle carries the tapped row's
        // match id.
        assertEquals(MatchBetActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1002, ActivityJumpUtils.getData(open).getInt("ACTION_MATCH_ID"));
    }
}
