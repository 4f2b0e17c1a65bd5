/*
 * Shows one cell per sign-in day in a RecyclerView, with the day, a prize picture, a prize amount
 * and a received mark. Each bind picks one of three looks from two inputs: the item's received
 * flag and mComboDay, the count of days the user has reached. Only cells that are not received and
 * whose day is within mComboDay get a click listener, which reports the adapter position through
 * OnClickListener. Dollar prizes hide their amount for tourist logins. updateData replaces the
 * list and redraws it, while setComboDay only stores the new count.
 */
package com.rennevan.task.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.PrizeType;
import com.rennevan.gogoal.model.TokenModel;
import com.rennevan.gogoal.ui.adapter.BaseRvAdapter;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DailyBonusAdapter extends BaseRvAdapter<DailyBonusAdapter.ViewHolder, TokenModel.DataBean.SignInfoBean.MissionListBean> {

    /**
     * Sign days up to and including this value count as claimable when not yet received.
     */
    private int mComboDay;

    public DailyBonusAdapter(Context context, List<TokenModel.DataBean.SignInfoBean.MissionListBean> DataList, int comboDay) {
        super(context, DataList);

        this.mComboDay = comboDay;
    }


    /**
     * The new list replaces the old reference rather than being copied, so later edits by the
     * caller show up on the next bind.
     */
    public void updateData(List<TokenModel.DataBean.SignInfoBean.MissionListBean> mDataList) {
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Does not trigger a redraw; the new count is used only when cells are bound again, for
     * example after updateData or notifyDataSetChanged.
     */
    public void setComboDay(int mComboDay) {
        this.mComboDay = mComboDay;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.mTvDay.setText(ResourceUtils.hcString(R.string.turntable_daily_bonus_day, mDataList.get(position).getSignDay()));
        // Days of three or more digits get the smaller size, so that they still fit. Day 7 gives
        // "7", which has length 1, and uses 12dp; day 120 has length 3 and uses 10dp.
        if (String.valueOf(mDataList.get(position).getSignDay()).length() > 2) {
            holder.mTvDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 10));
        } else {
            holder.mTvDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 12));
        }
        GlideUtil.setImage(mContext, holder.mIvBonus, mDataList.get(position).getGiftItemPic());

        if (mDataList.get(position).getGiftItemId() == PrizeType.Dollar) {
            // The preference defaults to true, so "--" is shown until the flag is stored as false.
            if (BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", true)) {
                holder.mTvBonus.setText(String.format("%s", "--"));
            } else {
                // The stored number is treated as hundredths: a gift number of 250 becomes 2.5
                // before formatNumPresent formats it and "+$" is put in front.
                holder.mTvBonus.setText(String.format("+$%s", StringUtils.formatNumPresent(mDataList.get(position).getGiftItemNum() / 100.0)));
            }
        } else {
            holder.mTvBonus.setText(String.format("+%s", StringUtils.initNum(mDataList.get(position).getGiftItemNum())));
        }

        // A received value of exactly 1 marks the day as taken. That look dims the prize to half
        // opacity and shows the received mark.
        if (mDataList.get(position).getReceived() == 1) {
            holder.mLayoutDaily.setBackground(ResourceUtils.hcDrawable(R.mipmap.daily_box_bg_1));
            holder.mTvDay.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_daily_day_bg_1));
            holder.mTvDay.setTextColor(Color.parseColor("#ae9bff"));
            holder.mTvBonus.setTextColor(Color.parseColor("#b4a3ff"));
            holder.mIvBonus.setAlpha(0.5f);
            holder.mIvReceived.setVisibility(View.VISIBLE);
            // Holders are reused across rows, so a listener left over from an earlier claimable
            // row has to be removed here.
            holder.itemView.setOnClickListener(null);
        } else {
            // With mComboDay 3, an unreceived day 3 is claimable and day 4 is not.
            if (mDataList.get(position).getSignDay() <= mComboDay) {
                //可领取
                holder.mLayoutDaily.setBackground(ResourceUtils.hcDrawable(R.mipmap.daily_box_bg_2));
                holder.mTvDay.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_daily_day_bg_2));
                holder.mTvDay.setTextColor(Color.WHITE);
                holder.mTvBonus.setTextColor(Color.WHITE);
                holder.mIvBonus.setAlpha(1f);
                holder.mIvReceived.setVisibility(View.GONE);
                // The position captured here is the one at bind time; it stays valid because the
                // list is only changed through updateData, which rebinds every cell.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks are ignored until a listener has been set.
                        if (onClickListener != null)
                            onClickListener.onClickOk(position);
                    }
                });
            } else {
                //不可领取
                holder.mLayoutDaily.setBackground(ResourceUtils.hcDrawable(R.mipmap.daily_box_bg_3));
                holder.mTvDay.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_daily_day_bg_3));
                holder.mTvDay.setTextColor(Color.WHITE);
                holder.mTvBonus.setTextColor(Color.WHITE);
                holder.mIvBonus.setAlpha(1f);
                holder.mIvReceived.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
            }
        }
    }

    /**
     * Receives the position of a claimable cell that was tapped; it may be null.
     */
    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickOk(int position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_daily_bonus;
    }


    /**
     * ButterKnife.bind fills the annotated fields from the item view when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_daily_day)
        TextView mTvDay;

        @BindView(R.id.item_iv_daily_bonus)
        ImageView mIvBonus;

        @BindView(R.id.item_tv_daily_bonus)
        TextView mTvBonus;

        @BindView(R.id.item_iv_daily_received)
        ImageView mIvReceived;

        @BindView(R.id.item_layout_daily)
        RelativeLayout mLayoutDaily;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
