/*
 * Runs a three-step password recovery inside one dialog: an email panel, a verification-code panel
 * and a new-password panel, shown one at a time by toggling their visibility. The send button
 * validates the address and calls sendEmail, which asks the send-email presenter for a code and,
 * on success, moves to the code panel and starts a resend countdown. Verifying the code through
 * the check-code presenter stops the countdown and opens the password panel. Confirming the
 * password sends the email, a salted MD5 hash and the stored code, then posts the email on
 * LiveEventBus and closes the dialog.
 */
package com.rennevan.emailLogin;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.emailLogin.model.AccountSendEmailModel;
import com.rennevan.emailLogin.model.FindPwdModel;
import com.rennevan.emailLogin.presenter.EmailCheckCodePresenter;
import com.rennevan.emailLogin.presenter.SendEmailPresenter;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.gogoal.utils.MD5Utils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 忘记密码弹框
 */
public class PswFindBackDialog extends BaseDialog {
    @BindView(R.id.dialog_psw_find_tv_title)
    TextView mTvTitle;
    //输入邮箱关闭按钮
    @BindView(R.id.iv_dialog_psw_find_btn_close)
    ImageView mBtnClose1;
    @BindView(R.id.dialog_psw_find_tips)
    TextView mTips;
    @BindView(R.id.dialog_psw_find_edt_email)
    EditText mEdtEmail;
    @BindView(R.id.dialog_psw_find_btn_email)
    TextView mBtnEmail;
    //输入邮箱父控件
    @BindView(R.id.dialog_psw_find_layout)
    LinearLayout mLayoutEmail;


    @BindView(R.id.dialog_psw_find_send_code_tv_title)
    TextView mSendCodeTvTitle;
    @BindView(R.id.dialog_psw_find_send_code_edt_email)
    EditText mEdtCode;


    //输入验证码关闭按钮
    @BindView(R.id.dialog_psw_find_btn_close2)
    ImageView mBtnClose2;
    @BindView(R.id.dialog_verify_send_code_btn_verified)
    TextView mBtnVerified;
    @BindView(R.id.dialog_verify_send_code_tv_time)
    TextView mSendCodeTvTime;
    //再次发送界面
    @BindView(R.id.dialog_verify_send_code_layout_time)
    LinearLayout mSendCodeLayoutTime;
    @BindView(R.id.dialog_verify_send_code_btn_resend)
    TextView mBtnResend;
    //输入验证码父控件
    @BindView(R.id.dialog_psw_find_send_code_layout)
    LinearLayout mSendCodeLayout;

    @BindView(R.id.dialog_psw_find_verify_succeed_tv_title)
    TextView mVerifySucceedTvTitle;
    //验证成功界面的关闭按钮
    @BindView(R.id.dialog_psw_find_btn_close3)
    ImageView mBtnClose3;
    @BindView(R.id.dialog_psw_find_edt_pwd)
    EditText mEdtPwd;
    @BindView(R.id.dialog_psw_find_verify_succeed_btn_confirm)
    TextView mVerifySucceedBtnConfirm;
    //验证邮箱父控件
    @BindView(R.id.dialog_psw_find_verify_succeed_layout)
    LinearLayout mSucceedLayout;

    /**
     * Holds the running resend countdown so it can be replaced, stopped on verification or
     * disposed when the dialog closes.
     */
    private Disposable mSendTimeDisposable;
    /**
     * True from the moment a send request starts until it fails, returns a non-200 code or its
     * countdown completes; while true, resend clicks are ignored.
     */
    private boolean mIsVerifyResend;
    /**
     * Captured from the first panel and reused by resend, code verification and the final password
     * request.
     */
    private String mEmail;

    SendEmailPresenter sendEmailPresenter;
    EmailCheckCodePresenter emailCheckCodePresenter;
    /**
     * Read when the code is verified and sent again with the new password, so the confirm step
     * depends on the verify step having run first.
     */
    private String mCode;
    private String mPwd;

    public PswFindBackDialog(Context context) {
        super(context);

        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the dialog's content and would fail on missing ids.
        setContentView(R.layout.dialog_psw_find);
        ButterKnife.bind(this);
        sendEmailPresenter = new SendEmailPresenter();
        emailCheckCodePresenter = new EmailCheckCodePresenter();
        initView();

        mVerifySucceedBtnConfirm.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_bg_small_black));
        // The confirm button starts disabled and is only re-enabled by the watcher below once the
        // password field holds at least one character.
        mVerifySucceedBtnConfirm.setEnabled(false);

        mEdtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptiness is checked here, so a field of just spaces enables the button;
                // the click handler trims and rejects it.
                if (s.length() == 0) {
                    mVerifySucceedBtnConfirm.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_bg_small_black));
                    mVerifySucceedBtnConfirm.setEnabled(false);
                } else {
                    mVerifySucceedBtnConfirm.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_bg_medium_yellow));
                    mVerifySucceedBtnConfirm.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initView() {
        // Pairs each view id with the string resource at the same index, so both arrays must stay
        // the same length and order; the cast requires the dialog to be built with an Activity
        // context.
        ResourceUtils.batchSetString((Activity) mContext,
                new int[]{R.id.dialog_psw_find_tv_title, R.id.dialog_psw_find_tips, R.id.dialog_psw_find_btn_email,
                        R.id.dialog_psw_find_send_code_tv_title, R.id.dialog_verify_send_code_btn_verified, R.id.dialog_verify_send_code_btn_resend
                        , R.id.dialog_psw_find_verify_succeed_tv_title, R.id.dialog_psw_find_verify_succeed_btn_confirm},
                new int[]{R.string.login_forgot_psw, R.string.login_psd_get_back, R.string.btn_verify_now, R.string.verify_email_send_code_title
                        , R.string.btn_verified, R.string.btn_re_send, R.string.login_psd_set_psd, R.string.btn_confirm});
        // Same index pairing as above, applied to image resources for the close buttons and the
        // email and password icons.
        ResourceUtils.batchSetImage((Activity) mContext,
                new int[]{R.id.iv_dialog_psw_find_btn_close, R.id.dialog_psw_find_btn_close2, R.id.dialog_psw_find_btn_close3,
                        R.id.iv_dialog_psw_find_btn_close, R.id.dialog_psw_find_iv_email, R.id.dialog_psw_find_iv_pwd},
                new int[]{R.mipmap.dialog_verify_email_close, R.mipmap.dialog_verify_email_close, R.mipmap.dialog_verify_email_close,
                        R.mipmap.dialog_verify_email_close, R.mipmap.dialog_verify_email_icon_email, R.mipmap.icon_pwd});
    }

    @OnClick({R.id.iv_dialog_psw_find_btn_close, R.id.dialog_psw_find_btn_close2, R.id.dialog_psw_find_btn_close3,
            R.id.dialog_psw_find_btn_email, R.id.dialog_psw_find_verify_succeed_btn_confirm,
            R.id.dialog_verify_send_code_btn_verified, R.id.dialog_verify_send_code_btn_resend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_psw_find_btn_email:
                // Trimmed so surrounding spaces neither pass the empty check nor reach the server.
                mEmail = mEdtEmail.getText().toString().trim();
                if (StringUtils.isEmpty(mEmail)) {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.login_email_empty_email));
                    return;
                }
                // A loose format check: any text containing '@', such as "a@", passes and is sent.
                if (!mEmail.contains("@")) {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.login_email_error_email));
                    return;
                }

                sendEmail(mEmail);
                break;
            case R.id.dialog_verify_send_code_btn_resend:
                // Blocks a resend while a request is pending or the countdown is still running.
                if (mIsVerifyResend) {
                    return;
                }
                sendEmail(mEmail);
                break;
            case R.id.dialog_psw_find_verify_succeed_btn_confirm:
                mPwd = mEdtPwd.getText().toString().trim();
                if (StringUtils.isEmpty(mPwd)) {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.login_email_empty_psw));
                    return;
                }
                // A password that fails the format rule shows a prompt dialog instead of a toast
                // and is never sent.
                if (!StringUtils.isPassWord(mPwd)) {
                    new WarmPromptDialog(mContext, ResourceUtils.hcString(R.string.login_psd_set_psd_fail),
                            ResourceUtils.hcString(R.string.btn_confirm), "").show();
                    return;
                }
                // The password is suffixed with a string resource before hashing, so the server
                // receives MD5(password + that string) rather than the plain text.
                FindPwdModel.checkEmailCode(mEmail, MD5Utils.stringToMD5(mPwd + ResourceUtils.hcString(R.string.login_md5)),
                        mCode, new BaseHttpCallBack() {
                            @Override
                            public void onException(int code, String message) {
                                ToastUtil.showToastByIOS(mContext, message);
                            }

                            @Override
                            public void onComplete(BaseModel baseBean) {
                                ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.login_psd_set_psd_success));
                                // Hands the recovered email to whoever observes this key, then
                                // closes the dialog; both happen only after the server accepts the
                                // reset.
                                LiveEventBus.get("LOGIN_EMAIL_BACK_LOGIN").post(mEmail);
                                dismiss();
                            }
                        });


                break;
            case R.id.dialog_verify_send_code_btn_verified:
                mCode = mEdtCode.getText().toString().trim();
                if (StringUtils.isEmpty(mCode)) {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.login_verify_code_empty));
                    return;
                }
                emailCheckCodePresenter.emailCodeCheck(mEmail, mCode, new BaseHttpCallBack() {
                    @Override
                    public void onException(int code, String message) {
                        ToastUtil.showToastByIOS(mContext, message);
                    }

                    @Override
                    public void onComplete(BaseModel baseBean) {
                        // Stops the countdown before switching panels, because the timer view it
                        // updates is hidden from here on.
                        timeDisposable();
                        mSendCodeLayout.setVisibility(View.GONE);
                        mSucceedLayout.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.iv_dialog_psw_find_btn_close:
            case R.id.dialog_psw_find_btn_close2:
            case R.id.dialog_psw_find_btn_close3:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * intervalRange(1, time, ...) emits 1 through time, one per second, after a one-second delay,
     * so with time = 60 the label reads 59, 58, ... 0. On completion it hides the timer, restores
     * the resend button to full opacity and clears the resend lock.
     */
    private void countdown(int time) {
        // Disposing any earlier countdown first keeps two timers from writing to the same label.
        if (mSendTimeDisposable != null) {
            mSendTimeDisposable.dispose();
            mSendTimeDisposable = null;
        }
        mSendTimeDisposable = Observable.intervalRange(1, time, 1, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .doOnNext(l -> {
                    mSendCodeTvTime.setText(String.format("%s", time - l));
                })
                .doOnComplete(() -> {
                    mSendCodeLayoutTime.setVisibility(View.INVISIBLE);
                    mBtnResend.getBackground().mutate().setAlpha(255);
                    mIsVerifyResend = false;
                })
                .subscribe();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Disposing after closing stops the interval from updating views of a dialog that is no
        // longer shown.
        if (mSendTimeDisposable != null)
            mSendTimeDisposable.dispose();
    }

    private void timeDisposable() {
        if (mSendTimeDisposable != null && !mSendTimeDisposable.isDisposed())
            mSendTimeDisposable.dispose();
    }

    private void sendEmail(String email) {
        // The lock is set before the request so a second tap cannot fire a parallel send.
        mIsVerifyResend = true;
        timeDisposable();
        mSendCodeTvTime.setText("");
        // The 2 passed here is the send type expected by the presenter for this flow.
        sendEmailPresenter.sendEmail(email, 2, new BaseHttpCallBack() {
            @Override
            public void onException(int code, String message) {
                mIsVerifyResend = false;
                ToastUtil.showToastByIOS(mContext, message);
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                mLayoutEmail.setVisibility(View.GONE);
                mSendCodeLayout.setVisibility(View.VISIBLE);

                // The server's remaining wait time comes from the response data and drives the
                // countdown length.
                AccountSendEmailModel.DataBean data = (AccountSendEmailModel.DataBean) baseBean.getData();
                if (baseBean.getCode() == 200) {
                    mLayoutEmail.setVisibility(View.GONE);
                    mSendCodeLayout.setVisibility(View.VISIBLE);
                    mSendCodeTvTime.setText("");
                    mSendCodeLayoutTime.setVisibility(View.VISIBLE);
                    // Alpha 100 dims the resend button while the countdown runs; mutate() keeps
                    // the change from reaching other views that share the same drawable.
                    mBtnResend.getBackground().mutate().setAlpha(100);
                    countdown(data.getTimeLeft());
                } else {
                    // A non-200 reply still shows the code panel but starts no countdown, so
                    // resend is unlocked at once.
                    mIsVerifyResend = false;
                }
            }
        });
    }
}
