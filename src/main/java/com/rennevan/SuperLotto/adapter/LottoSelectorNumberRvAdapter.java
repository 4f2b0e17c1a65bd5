/*
 * Shows a row of red or blue number balls from the model list held by BaseRvAdapter, where a
 * number of 0 marks an empty slot. updateNum fills the slots of one colour from a picker's
 * selected models, clear empties every slot, and getSelectNumber reads the filled numbers back as
 * comma-joined strings; each change ends in notifyDataSetChanged so the balls redraw.
 */
package com.rennevan.SuperLotto.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.SuperLotto.model.LottoNumberModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.adapter.BaseRvAdapter;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.Iterator;
import java.util.List;

public class LottoSelectorNumberRvAdapter extends BaseRvAdapter<LottoSelectorNumberRvAdapter.ViewHolder, LottoNumberModel> {

    public LottoSelectorNumberRvAdapter(Context context, List<LottoNumberModel> dataList) {
        super(context, dataList);
    }

    @Override
    protected LottoSelectorNumberRvAdapter.ViewHolder newViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(LottoSelectorNumberRvAdapter.ViewHolder holder, int position) {
        LottoNumberModel model = mDataList.get(position);
        if (model.isBlue())
            holder.mTvNum.setBackgroundResource(R.mipmap.super_lotto_content_ball_blue);
        else
            holder.mTvNum.setBackgroundResource(R.mipmap.super_lotto_content_ball_red);
        // Filled slots are opaque with a two-digit label, e.g. 7 becomes "07" and 12 stays "12";
        // empty slots (0 or less) are dimmed to alpha 155 with no text. mutate() keeps the alpha
        // change from reaching other views that share the same ball drawable.
        String num = "";
        if (model.getNumber() > 0) {
            holder.mTvNum.getBackground().mutate().setAlpha(255);
            num = model.getNumber() > 9 ? String.format("%s", model.getNumber()) : String.format("0%s", model.getNumber());
        } else
            holder.mTvNum.getBackground().mutate().setAlpha(155);
        holder.mTvNum.setText(num);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_lotto_sel_num_tv)
        TextView mTvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lotto_selector_num;
    }

    /**
     * Returns {red, blue}, each a comma-joined list of two-digit numbers in list order with empty
     * slots skipped; e.g. reds 3 and 15 with blue 7 give {"03,15", "07"}. A colour with no filled
     * slot gives an empty string.
     */
    public String[] getSelectNumber() {
        String[] num = new String[2];
        String numberS = "";
        String blueS = "";

        for (LottoNumberModel model : mDataList) {
            if (model.getNumber() > 0) {
                String number = model.getNumber() < 10 ? String.format("0%s", model.getNumber()) : String.format("%s", model.getNumber());
                if (model.isBlue()) {
                    if (StringUtils.isEmpty(blueS))
                        blueS = String.format("%s", number);
                    else
                        blueS = String.format("%s,%s", blueS, number);
                } else {
                    if (StringUtils.isEmpty(numberS))
                        numberS = String.format("%s", number);
                    else
                        numberS = String.format("%s,%s", numberS, number);
                }
            }
        }
        num[0] = numberS;
        num[1] = blueS;
        return num;
    }

    public void clear() {
        for (LottoNumberModel model : mDataList)
            model.setNumber(0);
        notifyDataSetChanged();
    }

    /**
     * Every slot of the chosen colour is zeroed first; the other colour keeps its numbers.
     */
    public void updateNum(List<LottoNumberModel> list, boolean isBlue) {
        for (LottoNumberModel model : mDataList) {
            if ((isBlue && model.isBlue()) || (!isBlue && !model.isBlue()))
                model.setNumber(0);
        }
        // Selected models fill mDataList from index 0, and index moves only after a copy. Filling
        // stops once index reaches the end or lands on a blue slot, so red slots have to come
        // before blue ones; selections beyond that are dropped.
        if (!isBlue) {
            int index = 0;
            for (LottoNumberModel model : list) {
                if (model.isSelector() && index < mDataList.size() && !mDataList.get(index).isBlue()) {
                    mDataList.get(index).setNumber(model.getNumber());
                    index++;
                }
            }
        } else {
            // Each selected model's number is written to every blue slot, so with several selected
            // the last one in list order remains.
            for (LottoNumberModel model : list) {
                if (model.isSelector()) {
                    for (LottoNumberModel dataModel : mDataList) {
                        if (dataModel.isBlue()) {
                            dataModel.setNumber(model.getNumber());
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }
}
