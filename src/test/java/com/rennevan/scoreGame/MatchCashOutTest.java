/*
 * Checks selling back a live bet. The test signs in, opens running match 1001, bets on the home
 * side and waits until the backend lists the bet. It then sells the bet for the shown amount and
 * checks the balance, the stored status and the sold label in the row.
 */
package com.rennevan.scoreGame;

import static org.junit.Assert.assertEquals;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.gogoal.R;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchCashOutTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void myBetOnTheMatchIsListedAndSoldForStakeTimesPriceOverTheLayOdds() {
        State.User user = BallGames.signIn();
        MatchBetActivity detail = MatchDetailTest.open(1001, 3);
        BallGames.betOnHome(detail);
        BallGames.until("the bet", () -> !user.list("ballBets").isEmpty());
        // The sale amount "191" follows from the odds: 200 × 2.25 = 450, and 450 / 2.35 ≈ 191.49,
        // so the expected amount drops the fraction.
        BallGames.sell(detail, "191");

        // 200 at 2.25, sold at lay odds 2.35: 191 coins
        BallGames.until("the sale", () -> user.amount(State.COIN) == State.START_COINS - 200 + 191);
        // Once the bet is sold, the stored bet's status must read 3.
        assertEquals(3, user.list("ballBets").get(0).get("status").getAsInt());
        BallGames.until("the sold row", () -> BallGames.texts(detail.findViewById(R.id.item_btn_sell))
                .contains(BallGames.text(R.string.match_bet_record_tv_sold)));
    }
}
