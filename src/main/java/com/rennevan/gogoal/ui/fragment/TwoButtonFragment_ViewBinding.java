/*
 * Fills the seven view fields of a TwoButtonFragment from an inflated view and clears them again.
 * The constructor resolves each required id into its field, and any failed lookup stops the
 * binding. unbind nulls every field and the held target, so it works only once.
 */
package com.rennevan.gogoal.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class TwoButtonFragment_ViewBinding implements Unbinder {
  private TwoButtonFragment target;

  public TwoButtonFragment_ViewBinding(TwoButtonFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts the view to the given class, so a layout whose rb_left is
    // not a RadioButton fails here instead of later.
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.rbMiddle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'rbMiddle'", RadioButton.class);
    // The two badge views are taken as plain View, with no type cast.
    target.mBadgeViewRight = Utils.findRequiredView(source, R.id.two_button_badge_view_3, "field 'mBadgeViewRight'");
    target.mBadgeViewLeft = Utils.findRequiredView(source, R.id.two_button_badge_view_1, "field 'mBadgeViewLeft'");
  }

  @Override
  public void unbind() {
    TwoButtonFragment target = this.target;
    // target is cleared on the first call, so a repeated unbind throws instead of silently nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbLeft = null;
    target.rbRight = null;
    target.rgGroup = null;
    target.flContent = null;
    target.rbMiddle = null;
    target.mBadgeViewRight = null;
    target.mBadgeViewLeft = null;
  }
}
