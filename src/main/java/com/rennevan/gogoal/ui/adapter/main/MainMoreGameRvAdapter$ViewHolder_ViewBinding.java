/*
 * Binds the five views of a more-game row to the holder's fields by view id, and fails with an
 * error naming the field if a view is missing or has the wrong type. unbind nulls those fields and
 * drops the target.
 */
package com.rennevan.gogoal.ui.adapter.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class MainMoreGameRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainMoreGameRvAdapter.ViewHolder target;

  public MainMoreGameRvAdapter$ViewHolder_ViewBinding(MainMoreGameRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvTitle'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvTips'", TextView.class);
    target.mTvGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'mTvGo'", TextView.class);
    target.mIvLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'mIvLock'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainMoreGameRvAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvTips = null;
    target.mTvGo = null;
    target.mIvLock = null;
  }
}
