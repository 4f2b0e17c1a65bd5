/*
 * Looks up each view the rank fragment needs by its layout id in the given root view and stores it
 * in the fragment's fields, then clears those fields on unbind. The constructor must run against
 * the inflated layout before the fragment uses any of these fields. The target reference is the
 * only state the two methods share: unbind nulls it, so binding ends once.
 */
package com.rennevan.basketball.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;

public class BasketballBetRankFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; it is null after unbind, which is how a repeated
   * unbind is detected.
   */
  private BasketballBetRankFragment target;

  public BasketballBetRankFragment_ViewBinding(BasketballBetRankFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // source or the view is not of the given class, so every one of these views must exist in the
    // inflated layout.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rank_total_win_rv, "field 'mRv'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.rank_total_win_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mIvRank = Utils.findRequiredViewAsType(source, R.id.fragment_betting_rank_iv_rank, "field 'mIvRank'", ImageView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.fragment_betting_rank_tv_rank, "field 'mTvRank'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.fragment_betting_rank_iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.fragment_betting_rank_tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrize = Utils.findRequiredViewAsType(source, R.id.fragment_betting_rank_tv_prize, "field 'mTvPrize'", TextView.class);
    target.mIvAvatarFrame = Utils.findRequiredViewAsType(source, R.id.fragment_betting_rank_iv_avatar_frame, "field 'mIvAvatarFrame'", ImageView.class);
    target.mIvAvatarCrown = Utils.findRequiredViewAsType(source, R.id.fragment_betting_rank_iv_avatar_crown, "field 'mIvAvatarCrown'", ImageView.class);
    target.mTvRinking = Utils.findRequiredViewAsType(source, R.id.rank_tv_ranking, "field 'mTvRinking'", TextView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.rank_tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvPrizes = Utils.findRequiredViewAsType(source, R.id.rank_tv_prizes, "field 'mTvPrizes'", TextView.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BasketballBetRankFragment target = this.target;
    // Clearing target before the fields makes unbind a one-shot call: a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view tree while the fragment
    // object itself stays alive.
    target.mRv = null;
    target.mRefresh = null;
    target.mIvRank = null;
    target.mTvRank = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvPrize = null;
    target.mIvAvatarFrame = null;
    target.mIvAvatarCrown = null;
    target.mTvRinking = null;
    target.mTvNickname = null;
    target.mTvPrizes = null;
    target.includeStateLayout = null;
  }
}
