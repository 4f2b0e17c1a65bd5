/*
 * Binds the rank fragment's fourteen views by resource id into its package-private fields and
 * clears them on unbind. Each lookup uses findRequiredViewAsType, so a layout that lacks any id,
 * or holds another view type under one, throws at bind time rather than leave a field null. unbind
 * nulls target first, so a second call throws, and then nulls every field the constructor set.
 */
package com.rennevan.scoreGame.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;

public class MatchBetRankFragment_ViewBinding implements Unbinder {
  private MatchBetRankFragment target;

  @UiThread
  public MatchBetRankFragment_ViewBinding(MatchBetRankFragment target, View source) {
    this.target = target;

    // The fragment hands mRv and includeStateLayout to MatchBetRankPresenter in onCreateView, so
    // both must be bound before that constructor runs.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rank_total_win_rv, "field 'mRv'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.rank_total_win_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mIvRank = Utils.findRequiredViewAsType(source, R.id.fragment_betting_rank_iv_rank, "field 'mIvRank'", ImageView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.fragment_betting_rank_tv_rank, "field 'mTvRank'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.fragment_betting_rank_iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.fragment_betting_rank_tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrize = Utils.findRequiredViewAsType(source, R.id.fragment_betting_rank_tv_prize, "field 'mTvPrize'", TextView.class);
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.rank_total_win_layout_main, "field 'mLayoutMain'", LinearLayout.class);
    target.mIvAvatarFrame = Utils.findRequiredViewAsType(source, R.id.fragment_betting_rank_iv_avatar_frame, "field 'mIvAvatarFrame'", ImageView.class);
    target.mIvAvatarCrown = Utils.findRequiredViewAsType(source, R.id.fragment_betting_rank_iv_avatar_crown, "field 'mIvAvatarCrown'", ImageView.class);
    target.mTvRinking = Utils.findRequiredViewAsType(source, R.id.rank_tv_ranking, "field 'mTvRinking'", TextView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.rank_tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvPrizes = Utils.findRequiredViewAsType(source, R.id.rank_tv_prizes, "field 'mTvPrizes'", TextView.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchBetRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulled mRefresh is what the fragment's updateData and failure callbacks check to ignore
    // responses that arrive after its view is destroyed.
    target.mRv = null;
    target.mRefresh = null;
    target.mIvRank = null;
    target.mTvRank = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvPrize = null;
    target.mLayoutMain = null;
    target.mIvAvatarFrame = null;
    target.mIvAvatarCrown = null;
    target.mTvRinking = null;
    target.mTvNickname = null;
    target.mTvPrizes = null;
    target.includeStateLayout = null;
  }
}
