/*
 * Wires a GuideDrawDialog to its layout: the constructor looks up three container views, stores
 * them on the dialog's fields, and attaches a debounced click listener to the OK button that calls
 * the dialog's onViewClicked. unbind reverses both steps and can run only once per binding.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class GuideDrawDialog_ViewBinding implements Unbinder {
    private GuideDrawDialog target;

    private View guideDrawBtnOk;

    public GuideDrawDialog_ViewBinding(GuideDrawDialog target) {
        // Without an explicit root, views are searched under the dialog window's decor view, so
        // the content must already be in place or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public GuideDrawDialog_ViewBinding(final GuideDrawDialog target, View source) {
        this.target = target;

        target.layoutSuccess = Utils.findRequiredViewAsType(source, R.id.layout_success, "field 'layoutSuccess'", LinearLayout.class);
        target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
        target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
        // The button is held in a field so that unbind can detach its listener later.
        guideDrawBtnOk = Utils.findRequiredView(source, R.id.guide_draw_btn_ok, "method 'onViewClicked'");
        guideDrawBtnOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        GuideDrawDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutSuccess = null;
        target.includeStateLayout = null;
        target.includeProgressLoading = null;

        guideDrawBtnOk.setOnClickListener(null);
        guideDrawBtnOk = null;
    }
}
