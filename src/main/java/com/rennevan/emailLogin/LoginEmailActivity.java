/*
 * Runs an email-and-password login screen. It checks the two fields, passes the credentials to
 * LoginPresenter, and gets results back through the LoginView callbacks onLoginSuccess and
 * onLoginFailure. A 200 response saves the login model and moves to MainActivity. A 423 response
 * opens a code-entry dialog, and the code typed there goes back through the presenter for device
 * verification. Every other code falls to onLoginFailure, which shows a dialog for two specific
 * codes. The email field is refilled from shared preferences on each resume, and also from the
 * "LOGIN_EMAIL_BACK_LOGIN" bus event.
 */
package com.rennevan.emailLogin;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.LoginView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.LoginSendAutoCodeModel;
import com.rennevan.gogoal.presenter.LoginPresenter;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.activity.CreateUsernameDialog;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.ui.dialog.AccountVerificationInputCodeDialog;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

public class LoginEmailActivity extends BaseActivity implements LoginView {

    /**
     * Server codes that onLoginFailure maps to dialogs: 208 offers sign-up and 304 offers password
     * recovery. Any other failure code shows nothing in this class.
     */
    private static final int ERROR_NO_ACCOUNT = 208;
    private static final int ERROR_PASSWORD = 304;
    @BindView(R.id.edt_email)
    EditText mEdtEmail;
    @BindView(R.id.login_edt_psw)
    EditText mEdtPsw;
    @BindView(R.id.login_hide_btn)
    ImageView mHideBtn;
    @BindView(R.id.login_forgot_psw)
    TextView mForgotPsw;
    @BindView(R.id.login_tv_login)
    TextView mTvLogin;
    @BindView(R.id.login_layout_main)
    RelativeLayout mLayoutMain;
    @BindView(R.id.login_create_account)
    TextView mCreateAccount;
    @BindView(R.id.login_tv_tips)
    TextView mTvTips;

    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;

    /**
     * Flipped after each tap of the hide button. Its current value decides which icon and input
     * type that tap applies.
     */
    private boolean mIsShow = false;
    private LoginPresenter mPresenter;
    public static final String LOGIN_EMAIL_REGISTER = "1";//注册后登录进来
    public static final String LOGIN_EMAIL_NOR = "0";//普通邮箱登录

    /**
     * Reward amount that defaults to 1.0. It is shown in the tips text and forwarded to
     * RegisterEmailActivity from the no-account dialog.
     */
    private double mLoginReward;
    /**
     * Account taken from the last 423 response. Both dialog callbacks read it, so each new 423
     * redirects verification and resends to that account.
     */
    private String mAccount;
    /**
     * Created on the first 423 and reused after that. Later 423 responses keep the timeLeft and
     * length passed at creation.
     */
    private AccountVerificationInputCodeDialog mAccountVerificationInputCodeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_email);
        ButterKnife.bind(this);
        fullScreen(this, false);
        initView();
        StringUtils.setUnderline(mCreateAccount, ResourceUtils.hcString(R.string.login_email_create_account));
        // getDoubleExtra also falls back to 1.0 when the "login_reward" extra is absent, so the
        // value is 1.0 whenever no reward is passed.
        mLoginReward = 1.0;
        if (getIntent() != null) {
            mLoginReward = getIntent().getDoubleExtra("login_reward", 1.0);
        }
        setClickTipsAnim(mTvTips, ResourceUtils.hcString(R.string.login_email_award), mLoginReward);

        // Must be set before any click can reach onViewClicked, which calls the presenter without
        // a null check.
        mPresenter = new LoginPresenter(this, includeStateLayout, mLayoutMain);

        // The observer is tied to this activity's lifecycle. A null or empty user name clears the
        // email field, and the password is cleared in every case.
        LiveEventBus.get("LOGIN_EMAIL_BACK_LOGIN", String.class).observe(this, userName -> {
            if (!StringUtils.isEmpty(userName)) {
                mEdtEmail.setText(userName);
            } else {
                mEdtEmail.setText("");
            }
            mEdtPsw.setText("");
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, so a stored email replaces
        // whatever was typed. An empty stored value leaves the field as it is.
        String account = BaseApplication.getSpUtil().getString("LOGIN_EMAIL_ACOUNT", "");
        if (!StringUtils.isEmpty(account))
            mEdtEmail.setText(account);
    }

    private void initView() {
        // The id and resource arrays pair by index; for example, login_tv_login receives
        // btn_login.
        ResourceUtils.batchSetString(this, new int[]{R.id.login_tv_title, R.id.login_forgot_psw, R.id.login_tv_login, R.id.login_create_account},
                new int[]{R.string.login_tips_welcome, R.string.login_forgot_psw, R.string.btn_login, R.string.login_email_create_account});
        ResourceUtils.batchSetImage(this, new int[]{R.id.login_btn_back, R.id.login_iv_logo, R.id.iv_email},
                new int[]{R.mipmap.login_btn_back, R.mipmap.login_logo_img, R.mipmap.login_email_icon});
    }

    @Override
    public void onLoginSuccess(BaseModel baseBean) {
        LoginModel model = (LoginModel) baseBean;
        // The email is stored for every response code, including 423, because this runs before the
        // code check.
        BaseApplication.getSpUtil().putString("LOGIN_EMAIL_ACOUNT", model.getData().getEmail());
        if (baseBean.getCode() == 200) {
            if (mAccountVerificationInputCodeDialog != null)
                mAccountVerificationInputCodeDialog.dismiss();
            // The presenter's current login type is copied into the data before saving, so the
            // stored model records the route used.
            model.getData().setLoginType(mPresenter.getmCurrentLoginType());
            LoginModel.saveLoginModel(model);
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("ACTION_CHECK_USER_INFO", false);
            startActivity(intent);
            finish();
            // The username dialog opens only when getNewUser() and getEditNameNum() are both above
            // zero and the login type is not "999". Otherwise false is posted on
            // "CHANGE_NICKNAME".
            if (model.getData().getNewUser() > 0 && model.getData().getEditNameNum() > 0 && !mPresenter.getmCurrentLoginType().equals("999"))
                startActivity(new Intent(mContext, CreateUsernameDialog.class));
            else
                LiveEventBus.get("CHANGE_NICKNAME").post(false);

            AppsFlyerEventUtil.eventAppsFlyer(mContext, "login_success");
        } else if (baseBean.getCode() == 423) {
            mAccount = model.getData().getAccount();
            if (null == mAccountVerificationInputCodeDialog) {
                mAccountVerificationInputCodeDialog = new AccountVerificationInputCodeDialog(mContext, model.getData().getTimeLeft(), model.getData().getLength()) {
                    @Override
                    protected void onInputCodeComplete(String editContent) {
                        // Sends the entered code with the saved account and the current login
                        // type.
                        mPresenter.loginDeviceAuth(mPresenter.getmCurrentLoginType(), mAccount, editContent);
                    }

                    @Override
                    protected void resendCode() {
                        // A resend result is handed back to the dialog as a
                        // LoginSendAutoCodeModel. An exception resets the dialog's resend state
                        // and toasts the server message.
                        LoginSendAutoCodeModel.resendDeviceAuth(mAccount, new BaseHttpCallBack() {
                            @Override
                            public void onComplete(BaseModel baseBean) {
                                resendCodeSuccess((LoginSendAutoCodeModel) baseBean);
                            }

                            @Override
                            public void onException(int code, String message) {
                                resendCodeSuccessFailure();
                                ToastUtil.showToastByIOS(mContext, message);
                            }
                        });
                    }
                };
            }
            // Stops a second 423 from showing the same dialog again while it is already open.
            if (!mAccountVerificationInputCodeDialog.isShowing())
                mAccountVerificationInputCodeDialog.show();
        } else {
            // Any code other than 200 or 423 is handled as a failure, using the message from the
            // response.
            onLoginFailure(baseBean.getCode(), baseBean.getMessage());
        }
    }

    @Override
    public void onLoginFailure(int code, String message) {
        if (code == ERROR_NO_ACCOUNT) {
            WarmPromptDialog dialog = new WarmPromptDialog(mContext, message, ResourceUtils.hcString(R.string.login_email_sign_up),
                    ResourceUtils.hcString(R.string.login_retry));
            showDialog(this, dialog);
            dialog.setOnClickListener(new WarmPromptDialog.onClickListener() {
                @Override
                public void onClickSure() {
                    // Both fields are cleared before the register screen opens, and the reward
                    // amount is passed along.
                    Intent intent = new Intent(mContext, RegisterEmailActivity.class);
                    intent.putExtra("login_reward", mLoginReward);
                    mEdtEmail.setText("");
                    mEdtPsw.setText("");
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
        } else if (code == ERROR_PASSWORD) {
            // Uses a fixed failure title, with the server message as the body.
            WarmPromptDialog pswDialog = new WarmPromptDialog(mContext, ResourceUtils.hcString(R.string.login_email_fail),
                    message, ResourceUtils.hcString(R.string.login_psd_find), ResourceUtils.hcString(R.string.login_retry));
            showDialog(this, pswDialog);
            pswDialog.setOnClickListener(new WarmPromptDialog.onClickListener() {
                @Override
                public void onClickSure() {
                    new PswFindBackDialog(mContext).show();
                    pswDialog.dismiss();
                }
            });
        }
    }

    @OnClick({R.id.login_tv_login, R.id.login_hide_btn, R.id.login_forgot_psw, R.id.login_create_account, R.id.login_btn_back
            , R.id.ll_select_psw, R.id.ll_select_email})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_email:
                mEdtEmail.performClick();
                break;
            case R.id.login_hide_btn:
                // Example: with mIsShow false, the tap sets icon_hide and the visible-password
                // type, then mIsShow becomes true. The next tap sets icon_show and masked text,
                // and mIsShow returns to false.
                mHideBtn.setImageDrawable(ResourceUtils.hcMipmap(mIsShow ? R.mipmap.icon_show : R.mipmap.icon_hide));
                mEdtPsw.setInputType(mIsShow ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                // Puts the cursor back at the end of the text after the input type changes.
                mEdtPsw.setSelection(mEdtPsw.getText().toString().length());
                mIsShow = !mIsShow;
                break;
            case R.id.login_forgot_psw:
                new PswFindBackDialog(mContext).show();
                break;
            case R.id.login_tv_login:
                // Ignores taps while a request is in flight, so a second tap cannot start a
                // duplicate login.
                if (mPresenter.isLoading())
                    return;
                // Both values are trimmed, so a field holding only spaces counts as empty, and
                // edge spaces in the password are never sent.
                String email = mEdtEmail.getText().toString().trim();
                String password = mEdtPsw.getText().toString().trim();
                if (StringUtils.isEmpty(email)) {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.login_email_empty_email));
                    return;
                }
                // The only format check is that an '@' is present; "a@" passes.
                if (!email.contains("@")) {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.login_email_error_email));
                    return;
                }
                if (StringUtils.isEmpty(password)) {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.login_email_empty_psw));
                    return;
                }
                mPresenter.showLoading();
                // Sends the fixed value "108", the normal-login flag LOGIN_EMAIL_NOR and an empty
                // last argument.
                mPresenter.loginEmail("108", email, password, LOGIN_EMAIL_NOR, "");
                break;
            case R.id.login_create_account:
                // No "login_reward" extra is attached on this route, unlike the no-account dialog
                // route.
                startActivity(new Intent(mContext, RegisterEmailActivity.class));
                break;
            case R.id.login_btn_back:
                finish();
                break;
        }
    }


}
