/*
 * Lists offer-wall missions for type 1 (the user's own) or type 2 (those on offer). The caller's
 * full list stays in mAllList, while mShowList holds what is bound; setStatus rebuilds mShowList
 * to collapse or expand. For type 1 a one-second timer rebinds every shown row so the time left
 * keeps counting, and cancelCountDownTimer stops it. Tapping a row or its button opens the
 * mission's detail.
 */
package com.rennevan.integral.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.PrizeType;
import com.rennevan.gogoal.model.MissionsModel;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.integral.constants.MissionStatus;
import com.rennevan.integral.ui.activity.MissionDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Missions of the offers wall. Type 1 lists the user's own missions with the time left on each;
 * collapsed (status 1) it shows the first one and those still running, expanded (status 2) all.
 * Type 2 lists the missions on offer with the places left. A row opens the mission's detail.
 */
public class MyMissionAdapter extends RecyclerView.Adapter<MyMissionAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * The caller's list itself, not a copy; setStatus reads it again each time.
     */
    private final List<MissionsModel.DataBean.UserMissionsDTO> mAllList;
    private final List<MissionsModel.DataBean.UserMissionsDTO> mShowList = new ArrayList<>();
    private final int mType;
    private CountDownTimer mCountDownTimer;

    public MyMissionAdapter(Context context, List<MissionsModel.DataBean.UserMissionsDTO> list, int type) {
        mContext = context;
        mAllList = list;
        mType = type;
        // Until setStatus runs, every mission is shown.
        mShowList.addAll(list);
        if (type == 1) {
            // Ticks once per second for 24 hours, rebinding every shown row on each tick, which is
            // what moves the countdown text. It runs until cancelCountDownTimer is called or the
            // 24 hours end.
            mCountDownTimer = new CountDownTimer(24 * 60 * 60 * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    notifyItemRangeChanged(0, mShowList.size());
                }

                @Override
                public void onFinish() {
                }
            }.start();
        }
    }

    public void setStatus(int status) {
        mShowList.clear();
        for (int i = 0; i < mAllList.size(); i++) {
            Integer missionStatus = mAllList.get(i).getStatus();
            // With statuses [COMPLETED, DOING, COMPLETED, null] and status 1, rows 0, 1 and 3
            // stay; with status 2 all four do.
            if (status == 2 || i == 0 || missionStatus == null || missionStatus == MissionStatus.DOING) {
                mShowList.add(mAllList.get(i));
            }
        }
        // The shown list can shrink or grow anywhere, so the whole list is rebound.
        notifyDataSetChanged();
    }

    public void cancelCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            // Nulled so a second call does nothing.
            mCountDownTimer = null;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_mission, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MissionsModel.DataBean.UserMissionsDTO mission = mShowList.get(position);
        GlideUtil.setImage(mContext, holder.mIvIcon, mission.getIcon(), R.mipmap.image_loading_normal_icon);
        holder.mTvName.setText(mission.getName());
        holder.mTvReward.setText(mission.getPrizeItem() == null ? "" : PrizeType.getPrizeStr(mission.getPrizeItem()));
        // Any type other than 2 takes the countdown branch.
        if (mType == 2) {
            holder.mTvStatus.setText(String.format("%s %s", ResourceUtils.hcString(R.string.integral_remain), mission.getSurplusNum()));
        } else {
            // A missing status counts as DOING, so such a row shows its time left.
            int status = mission.getStatus() == null ? MissionStatus.DOING : mission.getStatus();
            // Expire time is in seconds: an expiry one hour ahead gives about 3,600,000 ms left. A
            // missing expire time gives 0, which shows as over time unless the mission is
            // completed.
            long left = mission.getExpireTime() == null ? 0 : mission.getExpireTime() * 1000L - System.currentTimeMillis();
            if (status == MissionStatus.COMPLETED) {
                holder.mTvStatus.setText(ResourceUtils.hcString(R.string.btn_complete));
            } else if (status == MissionStatus.DOING && left > 0) {
                holder.mTvStatus.setText(String.format("%s %s", ResourceUtils.hcString(R.string.integral_time_remaining), DateUtil.countdownTimeForHMS(left)));
            } else {
                holder.mTvStatus.setText(ResourceUtils.hcString(R.string.integral_overtime));
            }
        }
        // The row and its button share one listener, bound again on each bind because holders are
        // recycled.
        View.OnClickListener open = v -> {
            Intent intent = new Intent(mContext, MissionDetailActivity.class);
            intent.putExtra(MissionDetailActivity.ACTION_APP_CONFIG_ID, mission.getAppConfigId());
            mContext.startActivity(intent);
        };
        holder.itemView.setOnClickListener(open);
        holder.mBtnToEarn.setOnClickListener(open);
    }

    @Override
    public int getItemCount() {
        return mShowList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mIvIcon;
        final TextView mTvName;
        final TextView mTvReward;
        final TextView mTvStatus;
        final View mBtnToEarn;

        ViewHolder(View itemView) {
            super(itemView);
            mIvIcon = itemView.findViewById(R.id.iv_icon);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvReward = itemView.findViewById(R.id.tv_reward);
            mTvStatus = itemView.findViewById(R.id.tv_status);
            mBtnToEarn = itemView.findViewById(R.id.btn_to_earn);
        }
    }
}
