/*
 * Connects TreasureSaleDialog's view fields to its inflated layout: each required view is found by
 * id under a root view, cast to the field's type and assigned on the dialog. The close icon and
 * the buy button also get a debouncing listener that forwards to onViewClicked. Both are kept here
 * so that unbind can detach their listeners. unbind nulls every field and those listeners, and it
 * may run only once.
 */
package com.rennevan.treasure.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class TreasureSaleDialog_ViewBinding implements Unbinder {
  private TreasureSaleDialog target;

  private View ivCloseClickView;
  private View btnSaleConfirmClickView;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  public TreasureSaleDialog_ViewBinding(TreasureSaleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of another type makes the lookup throw, with the description string
   * naming the field.
   */
  public TreasureSaleDialog_ViewBinding(final TreasureSaleDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSaleTip = Utils.findRequiredViewAsType(source, R.id.iv_sale_tip, "field 'mIvSaleTip'", ImageView.class);
    target.mTvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'mTvSaleNum'", TextView.class);
    target.mTvSaleExtraNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_extra_num, "field 'mTvSaleExtraNum'", TextView.class);
    target.mIvSaleExtra = Utils.findRequiredViewAsType(source, R.id.iv_sale_extra, "field 'mIvSaleExtra'", ImageView.class);
    target.mTvSaleExtraCash = Utils.findRequiredViewAsType(source, R.id.tv_sale_extra_cash, "field 'mTvSaleExtraCash'", TextView.class);
    target.mTvSaleExtraTip = Utils.findRequiredViewAsType(source, R.id.tv_sale_extra_tip, "field 'mTvSaleExtraTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sale_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_sale_confirm, "field 'mBtnConfirm'", TextView.class);
    btnSaleConfirmClickView = view;
    // Taps that arrive before the previous one has been handled are ignored, so a quick double tap
    // on buy reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    target.mLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.sale_layout_content, "field 'mLayoutSuccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TreasureSaleDialog target = this.target;
    // A second call throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mIvSaleTip = null;
    target.mTvSaleNum = null;
    target.mTvSaleExtraNum = null;
    target.mIvSaleExtra = null;
    target.mTvSaleExtraCash = null;
    target.mTvSaleExtraTip = null;
    target.mBtnConfirm = null;
    target.mTvTime = null;
    target.includeStateLayout = null;
    target.mLayoutSuccess = null;

    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    btnSaleConfirmClickView.setOnClickListener(null);
    btnSaleConfirmClickView = null;
  }
}
