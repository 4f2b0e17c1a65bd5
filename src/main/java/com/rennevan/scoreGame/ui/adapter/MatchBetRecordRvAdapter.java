/*
 * Turns bet records into list rows that show a match header with one child view per order.
 * createItemView inflates item_bet_record, and bindItemView fills the team names and score, then
 * inflates item_bet_record_child once for each order into mLayoutOrders. A row click opens a
 * screen picked by the fragment tag given to the constructor. The header time and result badge are
 * rewritten inside the order loop, so the last order decides them. The match-state block after the
 * loop can then overwrite the score and badge text. Holders are reused, so each bind clears the
 * order container and sets the badge visibility again.
 */
package com.rennevan.scoreGame.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.BetRecordModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MatchBetRecordRvAdapter extends BaseLoadMoreRecyclerAdapter<BetRecordModel.DataBean, MatchBetRecordRvAdapter.ViewHolder> {

    /**
     * Compared in the click handler to choose the jump code; a tag that matches none of the four
     * branches leaves the row click with no effect.
     */
    private String mFragmentTag;

    public MatchBetRecordRvAdapter(Context context, List<BetRecordModel.DataBean> dataBeans, BasePresenter presenter, String fragmentTag) {
        super(context, dataBeans, presenter);
        this.mFragmentTag = fragmentTag;
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_bet_record, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindItemView(ViewHolder holder, int i) {

        // Rows without a match are cleared and not bound further.
        BetRecordModel.DataBean dataBean = mDataBean.get(i);
        BetRecordModel.DataBean.MatchBean match = dataBean.getMatch();
        // Also removes the click listener, so a reused holder cannot open the match of the row it
        // showed before.
        if (match == null) {
            holder.itemView.setOnClickListener(null);
            holder.mTvHostName.setText("");
            holder.mTvGuestName.setText("");
            holder.mTvScore.setText("");
            holder.mTvTime.setText("");
            holder.mTvResult.setVisibility(View.GONE);
            holder.mLayoutOrders.removeAllViews();
            return;
        }

        // The match is captured for this binding; every branch passes the same match id under
        // ACTION_MATCH_ID, and only the jump code differs.
        holder.itemView.setOnClickListener(v -> {
            if (mFragmentTag.equals("FRAGMENT_TAG_SCORE")) {
                Bundle bundle = new Bundle();
                bundle.putInt("ACTION_MATCH_ID", match.getMatchId());
                ActivityJumpUtils.jump(mContext, 5, bundle);
            } else if (mFragmentTag.equals("FRAGMENT_TAG_BASK")) {
                Bundle bundle = new Bundle();
                bundle.putInt("ACTION_MATCH_ID", match.getMatchId());
                ActivityJumpUtils.jump(mContext, 115, bundle);
            } else if (mFragmentTag.equals("FRAGMENT_TAG_RUGBY")) {
                Bundle bundle = new Bundle();
                bundle.putInt("ACTION_MATCH_ID", match.getMatchId());
                ActivityJumpUtils.jump(mContext, 119, bundle);
            } else if (mFragmentTag.equals("FRAGMENT_TAG_BASEBALL")) {
                Bundle bundle = new Bundle();
                bundle.putInt("ACTION_MATCH_ID", match.getMatchId());
                ActivityJumpUtils.jump(mContext, 125, bundle);
            }
        });

        holder.mTvHostName.setText(match.getHomeTeamName());
        holder.mTvGuestName.setText(match.getGuestTeamName());

        // If either score is empty the row shows 0:0 in white; the else branch requires both
        // scores to parse as integers when the state is 1.
        if (StringUtils.isEmpty(match.getHomeTeamScore()) || StringUtils.isEmpty(match.getGuestTeamScore())) {
            holder.mTvScore.setTextColor(Color.WHITE);
            holder.mTvScore.setText("0:0");
        } else {
            //字体高亮
            Spannable span = new SpannableString(String.format("%s:%s", match.getHomeTeamScore(), match.getGuestTeamScore()));
            // Only state 1 highlights a side: for 2:1 the span runs from 0 to the index of ':' and
            // colours "2", while 1:1 or 0:2 colours the text after ':', so a tie highlights the
            // guest side.
            if (match.getState() == 1) {
                if (Integer.parseInt(match.getHomeTeamScore()) > Integer.parseInt(match.getGuestTeamScore())) {
                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#4cff9a")), 0, span.toString().indexOf(":"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
                } else {
                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#4cff9a")), span.toString().indexOf(":") + 1, span.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
                }
            }
            holder.mTvScore.setText(span);
        }

        // Removes the child rows from the previous binding before the orders are added again.
        holder.mLayoutOrders.removeAllViews();
        // Declared outside the loop, so once an order has a positive bonus, every later order with
        // status 2 in the same row also sets the header badge to won.
        boolean isWin = false;
        for (BetRecordModel.DataBean.OrdersBean child : dataBean.getOrders()) {

            // Inflated without a parent; the layout params are supplied when the view is added
            // below.
            View childView = LayoutInflater.from(mContext).inflate(R.layout.item_bet_record_child, null, false);

            TextView mTvPlayName = childView.findViewById(R.id.item_bet_record_order_tv_play_name);
            TextView mTvSelName = childView.findViewById(R.id.item_bet_record_order_tv_sel_name);
            TextView mTvStake = childView.findViewById(R.id.item_bet_record_order_tv_stake);
            TextView mTvResult = childView.findViewById(R.id.item_bet_record_order_tv_result);
            TextView mTvReturn = childView.findViewById(R.id.item_bet_record_order_tv_return);

            mTvPlayName.setText(child.getPlayName());

            // The odds colouring starts one character after the first space, for example "Home
            // 1.90" colours "1.90", so a selection name that contains spaces has part of its name
            // coloured too.
            Spannable span = new SpannableString(String.format("%s %s", child.getSelectionName(), StringUtils.initOdds(child.getFillPrice())));
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#4cff9a")), span.toString().indexOf(" ") + 1, span.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
            mTvSelName.setText(span);

            mTvStake.setText(StringUtils.doubleRemoveDecimal(child.getFillAmount()));

            // The submitted time is multiplied by 1000 as if it were seconds, then formatted in
            // the default locale and time zone; each order overwrites the header time, so the last
            // order's time is the one shown.
            String timer = (new SimpleDateFormat("dd.MM.yyyy HH:mm:ss")).format(child.getSubmittedTime() * 1000L);
            holder.mTvTime.setText(timer);

            if (child.getBonus() > 0) {
                isWin = true;
            }

            // Hidden again for every order and shown only for status 2, so the final order's
            // status decides whether the badge appears.
            holder.mTvResult.setVisibility(View.GONE);
            if (child.getStatus() == 2) {

                holder.mTvResult.setVisibility(View.VISIBLE);

                if (isWin) {
                    holder.mTvResult.setText(ResourceUtils.hcString(R.string.match_bet_record_won));
                    holder.mTvResult.setBackground(ResourceUtils.hcDrawable(R.mipmap.transaction_middle_list_msg_won));
                } else {
                    holder.mTvResult.setText(ResourceUtils.hcString(R.string.match_bet_record_lose));
                    holder.mTvResult.setBackground(ResourceUtils.hcDrawable(R.mipmap.transaction_middle_list_msg_lose));
                }

                // The per-order result uses this order's own bonus, while the header badge above
                // uses the accumulated isWin flag; the return line prints the raw bonus value.
                if (child.getBonus() > 0) {
                    mTvResult.setText(ResourceUtils.hcString(R.string.match_bet_record_won));
                    mTvResult.setTextColor(Color.parseColor("#4cff9a"));
                    mTvReturn.setTextColor(Color.parseColor("#4cff9a"));
                } else {
                    mTvResult.setText(ResourceUtils.hcString(R.string.match_bet_record_lose));
                    mTvResult.setTextColor(Color.parseColor("#4828b1"));
                    mTvReturn.setTextColor(Color.parseColor("#4828b1"));
                }
                mTvReturn.setText(String.format("%s", child.getBonus()));
            } else if (child.getStatus() == 3) {
                mTvResult.setTextColor(Color.parseColor("#4828b1"));
                mTvReturn.setTextColor(Color.parseColor("#4828b1"));
                mTvResult.setText(ResourceUtils.hcString(R.string.match_bet_record_tv_sold));
                mTvReturn.setText(StringUtils.doubleRemoveDecimal(child.getCashOutBonus()));
            } else {
                mTvResult.setText("--");
                mTvResult.setTextColor(Color.parseColor("#4828b1"));
                mTvReturn.setTextColor(Color.parseColor("#4828b1"));
                mTvReturn.setText("--");
            }

            // Match state 2 or 5 overrides whatever result and return the status branches just
            // wrote with "--".
            if (match.getState() == 2 || match.getState() == 5) {
                mTvResult.setText("--");
                mTvReturn.setText("--");
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Adds a 5 dp top gap between child rows, converted to pixels through AutoSizeUtils.
            params.setMargins(0, AutoSizeUtils.dp2px(mContext, 5), 0, 0);
            holder.mLayoutOrders.addView(childView, params);
        }

        // This runs after the loop and overrides the score: state 0 or 4 shows the vs text in
        // white; state 2 or 5 shows "--" and puts the canceled text on the badge, whose visibility
        // stays as the last order left it.
        if (match.getState() == 0 || match.getState() == 4) {
            holder.mTvScore.setText(ResourceUtils.hcString(R.string.match_bet_record_vs));
            holder.mTvScore.setTextColor(Color.WHITE);
        } else if (match.getState() == 2 || match.getState() == 5) {
            holder.mTvScore.setText("--");
            holder.mTvScore.setTextColor(Color.WHITE);
            holder.mTvResult.setText(ResourceUtils.hcString(R.string.match_canceled));
        }
    }

    @Override
    protected int getItemType(int position) {
        return 0;
    }

    /**
     * Its fields are filled by the generated binding class when the constructor calls
     * ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_bet_record_tv_time)
        TextView mTvTime;
        @BindView(R.id.item_bet_record_tv_result)
        TextView mTvResult;
        @BindView(R.id.item_bet_record_tv_guest_name)
        TextView mTvGuestName;
        @BindView(R.id.item_bet_record_tv_host_name)
        TextView mTvHostName;
        @BindView(R.id.item_bet_record_tv_score)
        TextView mTvScore;
        @BindView(R.id.item_bet_record_layout_orders)
        LinearLayout mLayoutOrders;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
