/*
 * Connects the share dialog's view fields to the views in its layout and later releases them,
 * following ButterKnife's Unbinder contract. Creating a binding looks up each view by id under a
 * source view and casts it to the field's type. unbind() then sets every one of those fields back
 * to null. All lookups run inside the constructor, so the dialog's content must already be set
 * when the binding is created.
 */
package com.rennevan.scoreGame.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class MatchShareDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are bound. It is null after unbind(), which is how a second unbind() call
   * is detected.
   */
  private MatchShareDialog target;

  public MatchShareDialog_ViewBinding(MatchShareDialog target) {
    // Uses the window's decor view as the search root, so any id inside the dialog's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MatchShareDialog_ViewBinding(MatchShareDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted field name only serves that error message. So the layout must hold all
    // eighteen ids.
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
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.share_match_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mIvLive = Utils.findRequiredViewAsType(source, R.id.share_match_iv_live, "field 'mIvLive'", ImageView.class);
    target.mIvAppStore = Utils.findRequiredViewAsType(source, R.id.iv_share_app_store, "field 'mIvAppStore'", ImageView.class);
    target.mIvGooglePlay = Utils.findRequiredViewAsType(source, R.id.iv_share_google_play, "field 'mIvGooglePlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    MatchShareDialog target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the dialog object lives on. The dialog
    // must not use these fields after this point.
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
