/*
 * Shows the available payment methods as selectable rows in a RecyclerView. The constructor
 * chooses the initial selection by writing each bean's selector flag: any bean of pay type 5 is
 * selected, and if there is none the first bean is. A row click moves the selection to that row
 * and redraws every row. getSelectorData later reads the flags to report the choice. Each row's
 * extra text shows the gift tip from the recharge info whose payment id matches the row's pay
 * type.
 */
package com.rennevan.gogoal.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.RechargeInfoModel;

import java.util.List;

public class RechargeSwitchRvAdapter extends BaseRvAdapter<RechargeSwitchRvAdapter.ViewHolder, LoginModel.DataBean.PaymentListBean> {

    /**
     * May be null, in which case every row keeps its extra text hidden.
     */
    private final RechargeInfoModel.DataBean mRechargeItemModel;

    public RechargeSwitchRvAdapter(Context context, List<LoginModel.DataBean.PaymentListBean> list, RechargeInfoModel.DataBean rechargeItemModel) {
        super(context, list);
        // For a null or empty list no flag is set, so getSelectorData later returns null.
        if (null != list && !list.isEmpty()) {
            boolean pay = false;
            for (LoginModel.DataBean.PaymentListBean bean : list) {
                bean.setSelector(false);
                // Every bean of type 5 is selected, so several can be selected at once. With pay
                // types [3, 5, 7] only the second is selected; with [3, 7] none matches and the
                // fallback below selects the first.
                if (bean.getPayType() == 5) {
                    bean.setSelector(true);
                    pay = true;
                }
            }
            if (!pay) {
                list.get(0).setSelector(true);
            }
        }
        mRechargeItemModel = rechargeItemModel;
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Returns the first selected bean in list order, or null when no flag is set.
     */
    public LoginModel.DataBean.PaymentListBean getSelectorData() {
        for (LoginModel.DataBean.PaymentListBean bean : mDataList) {
            if (bean.isSelector()) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvName.setText(mDataList.get(position).getName());
        Glide.with(mContext).load(mDataList.get(position).getIcon()).into(holder.mIvIcon);
        // Hidden first because holders are recycled; without this reset, a row with no matching
        // payment info would keep the tip of a row bound earlier.
        holder.mTvExtra.setVisibility(View.GONE);
        if (null != mRechargeItemModel && mRechargeItemModel.getPaymentInfo() != null && !mRechargeItemModel.getPaymentInfo().isEmpty()) {
            for (RechargeInfoModel.DataBean.PaymentInfo dataBean : mRechargeItemModel.getPaymentInfo()) {
                // If several payment infos match the pay type, the tip of the last one is the one
                // shown.
                if (dataBean.getPaymentId() == mDataList.get(position).getPayType()) {
                    holder.mTvExtra.setVisibility(View.VISIBLE);
                    holder.mTvExtra.setText(dataBean.getGiftTip());
                }
            }
        }
        if (mDataList.get(position).isSelector()) {
            holder.itemView.setBackgroundColor(Color.parseColor("#7d43ff"));
            holder.checkBox.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.pop_setting_language_icon_sel));
        } else {
            // Same colour with alpha 00 in #AARRGGBB form, so unselected rows have a fully
            // transparent background.
            holder.itemView.setBackgroundColor(Color.parseColor("#007d43ff"));
            holder.checkBox.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.pop_setting_language_icon_nor));
        }
        // Uses the position captured at bind time. All flags are cleared before one is set so that
        // only this row stays selected, and the full refresh rebinds the previously selected row
        // back to its unselected look.
        holder.itemView.setOnClickListener(view -> {
            for (LoginModel.DataBean.PaymentListBean bean : mDataList) {
                bean.setSelector(false);
            }
            mDataList.get(position).setSelector(true);
            notifyDataSetChanged();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_switch_recharge;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_recharge_sel_tv_name)
        TextView mTvName;
        @BindView(R.id.item_recharge_sel_tv_extra)
        TextView mTvExtra;
        @BindView(R.id.item_recharge_sel_checkbox)
        ImageView checkBox;
        @BindView(R.id.item_recharge_sel_iv_icon)
        ImageView mIvIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
