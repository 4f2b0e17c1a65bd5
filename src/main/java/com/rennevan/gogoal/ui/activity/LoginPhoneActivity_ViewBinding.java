/*
 * Binds the phone login screen's views from a root view into the activity's fields and sends
 * clicks on four views to the activity's single onViewClicked handler. The constructor does all
 * lookups and listener wiring at once; unbind later undoes it. unbind must follow a constructor
 * call and may run only once, since it clears the target it checks.
 */
package com.rennevan.gogoal.ui.activity;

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

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value here is how unbind knows the bindings were already cleared.
   */
  private LoginPhoneActivity target;

  /**
   * The four clickable views are held here so unbind can detach their listeners, including back
   * and login, which have no field on the activity.
   */
  private View sendCodeView;
  private View selectCountryView;
  private View backView;
  private View loginView;

  public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has another type;
    // the quoted text names the field or method in that error.
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.login_edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.login_edt_code, "field 'mEdtCode'", EditText.class);
    // A view that is both a field and a click target is looked up once, cast for the field, then
    // reused for its listener.
    View view = Utils.findRequiredView(source, R.id.login_tv_send_code, "field 'mTvSendCode' and method 'onViewClicked'");
    target.mTvSendCode = Utils.castView(view, R.id.login_tv_send_code, "field 'mTvSendCode'", TextView.class);
    sendCodeView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so a fast double
    // tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the clicked view, so the activity must tell
        // them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.mNetStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'mNetStateLayout'", RelativeLayout.class);
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.login_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_country, "field 'llSelectCountry' and method 'onViewClicked'");
    target.llSelectCountry = Utils.castView(view, R.id.ll_select_country, "field 'llSelectCountry'", LinearLayout.class);
    selectCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
    target.mLayoutMainM = Utils.findRequiredViewAsType(source, R.id.login_main, "field 'mLayoutMainM'", RelativeLayout.class);
    // Back and login are bound only for clicks; the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.login_btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPhoneActivity target = this.target;
    // A second unbind throws instead of failing on the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtPhone = null;
    target.mEdtCode = null;
    target.mTvSendCode = null;
    target.mNetStateLayout = null;
    target.mLayoutMain = null;
    target.tvCountry = null;
    target.ivSelectIcon = null;
    target.llSelectCountry = null;
    target.tvCode = null;
    target.includeProgressLoading = null;
    target.mLayoutMainM = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listener classes.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    selectCountryView.setOnClickListener(null);
    selectCountryView = null;
    backView.setOnClickListener(null);
    backView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
