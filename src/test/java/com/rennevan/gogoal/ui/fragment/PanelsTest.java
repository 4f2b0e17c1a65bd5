/*
 * Launches four home-screen panels through ActivityJumpUtils and checks that each one ends up
 * showing a non-empty list. setUp adds two trade records to the signed-in user so the history
 * panels have rows to show. Each test lets ActivityJumpUtils start its panel from a bare activity,
 * builds TransparentWithBallActivity from the intent that was recorded, and searches the window's
 * view tree until a filled list appears.
 */
package com.rennevan.gogoal.ui.fragment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.backend.Backend;
import com.rennevan.backend.Json;
import com.rennevan.backend.State;
import com.rennevan.gogoal.CoreTestSupport;
import com.rennevan.gogoal.ui.HomeTests;
import com.rennevan.gogoal.ui.activity.TransparentWithBallActivity;
import com.rennevan.gogoal.utils.ActivityJumpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The popup panels of the home screen: account history, bills, events and rules, each with its list. */
@RunWith(RobolectricTestRunner.class)
public class PanelsTest {
    private State.User user;

    @Before
    public void setUp() {
        Backend.start();
        user = HomeTests.signIn("panels@example.com");
        // Records go into the backend State before any screen loads, so the panels' first requests
        // already return them.
        user.list("records").add(Json.obj("id", 1, "itemId", 1, "tradeType", 1, "deal", 300, "dealComment", "Chest reward", "createdAt", 1));
        user.list("records").add(Json.obj("id", 2, "itemId", 3, "tradeType", 1, "deal", 2, "dealComment", "Prize", "createdAt", 1));
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /**
     * Depth-first search that returns the first RecyclerView that is shown and holds at least one
     * item, or null if there is none yet. A shown list with 0 items is passed over, and its
     * siblings and their children are searched next.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void opensWithItsList(int jump) {
        // A plain Activity is enough as the starting point, because only the intent it is asked to
        // start is used.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityJumpUtils.jump(from, jump, null);
        TransparentWithBallActivity panel = Robolectric.buildActivity(TransparentWithBallActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        CoreTestSupport.waitFor(() -> list(panel.getWindow().getDecorView()) != null);
        assertNotNull(list(panel.getWindow().getDecorView()));
    }

    @Test
    public void theAccountHistoryListsTheCoinEntries() {
        opensWithItsList(ActivityJumpUtils.ACTIVITY_JUMP_ACCOUNT_HISTORY);
    }

    @Test
    public void theBillsListTheCashEntries() {
        opensWithItsList(ActivityJumpUtils.ACTIVITY_JUMP_MY_INVITATION_BILL);
    }

    @Test
    public void theEventsAreListed() {
        opensWithItsList(ActivityJumpUtils.ACTIVITY_JUMP_TYPE_EVENT);
    }

    @Test
    public void theRulesAreListed() {
        opensWithItsList(ActivityJumpUtils.ACTIVITY_JUMP_INVITE_RULES);
    }
}
