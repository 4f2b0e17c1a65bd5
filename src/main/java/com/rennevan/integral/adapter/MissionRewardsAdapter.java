/*
 * Lists the steps of one offer mission with their rewards. onBindViewHolder picks a button label
 * and click action from each step's status. The actions go to MissionDetailPresenter (check or
 * collect by record id) or to IntegralTipsDialog. showStatus hides the button altogether, and an
 * abandoned or lost mission keeps every label but disables the button.
 */
package com.rennevan.integral.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.PrizeType;
import com.rennevan.gogoal.model.MissionDetailModel;
import com.rennevan.integral.constants.MissionItemStatus;
import com.rennevan.integral.constants.MissionStatus;
import com.rennevan.integral.presenter.MissionDetailPresenter;
import com.rennevan.integral.ui.dialog.IntegralTipsDialog;

import java.util.List;

/**
 * The steps of one offer mission with their rewards. Once the user takes part, each step has a
 * button for its state: submit for checking, collect the reward, or why it failed.
 */
public class MissionRewardsAdapter extends RecyclerView.Adapter<MissionRewardsAdapter.ViewHolder> {

    private final Context mContext;
    private final MissionDetailPresenter mPresenter;
    private final List<MissionDetailModel.DataBean.MissionsDTO> mDataList;
    private final String mAppName;
    /**
     * When false the button is hidden but still bound.
     */
    private final boolean mShowStatus;
    /**
     * Steps of an expired or unavailable mission keep their state but take no action.
     */
    private final boolean mMissionOver;

    public MissionRewardsAdapter(Context context, MissionDetailPresenter presenter, List<MissionDetailModel.DataBean.MissionsDTO> dataList,
                                 String appName, boolean showStatus, Integer missionStatus) {
        mContext = context;
        mPresenter = presenter;
        mDataList = dataList;
        mAppName = appName;
        mShowStatus = showStatus;
        // A null mission status counts as not over.
        mMissionOver = missionStatus != null && (missionStatus == MissionStatus.ABANDONED || missionStatus == MissionStatus.LOSS);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mission_reward, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MissionDetailModel.DataBean.MissionsDTO mission = mDataList.get(position);
        holder.mTvName.setText(mission.getName());
        // A step without a prize item shows an empty reward.
        holder.mTvReward.setText(mission.getPrizeItem() == null ? "" : PrizeType.getPrizeStr(mission.getPrizeItem()));
        holder.mBtnCollect.setVisibility(mShowStatus ? View.VISIBLE : View.GONE);
        // Holders are recycled, so the previous step's action is cleared first; otherwise a row
        // reused from a collectable step could still collect.
        holder.mBtnCollect.setOnClickListener(null);
        // A step without a status is taken as WAIT_EXAMINE, and any status not named in the switch
        // gets the default check button.
        int status = mission.getStatus() == null ? MissionItemStatus.WAIT_EXAMINE : mission.getStatus();
        // A missing record id is sent to the presenter as 0.
        int recordId = mission.getRecordId() == null ? 0 : mission.getRecordId();
        int text;
        switch (status) {
            case MissionItemStatus.EXAMINING:
                text = R.string.integral_checking;
                break;
            case MissionItemStatus.WAIT_RECEIVE:
                text = R.string.btn_collect;
                holder.mBtnCollect.setOnClickListener(v -> mPresenter.missionReceive(recordId));
                break;
            case MissionItemStatus.COMPLETED:
                text = R.string.btn_complete;
                break;
            case MissionItemStatus.EXAMINE_FAILED:
                text = R.string.integral_verify_again;
                // The failure dialog's callback asks for the check again with the same record id.
                holder.mBtnCollect.setOnClickListener(v -> IntegralTipsDialog.showExamineFailedDialog1(mContext, () -> mPresenter.missionCheck(recordId)));
                break;
            case MissionItemStatus.MISSION_FAILED:
                text = R.string.integral_failed;
                // A failed mission offers no retry; the dialog only gets the app's name.
                holder.mBtnCollect.setOnClickListener(v -> IntegralTipsDialog.showExamineFailedDialog2(mContext, mAppName));
                break;
            default:
                text = R.string.integral_check;
                holder.mBtnCollect.setOnClickListener(v -> mPresenter.missionCheck(recordId));
                break;
        }
        holder.mBtnCollect.setText(ResourceUtils.hcString(text));
        // A disabled button keeps its label and ignores taps. For example, a COMPLETED step shows
        // its completed text but cannot be pressed, and when the mission is over every step is
        // disabled whatever its status.
        holder.mBtnCollect.setEnabled(!mMissionOver && status != MissionItemStatus.EXAMINING && status != MissionItemStatus.COMPLETED);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list rather than failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;
        final TextView mTvReward;
        final TextView mBtnCollect;

        ViewHolder(View itemView) {
            super(itemView);
            // Views are found once per holder and reused on every bind.
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvReward = itemView.findViewById(R.id.tv_reward);
            mBtnCollect = itemView.findViewById(R.id.btn_collect);
        }
    }
}
