/*
 * Connects a WithdrawAddNewCardActivity to its layout. It fills four view fields and attaches
 * debounced listeners to the back and save views, and both listeners call the activity's
 * onViewClicked, which branches on the view id. unbind clears the fields and listeners and may run
 * only once.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.BankCardNumEditText;

public class WithdrawAddNewCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WithdrawAddNewCardActivity target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View transactionBtnBackView;

  private View ivSaveAddressView;

  public WithdrawAddNewCardActivity_ViewBinding(WithdrawAddNewCardActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawAddNewCardActivity_ViewBinding(final WithdrawAddNewCardActivity target,
      View source) {
    this.target = target;

    View view;
    target.addCardCardNum = Utils.findRequiredViewAsType(source, R.id.add_card_card_num, "field 'addCardCardNum'", BankCardNumEditText.class);
    target.addCardName = Utils.findRequiredViewAsType(source, R.id.add_card_name, "field 'addCardName'", EditText.class);
    target.mBankNameEdt = Utils.findRequiredViewAsType(source, R.id.add_card_bank_name, "field 'mBankNameEdt'", EditText.class);
    target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.transaction_btn_back, "method 'onViewClicked'");
    transactionBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save_address, "method 'onViewClicked'");
    ivSaveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawAddNewCardActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addCardCardNum = null;
    target.addCardName = null;
    target.mBankNameEdt = null;
    target.includeProgressLoading = null;

    // Detaching the listeners stops these views from keeping the activity reachable after unbind.
    transactionBtnBackView.setOnClickListener(null);
    transactionBtnBackView = null;
    ivSaveAddressView.setOnClickListener(null);
    ivSaveAddressView = null;
  }
}
