/*
 * Exercises the American football screens against the local backend, which the class starts once
 * before its tests and stops after them. Each test signs in a new user through BallGames, reaches
 * a screen by a jump type or by the intent a tap starts, and runs the main looper until the
 * backend's answers arrive before checking coins, dialogs and texts. Some tests place bets
 * straight on the backend and settle matches with MatchGame.finish before any screen opens, so
 * that records, win notices and jackpot spins already exist.
 */
package com.rennevan.rugby;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.backend.socket.MatchGame;
import com.rennevan.rugby.ui.activity.RugbyBetActivity;
import com.rennevan.rugby.ui.activity.RugbyJackpotActivity;
import com.rennevan.rugby.ui.activity.RugbyListActivity;
import com.rennevan.rugby.ui.dialog.RugbyBetSuccessDialog;
import com.rennevan.rugby.ui.dialog.RugbyShareDialog;
import com.rennevan.rugby.ui.dialog.RugbyWinWindowDialog;
import com.rennevan.rugby.ui.dialog.RugbyWinWindowManyDialog;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.activity.RugbyTransparentWithActivity;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.scoreGame.BallGames;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** American football (sport 3): list, match, bet slip, record and cash out, ranking, share, wins, jackpot. */
@RunWith(RobolectricTestRunner.class)
public class RugbyBettingTest {

    /**
     * BallGames.signIn registers its user on the backend, so the backend must be running before
     * the first test.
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
    public void aRowOfTheListOpensTheMatchWhereTheBetIsPlacedAndThenSold() {
        State.User user = BallGames.signIn();
        // The list is started by jump 118, and the row holding "Fire Colts" is tapped; the intent
        // that the tap starts carries the match id in its bundle.
        Intent open = BallGames.tapRow(BallGames.start(RugbyListActivity.class, 118, null), "Fire Colts");
        assertEquals(3002, ActivityJumpUtils.getData(open).getInt("ACTION_MATCH_ID"));
        // Building the screen from that same intent gives it exactly the extras that the list row
        // put in.
        RugbyBetActivity detail = Robolectric.buildActivity(RugbyBetActivity.class, open).setup().get();

        BallGames.betOnHome(detail);
        BallGames.until("the bet's answer", () -> ShadowDialog.getLatestDialog() instanceof RugbyBetSuccessDialog);
        // Only the default stake of 200 is taken when the bet is placed.
        assertEquals(State.START_COINS - 200, user.amount(State.COIN), 0);
        ShadowDialog.getLatestDialog().dismiss();
        // 200 at 2.60, sold at lay odds 2.70
        BallGames.sell(detail, "193");
        // The sale returns 520 / 2.70 ≈ 192.6, shown and paid as 193, so the balance ends 7 below
        // the start.
        BallGames.until("the sale", () -> user.amount(State.COIN) == State.START_COINS - 200 + 193);
    }

    @Test
    public void anEmptyStakeLeavesTheSlipUsableAndATypedStakeIsThenPlaced() {
        State.User user = BallGames.signIn();
        RugbyBetActivity detail = BallGames.openMatch(RugbyBetActivity.class, 119, 3002, 0, "Fire Colts");
        // The balance check below, START_COINS - 500, shows that the confirm with an empty field
        // took nothing.
        BallGames.confirmEmptyThenStake(BallGames.pickHome(detail), "500");
        BallGames.until("the bet's answer", () -> ShadowDialog.getLatestDialog() instanceof RugbyBetSuccessDialog);
        assertEquals(State.START_COINS - 500, user.amount(State.COIN), 0);
    }

    @Test
    public void withMatchesInPlayTheBannerSaysSoOnceTheMatchHasLoaded() {
        BallGames.signIn();
        // The bundle is built here rather than through openMatch so that it can also carry an
        // in-play count of 2, which selects the "not empty" banner text.
        Bundle data = new Bundle();
        data.putInt("ACTION_MATCH_ID", 3002);
        data.putInt(RugbyBetActivity.ACTION_MATCH_INPLAY_SIZE, 2);
        RugbyBetActivity detail = BallGames.start(RugbyBetActivity.class, 119, data);
        // The banner is read only after the team name shows, so that the match's answer has
        // already been handled.
        BallGames.until("the match", () -> BallGames.texts(detail.getWindow().getDecorView()).contains("Fire Colts"));
        assertEquals(BallGames.text(R.string.request_match_in_play_banner_not_empty),
                ((TextView) detail.findViewById(R.id.match_bet_match_tv_banner)).getText().toString());
    }

    @Test
    public void theBetSlipShowsTheOddsOfThePickWhenItOpens() {
        BallGames.signIn();
        RugbyBetActivity detail = BallGames.openMatch(RugbyBetActivity.class, 119, 3002, 0, "Fire Colts");
        // The odds are read as soon as the slip opens, before any stake is typed.
        TextView odds = BallGames.pickHome(detail).findViewById(R.id.dialog_match_bet_tv_play_odds);
        assertEquals("2.6", odds.getText().toString());
    }

    @Test
    public void theMatchShowsTheRankingOfItsBetsAndItsShareCard() {
        State.User user = BallGames.signIn();
        // The bet is sent straight to the backend before the screen opens, so the ranking holds
        // the user's bet.
        BallGames.bet(user, 3, 3002, 151, -1, 500);
        RugbyBetActivity detail = BallGames.openMatch(RugbyBetActivity.class, 119, 3002, 0, "Fire Colts");

        BallGames.tap(detail.findViewById(R.id.match_bet_btn_rank));
        // The ranking is a separate activity, built from the intent that the rank button started.
        Activity rank = Robolectric.buildActivity(RugbyTransparentWithActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        BallGames.until("the ranking", () -> user.username.equals(
                ((TextView) rank.findViewById(R.id.fragment_betting_rank_tv_name)).getText().toString()));

        BallGames.tap(detail.findViewById(R.id.match_bet_btn_share));
        RugbyShareDialog card = (RugbyShareDialog) ShadowDialog.getLatestDialog();
        // The share dialog closes by itself; after that the screen has started a chooser.
        BallGames.until("the share", () -> !card.isShowing());
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWonBetIsAnnouncedAndTheFinishedMatchGivesAJackpotSpin() {
        State.User user = BallGames.signIn();
        BallGames.bet(user, 3, 3003, 130, -1, 200);
        // The match is settled before its screen opens, so the win notice and the jackpot are
        // ready when asked for.
        MatchGame.finish(3003);
        RugbyBetActivity detail = BallGames.openMatch(RugbyBetActivity.class, 119, 3003, 1, "Sky Ravens");

        // 0:0 is even: 200 at 2.30
        TextView won = BallGames.winNotice(RugbyWinWindowDialog.class).findViewById(R.id.tv_coin_win);
        // 200 × 2.30 = 460.
        assertEquals("460", won.getText().toString());
        // the teams and the score show on the pop-up
        BallGames.shows(won.getRootView(), R.id.tv_term_left, R.id.tv_score_left, R.id.tv_term_right, R.id.tv_score_right);
        ShadowDialog.getLatestDialog().dismiss();
        // a spin wins 1% of the pool of 10000 and a tenth of the stakes
        BallGames.spinJackpot(detail, RugbyJackpotActivity.class, user, "10020", 100);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void winsOnTwoMatchesAreAnnouncedTogether() {
        State.User user = BallGames.signIn();
        BallGames.bet(user, 3, 3001, 121, 10511, 200);
        BallGames.bet(user, 3, 3004, 130, -1, 200);
        MatchGame.finish(3001);
        MatchGame.finish(3004);
        // The list screen is running when the notices are asked for, so the dialog has a screen to
        // show on.
        BallGames.start(RugbyListActivity.class, 118, null);

        // over 0.5 points at 2.25 with the match's 5% bonus (472) and 0:0 even at 2.65
        TextView won = BallGames.winNotice(RugbyWinWindowManyDialog.class).findViewById(R.id.tv_coin_win);
        // 200 × 2.25 × 1.05 = 472.5, paid as 472, plus 200 × 2.65 = 530, gives 1002, shown with a
        // grouping comma.
        assertEquals("1,002", won.getText().toString());
        BallGames.shows(won.getRootView(), R.id.tv_win_tips, R.id.tv_coin_win, R.id.iv_view);
    }
}
