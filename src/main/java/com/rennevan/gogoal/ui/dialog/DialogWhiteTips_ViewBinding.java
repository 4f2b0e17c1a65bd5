/*
 * Connects DialogWhiteTips fields to views in its layout and routes clicks on the main button, the
 * watch-ad layout and the close icon to onViewClicked. The constructor resolves each view by id,
 * and unbind later clears the same fields and listeners, so both must stay in step with the
 * dialog's annotations.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class DialogWhiteTips_ViewBinding implements Unbinder {
  private DialogWhiteTips target;

  private View btnView;
  private View layoutWatchAdView;
  private View closeIconView;

  /**
   * Uses the dialog window's decor view as the search root, so the content view must already be
   * set when this runs.
   */
  public DialogWhiteTips_ViewBinding(DialogWhiteTips target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogWhiteTips_ViewBinding(final DialogWhiteTips target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, if the id is missing from the layout or the view
    // has another type.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.dialog_tips_iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_tips_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.dialog_tips_tv_tips, "field 'mTvTips'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.dialog_tips_btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.dialog_tips_btn, "field 'mBtn'", TextView.class);
    // Kept so that unbind can detach this listener later.
    btnView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_layout_watch_ad, "field 'mLayoutWatchAd' and method 'onViewClicked'");
    target.mLayoutWatchAd = Utils.castView(view, R.id.dialog_layout_watch_ad, "field 'mLayoutWatchAd'", RelativeLayout.class);
    layoutWatchAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWatchAdTitle = Utils.findRequiredViewAsType(source, R.id.dialog_tv_watch_ad_title, "field 'mTvWatchAdTitle'", TextView.class);
    target.mIvWatchAdRewardIcon = Utils.findRequiredViewAsType(source, R.id.dialog_iv_watch_ad_reward_icon, "field 'mIvWatchAdRewardIcon'", ImageView.class);
    target.mTvWatchAdReward = Utils.findRequiredViewAsType(source, R.id.dialog_tv_watch_ad_reward, "field 'mTvWatchAdReward'", TextView.class);
    // The close icon is bound only for its click; the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.dialog_tips_btn_close, "method 'onViewClicked'");
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogWhiteTips target = this.target;
    // A second call fails, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvTips = null;
    target.mBtn = null;
    target.mLayoutWatchAd = null;
    target.mTvWatchAdTitle = null;
    target.mIvWatchAdRewardIcon = null;
    target.mTvWatchAdReward = null;

    // Listeners are removed so these views stop holding a reference to the dialog.
    btnView.setOnClickListener(null);
    btnView = null;
    layoutWatchAdView.setOnClickListener(null);
    layoutWatchAdView = null;
    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
