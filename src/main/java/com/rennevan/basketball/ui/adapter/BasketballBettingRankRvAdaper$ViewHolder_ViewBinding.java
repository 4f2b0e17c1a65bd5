/*
 * Looks up each of the seven views of a betting-rank row in the source view and stores it in the
 * matching field of the view holder, then sets those fields back to null on unbind.
 * Utils.findRequiredViewAsType throws when an id is missing or the view has another type, and the
 * quoted field name goes into that error, so a layout lacking any id fails at construction rather
 * than at first use.
 */
package com.rennevan.basketball.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class BasketballBettingRankRvAdaper$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private BasketballBettingRankRvAdaper.ViewHolder target;

  public BasketballBettingRankRvAdaper$ViewHolder_ViewBinding(
      BasketballBettingRankRvAdaper.ViewHolder target, View source) {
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
    BasketballBettingRankRvAdaper.ViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.mIvRank = null;
    target.mTvRank = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvPrize = null;
    target.mIvAvatarFrame = null;
    target.mIvAvatarCrown = null;
  }
}
