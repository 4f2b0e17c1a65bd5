/*
 * Lists choices for how many lines to play, showing a singular or plural label depending on the
 * count. A tap on a row hands that row's count to onClickListener. Subclasses must supply
 * onClickListener, and the base adapter inflates item_lucky_dip_line for each row.
 */
package com.rennevan.SuperLotto.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.adapter.BaseRvAdapter;

import java.util.List;

public abstract class LottoLuckyDipLineRvAdapter extends BaseRvAdapter<LottoLuckyDipLineRvAdapter.ViewHolder, Integer> {

    public LottoLuckyDipLineRvAdapter(Context context, List<Integer> entities) {
        super(context, entities);
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Counts above 1 use the plural format string; 1 or less uses the singular one. The count
        // is substituted into the chosen format.
        if (mDataList.get(position)>1){
            holder.mTv.setText(String.format(ResourceUtils.hcString(R.string.super_lotto_lines), mDataList.get(position)));
        }else {
            holder.mTv.setText(String.format(ResourceUtils.hcString(R.string.super_lotto_line), mDataList.get(position)));
        }
        // Reads the count again when the tap happens rather than at bind time.
        holder.itemView.setOnClickListener(view -> onClickListener(mDataList.get(position)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lucky_dip_line;
    }

    public abstract void onClickListener(int lines);

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTv;

        ViewHolder(View itemView) {
            super(itemView);
            mTv = itemView.findViewById(R.id.popup_lucky_dip_line);
        }
    }


}
