/*
 * Lists the results of a number check against one draw: each row shows the user's numbers as
 * boxes, highlighted where they hit the draw's openCode, plus a matches line and a prize line.
 * Rows are built in code in onCreateViewHolder, and onBindViewHolder fills the texts and rebuilds
 * the boxes from the row's openCode. The part of that code after '|' picks whether getWinState
 * compares numbers by position or in any order.
 */
package com.rennevan.SuperLotto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.SuperLotto.model.LottoCheckModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PickDialogCheckResultAdapter extends RecyclerView.Adapter<PickDialogCheckResultAdapter.NumViewHolder> {

    private List<LottoCheckModel.DataBean.ResultsBean> mList;
    private Context mContext;
    /**
     * Draw data: its openCode holds the winning numbers read by getWinState, and its results list
     * becomes mList.
     */
    LottoCheckModel.DataBean mDateModel;

    public PickDialogCheckResultAdapter(Context context, LottoCheckModel.DataBean list) {
        mContext = context;
        mDateModel = list;
        mList = list.getResults();
    }

    @Override
    public NumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Fixed 80dp row: boxes 17dp from the top, matches text at the start and prize text at the
        // end both 57dp down, and a 1dp divider on the bottom edge.
        RelativeLayout layout = new RelativeLayout(mContext);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(mContext, 80)));
        NumViewHolder holder = new NumViewHolder(layout);

        LinearLayout ball_llayout = new LinearLayout(mContext);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ball_llayout.setOrientation(LinearLayout.HORIZONTAL);
        layoutParams1.topMargin = AutoSizeUtils.dp2px(mContext, 17);
        holder.ballLlayout = ball_llayout;
        layout.addView(ball_llayout, layoutParams1);

        TextView matchesTv = new TextView(mContext);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        matchesTv.setTextColor(Color.parseColor("#9897ac"));
        matchesTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 12));
        layoutParams2.topMargin = AutoSizeUtils.dp2px(mContext, 57);
        holder.matchesTv = matchesTv;
        layout.addView(matchesTv, layoutParams2);
        TextView prizeTv = new TextView(mContext);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        prizeTv.setTextColor(Color.parseColor("#9897ac"));
        prizeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 12));
        layoutParams3.topMargin = AutoSizeUtils.dp2px(mContext, 57);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_END);
        holder.prizeTv = prizeTv;
        layout.addView(prizeTv, layoutParams3);

        LinearLayout line = new LinearLayout(mContext);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(mContext, 1));
        line.setBackgroundColor(Color.parseColor("#ebebeb"));
        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        holder.line = line;
        layout.addView(line, layoutParams4);

        return holder;
    }

    @Override
    public void onBindViewHolder(NumViewHolder holder, int position) {

        // Each line is a label resource followed by the value; the prize is formatted by
        // StringUtils.formatNum.
        String matchesTvText = ResourceUtils.hcString(R.string.lotto_dialog_matchs_text) + mList.get(position).getMatches();
        String prizeTvText = ResourceUtils.hcString(R.string.lotto_dialog_prize_text) + StringUtils.formatNum(mList.get(position).getPrize());

        Spannable matchesSpannable = new SpannableString(matchesTvText);//变色
        Spannable prizeSpannable = new SpannableString(prizeTvText);//变色

        // The colour spans cover the text after the first ':', while the prize's size and bold
        // spans start at the ':' itself.
        matchesSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#3B3450")), matchesSpannable.toString().indexOf(":") + 1, matchesSpannable.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        prizeSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ffab00")), prizeSpannable.toString().indexOf(":") + 1, prizeSpannable.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//变色
        prizeSpannable.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(mContext, 15)), prizeSpannable.toString().indexOf(":"), prizeSpannable.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        prizeSpannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), prizeSpannable.toString().indexOf(":"), prizeSpannable.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Styled text is used only for a nonzero prize; rows without a prize keep the plain grey
        // text.
        if (mList.get(position).getPrize() != 0) {
            holder.matchesTv.setText(matchesSpannable);
            holder.prizeTv.setText(prizeSpannable);
        } else {
            holder.matchesTv.setText(matchesTvText);
            holder.prizeTv.setText(prizeTvText);
        }

        // The divider is hidden on the last row, which also covers a list of one.
        if (position != mList.size() - 1 && mList.size() != 1) {//顯示
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }

        // openCode reads "numbers|type", e.g. "12,05,33|1"; '|' is escaped because split takes a
        // regex. Against a draw of "05,12,33", type 1 compares index by index and lights only 33,
        // while any other type checks membership and lights all three. parseInt throws if the part
        // after '|' is not a number.
        String openCode = mList.get(position).getOpenCode();
        String[] openCodeArray = openCode.split("\\|");
        int type = Integer.parseInt(openCodeArray[1]);//1 时按位置比较
        String[] openCodeArray1 = openCodeArray[0].split(",");

        // A holder can be bound more than once, so old boxes are removed before new ones are
        // added, or they would pile up.
        holder.ballLlayout.removeAllViews();
        Boolean state;
        for (int i = 0; i < openCodeArray1.length; i++) {
            TextView ball_tv = new TextView(mContext);
            if (type == 1)
                state = getWinState(openCodeArray1[i], i);
            else {
                state = getWinState(openCodeArray1[i]);
            }
            // Hits get white text on the filled shape_f2542f background; misses get grey text on
            // the outlined shape.
            ball_tv.setTextColor(state ? Color.WHITE : Color.parseColor("#9897ac"));
            ball_tv.setBackgroundResource(state ? R.drawable.shape_f2542f_radius_6dp : R.drawable.shape_white_width_d3d3d3_radius_6dp);
            ball_tv.setText(openCodeArray1[i]);
            ball_tv.setGravity(Gravity.CENTER);
            // Each box is 30dp square with a 9dp right margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 30), AutoSizeUtils.dp2px(mContext, 30));
            layoutParams.rightMargin = AutoSizeUtils.dp2px(mContext, 9);
            holder.ballLlayout.addView(ball_tv, layoutParams);
        }
    }

    /**
     * Any-order match: true if the number equals any comma-separated entry of the draw's openCode,
     * compared as exact strings, so "5" does not match "05".
     */
    private boolean getWinState(String date) {
        String[] check_num = mDateModel.getOpenCode().split(",");
        for (String checkNum : check_num) {
            if (date.equals(checkNum)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Positional match: true only if the number equals the draw entry at the same index.
     */
    private boolean getWinState(String userNum, int position) {//比较有顺序性
        String[] check_num = mDateModel.getOpenCode().split(",");
        if (userNum.equals(check_num[position])) {
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class NumViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ballLlayout;
        TextView matchesTv;
        TextView prizeTv;
        LinearLayout line;

        public NumViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * One view type per position, so holders built for a row are reused only at that row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
