/*
 * Attaches the sign dialog's two view fields and sends clicks on iv_confirm to close through a
 * debounced listener. unbind clears the fields and removes the listener, and throws if called a
 * second time.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class SignDialog_ViewBinding implements Unbinder {
  private SignDialog target;

  private View confirmView;

  public SignDialog_ViewBinding(SignDialog target) {
    // Lookups start at the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SignDialog_ViewBinding(final SignDialog target, View source) {
    this.target = target;

    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.mRewardLayout = Utils.findRequiredViewAsType(source, R.id.sign_reward_layout, "field 'mRewardLayout'", LinearLayout.class);
    View view;
    // iv_confirm has no dialog field, so confirmView is the only reference kept for detaching its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_confirm, "method 'close'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    SignDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReward = null;
    target.mRewardLayout = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
