/*
 * Connects a PickRecordRvAdapter.ViewHolder to the views in its item layout and later releases
 * those links. The constructor finds each required view in the source view by resource id, casts
 * it to the field's widget type and stores it on the holder, and unbind clears every one of those
 * fields. unbind can follow construction only once, because a second call finds the stored target
 * already null and throws.
 */
package com.rennevan.SuperLotto.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class PickRecordRvAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this object fills. It is set to null by unbind, and that null is how
     * a later unbind call knows the bindings were already cleared.
     */
    private PickRecordRvAdapter.ViewHolder target;

    public PickRecordRvAdapter$ViewHolder_ViewBinding(PickRecordRvAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field name in its message, when the id is missing
        // from the source or the view has another type. A layout change therefore fails when the
        // holder is created instead of leaving a null field to fail later.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_tv_time, "field 'mTvTime'", TextView.class);
        target.mTvUnSettled = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_tv_unsettled, "field 'mTvUnSettled'", TextView.class);
        target.mLayoutMainWinNum = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_layout_main_win_num, "field 'mLayoutMainWinNum'", LinearLayout.class);
        target.mTvHWinNum = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_h_win_num, "field 'mTvHWinNum'", TextView.class);
        target.mLayoutWinNum = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_layout_win_num, "field 'mLayoutWinNum'", LinearLayout.class);
        target.mLayoutOrder = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_layout_order, "field 'mLayoutOrder'", LinearLayout.class);
        target.mBtnMore = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_btn_more, "field 'mBtnMore'", TextView.class);
        target.mTvOpenTime = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_tv_open_time, "field 'mTvOpenTime'", TextView.class);
        target.mTvOpenTotal = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_tv_total, "field 'mTvOpenTotal'", TextView.class);
        target.mHPrize = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_h_prize, "field 'mHPrize'", TextView.class);
        target.mTvPrize = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_tv_prize, "field 'mTvPrize'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvHType = Utils.findRequiredViewAsType(source, R.id.item_pick_record_tv_h_type, "field 'mTvHType'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.item_pick_record_tv_type, "field 'mTvType'", TextView.class);
        target.itemPickRecordLayoutMainType = Utils.findRequiredViewAsType(source, R.id.item_pick_record_layout_main_type, "field 'itemPickRecordLayoutMainType'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field, so the nulling below still has
        // the holder to work on.
        PickRecordRvAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the views makes any repeated unbind call fail at the check
        // above.
        this.target = null;

        // Dropping every view reference means the holder no longer keeps the item's views
        // reachable.
        target.mTvTime = null;
        target.mTvUnSettled = null;
        target.mLayoutMainWinNum = null;
        target.mTvHWinNum = null;
        target.mLayoutWinNum = null;
        target.mLayoutOrder = null;
        target.mBtnMore = null;
        target.mTvOpenTime = null;
        target.mTvOpenTotal = null;
        target.mHPrize = null;
        target.mTvPrize = null;
        target.mTvStatus = null;
        target.mTvHType = null;
        target.mTvType = null;
        target.itemPickRecordLayoutMainType = null;
    }
}
