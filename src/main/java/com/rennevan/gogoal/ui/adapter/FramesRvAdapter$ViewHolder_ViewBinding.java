/*
 * Binds the six child views of a frames list row into the matching FramesRvAdapter.ViewHolder
 * fields, then clears them on unbind. The constructor looks up each view by id inside source.
 * unbind drops the holder reference and every field, and it may run only once.
 */
package com.rennevan.gogoal.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class FramesRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FramesRvAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is not found in source or the view is not of the given class. The
   * quoted field name is used in that error message.
   */
  public FramesRvAdapter$ViewHolder_ViewBinding(FramesRvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivUploadImage = Utils.findRequiredViewAsType(source, R.id.iv_upload_image, "field 'ivUploadImage'", ImageView.class);
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'ivHeadImage'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTimeBg = Utils.findRequiredViewAsType(source, R.id.ll_time_bg, "field 'llTimeBg'", LinearLayout.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    target.ivHeadImageLock = Utils.findRequiredViewAsType(source, R.id.iv_head_image_lock, "field 'ivHeadImageLock'", ImageView.class);
  }

  @Override
  public void unbind() {
    FramesRvAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUploadImage = null;
    target.ivHeadImage = null;
    target.tvTime = null;
    target.llTimeBg = null;
    target.rlSelect = null;
    target.ivHeadImageLock = null;
  }
}
