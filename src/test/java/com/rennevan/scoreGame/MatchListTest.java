/*
 * Checks the match list screen and its new-player guide. The first test loads the list, switches
 * the pager to its second page and checks that only the running match appears there. The second
 * test turns the guide flag on, taps the highlighted first row with real touch events, and follows
 * the started intent into the guided match detail. firstRow finds that row.
 */
package com.rennevan.scoreGame;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennevan.backend.Backend;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;
import com.rennevan.scoreGame.ui.activity.MatchListActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchListTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void listsTheMatchesAndTheInPlayTabOnlyTheRunningOne() {
        BallGames.signIn();
        MatchListActivity list = Robolectric.buildActivity(MatchListActivity.class, BallGames.jump(4, null)).setup().get();
        BallGames.until("the match list", () -> BallGames.texts(list.getFragment(0).getView()).contains("Golden Bears"));

        ((ViewPager) list.findViewById(R.id.match_list_view_pager)).setCurrentItem(1);
        BallGames.until("the in-play tab", () -> BallGames.texts(list.getFragment(1).getView()).contains("Red Lions"));
        assertFalse(BallGames.texts(list.getFragment(1).getView()).contains("Golden Bears"));
    }

    @Test
    public void aNewPlayerIsGuidedFromTheFirstMatchIntoItsBets() {
        BallGames.signIn();
        // This stored flag is set before the screen starts, so the list opens with its guide
        // showing.
        BaseApplication.getSpUtil().putBoolean("GUIDE_SCORE_MATCH", true);
        MatchListActivity list = BallGames.start(MatchListActivity.class, 4, null);
        View screen = list.getWindow().getDecorView();
        String tips = BallGames.text(R.string.guide_match_list_tips) + " " + BallGames.text(R.string.guide_click_enter);
        BallGames.until("the guide", () -> BallGames.texts(screen).contains(tips));

        // the guide's sample match is highlighted: a tap on it
        View row = firstRow(list.getFragment(0).getView());
        int[] at = new int[2];
        row.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The down and up events go to the decor view at the row's center, in window
            // coordinates. Touch dispatch then picks the view that handles them, as with a real
            // finger, instead of the test calling the row's click handler.
            screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + row.getWidth() / 2f, at[1] + row.getHeight() / 2f, 0));
        }
        Intent next = shadowOf(list).getNextStartedActivity();
        assertTrue(list.isFinishing());
        // The started intent marks the detail screen as guided.
        assertTrue(next.getBooleanExtra("ACTION_MATCH_IS_GUDIE", false));
        MatchBetActivity detail = Robolectric.buildActivity(MatchBetActivity.class, next).setup().get();
        BallGames.until("the guided match", () -> BallGames.texts(detail.getWindow().getDecorView()).contains(MatchBetInfoModel.getGudieData().getHomeTeamName()));
    }

    /**
     * Searches depth-first. The first RecyclerView it meets returns its child 0, which is null
     * when the list has no rows, and a null result lets the search move on to the next sibling.
     * The method returns null if no RecyclerView has a row.
     */
    private static View firstRow(View view) {
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getChildAt(0);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = firstRow(((ViewGroup) view).getChildAt(i));
            if (row != null) {
                return row;
            }
        }
        return null;
    }
}
