/*
 * Connects a NoMoneyTipsyDialog's confirm and close images to its confirm() and close() methods,
 * and removes those listeners on unbind. The constructor looks the views up under a root view, and
 * unbind must follow it and may run only once.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class NoMoneyTipsyDialog_ViewBinding implements Unbinder {
    private NoMoneyTipsyDialog target;

    private View viewConfirm;
    private View viewClose;

    public NoMoneyTipsyDialog_ViewBinding(NoMoneyTipsyDialog target) {
        // Uses the dialog window's decor view as the lookup root, so the dialog's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public NoMoneyTipsyDialog_ViewBinding(final NoMoneyTipsyDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_confirm, "method 'confirm'");
        viewConfirm = view;
        // The debouncing listener drops taps that arrive before its posted reset, so a quick
        // double tap calls confirm() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
