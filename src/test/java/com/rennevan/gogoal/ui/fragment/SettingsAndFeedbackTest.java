package com.rennevan.gogoal.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.gogoal.CoreTestSupport;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.HomeTests;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.ui.activity.LoginActivity;
import com.rennevan.gogoal.ui.activity.TransparentWithBallActivity;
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
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ActivityJumpUtils.jump(from, jump, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        TransparentWithBallActivity panel = Robolectric.buildActivity(TransparentWithBallActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return panel;
    }

    @Test
    public void musicTurnsOffAndTheAccountIsDeleted() {
        TransparentWithBallActivity panel = open(ActivityJumpUtils.ACTIVITY_JUMP_TYPE_SETTING);
        CoreTestSupport.waitFor(() -> panel.findViewById(R.id.iv_music_btn) != null);
        HomeTests.tap(panel.findViewById(R.id.iv_music_btn));
        assertFalse(BaseApplication.getSpUtil().getBoolean("MUSIC", true));

        HomeTests.tap(panel.findViewById(R.id.rl_delete_user));
        WarmPromptDialog confirm = (WarmPromptDialog) ShadowDialog.getLatestDialog();
        HomeTests.tap(confirm.findViewById(R.id.dialog_warm_prompt_but_cancel));
        CoreTestSupport.waitFor(() -> State.byToken(user.token) == null);
        CoreTestSupport.waitFor(() -> {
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

        HomeTests.tap(panel.findViewById(R.id.rb_right));
        CoreTestSupport.waitFor(() -> {
            FeedbackHistoryFragment history = (FeedbackHistoryFragment) panel.getSupportFragmentManager().findFragmentByTag("right");
            RecyclerView list = history == null ? null : history.mRv;
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 1;
        });
    }
}
