/*
 * Shows the buyers of a treasure round as rows in a paged list, each with an avatar, a frame, an
 * optional crown, a level badge, the name, a buy count whose number is drawn in green, and a time.
 * The base adapter owns the data list mDataBean and the load-more footer. This class supplies row
 * creation and binding, a way to prepend rows, and a taller footer. The constructor chosen decides
 * mType, which picks how the time column is filled.
 */
package com.rennevan.treasure.ui.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.treasure.model.TreasureDetailModel;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TreasureParticipantsRvAdapter extends BaseLoadMoreRecyclerAdapter<TreasureDetailModel.BuyersBean, TreasureParticipantsRvAdapter.ViewHolder> {

    /**
     * When mType equals this, rows show the buyer's date string as given instead of formatting the
     * purchase timestamp; the presenter constructor leaves mType at 0.
     */
    public static final int TYPE_DRAW_RESULTS_PARTICIPANTS = 1;

    private int mType;

    public TreasureParticipantsRvAdapter(Context context, List<TreasureDetailModel.BuyersBean> list, BasePresenter basePresenter) {
        super(context, list, basePresenter);
        setMoreTvColor(Color.BLACK);
    }

    public TreasureParticipantsRvAdapter(Context context, List<TreasureDetailModel.BuyersBean> list, int type) {
        super(context, list);
        setMoreTvColor(Color.BLACK);
        mType = type;
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_treasure_participants, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemView(ViewHolder viewHolder, int position) {
        final TreasureDetailModel.BuyersBean item = mDataBean.get(position);
        GlideUtil.setCircleImage(mContext, viewHolder.mIvAvatar, item.getAvatar());
        // Both branches load into mIvFrame, so a recycled row never keeps the previous buyer's
        // frame; an empty frame value falls back to the bundled default image.
        if (StringUtils.isEmpty(item.getAvatarFrame())) {
            Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big)).apply(GlideUtil.getIconFrameOptions()).into(viewHolder.mIvFrame);
        } else {
            Glide.with(mContext).load(item.getAvatarFrame()).apply(GlideUtil.getIconFrameOptions()).into(viewHolder.mIvFrame);
        }
        // Only a user identity of 2 shows the crown; visibility is set in both branches because
        // holders are reused.
        if (item.getUserIdentity() == 2) {
            viewHolder.mIvCrown.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvCrown.setVisibility(View.GONE);
        }
        GlideUtil.setLevelImage(viewHolder.mIvLevel, item.getLevel());
        viewHolder.mTvName.setText(item.getUsername());
        // The count is formatted once and reused both inside the sentence and as the part to
        // colour, so a count of 3 gives the place string, "3" and the plural orders string joined
        // by spaces, with only "3" in green; a count of 1 picks the singular string.
        String num = String.format("%s", item.getBuyNum());

        // 购买份数
        String token = String.format("%s %s %s", ResourceUtils.hcString(R.string.treasure_place), num, ResourceUtils.hcString(item.getBuyNum() == 1 ? R.string.treasure_order : R.string.treasure_orders));
        StringUtils.setTextOtherColor(viewHolder.mTvNum, token, num, Color.parseColor("#21bd46"));
        if (mType == TYPE_DRAW_RESULTS_PARTICIPANTS) {
            viewHolder.mTvTime.setText(item.getUtcDate());
        } else {
            // Buy time is treated as seconds and multiplied by the long 1000L, so 1700000000
            // becomes 1700000000000 milliseconds without overflowing int.
            viewHolder.mTvTime.setText(DateUtil.getTime(item.getBuyTime() * 1000L));
        }
    }

    @Override
    protected int getItemType(int position) {
        return 0;
    }

    /**
     * If no list exists yet, the given list itself becomes the data, so later additions change the
     * caller's list; a full refresh is used rather than a range insert.
     */
    public void addDataForTop(List<TreasureDetailModel.BuyersBean> list) {
        if (mDataBean == null) {
            mDataBean = list;
        } else {
            mDataBean.addAll(0, list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Enlarge the loading footer
        if (getItemViewType(position) == 100) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            loadMoreViewHolder.mLayout.getLayoutParams().height = AutoSizeUtils.dp2px(mContext, 300);
            loadMoreViewHolder.mLayout.requestLayout();
        }

    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_treasure_participants_iv_avatar)
        ImageView mIvAvatar;
        @BindView(R.id.item_treasure_participants_iv_avatar_frame)
        ImageView mIvFrame;
        @BindView(R.id.item_treasure_participants_iv_avatar_crown)
        ImageView mIvCrown;
        @BindView(R.id.item_treasure_participants_iv_level)
        ImageView mIvLevel;
        @BindView(R.id.item_treasure_participants_tv_name)
        TextView mTvName;
        @BindView(R.id.item_treasure_participants_tv_num)
        TextView mTvNum;
        @BindView(R.id.item_treasure_participants_tv_time)
        TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
