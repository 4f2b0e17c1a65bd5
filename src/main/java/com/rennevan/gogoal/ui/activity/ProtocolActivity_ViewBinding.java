/*
 * Fills ProtocolActivity's web view and title from the source view and sends back-button clicks to
 * onViewClicked. The back button gets only a click handler, not a field. unbind clears the fields
 * and the listener exactly once.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.webkit.WebView;
import android.widget.TextView;
import com.rennevan.gogoal.R;

/**
 * Binds the views and clicks of ProtocolActivity (the code ButterKnife's processor writes).
 */
public class ProtocolActivity_ViewBinding implements Unbinder {
    private ProtocolActivity target;
    /**
     * Remembered so unbind can detach the listener from the same button.
     */
    private View view0;

    public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
        this.target = target;
        View view;
        // Fails at once with an IllegalStateException if the id is absent or not a WebView.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view0 = view;
        // Debouncing drops a second click before the main thread's next pass, so onViewClicked
        // runs once per double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ProtocolActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mTvTitle = null;
        // Detaching the listener lets the cleared activity be collected.
        view0.setOnClickListener(null);
        view0 = null;
    }
}
