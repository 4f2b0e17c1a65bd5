/*
 * Binds the views of a RegisterVerifyDialog's layout onto the dialog's fields and sends taps on
 * five of them to the dialog's single onViewClicked handler. The constructor looks up each view by
 * id under a root view, and ButterKnife's Utils throws if a view is absent or of the wrong type.
 * The binding keeps its own reference to each clickable view. unbind nulls the dialog's fields,
 * detaches the five listeners and drops those references. A second unbind call throws.
 */
package com.rennevan.emailLogin;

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

public class RegisterVerifyDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields this binding fills; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private RegisterVerifyDialog target;

  /**
   * Own references to the five clickable views, so unbind can still reach them to remove their
   * listeners after the dialog's fields are nulled.
   */
  private View viewBtnClose1;
  private View viewBtnVerified;
  private View viewBtnResend;
  private View viewBtnClose2;
  private View viewFailureBtn;

  public RegisterVerifyDialog_ViewBinding(RegisterVerifyDialog target) {
    // Searches under the dialog window's decor view, so the dialog's content must already be set
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call back into it; source is the root
   * that every id is looked up under.
   */
  public RegisterVerifyDialog_ViewBinding(final RegisterVerifyDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_register_verify_tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_verify_btn_close1, "field 'mBtnClose1' and method 'onViewClicked'");
    target.mBtnClose1 = Utils.castView(view, R.id.dialog_verify_btn_close1, "field 'mBtnClose1'", ImageView.class);
    viewBtnClose1 = view;
    // A debouncing listener, so rapid repeated taps do not each reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five buttons share this one handler, so it has to tell them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.dialog_register_verify_edt_code, "field 'mEdtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_verify_send_code_btn_verified, "field 'mBtnVerified' and method 'onViewClicked'");
    target.mBtnVerified = Utils.castView(view, R.id.dialog_verify_send_code_btn_verified, "field 'mBtnVerified'", TextView.class);
    viewBtnVerified = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.dialog_verify_send_code_tv_time, "field 'mTvTime'", TextView.class);
    target.mLayoutTime = Utils.findRequiredViewAsType(source, R.id.dialog_verify_send_code_layout_time, "field 'mLayoutTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_verify_send_code_btn_resend, "field 'mBtnResend' and method 'onViewClicked'");
    target.mBtnResend = Utils.castView(view, R.id.dialog_verify_send_code_btn_resend, "field 'mBtnResend'", TextView.class);
    viewBtnResend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVerifyLayout = Utils.findRequiredViewAsType(source, R.id.dialog_register_verify_layout, "field 'mVerifyLayout'", LinearLayout.class);
    target.mFailureTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_register_verify_failure_tv_title, "field 'mFailureTvTitle'", TextView.class);
    target.mFailureTvContent = Utils.findRequiredViewAsType(source, R.id.dialog_register_verify_failure_tv_content, "field 'mFailureTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_verify_btn_close2, "field 'mBtnClose2' and method 'onViewClicked'");
    target.mBtnClose2 = Utils.castView(view, R.id.dialog_verify_btn_close2, "field 'mBtnClose2'", ImageView.class);
    viewBtnClose2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_verify_failure_btn, "field 'mFailureBtn' and method 'onViewClicked'");
    target.mFailureBtn = Utils.castView(view, R.id.dialog_verify_failure_btn, "field 'mFailureBtn'", TextView.class);
    viewFailureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVerifyFailureLayout = Utils.findRequiredViewAsType(source, R.id.dialog_register_verify_failure_layout, "field 'mVerifyFailureLayout'", LinearLayout.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.dialog_register_verify_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RegisterVerifyDialog target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields stops it from holding on to views after unbinding.
    target.mTvTitle = null;
    target.mBtnClose1 = null;
    target.mEdtCode = null;
    target.mBtnVerified = null;
    target.mTvTime = null;
    target.mLayoutTime = null;
    target.mBtnResend = null;
    target.mVerifyLayout = null;
    target.mFailureTvTitle = null;
    target.mFailureTvContent = null;
    target.mBtnClose2 = null;
    target.mFailureBtn = null;
    target.mVerifyFailureLayout = null;
    target.includeStateLayout = null;
    target.mLayoutMain = null;

    // Listeners are removed through this binding's own references, because the dialog's matching
    // fields were already nulled above.
    viewBtnClose1.setOnClickListener(null);
    viewBtnClose1 = null;
    viewBtnVerified.setOnClickListener(null);
    viewBtnVerified = null;
    viewBtnResend.setOnClickListener(null);
    viewBtnResend = null;
    viewBtnClose2.setOnClickListener(null);
    viewBtnClose2 = null;
    viewFailureBtn.setOnClickListener(null);
    viewFailureBtn = null;
  }
}
