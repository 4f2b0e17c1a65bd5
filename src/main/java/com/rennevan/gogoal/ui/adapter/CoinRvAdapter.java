/*
 * Shows paged coin or voucher history rows, reading from mDataBean in BaseLoadMoreRecyclerAdapter.
 * Each row shows an icon chosen by the list type, the entry's comment, its time, and a signed,
 * coloured amount.
 */
package com.rennevan.gogoal.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.AccountHistoryModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.ui.fragment.AccountHistoryFragment;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.List;

/**
 * Paged coin or voucher history (type AccountHistoryFragment.TYPE_COIN or TYPE_VOUCHERS): what the
 * entry was for, when, and the amount, green with "+" for a credit and red with "-" otherwise.
 */
public class CoinRvAdapter extends BaseLoadMoreRecyclerAdapter<AccountHistoryModel.DataBean, CoinRvAdapter.ViewHolder> {

    /**
     * Only AccountHistoryFragment.TYPE_VOUCHERS changes the icon; any other value shows the coin
     * icon.
     */
    private final int mType;

    public CoinRvAdapter(Context context, List<AccountHistoryModel.DataBean> dataBean, BasePresenter presenter, int type) {
        super(context, dataBean, presenter);
        mType = type;
    }

    @Override
    protected int getItemType(int position) {
        // Every data row uses the one normal type and a single layout.
        return ITEM_TYPE_NORMAL;
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        // Reuses the wallet earnings row layout.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_wallet_earning, parent, false));
    }

    @Override
    protected void bindItemView(ViewHolder holder, int position) {
        AccountHistoryModel.DataBean bean = mDataBean.get(position);
        holder.mIvType.setImageResource(mType == AccountHistoryFragment.TYPE_VOUCHERS
                ? R.mipmap.vouchers_sale_placehold : R.mipmap.icon_coin);
        holder.mTvType.setText(bean.getDealComment());
        // createdAt is in seconds and is turned into milliseconds; 90 becomes 90000. The long
        // literal keeps the product from overflowing int.
        holder.mTvTime.setText(DateUtil.getTime(bean.getCreatedAt() * 1000L, "MM-dd-yyyy HH:mm:ss"));
        // Only a tradeType above 0 counts as a credit; 0 and negative values show as debits.
        boolean credit = bean.getTradeType() > 0;
        // The sign comes from tradeType, not from the amount. With tradeType 1 and deal 5 the text
        // is "+" followed by the formatted 5.
        holder.mTvAward.setText((credit ? "+" : "-") + StringUtils.formatNumPresent(bean.getDeal()));
        // Green for credits and red for debits, following the same test as the sign.
        holder.mTvAward.setTextColor(Color.parseColor(credit ? "#4cff9a" : "#eb1e30"));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mIvType;
        final TextView mTvType;
        final TextView mTvTime;
        final TextView mTvAward;

        ViewHolder(View itemView) {
            super(itemView);
            mIvType = itemView.findViewById(R.id.item_wallet_iv_type);
            mTvType = itemView.findViewById(R.id.item_wallet_tv_type);
            mTvTime = itemView.findViewById(R.id.item_wallet_tv_time);
            mTvAward = itemView.findViewById(R.id.item_wallet_tv_award);
        }
    }
}
