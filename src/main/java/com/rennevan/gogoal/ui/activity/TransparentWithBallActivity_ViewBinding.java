/*
 * Binds the activity's annotated fields to views found by id in a source view, which defaults to
 * the window's decor view. Clicks on the close button go to viewClick through a debouncing
 * listener. unbind nulls the fields and the listener and may run only once.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class TransparentWithBallActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null afterwards marks the bindings as cleared.
     */
    private TransparentWithBallActivity target;

    /**
     * Held separately so unbind can remove the click listener after the target's fields are
     * nulled.
     */
    private View dialogBaseBgIvCloseView;

    public TransparentWithBallActivity_ViewBinding(TransparentWithBallActivity target) {
        // Looking up in the decor view covers the whole content set by setContentView, which must
        // have run first.
        this(target, target.getWindow().getDecorView());
    }

    public TransparentWithBallActivity_ViewBinding(final TransparentWithBallActivity target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw IllegalStateException naming the field when an id is
        // missing from the layout.
        target.dialogBaseBgTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_base_bg_tv_title, "field 'dialogBaseBgTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_base_bg_iv_close, "field 'dialogBaseBgIvClose' and method 'viewClick'");
        target.dialogBaseBgIvClose = Utils.castView(view, R.id.dialog_base_bg_iv_close, "field 'dialogBaseBgIvClose'", ImageView.class);
        dialogBaseBgIvCloseView = view;
        // The debouncing listener drops clicks that come before it re-enables, so a quick double
        // tap reaches viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.dialogBaseBgSubtitleLayout = Utils.findRequiredViewAsType(source, R.id.dialog_base_bg_subtitle_layout, "field 'dialogBaseBgSubtitleLayout'", LinearLayout.class);
        target.dialogBaseBgFrameLayout = Utils.findRequiredViewAsType(source, R.id.dialog_base_bg_frame_layout, "field 'dialogBaseBgFrameLayout'", FrameLayout.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.transparent_layout, "field 'mLayout'", LinearLayout.class);
        target.dialogBaseBgTop = Utils.findRequiredViewAsType(source, R.id.dialog_base_bg_top, "field 'dialogBaseBgTop'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TransparentWithBallActivity target = this.target;
        // A second unbind throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogBaseBgTvTitle = null;
        target.dialogBaseBgIvClose = null;
        target.dialogBaseBgSubtitleLayout = null;
        target.dialogBaseBgFrameLayout = null;
        target.mLayout = null;
        target.dialogBaseBgTop = null;

        dialogBaseBgIvCloseView.setOnClickListener(null);
        dialogBaseBgIvCloseView = null;
    }
}
