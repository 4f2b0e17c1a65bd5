/*
 * Opens StoreActivity on the tab named by its "tag" extra and checks the coin packs, the
 * way-of-paying dialog, the special offer, frame purchases and the free-coin entry for a signed-in
 * user. list() is shared with ExchangeStoreTest: it searches the window for a RecyclerView by
 * adapter class and waits until that list has rows. Purchases go from a pack row to
 * RechargeSelDialog and then to a chosen way. Outcomes are read from dialogs, started intents and
 * the user's backend amounts.
 */
package com.rennevan.gogoal.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.RechargeGoModel;
import com.rennevan.gogoal.model.RechargeInfoModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.activity.AvatarSelectActivity;
import com.rennevan.gogoal.ui.activity.StoreActivity;
import com.rennevan.gogoal.ui.activity.TransparentWithBallActivity;
import com.rennevan.gogoal.ui.activity.WebViewActivity;
import com.rennevan.gogoal.ui.adapter.ExchangeRecordDetailRvAdapter;
import com.rennevan.gogoal.ui.adapter.RechargeListRvAdapter;
import com.rennevan.gogoal.ui.adapter.ShopListRvAdapter;
import com.rennevan.gogoal.ui.dialog.AvatarFrameDialog;
import com.rennevan.gogoal.ui.dialog.ExchangeGoodsDialog;
import com.rennevan.gogoal.ui.dialog.RechargeSelDialog;
import com.rennevan.gogoal.ui.dialog.SpecialOfferDialog;
import com.rennevan.gogoal.ui.login.Ui;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The coin store: the server's packs, a purchase that stays unpaid, the card way's pay page, offers, frames and their records. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private State.User mUser;

    @Before
    public void setUp() {
        Backend.start();
        Ui.enableClicks();
        Ui.online();
        mUser = Ui.signIn("store@example.com");
        // Stored before any store screen is built, so every store in these tests starts with this
        // flag already on.
        BaseApplication.getSpUtil().putBoolean("OPEN_COIN_DESCRIPTION_DIALOG", true);
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /** The list of the store's tab whose adapter is of that class, once it has rows. */
    static RecyclerView list(Activity activity, Class<?> adapter) {
        RecyclerView[] found = new RecyclerView[1];
        // The window is searched again on each step because a tab may add its list only after its
        // first answer, and a list found with no rows isn't returned yet.
        assertTrue(Ui.until(() -> (found[0] = find(activity.getWindow().getDecorView(), adapter)) != null
                && found[0].getAdapter().getItemCount() > 0));
        return found[0];
    }

    private static RecyclerView find(View view, Class<?> adapter) {
        // isInstance matches subclasses of the adapter class, and it is false while the adapter is
        // still null.
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) view).getChildAt(i), adapter);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    private static StoreActivity store(String tag) {
        // The tests use FRAGMENT_TAG_RECHARGE for the coin packs and FRAGMENT_TAG_FARME for the
        // frames.
        Intent intent = new Intent(BaseApplication.getContext(), StoreActivity.class).putExtra("tag", tag);
        return Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
    }

    private static Dialog chooseWay(int way) {
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof RechargeSelDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // clickRow binds a fresh holder, so the click reaches that position's listener even when
        // the row isn't laid out; the tests pass 0 for the way that ends "Failed" and 1 for the
        // card way.
        Ui.clickRow(dialog.findViewById(R.id.dialog_recharge_sel_rv), way, 0);
        Ui.click(dialog.findViewById(R.id.dialog_recharge_sel_btn));
        return dialog;
    }

    @Test
    public void aPackBoughtWithGooglePlayEndsUnpaidAndGivesNoCoins() {
        StoreActivity activity = store("FRAGMENT_TAG_RECHARGE");
        RecyclerView packs = list(activity, RechargeListRvAdapter.class);
        // Read before buying, so the check at the end shows no coins were added.
        double coins = mUser.amount(State.COIN);
        // The pack on the right of row 0: the left one is the free video pack while a video ad is loaded.
        Ui.clickRow(packs, 0, R.id.rl_goods_right);
        chooseWay(0);

        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof MatchBetResultDialog));
        assertEquals("Failed", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bet_result_tv_result)).getText().toString());
        assertEquals(coins, mUser.amount(State.COIN), 0.001);
    }

    @Test
    public void aPackOnTheStoreScreenShowsItsPriceAndTappingItStartsTheBuy() {
        StoreActivity activity = store("FRAGMENT_TAG_RECHARGE");
        RecyclerView packs = list(activity, RechargeListRvAdapter.class);
        View[] row = new View[1];
        // The row must be laid out with a height before its visibility on screen means anything.
        assertTrue(Ui.until(() -> (row[0] = packs.getLayoutManager().findViewByPosition(0)) != null && row[0].getHeight() > 0));
        View pack = row[0].findViewById(R.id.rl_goods_right);
        TextView price = row[0].findViewById(R.id.tv_ticket_num_need_right);
        Rect onScreen = new Rect();
        // A visible rect as tall as the pack shows the pack is entirely on screen.
        assertTrue(pack.isShown() && pack.getGlobalVisibleRect(onScreen) && onScreen.height() == pack.getHeight());
        assertTrue(price.isShown() && price.getText().toString().startsWith("$"));

        Ui.click(pack);
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof RechargeSelDialog));
    }

    @Test
    public void theCardWayOpensThePayPageOfTheOrder() {
        StoreActivity activity = store("FRAGMENT_TAG_RECHARGE");
        Ui.clickRow(list(activity, RechargeListRvAdapter.class), 0, R.id.rl_goods_right);
        chooseWay(1);

        assertTrue(Ui.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        // The card way starts WebViewActivity with the order's data bean, whose pay URL contains
        // the Recharge/Pay path.
        assertTrue(((RechargeGoModel.DataBean) pay.getSerializableExtra(WebViewActivity.ACTION_DATA_BEAN)).getThirdPayUrl().contains("Recharge/Pay"));
    }

    @Test
    public void theSpecialOfferShowsTheServersOffers() {
        StoreActivity activity = store("FRAGMENT_TAG_RECHARGE");
        // Shown directly on the store screen; it loads its own offers and adds one child for each,
        // and the backend gives two.
        new SpecialOfferDialog(activity).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup offers = dialog.findViewById(R.id.special_offer_layout_list);
        assertTrue(Ui.until(() -> offers.getChildCount() == 2));
        assertTrue(((TextView) offers.getChildAt(0).findViewById(R.id.item_special_more_btn)).getText().toString().startsWith("$"));
    }

    @Test
    public void aFrameIsBoughtWithCoinsAndThenChosenForTheAvatar() {
        StoreActivity activity = store("FRAGMENT_TAG_FARME");
        Ui.clickRow(list(activity, ShopListRvAdapter.class), 0, R.id.rl_goods_left);
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof ExchangeGoodsDialog));
        double coins = mUser.amount(State.COIN);
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm));

        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof AvatarFrameDialog));
        // Row 0's left frame costs 2000 coins, and the app's cached user info is updated to the
        // same balance.
        assertEquals(coins - 2000, mUser.amount(State.COIN), 0.001);
        assertEquals(mUser.amount(State.COIN), UserInfoModel.getUserInfo().getData().getCoin(), 0.001);

        ActivityJumpUtils.jump(activity, 83, null);
        // The intent started by jump 83 is built as the avatar selector, where position 2 is the
        // frame just bought.
        AvatarSelectActivity avatar = Robolectric.buildActivity(AvatarSelectActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView frames = avatar.findViewById(R.id.avatar_selector_rv);
        assertTrue(Ui.until(() -> frames.getAdapter() != null));
        Ui.clickRow(frames, 2, R.id.rl_select);
        Ui.click(avatar.findViewById(R.id.iv_confirm));
        assertTrue(Ui.until(avatar::isFinishing));
        assertEquals(101, mUser.values.get("avatarFrameId"));

        ActivityJumpUtils.jump(activity, 104, null);
        // The intent started by jump 104 is built as the records screen, whose first order matches
        // the user's first exchanged entry.
        Activity records = Robolectric.buildActivity(TransparentWithBallActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ExchangeRecordDetailRvAdapter orders = (ExchangeRecordDetailRvAdapter) list(records, ExchangeRecordDetailRvAdapter.class).getAdapter();
        assertEquals(mUser.list("exchanged").get(0).get("toItemName").getAsString(), orders.getItem(0).getToItemName());
    }

    @Test
    public void theFreeCoinCountdownStopsWhenTheStoreIsLeft() {
        // The controller is kept so the store can later be taken through pause, stop and destroy.
        ActivityController<StoreActivity> store = Robolectric.buildActivity(StoreActivity.class,
                new Intent(BaseApplication.getContext(), StoreActivity.class).putExtra("tag", "FRAGMENT_TAG_RECHARGE")).setup();
        RecyclerView packs = list(store.get(), RechargeListRvAdapter.class);
        RechargeInfoModel.DataBean free = ((RechargeListRvAdapter) packs.getAdapter()).getItem(0);
        free.setNextSeconds(60);
        // Rebinding after setting 60 seconds starts the free pack's countdown, and the wait shows
        // that it ticks.
        packs.getAdapter().notifyDataSetChanged();
        assertTrue(Ui.until(() -> free.getNextSeconds() < 60));

        store.pause().stop().destroy();
        int left = free.getNextSeconds();
        // Two seconds of looper time after destroy leave the count unchanged, so the countdown
        // stopped along with the screen.
        Ui.idle();
        Ui.idle();
        assertEquals(left, free.getNextSeconds());
    }

    @Test
    public void theFreeCoinEntryCannotBeTappedWhenNoWatchIsLeft() {
        RecyclerView packs = list(store("FRAGMENT_TAG_RECHARGE"), RechargeListRvAdapter.class);
        ((RechargeListRvAdapter) packs.getAdapter()).getItem(0).setWatchCount(0);
        // A freshly bound row 0 with no watches left disables the free entry.
        assertFalse(Ui.bindRow(packs, null, 0).itemView.findViewById(R.id.rl_goods_left).isEnabled());
    }

    @Test
    public void aRowReusedForAPaidPackHidesTheFreeCoinTimerAndCanBeTapped() {
        RecyclerView packs = list(store("FRAGMENT_TAG_RECHARGE"), RechargeListRvAdapter.class);
        // The free-coin entry (row 0, left) waits out a minute; its holder is then reused for row 1's paid pack.
        ((RechargeListRvAdapter) packs.getAdapter()).getItem(0).setNextSeconds(60);
        // Row 0 is bound into a new holder, and then the same holder is rebound for row 1, as
        // scrolling reuses holders.
        View row = Ui.bindRow(packs, Ui.bindRow(packs, null, 0), 1).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.tv_video_ad).getVisibility());
        // The reused row hides the video timer and enables the left pack again, so nothing of the
        // free entry carries over.
        assertTrue(row.findViewById(R.id.rl_goods_left).isEnabled());
    }
}
