/*
 * Wires an EventListAdapter.ViewHolder to its row: the constructor finds the required
 * iv_event_icon ImageView in the source view and stores it in the holder, and unbind clears that
 * field and the stored target.
 */
package com.rennevan.gogoal.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class EventListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventListAdapter.ViewHolder target;

  public EventListAdapter$ViewHolder_ViewBinding(EventListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivEventIcon = Utils.findRequiredViewAsType(source, R.id.iv_event_icon, "field 'ivEventIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    EventListAdapter.ViewHolder target = this.target;
    // Target doubles as the bound flag, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEventIcon = null;
  }
}
