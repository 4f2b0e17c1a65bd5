/*
 * Shows a grid of selectable lottery balls, where the fragment tag caps how many may be picked at
 * 2, 3 or 5. Each LottoNumberModel holds its own selected flag, while mChooseNumersList keeps the
 * chosen numbers in pick order. A tap, random() and clear() update both together, and each of them
 * ends by passing that same list to onNumbersChange, which subclasses implement.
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
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.adapter.BaseRvAdapter;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 超级大乐透-彩球号码适配器
 */
public abstract class Super5BallNumberRvAdapter extends BaseRvAdapter<Super5BallNumberRvAdapter.ViewHolder, LottoNumberModel> {
    /**
     * The chosen numbers in pick order; getChooseNumersList and onNumbersChange hand out this same
     * list, not a copy.
     */
    private List<Integer> mChooseNumersList = new ArrayList<>();
    private final String mTag;

    public Super5BallNumberRvAdapter(Context context, List<LottoNumberModel> dataList, String fragmentTag) {
        super(context, dataList);
        mTag = fragmentTag;
    }

    public abstract void onNumbersChange(List<Integer> numbers);

    /**
     * 机选
     */
    public void random() {
        // Each random value v is read as 1-based, selecting the item at index v-1.
        int[] selNumber;
        if (mTag.equals("FRAGMENT_TAG_STRAIGHT_2")) {//按照选择2注随机2组号码
            selNumber = DateUtil.randomOrder(11, 2);
        } else if (mTag.equals("FRAGMENT_TAG_STRAIGHT_3")) {//按照选择3注随机3组号码
            selNumber = DateUtil.randomOrder(11, 3);
        } else {//按照选择5注随机5组号码
            selNumber = DateUtil.randomOrder(11, 5);
        }
        mChooseNumersList.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            LottoNumberModel lottoNumber = mDataList.get(i);//该lottoNumber索引号与selNumber不相同，故取值后需-1
            lottoNumber.setSelector(false);
            // 仅在第一轮时把全部随机号码加入已选列表
            boolean empty = mChooseNumersList.isEmpty();
            for (int value : selNumber) {
                if (empty) {
                    mChooseNumersList.add(value);
                }
                if ((value - 1) == i) {
                    lottoNumber.setSelector(true);
                }
            }
        }
        notifyDataSetChanged();
        onNumbersChange(mChooseNumersList);
    }

    /**
     * 清空,清除被选上的数据
     */
    public void clear() {
        for (LottoNumberModel lottoNumber : mDataList) {
            lottoNumber.setSelector(false);
        }
        mChooseNumersList.clear();
        notifyDataSetChanged();
        onNumbersChange(mChooseNumersList);
    }

    public List<Integer> getChooseNumersList() {
        return mChooseNumersList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_super_5_ball_number;
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final LottoNumberModel model = mDataList.get(position);

        holder.mTvNumber.setText(String.format("%s", model.getNumber()));
        if (model.isSelector()) {
            holder.mTvNumber.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_lucky_5_number_sel_bg));
        } else {
            holder.mTvNumber.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_lucky_5_number_nor_bg));
        }

        // Every tap logs the analytics event first, whether or not the selection changes.
        holder.mTvNumber.setOnClickListener(view -> {
            //Af埋点
            AppsFlyerEventUtil.eventAppsFlyer(mContext, "Select_numbers_manually");

            if (model.isSelector()) {
                //取消操作
                model.setSelector(false);
                notifyItemChanged(position);
                //移除改变的数据
                int tag = 0;
                // Searches the whole list and keeps the last matching index; remove(int) then
                // removes by index, not by value.
                for (int i = 0; i < mChooseNumersList.size(); i++) {//查找所选择的号码角标
                    if (model.getNumber() == mChooseNumersList.get(i)) {
                        tag = i;
                    }
                }
                mChooseNumersList.remove(tag);
            } else {
                // The selected models are counted rather than the list size, so the cap follows
                // the flags shown on screen.
                int numbers = 0;//被选的数字个数
                for (LottoNumberModel lottoNumberModel : mDataList) {
                    if (lottoNumberModel.isSelector()) {
                        numbers++;
                    }
                }

                //2 3 5 球个数区分，默认5个球
                int maxNum;
                if (mTag.equals("FRAGMENT_TAG_STRAIGHT_2")) {
                    maxNum = 2;
                } else if (mTag.equals("FRAGMENT_TAG_STRAIGHT_3")) {
                    maxNum = 3;
                } else {
                    maxNum = 5;
                }
                // At the cap, tapping an unselected ball changes nothing, but onNumbersChange is
                // still called.
                if (numbers < maxNum) {
                    model.setSelector(true);
                    notifyItemChanged(position);
                    mChooseNumersList.add(model.getNumber());
                }
            }

            onNumbersChange(mChooseNumersList);
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_5_ball_number)
        TextView mTvNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
