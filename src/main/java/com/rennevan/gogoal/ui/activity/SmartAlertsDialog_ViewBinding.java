/*
 * Binds the SmartAlertsDialog's views: it looks up two text views and three clickable views inside
 * a source view and stores them on the dialog's fields. Clicks on the three clickable views all go
 * to the dialog's viewClick. unbind reverses this: it clears the fields, detaches the listeners
 * and drops the target, and it may run only once.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class SmartAlertsDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null is how a second unbind call is detected.
   */
  private SmartAlertsDialog target;

  /**
   * These view references are kept separately from the dialog's fields so that unbind can still
   * remove their listeners after the fields are nulled.
   */
  private View tvNotNowView;
  private View ivCoolBeansView;

  private View ivCloseView;

  /**
   * Uses the window's decor view as the search root, so the dialog's content must already be set
   * or the required lookups fail.
   */
  public SmartAlertsDialog_ViewBinding(SmartAlertsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartAlertsDialog_ViewBinding(final SmartAlertsDialog target, View source) {
    this.target = target;

    View view;
    target.smartAlerts = Utils.findRequiredViewAsType(source, R.id.smart_alerts, "field 'smartAlerts'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // A single lookup serves both the field and the click listener, and the description string
    // names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_not_now, "field 'tvNotNow' and method 'viewClick'");
    target.tvNotNow = Utils.castView(view, R.id.tv_not_now, "field 'tvNotNow'", TextView.class);
    tvNotNowView = view;
    // The debouncing listener filters rapid repeat taps before they reach viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cool_beans, "field 'tvCoolBeans' and method 'viewClick'");
    target.tvCoolBeans = Utils.castView(view, R.id.iv_cool_beans, "field 'tvCoolBeans'", TextView.class);
    ivCoolBeansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'viewClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmartAlertsDialog target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartAlerts = null;
    target.tvDesc = null;
    target.tvNotNow = null;
    target.tvCoolBeans = null;
    target.ivClose = null;

    // Removing the listeners stops these views from holding the dialog through the anonymous
    // listener classes.
    tvNotNowView.setOnClickListener(null);
    tvNotNowView = null;
    ivCoolBeansView.setOnClickListener(null);
    ivCoolBeansView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
