/*
 * Connects each view field of RechargeListRvAdapter.ViewHolder to the matching view inside an
 * inflated row, and later detaches them. The constructor looks up every id in the source view and
 * casts it to the field's type, and unbind clears the same fields again. The ViewHolder
 * constructor's ButterKnife.bind call creates this binding, so the row layout must contain every
 * id listed here.
 */
package com.rennevan.gogoal.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

/**
 * Holds the one ViewHolder it filled so that unbind can reach it; once unbound, the binding cannot
 * be used again.
 */
public class RechargeListRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks a binding that has already
   * been cleared.
   */
  private RechargeListRvAdapter.ViewHolder target;

  public RechargeListRvAdapter$ViewHolder_ViewBinding(RechargeListRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing from the row or the view there is not of the given class. A layout edit that
    // drops or retypes one of these views therefore fails when the row is bound, not later.
    target.ivGoodsLeft = Utils.findRequiredViewAsType(source, R.id.iv_goods_left, "field 'ivGoodsLeft'", ImageView.class);
    target.tvGoodsNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_left, "field 'tvGoodsNameLeft'", TextView.class);
    target.tvGoodsDiscountLeft = Utils.findRequiredViewAsType(source, R.id.tv_goods_discount_left, "field 'tvGoodsDiscountLeft'", TextView.class);
    target.tvCoinsExtraLeft = Utils.findRequiredViewAsType(source, R.id.tv_coins_extra_left, "field 'tvCoinsExtraLeft'", TextView.class);
    target.ivIconLeft = Utils.findRequiredViewAsType(source, R.id.iv_icon_left, "field 'ivIconLeft'", ImageView.class);
    target.tvTicketNumNeedLeft = Utils.findRequiredViewAsType(source, R.id.tv_ticket_num_need_left, "field 'tvTicketNumNeedLeft'", TextView.class);
    target.ivGoodsTypeLeft = Utils.findRequiredViewAsType(source, R.id.iv_goods_type_left, "field 'ivGoodsTypeLeft'", ImageView.class);
    target.rlGoodsLeft = Utils.findRequiredViewAsType(source, R.id.rl_goods_left, "field 'rlGoodsLeft'", RelativeLayout.class);
    target.ivGoodsRight = Utils.findRequiredViewAsType(source, R.id.iv_goods_right, "field 'ivGoodsRight'", ImageView.class);
    target.tvGoodsNameRight = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_right, "field 'tvGoodsNameRight'", TextView.class);
    target.tvCoinsExtraRight = Utils.findRequiredViewAsType(source, R.id.tv_coins_extra_right, "field 'tvCoinsExtraRight'", TextView.class);
    target.tvGoodsDiscountRight = Utils.findRequiredViewAsType(source, R.id.tv_goods_discount_right, "field 'tvGoodsDiscountRight'", TextView.class);
    target.ivIconRight = Utils.findRequiredViewAsType(source, R.id.iv_icon_right, "field 'ivIconRight'", ImageView.class);
    target.tvTicketNumNeedRight = Utils.findRequiredViewAsType(source, R.id.tv_ticket_num_need_right, "field 'tvTicketNumNeedRight'", TextView.class);
    target.ivGoodsTypeRight = Utils.findRequiredViewAsType(source, R.id.iv_goods_type_right, "field 'ivGoodsTypeRight'", ImageView.class);
    target.rlGoodsRight = Utils.findRequiredViewAsType(source, R.id.rl_goods_right, "field 'rlGoodsRight'", RelativeLayout.class);
    // The free-coin, date, VIP and icon-layout fields below follow the same rule. Their ids do not
    // always match the field names: mTvTime reads tv_video_ad, and mLayoutIconLeft reads
    // layout_goods_icon_Left with a capital L.
    target.mLayoutFreeCoinRight = Utils.findRequiredViewAsType(source, R.id.layout_free_coin_right, "field 'mLayoutFreeCoinRight'", LinearLayout.class);
    target.mLayoutFreeCoinLeft = Utils.findRequiredViewAsType(source, R.id.layout_free_coin_left, "field 'mLayoutFreeCoinLeft'", LinearLayout.class);
    target.mTvFreeCoinRight = Utils.findRequiredViewAsType(source, R.id.tv_free_coin_right, "field 'mTvFreeCoinRight'", TextView.class);
    target.mTvFreeCoinLeft = Utils.findRequiredViewAsType(source, R.id.tv_free_coin_left, "field 'mTvFreeCoinLeft'", TextView.class);
    target.mTvDateLeft = Utils.findRequiredViewAsType(source, R.id.tv_goods_left_date, "field 'mTvDateLeft'", TextView.class);
    target.mTvDateRight = Utils.findRequiredViewAsType(source, R.id.tv_goods_right_date, "field 'mTvDateRight'", TextView.class);
    target.mIvFreeIconRight = Utils.findRequiredViewAsType(source, R.id.iv_free_coin_right, "field 'mIvFreeIconRight'", ImageView.class);
    target.mIvFreeIconLeft = Utils.findRequiredViewAsType(source, R.id.iv_free_coin_left, "field 'mIvFreeIconLeft'", ImageView.class);
    target.mLayoutIconLeft = Utils.findRequiredViewAsType(source, R.id.layout_goods_icon_Left, "field 'mLayoutIconLeft'", RelativeLayout.class);
    target.mLayoutIconRight = Utils.findRequiredViewAsType(source, R.id.layout_goods_icon_right, "field 'mLayoutIconRight'", RelativeLayout.class);
    target.mIvVipRight = Utils.findRequiredViewAsType(source, R.id.iv_vip_right, "field 'mIvVipRight'", ImageView.class);
    target.mIvVipLeft = Utils.findRequiredViewAsType(source, R.id.iv_vip_left, "field 'mIvVipLeft'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_video_ad, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is nulled. A second
    // unbind call then hits the null check and throws instead of running twice.
    RechargeListRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder no longer keeps the row's
    // views. Any field added to the constructor needs a matching line in this list.
    target.ivGoodsLeft = null;
    target.tvGoodsNameLeft = null;
    target.tvGoodsDiscountLeft = null;
    target.tvCoinsExtraLeft = null;
    target.ivIconLeft = null;
    target.tvTicketNumNeedLeft = null;
    target.ivGoodsTypeLeft = null;
    target.rlGoodsLeft = null;
    target.ivGoodsRight = null;
    target.tvGoodsNameRight = null;
    target.tvCoinsExtraRight = null;
    target.tvGoodsDiscountRight = null;
    target.ivIconRight = null;
    target.tvTicketNumNeedRight = null;
    target.ivGoodsTypeRight = null;
    target.rlGoodsRight = null;
    target.mLayoutFreeCoinRight = null;
    target.mLayoutFreeCoinLeft = null;
    target.mTvFreeCoinRight = null;
    target.mTvFreeCoinLeft = null;
    target.mTvDateLeft = null;
    target.mTvDateRight = null;
    target.mIvFreeIconRight = null;
    target.mIvFreeIconLeft = null;
    target.mLayoutIconLeft = null;
    target.mLayoutIconRight = null;
    target.mIvVipRight = null;
    target.mIvVipLeft = null;
    target.mTvTime = null;
  }
}
