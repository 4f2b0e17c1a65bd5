/*
 * Wires a ball-number holder to its view: the constructor looks up the number TextView by id and
 * stores it in the holder, and unbind releases it. After one unbind, the target is null, so a
 * second call throws IllegalStateException.
 */
package com.rennevan.SuperLotto.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class LottoNumberRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LottoNumberRvAdapter.ViewHolder target;

  public LottoNumberRvAdapter$ViewHolder_ViewBinding(LottoNumberRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Stops with an error naming the field if the item view has no TextView with this id.
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.item_lotto_sel_num_tv, "field 'mTvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    LottoNumberRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNum = null;
  }
}
