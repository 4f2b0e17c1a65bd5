/*
 * Single-choice list of deposit amounts. Each row shows bean.getMoneyPay() with a dollar prefix,
 * for example "100" becomes "$100". The selection lives in the isSel flag on the data beans
 * themselves, and the first bean is preselected. A tap clears every flag, sets the tapped one and
 * redraws. getSelectorModel returns the first flagged bean.
 */
package com.rennevan.gogoal.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.RechargeInfoModel;

import java.util.List;

public class DepositRvAdapter extends BaseRvAdapter<DepositRvAdapter.ViewHolder, RechargeInfoModel.DataBean> {

    public DepositRvAdapter(Context context, List<RechargeInfoModel.DataBean> dataList) {
        super(context, dataList);
        // dataList must be non-null here. The preselection writes into the caller's beans.
        if (!dataList.isEmpty()) {
            dataList.get(0).isSel = true;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_deposit;
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    public RechargeInfoModel.DataBean getSelectorModel() {

        // Returns null when no bean is flagged, which can only happen with an empty list.
        for (RechargeInfoModel.DataBean bean : mDataList) {
            if (bean.isSel) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RechargeInfoModel.DataBean bean = mDataList.get(position);
        // Selected rows get the highlighted background and text color; others get the normal
        // style.
        if (bean.isSel) {
            holder.mTv.setBackgroundResource(R.drawable.shape_deposit_item_sel_bg);
            holder.mTv.setTextColor(Color.parseColor("#fcf84f"));
        } else {
            holder.mTv.setBackgroundResource(R.drawable.shape_deposit_item_nor_bg);
            holder.mTv.setTextColor(Color.WHITE);
        }

        holder.mTv.setText(String.format("$%s", bean.getMoneyPay()));
        // The listener captures this bind's bean and is replaced whenever the row is rebound. A
        // full refresh is used because the previously selected row can be at any position.
        holder.itemView.setOnClickListener(view -> {
            for (RechargeInfoModel.DataBean sb : mDataList) {
                sb.isSel = false;
            }
            bean.isSel = true;
            notifyDataSetChanged();
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_deposit_tv)
        TextView mTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
