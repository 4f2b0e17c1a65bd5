/*
 * Shows a flat list of exchange items two per row: row p displays item 2p on the left and item
 * 2p+1 on the right, and the last row of an odd-length list hides its right half. The mType string
 * chooses the style. "FRAGMENT_TAG_EXCHANGE" shows a fixed ticket icon; "FRAGMENT_TAG_SHOP" and
 * "FRAGMENT_TAG_FARME" show duration, free gift and VIP marks; other types show an extra-reward
 * line. getItemCount and onBindViewHolder share the same halving rule. Clicks report the flat list
 * index to the listener set through setOnItemClickListener.
 */
package com.rennevan.gogoal.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.PrizeType;
import com.rennevan.gogoal.model.ExchangePropModel;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 商店购物列表Adapter
 */

public class ShopListRvAdapter extends RecyclerView.Adapter<ShopListRvAdapter.ViewHolder> {

    /**
     * Flat item list. The constructor keeps the caller's reference, and every row reads two
     * consecutive entries from it.
     */
    private final List<ExchangePropModel.DataBean> mDataList;
    private final Context mContext;
    /**
     * Click callback. It stays null until setOnItemClickListener is called, and clicks are ignored
     * while it is null.
     */
    private OnItemClickListener listener;
    /**
     * Display style tag. It is compared with equals on every bind, so it must not be null.
     */
    private final String mType;

    public ShopListRvAdapter(Context context, final List<ExchangePropModel.DataBean> dataList, String type) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mType = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with the parent so it gets proper layout params, but not attached, since
        // RecyclerView attaches rows itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.shop_goods_list_item, viewGroup, false);
        return new ViewHolder(inflate);
    }

    /**
     * Binds a row position, not an item position: the left item is index 2 * position. mType is
     * fixed for the adapter, so every row takes the same style branches.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        ExchangePropModel.DataBean data = mDataList.get(2 * position);

        // Exchange style uses the ticket drawable as the price icon for both halves and hides the
        // extra-reward line.
        if (mType.equals("FRAGMENT_TAG_EXCHANGE")) {
            //兑换中心默认显示门票
            viewHolder.ivIconLeft.setImageResource(R.mipmap.shop_exchange_middle_icon_ticket);
            viewHolder.ivIconRight.setImageResource(R.mipmap.shop_exchange_middle_icon_ticket);
            viewHolder.tvCoinsExtraLeft.setVisibility(View.GONE);
            viewHolder.tvCoinsExtraRight.setVisibility(View.GONE);
        } else {
            //从FromItemPic取图片
            GlideUtil.setImage(mContext, viewHolder.ivIconLeft, data.getFromItemPic());
            // With 5 items, row 2 gives index 5, which is not below 5, so no right icon is loaded.
            if (2 * position + 1 < mDataList.size()) {
                GlideUtil.setImage(mContext, viewHolder.ivIconRight, mDataList.get(2 * position + 1).getFromItemPic());
            }
            viewHolder.tvCoinsExtraLeft.setVisibility(View.VISIBLE);
            viewHolder.tvCoinsExtraRight.setVisibility(View.VISIBLE);
            //默认隐藏折扣价格
            viewHolder.tvGoodsDiscountLeft.setVisibility(View.GONE);
            viewHolder.tvGoodsDiscountRight.setVisibility(View.GONE);
        }

        //Left
        final ExchangePropModel.DataBean dataBeanLeft = mDataList.get(2 * position);
        Glide.with(mContext)
                .load(dataBeanLeft.getItemPic())
                .into(viewHolder.ivGoodsLeft);
        viewHolder.tvGoodsNameLeft.setText(dataBeanLeft.getTitle());
        // The price shown is the fromItemNum cost, passed through StringUtils.formatNum.
        viewHolder.tvTicketNumNeedLeft.setText(String.format("%s", StringUtils.formatNum(dataBeanLeft.getFromItemNum())));
        // The discount text is drawn struck through, as the pre-discount price.
        viewHolder.tvGoodsDiscountLeft.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //有折扣时显示折扣
        if (!StringUtils.isEmpty(dataBeanLeft.getDiscount())) {
            viewHolder.tvGoodsDiscountLeft.setText(dataBeanLeft.getDiscount());
            viewHolder.tvGoodsDiscountLeft.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvGoodsDiscountLeft.setVisibility(View.INVISIBLE);
        }
        // 商店 头像框 商品价格下加上 日期
        if (mType.equals("FRAGMENT_TAG_SHOP") || mType.equals("FRAGMENT_TAG_FARME")) {
            //商店 / 头像框 隐藏 原价格
            viewHolder.tvGoodsDiscountLeft.setVisibility(View.GONE);
            viewHolder.tvCoinsExtraLeft.setVisibility(View.GONE);
            viewHolder.mTvDateLeft.setVisibility(View.VISIBLE);
            // An itemNum equal to PrizeType.FOREVER shows the permanent label; any other value is
            // formatted into the day_title string as a count of days.
            if (dataBeanLeft.getItemNum() == PrizeType.FOREVER) {
                viewHolder.mTvDateLeft.setText(ResourceUtils.hcString(R.string.avatar_time_forever));
            } else {
                viewHolder.mTvDateLeft.setText(String.format(ResourceUtils.hcString(R.string.day_title), dataBeanLeft.getItemNum()));
            }
            // The free-gift block appears only when giftItemNum is positive, showing the gift
            // count and the gift picture.
            if (dataBeanLeft.getGiftItemNum() > 0) {
                //加载免费数量
                viewHolder.mLayoutFreeCoinLeft.setVisibility(View.VISIBLE);
                viewHolder.mTvFreeCoinLeft.setText(String.format(ResourceUtils.hcString(R.string.item_goods_free_title), +dataBeanLeft.getGiftItemNum()));
                //加载免费图标
                Glide.with(mContext)
                        .load(dataBeanLeft.getGiftItemPic())
                        .into(viewHolder.mIvFreeIconLeft);
            } else {
                viewHolder.mLayoutFreeCoinLeft.setVisibility(View.GONE);
            }
            //商品默认距离为 : 20dp
            ((LinearLayout.LayoutParams) viewHolder.mLayoutIconLeft.getLayoutParams()).topMargin = AutoSizeUtils.dp2px(mContext, 20.0f);
            viewHolder.mLayoutIconLeft.requestLayout();
            //设置VIP标签
            viewHolder.mIvVipLeft.setVisibility(dataBeanLeft.getIsVip() == 1 ? View.VISIBLE : View.GONE);
        } else {
            // Other styles build the extra-reward line. For example, giftItemNum 10 with
            // giftItemName "Coin" gives "+10 Coin EXTRA".
            viewHolder.tvCoinsExtraLeft.setText("+" + dataBeanLeft.getGiftItemNum() + " " + dataBeanLeft.getGiftItemName() + " EXTRA");
        }

        //标签
        if (!StringUtils.isEmpty(dataBeanLeft.getBadge())) {
            GlideUtil.setImage(mContext, viewHolder.ivGoodsTypeLeft, dataBeanLeft.getBadge());
            viewHolder.ivGoodsTypeLeft.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivGoodsTypeLeft.setVisibility(View.INVISIBLE);
        }
        //最后一个商品 且为单数 , 不显示右边商品
        if (mDataList.size() % 2 != 0 && mDataList.size() / 2 == position) {
            viewHolder.rlGoodsRight.setVisibility(View.GONE);
        } else {
            //Right
            viewHolder.rlGoodsRight.setVisibility(View.VISIBLE);
            // Outside the odd last row, 2 * position + 1 is always below the list size, by the
            // same rule getItemCount uses.
            ExchangePropModel.DataBean dataBeanRight = mDataList.get(2 * position + 1);
            Glide.with(mContext)
                    .load(dataBeanRight.getItemPic())
                    .into(viewHolder.ivGoodsRight);
            viewHolder.tvGoodsNameRight.setText(dataBeanRight.getTitle());
            viewHolder.tvTicketNumNeedRight.setText(String.format("%s", StringUtils.formatNum(dataBeanRight.getFromItemNum())));
            viewHolder.tvGoodsDiscountRight.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            //有折扣时显示折扣
            if (!StringUtils.isEmpty(dataBeanRight.getDiscount())) {
                viewHolder.tvGoodsDiscountRight.setText(dataBeanRight.getDiscount());
                viewHolder.tvGoodsDiscountRight.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvGoodsDiscountRight.setVisibility(View.INVISIBLE);
            }

            //商店 头像框 商品价格下加上 日期
            if (mType.equals("FRAGMENT_TAG_SHOP") || mType.equals("FRAGMENT_TAG_FARME")) {
                viewHolder.tvGoodsDiscountRight.setVisibility(View.GONE);
                viewHolder.tvCoinsExtraRight.setVisibility(View.GONE);
                // This visibility is then settled by the giftItemNum check below.
                viewHolder.mLayoutFreeCoinRight.setVisibility(View.VISIBLE);
                viewHolder.mTvDateRight.setVisibility(View.VISIBLE);
                if (dataBeanRight.getItemNum() == PrizeType.FOREVER) {
                    viewHolder.mTvDateRight.setText(ResourceUtils.hcString(R.string.avatar_time_forever));
                } else {
                    viewHolder.mTvDateRight.setText(String.format(ResourceUtils.hcString(R.string.day_title), dataBeanRight.getItemNum()));
                }
                if (dataBeanRight.getGiftItemNum() > 0) {
                    //加载免费数量
                    viewHolder.mLayoutFreeCoinRight.setVisibility(View.VISIBLE);
                    viewHolder.mTvFreeCoinRight.setText(String.format(ResourceUtils.hcString(R.string.item_goods_free_title), +dataBeanRight.getGiftItemNum()));
                    //加载免费图标
                    Glide.with(mContext)
                            .load(dataBeanRight.getGiftItemPic())
                            .into(viewHolder.mIvFreeIconRight);
                } else {
                    viewHolder.mLayoutFreeCoinRight.setVisibility(View.GONE);
                }
                //商品默认距离为 : 20dp
                ((LinearLayout.LayoutParams) viewHolder.mLayoutIconRight.getLayoutParams()).topMargin = AutoSizeUtils.dp2px(mContext, 20.0f);
                viewHolder.mLayoutIconRight.requestLayout();
                //设置VIP图标
                viewHolder.mIvVipRight.setVisibility(dataBeanRight.getIsVip() == 1 ? View.VISIBLE : View.GONE);
            } else {
                viewHolder.tvCoinsExtraRight.setText("+" + dataBeanRight.getGiftItemNum() + " " + dataBeanRight.getGiftItemName() + " EXTRA");
            }

            //标签
            if (!StringUtils.isEmpty(dataBeanRight.getBadge())) {
                GlideUtil.setImage(mContext, viewHolder.ivGoodsTypeRight, dataBeanRight.getBadge());
                viewHolder.ivGoodsTypeRight.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivGoodsTypeRight.setVisibility(View.INVISIBLE);
            }
        }

        // The lambda captures this bind's position, so the flat index sent for the left item is 2
        // * position. Rebinding a reused holder replaces the listener with one for the new row.
        viewHolder.rlGoodsLeft.setOnClickListener(v -> {
            if (listener != null) {
                listener.getPosition(position * 2);
                if (mType.equals("FRAGMENT_TAG_EXCHANGE")) {
                    // Exchange style also logs an AppsFlyer event on each item click, but only
                    // when a listener is set.
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "exchange_store_goods");
                }
            }
        });

        viewHolder.rlGoodsRight.setOnClickListener(v -> {
            if (listener != null) {
                // The right item maps to 2 * position + 1. In the odd last row the right half is
                // GONE and cannot be tapped.
                listener.getPosition(position * 2 + 1);
                if (mType.equals("FRAGMENT_TAG_EXCHANGE")) {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "exchange_store_goods");
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. Rows already bound read the field at click time, so they use
     * the new one.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Row count is the item count halved and rounded up: 4 items give 2 rows and 5 give 3. A null
     * list gives 0.
     */
    @Override
    public int getItemCount() {
        if (mDataList != null) {
            if (mDataList.size() % 2 == 0) {
                return mDataList.size() / 2;
            } else {
                return mDataList.size() / 2 + 1;
            }
        }
        return 0;
    }

    /**
     * Holds both halves of one row. Its fields are filled by ButterKnife.bind from the ids in
     * their annotations.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods_left)
        ImageView ivGoodsLeft;
        @BindView(R.id.tv_goods_name_left)
        TextView tvGoodsNameLeft;
        @BindView(R.id.tv_goods_discount_left)
        TextView tvGoodsDiscountLeft;
        @BindView(R.id.tv_coins_extra_left)
        TextView tvCoinsExtraLeft;
        @BindView(R.id.iv_icon_left)
        ImageView ivIconLeft;
        @BindView(R.id.tv_ticket_num_need_left)
        TextView tvTicketNumNeedLeft;
        @BindView(R.id.iv_goods_type_left)
        ImageView ivGoodsTypeLeft;
        @BindView(R.id.rl_goods_left)
        RelativeLayout rlGoodsLeft;
        @BindView(R.id.iv_goods_right)
        ImageView ivGoodsRight;
        @BindView(R.id.tv_goods_name_right)
        TextView tvGoodsNameRight;
        @BindView(R.id.tv_coins_extra_right)
        TextView tvCoinsExtraRight;
        @BindView(R.id.tv_goods_discount_right)
        TextView tvGoodsDiscountRight;
        @BindView(R.id.iv_icon_right)
        ImageView ivIconRight;
        @BindView(R.id.tv_ticket_num_need_right)
        TextView tvTicketNumNeedRight;
        @BindView(R.id.iv_goods_type_right)
        ImageView ivGoodsTypeRight;
        @BindView(R.id.rl_goods_right)
        RelativeLayout rlGoodsRight;
        @BindView(R.id.layout_free_coin_right)
        LinearLayout mLayoutFreeCoinRight;
        @BindView(R.id.layout_free_coin_left)
        LinearLayout mLayoutFreeCoinLeft;
        @BindView(R.id.tv_free_coin_right)
        TextView mTvFreeCoinRight;
        @BindView(R.id.tv_free_coin_left)
        TextView mTvFreeCoinLeft;
        @BindView(R.id.tv_goods_left_date)
        TextView mTvDateLeft;
        @BindView(R.id.tv_goods_right_date)
        TextView mTvDateRight;
        @BindView(R.id.iv_free_coin_right)
        ImageView mIvFreeIconRight;
        @BindView(R.id.iv_free_coin_left)
        ImageView mIvFreeIconLeft;
        @BindView(R.id.layout_goods_icon_Left)
        RelativeLayout mLayoutIconLeft;
        @BindView(R.id.layout_goods_icon_right)
        RelativeLayout mLayoutIconRight;
        @BindView(R.id.iv_vip_right)
        ImageView mIvVipRight;
        @BindView(R.id.iv_vip_left)
        ImageView mIvVipLeft;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the flat index into the adapter's data list, not the row position.
     */
    public interface OnItemClickListener {
        void getPosition(int position);
    }
}
