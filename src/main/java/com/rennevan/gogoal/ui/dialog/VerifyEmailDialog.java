/*
 * Runs an email verification dialog that asks for an address, has the server send a verification
 * mail, and then asks the server whether the address was verified. The entry, sent, failure and
 * success panels live in one layout and are switched by changing their visibility. A "verify now"
 * tap goes through sendEmail to the server; on code 200 it shows the sent panel and starts a
 * one-second countdown taken from the server's time left. A "verified" tap calls the check
 * request, and status 1 updates the shared user info, opens a reward dialog and closes this one.
 * The mIsVerifyResend flag and the mSendTimeDisposable timer are shared by every path and decide
 * when a resend is accepted.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.PrizeType;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.EmailCheckModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.SetEmailModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.presenter.EmailCheckPresenter;
import com.rennevan.gogoal.presenter.SetEmailPresenter;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.userinfo.model.LoginTipModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Views are bound from the layout returned by getLayoutId, so initData and the click handler
 * depend on that layout holding every bound id.
 */
public class VerifyEmailDialog extends TransparentDialog {

    //点击关闭按钮
    @BindView(R.id.iv_dialog_verify_email_btn_close)
    ImageView mBtnClose;
    //点击关闭按钮2(发送验证邮件成功后)
    @BindView(R.id.dialog_verify_email_btn_close2)
    ImageView mBtnClose2;
    //点击关闭按钮3(验证邮箱成功)
    @BindView(R.id.dialog_verify_email_btn_close3)
    ImageView mBtnClose3;
    //点击关闭按钮4(验证邮箱失败)
    @BindView(R.id.dialog_verify_email_btn_close4)
    ImageView mBtnClose4;
    //输入邮箱
    @BindView(R.id.dialog_verify_email_edt_email)
    EditText mEdtEmail;
    //重新发送验证码
    @BindView(R.id.dialog_verify_send_code_btn_resend)
    TextView mSendCodeBtnResend;
    //发送验证码倒计时
    @BindView(R.id.dialog_verify_send_code_tv_time)
    TextView mSendCodeTvTime;
    //发送验证码倒计时布局
    @BindView(R.id.dialog_verify_send_code_layout_time)
    LinearLayout mSendCodeLayoutTime;
    //验证码发送标题
    @BindView(R.id.dialog_verify_email_send_code_tv_title)
    TextView mSendCodeTvTitle;
    //验证码发送邮箱
    @BindView(R.id.dialog_verify_email_send_code_tv_email)
    TextView mSendCodeTvEmail;
    //验证码发送布局
    @BindView(R.id.dialog_verify_email_send_code_layout)
    LinearLayout mSendCodeLayout;
    //验证失败编辑
    @BindView(R.id.dialog_verify_failure_btn_edit)
    TextView mFailureBtnEdit;
    //验证失败标题
    @BindView(R.id.dialog_verify_email_verify_failure_tv_title)
    TextView mVerifyFailureTvTitle;
    //验证失败布局
    @BindView(R.id.dialog_verify_email_verify_failure_layout)
    LinearLayout mVerifyFailureLayout;
    //验证成功
    @BindView(R.id.dialog_verify_email_verify_succeed_layout)
    RelativeLayout mVerifySucceedLayout;
    //验证成功确认按钮
    @BindView(R.id.dialog_verify_email_verify_succeed_btn_confirm)
    TextView mVerifySucceedBtnConfirm;
    //验证成功标题
    @BindView(R.id.dialog_verify_email_verify_succeed_tv_title)
    TextView mVerifySucceedTvTitle;
    //验证成功奖励
    @BindView(R.id.tv_reward)
    TextView mVerifySucceedTvReward;
    //验证成功礼品
    @BindView(R.id.dialog_verify_email_succeed_icon_goods)
    ImageView mSucceedIconGoods;
    //验证邮箱
    @BindView(R.id.dialog_verify_email_verify_layout)
    LinearLayout mVerifyLayout;
    //验证邮箱标题
    @BindView(R.id.dialog_verify_email_verify_tv_title)
    TextView mVerifyTvTitle;
    //验证邮箱奖励提示
    @BindView(R.id.dialog_verify_email_tv_reward_tips)
    TextView mTvRewardTips;
    //邮箱地址
    private String email;
    /**
     * True from the start of a send request until the request fails, returns a non-200 code, or
     * the countdown ends; while true, both resend buttons ignore taps.
     */
    private boolean mIsVerifyResend;
    //发送验证码倒计时
    private Disposable mSendTimeDisposable;

    /**
     * Both presenters are created in initData, so a click that reaches them earlier would hit
     * null.
     */
    SetEmailPresenter setEmailPresenter;
    EmailCheckPresenter emailCheckPresenter;
    /**
     * Filled from sticky bus events in onCreate and passed to the reward dialog only when the host
     * activity's class name contains "MyActivity".
     */
    View mCashView;
    View mCoinView;

    public VerifyEmailDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_verify_email;
    }

    @Override
    protected void initData() {
        // Records an analytics event each time the dialog's data is set up.
        AppsFlyerEventUtil.eventAppsFlyer(mContext, "email_check_show");

        mVerifyTvTitle.setText(ResourceUtils.hcString(R.string.verify_email_verify_title));

        mSendCodeTvTitle.setText(ResourceUtils.hcString(R.string.verify_email_send_code_title));

        mVerifyFailureTvTitle.setText(ResourceUtils.hcString(R.string.verify_email_failure_title));

        mVerifySucceedTvTitle.setText(ResourceUtils.hcString(R.string.verify_email_success_title));

        // Loads the reward for verifying an email and writes it into the tip; when the request
        // fails, the tip is hidden instead.
        LoginTipModel.getLoginTips(new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                LoginTipModel.DataBean.VfEmailItemBean vfEmailItem = ((LoginTipModel) baseBean).getData().getVfEmailItem();
                // Cash is stored in hundredths, so an item count of 150 is divided to 1.5 before
                // formatting; the cash case is skipped during audit mode. A zero count, or an item
                // type that no branch matches, leaves the tip with its layout text.
                if (vfEmailItem.getItemId() == PrizeType.Dollar && vfEmailItem.getItemNum() != 0 && !VersionCheckModel.isAudit()) {
                    mTvRewardTips.setText(String.format(ResourceUtils.hcString(R.string.verify_email_verify_reward_tips),
                            StringUtils.formatDouble(vfEmailItem.getItemNum() / 100.0),
                            ResourceUtils.hcString(R.string.cash)));
                } else if (vfEmailItem.getItemId() == PrizeType.Coin && vfEmailItem.getItemNum() != 0) {
                    mTvRewardTips.setText(String.format(ResourceUtils.hcString(R.string.verify_email_verify_reward_tips),
                            StringUtils.formatDouble(vfEmailItem.getItemNum()),
                            ResourceUtils.hcString(R.string.coin)));
                } else if (vfEmailItem.getItemId() == PrizeType.Exper && vfEmailItem.getItemNum() != 0) {
                    mTvRewardTips.setText(String.format(ResourceUtils.hcString(R.string.verify_email_verify_reward_tips),
                            StringUtils.formatDouble(vfEmailItem.getItemNum()),
                            ResourceUtils.hcString(R.string.experience)));
                }
            }

            @Override
            public void onException(int code, String message) {
                mTvRewardTips.setVisibility(View.GONE);
            }
        });

        mSucceedIconGoods.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.dialog_verify_email_icon_goods));
        setEmailPresenter = new SetEmailPresenter();
        emailCheckPresenter = new EmailCheckPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host context is cast to LifecycleOwner, so it must be one or this line throws;
        // because observeSticky is used, a view posted before the dialog opened is still
        // delivered.
        LiveEventBus.get("LOC_MY_CASH", View.class).observeSticky((LifecycleOwner) mContext, mCashView -> {
            this.mCashView = mCashView;
        });
        LiveEventBus.get("LOC_MY_COIN", View.class).observeSticky((LifecycleOwner) mContext, mCoinView -> {
            this.mCoinView = mCoinView;
        });
    }

    @OnClick({R.id.dialog_verify_email_btn_verify_now, R.id.iv_dialog_verify_email_btn_close, R.id.dialog_verify_email_btn_close2, R.id.dialog_verify_email_btn_close3, R.id.dialog_verify_email_btn_close4, R.id.dialog_verify_email_verify_succeed_btn_confirm, R.id.dialog_verify_failure_btn_edit, R.id.dialog_verify_send_code_btn_resend, R.id.dialog_verify_failure_btn_resend, R.id.dialog_verify_send_code_btn_verified})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_verify_email_btn_verify_now://立即验证
                // The address is trimmed and stored in the field, so the resend and edit actions
                // later reuse this exact value.
                email = mEdtEmail.getText().toString().trim();
                if (StringUtils.isEmpty(email)) {
                    new WarmPromptDialog(mContext, ResourceUtils.hcString(R.string.verify_email_correct_email_tips),
                            ResourceUtils.hcString(R.string.btn_confirm), "").show();
                    return;
                }
                sendEmail(this.email);
                break;
            case R.id.iv_dialog_verify_email_btn_close://点击关闭
            case R.id.dialog_verify_email_btn_close2://点击关闭2
            case R.id.dialog_verify_email_btn_close3://点击关闭3
            case R.id.dialog_verify_email_btn_close4://点击关闭4
            case R.id.dialog_verify_email_verify_succeed_btn_confirm://验证成功确认按钮
                dialogDismiss();
                break;
            case R.id.dialog_verify_send_code_btn_resend: //发送验证码重新发送
                // A resend is blocked while a request is pending or the countdown is still
                // running.
                if (mIsVerifyResend) {
                    return;
                }
                mSendCodeLayout.setVisibility(View.VISIBLE);
                mSendCodeLayoutTime.setVisibility(View.VISIBLE);
                // Uses the address saved by "verify now", not the current text in the input box.
                sendEmail(email);
                break;
            case R.id.dialog_verify_failure_btn_resend: //验证失败重新发送
                if (mIsVerifyResend) {
                    return;
                }
                // The failure panel is hidden and the sent panel shown straight away; sendEmail
                // puts the entry panel back if the request fails.
                mVerifyFailureLayout.setVisibility(View.GONE);
                mSendCodeLayout.setVisibility(View.VISIBLE);
                sendEmail(email);
                break;
            case R.id.dialog_verify_failure_btn_edit: //验证失败返回输入邮箱地址
                mVerifyFailureLayout.setVisibility(View.GONE);
                mVerifyLayout.setVisibility(View.VISIBLE);
                // Puts the last address back into the input so it can be corrected.
                mEdtEmail.setText(email);
                break;

            case R.id.dialog_verify_send_code_btn_verified: //已验证
                // Clears the resend lock and stops the countdown before the check, so resend taps
                // work again while the answer is pending.
                mIsVerifyResend = false;
                timeDisposable();
                mSendCodeLayout.setVisibility(View.GONE);
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "email_check_verify");
                emailCheckPresenter.emailCheck(new BaseHttpCallBack() {
                    @Override
                    public void onException(int code, String message) {
                        mVerifyFailureLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete(BaseModel baseBean) {
                        // The timer is stopped again here because a resend tapped during the check
                        // may have started a new countdown.
                        EmailCheckModel.DataBean data = ((EmailCheckModel) baseBean).getData();
                        timeDisposable();
                        // On success, the shared user data is updated before the reward dialog and
                        // the events, so listeners that react to update_user_info_event see the
                        // verified email.
                        if (data.getEmailVfStatus() == 1) {// 验证成功状态
                            UserInfoModel.getUserInfo().getData().setEmail(data.getEmail());
                            UserInfoModel.getUserInfo().getData().setEmailVfStatus(1);
                            MemberInfoBean.updateUserInfo(data.getMemberInfo());
                            RewardSuccessDialog dialog;
                            // Only an activity whose class name contains "MyActivity" gets the
                            // cash and coin views, which the reward dialog may use as targets.
                            if (mContext.getClass().getName().contains("MyActivity")) {
                                dialog = new RewardSuccessDialog(mContext, data.getMemberInfo().getItems(), "", ResourceUtils.hcString(R.string.btn_confirm), false, mCashView, mCoinView);
                            } else {
                                dialog = new RewardSuccessDialog(mContext, data.getMemberInfo().getItems(), "", ResourceUtils.hcString(R.string.btn_confirm));
                            }
                            dialog.show();
                            // When the reward dialog closes, the value 9 is posted to the task
                            // event so the task list can respond.
                            dialog.setOnDismissListener(di ->{LiveEventBus.get("TASK_SINGLE_RECEIVE_EVENT").post(9);});
                            LiveEventBus.get("update_user_info_event").post("");
                            dismiss();
                        } else {// 未验证状态
                            // Any status other than 1 returns to the sent panel with the timer row
                            // visible so the user can try again, but no new countdown is started.
                            mVerifyLayout.setVisibility(View.GONE);
                            mSendCodeLayout.setVisibility(View.VISIBLE);
                            mSendCodeLayoutTime.setVisibility(View.VISIBLE);
                        }
                    }
                });

                break;
        }

    }

    /**
     * Locks resend and clears the old timer before the request, so two quick taps cannot start two
     * countdowns.
     */
    private void sendEmail(final String email) {
        mIsVerifyResend = true;
        timeDisposable();
        mSendCodeTvTime.setText("");
        setEmailPresenter.setEmail(email, new BaseHttpCallBack() {
            @Override
            public void onException(int code, String message) {
                ToastUtil.showToastByIOS(mContext, message);
                mSendCodeLayout.setVisibility(View.GONE);
                mSendCodeLayoutTime.setVisibility(View.GONE);
                mVerifyLayout.setVisibility(View.VISIBLE);
                mIsVerifyResend = false;
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                // A null response only releases the lock and leaves every panel as it was.
                if (baseBean == null) {
                    mIsVerifyResend = false;
                    return;
                }
                // The payload is cast to SetEmailModel.DataBean, so the set-email request must
                // return that type.
                SetEmailModel.DataBean data = (SetEmailModel.DataBean) baseBean.getData();
                // Only code 200 moves to the sent layout and starts a countdown from the server's
                // time left; other codes leave the layout as it is and allow resend again.
                if (baseBean.getCode() != 200) {
                    mIsVerifyResend = false;
                }
                if (baseBean.getCode() == 200) {
                    mVerifyLayout.setVisibility(View.GONE);
                    mSendCodeLayout.setVisibility(View.VISIBLE);
                    mSendCodeTvEmail.setText(email);
                    mSendCodeTvTime.setText("");
                    mSendCodeLayoutTime.setVisibility(View.VISIBLE);
                    // mutate gives this button its own drawable, so dimming it to alpha 100 does
                    // not change other views that share the same background resource.
                    mSendCodeBtnResend.getBackground().mutate().setAlpha(100);
                    countdown(data.getTimeLeft());
                }
            }
        });
    }


    // 每秒显示剩余秒数，结束后允许重新发送
    private void countdown(int time) {
        // Any timer still running is disposed first, so only one countdown updates the text at a
        // time.
        if (mSendTimeDisposable != null) {
            mSendTimeDisposable.dispose();
            mSendTimeDisposable = null;
        }

        // intervalRange emits the values 1 to time, with the first after one second and then one
        // each second. With time 60 the label reads 59, 58 and so on down to 0, and the completion
        // step then hides the timer row, restores full button opacity and releases the resend
        // lock.
        mSendTimeDisposable = Observable.intervalRange(1, time, 1, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    mSendCodeTvTime.setText(String.format("%s", (time - aLong)));
                })
                .doOnComplete(() -> {
                    mSendCodeLayoutTime.setVisibility(View.INVISIBLE);
                    mSendCodeBtnResend.getBackground().mutate().setAlpha(255);
                    mIsVerifyResend = false;
                })
                .subscribe();
    }


    @Override
    public void dismiss() {
        super.dismiss();
        if (mSendTimeDisposable != null)
            mSendTimeDisposable.dispose();
    }

    /**
     * Unlike countdown, this only disposes the timer and keeps the reference, so dismiss and
     * countdown may call dispose again on a timer that is already disposed.
     */
    private void timeDisposable() {
        if (mSendTimeDisposable != null && !mSendTimeDisposable.isDisposed()) {
            mSendTimeDisposable.dispose();
        }
    }
}
