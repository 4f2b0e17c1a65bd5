/*
 * Connects the share dialog's eighteen annotated fields to views. The constructors look up each
 * view by id in the dialog's window or in a given root and store it in the matching field, and
 * unbind clears them all again. No click listeners are attached here.
 */
package com.rennevan.basketball.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class BasketballShareDialog_ViewBinding implements Unbinder {
  private BasketballShareDialog target;

  public BasketballShareDialog_ViewBinding(BasketballShareDialog target) {
    // Uses the window's decor view as the search root, which only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public BasketballShareDialog_ViewBinding(BasketballShareDialog target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, and the quoted
    // field name appears in that error.
    target.mIvLeagueIcon = Utils.findRequiredViewAsType(source, R.id.share_match_iv_league_icon, "field 'mIvLeagueIcon'", ImageView.class);
    target.mTvLeagueName = Utils.findRequiredViewAsType(source, R.id.share_match_tv_league_name, "field 'mTvLeagueName'", TextView.class);
    target.mIvHostIcon = Utils.findRequiredViewAsType(source, R.id.share_match_iv_host_icon, "field 'mIvHostIcon'", ImageView.class);
    target.mTvHostName = Utils.findRequiredViewAsType(source, R.id.share_match_tv_host_name, "field 'mTvHostName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.share_match_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.share_match_tv_date, "field 'mTvDate'", TextView.class);
    target.mLayoutNormal = Utils.findRequiredViewAsType(source, R.id.share_match_layout_normal, "field 'mLayoutNormal'", LinearLayout.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.share_match_tv_score, "field 'mTvScore'", TextView.class);
    target.mTvDateStart = Utils.findRequiredViewAsType(source, R.id.share_match_tv_date_start, "field 'mTvDateStart'", TextView.class);
    target.mTvTimeStart = Utils.findRequiredViewAsType(source, R.id.share_match_tv_time_start, "field 'mTvTimeStart'", TextView.class);
    target.mLayoutStart = Utils.findRequiredViewAsType(source, R.id.share_match_layout_start, "field 'mLayoutStart'", LinearLayout.class);
    target.mIvGuestIcon = Utils.findRequiredViewAsType(source, R.id.share_match_iv_guest_icon, "field 'mIvGuestIcon'", ImageView.class);
    target.mTvGuestName = Utils.findRequiredViewAsType(source, R.id.share_match_tv_guest_name, "field 'mTvGuestName'", TextView.class);
    // mLayoutMain is the card the dialog passes to ScreenShotShareActivity.shareView, and
    // mLoadingLayout is the overlay hidden just before that call.
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.share_match_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mIvLive = Utils.findRequiredViewAsType(source, R.id.share_match_iv_live, "field 'mIvLive'", ImageView.class);
    // The two store badge views are filled by ShareQRCodeModel.setQrCode in the dialog's onCreate.
    target.mIvAppStore = Utils.findRequiredViewAsType(source, R.id.iv_share_app_store, "field 'mIvAppStore'", ImageView.class);
    target.mIvGooglePlay = Utils.findRequiredViewAsType(source, R.id.iv_share_google_play, "field 'mIvGooglePlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    BasketballShareDialog target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above catches any later call.
    this.target = null;

    // Nulling each field drops the dialog's references to these views; the dialog must not use
    // them after unbind.
    target.mIvLeagueIcon = null;
    target.mTvLeagueName = null;
    target.mIvHostIcon = null;
    target.mTvHostName = null;
    target.mTvTime = null;
    target.mTvDate = null;
    target.mLayoutNormal = null;
    target.mTvScore = null;
    target.mTvDateStart = null;
    target.mTvTimeStart = null;
    target.mLayoutStart = null;
    target.mIvGuestIcon = null;
    target.mTvGuestName = null;
    target.mLayoutMain = null;
    target.mLoadingLayout = null;
    target.mIvLive = null;
    target.mIvAppStore = null;
    target.mIvGooglePlay = null;
  }
}
