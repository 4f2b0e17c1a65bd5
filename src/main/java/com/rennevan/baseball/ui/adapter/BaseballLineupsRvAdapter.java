/*
 * Shows a match lineup as a two-column recycler list, home on the left and guest on the right,
 * taken from one DataBean that holds both sides. getItemCount and onBindViewHolder read the home
 * and guest lists from the stored bean on every call, so the adapter holds a reference, not a
 * copy. Only the home side fills the position label, mTvStatus.
 */
package com.rennevan.baseball.ui.adapter;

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
 * Each row pairs the home and guest player at the same index. When one list is longer, the other
 * side of the extra rows is left empty.
 */
public class BaseballLineupsRvAdapter extends RecyclerView.Adapter<BaseballLineupsRvAdapter.ViewHolder> {

    /**
     * getHome and getGuest must both return non-null lists, since size() is called on each.
     */
    private MatchLineupModel.DataBean mDataList;
    private Context mContext;

    public BaseballLineupsRvAdapter(Context context, MatchLineupModel.DataBean dataBean) {
        this.mContext = context;
        this.mDataList = dataBean;
    }

    @Override
    public BaseballLineupsRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bask_lineups, parent, false);
        return new BaseballLineupsRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseballLineupsRvAdapter.ViewHolder holder, int position) {
        // Both lists are indexed by the same position; a side with no player at it stays empty.
        MatchLineupModel.DataBean.ChildBean home = position < mDataList.getHome().size()
                ? mDataList.getHome().get(position) : null;
        MatchLineupModel.DataBean.ChildBean guest = position < mDataList.getGuest().size()
                ? mDataList.getGuest().get(position) : null;
        // INVISIBLE rather than GONE keeps the label's space, so the columns stay aligned for a
        // missing home player or one whose substitute flag is 1.
        if (home == null || home.getIsSubstitute() == 1) {
            holder.mTvStatus.setVisibility(View.INVISIBLE);
        } else {
            holder.mTvStatus.setVisibility(View.VISIBLE);
        }
        if (home != null) {
            holder.mTvHostName.setText(home.getPlayerName());
            holder.mTvHostNum.setText(home.getSequence());
            holder.mTvStatus.setText(FootballPlayPosition.getPlayPosition(home.getPosition(), holder.mTvStatus));
        } else {
            // Blanking all three views is needed because a recycled row would otherwise show the
            // previous player.
            holder.mTvHostName.setText("");
            holder.mTvHostNum.setText("");
            holder.mTvStatus.setText("");
        }
        if (guest != null) {
            holder.mTvGuestName.setText(guest.getPlayerName());
            holder.mTvGuestNum.setText(guest.getSequence());
        } else {
            holder.mTvGuestName.setText("");
            holder.mTvGuestNum.setText("");
        }
    }

    /**
     * For example, 9 home and 11 guest players give 11 rows, and rows 9 and 10 have an empty home
     * side.
     */
    @Override
    public int getItemCount() {
        // Row count follows the longer side.
        return Math.max(mDataList.getHome().size(), mDataList.getGuest().size());
    }

    /**
     * ButterKnife fills these fields from the row's ids when the constructor runs.
     */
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
