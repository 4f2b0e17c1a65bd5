/*
 * Binds the eight views of a withdraw option row into the holder's fields by id, checking each
 * view's type, and later releases them. ButterKnife.bind in the holder's constructor runs this
 * before that constructor sets the two icons, so those fields are filled by then; unbind works
 * only once.
 */
package com.rennevan.userinfo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class WithdrawMoneyRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawMoneyRvAdapter.ViewHolder target;

  public WithdrawMoneyRvAdapter$ViewHolder_ViewBinding(WithdrawMoneyRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row layout, so the layout must carry all
    // eight ids, the double-mode ones included even when that mode is off.
    target.mTvCash = Utils.findRequiredViewAsType(source, R.id.item_withdraw_tv_cash, "field 'mTvCash'", TextView.class);
    target.mIvSelTip = Utils.findRequiredViewAsType(source, R.id.item_withdraw_iv_sele, "field 'mIvSelTip'", ImageView.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.item_layout_root, "field 'mLayoutRoot'", RelativeLayout.class);
    target.mLayoutDouble = Utils.findRequiredViewAsType(source, R.id.item_withdraw_layout_double, "field 'mLayoutDouble'", RelativeLayout.class);
    target.mTvDoubleOriginalCash = Utils.findRequiredViewAsType(source, R.id.item_withdraw_doubled_tv_original, "field 'mTvDoubleOriginalCash'", TextView.class);
    target.mTvDoubleRatio = Utils.findRequiredViewAsType(source, R.id.item_withdraw_doubled_tv_ratio, "field 'mTvDoubleRatio'", TextView.class);
    target.mIvCash = Utils.findRequiredViewAsType(source, R.id.item_withdraw_doubled_iv_cash, "field 'mIvCash'", ImageView.class);
    target.mTvDoubleCash = Utils.findRequiredViewAsType(source, R.id.item_withdraw_doubled_tv_cash, "field 'mTvDoubleCash'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawMoneyRvAdapter.ViewHolder target = this.target;
    // Nulling the target first makes a repeated unbind fail here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCash = null;
    target.mIvSelTip = null;
    target.mLayoutRoot = null;
    target.mLayoutDouble = null;
    target.mTvDoubleOriginalCash = null;
    target.mTvDoubleRatio = null;
    target.mIvCash = null;
    target.mTvDoubleCash = null;
  }
}
