/*
 * Binds LoginCaptchaDialog's input, captcha image, confirm button and loading overlay, and sends
 * clicks on the confirm and close views to onViewClicked. The confirm view is both a field and a
 * click target, so it is found once and then cast. Both listeners pass the clicked view on, which
 * lets onViewClicked branch on its id. The clickable views are held so unbind can remove their
 * listeners.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class LoginCaptchaDialog_ViewBinding implements Unbinder {
  private LoginCaptchaDialog target;

  private View view7f090768;

  private View view7f090633;

  public LoginCaptchaDialog_ViewBinding(LoginCaptchaDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginCaptchaDialog_ViewBinding(final LoginCaptchaDialog target, View source) {
    this.target = target;

    View view;
    target.loginCaptchaEdt = Utils.findRequiredViewAsType(source, R.id.login_captcha_edt, "field 'loginCaptchaEdt'", EditText.class);
    target.loginCaptchaIv = Utils.findRequiredViewAsType(source, R.id.login_captcha_iv, "field 'loginCaptchaIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_captcha_btn, "field 'mBtn' and method 'onViewClicked'");
    // castView throws if the view found above is not a TextView.
    target.mBtn = Utils.castView(view, R.id.login_captcha_btn, "field 'mBtn'", TextView.class);
    view7f090768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f090633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginCaptchaDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than run twice.
    this.target = null;

    target.loginCaptchaEdt = null;
    target.loginCaptchaIv = null;
    target.mBtn = null;
    target.includeProgressLoading = null;

    // Detaching the listeners stops the views from calling into a dialog whose fields are now
    // null.
    view7f090768.setOnClickListener(null);
    view7f090768 = null;
    view7f090633.setOnClickListener(null);
    view7f090633 = null;
  }
}
