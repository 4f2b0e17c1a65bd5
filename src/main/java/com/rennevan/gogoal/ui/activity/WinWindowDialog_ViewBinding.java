/*
 * Connects WinWindowDialog's annotated fields and click handler to views found by ID in a source
 * view. The constructor looks up each ID, checks its type and stores it in the matching dialog
 * field. It also attaches debouncing click listeners to three IDs, all of which call viewClick.
 * unbind reverses this: it clears every field, detaches the three listeners and forgets the
 * target, so it can succeed only once.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

/**
 * Holds the dialog and the three clickable views so that unbind can undo exactly what the
 * constructor attached.
 */
public class WinWindowDialog_ViewBinding implements Unbinder {
  private WinWindowDialog target;

  /**
   * Kept only to remove its listener in unbind; the same view also fills the dialog's ivClose.
   */
  private View closeView;

  private View shareView;

  /**
   * iv_view has no dialog field, so this reference is the only one kept for detaching its
   * listener.
   */
  private View viewView;

  /**
   * Searches the dialog window's decor view, so the dialog's content must be set before this runs,
   * as onCreate does by calling setContentView before bind.
   */
  public WinWindowDialog_ViewBinding(WinWindowDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing ID or a view of the wrong class fails here, and the quoted
   * field or method name appears in the message.
   */
  public WinWindowDialog_ViewBinding(final WinWindowDialog target, View source) {
    this.target = target;

    View view;
    // For clickable IDs the view is found once, cast for the field, stored for unbind, and then
    // given a listener, so each view needs only one lookup.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'viewClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Plain fields need only a typed lookup and no listener.
    target.tvCoinWin = Utils.findRequiredViewAsType(source, R.id.tv_coin_win, "field 'tvCoinWin'", TextView.class);
    target.llCoin = Utils.findRequiredViewAsType(source, R.id.ll_coin, "field 'llCoin'", LinearLayout.class);
    target.tvTermLeft = Utils.findRequiredViewAsType(source, R.id.tv_term_left, "field 'tvTermLeft'", TextView.class);
    target.tvTermRight = Utils.findRequiredViewAsType(source, R.id.tv_term_right, "field 'tvTermRight'", TextView.class);
    target.llFootballTerm = Utils.findRequiredViewAsType(source, R.id.ll_football_term, "field 'llFootballTerm'", LinearLayout.class);
    target.tvScoreLeft = Utils.findRequiredViewAsType(source, R.id.tv_score_left, "field 'tvScoreLeft'", TextView.class);
    target.tvScoreRight = Utils.findRequiredViewAsType(source, R.id.tv_score_right, "field 'tvScoreRight'", TextView.class);
    target.llMatchScore = Utils.findRequiredViewAsType(source, R.id.ll_match_score, "field 'llMatchScore'", RelativeLayout.class);
    target.winWindowTvTime = Utils.findRequiredViewAsType(source, R.id.win_window_tv_time, "field 'winWindowTvTime'", TextView.class);
    target.winWindowIvLive = Utils.findRequiredViewAsType(source, R.id.win_window_iv_live, "field 'winWindowIvLive'", ImageView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivHeaderFrame = Utils.findRequiredViewAsType(source, R.id.iv_avatar_frame, "field 'ivHeaderFrame'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvShareTermLeft = Utils.findRequiredViewAsType(source, R.id.tv_share_term_left, "field 'tvShareTermLeft'", TextView.class);
    target.tvShareTermRight = Utils.findRequiredViewAsType(source, R.id.tv_share_term_right, "field 'tvShareTermRight'", TextView.class);
    target.tvShareScoreLeft = Utils.findRequiredViewAsType(source, R.id.tv_share_score_left, "field 'tvShareScoreLeft'", TextView.class);
    target.tvShareScoreRight = Utils.findRequiredViewAsType(source, R.id.tv_share_score_right, "field 'tvShareScoreRight'", TextView.class);
    target.winWindowLayoutShare = Utils.findRequiredViewAsType(source, R.id.win_window_layout_share, "field 'winWindowLayoutShare'", RelativeLayout.class);
    target.tvShareTime = Utils.findRequiredViewAsType(source, R.id.win_window_share_tv_time, "field 'tvShareTime'", TextView.class);
    target.ivShareLive = Utils.findRequiredViewAsType(source, R.id.win_window_share_iv_live, "field 'ivShareLive'", ImageView.class);
    target.ivShareBall = Utils.findRequiredViewAsType(source, R.id.win_window_share_iv_ball, "field 'ivShareBall'", ImageView.class);
    target.ivBall = Utils.findRequiredViewAsType(source, R.id.win_window_iv_ball, "field 'ivBall'", ImageView.class);
    target.tvShareAppTips = Utils.findRequiredViewAsType(source, R.id.win_window_share_tv_share_app_tips, "field 'tvShareAppTips'", TextView.class);
    target.tvShareAppMsg = Utils.findRequiredViewAsType(source, R.id.win_window_share_tv_share_app_msg, "field 'tvShareAppMsg'", TextView.class);
    target.tvCoinShare = Utils.findRequiredViewAsType(source, R.id.tv_coin_win_share, "field 'tvCoinShare'", TextView.class);
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
    target.ivCoinShare = Utils.findRequiredViewAsType(source, R.id.iv_coin_share, "field 'ivCoinShare'", ImageView.class);
    target.mIvAppStore = Utils.findRequiredViewAsType(source, R.id.iv_share_app_store, "field 'mIvAppStore'", ImageView.class);
    target.mIvGooglePlay = Utils.findRequiredViewAsType(source, R.id.iv_share_google_play, "field 'mIvGooglePlay'", ImageView.class);
    target.mContainerAdvertUpTo = Utils.findRequiredViewAsType(source, R.id.container_advert_up_to, "field 'mContainerAdvertUpTo'", ViewGroup.class);
    target.mTvAdvertUpTo = Utils.findRequiredViewAsType(source, R.id.tv_advert_up_to, "field 'mTvAdvertUpTo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'viewClick'");
    // Bound as TextView, matching the type declared for mIvShare in the dialog.
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Method-only binding: the view is kept solely in viewView so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.iv_view, "method 'viewClick'");
    viewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WinWindowDialog target = this.target;
    // The target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to its views; any dialog code that runs
    // after this must not touch them.
    target.ivClose = null;
    target.tvCoinWin = null;
    target.llCoin = null;
    target.tvTermLeft = null;
    target.tvTermRight = null;
    target.llFootballTerm = null;
    target.tvScoreLeft = null;
    target.tvScoreRight = null;
    target.llMatchScore = null;
    target.winWindowTvTime = null;
    target.winWindowIvLive = null;
    target.ivHeader = null;
    target.ivHeaderFrame = null;
    target.tvName = null;
    target.tvMsg = null;
    target.tvShareTermLeft = null;
    target.tvShareTermRight = null;
    target.tvShareScoreLeft = null;
    target.tvShareScoreRight = null;
    target.winWindowLayoutShare = null;
    target.tvShareTime = null;
    target.ivShareLive = null;
    target.ivShareBall = null;
    target.ivBall = null;
    target.tvShareAppTips = null;
    target.tvShareAppMsg = null;
    target.tvCoinShare = null;
    target.ivCoin = null;
    target.ivCoinShare = null;
    target.mIvAppStore = null;
    target.mIvGooglePlay = null;
    target.mContainerAdvertUpTo = null;
    target.mTvAdvertUpTo = null;
    target.mIvShare = null;

    // Listeners are detached through the retained views, because the dialog's fields are already
    // null, and then those references are dropped too.
    closeView.setOnClickListener(null);
    closeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    viewView.setOnClickListener(null);
    viewView = null;
  }
}
