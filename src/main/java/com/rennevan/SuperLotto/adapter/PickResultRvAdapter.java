/*
 * Lists past draw results, one row per draw, with its date and its numbers shown as red balls
 * above a thin divider. createItemView builds each row entirely in code and stores the date text,
 * ball row and divider on the holder. bindItemView then fills in the date and rebuilds the balls
 * for that row's draw. The adapter keeps its own reference to the list it passes to the base
 * adapter and reads rows from it by position.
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

public class PickResultRvAdapter extends BaseLoadMoreRecyclerAdapter<LottoResultHistoryModel.DataBean, PickResultRvAdapter.ViewHolder> {

    List<LottoResultHistoryModel.DataBean> mDataList;

    public PickResultRvAdapter(Context context, List<LottoResultHistoryModel.DataBean> dataBeans, BasePresenter presenter) {
        super(context, dataBeans, presenter);
        // Keeps the reference that was passed in, and bindItemView reads every row's draw from it.
        mDataList = dataBeans;

        setMoreTvColor(Color.BLACK);
        setLoadMoreSize(1);
    }

    @Override
    protected ViewHolder createItemView(ViewGroup parent, int viewType) {

        // No layout file is used. The parent is a vertical LinearLayout that fills the width, and
        // the child views are kept on the holder because there are no ids to find them by.
        LinearLayout linearLayoutParent = new LinearLayout(mContext);
        linearLayoutParent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayoutParent.setOrientation(LinearLayout.VERTICAL);
        ViewHolder holder = new ViewHolder(linearLayoutParent);

        TextView textViewTime = new TextView(mContext);
        LinearLayout.LayoutParams paramsTime = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewTime.setTextColor(Color.parseColor("#2e2645"));
        textViewTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));
        paramsTime.topMargin = AutoSizeUtils.dp2px(mContext, 20);
        holder.timeTv = textViewTime;
        linearLayoutParent.addView(textViewTime, paramsTime);

        LinearLayout linearLayoutBall = new LinearLayout(mContext);
        LinearLayout.LayoutParams llpData = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutBall.setOrientation(LinearLayout.HORIZONTAL);
        llpData.topMargin = AutoSizeUtils.dp2px(mContext, 15);
        llpData.bottomMargin = AutoSizeUtils.dp2px(mContext, 20);
        holder.ballLlayout = linearLayoutBall;
        linearLayoutParent.addView(linearLayoutBall, llpData);

        LinearLayout linearLayoutLine = new LinearLayout(mContext);
        // A light-grey strip, 1dp high and full width, forms the divider below the balls.
        RelativeLayout.LayoutParams paramsLine = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(mContext, 1));
        linearLayoutLine.setBackgroundColor(Color.parseColor("#ebebeb"));
        paramsLine.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        holder.line = linearLayoutLine;
        linearLayoutParent.addView(linearLayoutLine, paramsLine);
        return holder;
    }

    @Override
    protected void bindItemView(ViewHolder holder, int position) {

        // Only position 0 shows the weekday-style date from DateUtil.getTimeForWeekTime, and the
        // other rows use dd/MM/yyyy. Both treat openTime as seconds by multiplying it by 1000L.
        if (position == 0) {
            holder.timeTv.setText(DateUtil.getTimeForWeekTime(mContext, mDataList.get(position).getOpenTime() * 1000L));
        } else {
            holder.timeTv.setText(DateUtil.getTime(mDataList.get(position).getOpenTime() * 1000L, "dd/MM/yyyy"));
        }

        // The whole open code is split on commas, and each piece becomes a 33dp ball with a 12dp
        // right margin; for example, "5,12,30" gives three balls.
        String[] openCodes = mDataList.get(position).getOpenCode().split(",");
        // Clearing is needed because holders are reused; otherwise balls from the previous draw
        // would stay in the row.
        holder.ballLlayout.removeAllViews();
        for (String number : openCodes) {
            TextView textView = new TextView(mContext);

            textView.setTextColor(Color.WHITE);
            textView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
            textView.setText(number);
            textView.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 33), AutoSizeUtils.dp2px(mContext, 33));

            params.rightMargin = AutoSizeUtils.dp2px(mContext, 12);
            holder.ballLlayout.addView(textView, params);

        }
    }

    @Override
    protected int getItemType(int position) {
        // Returns the position itself as the type value, so no two positions share one.
        return position;
    }

    /**
     * A plain holder whose three fields are set by createItemView right after construction, not by
     * this constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView timeTv;
        LinearLayout ballLlayout;
        LinearLayout line;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }


}
