/*
 * Binds the five-ball help screen's play button and first content text to its fields, routes
 * clicks on the play button to viewClick, and undoes both in unbind.
 */
package com.rennevan.SuperLotto.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class Super5BallHowToPlayFragment_ViewBinding implements Unbinder {
  private Super5BallHowToPlayFragment target;

  private View view2131298974;

  public Super5BallHowToPlayFragment_ViewBinding(final Super5BallHowToPlayFragment target, View source) {
    this.target = target;

    View view;
    // One lookup supplies both the field and the click listener; it fails with this description if
    // the view is missing or is not a TextView.
    view = Utils.findRequiredView(source, R.id.super_5_ball_play_now, "field 'super5BallPlayNow' and method 'viewClick'");
    target.super5BallPlayNow = Utils.castView(view, R.id.super_5_ball_play_now, "field 'super5BallPlayNow'", TextView.class);
    view2131298974 = view;
    // The debouncing base class drops rapid repeat clicks before forwarding the view to viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.super5BallContent1 = Utils.findRequiredViewAsType(source, R.id.super_5_ball_tv_content_1, "field 'super5BallContent1'", TextView.class);
  }

  @Override
  public void unbind() {
    // Works once; a second call throws because target is already null.
    Super5BallHowToPlayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.super5BallPlayNow = null;
    target.super5BallContent1 = null;

    // Removing the listener drops its reference to the fragment held through target.
    view2131298974.setOnClickListener(null);
    view2131298974 = null;
  }
}
