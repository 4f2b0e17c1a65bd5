/*
 * Binds the holder's mLayoutNumbers, mBtnClear and mLayoutMain fields to their views by id when
 * constructed. Construction fails if a view is missing or of the wrong type. unbind nulls all
 * three fields and the stored target, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.rennevan.SuperLotto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class SuperPickLinesRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SuperPickLinesRvAdapter.ViewHolder target;

  public SuperPickLinesRvAdapter$ViewHolder_ViewBinding(SuperPickLinesRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mLayoutNumbers = Utils.findRequiredViewAsType(source, R.id.item_pick_lines_layout_numbers, "field 'mLayoutNumbers'", LinearLayout.class);
    target.mBtnClear = Utils.findRequiredViewAsType(source, R.id.item_pick_lines_btn_clear, "field 'mBtnClear'", ImageView.class);
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.item_pick_lines_layout_main, "field 'mLayoutMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SuperPickLinesRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutNumbers = null;
    target.mBtnClear = null;
    target.mLayoutMain = null;
  }
}
