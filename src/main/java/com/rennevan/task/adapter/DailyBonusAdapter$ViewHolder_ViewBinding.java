/*
 * Wires the five views of a daily-bonus item into a DailyBonusAdapter.ViewHolder and clears them
 * again. The constructor looks up each view by id in the item's root view and stores it in the
 * matching holder field. unbind nulls those fields and the stored target, so the binding can be
 * released only once.
 */
package com.rennevan.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class DailyBonusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DailyBonusAdapter.ViewHolder target;

  public DailyBonusAdapter$ViewHolder_ViewBinding(DailyBonusAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // from the layout or the view has another type, so a layout edit breaks binding at once rather
    // than later.
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.item_tv_daily_day, "field 'mTvDay'", TextView.class);
    target.mIvBonus = Utils.findRequiredViewAsType(source, R.id.item_iv_daily_bonus, "field 'mIvBonus'", ImageView.class);
    target.mTvBonus = Utils.findRequiredViewAsType(source, R.id.item_tv_daily_bonus, "field 'mTvBonus'", TextView.class);
    target.mIvReceived = Utils.findRequiredViewAsType(source, R.id.item_iv_daily_received, "field 'mIvReceived'", ImageView.class);
    target.mLayoutDaily = Utils.findRequiredViewAsType(source, R.id.item_layout_daily, "field 'mLayoutDaily'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DailyBonusAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDay = null;
    target.mIvBonus = null;
    target.mTvBonus = null;
    target.mIvReceived = null;
    target.mLayoutDaily = null;
  }
}
