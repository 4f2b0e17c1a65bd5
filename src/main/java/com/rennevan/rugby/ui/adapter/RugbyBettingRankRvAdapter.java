/*
 * Fills rows of a paged ranking list with one user's rank, avatar, avatar frame, crown and prize
 * figure. The data comes from mDataBean, which the BaseLoadMoreRecyclerAdapter superclass holds.
 * The base class calls createItemView to inflate a row and bindItemView to fill it, and the nested
 * ViewHolder binds its views with ButterKnife. A tag given at construction chooses whether the
 * prize figure is shown as a percentage or as a plain number.
 */
package com.rennevan.rugby.ui.adapter;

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

public class RugbyBettingRankRvAdapter extends BaseLoadMoreRecyclerAdapter<MatchBetRankModel.DataBean.ListBean, RugbyBettingRankRvAdapter.ViewHolder> {

    /**
     * Display mode for the prize column. Only the exact value "right" selects the percentage form;
     * null or any other value selects the plain-number form.
     */
    private final String mTag;

    public RugbyBettingRankRvAdapter(Context context, List<MatchBetRankModel.DataBean.ListBean> data, String tag) {
        super(context, data);
        this.mTag = tag;
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_bask_betting_rank, parent, false);
        return new ViewHolder(v);
    }

    @Override
    protected void bindItemView(ViewHolder holder, int position) {

        holder.mTvName.setText(mDataBean.get(position).getUsername());

        // An empty avatar URL loads the default user icon, so the image view always gets a new
        // load and does not keep the picture from the row's previous binding.
        if (StringUtils.isEmpty(mDataBean.get(position).getAvatar())) {
            Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal))
                    .apply(GlideUtil.getIconOptions())
                    .into(holder.mIvAvatar);
        } else {
            Glide.with(mContext).load(mDataBean.get(position).getAvatar())
                    .apply(GlideUtil.getIconOptions())
                    .into(holder.mIvAvatar);
        }

        if (mTag != null && mTag.equals("right")) {
            // Sum is treated as hundredths: a sum of 4567 becomes 45.67, is formatted by
            // formatNumPresent, and then gets a % sign appended.
            holder.mTvPrize.setText(String.format("%s", StringUtils.formatNumPresent(mDataBean.get(position).getSum() / 100.0))+"%");
        } else {
            holder.mTvPrize.setText(StringUtils.doubleRemoveDecimal(mDataBean.get(position).getSum()));
        }

        // Both rank views are hidden first because holders are recycled. The branch below then
        // makes exactly one of them visible.
        holder.mIvRank.setVisibility(View.GONE);
        holder.mTvRank.setVisibility(View.GONE);

        // Ranks 1 to 3 show a medal image. Any other rank, including 0 or a negative value, shows
        // its number as text; for example, rank 12 shows "12".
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

        // Same fallback as the avatar: an empty or null frame URL loads the default frame image
        // with the frame display options.
        if (TextUtils.isEmpty(mDataBean.get(position).getAvatarFrame())) {
            Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big))
                    .apply(GlideUtil.getIconFrameOptions())
                    .into(holder.mIvAvatarFrame);
        } else {
            Glide.with(mContext).load(mDataBean.get(position).getAvatarFrame())
                    .apply(GlideUtil.getIconFrameOptions())
                    .into(holder.mIvAvatarFrame);
        }

        // Only a user identity of 2 shows the crown overlay. It is hidden in every other case, so
        // a recycled row does not keep it.
        if (mDataBean.get(position).getUserIdentity() == 2) {
            holder.mIvAvatarCrown.setVisibility(View.VISIBLE);
        } else {
            holder.mIvAvatarCrown.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getItemType(int position) {
        // Every row uses the same view type, so the viewType passed to createItemView is ignored.
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_betting_rank_tv_name)
        TextView mTvName;
        @BindView(R.id.item_betting_rank_tv_prize)
        TextView mTvPrize;
        @BindView(R.id.item_betting_rank_iv_avatar)
        ImageView mIvAvatar;
        @BindView(R.id.item_betting_rank_iv_avatar_frame)
        ImageView mIvAvatarFrame;
        @BindView(R.id.item_betting_rank_iv_avatar_crown)
        ImageView mIvAvatarCrown;
        @BindView(R.id.item_betting_rank_iv_rank)
        ImageView mIvRank;
        @BindView(R.id.item_betting_rank_tv_rank)
        TextView mTvRank;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
