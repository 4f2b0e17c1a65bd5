/*
 * Fills each of the twelve view fields of a TreasureRvAdapter row holder from the row's inflated
 * view tree, and later clears them. The constructor does every lookup at once. unbind may run once
 * per instance, and it drops both the holder reference and the holder's view references.
 */
package com.rennevan.treasure.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class TreasureRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private TreasureRvAdapter.ViewHolder target;

  public TreasureRvAdapter$ViewHolder_ViewBinding(TreasureRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the ID and casts the view to the given class; a missing view
    // or wrong type throws, and the quoted field text goes into that error message.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvUnSettled = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_tv_unsettled, "field 'mTvUnSettled'", TextView.class);
    target.mLayoutMainWinNum = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_layout_main_win_num, "field 'mLayoutMainWinNum'", LinearLayout.class);
    target.mTvHWinNum = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_h_win_num, "field 'mTvHWinNum'", TextView.class);
    target.mLayoutWinNum = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_layout_win_num, "field 'mLayoutWinNum'", LinearLayout.class);
    target.mLayoutOrder = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_layout_order, "field 'mLayoutOrder'", LinearLayout.class);
    target.mBtnMore = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_btn_more, "field 'mBtnMore'", TextView.class);
    target.mTvOpenTime = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_tv_open_time, "field 'mTvOpenTime'", TextView.class);
    target.mTvOpenTotal = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_tv_total, "field 'mTvOpenTotal'", TextView.class);
    target.mHPrize = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_h_prize, "field 'mHPrize'", TextView.class);
    target.mTvPrize = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_tv_prize, "field 'mTvPrize'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    TreasureRvAdapter.ViewHolder target = this.target;
    // Reading and nulling target before touching the fields makes any second call fail here
    // instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be collected even while the holder object is still
    // referenced.
    target.mTvTime = null;
    target.mTvUnSettled = null;
    target.mLayoutMainWinNum = null;
    target.mTvHWinNum = null;
    target.mLayoutWinNum = null;
    target.mLayoutOrder = null;
    target.mBtnMore = null;
    target.mTvOpenTime = null;
    target.mTvOpenTotal = null;
    target.mHPrize = null;
    target.mTvPrize = null;
    target.mTvStatus = null;
  }
}
