/*
 * Connects MoneyExchangeDiamondDialog to its layout through ButterKnife. The constructor looks up
 * each annotated view by id and stores it in the dialog's fields. It then attaches debouncing
 * click listeners to the six buttons, all routed to the dialog's single onViewClicked. The button
 * views are kept here so unbind can detach their listeners and clear every field, after which the
 * binding cannot be used again.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class MoneyExchangeDiamondDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private MoneyExchangeDiamondDialog target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View btnExchangeConfirm;
  private View btnExchangePromptConfirm;
  private View btnExchangeFailedConfirm;
  private View btnExchangeSuccessConfirm;
  private View ivClose;
  private View btnExchangeSuccessShare;

  /**
   * Uses the dialog window's decor view as the root for the id searches, so the layout must
   * already be in the window or the required lookups fail.
   */
  public MoneyExchangeDiamondDialog_ViewBinding(MoneyExchangeDiamondDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneyExchangeDiamondDialog_ViewBinding(final MoneyExchangeDiamondDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing or
    // the view is of another type.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.dialogMoneyExDiamondEdt = Utils.findRequiredViewAsType(source, R.id.dialog_money_ex_diamond_edt, "field 'dialogMoneyExDiamondEdt'", EditText.class);
    target.dialogMoneyExDiamondTv = Utils.findRequiredViewAsType(source, R.id.dialog_money_ex_diamond_tv, "field 'dialogMoneyExDiamondTv'", TextView.class);
    target.layoutWithdrawInput = Utils.findRequiredViewAsType(source, R.id.layout_withdraw_input, "field 'layoutWithdrawInput'", LinearLayout.class);
    target.tvConfirmTips = Utils.findRequiredViewAsType(source, R.id.tv_confirm_tips, "field 'tvConfirmTips'", TextView.class);
    target.tvExchangeRatio = Utils.findRequiredViewAsType(source, R.id.tv_exchange_ratio, "field 'tvExchangeRatio'", TextView.class);
    target.layoutWithdrawPrompt = Utils.findRequiredViewAsType(source, R.id.layout_withdraw_prompt, "field 'layoutWithdrawPrompt'", LinearLayout.class);
    target.tvExchangeFailedMsg = Utils.findRequiredViewAsType(source, R.id.tv_exchange_failed_msg, "field 'tvExchangeFailedMsg'", TextView.class);
    target.layoutExchangeFailed = Utils.findRequiredViewAsType(source, R.id.layout_exchange_failed, "field 'layoutExchangeFailed'", LinearLayout.class);
    target.tvExchangeSuccessCoins = Utils.findRequiredViewAsType(source, R.id.tv_exchange_success_coins, "field 'tvExchangeSuccessCoins'", TextView.class);
    target.layoutExchangeSuccess = Utils.findRequiredViewAsType(source, R.id.layout_exchange_success, "field 'layoutExchangeSuccess'", LinearLayout.class);
    target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
    // Each button is looked up, remembered and given a DebouncingOnClickListener, which lets only
    // the first of quickly repeated taps through. The clicked view is passed on so onViewClicked
    // can switch on its id.
    view = Utils.findRequiredView(source, R.id.btn_exchange_confirm, "method 'onViewClicked'");
    btnExchangeConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exchange_prompt_confirm, "method 'onViewClicked'");
    btnExchangePromptConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exchange_failed_confirm, "method 'onViewClicked'");
    btnExchangeFailedConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exchange_success_confirm, "method 'onViewClicked'");
    btnExchangeSuccessConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exchange_success_share, "method 'onViewClicked'");
    btnExchangeSuccessShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoneyExchangeDiamondDialog target = this.target;
    // A second unbind throws, since the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the dialog drop its references to the views.
    target.tvMoney = null;
    target.dialogMoneyExDiamondEdt = null;
    target.dialogMoneyExDiamondTv = null;
    target.layoutWithdrawInput = null;
    target.tvConfirmTips = null;
    target.tvExchangeRatio = null;
    target.layoutWithdrawPrompt = null;
    target.tvExchangeFailedMsg = null;
    target.layoutExchangeFailed = null;
    target.tvExchangeSuccessCoins = null;
    target.layoutExchangeSuccess = null;
    target.includeProgressLoading = null;

    // Removing the listeners cuts the path from each button back to the dialog through its click
    // callback.
    btnExchangeConfirm.setOnClickListener(null);
    btnExchangeConfirm = null;
    btnExchangePromptConfirm.setOnClickListener(null);
    btnExchangePromptConfirm = null;
    btnExchangeFailedConfirm.setOnClickListener(null);
    btnExchangeFailedConfirm = null;
    btnExchangeSuccessConfirm.setOnClickListener(null);
    btnExchangeSuccessConfirm = null;
    ivClose.setOnClickListener(null);
    ivClose = null;
    btnExchangeSuccessShare.setOnClickListener(null);
    btnExchangeSuccessShare = null;
  }
}
