/*
 * Binds the turntable dialog's wheel, tip, loading, error and root views to its fields. Clicks
 * from the error layout, the close button, the spin button and the start button go to
 * onViewClicked, which dispatches on view id. unbind detaches those four listeners, nulls the
 * fields and can succeed only once.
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

public class TurntableAmazingDialog_ViewBinding implements Unbinder {
  private TurntableAmazingDialog target;

  private View view7f090476;

  private View view7f0900db;

  private View view7f090cde;

  private View view7f090ce5;

  /**
   * Looks views up from the dialog window's decor view, so the dialog's content must already be
   * set; TurntableAmazingDialog calls setContentView before ButterKnife.bind.
   */
  public TurntableAmazingDialog_ViewBinding(TurntableAmazingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TurntableAmazingDialog_ViewBinding(final TurntableAmazingDialog target, View source) {
    this.target = target;

    View view;
    target.mIvWheel = Utils.findRequiredViewAsType(source, R.id.turntalbe_iv_wheel, "field 'mIvWheel'", ImageView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.turntable_tv_tip, "field 'mTvTip'", TextView.class);
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.turntable_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
    // The error layout is both a field and a click source, so it is looked up once and cast, and
    // one instance serves both roles.
    view = Utils.findRequiredView(source, R.id.include_error_layout, "field 'mLayoutError' and method 'onViewClicked'");
    target.mLayoutError = Utils.castView(view, R.id.include_error_layout, "field 'mLayoutError'", RelativeLayout.class);
    view7f090476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", RelativeLayout.class);
    // Close, spin and start are only click sources; the target has no fields for them.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.turntable_btn_spin, "method 'onViewClicked'");
    view7f090cde = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.turntalbe_btn_start, "method 'onViewClicked'");
    view7f090ce5 = view;
    // Spin and start reach the same case in the handler, so either one begins a spin request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TurntableAmazingDialog target = this.target;
    // Rejects a second unbind once the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvWheel = null;
    target.mTvTip = null;
    target.mLayoutMain = null;
    target.includeProgressLoading = null;
    target.mLayoutError = null;
    target.mLayoutRoot = null;

    // Removing each listener stops these views from calling back into the dialog after unbind.
    view7f090476.setOnClickListener(null);
    view7f090476 = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090cde.setOnClickListener(null);
    view7f090cde = null;
    view7f090ce5.setOnClickListener(null);
    view7f090ce5 = null;
  }
}
