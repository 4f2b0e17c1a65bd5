/*
 * Binds sixteen views from a DailyFragment's inflated layout to that fragment's fields and
 * releases them again when unbind is called. The constructor looks up each id under the given root
 * view and casts it to the declared type. unbind drops every reference and marks the binding as
 * spent. Because each lookup is required, a layout that lacks one of these ids, or gives one a
 * different view type, makes construction throw instead of leaving that field null.
 */
package com.rennevan.gogoal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;

public class DailyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null on unbind and serves as the marker that the
   * binding has already been cleared.
   */
  private DailyFragment target;

  /**
   * source is the root view that every id is searched under. The fragment's fields are assigned in
   * order, so if a lookup throws, the fields before it stay set and the fields after it stay
   * unassigned.
   */
  public DailyFragment_ViewBinding(DailyFragment target, View source) {
    this.target = target;

    // The quoted field description is used only to build the error message when the view is
    // missing or has the wrong type.
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.fragment_daily_progress_view, "field 'mProgressView'", ProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.fragment_daily_tv_progress, "field 'mTvProgress'", TextView.class);
    target.mTvMax = Utils.findRequiredViewAsType(source, R.id.fragment_daily_tv_max, "field 'mTvMax'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.fragment_daily_rv, "field 'mRv'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_daily_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    // The field includeEmptyTvHint takes the view with id include_empty_tv_title, so renaming
    // either the id or the field means editing this line by hand.
    target.includeEmptyTvHint = Utils.findRequiredViewAsType(source, R.id.include_empty_tv_title, "field 'includeEmptyTvHint'", TextView.class);
    target.includeEmptyLayout = Utils.findRequiredViewAsType(source, R.id.include_empty_layout, "field 'includeEmptyLayout'", LinearLayout.class);
    target.includeErrorTvHint = Utils.findRequiredViewAsType(source, R.id.include_error_tv_hint, "field 'includeErrorTvHint'", TextView.class);
    target.includeErrorLayoutError = Utils.findRequiredViewAsType(source, R.id.include_error_layout_error, "field 'includeErrorLayoutError'", LinearLayout.class);
    target.includeErrorBtnRetryTwo = Utils.findRequiredViewAsType(source, R.id.include_error_btn_retry_two, "field 'includeErrorBtnRetryTwo'", TextView.class);
    target.includeErrorLayoutNoNetwork = Utils.findRequiredViewAsType(source, R.id.include_error_layout_no_network, "field 'includeErrorLayoutNoNetwork'", RelativeLayout.class);
    target.includeErrorLayout = Utils.findRequiredViewAsType(source, R.id.include_error_layout, "field 'includeErrorLayout'", RelativeLayout.class);
    target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
    target.mLayoutProgressItem = Utils.findRequiredViewAsType(source, R.id.daily_progress_item_progress_layout, "field 'mLayoutProgressItem'", LinearLayout.class);
    target.mLayoutPrizeItem = Utils.findRequiredViewAsType(source, R.id.daily_progress_item_prize_layout, "field 'mLayoutPrizeItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so the checks and the nulling below keep working
    // after the instance field has been cleared.
    DailyFragment target = this.target;
    // Calling unbind a second time throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so that the fragment no longer keeps references to views from
    // the layout it was bound to.
    target.mProgressView = null;
    target.mTvProgress = null;
    target.mTvMax = null;
    target.mRv = null;
    target.mRefresh = null;
    target.includeStateLayout = null;
    target.includeEmptyTvHint = null;
    target.includeEmptyLayout = null;
    target.includeErrorTvHint = null;
    target.includeErrorLayoutError = null;
    target.includeErrorBtnRetryTwo = null;
    target.includeErrorLayoutNoNetwork = null;
    target.includeErrorLayout = null;
    target.includeProgressLoading = null;
    target.mLayoutProgressItem = null;
    target.mLayoutPrizeItem = null;
  }
}
