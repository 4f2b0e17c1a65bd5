/*
 * Shows a two-column lineup in which each row pairs the home player and the guest player at the
 * same index of a MatchLineupModel.DataBean. The row count comes from the home list alone.
 * onBindViewHolder reads both lists at that position and fills in the names, sequence numbers and
 * a position label.
 */
package com.rennevan.rugby.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.constants.FootballPlayPosition;
import com.rennevan.gogoal.model.MatchLineupModel;

public class RugbyLineupsRvAdapter extends RecyclerView.Adapter<RugbyLineupsRvAdapter.ViewHolder> {

    private Context mContext;
    private MatchLineupModel.DataBean mDataList;

    public RugbyLineupsRvAdapter(Context context, MatchLineupModel.DataBean dataList) {
        mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bask_lineups, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The guest list must have at least as many players as the home list, because positions
        // run up to the home count.
        MatchLineupModel.DataBean.ChildBean home = mDataList.getHome().get(position);
        MatchLineupModel.DataBean.ChildBean guest = mDataList.getGuest().get(position);

        // For substitutes (flag 1) the status label is made INVISIBLE rather than GONE, so it
        // keeps its space and the name columns stay aligned with the starter rows.
        if (home.getIsSubstitute() == 1) {
            holder.mTvStatus.setVisibility(View.INVISIBLE);
        } else {
            holder.mTvStatus.setVisibility(View.VISIBLE);
        }

        holder.mTvHostName.setText(home.getPlayerName());
        holder.mTvHostNum.setText(home.getSequence());
        holder.mTvGuestName.setText(guest.getPlayerName());
        holder.mTvGuestNum.setText(guest.getSequence());

        // The label text comes from FootballPlayPosition, which also receives the label view. The
        // text is set even when the label is hidden.
        holder.mTvStatus.setText(FootballPlayPosition.getPlayPosition(home.getPosition(), holder.mTvStatus));

    }

    @Override
    public int getItemCount() {
        // Needs a non-null DataBean with a non-null home list. Guest entries beyond the home count
        // are never shown.
        return mDataList.getHome().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_host_name)
        TextView mTvHostName;
        @BindView(R.id.tv_host_num)
        TextView mTvHostNum;
        @BindView(R.id.tv_guest_name)
        TextView mTvGuestName;
        @BindView(R.id.tv_guest_num)
        TextView mTvGuestNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
