/*
 * Binds each past issue of the paged list to a row showing the issue label, time and title. A
 * cancelled issue shows the cancel notice and hides the winner line. Any other issue shows the
 * winning number, the winner's name and how many the winner bought. The presenter goes to the base
 * class, and all rows have a single type.
 */
package com.rennevan.treasure.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.treasure.model.TreasureHistoryModel;
import com.rennevan.treasure.presenter.TreasureHistoryPresenter;
import com.rennevan.treasure.ui.TreasureDetailActivity;

import java.util.List;

/**
 * 往期记录: one row per past issue with its winning number and winner; a cancelled issue shows
 * that instead.
 */
public class TreasureHistoryAdapter extends BaseLoadMoreRecyclerAdapter<TreasureHistoryModel.DataBean, TreasureHistoryAdapter.ViewHolder> {

    /**
     * The presenter is handed to BaseLoadMoreRecyclerAdapter; this class does not use it
     * otherwise.
     */
    public TreasureHistoryAdapter(Context context, List<TreasureHistoryModel.DataBean> list, TreasureHistoryPresenter presenter) {
        super(context, list, presenter);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_treasure_history, parent, false));
    }

    @Override
    protected void bindItemView(ViewHolder holder, int position) {
        TreasureHistoryModel.DataBean model = mDataBean.get(position);
        holder.mTvIssue.setText(ResourceUtils.hcString(R.string.previous_rounds_issue, model.getIssue()));
        // Multiplies by 1000 in long arithmetic, so a time of 90 becomes 90000, and even an int
        // time above 2,147,483 cannot overflow.
        holder.mTvTime.setText(DateUtil.getTime(model.getTime() * 1000L));
        holder.mTvTitle.setText(model.getTitle());
        // Both branches set the winner line's visibility, because a reused row may come from the
        // other kind of issue.
        if (model.getStatus() == TreasureDetailActivity.Status.CANCEL) {
            holder.mTvNumber.setText(ResourceUtils.hcString(R.string.treasure_round_cancel_tips));
            holder.mTvWinner.setVisibility(View.GONE);
        } else {
            holder.mTvNumber.setText(ResourceUtils.hcString(R.string.previous_rounds_winning_number, model.getOpenNo()));
            holder.mTvWinner.setText(ResourceUtils.hcString(R.string.previous_rounds_winner, model.getWinnerName(), model.getWinnerBuyNum()));
            holder.mTvWinner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * There is only one row layout, so every row has type 0.
     */
    @Override
    protected int getItemType(int position) {
        return 0;
    }

    /**
     * Finds the five text views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvIssue;
        TextView mTvTime;
        TextView mTvTitle;
        TextView mTvNumber;
        TextView mTvWinner;

        ViewHolder(View itemView) {
            super(itemView);
            mTvIssue = itemView.findViewById(R.id.item_treasure_history_tv_issue);
            mTvTime = itemView.findViewById(R.id.item_treasure_history_tv_time);
            mTvTitle = itemView.findViewById(R.id.item_treasure_history_tv_title);
            mTvNumber = itemView.findViewById(R.id.item_treasure_history_tv_number);
            mTvWinner = itemView.findViewById(R.id.item_treasure_history_tv_winner);
        }
    }
}
