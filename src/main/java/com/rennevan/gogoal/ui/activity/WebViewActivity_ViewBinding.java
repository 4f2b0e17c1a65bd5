/*
 * Fills WebViewActivity's custom web view, title, root layout, back button and loading overlay
 * from the source view, and sends back-button clicks to onViewClicked. The back button is bound
 * twice: as a typed field and as a click source. unbind clears all five fields and the listener,
 * and may be called only once.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.MyWebView;

/**
 * Binds the views and clicks of WebViewActivity (the code ButterKnife's processor writes).
 */
public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;
    /**
     * The click source, kept so unbind can detach its listener.
     */
    private View view0;

    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;
        View view;
        // The web view must be a MyWebView; any other type under this id fails binding with an
        // IllegalStateException.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", MyWebView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'mLayoutRoot'", RelativeLayout.class);
        target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
        // The loading overlay is a required RelativeLayout, so the layout must include it.
        target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
        // Same id as mBtnBack, looked up again to attach the click.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view0 = view;
        // Debouncing keeps a double tap from calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mTvTitle = null;
        target.mLayoutRoot = null;
        target.mBtnBack = null;
        target.includeProgressLoading = null;
        // The listener is removed last, after the fields are cleared, so the view stops
        // referencing the activity.
        view0.setOnClickListener(null);
        view0 = null;
    }
}
