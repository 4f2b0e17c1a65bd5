/*
 * Lists account history entries as rows. Each row shows the deal comment, the creation time, a
 * signed dollar amount and an icon. Rows use the load-more base adapter. The base adapter provides
 * mContext and the mDataBean list that bindItemView indexes by position. Every row uses the same
 * layout and the single view type 0. The amount's sign and colour come from the trade type, and
 * the icon comes from the deal type.
 */
package com.rennevan.userinfo.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.AccountHistoryModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.List;

public class MyWalletEaringAdapter extends BaseLoadMoreRecyclerAdapter<AccountHistoryModel.DataBean, MyWalletEaringAdapter.ViewHolder> {


    public MyWalletEaringAdapter(Context context, List<AccountHistoryModel.DataBean> dataBean, BasePresenter presenter) {
        super(context, dataBean, presenter);

    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_wallet_earning, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected int getItemType(int position) {
        // There is only one row type, so every position returns 0.
        return 0;
    }

    @Override
    protected void bindItemView(ViewHolder holder, int position) {
        holder.mTvType.setText(mDataBean.get(position).getDealComment());
        // createdAt is in seconds and DateUtil.getTime takes milliseconds. Multiplying by 1000L
        // makes the product a long, so large second counts cannot overflow an int. For example, 90
        // becomes 90000.
        holder.mTvTime.setText(DateUtil.getTime(mDataBean.get(position).getCreatedAt() * 1000L, "MM-dd-yyyy HH:mm:ss"));


        // A positive trade type marks income and shows "+$" in green. Zero or a negative type
        // shows "-$" in red. The same formatted deal value follows either prefix.
        if (mDataBean.get(position).getTradeType() > 0) {
            holder.mTvAward.setText(String.format("+$%s", StringUtils.formatNumPresent(mDataBean.get(position).getDeal())));
            holder.mTvAward.setTextColor(ResourceUtils.hcColor(R.color.color_4cff9a));
        } else {
            holder.mTvAward.setText(String.format("-$%s", StringUtils.formatNumPresent(mDataBean.get(position).getDeal())));
            holder.mTvAward.setTextColor(Color.parseColor("#eb1e30"));
        }

        // Codes 650 and 601 share the cash icon. Code 651 uses diamonds and 655 uses email. Every
        // other code falls back to the reward icon.
        switch (mDataBean.get(position).getDealType()) {
            case 650:
            case 601:
                Glide.with(mContext).load(R.mipmap.wallet_cash).into(holder.mIvType);
                break;
            case 651:
                Glide.with(mContext).load(R.mipmap.wallet_diamonds).into(holder.mIvType);
                break;
            case 655:
                Glide.with(mContext).load(R.mipmap.wallet_email).into(holder.mIvType);
                break;
            default:
                Glide.with(mContext).load(R.mipmap.wallet_reward).into(holder.mIvType);
                break;
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * These views are looked up by id in the constructor, once per holder, instead of through
         * ButterKnife.
         */
        ImageView mIvType;
        TextView mTvType;
        TextView mTvTime;
        TextView mTvAward;


        public ViewHolder(View itemView) {
            super(itemView);

            mIvType = itemView.findViewById(R.id.item_wallet_iv_type);
            mTvType = itemView.findViewById(R.id.item_wallet_tv_type);
            mTvTime = itemView.findViewById(R.id.item_wallet_tv_time);
            mTvAward = itemView.findViewById(R.id.item_wallet_tv_award);
        }
    }
}
