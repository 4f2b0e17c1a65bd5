/*
 * Renders champion history rows on top of BaseLoadMoreRecyclerAdapter, which receives the list and
 * the presenter. This class supplies only the row layout, a single view type and the binding of
 * issue, team name and logo. The basketball and NFL history adapters extend it unchanged, so edits
 * here change those screens as well.
 */
package com.rennevan.simulateCup.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.simulateCup.model.SimulateCupBillModel;

import java.util.List;

/**
 * History of past champions, one row per issue: the issue, the champion's logo and name.
 * The four simulated games share it.
 */
public class SimulateCupBillRvAdapter extends BaseLoadMoreRecyclerAdapter<SimulateCupBillModel.DataBean, SimulateCupBillRvAdapter.ViewHolder> {

    public SimulateCupBillRvAdapter(Context context, List<SimulateCupBillModel.DataBean> dataBean, BasePresenter presenter) {
        super(context, dataBean, presenter);
    }

    @Override
    protected int getItemType(int position) {
        // No other view type is returned here for any position.
        return ITEM_TYPE_NORMAL;
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_simulate_cup_bill, parent, false));
    }

    @Override
    protected void bindItemView(ViewHolder holder, int position) {
        SimulateCupBillModel.DataBean item = getItem(position);
        holder.mTvIssue.setText(item.getIssue());
        holder.mTvTeam.setText(item.getTeam());
        // The text views are filled first, then the logo is handed to GlideUtil with the adapter's
        // context.
        GlideUtil.setImage(mContext, holder.mIvLogo, item.getLogo());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvIssue;
        ImageView mIvLogo;
        TextView mTvTeam;

        /**
         * The three views are found once per holder and reused on each bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            mTvIssue = itemView.findViewById(R.id.item_bill_tv_issue);
            mIvLogo = itemView.findViewById(R.id.item_bill_iv_logo);
            mTvTeam = itemView.findViewById(R.id.item_bill_tv_team);
        }
    }
}
