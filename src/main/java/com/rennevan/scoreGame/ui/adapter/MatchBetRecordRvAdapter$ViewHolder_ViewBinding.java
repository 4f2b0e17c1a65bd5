/*
 * Wires the six row views of a bet-record item into the MatchBetRecordRvAdapter.ViewHolder fields
 * through ButterKnife, and clears those fields again on unbind.
 */
package com.rennevan.scoreGame.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class MatchBetRecordRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MatchBetRecordRvAdapter.ViewHolder target;

  public MatchBetRecordRvAdapter$ViewHolder_ViewBinding(MatchBetRecordRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the source view or
    // has another type, so the row layout must contain all six views.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.item_bet_record_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.item_bet_record_tv_result, "field 'mTvResult'", TextView.class);
    target.mTvGuestName = Utils.findRequiredViewAsType(source, R.id.item_bet_record_tv_guest_name, "field 'mTvGuestName'", TextView.class);
    target.mTvHostName = Utils.findRequiredViewAsType(source, R.id.item_bet_record_tv_host_name, "field 'mTvHostName'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.item_bet_record_tv_score, "field 'mTvScore'", TextView.class);
    target.mLayoutOrders = Utils.findRequiredViewAsType(source, R.id.item_bet_record_layout_orders, "field 'mLayoutOrders'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MatchBetRecordRvAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call; nulling the fields
    // afterwards makes the holder drop its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvResult = null;
    target.mTvGuestName = null;
    target.mTvHostName = null;
    target.mTvScore = null;
    target.mLayoutOrders = null;
  }
}
