/*
 * Connects IntegralActivity's view fields to the views in its layout and sends clicks on four of
 * them to the activity's click method. The constructor looks up each id in a source view, casts it
 * to the field's type, and keeps the clickable views so their listeners can be detached later.
 * unbind reverses all of this: it clears the fields, removes the listeners and forgets the target,
 * so a second call fails.
 */
package com.rennevan.integral.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.IndexView;
import com.youth.banner.Banner;

public class IntegralActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run. That is how a repeated unbind is detected.
     */
    private IntegralActivity target;

    /**
     * These views are kept only so unbind can detach the listeners set on them.
     */
    private View viewBtnBack;
    private View viewHowToEarnCash;
    private View viewMyMissionMore;
    private View viewCashContainer;

    public IntegralActivity_ViewBinding(IntegralActivity target) {
        // With no source view given, ids are searched in the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
        this.target = target;

        // A missing id or wrong view type stops binding with an exception naming the field.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ViewGroup.class);

        View view;
        // The description names both the field and the click method, so an error message shows
        // each use of the id.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'click'");
        target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
        viewBtnBack = view;
        // The debouncing listener drops rapid repeat clicks before passing the view on to click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        target.mTopCashTv = Utils.findRequiredViewAsType(source, R.id.top_cash_tv, "field 'mTopCashTv'", TextView.class);

        target.mBanner = Utils.findRequiredViewAsType(source, R.id.integral_banner, "field 'mBanner'", Banner.class);

        target.mBannerIndexView = Utils.findRequiredViewAsType(source, R.id.integral_banner_index_view, "field 'mBannerIndexView'", IndexView.class);

        view = Utils.findRequiredView(source, R.id.how_to_earn_cash_container, "field 'mHowToEarnCashContainer' and method 'click'");
        target.mHowToEarnCashContainer = Utils.castView(view, R.id.how_to_earn_cash_container, "field 'mHowToEarnCashContainer'", ViewGroup.class);
        viewHowToEarnCash = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        target.mMyMissionContainer = Utils.findRequiredViewAsType(source, R.id.my_mission_container, "field 'mMyMissionContainer'", ViewGroup.class);

        target.mExclusiveRv = Utils.findRequiredViewAsType(source, R.id.exclusive_rv, "field 'mExclusiveRv'", RecyclerView.class);

        target.mMyMissionRV = Utils.findRequiredViewAsType(source, R.id.my_mission_rv, "field 'mMyMissionRV'", RecyclerView.class);

        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);

        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);

        // Plain View fields need no cast, so only the required lookup is done.
        target.mViewTopBg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'mViewTopBg'");

        target.mGuideView = Utils.findRequiredView(source, R.id.guide_view, "field 'mGuideView'");

        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'mStateLayout'", RelativeLayout.class);

        target.mContentContainer = Utils.findRequiredView(source, R.id.content_container, "field 'mContentContainer'");

        target.mExclusiveContainer = Utils.findRequiredViewAsType(source, R.id.exclusive_container, "field 'mExclusiveContainer'", ViewGroup.class);

        view = Utils.findRequiredView(source, R.id.my_mission_more, "field 'mMyMissionMore' and method 'click'");
        target.mMyMissionMore = Utils.castView(view, R.id.my_mission_more, "field 'mMyMissionMore'", TextView.class);
        viewMyMissionMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        target.mMoreContainer = Utils.findRequiredViewAsType(source, R.id.more_container, "field 'mMoreContainer'", ViewGroup.class);

        target.mTvLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_tv_loading, "field 'mTvLoading'", TextView.class);

        // cash_container has no field. It is looked up only to receive clicks.
        view = Utils.findRequiredView(source, R.id.cash_container, "method 'click'");
        viewCashContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IntegralActivity target = this.target;
        // Calling unbind twice is refused instead of clearing already-null fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each field is nulled so the activity no longer holds its views after unbinding.
        target.mContainer = null;
        target.mBtnBack = null;
        target.mTopCashTv = null;
        target.mBanner = null;
        target.mBannerIndexView = null;
        target.mHowToEarnCashContainer = null;
        target.mMyMissionContainer = null;
        target.mExclusiveRv = null;
        target.mMyMissionRV = null;
        target.mScrollView = null;
        target.mIvBg = null;
        target.mViewTopBg = null;
        target.mGuideView = null;
        target.mStateLayout = null;
        target.mContentContainer = null;
        target.mExclusiveContainer = null;
        target.mMyMissionMore = null;
        target.mMoreContainer = null;
        target.mTvLoading = null;

        // Removing the listeners drops the only references these views hold back to the activity
        // through click.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewHowToEarnCash.setOnClickListener(null);
        viewHowToEarnCash = null;
        viewMyMissionMore.setOnClickListener(null);
        viewMyMissionMore = null;
        viewCashContainer.setOnClickListener(null);
        viewCashContainer = null;
    }
}
