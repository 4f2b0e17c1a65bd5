/*
 * Connects EarningDailyDialog's fields to the views with matching ids under a root view. Its view,
 * share and close buttons call onViewClicked through debouncing listeners. unbind nulls the
 * fields, removes those three listeners, and throws if called twice.
 */
package com.rennevan.userinfo.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class EarningDailyDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; null afterwards means the bindings are cleared.
   */
  private EarningDailyDialog target;

  /**
   * The close, view and share views are kept only so unbind can remove their listeners.
   */
  private View view7f090209;

  private View view7f09020e;

  private View view7f09020b;

  public EarningDailyDialog_ViewBinding(EarningDailyDialog target) {
    // Relies on the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EarningDailyDialog_ViewBinding(final EarningDailyDialog target, View source) {
    this.target = target;

    View view;
    target.dialogEarningIv = Utils.findRequiredViewAsType(source, R.id.dialog_earning_iv, "field 'dialogEarningIv'", ImageView.class);
    target.dialogEarningTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_earning_tv_title, "field 'dialogEarningTvTitle'", TextView.class);
    target.dialogEarningTvNum = Utils.findRequiredViewAsType(source, R.id.dialog_earning_tv_num, "field 'dialogEarningTvNum'", TextView.class);
    // A missing view makes the lookup throw, naming both the field and the click method in its
    // message.
    view = Utils.findRequiredView(source, R.id.dialog_earning_view, "field 'dialogEarningView' and method 'onViewClicked'");
    target.dialogEarningView = Utils.castView(view, R.id.dialog_earning_view, "field 'dialogEarningView'", TextView.class);
    view7f09020e = view;
    // Repeated taps delivered before the first click finishes are dropped, so sharing cannot open
    // two dialogs at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_earning_share, "field 'dialogEarningShare' and method 'onViewClicked'");
    target.dialogEarningShare = Utils.castView(view, R.id.dialog_earning_share, "field 'dialogEarningShare'", TextView.class);
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogEarningLayout = Utils.findRequiredViewAsType(source, R.id.dialog_earning_layout, "field 'dialogEarningLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_earning_iv_close, "field 'dialogEarningIvClose' and method 'onViewClicked'");
    target.dialogEarningIvClose = Utils.castView(view, R.id.dialog_earning_iv_close, "field 'dialogEarningIvClose'", ImageView.class);
    view7f090209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EarningDailyDialog target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogEarningIv = null;
    target.dialogEarningTvTitle = null;
    target.dialogEarningTvNum = null;
    target.dialogEarningView = null;
    target.dialogEarningShare = null;
    target.dialogEarningLayout = null;
    target.dialogEarningIvClose = null;

    // Clearing the listeners stops the views from holding the dialog after unbinding.
    view7f09020e.setOnClickListener(null);
    view7f09020e = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
    view7f090209.setOnClickListener(null);
    view7f090209 = null;
  }
}
