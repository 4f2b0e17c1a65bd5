/*
 * Shows one leaderboard of bettors in a load-more RecyclerView. Each row shows the user's name and
 * avatar, a prize value, a rank drawn as an image or a number, an avatar frame and an optional
 * crown. The leaderboard type given at construction decides how the prize is shown. bindItemView
 * sets every view on each bind, in both branches, so a recycled row never keeps values from an
 * earlier item.
 */
package com.rennevan.scoreGame.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MatchBetRankModel;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.List;

/**
 * 投注页 投注榜
 */
public class BettingRankRvAdaper extends BaseLoadMoreRecyclerAdapter<MatchBetRankModel.DataBean.ListBean, BettingRankRvAdaper.ViewHolder> {

    /**
     * Leaderboard type; only the value "right" changes the output, and null is treated like any
     * other type.
     */
    private final String mTag;

    public BettingRankRvAdaper(Context context, List<MatchBetRankModel.DataBean.ListBean> dataBeans, String leaderboardType) {
        super(context, dataBeans);
        mTag = leaderboardType;
    }

    /**
     * Row holder whose annotated fields ButterKnife fills through the generated binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_betting_rank_iv_rank)//排名图片
                ImageView mIvRank;

        @BindView(R.id.item_betting_rank_tv_rank)
        TextView mTvRank;
        @BindView(R.id.item_betting_rank_iv_avatar)
        ImageView mIvAvatar;
        @BindView(R.id.item_betting_rank_tv_name)
        TextView mTvName;
        @BindView(R.id.item_betting_rank_tv_prize)
        TextView mTvPrize;

        @BindView(R.id.item_betting_rank_iv_avatar_frame)
        ImageView mIvAvatarFrame;
        @BindView(R.id.item_betting_rank_iv_avatar_crown)
        ImageView mIvAvatarCrown;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Inflates with attachToRoot false, so RecyclerView can attach the row itself.
     */
    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_betting_rank, parent, false);
        return new ViewHolder(view);
    }

    /**
     * All rows share one view type.
     */
    @Override
    protected int getItemType(int position) {
        return 0;
    }

    /**
     * Reads the item at position several times; the list must not change while a row is being
     * bound.
     */
    @Override
    protected void bindItemView(ViewHolder holder, int position) {

        // 设置用户名
        holder.mTvName.setText(mDataBean.get(position).getUsername());

        // 设置头像
        if (StringUtils.isEmpty(mDataBean.get(position).getAvatar())) {
            // An empty avatar string loads a default icon through Glide, so the old image of a
            // recycled row is replaced.
            Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal))
                    .apply(GlideUtil.getIconOptions())
                    .into(holder.mIvAvatar);
        } else {
            Glide.with(mContext).load(mDataBean.get(position).getAvatar())
                    .apply(GlideUtil.getIconOptions())
                    .into(holder.mIvAvatar);
        }

        // "right" 榜显示百分比
        if (mTag != null && mTag.equals("right")) {
            // For the "right" board the sum is divided by 100 before formatting and "%" is
            // appended, so a sum of 1234 is passed on as 12.34.
            holder.mTvPrize.setText(
                    String.format("%s", StringUtils.formatNumPresent(mDataBean.get(position).getSum() / 100.0)) + "%"
            );
        } else {
            // Other boards show the raw sum through doubleRemoveDecimal.
            holder.mTvPrize.setText(StringUtils.doubleRemoveDecimal(mDataBean.get(position).getSum()));
        }

        // 设置rank
        holder.mIvRank.setVisibility(View.GONE);
        // Both rank views are hidden first, and only the one needed for this rank is shown again.
        holder.mTvRank.setVisibility(View.GONE);
        // Ranks 1 to 3 use medal images; any other value, including 0 or a negative value, falls
        // through to the text branch.
        if (mDataBean.get(position).getRank() == 1) {
            // 第一名
            holder.mIvRank.setVisibility(View.VISIBLE);
            holder.mIvRank.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ranking_middle_list_icon_one));
        } else if (mDataBean.get(position).getRank() == 2) {
            // 第二名
            holder.mIvRank.setVisibility(View.VISIBLE);
            holder.mIvRank.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ranking_middle_list_icon_two));
        } else if (mDataBean.get(position).getRank() == 3) {
            // 第三名
            holder.mIvRank.setVisibility(View.VISIBLE);
            holder.mIvRank.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ranking_middle_list_icon_three));
        } else {
            // For rank 4, for example, the text view shows "4" and the image stays hidden.
            holder.mTvRank.setVisibility(View.VISIBLE);
            holder.mTvRank.setText(String.format("%s", mDataBean.get(position).getRank()));
        }

        // 设置头像框
        if (TextUtils.isEmpty(mDataBean.get(position).getAvatarFrame())) {
            // An empty or null frame string loads the default frame drawable instead.
            Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big))
                    .apply(GlideUtil.getIconFrameOptions())
                    .into(holder.mIvAvatarFrame);
        } else {
            Glide.with(mContext).load(mDataBean.get(position).getAvatarFrame())
                    .apply(GlideUtil.getIconFrameOptions())
                    .into(holder.mIvAvatarFrame);
        }

        // 设置皇冠
        if (mDataBean.get(position).getUserIdentity() == 2) {
            // The crown is shown only for user identity 2, and it is hidden for every other value.
            holder.mIvAvatarCrown.setVisibility(View.VISIBLE);
        } else {
            holder.mIvAvatarCrown.setVisibility(View.GONE);
        }
    }
}
