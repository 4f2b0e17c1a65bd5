/*
 * Connects WinWindowManyDialog's annotated fields and its viewClick method to views in the dialog
 * window. The constructor finds each view by id, casts it to the field's type and assigns it
 * directly to the dialog's package-visible fields. For the three clickable ids it attaches
 * debouncing listeners that forward to viewClick. unbind reverses all of this once and throws if
 * it is called again.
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

public class WinWindowManyDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private WinWindowManyDialog target;

  /**
   * Held only so unbind can detach the listener from the exact view it was set on.
   */
  private View ivCloseView;

  private View ivShareView;

  private View ivViewView;

  /**
   * Uses the dialog's decor view as the search root, so it only works after the dialog's content
   * view has been set.
   */
  public WinWindowManyDialog_ViewBinding(WinWindowManyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WinWindowManyDialog_ViewBinding(final WinWindowManyDialog target, View source) {
    this.target = target;

    View view;
    // A missing id throws an exception that quotes the given description, which names the field
    // and method that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'viewClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops rapid repeat taps before they reach viewClick, so a double tap
    // cannot run the close or share path twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Finds the view and casts it to the requested class in one step; a view of the wrong type
    // fails with the field name in the message.
    target.tvWinTips = Utils.findRequiredViewAsType(source, R.id.tv_win_tips, "field 'tvWinTips'", TextView.class);
    target.tvCoinWin = Utils.findRequiredViewAsType(source, R.id.tv_coin_win, "field 'tvCoinWin'", TextView.class);
    target.llCoin = Utils.findRequiredViewAsType(source, R.id.ll_coin, "field 'llCoin'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rlWinView = Utils.findRequiredViewAsType(source, R.id.rl_win_view, "field 'rlWinView'", RelativeLayout.class);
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
    // iv_share is both a field and a click source, so it is looked up once and then both cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'viewClick'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", TextView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // iv_view has no field in the dialog, so only its listener is set and the view is kept solely
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_view, "method 'viewClick'");
    ivViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  /**
   * Nulls every view field on the dialog and removes the three click listeners, so the dialog no
   * longer holds onto the view tree through them.
   */
  @Override
  public void unbind() {
    WinWindowManyDialog target = this.target;
    // A second call finds target already null and fails instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvWinTips = null;
    target.tvCoinWin = null;
    target.llCoin = null;
    target.llContent = null;
    target.rlWinView = null;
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

    // The listener views are cleared after the fields; each stored view here was set in the
    // constructor, so none is null on the first unbind.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivViewView.setOnClickListener(null);
    ivViewView = null;
  }
}
