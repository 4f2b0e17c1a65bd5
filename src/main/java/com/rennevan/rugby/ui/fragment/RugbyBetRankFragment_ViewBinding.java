/*
 * Fills thirteen view fields of a RugbyBetRankFragment by id, each through findRequiredViewAsType,
 * which throws if the view is missing or not of the named class. The adapter field is not bound
 * here and stays under the fragment's own control. unbind clears the same thirteen fields and
 * drops the fragment reference, so a second unbind throws IllegalStateException.
 */
package com.rennevan.rugby.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;

public class RugbyBetRankFragment_ViewBinding implements Unbinder {
  private RugbyBetRankFragment target;

  public RugbyBetRankFragment_ViewBinding(RugbyBetRankFragment target, View source) {
    this.target = target;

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
    // includeStateLayout is handed to the presenter in onCreateView, so it has to be bound before
    // that call.
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RugbyBetRankFragment target = this.target;
    // target is cleared just below, so this check fails on any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    // A null mRefresh is what updateData and the failure callbacks check to skip late results.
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
