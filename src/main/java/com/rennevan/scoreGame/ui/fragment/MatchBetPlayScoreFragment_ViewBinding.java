/*
 * Binds the score fragment's four bet-market containers and its MyScrollView by resource id into
 * the fragment's fields, and clears them on unbind. Each lookup uses findRequiredViewAsType, so a
 * layout that lacks any of the five ids, or holds another view type under one, makes the
 * constructor throw rather than leave a field null.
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

public class MatchBetPlayScoreFragment_ViewBinding implements Unbinder {
  private MatchBetPlayScoreFragment target;

  @UiThread
  public MatchBetPlayScoreFragment_ViewBinding(MatchBetPlayScoreFragment target, View source) {
    this.target = target;

    target.mLayoutDrawBack = Utils.findRequiredViewAsType(source, R.id.fragment_match_bet_hot_layout_draw_back, "field 'mLayoutDrawBack'", LinearLayout.class);
    target.mLayoutTotalGoals = Utils.findRequiredViewAsType(source, R.id.fragment_match_bet_hot_layout_total_goals, "field 'mLayoutTotalGoals'", LinearLayout.class);
    target.mLayoutOddEven = Utils.findRequiredViewAsType(source, R.id.fragment_match_bet_hot_layout_odd_even, "field 'mLayoutOddEven'", LinearLayout.class);
    target.mLayoutCorrectScore = Utils.findRequiredViewAsType(source, R.id.fragment_match_bet_hot_layout_correct_score, "field 'mLayoutCorrectScore'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.match_bet_play_scroll_view, "field 'mScrollView'", MyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchBetPlayScoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind one-shot; the fragment's null check on mLayoutDrawBack
    // relies on the nulling below.
    this.target = null;

    target.mLayoutDrawBack = null;
    target.mLayoutTotalGoals = null;
    target.mLayoutOddEven = null;
    target.mLayoutCorrectScore = null;
    target.mScrollView = null;
  }
}
