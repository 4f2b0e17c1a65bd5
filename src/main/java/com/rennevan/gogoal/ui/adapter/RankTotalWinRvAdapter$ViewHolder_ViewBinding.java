/*
 * Attaches the RankTotalWinRvAdapter row holder to the thirteen views of its item layout and
 * detaches them again. ButterKnife.bind in the holder's constructor locates this class by the
 * holder's name. The constructor writes each view, found by id, into the holder's fields; unbind
 * nulls them and refuses a second call.
 */
package com.rennevan.gogoal.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class RankTotalWinRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankTotalWinRvAdapter.ViewHolder target;

  @UiThread
  public RankTotalWinRvAdapter$ViewHolder_ViewBinding(RankTotalWinRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // container and viewTotalBg are used only as plain View, so they are looked up without a type
    // check. A missing id still throws, naming the field.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.viewTotalBg = Utils.findRequiredView(source, R.id.view_total_bg, "field 'viewTotalBg'");
    // Typed lookups also fail if the found view is not of the given class, so changing a widget
    // type in the layout needs a matching field type in the holder.
    target.mIvRank = Utils.findRequiredViewAsType(source, R.id.item_rank_total_iv_rank, "field 'mIvRank'", ImageView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.item_rank_total_tv_rank, "field 'mTvRank'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.item_rank_total_iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mIvAvatarFrame = Utils.findRequiredViewAsType(source, R.id.item_rank_total_iv_avatar_frame, "field 'mIvAvatarFrame'", ImageView.class);
    target.mIvAvatarCrown = Utils.findRequiredViewAsType(source, R.id.item_rank_total_avatar_crown, "field 'mIvAvatarCrown'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.item_rank_total_tv_name, "field 'mTvName'", TextView.class);
    target.mTvWinNum = Utils.findRequiredViewAsType(source, R.id.item_rank_total_tv_win, "field 'mTvWinNum'", TextView.class);
    target.mTvPrize = Utils.findRequiredViewAsType(source, R.id.item_rank_total_tv_prize, "field 'mTvPrize'", TextView.class);
    target.mIvPrize = Utils.findRequiredViewAsType(source, R.id.item_rank_total_iv_prize, "field 'mIvPrize'", ImageView.class);
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.item_rank_total_level, "field 'mIvLevel'", ImageView.class);
    target.mIvCountry = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'mIvCountry'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankTotalWinRvAdapter.ViewHolder target = this.target;
    // Bindings can be released only once; the nulled target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field of the holder is null, so binding data to it would throw.
    target.container = null;
    target.viewTotalBg = null;
    target.mIvRank = null;
    target.mTvRank = null;
    target.mIvAvatar = null;
    target.mIvAvatarFrame = null;
    target.mIvAvatarCrown = null;
    target.mTvName = null;
    target.mTvWinNum = null;
    target.mTvPrize = null;
    target.mIvPrize = null;
    target.mIvLevel = null;
    target.mIvCountry = null;
  }
}
