/*
 * Binds the how-to-play fragment's play-now text view into its field and sends its taps to the
 * fragment's viewClick. unbind reverses both and may run only once.
 */
package com.rennevan.SuperLotto.fragment;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.rennevan.gogoal.R;

public class SuperLottoHowToPlayFragment_ViewBinding implements Unbinder {
  private SuperLottoHowToPlayFragment target;

  private View view_super_lotto_play_now;

  public SuperLottoHowToPlayFragment_ViewBinding(final SuperLottoHowToPlayFragment target, View source) {
    this.target = target;

    View view;
    // If super_lotto_play_now is absent from source, this throws IllegalStateException, and the
    // quoted text names the field and method in the message.
    view = Utils.findRequiredView(source, R.id.super_lotto_play_now, "field 'superLottoPlayNow' and method 'viewClick'");
    target.superLottoPlayNow = Utils.castView(view, R.id.super_lotto_play_now, "field 'superLottoPlayNow'", TextView.class);
    view_super_lotto_play_now = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuperLottoHowToPlayFragment target = this.target;
    // The first unbind cleared target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superLottoPlayNow = null;

    // Detaching the listener drops the anonymous class that captured the fragment.
    view_super_lotto_play_now.setOnClickListener(null);
    view_super_lotto_play_now = null;
  }
}
