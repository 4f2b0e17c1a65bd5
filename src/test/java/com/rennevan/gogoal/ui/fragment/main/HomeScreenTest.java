/*
 * Loads MainActivity for a signed-in user and checks the home screen against the backend's State.
 * The tests cover balances and game tiles, the daily earnings popup, locked games, special offers,
 * every tile and menu opening something, favourites, the newcomer guide, the USA theme, the chest,
 * recommended apps and the hot list in audit mode. Most tests begin with loadedGames(), which
 * builds the activity and waits until the coin label and the big game list show loaded data. Tests
 * that set the static VersionCheckModel.mGoBit reset it to 0 in a finally block. check() serves
 * the tile-and-menu sweep: it records every control that starts nothing, or that starts an
 * activity the manifest cannot resolve.
 */
package com.rennevan.gogoal.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.backend.Backend;
import com.rennevan.backend.Json;
import com.rennevan.backend.State;
import com.rennevan.gogoal.CoreTestSupport;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.HomeTests;
import com.rennevan.gogoal.ui.login.Ui;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.AppRecommendActivity;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.ui.adapter.main.MainGameBigRvAdapter;
import com.rennevan.gogoal.ui.adapter.main.MainHotMatchRvAdapter;
import com.rennevan.gogoal.ui.dialog.ChestDialog;
import com.rennevan.gogoal.ui.dialog.SpecialOfferDialog;
import com.rennevan.gogoal.ui.dialog.UnlockPlayDialog;
import com.rennevan.task.ui.activity.TaskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The home screen from MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private State.User user;
    /**
     * Kept so tests can pause and resume the activity, which makes the home screen reload.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        Backend.start();
        user = HomeTests.signIn("home@example.com");
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /**
     * Builds and sets up MainActivity, then waits until the coin label reads "10000", the
     * signed-in user's starting balance, and the big game list has items. Callers therefore always
     * see loaded data.
     */
    private RecyclerView loadedGames() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        RecyclerView games = activity.findViewById(R.id.main_rv_game_big_rv);
        TextView coins = activity.findViewById(R.id.main_top_coin_tv);
        CoreTestSupport.waitFor(() -> "10000".contentEquals(coins.getText())
                && games.getAdapter() != null && games.getAdapter().getItemCount() > 0);
        return games;
    }

    @Test
    public void theHomeScreenShowsTheBalanceAndTheGameTiles() {
        loadedGames();
        // A new user has no cash, shown as dollars with two decimals.
        assertEquals("$0.00", ((TextView) activity.findViewById(R.id.main_top_cash_tv)).getText().toString());
    }

    @Test
    public void yesterdaysEarningsArePoppedUpOnceADay() {
        // a noble who spent 50000 coins yesterday shares 1% of them, paid as cash
        user.level = 5;
        // The record is a spend (tradeType -1) of 50000 coins dated one day back, with createdAt
        // in seconds (now/1000 minus 86400). 1% of it must show as "$0.50" and be credited as 0.5
        // MONEY.
        user.list("records").add(Json.obj("id", 1, "itemId", 1, "tradeType", -1, "deal", 50000, "dealComment", "Bet",
                "createdAt", System.currentTimeMillis() / 1000 - 86400));
        loadedGames();
        CoreTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.rennevan.userinfo.ui.dialog.EarningDailyDialog);
        assertEquals("$0.50", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_earning_tv_num)).getText().toString());
        // The 0.001 tolerance allows for floating-point rounding of the credited cash.
        assertEquals(0.5, user.amount(State.MONEY), 0.001);
    }

    @Test
    public void aGameAboveTheUsersLevelIsLockedUntilTheUserReachesIt() {
        loadedGames();
        RecyclerView all = activity.findViewById(R.id.main_rv_game_all_rv);
        List<MainModel.DataBean.GamesBean> games = ((MainGameBigRvAdapter) all.getAdapter()).getDataList();
        // Finds the list index of gameId 15; get() throws if that game is missing, so the test
        // fails at this line.
        int poker = games.indexOf(games.stream().filter(g -> g.getGameId() == 15).findFirst().get());
        View tile = Ui.clickRow(all, poker, 0);
        assertEquals(View.VISIBLE, tile.findViewById(R.id.item_home_game_iv_lock).getVisibility());
        CoreTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UnlockPlayDialog);
        assertEquals("Play 5 times in Super Lotto to unlock",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());

        // at level 2 the stand-in answers the tap with the game open, and the home reloads its games
        user.level = 2;
        Ui.clickRow(all, poker, 0);
        // Waits for the reloaded list to report isLock 0 at the same index, which relies on the
        // reload keeping the game at that position.
        CoreTestSupport.waitFor(() -> all.getAdapter() != null && ((MainGameBigRvAdapter) all.getAdapter()).getDataList().get(poker).getIsLock() == 0);
        assertEquals(View.GONE, Ui.clickRow(all, poker, 0).findViewById(R.id.item_home_game_iv_lock).getVisibility());
    }

    @Test
    public void theSpecialOffersOpenFromTheHomeWhileTheUserCanBuyThem() {
        loadedGames();
        View welfare = activity.findViewById(R.id.main_btn_welfare);
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(welfare.isShown());
        HomeTests.tap(welfare);
        // The dialog counts as ready only once its offer list holds two children.
        CoreTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SpecialOfferDialog
                && ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.special_offer_layout_list)).getChildCount() == 2);
        assertEquals("Only 1 a day", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.special_offer_tv_tips)).getText().toString());
    }

    /** Each game tile and each menu of the home opens a screen of the app (one in the manifest) or its dialog. */
    @Test
    public void eachTileAndMenuOpensItsPart() {
        RecyclerView big = loadedGames();
        List<String> broken = new ArrayList<>();
        // The big tiles and then the full game list are swept with the same check.
        for (RecyclerView games : new RecyclerView[]{big, activity.findViewById(R.id.main_rv_game_all_rv)}) {
            for (int i = 0; i < games.getAdapter().getItemCount(); i++) {
                // The latest dialog before the tap is remembered, so check() can tell whether a
                // new one appeared.
                Dialog before = ShadowDialog.getLatestDialog();
                Ui.clickRow(games, i, 0);
                check("tile " + i, before, broken);
            }
        }
        // The menu ids are tapped one after another on the same activity; check() clears started
        // intents between taps.
        for (int id : new int[]{R.id.more_container, R.id.main_top_coin_layout, R.id.main_top_cash_layout, R.id.main_btn_welfare,
                R.id.main_layout_rank, R.id.main_btn_inbox, R.id.main_btn_mission, R.id.main_btn_invite, R.id.main_btn_event,
                R.id.main_btn_treasure, R.id.main_iv_user_head, R.id.index_online_reward_layout}) {
            Dialog before = ShadowDialog.getLatestDialog();
            View view = activity.findViewById(id);
            // A badge wraps its view in a frame of the same id: the user's tap reaches the view inside.
            HomeTests.tap(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0 && ((ViewGroup) view).getChildAt(0).getId() == id ? ((ViewGroup) view).getChildAt(0) : view);
            // The resource entry name makes each failure in the report readable.
            check(activity.getResources().getResourceEntryName(id), before, broken);
        }
        // All failures are collected first and reported together, so one broken control does not
        // hide the others.
        assertTrue(broken.toString(), broken.isEmpty());
    }

    private void check(String what, Dialog before, List<String> broken) {
        // a locked tile asks the stand-in first
        Ui.until(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != before);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Neither a started activity nor a new dialog means the control did nothing.
        if (next == null && ShadowDialog.getLatestDialog() == before) {
            broken.add(what + " opens nothing");
        } else if (next != null && activity.getPackageManager().resolveActivity(next, 0) == null) {
            broken.add(what + " opens " + next.getComponent() + ", not in the manifest");
        }
        // Clearing here means the next control's check sees only what its own tap starts.
        shadowOf(activity).clearNextStartedActivities();
    }

    @Test
    public void aPlayedGameLeadsTheFavourites() {
        loadedGames();
        RecyclerView all = activity.findViewById(R.id.main_rv_game_all_rv);
        // The game at position 1 of the full list is recorded and then clicked.
        int played = ((MainGameBigRvAdapter) all.getAdapter()).getDataList().get(1).getGameId();
        Ui.clickRow(all, 1, 0);
        // Pausing and resuming makes the home screen reload, after which the favourites list must
        // lead with the game just played.
        controller.pause().resume();

        RecyclerView favourites = activity.findViewById(R.id.main_rv_game_my_favourite_rv);
        CoreTestSupport.waitFor(() -> favourites.getAdapter() != null && favourites.getAdapter().getItemCount() > 0);
        assertEquals(played, ((MainGameBigRvAdapter) favourites.getAdapter()).getDataList().get(0).getGameId());
    }

    @Test
    public void aNewGuestIsGuidedFromTheCoinsToTheMissions() {
        // Marking the login as a guest and removing the guide-done flag makes the newcomer guide
        // run on the fresh MainActivity below.
        BaseApplication.getSpUtil().putBoolean("LOGIN_TYPE_TOURIST", true);
        BaseApplication.getSpUtil().remove("GUIDE_MAIN_NEWER");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A one-element array lets the lambda below read the previous round's overlay, because a
        // lambda may only capture effectively final locals.
        View[] shown = new View[1];
        for (int tip : new int[]{R.string.guide_main_coin_tip, R.string.guide_main_mission_tip}) {
            // Each round waits for a new top child of the content view that contains guide_text
            // and is not the previous round's overlay.
            CoreTestSupport.waitFor(() -> content.getChildCount() > 1 && content.getChildAt(content.getChildCount() - 1) != shown[0]
                    && content.getChildAt(content.getChildCount() - 1).findViewById(R.id.guide_text) != null);
            shown[0] = content.getChildAt(content.getChildCount() - 1);
            assertEquals(activity.getString(tip), ((TextView) shown[0].findViewById(R.id.guide_text)).getText().toString());
            // A tap beside the highlight goes on.
            shown[0].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            shown[0].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        }
        // After the second tip the guide must end by starting TaskActivity with isGuide set to
        // true.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isGuide", false));
    }

    @Test
    public void aModelOfThemeType3ShowsTheUsaHome() {
        loadedGames();
        // A model holding only themeType 3 must be enough to swap the container's fragment.
        MainModel model = BaseApplication.getGson().fromJson("{\"data\":{\"themeType\":3}}", MainModel.class);
        activity.onGameInfoUpdate(model);
        CoreTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainUSAFragment);
    }

    @Test
    public void theChestOpensForCoins() {
        loadedGames();
        HomeTests.tap(activity.findViewById(R.id.main_layout_chest));
        CoreTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChestDialog);
        ChestDialog chest = (ChestDialog) ShadowDialog.getLatestDialog();
        // The chest's buttons are set once its info has come (the tip then shows the stand-in's text).
        CoreTestSupport.waitFor(() -> ((TextView) chest.findViewById(R.id.tv_tip)).getText().toString().startsWith("Open the chest"));

        // For coins (500) when no video is loaded, else for a video: either way 300 more coins (a
        // watched video may add its own reward).
        HomeTests.tap(chest.findViewById(chest.findViewById(R.id.btn_general_layout).isShown()
                ? R.id.btn_general_layout : R.id.btn_general_ad_layout));
        // the stand-in records the draw, then grants its coins
        assertTrue(Ui.until(() -> !user.list("boxDraws").isEmpty() && user.amount(State.COIN) >= 10000 + 300));
    }

    @Test
    public void theRecommendedAppsEntryOpensTheRecommendedApps() {
        VersionCheckModel.mGoBit = 8; // the server's switch for recommended apps
        try {
            loadedGames();
            View entry = activity.findViewById(R.id.main_layout_app_recommend);
            // The entry only becomes shown once the mGoBit switch has taken effect on the loaded
            // home screen.
            CoreTestSupport.waitFor(entry::isShown);
            shadowOf(activity).clearNextStartedActivities();
            HomeTests.tap(entry);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertTrue(next != null && AppRecommendActivity.class.getName().equals(next.getComponent().getClassName()));
        } finally {
            // mGoBit is static, so without this reset its value would carry into later tests in
            // the same JVM.
            VersionCheckModel.mGoBit = 0;
        }
    }

    private static MainModel.DataBean.GamesBean game(int id, String name) {
        // Builds a game bean from JSON holding just id and name. The name is spliced in raw, so it
        // must not contain quotes.
        return BaseApplication.getGson().fromJson("{\"gameId\":" + id + ",\"name\":\"" + name + "\"}", MainModel.DataBean.GamesBean.class);
    }

    /** The titles of the hot list's cards in view (a card fills the list). */
    private static List<String> shown(RecyclerView list) {
        // Measuring at exactly 1080×1920 and then laying out gives the detached list real children
        // without a window. Because each card fills the height, one card is in view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.home_top_hot_game_tv_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void theHotListRebuiltInAuditShowsTheGamesAsTheyNowAreButNotTheHiddenOnes() {
        loadedGames();
        // A mutable copy is needed because the test later inserts into and replaces entries of the
        // same list that the adapter is given.
        List<MainModel.DataBean.GamesBean> games = new ArrayList<>(List.of(game(2, "Cup"), game(3, "Lotto")));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Audit mode is switched on before the adapter is built.
        VersionCheckModel.mGoBit = 2; // audit
        MainHotMatchRvAdapter hot = new MainHotMatchRvAdapter(activity, new ArrayList<>(), list, null, games, null, null);
        try {
            list.setAdapter(hot);
            // With one card per screen, scrolling to position 1 leaves only "Lotto" in view.
            list.scrollToPosition(1);
            assertEquals(List.of("Lotto"), shown(list));
            // Inserting gameId 7 at index 1 pushes Lotto to index 2, where it is replaced by a
            // renamed Lotto. updateData must then show the renamed card and not the inserted one.
            games.add(1, game(7, "Hidden in audit"));
            games.set(2, game(3, "Lotto renamed"));
            hot.updateData();
            assertEquals(List.of("Lotto renamed"), shown(list));
        } finally {
            VersionCheckModel.mGoBit = 0;
            // destroy runs in finally, so the adapter is torn down even when an assertion fails.
            hot.destroy();
        }
    }
}
