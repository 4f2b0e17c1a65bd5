/*
 * Connects StoreChildFragment's annotated view fields to views in the inflated layout, and later
 * clears them. The constructor looks up every id in source, and unbind nulls each field again.
 * unbind can run only once per binding.
 */
package com.rennevan.gogoal.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView;

public class StoreChildFragment_ViewBinding implements Unbinder {
  private StoreChildFragment target;

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws here, naming the
   * field in the message, instead of leaving the field null.
   */
  public StoreChildFragment_ViewBinding(StoreChildFragment target, View source) {
    this.target = target;

    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.fragment_store_tv_tips, "field 'mTvTips'", TextView.class);
    target.tvCoinsNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinsNum'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.storeIvVideoAdBg = Utils.findRequiredViewAsType(source, R.id.store_iv_video_ad_bg, "field 'storeIvVideoAdBg'", ImageView.class);
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.store_iv_video_ad, "field 'mIvVideo'", ImageView.class);
    target.storeTvVideoAdTv = Utils.findRequiredViewAsType(source, R.id.store_tv_video_ad_tv, "field 'storeTvVideoAdTv'", StrokeTextView.class);
    target.storeLayoutVideoAd = Utils.findRequiredViewAsType(source, R.id.store_layout_video_ad, "field 'storeLayoutVideoAd'", RelativeLayout.class);
    target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StoreChildFragment target = this.target;
    // target is cleared by the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released while the fragment object itself lives
    // on.
    target.mTvTips = null;
    target.tvCoinsNum = null;
    target.flContent = null;
    target.storeIvVideoAdBg = null;
    target.mIvVideo = null;
    target.storeTvVideoAdTv = null;
    target.storeLayoutVideoAd = null;
    target.includeProgressLoading = null;
  }
}
