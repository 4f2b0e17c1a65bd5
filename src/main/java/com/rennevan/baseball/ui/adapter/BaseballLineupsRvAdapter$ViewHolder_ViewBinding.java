/*
 * Assigns the five text views of a lineup row holder from the row view at construction and nulls
 * them in unbind; a second unbind throws because the target is already cleared.
 */
package com.rennevan.baseball.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class BaseballLineupsRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaseballLineupsRvAdapter.ViewHolder target;

  public BaseballLineupsRvAdapter$ViewHolder_ViewBinding(BaseballLineupsRvAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not a TextView.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'mTvHostName'", TextView.class);
    target.mTvHostNum = Utils.findRequiredViewAsType(source, R.id.tv_host_num, "field 'mTvHostNum'", TextView.class);
    target.mTvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'mTvGuestName'", TextView.class);
    target.mTvGuestNum = Utils.findRequiredViewAsType(source, R.id.tv_guest_num, "field 'mTvGuestNum'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseballLineupsRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the null check above stops any later call.
    this.target = null;

    target.mTvStatus = null;
    target.mTvHostName = null;
    target.mTvHostNum = null;
    target.mTvGuestName = null;
    target.mTvGuestNum = null;
  }
}
