/*
 * Connects the adapter's row holder to the views of one inflated row. The constructor looks up
 * each required view by resource id under the given root and stores it in the matching holder
 * field. unbind then clears every one of those fields and its own reference to the holder.
 * Construction must come first, and unbind works only once: a second call finds the holder
 * reference already null and throws IllegalStateException.
 */
package com.rennevan.SuperLotto.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class Ball5RecordRvAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null only between construction and unbind; setting it to null is what marks the bindings
     * as cleared.
     */
    private Ball5RecordRvAdapter.ViewHolder target;

    /**
     * Each findRequiredViewAsType call fails with an exception naming the quoted field if the id
     * is absent from this row or the view is not of the given class. A layout change therefore
     * breaks here, when the row is bound, rather than later as a null field.
     */
    public Ball5RecordRvAdapter$ViewHolder_ViewBinding(Ball5RecordRvAdapter.ViewHolder target, View source) {
        this.target = target;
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
        target.mTvDraw = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_tv_draw, "field 'mTvDraw'", TextView.class);
        target.mTvAutoTip = Utils.findRequiredViewAsType(source, R.id.item_record_auto_tip, "field 'mTvAutoTip'", TextView.class);
        target.mTvMultiDrawTip = Utils.findRequiredViewAsType(source, R.id.item_record_tv_multi_draw_tip, "field 'mTvMultiDrawTip'", TextView.class);
        target.mTvMultiDrawDetail = Utils.findRequiredViewAsType(source, R.id.item_record_multi_draw_detail, "field 'mTvMultiDrawDetail'", TextView.class);
        // These two fields expect RelativeLayout, not LinearLayout, so the layout must keep those
        // ids on RelativeLayout views or this lookup fails.
        target.itemPickRecordLayoutMainType = Utils.findRequiredViewAsType(source, R.id.item_pick_record_layout_main_type, "field 'itemPickRecordLayoutMainType'", RelativeLayout.class);
        target.itemPickRecordLayoutTimeDraw = Utils.findRequiredViewAsType(source, R.id.item_lotto_record_layout_time_draw, "field 'itemPickRecordLayoutTimeDraw'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        // The holder is copied into a local first so its fields can still be cleared after
        // this.target is set to null below.
        Ball5RecordRvAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call hits the null check above and throws
        // instead of running twice.
        this.target = null;
        // Dropping every view reference means the holder no longer keeps this row's views
        // reachable after unbinding.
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
        target.mTvDraw = null;
        target.mTvAutoTip = null;
        target.mTvMultiDrawTip = null;
        target.mTvMultiDrawDetail = null;
        target.itemPickRecordLayoutMainType = null;
        target.itemPickRecordLayoutTimeDraw = null;
    }
}
