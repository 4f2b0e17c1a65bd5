package com.rennevan.basketball.ui.adapter;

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

/**
 * Each row pairs the home and guest player at the same index.
 */
public class BasketballLineupsRvAdapter extends RecyclerView.Adapter<BasketballLineupsRvAdapter.ViewHolder> {
    private Context mContext;
    private MatchLineupModel.DataBean mDataList;

    public BasketballLineupsRvAdapter(Context context,MatchLineupModel.DataBean homeList) {
        mContext = context;
        mDataList = homeList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bask_lineups,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The guest list must hold at least as many players as the home list, because the row
        // count comes from the home list only.
        MatchLineupModel.DataBean.ChildBean hostChild = mDataList.getHome().get(position);
        MatchLineupModel.DataBean.ChildBean guestChild = mDataList.getGuest().get(position);

        // INVISIBLE rather than GONE keeps the status column's space, so names stay aligned for
        // substitutes.
        if (hostChild.getIsSubstitute() == 1){
            holder.mTvStatus.setVisibility(View.INVISIBLE);
        }else {
            holder.mTvStatus.setVisibility(View.VISIBLE);
        }

        holder.mTvHostName.setText(hostChild.getPlayerName());
        // The sequence values are passed straight to setText.
        holder.mTvHostNum.setText(hostChild.getSequence());
        holder.mTvGuestName.setText(guestChild.getPlayerName());
        holder.mTvGuestNum.setText(guestChild.getSequence());
        // Position text comes from the home player only.
        holder.mTvStatus.setText(FootballPlayPosition.getPlayPosition(hostChild.getPosition(),holder.mTvStatus));
    }

    @Override
    public int getItemCount() {
        // mDataList and its home list must be non-null by the time the list is laid out.
        return mDataList.getHome().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_host_name)
        TextView mTvHostName;
        @BindView(R.id.tv_host_num)
        TextView mTvHostNum;
        @BindView(R.id.tv_guest_name)
        TextView mTvGuestName;
        @BindView(R.id.tv_guest_num)
        TextView mTvGuestNum;
        @BindView(R.id.tv_status)
        TextView mTvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
