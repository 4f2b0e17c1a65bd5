/*
 * Binds the views of a TaskActivity into its fields and sends clicks on the back layout to its
 * onViewClicked, then undoes both in unbind. The constructor must run after the activity's content
 * view is set, because every lookup is required and fails if its view is absent. unbind may run
 * once; it releases the target, the bound fields and the saved click view.
 */
package com.rennevan.task.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView2;
import com.rennevan.task.ui.views.TaskPagerSlidingTabStripExtends;

public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  /**
   * Holds the back-layout view so unbind can detach its click listener after the target's fields
   * are cleared.
   */
  private View view7f0900d7;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity layout.
   */
  public TaskActivity_ViewBinding(TaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view has the wrong type, stopping the constructor at that point.
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.task_sliding_tab, "field 'mSlidingTab'", TaskPagerSlidingTabStripExtends.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.task_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.task_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'mStateLayout'", RelativeLayout.class);
    target.mReserveLayout = Utils.findRequiredViewAsType(source, R.id.reserve_layout, "field 'mReserveLayout'", RelativeLayout.class);
    target.mReserveStar1 = Utils.findRequiredViewAsType(source, R.id.reserve_star_1, "field 'mReserveStar1'", ImageView.class);
    target.mReserveStar2 = Utils.findRequiredViewAsType(source, R.id.reserve_star_2, "field 'mReserveStar2'", ImageView.class);
    target.mReserveStar3 = Utils.findRequiredViewAsType(source, R.id.reserve_star_3, "field 'mReserveStar3'", ImageView.class);
    target.tvReserve = Utils.findRequiredViewAsType(source, R.id.tv_reserve, "field 'tvReserve'", StrokeTextView2.class);
    // These two are bound as plain View, so no type check is applied to them.
    target.mCashView = Utils.findRequiredView(source, R.id.cash_view, "field 'mCashView'");
    target.mCoinView = Utils.findRequiredView(source, R.id.coin_view, "field 'mCoinView'");
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view7f0900d7 = view;
    // The debouncing listener drops a repeat click that arrives before it re-arms, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskActivity target = this.target;
    // A second unbind call fails here instead of clearing already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTab = null;
    target.mViewPager = null;
    target.mRefreshLayout = null;
    target.mStateLayout = null;
    target.mReserveLayout = null;
    target.mReserveStar1 = null;
    target.mReserveStar2 = null;
    target.mReserveStar3 = null;
    target.tvReserve = null;
    target.mCashView = null;
    target.mCoinView = null;

    // The listener is removed through the saved reference, because the target no longer holds this
    // view.
    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
  }
}
