/*
 * Binds the deposit screen's views to fields of a DepositActivity and routes two buttons to its
 * onViewClicked handler. The constructor looks up each view by id under a source view and keeps
 * the two clickable views so that unbind can detach their listeners later. unbind clears every
 * bound field and works only once per instance.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.BankCardNumEditText;
import com.rennevan.gogoal.ui.views.StrokeTextView;

public class DepositActivity_ViewBinding implements Unbinder {
  private DepositActivity target;

  private View viewDepositBtnDeposit;

  private View viewTransactionBtnBack;

  public DepositActivity_ViewBinding(DepositActivity target) {
    // Uses the activity window's decor view as the root, so every id below must exist somewhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public DepositActivity_ViewBinding(final DepositActivity target, View source) {
    this.target = target;

    View view;
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.deposit_tv_balance, "field 'mTvBalance'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.deposit_rv, "field 'mRv'", RecyclerView.class);
    target.mEdtCardNum = Utils.findRequiredViewAsType(source, R.id.deposit_edt_card_num, "field 'mEdtCardNum'", BankCardNumEditText.class);
    target.mEdtCardName = Utils.findRequiredViewAsType(source, R.id.deposit_edt_card_name, "field 'mEdtCardName'", EditText.class);
    target.mEdtCardMon = Utils.findRequiredViewAsType(source, R.id.deposit_edt_card_mon, "field 'mEdtCardMon'", EditText.class);
    target.mEdtCardYear = Utils.findRequiredViewAsType(source, R.id.deposit_edt_card_year, "field 'mEdtCardYear'", EditText.class);
    target.mEdtCardCvc = Utils.findRequiredViewAsType(source, R.id.deposit_edt_card_cvc, "field 'mEdtCardCvc'", EditText.class);
    // findRequiredView throws if the id is missing, and the quoted description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.deposit_btn_deposit, "field 'mBtnDeposit' and method 'onViewClicked'");
    target.mBtnDeposit = Utils.castView(view, R.id.deposit_btn_deposit, "field 'mBtnDeposit'", StrokeTextView.class);
    // Kept so that unbind can remove the listener from this exact view.
    viewDepositBtnDeposit = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not trigger
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.deposit_layout_success, "field 'mLayoutSuccess'", ScrollView.class);
    target.mLayoutRequestState = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'mLayoutRequestState'", RelativeLayout.class);
    // The back button has only a click binding and no activity field, so it is held only here.
    view = Utils.findRequiredView(source, R.id.transaction_btn_back, "method 'onViewClicked'");
    viewTransactionBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DepositActivity target = this.target;
    // A second unbind call fails, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBalance = null;
    target.mRv = null;
    target.mEdtCardNum = null;
    target.mEdtCardName = null;
    target.mEdtCardMon = null;
    target.mEdtCardYear = null;
    target.mEdtCardCvc = null;
    target.mBtnDeposit = null;
    target.mLayoutSuccess = null;
    target.mLayoutRequestState = null;

    // Clearing the listeners drops the anonymous listeners, each of which captures the activity.
    viewDepositBtnDeposit.setOnClickListener(null);
    viewDepositBtnDeposit = null;
    viewTransactionBtnBack.setOnClickListener(null);
    viewTransactionBtnBack = null;
  }
}
