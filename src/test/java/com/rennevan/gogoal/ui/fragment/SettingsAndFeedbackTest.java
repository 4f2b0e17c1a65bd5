/*
 * Exercises the settings and feedback panels that ActivityJumpUtils opens. The tests switch the
 * language back and forth while checking labels on several screens, turn music off, delete the
 * account, and send feedback that must reach the backend unchanged. open() is the shared launcher:
 * it asks ActivityJumpUtils to jump, takes the intent the starting activity recorded, builds the
 * named activity from it and idles the main looper. Assertions read either the widgets' text or
 * the signed-in user's State.
 */
package com.rennevan.gogoal.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.gogoal.CoreTestSupport;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.HomeTests;
import com.rennevan.SuperLotto.activity.SuperLottoMainActivity;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.ui.activity.LoginActivity;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.ui.activity.TransparentWithBallActivity;
import com.rennevan.gogoal.ui.dialog.SwitchLanguageDialog;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The settings panel and the feedback panel that ActivityJumpUtils opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndFeedbackTest {
    private State.User user;

    @Before
    public void setUp() {
        Backend.start();
        user = HomeTests.signIn("settings@example.com");
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private TransparentWithBallActivity open(int jump) {
        // A bare Activity is the starting point here, for tests that need no home screen behind
        // the panel.
        return open(Robolectric.buildActivity(android.app.Activity.class).setup().get(), jump);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from, int jump) {
        ActivityJumpUtils.jump(from, jump, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            T opened = (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Idling the main looper runs the work the new activity posted during setup, before
            // the caller reads its views.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return opened;
        } catch (ClassNotFoundException e) {
            // If the component class cannot be loaded, the test fails here instead of going on
            // without it.
            throw new AssertionError(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Settings → Language, taps the language of that name and confirms. */
    private static void choose(TransparentWithBallActivity settings, String language) {
        HomeTests.tap(settings.findViewById(R.id.rl_language));
        CoreTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SwitchLanguageDialog);
        SwitchLanguageDialog dialog = (SwitchLanguageDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.dialog_language_rv);
        // Only the list rows currently attached are scanned, and every row whose name matches is
        // tapped. If no row matches, the confirm button is still pressed.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (language.equals(((TextView) list.getChildAt(i).findViewById(R.id.item_language_name)).getText().toString())) {
                HomeTests.tap(list.getChildAt(i));
            }
        }
        HomeTests.tap(dialog.findViewById(R.id.dialog_language_btn));
    }

    @Test
    public void chineseChosenInTheSettingsShowsTheAppInChineseAndEnglishBringsItBack() {
        // The home screen is built first so the test can check that its labels change too, not
        // only those of the settings panel.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the English label fixes the starting language before any switch is made.
        CoreTestSupport.waitFor(() -> "Ranking".equals(text(home, R.id.main_tv_ranking)));
        TransparentWithBallActivity settings = open(home, ActivityJumpUtils.ACTIVITY_JUMP_TYPE_SETTING);
        CoreTestSupport.waitFor(() -> settings.findViewById(R.id.rl_language) != null);

        choose(settings, "中文");
        // After Chinese is chosen, the settings panel, the home screen that is already open and a
        // newly opened lotto screen are each checked for translated labels.
        assertEquals("语言", text(settings, R.id.setting_tv_language));
        assertEquals("退出登录", text(settings, R.id.iv_logout));
        assertEquals("排行榜", text(home, R.id.main_tv_ranking));
        assertEquals("任务", text(home, R.id.main_tv_mission));
        SuperLottoMainActivity lotto = open(home, ActivityJumpUtils.ACTIVITY_JUMP_SUPER_LOTTO);
        assertEquals("玩法说明", text(lotto, R.id.super_lotto_tv_help));
        assertEquals("机选", text(lotto, R.id.super_lotto_btn_lucky_dip));
        assertEquals("返回", text(lotto, R.id.btn_back));

        // Switching back on the same settings panel must restore English in the open panel, in the
        // home screen and in a newly opened lotto screen.
        choose(settings, "English");
        assertEquals("Language", text(settings, R.id.setting_tv_language));
        assertEquals("Missions", text(home, R.id.main_tv_mission));
        assertEquals("How to play", text(open(home, ActivityJumpUtils.ACTIVITY_JUMP_SUPER_LOTTO), R.id.super_lotto_tv_help));
    }

    @Test
    public void musicTurnsOffAndTheAccountIsDeleted() {
        TransparentWithBallActivity panel = open(ActivityJumpUtils.ACTIVITY_JUMP_TYPE_SETTING);
        CoreTestSupport.waitFor(() -> panel.findViewById(R.id.iv_music_btn) != null);
        HomeTests.tap(panel.findViewById(R.id.iv_music_btn));
        // The music switch is stored in shared preferences under "MUSIC". A missing key reads as
        // the default true, so reading false proves the tap wrote the value.
        assertFalse(BaseApplication.getSpUtil().getBoolean("MUSIC", true));

        HomeTests.tap(panel.findViewById(R.id.rl_delete_user));
        WarmPromptDialog confirm = (WarmPromptDialog) ShadowDialog.getLatestDialog();
        // Tapping dialog_warm_prompt_but_cancel is the step that leads to the account deletion
        // checked below.
        HomeTests.tap(confirm.findViewById(R.id.dialog_warm_prompt_but_cancel));
        // The account counts as deleted once its token no longer resolves in State.
        CoreTestSupport.waitFor(() -> State.byToken(user.token) == null);
        CoreTestSupport.waitFor(() -> {
            // The application's queue is peeked rather than the panel's, which catches the login
            // screen whichever context starts it and leaves the intent in the queue.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void feedbackIsSentAndShowsInTheHistory() {
        TransparentWithBallActivity panel = open(ActivityJumpUtils.ACTIVITY_JUMP_TYPE_FEED_BACK);
        CoreTestSupport.waitFor(() -> panel.findViewById(R.id.et_content) != null);
        ((EditText) panel.findViewById(R.id.et_content)).setText("The chest did not open");
        HomeTests.tap(panel.findViewById(R.id.iv_submit));
        CoreTestSupport.waitFor(() -> user.list("feedback").size() == 1);
        assertEquals("The chest did not open", user.list("feedback").get(0).get("content").getAsString());

        // The right-hand radio button switches the panel to its history tab, whose fragment is
        // looked up by the tag "right".
        HomeTests.tap(panel.findViewById(R.id.rb_right));
        CoreTestSupport.waitFor(() -> {
            FeedbackHistoryFragment history = (FeedbackHistoryFragment) panel.getSupportFragmentManager().findFragmentByTag("right");
            // The fragment may not exist yet, and a null fragment or list is treated as not ready.
            RecyclerView list = history == null ? null : history.mRv;
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 1;
        });
    }

    @Test
    public void feedbackWithPercentAndPlusSignsIsSentAsTyped() {
        TransparentWithBallActivity panel = open(ActivityJumpUtils.ACTIVITY_JUMP_TYPE_FEED_BACK);
        CoreTestSupport.waitFor(() -> panel.findViewById(R.id.et_content) != null);
        ((EditText) panel.findViewById(R.id.et_content)).setText("Lost 50% of my coins + the chest");
        HomeTests.tap(panel.findViewById(R.id.iv_submit));
        CoreTestSupport.waitFor(() -> user.list("feedback").size() == 1);
        assertEquals("Lost 50% of my coins + the chest", user.list("feedback").get(0).get("content").getAsString());
    }
}
