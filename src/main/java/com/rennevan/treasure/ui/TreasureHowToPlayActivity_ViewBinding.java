/*
 * Binds TreasureHowToPlayActivity's seven TextView fields and attaches debounced click listeners
 * to three controls, all routed to onViewClicked(View). The back control and the play-now button
 * have no field and are reached only through this class's view references.
 */
package com.rennevan.treasure.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class TreasureHowToPlayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means this binding has already been
   * unbound.
   */
  private TreasureHowToPlayActivity target;

  private View viewCalculationDraw;

  private View viewBtnBack;

  private View viewHowBtnGo;

  public TreasureHowToPlayActivity_ViewBinding(TreasureHowToPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TreasureHowToPlayActivity_ViewBinding(final TreasureHowToPlayActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTimes1 = Utils.findRequiredViewAsType(source, R.id.treasure_how_tv_times_1, "field 'mTvTimes1'", TextView.class);
    target.mTvTimesOdd1 = Utils.findRequiredViewAsType(source, R.id.treasure_how_tv_times_odd_1, "field 'mTvTimesOdd1'", TextView.class);
    target.mTvTimes2 = Utils.findRequiredViewAsType(source, R.id.treasure_how_tv_times_2, "field 'mTvTimes2'", TextView.class);
    target.mTvTimesOdd2 = Utils.findRequiredViewAsType(source, R.id.treasure_how_tv_times_odd_2, "field 'mTvTimesOdd2'", TextView.class);
    target.mTvTimes3 = Utils.findRequiredViewAsType(source, R.id.treasure_how_tv_times_3, "field 'mTvTimes3'", TextView.class);
    target.mTvTimesOdd3 = Utils.findRequiredViewAsType(source, R.id.treasure_how_tv_times_odd_3, "field 'mTvTimesOdd3'", TextView.class);
    // mBtnCalculationDraw is both a field and a click target, so its view is fetched once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.treasure_btn_calculation_draw, "field 'mBtnCalculationDraw' and method 'onViewClicked'");
    target.mBtnCalculationDraw = Utils.castView(view, R.id.treasure_btn_calculation_draw, "field 'mBtnCalculationDraw'", TextView.class);
    viewCalculationDraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A failed lookup throws with this description, which names only the handler because this id
    // has no field.
    view = Utils.findRequiredView(source, R.id.exchange_record_btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treasure_how_btn_go, "method 'onViewClicked'");
    viewHowBtnGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TreasureHowToPlayActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTimes1 = null;
    target.mTvTimesOdd1 = null;
    target.mTvTimes2 = null;
    target.mTvTimesOdd2 = null;
    target.mTvTimes3 = null;
    target.mTvTimesOdd3 = null;
    target.mBtnCalculationDraw = null;

    // Detaching each listener drops the anonymous handler that captured the activity, so the views
    // no longer keep the activity reachable.
    viewCalculationDraw.setOnClickListener(null);
    viewCalculationDraw = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewHowBtnGo.setOnClickListener(null);
    viewHowBtnGo = null;
  }
}
