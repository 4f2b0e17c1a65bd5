/*
 * Fills the activity's title, success scroll view, state layout and content layout fields from the
 * source view. Back-button clicks go to the activity's no-argument onViewClicked(). unbind clears
 * those fields and the back listener, and a second call throws.
 */
package com.rennevan.treasure.ui;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.rennevan.gogoal.R;

/**
 * Binds the views and clicks of TreasureProductInfoActivity (the code ButterKnife's processor writes).
 */
public class TreasureProductInfoActivity_ViewBinding implements Unbinder {
    private TreasureProductInfoActivity target;
    /**
     * The back button is kept so unbind can detach its listener.
     */
    private View view0;

    public TreasureProductInfoActivity_ViewBinding(final TreasureProductInfoActivity target, View source) {
        this.target = target;
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.treasure_product_info_layout_success, "field 'mLayoutSuccess'", ScrollView.class);
        target.mLayoutState = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'mLayoutState'", RelativeLayout.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.treasure_product_info_layout, "field 'mLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // No view is passed, since back is the only click bound here.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TreasureProductInfoActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mLayoutSuccess = null;
        target.mLayoutState = null;
        target.mLayout = null;
        // Detaching the listener drops the anonymous class's hold on the activity.
        view0.setOnClickListener(null);
        view0 = null;
    }
}
