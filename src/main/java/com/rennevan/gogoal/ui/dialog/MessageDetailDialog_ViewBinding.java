/*
 * Stores five text views and the loading layout of a MessageDetailDialog, and wires the close icon
 * and the confirm view to its onViewClicked. unbind reverses both and may run only once. All
 * lookups are required, so a layout missing any of the ids fails in the constructor.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.rennevan.gogoal.R;

/**
 * Binds the views and clicks of MessageDetailDialog (the code ButterKnife's processor writes).
 */
public class MessageDetailDialog_ViewBinding implements Unbinder {
    private MessageDetailDialog target;
    private View view0;
    private View view1;

    public MessageDetailDialog_ViewBinding(final MessageDetailDialog target, View source) {
        this.target = target;
        View view;
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.ivConfirm = Utils.findRequiredViewAsType(source, R.id.iv_confirm, "field 'ivConfirm'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // Typed as RelativeLayout, so the view at include_progress_loading must be one.
        target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'mLayoutLoading'", RelativeLayout.class);
        // iv_close gets a listener but no field, so the dialog reaches the close icon only through
        // the view passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_confirm is looked up again after ivConfirm was filled. Both refer to the same view.
        view = Utils.findRequiredView(source, R.id.iv_confirm, "method 'onViewClicked'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MessageDetailDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a repeated unbind hits the null check and throws.
        this.target = null;

        target.tvDescription = null;
        target.ivConfirm = null;
        target.tvContent = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.mLayoutLoading = null;
        // Removing the listeners drops their captured reference to the dialog.
        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
    }
}
