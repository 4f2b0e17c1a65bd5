/*
 * Binds the seven views of TreasureDetailShareDialog by id under a source view, which is the
 * dialog window's decor view by default. unbind nulls those fields and may run only once; a second
 * call throws IllegalStateException. The binding attaches no click listeners.
 */
package com.rennevan.treasure.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class TreasureDetailShareDialog_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs, and used as the already-cleared flag.
   */
  private TreasureDetailShareDialog target;

  @UiThread
  public TreasureDetailShareDialog_ViewBinding(TreasureDetailShareDialog target) {
    // Roots the lookups at the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreasureDetailShareDialog_ViewBinding(TreasureDetailShareDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // its message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.share_treasure_detail_tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.share_treasure_detail_iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.share_treasure_detail_tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvAppTips = Utils.findRequiredViewAsType(source, R.id.share_tv_app_tips, "field 'mTvAppTips'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.share_treasure_detail_layout, "field 'mLayout'", RelativeLayout.class);
    target.mIvAppStore = Utils.findRequiredViewAsType(source, R.id.iv_share_app_store, "field 'mIvAppStore'", ImageView.class);
    target.mIvGooglePlay = Utils.findRequiredViewAsType(source, R.id.iv_share_google_play, "field 'mIvGooglePlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreasureDetailShareDialog target = this.target;
    // The target is read and cleared first, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvPic = null;
    target.mTvTips = null;
    target.mTvAppTips = null;
    target.mLayout = null;
    target.mIvAppStore = null;
    target.mIvGooglePlay = null;
  }
}
