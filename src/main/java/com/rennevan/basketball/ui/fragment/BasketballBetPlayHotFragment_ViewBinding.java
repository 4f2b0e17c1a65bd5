/*
 * Generated ButterKnife binding for BasketballBetPlayHotFragment, created by ButterKnife.bind in
 * onCreateView. Its constructor looks up four views by id in the inflated layout and assigns them
 * to the fragment's fields, and unbind later sets those fields back to null.
 */
package com.rennevan.basketball.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.MyScrollView;

public class BasketballBetPlayHotFragment_ViewBinding implements Unbinder {
  private BasketballBetPlayHotFragment target;

  @UiThread
  public BasketballBetPlayHotFragment_ViewBinding(BasketballBetPlayHotFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view is of another type.
    target.mLayoutMatchOdds = Utils.findRequiredViewAsType(source, R.id.fragment_match_bet_hot_layout_match_odds, "field 'mLayoutMatchOdds'", LinearLayout.class);
    target.mLayoutOverUnder = Utils.findRequiredViewAsType(source, R.id.fragment_match_bet_hot_layout_over_under, "field 'mLayoutOverUnder'", LinearLayout.class);
    target.mLayoutHandicap = Utils.findRequiredViewAsType(source, R.id.fragment_match_bet_hot_layout_handicap, "field 'mLayoutHandicap'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.match_bet_play_scroll_view, "field 'mScrollView'", MyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketballBetPlayHotFragment target = this.target;
    // Guards against a second unbind, so onDestroyView must call it only once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's null checks detect that its view is gone.
    target.mLayoutMatchOdds = null;
    target.mLayoutOverUnder = null;
    target.mLayoutHandicap = null;
    target.mScrollView = null;
  }
}
