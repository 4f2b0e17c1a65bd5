/*
 * Wires RegisterEmailActivity's annotated fields and its click handler to views in a layout, and
 * undoes that wiring on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each required view, casts it to the field's type, and attaches
 * listeners that forward to onViewClicked. Views that hold listeners are kept in fields so that
 * unbind can detach them after it clears the activity's fields.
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

public class RegisterEmailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private RegisterEmailActivity target;

    private View mHideBtnView;
    private View mTvRegisterView;
    /**
     * The back button has no field on the activity, so this is the only reference kept for
     * removing its listener.
     */
    private View mBtnBackView;

    public RegisterEmailActivity_ViewBinding(RegisterEmailActivity target) {
        // Uses the window's decor view as the root, so setContentView must have run before this
        // binding is built.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterEmailActivity_ViewBinding(final RegisterEmailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.mEdtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'mEdtEmail'", EditText.class);
        target.mEdtPsw = Utils.findRequiredViewAsType(source, R.id.login_edt_psw, "field 'mEdtPsw'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.login_hide_btn, "field 'mHideBtn' and method 'onViewClicked'");
        target.mHideBtn = Utils.castView(view, R.id.login_hide_btn, "field 'mHideBtn'", ImageView.class);
        mHideBtnView = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so a double
        // tap on the eye icon does not toggle twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_tv_register, "field 'mTvRegister' and method 'onViewClicked'");
        target.mTvRegister = Utils.castView(view, R.id.login_tv_register, "field 'mTvRegister'", TextView.class);
        mTvRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.login_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.login_tv_tips, "field 'mTvTips'", TextView.class);
        target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
        target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
        // Only the method is bound here, so no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.login_btn_back, "method 'onViewClicked'");
        mBtnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterEmailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtEmail = null;
        target.mEdtPsw = null;
        target.mHideBtn = null;
        target.mTvRegister = null;
        target.mLayoutMain = null;
        target.mTvTips = null;
        target.includeProgressLoading = null;
        target.includeStateLayout = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        mHideBtnView.setOnClickListener(null);
        mHideBtnView = null;
        mTvRegisterView.setOnClickListener(null);
        mTvRegisterView = null;
        mBtnBackView.setOnClickListener(null);
        mBtnBackView = null;
    }
}
