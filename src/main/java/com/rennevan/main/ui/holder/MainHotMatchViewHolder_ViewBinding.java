/*
 * Binds the view fields of MainHotMatchViewHolder to child views of a given root by resource id,
 * and later releases them. The constructor looks up every id under the source view, checks each
 * view's type and stores it straight into the holder's field. unbind() drops the holder reference
 * and then nulls the same fields in the same order. A binding is meant to be built once and
 * unbound at most once; a second unbind throws.
 */
package com.rennevan.main.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView;

public class MainHotMatchViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; null after unbind(), which is how a repeated
   * unbind is detected.
   */
  private MainHotMatchViewHolder target;

  /**
   * Every id below must resolve to a view under source: Butterknife's Utils fails at once when a
   * view is absent or has the wrong class, rather than leaving a null field. The quoted "field
   * '...'" text only names the field in that failure message.
   */
  public MainHotMatchViewHolder_ViewBinding(MainHotMatchViewHolder target, View source) {
    this.target = target;

    target.mBtnMore = Utils.findRequiredViewAsType(source, R.id.main_top_match_btn_more, "field 'mBtnMore'", ImageView.class);
    target.mTvLeagueName = Utils.findRequiredViewAsType(source, R.id.main_top_match_tv_league_name, "field 'mTvLeagueName'", TextView.class);
    target.mIvHostAvatar = Utils.findRequiredViewAsType(source, R.id.main_top_match_iv_host_avatar, "field 'mIvHostAvatar'", ImageView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.main_top_match_tv_score, "field 'mTvScore'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.main_top_match_tv_date, "field 'mTvDate'", TextView.class);
    target.mIvGuestAvatar = Utils.findRequiredViewAsType(source, R.id.main_top_match_iv_guest_avatar, "field 'mIvGuestAvatar'", ImageView.class);
    target.mTvHostName = Utils.findRequiredViewAsType(source, R.id.main_top_match_tv_host_name, "field 'mTvHostName'", TextView.class);
    target.mTvAwayName = Utils.findRequiredViewAsType(source, R.id.main_top_match_tv_away_name, "field 'mTvAwayName'", TextView.class);
    target.mIvJackpot = Utils.findRequiredViewAsType(source, R.id.main_top_match_iv_jackpot, "field 'mIvJackpot'", ImageView.class);
    target.mBonusTv = Utils.findRequiredViewAsType(source, R.id.main_top_match_bonus_tv, "field 'mBonusTv'", TextView.class);
    target.mJackpotLayout = Utils.findRequiredViewAsType(source, R.id.main_top_match_jackpot_layout, "field 'mJackpotLayout'", LinearLayout.class);
    target.mBetHomeTvOdds = Utils.findRequiredViewAsType(source, R.id.main_top_match_bet_home_tv_odds, "field 'mBetHomeTvOdds'", TextView.class);
    target.mBetHomeLayout = Utils.findRequiredViewAsType(source, R.id.main_top_match_bet_home_layout, "field 'mBetHomeLayout'", RelativeLayout.class);
    target.mBetDrawTvOdds = Utils.findRequiredViewAsType(source, R.id.main_top_match_bet_draw_tv_odds, "field 'mBetDrawTvOdds'", TextView.class);
    target.mBetDrawLayout = Utils.findRequiredViewAsType(source, R.id.main_top_match_bet_draw_layout, "field 'mBetDrawLayout'", RelativeLayout.class);
    target.mBetAwayTvOdds = Utils.findRequiredViewAsType(source, R.id.main_top_match_bet_away_tv_odds, "field 'mBetAwayTvOdds'", TextView.class);
    target.mBetAwayLayout = Utils.findRequiredViewAsType(source, R.id.main_top_match_bet_away_layout, "field 'mBetAwayLayout'", RelativeLayout.class);
    target.mLayoutPlayOption = Utils.findRequiredViewAsType(source, R.id.main_top_match_layout_play_option, "field 'mLayoutPlayOption'", LinearLayout.class);
    // Despite its name, this field holds a TextView, so the view with this id in the layout must
    // be a TextView, not a container.
    target.mSuspendedLayout = Utils.findRequiredViewAsType(source, R.id.main_top_match_suspended_layout, "field 'mSuspendedLayout'", TextView.class);
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.main_top_match_layout_main, "field 'mLayoutMain'", LinearLayout.class);
    target.mTvGoBet = Utils.findRequiredViewAsType(source, R.id.main_top_btn_go_bet, "field 'mTvGoBet'", TextView.class);
    target.mTvPlayName = Utils.findRequiredViewAsType(source, R.id.main_top_hot_tv_play_name, "field 'mTvPlayName'", TextView.class);
    // This lookup requires the project's StrokeTextView, not a plain TextView; the field name
    // mTvTilte is spelled as the holder declares it.
    target.mTvTilte = Utils.findRequiredViewAsType(source, R.id.main_top_match_tv_title, "field 'mTvTilte'", StrokeTextView.class);
    // These three ids, and the four after them, use other prefixes than the main_top_match ids,
    // but they are still searched for under the same source view and are just as required.
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.match_hot_item_tv_play_home, "field 'mTvHome'", TextView.class);
    target.mTvDraw = Utils.findRequiredViewAsType(source, R.id.match_hot_item_tv_play_draw, "field 'mTvDraw'", TextView.class);
    target.mTvAway = Utils.findRequiredViewAsType(source, R.id.match_hot_item_tv_play_away, "field 'mTvAway'", TextView.class);
    target.mLayoutLive = Utils.findRequiredViewAsType(source, R.id.item_home_hot_game_layout_highlight, "field 'mLayoutLive'", RelativeLayout.class);
    target.mIvLiveBg = Utils.findRequiredViewAsType(source, R.id.item_home_hot_game_iv_bg, "field 'mIvLiveBg'", ImageView.class);
    target.mIvLiveIcon = Utils.findRequiredViewAsType(source, R.id.item_home_hot_game_iv_live, "field 'mIvLiveIcon'", ImageView.class);
    target.mTvLive = Utils.findRequiredViewAsType(source, R.id.item_home_hot_game_tv_highlight_tips, "field 'mTvLive'", TextView.class);
    // Each lookup is independent of the others, so the order of these assignments does not matter;
    // only the set of ids does.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.main_top_match_layout_root, "field 'mLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Keep a local copy so the fields can still be cleared after the shared reference is set to
    // null.
    MainHotMatchViewHolder target = this.target;
    // A null target means unbind() already ran; calling it again is treated as a state error, not
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field makes the holder let go of its views; any code that touches these fields
    // after unbind() sees null.
    target.mBtnMore = null;
    target.mTvLeagueName = null;
    target.mIvHostAvatar = null;
    target.mTvScore = null;
    target.mTvDate = null;
    target.mIvGuestAvatar = null;
    target.mTvHostName = null;
    target.mTvAwayName = null;
    target.mIvJackpot = null;
    target.mBonusTv = null;
    target.mJackpotLayout = null;
    target.mBetHomeTvOdds = null;
    target.mBetHomeLayout = null;
    target.mBetDrawTvOdds = null;
    target.mBetDrawLayout = null;
    target.mBetAwayTvOdds = null;
    target.mBetAwayLayout = null;
    target.mLayoutPlayOption = null;
    target.mSuspendedLayout = null;
    target.mLayoutMain = null;
    target.mTvGoBet = null;
    target.mTvPlayName = null;
    target.mTvTilte = null;
    target.mTvHome = null;
    target.mTvDraw = null;
    target.mTvAway = null;
    target.mLayoutLive = null;
    target.mIvLiveBg = null;
    target.mIvLiveIcon = null;
    target.mTvLive = null;
    target.mLayout = null;
  }
}
