/*
 * Binds the simple dialog's tip text and button, sending confirm clicks to confirm and close
 * clicks to close through debounced listeners. The two clickable views are kept here only so
 * unbind can detach their listeners. unbind throws if the bindings were already cleared.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class SimpleDialog_ViewBinding implements Unbinder {
  private SimpleDialog target;

  private View confirmView;

  private View closeView;

  public SimpleDialog_ViewBinding(SimpleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SimpleDialog_ViewBinding(final SimpleDialog target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'tvBtn' and method 'confirm'");
    // iv_confirm must be a TextView in the layout, or the cast throws an IllegalStateException
    // naming tvBtn.
    target.tvBtn = Utils.castView(view, R.id.iv_confirm, "field 'tvBtn'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    // The close view gets no field and may be any view type, since only a listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    SimpleDialog target = this.target;
    // The first unbind nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.tvBtn = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
