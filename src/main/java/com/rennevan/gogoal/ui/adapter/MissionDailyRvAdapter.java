/*
 * Shows a list of mission rows, each with a reward, a title, a progress bar and one action button,
 * in one of two left-panel styles chosen by mMissionStatus. The constructor may drop rows by click
 * type, depending on VersionCheckModel flags. onBindViewHolder then reads the kept rows, fills the
 * holder bound through ButterKnife, and styles it by the row's status. Button taps go to the
 * OnMissionCompletedListener set through setOnMissionCompletedListener, which the host must
 * register for taps to do anything.
 */
package com.rennevan.gogoal.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MissionDailyModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MissionDailyRvAdapter extends RecyclerView.Adapter<MissionDailyRvAdapter.ViewHolder> {

    /**
     * Values for mMissionStatus: 1 shows the daily left layout and 2 the growup one. Any other
     * value leaves both left layouts as the inflated layout or a recycled row set them.
     */
    public final static int MISSION_DAILY = 1;
    public final static int MISSION_GROWUP = 2;
    private final List<MissionDailyModel.DataBean.DayBean> mDataList;
    /**
     * Public and read on every bind, so a change applies to rows bound after it.
     */
    public int mMissionStatus;
    private final Context mContext;
    private OnMissionCompletedListener listener;

    public MissionDailyRvAdapter(Context context, List<MissionDailyModel.DataBean.DayBean> dataList, int missionStatus) {
        mContext = context;
        mMissionStatus = missionStatus;

        // When either flag is set, the adapter keeps its own filtered list. Otherwise it holds the
        // caller's list itself, so later changes to that list show up here without any filtering.
        if (VersionCheckModel.isAudit() || VersionCheckModel.isForbiddenExchange()){
            mDataList = new ArrayList<>();
            for (MissionDailyModel.DataBean.DayBean bean: dataList){
                // Audit mode takes precedence over forbidden exchange and drops five click types
                // (7, 8, 10, 12, 15). Forbidden exchange alone drops only type 8; for example,
                // rows of types 7, 8 and 3 leave 7 and 3.
                if (VersionCheckModel.isAudit()){
                    if (bean.getClickType() != 8 && bean.getClickType() != 7 &&
                            bean.getClickType() != 15 && bean.getClickType() != 10 && bean.getClickType() != 12){
                        mDataList.add(bean);
                    }
                }else if (!VersionCheckModel.isAudit() && VersionCheckModel.isForbiddenExchange()){
                    if (bean.getClickType() != 8){
                        mDataList.add(bean);
                    }
                }
            }
        }else {
            mDataList = dataList;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mission_daily, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The position indexes mDataList, which after filtering may be shorter than the list that
        // was passed in.
        final MissionDailyModel.DataBean.DayBean bean = mDataList.get(position);

        if (mMissionStatus == MISSION_DAILY){
            holder.mLayoutLeft.setVisibility(View.VISIBLE);
            holder.mLayoutLeftGrowUP.setVisibility(View.GONE);

            GlideUtil.setImage(mContext, holder.mIvIcon, bean.getPrizeItemPic());
            holder.mTvReward.setText(String.format("+%s", bean.getPrizeItemNum()));

            // The line count is known only after layout, so the check runs in a pre-draw callback
            // that removes itself on its first call. A reward that wraps to exactly two lines is
            // shrunk to 9dp, converted to pixels through AutoSizeUtils. Returning false cancels
            // that frame, so the row is drawn again at the new size.
            holder.mTvReward.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    holder.mTvReward.getViewTreeObserver().removeOnPreDrawListener(this);
                    int lineCount = holder.mTvReward.getLineCount();
                    if (lineCount == 2){
                        holder.mTvReward.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 9f));
                    }
                    return false;
                }
            });

        }else if (mMissionStatus == MISSION_GROWUP){
            holder.mLayoutLeft.setVisibility(View.GONE);
            holder.mLayoutLeftGrowUP.setVisibility(View.VISIBLE);

            GlideUtil.setImage(mContext, holder.mIvIconGrowUP, bean.getPrizeItemPic());
            holder.mTvRewardGrowUP.setText(String.format("+%s", bean.getPrizeItemNum()));

            // Applies the same one-shot shrink as the daily reward text, here to the growup
            // reward.
            holder.mTvRewardGrowUP.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    holder.mTvRewardGrowUP.getViewTreeObserver().removeOnPreDrawListener(this);
                    int lineCount = holder.mTvRewardGrowUP.getLineCount();
                    if (lineCount == 2){
                        holder.mTvRewardGrowUP.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 9f));
                    }
                    return false;
                }
            });
        }

        holder.mTvTitle.setText(String.valueOf(bean.getTitle()));

        // The maximum is set before the progress because ProgressBar clamps progress to the
        // current max. For example, target 5 and current 3 fill three fifths of the bar and show
        // "3" and "/5".
        holder.mProgressView.setMax(bean.getTragetValue());
        holder.mProgressView.setProgress(bean.getCurrentValue());
        holder.mTvProgress.setText(String.format("%s", bean.getCurrentValue()));
        holder.mTvMax.setText(String.format("/%s", bean.getTragetValue()));


        // Status picks the button and colours. 0 shows the complete label on a yellow button, 1
        // the collect label on a green one, and any other value the finished label on a black one
        // with the finish progress drawable. Every branch sets both text colours, so a recycled
        // holder keeps none from its last row.
        if (bean.getStatus() == 0){
            holder.mBtn.setBackground(ResourceUtils.hcDrawable(R.mipmap.btn_bg_small_yellow));
            holder.mBtn.setText(ResourceUtils.hcString(R.string.btn_complete));
            //progressBg
            holder.mTvMax.setTextColor(Color.parseColor("#a189fe"));
            holder.mTvProgress.setTextColor(Color.parseColor("#ffea00"));
            holder.mProgressView.setProgressDrawable(ResourceUtils.hcDrawable(R.drawable.mission_item_progress_nor));
        }else if (bean.getStatus() == 1){
            holder.mBtn.setBackground(ResourceUtils.hcDrawable(R.mipmap.btn_bg_big_green));
            holder.mBtn.setText(ResourceUtils.hcString(R.string.btn_collect));
            //progressBg
            holder.mTvProgress.setTextColor(Color.parseColor("#ffea00"));
            holder.mTvMax.setTextColor(Color.parseColor("#ffea00"));
            holder.mProgressView.setProgressDrawable(ResourceUtils.hcDrawable(R.drawable.mission_item_progress_nor));
        }else {
            holder.mBtn.setBackground(ResourceUtils.hcDrawable(R.mipmap.btn_bg_small_black));
            holder.mBtn.setText(ResourceUtils.hcString(R.string.btn_finished));
            //progressBg
            holder.mTvMax.setTextColor(Color.parseColor("#a189fe"));
            holder.mTvProgress.setTextColor(Color.parseColor("#a189fe"));
            holder.mProgressView.setProgressDrawable(ResourceUtils.hcDrawable(R.drawable.mission_item_progress_finish));
        }

        // The listener is read at tap time, so one set after binding still applies. With no
        // listener, even the jump for status 0 is skipped. Rows with any other status ignore taps.
        holder.mBtn.setOnClickListener(v -> {
            if (listener == null){
                return;
            }
            if (bean.getStatus() == 1) {
                listener.completed(bean);
            }else if (bean.getStatus() == 0){
                // finishActivity is called only when the click type is positive, and only after
                // the jump has been started.
                ActivityJumpUtils.jumpOther(mContext, bean.getClickType(), bean.getClickValue());
                if (bean.getClickType() > 0 && listener != null){
                    listener.finishActivity();
                }
            }
        });
    }

    public void setOnMissionCompletedListener(OnMissionCompletedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list from the constructor counts as empty.
        return mDataList != null ? mDataList.size() : 0;
    }

    /**
     * Callbacks from the action button. completed receives the tapped row when its status is 1.
     * finishActivity follows a jump from a status 0 row with a positive click type.
     */
    public interface OnMissionCompletedListener {
        void completed(MissionDailyModel.DataBean.DayBean dayBean);

        void finishActivity();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_mission_daily_btn)
        TextView mBtn;
        @BindView(R.id.item_mission_daily_iv_prize)
        ImageView mIvIcon;
        @BindView(R.id.item_mission_growup_iv_prize)
        ImageView mIvIconGrowUP;
        @BindView(R.id.item_mission_daily_tv_reward)
        TextView mTvReward;
        @BindView(R.id.item_mission_growup_tv_reward)
        TextView mTvRewardGrowUP;
        @BindView(R.id.item_mission_daily_tv_title)
        TextView mTvTitle;
        @BindView(R.id.item_mission_tv_progress)
        TextView mTvProgress;
        @BindView(R.id.item_mission_tv_max)
        TextView mTvMax;
        @BindView(R.id.item_mission_progress_view)
        ProgressBar mProgressView;
        @BindView(R.id.item_mission_daily_layout_left)
        LinearLayout mLayoutLeft;
        @BindView(R.id.item_mission_growup_layout_left)
        RelativeLayout mLayoutLeftGrowUP;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through MissionDailyRvAdapter$ViewHolder_ViewBinding,
            // which assigns them directly, so they must stay non-private.
            ButterKnife.bind(this, itemView);
        }
    }
}
