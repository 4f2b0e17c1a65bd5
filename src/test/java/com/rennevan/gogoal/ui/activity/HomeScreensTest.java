/*
 * Opens the home screen's list activities against a backend that is started and signed into before
 * each test and stopped after it. Hot games must open a web game in WebViewActivity, and more
 * games must show three server categories and add a game to the favourites through a long-press
 * popup. Rankings and recommended apps must list rows, and a destroyed recommended list must
 * ignore download progress. Two tests open WebViewActivity through ActivityJumpUtils and check
 * that its goApp bridge updates the coin balance and that mixed content is never allowed. Lists
 * are found by searching the view tree, not by id.
 */
package com.rennevan.gogoal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.gogoal.CoreTestSupport;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.ui.HomeTests;
import com.rennevan.gogoal.manager.DownloadAppManager;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.RecommendedModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.adapter.BaseRvBindingAdapter;
import com.rennevan.gogoal.ui.adapter.RecommendedListRvAdapter;
import com.rennevan.gogoal.utils.ActivityJumpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The lists that the home screen opens (hot and more games, rankings, recommended apps) and the web page bridge. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    @Before
    public void setUp() {
        // Each test gets its own backend and a fresh signed-in user; HomeTests.signIn resets the
        // backend state first.
        Backend.start();
        HomeTests.signIn("lists@example.com");
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /** The first list under the view that holds at least {@code min} rows. */
    private static RecyclerView list(View view, int min) {
        // isShown needs the view and all its ancestors visible, so lists on hidden pages are
        // skipped; the adapter must already hold at least min rows.
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() >= min) {
            return (RecyclerView) view;
        }
        // Otherwise the children are searched depth-first in order and the first match wins; the
        // result is null when nothing under this view matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i), min);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static RecyclerView listOf(Activity activity, int min) {
        // Polls until a list has enough rows, then searches once more for the return value, since
        // the lambda cannot hand it out.
        CoreTestSupport.waitFor(() -> list(activity.getWindow().getDecorView(), min) != null);
        return list(activity.getWindow().getDecorView(), min);
    }

    @Test
    public void hotGamesListTheWebGamesAndOpenOne() {
        HotGameListActivity activity = Robolectric.buildActivity(HotGameListActivity.class).setup().get();
        RecyclerView games = listOf(activity, 3);
        // Rows are bound at layout, so the first holder can lag behind the adapter count.
        CoreTestSupport.waitFor(() -> games.findViewHolderForAdapterPosition(0) != null);
        // HomeTests.tap idles the main looper, so the activity the click starts is recorded before
        // the next line reads it.
        HomeTests.tap(games.findViewHolderForAdapterPosition(0).itemView);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void moreGamesShowTheServersCategoriesAndALikedGameJoinsTheFavourites() {
        // Written before the activity is built, so the screen reads false at creation.
        BaseApplication.getSpUtil().putBoolean("GUIDE_MORE_GAME", false);
        MoreGameActivity activity = Robolectric.buildActivity(MoreGameActivity.class).setup().get();
        RecyclerView tabs = activity.findViewById(R.id.tabRV);
        // The test expects exactly three category tabs from the backend.
        CoreTestSupport.waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 3);

        ViewPager pages = activity.findViewById(R.id.allGameVP);
        // Pages are looked up by the Integer tag 0; findViewWithTag compares with equals, so the
        // boxed 0 matches.
        CoreTestSupport.waitFor(() -> pages.findViewWithTag(0) != null
                && ((RecyclerView) pages.findViewWithTag(0)).findViewHolderForAdapterPosition(0) != null);
        RecyclerView page = pages.findViewWithTag(0);
        // Keeps the first game's id to compare with the favourites list after the popup tap.
        int liked = ((BaseRvBindingAdapter<MainModel.DataBean.GamesBean>) page.getAdapter()).getDatas().get(0).getGameId();
        page.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The long click opens a popup window; tapping its content view is the add-to-favourites
        // action the test expects.
        HomeTests.tap(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView());
        RecyclerView favourites = activity.findViewById(R.id.myFavouriteRv);
        assertEquals(View.VISIBLE, favourites.getVisibility());
        assertEquals(liked, ((BaseRvBindingAdapter<MainModel.DataBean.GamesBean>) favourites.getAdapter()).getDatas().get(0).getGameId());
    }

    @Test
    public void theRankingListsThePlayers() {
        // Added after the setUp user, so the ranking has that user and three more; State was reset
        // in signIn, so no players from earlier tests remain.
        for (String player : new String[]{"p1@example.com", "p2@example.com", "p3@example.com"}) {
            State.signIn(player);
        }
        RankActivity activity = Robolectric.buildActivity(RankActivity.class).setup().get();
        assertNotNull(listOf(activity, 1));
    }

    @Test
    public void recommendedAppsAreListed() {
        RecommendedActivity activity = Robolectric.buildActivity(RecommendedActivity.class).setup().get();
        assertNotNull(listOf(activity, 1));
    }

    @Test
    public void aClosedRecommendedListTakesNoMoreDownloadProgress() {
        ActivityController<RecommendedActivity> controller = Robolectric.buildActivity(RecommendedActivity.class).setup();
        // The adapter's first app; its download info bean is checked after the activity is gone.
        RecommendedModel.DataBean app = ((RecommendedListRvAdapter) listOf(controller.get(), 1).getAdapter()).getDataList().get(0);
        // Runs the lifecycle to destroyed before any progress is sent.
        controller.pause().stop().destroy();
        DownloadAppManager manager = DownloadAppManager.getInstance(controller.get());
        DownloadAppManager.DownloadInfoBean progress = manager.getDownloadInfo(app.getId());
        // Pushes progress for that app's id to the manager's observers; the destroyed list must
        // not take this object.
        manager.notifyObserver(progress);
        assertNotSame(progress, app.getDownloadInfoBean());
    }

    @Test
    public void aWebPageUpdatesTheBalanceThroughGoApp() throws Exception {
        android.os.Bundle page = new android.os.Bundle();
        page.putString("url", "http://127.0.0.1:17080/config/Common/Games");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Jump type 2 with this url bundle is expected to start WebViewActivity; the next test
        // opens the same page.
        ActivityJumpUtils.jump(from, 2, page);
        // The intent ActivityJumpUtils started is used to build the page, so the activity gets the
        // extras that jump set.
        Intent intent = shadowOf(from).getNextStartedActivity();
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        // The shadow returns the object registered under the JavaScript name goApp, and its
        // methods are called by reflection as the page would call them.
        Object goApp = shadowOf(web).getJavascriptInterface("goApp");

        goApp.getClass().getMethod("UpdateBalance", String.class).invoke(goApp, "{\"data\":{\"coin\":1234}}");
        // A delta of 0: the stored user info must hold exactly the coin value the page sent.
        assertEquals(1234, UserInfoModel.getUserInfo().getData().getCoin(), 0);
    }

    @Test
    public void theWebPageWithGoAppLoadsNoInsecureContentMixedIntoIt() {
        android.os.Bundle page = new android.os.Bundle();
        page.putString("url", "http://127.0.0.1:17080/config/Common/Games");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityJumpUtils.jump(from, 2, page);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        // MIXED_CONTENT_NEVER_ALLOW means insecure subresources are never loaded into a secure
        // page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
    }
}
