/*
 * Binds the twenty views of an ExchangeRecordDetailRvAdapter.ViewHolder to their ids in an
 * exchange-record row. The constructor finds each required view in the source view, checks it
 * against the declared widget type and stores it in the matching holder field. Each lookup carries
 * its field name, so a missing or wrongly typed view fails with a message naming that field.
 * unbind reverses this by nulling every field and the stored target, and may run only once per
 * binding.
 */
package com.rennevan.gogoal.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class ExchangeRecordDetailRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, null afterwards; that null is the only record that
   * the bindings are gone.
   */
  private ExchangeRecordDetailRvAdapter.ViewHolder target;

  public ExchangeRecordDetailRvAdapter$ViewHolder_ViewBinding(
      ExchangeRecordDetailRvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCardIcon = Utils.findRequiredViewAsType(source, R.id.iv_card_icon, "field 'ivCardIcon'", ImageView.class);
    target.tvPayAccount = Utils.findRequiredViewAsType(source, R.id.tv_pay_account, "field 'tvPayAccount'", TextView.class);
    // The panels bound from here on (llCardOne, llCardTwo with its unshipped and shipped parts,
    // llReality and llExpressNo) are the containers whose visibility the adapter switches per
    // record mode and status.
    target.llCardOne = Utils.findRequiredViewAsType(source, R.id.ll_card_one, "field 'llCardOne'", LinearLayout.class);
    target.llCardTwoUnshipped = Utils.findRequiredViewAsType(source, R.id.ll_card_two_unshipped, "field 'llCardTwoUnshipped'", LinearLayout.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvCardNoCopy = Utils.findRequiredViewAsType(source, R.id.tv_card_no_copy, "field 'tvCardNoCopy'", TextView.class);
    target.llCardTwoShipped = Utils.findRequiredViewAsType(source, R.id.ll_card_two_shipped, "field 'llCardTwoShipped'", LinearLayout.class);
    target.llCardTwo = Utils.findRequiredViewAsType(source, R.id.ll_card_two, "field 'llCardTwo'", LinearLayout.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTrackingId = Utils.findRequiredViewAsType(source, R.id.tv_tracking_id, "field 'tvTrackingId'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.llReality = Utils.findRequiredViewAsType(source, R.id.ll_reality, "field 'llReality'", LinearLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.llExpressNo = Utils.findRequiredViewAsType(source, R.id.ll_express_no, "field 'llExpressNo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeRecordDetailRvAdapter.ViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views, so they are not kept
    // reachable through the holder after unbinding.
    target.tvTime = null;
    target.tvStatus = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.ivCardIcon = null;
    target.tvPayAccount = null;
    target.llCardOne = null;
    target.llCardTwoUnshipped = null;
    target.tvCardNo = null;
    target.tvCardNoCopy = null;
    target.llCardTwoShipped = null;
    target.llCardTwo = null;
    target.tvExpressName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.tvTrackingId = null;
    target.tvCopy = null;
    target.llReality = null;
    target.tvShare = null;
    target.llExpressNo = null;
  }
}
