/*
 * Binds the match betting screen's views to fields of MatchBetActivity and routes taps on thirteen
 * of them to the activity's single onViewClicked method. The two-argument constructor looks up
 * each id under a root view, stores typed views in the activity's fields and attaches a debouncing
 * click listener to each clickable one. It keeps a private reference to every clickable view so
 * that unbind can later detach those listeners. The constructor must run once the layout is in
 * place, and unbind may run only once per instance.
 */
package com.rennevan.scoreGame.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.scoreGame.ui.view.MatchCaseAnimationView;

/**
 * Holds the bound activity plus one reference per clickable view; the activity fields it fills are
 * owned by the activity, but this object is what clears them.
 */
public class MatchBetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null here to tell that bindings were
   * already cleared.
   */
  private MatchBetActivity target;

  /**
   * Each view field below keeps the clickable view whose listener unbind must remove; views that
   * are only assigned to activity fields need no such reference.
   */
  private View viewHotEvents;

  private View viewHotScore;

  private View viewHot5mGoal;

  private View viewJackpot;

  private View viewRecord;

  private View viewShare;

  private View viewCoin;

  private View viewTeam;

  private View viewBack;

  private View viewDiamond;

  private View viewRank;

  private View viewDistribution;

  private View viewTotal;

  /**
   * Searches the whole window via the decor view, so the activity's content view must already be
   * set; otherwise every required lookup fails.
   */
  public MatchBetActivity_ViewBinding(MatchBetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field or method from its description
   * string when the id is absent from source, so a layout missing any of these ids fails here
   * rather than later with a null field.
   */
  public MatchBetActivity_ViewBinding(final MatchBetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts, and a view whose class does not match TextView
    // makes it throw instead of leaving a wrong-typed field.
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.match_bet_tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvDiamond = Utils.findRequiredViewAsType(source, R.id.match_bet_tv_diamond, "field 'mTvDiamond'", TextView.class);
    target.mTvHostName = Utils.findRequiredViewAsType(source, R.id.match_bet_tv_host_name, "field 'mTvHostName'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.match_bet_tv_score, "field 'mTvScore'", TextView.class);
    target.mTvGuestName = Utils.findRequiredViewAsType(source, R.id.match_bet_tv_guest_name, "field 'mTvGuestName'", TextView.class);
    target.mOvalIng = Utils.findRequiredViewAsType(source, R.id.match_bet_oval_ing, "field 'mOvalIng'", RelativeLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.match_bet_tv_time, "field 'mTvTime'", TextView.class);
    // Clickable views are found first as plain View, so the same reference can be both cast into
    // the activity field and given a listener.
    View view = Utils.findRequiredView(source, R.id.match_bet_tab_hot_events, "field 'mTabHotEvents' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView; the description names only the
    // field because the method part belongs to the listener below.
    target.mTabHotEvents = Utils.castView(view, R.id.match_bet_tab_hot_events, "field 'mTabHotEvents'", TextView.class);
    // Kept so unbind can clear this listener even after the activity field has been nulled.
    viewHotEvents = view;
    // The debouncing listener suppresses rapid repeat taps, so one fast double tap reaches doClick
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the tapped view itself, so onViewClicked must tell callers apart
        // by the view, for example a tap on the share button passes the ImageView bound to
        // match_bet_btn_share.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_tab_hot_score, "field 'mTabHotScore' and method 'onViewClicked'");
    target.mTabHotScore = Utils.castView(view, R.id.match_bet_tab_hot_score, "field 'mTabHotScore'", TextView.class);
    viewHotScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_tab_hot_5m_goal, "field 'mTabHot5mGoal' and method 'onViewClicked'");
    target.mTabHot5mGoal = Utils.castView(view, R.id.match_bet_tab_hot_5m_goal, "field 'mTabHot5mGoal'", TextView.class);
    viewHot5mGoal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views like this one get no listener and no private reference; unbind only nulls
    // their activity fields.
    target.mTvRecordNum = Utils.findRequiredViewAsType(source, R.id.match_bet_tv_record_num, "field 'mTvRecordNum'", TextView.class);
    target.mIvRecordBg = Utils.findRequiredViewAsType(source, R.id.match_bet_record_bg, "field 'mIvRecordBg'", ImageView.class);
    target.mLayoutFragment = Utils.findRequiredViewAsType(source, R.id.match_bet_fragment_layout, "field 'mLayoutFragment'", LinearLayout.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.match_bet_btn_jackpot, "field 'mBtnJackpot' and method 'onViewClicked'");
    target.mBtnJackpot = Utils.castView(view, R.id.match_bet_btn_jackpot, "field 'mBtnJackpot'", RelativeLayout.class);
    viewJackpot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_layout_record, "field 'mLayoutRecord' and method 'onViewClicked'");
    target.mLayoutRecord = Utils.castView(view, R.id.match_bet_layout_record, "field 'mLayoutRecord'", RelativeLayout.class);
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast target here is the project's own MatchCaseAnimationView, so the layout must declare
    // that exact class (or a subclass) under this id.
    target.mCaseAnimView = Utils.findRequiredViewAsType(source, R.id.match_bet_case_anim_view, "field 'mCaseAnimView'", MatchCaseAnimationView.class);
    view = Utils.findRequiredView(source, R.id.match_bet_btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.match_bet_btn_share, "field 'btnShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole coin container is the tap area, while mTvCoin inside it only shows the value.
    view = Utils.findRequiredView(source, R.id.match_bet_layout_coin, "field 'mTopCoinLayout' and method 'onViewClicked'");
    target.mTopCoinLayout = Utils.castView(view, R.id.match_bet_layout_coin, "field 'mTopCoinLayout'", LinearLayout.class);
    viewCoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEventLeft = Utils.findRequiredViewAsType(source, R.id.match_bet_tv_event_left, "field 'mTvEventLeft'", TextView.class);
    target.mLayoutEventLeft = Utils.findRequiredViewAsType(source, R.id.match_bet_layout_event_left, "field 'mLayoutEventLeft'", RelativeLayout.class);
    target.mTvEventRight = Utils.findRequiredViewAsType(source, R.id.match_bet_tv_event_right, "field 'mTvEventRight'", TextView.class);
    target.mLayoutEventRight = Utils.findRequiredViewAsType(source, R.id.match_bet_layout_event_right, "field 'mLayoutEventRight'", RelativeLayout.class);
    target.mLayoutPlayType = Utils.findRequiredViewAsType(source, R.id.match_bet_play_type_layout, "field 'mLayoutPlayType'", LinearLayout.class);
    target.mLayoutTime = Utils.findRequiredViewAsType(source, R.id.match_bet_time_layout, "field 'mLayoutTime'", LinearLayout.class);
    target.mLayoutJackpot = Utils.findRequiredViewAsType(source, R.id.match_bet_jackpot_layout, "field 'mLayoutJackpot'", LinearLayout.class);
    target.mLayoutGuide = Utils.findRequiredViewAsType(source, R.id.match_bet_guide, "field 'mLayoutGuide'", RelativeLayout.class);
    target.mLayoutGuideRecord = Utils.findRequiredViewAsType(source, R.id.match_bet_guide_record, "field 'mLayoutGuideRecord'", RelativeLayout.class);
    target.mLayoutMenu = Utils.findRequiredViewAsType(source, R.id.match_bet_menu_layout, "field 'mLayoutMenu'", RelativeLayout.class);
    target.mTvCanceled = Utils.findRequiredViewAsType(source, R.id.match_bet_match_canceled, "field 'mTvCanceled'", TextView.class);
    target.mTvBanner = Utils.findRequiredViewAsType(source, R.id.match_bet_match_tv_banner, "field 'mTvBanner'", TextView.class);
    target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.match_bet_ad_layout, "field 'mLayoutBanner'", RelativeLayout.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'mLayoutLoading'", RelativeLayout.class);
    target.mLayoutSaleTime = Utils.findRequiredViewAsType(source, R.id.layout_sale_time, "field 'mLayoutSaleTime'", RelativeLayout.class);
    target.mIvCoinsAdd = Utils.findRequiredViewAsType(source, R.id.match_btn_i_add1, "field 'mIvCoinsAdd'", ImageView.class);
    // This is the last view that is both stored in a field and made clickable; the five bindings
    // after it only register clicks.
    view = Utils.findRequiredView(source, R.id.match_bet_btn_team, "field 'mMatchBetBtnTeam' and method 'onViewClicked'");
    target.mMatchBetBtnTeam = Utils.castView(view, R.id.match_bet_btn_team, "field 'mMatchBetBtnTeam'", ImageView.class);
    viewTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button and the four views after it have no activity field, so the description
    // mentions only the method and the private reference is the sole handle on them.
    view = Utils.findRequiredView(source, R.id.match_bet_btn_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_layout_diamond, "method 'onViewClicked'");
    viewDiamond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_btn_rank, "method 'onViewClicked'");
    viewRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_btn_distribution, "method 'onViewClicked'");
    viewDistribution = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_btn_total, "method 'onViewClicked'");
    viewTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears all thirty-six activity fields and removes all thirteen click listeners, so the
   * activity no longer holds views and detached views no longer call back into it.
   */
  @Override
  public void unbind() {
    MatchBetActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the second-call check holds even though the view
    // fields are emptied afterwards.
    this.target = null;

    // Works on the local copy taken above, since this.target is already null at this point.
    target.mTvCoin = null;
    target.mTvDiamond = null;
    target.mTvHostName = null;
    target.mTvScore = null;
    target.mTvGuestName = null;
    target.mOvalIng = null;
    target.mTvTime = null;
    target.mTabHotEvents = null;
    target.mTabHotScore = null;
    target.mTabHot5mGoal = null;
    target.mTvRecordNum = null;
    target.mIvRecordBg = null;
    target.mLayoutFragment = null;
    target.includeStateLayout = null;
    target.mBtnJackpot = null;
    target.mLayoutRecord = null;
    target.mCaseAnimView = null;
    target.btnShare = null;
    target.mTopCoinLayout = null;
    target.mTvEventLeft = null;
    target.mLayoutEventLeft = null;
    target.mTvEventRight = null;
    target.mLayoutEventRight = null;
    target.mLayoutPlayType = null;
    target.mLayoutTime = null;
    target.mLayoutJackpot = null;
    target.mLayoutGuide = null;
    target.mLayoutGuideRecord = null;
    target.mLayoutMenu = null;
    target.mTvCanceled = null;
    target.mTvBanner = null;
    target.mLayoutBanner = null;
    target.mLayoutLoading = null;
    target.mLayoutSaleTime = null;
    target.mIvCoinsAdd = null;
    target.mMatchBetBtnTeam = null;

    // Removing the listener before dropping the reference stops any later tap on a still-attached
    // view from calling onViewClicked on an activity whose fields are now null.
    viewHotEvents.setOnClickListener(null);
    viewHotEvents = null;
    viewHotScore.setOnClickListener(null);
    viewHotScore = null;
    viewHot5mGoal.setOnClickListener(null);
    viewHot5mGoal = null;
    viewJackpot.setOnClickListener(null);
    viewJackpot = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCoin.setOnClickListener(null);
    viewCoin = null;
    viewTeam.setOnClickListener(null);
    viewTeam = null;
    // The back, diamond, rank, distribution and total views are reachable only through these
    // fields, so this is the only place their listeners get cleared.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDiamond.setOnClickListener(null);
    viewDiamond = null;
    viewRank.setOnClickListener(null);
    viewRank = null;
    viewDistribution.setOnClickListener(null);
    viewDistribution = null;
    viewTotal.setOnClickListener(null);
    viewTotal = null;
  }
}
