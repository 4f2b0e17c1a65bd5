/*
 * Shows a user's pick-lottery bet records as list rows, each with its bet time, bet type, drawn
 * numbers, one line per order, and totals. bindItemView picks the settled or unsettled look from
 * the record's status and open code. It then passes the orders to initSettledOrderNumber or
 * initUnSettledOrderNumber, which rebuild the order rows as views in code, and initWinNumber fills
 * in the drawn numbers. The record's showTotal flag is shared by bindItemView, the More button and
 * both row builders, and it caps the order rows at five until More is tapped. The context and the
 * list come from the inherited base adapter.
 */
package com.rennevan.SuperLotto.adapter;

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

import com.rennevan.SuperLotto.model.PickRecordModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.presenter.TransactionPresenter;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PickRecordRvAdapter extends BaseLoadMoreRecyclerAdapter<PickRecordModel.DataBean, PickRecordRvAdapter.ViewHolder> {

    public PickRecordRvAdapter(Context context, List<PickRecordModel.DataBean> dataBeans, TransactionPresenter presenter) {
        super(context, dataBeans, presenter);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that the RecyclerView, not this call, adds the row
        // to the parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lotto_record, parent, false);
        return new PickRecordRvAdapter.ViewHolder(view);
    }

    @Override
    protected void bindItemView(ViewHolder holder, int position) {
        // mDataBean is the inherited list, so the position must lie within it.
        PickRecordModel.DataBean model = mDataBean.get(position);

        // A record counts as settled only when its status is 2 and it has an open code. The More
        // handler rechecks both conditions so that it redraws with the same row builder.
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

        //显示更多
        if (model.isShowTotal() || model.getOrders().size() < 6) {
            holder.mBtnMore.setVisibility(View.GONE);
        } else {
            holder.mBtnMore.setVisibility(View.VISIBLE);
        }
        // The listener is set again on every bind so a reused holder acts on the record it now
        // shows. A tap marks the model as expanded, which lasts across rebinds, and redraws all of
        // its order rows in place.
        holder.mBtnMore.setOnClickListener(view -> {
            model.setShowTotal(true);
            holder.mBtnMore.setVisibility(View.GONE);

            if (model.getStatus() == 2 && !StringUtils.isEmpty(model.getOpenCode())) {
                initSettledOrderNumber(model, holder, model.getOpenCode());
            } else {
                initUnSettledOrderNumber(model, holder);
            }
        });

        // The drawn numbers appear whenever an open code exists, whatever the status, so a record
        // shown as unsettled can still list them.
        if (StringUtils.isEmpty(model.getOpenCode())) {
            holder.mLayoutMainWinNum.setVisibility(View.GONE);
        } else {
            holder.mLayoutMainWinNum.setVisibility(View.VISIBLE);
            initWinNumber(model, holder);
        }

        //投注类型
        if (model.getOrders().size() != 0) {
            String[] s = model.getOrders().get(0).getBetCode().split("\\|");
            int selection = Integer.parseInt(s[1]);

            if (selection == 1) {
                holder.mTvType.setText(ResourceUtils.hcString(R.string.super_pick_type_straight));
            } else if (selection == 2) {
                holder.mTvType.setText(ResourceUtils.hcString(R.string.super_pick_type_box_1));
            } else if (selection == 3) {
                holder.mTvType.setText(ResourceUtils.hcString(R.string.super_pick_type_box_2));
            }
        }

        //time
        holder.mTvTime.setText(DateUtil.getTime(model.getCreatedAt() * 1000L, "dd/MM/yyyy HH:mm"));

        // The win or loss is judged from the record's total bonus. Above zero gives the won badge
        // and bold gold prize text, and zero or below gives the lost badge and plain grey text.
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

        // The label and the date get separate colors. The first span covers the label's
        // characters, and the second starts right after them, so it also covers the joining space;
        // for example, a 9-character label is grey over 0 to 9, and 9 to the end takes the accent
        // color.
        String str = ResourceUtils.hcString(R.string.super_lotto_play_success_open_time);
        String time = DateUtil.getTime(model.getOpenTime() * 1000L, "dd/MM/yyyy");
        SpannableString spanOpenTime = new SpannableString(String.format("%s %s", str, time));
        spanOpenTime.setSpan(new ForegroundColorSpan(Color.parseColor("#9897ac")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanOpenTime.setSpan(new ForegroundColorSpan(Color.parseColor("#f2542f")), str.length(), spanOpenTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvOpenTime.setText(spanOpenTime);

        // The singular or plural line string is chosen by lines > 1 and is then used as a format
        // pattern with the count, so both resources need a placeholder for it. The amount and the
        // multiple frame it as "amount (lines*multiplex)".
        str = ResourceUtils.hcString(R.string.total);
        String total = String.format("%s (%s*%sx)",
                StringUtils.formatDouble(model.getAmount()),
                String.format(model.getLines() > 1 ? ResourceUtils.hcString(R.string.super_lotto_lines) : ResourceUtils.hcString(R.string.super_lotto_line), model.getLines()),
                model.getMultiple());
        SpannableString spanTotal = new SpannableString(String.format("%s %s", str, total));
        spanTotal.setSpan(new ForegroundColorSpan(Color.parseColor("#9897ac")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanTotal.setSpan(new ForegroundColorSpan(Color.BLACK), str.length(), spanTotal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvOpenTotal.setText(spanTotal);
    }

    /**
     * 已结算时游戏号码
     */
    private void initSettledOrderNumber(PickRecordModel.DataBean model, PickRecordRvAdapter.ViewHolder holder, String code) {
        // Clearing first matters because this runs on every bind of a reused holder and again on a
        // More tap; without it, rows would pile up.
        holder.mLayoutOrder.removeAllViews();

        for (int i = 0; i < model.getOrders().size(); i++) {
            // Stops after index 4, which is five rows, until the record is marked expanded.
            if (i > 4 && !model.isShowTotal()) break;

            PickRecordModel.DataBean.OrdersBean orderModel = model.getOrders().get(i);

            RelativeLayout relativeLayout = new RelativeLayout(mContext);
            relativeLayout.setPadding(0, AutoSizeUtils.dp2px(mContext, 12), 0, 0);

            LinearLayout layoutOrderList = new LinearLayout(mContext);
            layoutOrderList.setOrientation(LinearLayout.HORIZONTAL);
            relativeLayout.addView(layoutOrderList);

            // Each bet code is split into the picked numbers before "|" and the play type after
            // it.
            String[] betCode = orderModel.getBetCode().split("\\|");
            String[] orders = betCode[0].split(",");
            int type = Integer.parseInt(betCode[1]);

            // The open code is split again for every order, and only its part before the first "|"
            // is compared.
            String[] openNumber = code.split("\\|")[0].split(",");

            for (int x = 0; x < orders.length; x++) {
                String pick = orders[x];
                TextView tvNumber = new TextView(mContext);
                tvNumber.setTextColor(Color.WHITE);
                tvNumber.setText(String.format("%s", pick));
                tvNumber.setGravity(Gravity.CENTER);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 24), AutoSizeUtils.dp2px(mContext, 24));
                if (x != 0)
                    params.leftMargin = AutoSizeUtils.dp2px(mContext, 8);
                // The text size is set in pixels from dp2px, so it scales by the same conversion
                // as the 24dp ball.
                tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));

                layoutOrderList.addView(tvNumber, params);

                // Every ball starts grey and turns red only on a match, which also resets any
                // state left from an earlier row.
                tvNumber.setBackgroundResource(R.drawable.shape_lotto_ball_gray);
                // type 1 matches by position, other types match anywhere in the open code
                if (type != 1) {
                    for (String s1 : openNumber) {
                        if (s1.equals(pick))
                            tvNumber.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                    }
                } else {
                    // Type 1 reads the open numbers by the pick's position, so a pick longer than
                    // the open code throws here. With open 1,2,3 and pick 3,2,1, only the middle
                    // ball matches under type 1, while other types mark all three.
                    if (pick.equals(openNumber[x]))
                        tvNumber.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                }
            }

            // Each order gets its own prize box, which has gold text on the highlighted background
            // when that order's bonus is above zero.
            TextView tvPrize = new TextView(mContext);
            tvPrize.setGravity(Gravity.CENTER);
            tvPrize.setText(String.format("%s", StringUtils.formatDouble(orderModel.getBonus())));
            tvPrize.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));

            if (orderModel.getBonus() > 0) {
                tvPrize.setBackgroundResource(R.drawable.shape_lotto_prize_bg_pre);
                tvPrize.setTextColor(Color.parseColor("#ffab00"));
            } else {
                tvPrize.setBackgroundResource(R.drawable.shape_lotto_prize_bg_nor);
                tvPrize.setTextColor(Color.WHITE);
            }

            // The prize box is pinned to the row's end edge, while the ball layout stays at the
            // start of the same RelativeLayout.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 80), AutoSizeUtils.dp2px(mContext, 21));
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            relativeLayout.addView(tvPrize, params);

            holder.mLayoutOrder.addView(relativeLayout);
        }
    }

    /**
     * 未结算时游戏号码
     */
    private void initUnSettledOrderNumber(PickRecordModel.DataBean model, PickRecordRvAdapter.ViewHolder holder) {
        // Uses the same clearing and five-row cap as the settled builder. There is no open code to
        // compare against, so every ball uses the red image and the type part of the bet code is
        // ignored.
        holder.mLayoutOrder.removeAllViews();

        for (int i = 0; i < model.getOrders().size(); i++) {
            if (i > 4 && !model.isShowTotal()) break;

            PickRecordModel.DataBean.OrdersBean orderModel = model.getOrders().get(i);

            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setPadding(0, AutoSizeUtils.dp2px(mContext, 12), 0, 0);

            String[] betCode = orderModel.getBetCode().split("\\|");
            String[] orders = betCode[0].split(",");

            for (int x = 0; x < orders.length; x++) {
                String pick = orders[x];
                TextView tvNumber = new TextView(mContext);
                tvNumber.setTextColor(Color.WHITE);
                tvNumber.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_lotto_content_ball_red));
                tvNumber.setText(String.format("%s", pick));
                tvNumber.setGravity(Gravity.CENTER);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 24), AutoSizeUtils.dp2px(mContext, 24));
                // The balls here are spaced 21dp apart, against 8dp in the settled rows.
                if (x != 0)
                    params.leftMargin = AutoSizeUtils.dp2px(mContext, 21);
                linearLayout.addView(tvNumber, params);
            }

            holder.mLayoutOrder.addView(linearLayout);
        }
    }

    /**
     * Settled have win number
     */
    private void initWinNumber(PickRecordModel.DataBean model, PickRecordRvAdapter.ViewHolder holder) {
        // Clears first because the holder is reused. Only the part of the open code before the
        // first "|" is shown, one number per text view, and each view, the first included, gets a
        // 10dp left margin.
        holder.mLayoutWinNum.removeAllViews();
        String[] openNumber = model.getOpenCode().split("\\|");

        String[] openCodes = openNumber[0].split(",");
        for (int i = 0; i < openCodes.length; i++) {
            String number = openCodes[i];
            TextView textView = new TextView(mContext);
            textView.setTextColor(Color.parseColor("#f2542f"));
            textView.setText(String.format("%s", number));
            textView.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = AutoSizeUtils.dp2px(mContext, 10);
            holder.mLayoutWinNum.addView(textView, params);
        }
    }

    @Override
    protected int getItemType(int position) {
        // Every row reports the same single type.
        return 0;
    }


    /**
     * The binding class fills these fields from the inflated item layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_pick_record_layout_main_type)
        RelativeLayout itemPickRecordLayoutMainType;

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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Labels that don't depend on the record are set once here, when the holder is
            // created, instead of on each bind.
            itemPickRecordLayoutMainType.setVisibility(View.VISIBLE);

            mTvHType.setText(ResourceUtils.hcString(R.string.transaction_type));
            mTvUnSettled.setText(ResourceUtils.hcString(R.string.transaction_tab_unsettled));
            mBtnMore.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_more));
            mHPrize.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_prize));
            mTvHWinNum.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_number_title));

        }
    }
}
