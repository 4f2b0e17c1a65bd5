/*
 * Binds each view of a bet-record row holder to its layout id, and later releases them. The
 * constructor looks up eleven views in the row's root view and stores them in the holder's fields.
 * It fails with the given field name if a view is missing or has the wrong type. unbind clears the
 * same fields and drops the holder reference, so it can succeed only once after construction.
 */
package com.rennevan.basketball.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class BasketballBetFragmentRecordRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BasketballBetFragmentRecordRvAdapter.ViewHolder target;

  public BasketballBetFragmentRecordRvAdapter$ViewHolder_ViewBinding(BasketballBetFragmentRecordRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text only names the field in that error.
    target.mTvPlayOptionName = Utils.findRequiredViewAsType(source, R.id.item_tv_play_option_name, "field 'mTvPlayOptionName'", TextView.class);
    target.mTvOdds = Utils.findRequiredViewAsType(source, R.id.item_tv_odds, "field 'mTvOdds'", TextView.class);
    target.mTvPlayName = Utils.findRequiredViewAsType(source, R.id.item_tv_play_name, "field 'mTvPlayName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvStake = Utils.findRequiredViewAsType(source, R.id.item_tv_stake, "field 'mTvStake'", TextView.class);
    target.mTvToWin = Utils.findRequiredViewAsType(source, R.id.item_tv_to_win, "field 'mTvToWin'", TextView.class);
    target.mBtnSell = Utils.findRequiredViewAsType(source, R.id.item_btn_sell, "field 'mBtnSell'", TextView.class);
    target.mLayoutCountdownTime = Utils.findRequiredViewAsType(source, R.id.item_layout_five_goal_time, "field 'mLayoutCountdownTime'", LinearLayout.class);
    target.mTvCountdownTime = Utils.findRequiredViewAsType(source, R.id.item_tv_five_goal_time, "field 'mTvCountdownTime'", TextView.class);
    target.mIvWin = Utils.findRequiredViewAsType(source, R.id.iv_win, "field 'mIvWin'", ImageView.class);
    target.mTvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'mTvNull'", TextView.class);
  }

  @Override
  public void unbind() {
    BasketballBetFragmentRecordRvAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPlayOptionName = null;
    target.mTvOdds = null;
    target.mTvPlayName = null;
    target.mTvTime = null;
    target.mTvStake = null;
    target.mTvToWin = null;
    target.mBtnSell = null;
    target.mLayoutCountdownTime = null;
    target.mTvCountdownTime = null;
    target.mIvWin = null;
    target.mTvNull = null;
  }
}
