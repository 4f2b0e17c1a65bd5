/*
 * Turns each record of a load-more list into one row. bindItemView chooses the settled or
 * unsettled order layout, draws the open code when one exists, and fills the time, prize, status,
 * open-time and total texts. Order rows and number views are created in code at bind time, and
 * each builder empties its container first, so a recycled holder never keeps an earlier record's
 * children. A record's showTotal flag lives on the data bean; the more button sets it, and every
 * later bind then lists all orders instead of the first five. Every code string is read as
 * comma-separated numbers, a bar, then one more number.
 */
package com.rennevan.treasure.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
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

public class TreasureRvAdapter extends BaseLoadMoreRecyclerAdapter<LottoRecordModel.DataBean, TreasureRvAdapter.ViewHolder> {

    public TreasureRvAdapter(Context context, List<LottoRecordModel.DataBean> list, TransactionPresenter presenter) {
        super(context, list, presenter);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's root layout params are resolved.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lotto_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemView(ViewHolder holder, int position) {
        // mDataBean and mContext come from the base class, and position indexes straight into that
        // list.
        LottoRecordModel.DataBean model = mDataBean.get(position);

        // Status 2 alone is not enough: an empty open code also falls to the unsettled layout,
        // which hides the status, prize and win-number header views.
        if (model.getStatus() == 2 && !StringUtils.isEmpty(model.getOpenCode())) {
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

        // The builders stop after index 4, so the button appears only when at least one order is
        // hidden. With 6 orders, 5 rows show and the button reveals the sixth; with exactly 5,
        // nothing is hidden. Once showTotal is true, the button stays hidden on rebinds.
        if (!model.isShowTotal() && model.getOrders().size() >= 6) {
            holder.mBtnMore.setVisibility(View.VISIBLE);
        } else {
            holder.mBtnMore.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on every bind, so it always acts on the record now
        // shown in this holder rather than on one bound earlier.
        holder.mBtnMore.setOnClickListener((v -> {
            // Setting the flag on the bean, not the holder, keeps the list expanded when this
            // record is scrolled away and rebound.
            model.setShowTotal(true);
            holder.mBtnMore.setVisibility(View.GONE);

            // Repeats the test from the top of bindItemView, so the expanded list is rebuilt with
            // the same layout kind as before.
            if (model.getStatus() == 2 && !StringUtils.isEmpty(model.getOpenCode())) {
                initSettledOrderNumber(model, holder, model.getOpenCode());
            } else {
                initUnSettledOrderNumber(model, holder);
            }
        }));

        // initWinNumber is only reached with a non-empty open code, which it splits without
        // checking.
        if (StringUtils.isEmpty(model.getOpenCode())) {
            holder.mLayoutMainWinNum.setVisibility(View.GONE);
        } else {
            holder.mLayoutMainWinNum.setVisibility(View.VISIBLE);
            initWinNumber(model, holder);
        }

        // The stored value is scaled by 1000 before DateUtil formats it; the long literal makes
        // the multiply run in long.
        holder.mTvTime.setText(DateUtil.getTime(model.getCreatedAt() * 1000L,
                "dd/MM/yyyy HH:mm"));

        // A bonus of exactly 0 or below takes the lost styling; the prize view is styled even when
        // it is hidden for unsettled records.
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
        holder.mTvPrize.setText(StringUtils.formatDouble(model.getBonus()));


        String openTimeText = ResourceUtils.hcString(R.string.super_lotto_play_success_open_time);
        String time = DateUtil.getTime(model.getOpenTime() * 1000L, "dd/MM/yyyy");
        SpannableString openTime = new SpannableString(String.format("%s %s", openTimeText, time));
        // Label and date are joined by one space, so with a 4-character label, indices 0–3 get the
        // first colour and index 4 to the end gets the second. Both spans are exclusive, so text
        // inserted at their edges would not inherit them.
        openTime.setSpan(new ForegroundColorSpan(Color.parseColor("#9897ac")), 0, openTimeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        openTime.setSpan(new ForegroundColorSpan(Color.parseColor("#f2542f")), openTimeText.length(), openTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvOpenTime.setText(openTime);

        String totalText = ResourceUtils.hcString(R.string.total);
        // Lines above 1 choose the plural resource, otherwise the singular one. That resource is
        // itself a format string taking the line count, and the multiple then goes between the '*'
        // and the 'x'.
        String amount = String.format("%s (%s*%sx)", StringUtils.formatDouble(model.getAmount()),
                String.format(model.getLines() > 1 ? ResourceUtils.hcString(R.string.super_lotto_lines)
                        : ResourceUtils.hcString(R.string.super_lotto_line), model.getLines()), model.getMultiple());
        SpannableString total = new SpannableString(String.format("%s %s", totalText, amount));
        total.setSpan(new ForegroundColorSpan(Color.parseColor("#9897ac")), 0, totalText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // As with the open time, the label keeps its own colour, and everything from the joining
        // space onward is black.
        total.setSpan(new ForegroundColorSpan(Color.BLACK), totalText.length(), total.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvOpenTotal.setText(total);
    }

    /**
     * Codes look like "r1,r2,...|b": comma-separated red numbers before the bar, one blue number
     * after. Both the order code and openCode need a part after the bar, or orderCode[1] or result[1]
     * throws.
     */
    private void initSettledOrderNumber(LottoRecordModel.DataBean model, ViewHolder holder, String openCode) {
        // Clearing first is required because the more button calls this again on the same holder;
        // without it, the expanded list would be appended below the short one.
        holder.mLayoutOrder.removeAllViews();
        for (int i = 0; i < model.getOrders().size(); i++) {
            // Indices 0–4 are always drawn; from index 5 on, drawing continues only when showTotal
            // is set.
            if (i > 4 && !model.isShowTotal())
                break;
            LottoRecordModel.DataBean.OrdersBean order = model.getOrders().get(i);
            // A RelativeLayout row lets the prize sit at the end edge while the balls run from the
            // start in their own horizontal LinearLayout.
            RelativeLayout layout = new RelativeLayout(mContext);
            layout.setPadding(0, AutoSizeUtils.dp2px(mContext, 12), 0, 0);
            LinearLayout linearLayout1 = new LinearLayout(mContext);
            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
            layout.addView(linearLayout1);

            String[] orderCode = order.getOpenCode().split("\\|");
            String[] redNumbers = orderCode[0].split(",");
            String[] result = openCode.split("\\|");
            String[] openRedNumbers = result[0].split(",");

            //红球
            for (int j = 0; j < redNumbers.length; j++) {
                String number = redNumbers[j];
                TextView textView = new TextView(mContext);
                textView.setTextColor(Color.WHITE);
                textView.setText(String.format("%s", number));
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 24),
                        AutoSizeUtils.dp2px(mContext, 24));
                // Only balls after the first get the 8dp left gap, so the row starts flush.
                if (j != 0) {
                    params1.leftMargin = AutoSizeUtils.dp2px(mContext, 8);
                }
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));
                linearLayout1.addView(textView, params1);
                // Gray is the default; the inner loop swaps in the selected background when the
                // number appears anywhere in the open red numbers. Matching is exact string
                // equality, so "7" and "07" do not match.
                textView.setBackgroundResource(R.drawable.shape_lotto_ball_gray);
                //中奖特效
                for (String win : openRedNumbers) {
                    if (win.equals(number)) {
                        textView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                    }
                }
            }

            //蓝球
            TextView textView1 = new TextView(mContext);
            textView1.setText(String.format("%s", orderCode[1]));
            textView1.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 24),
                    AutoSizeUtils.dp2px(mContext, 24));
            params2.leftMargin = AutoSizeUtils.dp2px(mContext, 8);
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));
            linearLayout1.addView(textView1, params2);
            textView1.setBackgroundResource(R.drawable.shape_lotto_ball_blue_nor);
            textView1.setTextColor(Color.parseColor("#dbcfcc"));
            // Only the single number after the bar is compared for the blue ball, and a match
            // changes both the text colour and the background.
            if (result[1].equals(orderCode[1])) {
                textView1.setTextColor(Color.WHITE);
                textView1.setBackgroundResource(R.drawable.shape_lotto_ball_blue_sel);
            }

            TextView prize = new TextView(mContext);
            prize.setGravity(Gravity.CENTER);
            prize.setText(String.format("%s", StringUtils.formatDouble(order.getBonus())));
            prize.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));
            // A per-order bonus above 0 gets the highlighted prize badge; 0 or less gets the plain
            // one.
            if (order.getBonus() > 0) {
                prize.setBackgroundResource(R.drawable.shape_lotto_prize_bg_pre);
                prize.setTextColor(Color.parseColor("#ffab00"));
            } else {
                prize.setBackgroundResource(R.drawable.shape_lotto_prize_bg_nor);
                prize.setTextColor(Color.WHITE);
            }
            RelativeLayout.LayoutParams p = new RelativeLayout
                    .LayoutParams(AutoSizeUtils.dp2px(mContext, 80), AutoSizeUtils.dp2px(mContext, 21));
            // ALIGN_PARENT_END pins the 80x21dp prize badge to the row's end edge, which follows
            // layout direction.
            p.addRule(RelativeLayout.ALIGN_PARENT_END);
            layout.addView(prize, p);

            holder.mLayoutOrder.addView(layout);
        }
    }

    private void initUnSettledOrderNumber(LottoRecordModel.DataBean model, ViewHolder holder) {
        // Uses the same clearing and five-row limit as the settled builder, but the balls get
        // fixed backgrounds with no comparison against the open code.
        holder.mLayoutOrder.removeAllViews();
        for (int i = 0; i < model.getOrders().size(); i++) {
            if (i > 4 && !model.isShowTotal())
                break;
            LottoRecordModel.DataBean.OrdersBean order = model.getOrders().get(i);
            LinearLayout linearLayout1 = new LinearLayout(mContext);
            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout1.setPadding(0, AutoSizeUtils.dp2px(mContext, 12), 0, 0);

            String[] orderCode = order.getOpenCode().split("\\|");
            String[] redNumbers = orderCode[0].split(",");

            //红球
            for (int j = 0; j < redNumbers.length; j++) {
                String number = redNumbers[j];
                TextView textView = new TextView(mContext);
                textView.setTextColor(Color.WHITE);
                textView.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_lotto_content_ball_red));
                textView.setText(String.format("%s", number));
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 24),
                        AutoSizeUtils.dp2px(mContext, 24));
                if (j != 0) {
                    // Gaps are 21dp here, wider than the 8dp used in the settled rows; the blue
                    // ball gets the same gap below.
                    params1.leftMargin = AutoSizeUtils.dp2px(mContext, 21);
                }
                linearLayout1.addView(textView, params1);
            }

            TextView textView1 = new TextView(mContext);
            textView1.setTextColor(Color.WHITE);
            textView1.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_lotto_content_ball_blue));
            // orderCode[1] throws if an order code has no part after the bar.
            textView1.setText(String.format("%s", orderCode[1]));
            textView1.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 24),
                    AutoSizeUtils.dp2px(mContext, 24));
            params2.leftMargin = AutoSizeUtils.dp2px(mContext, 21);
            linearLayout1.addView(textView1, params2);
            holder.mLayoutOrder.addView(linearLayout1);
        }
    }

    private void initWinNumber(LottoRecordModel.DataBean model, ViewHolder holder) {
        // Clearing keeps a recycled holder from showing another record's numbers alongside these.
        holder.mLayoutWinNum.removeAllViews();
        // Red numbers come from before the bar and the single blue number from after it; a code
        // without a bar throws at result[1].
        String[] result = model.getOpenCode().split("\\|");
        String[] n = result[0].split(",");
        for (String s : n) {
            TextView textView = new TextView(mContext);
            textView.setTextColor(Color.parseColor("#f2542f"));
            textView.setText(String.format("%s", s));
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every number, the first included, gets a 10dp left margin, and these views wrap
            // their text rather than using fixed ball sizes.
            params.leftMargin = AutoSizeUtils.dp2px(mContext, 10);
            holder.mLayoutWinNum.addView(textView, params);
        }
        TextView textView1 = new TextView(mContext);
        textView1.setTextColor(Color.parseColor("#7746f2"));
        textView1.setText(String.format("%s", result[1]));
        textView1.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = AutoSizeUtils.dp2px(mContext, 10);
        holder.mLayoutWinNum.addView(textView1, params);
    }

    @Override
    protected int getItemType(int position) {
        // There is a single view type, so createItemView ignores viewType and always inflates the
        // same row layout.
        return 0;
    }

    /**
     * Fields are filled by the ViewBinding class when ButterKnife.bind runs in the constructor,
     * and they are null before that.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Static labels are set once per holder rather than on every bind, which works because
            // bindItemView never changes these four texts.
            mTvUnSettled.setText(ResourceUtils.hcString(R.string.transaction_tab_unsettled));
            mBtnMore.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_more));
            mHPrize.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_prize));
            mTvHWinNum.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_number_title));
        }
    }
}
