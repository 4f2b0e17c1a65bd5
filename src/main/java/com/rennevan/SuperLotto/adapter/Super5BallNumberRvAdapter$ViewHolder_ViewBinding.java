/*
 * Binds and releases Super5BallNumberRvAdapter.ViewHolder's mTvNumber for ButterKnife. The
 * constructor finds item_5_ball_number in the source view as a required TextView, and unbind
 * clears both the target and the field; calling unbind twice throws IllegalStateException.
 */
package com.rennevan.SuperLotto.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class Super5BallNumberRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Super5BallNumberRvAdapter.ViewHolder target;

  public Super5BallNumberRvAdapter$ViewHolder_ViewBinding(Super5BallNumberRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.item_5_ball_number, "field 'mTvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    Super5BallNumberRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNumber = null;
  }
}
