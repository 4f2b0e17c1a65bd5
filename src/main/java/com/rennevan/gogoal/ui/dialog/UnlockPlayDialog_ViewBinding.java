/*
 * Stores six views of an UnlockPlayDialog and routes clicks on the close icon and the unlock
 * button to its onViewClicked. Those two views are kept in view0 and view1 for unbind. Every id
 * must be present in the source view, and unbind may run only once and leaves all fields null.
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

/**
 * Binds the views and clicks of UnlockPlayDialog (the code ButterKnife's processor writes).
 */
public class UnlockPlayDialog_ViewBinding implements Unbinder {
    private UnlockPlayDialog target;
    private View view0;
    private View view1;

    public UnlockPlayDialog_ViewBinding(final UnlockPlayDialog target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType checks the class too, so dialog_layout_main must hold a
        // RelativeLayout and layout_reward a LinearLayout.
        target.dialogLayoutMain = Utils.findRequiredViewAsType(source, R.id.dialog_layout_main, "field 'dialogLayoutMain'", RelativeLayout.class);
        target.mLayoutReward = Utils.findRequiredViewAsType(source, R.id.layout_reward, "field 'mLayoutReward'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.dialogIvClose = Utils.findRequiredViewAsType(source, R.id.dialog_iv_close, "field 'dialogIvClose'", ImageView.class);
        target.btnUnlock = Utils.findRequiredViewAsType(source, R.id.btn_unlock, "field 'btnUnlock'", TextView.class);
        // dialog_iv_close and btn_unlock are found a second time. The results are the same views
        // stored in dialogIvClose and btnUnlock.
        view = Utils.findRequiredView(source, R.id.dialog_iv_close, "method 'onViewClicked'");
        view0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners pass the clicked view, which is the only way onViewClicked can
                // tell close from unlock.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_unlock, "method 'onViewClicked'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UnlockPlayDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target first makes any repeated unbind throw at the check above.
        this.target = null;

        target.dialogLayoutMain = null;
        target.mLayoutReward = null;
        target.tvTitle = null;
        target.tvTip = null;
        target.dialogIvClose = null;
        target.btnUnlock = null;
        // Removing the listeners drops their captured reference to the dialog.
        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
    }
}
