/*
 * Fills the dialog's view fields and close-button handler with views found by id, and undoes that
 * on unbind. The one-argument constructor searches the dialog window's decor view, so it needs the
 * content view already set. The two-argument constructor does the lookups, and ButterKnife throws
 * if a required id is missing or has the wrong type. The close button is kept in a field so unbind
 * can detach its listener.
 */
package com.rennevan.baseball.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class BasketballLineupsDialog_ViewBinding implements Unbinder {
    private BasketballLineupsDialog target;

    private View dialogLineupsBtnClose;

    public BasketballLineupsDialog_ViewBinding(BasketballLineupsDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public BasketballLineupsDialog_ViewBinding(final BasketballLineupsDialog target, View source) {
        this.target = target;

        target.mTvHostName = Utils.findRequiredViewAsType(source, R.id.dialog_lineups_tv_host_name, "field 'mTvHostName'", TextView.class);
        target.mTvGuestName = Utils.findRequiredViewAsType(source, R.id.dialog_lineups_tv_guest_name, "field 'mTvGuestName'", TextView.class);
        target.dialogLineupsLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.dialog_lineups_layout_success, "field 'dialogLineupsLayoutSuccess'", LinearLayout.class);
        target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
        target.mLineupsRv = Utils.findRequiredViewAsType(source, R.id.dialog_lineups_rv, "field 'mLineupsRv'", RecyclerView.class);
        target.mSubstituteRv = Utils.findRequiredViewAsType(source, R.id.dialog_substitute_rv, "field 'mSubstituteRv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.dialog_lineups_btn_close, "method 'onViewClicked'");
        dialogLineupsBtnClose = view;
        // DebouncingOnClickListener drops a rapid repeat click, so a double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BasketballLineupsDialog target = this.target;
        // A second unbind throws instead of clearing again. The field is nulled first, and the
        // clearing then goes through the local copy of the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHostName = null;
        target.mTvGuestName = null;
        target.dialogLineupsLayoutSuccess = null;
        target.includeStateLayout = null;
        target.mLineupsRv = null;
        target.mSubstituteRv = null;

        dialogLineupsBtnClose.setOnClickListener(null);
        dialogLineupsBtnClose = null;
    }
}
