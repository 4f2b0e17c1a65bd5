/*
 * Shows a history of draw results as cards built in code, without an XML layout: each card has a
 * header row with the draw time and the issue number, and a row of number balls below it.
 * createItemView builds the empty card and stores its header texts and ball row in a ViewHolder.
 * bindItemView fills that card from the entry at the same position in mDataList, rebuilding the
 * balls each time. Entries whose open code is empty are bound but collapsed to zero height, so
 * they take no space in the list.
 */
package com.rennevan.SuperLotto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.SuperLotto.model.LottoResultHistoryModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.gogoal.utils.DateUtil;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class Ball5ResultRvAdapter extends BaseLoadMoreRecyclerAdapter<LottoResultHistoryModel.DataBean, Ball5ResultRvAdapter.ViewHolder> {

    /**
     * Keeps the list reference given to the constructor, which is also handed to the base class;
     * bindItemView reads entries from here by adapter position.
     */
    List<LottoResultHistoryModel.DataBean> mDataList;

    public Ball5ResultRvAdapter(Context context, List<LottoResultHistoryModel.DataBean> dataBeans, BasePresenter basePresenter
                                ) {
        super(context, dataBeans, basePresenter);
        mDataList = dataBeans;
        setMoreTvColor(Color.BLACK);
        setLoadMoreSize(1);
    }

    @Override
    protected int getItemType(int position) {
        return position;
    }

    @Override
    protected ViewHolder createItemView(ViewGroup parent, int type) {

        LinearLayout mLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayout.setLayoutParams(mLayoutParams);

        // Leaves a 10dp gap above each card; the params object is already attached to mLayout, so
        // setting the margin after setLayoutParams still takes effect.
        mLayoutParams.topMargin = AutoSizeUtils.dp2px(mContext,10);

        mLayout.setOrientation(LinearLayout.VERTICAL);
        mLayout.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_lucky_5_bg));

        // The card root doubles as the holder's itemView, and it is also kept in mLayout so
        // bindItemView can hide or show the whole card.
        ViewHolder viewHolder = new ViewHolder(mLayout);
        viewHolder.mLayout = mLayout;

        // Header row, laid out horizontally: the bold date text first, then the issue text 10dp to
        // its right.
        LinearLayout layoutTime = new LinearLayout(mContext);
        LinearLayout.LayoutParams parmas = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        parmas.topMargin = AutoSizeUtils.dp2px(mContext,20);
        parmas.leftMargin = AutoSizeUtils.dp2px(mContext,20);

        layoutTime.setLayoutParams(parmas);
        layoutTime.setOrientation(LinearLayout.HORIZONTAL);
        mLayout.addView(layoutTime);

        TextView tvTimeLayout = new TextView(mContext);
        LinearLayout.LayoutParams parmasTvDate = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tvTimeLayout.setTextColor(Color.parseColor("#2c2c2e"));
        tvTimeLayout.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));
        tvTimeLayout.setTypeface(Typeface.DEFAULT_BOLD);
        viewHolder.timeTv = tvTimeLayout;

        layoutTime.addView(tvTimeLayout,parmasTvDate);

        TextView tvDrawLayout = new TextView(mContext);
        LinearLayout.LayoutParams parmasTvIssue = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tvDrawLayout.setTextColor(Color.parseColor("#2c2c2e"));
        tvDrawLayout.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));
        tvDrawLayout.setTypeface(Typeface.DEFAULT_BOLD);

        parmasTvIssue.leftMargin = AutoSizeUtils.dp2px(mContext,10);

        viewHolder.drawTv = tvDrawLayout;
        layoutTime.addView(tvDrawLayout,parmasTvIssue);

        // Ball container, left empty here; bindItemView adds one view per drawn number on every
        // bind.
        LinearLayout layoutBll = new LinearLayout(mContext);
        LinearLayout.LayoutParams parmasLayoutBav = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutBll.setOrientation(LinearLayout.HORIZONTAL);
        parmasLayoutBav.topMargin = AutoSizeUtils.dp2px(mContext,15);
        parmasLayoutBav.bottomMargin = AutoSizeUtils.dp2px(mContext,20);
        parmasLayoutBav.leftMargin = AutoSizeUtils.dp2px(mContext,20);

        viewHolder.ballLlayout = layoutBll;
        mLayout.addView(layoutBll,parmasLayoutBav);

        return viewHolder;
    }

    @Override
    protected void bindItemView(ViewHolder viewHolder, int position) {

        // An empty open code means there is no result to show, so the card is hidden with GONE and
        // a zero height; the else branch restores VISIBLE and wrap_content, because a recycled
        // card may still be collapsed from an earlier bind.
        if(mDataList.get(position).getOpenCode().isEmpty()){

            viewHolder.mLayout.setVisibility(View.GONE);
            ViewGroup.LayoutParams lp = viewHolder.mLayout.getLayoutParams();
            lp.height = 0;
        }else {
            viewHolder.mLayout.setVisibility(View.VISIBLE);
            viewHolder.mLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // openTime is in seconds, so it is multiplied by 1000L to get milliseconds; the long
        // literal keeps the product from overflowing int.
        viewHolder.timeTv.setText(DateUtil.getTimeForMonthDayHourMinTime(mContext,mDataList.get(position).getOpenTime() * 1000L));

        SpannableString spannableString = new SpannableString(ResourceUtils.hcString(R.string.ball_5_draw_h_draw
        )+ " " + mDataList.get(position).getIssue());
        // colour everything after the first ':' (the issue number)
        int startInit = spannableString.toString().indexOf(":") + 1;

        // If the resource string holds no ':', indexOf returns -1 and startInit becomes 0, so the
        // whole line is coloured blue.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0194ff"));
        spannableString.setSpan(colorSpan,startInit,spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.drawTv.setText(spannableString);

        // The open code is a comma-separated list, e.g. "3,8,15,22,30" gives five strings and so
        // five 40dp balls with 12dp between them.
        String[] datas = mDataList.get(position).getOpenCode().split(",");

        // Old balls are cleared first; without this, each rebind would append another set of balls
        // to the same row.
        viewHolder.ballLlayout.removeAllViews();

        for (int i = 0; i < datas.length; i++) {

            TextView tvBallView = new TextView(mContext);
            tvBallView.setTextColor(Color.WHITE);
            tvBallView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));
            tvBallView.setBackgroundResource(R.mipmap.img_lucky_5_number_sel_bg);
            tvBallView.setText(datas[i]);
            tvBallView.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 40),
                    AutoSizeUtils.dp2px(mContext, 40));
            layoutParams.rightMargin = AutoSizeUtils.dp2px(mContext,12);

            viewHolder.ballLlayout.addView(tvBallView,layoutParams);

        }
    }

    /**
     * Plain holder whose fields are assigned by createItemView rather than looked up by id.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mLayout;
        TextView timeTv;
        TextView drawTv;
        LinearLayout ballLlayout;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
