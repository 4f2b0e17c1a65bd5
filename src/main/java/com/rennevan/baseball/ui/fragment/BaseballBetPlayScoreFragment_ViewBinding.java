/*
 * Binds the score fragment's two play containers and its scroll view by id, and clears them on
 * unbind. The odd_event_container view goes to mLayoutDrawBack and point_range_container to
 * mLayoutTotalGoals. unbind may run only once.
 */
package com.rennevan.baseball.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.MyScrollView;

public class BaseballBetPlayScoreFragment_ViewBinding implements Unbinder {
  private BaseballBetPlayScoreFragment target;

  public BaseballBetPlayScoreFragment_ViewBinding(BaseballBetPlayScoreFragment target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type makes this throw, and the error names the field.
    target.mLayoutDrawBack = Utils.findRequiredViewAsType(source, R.id.odd_event_container, "field 'mLayoutDrawBack'", LinearLayout.class);
    target.mLayoutTotalGoals = Utils.findRequiredViewAsType(source, R.id.point_range_container, "field 'mLayoutTotalGoals'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.match_bet_play_scroll_view,
        "field 'mScrollView'", MyScrollView.class);
  }

  @Override
  public void unbind() {
    BaseballBetPlayScoreFragment target = this.target;
    // A second unbind finds no target and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields makes the fragment's null checks treat its view as gone.
    target.mLayoutDrawBack = null;
    target.mLayoutTotalGoals = null;
    target.mScrollView = null;
  }
}
