/*
 * Exercises the task centre, opened as jump 13: claiming and doubling a mission, a level-up from
 * mission experience, going to a mission's game, unlocking a locked mission, the daily and growth
 * tabs, and the reservation offer. Every test starts the Backend, resets State and signs in a
 * user. That user's Lotto order record makes the first daily mission claimable. dailyMissions
 * closes the reservation popup and waits for the first pager list to hold three missions. row
 * scrolls a position into view and returns its item view. closeReservationOffer is package-visible
 * and also used by SignInTest.
 */
package com.rennevan.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennevan.SuperLotto.FromHome;
import com.rennevan.SuperLotto.activity.SuperPickMainActivity;
import com.rennevan.backend.Backend;
import com.rennevan.backend.Json;
import com.rennevan.backend.State;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.dialog.ReserveDialog;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;
import com.rennevan.integral.ui.activity.IntegralActivity;
import com.rennevan.task.ui.activity.TaskActivity;
import com.rennevan.userinfo.ui.dialog.LevelUpDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The task centre as a user reaches it from the home screen (jump 13). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskCentreTest {
    /**
     * The signed-in user. Tests seed its values and read its coins, level and flags back.
     */
    private State.User mUser;

    @Before
    public void setUp() {
        Backend.start();
        State.reset();
        mUser = FromHome.signIn("tasks@example.com");
        // the daily mission "Buy a Lotto ticket" is done
        mUser.list("lottoOrders").add(Json.obj("issue", 1, "status", 2));
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private static RecyclerView dailyMissions(TaskActivity tasks) {
        closeReservationOffer();
        View pager = tasks.findViewById(R.id.task_view_pager);
        // The emptiness check comes before get(0) so the poll never indexes an empty list. The
        // first list in the pager is the daily list, with its three missions.
        assertTrue(FromHome.until(() -> !FromHome.all(pager, RecyclerView.class).isEmpty()
                && FromHome.all(pager, RecyclerView.class).get(0).getAdapter().getItemCount() == 3));
        // Searched again after the wait because the list may have been created during it.
        return FromHome.all(pager, RecyclerView.class).get(0);
    }

    /** The task centre offers the reservation in a popup first, which takes over the screen's video callback: closed. */
    static void closeReservationOffer() {
        // Waits until a ReserveDialog is among all shown dialogs, not just the latest one, since
        // other dialogs may open on top of it.
        assertTrue(FromHome.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ReserveDialog)));
        // Taps the close icon of the first ReserveDialog. get() cannot fail here because the wait
        // above asserted that one exists.
        FromHome.tap(ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ReserveDialog).findFirst().get()
                .findViewById(R.id.dialog_iv_close));
    }

    /** The row of a mission, scrolled to as a user does when it is below the fold. */
    private static View row(RecyclerView missions, int position) {
        // Scrolling first lets the holder be created. findViewHolderForAdapterPosition returns
        // null for positions that have not been laid out.
        missions.scrollToPosition(position);
        assertTrue(FromHome.until(() -> missions.findViewHolderForAdapterPosition(position) != null));
        return missions.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aDoneMissionIsClaimedAndDoubledByAVideo() {
        TaskActivity tasks = FromHome.open(13, null);
        RecyclerView missions = dailyMissions(tasks);
        // Row 0 is the done Lotto mission. Its button claims the reward.
        FromHome.tap(row(missions, 0).findViewById(R.id.item_task_btn_layout));
        assertTrue(FromHome.until(() -> ShadowDialog.getLatestDialog() instanceof RewardSuccessDialog));
        // The claim pays 100: 10000 + 100 = 10100.
        assertEquals(10000 + 100, mUser.amount(State.COIN), 0.001);

        FromHome.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_double_reward));
        // The double button pays the same 100 again: 10200.
        assertTrue(FromHome.until(() -> mUser.amount(State.COIN) == 10000 + 200));
    }

    @Test
    public void aMissionsExperienceRaisesTheLevelAndTheLevelUpShows() {
        mUser.values.put("exper", 990); // 10 short of level 2; the Lotto mission carries 10
        TaskActivity tasks = FromHome.open(13, null);
        RecyclerView missions = dailyMissions(tasks);
        // The "+10" experience can be in any TextView of the row, so every TextView in it is
        // searched.
        assertTrue(FromHome.all(row(missions, 0), TextView.class).stream().anyMatch(t -> t.getText().toString().equals("+10")));
        FromHome.tap(row(missions, 0).findViewById(R.id.item_task_btn_layout));
        assertTrue(FromHome.until(() -> ShadowDialog.getLatestDialog() instanceof RewardSuccessDialog));
        // The level is already 2 when the reward dialog shows: 990 + 10 = 1000 experience.
        assertEquals(2, mUser.level);

        // The level-up dialog follows only after the reward dialog's OK.
        FromHome.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertTrue(FromHome.until(() -> ShadowDialog.getLatestDialog() instanceof LevelUpDialog));
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.interest_tv_tip2).getVisibility());
    }

    @Test
    public void anOpenMissionGoesToItsGameAndALockedOneIsUnlockedByAVideo() {
        TaskActivity tasks = FromHome.open(13, null);
        RecyclerView missions = dailyMissions(tasks);
        FromHome.tap(row(missions, 1).findViewById(R.id.item_task_btn_layout));
        // getNextStartedActivity consumes the intent. Row 1 must start SuperPickMainActivity.
        assertEquals(SuperPickMainActivity.class.getName(), shadowOf(tasks).getNextStartedActivity().getComponent().getClassName());

        // Row 2 is locked. Tapping its lock icon opens the unlock dialog, and its ad button
        // unlocks the mission.
        FromHome.tap(row(missions, 2).findViewById(R.id.item_task_iv_lock));
        Dialog unlock = ShadowDialog.getLatestDialog();
        FromHome.tap(unlock.findViewById(R.id.unlock_ad_btn));
        // The unlock counts as done once the user has an unlocked3 value.
        assertTrue(FromHome.until(() -> mUser.values.containsKey("unlocked3")));
    }

    @Test
    public void theTabsSwitchBetweenDailyAndGrowthMissions() {
        TaskActivity tasks = FromHome.open(13, null);
        dailyMissions(tasks);
        ViewPager pager = tasks.findViewById(R.id.task_view_pager);
        // The tab strip's child at index 1 is the second tab, the growth missions.
        View growthTab = ((android.view.ViewGroup) tasks.findViewById(R.id.task_sliding_tab)).getChildAt(1);
        FromHome.tap(growthTab);
        // Tapping the tab must move the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void theOffersWallsGrowthMissionLeadsToTheWall() {
        TaskActivity tasks = FromHome.open(13, null);
        dailyMissions(tasks);
        View pager = tasks.findViewById(R.id.task_view_pager);
        FromHome.tap(((android.view.ViewGroup) tasks.findViewById(R.id.task_sliding_tab)).getChildAt(1));
        // The pager may hold several RecyclerViews, so the growth list is found by its two items.
        // Lists with no adapter yet are skipped.
        assertTrue(FromHome.until(() -> FromHome.all(pager, RecyclerView.class).stream()
                .anyMatch(list -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2)));
        RecyclerView growth = FromHome.all(pager, RecyclerView.class).stream()
                .filter(list -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2).findFirst().get();
        // The second growth mission must lead to IntegralActivity.
        FromHome.tap(row(growth, 1).findViewById(R.id.item_task_btn_layout));
        assertEquals(IntegralActivity.class.getName(), shadowOf(tasks).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aReservationMadeByVideoPaysTheNextDay() {
        TaskActivity tasks = FromHome.open(13, null);
        // the task centre offers the reservation once a day
        assertTrue(FromHome.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ReserveDialog)));
        // The dialog is captured so the lambda below works on this dialog even if others open.
        Dialog reserve = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ReserveDialog).findFirst().get();
        FromHome.tap(reserve.findViewById(R.id.btn_reserve));
        // Polled with a focus call each time; the reservation counts as made once reservedDay is
        // stored.
        assertTrue(FromHome.until(() -> {
            reserve.onWindowFocusChanged(true); // as when the video's window closes
            return mUser.values.containsKey("reservedDay");
        }));

        // The stored day is moved back by one so the reservation looks a day old. The cast assumes
        // reservedDay is stored as a Long.
        mUser.values.put("reservedDay", (Long) mUser.values.get("reservedDay") - 1); // a day later
        // Opening the task centre again is what pays the reservation: 10000 + 500 = 10500.
        FromHome.open(13, null);
        assertTrue(FromHome.until(() -> mUser.amount(State.COIN) == 10000 + 500));
    }
}
