/*
 * Runs the email-code step of sign-up. It requests a code for the given address as soon as it is
 * built, shows a resend countdown, and then logs in with the email, the password and the typed
 * code. SendEmailPresenter handles the send: onComplete starts the countdown, and onException
 * switches to a failure panel whose button depends on the error code. Login goes through
 * LoginPresenter, which is given this dialog as its LoginView. The LoginView callbacks below
 * either open MainActivity, open a device-verification dialog on 423, or show a toast.
 * mIsVerifyResend and mSendTimeDisposable tie together the send, the countdown, the resend button
 * and dismiss.
 */
package com.rennevan.emailLogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.emailLogin.model.AccountSendEmailModel;
import com.rennevan.emailLogin.presenter.EmailCheckCodePresenter;
import com.rennevan.emailLogin.presenter.SendEmailPresenter;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.LoginView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.LoginSendAutoCodeModel;
import com.rennevan.gogoal.presenter.LoginPresenter;
import com.rennevan.gogoal.ui.activity.CreateUsernameDialog;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.ui.dialog.AccountVerificationInputCodeDialog;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RegisterVerifyDialog extends BaseDialog implements LoginView {



    @BindView(R.id.dialog_verify_send_code_btn_verified)
    TextView mBtnVerified;
    @BindView(R.id.dialog_verify_send_code_btn_resend)
    TextView mBtnResend;
    @BindView(R.id.dialog_register_verify_edt_code)
    EditText mEdtCode;
    @BindView(R.id.dialog_verify_send_code_tv_time)
    TextView mTvTime;
    @BindView(R.id.dialog_verify_send_code_layout_time)
    LinearLayout mLayoutTime;
    /**
     * The current countdown subscription. It is replaced on each successful send and disposed on
     * dismiss, so ticks stop updating the views.
     */
    private Disposable mSendTimeDisposable;
    /**
     * True from the start of each send until the countdown completes or a reply other than 200
     * comes. Resend clicks are ignored while it is set.
     */
    private boolean mIsVerifyResend;

    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.dialog_register_verify_layout_main)
    RelativeLayout mLayoutMain;

    @BindView(R.id.dialog_register_verify_layout)
    LinearLayout mVerifyLayout;
    @BindView(R.id.dialog_register_verify_failure_layout)
    LinearLayout mVerifyFailureLayout;
    @BindView(R.id.dialog_verify_failure_btn)
    TextView mFailureBtn;
    @BindView(R.id.dialog_register_verify_failure_tv_title)
    TextView mFailureTvTitle;
    @BindView(R.id.dialog_register_verify_failure_tv_content)
    TextView mFailureTvContent;

    private String mEmail;
    private String mPassword;
    private LoginPresenter mPresenter;
    /**
     * Built on the first 423 reply and reused for any later 423 reply.
     */
    private AccountVerificationInputCodeDialog mAccountVerificationInputCodeDialog;
    /**
     * Account taken from the 423 reply. The verification dialog's callbacks read it when they
     * submit or resend.
     */
    private String mAccount;
    /**
     * Send-error code for which the failure button is relabelled to go to email login.
     */
    public static final int ERROR_ACCOUNT_EXIST = 208;
    /**
     * Send-error code for which the failure button only closes this dialog.
     */
    public static final int ERROR_EMAIL_BUNDLED = 304;
    @BindView(R.id.dialog_register_verify_tv_title)
    TextView mTvTitle;
    @BindView(R.id.dialog_verify_btn_close1)
    ImageView mBtnClose1;
    @BindView(R.id.dialog_verify_btn_close2)
    ImageView mBtnClose2;

    SendEmailPresenter sendEmailPresenter;
    EmailCheckCodePresenter emailCheckCodePresenter;

    public RegisterVerifyDialog(Context context, String email, String pwd) {
        super(context);
        setContentView(R.layout.dialog_register_verify);
        ButterKnife.bind(this);
        // initView casts mContext to Activity, so this dialog must be opened with an Activity
        // context.
        initView();
        mEmail = email;
        mPassword = pwd;
        sendEmailPresenter = new SendEmailPresenter();
        emailCheckCodePresenter = new EmailCheckCodePresenter();

        // Runs before mPresenter is assigned. The send callbacks do not use mPresenter, so that
        // order is harmless.
        sendEmail(mEmail);
        mPresenter = new LoginPresenter(this,includeStateLayout,mLayoutMain);

    }

    private void initView() {
        ResourceUtils.batchSetString((Activity) mContext, new int[]{R.id.dialog_register_verify_tv_title, R.id.dialog_verify_send_code_btn_verified, R.id.dialog_verify_send_code_btn_resend, R.id.dialog_verify_failure_btn}, new int[]{R.string.verify_email_send_code_title,  R.string.btn_verified, R.string.btn_re_send, R.string.btn_confirm});
        ResourceUtils.batchSetImage((Activity) mContext, new int[]{R.id.dialog_verify_btn_close1, R.id.dialog_verify_btn_close2,R.id.iv_email}, new int[]{R.mipmap.dialog_verify_email_close, R.mipmap.dialog_verify_email_close,R.mipmap.login_email_icon});
    }

    private void sendEmail(String email) {
        // Set before the request goes out, so a resend tap during the request is ignored.
        mIsVerifyResend = true;
        // Stops a running countdown so it cannot complete and clear the flag while the new request
        // is out.
        timeDisposable();
        mTvTime.setText("");

        sendEmailPresenter.sendEmail(email,1, new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                // The data is cast before the code is checked. It is only read on the 200 path.
                AccountSendEmailModel.DataBean bean = (AccountSendEmailModel.DataBean) baseBean.getData();
                if (baseBean.getCode() == 200) {
                    mVerifyFailureLayout.setVisibility(View.GONE);
                    mVerifyLayout.setVisibility(View.VISIBLE);
                    mTvTime.setText("");
                    mLayoutTime.setVisibility(View.VISIBLE);
                    // mutate keeps the alpha change on this button's own drawable. An alpha of 100
                    // out of 255 dims the button while the countdown runs.
                    mBtnResend.getBackground().mutate().setAlpha(100);
                    // The timeLeft value from the reply sets how many seconds the countdown lasts.
                    countdown(bean.getTimeLeft());
                } else {
                    // Any other code ends the send with no change to the views, so a resend tap is
                    // accepted again.
                    mIsVerifyResend = false;
                }

            }

            @Override
            public void onException(int code, String msg) {
                // An error hides the code form and shows the failure panel with the server's
                // message.
                mVerifyFailureLayout.setVisibility(View.VISIBLE);
                mVerifyLayout.setVisibility(View.GONE);
                mFailureTvContent.setText(msg);
                if (code == ERROR_ACCOUNT_EXIST) {
                    mFailureBtn.setText(ResourceUtils.hcString(R.string.login_sign_login_now));
                    // This listener replaces the bound click. It posts the address on the
                    // LOGIN_EMAIL_BACK_LOGIN channel, opens LoginEmailActivity, and closes this
                    // dialog.
                    mFailureBtn.setOnClickListener(view -> {
                        LiveEventBus.get("LOGIN_EMAIL_BACK_LOGIN").post(email);
                        getContext().startActivity(new Intent(getContext(), LoginEmailActivity.class));
                        dismiss();
                    });
                } else if (code == ERROR_EMAIL_BUNDLED) {
                    mFailureBtn.setText(ResourceUtils.hcString(R.string.btn_confirm));
                    mFailureBtn.setOnClickListener(view -> dismiss());
                }else{
                    ToastUtil.showToastByIOS(mContext,msg);

                }
            }

        });
    }

    @OnClick({R.id.dialog_verify_btn_close1, R.id.dialog_verify_send_code_btn_verified, R.id.dialog_verify_send_code_btn_resend, R.id.dialog_verify_btn_close2, R.id.dialog_verify_failure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_verify_btn_close1:
                dismiss();
                break;
            case R.id.dialog_verify_btn_close2:
                dismiss();
                break;
            case R.id.dialog_verify_failure_btn:
                dismiss();
                break;
            case R.id.dialog_verify_send_code_btn_resend:
                // Ignored while a send or its countdown is still in progress.
                if (mIsVerifyResend) {
                    return;
                }
                sendEmail(mEmail);

                break;
            case R.id.dialog_verify_send_code_btn_verified:
                String code = mEdtCode.getText().toString().trim();
                // Only emptiness is checked; the code's length and format are not checked before
                // login.
                if(StringUtils.isEmpty(code)){
                    ToastUtil.showToastByIOS(mContext,ResourceUtils.hcString(R.string.login_verify_code_empty));
                    return;
                }

                // Logs in with the address and password from the sign-up screen plus the typed
                // code. Because the presenter holds this dialog as its LoginView, the reply
                // arrives in the callbacks below.
                mPresenter.loginEmail("108",mEmail,mPassword,"1",code);
                break;
        }
    }

    /**
     * Counts down on the main thread. intervalRange emits 1 through time, one second apart after a
     * one-second delay, and each tick shows time minus the value. For time = 3 the label reads 2,
     * 1, 0. On completion the label hides, the resend button's alpha goes back to 255, and the
     * resend flag clears.
     */
    private void countdown(int time) {
        // Disposes and clears any earlier timer so two countdowns never write the label at the
        // same time.
        if (mSendTimeDisposable != null) {
            mSendTimeDisposable.dispose();
            mSendTimeDisposable = null;
        }

        mSendTimeDisposable = Observable.intervalRange(1, time, 1, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).doOnNext(aLong -> {
            mTvTime.setText(String.format("%s", time - aLong));
        }).doOnComplete(() -> {
            mLayoutTime.setVisibility(View.INVISIBLE);
            mBtnResend.getBackground().mutate().setAlpha(255);
            mIsVerifyResend = false;
        }).subscribe();
    }





    /**
     * Also stops the countdown, so its ticks and completion no longer touch the views once the
     * dialog is closed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mSendTimeDisposable != null) {
            mSendTimeDisposable.dispose();
        }
    }

    /**
     * Disposes the timer but leaves the field set. countdown replaces it on the next successful
     * send.
     */
    private void timeDisposable() {
        if (mSendTimeDisposable != null && !mSendTimeDisposable.isDisposed()) {
            mSendTimeDisposable.dispose();
        }
    }
    @Override
    public void onLoginSuccess(BaseModel baseBean) {
        LoginModel bean = (LoginModel) baseBean;
        // The email is written to preferences for every reply, before the code is checked.
        BaseApplication.getSpUtil().putString("LOGIN_EMAIL_ACOUNT",bean.getData().getEmail());
        if (baseBean.getCode() == 200) {
            // Closes a verification dialog left open by an earlier 423 reply.
            if (mAccountVerificationInputCodeDialog != null) {
                mAccountVerificationInputCodeDialog.dismiss();
            }
            // The presenter's login type is stored in the model before saving. The same type also
            // decides below whether the rename screen opens.
            bean.getData().setLoginType(mPresenter.getmCurrentLoginType());
            LoginModel.saveLoginModel(bean);


            Intent mainIntent = new Intent(getContext(), MainActivity.class);
            mainIntent.putExtra("ACTION_CHECK_USER_INFO", false);
            // Starting an activity from getContext relies on the Activity context that initView
            // already requires.
            getContext().startActivity(mainIntent);
            dismiss();
            /**
             *  1.新用户
             *  2.是否可修改昵称
             *  3.不是游客模式
             *  如果都满足，弹出一个修改名字的页面
             */
            if (bean.getData().getNewUser() > 0 && bean.getData().getEditNameNum() > 0 && !mPresenter.getmCurrentLoginType().equals("999") ) {
                Intent intent=new Intent(mContext, CreateUsernameDialog.class);
                getContext().startActivity(intent);

            }


            // AppsFlyer login event
            AppsFlyerEventUtil.eventAppsFlyer(mContext, "login_success");
        } else if (baseBean.getCode() == 423) {
            // On 423, the account, the code length and the time left from the reply drive a
            // separate code-input dialog.
            mAccount = bean.getData().getAccount();
            // Created only once, so later 423 replies reuse it along with the time and length from
            // the first reply.
            if (mAccountVerificationInputCodeDialog == null) {
                mAccountVerificationInputCodeDialog = new AccountVerificationInputCodeDialog(mContext, bean.getData().getTimeLeft(), bean.getData().getLength()) {

                    @Override
                    protected void onInputCodeComplete(String editContent) {
                        // Submits the entered code with the same login type that started this
                        // login.
                        mPresenter.loginDeviceAuth(mPresenter.getmCurrentLoginType(), mAccount, editContent);
                    }

                    @Override
                    protected void resendCode() {
                        // Resends to mAccount and reports success or failure back to the input
                        // dialog.
                        LoginSendAutoCodeModel.resendDeviceAuth(mAccount, new BaseHttpCallBack() {
                            @Override
                            public void onComplete(BaseModel baseBean) {
                                resendCodeSuccess((LoginSendAutoCodeModel) baseBean);
                            }

                            @Override
                            public void onException(int code, String msg) {
                                resendCodeSuccessFailure();
                            }
                        });
                    }
                };
            }
            // Shown only if it is not already open, so repeated replies do not stack it.
            if (!mAccountVerificationInputCodeDialog.isShowing()) {

                mAccountVerificationInputCodeDialog.show();
            }

        } else {
            // Any other code is passed to onLoginFailure, which shows the server's message as a
            // toast.
            onLoginFailure(baseBean.getCode(), baseBean.getMessage());
        }

    }

    @Override
    public void onLoginFailure(int code, String msg) {
        ToastUtil.showToastByIOS(mContext,msg);



    }
}
