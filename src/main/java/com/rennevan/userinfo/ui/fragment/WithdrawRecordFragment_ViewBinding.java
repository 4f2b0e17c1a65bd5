/*
 * Connects WithdrawRecordFragment to its five layout views. The constructor looks each one up by
 * ID, checks its type and assigns it, throwing if any is missing. No listeners are attached, so
 * unbind only nulls those fields. It clears target first, so a second call throws
 * IllegalStateException.
 */
package com.rennevan.userinfo.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;

public class WithdrawRecordFragment_ViewBinding implements Unbinder {
  private WithdrawRecordFragment target;

  @UiThread
  public WithdrawRecordFragment_ViewBinding(WithdrawRecordFragment target, View source) {
    this.target = target;

    // Must run after the layout is inflated, as the fragment's onCreateView does before it creates
    // its presenter from these views.
    target.withdrawTvTypeTip = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_type_tip, "field 'withdrawTvTypeTip'", TextView.class);
    target.withdrawTvAmountTip = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_amount_tip, "field 'withdrawTvAmountTip'", TextView.class);
    target.withdrawHistoryRv = Utils.findRequiredViewAsType(source, R.id.withdraw_history_rv, "field 'withdrawHistoryRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.withdraw_record_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawTvTypeTip = null;
    target.withdrawTvAmountTip = null;
    target.withdrawHistoryRv = null;
    target.mRefreshLayout = null;
    target.includeStateLayout = null;
  }
}
