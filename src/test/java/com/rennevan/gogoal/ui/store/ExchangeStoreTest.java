/*
 * Follows one user from a finished mission through the home screen, the mission list, the inbox
 * notice and the exchange store. At each step the test checks the coupon balance and records kept
 * by the backend. next() builds each screen from the intent the previous one started, so the order
 * of clicks is the order of screens. StoreTest.list finds each screen's list by adapter class once
 * it has rows. Dialogs are awaited through ShadowDialog because answers come on other threads.
 */
package com.rennevan.gogoal.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.backend.Backend;
import com.rennevan.backend.Json;
import com.rennevan.backend.State;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.activity.ExchangeStoreActivity;
import com.rennevan.gogoal.ui.activity.InBoxActivity;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.ui.activity.TransparentWithBallActivity;
import com.rennevan.gogoal.ui.adapter.ExchangeRecordDetailRvAdapter;
import com.rennevan.gogoal.ui.adapter.MessageRvAdapter;
import com.rennevan.gogoal.ui.adapter.ShopListRvAdapter;
import com.rennevan.gogoal.ui.dialog.AvatarFrameDialog;
import com.rennevan.gogoal.ui.dialog.ExchangeGoodsDialog;
import com.rennevan.gogoal.ui.dialog.MessageDetailDialog;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;
import com.rennevan.gogoal.ui.login.Ui;
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;
import com.rennevan.task.adapter.TaskRvAdapter;
import com.rennevan.task.ui.activity.TaskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The exchange store, opened by the inbox's notice (jump 16): the stand-in's goods for the tickets a mission pays, and their records. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeStoreTest {
    private State.User mUser;

    @Before
    public void setUp() {
        Backend.start();
        Ui.enableClicks();
        Ui.online();
        mUser = Ui.signIn("exchange@example.com");
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /** The next screen of the app that the activity opened (system screens, such as permission requests, passed over). */
    private static Activity next(Activity from) {
        // A one-slot array lets the lambda keep the intent it polled, since a lambda can't assign
        // a local variable.
        Intent[] intent = new Intent[1];
        // An intent without a component is consumed and the condition stays false, so polling
        // moves past it to the app's own screen.
        assertTrue(Ui.until(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null && intent[0].getComponent() != null));
        try {
            // The class named in the intent is loaded and built whatever it is, and each caller
            // asserts the type it expects.
            return Robolectric.buildActivity(Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class), intent[0]).setup().get();
        } catch (ClassNotFoundException e) {
            // A class name that can't be loaded fails the test rather than being skipped.
            throw new AssertionError(e);
        }
    }

    @Test
    public void ticketsWonByTheLottoMissionBuyAGiftInTheStoreThatTheNoticeOpens() {
        mUser.list("lottoOrders").add(Json.obj("issue", 1, "status", 2)); // the daily mission "Buy a Lotto ticket" is done
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(home.findViewById(R.id.main_btn_mission));
        Activity tasks = next(home);
        assertTrue(tasks instanceof TaskActivity);
        RecyclerView missions = StoreTest.list(tasks, TaskRvAdapter.class);
        assertTrue(Ui.until(() -> missions.findViewHolderForAdapterPosition(0) != null));
        // Tapping the first mission's button claims the reward that the finished lotto order
        // earned.
        Ui.click(missions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_task_btn_layout));
        assertTrue(Ui.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof RewardSuccessDialog)));
        // Coupons are the tickets the store spends, and the claim leaves exactly 20 of them.
        assertEquals(20, mUser.amount("coupon"), 0);
        tasks.finish();

        View inboxButton = home.findViewById(R.id.main_btn_inbox);
        // The unread badge wraps the button in a frame of the same id: the tap reaches the button inside.
        Ui.click(inboxButton instanceof ViewGroup ? ((ViewGroup) inboxButton).getChildAt(0) : inboxButton);
        Activity inbox = next(home);
        assertTrue(inbox instanceof InBoxActivity);
        RecyclerView notices = StoreTest.list(inbox, MessageRvAdapter.class);
        // Row 1 of the inbox holds the notice, and the confirm of its detail dialog is what starts
        // the store from the inbox.
        assertTrue(Ui.until(() -> notices.findViewHolderForAdapterPosition(1) != null));
        Ui.click(notices.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof MessageDetailDialog));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm));

        Activity store = next(inbox);
        assertTrue(store instanceof ExchangeStoreActivity);
        TextView tickets = store.findViewById(R.id.tv_ticket_num);
        // The counter shows the 20 coupons just claimed, so the store read the current balance.
        assertEquals("20", tickets.getText().toString());
        RecyclerView goods = StoreTest.list(store, ShopListRvAdapter.class);
        // clickRow returns the bound row, so the goods name is read from the same row that was
        // tapped.
        assertEquals("Gift 12", ((TextView) Ui.clickRow(goods, 0, R.id.rl_goods_right).findViewById(R.id.tv_goods_name_right)).getText().toString());
        // 300 tickets: refused before any request, as the list checks the user's tickets.
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof MatchBetResultDialog));
        // The balance is still 20, so the refusal spent nothing.
        assertEquals(20, mUser.amount("coupon"), 0);

        // Row 1's left goods costs all 20 coupons: after confirming, the balance is 0 and the
        // counter shows 0 without the store being rebuilt.
        Ui.clickRow(goods, 1, R.id.rl_goods_left);
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof ExchangeGoodsDialog));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm));
        // An AvatarFrameDialog follows the exchange, the same dialog a frame bought in the coin
        // store brings up.
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof AvatarFrameDialog));
        assertEquals(0, mUser.amount("coupon"), 0);
        assertEquals("0", tickets.getText().toString());
        // the coupon tab of Account history (Account/Record type 5) lists the 20 won and the 20 paid
        assertEquals(2, mUser.list("records").stream().filter(r -> r.get("itemId").getAsInt() == 11).count());

        Ui.click(store.findViewById(R.id.iv_exchange_record_list));
        Activity records = next(store);
        assertTrue(records instanceof TransparentWithBallActivity);
        ExchangeRecordDetailRvAdapter orders = (ExchangeRecordDetailRvAdapter) StoreTest.list(records, ExchangeRecordDetailRvAdapter.class).getAdapter();
        // The newest order, Gift 13, is the goods just exchanged from row 1.
        assertEquals("Gift 13", orders.getItem(0).getToItemName());
    }
}
