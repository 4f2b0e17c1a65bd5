/*
 * Attaches the four view fields of a RulesRvAdpater.ViewHolder to children of one item view and
 * clears them again on unbind. The constructor looks up each child by id and expected type, and
 * unbind may run only once.
 */
package com.rennevan.gogoal.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class RulesRvAdpater$ViewHolder_ViewBinding implements Unbinder {
    private RulesRvAdpater.ViewHolder target;

    public RulesRvAdpater$ViewHolder_ViewBinding(RulesRvAdpater.ViewHolder target, View source) {
        this.target = target;

        // A lookup fails with an error naming the quoted field if the id is missing or the view
        // has another type.
        target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.item_rules_tv_index, "field 'mTvIndex'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.item_rules_tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.item_rules_tv_msg, "field 'mTvContent'", TextView.class);
        target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RulesRvAdpater.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields, so any later unbind call throws at the check above.
        this.target = null;

        target.mTvIndex = null;
        target.mTvTitle = null;
        target.mTvContent = null;
        target.llTips = null;
    }
}
