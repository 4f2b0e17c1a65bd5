/*
 * Binds the holder's mTvNum to the item_lotto_sel_num_tv view when constructed, failing if the
 * view is missing or not a TextView. unbind clears the field and the stored target, so a second
 * unbind throws IllegalStateException.
 */
package com.rennevan.SuperLotto.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class SuperPickChooseNumbersRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SuperPickChooseNumbersRvAdapter.ViewHolder target;

  public SuperPickChooseNumbersRvAdapter$ViewHolder_ViewBinding(
      SuperPickChooseNumbersRvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.item_lotto_sel_num_tv, "field 'mTvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    SuperPickChooseNumbersRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNum = null;
  }
}
