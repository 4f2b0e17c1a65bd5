/*
 * Fills the rows of a paged list of bet records, each holding orders whose bet code is
 * "numbers|type" with comma-separated numbers, plus an optional open code with the same shape.
 * bindItemView chooses settled or unsettled drawing by testing status 2 together with a non-empty
 * open code. It then rebuilds the order rows from views created in code inside mLayoutOrder, and
 * initWinNumber draws the open-code numbers. Orders are capped at five until the record's
 * showTotal flag is set by the more button. That flag lives on the model, so a recycled row keeps
 * its expanded state. Each builder empties its container before adding, so rebinding does not
 * stack views.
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

import com.rennevan.SuperLotto.model.Ball5RecordModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.presenter.TransactionPresenter;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * The context, the record list and the presenter go to BaseLoadMoreRecyclerAdapter, which exposes
 * them here as mContext and mDataBean.
 */
public class Ball5RecordRvAdapter extends BaseLoadMoreRecyclerAdapter<Ball5RecordModel.DataBean, Ball5RecordRvAdapter.ViewHolder> {

    private int mType;

    public Ball5RecordRvAdapter(Context context,
                                List<Ball5RecordModel.DataBean> list,
                                TransactionPresenter presenter,
                                int type) {
        super(context, list, presenter);
        this.mType = type;
    }

    /**
     * Every position reports type 0, so all rows share the single layout inflated in
     * createItemView.
     */
    @Override
    protected int getItemType(int position) {
        return 0;
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        // The parent is passed but attachToRoot is false: the parent's layout params apply, while
        // RecyclerView itself attaches the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lotto_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemView(ViewHolder holder, int position) {
        // Visibility, text and color are set in both branches of every check below because holders
        // are reused and would otherwise keep values from an earlier record.
        Ball5RecordModel.DataBean model = mDataBean.get(position);
        //是否结算
        int status = model.getStatus();
        // The settled branch needs both status 2 and an open code; with status 2 but an empty open
        // code the row is still drawn as unsettled.
        if (status == 2 && !StringUtils.isEmpty(model.getOpenCode())) {
            holder.mTvStatus.setVisibility(View.VISIBLE);
            holder.mTvUnSettled.setVisibility(View.GONE);
            holder.mHPrize.setVisibility(View.VISIBLE);
            holder.mTvPrize.setVisibility(View.VISIBLE);
            holder.mTvHWinNum.setVisibility(View.VISIBLE);
            initSettledOrderNumber(model, holder, model.getOpenCode());
        } else {
            holder.mTvStatus.setVisibility(View.GONE);
            holder.mTvUnSettled.setVisibility(View.VISIBLE);
            holder.mHPrize.setVisibility(View.GONE);
            holder.mTvPrize.setVisibility(View.GONE);
            holder.mTvHWinNum.setVisibility(View.GONE);
            initUnSettledOrderNumber(model, holder);
        }
        // The builders stop after index 4, so six or more orders means some are hidden. With 6
        // orders, indexes 0 to 4 are shown and the button appears; with 5 orders all are shown and
        // it stays hidden.
        if (!model.isShowTotal() && model.getOrders().size() >= 6) {
            holder.mBtnMore.setVisibility(View.VISIBLE);
        } else {
            holder.mBtnMore.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and captures this record and holder. Setting
        // showTotal on the model lifts the five-order cap, and only the order list is rebuilt,
        // using the same settled test as above.
        holder.mBtnMore.setOnClickListener(v -> {
            model.setShowTotal(true);
            holder.mBtnMore.setVisibility(View.GONE);
            if (model.getStatus() == 2 && !StringUtils.isEmpty(model.getOpenCode())) {
                initSettledOrderNumber(model, holder, model.getOpenCode());
            } else {
                initUnSettledOrderNumber(model, holder);
            }
        });
        //中奖号码
        if (StringUtils.isEmpty(model.getOpenCode())) {
            holder.mLayoutMainWinNum.setVisibility(View.GONE);
        } else {
            holder.mLayoutMainWinNum.setVisibility(View.VISIBLE);
            initWinNumber(model, holder);
        }
        // The type label comes from the first order alone, from the field after the '|' in its bet
        // code. For "3,7|2", betType is 2; values other than 1, 2 or 3 leave mTvType as it was.
        if (model.getOrders().size() != 0) {
            int betType = Integer.parseInt(model.getOrders().get(0).getBetCode().split("\\|")[1]);
            if (betType == 1) {
                holder.mTvType.setText(ResourceUtils.hcString(R.string.ball_5_lucky_5));
            } else if (betType == 2) {
                holder.mTvType.setText(ResourceUtils.hcString(R.string.ball_5_straight_2));
            } else if (betType == 3) {
                holder.mTvType.setText(ResourceUtils.hcString(R.string.ball_5_straight_3));
            }
        }
        // Multiplying the seconds value by 1000L gives milliseconds and forces long arithmetic.
        String time = DateUtil.getTime(model.getCreatedAt() * 1000L, "dd/MM/yyyy HH:mm");
        holder.mTvTime.setText(time);
        // A bonus of 0 or below takes the lost styling.
        if (model.getBonus() > 0) {
            holder.mTvPrize.setTextColor(Color.parseColor("#ffab00"));
            holder.mTvPrize.setTypeface(Typeface.DEFAULT_BOLD);
            holder.mTvStatus.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_lotto_content_list_icon_won));
            holder.mTvStatus.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_won));
        } else {
            holder.mTvPrize.setTextColor(Color.parseColor("#9897ac"));
            holder.mTvPrize.setTypeface(Typeface.DEFAULT);
            holder.mTvStatus.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_lotto_content_list_icon_lose));
            holder.mTvStatus.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_lost));
        }
        // Only choiceFrom 3 shows the auto tip.
        if (model.getChoiceFrom() == 3) {
            holder.mTvAutoTip.setVisibility(View.VISIBLE);
        } else {
            holder.mTvAutoTip.setVisibility(View.GONE);
        }
        holder.mTvPrize.setText(StringUtils.formatDouble(model.getBonus()));
        //开奖时间
        String openTime = ResourceUtils.hcString(R.string.super_lotto_play_success_open_time);
        String openTimeStr = DateUtil.getTimeForMonthDayYearHourMinTime(mContext, model.getOpenTime() * 1000L);
        // The label gets one color over 0 to its length, and the value gets another from there to
        // the end, which includes the separating space. For a 4-character label the spans are 0–4
        // and 4–end.
        SpannableString ssOpenTime = new SpannableString(String.format("%s %s", openTime, openTimeStr));
        ssOpenTime.setSpan(new ForegroundColorSpan(Color.parseColor("#9897ac")),
                0, openTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssOpenTime.setSpan(new ForegroundColorSpan(Color.parseColor("#f2542f")),
                openTime.length(), ssOpenTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvOpenTime.setText(ssOpenTime);
        //金额
        String total = ResourceUtils.hcString(R.string.total);
        // lineString is itself a format pattern that receives the line count, and the plural
        // resource is used once lines exceed 1. For 2 lines at multiple 5 the text reads as the
        // formatted amount, then "(", the formatted line text, "*5x)".
        String lineString = model.getLines() > 1 ? ResourceUtils.hcString(R.string.super_lotto_lines) : ResourceUtils.hcString(R.string.super_lotto_line);
        String value = String.format("%s (%s*%sx)", StringUtils.formatDouble(model.getAmount()), String.format(lineString, model.getLines()), model.getMultiple());
        SpannableString ssTotal = new SpannableString(String.format("%s %s", total, value));
        ssTotal.setSpan(new ForegroundColorSpan(Color.parseColor("#9897ac")),
                0, total.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssTotal.setSpan(new ForegroundColorSpan(Color.BLACK),
                total.length(), ssTotal.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvOpenTotal.setText(ssTotal);
        //期号
        String draw = ResourceUtils.hcString(R.string.transaction_draw);
        // Appending "" converts the issue to a string for the %s slot.
        SpannableString ssDraw = new SpannableString(String.format("%s %s", draw, model.getIssue()+""));
        ssDraw.setSpan(new ForegroundColorSpan(Color.parseColor("#9897ac")),
                0, draw.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssDraw.setSpan(new ForegroundColorSpan(Color.BLACK),
                draw.length(), ssDraw.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvDraw.setText(ssDraw);
    }

    /**
     * Builds one block per order. Each block has an optional row of position titles, the bet
     * numbers as balls, and the order's bonus pinned to the far end. Balls start gray and are
     * turned red when they match the open code: by position for types other than 1, or anywhere in
     * the open code for type 1. With open code "1,2,3,4,5" and bet "2,1", type 2 marks neither
     * ball, while type 1 marks both.
     */
    private void initSettledOrderNumber(Ball5RecordModel.DataBean model, ViewHolder holder, String openCode) {
        // Emptied first because this runs again on rebinding and from the more button; without
        // this, orders would be appended twice.
        holder.mLayoutOrder.removeAllViews();
        for (int l = 0; l < model.getOrders().size(); l++) {
            // Stops after index 4, so at most five orders show while the record is collapsed.
            if (l > 4 && !model.isShowTotal()) {
                break;
            }
            Ball5RecordModel.DataBean.OrdersBean ordersBean = model.getOrders().get(l);
            LinearLayout mainLayout = new LinearLayout(mContext);
            mainLayout.setOrientation(LinearLayout.VERTICAL);
            mainLayout.setPadding(0, AutoSizeUtils.dp2px(mContext, 12), 0, 0);
            String betCode[] = ordersBean.getBetCode().split("\\|");
            String betStr[] = betCode[0].split(",");
            int type = Integer.parseInt(betCode[1]);
            // Only the numbers before the '|' in the open code are compared.
            String betOpenCode[] = openCode.split("\\|")[0].split(",");

            //开奖号码顺序1 1st 2nd 3rd 4th 5th
            String openCodeTitle[] = {"1st", "2nd", "3rd", "4th", "5th"};

            //非幸运任选
            if (type != 1) {
                LinearLayout openCodeLayout = new LinearLayout(mContext);
                openCodeLayout.setOrientation(LinearLayout.HORIZONTAL);
                mainLayout.addView(openCodeLayout);
                // Two titles for type 2 and three for any other type reaching here, read from the
                // first two or three entries of openCodeTitle.
                for (int o = 0; o < (type == 2 ? 2 : 3); o++) {
                    TextView openCodeDesc = new TextView(mContext);
                    openCodeDesc.setText(openCodeTitle[o]);
                    openCodeDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext,10));
                    openCodeDesc.setTextColor(Color.parseColor("#9897ac"));
                    openCodeDesc.setGravity(Gravity.CENTER);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            AutoSizeUtils.dp2px(mContext, 24),
                            AutoSizeUtils.dp2px(mContext, 12));
                    if (o != 0) {
                        params.leftMargin = AutoSizeUtils.dp2px(mContext, 8);
                    }
                    openCodeLayout.addView(openCodeDesc, params);
                }
            }

            RelativeLayout betLayout = new RelativeLayout(mContext);
            RelativeLayout.LayoutParams betLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Type 1 has no title row above the balls, so it gets no top gap.
            betLayoutParams.topMargin = AutoSizeUtils.dp2px(mContext, type == 1 ? 0 : 8);
            mainLayout.addView(betLayout, betLayoutParams);

            LinearLayout orderLayout = new LinearLayout(mContext);
            orderLayout.setOrientation(LinearLayout.HORIZONTAL);
            betLayout.addView(orderLayout);
            for (int m = 0; m < betStr.length; m++) {
                String bet = betStr[m];
                TextView betView = new TextView(mContext);
                betView.setTextColor(Color.WHITE);
                betView.setText(String.format("%s", bet));
                betView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        AutoSizeUtils.dp2px(mContext, 24),
                        AutoSizeUtils.dp2px(mContext, 24));
                if (m != 0) {
                    params.leftMargin = AutoSizeUtils.dp2px(mContext, 8);
                }
                betView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext,15));
                // Gray is the default, and a matching check below replaces it, since the last
                // background set wins.
                betView.setBackgroundResource(R.drawable.shape_lotto_ball_gray);

                if (type != 1) {
                    if (bet.equals(betOpenCode[m])) {
                        betView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                    }
                } else {
                    // The scan does not stop at a match; a repeated number only sets the same red
                    // background again.
                    for (String betCodes : betOpenCode) {
                        if (betCodes.equals(bet)) {
                            betView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                        }
                    }
                }
                orderLayout.addView(betView, params);
            }

            TextView textPrize = new TextView(mContext);
            textPrize.setGravity(Gravity.CENTER);
            textPrize.setText(String.format("%s", StringUtils.formatDouble(ordersBean.getBonus())));
            textPrize.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext,15));
            if (ordersBean.getBonus() > 0) {
                textPrize.setBackgroundResource(R.drawable.shape_lotto_prize_bg_pre);
                textPrize.setTextColor(Color.parseColor("#ffab00"));
            } else {
                textPrize.setBackgroundResource(R.drawable.shape_lotto_prize_bg_nor);
                textPrize.setTextColor(Color.WHITE);
            }
            RelativeLayout.LayoutParams prizeParams = new RelativeLayout.LayoutParams(
                    AutoSizeUtils.dp2px(mContext, 80),
                    AutoSizeUtils.dp2px(mContext, 21));
            // betLayout spans the full width, so aligning to its end places the prize box opposite
            // the balls.
            prizeParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            betLayout.addView(textPrize, prizeParams);
            holder.mLayoutOrder.addView(mainLayout);
        }
    }

    /**
     * Draws unsettled orders as rows of ball columns, all red, since there is no open code to
     * compare against. Only the first order (j == 0) gets 42dp columns: a 12dp title, an 8dp gap
     * and a 22dp ball. Later orders use 22dp columns with no gap and no title. For a type 1 first
     * order the columns stay 42dp tall with the title left out.
     */
    private void initUnSettledOrderNumber(Ball5RecordModel.DataBean model, ViewHolder holder) {
        holder.mLayoutOrder.removeAllViews();
        for (int j = 0; j < model.getOrders().size(); j++) {
            // Same five-order cap as the settled list, lifted by showTotal.
            if (j > 4 && !model.isShowTotal()) {
                break;
            }
            Ball5RecordModel.DataBean.OrdersBean ordersBean = model.getOrders().get(j);
            LinearLayout orderLayout = new LinearLayout(mContext);
            orderLayout.setOrientation(LinearLayout.HORIZONTAL);
            orderLayout.setPadding(0, AutoSizeUtils.dp2px(mContext, 12), 0, 0);
            String betCode[] = ordersBean.getBetCode().split("\\|");
            String betStr[] = betCode[0].split(",");
            int type = Integer.parseInt(betCode[1]);
            //开奖号码顺序1 1st 2nd 3rd 4th 5th
            String openCodeTitle[] = {"1st", "2nd", "3rd", "4th", "5th"};
            for (int k = 0; k < betStr.length; k++) {
                LinearLayout betLayout = new LinearLayout(mContext);
                betLayout.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams betParams = new LinearLayout.LayoutParams(
                        AutoSizeUtils.dp2px(mContext, 22),
                        AutoSizeUtils.dp2px(mContext, j == 0 ? 42 : 22));
                if (k != 0) {
                    betParams.leftMargin = AutoSizeUtils.dp2px(mContext, 9);
                }
                if (j == 0) {
                    //非幸运任选
                    if (type != 1) {
                        TextView openCodeDesc = new TextView(mContext);
                        // Titles are picked by ball position k from the five entries.
                        openCodeDesc.setText(openCodeTitle[k]);
                        openCodeDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext,10));
                        openCodeDesc.setTextColor(Color.parseColor("#9897ac"));
                        openCodeDesc.setGravity(Gravity.CENTER);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                AutoSizeUtils.dp2px(mContext, 24),
                                AutoSizeUtils.dp2px(mContext, 12));
                        betLayout.addView(openCodeDesc, params);
                    }
                }
                String bet = betStr[k];
                TextView betDesc = new TextView(mContext);
                betDesc.setTextColor(Color.WHITE);
                betDesc.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_lotto_content_ball_red));
                betDesc.setText(String.format("%s", bet));
                betDesc.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        AutoSizeUtils.dp2px(mContext, 22),
                        AutoSizeUtils.dp2px(mContext, 22));
                params.topMargin = AutoSizeUtils.dp2px(mContext, j == 0 ? 8 : 0);
                betLayout.addView(betDesc, params);
                orderLayout.addView(betLayout, betParams);

            }
            holder.mLayoutOrder.addView(orderLayout);
        }
    }

    /**
     * Colors each open-code number by the bet type of the first order. Type 1 highlights all of
     * them, type 2 the first two and type 3 the first three, and the rest take a second color.
     * count starts at 1, so for type 2 with "1,2,3,4,5" the numbers 1 and 2 are highlighted and 3,
     * 4, 5 are not. Other types leave the default text color.
     */
    private void initWinNumber(Ball5RecordModel.DataBean model, ViewHolder holder) {
        // Cleared so a rebound row shows only this record's numbers.
        holder.mLayoutWinNum.removeAllViews();
        String winNum[] = model.getOpenCode().split("\\|")[0].split(",");
        int type = Integer.parseInt(model.getOrders().get(0).getBetCode().split("\\|")[1]);
        int count = 1;
        for (String number : winNum) {
            TextView winNumDesc = new TextView(mContext);
            if (type == 1) {
                winNumDesc.setTextColor(Color.parseColor("#f2542f"));
            } else if (type == 2) {
                if (count <= 2) {
                    winNumDesc.setTextColor(Color.parseColor("#f2542f"));
                } else {
                    winNumDesc.setTextColor(Color.parseColor("#2e2645"));
                }
            } else if (type == 3) {
                if (count <= 3) {
                    winNumDesc.setTextColor(Color.parseColor("#f2542f"));
                } else {
                    winNumDesc.setTextColor(Color.parseColor("#2e2645"));
                }
            }
            winNumDesc.setText(String.format("%s", number));
            winNumDesc.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every number, including the first, gets a 10dp left margin.
            params.leftMargin = AutoSizeUtils.dp2px(mContext, 10);
            holder.mLayoutWinNum.addView(winNumDesc, params);
            count++;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.item_pick_record_tv_h_type)
        TextView mTvHType;
        @BindView(R.id.item_pick_record_tv_type)
        TextView mTvType;
        @BindView(R.id.item_lotto_record_tv_draw)
        TextView mTvDraw;

        @BindView(R.id.item_record_auto_tip)
        TextView mTvAutoTip;
        @BindView(R.id.item_record_tv_multi_draw_tip)
        TextView mTvMultiDrawTip;

        @BindView(R.id.item_record_multi_draw_detail)
        TextView mTvMultiDrawDetail;

        @BindView(R.id.item_pick_record_layout_main_type)
        RelativeLayout itemPickRecordLayoutMainType;
        @BindView(R.id.item_lotto_record_layout_time_draw)
        RelativeLayout itemPickRecordLayoutTimeDraw;


        /**
         * Sets texts and visibilities that do not depend on the record, so they are applied once
         * per holder rather than on each bind. bindItemView later replaces mTvDraw's text with the
         * label plus the issue.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemPickRecordLayoutMainType.setVisibility(View.VISIBLE);
            mTvDraw.setVisibility(View.VISIBLE);
            mTvDraw.setText(ResourceUtils.hcString(R.string.transaction_draw));
            mTvAutoTip.setText(ResourceUtils.hcString(R.string.ball_5_auto));
            mTvAutoTip.setTextColor(Color.parseColor("#41bf64"));
            mTvMultiDrawDetail.setText(ResourceUtils.hcString(R.string.ball_5_record_multi_draw_details));
            mTvMultiDrawTip.setText(ResourceUtils.hcString(R.string.ball_5_wining_stop_tips));
            mTvHType.setText(ResourceUtils.hcString(R.string.transaction_type));
            mTvUnSettled.setText(ResourceUtils.hcString(R.string.transaction_tab_unsettled));
            mBtnMore.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_more));
            mHPrize.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_prize));
            mTvHWinNum.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_number_title));
        }
    }
}
