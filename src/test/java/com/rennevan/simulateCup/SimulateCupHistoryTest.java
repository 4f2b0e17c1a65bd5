/*
 * Checks the cup's history and rules screens reached through ActivityJumpUtils codes 107 and 108
 * from a bare host activity. The history test builds the started TransparentWithBallActivity
 * itself, lays out its list and compares the first row with the newest champion CupGame reports
 * for simulateCup. The rules test opens the started screen through SimGames.start and matches the
 * row count to the rules title array.
 */
package com.rennevan.simulateCup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.backend.socket.CupGame;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.activity.TransparentWithBallActivity;
import com.rennevan.gogoal.utils.ActivityJumpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jump 107 (the cup's history button) lists the champions the stand-in's cup played, newest first; jump 108 its rules. */
@RunWith(RobolectricTestRunner.class)
public class SimulateCupHistoryTest {

    @Test
    public void theHistoryListsThePastChampions() {
        SimGames.signIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityJumpUtils.jump(host, 107, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(TransparentWithBallActivity.class.getName(), intent.getComponent().getClassName());
        // Built directly rather than through SimGames.start, so this screen is not among those
        // closeScreens stops.
        Activity history = Robolectric.buildActivity(TransparentWithBallActivity.class, intent).setup().get();

        RecyclerView[] list = new RecyclerView[1];
        // The lambda stores the found list in the array for the lines after the wait; more than
        // one row must have loaded.
        SimGames.waitFor(() -> (list[0] = SimGames.list(history.getWindow().getDecorView())) != null
                && list[0].getAdapter().getItemCount() > 1);
        // RecyclerView creates its child rows only on layout, so it is measured and laid out at
        // 1080 by 1920 before getChildAt(0).
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 1080, 1920);
        TextView team = list[0].getChildAt(0).findViewById(R.id.item_bill_tv_team);
        // Unlike historyAndRules, this expects the exact newest champion, not one of the two
        // newest.
        assertEquals(CupGame.history("simulateCup").get(0).get("team").getAsString(), team.getText().toString());
    }

    @Test
    public void theRulesButtonListsTheCupsRules() {
        SimGames.signIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityJumpUtils.jump(host, 108, null);
        Activity rules = SimGames.start(host);
        RecyclerView[] list = new RecyclerView[1];
        SimGames.waitFor(() -> (list[0] = SimGames.list(rules.getWindow().getDecorView())) != null && list[0].getAdapter() != null
                && list[0].getAdapter().getItemCount() == rules.getResources().getStringArray(R.array.rules_world_cup_title).length);
    }
}
