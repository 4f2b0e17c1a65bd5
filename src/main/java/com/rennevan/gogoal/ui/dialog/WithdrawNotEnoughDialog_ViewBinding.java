/*
 * Stores the outer layout and the close icon of a WithdrawNotEnoughDialog and makes a click on
 * either one call its close(). unbind nulls the two fields, removes both listeners, and may run
 * only once.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.rennevan.gogoal.R;

/**
 * Binds the views and clicks of WithdrawNotEnoughDialog (the code ButterKnife's processor writes).
 */
public class WithdrawNotEnoughDialog_ViewBinding implements Unbinder {
    private WithdrawNotEnoughDialog target;
    private View view0;
    private View view1;

    public WithdrawNotEnoughDialog_ViewBinding(final WithdrawNotEnoughDialog target, View source) {
        this.target = target;
        View view;
        target.llWithdrawNotEnough = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_not_enough, "field 'llWithdrawNotEnough'", LinearLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // The same views as the two fields are found again for the clicks. A missing id throws
        // during construction.
        view = Utils.findRequiredView(source, R.id.ll_withdraw_not_enough, "method 'close'");
        view0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // close() takes no argument, so tapping the layout and tapping the icon behave the
                // same.
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawNotEnoughDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target here makes a repeated unbind throw.
        this.target = null;

        target.llWithdrawNotEnough = null;
        target.ivClose = null;
        // Removing the listeners drops their captured reference to the dialog.
        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
    }
}
