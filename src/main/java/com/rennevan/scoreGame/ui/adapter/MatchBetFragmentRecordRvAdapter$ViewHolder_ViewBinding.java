/*
 * Looks up nine views of a bet-record row by id and stores them in the matching ViewHolder fields,
 * then clears those fields on unbind. The constructor does every lookup at once. A layout missing
 * any id, or holding a view of another type, therefore fails when the holder is built rather than
 * when a field is first read. unbind() drops the holder so its views are no longer reachable
 * through this object.
 */
package com.rennevan.scoreGame.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class MatchBetFragmentRecordRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MatchBetFragmentRecordRvAdapter.ViewHolder target;

  public MatchBetFragmentRecordRvAdapter$ViewHolder_ViewBinding(
      MatchBetFragmentRecordRvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvPlayOptionName = Utils.findRequiredViewAsType(source, R.id.item_tv_play_option_name, "field 'mTvPlayOptionName'", TextView.class);
    target.mTvOdds = Utils.findRequiredViewAsType(source, R.id.item_tv_odds, "field 'mTvOdds'", TextView.class);
    target.mTvPlayName = Utils.findRequiredViewAsType(source, R.id.item_tv_play_name, "field 'mTvPlayName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvStake = Utils.findRequiredViewAsType(source, R.id.item_tv_stake, "field 'mTvStake'", TextView.class);
    target.mTvToWin = Utils.findRequiredViewAsType(source, R.id.item_tv_to_win, "field 'mTvToWin'", TextView.class);
    target.mBtnSell = Utils.findRequiredViewAsType(source, R.id.item_btn_sell, "field 'mBtnSell'", TextView.class);
    // The countdown container is looked up by the five-goal ids and is the only view requested as
    // a LinearLayout.
    target.mLayoutCountdownTime = Utils.findRequiredViewAsType(source, R.id.item_layout_five_goal_time, "field 'mLayoutCountdownTime'", LinearLayout.class);
    target.mTvCountdownTime = Utils.findRequiredViewAsType(source, R.id.item_tv_five_goal_time, "field 'mTvCountdownTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchBetFragmentRecordRvAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes unbind single-use: a second call finds null and
    // throws instead of doing nothing.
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
  }
}
