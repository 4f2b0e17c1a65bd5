/*
 * Stores the close icon, the account input and two layouts of a VerifyPayPalAccountDialog, and
 * routes three clicks to its viewClick method: the close icon and two views that have no field.
 * The three clicked views are kept in view0 to view2 so unbind can detach their listeners. unbind
 * may run only once.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.rennevan.gogoal.R;

/**
 * Binds the views and clicks of VerifyPayPalAccountDialog (the code ButterKnife's processor writes).
 */
public class VerifyPayPalAccountDialog_ViewBinding implements Unbinder {
    private VerifyPayPalAccountDialog target;
    private View view0;
    private View view1;
    private View view2;

    public VerifyPayPalAccountDialog_ViewBinding(final VerifyPayPalAccountDialog target, View source) {
        this.target = target;
        View view;
        // Every lookup is required, so a layout missing any of these ids throws
        // IllegalStateException while the binding is built.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.llSetAccount = Utils.findRequiredViewAsType(source, R.id.ll_set_account, "field 'llSetAccount'", LinearLayout.class);
        target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'viewClick'");
        view0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each listener passes the clicked view, so viewClick tells the three apart by
                // that view.
                target.viewClick(p0);
            }
        });
        // dialog_verify_email_btn_verify_now and iv_confirm_withdraw_success are bound for clicks
        // only, so viewClick reaches them only through its argument.
        view = Utils.findRequiredView(source, R.id.dialog_verify_email_btn_verify_now, "method 'viewClick'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_confirm_withdraw_success, "method 'viewClick'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VerifyPayPalAccountDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this line a second unbind fails the null check above.
        this.target = null;

        target.ivClose = null;
        target.etAccount = null;
        target.llSetAccount = null;
        target.llSuccess = null;
        // The listeners hold the dialog, so clearing them lets the views stop referencing it.
        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
