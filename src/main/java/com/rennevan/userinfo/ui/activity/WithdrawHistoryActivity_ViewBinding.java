/*
 * Binds the withdrawal history screen's seven fields to views found by id, and attaches a
 * debounced click listener to the back button that calls onViewClicked(). unbind clears those
 * fields and removes the listener, and calling it a second time throws.
 */
package com.rennevan.userinfo.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;

public class WithdrawHistoryActivity_ViewBinding implements Unbinder {
  private WithdrawHistoryActivity target;

  private View mBtnBackView;

  /**
   * Uses the window's decor view, so setContentView must already have run.
   */
  public WithdrawHistoryActivity_ViewBinding(WithdrawHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each typed lookup throws if the id is missing or the view has another type, so layout
   * mismatches surface at bind time.
   */
  public WithdrawHistoryActivity_ViewBinding(final WithdrawHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.withdrawTvTypeTip = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_type_tip, "field 'withdrawTvTypeTip'", TextView.class);
    target.withdrawTvAmountTip = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_amount_tip, "field 'withdrawTvAmountTip'", TextView.class);
    target.withdrawHistoryRv = Utils.findRequiredViewAsType(source, R.id.withdraw_history_rv, "field 'withdrawHistoryRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.withdraw_record_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    target.mBtnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'mBtnShare'", TextView.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", RelativeLayout.class);
    // The back button has no field on the screen. It is kept in mBtnBackView only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    mBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawHistoryActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawTvTypeTip = null;
    target.withdrawTvAmountTip = null;
    target.withdrawHistoryRv = null;
    target.mRefreshLayout = null;
    target.includeStateLayout = null;
    target.mBtnShare = null;
    target.mLayoutRoot = null;

    // Removing the listener drops its captured reference to the activity.
    mBtnBackView.setOnClickListener(null);
    mBtnBackView = null;
  }
}
