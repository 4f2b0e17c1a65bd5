/*
 * Connects the seven views of one betting-rank row to the fields of
 * RugbyBettingRankRvAdapter.ViewHolder, and later disconnects them. The constructor looks up each
 * view by ID under the given source view and stores it in the holder. unbind clears the holder
 * fields and this object's own reference, so a second unbind call fails.
 */
package com.rennevan.rugby.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class RugbyBettingRankRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RugbyBettingRankRvAdapter.ViewHolder target;

  public RugbyBettingRankRvAdapter$ViewHolder_ViewBinding(RugbyBettingRankRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, using the quoted field description, if the ID is missing under source or
    // the view has a different type. The row layout must therefore contain all seven IDs with the
    // matching view types.
    target.mIvRank = Utils.findRequiredViewAsType(source, R.id.item_betting_rank_iv_rank, "field 'mIvRank'", ImageView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.item_betting_rank_tv_rank, "field 'mTvRank'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.item_betting_rank_iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.item_betting_rank_tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrize = Utils.findRequiredViewAsType(source, R.id.item_betting_rank_tv_prize, "field 'mTvPrize'", TextView.class);
    target.mIvAvatarFrame = Utils.findRequiredViewAsType(source, R.id.item_betting_rank_iv_avatar_frame, "field 'mIvAvatarFrame'", ImageView.class);
    target.mIvAvatarCrown = Utils.findRequiredViewAsType(source, R.id.item_betting_rank_iv_avatar_crown, "field 'mIvAvatarCrown'", ImageView.class);
  }

  @Override
  public void unbind() {
    RugbyBettingRankRvAdapter.ViewHolder target = this.target;
    // The target reference works as the bound flag: once it is null, unbind has already run, and a
    // repeat call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRank = null;
    target.mTvRank = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvPrize = null;
    target.mIvAvatarFrame = null;
    target.mIvAvatarCrown = null;
  }
}
