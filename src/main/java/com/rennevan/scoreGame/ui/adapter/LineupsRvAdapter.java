/*
 * Lists a match lineup, one player per row, showing the position, name and shirt sequence. Rows
 * come from a child list held by the base adapter, and views are bound through ButterKnife in the
 * holder. A substitute's position label is hidden, but it keeps its space in the row.
 */
package com.rennevan.scoreGame.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.constants.FootballPlayPosition;
import com.rennevan.gogoal.model.MatchLineupModel;
import com.rennevan.gogoal.ui.adapter.BaseRvAdapter;

import java.util.List;

public class LineupsRvAdapter extends BaseRvAdapter<LineupsRvAdapter.ViewHolder, MatchLineupModel.DataBean.ChildBean> {
    public LineupsRvAdapter(Context context, List<MatchLineupModel.DataBean.ChildBean> dataList) {
        super(context, dataList);
    }

    /**
     * Wraps each row view passed in by the base adapter in a holder.
     */
    @Override
    protected ViewHolder newViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // 替补球员不显示位置
        if (mDataList.get(i).getIsSubstitute()==1){
            viewHolder.mTvStatus.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.mTvStatus.setVisibility(View.VISIBLE);
        }

        viewHolder.mTvName.setText(mDataList.get(i).getPlayerName());
        viewHolder.mTvNum.setText(mDataList.get(i).getSequence());
        // The position text comes from FootballPlayPosition, which is also given the status view
        // itself.
        viewHolder.mTvStatus.setText(FootballPlayPosition.getPlayPosition(mDataList.get(i).getPosition(), viewHolder.mTvStatus));


    }

    /**
     * Row layout for this adapter; it holds the three ids that ViewHolder binds.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.item_lineups;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_lineups_tv_status)
        TextView mTvStatus;
        @BindView(R.id.item_lineups_tv_name)
        TextView mTvName;
        @BindView(R.id.item_lineups_tv_num)
        TextView mTvNum;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
