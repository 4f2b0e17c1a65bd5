/*
 * Connects a match-list row holder to the views of its row layout and later releases them. The
 * constructor finds each required child of the row view by resource id, casts it to the holder
 * field's declared type and stores it in that field. unbind() then detaches the holder and nulls
 * every field the constructor filled. The two must stay in step: a field set in the constructor
 * but not cleared in unbind() would keep that view referenced.
 */
package com.rennevan.scoreGame.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class MatchListRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set once in the constructor and set to null by unbind(), which
   * is how a second unbind is detected.
   */
  private MatchListRvAdapter.ViewHolder target;

  /**
   * source is the inflated row view that is searched for each id. ButterKnife's
   * findRequiredViewAsType fails with an exception naming the quoted field when an id is absent or
   * the view cannot be cast. So a layout change that drops or retypes any of these views fails
   * here, when the holder is created, rather than later during binding.
   */
  public MatchListRvAdapter$ViewHolder_ViewBinding(MatchListRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvLeague = Utils.findRequiredViewAsType(source, R.id.item_match_list_iv_league, "field 'mIvLeague'", ImageView.class);
    target.mTvLeagueName = Utils.findRequiredViewAsType(source, R.id.item_match_list_tv_league_name, "field 'mTvLeagueName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.item_match_list_tv_date, "field 'mTvDate'", TextView.class);
    // Cast to TextView, as the holder declares it, even though the name reads like an image.
    // Changing this view's type in the layout means changing the field type and this class
    // argument together.
    target.mIvFollow = Utils.findRequiredViewAsType(source, R.id.item_match_list_iv_follow, "field 'mIvFollow'", TextView.class);
    target.mIvIng = Utils.findRequiredViewAsType(source, R.id.item_match_list_iv_ing, "field 'mIvIng'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.item_match_list_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvHostName = Utils.findRequiredViewAsType(source, R.id.item_match_list_tv_host_name, "field 'mTvHostName'", TextView.class);
    target.mTvHostScore = Utils.findRequiredViewAsType(source, R.id.item_match_list_tv_host_score, "field 'mTvHostScore'", TextView.class);
    target.mTvGuestName = Utils.findRequiredViewAsType(source, R.id.item_match_list_tv_guest_name, "field 'mTvGuestName'", TextView.class);
    target.mTvGuestScore = Utils.findRequiredViewAsType(source, R.id.item_match_list_tv_guest_score, "field 'mTvGuestScore'", TextView.class);
    target.mIvJackpot = Utils.findRequiredViewAsType(source, R.id.item_match_list_iv_jackpot, "field 'mIvJackpot'", ImageView.class);
    target.mBonusTv = Utils.findRequiredViewAsType(source, R.id.item_match_list_bonus_tv, "field 'mBonusTv'", TextView.class);
    target.mBonusLayout = Utils.findRequiredViewAsType(source, R.id.item_match_list_bonus_layout, "field 'mBonusLayout'", LinearLayout.class);
    target.mJackpotLayout = Utils.findRequiredViewAsType(source, R.id.item_match_list_jackpot_layout, "field 'mJackpotLayout'", RelativeLayout.class);
    target.mHomeTvOdds = Utils.findRequiredViewAsType(source, R.id.item_match_list_home_tv_odds, "field 'mHomeTvOdds'", TextView.class);
    target.mHomeLayout = Utils.findRequiredViewAsType(source, R.id.item_match_list_home_layout, "field 'mHomeLayout'", RelativeLayout.class);
    target.mDrawTvOdds = Utils.findRequiredViewAsType(source, R.id.item_match_list_draw_tv_odds, "field 'mDrawTvOdds'", TextView.class);
    target.mDrawLayout = Utils.findRequiredViewAsType(source, R.id.item_match_list_draw_layout, "field 'mDrawLayout'", RelativeLayout.class);
    target.mAwayTvOdds = Utils.findRequiredViewAsType(source, R.id.item_match_list_away_tv_odds, "field 'mAwayTvOdds'", TextView.class);
    target.mAwayLayout = Utils.findRequiredViewAsType(source, R.id.item_match_list_away_layout, "field 'mAwayLayout'", RelativeLayout.class);
    // Also a TextView despite its name. The class argument must match the holder's field type.
    target.mSuspendedLayout = Utils.findRequiredViewAsType(source, R.id.item_match_list_suspended_layout, "field 'mSuspendedLayout'", TextView.class);
    target.mLeftLayout = Utils.findRequiredViewAsType(source, R.id.item_match_list_left_layout, "field 'mLeftLayout'", LinearLayout.class);
    target.mRightFollow = Utils.findRequiredViewAsType(source, R.id.item_match_list_right_follow, "field 'mRightFollow'", TextView.class);
    target.mLayoutMatchPlayName = Utils.findRequiredViewAsType(source, R.id.item_match_list_layout_play_name, "field 'mLayoutMatchPlayName'", RelativeLayout.class);
    target.mLayoutMatchPlayOption = Utils.findRequiredViewAsType(source, R.id.item_match_list_layout_play_option, "field 'mLayoutMatchPlayOption'", LinearLayout.class);
  }

  /**
   * Meant to be called at most once per binding.
   */
  @Override
  public void unbind() {
    MatchListRvAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding itself drops its reference to the
    // holder.
    this.target = null;

    // Nulling each field lets the row's views be collected even if the holder lives on. This list
    // must match the fields assigned in the constructor.
    target.mIvLeague = null;
    target.mTvLeagueName = null;
    target.mTvDate = null;
    target.mIvFollow = null;
    target.mIvIng = null;
    target.mTvTime = null;
    target.mTvHostName = null;
    target.mTvHostScore = null;
    target.mTvGuestName = null;
    target.mTvGuestScore = null;
    target.mIvJackpot = null;
    target.mBonusTv = null;
    target.mBonusLayout = null;
    target.mJackpotLayout = null;
    target.mHomeTvOdds = null;
    target.mHomeLayout = null;
    target.mDrawTvOdds = null;
    target.mDrawLayout = null;
    target.mAwayTvOdds = null;
    target.mAwayLayout = null;
    target.mSuspendedLayout = null;
    target.mLeftLayout = null;
    target.mRightFollow = null;
    target.mLayoutMatchPlayName = null;
    target.mLayoutMatchPlayOption = null;
  }
}
