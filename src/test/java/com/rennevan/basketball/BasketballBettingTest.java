/*
 * Drives the basketball screens under Robolectric through BallGames helpers, against a backend
 * started once for the whole class rather than per test. Each test signs in with BallGames.signIn,
 * then opens the list or a match, places bets through the UI or seeds them with BallGames.bet, and
 * finishes matches through MatchGame to settle them. The checks cover coin balances, an empty
 * stake, the list after a match push, the slip's odds, the banner, lineups with positions, the
 * ranking screen, the share chooser, single and combined win pop-ups and the jackpot spin.
 * BallGames.until polls a named condition while asynchronous answers arrive.
 */
package com.rennevan.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.backend.socket.MatchGame;
import com.rennevan.basketball.ui.activity.BasketballBetActivity;
import com.rennevan.basketball.ui.activity.BasketballJackpotActivity;
import com.rennevan.basketball.ui.activity.BasketballListActivity;
import com.rennevan.basketball.ui.adapter.BasketballListRvAdapter;
import com.rennevan.basketball.ui.dialog.BasketballBetSuccessDialog;
import com.rennevan.basketball.ui.dialog.BasketballLineupsDialog;
import com.rennevan.basketball.ui.dialog.BasketballShareDialog;
import com.rennevan.basketball.ui.dialog.BasketballWinWindowDialog;
import com.rennevan.basketball.ui.dialog.BasketballWinWindowManyDialog;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.ui.activity.BasketballTransparentWithActivity;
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

import java.util.ArrayList;
import java.util.List;

/** Basketball (sport 2): list, match, bet slip, record and cash out, lineups, ranking, share, wins, jackpot. */
@RunWith(RobolectricTestRunner.class)
public class BasketballBettingTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for every test in the class and stopped after the last one, so all tests
        // run against the same backend.
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aRowOfTheListOpensTheMatchWhereTheBetIsPlacedAndThenSold() {
        State.User user = BallGames.signIn();
        // Taps the list row showing Lake Giants and returns the intent it started; its data
        // carries the match id checked next.
        Intent open = BallGames.tapRow(BallGames.start(BasketballListActivity.class, 114, null), "Lake Giants");
        assertEquals(2002, ActivityJumpUtils.getData(open).getInt("ACTION_MATCH_ID"));
        // The detail is built from the captured intent, so it opens the match the row chose.
        BasketballBetActivity detail = Robolectric.buildActivity(BasketballBetActivity.class, open).setup().get();

        BallGames.betOnHome(detail);
        BallGames.until("the bet's answer", () -> ShadowDialog.getLatestDialog() instanceof BasketballBetSuccessDialog);
        // The 200 stake is already taken once the success dialog appears; the zero delta demands
        // an exact balance.
        assertEquals(State.START_COINS - 200, user.amount(State.COIN), 0);
        ShadowDialog.getLatestDialog().dismiss();
        // 200 at 2.60, sold at lay odds 2.70
        BallGames.sell(detail, "193");
        // After the sale the balance is the start less the stake plus the sale price.
        BallGames.until("the sale", () -> user.amount(State.COIN) == State.START_COINS - 200 + 193);
    }

    @Test
    public void anEmptyStakeLeavesTheSlipUsableAndATypedStakeIsThenPlaced() {
        State.User user = BallGames.signIn();
        BasketballBetActivity detail = BallGames.openMatch(BasketballBetActivity.class, 115, 2002, 0, "Lake Giants");
        // The slip is confirmed once with no stake, then 500 is typed and confirmed; the balance
        // below must fall by exactly 500, so the empty attempt must place nothing.
        BallGames.confirmEmptyThenStake(BallGames.pickHome(detail), "500");
        BallGames.until("the bet's answer", () -> ShadowDialog.getLatestDialog() instanceof BasketballBetSuccessDialog);
        assertEquals(State.START_COINS - 500, user.amount(State.COIN), 0);
    }

    @Test
    public void theListKeepsItsUpcomingMatchesAfterThePush() {
        BallGames.signIn();
        View root = BallGames.start(BasketballListActivity.class, 114, null).getWindow().getDecorView();
        BallGames.until("the match list", () -> BallGames.texts(root).contains("Lake Giants"));
        // Finds the view that holds the Lake Giants row's home layout.
        View row = BallGames.rowWith(root, "Lake Giants", R.id.item_match_list_home_layout);
        // Climbs until the view's parent is the RecyclerView, so the parent then yields the list's
        // adapter.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        BasketballListRvAdapter rows = (BasketballListRvAdapter) ((RecyclerView) row.getParent()).getAdapter();
        // Copied so the comparison below sees a change even if the adapter updates the same list
        // object.
        List<MatchBetInfoModel> shown = new ArrayList<>(rows.getDataList());
        // the stand-in pushes the sport's matches (update 1) every 10 s; each row is replaced by its pushed match
        BallGames.until("the push", () -> !rows.getDataList().equals(shown));
        // After the push replaces the rows, the upcoming match is still listed.
        assertTrue(BallGames.texts(root).contains("Lake Giants"));
    }

    @Test
    public void withMatchesInPlayTheBannerSaysSoOnceTheMatchHasLoaded() {
        BallGames.signIn();
        Bundle data = new Bundle();
        data.putInt("ACTION_MATCH_ID", 2002);
        // An in-play count of 2 is passed with the match id, so the banner should show the text
        // for a non-empty in-play list.
        data.putInt(BasketballBetActivity.ACTION_MATCH_INPLAY_SIZE, 2);
        BasketballBetActivity detail = BallGames.start(BasketballBetActivity.class, 115, data);
        // The team name is awaited first, since the banner is checked only once the match has
        // loaded.
        BallGames.until("the match", () -> BallGames.texts(detail.getWindow().getDecorView()).contains("Lake Giants"));
        assertEquals(BallGames.text(R.string.request_match_in_play_banner_not_empty),
                ((TextView) detail.findViewById(R.id.match_bet_match_tv_banner)).getText().toString());
    }

    @Test
    public void theSlipShowsTheOddsOfThePick() {
        BallGames.signIn();
        // pickHome opens the bet slip on the home pick of the opened match.
        Dialog slip = BallGames.pickHome(BallGames.openMatch(BasketballBetActivity.class, 115, 2002, 0, "Lake Giants"));
        // the home win at 2.60
        assertEquals("2.6", ((TextView) slip.findViewById(R.id.dialog_match_bet_tv_play_odds)).getText().toString());
    }

    @Test
    public void theLineupsShowEveryHomePlayerWhenTheGuestsListFewer() {
        BallGames.signIn();
        BasketballBetActivity detail = BallGames.openMatch(BasketballBetActivity.class, 115, 2002, 0, "Lake Giants");
        BallGames.tap(detail.findViewById(R.id.match_bet_btn_team));
        // 8 home players against 7 guests: the last row has no guest
        BallGames.until("the lineups", () -> ShadowDialog.getLatestDialog() instanceof BasketballLineupsDialog
                && BallGames.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Giants 8"));
    }

    @Test
    public void theMatchShowsTheLineupsTheRankingOfItsBetsAndItsShareCard() {
        State.User user = BallGames.signIn();
        // A 500 bet is seeded on this match before it opens, so the ranking has the user's bet to
        // list.
        BallGames.bet(user, 2, 2002, 151, -1, 500);
        BasketballBetActivity detail = BallGames.openMatch(BasketballBetActivity.class, 115, 2002, 0, "Lake Giants");

        BallGames.tap(detail.findViewById(R.id.match_bet_btn_team));
        BallGames.until("the lineups", () -> ShadowDialog.getLatestDialog() instanceof BasketballLineupsDialog
                && BallGames.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Kings 5"));
        // the starters show their positions; a substitute's "SUB" stays hidden
        List<String> lineups = BallGames.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // On failure the message shows every text found, to tell a missing position from a visible
        // SUB.
        assertTrue(lineups.toString(), lineups.contains("FWD") && !lineups.contains("SUB"));
        ShadowDialog.getLatestDialog().dismiss();

        BallGames.tap(detail.findViewById(R.id.match_bet_btn_rank));
        // The ranking screen is built from the intent the rank button started.
        Activity rank = Robolectric.buildActivity(BasketballTransparentWithActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The ranking is loaded when it names the signed-in user.
        BallGames.until("the ranking", () -> user.username.equals(
                ((TextView) rank.findViewById(R.id.fragment_betting_rank_tv_name)).getText().toString()));

        BallGames.tap(detail.findViewById(R.id.match_bet_btn_share));
        BasketballShareDialog card = (BasketballShareDialog) ShadowDialog.getLatestDialog();
        // The share card closes after handing off, and by then a chooser has been started.
        BallGames.until("the share", () -> !card.isShowing());
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWonBetIsAnnouncedAndTheFinishedMatchGivesAJackpotSpin() {
        State.User user = BallGames.signIn();
        BallGames.bet(user, 2, 2003, 130, -1, 200);
        // Finishing the match before opening it settles the bet, so the win notice can appear.
        MatchGame.finish(2003);
        BasketballBetActivity detail = BallGames.openMatch(BasketballBetActivity.class, 115, 2003, 1, "River Bulls");

        // 0:0 is even: 200 at 2.30
        TextView won = BallGames.winNotice(BasketballWinWindowDialog.class).findViewById(R.id.tv_coin_win);
        // 200 × 2.30 = 460.
        assertEquals("460", won.getText().toString());
        // the teams and the score show on the pop-up
        BallGames.shows(won.getRootView(), R.id.tv_term_left, R.id.tv_score_left, R.id.tv_term_right, R.id.tv_score_right);
        // The win pop-up is closed before the spin.
        ShadowDialog.getLatestDialog().dismiss();
        // a spin wins 1% of the pool of 10000 and a tenth of the stakes
        BallGames.spinJackpot(detail, BasketballJackpotActivity.class, user, "10020", 100);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void winsOnTwoMatchesAreAnnouncedTogether() {
        State.User user = BallGames.signIn();
        BallGames.bet(user, 2, 2001, 121, 10511, 200);
        BallGames.bet(user, 2, 2004, 130, -1, 200);
        MatchGame.finish(2001);
        // Both matches are finished before the list opens, so both wins are pending at once and
        // share one pop-up.
        MatchGame.finish(2004);
        BallGames.start(BasketballListActivity.class, 114, null);

        // over 0.5 points at 2.25 with the match's 5% bonus (472) and 0:0 even at 2.65
        TextView won = BallGames.winNotice(BasketballWinWindowManyDialog.class).findViewById(R.id.tv_coin_win);
        // 200 × 2.25 = 450, plus 5% gives 472.5, kept as 472; 200 × 2.65 = 530; 472 + 530 = 1002.
        assertEquals("1002", won.getText().toString());
        // The combined pop-up shows its tips, the total and its view image.
        BallGames.shows(won.getRootView(), R.id.tv_win_tips, R.id.tv_coin_win, R.id.iv_view);
    }
}
