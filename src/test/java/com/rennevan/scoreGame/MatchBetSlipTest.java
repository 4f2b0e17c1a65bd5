/*
 * Drives the football bet slip opened from a match screen's home-win odds and checks how it treats
 * stakes, odds and low balances. The helpers type a stake and press the keyboard's Done action,
 * then read the field back, so each test sees the value the slip corrected the stake to. Bets
 * confirmed in the slip are checked against the backend's balance and the app's user model.
 * Settled payouts are compared with the amount the record row showed. When the app-side coins fall
 * below the least stake, the slip offers a share instead of betting.
 */
package com.rennevan.scoreGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.backend.socket.MatchGame;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.dialog.InsufficientCoinsDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;
import com.rennevan.scoreGame.ui.dialog.MatchBetDialog;
import com.rennevan.scoreGame.ui.dialog.MatchBetSuccessDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MatchBetSlipTest {

    @BeforeClass
    public static void startBackend() {
        // BallGames.signIn and the slip's bet requests both need a running backend.
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    /**
     * Waits until the markets have loaded, taps the home-win odds, then returns the slip dialog
     * that the tap opened.
     */
    private static MatchBetDialog pickHomeWin(MatchBetActivity detail) {
        String home = ResourceUtils.hcString(R.string.match_bet_play_match_odds_win);
        BallGames.until("the markets", () -> BallGames.texts(detail.getWindow().getDecorView()).contains(home));
        BallGames.tapText(detail.getWindow().getDecorView(), home);
        return (MatchBetDialog) ShadowDialog.getLatestDialog();
    }

    private static String stake(Dialog slip, String typed) {
        EditText field = slip.findViewById(R.id.dialog_match_bet_edt_stake);
        field.setText(typed);
        // Sending the Done action is what makes the slip apply its limits to the typed stake; the
        // field's text afterwards is what the method returns.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return field.getText().toString();
    }

    @Test
    public void theStakeIsKeptBetweenTheLeastLevelAndTheCoinsInHundredsAndTheBetIsPlaced() {
        State.User user = BallGames.signIn();
        MatchBetDialog slip = pickHomeWin(MatchDetailTest.open(1002, 0));
        // 150 is raised to the least stake, 200.
        assertEquals("200", stake(slip, "150"));
        // 1250 is rounded down to a whole hundred, 1200.
        assertEquals("1200", stake(slip, "1250"));
        // 50000 is lowered to the coin limit, 10000 here.
        assertEquals("10000", stake(slip, "50000"));
        assertEquals("500", stake(slip, "500"));
        assertEquals("1300", ((TextView) slip.findViewById(R.id.dialog_bet_match_tv_winning)).getText().toString()); // 500 at 2.60

        slip.findViewById(R.id.dialog_bet_btn_confirm).performClick();
        BallGames.until("the bet's answer", () -> ShadowDialog.getLatestDialog() instanceof MatchBetSuccessDialog);
        assertEquals(State.START_COINS - 500, user.amount(State.COIN), 0);
        // The app's user model is checked too, so the success handling must copy the new balance
        // into it.
        assertEquals(State.START_COINS - 500, UserInfoModel.getUserInfo().getData().getCoin(), 0);
    }

    @Test
    public void theSlipShowsTheOddsOfThePickWhenItOpens() {
        BallGames.signIn();
        MatchBetDialog slip = pickHomeWin(MatchDetailTest.open(1002, 0));
        assertEquals("2.6", ((TextView) slip.findViewById(R.id.dialog_match_bet_tv_play_odds)).getText().toString());
    }

    @Test
    public void aWonBetOnAMatchWithABonusPaysWhatItsRecordShowedToWin() {
        State.User user = BallGames.signIn();
        MatchBetActivity detail = MatchDetailTest.open(1001, 3);
        BallGames.betOnHome(detail);
        // The record row is opened only after the backend holds the bet, so the row can list it.
        BallGames.until("the bet", () -> !user.list("ballBets").isEmpty());
        BallGames.tap(detail.findViewById(R.id.match_bet_layout_record));
        // 200 at 2.25 with the match's 5% bonus
        BallGames.until("my bet's row", () -> detail.findViewById(R.id.item_tv_to_win) != null
                && "472".equals(((TextView) detail.findViewById(R.id.item_tv_to_win)).getText().toString()));

        MatchGame.finish(1001); // Red Lions lead 1:0
        // The balance is checked straight away without waiting, so the payout is already credited
        // when finish returns: 200 × 2.25 × 1.05 = 472.5, credited as 472.
        assertEquals(State.START_COINS - 200 + 472, user.amount(State.COIN), 0);
    }

    @Test
    public void withFewerCoinsThanTheLeastStakeTheSlipOffersCoinsInsteadOfBetting() {
        State.User user = BallGames.signIn();
        // Only the app's copy of the coins is lowered, below the least stake of 200; the backend
        // balance stays as it was, so an empty bet list proves the slip sent no bet.
        UserInfoModel.getUserInfo().getData().setCoin(100);
        // the day's videos are watched and a share is left, so the offer shares the app
        MainModel config = MainModel.getMainModelConfig();
        config.getData().setWatchCount(0);
        config.getData().setShareCount(1);
        // The changed counts are also saved as JSON to preferences, not only changed on the object
        // in memory.
        BaseApplication.getSpUtil().putString("MAIN_INFO_DATA_2.5.0", BaseApplication.getGson().toJson(config));
        MatchBetActivity detail = MatchDetailTest.open(1002, 0);
        MatchBetDialog slip = pickHomeWin(detail);
        slip.findViewById(R.id.dialog_bet_btn_confirm).performClick();

        BallGames.until("the coins offer", () -> ShadowDialog.getLatestDialog() instanceof InsufficientCoinsDialog);
        assertTrue(user.list("ballBets").isEmpty());
        ShadowDialog.getLatestDialog().findViewById(R.id.insufficient_coins_exchange_right_btn_layout).performClick();
        // The started intent is a chooser, and the share text is carried by the intent wrapped
        // inside it.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(ResourceUtils.hcString(R.string.avatar_frame_share_url) + " Join me and win! My invite code: G" + user.uid,
                share.getStringExtra(Intent.EXTRA_TEXT));
        ActivityJumpUtils.mShareTime = 0; // the share's return and its reward are not this test's: no later test gets them
    }
}
