/*
 * Wires each view field of the betting-rank row holder to its child view in the row at
 * construction, and sets those fields back to null in unbind. The constructor looks up each id in
 * the source view and casts it to the field's widget type; unbind may run only once.
 */
package com.rennevan.baseball.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class BaseballBettingRankRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaseballBettingRankRvAdapter.ViewHolder target;

  public BaseballBettingRankRvAdapter$ViewHolder_ViewBinding(BaseballBettingRankRvAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, and the quoted text names the field in that error.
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
    BaseballBettingRankRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call hits the null check above and
    // throws.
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
