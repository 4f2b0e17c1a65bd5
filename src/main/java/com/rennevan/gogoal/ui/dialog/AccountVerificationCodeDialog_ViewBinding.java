/*
 * The constructor finds each bound view in the source layout, stores it in the dialog's fields and
 * routes clicks on the confirm button to onViewClicked; unbind reverses this. view0 keeps the
 * confirm view so unbind can remove its listener after the target's fields are cleared.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.rennevan.gogoal.R;

/**
 * Binds the views and clicks of AccountVerificationCodeDialog (the code ButterKnife's processor writes).
 */
public class AccountVerificationCodeDialog_ViewBinding implements Unbinder {
    private AccountVerificationCodeDialog target;
    private View view0;

    public AccountVerificationCodeDialog_ViewBinding(final AccountVerificationCodeDialog target, View source) {
        this.target = target;
        View view;
        target.mCodeLayout = Utils.findRequiredViewAsType(source, R.id.verification_code_layout, "field 'mCodeLayout'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        // btn_confirm is looked up again for the click binding; findRequiredView throws if the id
        // is not in the layout.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        view0 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AccountVerificationCodeDialog target = this.target;
        // target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCodeLayout = null;
        target.tvTitle = null;
        target.tvTips = null;
        target.btnConfirm = null;
        view0.setOnClickListener(null);
        view0 = null;
    }
}
