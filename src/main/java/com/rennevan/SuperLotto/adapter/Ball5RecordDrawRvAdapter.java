/*
 * Shows a paged list of five-ball bet records, one row per DataBean, on top of a load-more base
 * adapter that supplies mContext, mDataBean and the create/bind hooks. bindItemView fills each
 * row: status label, multi-draw progress tip, type, time, prize and a total line. It then hands
 * the bet codes to one of two builders that rebuild mLayoutOrder from scratch.
 * initSettledOrderNumber draws gray and highlighted balls against the open code, and
 * initUnSettledOrderNumber draws plain red balls. Each bet code is parsed as "numbers|type", e.g.
 * "03,11,25|2". At most five code rows are drawn until the bean's showTotal flag is set by the
 * more button.
 */
package com.rennevan.SuperLotto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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

import com.rennevan.SuperLotto.model.Ball5DrawModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.presenter.TransactionPresenter;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Rows bind Ball5DrawModel.DataBean items. The list, context and presenter go to the base class,
 * which this adapter reads as mDataBean and mContext.
 */
public class Ball5RecordDrawRvAdapter extends BaseLoadMoreRecyclerAdapter<Ball5DrawModel.DataBean,
        Ball5RecordDrawRvAdapter.ViewHolder> {

    public Ball5RecordDrawRvAdapter(Context mContext, List<Ball5DrawModel.DataBean> mDataBean, TransactionPresenter mPresenter) {
        super(mContext, mDataBean, mPresenter);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView can attach the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lotto_record, parent, false);
        return new Ball5RecordDrawRvAdapter.ViewHolder(view);
    }

    @Override
    protected int getItemType(int position) {
        // Every position uses the same view type, so one ViewHolder class serves all rows.
        return 0;
    }

    @Override
    protected void bindItemView(Ball5RecordDrawRvAdapter.ViewHolder holder, int position) {
        Ball5DrawModel.DataBean bean = mDataBean.get(position);
        // Status 1 is shown as unsettled with the unsettled ball layout. Statuses 2 to 4 get their
        // own green label. Any other status keeps whatever label text the row already had.
        if (bean.getStatus() == 1) {
            holder.mTvUnSettled.setText(ResourceUtils.hcString(R.string.transaction_tab_unsettled));
            initUnSettledOrderNumber(bean, holder);
        } else {
            holder.mTvUnSettled.setTextColor(Color.parseColor("#41bf64"));
            if (bean.getStatus() == 2) {
                holder.mTvUnSettled.setText(ResourceUtils.hcString(R.string.ball_5_record_multi_draw_state_2));
            } else if (bean.getStatus() == 3) {
                holder.mTvUnSettled.setText(ResourceUtils.hcString(R.string.ball_5_record_multi_draw_state_3));
            } else if (bean.getStatus() == 4) {
                holder.mTvUnSettled.setText(ResourceUtils.hcString(R.string.ball_5_record_multi_draw_state_4));
            }
            // A non-1 status without an open code still uses the unsettled layout, because there
            // is nothing to compare the bets against.
            if (!StringUtils.isEmpty(bean.getOpenCode()))
                initSettledOrderNumber(bean, holder, bean.getOpenCode());
            else
                initUnSettledOrderNumber(bean, holder);
        }
        if (bean.getType() == 2)
            holder.mTvMultiDrawTip.setVisibility(View.VISIBLE);
        else
            holder.mTvMultiDrawTip.setVisibility(View.GONE);
        // The format takes the current count first and the issue count second.
        String tip = String.format(ResourceUtils.hcString(R.string.ball_5_record_multi_draw_state_now),
                bean.getCurCount(),
                bean.getIssueCount()
        );
        SpannableString ssTag = new SpannableString(tip);
        // Green bold covers the text from just after the first ':' up to the first '/'. The
        // resource string therefore needs a ':' before a '/', since setSpan rejects an end that is
        // smaller than its start.
        ssTag.setSpan(new ForegroundColorSpan(Color.parseColor("#41bf64")),
                ssTag.toString().indexOf(":") + 1,
                ssTag.toString().indexOf("/"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssTag.setSpan(new StyleSpan(Typeface.BOLD),
                ssTag.toString().indexOf(":") + 1,
                ssTag.toString().indexOf("/"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second span starts after the second ':' in the string, found by searching from one
        // past the first ':'. It then runs to the end of the tip.
        ssTag.setSpan(new ForegroundColorSpan(Color.parseColor("#2e2645")),
                ssTag.toString().indexOf(":", ssTag.toString().indexOf(":") + 1) + 1,
                ssTag.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssTag.setSpan(new StyleSpan(Typeface.BOLD),
                ssTag.toString().indexOf(":", ssTag.toString().indexOf(":") + 1) + 1,
                ssTag.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.mTvAutoTip.setText(ssTag);
        holder.mTvAutoTip.setVisibility(View.VISIBLE);
        holder.mTvMultiDrawDetail.setVisibility(View.VISIBLE);
        // The bundle is built once per bind and captured by the listener, so a click always sends
        // the ids and counts of the bean last bound to this holder.
        Bundle data = new Bundle();
        data.putString("IssueOrderId", String.valueOf(bean.getId()));
        data.putString("curCount", String.valueOf(bean.getCurCount()));
        data.putString("issueCount", String.valueOf(bean.getIssueCount()));
        holder.mTvMultiDrawDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the bundle to ActivityJumpUtils with target code 59; the values travel as
                // strings under the keys set above.
                ActivityJumpUtils.jump(mContext, 59, data);
            }
        });
        // Six or more codes means index 5 and later are being skipped by the builders, so the
        // button is offered. Once showTotal is true it stays hidden.
        if (!bean.isShowTotal() && bean.getBetCodes().size() >= 6) {
            holder.mBtnMore.setVisibility(View.VISIBLE);
        } else {
            holder.mBtnMore.setVisibility(View.GONE);
        }
        // showTotal is stored on the bean, so the expanded state survives rebinding of this
        // position. Any status other than 1 with an open code redraws as settled, as in bind; the
        // rest redraw with the unsettled layout.
        holder.mBtnMore.setOnClickListener(view -> {
            bean.setShowTotal(true);
            holder.mBtnMore.setVisibility(View.GONE);
            if (bean.getStatus() != 1 && !StringUtils.isEmpty(bean.getOpenCode()))
                initSettledOrderNumber(bean, holder, bean.getOpenCode());
            else
                initUnSettledOrderNumber(bean, holder);
        });
        // The type label comes only from the first code's type field, e.g. "1,5,9|3" gives 3. The
        // label is left unchanged when there are no codes or the type is not 1 to 3.
        if (bean.getBetCodes().size() != 0) {
            String[] strings = bean.getBetCodes().get(0).split("\\|");
            int orderType = Integer.parseInt(strings[1]);
            if (orderType == 1) {
                holder.mTvType.setText(ResourceUtils.hcString(R.string.ball_5_lucky_5));
            } else if (orderType == 2) {
                holder.mTvType.setText(ResourceUtils.hcString(R.string.ball_5_straight_2));
            } else if (orderType == 3) {
                holder.mTvType.setText(ResourceUtils.hcString(R.string.ball_5_straight_3));
            }
        }
        // createdAt is in seconds. Multiplying by the long 1000L gives milliseconds for DateUtil
        // without int overflow.
        holder.mTvTime.setText(DateUtil.getTime(bean.getCreatedAt() * 1000L, "dd/MM/yyyy HH:mm"));
        // A positive bonus is drawn bold amber and zero or less is drawn plain gray. Both branches
        // set color and typeface so a recycled row never keeps the other look.
        if (bean.getBonus() > 0) {
            holder.mTvPrize.setTextColor(Color.parseColor("#ffab00"));
            holder.mTvPrize.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.mTvPrize.setTextColor(Color.parseColor("#9897ac"));
            holder.mTvPrize.setTypeface(Typeface.DEFAULT);
        }
        holder.mTvPrize.setText(StringUtils.formatDouble(bean.getBonus()));
        String text1 = ResourceUtils.hcString(R.string.total);
        // Total cost is the per-draw amount times the draw count. For example, amount 2 over 5
        // draws gives 10, and with 3 lines and multiple 2 the text reads "10 (3 in the lines
        // format*2x*5 in the draws format)".
        String bzoNum = StringUtils.formatDouble(bean.getAmount() * bean.getIssueCount());
        // The plural lines resource is picked only when lines is above 1.
        String text2 = String.format("%s (%s*%sx*%s)", bzoNum, String.format(bean.getLines() > 1
                ? ResourceUtils.hcString(R.string.super_lotto_lines) : ResourceUtils.hcString(R.string.super_lotto_line), bean.getLines()), bean.getMultiple(), String.format(ResourceUtils.hcString(R.string.super_lotto_draws), bean.getIssueCount()));
        text2 = String.format("%s %s", text1, text2);

        // The label part is colored gray and everything after it is colored black, split at the
        // label's length.
        SpannableString ss = new SpannableString(text2);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#9897ac")), 0, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.BLACK), text1.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvOpenTotal.setText(ss);
    }

    // 未开奖
    private void initUnSettledOrderNumber(Ball5DrawModel.DataBean model, ViewHolder holder) {
        // Clears the container first, because rows are recycled and each call rebuilds the whole
        // bet list.
        holder.mLayoutOrder.removeAllViews();
        for (int i = 0; i < model.getBetCodes().size(); i++) {
            // Indexes above 4 are skipped until showTotal is set, so at most five code rows are
            // drawn by default.
            if (i > 4 && !model.isShowTotal())
                continue;
            String code = model.getBetCodes().get(i);
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setPadding(0, AutoSizeUtils.dp2px(mContext, 12), 0, 0);

            String[] lottoNum = code.split("\\|");
            String[] split = lottoNum[0].split(",");
            // Type 1 rows get no position labels. Other types label each ball with its place.
            int orderType = Integer.parseInt(lottoNum[1]);
            String[] strings = new String[]{"1st", "2nd", "3rd", "4th", "5th"};
            for (int j = 0; j < split.length; j++) {
                LinearLayout linearLayout = new LinearLayout(mContext);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                // The first code row is 42dp tall, which fits the 12dp label, the 8dp top margin
                // and the 22dp ball; later rows are 22dp.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        AutoSizeUtils.dp2px(mContext, 22),
                        i == 0 ? AutoSizeUtils.dp2px(mContext, 42) : AutoSizeUtils.dp2px(mContext, 22)
                );
                if (j != 0) {
                    param.leftMargin = AutoSizeUtils.dp2px(mContext, 9);
                }
                // Labels come from a five-entry array, so a labelled first row must have at most
                // five numbers.
                if (i == 0 && orderType != 1) {
                    TextView textView = new TextView(mContext);
                    textView.setText(strings[j]);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 10));
                    textView.setTextColor(Color.parseColor("#9897ac"));
                    textView.setGravity(Gravity.CENTER);
                    linearLayout.addView(textView, new LinearLayout.LayoutParams(
                            AutoSizeUtils.dp2px(mContext, 24),
                            AutoSizeUtils.dp2px(mContext, 12)
                    ));
                }
                String lottoNumber = split[j];
                TextView tv = new TextView(mContext);
                tv.setTextColor(Color.WHITE);
                tv.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_lotto_content_ball_red));
                tv.setText(String.format("%s", lottoNumber));
                tv.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                        AutoSizeUtils.dp2px(mContext, 22),
                        AutoSizeUtils.dp2px(mContext, 22)
                );
                // The 8dp gap also applies to a type 1 first row, which keeps its 42dp height even
                // though it has no labels.
                param1.topMargin = AutoSizeUtils.dp2px(mContext, i == 0 ? 8 : 0);
                linearLayout.addView(tv, param1);
                layout.addView(linearLayout, param);
            }
            holder.mLayoutOrder.addView(layout);
        }
    }

    // 已开奖
    private void initSettledOrderNumber(Ball5DrawModel.DataBean model, ViewHolder holder, String openNumber) {
        // Rebuilds from an empty container, like the unsettled builder, so switching a recycled
        // row between the two layouts leaves no stale balls.
        holder.mLayoutOrder.removeAllViews();
        for (int i = 0; i < model.getBetCodes().size(); i++) {
            // Uses the same five-row limit as the unsettled builder, lifted by showTotal.
            if (i > 4 && !model.isShowTotal())
                continue;
            String code = model.getBetCodes().get(i);
            RelativeLayout layout = new RelativeLayout(mContext);
            layout.setPadding(0, AutoSizeUtils.dp2px(mContext, 12), 0, 0);

            LinearLayout layout1 = new LinearLayout(mContext);
            layout1.setOrientation(LinearLayout.HORIZONTAL);
            layout.addView(layout1);

            String[] lottoNum = code.split("\\|");
            String[] split = lottoNum[0].split(",");
            int orderType = Integer.parseInt(lottoNum[1]);
            // The open code is split once per bet code row.
            String[] openNums = openNumber.split(",");
            for (int j = 0; j < split.length; j++) {
                String lottoNumber = split[j];
                TextView tv = new TextView(mContext);
                tv.setTextColor(Color.WHITE);
                tv.setText(String.format("%s", lottoNumber));
                tv.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                        AutoSizeUtils.dp2px(mContext, 24),
                        AutoSizeUtils.dp2px(mContext, 24)
                );
                if (j != 0) {
                    param1.leftMargin = AutoSizeUtils.dp2px(mContext, 8);
                }
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));
                layout1.addView(tv, param1);
                // Each ball starts gray and turns red only on a match, so a recycled background
                // never carries over.
                tv.setBackgroundResource(R.drawable.shape_lotto_ball_gray);
                // Type 1 matches a number found anywhere in the open code. For open "1,4,7,2,9", a
                // bet "4,7" turns both balls red.
                if (orderType == 1) {
                    for (String s : openNums) {
                        if (s.equals(lottoNumber)) {
                            tv.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                        }
                    }
                } else {
                    // Other types match by position. For the same open code, a bet "4,7" stays
                    // gray because 4≠1 and 7≠4. The open code needs at least as many numbers as
                    // the bet.
                    if (lottoNumber.equals(openNums[j])) {
                        tv.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                    }
                }
            }
            holder.mLayoutOrder.addView(layout);
        }
    }

    /**
     * Holds the row's views, found by ButterKnife from the annotated ids.
     */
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Hides the parts of the shared row layout that this adapter never fills and shows the
            // type row. The static texts are set once here, since they are the same for every row.
            mTvStatus.setVisibility(View.GONE);
            mTvHWinNum.setVisibility(View.GONE);
            mLayoutMainWinNum.setVisibility(View.GONE);
            itemPickRecordLayoutTimeDraw.setVisibility(View.GONE);
            itemPickRecordLayoutMainType.setVisibility(View.VISIBLE);
            // Underlines the detail link text, which bindItemView later makes clickable.
            StringUtils.setUnderline(mTvMultiDrawDetail, ResourceUtils.hcString(R.string.ball_5_record_multi_draw_details));
            mTvMultiDrawTip.setText(ResourceUtils.hcString(R.string.ball_5_wining_stop_tips));
            mTvHType.setText(ResourceUtils.hcString(R.string.transaction_type));
            mTvUnSettled.setText(ResourceUtils.hcString(R.string.transaction_tab_unsettled));
            mBtnMore.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_more));
            mHPrize.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_prize));
        }
    }
}
