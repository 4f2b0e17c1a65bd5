/*
 * Attaches the four view fields of a RechargeSwitchRvAdapter.ViewHolder to children of one item
 * view and clears them again on unbind. The constructor looks up each child by id and expected
 * type, and unbind may run only once per binding.
 */
package com.rennevan.gogoal.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class RechargeSwitchRvAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RechargeSwitchRvAdapter.ViewHolder target;

    public RechargeSwitchRvAdapter$ViewHolder_ViewBinding(RechargeSwitchRvAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is absent from the
        // layout or the view has another type.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.item_recharge_sel_tv_name, "field 'mTvName'", TextView.class);
        target.mTvExtra = Utils.findRequiredViewAsType(source, R.id.item_recharge_sel_tv_extra, "field 'mTvExtra'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.item_recharge_sel_checkbox, "field 'checkBox'", ImageView.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.item_recharge_sel_iv_icon, "field 'mIvIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        RechargeSwitchRvAdapter.ViewHolder target = this.target;
        // A second unbind hits this check, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvExtra = null;
        target.checkBox = null;
        target.mIvIcon = null;
    }
}
