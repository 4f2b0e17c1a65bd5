/*
 * Connects the dialog's annotated fields and click handler to its views. The constructor looks up
 * each view by id in the source view, casts it to the field's type and assigns it to the dialog.
 * It also attaches a debouncing click listener that forwards to onViewClicked on each of the seven
 * clickable views, keeping a reference so unbind can detach it. unbind reverses all of this
 * exactly once.
 */
package com.rennevan.emailLogin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

/**
 * Each bound* field keeps a clickable view so unbind can remove its listener, even after the
 * matching dialog field has been cleared.
 */
public class PswFindBackDialog_ViewBinding implements Unbinder {
  private PswFindBackDialog target;

  private View boundBtnClose1;
  private View boundBtnEmail;
  private View boundBtnClose2;
  private View boundBtnVerified;
  private View boundBtnResend;
  private View boundBtnClose3;
  private View boundBtnConfirm;

  public PswFindBackDialog_ViewBinding(PswFindBackDialog target) {
    // With no source given, views are searched in the dialog window's decor view, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PswFindBackDialog_ViewBinding(final PswFindBackDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view has
    // another type, so a layout change surfaces here rather than as a later null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_psw_find_tv_title, "field 'mTvTitle'", TextView.class);
    // For clickable views the lookup and cast are split, so the same view object can be stored for
    // listener removal and receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_dialog_psw_find_btn_close, "field 'mBtnClose1' and method 'onViewClicked'");
    target.mBtnClose1 = Utils.castView(view, R.id.iv_dialog_psw_find_btn_close, "field 'mBtnClose1'", ImageView.class);
    boundBtnClose1 = view;
    // The debouncing listener drops a click that arrives before the previous one has been released
    // on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTips = Utils.findRequiredViewAsType(source, R.id.dialog_psw_find_tips, "field 'mTips'", TextView.class);
    target.mEdtEmail = Utils.findRequiredViewAsType(source, R.id.dialog_psw_find_edt_email, "field 'mEdtEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_psw_find_btn_email, "field 'mBtnEmail' and method 'onViewClicked'");
    target.mBtnEmail = Utils.castView(view, R.id.dialog_psw_find_btn_email, "field 'mBtnEmail'", TextView.class);
    boundBtnEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutEmail = Utils.findRequiredViewAsType(source, R.id.dialog_psw_find_layout, "field 'mLayoutEmail'", LinearLayout.class);
    target.mSendCodeTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_psw_find_send_code_tv_title, "field 'mSendCodeTvTitle'", TextView.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.dialog_psw_find_send_code_edt_email, "field 'mEdtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_psw_find_btn_close2, "field 'mBtnClose2' and method 'onViewClicked'");
    target.mBtnClose2 = Utils.castView(view, R.id.dialog_psw_find_btn_close2, "field 'mBtnClose2'", ImageView.class);
    boundBtnClose2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The verify and resend buttons come from the code panel, but all panels share one view tree,
    // so every lookup uses the same source.
    view = Utils.findRequiredView(source, R.id.dialog_verify_send_code_btn_verified, "field 'mBtnVerified' and method 'onViewClicked'");
    target.mBtnVerified = Utils.castView(view, R.id.dialog_verify_send_code_btn_verified, "field 'mBtnVerified'", TextView.class);
    boundBtnVerified = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSendCodeTvTime = Utils.findRequiredViewAsType(source, R.id.dialog_verify_send_code_tv_time, "field 'mSendCodeTvTime'", TextView.class);
    target.mSendCodeLayoutTime = Utils.findRequiredViewAsType(source, R.id.dialog_verify_send_code_layout_time, "field 'mSendCodeLayoutTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_verify_send_code_btn_resend, "field 'mBtnResend' and method 'onViewClicked'");
    target.mBtnResend = Utils.castView(view, R.id.dialog_verify_send_code_btn_resend, "field 'mBtnResend'", TextView.class);
    boundBtnResend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSendCodeLayout = Utils.findRequiredViewAsType(source, R.id.dialog_psw_find_send_code_layout, "field 'mSendCodeLayout'", LinearLayout.class);
    target.mVerifySucceedTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_psw_find_verify_succeed_tv_title, "field 'mVerifySucceedTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_psw_find_btn_close3, "field 'mBtnClose3' and method 'onViewClicked'");
    target.mBtnClose3 = Utils.castView(view, R.id.dialog_psw_find_btn_close3, "field 'mBtnClose3'", ImageView.class);
    boundBtnClose3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.dialog_psw_find_edt_pwd, "field 'mEdtPwd'", EditText.class);
    // The confirm button gets its click listener here, but whether it can fire is set by the
    // dialog's text watcher through setEnabled.
    view = Utils.findRequiredView(source, R.id.dialog_psw_find_verify_succeed_btn_confirm, "field 'mVerifySucceedBtnConfirm' and method 'onViewClicked'");
    target.mVerifySucceedBtnConfirm = Utils.castView(view, R.id.dialog_psw_find_verify_succeed_btn_confirm, "field 'mVerifySucceedBtnConfirm'", TextView.class);
    boundBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSucceedLayout = Utils.findRequiredViewAsType(source, R.id.dialog_psw_find_verify_succeed_layout, "field 'mSucceedLayout'", LinearLayout.class);
  }

  /**
   * Throws on a second call, because the target is cleared on the first; this also protects the
   * listener removal below from null views.
   */
  @Override
  public void unbind() {
    PswFindBackDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the dialog's references to its views; the dialog must not touch
    // them after unbinding.
    target.mTvTitle = null;
    target.mBtnClose1 = null;
    target.mTips = null;
    target.mEdtEmail = null;
    target.mBtnEmail = null;
    target.mLayoutEmail = null;
    target.mSendCodeTvTitle = null;
    target.mEdtCode = null;
    target.mBtnClose2 = null;
    target.mBtnVerified = null;
    target.mSendCodeTvTime = null;
    target.mSendCodeLayoutTime = null;
    target.mBtnResend = null;
    target.mSendCodeLayout = null;
    target.mVerifySucceedTvTitle = null;
    target.mBtnClose3 = null;
    target.mEdtPwd = null;
    target.mVerifySucceedBtnConfirm = null;
    target.mSucceedLayout = null;

    // Listeners are removed so the views stop holding the anonymous classes that reference the
    // dialog.
    boundBtnClose1.setOnClickListener(null);
    boundBtnClose1 = null;
    boundBtnEmail.setOnClickListener(null);
    boundBtnEmail = null;
    boundBtnClose2.setOnClickListener(null);
    boundBtnClose2 = null;
    boundBtnVerified.setOnClickListener(null);
    boundBtnVerified = null;
    boundBtnResend.setOnClickListener(null);
    boundBtnResend = null;
    boundBtnClose3.setOnClickListener(null);
    boundBtnClose3 = null;
    boundBtnConfirm.setOnClickListener(null);
    boundBtnConfirm = null;
  }
}
