/*
 * Renders exchange records in a load-more RecyclerView adapter. Each row shows the record time, a
 * colored status, the item picture and name, then one of three detail panels chosen by
 * requireInfo. Copy buttons pass the card number or tracking number to StringUtils.copyCode. The
 * share button posts the whole record on the invite_friends_event LiveEventBus channel for whoever
 * observes it. The presenter given to the constructor goes to the base class together with the
 * data list, which the base class exposes as mDataBean.
 */
package com.rennevan.gogoal.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.ExchangeRecordModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.List;

/**
 * 兑换记录的适配器
 *
 */
public class ExchangeRecordDetailRvAdapter extends BaseLoadMoreRecyclerAdapter<ExchangeRecordModel.DataBean, ExchangeRecordDetailRvAdapter.ViewHolder> {
    public ExchangeRecordDetailRvAdapter(Context context, List<ExchangeRecordModel.DataBean> mData, BasePresenter mPresenter) {
        super(context, mData, mPresenter);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup mContent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_exchange_record_detail, mContent, false);
        return new ViewHolder(view);
    }

    @Override
    protected int getItemType(int position) {
        // All records use the same row layout, so holders are shared across every position.
        return 0;
    }

    @Override
    protected void bindItemView(ViewHolder holder, int position) {
        final ExchangeRecordModel.DataBean dataBean = mDataBean.get(position);
        // The record time is scaled by 1000 before formatting, treating it as seconds; the 1000L
        // literal forces long arithmetic, so 1700000000 becomes 1700000000000 without int
        // overflow.
        holder.tvTime.setText(DateUtil.getTime(dataBean.getTime() * 1000L));
        // Status 0 shows unshipped in color_fff700; 1 shows shipped, and any other value shows
        // completed, both in color_4cff9a. Text and color are both set in every branch, so a
        // recycled row never keeps the previous record's status.
        if (dataBean.getStatus() == 0) {
            holder.tvStatus.setText(ResourceUtils.hcString(R.string.unshipped));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_fff700));
        } else if (dataBean.getStatus() == 1) {
            holder.tvStatus.setText(ResourceUtils.hcString(R.string.shipped));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_4cff9a));
        } else {
            holder.tvStatus.setText(ResourceUtils.hcString(R.string.completed));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_4cff9a));
        }
        GlideUtil.setImageWithCorners(mContext, holder.ivIcon, dataBean.getToItemPic(), 5);
        holder.tvTitle.setText(dataBean.getToItemName());
        //requireInfo：1.流水账号模式 2.实物模式 3.卡票模式 (status: 0.未发货 1.已发货 2.已完成)
        if (dataBean.getRequireInfo() == 1) {
            holder.llCardOne.setVisibility(View.VISIBLE);
            holder.llCardTwo.setVisibility(View.GONE);
            holder.llReality.setVisibility(View.GONE);
            holder.tvPayAccount.setText(dataBean.getThirdAccount());
        } else if (dataBean.getRequireInfo() == 2) {
            holder.llCardOne.setVisibility(View.GONE);
            holder.llCardTwo.setVisibility(View.GONE);
            holder.llReality.setVisibility(View.VISIBLE);
            // The tracking-number row is hidden only while status is 0; name, mobile, address and
            // tracking number are filled for every status.
            if (dataBean.getStatus() == 0) {
                holder.llExpressNo.setVisibility(View.GONE);
            } else {
                holder.llExpressNo.setVisibility(View.VISIBLE);
            }
            holder.tvExpressName.setText(dataBean.getName());
            holder.tvMobile.setText(dataBean.getMobile());
            holder.tvAddress.setText(dataBean.getAddress());
            holder.tvTrackingId.setText(dataBean.getExpressNo());
        } else if (dataBean.getRequireInfo() == 3) {
            holder.llCardOne.setVisibility(View.GONE);
            holder.llCardTwo.setVisibility(View.VISIBLE);
            holder.llReality.setVisibility(View.GONE);
            // Status 0 shows the unshipped sub-panel; any other status shows the shipped one and
            // fills the card number, which is set only in that branch.
            if (dataBean.getStatus() == 0) {
                holder.llCardTwoUnshipped.setVisibility(View.VISIBLE);
                holder.llCardTwoShipped.setVisibility(View.GONE);
            } else {
                holder.llCardTwoUnshipped.setVisibility(View.GONE);
                holder.llCardTwoShipped.setVisibility(View.VISIBLE);
                holder.tvCardNo.setText(String.valueOf(dataBean.getThirdAccount()));
            }
        }
        // Listeners are replaced on every bind and each one closes over the final dataBean, so a
        // tap always acts on the record this holder was bound to last.
        holder.tvCardNoCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the same third-account value that the shipped card panel shows as the
                // card number.
                StringUtils.copyCode(mContext, String.valueOf(dataBean.getThirdAccount()), ResourceUtils.hcString(R.string.code_copy));
            }
        });
        holder.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the tracking number shown in the physical-goods panel.
                StringUtils.copyCode(mContext, dataBean.getExpressNo(), ResourceUtils.hcString(R.string.code_copy));
            }
        });

        /*分享兑换码卡密*/
        holder.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Beyond posting the bound record under the invite_friends_event key, the tap does
                // nothing here; any observer of that key handles the sharing.
                LiveEventBus.get("invite_friends_event").post(dataBean);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_card_icon)
        ImageView ivCardIcon;
        @BindView(R.id.tv_pay_account)
        TextView tvPayAccount;
        @BindView(R.id.ll_card_one)
        LinearLayout llCardOne;
        @BindView(R.id.ll_card_two_unshipped)
        LinearLayout llCardTwoUnshipped;
        @BindView(R.id.tv_card_no)
        TextView tvCardNo;
        @BindView(R.id.tv_card_no_copy)
        TextView tvCardNoCopy;
        @BindView(R.id.ll_card_two_shipped)
        LinearLayout llCardTwoShipped;
        @BindView(R.id.ll_card_two)
        LinearLayout llCardTwo;
        @BindView(R.id.tv_express_name)
        TextView tvExpressName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_tracking_id)
        TextView tvTrackingId;
        @BindView(R.id.tv_copy)
        TextView tvCopy;
        @BindView(R.id.ll_reality)
        LinearLayout llReality;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.ll_express_no)
        LinearLayout llExpressNo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The share label is the same for every row, so it is set once when the holder is
            // created rather than on each bind.
            tvShare.setText(ResourceUtils.hcString(R.string.btn_won_share));
        }
    }
}
