/*
 * Binds a PromotionRechargeDialog's view fields and its two click handlers to views found under a
 * source view, and later clears them. The constructor looks up each required view by id and casts
 * it to the field's type. It then installs debouncing click listeners on the sale button and the
 * close button, and both forward to onViewClicked. unbind reverses all of this and may be called
 * only once.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.GuideRechargeFlipClockLayout;
import com.rennevan.gogoal.ui.views.StrokeTextView;

public class PromotionRechargeDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private PromotionRechargeDialog target;

  /**
   * Held only so unbind can detach the listener from the sale button; the target keeps no field
   * for it.
   */
  private View view7f09028b;

  private View view7f0900db;

  /**
   * Uses the window's decor view as the root for every id lookup, so the dialog's content view
   * must be set before this runs.
   */
  public PromotionRechargeDialog_ViewBinding(PromotionRechargeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromotionRechargeDialog_ViewBinding(final PromotionRechargeDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // the wrong type.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.dialog_sale_time, "field 'mTime'", GuideRechargeFlipClockLayout.class);
    target.mTvBouns = Utils.findRequiredViewAsType(source, R.id.dialog_sale_tv_bouns, "field 'mTvBouns'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.dialog_sale_h_tips, "field 'mTvTips'", TextView.class);
    target.mIvPrize = Utils.findRequiredViewAsType(source, R.id.dialog_sale_iv_prize, "field 'mIvPrize'", ImageView.class);
    target.mTvPrize = Utils.findRequiredViewAsType(source, R.id.dialog_sale_tv_prize, "field 'mTvPrize'", TextView.class);
    target.mTvOriginal = Utils.findRequiredViewAsType(source, R.id.dialog_sale_tv_original, "field 'mTvOriginal'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.dialog_sale_tv_price, "field 'mTvPrice'", StrokeTextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.dialog_sale_layout, "field 'mLayout'", RelativeLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'mStateLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_sale_btn, "method 'onViewClicked'");
    view7f09028b = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close button shares onViewClicked with the sale button; the handler tells them apart by
    // the view passed in.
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
    PromotionRechargeDialog target = this.target;
    // A second unbind throws here rather than touching the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mTvBouns = null;
    target.mTvTips = null;
    target.mIvPrize = null;
    target.mTvPrize = null;
    target.mTvOriginal = null;
    target.mTvPrice = null;
    target.mLayout = null;
    target.mStateLayout = null;

    // Removing the listeners breaks the link from these views back to the target through the
    // anonymous listener classes.
    view7f09028b.setOnClickListener(null);
    view7f09028b = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
  }
}
