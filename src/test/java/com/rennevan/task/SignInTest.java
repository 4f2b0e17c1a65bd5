/*
 * Exercises the daily check-in in the task centre: the check-in, its reminder, the check-in
 * turntable and its jackpot dialog, repairing a missed day, and the home screen's online
 * turntable. Every test starts the Backend, resets State and signs in a fresh user. A test can
 * seed that user's signDays, lastSignDay and turnDraw entries before a screen opens. Screens are
 * reached by tapping, assertions poll with FromHome.until, and results are read back from the
 * user's coin balance and records. Coin expectations are written as 10000 plus each reward, the
 * balance the assertions assume for a new user.
 */
package com.rennevan.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.rennevan.SuperLotto.FromHome;
import com.rennevan.backend.Backend;
import com.rennevan.backend.Json;
import com.rennevan.backend.State;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;
import com.rennevan.task.ui.activity.TaskActivity;
import com.rennevan.task.ui.activity.TurntableActivity;
import com.rennevan.task.ui.activity.TurntableAmazingDialog;
import com.rennevan.task.ui.activity.TurntableOnlineActivity;
import com.rennevan.task.ui.dialog.SignChooseTimeDialog;
import com.rennevan.task.ui.dialog.SignRepairDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Daily check-in from the task centre: the check-in, its reminder, the turntables and repairing a missed day; the online-time turntable of the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {
    /**
     * The signed-in user. Tests write to it directly to seed check-in history and read it to check
     * what each tap paid or recorded.
     */
    private State.User mUser;

    @Before
    public void setUp() {
        // A fresh Backend and cleared State for each test, so no user records or days carry over
        // between tests.
        Backend.start();
        State.reset();
        mUser = FromHome.signIn("checkin@example.com");
    }

    @After
    public void tearDown() {
        // Stopped after each test so the next setUp starts it again from nothing.
        Backend.stop();
    }

    private static View signBlock(TaskActivity tasks) {
        // The reservation popup is closed before waiting on the sign block, whose wait requires
        // isShown.
        TaskCentreTest.closeReservationOffer();
        // The null check comes first so the visibility calls never run on a missing view. isShown
        // also requires every ancestor to be visible, not just the view itself.
        assertTrue(FromHome.until(() -> tasks.findViewById(R.id.task_layout_sign_in_check) != null
                && tasks.findViewById(R.id.task_layout_sign_in_check).getVisibility() == View.VISIBLE
                && tasks.findViewById(R.id.task_layout_sign_in_check).isShown()));
        // Returns the whole sign layout. Callers look up the check and remind buttons inside it.
        return tasks.findViewById(R.id.task_layout_sign);
    }

    @Test
    public void checkingInPaysTheDayAndTheTurntableSpinPaysItsSlot() {
        TaskActivity tasks = FromHome.open(13, null);
        FromHome.tap(signBlock(tasks).findViewById(R.id.task_layout_sign_in_check));
        // the stand-in records the day, then pays it
        assertTrue(FromHome.until(() -> mUser.list("signDays").size() == 1 && mUser.amount(State.COIN) > 10000));
        // The check-in pays 50: 10000 + 50 = 10050. The 0.001 tolerance is for the double balance.
        assertEquals(10000 + 50, mUser.amount(State.COIN), 0.001);

        // The turntable is the activity the check-in started from the task centre.
        TurntableActivity turntable = FromHome.follow(tasks);
        // The spin button is only tapped once the root layout is visible.
        assertTrue(FromHome.until(() -> turntable.findViewById(R.id.layout_root).getVisibility() == View.VISIBLE));
        FromHome.tap(turntable.findViewById(R.id.turntalbe_btn_start));
        assertTrue(FromHome.until(() -> ShadowDialog.getLatestDialog() instanceof RewardSuccessDialog));
        // The spin adds 100 more: 10000 + 50 + 100 = 10150.
        assertEquals(10000 + 50 + 100, mUser.amount(State.COIN), 0.001);

        // the reward's OK opens the jackpot turntable; its spin plays a video, then draws
        FromHome.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertTrue(FromHome.until(() -> ShadowDialog.getLatestDialog() instanceof TurntableAmazingDialog));
        // The jackpot dialog is captured once, so the lambdas below keep using it even after
        // another dialog becomes the latest.
        Dialog jackpot = ShadowDialog.getLatestDialog();
        // The root must be visible and the loading view GONE before the spin is tapped, meaning
        // the dialog's data has arrived.
        assertTrue(FromHome.until(() -> jackpot.findViewById(R.id.layout_root).getVisibility() == View.VISIBLE
                && jackpot.findViewById(R.id.include_progress_loading).getVisibility() == View.GONE));
        FromHome.tap(jackpot.findViewById(R.id.turntalbe_btn_start));
        // The focus call is repeated on every poll, so the draw can go on whenever the video step
        // ends. The test passes at 10000 + 50 + 100 + 1000 = 11150.
        assertTrue(FromHome.until(() -> {
            jackpot.onWindowFocusChanged(true); // as when the video's window closes
            return mUser.amount(State.COIN) == 10000 + 50 + 100 + 1000;
        }));
    }

    /** The turntable of a user who checked in today, opened from the sign block. */
    private TurntableActivity turntableAfterCheckIn(boolean spunToday) {
        // Today as whole days since the Unix epoch, in UTC. For example, 1 700 000 000 000 ms / 86
        // 400 000 gives day 19675.
        long today = System.currentTimeMillis() / 86_400_000L;
        // Seeding both a signDays entry and lastSignDay for today makes the user look already
        // checked in.
        mUser.list("signDays").add(Json.obj("day", today));
        mUser.values.put("lastSignDay", today);
        if (spunToday) {
            // The key carries the day number, such as "turnDraw19675". Setting it marks today's
            // spin as used.
            mUser.values.put("turnDraw" + today, true);
        }
        TaskActivity tasks = FromHome.open(13, null);
        TaskCentreTest.closeReservationOffer();
        assertTrue(FromHome.until(() -> tasks.findViewById(R.id.task_layout_sign) != null && tasks.findViewById(R.id.task_layout_sign).isShown()));
        // Tapping the sign block itself, not its check button, opens the turntable for an already
        // checked-in user.
        FromHome.tap(tasks.findViewById(R.id.task_layout_sign));
        TurntableActivity turntable = FromHome.follow(tasks);
        assertTrue(FromHome.until(() -> turntable.findViewById(R.id.layout_root).getVisibility() == View.VISIBLE));
        return turntable;
    }

    @Test
    public void theTurntableAfterTodaysSpinWithNoDayToRepairOpensNoCopyOfItself() {
        TurntableActivity turntable = turntableAfterCheckIn(true);
        // Drains every intent the turntable started. The loop ends when getNextStartedActivity
        // returns null.
        for (Intent started = shadowOf(turntable).getNextStartedActivity(); started != null; started = shadowOf(turntable).getNextStartedActivity()) {
            // An intent with a component would be an explicit activity launch, such as a second
            // turntable.
            assertNull(started.getComponent()); // system screens only, such as a permission request
        }
    }

    @Test
    public void aSpinThatFailsOnTheNetworkCanBeTriedAgain() {
        // Checked in but not yet spun, so the spin is still open.
        TurntableActivity turntable = turntableAfterCheckIn(false);
        // With the Backend stopped, the first spin's request fails.
        Backend.stop();
        FromHome.tap(turntable.findViewById(R.id.turntalbe_btn_start));
        // The loading view going GONE shows the failure was handled and the button can be used
        // again.
        assertTrue(FromHome.until(() -> turntable.findViewById(R.id.include_progress_loading).getVisibility() == View.GONE));
        Backend.start();
        FromHome.tap(turntable.findViewById(R.id.turntalbe_btn_start));
        // Passes at 10100, a single 100 spin reward, showing the failed try paid nothing and the
        // retry paid once.
        assertTrue(FromHome.until(() -> mUser.amount(State.COIN) == 10000 + 100));
    }

    @Test
    public void theReminderTimeIsSentToTheServer() {
        TaskActivity tasks = FromHome.open(13, null);
        FromHome.tap(signBlock(tasks).findViewById(R.id.task_btn_sign_in_remind));
        Dialog choose = ShadowDialog.getLatestDialog();
        assertTrue(choose instanceof SignChooseTimeDialog);
        ((android.widget.NumberPicker) choose.findViewById(R.id.sign_choose_time_hour)).setValue(20);
        ((android.widget.NumberPicker) choose.findViewById(R.id.sign_choose_time_minute)).setValue(30);
        FromHome.tap(choose.findViewById(R.id.btn_confirm));
        // Only the presence of signNotice on the user is checked, not the time stored in it.
        assertTrue(FromHome.until(() -> mUser.values.containsKey("signNotice")));
    }

    @Test
    public void aMissedDayIsRepairedWithCoins() {
        // The last check-in was two days ago, so yesterday is the missed day to repair.
        long today = System.currentTimeMillis() / 86_400_000L;
        mUser.list("signDays").add(Json.obj("day", today - 2));
        mUser.values.put("lastSignDay", today - 2);
        // Today's spin is marked used, as in turntableAfterCheckIn(true).
        mUser.values.put("turnDraw" + today, true);
        TaskActivity tasks = FromHome.open(13, null);
        FromHome.tap(signBlock(tasks).findViewById(R.id.task_layout_sign_in_check));
        // Waits for today's check-in to be recorded beside the seeded day, giving two signDays
        // entries.
        FromHome.until(() -> mUser.list("signDays").size() == 2);
        TurntableActivity turntable = FromHome.follow(tasks);
        assertTrue(FromHome.until(() -> ShadowDialog.getLatestDialog() instanceof SignRepairDialog));
        FromHome.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sign_repair_btn_coins));
        assertTrue(FromHome.until(() -> mUser.count("repaired") == 1));
        // The balance after the coin repair is asserted as 10000 + 100 - 200 = 9900.
        assertEquals(10000 + 100 - 200, mUser.amount(State.COIN), 0.001);
    }

    @Test
    public void theOnlineTurntableOfTheHomeScreenSpinsForAVideo() {
        // The home screen is built directly with Robolectric rather than through FromHome.open.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(FromHome.until(() -> main.findViewById(R.id.index_online_reward_layout).isShown()));
        FromHome.tap(main.findViewById(R.id.index_online_reward_layout));
        TurntableOnlineActivity turntable = FromHome.follow(main);
        // The screen counts as loaded when either the spin time text or the advert icon is
        // visible.
        assertTrue(FromHome.until(() -> turntable.findViewById(R.id.turntable_tv_spin_time).getVisibility() == View.VISIBLE
                || turntable.findViewById(R.id.iv_advert).getVisibility() == View.VISIBLE));
        FromHome.tap(turntable.findViewById(R.id.turntalbe_btn_start));
        // One spin pays 100: 10000 + 100 = 10100.
        assertTrue(FromHome.until(() -> mUser.amount(State.COIN) == 10000 + 100));
    }
}
