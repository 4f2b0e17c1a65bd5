/*
 * Binds the hot-play fragment's three bet layout containers and its scroll view from an inflated
 * view, and clears them again on unbind. The constructor looks each view up by id and casts it to
 * the field's type. unbind may run only once per binding, because a second call finds the target
 * already cleared and throws.
 */
package com.rennevan.baseball.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.MyScrollView;

public class BaseballBetPlayHotFragment_ViewBinding implements Unbinder {
  private BaseballBetPlayHotFragment target;

  public BaseballBetPlayHotFragment_ViewBinding(BaseballBetPlayHotFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.mLayoutMatchOdds = Utils.findRequiredViewAsType(source,
        R.id.fragment_match_bet_hot_layout_match_odds, "field 'mLayoutMatchOdds'", LinearLayout.class);
    target.mLayoutOverUnder = Utils.findRequiredViewAsType(source,
        R.id.fragment_match_bet_hot_layout_over_under, "field 'mLayoutOverUnder'", LinearLayout.class);
    target.mLayoutHandicap = Utils.findRequiredViewAsType(source,
        R.id.fragment_match_bet_hot_layout_handicap, "field 'mLayoutHandicap'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.match_bet_play_scroll_view,
        "field 'mScrollView'", MyScrollView.class);
  }

  @Override
  public void unbind() {
    BaseballBetPlayHotFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the destroyed view hierarchy.
    target.mLayoutMatchOdds = null;
    target.mLayoutOverUnder = null;
    target.mLayoutHandicap = null;
    target.mScrollView = null;
  }
}
