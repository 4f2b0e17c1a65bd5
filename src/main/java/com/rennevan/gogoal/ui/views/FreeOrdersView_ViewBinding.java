/*
 * Binds ten child views of a FreeOrdersView to its fields by resource id, and clears those fields
 * again in unbind. The constructor can only run once the view's layout is in place, because every
 * lookup is required. unbind may be called once. After it, target is null, and a second call
 * throws instead of nulling fields on a view it no longer holds.
 */
package com.rennevan.gogoal.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class FreeOrdersView_ViewBinding implements Unbinder {
  private FreeOrdersView target;

  public FreeOrdersView_ViewBinding(FreeOrdersView target) {
    // Uses the view itself as the root to search, so every id below must be in the view's own
    // hierarchy.
    this(target, target);
  }

  public FreeOrdersView_ViewBinding(FreeOrdersView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the found view is not of the given class. The
    // quoted string names the field in that error.
    target.mStar1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'mStar1'", ImageView.class);
    target.mStar2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'mStar2'", ImageView.class);
    target.mStar3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'mStar3'", ImageView.class);
    target.mStar4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'mStar4'", ImageView.class);
    target.mIvProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'mIvProgress'", ImageView.class);
    target.mTvFreeCount = Utils.findRequiredViewAsType(source, R.id.tv_free_count, "field 'mTvFreeCount'", StrokeTextView.class);
    target.mTvCompleteCount = Utils.findRequiredViewAsType(source, R.id.tv_complete_count, "field 'mTvCompleteCount'", StrokeTextView.class);
    target.mIvFreeIcon = Utils.findRequiredViewAsType(source, R.id.iv_free_icon, "field 'mIvFreeIcon'", ImageView.class);
    target.mTvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'mTvCountdown'", StrokeTextView.class);
    target.mCompleteLinearLayout = Utils.findRequiredViewAsType(source, R.id.complete_linearLayout, "field 'mCompleteLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FreeOrdersView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding stops holding
    // the view even if clearing fails partway.
    this.target = null;

    target.mStar1 = null;
    target.mStar2 = null;
    target.mStar3 = null;
    target.mStar4 = null;
    target.mIvProgress = null;
    target.mTvFreeCount = null;
    target.mTvCompleteCount = null;
    target.mIvFreeIcon = null;
    target.mTvCountdown = null;
    target.mCompleteLinearLayout = null;
  }
}
