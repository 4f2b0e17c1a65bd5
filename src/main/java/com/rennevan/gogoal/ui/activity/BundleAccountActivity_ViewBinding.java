/*
 * Binds the views of a BundleAccountActivity into its fields and routes clicks on the Facebook
 * row, the Google row and the back button to onViewClicked. Each of those clickable views is kept
 * in a view7f field so unbind can remove its listener. unbind also nulls the activity's fields and
 * may run only once.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class BundleAccountActivity_ViewBinding implements Unbinder {
    private BundleAccountActivity target;

    private View view7f090104;
    private View view7f090105;
    private View view7f090b3a;

    public BundleAccountActivity_ViewBinding(BundleAccountActivity target) {
        // The window's decor view is the lookup root here, so this constructor needs the content
        // view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    public BundleAccountActivity_ViewBinding(final BundleAccountActivity target, View source) {
        this.target = target;

        View view;
        target.mTvCountdown = Utils.findRequiredViewAsType(source, R.id.bundle_account_tv_countdown, "field 'mTvCountdown'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.bundle_account_tv_tips, "field 'mTvTips'", TextView.class);
        target.mTvTips2 = Utils.findRequiredViewAsType(source, R.id.bundle_account_tv_tips2, "field 'mTvTips2'", TextView.class);
        target.mTvOr = Utils.findRequiredViewAsType(source, R.id.bundle_tv_or, "field 'mTvOr'", TextView.class);
        // These two rows are both fields and click targets. Each is fetched as a View, cast into
        // its field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.bundle_layout_facebook, "field 'mLayoutFacebook' and method 'onViewClicked'");
        target.mLayoutFacebook = Utils.castView(view, R.id.bundle_layout_facebook, "field 'mLayoutFacebook'", RelativeLayout.class);
        view7f090104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mIvGoogle is bound only as a field and gets no listener.
        target.mIvGoogle = Utils.findRequiredViewAsType(source, R.id.bundle_iv_google, "field 'mIvGoogle'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bundle_layout_google, "field 'mLayoutGoogle' and method 'onViewClicked'");
        target.mLayoutGoogle = Utils.castView(view, R.id.bundle_layout_google, "field 'mLayoutGoogle'", RelativeLayout.class);
        view7f090105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.layout_success, "field 'mLayoutSuccess'", LinearLayout.class);
        target.mLayoutState = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'mLayoutState'", RelativeLayout.class);
        // The back button has no field, only a listener. view7f090b3a is its only reference, kept
        // so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.transaction_btn_back, "method 'onViewClicked'");
        view7f090b3a = view;
        // All three listeners call the same onViewClicked, which chooses an action by the clicked
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BundleAccountActivity target = this.target;
        // A repeat call throws because the first call reset this.target. The local copy still
        // reaches the fields for clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCountdown = null;
        target.mTvTips = null;
        target.mTvTips2 = null;
        target.mTvOr = null;
        target.mLayoutFacebook = null;
        target.mIvGoogle = null;
        target.mLayoutGoogle = null;
        target.mLayoutSuccess = null;
        target.mLayoutState = null;

        // Removing each listener drops the anonymous class's hold on target through these views.
        view7f090104.setOnClickListener(null);
        view7f090104 = null;
        view7f090105.setOnClickListener(null);
        view7f090105 = null;
        view7f090b3a.setOnClickListener(null);
        view7f090b3a = null;
    }
}
