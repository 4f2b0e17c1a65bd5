/*
 * Connects a VerifyEmailDialog to its layout using ButterKnife: the constructor looks up each
 * required view under a root view, writes it into the dialog's package-visible fields, and
 * attaches debounced click listeners that all forward to the dialog's single onViewClicked(View)
 * handler. Clickable views are also kept in this object's own fields so their listeners can be
 * detached later. unbind() reverses this work once, clearing the dialog's view fields and every
 * listener, and a second call throws. The dialog therefore has to branch on the clicked view's id
 * inside onViewClicked to tell the ten buttons apart.
 */
package com.rennevan.gogoal.ui.dialog;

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

public class VerifyEmailDialog_ViewBinding implements Unbinder {
    /**
     * Holds the bound dialog until unbind() sets it to null, which is how a repeated unbind is
     * detected.
     */
    private VerifyEmailDialog target;

    /**
     * Clickable views are held as plain View so unbind() can remove their listeners; the verify
     * now, verified and failure resend views have no matching field in the dialog and are
     * referenced only here.
     */
    private View btnCloseView;
    private View btnClose2View;
    private View btnResendView;
    private View btnClose3View;
    private View btnEditView;
    private View btnClose4View;
    private View btnConfirmView;
    private View btnVerifyNowView;
    private View btnVerifiedView;
    private View btnResendFailureView;

    public VerifyEmailDialog_ViewBinding(VerifyEmailDialog target) {
        // Uses the dialog window's decor view as the search root, so the dialog's content must
        // already be set, or the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    public VerifyEmailDialog_ViewBinding(final VerifyEmailDialog target, View source) {
        this.target = target;

        // Each findRequired call throws IllegalStateException naming the quoted field when the id
        // is absent under source, and the AsType variant also fails when the view is not of the
        // given class, so a layout change surfaces at bind time rather than as a later null.
        target.mVerifyTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_verify_email_verify_tv_title, "field 'mVerifyTvTitle'", TextView.class);
        View view;
        // Clickable views take two steps: find the raw view, then cast it for the dialog's field,
        // while keeping the raw reference for listener removal in unbind().
        view = Utils.findRequiredView(source, R.id.iv_dialog_verify_email_btn_close, "field 'mBtnClose' and method 'onViewClicked'");
        target.mBtnClose = Utils.castView(view, R.id.iv_dialog_verify_email_btn_close, "field 'mBtnClose'", ImageView.class);
        btnCloseView = view;
        // DebouncingOnClickListener drops taps that arrive before its re-enable runs on the next
        // main-thread frame, so a rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEdtEmail = Utils.findRequiredViewAsType(source, R.id.dialog_verify_email_edt_email, "field 'mEdtEmail'", EditText.class);
        target.mTvRewardTips = Utils.findRequiredViewAsType(source, R.id.dialog_verify_email_tv_reward_tips, "field 'mTvRewardTips'", TextView.class);
        target.mVerifyLayout = Utils.findRequiredViewAsType(source, R.id.dialog_verify_email_verify_layout, "field 'mVerifyLayout'", LinearLayout.class);
        target.mSendCodeTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_verify_email_send_code_tv_title, "field 'mSendCodeTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_verify_email_btn_close2, "field 'mBtnClose2' and method 'onViewClicked'");
        target.mBtnClose2 = Utils.castView(view, R.id.dialog_verify_email_btn_close2, "field 'mBtnClose2'", ImageView.class);
        btnClose2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSendCodeTvEmail = Utils.findRequiredViewAsType(source, R.id.dialog_verify_email_send_code_tv_email, "field 'mSendCodeTvEmail'", TextView.class);
        target.mSendCodeTvTime = Utils.findRequiredViewAsType(source, R.id.dialog_verify_send_code_tv_time, "field 'mSendCodeTvTime'", TextView.class);
        target.mSendCodeLayoutTime = Utils.findRequiredViewAsType(source, R.id.dialog_verify_send_code_layout_time, "field 'mSendCodeLayoutTime'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.dialog_verify_send_code_btn_resend, "field 'mSendCodeBtnResend' and method 'onViewClicked'");
        target.mSendCodeBtnResend = Utils.castView(view, R.id.dialog_verify_send_code_btn_resend, "field 'mSendCodeBtnResend'", TextView.class);
        btnResendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Containers are bound with their concrete classes, LinearLayout here and RelativeLayout
        // for the succeed layout, so changing a container type in the XML breaks the checked cast
        // at bind time.
        target.mSendCodeLayout = Utils.findRequiredViewAsType(source, R.id.dialog_verify_email_send_code_layout, "field 'mSendCodeLayout'", LinearLayout.class);
        target.mVerifyFailureTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_verify_email_verify_failure_tv_title, "field 'mVerifyFailureTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_verify_email_btn_close3, "field 'mBtnClose3' and method 'onViewClicked'");
        target.mBtnClose3 = Utils.castView(view, R.id.dialog_verify_email_btn_close3, "field 'mBtnClose3'", ImageView.class);
        btnClose3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_verify_failure_btn_edit, "field 'mFailureBtnEdit' and method 'onViewClicked'");
        target.mFailureBtnEdit = Utils.castView(view, R.id.dialog_verify_failure_btn_edit, "field 'mFailureBtnEdit'", TextView.class);
        btnEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mVerifyFailureLayout = Utils.findRequiredViewAsType(source, R.id.dialog_verify_email_verify_failure_layout, "field 'mVerifyFailureLayout'", LinearLayout.class);
        target.mVerifySucceedTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_verify_email_verify_succeed_tv_title, "field 'mVerifySucceedTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_verify_email_btn_close4, "field 'mBtnClose4' and method 'onViewClicked'");
        target.mBtnClose4 = Utils.castView(view, R.id.dialog_verify_email_btn_close4, "field 'mBtnClose4'", ImageView.class);
        btnClose4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSucceedIconGoods = Utils.findRequiredViewAsType(source, R.id.dialog_verify_email_succeed_icon_goods, "field 'mSucceedIconGoods'", ImageView.class);
        target.mVerifySucceedTvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mVerifySucceedTvReward'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_verify_email_verify_succeed_btn_confirm, "field 'mVerifySucceedBtnConfirm' and method 'onViewClicked'");
        target.mVerifySucceedBtnConfirm = Utils.castView(view, R.id.dialog_verify_email_verify_succeed_btn_confirm, "field 'mVerifySucceedBtnConfirm'", TextView.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mVerifySucceedLayout = Utils.findRequiredViewAsType(source, R.id.dialog_verify_email_verify_succeed_layout, "field 'mVerifySucceedLayout'", RelativeLayout.class);
        // Bound only for its click: the dialog keeps no field for this view, so the description
        // string names just the method.
        view = Utils.findRequiredView(source, R.id.dialog_verify_email_btn_verify_now, "method 'onViewClicked'");
        btnVerifyNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_verify_send_code_btn_verified, "method 'onViewClicked'");
        btnVerifiedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_verify_failure_btn_resend, "method 'onViewClicked'");
        btnResendFailureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and then nulled before anything else, so a repeated unbind hits the
        // IllegalStateException instead of clearing twice.
        VerifyEmailDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the dialog's references to its view tree; dialog code that
        // touches them after unbind will see null.
        target.mVerifyTvTitle = null;
        target.mBtnClose = null;
        target.mEdtEmail = null;
        target.mTvRewardTips = null;
        target.mVerifyLayout = null;
        target.mSendCodeTvTitle = null;
        target.mBtnClose2 = null;
        target.mSendCodeTvEmail = null;
        target.mSendCodeTvTime = null;
        target.mSendCodeLayoutTime = null;
        target.mSendCodeBtnResend = null;
        target.mSendCodeLayout = null;
        target.mVerifyFailureTvTitle = null;
        target.mBtnClose3 = null;
        target.mFailureBtnEdit = null;
        target.mVerifyFailureLayout = null;
        target.mVerifySucceedTvTitle = null;
        target.mBtnClose4 = null;
        target.mSucceedIconGoods = null;
        target.mVerifySucceedTvReward = null;
        target.mVerifySucceedBtnConfirm = null;
        target.mVerifySucceedLayout = null;

        // Each listener captures the dialog, so listeners are removed before the held views are
        // released; left attached they would keep the dialog reachable from its views.
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        btnClose2View.setOnClickListener(null);
        btnClose2View = null;
        btnResendView.setOnClickListener(null);
        btnResendView = null;
        btnClose3View.setOnClickListener(null);
        btnClose3View = null;
        btnEditView.setOnClickListener(null);
        btnEditView = null;
        btnClose4View.setOnClickListener(null);
        btnClose4View = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        btnVerifyNowView.setOnClickListener(null);
        btnVerifyNowView = null;
        btnVerifiedView.setOnClickListener(null);
        btnVerifiedView = null;
        btnResendFailureView.setOnClickListener(null);
        btnResendFailureView = null;
    }
}
