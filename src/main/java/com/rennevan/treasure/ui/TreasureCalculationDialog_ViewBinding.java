/*
 * Fills four view fields of a TreasureCalculationDialog from a source view and routes a
 * close-image click to its onViewClicked; unbind undoes both. The source must contain every id
 * used, because each lookup fails on a missing view.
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
 * Binds the views and clicks of TreasureCalculationDialog (the code ButterKnife's processor writes).
 */
public class TreasureCalculationDialog_ViewBinding implements Unbinder {
    private TreasureCalculationDialog target;
    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View view0;

    public TreasureCalculationDialog_ViewBinding(final TreasureCalculationDialog target, View source) {
        this.target = target;
        View view;
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.treasure_rules_layout, "field 'mLayout'", LinearLayout.class);
        target.mLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.treasure_rules_layout_success, "field 'mLayoutSuccess'", ScrollView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.dialog_transaction_setting_iv_close, "method 'onViewClicked'");
        view0 = view;
        // DebouncingOnClickListener ignores a further click until the first has been handled, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TreasureCalculationDialog target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayout = null;
        target.mLayoutSuccess = null;
        target.tvTitle = null;
        target.includeStateLayout = null;
        view0.setOnClickListener(null);
        view0 = null;
    }
}
