/*
 * Shows the user's purchase records as rows of a paged list, each with the round number, product
 * title and image, the number of orders placed, and a result area chosen by the record's status.
 * Tapping a row opens another screen, passing the record's issue id in a Bundle. The base adapter
 * owns mDataBean and paging, while this class supplies row creation and binding.
 */
package com.rennevan.treasure.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.treasure.model.TreasureRecordModel;

import java.util.List;

public class TreasureRecordRvAdapter extends BaseLoadMoreRecyclerAdapter<TreasureRecordModel.DataBean, TreasureRecordRvAdapter.ViewHolder> {

    public TreasureRecordRvAdapter(Context context, List<TreasureRecordModel.DataBean> list, BasePresenter basePresenter) {
        super(context, list, basePresenter);
    }

    @Override
    protected ViewHolder createItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_treasure_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemView(ViewHolder viewHolder, int position) {
        final TreasureRecordModel.DataBean model = mDataBean.get(position);
        // The issue and, below, the buy count are filled into placeholder string resources.
        viewHolder.mTvNo.setText(ResourceUtils.hcString(R.string.previous_rounds_issue, model.getIssue()));
        viewHolder.mTvTitle.setText(model.getTitle());
        viewHolder.mTvDraw.setText(ResourceUtils.hcString(R.string.treasure_orders_placed_num, model.getBuyNum()));
        GlideUtil.setImage(mContext, viewHolder.mIvProduct, model.getGoodsIcon());
        // Statuses 4 and 2 show a badge with its own text and background image and hide the detail
        // text. Every other status, -2 included, hides the badge and shows the record's status
        // text. Each branch sets both views' visibility, so a reused holder never shows both.
        if (model.getStatus() == 4) {
            // 中奖
            viewHolder.mTvStatus.setVisibility(View.VISIBLE);
            viewHolder.mTvStatus.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_won));
            viewHolder.mTvStatus.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_lotto_content_list_icon_won));
            viewHolder.mTvStatusDetail.setVisibility(View.GONE);
        } else if (model.getStatus() == 2) {
            // 未中奖
            viewHolder.mTvStatus.setVisibility(View.VISIBLE);
            viewHolder.mTvStatus.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_lost));
            viewHolder.mTvStatus.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_lotto_content_list_icon_lose));
            viewHolder.mTvStatusDetail.setVisibility(View.GONE);
        } else if(model.getStatus() == -2){
            viewHolder.mTvStatus.setVisibility(View.GONE);
            viewHolder.mTvStatusDetail.setText(model.getStatusText());
            viewHolder.mTvStatusDetail.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mTvStatus.setVisibility(View.GONE);
            viewHolder.mTvStatusDetail.setText(model.getStatusText());
            viewHolder.mTvStatusDetail.setVisibility(View.VISIBLE);
        }
        // The listener captures this row's model and is replaced on every bind, so a reused holder
        // opens the record it currently shows; 36 is passed to ActivityJumpUtils as the
        // destination code.
        viewHolder.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("issueId", model.getIssueId());
            ActivityJumpUtils.jump(mContext, 36, bundle);
        });
    }

    @Override
    protected int getItemType(int position) {
        // All rows share view type 0.
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_record_tv_no)
        TextView mTvNo;
        @BindView(R.id.item_record_tv_status_detail)
        TextView mTvStatusDetail;
        @BindView(R.id.item_record_iv_product)
        ImageView mIvProduct;
        @BindView(R.id.item_record_tv_title)
        TextView mTvTitle;
        @BindView(R.id.item_record_tv_draw_tip)
        TextView mTvDrawTip;
        @BindView(R.id.item_record_tv_draw)
        TextView mTvDraw;
        @BindView(R.id.item_record_btn_view)
        TextView mBtnView;
        @BindView(R.id.item_record_tv_status)
        TextView mTvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These two labels do not depend on the record, so they are set once when the holder
            // is built rather than on every bind.
            mTvDrawTip.setText(ResourceUtils.hcString(R.string.treasure_orders_placed));
            mBtnView.setText(ResourceUtils.hcString(R.string.btn_won_view));
        }
    }
}
