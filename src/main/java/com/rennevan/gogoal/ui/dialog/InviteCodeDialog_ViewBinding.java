/*
 * Stores six views of an InviteCodeDialog and wires the clear, close and confirm views to its
 * onViewClicked. Those three views are kept in view0 to view2 so unbind can remove their
 * listeners. Construction needs every id to be present in the source view, and unbind may run only
 * once and leaves all six fields null.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.rennevan.gogoal.R;

/**
 * Binds the views and clicks of InviteCodeDialog (the code ButterKnife's processor writes).
 */
public class InviteCodeDialog_ViewBinding implements Unbinder {
    private InviteCodeDialog target;
    private View view0;
    private View view1;
    private View view2;

    public InviteCodeDialog_ViewBinding(final InviteCodeDialog target, View source) {
        this.target = target;
        View view;
        target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
        target.ivReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'ivReward'", ImageView.class);
        target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        // ivConfirm is checked as a TextView, so the layout must hold a TextView or a subclass at
        // iv_confirm.
        target.ivConfirm = Utils.findRequiredViewAsType(source, R.id.iv_confirm, "field 'ivConfirm'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // iv_clear, iv_close and iv_confirm are each found again here. Each lookup returns the
        // view already stored in ivClear, ivClose or ivConfirm.
        view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
        view0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, which is how the single onViewClicked tells
                // clear, close and confirm apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_confirm, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InviteCodeDialog target = this.target;
        // A second unbind throws here, because the first call nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReward = null;
        target.ivReward = null;
        target.etInviteCode = null;
        target.ivClear = null;
        target.ivConfirm = null;
        target.ivClose = null;
        // Detaching the listeners releases their captured reference to the dialog.
        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
