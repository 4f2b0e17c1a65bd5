/*
 * Binds the draw-results screen's views into its activity. Seven views are looked up by id under a
 * root view and stored in the activity's fields, and clicks on the back control go to the
 * activity's no-argument onViewClicked. unbind reverses all of this and may run only once per
 * binding.
 */
package com.rennevan.treasure.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class TreasureDrawResultsActivity_ViewBinding implements Unbinder {
  private TreasureDrawResultsActivity target;

  private View viewBtnBack;

  /**
   * The window's decor view is the lookup root, so the activity's content view must already be set
   * when this runs.
   */
  public TreasureDrawResultsActivity_ViewBinding(TreasureDrawResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TreasureDrawResultsActivity_ViewBinding(final TreasureDrawResultsActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the layout has no view with
    // that id, so a renamed id shows up as soon as binding runs.
    target.mRvParticipants = Utils.findRequiredViewAsType(source, R.id.treasure_draw_results_rv_participants, "field 'mRvParticipants'", RecyclerView.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    target.mLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.layout_success, "field 'mLayoutSuccess'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.treasure_draw_results_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.treasure_draw_results_tv_index, "field 'mTvIndex'", TextView.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.treasure_draw_results_tv_source, "field 'mTvSource'", TextView.class);
    target.mTvIndexTitle = Utils.findRequiredViewAsType(source, R.id.treasure_draw_results_h_nasdaq_index, "field 'mTvIndexTitle'", TextView.class);
    // This control is bound only for its click handler and has no field. Its view is kept in
    // viewBtnBack so unbind can detach the listener.
    View view = Utils.findRequiredView(source, R.id.exchange_record_btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TreasureDrawResultsActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvParticipants = null;
    target.includeStateLayout = null;
    target.mLayoutSuccess = null;
    target.mTvTime = null;
    target.mTvIndex = null;
    target.mTvSource = null;
    target.mTvIndexTitle = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
