/*
 * Wires the tips dialog's layout to its fields and clicks. The constructor looks up the title,
 * content and confirm views in source and stores them on the dialog, and it sends clicks on both
 * confirm and close to the dialog's onClick. unbind undoes this once by clearing those fields and
 * detaching both listeners, so it must come after the constructor and run at most one time.
 */
package com.rennevan.integral.ui.dialog;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.rennevan.gogoal.R;

public class IntegralTipsDialog_ViewBinding implements Unbinder {
  private IntegralTipsDialog target;

  /**
   * Kept only so unbind can remove the listeners; the close button has no field on the dialog.
   */
  private View view_btn_close;
  private View view_btn_confirm;

  public IntegralTipsDialog_ViewBinding(final IntegralTipsDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // findRequiredView throws IllegalStateException naming this description when the id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", TextView.class);
    view_btn_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    view_btn_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralTipsDialog target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mBtnConfirm = null;

    view_btn_close.setOnClickListener(null);
    view_btn_close = null;
    view_btn_confirm.setOnClickListener(null);
    view_btn_confirm = null;
  }
}
