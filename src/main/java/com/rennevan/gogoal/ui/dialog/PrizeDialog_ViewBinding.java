/*
 * Binds PrizeDialog's reward image and text fields from a root view and routes taps on the confirm
 * image to close(). unbind nulls the fields and removes the listener, and may run only once.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class PrizeDialog_ViewBinding implements Unbinder {
    private PrizeDialog target;

    private View viewConfirm;

    public PrizeDialog_ViewBinding(PrizeDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public PrizeDialog_ViewBinding(final PrizeDialog target, View source) {
        this.target = target;

        View view;
        target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'",
                TextView.class);
        target.ivReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'ivReward'",
                ImageView.class);
        // iv_confirm is bound for its click only, so viewConfirm is the only reference to it and
        // lets unbind detach the listener.
        view = Utils.findRequiredView(source, R.id.iv_confirm, "method 'close'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override public void unbind() {
        PrizeDialog target = this.target;
        // target is nulled on the first call, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReward = null;
        target.ivReward = null;

        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
