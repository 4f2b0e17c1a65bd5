/*
 * Binds betting-rank entries to rows of a load-more recycler list: the base class supplies the
 * type, creation and binding hooks, and this class inflates one row layout and fills it from the
 * entry at that position. The tag given to the constructor picks the sum format: "right" divides
 * the sum by 100 and appends a percent sign, any other tag passes it to
 * StringUtils.doubleRemoveDecimal. Ranks 1 to 3 get a medal image and other ranks a text number;
 * avatar and frame fall back to local images when their source is empty.
 */
package com.rennevan.basketball.ui.adapter;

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

public class BasketballBettingRankRvAdaper extends BaseLoadMoreRecyclerAdapter<MatchBetRankModel.DataBean.ListBean, BasketballBettingRankRvAdaper.ViewHolder> {
    /**
     * Only compared against "right"; null or any other value selects the plain sum format.
     */
    private final String mTag;

    public BasketballBettingRankRvAdaper(Context context, List<MatchBetRankModel.DataBean.ListBean> mDataBean, String tag) {
        super(context, mDataBean);
        this.mTag = tag;
    }

    @Override
    protected int getItemType(int position) {
        // A single view type serves every position.
        return 0;
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        View mConvertView = LayoutInflater.from(mContext).inflate(R.layout.item_bask_betting_rank, parent, false);
        return new ViewHolder(mConvertView);
    }

    @Override
    protected void bindItemView(ViewHolder holder, int position) {
        holder.mTvName.setText(mDataBean.get(position).getUsername());
        // An empty avatar loads the default user icon, so the image view always gets a new load
        // and a recycled row shows no leftover picture.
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
            // Example: a sum of 1234 becomes 12.34, which is formatted by
            // StringUtils.formatNumPresent before "%" is appended to the result.
            holder.mTvPrize.setText(String.format("%s", StringUtils.formatNumPresent(mDataBean.get(position).getSum() / 100d))+ "%");
        } else
            holder.mTvPrize.setText(StringUtils.doubleRemoveDecimal(mDataBean.get(position).getSum()));

        // Both rank views are hidden first so that a recycled row ends up showing exactly one of
        // them after the branches below.
        holder.mIvRank.setVisibility(View.GONE);
        holder.mTvRank.setVisibility(View.GONE);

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
            // Every rank other than 1, 2 or 3, including 0, falls here; rank 4 shows the text "4".
            holder.mTvRank.setVisibility(View.VISIBLE);
            holder.mTvRank.setText(String.format("%s", mDataBean.get(position).getRank()));
        }

        // TextUtils.isEmpty is true for null or "", and either case loads the default frame image
        // with the frame options.
        if (TextUtils.isEmpty(mDataBean.get(position).getAvatarFrame()))
            Glide.with(mContext)
                    .load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big))
                    .apply(GlideUtil.getIconFrameOptions())
                    .into(holder.mIvAvatarFrame);
        else
            Glide.with(mContext)
                    .load(mDataBean.get(position).getAvatarFrame())
                    .apply(GlideUtil.getIconFrameOptions())
                    .into(holder.mIvAvatarFrame);

        // Only identity value 2 shows the crown; visibility is set in both branches so a recycled
        // row never keeps an earlier row's crown.
        if (mDataBean.get(position).getUserIdentity() == 2)
            holder.mIvAvatarCrown.setVisibility(View.VISIBLE);
        else
            holder.mIvAvatarCrown.setVisibility(View.GONE);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the row view, which is why they
     * are not private.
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
        ImageView mIvAvatarCrown;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
