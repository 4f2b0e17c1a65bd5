/*
 * Attaches the views of one lotto record row to the fields of LottoRecordRvAdapter.ViewHolder, and
 * later detaches them. The constructor looks up each of the twelve views by resource id inside the
 * row's root view and stores it on the holder. unbind then clears the same twelve fields.
 * ButterKnife.bind in the holder's constructor creates this object, and each instance can be
 * unbound only once.
 */
package com.rennevan.SuperLotto.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class LottoRecordRvAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are being filled. unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private LottoRecordRvAdapter.ViewHolder target;

    public LottoRecordRvAdapter$ViewHolder_ViewBinding(LottoRecordRvAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception that names the quoted field when the id is
        // missing from source or the view is not of the given class, so a layout that lacks any of
        // these ids stops the holder from being built.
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
    }

    @Override
    public void unbind() {
        LottoRecordRvAdapter.ViewHolder target = this.target;
        // Because the reference is cleared before the fields, a second unbind throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the row's views be collected even if the holder
        // object itself stays reachable.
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
    }
}
