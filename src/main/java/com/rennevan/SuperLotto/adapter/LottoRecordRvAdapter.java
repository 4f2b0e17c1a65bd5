/*
 * Shows lotto records in a RecyclerView, one row per record, on top of
 * BaseLoadMoreRecyclerAdapter, which supplies mContext and mDataBean and calls createItemView and
 * bindItemView. Each bind chooses settled or unsettled mode from the record's status and draw
 * code, then rebuilds the order rows, the main draw numbers, the prize and status badge, and the
 * time and total lines. Order rows are child views made in code and replaced on every bind. Only
 * the first five order rows appear until the More button sets the record's showTotal flag, and
 * because that flag lives on the data bean the expanded state survives recycling. Every code is
 * read as comma-separated red numbers, then a '|', then the blue number.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.SuperLotto.model.LottoRecordModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.presenter.TransactionPresenter;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LottoRecordRvAdapter extends BaseLoadMoreRecyclerAdapter<LottoRecordModel.DataBean, LottoRecordRvAdapter.ViewHolder> {

    public LottoRecordRvAdapter(Context mContext,
                                List<LottoRecordModel.DataBean> mDataBean,
                                TransactionPresenter mPresenter) {
        super(mContext, mDataBean, mPresenter);
    }


    /**
     * Every row uses the same inflated layout, so a single view type is reported for all
     * positions.
     */
    @Override
    protected int getItemType(int position) {
        return 0;
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent,
                                           int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so that the layout's root layout params are resolved.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lotto_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemView(ViewHolder holder,
                                int position) {
        LottoRecordModel.DataBean bean = mDataBean.get(position);

        // A record counts as settled only when status is 2 and a draw code exists. Status 2 with
        // an empty code still takes the unsettled branch, because the settled path needs the code
        // to compare each number.
        if (bean.getStatus() == 2 && !StringUtils.isEmpty(bean.getOpenCode())){ // 已结算
            holder.mTvStatus.setVisibility(View.VISIBLE);
            holder.mTvUnSettled.setVisibility(View.GONE);

            holder.mHPrize.setVisibility(View.VISIBLE);
            holder.mTvPrize.setVisibility(View.VISIBLE);
            holder.mTvHWinNum.setVisibility(View.VISIBLE);

            initSettledOrderNumber(bean, holder, bean.getOpenCode());
        }else {
            holder.mTvStatus.setVisibility(View.GONE);
            holder.mTvUnSettled.setVisibility(View.VISIBLE);

            holder.mHPrize.setVisibility(View.GONE);
            holder.mTvPrize.setVisibility(View.GONE);
            holder.mTvHWinNum.setVisibility(View.GONE);

            initUnSettledOrderNumber(bean, holder);
        }

        // 显示更多
        if (!bean.isShowTotal() && bean.getOrders().size() >= 6) {
            // The button is visible only while the record is collapsed and has six or more orders,
            // which matches the order loops stopping after index 4. For example, 7 orders draw
            // rows 0 to 4 and show the button, while exactly 5 orders draw every row and hide it.
            holder.mBtnMore.setVisibility(View.VISIBLE);
        }else {
            holder.mBtnMore.setVisibility(View.GONE);
        }
        // Each bind replaces the previous listener, so the lambda always refers to the bean and
        // holder of the current position. A click stores showTotal on the bean, hides the button
        // and redraws all orders using the same settled test as above.
        holder.mBtnMore.setOnClickListener(
                view -> {
                    bean.setShowTotal(true);

                    holder.mBtnMore.setVisibility(View.GONE);
                    if (bean.getStatus() == 2 && !StringUtils.isEmpty(bean.getOpenCode())){ // 已结算
                        initSettledOrderNumber(bean, holder, bean.getOpenCode());
                    }else {
                        initUnSettledOrderNumber(bean, holder);
                    }
                });

        // 主开奖号
        if (StringUtils.isEmpty(bean.getOpenCode())) {
            // Without a draw code the main winning-numbers row is hidden. Otherwise initWinNumber
            // rebuilds its contents.
            holder.mLayoutMainWinNum.setVisibility(View.GONE);
        }else {
            holder.mLayoutMainWinNum.setVisibility(View.VISIBLE);
            initWinNumber(bean, holder);
        }

        // createdAt is in seconds. Multiplying by 1000L converts it to milliseconds using long
        // arithmetic, so large second values cannot overflow an int.
        holder.mTvTime.setText(DateUtil.getTime(bean.getCreatedAt()*1000L, "dd/MM/yyyy HH:mm"));
        // A positive bonus gets the amber, bold prize text and the won badge. Zero or a negative
        // bonus gets the grey, normal-weight text and the lost badge. The badge is visible only in
        // settled mode.
        if (bean.getBonus() > 0) {
            holder.mTvPrize.setTextColor(Color.parseColor("#ffab00"));
            holder.mTvPrize.setTypeface(Typeface.DEFAULT_BOLD);

            holder.mTvStatus.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_lotto_content_list_icon_won));
            holder.mTvStatus.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_won));
        }else {
            holder.mTvPrize.setTextColor(Color.parseColor("#9897ac"));
            holder.mTvPrize.setTypeface(Typeface.DEFAULT);

            holder.mTvStatus.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_lotto_content_list_icon_lose));
            holder.mTvStatus.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_lost));
        }
        holder.mTvPrize.setText(StringUtils.formatDouble(bean.getBonus()));

        String label = ResourceUtils.hcString(R.string.super_lotto_play_success_open_time);
        // openTime is also in seconds and is shown as date only, with no clock time.
        String time = DateUtil.getTime(bean.getOpenTime()*1000L, "dd/MM/yyyy");
        // The label is coloured over [0, label.length()), and the space plus the date take the second
        // colour. The span bounds depend on the "%s %s" layout.
        SpannableString openTime = new SpannableString(String.format("%s %s", label, time));
        openTime.setSpan(new ForegroundColorSpan(Color.parseColor("#9897ac")),
                0, label.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        openTime.setSpan(new ForegroundColorSpan(Color.parseColor("#f2542f")),
                label.length(), openTime.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvOpenTime.setText(openTime);

        String s = ResourceUtils.hcString(R.string.total);
        String ss = String.format("%s (%s*%sx)", StringUtils.formatDouble(bean.getAmount()),
                String.format(bean.getLines() > 1 ? ResourceUtils.hcString(R.string.super_lotto_lines): ResourceUtils.hcString(R.string.super_lotto_line), bean.getLines()), bean.getMultiple());
        SpannableString openTotal = new SpannableString(String.format("%s %s", s, ss));
        // The colouring follows the open-time line: the total label is grey, and the space plus
        // the amount text that follow it are black.
        openTotal.setSpan(new ForegroundColorSpan(Color.parseColor("#9897ac")),
                0, s.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        openTotal.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),
                s.length(), openTotal.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvOpenTotal.setText(openTotal);
    }

    /**
     *  已结算订单号
     */
    private void initSettledOrderNumber(LottoRecordModel.DataBean model,
                                        ViewHolder holder,
                                        String openCode){
        // Old order rows are removed first, because the holder may have been recycled from another
        // record and this method also runs again after a More click.
        holder.mLayoutOrder.removeAllViews();

        for (int j = 0; j < model.getOrders().size(); j++) {
            // While collapsed, only indices 0 to 4 are drawn, so the sixth order and every later
            // one wait for showTotal.
            if (j > 4 && !model.isShowTotal())
                break;

            LottoRecordModel.DataBean.OrdersBean ordersBean = model.getOrders().get(j);

            // Each order row is a RelativeLayout so that the prize label can be pinned to the end
            // while the ball strip sits at the start.
            RelativeLayout relativeLayout = new RelativeLayout(mContext);
            relativeLayout.setPadding(0, AutoSizeUtils.dp2px(mContext,12), 0, 0);

            LinearLayout llayout = new LinearLayout(mContext);
            llayout.setOrientation(LinearLayout.HORIZONTAL);
            relativeLayout.addView(llayout);

            // The order code is split on '|' (escaped because split takes a regex) into its red
            // and blue parts, and the red part is then split on commas. The draw code is split the
            // same way. Both codes are expected to have a part after '|', because index 1 is read
            // for the blue number.
            String[] split = ordersBean.getOpenCode().split("\\|");
            String[] redNumbers = split[0].split(",");

            String[] splitOpenCode = openCode.split("\\|");
            String[] openRedNumbers = splitOpenCode[0].split(",");

            for (int k = 0; k < redNumbers.length; k++) {
                String s = redNumbers[k];
                TextView ballRed = new TextView(mContext);
                ballRed.setTextColor(Color.WHITE);
                ballRed.setText(String.format("%s", s));
                ballRed.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext,24), AutoSizeUtils.dp2px(mContext,24));
                if (k != 0)
                    params.leftMargin = AutoSizeUtils.dp2px(mContext, 8);
                ballRed.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));
                llayout.addView(ballRed, params);

                // Each red ball starts grey and turns red when its text equals any drawn red
                // number. The comparison is on strings, so "5" and "05" do not match. For example,
                // order 01,02,03 against draw 02,09,10 highlights only 02.
                ballRed.setBackgroundResource(R.drawable.shape_lotto_ball_gray);
                for (String openS : openRedNumbers){
                    if (openS.equals(s)) {
                        ballRed.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                    }
                }
            }

            TextView ballBlue = new TextView(mContext);
            ballBlue.setText(String.format("%s", split[1]));
            ballBlue.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext,24), AutoSizeUtils.dp2px(mContext,24));
            params.leftMargin = AutoSizeUtils.dp2px(mContext, 8);
            ballBlue.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));
            llayout.addView(ballBlue, params);

            // The blue ball keeps the plain background and muted text unless its text equals the
            // drawn blue number, in which case it switches to white text on the selected
            // background.
            ballBlue.setBackgroundResource(R.drawable.shape_lotto_ball_blue_nor);
            ballBlue.setTextColor(Color.parseColor("#dbcfcc"));
            if (splitOpenCode[1].equals(split[1])) {
                ballBlue.setTextColor(Color.WHITE);
                ballBlue.setBackgroundResource(R.drawable.shape_lotto_ball_blue_sel);
            }

            TextView prize = new TextView(mContext);
            prize.setGravity(Gravity.CENTER);
            prize.setText(String.format("%s", StringUtils.formatDouble(ordersBean.getBonus())));
            prize.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));
            // Per-order prize styling uses the same bonus > 0 test as the record-level prize,
            // applied to this order's own bonus.
            if (ordersBean.getBonus() > 0) {
                prize.setBackgroundResource(R.drawable.shape_lotto_prize_bg_pre);
                prize.setTextColor(Color.parseColor("#ffab00"));
            }else {
                prize.setBackgroundResource(R.drawable.shape_lotto_prize_bg_nor);
                prize.setTextColor(Color.WHITE);
            }

            // The prize sits in an 80 by 21 dp box aligned to the end of the row.
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(mContext,80), AutoSizeUtils.dp2px(mContext,21));
            rlp.addRule(RelativeLayout.ALIGN_PARENT_END);
            relativeLayout.addView(prize, rlp);

            holder.mLayoutOrder.addView(relativeLayout);
        }
    }

    /**
     *  未结算订单号
     */
    private void initUnSettledOrderNumber(LottoRecordModel.DataBean model,
                                          ViewHolder holder){
        // Uses the same clearing and five-row limit as the settled version, but there is no draw
        // to compare against. Every ball uses the plain red or blue image, the spacing is 21 dp,
        // and there is no prize label, so a plain LinearLayout row is enough.
        holder.mLayoutOrder.removeAllViews();

        for (int j = 0; j < model.getOrders().size(); j++) {
            if (j > 4 && !model.isShowTotal())
                break;

            LottoRecordModel.DataBean.OrdersBean ordersBean = model.getOrders().get(j);

            LinearLayout llayout = new LinearLayout(mContext);
            llayout.setOrientation(LinearLayout.HORIZONTAL);
            llayout.setPadding(0, AutoSizeUtils.dp2px(mContext, 12), 0, 0);

            // As in the settled rows, the order code must contain '|' followed by the blue number,
            // because split[1] is read below.
            String[] split = ordersBean.getOpenCode().split("\\|");
            String[] redNumbers = split[0].split(",");
            for (int k = 0; k < redNumbers.length; k++) {
                String s = redNumbers[k];
                TextView ballRed = new TextView(mContext);
                ballRed.setTextColor(Color.WHITE);
                ballRed.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_lotto_content_ball_red));
                ballRed.setText(String.format("%s", s));
                ballRed.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext,24), AutoSizeUtils.dp2px(mContext,24));
                if (k != 0)
                    params.leftMargin = AutoSizeUtils.dp2px(mContext, 21);
                llayout.addView(ballRed, params);
            }

            TextView ballBlue = new TextView(mContext);
            ballBlue.setTextColor(Color.WHITE);
            ballBlue.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_lotto_content_ball_blue));
            ballBlue.setText(String.format("%s",split[1]));
            ballBlue.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext,24), AutoSizeUtils.dp2px(mContext,24));
            params.leftMargin = AutoSizeUtils.dp2px(mContext, 21);
            llayout.addView(ballBlue, params);

            holder.mLayoutOrder.addView(llayout);
        }
    }

    /**
     *  主开奖号
     */
    private void initWinNumber(LottoRecordModel.DataBean model,
                               ViewHolder holder){
        // Draws the record's draw code as coloured text numbers rather than balls. Each number is
        // sized wrap_content (-2) and gets a 10 dp left margin, including the first. It is called
        // only when the code is non-empty.
        holder.mLayoutWinNum.removeAllViews();

        String openCode = model.getOpenCode();

        // The code must contain '|' with the blue number after it, because split[1] is read for
        // the final number.
        String[] split = openCode.split("\\|");
        String[] redNumbers = split[0].split(",");
        for (String s : redNumbers) {
            TextView redNum = new TextView(mContext);
            redNum.setTextColor(Color.parseColor("#f2542f"));
            redNum.setText(String.format("%s", s));
            redNum.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            params.leftMargin = AutoSizeUtils.dp2px(mContext, 10);
            holder.mLayoutWinNum.addView(redNum, params);
        }

        TextView blueNum = new TextView(mContext);
        blueNum.setTextColor(Color.parseColor("#7746f2"));
        blueNum.setText(String.format("%s", split[1]));
        blueNum.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.leftMargin = AutoSizeUtils.dp2px(mContext, 10);
        holder.mLayoutWinNum.addView(blueNum, params);
    }

    /**
     * Holds the row's views. ButterKnife.bind fills the annotated fields through the matching
     * _ViewBinding class.
     */
    class ViewHolder
            extends RecyclerView.ViewHolder{

        @BindView(R.id.item_lotto_record_tv_time)
        TextView mTvTime;
        @BindView(R.id.item_lotto_record_tv_unsettled)
        TextView mTvUnSettled;
        @BindView(R.id.item_lotto_record_layout_main_win_num)
        LinearLayout mLayoutMainWinNum;
        @BindView(R.id.item_lotto_record_h_win_num)
        TextView mTvHWinNum;
        @BindView(R.id.item_lotto_record_layout_win_num)
        LinearLayout mLayoutWinNum;
        @BindView(R.id.item_lotto_record_layout_order)
        LinearLayout mLayoutOrder;

        @BindView(R.id.item_lotto_record_btn_more)
        TextView mBtnMore;
        @BindView(R.id.item_lotto_record_tv_open_time)
        TextView mTvOpenTime;
        @BindView(R.id.item_lotto_record_tv_total)
        TextView mTvOpenTotal;

        @BindView(R.id.item_lotto_record_h_prize)
        TextView mHPrize;
        @BindView(R.id.item_lotto_record_tv_prize)
        TextView mTvPrize;
        @BindView(R.id.item_lotto_record_tv_status)
        TextView mTvStatus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // These labels are the same for every record, so they are set once when the holder is
            // created rather than on each bind.
            mTvUnSettled.setText(ResourceUtils.hcString(R.string.transaction_tab_unsettled));
            mBtnMore.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_more));

            mHPrize.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_prize));
            mTvHWinNum.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_number_title));
        }
    }
}
