/*
 * Checks the five-minute goal market on running match 1001. The first test places a bet from the
 * market's tab and checks its play type. It also checks that the clock's start time is kept in the
 * local database and that a countdown is running. The second test seeds an expired clock and signs
 * out. It then feeds the screen a copy of the match whose five-minute market has no selection, and
 * checks that a tap on the odds opens no dialog.
 */
package com.rennevan.scoreGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.backend.socket.MatchGame;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.db.DBUtils;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.UserInfoModel;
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
        // The odds view may not exist until the tab's fragment is attached, so findViewById can
        // return null before the view is shown.
        BallGames.until("the five-minute market", () -> detail.findViewById(R.id.fragment_match_bet_5m_tv_odds) != null
                && detail.findViewById(R.id.fragment_match_bet_5m_tv_odds).isShown());
        BallGames.tap(detail.findViewById(R.id.fragment_match_bet_5m_tv_odds));
        BallGames.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bet_btn_confirm));
        BallGames.until("the bet", () -> detail.findViewById(R.id.fragment_match_bet_5m_btn_buy_again).isShown());

        // The placed bet is stored with play type 360, the same type that the second test clears
        // to empty the five-minute market.
        assertEquals(360, user.list("ballBets").get(0).get("playType").getAsInt());
        long placed = user.list("ballBets").get(0).get("submittedTime").getAsLong();
        // The clock's start, read back from the local database, must equal the submitted time that
        // the backend stored for the bet.
        assertEquals(placed, new DBUtils(detail).queryBetFiveMintueGoal(1001, (int) user.uid));
        TextView clock = detail.findViewById(R.id.fragment_match_bet_5m_tv_time);
        // The clock counts down from five minutes, so shortly after the bet it shows 05:00 or
        // 04:xx, for example 04:58.
        BallGames.until("the clock", () -> clock.getText().toString().matches("0[45]:\\d\\d"));
        assertTrue(clock.isShown());
    }

    @Test
    public void aClockEndingSignedOutOverAnEmptyMarketOpensNoSlip() {
        State.User user = BallGames.signIn();
        // a bet of ten minutes ago on this match, kept from an earlier visit: its clock resumes and ends
        new DBUtils(BaseApplication.getContext()).insertBetFiveMintueGoal(1001, (int) user.uid,
                BaseApplication.getCurrentTime() / 1000 - 600);
        MatchBetActivity detail = MatchDetailTest.open(1001, 3);
        BallGames.until("the match", () -> BallGames.texts(detail.getWindow().getDecorView()).contains("Red Lions"));
        BallGames.tap(detail.findViewById(R.id.match_bet_tab_hot_5m_goal));
        // meanwhile the user is signed out and the five-minute market comes without a selection
        UserInfoModel.setUserInfoBean(null);
        MatchBetInfoModel model = BaseApplication.getGson().fromJson(MatchGame.match(1001), MatchBetInfoModel.class);
        for (MatchBetInfoModel.PlaysBean play : model.getPlays()) {
            if (play.getPlayType() == 360) {
                // Only the selections are cleared, so the play itself is still present in the
                // model.
                play.getSelections().clear();
            }
        }
        detail.initView(model);
        View odds = detail.findViewById(R.id.fragment_match_bet_5m_tv_odds);
        // The odds view is shown again once the resumed clock has ended.
        BallGames.until("the clock's end", odds::isShown);
        // the server pushes the whole match every ten seconds: the market is emptied again after any push
        detail.initView(model);
        Dialog before = ShadowDialog.getLatestDialog();
        BallGames.tap(odds);
        // A tap that opened no dialog leaves the latest dialog as the same object as before the
        // tap.
        assertSame(before, ShadowDialog.getLatestDialog());
    }
}
