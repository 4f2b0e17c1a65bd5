/*
 * Binds RefreshListWithBgFragment's view fields to the views of an inflated layout and clears them
 * again. The constructor looks up each field's view by id in the source view and assigns it to the
 * fragment. unbind nulls the same fields and clears the stored target, so a second call fails
 * instead of silently doing nothing.
 */
package com.rennevan.gogoal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;

public class RefreshListWithBgFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null to detect repeat calls.
   */
  private RefreshListWithBgFragment target;

  public RefreshListWithBgFragment_ViewBinding(RefreshListWithBgFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field from the description string in the message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    // The includeEmptyTvHint field is bound to the include_empty_tv_title id.
    target.includeEmptyTvHint = Utils.findRequiredViewAsType(source, R.id.include_empty_tv_title, "field 'includeEmptyTvHint'", TextView.class);
    target.includeEmptyLayout = Utils.findRequiredViewAsType(source, R.id.include_empty_layout, "field 'includeEmptyLayout'", LinearLayout.class);
    target.includeErrorTvHint = Utils.findRequiredViewAsType(source, R.id.include_error_tv_hint, "field 'includeErrorTvHint'", TextView.class);
    target.includeErrorLayoutError = Utils.findRequiredViewAsType(source, R.id.include_error_layout_error, "field 'includeErrorLayoutError'", LinearLayout.class);
    target.includeErrorBtnRetryTwo = Utils.findRequiredViewAsType(source, R.id.include_error_btn_retry_two, "field 'includeErrorBtnRetryTwo'", TextView.class);
    target.includeErrorLayoutNoNetwork = Utils.findRequiredViewAsType(source, R.id.include_error_layout_no_network, "field 'includeErrorLayoutNoNetwork'", RelativeLayout.class);
    target.includeErrorLayout = Utils.findRequiredViewAsType(source, R.id.include_error_layout, "field 'includeErrorLayout'", RelativeLayout.class);
    target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RefreshListWithBgFragment target = this.target;
    // Guards against double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard holds even if a later line throws.
    this.target = null;

    // Nulling the references lets the destroyed view hierarchy be collected while the fragment
    // object lives on.
    target.rvList = null;
    target.srlLayout = null;
    target.includeEmptyTvHint = null;
    target.includeEmptyLayout = null;
    target.includeErrorTvHint = null;
    target.includeErrorLayoutError = null;
    target.includeErrorBtnRetryTwo = null;
    target.includeErrorLayoutNoNetwork = null;
    target.includeErrorLayout = null;
    target.includeProgressLoading = null;
    target.includeStateLayout = null;
  }
}
