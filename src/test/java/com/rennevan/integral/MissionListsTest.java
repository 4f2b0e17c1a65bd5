/*
 * Checks the item count of MyMissionAdapter in its collapsed and expanded states, using four
 * missions that Gson parses from lenient JSON.
 */
package com.rennevan.integral;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.rennevan.gogoal.model.MissionsModel;
import com.rennevan.integral.adapter.MyMissionAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MissionListsTest {

    @Test
    public void collapsedListShowsTheFirstAndTheRunningMissionsOnly() {
        MissionsModel.DataBean data = new Gson().fromJson("{userMissions:[{appConfigId:1,status:1},{appConfigId:2,status:0},"
                + "{appConfigId:3,status:2},{appConfigId:4,status:0}]}", MissionsModel.DataBean.class);
        MyMissionAdapter adapter = new MyMissionAdapter(RuntimeEnvironment.getApplication(), data.getUserMissions(), 1);
        adapter.setStatus(1);
        // With setStatus(1), three of the four missions are listed; setStatus(2) lists all four.
        assertEquals(3, adapter.getItemCount());
        adapter.setStatus(2);
        assertEquals(4, adapter.getItemCount());
        // Stops the countdown timers the adapter runs, so none outlives the test.
        adapter.cancelCountDownTimer();
    }
}
