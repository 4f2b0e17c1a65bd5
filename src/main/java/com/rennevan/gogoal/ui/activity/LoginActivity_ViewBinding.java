/*
 * Attaches LoginActivity's view fields to views found by resource id under a root view, and sends
 * clicks from the back button and the five login-option layouts to the activity's single
 * onViewClicked method through debouncing listeners. The constructor does every lookup and
 * attaches every listener in one pass. unbind reverses that work by nulling each bound field on
 * the activity and detaching each listener it added. After the first unbind the binding is spent,
 * and a second call throws.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null value is the marker that makes a repeated
     * unbind fail.
     */
    private LoginActivity target;

    /**
     * Each of these six fields holds one view that has a click binding. unbind needs them to
     * detach the listeners, because it cannot rely on the activity fields, which are cleared
     * first.
     */
    private View view7f090767;
    private View view7f09077a;
    private View view7f09077b;
    private View view7f090779;
    private View view7f09077e;
    private View view7f09077c;

    /**
     * Uses the window's decor view as the lookup root, so ids are searched across the whole window
     * content rather than one sub-tree.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The root view must contain every id listed here, each with the expected view class. A Utils
     * "required" lookup or cast throws otherwise, and the quoted description names the field in
     * the error.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.mNetStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'mNetStateLayout'", RelativeLayout.class);
        target.mLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.login_layout_success, "field 'mLayoutSuccess'", LinearLayout.class);
        // The lookup and the cast are separate steps because the untyped view is also needed to
        // keep in a field and to attach the click listener to.
        view = Utils.findRequiredView(source, R.id.login_btn_back, "field 'loginBtnBack' and method 'onViewClicked'");
        target.loginBtnBack = Utils.castView(view, R.id.login_btn_back, "field 'loginBtnBack'", ImageView.class);
        view7f090767 = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
        // click is still being handled. That limit is shared by all six listeners, so rapid taps
        // on two different login options do not both go through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same method. The target tells the cases apart by the
                // clicked view's id.
                target.onViewClicked(p0);
            }
        });
        target.includeEmptyTvHint = Utils.findRequiredViewAsType(source, R.id.include_empty_tv_title, "field 'includeEmptyTvHint'", TextView.class);
        target.includeEmptyLayout = Utils.findRequiredViewAsType(source, R.id.include_empty_layout, "field 'includeEmptyLayout'", LinearLayout.class);
        target.includeErrorTvHint = Utils.findRequiredViewAsType(source, R.id.include_error_tv_hint, "field 'includeErrorTvHint'", TextView.class);
        target.includeErrorLayoutError = Utils.findRequiredViewAsType(source, R.id.include_error_layout_error, "field 'includeErrorLayoutError'", LinearLayout.class);
        target.includeErrorBtnRetryTwo = Utils.findRequiredViewAsType(source, R.id.include_error_btn_retry_two, "field 'includeErrorBtnRetryTwo'", TextView.class);
        target.includeErrorLayoutNoNetwork = Utils.findRequiredViewAsType(source, R.id.include_error_layout_no_network, "field 'includeErrorLayoutNoNetwork'", RelativeLayout.class);
        target.includeErrorLayout = Utils.findRequiredViewAsType(source, R.id.include_error_layout, "field 'includeErrorLayout'", RelativeLayout.class);
        target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
        target.mTvLoginTips = Utils.findRequiredViewAsType(source, R.id.login_tv_tips, "field 'mTvLoginTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.login_layout_facebook, "field 'mLayoutFacebook' and method 'onViewClicked'");
        target.mLayoutFacebook = Utils.castView(view, R.id.login_layout_facebook, "field 'mLayoutFacebook'", RelativeLayout.class);
        view7f09077a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_layout_google, "field 'mLayoutGoogle' and method 'onViewClicked'");
        target.mLayoutGoogle = Utils.castView(view, R.id.login_layout_google, "field 'mLayoutGoogle'", RelativeLayout.class);
        view7f09077b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_layout_email, "field 'mLayoutEmail' and method 'onViewClicked'");
        target.mLayoutEmail = Utils.castView(view, R.id.login_layout_email, "field 'mLayoutEmail'", RelativeLayout.class);
        view7f090779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_layout_phone, "field 'mLayoutPhone' and method 'onViewClicked'");
        target.mLayoutPhone = Utils.castView(view, R.id.login_layout_phone, "field 'mLayoutPhone'", RelativeLayout.class);
        view7f09077e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_layout_guest, "field 'mLayoutGuest' and method 'onViewClicked'");
        target.mLayoutGuest = Utils.castView(view, R.id.login_layout_guest, "field 'mLayoutGuest'", RelativeLayout.class);
        view7f09077c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three checkboxes and their container are bound as fields only. No listener is
        // attached to them here.
        target.mBoxHostDev = Utils.findRequiredViewAsType(source, R.id.login_box_host_dev, "field 'mBoxHostDev'", CheckBox.class);
        target.mBoxHostTest = Utils.findRequiredViewAsType(source, R.id.login_box_host_test, "field 'mBoxHostTest'", CheckBox.class);
        target.mBoxHostFormal = Utils.findRequiredViewAsType(source, R.id.login_box_host_formal, "field 'mBoxHostFormal'", CheckBox.class);
        target.mLayoutConfigHost = Utils.findRequiredViewAsType(source, R.id.login_layout_config_host, "field 'mLayoutConfigHost'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Makes unbind single-use. A second call throws instead of failing later on a null click
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so the guard above is already tripped if anything calls
        // unbind again.
        this.target = null;

        target.mNetStateLayout = null;
        target.mLayoutSuccess = null;
        target.loginBtnBack = null;
        target.includeEmptyTvHint = null;
        target.includeEmptyLayout = null;
        target.includeErrorTvHint = null;
        target.includeErrorLayoutError = null;
        target.includeErrorBtnRetryTwo = null;
        target.includeErrorLayoutNoNetwork = null;
        target.includeErrorLayout = null;
        target.includeProgressLoading = null;
        target.mTvLoginTips = null;
        target.mLayoutFacebook = null;
        target.mLayoutGoogle = null;
        target.mLayoutEmail = null;
        target.mLayoutPhone = null;
        target.mLayoutGuest = null;
        target.mBoxHostDev = null;
        target.mBoxHostTest = null;
        target.mBoxHostFormal = null;
        target.mLayoutConfigHost = null;

        // Removing each listener drops the anonymous class that holds the activity. The field is
        // then cleared so the view itself is not kept alive.
        view7f090767.setOnClickListener(null);
        view7f090767 = null;
        view7f09077a.setOnClickListener(null);
        view7f09077a = null;
        view7f09077b.setOnClickListener(null);
        view7f09077b = null;
        view7f090779.setOnClickListener(null);
        view7f090779 = null;
        view7f09077e.setOnClickListener(null);
        view7f09077e = null;
        view7f09077c.setOnClickListener(null);
        view7f09077c = null;
    }
}
