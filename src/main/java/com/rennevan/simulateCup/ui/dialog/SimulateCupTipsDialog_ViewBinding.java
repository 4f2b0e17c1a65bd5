/*
 * Butter Knife binding for the tips dialog. It finds the required tip TextView under a root view
 * and writes it into the dialog's field, and unbind sets that field back to null.
 */
package com.rennevan.simulateCup.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class SimulateCupTipsDialog_ViewBinding implements Unbinder {

  private SimulateCupTipsDialog target;

  public SimulateCupTipsDialog_ViewBinding(SimulateCupTipsDialog target) {
    // Uses the window's decor view as the root, so the dialog's window must exist and its content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SimulateCupTipsDialog_ViewBinding(SimulateCupTipsDialog target, View source) {
    this.target = target;

    target.dialogWorldCupTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_world_cup_tips_tv, "field 'dialogWorldCupTipsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SimulateCupTipsDialog target = this.target;
    // Only the first unbind succeeds. A second call throws because target was cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogWorldCupTipsTv = null;
  }
}
