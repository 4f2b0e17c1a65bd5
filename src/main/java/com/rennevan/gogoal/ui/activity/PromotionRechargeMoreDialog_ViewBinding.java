/*
 * Binds a PromotionRechargeMoreDialog's view fields and click handlers to views under a source
 * view, and clears them on unbind. The price view is both a field and a click target. The close
 * button is only a click target. Both forward to onViewClicked through debouncing listeners, and
 * unbind may run only once.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.GuideRechargeFlipClockLayout;
import com.rennevan.gogoal.ui.views.StrokeTextView;

public class PromotionRechargeMoreDialog_ViewBinding implements Unbinder {
  private PromotionRechargeMoreDialog target;

  private View view7f090296;

  private View view7f0900db;

  /**
   * Searches ids under the window's decor view, so the activity must call setContentView before
   * binding, as onCreate does.
   */
  public PromotionRechargeMoreDialog_ViewBinding(PromotionRechargeMoreDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromotionRechargeMoreDialog_ViewBinding(final PromotionRechargeMoreDialog target,
      View source) {
    this.target = target;

    View view;
    target.mTime = Utils.findRequiredViewAsType(source, R.id.dialog_sale_time, "field 'mTime'", GuideRechargeFlipClockLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.dialog_sale_item_layout, "field 'mLayout'", LinearLayout.class);
    // The price view is looked up once, cast into mTvPrice and also kept in view7f090296 so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.dialog_sale_tv_price, "field 'mTvPrice' and method 'onViewClicked'");
    target.mTvPrice = Utils.castView(view, R.id.dialog_sale_tv_price, "field 'mTvPrice'", StrokeTextView.class);
    view7f090296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.dialog_sale_layout, "field 'mLayoutMain'", RelativeLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'mStateLayout'", RelativeLayout.class);
    // The close button has no field on the target; only its view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PromotionRechargeMoreDialog target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mLayout = null;
    target.mTvPrice = null;
    target.mLayoutMain = null;
    target.mStateLayout = null;

    // Dropping the listeners removes the views' references back to the target held by the
    // anonymous listener classes.
    view7f090296.setOnClickListener(null);
    view7f090296 = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
  }
}
