/*
 * Checks the jackpot of a finished match. A bet is placed on match 1003 through the backend and
 * the match is finished. The detail screen's jackpot button then starts MatchJackpotActivity,
 * which the test builds from the intent the button started. The test checks the spin count, the
 * pool and the shown views, spins once, and checks both the credited win and the shown win.
 */
package com.rennevan.scoreGame;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.backend.socket.MatchGame;
import com.rennevan.gogoal.R;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;
import com.rennevan.scoreGame.ui.activity.MatchJackpotActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchJackpotTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void afterTheMatchEachBetGivesASpinThatWinsAPartOfThePool() {
        State.User user = BallGames.signIn();
        BallGames.bet(user, 1, 1003, 100, 1, 500);
        MatchGame.finish(1003);
        // The balance is read after finish, so the comparison below measures only what the spin
        // adds.
        double coins = user.amount(State.COIN);

        MatchBetActivity detail = MatchDetailTest.open(1003, 1);
        BallGames.until("the match", () -> BallGames.texts(detail.getWindow().getDecorView()).contains("White Falcons"));
        BallGames.tap(detail.findViewById(R.id.match_bet_btn_jackpot));
        MatchJackpotActivity jackpot = Robolectric.buildActivity(MatchJackpotActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView spins = jackpot.findViewById(R.id.jackpot_tv_spin_num);
        // The expected label is the jackpot_spin_num string with its %1$s placeholder replaced by
        // "1": one spin for the one bet.
        BallGames.until("the jackpot", () -> spins.getText().toString().equals(BallGames.text(R.string.jackpot_spin_num).replace("%1$s", "1")));
        assertEquals("10050", ((TextView) jackpot.findViewById(R.id.jackpot_tv_pool)).getText().toString());
        BallGames.shows(jackpot.getWindow().getDecorView(), R.id.jackpot_tv_pool, R.id.jackpot_tv_spin_num, R.id.jackpot_iv_rocker);

        BallGames.tap(jackpot.findViewById(R.id.jackpot_iv_rocker));
        // a spin wins 1% of the pool of 10000 and a tenth of the stakes
        BallGames.until("the win", () -> user.amount(State.COIN) == coins + 100);
        BallGames.until("the shown win", () -> ((TextView) jackpot.findViewById(R.id.jackpot_tv_you_won)).getText().toString().equals("100"));
    }
}
