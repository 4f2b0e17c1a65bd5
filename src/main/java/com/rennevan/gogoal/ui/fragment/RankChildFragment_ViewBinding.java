/*
 * Fills RankChildFragment's two tab labels, its tab layout and its pager from the inflated layout.
 * Clicks on both labels go to the one onViewClicked method, which gets the clicked view and so can
 * tell the two labels apart. unbind() clears the fields and both listeners, and it throws if
 * called twice.
 */
package com.rennevan.gogoal.ui.fragment;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.rennevan.gogoal.R;

/**
 * Binds the views and clicks of RankChildFragment (the code ButterKnife's processor writes).
 */
public class RankChildFragment_ViewBinding implements Unbinder {
    private RankChildFragment target;
    /**
     * view0 and view1 hold the two clickable labels so that unbind() can remove their listeners.
     */
    private View view0;
    private View view1;

    public RankChildFragment_ViewBinding(final RankChildFragment target, View source) {
        this.target = target;
        View view;
        target.mTabTotalWinning = Utils.findRequiredViewAsType(source, R.id.rank_tab_total_winning, "field 'mTabTotalWinning'", TextView.class);
        // This label's id has a mission prefix, unlike its rank-prefixed sibling; the quoted name
        // is used only in error messages.
        target.mTabWinRate = Utils.findRequiredViewAsType(source, R.id.mission_tab_win_rate, "field 'mTabWinRate'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        // Looks up the same id as the mTabTotalWinning field, so this label is both a bound field
        // and a click source.
        view = Utils.findRequiredView(source, R.id.rank_tab_total_winning, "method 'onViewClicked'");
        view0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Uses the same handler as the first label; p0 tells the fragment which label was clicked.
        view = Utils.findRequiredView(source, R.id.mission_tab_win_rate, "method 'onViewClicked'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RankChildFragment target = this.target;
        // The target is copied to a local and the field nulled first, so a repeated call fails
        // here before it touches any cleared view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabTotalWinning = null;
        target.mTabWinRate = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
    }
}
