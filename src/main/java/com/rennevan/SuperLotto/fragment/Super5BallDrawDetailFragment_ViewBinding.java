/*
 * Binds the draw-detail fragment's layout, progress text and result list to its fields, and clears
 * those fields again in unbind.
 */
package com.rennevan.SuperLotto.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class Super5BallDrawDetailFragment_ViewBinding implements Unbinder {
  private Super5BallDrawDetailFragment target;

  /**
   * Each lookup fails with its description when the id is missing under source or the view has
   * another type.
   */
  public Super5BallDrawDetailFragment_ViewBinding(Super5BallDrawDetailFragment target, View source) {
    this.target = target;

    target.mLayout = Utils.findRequiredViewAsType(source, R.id.draw_detail_layout, "field 'mLayout'", LinearLayout.class);
    target.drawTvProgress = Utils.findRequiredViewAsType(source, R.id.draw_tv_progress, "field 'drawTvProgress'", TextView.class);
    target.drawRv = Utils.findRequiredViewAsType(source, R.id.draw_rv, "field 'drawRv'", RecyclerView.class);
  }

  /**
   * Callable once; the second call throws because target has already been set to null.
   */
  @Override
  public void unbind() {
    Super5BallDrawDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.drawTvProgress = null;
    target.drawRv = null;
  }
}
