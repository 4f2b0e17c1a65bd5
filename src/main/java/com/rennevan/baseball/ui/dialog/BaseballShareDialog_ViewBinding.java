/*
 * Binds the fields of BaseballShareDialog to views in its layout and releases them again. The
 * one-argument constructor uses the dialog window's decor view as the search root. The
 * two-argument constructor looks up each id under the given root and assigns the cast view to its
 * field. unbind nulls those same fields and refuses to run a second time.
 */
package com.rennevan.baseball.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class BaseballShareDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private BaseballShareDialog target;

  public BaseballShareDialog_ViewBinding(BaseballShareDialog target) {
    // The window's content must already be set, as onCreate does with setContentView before
    // ButterKnife.bind; otherwise the required lookups below cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  public BaseballShareDialog_ViewBinding(BaseballShareDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has a different type. A layout change that drops or retypes one of these views therefore
    // fails here at bind time rather than later.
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
    // Copies the target to a local and clears this.target first, so a second unbind hits the null
    // check and throws instead of running twice.
    BaseballShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field bound above drops the dialog's references to its views; code in the
    // dialog that uses them afterwards gets a NullPointerException.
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
