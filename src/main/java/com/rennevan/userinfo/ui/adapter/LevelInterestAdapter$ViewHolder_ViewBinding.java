/*
 * Binds the three child views of a LevelInterestAdapter.ViewHolder by id when constructed, and
 * clears them again in unbind. The ButterKnife helper findRequiredViewAsType looks each id up
 * under source and casts it to the given class. The quoted field names are used only in its error
 * message. It fails if a view is absent.
 */
package com.rennevan.userinfo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class LevelInterestAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. It is set to null by unbind, which marks the bindings as
   * cleared.
   */
  private LevelInterestAdapter.ViewHolder target;

  @UiThread
  public LevelInterestAdapter$ViewHolder_ViewBinding(LevelInterestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.interest_iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.interest_tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.interest_tv_detail, "field 'mTvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelInterestAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvTip = null;
    target.mTvDetail = null;
  }
}
