/*
 * Drives the user centre and the pages it opens with Robolectric, against the HTTP API that
 * Backend starts on 127.0.0.1. Each test seeds the server-side State.User and opens a screen by
 * its jump number through FromHome.open or ActivityJumpUtils. It then waits with Ui.until for the
 * server's answers to reach the views, clicks, and takes the activity the click started with
 * FromHome.follow. setUp starts the backend, clears State and signs the same user in at the server
 * and in the app, so each test begins with a fresh user holding 2.5 of MONEY.
 */
package com.rennevan.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennevan.SuperLotto.FromHome;
import com.rennevan.backend.Backend;
import com.rennevan.backend.Json;
import com.rennevan.backend.State;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.BannerManager;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.ui.login.Ui;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.userinfo.ui.activity.MyActivity;
import com.rennevan.userinfo.ui.activity.MyEarningsActivity;
import com.rennevan.userinfo.ui.activity.MyLevelActivity;
import com.rennevan.userinfo.ui.activity.MyWalletActivity;
import com.rennevan.userinfo.ui.activity.NewWithdrawActivity;
import com.rennevan.userinfo.ui.dialog.EarningDailyDialog;
import com.rennevan.userinfo.ui.dialog.LevelUpDialog;
import com.rennevan.userinfo.ui.fragment.LevelRuleFragment;
import com.rennevan.userinfo.ui.fragment.NobleIntroFragment;
import com.rennevan.gogoal.manager.LevelUpManager;
import com.rennevan.gogoal.ui.activity.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The user centre (jump 39) and the pages it opens: level (33) and its rules, earnings (70) and the noble intro, wallet (68); the level-up and earnings popups. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserCentreTest {
    /**
     * The server-side record of the signed-in user; tests change its fields and lists before
     * opening a screen, so that screen's requests return them.
     */
    private State.User mUser;

    @Before
    public void setUp() {
        Backend.start();
        State.reset();
        Ui.enableClicks();
        Ui.online();
        mUser = State.signIn("centre@example.com");
        // The 2.5 the wallet shows as "$2.50" and, per theWalletListsTheCashEarned, as its one
        // record.
        mUser.add(State.MONEY, 2.5);
        Ui.signIn("centre@example.com");
        BaseApplication.getSpUtil().putBoolean("GUIDE_MAIN_NEWER", false);
    }

    @After
    public void tearDown() {
        // Stops the HTTP and socket servers and releases the port lock; the State stays until the
        // next setUp calls State.reset.
        Backend.stop();
    }

    /**
     * Throws ClassCastException if the id belongs to a view that isn't a TextView, and
     * NullPointerException if the id isn't in the activity's layout.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theUserCentreShowsTheProfileAndItsMenuAndOpensTheWallet() {
        // The name is filled in only after the profile request returns, so the check waits rather
        // than reading the view at once.
        MyActivity centre = FromHome.open(39, null);
        assertTrue(Ui.until(() -> mUser.username.equals(text(centre, R.id.my_tv_name))));
        RecyclerView menu = centre.findViewById(R.id.my_rv_menu);
        assertTrue(menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);

        // The cash row leads to the wallet, which formats the balance with two decimals: the 2.5
        // of setUp reads "$2.50".
        Ui.click(centre.findViewById(R.id.my_ll_cash));
        MyWalletActivity wallet = FromHome.follow(centre);
        assertTrue(Ui.until(() -> "$2.50".equals(text(wallet, R.id.my_wallet_tv_cash))));
        Ui.click(wallet.findViewById(R.id.my_wallet_btn_withdraw));
        assertTrue(FromHome.follow(wallet) instanceof NewWithdrawActivity);
    }

    @Test
    public void theLevelPageShowsEveryLevelAndTheWaysToLevelUp() {
        // The level page must show these 400 experience points in its experience text.
        mUser.values.put("exper", 400);
        MyLevelActivity level = FromHome.open(33, null);
        ViewPager levels = level.findViewById(R.id.my_level_viewpager);
        // Seven pages, one per level, appear once the level list has arrived.
        assertTrue(Ui.until(() -> levels.getAdapter() != null && levels.getAdapter().getCount() == 7));
        assertTrue(Ui.until(() -> text(level, R.id.my_level_tv_exp).contains("400")));
        Ui.click(level.findViewById(R.id.my_level_btn_rules));
        assertTrue(fragmentOf(FromHome.follow(level)) instanceof LevelRuleFragment);
    }

    /**
     * Throws IndexOutOfBoundsException when no fragment is attached yet; the tests call it on
     * activities that host the fragment they check.
     */
    private static androidx.fragment.app.Fragment fragmentOf(android.app.Activity activity) {
        return ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void theLevelPageTakesTheShareTapWhenItsRequestFailed() {
        // create() alone builds the home screen without starting or resuming it. The wait for the
        // video ad list ensures the home screen has had answers before the backend goes away.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(Ui.until(() -> BannerManager.getInstance(home).getVideoAdList() != null));
        Backend.stop(); // the server can't be reached any more
        // With the backend stopped, the level page's request fails and it shows its error layout.
        ActivityJumpUtils.jump(home, 33, null);
        MyLevelActivity level = FromHome.follow(home);
        assertTrue(Ui.until(() -> level.findViewById(R.id.include_error_layout).isShown()));
        Ui.click(level.findViewById(R.id.btn_share));
        // A tap on share while the request has failed must leave the error layout in place and
        // throw nothing.
        assertTrue(level.findViewById(R.id.include_error_layout).isShown());
    }

    @Test
    public void aLevelUpIsAnnouncedAndLeadsToTheLevelPage() {
        // Raises the server-side level after sign-in; the notice requested below is expected to
        // announce it with a LevelUpDialog.
        mUser.level = 2;
        MyActivity centre = FromHome.open(39, null);
        // as the task centre asks after a claimed mission
        LevelUpManager.getNoticeLevelUp();
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof LevelUpDialog));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.level_up_btn_view));
        assertTrue(FromHome.follow(centre) instanceof MyLevelActivity);
    }

    /** A noble's coins spent yesterday, of which the noble's dividend is 1%: 125000 coins bring $1.25. */
    private void nobleWhoSpentYesterday(int coins) {
        // The record's time is in epoch seconds; subtracting 86400 dates it exactly one day before
        // now.
        mUser.level = 5;
        mUser.list("records").add(Json.obj("id", 1, "itemId", 1, "tradeType", -1, "deal", coins, "dealComment", "Bet",
                "createdAt", System.currentTimeMillis() / 1000 - 86400));
    }

    @Test
    public void yesterdaysEarningsArePoppedUpOnTheHomeScreen() {
        nobleWhoSpentYesterday(125000);
        // setup() runs create, start and resume, so the home screen makes its startup requests,
        // including the one that pops yesterday's earnings.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof EarningDailyDialog));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_earning_view));
        assertTrue(FromHome.follow(home) instanceof MyEarningsActivity);
    }

    @Test
    public void theEarningsPageShowsYesterdaysDividend() {
        nobleWhoSpentYesterday(125000);
        MyEarningsActivity earnings = FromHome.open(70, null);
        assertTrue(Ui.until(() -> "$1.25".equals(text(earnings, R.id.earning_tv_yesterday))));
        Ui.click(earnings.findViewById(R.id.earning_btn_noble_intro));
        assertTrue(fragmentOf(FromHome.follow(earnings)) instanceof NobleIntroFragment);
    }

    @Test
    public void aWalletWithNoRecordsStillShowsTheCashAndItsButtons() {
        // Empties the records but keeps the 2.5 balance, so the wallet has cash and an empty list.
        mUser.list("records").clear(); // the cash of setUp, without its entry
        MyWalletActivity wallet = FromHome.open(68, null);
        // The empty layout must not hide the balance, its tip or the withdraw button.
        assertTrue(Ui.until(() -> wallet.findViewById(R.id.include_empty_layout).isShown()));
        assertTrue(wallet.findViewById(R.id.my_wallet_tv_cash_tip).isShown());
        assertTrue(wallet.findViewById(R.id.my_wallet_tv_cash).isShown());
        assertTrue(wallet.findViewById(R.id.my_wallet_btn_withdraw).isShown());
        Ui.click(wallet.findViewById(R.id.my_wallet_btn_withdraw));
        assertTrue(FromHome.follow(wallet) instanceof NewWithdrawActivity);
    }

    @Test
    public void theWalletListsTheCashEarned() {
        // the $2.50 of setUp is the one entry
        MyWalletActivity wallet = FromHome.open(68, null);
        assertTrue(Ui.until(() -> "$2.50".equals(text(wallet, R.id.my_wallet_tv_total_earning_num))));
        RecyclerView rows = wallet.findViewById(R.id.my_wallet_rv);
        // Counts the adapter's data list rather than getItemCount, which also counts the footer
        // row seen at position 25 in the next test.
        assertEquals(1, ((com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter<?, ?>) rows.getAdapter()).getDataBean().size());
    }

    @Test
    public void theWalletsNextPageIsAddedUnderTheFirst() {
        // These 24 entries and the one from setUp make 25 rows.
        for (int i = 0; i < 24; i++) {
            mUser.add(State.MONEY, 0.01); // with the entry of setUp, a page of 20 and one of 5
        }
        MyWalletActivity wallet = FromHome.open(68, null);
        RecyclerView rows = wallet.findViewById(R.id.my_wallet_rv);
        assertTrue(Ui.until(() -> rows.getAdapter() != null));
        List<Integer> inserted = new ArrayList<>();
        // The observer is registered after the first page is in, so it records only the rows that
        // later loads insert.
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                for (int i = positionStart; i < positionStart + itemCount; i++) {
                    inserted.add(i);
                }
            }
        });
        // Position 20 is the footer right after rows 0 to 19; bringing it on screen makes the
        // adapter load the next page.
        rows.scrollToPosition(20); // the footer under the first page asks for the next
        assertTrue(Ui.until(() -> !inserted.isEmpty()));
        // The second page's five rows are inserted at 20 to 24, right after the first page.
        assertEquals(List.of(20, 21, 22, 23, 24), inserted);
        rows.scrollToPosition(25);
        // Lets the scroll lay out position 25 so its view holder exists before it is read.
        Ui.idle();
        TextView footer = rows.findViewHolderForAdapterPosition(25).itemView.findViewById(R.id.load_more_title);
        // With all 25 rows loaded, the footer at 25 shows the no-more-data text instead of loading
        // again.
        assertEquals(wallet.getString(R.string.load_more_no_data_tips), footer.getText().toString());
    }
}
