/*
 * Generated ButterKnife binding for BasketballBetPlayScoreFragment. The constructor assigns the
 * two containers and the scroll view from the inflated layout, and unbind nulls them again, once
 * per binding.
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

public class BasketballBetPlayScoreFragment_ViewBinding implements Unbinder {
  private BasketballBetPlayScoreFragment target;

  @UiThread
  public BasketballBetPlayScoreFragment_ViewBinding(BasketballBetPlayScoreFragment target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a LinearLayout, naming the field in the
    // message.
    target.mLayoutDrawBack = Utils.findRequiredViewAsType(source, R.id.odd_event_container, "field 'mLayoutDrawBack'", LinearLayout.class);
    target.mLayoutTotalGoals = Utils.findRequiredViewAsType(source, R.id.point_range_container, "field 'mLayoutTotalGoals'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.match_bet_play_scroll_view, "field 'mScrollView'", MyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketballBetPlayScoreFragment target = this.target;
    // A repeated unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutDrawBack = null;
    target.mLayoutTotalGoals = null;
    target.mScrollView = null;
  }
}
