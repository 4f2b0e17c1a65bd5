/*
 * Checks that a bet on match 1002 leads to a video reward offer in the success dialog, and that
 * watching the video credits coins. The test signs in and waits for the banner manager's video ad
 * list, so the offer has an ad to play. It then opens the match through MatchDetailTest.open, bets
 * on the home win through the bet dialog, taps the offer and polls the account kept by the
 * backend.
 */
package com.rennevan.scoreGame;

import static org.junit.Assert.assertTrue;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.BannerManager;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;
import com.rennevan.scoreGame.ui.dialog.MatchBetSuccessDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MatchBetUpsellTest {

    /**
     * The backend starts once for the whole class and stops after the class's last test.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void watchingTheVideoAfterABetAddsTheOfferedCoins() {
        State.User user = BallGames.signIn();
        BallGames.until("the videos", () -> BannerManager.getInstance(RuntimeEnvironment.getApplication()).getVideoAdList() != null);
        MatchBetActivity detail = MatchDetailTest.open(1002, 0);
        String home = BallGames.text(R.string.match_bet_play_match_odds_win);
        BallGames.until("the markets", () -> BallGames.texts(detail.getWindow().getDecorView()).contains(home));
        BallGames.tapText(detail.getWindow().getDecorView(), home);
        // After the tap on the home odds, the bet dialog is the latest dialog shown, so its
        // confirm button is looked up there.
        BallGames.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bet_btn_confirm));
        BallGames.until("the bet", () -> ShadowDialog.getLatestDialog() instanceof MatchBetSuccessDialog);

        MatchBetSuccessDialog done = (MatchBetSuccessDialog) ShadowDialog.getLatestDialog();
        assertTrue(BallGames.texts(done.getWindow().getDecorView()).toString(), done.findViewById(R.id.container_advert_up_to).isShown());
        // On failure, the first assertion prints every text in the dialog and the second prints
        // the texts of the offer container, so a failing run shows what was on screen.
        assertTrue(BallGames.texts(done.findViewById(R.id.container_advert_up_to)).toString(),
                BallGames.texts(done.findViewById(R.id.container_advert_up_to)).toString().contains("+20"));
        BallGames.tap(done.findViewById(R.id.container_advert_up_to));
        // the stake was 200; the video gives a tenth of it
        BallGames.until("the reward", () -> user.amount(State.COIN) == State.START_COINS - 200 + 20);
    }
}
