/*
 * Binds the three annotated TextView fields of TreasureMyDrawsRvAdapter.ViewHolder by id from the
 * item view and sets them back to null on unbind. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.rennevan.treasure.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class TreasureMyDrawsRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TreasureMyDrawsRvAdapter.ViewHolder target;

  @UiThread
  public TreasureMyDrawsRvAdapter$ViewHolder_ViewBinding(TreasureMyDrawsRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the item layout and be a TextView, or the lookup throws.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.item_treasure_my_draws_tv_time, "field 'mTvTime'", TextView.class);
    target.mHNumber = Utils.findRequiredViewAsType(source, R.id.item_treasure_my_draws_h_number, "field 'mHNumber'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.item_treasure_my_draws_tv_numbers, "field 'mTvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    TreasureMyDrawsRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mHNumber = null;
    target.mTvNumber = null;
  }
}
