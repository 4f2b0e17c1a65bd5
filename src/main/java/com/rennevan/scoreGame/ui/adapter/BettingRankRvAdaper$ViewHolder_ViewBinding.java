/*
 * Binds the seven views of one betting rank list row to a BettingRankRvAdaper.ViewHolder, and
 * clears them again on unbind. Each lookup throws if its id is absent from the row view or has a
 * different view type.
 */
package com.rennevan.scoreGame.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class BettingRankRvAdaper$ViewHolder_ViewBinding implements Unbinder {
  private BettingRankRvAdaper.ViewHolder target;

  /**
   * The source is the row's item view; lookups search only within it, so each holder gets its own
   * views.
   */
  public BettingRankRvAdaper$ViewHolder_ViewBinding(BettingRankRvAdaper.ViewHolder target,
      View source) {
    this.target = target;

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
    BettingRankRvAdaper.ViewHolder target = this.target;
    // Calling unbind twice throws, because the target has already been set to null by the first
    // call.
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
