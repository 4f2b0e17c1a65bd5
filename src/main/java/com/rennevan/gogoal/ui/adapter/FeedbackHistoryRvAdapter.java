/*
 * Lists past feedback entries in an adapter built on BaseRvAdapter, which inflates
 * item_feedback_history and gets holders through newViewHolder. Binding fills the current user's
 * name, the entry time, its text and a strip of thumbnails for its images. The reply block appears
 * only when a reply exists. A reply starts clamped to two lines; after layout, isTextView measures
 * whether it overflows, and if so a more button appears that expands it.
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

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.FeedbackHistoryModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FeedbackHistoryRvAdapter extends BaseRvAdapter<FeedbackHistoryRvAdapter.ViewHolder, FeedbackHistoryModel.DataBean> {
    public FeedbackHistoryRvAdapter(Context context, List<FeedbackHistoryModel.DataBean> mData) {
        super(context, mData);
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_feedback_history;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The name is set only when user info exists; with none, a recycled row keeps the name
        // from its previous bind.
        if (UserInfoModel.getUserInfo()!=null){
            holder.mTvName.setText(UserInfoModel.getUserInfo().getData().getUsername());
        }
        final FeedbackHistoryModel.DataBean dataBean = mDataList.get(position);
        // createdAt is scaled from seconds to milliseconds and formatted as day-month-year with
        // 24-hour hours and minutes.
        holder.mTvTime.setText(DateUtil.getTime(dataBean.getCreatedAt() * 1000L,"dd-MM-yyyy HH:mm"));
        holder.mTvQ.setText(dataBean.getContent());
        // Holders are recycled, so the strip is cleared first; without this, thumbnails from
        // earlier entries would pile up.
        holder.mLlPicture.removeAllViews();
        if (dataBean.getImages() != null) {
            for (String url : dataBean.getImages()) {
                ImageView imageView = new ImageView(mContext);
                imageView.setBackgroundResource(R.drawable.shape_6834f1_radius_5dp);
                // Each thumbnail is a 56dp square with a 5dp end margin, both converted to pixels,
                // and its image is loaded with 5dp rounded corners.
                int width = AutoSizeUtils.dp2px(mContext, 56);
                int margin = AutoSizeUtils.dp2px(mContext, 5);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
                params.setMarginEnd(margin);
                holder.mLlPicture.addView(imageView, params);
                GlideUtil.setImageWithTrans(mContext, imageView, url, new RoundedCorners(AutoSizeUtils.dp2px(mContext, 5)));
            }
        }

        //答复不为空，则显示答复布局
        if (StringUtils.isEmpty(dataBean.getFeedBack())) {
            holder.mBtnMore.setVisibility(View.GONE);
            holder.mLayoutAnswer.setVisibility(View.GONE);
        } else {
            holder.mLayoutAnswer.setVisibility(View.VISIBLE);
            // Resetting to two lines on every bind undoes an expansion left over from the row this
            // holder showed before.
            holder.mTvAnswer.setMaxLines(2);
            holder.mTvAnswer.setText(dataBean.getFeedBack());
            // The check is posted because the view's width is known only after layout; measured
            // right away it could read 0.
            holder.mTvAnswer.post(new Runnable() {
                @Override
                public void run() {
                    // The button appears only while the reply is still clamped to two lines and
                    // its text is wider than two lines of content.
                    if (isTextView(holder.mTvAnswer) && holder.mTvAnswer.getMaxLines() == 2) {
                        holder.mBtnMore.setVisibility(View.VISIBLE);
                    } else {
                        holder.mBtnMore.setVisibility(View.GONE);
                    }
                }
            });

            //展开按钮
            holder.mBtnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A cap of 10000 lines lifts the clamp in effect; the maxLines check makes the
                    // tap do nothing once the reply is expanded.
                    if (holder.mTvAnswer.getMaxLines() <= 2) {
                        holder.mTvAnswer.setMaxLines(10000);
                        holder.mTvAnswer.requestLayout();
                        holder.mBtnMore.setVisibility(View.GONE);
                    }
                }
            });
        }

    }

    /**
     * Measures the whole text as one line with the view's paint and compares it with twice the
     * content width; for example, 700px of text in a 320px view with 10px padding on each side
     * exceeds (320 - 20) * 2 = 600, so it returns true.
     */
    private boolean isTextView(TextView tv) {
        //文本长度大于view的长度*行数
        return (tv.getPaint().measureText(tv.getText().toString()) >
                (tv.getWidth() - tv.getPaddingRight() - tv.getPaddingLeft()) * 2);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_feedback_tv_name)
        TextView mTvName;
        @BindView(R.id.item_feedback_tv_time)
        TextView mTvTime;
        @BindView(R.id.item_feedback_tv_q)
        TextView mTvQ;
        @BindView(R.id.item_feedback_layout_answer)
        RelativeLayout mLayoutAnswer;
        @BindView(R.id.item_feedback_h_reply)
        TextView mTvHReply;
        @BindView(R.id.item_feedback_tv_answer)
        TextView mTvAnswer;
        @BindView(R.id.item_feedback_btn_more)
        TextView mBtnMore;
        @BindView(R.id.ll_picture)
        LinearLayout mLlPicture;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
