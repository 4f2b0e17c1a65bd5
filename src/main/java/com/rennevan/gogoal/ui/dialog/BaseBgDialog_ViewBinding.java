/*
 * Binds the dialog's title, subtitle row and frame views into its fields and routes close-icon
 * clicks to onViewClicked; unbind clears them all and may run only once.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class BaseBgDialog_ViewBinding implements Unbinder {
    private BaseBgDialog target;

    private View closeView;

    public BaseBgDialog_ViewBinding(BaseBgDialog target) {
        // Views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BaseBgDialog_ViewBinding(final BaseBgDialog target, View source) {
        this.target = target;

        target.dialogBaseBgTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_base_bg_tv_title, "field 'dialogBaseBgTvTitle'", TextView.class);
        target.dialogBaseBgSubtitleLayout = Utils.findRequiredViewAsType(source, R.id.dialog_base_bg_subtitle_layout, "field 'dialogBaseBgSubtitleLayout'", LinearLayout.class);
        target.dialogBaseBgFrameLayout = Utils.findRequiredViewAsType(source, R.id.dialog_base_bg_frame_layout, "field 'dialogBaseBgFrameLayout'", FrameLayout.class);
        // Required lookups throw if the view is missing, naming the field or method in the
        // message.
        closeView = Utils.findRequiredView(source, R.id.dialog_base_bg_iv_close, "method 'onViewClicked'");
        // The debouncing listener drops rapid repeat clicks.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BaseBgDialog target = this.target;
        // A second unbind throws, since the first sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogBaseBgTvTitle = null;
        target.dialogBaseBgSubtitleLayout = null;
        target.dialogBaseBgFrameLayout = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
