/*
 * Binds mTvNum of the adapter's row holder to the item_lotto_sel_num_tv TextView in the row view,
 * failing if that view is missing; unbind releases the reference.
 */
package com.rennevan.SuperLotto.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class LottoSelectorNumberRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LottoSelectorNumberRvAdapter.ViewHolder target;

  public LottoSelectorNumberRvAdapter$ViewHolder_ViewBinding(LottoSelectorNumberRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.item_lotto_sel_num_tv, "field 'mTvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    LottoSelectorNumberRvAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNum = null;
  }
}
