/*
 * Binds MatchJackpotActivity's annotated view fields to the views found by id under a root view,
 * and wires the close and rocker buttons to onViewClicked. unbind undoes these bindings and can
 * run only once.
 */
package com.rennevan.scoreGame.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class MatchJackpotActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets this to null to mark the bindings as cleared.
   */
  private MatchJackpotActivity target;

  /**
   * The rocker and close views are kept so unbind can detach their click listeners.
   */
  private View jackpotIvRockerView;
  private View ivCloseView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * layout.
   */
  public MatchJackpotActivity_ViewBinding(MatchJackpotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MatchJackpotActivity_ViewBinding(final MatchJackpotActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // without any of these views fails right away.
    target.jackpotTvPool = Utils.findRequiredViewAsType(source, R.id.jackpot_tv_pool, "field 'jackpotTvPool'", TextView.class);
    target.jackpotTvYouWon = Utils.findRequiredViewAsType(source, R.id.jackpot_tv_you_won, "field 'jackpotTvYouWon'", TextView.class);
    target.jackpotLv1 = Utils.findRequiredViewAsType(source, R.id.jackpot_lv_1, "field 'jackpotLv1'", ListView.class);
    target.jackpotLv2 = Utils.findRequiredViewAsType(source, R.id.jackpot_lv_2, "field 'jackpotLv2'", ListView.class);
    target.jackpotLv3 = Utils.findRequiredViewAsType(source, R.id.jackpot_lv_3, "field 'jackpotLv3'", ListView.class);
    target.jackpotLv4 = Utils.findRequiredViewAsType(source, R.id.jackpot_lv_4, "field 'jackpotLv4'", ListView.class);
    target.jackpotLv5 = Utils.findRequiredViewAsType(source, R.id.jackpot_lv_5, "field 'jackpotLv5'", ListView.class);
    target.jackpotLv6 = Utils.findRequiredViewAsType(source, R.id.jackpot_lv_6, "field 'jackpotLv6'", ListView.class);
    target.jackpotLv7 = Utils.findRequiredViewAsType(source, R.id.jackpot_lv_7, "field 'jackpotLv7'", ListView.class);
    target.jackpotLv8 = Utils.findRequiredViewAsType(source, R.id.jackpot_lv_8, "field 'jackpotLv8'", ListView.class);
    target.jackpotLv9 = Utils.findRequiredViewAsType(source, R.id.jackpot_lv_9, "field 'jackpotLv9'", ListView.class);
    target.jackpotIvArrow = Utils.findRequiredViewAsType(source, R.id.jackpot_iv_arrow, "field 'jackpotIvArrow'", ImageView.class);
    View view;
    // The rocker is both stored in a field and given a click handler, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.jackpot_iv_rocker, "field 'jackpotIvRocker' and method 'onViewClicked'");
    target.jackpotIvRocker = Utils.castView(view, R.id.jackpot_iv_rocker, "field 'jackpotIvRocker'", ImageView.class);
    jackpotIvRockerView = view;
    // The debounced listener forwards the click with the clicked view, and onViewClicked tells the
    // close button and the rocker apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jackpotTvSpinNum = Utils.findRequiredViewAsType(source, R.id.jackpot_tv_spin_num, "field 'jackpotTvSpinNum'", TextView.class);
    target.jackpotTvEndsIn = Utils.findRequiredViewAsType(source, R.id.jackpot_tv_ends_in, "field 'jackpotTvEndsIn'", TextView.class);
    target.jackpotLayoutMain = Utils.findRequiredViewAsType(source, R.id.jackpot_layout_main, "field 'jackpotLayoutMain'", RelativeLayout.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    target.jackpotTvTips = Utils.findRequiredViewAsType(source, R.id.jackpot_h_tips, "field 'jackpotTvTips'", TextView.class);
    // Kept as a plain View, with no cast; the draw result's coin dialog receives it.
    target.mCoinView = Utils.findRequiredView(source, R.id.coin_view, "field 'mCoinView'");
    // The close button only gets a click handler and is stored in no activity field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MatchJackpotActivity target = this.target;
    // A second unbind call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jackpotTvPool = null;
    target.jackpotTvYouWon = null;
    target.jackpotLv1 = null;
    target.jackpotLv2 = null;
    target.jackpotLv3 = null;
    target.jackpotLv4 = null;
    target.jackpotLv5 = null;
    target.jackpotLv6 = null;
    target.jackpotLv7 = null;
    target.jackpotLv8 = null;
    target.jackpotLv9 = null;
    target.jackpotIvArrow = null;
    target.jackpotIvRocker = null;
    target.jackpotTvSpinNum = null;
    target.jackpotTvEndsIn = null;
    target.jackpotLayoutMain = null;
    target.includeStateLayout = null;
    target.jackpotTvTips = null;
    target.mCoinView = null;

    // The listeners are removed as well so the views no longer hold the activity through their
    // anonymous listeners.
    jackpotIvRockerView.setOnClickListener(null);
    jackpotIvRockerView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
