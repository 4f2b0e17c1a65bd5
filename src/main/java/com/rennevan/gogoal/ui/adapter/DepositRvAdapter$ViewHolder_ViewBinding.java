/*
 * Binds the deposit row's single TextView into the holder's mTv field and clears it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.rennevan.gogoal.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class DepositRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepositRvAdapter.ViewHolder target;

  public DepositRvAdapter$ViewHolder_ViewBinding(DepositRvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTv = Utils.findRequiredViewAsType(source, R.id.item_deposit_tv, "field 'mTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DepositRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes a repeated unbind detectable.
    this.target = null;

    target.mTv = null;
  }
}
