/*
 * Builds one tab per page of a ViewPager's adapter, keeps the tabs' selected look in step with the
 * pager, and shows a count badge on each tab from the global BadgeModel. Call setData before
 * setViewPager, because setViewPager fills every badge at once and page 0's count depends on the
 * task model. updateBadge does nothing until setViewPager has added the tabs. A tap on another tab
 * moves the pager, and a tap on the current tab goes to the listener. Every page change restyles
 * the tabs and is passed on to the listener too.
 */
package com.rennevan.task.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.BadgeModel;
import com.rennevan.task.adapter.TaskPagerAdapter;
import com.rennevan.task.model.TaskModel;

/**
 * The task centre's tabs, one per page, each with a badge counting the claimable missions of its
 * list (page 0: new-user or daily missions, page 1: growth missions).
 */
public class TaskPagerSlidingTabStripExtends extends LinearLayout {

    private ViewPager mPager;
    private TaskModel mTaskModel;
    private TabClickListener mTabClickListener;

    public TaskPagerSlidingTabStripExtends(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setData(TaskModel taskModel) {
        mTaskModel = taskModel;
    }

    public void setTabClickListener(TabClickListener tabClickListener) {
        mTabClickListener = tabClickListener;
    }

    /**
     * The pager must already have its adapter. removeAllViews lets a repeated call rebuild the
     * tabs from scratch.
     */
    public void setViewPager(ViewPager pager) {
        mPager = pager;
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied to a final local so that each click lambda captures its own tab index.
            final int position = i;
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.item_task_tab, this, false);
            ((TextView) tab.findViewById(R.id.task_tab_tv_title)).setText(adapter.getPageTitle(i));
            tab.setOnClickListener(v -> {
                // A tap on the tab already shown does not move the pager and so would raise no
                // page change; it is reported separately so the caller can react, for example by
                // scrolling its list.
                if (mPager.getCurrentItem() == position) {
                    if (mTabClickListener != null) mTabClickListener.onTabClickCurrentListener(position);
                } else {
                    mPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the strip evenly; with two pages, each tab takes half
            // the width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            // Runs only after addView, because updateBadge bounds-checks the position against
            // getChildCount and would skip a tab not yet added.
            updateBadge(i);
        }
        // onPageSelected fires both for swipes and for setCurrentItem from a tab tap, so both
        // paths are restyled here.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
                if (mTabClickListener != null) mTabClickListener.onTabSelectorListener(position);
            }
        });
        // Styles the starting selection, because no onPageSelected fires for the page the pager
        // already shows.
        updateTabs(pager.getCurrentItem());
    }

    private void updateTabs(int selected) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            TextView title = tab.findViewById(R.id.task_tab_tv_title);
            tab.setSelected(i == selected);
            title.setTextColor(i == selected ? Color.WHITE : Color.parseColor("#b9b5ff"));
            title.setTypeface(i == selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    /**
     * Shows the badge of one tab from the shared BadgeModel; a count of 0 hides it.
     */
    public void updateBadge(int position) {
        if (position < 0 || position >= getChildCount()) return;
        TextView badge = getChildAt(position).findViewById(R.id.task_tab_tv_badge);
        // With a TaskPagerAdapter, the tab position maps to a page kind through getPage; with any
        // other adapter the position is used as is. For example, if getPage(0) returns 1, tab 0
        // shows the growth count.
        int page = mPager.getAdapter() instanceof TaskPagerAdapter ? ((TaskPagerAdapter) mPager.getAdapter()).getPage(position) : position;
        int count = 0;
        if (BadgeModel.getBadgeModel() != null && BadgeModel.getBadgeModel().getData() != null) {
            BadgeModel.DataBean data = BadgeModel.getBadgeModel().getData();
            if (page == 0) {
                // The new-user count is chosen only when the task model has a non-empty newUser
                // list; with no model set, page 0 shows the daily count.
                boolean newUser = mTaskModel != null && mTaskModel.getData().getNewUser() != null && !mTaskModel.getData().getNewUser().isEmpty();
                count = newUser ? data.getNewMissinoNum() : data.getDayMissionNum();
            } else if (page == 1) {
                count = data.getGrowMissionNum();
            }
        }
        // A missing BadgeModel or its data, or any page other than 0 or 1, leaves count at 0,
        // which hides the badge.
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public interface TabClickListener {
        void onTabSelectorListener(int currentPosition);

        void onTabClickCurrentListener(int position);
    }
}
