/*
 * Fills betting-rank rows in a load-more recycler list: each row shows a name, an avatar, an
 * avatar frame, a prize or percentage figure, a rank badge and an optional crown. The base class
 * calls createItemView to inflate a row and bindItemView to fill it from its mDataBean list. The
 * tag given to the constructor picks how the sum is formatted. Images load through Glide, with
 * bundled mipmap fallbacks when the avatar or frame is empty.
 */
package com.rennevan.baseball.ui.adapter;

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

public class BaseballBettingRankRvAdapter extends BaseLoadMoreRecyclerAdapter<MatchBetRankModel.DataBean.ListBean, BaseballBettingRankRvAdapter.ViewHolder> {

    /**
     * Only the exact value "right" switches the prize column to a percentage; null or any other
     * tag shows the plain sum.
     */
    private final String mTag;

    public BaseballBettingRankRvAdapter(Context context, List<MatchBetRankModel.DataBean.ListBean> listData, String tag) {
        super(context, listData);
        this.mTag = tag;
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_baseball_betting_rank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected int getItemType(int position) {
        // Every position uses view type 0, so all rows share one layout.
        return 0;
    }

    @Override
    protected void bindItemView(ViewHolder holder, int position) {

        holder.mTvName.setText(mDataBean.get(position).getUsername());

        // A missing avatar still loads the default icon, so a recycled row never keeps the
        // previous user's picture.
        if (StringUtils.isEmpty(mDataBean.get(position).getAvatar())) {
            Glide.with(mContext)
                    .load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal))
                    .apply(GlideUtil.getIconOptions())
                    .into(holder.mIvAvatar);
        } else {
            Glide.with(mContext)
                    .load(mDataBean.get(position).getAvatar())
                    .apply(GlideUtil.getIconOptions())
                    .into(holder.mIvAvatar);
        }

        if (mTag != null && mTag.equals("right")) {
            // The sum is divided by 100 and passed to formatNumPresent, and a percent sign is
            // appended; a sum of 2500 gives 25 before formatting.
            holder.mTvPrize.setText(String.format("%s", StringUtils.formatNumPresent(mDataBean.get(position).getSum() / 100)) + "%");
        } else {
            holder.mTvPrize.setText(StringUtils.doubleRemoveDecimal(mDataBean.get(position).getSum()));
        }

        // Both rank views are hidden first because rows are recycled; the branches below make
        // exactly one of them visible again.
        holder.mIvRank.setVisibility(View.GONE);
        holder.mTvRank.setVisibility(View.GONE);
        // Ranks 1 to 3 get medal images. Any other value, including 0 or a negative one, is shown
        // as text.
        if (mDataBean.get(position).getRank() == 1) {
            holder.mIvRank.setVisibility(View.VISIBLE);
            holder.mIvRank.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ranking_middle_list_icon_one));
        } else if (mDataBean.get(position).getRank() == 2) {
            holder.mIvRank.setVisibility(View.VISIBLE);
            holder.mIvRank.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ranking_middle_list_icon_two));
        } else if (mDataBean.get(position).getRank() == 3) {
            holder.mIvRank.setVisibility(View.VISIBLE);
            holder.mIvRank.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ranking_middle_list_icon_three));
        } else {
            holder.mTvRank.setVisibility(View.VISIBLE);
            holder.mTvRank.setText(String.format("%s", mDataBean.get(position).getRank()));
        }

        // TextUtils.isEmpty treats null and "" alike, so either value falls back to the default
        // frame image.
        if (TextUtils.isEmpty(mDataBean.get(position).getAvatarFrame())) {
            Glide.with(mContext)
                    .load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big))
                    .apply(GlideUtil.getIconFrameOptions())
                    .into(holder.mIvAvatarFrame);
        } else {
            Glide.with(mContext)
                    .load(mDataBean.get(position).getAvatarFrame())
                    .apply(GlideUtil.getIconFrameOptions())
                    .into(holder.mIvAvatarFrame);
        }

        // Visibility is set in both branches so a recycled row does not keep the crown from a user
        // whose identity was 2.
        if (mDataBean.get(position).getUserIdentity() == 2) {
            holder.mIvAvatarCrown.setVisibility(View.VISIBLE);
        } else {
            holder.mIvAvatarCrown.setVisibility(View.GONE);
        }
    }

    /**
     * The annotated fields are filled by the ButterKnife binding for this holder, which looks up
     * the same ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_betting_rank_iv_rank)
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
        ImageView mIvAvatarCrown;  // 头像上面皇冠

        public ViewHolder(View itemView) {
            super(itemView);
            // The fields must be bound here, before bindItemView first reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
