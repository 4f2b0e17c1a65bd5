/*
 * Checks the task tab strip on its own, with no server. The badge model is set to daily 2 and
 * growth 0, and the strip is bound to a two-page pager. The first tab must then show "2", the
 * second tab's badge must be hidden, and a tap on the second tab must move the pager. The pager's
 * adapter only gives a count and titles, since the strip reads nothing more.
 */
package com.rennevan.task;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.BadgeModel;
import com.rennevan.task.model.TaskModel;
import com.rennevan.task.ui.views.TaskPagerSlidingTabStripExtends;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A plain Application replaces the app's own Application class, so that class's startup does not
 * run for this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskTabsTest {

    @Test
    public void eachTabCountsTheClaimableMissionsOfItsList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson reads the unquoted keys here. dayMissionNum 2 and growMissionNum 0 drive the two
        // badges checked below.
        BadgeModel.setBadgeModel(new Gson().fromJson("{data:{dayMissionNum:2,growMissionNum:0,newMissinoNum:5}}", BadgeModel.class));
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Daily" : "Growth";
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page's object is just its position. It never matches a view, which the tab
                // strip does not need.
                return position;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // No view is ever a page, so the pager attaches no page content.
                return false;
            }
        });
        TaskPagerSlidingTabStripExtends tabs = new TaskPagerSlidingTabStripExtends(activity, null);
        // The strip gets its data, with an empty newUser list, before the pager is attached.
        tabs.setData(new Gson().fromJson("{data:{newUser:[]}}", TaskModel.class));
        tabs.setViewPager(pager);

        TextView daily = tabs.getChildAt(0).findViewById(R.id.task_tab_tv_badge);
        assertEquals("2", daily.getText().toString());
        // A growth count of 0 hides the second badge entirely instead of showing "0".
        assertEquals(View.GONE, tabs.getChildAt(1).findViewById(R.id.task_tab_tv_badge).getVisibility());

        tabs.getChildAt(1).performClick();
        // Tapping the second tab moves the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
    }
}
