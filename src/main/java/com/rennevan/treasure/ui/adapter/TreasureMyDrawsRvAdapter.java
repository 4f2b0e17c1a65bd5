/*
 * Lists a user's draw purchases, one row per MyBuyBean, in a single item layout. Each row shows
 * the purchase time and the bought numbers, two per line, and the holder sets a fixed header label
 * once.
 */
package com.rennevan.treasure.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.adapter.BaseRvAdapter;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.treasure.model.TreasureDetailModel;

import java.util.List;

/**
 * 宝箱详情我的抽奖记录
 */
public class TreasureMyDrawsRvAdapter extends BaseRvAdapter<TreasureMyDrawsRvAdapter.ViewHolder, TreasureDetailModel.MyBuyBean> {

    public TreasureMyDrawsRvAdapter(Context context, List<TreasureDetailModel.MyBuyBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        TreasureDetailModel.MyBuyBean model = mDataList.get(position);
        // buyTime is treated as seconds; multiplying by 1000L gives milliseconds in long
        // arithmetic, for example 1700 becomes 1700000.
        holder.mTvTime.setText(DateUtil.getTime(model.getBuyTime() * 1000L, "dd.MM.yyy HH:mm:ss"));

        // Numbers are joined two per line: odd indexes append " , " plus the number, and even
        // indexes after 0 start a new line. So [a, b, c, d, e] gives "a , b", "c , d" and "e" on
        // three lines. An empty list leaves the text empty.
        String numbers = "";
        for (int i = 0; i < model.getBuyNoes().size(); i++) {
            String num = model.getBuyNoes().get(i);

            if (i == 0) {
                numbers = String.format("%s", num);
            } else {
                if (i % 2 == 0) {
                    numbers = String.format("%s\n%s", numbers, String.format("%s", num));
                } else {
                    numbers = String.format("%s , %s", numbers, String.format("%s", num));
                }
            }
        }

        holder.mTvNumber.setText(numbers);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_treasure_my_draws;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_treasure_my_draws_tv_time)
        TextView mTvTime;
        @BindView(R.id.item_treasure_my_draws_h_number)
        TextView mHNumber;
        @BindView(R.id.item_treasure_my_draws_tv_numbers)
        TextView mTvNumber;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The header text is the same for every row, so it is set once when the holder is
            // created rather than on each bind.
            mHNumber.setText(ResourceUtils.hcString(R.string.treasure_draws));
        }
    }
}
