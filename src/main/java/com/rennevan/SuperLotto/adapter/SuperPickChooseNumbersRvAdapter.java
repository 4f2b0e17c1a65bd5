/*
 * Shows a row of number balls from LottoNumberModel items, with the selected state kept in each
 * model's selector flag. mTag sets the selection rule. FRAGMENT_TAG_STRAIGHT allows exactly one
 * choice, FRAGMENT_TAG_BOX_3WAY allows up to two, and any other tag allows up to three. Clicks and
 * random change the flags and rebind. Every click then calls the abstract onNumbersChange so a
 * subclass can react.
 */
package com.rennevan.SuperLotto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.SuperLotto.model.LottoNumberModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.adapter.BaseRvAdapter;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.DateUtil;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 超级乐透：复式选号ft，rvAdapter
 */

public abstract class SuperPickChooseNumbersRvAdapter extends BaseRvAdapter<SuperPickChooseNumbersRvAdapter.ViewHolder, LottoNumberModel> {

    /**
     * equals is called on this tag throughout, so it must not be null.
     */
    private final String mTag;

    public SuperPickChooseNumbersRvAdapter(Context context, List<LottoNumberModel> dataList, String tag) {
        super(context, dataList);
        mTag = tag;
    }

    public void clear() {
        for (LottoNumberModel model : mDataList) {
            model.setSelector(false);
        }
        notifyDataSetChanged();
    }

    /**
     * 快速选号
     * <p>
     * 直选：直选全盘 10选1
     * 组选3：3W全盘 10选2
     * 组选6：6W全盘 10选3
     */
    public void random() {
        int[] list;
        // The tag sets how many numbers are drawn: 2 for BOX_3WAY, 3 for BOX_6WAY, and 1 for
        // anything else.
        if (mTag.equals("FRAGMENT_TAG_BOX_3WAY")) {
            list = DateUtil.random(10, 2);
        } else if (mTag.equals("FRAGMENT_TAG_BOX_6WAY")) {
            list = DateUtil.random(10, 3);
        } else {
            list = DateUtil.random(10, 1);
        }

        // Every flag is reset first, so earlier picks do not carry over. Drawn values are treated
        // as 1-based: a value of 4 selects item 3, whose label is 3.
        for (int i = 0; i < mDataList.size(); i++) {
            LottoNumberModel model = mDataList.get(i);
            model.setSelector(false);
            for (int j : list) {
                if ((j - 1) == i) model.setSelector(true);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected SuperPickChooseNumbersRvAdapter.ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LottoNumberModel model = mDataList.get(position);
        if (model.isSelector()) {
            holder.mTvNum.setTextColor(Color.WHITE);
            holder.mTvNum.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_lotto_content_ball_red));
        } else {
            holder.mTvNum.setTextColor(Color.BLACK);
            holder.mTvNum.setBackgroundResource(R.drawable.shape_pick_choose_num_ball_nor);
        }
        // The label is the adapter position, so balls read 0, 1, 2 and so on, whatever the model
        // holds.
        holder.mTvNum.setText(String.format("%s", position));

        holder.mTvNum.setOnClickListener(v -> {
            AppsFlyerEventUtil.eventAppsFlyer(mContext,"Select_manually");
            // Straight mode acts like a radio group. All items are cleared and the tapped one is
            // selected, then a full refresh redraws the item that lost its selection.
            if (mTag.equals("FRAGMENT_TAG_STRAIGHT")) {
                for (LottoNumberModel item : mDataList) {
                    item.setSelector(false);
                }
                model.setSelector(true);
                notifyDataSetChanged();

            } else {
                // Deselecting is always allowed and redraws only this item.
                if (model.isSelector()) {
                    model.setSelector(false);
                    notifyItemChanged(position);

                } else {
                    //判断选中数目
                    int srcCount = 0;
                    // Counts current selections to enforce the cap: 2 for BOX_3WAY, 3 otherwise.
                    // When the cap is reached the tap changes nothing.
                    for (LottoNumberModel item : mDataList) {
                        if (item.isSelector()) srcCount++;
                    }
                    if (mTag.equals("FRAGMENT_TAG_BOX_3WAY")) {
                        if (srcCount < 2) {
                            model.setSelector(true);
                            notifyItemChanged(position);
                        }
                    } else {
                        if (srcCount < 3) {
                            model.setSelector(true);
                            notifyItemChanged(position);
                        }
                    }
                }
            }

            // This runs after every tap, including taps that changed nothing because the cap was
            // reached.
            onNumbersChange();
        });
    }

    /**
     * 选号变动
     */
    public abstract void onNumbersChange();

    @Override
    protected int getLayoutId() {
        return R.layout.item_lotto_selector_num;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_lotto_sel_num_tv)
        TextView mTvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            // The cast requires mTvNum's parent in the item layout to be a LinearLayout. The
            // params object is edited in place to give a right margin of 17dp in straight mode or
            // 28dp otherwise, plus a 12dp top margin.
            LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) mTvNum.getLayoutParams();
            mTvNum.setTypeface(Typeface.DEFAULT_BOLD);
            if (mTag.equals("FRAGMENT_TAG_STRAIGHT")) {
                l.rightMargin = AutoSizeUtils.dp2px(mContext, 17);
            } else {
                l.rightMargin = AutoSizeUtils.dp2px(mContext, 28);
            }
            l.topMargin = AutoSizeUtils.dp2px(mContext, 12);
        }
    }

}
