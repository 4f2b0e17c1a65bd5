/*
 * Fills the rows of a ranking list from RankModel entries. Each row shows a medal image for ranks
 * 1 to 3 or the rank number, plus level, name, a score, a prize amount with its picture, avatar,
 * avatar frame, a crown and a country flag. The type string passed in picks the row colours and
 * how the score is shown, and VersionCheckModel's audit flag changes how dollar prizes appear.
 * Images load through Glide, either directly or via GlideUtil.
 */
package com.rennevan.gogoal.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.PrizeType;
import com.rennevan.gogoal.model.RankModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.List;

public class RankTotalWinRvAdapter extends RecyclerView.Adapter<RankTotalWinRvAdapter.ViewHolder> {

    private final List<RankModel.DataBean.ListBean> mDataList;
    private final Context mContext;
    /**
     * Compared with equals on every bind, so a null type throws on the first bind. Only
     * RANK_FRAGMENT_TAG_TOTAL_WIN gets special colours and a whole-number score; every other value
     * shows a percentage.
     */
    private String mType;

    public RankTotalWinRvAdapter(Context context, List<RankModel.DataBean.ListBean> dataList, String type) {
        mContext = context;
        mDataList = dataList;
        mType = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rank_total_win, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RankModel.DataBean.ListBean bean = mDataList.get(position);
        // Styling depends only on the adapter's type and runs before the null check, so even an
        // empty row gets the total-win colours.
        if (mType.equals("RANK_FRAGMENT_TAG_TOTAL_WIN")) {
            holder.container.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_66990da2_radius_5dp));
            holder.mTvWinNum.setTextColor(Color.parseColor("#f082ff"));
            holder.viewTotalBg.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_6a0876_radius_5dp));
        }
        // A null entry leaves the remaining views as the layout or a recycled row left them.
        if (bean == null) {
            return;
        }
        // Ranks 1 to 3 show a medal image and hide the number. Every branch sets both views'
        // visibility, so recycled rows never show both. Rank 7, for example, shows the text "7".
        if (bean.getRank() == 1) {
            holder.mIvRank.setImageResource(R.mipmap.ranking_middle_list_icon_one);
            holder.mIvRank.setVisibility(View.VISIBLE);
            holder.mTvRank.setVisibility(View.GONE);
        } else if (bean.getRank() == 2) {
            holder.mIvRank.setImageResource(R.mipmap.ranking_middle_list_icon_two);
            holder.mIvRank.setVisibility(View.VISIBLE);
            holder.mTvRank.setVisibility(View.GONE);
        } else if (bean.getRank() == 3) {
            holder.mIvRank.setImageResource(R.mipmap.ranking_middle_list_icon_three);
            holder.mIvRank.setVisibility(View.VISIBLE);
            holder.mTvRank.setVisibility(View.GONE);
        } else {
            holder.mTvRank.setText(String.valueOf(bean.getRank()));
            holder.mTvRank.setVisibility(View.VISIBLE);
            holder.mIvRank.setVisibility(View.GONE);
        }
        GlideUtil.setLevelImage(holder.mIvLevel, bean.getLevel());
        holder.mTvName.setText(bean.getUsername());
        if (mType.equals("RANK_FRAGMENT_TAG_TOTAL_WIN")) {
            holder.mTvWinNum.setText(StringUtils.initNumToInt(bean.getSum()));
        } else {
            // Other types treat the sum as hundredths of a percent, and the int cast drops the
            // fraction. For example, a sum of 5678 gives 56.78, shown as "56%".
            holder.mTvWinNum.setText((int) (bean.getSum() / 100.0) + "%");
        }

        // A zero prize amount shows "- -" in every branch. Outside audit mode, dollar prizes show
        // "$" and the formatted amount with the prize picture. In audit mode a coin icon replaces
        // the picture and the amount is multiplied by 7000, so 2 becomes 14000 before formatting.
        if (bean.getPrizeItemId() == PrizeType.Dollar) {
            if (!VersionCheckModel.isAudit()) {
                holder.mTvPrize.setText(bean.getPrizeItemNum() != 0 ? String.format("$%s",
                        StringUtils.formatNumPresent(bean.getPrizeItemNum())) : "- -");
                GlideUtil.setImage(mContext, holder.mIvPrize, bean.getPrizeItemPic());
            } else {
                holder.mIvPrize.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.signin_icon_coin));
                holder.mTvPrize.setText(bean.getPrizeItemNum() != 0 ? String.format("%s",
                        StringUtils.formatDouble(bean.getPrizeItemNum() * 7000.0)) : "- -");
            }
        } else {
            holder.mTvPrize.setText(bean.getPrizeItemNum() != 0 ? StringUtils.formatDouble(bean.getPrizeItemNum()) : "- -");
            GlideUtil.setImage(mContext, holder.mIvPrize, bean.getPrizeItemPic());
        }

        // A missing avatar or frame URL falls back to a bundled image, and both paths for each
        // view apply the same Glide options.
        if (StringUtils.isEmpty(bean.getAvatar())) {
            Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal))
                    .apply(GlideUtil.getIconOptions()).into(holder.mIvAvatar);
        } else {
            Glide.with(mContext).load(bean.getAvatar())
                    .apply(GlideUtil.getIconOptions()).into(holder.mIvAvatar);
        }

        if (TextUtils.isEmpty(bean.getAvatarFrame())) {
            Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big))
                    .apply(GlideUtil.getIconFrameOptions()).into(holder.mIvAvatarFrame);
        } else {
            Glide.with(mContext).load(bean.getAvatarFrame())
                    .apply(GlideUtil.getIconFrameOptions()).into(holder.mIvAvatarFrame);
        }

        // The crown shows only for user identity 2 and is hidden otherwise, so a recycled row
        // never keeps it.
        if (mDataList.get(position).getUserIdentity() == 2) {
            holder.mIvAvatarCrown.setVisibility(View.VISIBLE);
        } else {
            holder.mIvAvatarCrown.setVisibility(View.GONE);
        }

        GlideUtil.setCountryFlag(mContext,holder.mIvCountry,bean.getCountryFlag());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList != null ? mDataList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_rank_total_iv_rank)
        ImageView mIvRank;
        @BindView(R.id.iv_country)
        ImageView mIvCountry;
        @BindView(R.id.item_rank_total_tv_rank)
        TextView mTvRank;
        @BindView(R.id.item_rank_total_iv_avatar)
        ImageView mIvAvatar;
        @BindView(R.id.item_rank_total_iv_avatar_frame)
        ImageView mIvAvatarFrame;
        @BindView(R.id.item_rank_total_avatar_crown)
        ImageView mIvAvatarCrown;
        @BindView(R.id.item_rank_total_tv_name)
        TextView mTvName;
        @BindView(R.id.item_rank_total_tv_prize)
        TextView mTvPrize;
        @BindView(R.id.item_rank_total_tv_win)
        TextView mTvWinNum;
        @BindView(R.id.item_rank_total_iv_prize)
        ImageView mIvPrize;
        @BindView(R.id.item_rank_total_level)
        ImageView mIvLevel;
        @BindView(R.id.container)
        View container;
        @BindView(R.id.view_total_bg)
        View viewTotalBg;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields through RankTotalWinRvAdapter$ViewHolder_ViewBinding,
            // which assigns them directly, so they cannot be private.
            ButterKnife.bind(this, itemView);
        }
    }


}
