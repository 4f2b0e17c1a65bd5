package com.rennevan.scoreGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.db.DBUtils;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MatchFiveMinuteGoalTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theBetStartsAFiveMinuteClockKeptInTheDatabase() {
        State.User user = BallGames.signIn();
        MatchBetActivity detail = MatchDetailTest.open(1001, 3);
        BallGames.until("the match", () -> BallGames.texts(detail.getWindow().getDecorView()).contains("Red Lions"));
        BallGames.tap(detail.findViewById(R.id.match_bet_tab_hot_5m_goal));
        BallGames.until("the five-minute market", () -> detail.findViewById(R.id.fragment_match_bet_5m_tv_odds) != null
                && detail.findViewById(R.id.fragment_match_bet_5m_tv_odds).isShown());
        BallGames.tap(detail.findViewById(R.id.fragment_match_bet_5m_tv_odds));
        BallGames.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bet_btn_confirm));
        BallGames.until("the bet", () -> detail.findViewById(R.id.fragment_match_bet_5m_btn_buy_again).isShown());

        assertEquals(360, user.list("ballBets").get(0).get("playType").getAsInt());
        long placed = user.list("ballBets").get(0).get("submittedTime").getAsLong();
        assertEquals(placed, new DBUtils(detail).queryBetFiveMintueGoal(1001, (int) user.uid));
        TextView clock = detail.findViewById(R.id.fragment_match_bet_5m_tv_time);
        BallGames.until("the clock", () -> clock.getText().toString().matches("0[45]:\\d\\d"));
        assertTrue(clock.isShown());
    }
}
