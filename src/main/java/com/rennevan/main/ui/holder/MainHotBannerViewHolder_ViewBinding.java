/*
 * Connects MainHotBannerViewHolder's annotated fields to views in the item layout and releases
 * them again. The constructor looks up each id in the source view and assigns it to the holder's
 * package-visible fields. unbind nulls those fields and may succeed only once per binding.
 */
package com.rennevan.main.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class MainHotBannerViewHolder_ViewBinding implements Unbinder {
  private MainHotBannerViewHolder target;

  public MainHotBannerViewHolder_ViewBinding(MainHotBannerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted field name is used in that error message.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.home_top_hot_game_layout, "field 'mLayout'", RelativeLayout.class);
    target.mIvGameBg = Utils.findRequiredViewAsType(source, R.id.home_top_hot_game_iv_bg, "field 'mIvGameBg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.home_top_hot_game_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.home_top_hot_game_tv_tips, "field 'mTvTips'", TextView.class);
    target.mBtnPlay = Utils.findRequiredViewAsType(source, R.id.home_top_hot_game_btn_play, "field 'mBtnPlay'", TextView.class);
  }

  @Override
  public void unbind() {
    MainHotBannerViewHolder target = this.target;
    // A second unbind call fails here, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mIvGameBg = null;
    target.mTvTitle = null;
    target.mTvTips = null;
    target.mBtnPlay = null;
  }
}
