/*
 * Binds SwitchLanguageDialog's list field and its two click targets to views found in the dialog
 * window, and clears them again in unbind. Both the confirm and close views forward clicks to
 * onViewClicked through debouncing listeners, which drop rapid repeat taps.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class SwitchLanguageDialog_ViewBinding implements Unbinder {
  private SwitchLanguageDialog target;

  /**
   * Kept so unbind can detach the confirm button's listener.
   */
  private View languageBtnView;
  private View closeView;

  public SwitchLanguageDialog_ViewBinding(SwitchLanguageDialog target) {
    // Uses the window's decor view as the source, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SwitchLanguageDialog_ViewBinding(final SwitchLanguageDialog target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.dialog_language_rv, "field 'mRv'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.dialog_language_btn, "method 'onViewClicked'");
    languageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if called twice. Clears the list reference and both listeners so the views stop
   * pointing at the dialog.
   */
  @Override
  public void unbind() {
    SwitchLanguageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    languageBtnView.setOnClickListener(null);
    languageBtnView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
