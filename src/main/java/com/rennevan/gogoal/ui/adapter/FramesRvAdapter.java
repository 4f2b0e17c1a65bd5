/*
 * Feeds a list of avatar frames whose first two rows are fixed: position 0 is an upload tile and
 * position 1 is a built-in default head image, so data item i sits at position i + 2. The
 * constructor picks the starting selection by matching each item's picture against the current
 * user's frame. onBindViewHolder draws each row from mSelectPosition and the item's expiry. A
 * click moves mSelectPosition, reports the position to the listener and redraws the list. Items
 * with expiry 0 show a lock, are drawn unselected and cannot be chosen by a click.
 */
package com.rennevan.gogoal.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.FramesModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.GlideUtil;

import java.util.List;

public class FramesRvAdapter extends BaseRvAdapter<FramesRvAdapter.ViewHolder, FramesModel.DataBean> {
    private OnItemClickListener listener;
    /**
     * Holds an adapter position, not a data index, and 1 means the default head image. Example: if
     * the user's frame is at data index 3, the constructor sets this to 5.
     */
    private int mSelectPosition = 1;
    private FramesModel.DataBean mDataBean;

    public FramesRvAdapter(Context context, List<FramesModel.DataBean> list) {
        super(context, list);
        if (UserInfoModel.getUserInfo() != null) {
            for (int i = 0; i < list.size(); i++) {
                // If several items share the user's frame picture, the last match wins. If there
                // is no user info or no match, the value stays 1.
                if (list.get(i).getItemPic().equals(UserInfoModel.getUserInfo().getData().getAvatarFrame())) {
                    mSelectPosition = i + 2;
                }
            }
        }
    }

    @Override
    protected ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Two fixed rows are always added to the data count, so a null or empty list still shows
        // the upload and default tiles.
        if (mDataList != null) {
            return mDataList.size() + 2;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Reset on every bind because holders are recycled, and the fixed rows never hide the lock
        // themselves.
        holder.ivHeadImageLock.setVisibility(View.GONE);
        if (position == 0) {
            holder.ivUploadImage.setVisibility(View.VISIBLE);
            holder.ivHeadImage.setVisibility(View.GONE);
            holder.llTimeBg.setVisibility(View.GONE);
        } else if (position == 1) {
            holder.ivUploadImage.setVisibility(View.GONE);
            holder.ivHeadImage.setVisibility(View.VISIBLE);
            holder.llTimeBg.setVisibility(View.GONE);
            Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big)).apply(GlideUtil.getIconFrameOptions()).into(holder.ivHeadImage);
            if (mSelectPosition == position) {
                holder.rlSelect.setBackground(mContext.getDrawable(R.drawable.shape_head_image_selected_bg));
            } else {
                holder.rlSelect.setBackground(mContext.getDrawable(R.drawable.shape_avatar_item_bg));
            }

        } else {
            mDataBean = mDataList.get(position - 2);
            holder.ivUploadImage.setVisibility(View.GONE);
            holder.ivHeadImage.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mDataBean.getItemPic()).apply(GlideUtil.getIconFrameOptions()).into(holder.ivHeadImage);

            // An expiry of 0 marks a locked item, which gets the lock icon and no time badge.
            if (mDataBean.getExpireTime() == 0) {
                holder.ivHeadImageLock.setVisibility(View.VISIBLE);
                holder.llTimeBg.setVisibility(View.GONE);
            } else {
                holder.ivHeadImageLock.setVisibility(View.GONE);
                // Values at or above Integer.MAX_VALUE show the permanent text in a smaller size
                // instead of a countdown.
                if (mDataBean.getExpireTime() >= Integer.MAX_VALUE) {
                    holder.tvTime.setText(ResourceUtils.hcString(R.string.avatar_time_forever));
                    holder.tvTime.setTextSize(8);
                } else {
                    // Below 24 the value is shown in hours, and otherwise it is divided into whole
                    // days. Example: 50 gives 50 / 24 = 2 days. The badge image changes at the 6
                    // and 24 thresholds.
                    int countTime = DateUtil.countTime(mDataBean.getExpireTime());
                    if (countTime < 6) {
                        holder.llTimeBg.setBackground(mContext.getResources().getDrawable(R.mipmap.index_my_pop_head_image_middle_msg_1hours));
                        holder.tvTime.setText(countTime + ResourceUtils.hcString(R.string.hours));
                    } else if (countTime < 24) {
                        holder.llTimeBg.setBackground(mContext.getResources().getDrawable(R.mipmap.index_my_pop_head_image_middle_msg_12hours));
                        holder.tvTime.setText(countTime + ResourceUtils.hcString(R.string.hours));
                    } else {
                        holder.llTimeBg.setBackground(mContext.getResources().getDrawable(R.mipmap.index_my_pop_head_image_middle_msg_30days));
                        holder.tvTime.setText((countTime / 24) + ResourceUtils.hcString(R.string.days));
                    }
                    holder.tvTime.setTextSize(11);
                }
                holder.llTimeBg.setVisibility(View.VISIBLE);
            }

            // A matching position alone is not enough, so a locked item picked by the constructor
            // is still drawn unselected.
            if (mSelectPosition == position && mDataBean.getExpireTime() != 0) {
                holder.rlSelect.setBackground(mContext.getDrawable(R.drawable.shape_head_image_selected_bg));
            } else {
                holder.rlSelect.setBackground(mContext.getDrawable(R.drawable.shape_avatar_item_bg));
            }
        }


        holder.rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Clicks do nothing until a listener is set, and a click on the row that is
                    // already selected is ignored.
                    if (mSelectPosition == position) {
                        return;
                    }

                    //非第一张图片和第二张系统默认头像，判断是否过期，过期则不改变选中项
                    if (position != 0 && (position == 1 || (mDataList != null && mDataList.get(position - 2).getExpireTime() != 0))) {
                        mSelectPosition = position;
                    }

                    listener.getPosition(position);
                    // A full refresh makes both the old and the new selected rows redraw their
                    // backgrounds.
                    notifyDataSetChanged();
                }


            }
        });


    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void getPosition(int position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_frams_select;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_upload_image)
        ImageView ivUploadImage;
        @BindView(R.id.iv_head_image)
        ImageView ivHeadImage;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_time_bg)
        LinearLayout llTimeBg;
        @BindView(R.id.rl_select)
        RelativeLayout rlSelect;
        @BindView(R.id.iv_head_image_lock)
        ImageView ivHeadImageLock;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
