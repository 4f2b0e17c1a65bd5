/*
 * Finds the five text views of a lineup row by id and assigns them to the view holder's fields,
 * and on unbind sets them back to null. A missing id or wrong view type makes
 * Utils.findRequiredViewAsType throw while binding, and a second unbind throws because the first
 * one clears the target.
 */
package com.rennevan.basketball.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class BasketballLineupsRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private BasketballLineupsRvAdapter.ViewHolder target;

  public BasketballLineupsRvAdapter$ViewHolder_ViewBinding(BasketballLineupsRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'mTvHostName'", TextView.class);
    target.mTvHostNum = Utils.findRequiredViewAsType(source, R.id.tv_host_num, "field 'mTvHostNum'", TextView.class);
    target.mTvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'mTvGuestName'", TextView.class);
    target.mTvGuestNum = Utils.findRequiredViewAsType(source, R.id.tv_guest_num, "field 'mTvGuestNum'", TextView.class);
  }

  @Override
  public void unbind() {
    BasketballLineupsRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStatus = null;
    target.mTvHostName = null;
    target.mTvHostNum = null;
    target.mTvGuestName = null;
    target.mTvGuestNum = null;
  }
}
