/*
 * Lists bet lines, each a List<Integer> drawn as 2 balls for FRAGMENT_TAG_BOX_3WAY or 3 balls
 * otherwise, with empty slots shown faded. updateData, clear, random and each row's clear button
 * change the lists and rebind. onItemNoSelNum highlights one row and removes the highlight after
 * three seconds using an RxJava timer. Tapping a row's balls starts SuperPickChooseNumbersActivity
 * with the whole list, the type and a starting position.
 */
package com.rennevan.SuperLotto.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.SuperLotto.activity.SuperPickChooseNumbersActivity;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.adapter.BaseRvAdapter;
import com.rennevan.gogoal.utils.DateUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 超级乐透：顺序彩多行，rvAdapter
 */

public class SuperPickLinesRvAdapter extends BaseRvAdapter<SuperPickLinesRvAdapter.ViewHolder, List<Integer>> {

    private final String mType;

    public SuperPickLinesRvAdapter(Context context, List<List<Integer>> dataList, String type) {
        super(context, dataList);
        mType = type;
    }

    /**
     * Content is replaced only when the sizes match, and otherwise the call does nothing. Elements
     * are copied into the existing list, so other holders of that list see the new lines.
     */
    public void updateData(List<List<Integer>> data) {
        if (data.size() == mDataList.size()) {
            mDataList.clear();
            mDataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Each inner list is emptied in place, so the rows remain and show as empty slots.
     */
    public void clear() {
        for (List<Integer> data : mDataList) {
            data.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * A value of -1 means no row is highlighted.
     */
    private int mItemNoSelNumPosition = -1;
    private Disposable mNoSelNumObservable;

    /**
     * 选中数量不足
     */
    public void onItemNoSelNum(int position) {
        mItemNoSelNumPosition = position;
        notifyDataSetChanged();

        // The previous timer is disposed so it cannot end a newer highlight early. For example,
        // marking row 1 and then row 2 one second later would otherwise clear row 2's highlight
        // after only two seconds.
        if (mNoSelNumObservable != null) mNoSelNumObservable.dispose();
        mNoSelNumObservable = Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The position is copied before resetting so that the row that was highlighted
                    // is the one redrawn.
                    int p = mItemNoSelNumPosition;
                    mItemNoSelNumPosition = -1;
                    notifyItemChanged(p);
                });
    }

    /**
     * 快速选号
     * <p>
     * 组选3：3W全盘 10选2
     * 其他：10选3
     */
    public void random() {
        // Every line is redrawn with fresh picks. Each value j is stored as j-1, so a 1-based draw
        // becomes a 0-based number.
        for (List<Integer> nums : mDataList) {
            int[] list;
            if (mType.equals("FRAGMENT_TAG_BOX_3WAY")) {
                list = DateUtil.random(10, 2);
            } else {
                list = DateUtil.random(10, 3);
            }
            nums.clear();
            for (int j : list) {
                nums.add(j - 1);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected SuperPickLinesRvAdapter.ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (mItemNoSelNumPosition == position) {
            holder.mLayoutMain.setBackgroundResource(R.drawable.shape_pick_item_no_sel_num_bg);
        } else {
            holder.mLayoutMain.setBackground(null);
        }

        // The balls are rebuilt on every bind, so the row always matches its list's current
        // contents.
        initNumbers(holder, position);

        //清除
        holder.mBtnClear.setOnClickListener(v -> {
            // Only this row's list is emptied, in place.
            mDataList.get(position).clear();
            notifyItemChanged(position);
        });

        //选号界面
        holder.mLayoutNumbers.setOnClickListener(v -> {
            // If every line is empty the activity opens at position 0. Otherwise it opens at the
            // tapped row. For example, tapping row 2 with all lines empty still sends 0.
            boolean hasNums = false;
            for (List<Integer> nums : mDataList) {
                if (nums.size() > 0) {
                    hasNums = true;
                    break;
                }
            }

            Intent intent = new Intent(mContext, SuperPickChooseNumbersActivity.class);
            // The outer list and its inner lists must be Serializable implementations for this
            // cast and the extra to work.
            intent.putExtra("ACTION_NUMBERS_LIST", (Serializable) mDataList);
            intent.putExtra("ACTION_TYPE", mType);
            intent.putExtra("ACTION_SEL_POSITION", hasNums ? position : 0);
            mContext.startActivity(intent);
        });
    }

    /**
     * 自动生成选号布局。个数：组选3为2个，其他为3个
     */
    private void initNumbers(ViewHolder holder, int i) {
        int count = mType.equals("FRAGMENT_TAG_BOX_3WAY") ? 2 : 3;

        // Holders are recycled, so the old balls are removed before new ones are added.
        holder.mLayoutNumbers.removeAllViews();
        for (int j = 0; j < count; j++) {
            TextView t = new TextView(mContext);
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 33), AutoSizeUtils.dp2px(mContext, 33));
            if (j != 0) l.leftMargin = AutoSizeUtils.dp2px(mContext, 17);
            holder.mLayoutNumbers.addView(t, l);
            t.setTextColor(Color.WHITE);
            t.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));
            t.setTypeface(Typeface.DEFAULT_BOLD);
            t.setGravity(Gravity.CENTER);
            t.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_lotto_content_ball_red));

            // A slot with a number shows its value. A missing slot keeps a blank ball at alpha
            // 155, and mutate keeps that alpha change from reaching other drawables that share the
            // same state.
            if (mDataList.get(i).size() > j) {
                t.setText(String.format("%s", mDataList.get(i).get(j)));
            } else {
                t.getBackground().mutate().setAlpha(155);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_pick_lines;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_pick_lines_layout_main)
        LinearLayout mLayoutMain;
        @BindView(R.id.item_pick_lines_layout_numbers)
        LinearLayout mLayoutNumbers;
        @BindView(R.id.item_pick_lines_btn_clear)
        ImageView mBtnClear;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
