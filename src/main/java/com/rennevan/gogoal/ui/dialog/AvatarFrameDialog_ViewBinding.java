/*
 * Binds AvatarFrameDialog's fields to views looked up by id under a root view, and wires five
 * buttons to its single onViewClicked(View), which picks the action by view id. unbind nulls the
 * fields and detaches every listener.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class AvatarFrameDialog_ViewBinding implements Unbinder {
  private AvatarFrameDialog target;

  /**
   * One field per clickable view, held so unbind can detach its listener. Of these five views,
   * only the share button is also a field of the dialog.
   */
  private View view2131296375;

  private View view2131296720;

  private View view2131296373;

  private View view2131296374;

  private View view2131296372;

  public AvatarFrameDialog_ViewBinding(AvatarFrameDialog target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AvatarFrameDialog_ViewBinding(final AvatarFrameDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and names
    // the quoted field in the error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.avatar_tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvItem = Utils.findRequiredViewAsType(source, R.id.avatar_iv_item, "field 'mIvItem'", ImageView.class);
    target.mLayoutBtnSuccess = Utils.findRequiredViewAsType(source, R.id.avatar_layout_btn_success, "field 'mLayoutBtnSuccess'", LinearLayout.class);
    target.mVideoAd = Utils.findRequiredViewAsType(source, R.id.iv_video_ad, "field 'mVideoAd'", ImageView.class);
    target.mLayoutBtnCoin = Utils.findRequiredViewAsType(source, R.id.avatar_layout_btn_coin, "field 'mLayoutBtnCoin'", RelativeLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.avatar_tv_item_time, "field 'mTvTime'", TextView.class);
    // The share button is both a bound field and a click source, so its description names both in
    // case the lookup fails.
    view = Utils.findRequiredView(source, R.id.avatar_btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.avatar_btn_share, "field 'btnShare'", TextView.class);
    view2131296375 = view;
    // Passes the clicked view through so the dialog's switch can tell the buttons apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close, apply, coin and ad buttons are looked up only to attach clicks and are never
    // stored on the dialog.
    view = Utils.findRequiredView(source, R.id.dialog_btn_close, "method 'onViewClicked'");
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_btn_apply, "method 'onViewClicked'");
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_btn_coin, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_btn_ad, "method 'onViewClicked'");
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AvatarFrameDialog target = this.target;
    // The target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvItem = null;
    target.mLayoutBtnSuccess = null;
    target.mVideoAd = null;
    target.mLayoutBtnCoin = null;
    target.mTvTime = null;
    target.btnShare = null;

    // Each anonymous listener captures the dialog, so clearing the listeners frees the views from
    // holding it.
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
  }
}
