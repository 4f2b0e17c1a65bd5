/*
 * Checks a bet placed from the match list without opening the match. A click on the home odds of
 * the Golden Bears row opens the bet slip, and the slip's confirm button places the bet. The
 * backend account then shows the stake taken and the bet stored for match 1002.
 */
package com.rennevan.scoreGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.gogoal.R;
import com.rennevan.scoreGame.ui.activity.MatchListActivity;
import com.rennevan.scoreGame.ui.dialog.MatchBetDialog;
import com.rennevan.scoreGame.ui.dialog.MatchBetSuccessDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MatchQuickBetTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theHomeOddsOfARowOpenTheBetSlipAndTheBetTakesTheStake() {
        State.User user = BallGames.signIn();
        MatchListActivity list = Robolectric.buildActivity(MatchListActivity.class, BallGames.jump(4, null)).setup().get();
        BallGames.until("the match list", () -> BallGames.texts(list.getFragment(0).getView()).contains("Golden Bears"));

        BallGames.rowWith(list.getFragment(0).getView(), "Golden Bears", R.id.item_match_list_home_layout)
                .findViewById(R.id.item_match_list_home_layout).performClick();
        Dialog slip = ShadowDialog.getLatestDialog();
        // The slip is checked right after the click with no wait, so the test expects the dialog
        // to open at once.
        assertTrue(slip instanceof MatchBetDialog);
        // The slip starts with a stake of 200, the amount that the balance check below subtracts.
        assertEquals("200", BallGames.texts(slip.findViewById(R.id.dialog_match_bet_edt_stake)).get(0));
        slip.findViewById(R.id.dialog_bet_btn_confirm).performClick();

        BallGames.until("the bet's answer", () -> ShadowDialog.getLatestDialog() instanceof MatchBetSuccessDialog);
        // A delta of 0 demands the exact balance, so no other coin change may occur during the
        // test.
        assertEquals(State.START_COINS - 200, user.amount(State.COIN), 0);
        assertEquals(1002, user.list("ballBets").get(0).get("matchId").getAsInt());
    }
}
