/*
 * Drives a grid of lottery balls in one of two modes fixed at construction. In blue mode at most
 * one ball is selected at a time. In red mode up to six can be selected. Selection lives in each
 * LottoNumberModel's selector flag, so clear, getSelNum, updateData and the click handler all read
 * and write the same shared models. Every click is reported to the optional OnClickItemListener.
 */
package com.rennevan.SuperLotto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.SuperLotto.model.LottoNumberModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.adapter.BaseRvAdapter;

import java.util.List;

public class LottoNumberRvAdapter extends BaseRvAdapter<LottoNumberRvAdapter.ViewHolder, LottoNumberModel> {
    private final boolean mIsBlue;

    public LottoNumberRvAdapter(Context context, List<LottoNumberModel> entities, boolean isBlue) {
        super(context, entities);
        mIsBlue = isBlue;
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void clear() {
        for (LottoNumberModel model : mDataList) {
            model.setSelector(false);
        }
        notifyDataSetChanged();
    }

    public int getSelNum() {
        int index = 0;
        for (LottoNumberModel model : mDataList) {
            if (model.isSelector()) {
                index++;
            }
        }
        return index;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final LottoNumberModel numberModel = mDataList.get(position);
        // White is set first because holders are reused. Only the unselected branches replace it
        // with their own colour, so a selected ball always shows white text.
        holder.mTvNum.setTextColor(Color.WHITE);
        if (mIsBlue) {
            //蓝球
            if (numberModel.isSelector()) {
                holder.mTvNum.setBackgroundResource(R.drawable.shape_lotto_ball_blue_sel);
            } else {
                holder.mTvNum.setTextColor(Color.parseColor("#dbcfcc"));
                holder.mTvNum.setBackgroundResource(R.drawable.shape_lotto_ball_blue_nor);
            }
        } else {
            //红球
            if (numberModel.isSelector()) {
                holder.mTvNum.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
            } else {
                holder.mTvNum.setTextColor(Color.parseColor("#f2542f"));
                holder.mTvNum.setBackgroundResource(R.drawable.shape_lotto_ball_red_nor);
            }
        }
        String number;
        // Numbers under 10 get a leading zero, so 7 shows as "07" while 12 stays "12".
        if (numberModel.getNumber() >= 10) {
            number = String.format("%s", numberModel.getNumber());
        } else {
            number = String.format("0%s", numberModel.getNumber());
        }
        holder.mTvNum.setText(number);

        holder.mTvNum.setOnClickListener(v -> {
            // Tapping a selected ball just deselects it, in either mode.
            if (numberModel.isSelector()) {
                numberModel.setSelector(false);
                notifyItemChanged(position);
            } else {
                // The count is taken before the blue-mode clearing, but only red mode uses it. In
                // blue mode every flag is cleared, then the tapped ball is set and the whole grid
                // is refreshed. In red mode the tap is ignored once six are selected; for example,
                // with six selected a seventh tap changes nothing.
                int selNum = 0;
                for (LottoNumberModel model : mDataList) {
                    if (model.isSelector()) {
                        selNum++;
                    }
                    if (mIsBlue) {
                        model.setSelector(false);
                    }
                }
                if (mIsBlue) {
                    numberModel.setSelector(true);
                    notifyDataSetChanged();
                } else if (selNum < 6) {
                    numberModel.setSelector(true);
                    notifyItemChanged(position);
                }
            }
            // Runs after every tap, including one ignored because six red balls are already
            // selected.
            if (onClickItemListener != null) {
                onClickItemListener.onCLickItem(position);
            }
        });
    }

    /**
     * Copies selection flags by index from the given list, setting each flag in turn. The given
     * list must be no longer than mDataList, and models past its end keep their current flags.
     */
    public void updateData(List<LottoNumberModel> redNumClicks) {
        for (int i = 0; i < redNumClicks.size(); i++) {
            mDataList.get(i).setSelector(false);
            if (redNumClicks.get(i).isSelector()) {
                mDataList.get(i).setSelector(true);
            }
        }
        notifyDataSetChanged();
    }

    private OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        onClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void onCLickItem(int position);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_lotto_num;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_lotto_sel_num_tv)
        TextView mTvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills mTvNum through the generated binding class, which looks up
            // item_lotto_sel_num_tv.
            ButterKnife.bind(this, itemView);
        }
    }
}
