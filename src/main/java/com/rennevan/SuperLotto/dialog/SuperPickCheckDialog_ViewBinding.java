/*
 * Connects the Pick check dialog's seven view fields to views found under a root view. Five
 * clickable views get listeners that forward to the dialog's onViewClicked, whose switch picks the
 * action by view id. The clickable views are kept here so unbind can remove their listeners after
 * clearing the dialog's fields, and unbind may run only once.
 */
package com.rennevan.SuperLotto.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class SuperPickCheckDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog. unbind clears it, and a second unbind call detects the null and throws.
   */
  private SuperPickCheckDialog target;

  /**
   * These fields keep each clicked view so its listener can be removed in unbind. The check button
   * has no dialog field, so dialogPickCheckBtnView is the only reference to it here.
   */
  private View dialogPickCloseView;

  private View dialogLlPickCheckTypeView;

  private View itemLlPickAddLineView;

  private View dialogLlPickCheckDateView;

  private View dialogPickCheckBtnView;

  public SuperPickCheckDialog_ViewBinding(SuperPickCheckDialog target) {
    // Uses the dialog window's decor view as the root. The dialog calls setContentView before
    // binding in onCreate, so the ids are present by then.
    this(target, target.getWindow().getDecorView());
  }

  public SuperPickCheckDialog_ViewBinding(final SuperPickCheckDialog target, View source) {
    // Each lookup is required and throws if its id is missing. The quoted text names the field or
    // method so that error can say which binding failed.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_pick_close, "field 'dialogPickClose' and method 'onViewClicked'");
    target.dialogPickClose = Utils.castView(view, R.id.dialog_pick_close, "field 'dialogPickClose'", ImageView.class);
    dialogPickCloseView = view;
    // The debouncing listener suppresses a rapid repeat tap before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the two labels are bound as fields only and get no listener.
    target.dialogRvPickCheck = Utils.findRequiredViewAsType(source, R.id.dialog_rv_pick_check, "field 'dialogRvPickCheck'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_ll_pick_check_type, "field 'dialogLlPickCheckType' and method 'onViewClicked'");
    target.dialogLlPickCheckType = Utils.castView(view, R.id.dialog_ll_pick_check_type, "field 'dialogLlPickCheckType'", LinearLayout.class);
    dialogLlPickCheckTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogTvPickCheckType = Utils.findRequiredViewAsType(source, R.id.dialog_tv_pick_check_type, "field 'dialogTvPickCheckType'", TextView.class);
    target.dialogTvPickCheckDate = Utils.findRequiredViewAsType(source, R.id.dialog_tv_pick_check_date, "field 'dialogTvPickCheckDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_ll_pick_add_line, "field 'itemLlPickAddLine' and method 'onViewClicked'");
    target.itemLlPickAddLine = Utils.castView(view, R.id.item_ll_pick_add_line, "field 'itemLlPickAddLine'", LinearLayout.class);
    itemLlPickAddLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ll_pick_check_date, "field 'dialogLlPickCheckDate' and method 'onViewClicked'");
    target.dialogLlPickCheckDate = Utils.castView(view, R.id.dialog_ll_pick_check_date, "field 'dialogLlPickCheckDate'", LinearLayout.class);
    dialogLlPickCheckDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound for the check button; its id reaches the query branch of
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.dialog_pick_check_btn, "method 'onViewClicked'");
    dialogPickCheckBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so a repeated call throws
    // before touching any view.
    SuperPickCheckDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the dialog's view fields are null, so none of them may be used once unbind
    // has run.
    target.dialogPickClose = null;
    target.dialogRvPickCheck = null;
    target.dialogLlPickCheckType = null;
    target.dialogTvPickCheckType = null;
    target.dialogTvPickCheckDate = null;
    target.itemLlPickAddLine = null;
    target.dialogLlPickCheckDate = null;

    // Detaching the listeners releases the anonymous listeners that hold the dialog; then the kept
    // views are dropped.
    dialogPickCloseView.setOnClickListener(null);
    dialogPickCloseView = null;
    dialogLlPickCheckTypeView.setOnClickListener(null);
    dialogLlPickCheckTypeView = null;
    itemLlPickAddLineView.setOnClickListener(null);
    itemLlPickAddLineView = null;
    dialogLlPickCheckDateView.setOnClickListener(null);
    dialogLlPickCheckDateView = null;
    dialogPickCheckBtnView.setOnClickListener(null);
    dialogPickCheckBtnView = null;
  }
}
