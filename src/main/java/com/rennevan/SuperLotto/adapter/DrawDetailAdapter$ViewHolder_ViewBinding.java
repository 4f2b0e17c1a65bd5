/*
 * Connects the three state, time and issue TextViews of a DrawDetailAdapter row to views in the
 * item layout, looking them up by id when the binding is built. unbind clears those fields and
 * drops the target, so it can run only once per binding.
 */
package com.rennevan.SuperLotto.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class DrawDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DrawDetailAdapter.ViewHolder target;

  public DrawDetailAdapter$ViewHolder_ViewBinding(DrawDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemDrawDraw = Utils.findRequiredViewAsType(source, R.id.item_draw_draw, "field 'itemDrawDraw'", TextView.class);
    target.itemDrawTime = Utils.findRequiredViewAsType(source, R.id.item_draw_time, "field 'itemDrawTime'", TextView.class);
    target.itemDrawState = Utils.findRequiredViewAsType(source, R.id.item_draw_state, "field 'itemDrawState'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemDrawDraw = null;
    target.itemDrawTime = null;
    target.itemDrawState = null;
  }
}
