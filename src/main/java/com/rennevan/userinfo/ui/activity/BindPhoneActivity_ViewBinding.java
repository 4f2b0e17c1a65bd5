/*
 * Looks up fifteen views of the phone-binding screen and stores them in the activity's fields.
 * Clicks on four of them (bind, send code, back and the country picker) go to the activity's
 * single onViewClicked(View), which tells them apart by the view it receives. Every lookup is
 * required and throws on a missing id, so the source must already hold the activity's layout.
 * unbind clears the fields and the four listeners, and it may run only once.
 */
package com.rennevan.userinfo.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.rennevan.gogoal.R;

/**
 * Binds the views and clicks of BindPhoneActivity (the code ButterKnife's processor writes).
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind checks this and throws.
     */
    private BindPhoneActivity target;
    /**
     * view0 to view3 hold the bind, send-code, back and country views in that order, kept only so
     * unbind can detach their listeners.
     */
    private View view0;
    private View view1;
    private View view2;
    private View view3;

    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;
        View view;
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llSelectCountry = Utils.findRequiredViewAsType(source, R.id.ll_select_country, "field 'llSelectCountry'", LinearLayout.class);
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
        // llSelectCode is bound as a field but gets no click listener here.
        target.llSelectCode = Utils.findRequiredViewAsType(source, R.id.ll_select_code, "field 'llSelectCode'", LinearLayout.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.bind_edt_phone, "field 'mEdtPhone'", EditText.class);
        target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.bind_edt_code, "field 'mEdtCode'", EditText.class);
        target.mTvSendCode = Utils.findRequiredViewAsType(source, R.id.bind_tv_send_code, "field 'mTvSendCode'", TextView.class);
        target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.bind_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
        target.bindBtnBundle = Utils.findRequiredViewAsType(source, R.id.bind_btn_bundle, "field 'bindBtnBundle'", TextView.class);
        // include_state_layout is the same id the product info screen binds for its state layout.
        target.mNetStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'mNetStateLayout'", RelativeLayout.class);
        target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
        target.llSelectPhone = Utils.findRequiredViewAsType(source, R.id.ll_select_phone, "field 'llSelectPhone'", LinearLayout.class);
        // Each of the four clicked views is also a field above, so its id is looked up a second
        // time here.
        view = Utils.findRequiredView(source, R.id.bind_btn_bundle, "method 'onViewClicked'");
        view0 = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a double tap does not send a request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bind_tv_send_code, "method 'onViewClicked'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The country row gets a listener, while the code and phone rows beside it do not.
        view = Utils.findRequiredView(source, R.id.ll_select_country, "method 'onViewClicked'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, none of the bound views can be reached through the activity's fields.
        target.btnBack = null;
        target.tvTitle = null;
        target.llSelectCountry = null;
        target.tvCountry = null;
        target.ivSelectIcon = null;
        target.llSelectCode = null;
        target.tvCode = null;
        target.mEdtPhone = null;
        target.mEdtCode = null;
        target.mTvSendCode = null;
        target.mLayoutMain = null;
        target.bindBtnBundle = null;
        target.mNetStateLayout = null;
        target.includeProgressLoading = null;
        target.llSelectPhone = null;
        // Each listener is detached, dropping the anonymous class's hold on the activity, and its
        // view is then forgotten.
        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
