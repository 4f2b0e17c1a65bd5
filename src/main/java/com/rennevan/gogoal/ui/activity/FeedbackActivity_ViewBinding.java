/*
 * Wires FeedbackActivity to its layout: twelve required views are looked up under a root and
 * type-checked into the activity's fields, and the close and submit views get debouncing click
 * listeners that call viewClick. Because construction throws if any of these ids is missing, the
 * layout must contain the empty, error, progress and state views whether or not the activity reads
 * them. unbind reverses the wiring once and throws if called again.
 */
package com.rennevan.gogoal.ui.activity;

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

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    /**
     * Kept only for unbind; view7f0906aa holds iv_submit, which has no field in the activity.
     */
    private View view7f090633;
    private View view7f0906aa;

    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Binds against the decor view, so setContentView must come first.
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'viewClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f090633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The field includeEmptyTvHint is bound to the id include_empty_tv_title; the names
        // differ, so a search by one will not find the other.
        target.includeEmptyTvHint = Utils.findRequiredViewAsType(source, R.id.include_empty_tv_title, "field 'includeEmptyTvHint'", TextView.class);
        target.includeEmptyLayout = Utils.findRequiredViewAsType(source, R.id.include_empty_layout, "field 'includeEmptyLayout'", LinearLayout.class);
        target.includeErrorTvHint = Utils.findRequiredViewAsType(source, R.id.include_error_tv_hint, "field 'includeErrorTvHint'", TextView.class);
        target.includeErrorLayoutError = Utils.findRequiredViewAsType(source, R.id.include_error_layout_error, "field 'includeErrorLayoutError'", LinearLayout.class);
        target.includeErrorBtnRetryTwo = Utils.findRequiredViewAsType(source, R.id.include_error_btn_retry_two, "field 'includeErrorBtnRetryTwo'", TextView.class);
        target.includeErrorLayoutNoNetwork = Utils.findRequiredViewAsType(source, R.id.include_error_layout_no_network, "field 'includeErrorLayoutNoNetwork'", RelativeLayout.class);
        target.includeErrorLayout = Utils.findRequiredViewAsType(source, R.id.include_error_layout, "field 'includeErrorLayout'", RelativeLayout.class);
        // includeProgressLoading is the overlay the activity shows and hides around the feedback
        // request; it must be a RelativeLayout or the type check here fails.
        target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
        target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        // Submit needs only a click handler, so it is found without a cast; a missing id still
        // throws here.
        view = Utils.findRequiredView(source, R.id.iv_submit, "method 'viewClick'");
        view7f0906aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.includeEmptyTvHint = null;
        target.includeEmptyLayout = null;
        target.includeErrorTvHint = null;
        target.includeErrorLayoutError = null;
        target.includeErrorBtnRetryTwo = null;
        target.includeErrorLayoutNoNetwork = null;
        target.includeErrorLayout = null;
        target.includeProgressLoading = null;
        target.includeStateLayout = null;
        target.etContent = null;
        target.etEmail = null;

        // Both listeners capture the activity, so they are detached before the references are
        // dropped.
        view7f090633.setOnClickListener(null);
        view7f090633 = null;
        view7f0906aa.setOnClickListener(null);
        view7f0906aa = null;
    }
}
