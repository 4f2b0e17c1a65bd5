/*
 * Collects a verification code of a given length through a VerifyCodeView and shows a resend
 * countdown on the resend button. Subclasses supply two callbacks: onInputCodeComplete, called
 * when the view reports complete input, and resendCode, called on a resend click once the
 * countdown is over and no resend is pending. The caller reports the resend result back through
 * resendCodeSuccess, which adopts the new length and time left and restarts the countdown, or
 * through resendCodeSuccessFailure. Both clear the pending flag. The countdown is an RxJava
 * interval that onStop disposes and onStart can restart, and the Back key is ignored.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.LoginSendAutoCodeModel;
import com.rennevan.gogoal.ui.views.VerifyCodeView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class AccountVerificationInputCodeDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.verify_code_view)
    VerifyCodeView mVerifyCodeView;
    @BindView(R.id.tv_tips_2)
    TextView mTvTips2;
    @BindView(R.id.btn_re_send)
    TextView mBtnReSend;
    @BindView(R.id.layout_main)
    LinearLayout mLayoutMain;

    /**
     * Number of characters the VerifyCodeView takes. The constructor and each successful resend
     * overwrite the default of 6.
     */
    private int mMax = 6;

    /**
     * Set once an EditText accepts focus in requestFocus. After that, recursive calls return at
     * once.
     */
    private boolean mHasFoundFocus;
    private Disposable mResendTimeDisposable;
    /**
     * True from a resend click until the caller reports success or failure, so repeated clicks
     * cannot call resendCode twice.
     */
    private boolean mIsResending = false;
    /**
     * Seconds the countdown starts from on each start or restart.
     */
    private int mTimeLeft;
    /**
     * Seconds left, as computed by the latest tick; the resend button acts only when this is zero
     * or below.
     */
    private long mCountdown;

    public AccountVerificationInputCodeDialog(Context context, int timeLeft, int length) {
        super(context);
        mTimeLeft = timeLeft;
        mMax = length;
    }

    /**
     * getData must be non-null. The new length goes to the view before setVerifyCode, in the same
     * order onCreate uses, and then the countdown restarts from the new time left.
     */
    public void resendCodeSuccess(LoginSendAutoCodeModel loginSendAutoCodeModel) {
        mTimeLeft = loginSendAutoCodeModel.getData().getTimeLeft();
        mMax = loginSendAutoCodeModel.getData().getLength();

        mVerifyCodeView.setMAX(mMax);
        mVerifyCodeView.setVerifyCode(mContext);
        initResendTime();

        mIsResending = false;
    }

    public void resendCodeSuccessFailure() {
        mIsResending = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verification_input_code);
        ButterKnife.bind(this);

        mTvTitle.setText(ResourceUtils.hcString(R.string.verification_login_account_verification));
        mTvTips.setText(ResourceUtils.hcString(R.string.verification_login_account_verification_tips));
        mTvTips2.setText(ResourceUtils.hcString(R.string.verification_login_account_verification_tips2));

        mVerifyCodeView.setMAX(mMax);
        mVerifyCodeView.setVerifyCode(mContext);

        mVerifyCodeView.setFocusable(true);
        mVerifyCodeView.setFocusableInTouchMode(true);
        mVerifyCodeView.requestFocus();

        // Forces the soft keyboard up for the code view. Any exception from the window or the
        // input manager is printed, and the dialog carries on without the keyboard.
        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(mVerifyCodeView, 0);
            requestFocus(mVerifyCodeView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mVerifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Passes the entered text to the subclass.
                onInputCodeComplete(mVerifyCodeView.getEditContent());
            }

            @Override
            public void invalidContent() {

            }
        });

        // The countdown first starts here, at creation.
        initResendTime();
    }

    /**
     * Disposes any running timer first so that two never tick at once. The interval emits 0, 1, 2
     * and so on, starting one second after subscribe. With mTimeLeft 60, the first tick shows 60,
     * the tick with value 59 shows 1, and the tick with value 60 gives 0, which stops the timer
     * and shows the resend label.
     */
    private void initResendTime() {
        if (mResendTimeDisposable != null) {
            mResendTimeDisposable.dispose();
        }

        mResendTimeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // A tick that arrives while the dialog is not showing updates neither
                    // mCountdown nor the text.
                    if (!isShowing()) {
                        return;
                    }
                    mCountdown = mTimeLeft - aLong;
                    if (mCountdown > 0) {
                        mBtnReSend.setText(String.format("%s", mCountdown));
                    } else {
                        // The timer disposes itself on reaching zero but the field stays non-null,
                        // so onStart does not start it again and the resend label stays.
                        if (mResendTimeDisposable != null) {
                            mResendTimeDisposable.dispose();
                        }

                        mBtnReSend.setText(ResourceUtils.hcString(R.string.btn_re_send));
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A countdown stopped by onStop is started again when the dialog is shown again.
        if (mResendTimeDisposable == null) {
            // Restarts from the full mTimeLeft, not from where the stopped countdown left off.
            initResendTime();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Nulls the field only when the timer is still running, so onStart restarts an interrupted
        // countdown but not one that already finished.
        if (mResendTimeDisposable != null && !mResendTimeDisposable.isDisposed()) {
            mResendTimeDisposable.dispose();
            mResendTimeDisposable = null;
        }
    }

    // Gives focus to the first EditText found in the visible view hierarchy.
    private void requestFocus(ViewGroup viewGroup) {
        // Searches depth-first through visible child groups. An invisible group is neither
        // recursed into nor treated as an EditText.
        if (viewGroup != null && !mHasFoundFocus) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if ((child instanceof ViewGroup) && (child.getVisibility() == View.VISIBLE)) {
                    requestFocus((ViewGroup) child);
                } else if ((child instanceof EditText) && child.requestFocus()) {
                    mHasFoundFocus = true;
                    return;
                }
            }
        }
    }

    @OnClick(R.id.btn_re_send)
    public void onViewClicked() {
        // Ignores clicks while the countdown runs or a resend is pending.
        if (mCountdown > 0 || mIsResending) {
            return;
        }
        mIsResending = true;
        resendCode();
    }

    /**
     * Empty override, so the Back key does not close the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    protected abstract void onInputCodeComplete(String vCode);

    protected abstract void resendCode();
}
