/*
 * Connects UnlockTaskDialog's annotated fields and click handler to its views. The constructor
 * looks up each required view by id in the source view and assigns the dialog's fields. It also
 * sets debouncing click listeners on the unlock and close buttons, and both forward to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it can run only
 * once per binding.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class UnlockTaskDialog_ViewBinding implements Unbinder {
    private UnlockTaskDialog target;

    private View view7f0900fb;

    private View view7f09020f;

    public UnlockTaskDialog_ViewBinding(UnlockTaskDialog target) {
        // Uses the dialog window's decor view as the search root, so the content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public UnlockTaskDialog_ViewBinding(final UnlockTaskDialog target, View source) {
        this.target = target;

        // Required lookups throw when the id is absent or the view has the wrong type, and the
        // message names the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.dialog_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
        target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_unlock, "method 'onViewClicked'");
        view7f0900fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_iv_close, "method 'onViewClicked'");
        view7f09020f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UnlockTaskDialog target = this.target;
        // A second call fails here, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mLayoutMain = null;
        target.includeProgressLoading = null;

        view7f0900fb.setOnClickListener(null);
        view7f0900fb = null;
        view7f09020f.setOnClickListener(null);
        view7f09020f = null;
    }
}
