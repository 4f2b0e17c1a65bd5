/*
 * ButterKnife binding for BasketballTwoButtonFragment: the constructor assigns its four annotated
 * views from source and fails if an id is missing or has the wrong type, and unbind sets them back
 * to null.
 */
package com.rennevan.gogoal.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class BasketballTwoButtonFragment_ViewBinding implements Unbinder {
  private BasketballTwoButtonFragment target;

  @UiThread
  public BasketballTwoButtonFragment_ViewBinding(BasketballTwoButtonFragment target,
      View source) {
    this.target = target;

    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BasketballTwoButtonFragment target = this.target;
    // A second unbind throws, because target is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbLeft = null;
    target.rbRight = null;
    target.rgGroup = null;
    target.flContent = null;
  }
}
