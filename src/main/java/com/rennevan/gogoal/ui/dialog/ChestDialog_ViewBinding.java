/*
 * Fills the view fields of a ChestDialog from a source view and wires five clickable views to its
 * onViewClicked, then undoes both in unbind. The constructor does all the work in one pass. Each
 * field is looked up by id and checked against its declared class, and each click view is looked
 * up again by id and kept in view0 to view4 so unbind can detach its listener. The target and the
 * five view references are the only state. unbind must run at most once, and after it every bound
 * field of the target is null.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView;

/**
 * Binds the views and clicks of ChestDialog (the code ButterKnife's processor writes).
 */
public class ChestDialog_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. Null afterwards marks the bindings as cleared and makes a second
     * unbind throw.
     */
    private ChestDialog target;
    /**
     * Kept so unbind can remove the listener set on iv_close. view1 to view4 do the same for
     * btn_general_layout, btn_special_layout, btn_general_ad_layout and btn_special_ad_layout, in
     * that order.
     */
    private View view0;
    private View view1;
    private View view2;
    private View view3;
    private View view4;

    /**
     * source is the view hierarchy to search. Every lookup is required, so a layout missing any of
     * these ids stops construction with an IllegalStateException whose message uses the quoted
     * field or method description.
     */
    public ChestDialog_ViewBinding(final ChestDialog target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType also checks the found view against the given class, so a layout
        // with the wrong kind of view at iv_close fails here rather than later at first use.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvGeneralTip = Utils.findRequiredViewAsType(source, R.id.tv_general_tip, "field 'tvGeneralTip'", StrokeTextView.class);
        target.ivGeneralBox = Utils.findRequiredViewAsType(source, R.id.iv_general_box, "field 'ivGeneralBox'", ImageView.class);
        target.tvGeneralContent = Utils.findRequiredViewAsType(source, R.id.tv_general_content, "field 'tvGeneralContent'", TextView.class);
        target.btnGeneralAdLayout = Utils.findRequiredViewAsType(source, R.id.btn_general_ad_layout, "field 'btnGeneralAdLayout'", RelativeLayout.class);
        target.genearlContentLayout = Utils.findRequiredViewAsType(source, R.id.genearl_content_layout, "field 'genearlContentLayout'", LinearLayout.class);
        target.btnGeneralLayout = Utils.findRequiredViewAsType(source, R.id.btn_general_layout, "field 'btnGeneralLayout'", LinearLayout.class);
        target.ivGeneralCost = Utils.findRequiredViewAsType(source, R.id.iv_general_cost, "field 'ivGeneralCost'", ImageView.class);
        target.tvGeneralCost = Utils.findRequiredViewAsType(source, R.id.tv_general_cost, "field 'tvGeneralCost'", StrokeTextView.class);
        target.ivGeneralAdCost = Utils.findRequiredViewAsType(source, R.id.iv_general_ad_cost, "field 'ivGeneralAdCost'", ImageView.class);
        target.tvGeneralAdCost = Utils.findRequiredViewAsType(source, R.id.tv_general_ad_cost, "field 'tvGeneralAdCost'", StrokeTextView.class);
        target.tvSpecialTip = Utils.findRequiredViewAsType(source, R.id.tv_special_tip, "field 'tvSpecialTip'", StrokeTextView.class);
        target.ivSpecialBox = Utils.findRequiredViewAsType(source, R.id.iv_special_box, "field 'ivSpecialBox'", ImageView.class);
        target.tvSpecialContent = Utils.findRequiredViewAsType(source, R.id.tv_special_content, "field 'tvSpecialContent'", TextView.class);
        target.ivSpecialCost = Utils.findRequiredViewAsType(source, R.id.iv_special_cost, "field 'ivSpecialCost'", ImageView.class);
        target.tvSpecialCost = Utils.findRequiredViewAsType(source, R.id.tv_special_cost, "field 'tvSpecialCost'", StrokeTextView.class);
        target.tvSpecialAdCost = Utils.findRequiredViewAsType(source, R.id.tv_special_ad_cost, "field 'tvSpecialAdCost'", StrokeTextView.class);
        target.btnSpecialLayout = Utils.findRequiredViewAsType(source, R.id.btn_special_layout, "field 'btnSpecialLayout'", LinearLayout.class);
        target.btnSpecialAdLayout = Utils.findRequiredViewAsType(source, R.id.btn_special_ad_layout, "field 'btnSpecialAdLayout'", RelativeLayout.class);
        target.ivGeneralTime = Utils.findRequiredViewAsType(source, R.id.iv_general_time, "field 'ivGeneralTime'", ImageView.class);
        target.ivSpecialTime = Utils.findRequiredViewAsType(source, R.id.iv_special_time, "field 'ivSpecialTime'", ImageView.class);
        target.specialContentLayout = Utils.findRequiredViewAsType(source, R.id.special_content_layout, "field 'specialContentLayout'", LinearLayout.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.dialog_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
        target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'mLayoutLoading'", RelativeLayout.class);
        target.mIvAniLoc = Utils.findRequiredViewAsType(source, R.id.iv_animotion_loc, "field 'mIvAniLoc'", ImageView.class);
        // iv_close is looked up a second time. Both lookups return the same view, so the ivClose
        // field and the click source are one object.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view0 = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has
        // re-enabled it after the previous one, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same method with the clicked view. That view is the
                // only thing onViewClicked can use to tell close, the two cost buttons and the two
                // ad buttons apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_general_layout, "method 'onViewClicked'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_special_layout, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_general_ad_layout, "method 'onViewClicked'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_special_ad_layout, "method 'onViewClicked'");
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before the field is nulled, so the rest of the method still reaches
        // the dialog.
        ChestDialog target = this.target;
        // A second unbind finds the field already null and throws instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the dialog's references to its views, so dialog code that uses
        // them after unbind meets null.
        target.ivClose = null;
        target.tvGeneralTip = null;
        target.ivGeneralBox = null;
        target.tvGeneralContent = null;
        target.btnGeneralAdLayout = null;
        target.genearlContentLayout = null;
        target.btnGeneralLayout = null;
        target.ivGeneralCost = null;
        target.tvGeneralCost = null;
        target.ivGeneralAdCost = null;
        target.tvGeneralAdCost = null;
        target.tvSpecialTip = null;
        target.ivSpecialBox = null;
        target.tvSpecialContent = null;
        target.ivSpecialCost = null;
        target.tvSpecialCost = null;
        target.tvSpecialAdCost = null;
        target.btnSpecialLayout = null;
        target.btnSpecialAdLayout = null;
        target.ivGeneralTime = null;
        target.ivSpecialTime = null;
        target.specialContentLayout = null;
        target.tvTip = null;
        target.tvTitle = null;
        target.mLayoutMain = null;
        target.mLayoutLoading = null;
        target.mIvAniLoc = null;
        // Each listener holds the dialog through the captured target, so removing it stops the
        // view from keeping the dialog reachable. view0 to view4 are non-null here because the
        // constructor set all five.
        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
