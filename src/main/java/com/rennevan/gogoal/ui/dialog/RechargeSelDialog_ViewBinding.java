/*
 * Wires RechargeSelDialog's fields and its onViewClicked handler to the views of its layout, found
 * by id under the dialog window's decor view. The title, list, button and loading layer are stored
 * in the dialog's fields, while the close icon only gets a click listener and no field. unbind
 * clears the fields and both listeners and may be called only once.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class RechargeSelDialog_ViewBinding implements Unbinder {
  private RechargeSelDialog target;

  private View btnView;
  private View closeView;

  @UiThread
  public RechargeSelDialog_ViewBinding(RechargeSelDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeSelDialog_ViewBinding(final RechargeSelDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not of the expected
    // class.
    target.dialogRechargeSelHTitle = Utils.findRequiredViewAsType(source, R.id.dialog_recharge_sel_h_title, "field 'dialogRechargeSelHTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.dialog_recharge_sel_rv, "field 'mRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_recharge_sel_btn, "field 'dialogRechargeSelBtn' and method 'onViewClicked'");
    target.dialogRechargeSelBtn = Utils.castView(view, R.id.dialog_recharge_sel_btn, "field 'dialogRechargeSelBtn'", TextView.class);
    btnView = view;
    // Both listeners forward to the same onViewClicked, which tells the close icon and the button
    // apart by view id; debouncing drops a second tap that arrives before the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'mLayoutLoading'", RelativeLayout.class);
    // The close view is kept only in closeView, so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.dialog_iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeSelDialog target = this.target;
    // Clearing target first makes a second call fail here, instead of working on fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogRechargeSelHTitle = null;
    target.mRv = null;
    target.dialogRechargeSelBtn = null;
    target.mLayoutLoading = null;

    btnView.setOnClickListener(null);
    btnView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
