/*
 * Connects WithdrawCouponDialog's annotated fields to views found under a root view and routes
 * clicks on three buttons to its onViewClicked. The constructor looks up each view by id, assigns
 * it to the dialog field, and keeps the clickable views in its own fields. unbind undoes this by
 * nulling the dialog's fields and detaching the listeners, and it may run only once.
 */
package com.rennevan.userinfo.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class WithdrawCouponDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog until unbind; null marks the bindings as cleared.
     */
    private WithdrawCouponDialog target;

    /**
     * Kept only so unbind can detach the click listeners it set.
     */
    private View view2131299966;
    private View view2131299957;
    private View view2131296475;

    public WithdrawCouponDialog_ViewBinding(WithdrawCouponDialog target) {
        // Uses the window's decor view as the root, so the dialog's content view must already be
        // set, which onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawCouponDialog_ViewBinding(final WithdrawCouponDialog target, View source) {
        this.target = target;

        // Required lookups fail at bind time if an id is missing from the layout or its view has
        // another type, rather than leaving a null field.
        target.mSuccessITitle = Utils.findRequiredViewAsType(source, R.id.withdraw_coupon_success_i_title, "field 'mSuccessITitle'", ImageView.class);
        target.mSuccessTvMultiple = Utils.findRequiredViewAsType(source, R.id.withdraw_coupon_success_tv_multiple, "field 'mSuccessTvMultiple'", TextView.class);
        target.mSuccessTvCash = Utils.findRequiredViewAsType(source, R.id.withdraw_coupon_success_tv_cash, "field 'mSuccessTvCash'", TextView.class);
        target.mSuccessLayoutCash = Utils.findRequiredViewAsType(source, R.id.withdraw_coupon_success_layout_cash, "field 'mSuccessLayoutCash'", RelativeLayout.class);
        target.mSuccessTCoupon = Utils.findRequiredViewAsType(source, R.id.withdraw_coupon_success_t_coupon, "field 'mSuccessTCoupon'", TextView.class);
        target.mSuccessTvTips = Utils.findRequiredViewAsType(source, R.id.withdraw_coupon_success_tv_tips, "field 'mSuccessTvTips'", TextView.class);
        target.mLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.withdraw_coupon_layout_success, "field 'mLayoutSuccess'", RelativeLayout.class);
        target.mCheckTvCash = Utils.findRequiredViewAsType(source, R.id.withdraw_coupon_check_tv_cash, "field 'mCheckTvCash'", TextView.class);
        target.mCheckTCoupon = Utils.findRequiredViewAsType(source, R.id.withdraw_coupon_check_t_coupon, "field 'mCheckTCoupon'", TextView.class);
        target.mCheckTvCode = Utils.findRequiredViewAsType(source, R.id.withdraw_coupon_check_tv_code, "field 'mCheckTvCode'", TextView.class);
        target.mCheckLayoutCashMain = Utils.findRequiredViewAsType(source, R.id.withdraw_coupon_check_layout_cash_main, "field 'mCheckLayoutCashMain'", RelativeLayout.class);
        target.mCheckTvValid = Utils.findRequiredViewAsType(source, R.id.withdraw_coupon_check_tv_valid, "field 'mCheckTvValid'", TextView.class);
        target.mLayoutCheckCoupon = Utils.findRequiredViewAsType(source, R.id.withdraw_coupon_layout_check_coupon, "field 'mLayoutCheckCoupon'", RelativeLayout.class);
        // Looked up once and then cast, because this view is both a field and a click target; the
        // description names both for the error message.
        view2131299966 = Utils.findRequiredView(source, R.id.withdraw_coupon_success_btn_confirm, "field 'mSuccessBtnConfirm' and method 'onViewClicked'");
        target.mSuccessBtnConfirm = Utils.castView(view2131299966, R.id.withdraw_coupon_success_btn_confirm, "field 'mSuccessBtnConfirm'", TextView.class);
        // ButterKnife's debouncing listener drops a click that arrives too soon after another, so
        // a double tap does not run onViewClicked twice.
        view2131299966.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131299957 = Utils.findRequiredView(source, R.id.withdraw_coupon_check_btn_confirm, "field 'mCheckBtnConfirm' and method 'onViewClicked'");
        target.mCheckBtnConfirm = Utils.castView(view2131299957, R.id.withdraw_coupon_check_btn_confirm, "field 'mCheckBtnConfirm'", TextView.class);
        view2131299957.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.withdraw_coupon_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
        // The close button is not stored in any dialog field; only its listener is attached.
        view2131296475 = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
        view2131296475.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawCouponDialog target = this.target;
        // A second call finds the target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the dialog from holding its views after unbinding.
        target.mSuccessITitle = null;
        target.mSuccessTvMultiple = null;
        target.mSuccessTvCash = null;
        target.mSuccessLayoutCash = null;
        target.mSuccessTCoupon = null;
        target.mSuccessTvTips = null;
        target.mLayoutSuccess = null;
        target.mCheckTvCash = null;
        target.mCheckTCoupon = null;
        target.mCheckTvCode = null;
        target.mCheckLayoutCashMain = null;
        target.mCheckTvValid = null;
        target.mLayoutCheckCoupon = null;
        target.mSuccessBtnConfirm = null;
        target.mCheckBtnConfirm = null;
        target.mLayoutMain = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // back into the dialog.
        view2131299966.setOnClickListener(null);
        view2131299966 = null;
        view2131299957.setOnClickListener(null);
        view2131299957 = null;
        view2131296475.setOnClickListener(null);
        view2131296475 = null;
    }
}
