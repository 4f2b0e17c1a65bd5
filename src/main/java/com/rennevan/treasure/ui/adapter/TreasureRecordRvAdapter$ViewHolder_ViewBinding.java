/*
 * Looks up each view of a purchase record row in the given root view and stores it in the matching
 * field of the row's holder, then clears those fields on unbind. Unbind may run only once after
 * construction; a second call throws because the target is already cleared.
 */
package com.rennevan.treasure.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class TreasureRecordRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TreasureRecordRvAdapter.ViewHolder target;

  public TreasureRecordRvAdapter$ViewHolder_ViewBinding(
      TreasureRecordRvAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the record row layout or
    // the view is not of the requested class, so the layout and the holder must stay in step.
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.item_record_tv_no, "field 'mTvNo'", TextView.class);
    target.mTvStatusDetail = Utils.findRequiredViewAsType(source, R.id.item_record_tv_status_detail, "field 'mTvStatusDetail'", TextView.class);
    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.item_record_iv_product, "field 'mIvProduct'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.item_record_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDrawTip = Utils.findRequiredViewAsType(source, R.id.item_record_tv_draw_tip, "field 'mTvDrawTip'", TextView.class);
    target.mTvDraw = Utils.findRequiredViewAsType(source, R.id.item_record_tv_draw, "field 'mTvDraw'", TextView.class);
    target.mBtnView = Utils.findRequiredViewAsType(source, R.id.item_record_btn_view, "field 'mBtnView'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.item_record_tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    TreasureRecordRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled so the holder no longer references the row views.
    target.mTvNo = null;
    target.mTvStatusDetail = null;
    target.mIvProduct = null;
    target.mTvTitle = null;
    target.mTvDrawTip = null;
    target.mTvDraw = null;
    target.mBtnView = null;
    target.mTvStatus = null;
  }
}
