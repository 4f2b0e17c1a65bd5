/*
 * Binds the status, name and number text views of one lineup row to a LineupsRvAdapter.ViewHolder,
 * and nulls them on unbind. Each lookup throws if its id is absent from the row or is not a
 * TextView.
 */
package com.rennevan.scoreGame.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class LineupsRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LineupsRvAdapter.ViewHolder target;

  /**
   * Lookups run against the given row view only.
   */
  public LineupsRvAdapter$ViewHolder_ViewBinding(LineupsRvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.item_lineups_tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.item_lineups_tv_name, "field 'mTvName'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.item_lineups_tv_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    LineupsRvAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStatus = null;
    target.mTvName = null;
    target.mTvNum = null;
  }
}
