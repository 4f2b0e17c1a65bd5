/*
 * Fills FeedbackChildFragment's four view fields from the inflated layout and sends clicks on the
 * submit view to its viewClick method. unbind() later clears those fields and the listener, and it
 * may be called only once.
 */
package com.rennevan.gogoal.ui.fragment;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.rennevan.gogoal.R;

/**
 * Binds the views and clicks of FeedbackChildFragment (the code ButterKnife's processor writes).
 */
public class FeedbackChildFragment_ViewBinding implements Unbinder {
    private FeedbackChildFragment target;
    /**
     * Kept so that unbind() can take the click listener off the same submit view it was set on.
     */
    private View view0;

    public FeedbackChildFragment_ViewBinding(final FeedbackChildFragment target, View source) {
        this.target = target;
        View view;
        // Each required lookup fails at bind time if the layout lacks the id or the view has
        // another type; the quoted name goes into the error message.
        target.llPicture = Utils.findRequiredViewAsType(source, R.id.ll_picture, "field 'llPicture'", LinearLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_submit, "method 'viewClick'");
        view0 = view;
        // The debouncing listener drops repeated clicks that arrive before the earlier one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackChildFragment target = this.target;
        // A second unbind() fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llPicture = null;
        target.etContent = null;
        target.etEmail = null;
        target.includeProgressLoading = null;
        view0.setOnClickListener(null);
        view0 = null;
    }
}
