/*
 * Checks the detail screen of running match 1001: its team names, score, clock and odds, and how
 * it handles pushed live cases. It also holds open, the launcher that the other test classes use
 * to reach this screen.
 */
package com.rennevan.scoreGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import com.rennevan.backend.Backend;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.MatchInfoCaseModel;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchDetailTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    /**
     * Bundles the match id and status and wraps them in the intent that BallGames.jump builds.
     * setup() then creates, starts and resumes the activity before it is returned. The match data
     * arrives later, so callers wait for text such as a team name before asserting.
     */
    static MatchBetActivity open(int matchId, int state) {
        Bundle data = new Bundle();
        data.putInt("ACTION_MATCH_ID", matchId);
        data.putInt("ACTION_MATCH_STATUS", state);
        return Robolectric.buildActivity(MatchBetActivity.class, BallGames.jump(5, data)).setup().get();
    }

    @Test
    public void aRunningMatchShowsItsScoreClockAndMarkets() {
        BallGames.signIn();
        MatchBetActivity detail = open(1001, 3);
        BallGames.until("the match", () -> BallGames.texts(detail.getWindow().getDecorView()).contains("Red Lions"));
        assertEquals("1:0", ((TextView) detail.findViewById(R.id.match_bet_tv_score)).getText().toString());
        TextView clock = detail.findViewById(R.id.match_bet_tv_time);
        // The clock shows minutes followed by a prime sign, for example "37′".
        BallGames.until("the clock", () -> clock.getText().toString().matches("\\d+′"));
        assertTrue(BallGames.texts(detail.getWindow().getDecorView()).contains("2.25"));
    }

    @Test
    public void liveCasesPlayOnAfterASubstitutionThatNamesNoPlayers() {
        BallGames.signIn();
        MatchBetActivity detail = open(1001, 3);
        BallGames.until("the match", () -> BallGames.texts(detail.getWindow().getDecorView()).contains("Red Lions"));
        // live cases as the match server pushes them (cmd 4): a guest substitution without detail,
        // then a guest throw-in
        detail.updateMatchCases(BaseApplication.getGson().fromJson("{\"matchId\":1001,\"cases\":{\"matchId\":1001,"
                + "\"cases\":[{\"caseId\":1,\"caseType\":102079},{\"caseId\":2,\"caseType\":102078}]}}",
                MatchInfoCaseModel.class));
        // The throw-in label can only appear if the substitution without player detail did not
        // stop the case after it from being shown.
        BallGames.until("the throw-in", () -> BallGames.texts(detail.getWindow().getDecorView())
                .contains(BallGames.text(R.string.match_Throw_In)));
    }
}
