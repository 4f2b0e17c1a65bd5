/*
 * Connects a hot-play bet fragment to its inflated layout. The constructor resolves four
 * LinearLayout containers and a MyScrollView by resource id and writes each into the fragment's
 * fields, and unbind later sets those same fields back to null. Utils.findRequiredViewAsType
 * throws when an id is absent or the view there has another type, so the layout must contain all
 * five ids.
 */
package com.rennevan.scoreGame.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.MyScrollView;

public class MatchBetPlayHotFragment_ViewBinding implements Unbinder {
  private MatchBetPlayHotFragment target;

  @UiThread
  public MatchBetPlayHotFragment_ViewBinding(MatchBetPlayHotFragment target, View source) {
    this.target = target;

    target.mLayoutMatchOdds = Utils.findRequiredViewAsType(source, R.id.fragment_match_bet_hot_layout_match_odds, "field 'mLayoutMatchOdds'", LinearLayout.class);
    target.mLayoutOverUnder = Utils.findRequiredViewAsType(source, R.id.fragment_match_bet_hot_layout_over_under, "field 'mLayoutOverUnder'", LinearLayout.class);
    target.mLayoutNextGoal = Utils.findRequiredViewAsType(source, R.id.fragment_match_bet_hot_layout_next_goal, "field 'mLayoutNextGoal'", LinearLayout.class);
    target.mLayoutHandicap = Utils.findRequiredViewAsType(source, R.id.fragment_match_bet_hot_layout_handicap, "field 'mLayoutHandicap'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.match_bet_play_scroll_view, "field 'mScrollView'", MyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchBetPlayHotFragment target = this.target;
    // Target is nulled before the fields, so a second unbind call reaches this check and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMatchOdds = null;
    target.mLayoutOverUnder = null;
    target.mLayoutNextGoal = null;
    target.mLayoutHandicap = null;
    target.mScrollView = null;
  }
}
