/*
 * Binds a list of withdrawal records into rows showing the amount, a status text, the creation
 * time and an optional underlined action link. bindItemView picks the text, colour and link for
 * each record from its status code and its type. The row's click handler re-checks the same fields
 * and calls one of the two abstract callbacks, so a subclass supplies what the actions do. Only
 * one item type is used, and each ViewHolder finds its views once.
 */
package com.rennevan.userinfo.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.userinfo.model.WithdrawRequestListModel;

import java.util.List;

/**
 * 描述：提现记录适配器
 */
public abstract class WithdrawRecordRvAdapter extends BaseLoadMoreRecyclerAdapter<WithdrawRequestListModel.DataBean, WithdrawRecordRvAdapter.ViewHolder> {

    public WithdrawRecordRvAdapter(Context context, List<WithdrawRequestListModel.DataBean> beans) {
        super(context, beans);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int type) {
        View contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_withdraw_record, parent, false);
        return new ViewHolder(contentView);
    }

    @Override
    protected void bindItemView(ViewHolder holder, int position) {
        final WithdrawRequestListModel.DataBean bean = mDataBean.get(position);

        // Reset the link to hidden before the switch, because a recycled holder may still show it
        // from an earlier record and the branches only ever make it visible.
        holder.mBtnViewProgress.setVisibility(View.GONE);

        // The listener sits on the surrounding layout and reads the record itself. Type 3 reacts
        // only at status 3, and other types react only when queued (queue number above 0) with
        // status 0, 1, 2 or 6. Any other tap does nothing.
        holder.mLayoutViewProgress.setOnClickListener(v -> {
            if (bean.getType() == 3) {
                if (bean.getStatus() == 3) {
                    onClickCheckVoucher(bean);
                }
            } else {
                if (bean.getQueueNumber() > 0 && (0 == bean.getStatus() ||
                        1 == bean.getStatus() || 2 == bean.getStatus() || 6 == bean.getStatus())) {
                    onClickViewProgress(bean.getId(), bean.getStatus());
                }
            }
        });

        // Stays empty for a status outside 0 to 8, so such a row shows an empty result text, or
        // only the coupon suffix for type 3.
        String tips = "";
        switch (bean.getStatus()) {
            case 0:
            case 1:
            case 2:
                tips = ResourceUtils.hcString(R.string.withdraw_status_1);
                // The amount is prefixed with a dollar sign, so a formatted amount "12.5" is shown
                // as "$12.5".
                holder.mTvAward.setText(String.format("$%s", StringUtils.formatNumPresent(bean.getAmount())));
                holder.mTvAward.setTextColor(Color.parseColor("#4cff9a"));
                holder.mTvBackTips.setVisibility(View.GONE);
                //非类型3且在排队中时显示查看进度
                if (bean.getType() != 3) {
                    // The progress link is shown only while the queue number is positive, matching
                    // the click handler's condition.
                    if (bean.getQueueNumber() > 0) {
                        holder.mBtnViewProgress.setVisibility(View.VISIBLE);
                        StringUtils.setUnderline(holder.mBtnViewProgress, ResourceUtils.hcString(R.string.withdraw_progress_view));
                    }
                }
                break;
            case 3:
                tips = ResourceUtils.hcString(R.string.withdraw_status_2);
                holder.mTvBackTips.setVisibility(View.GONE);
                holder.mTvAward.setText(String.format("$%s", StringUtils.formatNumPresent(bean.getAmount())));
                holder.mTvAward.setTextColor(Color.parseColor("#4cff9a"));
                //类型3显示查看提款码
                if (bean.getType() == 3) {
                    // For type 3 at status 3 the same link view is reused with a different label,
                    // and the click handler sends it to onClickCheckVoucher.
                    holder.mBtnViewProgress.setVisibility(View.VISIBLE);
                    StringUtils.setUnderline(holder.mBtnViewProgress, ResourceUtils.hcString(R.string.withdraw_voucher_check));
                }
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // Status 5 gets its own tip, while 4, 6, 7 and 8 share one. All five show the
                // amount in red and reveal the back tips line.
                tips = bean.getStatus() == 5 ? ResourceUtils.hcString(R.string.withdraw_canceled_withdrawal_tips) : ResourceUtils.hcString(R.string.withdraw_status_3);
                holder.mTvAward.setText(String.format("$%s", StringUtils.formatNumPresent(bean.getAmount())));
                holder.mTvAward.setTextColor(Color.parseColor("#eb1e30"));
                holder.mTvBackTips.setVisibility(View.VISIBLE);
                break;
        }
        // Type 3 adds a dash and the coupon label to whichever tip was chosen, for example "A"
        // becomes "A-B".
        if (bean.getType() == 3) {
            tips = String.format("%s-%s", tips, ResourceUtils.hcString(R.string.withdraw_coupon));
        }

        holder.mTvResult.setText(tips);
        // createdAt is in seconds and is scaled to milliseconds. The long literal keeps the
        // product in long arithmetic: an int seconds value like 1700000000 times 1000 would
        // overflow int.
        holder.mTvTime.setText(DateUtil.getTime(bean.getCreatedAt() * 1000L, "MM-dd-yyyy HH:mm:ss"));
    }

    @Override
    protected int getItemType(int postion) {
        // Every row uses the same layout, so createItemView ignores its type argument.
        return 0;
    }

    /**
     * Caches the row's views so bindItemView does no lookups on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvResult;
        TextView mTvTime;
        TextView mTvAward;
        TextView mBtnViewProgress;
        LinearLayout mLayoutViewProgress;
        TextView mTvBackTips;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mTvResult = itemView.findViewById(R.id.item_withdraw_tv_result);
            this.mTvTime = itemView.findViewById(R.id.item_withdraw_tv_time);
            this.mTvAward = itemView.findViewById(R.id.item_withdraw_tv_award);
            this.mBtnViewProgress = itemView.findViewById(R.id.item_withdraw_tv_view_progress);
            this.mLayoutViewProgress = itemView.findViewById(R.id.item_withdraw_layout_view_progress);
            this.mTvBackTips = itemView.findViewById(R.id.item_withdraw_failed_tips);
            // The failure tip text never varies by record, so it is set once per holder;
            // bindItemView only toggles its visibility.
            this.mTvBackTips.setText(ResourceUtils.hcString(R.string.withdraw_item_failed_tips));
        }
    }

    //预览提款码
    public abstract void onClickCheckVoucher(WithdrawRequestListModel.DataBean mDataBean);

    //查看提款进度
    public abstract void onClickViewProgress(int id, int status);

}
