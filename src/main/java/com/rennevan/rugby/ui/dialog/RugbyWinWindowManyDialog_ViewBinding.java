/*
 * Binds the views of RugbyWinWindowManyDialog's layout into its @BindView fields and connects the
 * close, share and iv_view views to its viewClick handler. The constructor resolves each id from a
 * source view, checks the view's class and assigns the dialog field. unbind then clears those
 * fields and detaches the three listeners. One instance covers one bind and one unbind, after
 * which it refuses further use.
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
 * ButterKnife.bind(this) in the dialog's onCreate reaches the two-argument constructor with the
 * window's decor view as source.
 */
public class RugbyWinWindowManyDialog_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means the bindings are already gone.
   */
  private RugbyWinWindowManyDialog target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners.
   */
  private View ivCloseView;
  private View ivShareView;
  private View ivViewView;

  public RugbyWinWindowManyDialog_ViewBinding(RugbyWinWindowManyDialog target) {
    // Lookups search the decor view, so the dialog's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RugbyWinWindowManyDialog_ViewBinding(final RugbyWinWindowManyDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and the method if iv_close is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'viewClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Clicks that arrive before the previous click has been dispatched are ignored, so viewClick
    // runs once for a rapid burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Each lookup throws rather than leaving a field null, so every field assigned here is
    // non-null once construction finishes.
    target.tvWinTips = Utils.findRequiredViewAsType(source, R.id.tv_win_tips, "field 'tvWinTips'", TextView.class);
    target.tvCoinWin = Utils.findRequiredViewAsType(source, R.id.tv_coin_win, "field 'tvCoinWin'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivHeaderFrame = Utils.findRequiredViewAsType(source, R.id.iv_avatar_frame, "field 'ivHeaderFrame'", ImageView.class);
    target.tvShareName = Utils.findRequiredViewAsType(source, R.id.tv_share_name, "field 'tvShareName'", TextView.class);
    target.tvShareMsg = Utils.findRequiredViewAsType(source, R.id.tv_share_msg, "field 'tvShareMsg'", TextView.class);
    target.tvShareTips = Utils.findRequiredViewAsType(source, R.id.tv_share_tips, "field 'tvShareTips'", TextView.class);
    target.winWindowLayoutShare = Utils.findRequiredViewAsType(source, R.id.win_window_layout_share, "field 'winWindowLayoutShare'", RelativeLayout.class);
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
    // The share view must be a TextView; castView throws for any other class.
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", TextView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // iv_view has no field on the dialog; only its click is wired.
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
    RugbyWinWindowManyDialog target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled listener
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, reading any bound field on the dialog gives null.
    target.ivClose = null;
    target.tvWinTips = null;
    target.tvCoinWin = null;
    target.ivHeader = null;
    target.ivHeaderFrame = null;
    target.tvShareName = null;
    target.tvShareMsg = null;
    target.tvShareTips = null;
    target.winWindowLayoutShare = null;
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

    // Clearing the listeners removes each view's reference, through its listener, to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivViewView.setOnClickListener(null);
    ivViewView = null;
  }
}
