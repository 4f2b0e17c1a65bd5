/*
 * Shows the check results for submitted tickets, one 80dp row per result, all laid out in code.
 * Each row has a run of balls, a matches label, a prize label and a divider. Every row is compared
 * against a single draw: the draw's open code, taken from the DataBean given to the constructor,
 * decides which balls are filled. Both the ticket and the draw codes are expected in the form
 * "red,red,...|blue".
 */
package com.rennevan.SuperLotto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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

public class LottoDialogCheckResultAdapter extends RecyclerView.Adapter<LottoDialogCheckResultAdapter.NumViewHolder> {
    private Context mContext;
    /**
     * The results are taken from the same DataBean whose open code is the draw used for all
     * comparisons.
     */
    private List<LottoCheckModel.DataBean.ResultsBean> mList;
    LottoCheckModel.DataBean mDateModel;

    public LottoDialogCheckResultAdapter(Context context, LottoCheckModel.DataBean mList) {
        this.mContext = context;
        this.mDateModel = mList;
        this.mList = mList.getResults();
    }

    @Override
    public NumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        // Fixed top margins place the balls at 17dp and both labels at 57dp inside the 80dp row;
        // the prize label is aligned to the end edge.
        RelativeLayout.LayoutParams rllParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(mContext, 80));
        relativeLayout.setLayoutParams(rllParams);

        NumViewHolder viewHolder = new NumViewHolder(relativeLayout);

        /*
         * 自定义LinearLayout出现开奖球
         * */
        LinearLayout llayout = new LinearLayout(mContext);
        RelativeLayout.LayoutParams llParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llayout.setOrientation(LinearLayout.HORIZONTAL);
        llParams.topMargin = AutoSizeUtils.dp2px(mContext, 17);
        viewHolder.ballLlayout = llayout;
        relativeLayout.addView(llayout, llParams);

        /*
         * 自定义中奖信息
         * */
        TextView infoTv = new TextView(mContext);
        RelativeLayout.LayoutParams infoTvParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoTv.setTextColor(Color.parseColor("#9897ac"));
        infoTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 12));
        infoTvParams.topMargin = AutoSizeUtils.dp2px(mContext, 57);
        viewHolder.matchesTv = infoTv;
        relativeLayout.addView(infoTv, infoTvParams);
        /*
         * 自定义奖金金额
         * */
        TextView prizeTv = new TextView(mContext);
        RelativeLayout.LayoutParams prizeTvParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        prizeTv.setTextColor(Color.parseColor("#9897ac"));
        prizeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 12));
        prizeTvParams.topMargin = AutoSizeUtils.dp2px(mContext, 57);
        prizeTvParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        viewHolder.prizeTv = prizeTv;
        relativeLayout.addView(prizeTv, prizeTvParams);
        /*
         * 自定义分割线
         * */
        LinearLayout lline = new LinearLayout(mContext);
        RelativeLayout.LayoutParams llineParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(mContext, 1));
        lline.setBackgroundColor(Color.parseColor("#ebebeb"));
        llineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        viewHolder.line = lline;
        relativeLayout.addView(lline, llineParams);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NumViewHolder holder, final int position) {
        // Each label is a string resource followed by the value, with the prize passed through
        // StringUtils.formatNum.
        String matchesText = ResourceUtils.hcString(R.string.lotto_dialog_matchs_text) + mList.get(position).getMatches();
        String prizeText = ResourceUtils.hcString(R.string.lotto_dialog_prize_text) + StringUtils.formatNum(mList.get(position).getPrize());
        Spannable spanText1 = new SpannableString(matchesText);
        Spannable spanText2 = new SpannableString(prizeText);
        // Relies on each label containing a colon. The colour span covers the text after the first
        // ':'. The size and bold spans on the prize start at the colon itself.
        spanText1.setSpan(new ForegroundColorSpan(Color.parseColor("#3B3450")), spanText1.toString().indexOf(":") + 1, spanText1.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText2.setSpan(new ForegroundColorSpan(Color.parseColor("#ffab00")), spanText2.toString().indexOf(":") + 1, spanText2.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText2.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(mContext, 15)), spanText2.toString().indexOf(":"), spanText2.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText2.setSpan(new StyleSpan(Typeface.BOLD), spanText2.toString().indexOf(":"), spanText2.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Styled text is used only when the prize is non-zero; a zero prize shows both labels as
        // plain text in the default grey.
        if (mList.get(position).getPrize() != 0) {
            holder.matchesTv.setText(spanText1);
            holder.prizeTv.setText(spanText2);
        } else {
            holder.matchesTv.setText(matchesText);
            holder.prizeTv.setText(prizeText);
        }
        // Hides the divider under the last row. A single row is also the last, so the second test
        // adds no case.
        if (position == mList.size() - 1 || mList.size() == 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }


        // Splits a ticket code such as "03,11,19,24,30,35|07" into the red part before '|' and the
        // blue number after it.
        final String[] redBall = mList.get(position).getOpenCode().split("\\|");
        String[] split = redBall[0].split(",");
        // The ball views are added again on every bind, so the old ones must be removed first or a
        // reused holder would collect duplicates.
        holder.ballLlayout.removeAllViews();
        for (String openBll : split) {
            final TextView ballTv = new TextView(mContext);
            // A red ball is filled when its exact string appears among the draw's red numbers, so
            // "3" would not match "03".
            Boolean state = getWinState(openBll);
            ballTv.setTextColor(state ? Color.WHITE : Color.parseColor("#9897ac"));
            int rarId = state ? R.drawable.shape_f2542f_radius_6dp : R.drawable.shape_white_width_d3d3d3_radius_6dp;
            ballTv.setBackgroundResource(rarId);
            ballTv.setText(openBll);
            ballTv.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams numLayoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 30), AutoSizeUtils.dp2px(mContext, 30));
            numLayoutParams.rightMargin = AutoSizeUtils.dp2px(mContext, 9);
            holder.ballLlayout.addView(ballTv, numLayoutParams);
        }
        final TextView blueBallTv = new TextView(mContext);
        final String[] blueDrawCode = mDateModel.getOpenCode().split("\\|");

        // The blue ball is filled only when the ticket's blue part equals the draw's blue part.
        // Unlike the red balls, it has no right margin because it ends the run.
        Boolean blueStaus = redBall[1].equals(blueDrawCode[1]);
        blueBallTv.setTextColor(blueStaus ? Color.WHITE : Color.parseColor("#9897ac"));
        int blueRarId = blueStaus ? R.drawable.shape_7746f2_radius_6dp : R.drawable.shape_white_width_7746f2_radius_6dp;
        blueBallTv.setBackgroundResource(blueRarId);
        blueBallTv.setText(redBall[1]);
        blueBallTv.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams blueNumLayoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 30), AutoSizeUtils.dp2px(mContext, 30));
        holder.ballLlayout.addView(blueBallTv, blueNumLayoutParams);
    }

    private boolean getWinState(String openCode) {

        // Splits the draw code again on each call, once for every red ball bound.
        String[] drawCode = mDateModel.getOpenCode().split("\\|");
        String[] split = drawCode[0].split(",");
        for (String s : split) {
            if (openCode.equals(s)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Gives each position its own view type, so holders are not shared between positions.
        return position;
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
}
