/*
 * Binds ItemsNotEnoughDialog's tips text field and routes its close and confirm images to close()
 * and confirm(). The clickable views are kept in fields so unbind can detach their listeners.
 * unbind may run only once and throws on a repeat call.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class ItemsNotEnoughDialog_ViewBinding implements Unbinder {
  private ItemsNotEnoughDialog target;

  private View view7f090633;

  private View view7f090637;

  public ItemsNotEnoughDialog_ViewBinding(ItemsNotEnoughDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ItemsNotEnoughDialog_ViewBinding(final ItemsNotEnoughDialog target, View source) {
    this.target = target;

    View view;
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view7f090633 = view;
    // The debouncing listener drops a click that arrives while another is still being handled, so
    // a double tap cannot dismiss or navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm, "method 'confirm'");
    view7f090637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    ItemsNotEnoughDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;

    // Removing the listeners stops the views from keeping a reference to the dialog through the
    // anonymous classes.
    view7f090633.setOnClickListener(null);
    view7f090633 = null;
    view7f090637.setOnClickListener(null);
    view7f090637 = null;
  }
}
