/*
 * Links the five text views of one lineup row to the fields of RugbyLineupsRvAdapter.ViewHolder
 * and clears them again on unbind. Each field is looked up by ID under the source view. Clearing
 * also drops the stored holder, so only the first unbind call succeeds.
 */
package com.rennevan.rugby.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class RugbyLineupsRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RugbyLineupsRvAdapter.ViewHolder target;

  public RugbyLineupsRvAdapter$ViewHolder_ViewBinding(RugbyLineupsRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing ID, or a view that is not a TextView, makes the lookup throw with the quoted field
    // description.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'mTvHostName'", TextView.class);
    target.mTvHostNum = Utils.findRequiredViewAsType(source, R.id.tv_host_num, "field 'mTvHostNum'", TextView.class);
    target.mTvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'mTvGuestName'", TextView.class);
    target.mTvGuestNum = Utils.findRequiredViewAsType(source, R.id.tv_guest_num, "field 'mTvGuestNum'", TextView.class);
  }

  @Override
  public void unbind() {
    RugbyLineupsRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStatus = null;
    target.mTvHostName = null;
    target.mTvHostNum = null;
    target.mTvGuestName = null;
    target.mTvGuestNum = null;
  }
}
