/*
 * Connects RugbyJackpotActivity's annotated fields to views. The constructor looks up each
 * required view by id in the given root, casts it to the field's type and assigns it. It also sets
 * debouncing click listeners on the rocker and the close button, and both call onViewClicked.
 * unbind reverses this by nulling the fields and removing the two listeners.
 */
package com.rennevan.rugby.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class RugbyJackpotActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call be detected.
   */
  private RugbyJackpotActivity target;

  /**
   * Held so that unbind can clear the rocker's click listener.
   */
  private View view7f0906c1;

  /**
   * Held so that unbind can clear the close button's click listener.
   */
  private View view7f090633;

  public RugbyJackpotActivity_ViewBinding(RugbyJackpotActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public RugbyJackpotActivity_ViewBinding(final RugbyJackpotActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description when the id is missing or the view has
    // the wrong type.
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
    // The rocker is both a field and a click source, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.jackpot_iv_rocker, "field 'jackpotIvRocker' and method 'onViewClicked'");
    target.jackpotIvRocker = Utils.castView(view, R.id.jackpot_iv_rocker, "field 'jackpotIvRocker'", ImageView.class);
    view7f0906c1 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jackpotTvSpinNum = Utils.findRequiredViewAsType(source, R.id.jackpot_tv_spin_num, "field 'jackpotTvSpinNum'", TextView.class);
    target.jackpotTvEndsIn = Utils.findRequiredViewAsType(source, R.id.jackpot_tv_ends_in, "field 'jackpotTvEndsIn'", TextView.class);
    target.jackpotLayoutMain = Utils.findRequiredViewAsType(source, R.id.jackpot_layout_main, "field 'jackpotLayoutMain'", LinearLayout.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    target.jackpotTvTips = Utils.findRequiredViewAsType(source, R.id.jackpot_h_tips, "field 'jackpotTvTips'", TextView.class);
    // A plain lookup without a cast, because the field type is View.
    target.mCoinView = Utils.findRequiredView(source, R.id.coin_view, "field 'mCoinView'");
    // The close button has no field; only its listener is set.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f090633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RugbyJackpotActivity target = this.target;
    // A second call throws, because the first call cleared target.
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

    // Removing the listeners drops their references to the activity.
    view7f0906c1.setOnClickListener(null);
    view7f0906c1 = null;
    view7f090633.setOnClickListener(null);
    view7f090633 = null;
  }
}
