/*
 * Drives the prize draw screens against the Backend and its socket game TreasureGame: the list, a
 * draw's detail and entries, free entries, the pages reached from a draw, and my prizes. setUp
 * starts the Backend, resets State, turns on clicks and online mode in Ui, and gives the user one
 * unit of MONEY before signing the app in. detail() opens draw 4 and waits for its price, the
 * common start of most tests. Assertions read the user's MONEY, COIN and counted records and
 * TreasureGame's issue state. The long timed phases of a draw are waited out by repeating
 * Ui.until.
 */
package com.rennevan.treasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.SuperLotto.FromHome;
import com.rennevan.backend.Backend;
import com.rennevan.backend.Json;
import com.rennevan.backend.State;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.ui.dialog.BaseWhiteBgDialog;
import com.rennevan.gogoal.ui.login.Ui;
import com.rennevan.treasure.ui.MyPrizesActivity;
import com.rennevan.treasure.ui.TreasureCalculationDialog;
import com.rennevan.treasure.ui.TreasureDetailActivity;
import com.rennevan.treasure.ui.TreasureHistoryActivity;
import com.rennevan.treasure.ui.TreasureHowToPlayActivity;
import com.rennevan.treasure.ui.TreasureListActivity;
import com.rennevan.treasure.ui.TreasureProductInfoActivity;
import com.rennevan.treasure.ui.TreasureRemindDialog;
import com.rennevan.treasure.ui.TreasureAwardDialog;
import com.rennevan.treasure.ui.TreasureDetailShareDialog;
import com.rennevan.treasure.ui.TreasureMyDrawsDialog;
import com.rennevan.treasure.ui.TreasureSaleDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Prize draws (jump 38): the list, a draw's detail and buying entries on the socket stand-in, the pages around a draw, my prizes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrizeDrawsTest {
    /**
     * The signed-in user. Tests seed its prizes and balances and read them back.
     */
    private State.User mUser;

    @Before
    public void setUp() {
        Backend.start();
        State.reset();
        // Clicks and online mode are set in Ui before any screen opens.
        Ui.enableClicks();
        Ui.online();
        // The user is created and given 1 MONEY before Ui.signIn.
        // anEntryBeyondTheBalanceOffersWaysToEarnCash likewise calls Ui.signIn again after
        // spending.
        mUser = State.signIn("draws@example.com");
        mUser.add(State.MONEY, 1);
        Ui.signIn("draws@example.com");
        // The GUIDE_MAIN_NEWER flag is cleared so the newcomer guide does not run.
        BaseApplication.getSpUtil().putBoolean("GUIDE_MAIN_NEWER", false);
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /** The detail of the stand-in's "1000 coins" draw (pub 4, $0.01 an entry), opened as the list opens it. */
    private TreasureDetailActivity detail() {
        // Both pubId and issueId are 4 in the bundle the detail screen reads.
        android.os.Bundle b = new android.os.Bundle();
        b.putInt("pubId", 4);
        b.putInt("issueId", 4);
        TreasureDetailActivity detail = FromHome.open(36, b);
        // The pay button's label containing "0.01" is taken as the sign that the draw has loaded.
        assertTrue(Ui.until(() -> ((TextView) detail.findViewById(R.id.treasure_btn_pay)).getText().toString().contains("0.01")));
        return detail;
    }

    @Test
    public void aDrawChosenInTheListIsJoinedWithOneEntry() {
        TreasureListActivity list = FromHome.open(38, null);
        // the first visit shows how to play
        assertEquals(TreasureHowToPlayActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        RecyclerView rows = list.findViewById(R.id.treasure_list_rv);
        // The list is ready once it holds two rows.
        assertTrue(Ui.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
        // a locked draw is unlocked by a video, then opens
        Ui.clickRow(rows, 1, 0);
        // The first tap on row 1 only unlocks it, as the "Unlocked" toast shows. The second tap
        // opens the draw.
        assertEquals("Unlocked", Ui.toast());
        Ui.clickRow(rows, 1, 0);
        TreasureDetailActivity detail = FromHome.follow(list);
        assertTrue(Ui.until(() -> ((TextView) detail.findViewById(R.id.treasure_btn_pay)).getText().toString().contains("0.01")));

        Ui.click(detail.findViewById(R.id.treasure_btn_container));
        // One 0.01 entry from a balance of 1 leaves 0.99. The 1e-6 tolerance allows for the
        // double.
        assertTrue(Ui.until(() -> Math.abs(mUser.amount(State.MONEY) - 0.99) < 1e-6));
        // The placed-orders count must read "1".
        assertTrue(Ui.until(() -> "1".contentEquals(((TextView) detail.findViewById(R.id.treasure_tv_orders_placed_num)).getText())));
    }

    @Test
    public void aSoldOutDrawIsDrawnAndItsWinnerShown() {
        TreasureDetailActivity detail = detail();
        com.rennevan.backend.socket.TreasureGame.Issue issue = com.rennevan.backend.socket.TreasureGame.instance().issue(4);
        // Five entries are bought one at a time. n is copied to bought because the lambda needs an
        // effectively final value.
        for (int n = 1; n <= 5; n++) {
            int bought = n;
            Ui.click(detail.findViewById(R.id.treasure_btn_container));
            // Each purchase waits for the issue to count it for this user and for the loading view
            // to hide, so purchases do not overlap.
            assertTrue(Ui.until(() -> issue.bought(mUser.uid) == bought && detail.findViewById(R.id.layout_loading).getVisibility() != android.view.View.VISIBLE));
        }
        // the stand-in draws a sold-out round after 20 s
        for (int i = 0; i < 4 && mUser.list("treasurePrizes").isEmpty(); i++) {
            Ui.until(() -> !mUser.list("treasurePrizes").isEmpty());
        }
        // The regex puts a space after every character except the last, so "12345" becomes "1 2 3
        // 4 5", the spaced form the screen shows.
        String number = issue.openNo.replaceAll("(.)(?!$)", "$1 ");
        // the number rolls in for about 12 s
        for (int i = 0; i < 2 && !number.contentEquals(((TextView) detail.findViewById(R.id.treasure_tv_draw_number)).getText()); i++) {
            Ui.until(() -> number.contentEquals(((TextView) detail.findViewById(R.id.treasure_tv_draw_number)).getText()));
        }
        assertEquals(number, ((TextView) detail.findViewById(R.id.treasure_tv_draw_number)).getText().toString());

        // my entries, the round's result, and the win notice (asked 30 s after the drawing began)
        Ui.click(detail.findViewById(R.id.treasure_btn_draws_view_all));
        assertTrue(ShadowDialog.getLatestDialog() instanceof TreasureMyDrawsDialog);
        // Dismissed so the later latest-dialog checks do not see it.
        ShadowDialog.getLatestDialog().dismiss();
        Ui.click(detail.findViewById(R.id.treasure_btn_rules_draw));
        Activity result = FromHome.follow(detail);
        // The result screen shows openNo without the spaces.
        assertTrue(Ui.until(() -> issue.openNo.contentEquals(((TextView) result.findViewById(R.id.treasure_draw_results_tv_index)).getText())));
        // Up to three waits for the win notice. The assertion after the loop decides the result.
        for (int i = 0; i < 3 && !(ShadowDialog.getLatestDialog() instanceof TreasureAwardDialog); i++) {
            Ui.until(() -> ShadowDialog.getLatestDialog() instanceof TreasureAwardDialog);
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof TreasureAwardDialog);
    }

    @Test
    public void freeEntriesAreBoughtWithCoinsAndTheOfferPackIsNotGivenUnpaid() {
        TreasureDetailActivity detail = detail();
        Ui.click(detail.findViewById(R.id.free_orders_view));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.container_coins_free_orders));
        // A coin-bought free entry must record treasureFree once and cost 500 coins from
        // START_COINS.
        assertTrue(Ui.until(() -> mUser.count("treasureFree") == 1 && mUser.amount(State.COIN) == State.START_COINS - 500));

        Ui.click(detail.findViewById(R.id.treasure_btn_sale));
        // The sale dialog is searched among all shown dialogs, not only the latest one.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof TreasureSaleDialog));
        Ui.idle();
        // With nothing paid, the user must hold no vouchers once the looper is idle.
        assertEquals(0, mUser.count("treasureVouchers"));

        // the share card is captured and handed to the system share, then the dialog closes
        Ui.click(detail.findViewById(R.id.treasure_btn_share));
        android.app.Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof TreasureDetailShareDialog);
        // The share dialog must close on its own.
        assertTrue(Ui.until(() -> !share.isShowing()));
    }

    @Test
    public void aWatchedVideoAddsAFreeEntry() {
        TreasureDetailActivity detail = detail();
        Ui.click(detail.findViewById(R.id.free_orders_view));
        android.app.Dialog free = ShadowDialog.getLatestDialog();
        // the ad stand-in reports the video watched to the end
        Ui.click(free.findViewById(R.id.container_ad_free_orders));
        // One watched video must add one free entry.
        assertTrue(Ui.until(() -> mUser.count("treasureFree") == 1));
        // The dialog's ad count label must then read "2".
        assertTrue(Ui.until(() -> "2".contentEquals(((TextView) free.findViewById(R.id.tv_free_orders_ad_count)).getText())));
    }

    @Test
    public void anEntryBeyondTheBalanceOffersWaysToEarnCash() {
        // Removes the 1 MONEY that setUp added. The app signs in again so it sees the lower
        // balance.
        mUser.spend(State.MONEY, 1);
        Ui.signIn("draws@example.com");
        TreasureDetailActivity detail = detail();
        Ui.click(detail.findViewById(R.id.treasure_btn_container));
        // The entry opens a BaseWhiteBgDialog instead of buying.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BaseWhiteBgDialog);
        Ui.idle();
        // The issue must report no entries sold.
        assertEquals(0, com.rennevan.backend.socket.TreasureGame.instance().issue(4).sold());
    }

    @Test
    public void theDrawLeadsToItsRulesProductPastRoundsAndAReminder() {
        TreasureDetailActivity detail = detail();
        Ui.click(detail.findViewById(R.id.treasure_btn_calculation));
        assertTrue(ShadowDialog.getLatestDialog() instanceof TreasureCalculationDialog);
        ShadowDialog.getLatestDialog().dismiss();
        Ui.click(detail.findViewById(R.id.treasure_btn_remind));
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof TreasureRemindDialog));
        ShadowDialog.getLatestDialog().dismiss();

        Ui.click(detail.findViewById(R.id.treasure_layout_product_info));
        Intent product = shadowOf(detail).getNextStartedActivity();
        assertEquals(TreasureProductInfoActivity.class.getName(), product.getComponent().getClassName());
        // The detail screen only records the intent, so the product page is built from it
        // directly.
        Activity info = Robolectric.buildActivity(TreasureProductInfoActivity.class, product).setup().get();
        // The product page counts as loaded once any TextView appears inside its info layout.
        assertTrue(Ui.until(() -> Ui.find(info.findViewById(R.id.treasure_product_info_layout), TextView.class) != null));

        Ui.click(detail.findViewById(R.id.treasure_layout_previous_rounds));
        TreasureHistoryActivity history = FromHome.follow(detail);
        // the round on sale is no past round: the search finds nothing
        ((EditText) history.findViewById(R.id.previous_rounds_et_search)).setText("40001");
        Ui.click(history.findViewById(R.id.previous_rounds_iv_search));
        Ui.idle();
        RecyclerView rounds = history.findViewById(R.id.previous_rounds_rv);
        // Either no adapter or an empty data list counts as finding nothing.
        assertTrue(rounds.getAdapter() == null || ((com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter<?, ?>) rounds.getAdapter()).getDataBean().isEmpty());
    }

    @Test
    public void aRoundNumberTooLongToBeARoundIsNotSearched() {
        TreasureDetailActivity detail = detail();
        Ui.click(detail.findViewById(R.id.treasure_layout_previous_rounds));
        TreasureHistoryActivity history = FromHome.follow(detail);
        EditText search = history.findViewById(R.id.previous_rounds_et_search);
        // An 11-digit number is entered, and both the search icon and the keyboard's search action
        // are used.
        search.setText("99999999999");
        Ui.click(history.findViewById(R.id.previous_rounds_iv_search));
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Ui.idle();
        // The only check is that the history screen is not finishing after both searches.
        assertTrue(!history.isFinishing());
    }

    @Test
    public void aWonPrizeIsClaimedFromMyPrizes() {
        // A seeded prize with status 1, for item 1 and amount 1000, is the one the confirm button
        // claims.
        mUser.list("treasurePrizes").add(Json.obj("id", 9, "issueId", 9, "itemId", 1, "itemNum", 1000, "shortName", "1000 coins",
                "goodsIcon", "", "requireInfo", 0, "addressId", 0, "status", 1, "statusText", "Waiting to be claimed"));
        MyPrizesActivity prizes = FromHome.open(37, null);
        RecyclerView list = FromHome.all(prizes.getWindow().getDecorView(), RecyclerView.class).get(0);
        // Polls until the adapter exists and holds exactly the seeded prize.
        assertTrue(Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        Ui.clickRow(list, 0, R.id.item_my_prizes_btn_confirm);
        // Claiming must add 1000 coins to START_COINS.
        assertTrue(Ui.until(() -> mUser.amount(State.COIN) == State.START_COINS + 1000));
        assertEquals("Prize claimed", Ui.toast());
    }

    @Test
    public void aCashPrizeWithoutAPayPalAccountAsksForOne() {
        // Same as above, but item 0 and amount 5, a cash prize.
        mUser.list("treasurePrizes").add(Json.obj("id", 9, "issueId", 9, "itemId", 0, "itemNum", 5, "shortName", "$5 PayPal cash",
                "goodsIcon", "", "requireInfo", 0, "addressId", 0, "status", 1, "statusText", "Waiting to be claimed"));
        MyPrizesActivity prizes = FromHome.open(37, null);
        RecyclerView list = FromHome.all(prizes.getWindow().getDecorView(), RecyclerView.class).get(0);
        assertTrue(Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        Ui.clickRow(list, 0, R.id.item_my_prizes_btn_confirm);
        Ui.idle();
        // The user has no account set, so the confirm opens VerifyPayPalAccountDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.rennevan.gogoal.ui.dialog.VerifyPayPalAccountDialog);
        // The prize's status must still be 1, meaning it is not claimed.
        assertEquals(1, mUser.list("treasurePrizes").get(0).get("status").getAsInt());
    }
}
