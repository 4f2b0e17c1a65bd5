/*
 * Shows each bet's result as a card with a row of number balls and a prize line. The DataBean's
 * results list supplies the rows. Its own open code, a comma-separated list of drawn numbers, is
 * what every bet number is compared against. onBindViewHolder splits each result's open code on
 * "|" into the bet numbers and a mode flag. Mode 1 marks a ball as winning if it appears anywhere
 * in the draw; any other mode marks it only if it matches the draw number at the same index.
 * Winning balls get a different background, and a nonzero prize is shown coloured.
 */
package com.rennevan.SuperLotto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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

/**
 * 展开对话框-购彩结果适配器
 */
public class Super5BallDialogCheckResultAdapter extends RecyclerView.Adapter<Super5BallDialogCheckResultAdapter.NumViewHolder> {
    private Context mContext;
    private List<LottoCheckModel.DataBean.ResultsBean> mList;
    /**
     * The draw whose getOpenCode both getWinState methods split on commas.
     */
    LottoCheckModel.DataBean mDateModel;

    public Super5BallDialogCheckResultAdapter(Context context, LottoCheckModel.DataBean dateModel) {
        this.mContext = context;
        this.mDateModel = dateModel;
        this.mList = dateModel.getResults();
    }

    @Override
    public NumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cards are built in code: 60dp high with a 5dp top margin, the balls near the top and the
        // prize text 40dp down in the same RelativeLayout.
        RelativeLayout viewLayout = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                AutoSizeUtils.dp2px(mContext, 60));
        params.topMargin = AutoSizeUtils.dp2px(mContext, 5);
        viewLayout.setLayoutParams(params);
        viewLayout.setPadding(AutoSizeUtils.dp2px(mContext, 10), 0, 0, 0);
        viewLayout.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_f7f8f9_radius_5dp));//设置背景

        NumViewHolder holder = new NumViewHolder(viewLayout);
        //添加号码布局
        LinearLayout linearLayout = new LinearLayout(mContext);
        RelativeLayout.LayoutParams numParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        numParams.topMargin = AutoSizeUtils.dp2px(mContext, 5);
        holder.ballLlayout = linearLayout;
        viewLayout.addView(linearLayout, numParams);
        //奖金
        TextView tv = new TextView(mContext);
        RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        tv.setTextColor(Color.parseColor("#85b1cc"));
        // The size is already converted from 13dp to pixels, so it is set in pixel units to avoid
        // scaling it a second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 13));
        tvParams.topMargin = AutoSizeUtils.dp2px(mContext, 40);
        holder.prizeTv = tv;
        viewLayout.addView(tv, tvParams);

        return holder;
    }

    @Override
    public void onBindViewHolder(NumViewHolder holder, int position) {
        //奖金
        String prizeStr = ResourceUtils.hcString(R.string.lotto_dialog_prize_text) + " "
                + StringUtils.formatNum(mList.get(position).getPrize());

        // 奖金高亮颜色显示
        Spannable spannable = new SpannableString(prizeStr);
        // The colour runs from just after the first ":" to the end, leaving the label before it
        // plain; with no ":", indexOf gives -1 and the span starts at 0.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#21bd46"));
        spannable.setSpan(colorSpan, spannable.toString().indexOf(":") + 1, spannable.toString().length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // On API 28 and up, the same range starting at the colon itself is also bolded.
        if(Build.VERSION.SDK_INT>=28){
            // 字体加粗
            spannable.setSpan(new StyleSpan(Typeface.BOLD), spannable.toString().indexOf(":"), spannable.toString().length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //奖金为0时不高亮显示
        if(mList.get(position).getPrize() != 0){
            // Only a nonzero prize uses the styled text; a zero prize shows the plain string.
            holder.prizeTv.setText(spannable);
        }else{
            holder.prizeTv.setText(prizeStr);
        }

        //开奖号码
        String[] openCodes = mList.get(position).getOpenCode().split("\\|");
        //openCodes[0]=投注号码，openCodes[1]=比对方式（1任意位置，其他按相同位置）
        int isWinningnow = Integer.parseInt(openCodes[1]);
        //投注号码
        String codes = openCodes[0];
        String[] strCodes = codes.split(",");
        //清除动态View
        holder.ballLlayout.removeAllViews();

        //设置号码布局
        int i = 0;
        // i counts the balls so the same-position check knows each ball's index.
        for (String num : strCodes) {
            TextView tv = new TextView(mContext);
            Boolean isWin;//是否中奖

            // Example: draw "1,2,3,4,5" and bet "5,2": mode 1 marks both balls; another mode marks
            // only "2", since it sits at index 1 in both.
            if(isWinningnow == 1){
                isWin = getWinState(num);
            }else{
                isWin = getWinState(num, i);
            }

            //背景图
            tv.setTextColor(Color.WHITE);
            // A winning ball gets img_my_list_number_bg, and any other ball gets
            // img_lucky_5_number_nor_bg.
            tv.setBackgroundResource(isWin ? R.mipmap.img_my_list_number_bg : R.mipmap.img_lucky_5_number_nor_bg);

            tv.setText(num);
            tv.setGravity(Gravity.CENTER);//设置居中
            LinearLayout.LayoutParams numParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 30),
                    AutoSizeUtils.dp2px(mContext, 30));
            numParams.rightMargin = AutoSizeUtils.dp2px(mContext, 8);
            holder.ballLlayout.addView(tv, numParams);
            i++;
        }
    }

    /**
     * 是否中奖（是否任一球）
     * @param num 号码球
     * @return true中奖，false未中奖
     */
    private boolean getWinState(String num) {
        boolean isWin = false;
        // The comparison is on exact strings, so "05" and "5" do not match.
        String[] wins = mDateModel.getOpenCode().split(",");
        for(String str : wins){
            if(num.equals(str)){
                isWin = true;
                break;
            }
        }
        return isWin;
    }

    /**
     * 是否中奖（是否相同位置）
     * @param num 号码球
     * @param i 号码对应角标
     * @return true中奖，false未中奖
     */
    private boolean getWinState(String num, int i) {
        boolean isWin = false;
        String[] wins = mDateModel.getOpenCode().split(",");
        // A bet with more numbers than the draw makes wins[i] throw
        // ArrayIndexOutOfBoundsException.
        if(num.equals(wins[i])){
            isWin = true;
        }
        return isWin;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the ball row and prize text assigned in onCreateViewHolder; the constructor looks
     * nothing up.
     */
    public class NumViewHolder extends RecyclerView.ViewHolder{
        LinearLayout ballLlayout;
        TextView prizeTv;

        public NumViewHolder(View itemView) {
            super(itemView);
        }
    }

}
