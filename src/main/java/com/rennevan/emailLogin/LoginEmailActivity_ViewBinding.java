/*
 * Binds the views of LoginEmailActivity for ButterKnife. The constructor finds each view by id,
 * stores it in the activity's field, and gives the seven clickable views debouncing listeners that
 * all call onViewClicked. Those clickable views are also kept in this class, so unbind can later
 * detach their listeners and clear the activity fields. After the first unbind call, target is
 * null and any further call throws.
 */
package com.rennevan.emailLogin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class LoginEmailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private LoginEmailActivity target;

  /**
   * Holds the clickable views only so that unbind can remove their listeners. Three of them,
   * login_btn_back, ll_select_email and ll_select_psw, have no field in the activity.
   */
  private View loginHideBtnView;
  private View loginForgotPswView;
  private View loginTvLoginView;
  private View loginCreateAccountView;
  private View loginBtnBackView;
  private View llSelectEmailView;
  private View llSelectPswView;

  public LoginEmailActivity_ViewBinding(LoginEmailActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public LoginEmailActivity_ViewBinding(final LoginEmailActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the view is missing or has the wrong type.
    target.mEdtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'mEdtEmail'", EditText.class);
    target.mEdtPsw = Utils.findRequiredViewAsType(source, R.id.login_edt_psw, "field 'mEdtPsw'", EditText.class);
    // One lookup serves both the mHideBtn field and the click binding.
    view = Utils.findRequiredView(source, R.id.login_hide_btn, "field 'mHideBtn' and method 'onViewClicked'");
    target.mHideBtn = Utils.castView(view, R.id.login_hide_btn, "field 'mHideBtn'", ImageView.class);
    loginHideBtnView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forgot_psw, "field 'mForgotPsw' and method 'onViewClicked'");
    target.mForgotPsw = Utils.castView(view, R.id.login_forgot_psw, "field 'mForgotPsw'", TextView.class);
    loginForgotPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.login_tv_login, "field 'mTvLogin'", TextView.class);
    loginTvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.login_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_create_account, "field 'mCreateAccount' and method 'onViewClicked'");
    target.mCreateAccount = Utils.castView(view, R.id.login_create_account, "field 'mCreateAccount'", TextView.class);
    loginCreateAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.login_tv_tips, "field 'mTvTips'", TextView.class);
    target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    // Bound for its click only; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.login_btn_back, "method 'onViewClicked'");
    loginBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_email, "method 'onViewClicked'");
    llSelectEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_psw, "method 'onViewClicked'");
    llSelectPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginEmailActivity target = this.target;
    // A second call to unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtEmail = null;
    target.mEdtPsw = null;
    target.mHideBtn = null;
    target.mForgotPsw = null;
    target.mTvLogin = null;
    target.mLayoutMain = null;
    target.mCreateAccount = null;
    target.mTvTips = null;
    target.includeProgressLoading = null;
    target.includeStateLayout = null;

    // Removing each listener also drops that listener's captured reference to the activity.
    loginHideBtnView.setOnClickListener(null);
    loginHideBtnView = null;
    loginForgotPswView.setOnClickListener(null);
    loginForgotPswView = null;
    loginTvLoginView.setOnClickListener(null);
    loginTvLoginView = null;
    loginCreateAccountView.setOnClickListener(null);
    loginCreateAccountView = null;
    loginBtnBackView.setOnClickListener(null);
    loginBtnBackView = null;
    llSelectEmailView.setOnClickListener(null);
    llSelectEmailView = null;
    llSelectPswView.setOnClickListener(null);
    llSelectPswView = null;
  }
}
