/*
 * Connects the annotated fields of SuperPickCheckResultDialog to views found under a source view,
 * and wires its click handling. The constructor looks up each id, casts it to the field's type and
 * assigns it. The close, change and confirm views also get a listener that forwards to
 * onViewClicked, and are kept so they can be detached later. unbind clears every field and
 * listener. It works once only, since the cleared target marks the binding as finished.
 */
package com.rennevan.SuperLotto.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class SuperPickCheckResultDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, and a later unbind checks for that.
     */
    private SuperPickCheckResultDialog target;

    /**
     * Kept only so unbind can remove the click listeners from these three views.
     */
    private View dialogPickCloseView;
    private View dialogTvPickCheckChangeView;
    private View dialogPickCheckBtnView;

    /**
     * Binds against the dialog window's decor view, so the lookups below only succeed after
     * setContentView has inflated the layout.
     */
    public SuperPickCheckResultDialog_ViewBinding(SuperPickCheckResultDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public SuperPickCheckResultDialog_ViewBinding(final SuperPickCheckResultDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.dialogTvPickCheckTitle = Utils.findRequiredViewAsType(source, R.id.dialog_tv_pick_check_title, "field 'dialogTvPickCheckTitle'", TextView.class);
        target.dialogTvPickCheckTip = Utils.findRequiredViewAsType(source, R.id.dialog_tv_pick_check_tip, "field 'dialogTvPickCheckTip'", TextView.class);
        // Clickable views are found as plain View first so the same reference can be cast into the
        // field and also stored for listener removal.
        View view = Utils.findRequiredView(source, R.id.dialog_pick_close, "field 'dialogPickClose' and method 'onViewClicked'");
        target.dialogPickClose = Utils.castView(view, R.id.dialog_pick_close, "field 'dialogPickClose'", ImageView.class);
        this.dialogPickCloseView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dialogPickDate = Utils.findRequiredViewAsType(source, R.id.dialog_pick_date, "field 'dialogPickDate'", TextView.class);
        target.dialogPickCheckDate = Utils.findRequiredViewAsType(source, R.id.dialog_pick_check_date, "field 'dialogPickCheckDate'", TextView.class);
        // The ball row for drawn numbers is a LinearLayout, held in dialogRvPickCheckResult.
        target.dialogRvPickCheckResult = Utils.findRequiredViewAsType(source, R.id.dialog_ll_pick_check_result, "field 'dialogRvPickCheckResult'", LinearLayout.class);
        target.dialogTvPickYourNum = Utils.findRequiredViewAsType(source, R.id.dialog_tv_pick_your_num, "field 'dialogTvPickYourNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_tv_pick_check_change, "field 'dialogTvPickCheckChange' and method 'onViewClicked'");
        target.dialogTvPickCheckChange = Utils.castView(view, R.id.dialog_tv_pick_check_change, "field 'dialogTvPickCheckChange'", TextView.class);
        this.dialogTvPickCheckChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // RecyclerView that later receives the adapter listing the user's numbers.
        target.dialogRvPickCheckNum = Utils.findRequiredViewAsType(source, R.id.dialog_rv_pick_check_num, "field 'dialogRvPickCheckNum'", RecyclerView.class);
        target.dialogLlPickCheckNum = Utils.findRequiredViewAsType(source, R.id.dialog_ll_pick_check_num, "field 'dialogLlPickCheckNum'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.dialog_pick_check_btn, "field 'dialogPickCheckBtn' and method 'onViewClicked'");
        target.dialogPickCheckBtn = Utils.castView(view, R.id.dialog_pick_check_btn, "field 'dialogPickCheckBtn'", TextView.class);
        this.dialogPickCheckBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dialogRlPickCheck = Utils.findRequiredViewAsType(source, R.id.dialog_rl_pick_check, "field 'dialogRlPickCheck'", RelativeLayout.class);
        target.dialogIvPickCheckResult = Utils.findRequiredViewAsType(source, R.id.dialog_iv_pick_check_result, "field 'dialogIvPickCheckResult'", ImageView.class);
        target.dialogIvPickCheckType = Utils.findRequiredViewAsType(source, R.id.dialog_tv_pick_check_type, "field 'dialogIvPickCheckType'", TextView.class);
    }

    @Override
    public void unbind() {
        SuperPickCheckResultDialog target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so the binding counts as released even before the fields are nulled.
        this.target = null;

        target.dialogTvPickCheckTitle = null;
        target.dialogTvPickCheckTip = null;
        target.dialogPickClose = null;
        target.dialogPickDate = null;
        target.dialogPickCheckDate = null;
        target.dialogRvPickCheckResult = null;
        target.dialogTvPickYourNum = null;
        target.dialogTvPickCheckChange = null;
        target.dialogRvPickCheckNum = null;
        target.dialogLlPickCheckNum = null;
        target.dialogPickCheckBtn = null;
        target.dialogRlPickCheck = null;
        target.dialogIvPickCheckResult = null;
        target.dialogIvPickCheckType = null;

        // Listeners are removed so the views no longer hold callbacks that reference the dialog.
        this.dialogPickCloseView.setOnClickListener(null);
        this.dialogPickCloseView = null;
        this.dialogTvPickCheckChangeView.setOnClickListener(null);
        this.dialogTvPickCheckChangeView = null;
        this.dialogPickCheckBtnView.setOnClickListener(null);
        this.dialogPickCheckBtnView = null;
    }
}
