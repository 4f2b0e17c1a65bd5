/*
 * Lists lotto draw results, one row per draw, each showing the draw date and the drawn numbers as
 * coloured balls. createItemView builds every row in code as a vertical layout holding a date
 * text, a horizontal ball row and a divider, and stores those pieces on the ViewHolder.
 * bindItemView fills them from mDataList, the same list that was handed to the base adapter. A
 * draw with an empty code is collapsed to zero height rather than removed.
 */
package com.rennevan.SuperLotto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.SuperLotto.model.LottoResultHistoryModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.gogoal.utils.DateUtil;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LottoResultRvAdapter extends BaseLoadMoreRecyclerAdapter<LottoResultHistoryModel.DataBean, LottoResultRvAdapter.ViewHolder> {

    /**
     * Holds the same list reference passed to super, kept here so bindItemView can read it
     * directly.
     */
    List<LottoResultHistoryModel.DataBean> mDataList;

    public LottoResultRvAdapter(Context mContext,
                                List<LottoResultHistoryModel.DataBean> mDataBean,
                                BasePresenter mPresenter) {
        super(mContext, mDataBean, mPresenter);
        mDataList = mDataBean;
    }

    @Override
    protected int getItemType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the same position.
        return position;
    }

    @Override
    protected ViewHolder createItemView(ViewGroup parent,
                                           int viewType) {
        LinearLayout linearLayout = new LinearLayout(mContext);
        // -2 is WRAP_CONTENT for both width and height of the row's root layout.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        ViewHolder holder = new ViewHolder(linearLayout);

        TextView time = new TextView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        time.setTextColor(Color.parseColor("#2e2645"));
        time.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));
        params.topMargin = AutoSizeUtils.dp2px(mContext,20);
        holder.timeTv = time;
        linearLayout.addView(time, params);

        LinearLayout llayout = new LinearLayout(mContext);
        params = new LinearLayout.LayoutParams(-2, -2);
        llayout.setOrientation(LinearLayout.HORIZONTAL);
        params.topMargin = AutoSizeUtils.dp2px(mContext,15);
        params.bottomMargin = AutoSizeUtils.dp2px(mContext,20);
        holder.ballLlayout = llayout;
        linearLayout.addView(llayout, params);

        LinearLayout line = new LinearLayout(mContext);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(-1, AutoSizeUtils.dp2px(mContext, 1));
        line.setBackgroundColor(Color.parseColor("#ebebeb"));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        holder.line = line;
        linearLayout.addView(line, layoutParams);

        return holder;
    }

    @Override
    protected void bindItemView(ViewHolder holder,
                                int position) {
        // Hiding the view alone would leave a gap, so its height is also set to 0. The else branch
        // restores wrap_content and visibility in case the data at this position has changed since
        // the last bind.
        if (mDataList.get(position).getOpenCode().isEmpty()) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.getLayoutParams().height = 0;
        }else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // The first row's date comes from DateUtil.getTimeForWeekTime with the context, and the
        // other rows use dd/MM/yyyy. openTime is in seconds, hence the * 1000L.
        if (position == 0){
            holder.timeTv.setText(DateUtil.getTimeForWeekTime(mContext, mDataList.get(position).getOpenTime() * 1000L));
        }else {
            holder.timeTv.setText(DateUtil.getTime(mDataList.get(position).getOpenTime() * 1000L,"dd/MM/yyyy"));
        }

        String[] split = mDataList.get(position).getOpenCode().split("\\|");
        // A code made only of separators, such as "|", splits to an empty array because trailing
        // empty strings are dropped, so this guard returns before split[0] is read.
        if (split.length < 1)
            return;
        String[] arr02 = split[0].split(",");

        // Balls from the previous bind are removed before the new ones are added.
        holder.ballLlayout.removeAllViews();

        for (String s : arr02) {
            TextView redNum = new TextView(mContext);
            redNum.setTextColor(Color.WHITE);
            redNum.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
            redNum.setText(s);
            redNum.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext,33), AutoSizeUtils.dp2px(mContext,33));
            // Each red ball is 33 dp square with a 12 dp gap after it.
            params.rightMargin = AutoSizeUtils.dp2px(mContext,12);
            holder.ballLlayout.addView(redNum, params);
        }

        // A code without '|', such as "3,8,15", stops here after drawing only the red balls.
        if (split.length < 2)
            return;

        TextView blueNum = new TextView(mContext);
        blueNum.setTextColor(Color.WHITE);
        blueNum.setBackgroundResource(R.drawable.shape_lotto_ball_blue_sel);
        blueNum.setText(split[1]);
        blueNum.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext,33), AutoSizeUtils.dp2px(mContext,33));
        // The blue ball comes last, so it is added with no right margin.
        holder.ballLlayout.addView(blueNum, params);
    }

    class ViewHolder
            extends RecyclerView.ViewHolder{
        TextView timeTv;
        LinearLayout ballLlayout;
        LinearLayout line;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
