/*
 * Wires CreateUsernameDialog's bound fields and click handler to the views of its layout, and
 * tears that wiring down again. The constructor looks up each view by id in the source view and
 * assigns it to the activity's field. It also attaches debouncing click listeners that forward the
 * confirm and ok clicks to onViewClicked. unbind() reverses all of this and may be called only
 * once.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class CreateUsernameDialog_ViewBinding implements Unbinder {
    private CreateUsernameDialog target;

    /**
     * References kept only so unbind() can detach their listeners; the ok view has no field on the
     * activity.
     */
    private View viewCreateUsernameConfirm;
    private View viewCreateUsernameOk;

    public CreateUsernameDialog_ViewBinding(CreateUsernameDialog target) {
        // Binding against an activity uses its window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public CreateUsernameDialog_ViewBinding(final CreateUsernameDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, naming the field in the message.
        target.createUsernameTitle = Utils.findRequiredViewAsType(source, R.id.create_username_title, "field 'createUsernameTitle'", TextView.class);
        target.createUsernameEdt = Utils.findRequiredViewAsType(source, R.id.create_username_edt, "field 'createUsernameEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.create_username_confirm, "field 'createUsernameConfirm' and method 'onViewClicked'");
        target.createUsernameConfirm = Utils.castView(view, R.id.create_username_confirm, "field 'createUsernameConfirm'", TextView.class);
        viewCreateUsernameConfirm = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so fast repeated
        // taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
        target.tvErrTips = Utils.findRequiredViewAsType(source, R.id.create_username_err_tips, "field 'tvErrTips'", TextView.class);
        target.createUsernameSuccessTitle = Utils.findRequiredViewAsType(source, R.id.create_username_success_title, "field 'createUsernameSuccessTitle'", TextView.class);
        target.createUsernameSuccessTips = Utils.findRequiredViewAsType(source, R.id.create_username_success_tips, "field 'createUsernameSuccessTips'", TextView.class);
        target.createUsernameSuccessCoins = Utils.findRequiredViewAsType(source, R.id.create_username_success_coins, "field 'createUsernameSuccessCoins'", TextView.class);
        target.layoutSuccess = Utils.findRequiredViewAsType(source, R.id.layout_success, "field 'layoutSuccess'", LinearLayout.class);
        target.layoutFailed = Utils.findRequiredViewAsType(source, R.id.layout_failed, "field 'layoutFailed'", LinearLayout.class);
        // Plain View lookup without a cast, matching the View-typed fields on the activity.
        target.mCashView = Utils.findRequiredView(source, R.id.cash_view, "field 'mCashView'");
        target.mCoinView = Utils.findRequiredView(source, R.id.coin_view, "field 'mCoinView'");
        view = Utils.findRequiredView(source, R.id.create_username_ok, "method 'onViewClicked'");
        viewCreateUsernameOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CreateUsernameDialog target = this.target;
        // target is cleared before the fields, so a second unbind() throws instead of touching a
        // released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.createUsernameTitle = null;
        target.createUsernameEdt = null;
        target.createUsernameConfirm = null;
        target.includeProgressLoading = null;
        target.tvErrTips = null;
        target.createUsernameSuccessTitle = null;
        target.createUsernameSuccessTips = null;
        target.createUsernameSuccessCoins = null;
        target.layoutSuccess = null;
        target.layoutFailed = null;
        target.mCashView = null;
        target.mCoinView = null;

        // Removing the listeners lets go of the anonymous classes that hold a reference to the
        // activity.
        viewCreateUsernameConfirm.setOnClickListener(null);
        viewCreateUsernameConfirm = null;
        viewCreateUsernameOk.setOnClickListener(null);
        viewCreateUsernameOk = null;
    }
}
