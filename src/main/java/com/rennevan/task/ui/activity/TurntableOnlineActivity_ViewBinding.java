/*
 * Binds the turntable screen's views to fields on TurntableOnlineActivity and routes its clicks.
 * The constructor looks up twenty-one views in source and stores twenty of them on the activity.
 * Four views (the error layout, back, start and spin) get debounced listeners that all call
 * onViewClicked with the clicked view. Every bound id must exist in source with the expected type,
 * or the constructor throws. unbind must come after the constructor and may run once: it clears
 * the activity reference first, then nulls every field it set and removes the four listeners.
 */
package com.rennevan.task.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.rennevan.gogoal.R;

public class TurntableOnlineActivity_ViewBinding implements Unbinder {
  private TurntableOnlineActivity target;

  /**
   * These four references exist only so unbind can detach the listeners; the spin button has no
   * activity field, so its reference here is its only handle.
   */
  private View view_btn_back;
  private View view_turntalbe_btn_start;
  private View view_turntable_btn_spin;
  private View view_include_error_layout;

  public TurntableOnlineActivity_ViewBinding(final TurntableOnlineActivity target, View source) {
    this.target = target;

    View view;
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", RelativeLayout.class);
    // The error layout is both a field and a click target; the description names both, so a failed
    // lookup reports which binding needed the view.
    view = Utils.findRequiredView(source, R.id.include_error_layout, "field 'mLayoutError' and method 'onViewClicked'");
    // castView throws at bind time if the view at this id is not a RelativeLayout, instead of
    // failing later where the field is used.
    target.mLayoutError = Utils.castView(view, R.id.include_error_layout, "field 'mLayoutError'", RelativeLayout.class);
    view_include_error_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
    target.mIvAppStore = Utils.findRequiredViewAsType(source, R.id.iv_share_app_store, "field 'mIvAppStore'", ImageView.class);
    target.mIvGooglePlay = Utils.findRequiredViewAsType(source, R.id.iv_share_google_play, "field 'mIvGooglePlay'", ImageView.class);
    target.mTvSpinTime = Utils.findRequiredViewAsType(source, R.id.turntable_tv_spin_time, "field 'mTvSpinTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view_btn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id must match the layout resource exactly, or findRequiredView throws.
    view = Utils.findRequiredView(source, R.id.turntalbe_btn_start, "field 'mBtnStart' and method 'onViewClicked'");
    target.mBtnStart = Utils.castView(view, R.id.turntalbe_btn_start, "field 'mBtnStart'", TextView.class);
    view_turntalbe_btn_start = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvWheel = Utils.findRequiredViewAsType(source, R.id.turntalbe_iv_wheel, "field 'mIvWheel'", ImageView.class);
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.turntable_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    // mBtnContainer is taken as a plain View, so no type check is done for it.
    target.mBtnContainer = Utils.findRequiredView(source, R.id.turntable_btn_container, "field 'mBtnContainer'");
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'mStateLayout'", RelativeLayout.class);
    target.mIvAdvert = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'mIvAdvert'", ImageView.class);
    target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", ImageView.class);
    target.mShareTvCode = Utils.findRequiredViewAsType(source, R.id.share_tv_code, "field 'mShareTvCode'", TextView.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'mShareLayout'", RelativeLayout.class);
    target.mShareTvTitle = Utils.findRequiredViewAsType(source, R.id.share_tv_title_1, "field 'mShareTvTitle'", TextView.class);
    target.mShareTvTips = Utils.findRequiredViewAsType(source, R.id.share_tv_tips_1, "field 'mShareTvTips'", TextView.class);
    target.mShareTvEarn = Utils.findRequiredViewAsType(source, R.id.share_tv_earn, "field 'mShareTvEarn'", TextView.class);
    target.mShareLayout1 = Utils.findRequiredViewAsType(source, R.id.share_layout_1, "field 'mShareLayout1'", RelativeLayout.class);
    // Only a listener is bound for the spin button; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.turntable_btn_spin, "method 'onViewClicked'");
    view_turntable_btn_spin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TurntableOnlineActivity target = this.target;
    // Because target is nulled before anything else, a second call throws here instead of touching
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRoot = null;
    target.mLayoutError = null;
    target.includeProgressLoading = null;
    target.mIvAppStore = null;
    target.mIvGooglePlay = null;
    target.mTvSpinTime = null;
    target.btnBack = null;
    target.mBtnStart = null;
    target.mIvWheel = null;
    target.mLayoutMain = null;
    target.mBtnContainer = null;
    target.mStateLayout = null;
    target.mIvAdvert = null;
    target.mIvTopBg = null;
    target.mShareTvCode = null;
    target.mShareLayout = null;
    target.mShareTvTitle = null;
    target.mShareTvTips = null;
    target.mShareTvEarn = null;
    target.mShareLayout1 = null;

    // Removing the listeners ends the views' hold on the activity, which the anonymous listeners
    // capture.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_turntalbe_btn_start.setOnClickListener(null);
    view_turntalbe_btn_start = null;
    view_turntable_btn_spin.setOnClickListener(null);
    view_turntable_btn_spin = null;
    view_include_error_layout.setOnClickListener(null);
    view_include_error_layout = null;
  }
}
