/*
 * Looks up five views of a RugbyBetPlayScoreFragment by id and stores them in its fields, each
 * through findRequiredViewAsType, which throws if the view is missing or of the wrong class.
 * unbind nulls the same five fields and drops the fragment reference, so a second unbind throws
 * IllegalStateException.
 */
package com.rennevan.rugby.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.MyScrollView;

public class RugbyBetPlayScoreFragment_ViewBinding implements Unbinder {
  private RugbyBetPlayScoreFragment target;

  public RugbyBetPlayScoreFragment_ViewBinding(RugbyBetPlayScoreFragment target, View source) {
    this.target = target;

    target.mLayoutDrawBack = Utils.findRequiredViewAsType(source, R.id.odd_event_container, "field 'mLayoutDrawBack'", LinearLayout.class);
    target.mLayoutTotalGoals = Utils.findRequiredViewAsType(source, R.id.point_range_container, "field 'mLayoutTotalGoals'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.match_bet_play_scroll_view, "field 'mScrollView'", MyScrollView.class);
    target.mPlayHTotal = Utils.findRequiredViewAsType(source, R.id.play_h_total, "field 'mPlayHTotal'", TextView.class);
    target.mPlayHTotalTips = Utils.findRequiredViewAsType(source, R.id.play_h_total_tips, "field 'mPlayHTotalTips'", TextView.class);
  }

  @Override
  public void unbind() {
    RugbyBetPlayScoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any repeat call fail the check above.
    this.target = null;

    target.mLayoutDrawBack = null;
    target.mLayoutTotalGoals = null;
    target.mScrollView = null;
    target.mPlayHTotal = null;
    target.mPlayHTotalTips = null;
  }
}
