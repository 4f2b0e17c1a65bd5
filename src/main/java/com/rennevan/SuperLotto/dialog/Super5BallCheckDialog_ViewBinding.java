/*
 * Connects Super5BallCheckDialog's bound fields to views in its layout and sends clicks on five of
 * them to the dialog's onViewClicked. The one-argument constructor searches the dialog window's
 * decor view; the two-argument one does every lookup, failing through Utils when a required view
 * is absent or of another type. Each clickable view is also kept here so unbind can remove its
 * listener. unbind nulls the dialog's fields and these references, and can succeed only once per
 * binding.
 */
package com.rennevan.SuperLotto.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.MaxHeightRecyclerView;

public class Super5BallCheckDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings were already released.
   */
  private Super5BallCheckDialog target;

  private View dialogCheckCloseView;

  private View dialogCheckLlTypeView;

  private View dialogTvAddLinesView;

  private View dialogCheckLlDateView;

  private View dialogCheckBtnView;

  public Super5BallCheckDialog_ViewBinding(Super5BallCheckDialog target) {
    // Looks up views under the decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Super5BallCheckDialog_ViewBinding(final Super5BallCheckDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_check_close, "field 'dialogCheckClose' and method 'onViewClicked'");
    target.dialogCheckClose = Utils.castView(view, R.id.dialog_check_close, "field 'dialogCheckClose'", ImageView.class);
    dialogCheckCloseView = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession; the clicked
    // view is passed on so the dialog can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call, since no listener reference
    // needs keeping.
    target.dialogCheckTvType = Utils.findRequiredViewAsType(source, R.id.dialog_check_tv_type, "field 'dialogCheckTvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_check_ll_type, "field 'dialogCheckLlType' and method 'onViewClicked'");
    target.dialogCheckLlType = Utils.castView(view, R.id.dialog_check_ll_type, "field 'dialogCheckLlType'", LinearLayout.class);
    dialogCheckLlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_tv_add_lines, "field 'dialogTvAddLines' and method 'onViewClicked'");
    target.dialogTvAddLines = Utils.castView(view, R.id.dialog_tv_add_lines, "field 'dialogTvAddLines'", TextView.class);
    dialogTvAddLinesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogCheckRv = Utils.findRequiredViewAsType(source, R.id.dialog_check_rv, "field 'dialogCheckRv'", MaxHeightRecyclerView.class);
    target.dialogCheckTvDate = Utils.findRequiredViewAsType(source, R.id.dialog_check_tv_date, "field 'dialogCheckTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_check_ll_date, "field 'dialogCheckLlDate' and method 'onViewClicked'");
    target.dialogCheckLlDate = Utils.castView(view, R.id.dialog_check_ll_date, "field 'dialogCheckLlDate'", LinearLayout.class);
    dialogCheckLlDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogCheckEtDraw = Utils.findRequiredViewAsType(source, R.id.dialog_check_et_draw, "field 'dialogCheckEtDraw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_check_btn, "field 'dialogCheckBtn' and method 'onViewClicked'");
    target.dialogCheckBtn = Utils.castView(view, R.id.dialog_check_btn, "field 'dialogCheckBtn'", TextView.class);
    dialogCheckBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.dialog_check_rl_main, "field 'mLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Super5BallCheckDialog target = this.target;
    // A second call throws rather than running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogCheckClose = null;
    target.dialogCheckTvType = null;
    target.dialogCheckLlType = null;
    target.dialogTvAddLines = null;
    target.dialogCheckRv = null;
    target.dialogCheckTvDate = null;
    target.dialogCheckLlDate = null;
    target.dialogCheckEtDraw = null;
    target.dialogCheckBtn = null;
    target.includeStateLayout = null;
    target.mLayout = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // dialog.
    dialogCheckCloseView.setOnClickListener(null);
    dialogCheckCloseView = null;
    dialogCheckLlTypeView.setOnClickListener(null);
    dialogCheckLlTypeView = null;
    dialogTvAddLinesView.setOnClickListener(null);
    dialogTvAddLinesView = null;
    dialogCheckLlDateView.setOnClickListener(null);
    dialogCheckLlDateView = null;
    dialogCheckBtnView.setOnClickListener(null);
    dialogCheckBtnView = null;
  }
}
