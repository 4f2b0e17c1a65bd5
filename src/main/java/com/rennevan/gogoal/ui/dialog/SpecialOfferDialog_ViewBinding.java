/*
 * Connects SpecialOfferDialog's fields and click handler to the views of its layout, and undoes
 * that in unbind. Each view is looked up by id in a source view, which is the window's decor view
 * by default. Both close buttons route to onViewClicked through debouncing listeners. The two
 * close views are kept in fields so unbind can detach their listeners after clearing the target's
 * references.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView;

public class SpecialOfferDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private SpecialOfferDialog target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View btnCloseView;
  private View btnCloseOneView;

  public SpecialOfferDialog_ViewBinding(SpecialOfferDialog target) {
    // The dialog's window must already exist, so this runs after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call fails with an exception when the id is missing from source, so the
   * layout has to contain every one of these views.
   */
  public SpecialOfferDialog_ViewBinding(final SpecialOfferDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.special_offer_tv_title, "field 'mTvTitle'", StrokeTextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.special_offer_tv_tips, "field 'mTvTips'", TextView.class);
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.special_offer_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    // btn_close is both a field and a click target, so one lookup serves both: it is cast for the
    // field and also given the listener.
    View view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    // The debouncing listener discards rapid repeat taps before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.special_offer_layout_success, "field 'mLayoutSuccess'", LinearLayout.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    target.mLayoutList = Utils.findRequiredViewAsType(source, R.id.special_offer_layout_list, "field 'mLayoutList'", LinearLayout.class);
    target.mOneContainer = Utils.findRequiredView(source, R.id.one_container, "field 'mOneContainer'");
    target.mOneTvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'mOneTvTips'", TextView.class);
    target.mTvFrame = Utils.findRequiredViewAsType(source, R.id.tvFrame, "field 'mTvFrame'", TextView.class);
    target.mTvCash = Utils.findRequiredViewAsType(source, R.id.tvCash, "field 'mTvCash'", TextView.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tvCoin, "field 'mTvCoin'", TextView.class);
    target.mBuyBtn = Utils.findRequiredViewAsType(source, R.id.buyBtn, "field 'mBuyBtn'", ImageView.class);
    target.mIvLight1 = Utils.findRequiredViewAsType(source, R.id.iv_light1, "field 'mIvLight1'", ImageView.class);
    target.mIvLight2 = Utils.findRequiredViewAsType(source, R.id.iv_light2, "field 'mIvLight2'", ImageView.class);
    target.mIvLight3 = Utils.findRequiredViewAsType(source, R.id.iv_light3, "field 'mIvLight3'", ImageView.class);
    target.mIvLight4 = Utils.findRequiredViewAsType(source, R.id.iv_light4, "field 'mIvLight4'", ImageView.class);
    target.mIvLight5 = Utils.findRequiredViewAsType(source, R.id.iv_light5, "field 'mIvLight5'", ImageView.class);
    target.mIvLight6 = Utils.findRequiredViewAsType(source, R.id.iv_light6, "field 'mIvLight6'", ImageView.class);
    target.mIvLight7 = Utils.findRequiredViewAsType(source, R.id.iv_light7, "field 'mIvLight7'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'mTvPrice'", TextView.class);
    target.mTvOriginPrize = Utils.findRequiredViewAsType(source, R.id.tvOriginPrice, "field 'mTvOriginPrize'", TextView.class);
    // btn_close_one has no field in the dialog; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.btn_close_one, "method 'onViewClicked'");
    btnCloseOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because target is nulled on the first call. All view fields of the
   * dialog are set back to null and both click listeners are removed, so the views no longer
   * reference the dialog.
   */
  @Override
  public void unbind() {
    SpecialOfferDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTips = null;
    target.mLayoutMain = null;
    target.btnClose = null;
    target.mLayoutSuccess = null;
    target.includeStateLayout = null;
    target.mLayoutList = null;
    target.mOneContainer = null;
    target.mOneTvTips = null;
    target.mTvFrame = null;
    target.mTvCash = null;
    target.mTvCoin = null;
    target.mBuyBtn = null;
    target.mIvLight1 = null;
    target.mIvLight2 = null;
    target.mIvLight3 = null;
    target.mIvLight4 = null;
    target.mIvLight5 = null;
    target.mIvLight6 = null;
    target.mIvLight7 = null;
    target.mTvPrice = null;
    target.mTvOriginPrize = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnCloseOneView.setOnClickListener(null);
    btnCloseOneView = null;
  }
}
