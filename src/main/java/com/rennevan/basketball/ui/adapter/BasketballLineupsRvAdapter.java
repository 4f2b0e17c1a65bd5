/*
 * Shows home and guest lineups side by side from one lineup model, pairing the players at the same
 * index of each team's list in one row. Each side blanks its texts when its list has no player at
 * that index. A status label shows the home player's position through FootballPlayPosition and is
 * made invisible for substitutes and rows with no home player.
 */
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
        // The row count follows the longer list, so extra rows show an empty side.
        MatchLineupModel.DataBean.ChildBean hostChild = position < mDataList.getHome().size()
                ? mDataList.getHome().get(position) : null;
        // Example: 11 home and 12 guest players give 12 rows; in row 11 only the guest side is
        // filled, the home texts are empty and the status label is invisible.
        MatchLineupModel.DataBean.ChildBean guestChild = position < mDataList.getGuest().size()
                ? mDataList.getGuest().get(position) : null;

        // INVISIBLE rather than GONE keeps the label's space, so the row layout stays the same
        // when it is not shown.
        if (hostChild == null || hostChild.getIsSubstitute() == 1){
            holder.mTvStatus.setVisibility(View.INVISIBLE);
        }else {
            holder.mTvStatus.setVisibility(View.VISIBLE);
        }

        holder.mTvHostName.setText(hostChild != null ? hostChild.getPlayerName() : "");
        holder.mTvHostNum.setText(hostChild != null ? hostChild.getSequence() : "");
        if (guestChild != null) {
            holder.mTvGuestName.setText(guestChild.getPlayerName());
            holder.mTvGuestNum.setText(guestChild.getSequence());
        } else {
            holder.mTvGuestName.setText("");
            holder.mTvGuestNum.setText("");
        }
        // The label view is passed along with the position, and the returned text is set on it;
        // with no home player the text is empty.
        holder.mTvStatus.setText(hostChild != null ? FootballPlayPosition.getPlayPosition(hostChild.getPosition(),holder.mTvStatus) : "");
    }

    @Override
    public int getItemCount() {
        // mDataList and both its lists must be non-null by the time the list is laid out.
        return Math.max(mDataList.getHome().size(), mDataList.getGuest().size());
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
