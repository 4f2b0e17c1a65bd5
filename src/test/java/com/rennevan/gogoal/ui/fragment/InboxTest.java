/*
 * Opens InBoxActivity for a signed-in user and works through its two tabs of MessageFragment
 * lists, then checks the user's backend State. A tapped notice opens its detail, and confirming it
 * collects a prize. The read-all and delete-all buttons change the messages the backend stores.
 * tab() is the shared way in: it waits for the page's fragment and then for its list to fill.
 */
package com.rennevan.gogoal.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.gogoal.CoreTestSupport;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.HomeTests;
import com.rennevan.gogoal.ui.activity.InBoxActivity;
import com.rennevan.gogoal.ui.dialog.MessageDetailDialog;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The inbox: notices and messages from the stand-in, a notice's prize, read all and delete all. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {
    /**
     * The backend's record for the signed-in user; tests read it to check coins and stored
     * messages.
     */
    private State.User user;
    private InBoxActivity activity;

    @Before
    public void setUp() {
        Backend.start();
        user = HomeTests.signIn("inbox@example.com");
        activity = Robolectric.buildActivity(InBoxActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private MessageFragment tab(int position) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" followed by its item id,
        // which equals the position unless the adapter overrides getItemId.
        CoreTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        MessageFragment messages = (MessageFragment) fragment;
        // The tab is handed back only after more than one item has loaded, so tests never act on
        // an empty list.
        CoreTestSupport.waitFor(() -> messages.mRv.getAdapter() != null && messages.mRv.getAdapter().getItemCount() > 1);
        return messages;
    }

    @Test
    public void aNoticeOpensAndItsPrizeIsCollected() {
        RecyclerView list = tab(0).mRv;
        // A view holder for row 0 exists only once the list has laid that row out.
        CoreTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        HomeTests.tap(list.findViewHolderForAdapterPosition(0).itemView);
        CoreTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageDetailDialog);

        HomeTests.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm));
        CoreTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RewardSuccessDialog);
        // The notice's prize must add exactly 500 to the 10000 coins the user starts with; a delta
        // of 0 demands an exact match.
        assertEquals(10000 + 500, user.amount(State.COIN), 0);
    }

    @Test
    public void readAllCollectsThePrizesAndDeleteAllEmptiesTheList() {
        // The page switch is posted to the UI thread, and tab(1) then waits for the second page's
        // fragment to exist.
        activity.runOnUiThread(() -> ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(1));
        MessageFragment messages = tab(1);

        // A tap on a disabled button would do nothing, so the test waits until the button is
        // enabled.
        CoreTestSupport.waitFor(() -> messages.getView().findViewById(R.id.readContainer).isEnabled());
        HomeTests.tap(messages.getView().findViewById(R.id.readContainer));
        // Read-all counts as done once the first stored message's hasPrize flag has dropped to 0.
        CoreTestSupport.waitFor(() -> user.list("Message").get(0).get("hasPrize").getAsInt() == 0);
        // (at least: a rewarded video left over from an earlier test of this JVM may add its own coins)
        assertTrue(user.amount(State.COIN) >= 10000 + 200);

        CoreTestSupport.waitFor(() -> messages.getView().findViewById(R.id.deleteContainer).isEnabled());
        HomeTests.tap(messages.getView().findViewById(R.id.deleteContainer));
        // Delete-all counts as done once the user's stored message list is empty.
        CoreTestSupport.waitFor(() -> user.list("Message").isEmpty());
    }
}
