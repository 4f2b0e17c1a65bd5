/*
 * Connects SuperPickHowToPlayFragment to its layout. The constructor finds the play-now button and
 * the first tip text, and wires the button's clicks to viewClick through a debouncing listener.
 * unbind clears both fields and removes the listener.
 */
package com.rennevan.SuperLotto.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class SuperPickHowToPlayFragment_ViewBinding implements Unbinder {
  private SuperPickHowToPlayFragment target;
  private View playNowView;

  @UiThread
  public SuperPickHowToPlayFragment_ViewBinding(final SuperPickHowToPlayFragment target,
      View source) {
    this.target = target;
    // playNowView is kept so unbind can detach its click listener later.
    this.playNowView = Utils.findRequiredView(source, R.id.super_pick_play_now, "field 'superPickPlayNow' and method 'viewClick'");
    target.superPickPlayNow = Utils.castView(playNowView, R.id.super_pick_play_now, "field 'superPickPlayNow'", TextView.class);
    playNowView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.fragmentPlayTip1 = Utils.findRequiredViewAsType(source, R.id.fragment_play_tip_1, "field 'fragmentPlayTip1'", TextView.class);
  }

  @Override
  public void unbind() {
    SuperPickHowToPlayFragment target = this.target;
    // Throws if the bindings were already released, so unbind can succeed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.superPickPlayNow = null;
    target.fragmentPlayTip1 = null;

    playNowView.setOnClickListener(null);
    playNowView = null;
  }
}
