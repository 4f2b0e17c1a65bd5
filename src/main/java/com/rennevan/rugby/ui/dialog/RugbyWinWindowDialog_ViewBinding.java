/*
 * Binds the views of RugbyWinWindowDialog's layout into that dialog's fields and routes clicks on
 * three views to its viewClick method, then undoes all of it in unbind. The constructor looks up
 * each id in a source view, checks the view's class and stores it on the target. The three
 * clickable views are also kept here so their listeners can be removed later. The binding holds
 * the target until unbind, which may be called only once, and the target's fields hold views only
 * between construction and unbind.
 */
package com.rennevan.rugby.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

/**
 * ButterKnife Unbinder for RugbyWinWindowDialog; one instance serves one dialog for a single bind
 * and unbind cycle.
 */
public class RugbyWinWindowDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private RugbyWinWindowDialog target;

  /**
   * Kept only so unbind can detach its click listener; the dialog itself holds the same view as
   * ivClose.
   */
  private View ivCloseView;
  private View ivShareView;
  /**
   * The iv_view view has no field on the dialog, so this is the only reference to it that the
   * binding keeps.
   */
  private View ivViewView;

  /**
   * Searches the dialog's window decor view, so the dialog's content must already be set or the
   * required lookups below throw.
   */
  public RugbyWinWindowDialog_ViewBinding(RugbyWinWindowDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RugbyWinWindowDialog_ViewBinding(final RugbyWinWindowDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, and the
    // description string becomes part of that message.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'viewClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // dispatched, so a quick double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast; a view of the wrong class makes it throw
    // rather than store a mismatched field.
    target.tvCoinWin = Utils.findRequiredViewAsType(source, R.id.tv_coin_win, "field 'tvCoinWin'", TextView.class);
    target.tvTermLeft = Utils.findRequiredViewAsType(source, R.id.tv_term_left, "field 'tvTermLeft'", TextView.class);
    target.tvTermRight = Utils.findRequiredViewAsType(source, R.id.tv_term_right, "field 'tvTermRight'", TextView.class);
    target.tvScoreLeft = Utils.findRequiredViewAsType(source, R.id.tv_score_left, "field 'tvScoreLeft'", TextView.class);
    target.tvScoreRight = Utils.findRequiredViewAsType(source, R.id.tv_score_right, "field 'tvScoreRight'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvShareTermLeft = Utils.findRequiredViewAsType(source, R.id.tv_share_term_left, "field 'tvShareTermLeft'", TextView.class);
    target.tvShareTermRight = Utils.findRequiredViewAsType(source, R.id.tv_share_term_right, "field 'tvShareTermRight'", TextView.class);
    target.tvShareScoreLeft = Utils.findRequiredViewAsType(source, R.id.tv_share_score_left, "field 'tvShareScoreLeft'", TextView.class);
    target.tvShareScoreRight = Utils.findRequiredViewAsType(source, R.id.tv_share_score_right, "field 'tvShareScoreRight'", TextView.class);
    target.winWindowLayoutShare = Utils.findRequiredViewAsType(source, R.id.win_window_layout_share, "field 'winWindowLayoutShare'", RelativeLayout.class);
    // From here several field names differ from their ids, so renaming an id in the layout must be
    // matched in these id arguments.
    target.tvShareTime = Utils.findRequiredViewAsType(source, R.id.win_window_share_tv_time, "field 'tvShareTime'", TextView.class);
    target.ivShareLive = Utils.findRequiredViewAsType(source, R.id.win_window_share_iv_live, "field 'ivShareLive'", ImageView.class);
    target.ivShareBall = Utils.findRequiredViewAsType(source, R.id.win_window_share_iv_ball, "field 'ivShareBall'", ImageView.class);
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
    // mIvShare is bound as a TextView; if the view with this id is any other class, the cast
    // throws.
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", TextView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivHeaderFrame = Utils.findRequiredViewAsType(source, R.id.iv_avatar_frame, "field 'ivHeaderFrame'", ImageView.class);
    // Only the click is bound for iv_view; the view is not assigned to any dialog field.
    view = Utils.findRequiredView(source, R.id.iv_view, "method 'viewClick'");
    ivViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is reset so the dialog's fields can still be nulled
    // below.
    RugbyWinWindowDialog target = this.target;
    // A second unbind call fails here instead of reaching the listener views, which are already
    // null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the dialog no longer references the layout; reading them after
    // this gives null.
    target.ivClose = null;
    target.tvCoinWin = null;
    target.tvTermLeft = null;
    target.tvTermRight = null;
    target.tvScoreLeft = null;
    target.tvScoreRight = null;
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
    target.ivHeader = null;
    target.ivHeaderFrame = null;

    // Removing the listeners breaks the link from each view to its anonymous listener, which
    // captures target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivViewView.setOnClickListener(null);
    ivViewView = null;
  }
}
