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
 * Each row pairs the home and guest player at the same index. The guest list must be at least as
 * long as the home list.
 */
public class BaseballLineupsRvAdapter extends RecyclerView.Adapter<BaseballLineupsRvAdapter.ViewHolder> {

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
        // The guest list is indexed by the same position, so a shorter guest list throws here.
        MatchLineupModel.DataBean.ChildBean home = mDataList.getHome().get(position);
        MatchLineupModel.DataBean.ChildBean guest = mDataList.getGuest().get(position);
        // Substitutes keep the status view's space (INVISIBLE) so names stay aligned with
        // starters' rows.
        if (home.getIsSubstitute() == 1) {
            holder.mTvStatus.setVisibility(View.INVISIBLE);
        } else {
            holder.mTvStatus.setVisibility(View.VISIBLE);
        }
        holder.mTvHostName.setText(home.getPlayerName());
        holder.mTvHostNum.setText(home.getSequence());
        holder.mTvGuestName.setText(guest.getPlayerName());
        holder.mTvGuestNum.setText(guest.getSequence());
        holder.mTvStatus.setText(FootballPlayPosition.getPlayPosition(home.getPosition(), holder.mTvStatus));
    }

    @Override
    public int getItemCount() {
        // Row count follows the home side only.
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
