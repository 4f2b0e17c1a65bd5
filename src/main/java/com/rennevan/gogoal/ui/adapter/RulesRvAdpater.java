/*
 * Renders RulesFragment.RulesModel entries as rows in a RecyclerView, each with an optional
 * number, an optional title and its content text. Visibility is set on every bind because holders
 * are recycled.
 */
package com.rennevan.gogoal.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.fragment.RulesFragment;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.List;

public class RulesRvAdpater extends BaseRvAdapter<RulesRvAdpater.ViewHolder, RulesFragment.RulesModel> {

    public RulesRvAdpater(Context context, List<RulesFragment.RulesModel> list) {
        super(context, list);
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mDataList.get(position).isShowIndex) {
            holder.mTvIndex.setVisibility(View.VISIBLE);
            // Positions are zero-based, so position 0 shows "1.". Rows that hide their number
            // still count, so the visible numbers can skip values.
            holder.mTvIndex.setText(String.format("%s.",position+1));
        } else {
            holder.mTvIndex.setVisibility(View.GONE);
        }
        // Rows with an empty title collapse the title view and take no space for it.
        if (StringUtils.isEmpty(mDataList.get(position).title)) {
            holder.mTvTitle.setVisibility(View.GONE);
        } else {
            holder.mTvTitle.setVisibility(View.VISIBLE);
        }
        // The text is set even when the view is hidden, so a recycled holder never keeps an older
        // title.
        holder.mTvTitle.setText(mDataList.get(position).title);
        holder.mTvContent.setText(mDataList.get(position).content);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_rules;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_rules_tv_index)
        TextView mTvIndex;
        @BindView(R.id.item_rules_tv_title)
        TextView mTvTitle;
        @BindView(R.id.item_rules_tv_msg)
        TextView mTvContent;
        @BindView(R.id.ll_tips)
        LinearLayout llTips;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
