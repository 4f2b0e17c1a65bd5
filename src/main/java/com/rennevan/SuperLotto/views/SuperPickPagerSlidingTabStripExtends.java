/*
 * Puts one text tab per ViewPager page into a horizontal LinearLayout inside this scroll view and
 * keeps the two in step. Tapping a tab sets the pager's current item. The pager's page-change
 * listener calls updateTabs, which restyles every tab and scrolls the chosen one toward the
 * centre. setViewPager needs a pager that already has its adapter, and the tab titles come from
 * getPageTitle.
 */
package com.rennevan.SuperLotto.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * A row of tabs, one per page of a ViewPager, titled by the adapter's page titles. Tapping a tab
 * shows its page; the tab of the shown page is highlighted.
 */
public class SuperPickPagerSlidingTabStripExtends extends HorizontalScrollView {

    private final LinearLayout mTabsContainer;
    private ViewPager mPager;

    public SuperPickPagerSlidingTabStripExtends(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill-viewport stretches the container to at least the scroll view's width, so the
        // weighted tabs share the full width whenever they fit.
        setFillViewport(true);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        mPager = pager;
        mTabsContainer.removeAllViews();
        // getAdapter is null until the pager has an adapter, and adapter.getCount() would then
        // throw NullPointerException.
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(16);
            tab.setOnClickListener(v -> mPager.setCurrentItem(position));
            // Each tab gets a 44dp base width plus weight 1, so leftover width is shared equally.
            // For example, three tabs in a 360dp strip each get 44 + (360 - 132) / 3 = 120dp.
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 44), LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
        // The listener fires only on later page changes, so the initial page is styled here.
        updateTabs(pager.getCurrentItem());
    }

    private void updateTabs(int selected) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setSelected(i == selected);
            tab.setTextColor(i == selected ? Color.parseColor("#0194ff") : Color.parseColor("#2e2645"));
            tab.setTypeface(i == selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        View selectedTab = mTabsContainer.getChildAt(selected);
        if (selectedTab != null) {
            // Centres the chosen tab. With left 300, tab width 100 and strip width 400, the target
            // is 300 - (400 - 100) / 2 = 150. A negative target, as for the first tab, is clamped
            // to 0 by the scroll view.
            smoothScrollTo(selectedTab.getLeft() - (getWidth() - selectedTab.getWidth()) / 2, 0);
        }
    }
}
