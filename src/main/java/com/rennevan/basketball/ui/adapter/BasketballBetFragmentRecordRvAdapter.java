/*
 * Shows basketball bet orders as list rows, each with stake, odds, potential winnings and a status
 * or sell control. bindItemView reads an order and matches it to a play and selection in the
 * current match bet info. It then picks one row state: cancelled match, settled win or loss, sold,
 * sellable, counting down, or closed. A sellable row asks for confirmation and calls sellProject,
 * which on success marks the order sold and rebinds the row. Countdown rows are registered by
 * position in a shared map, which a one-second timer started in the constructor walks until
 * destroy disposes it.
 */
package com.rennevan.basketball.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchBetRecordModel;
import com.rennevan.gogoal.model.SellProjectModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.RecyclerViewUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BasketballBetFragmentRecordRvAdapter extends BaseLoadMoreRecyclerAdapter<MatchBetRecordModel.DataBean.OrdersBean, BasketballBetFragmentRecordRvAdapter.ViewHolder> {

    /**
     * Live match data used for the extra bonus, the play and selection lookup, and the countdown;
     * when it is null, all three are skipped.
     */
    private MatchBetInfoModel mMatchBetInfoModel;
    /**
     * Match state set from outside; a value of 2 or 5 forces the cancelled display, just as the
     * same values do in the bet info.
     */
    private int mMatchState = 0;
    /**
     * Rows waiting on the countdown, keyed by adapter position; the timer only updates holders
     * stored here.
     */
    private final SparseArray<ViewHolder> mTimeHolderList = new SparseArray<>();
    private final RecyclerViewUtils recyclerViewUtils;
    /**
     * The one-second timer's subscription, kept so that initTime and destroy can dispose it.
     */
    private Disposable mTimeDisposable;
    private MatchBetRecordSellListener matchBetRecordSellListener;

    /**
     * The timer starts at construction, so each adapter must later get a destroy call to stop it.
     */
    public BasketballBetFragmentRecordRvAdapter(Context context, List<MatchBetRecordModel.DataBean.OrdersBean> dataBean, RecyclerView recyclerView, BasePresenter presenter) {
        super(context, dataBean, presenter);
        this.recyclerViewUtils = new RecyclerViewUtils(recyclerView);
        initTime(recyclerView);
    }

    public void setMatchState(int matchState) {
        mMatchState = matchState;
    }

    public void setMatchBetInfoModel(MatchBetInfoModel matchBetInfoModel) {
        mMatchBetInfoModel = matchBetInfoModel;
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_basketball_bet_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemView(final ViewHolder holder, final int position) {
        MatchBetRecordModel.DataBean.OrdersBean ordersBean = mDataBean.get(position);
        holder.mTvPlayOptionName.setText(ordersBean.getSelectionName());
        holder.mTvOdds.setText(String.format("%s", StringUtils.initOdds(ordersBean.getFillPrice())));
        holder.mTvPlayName.setText(String.format("%s", ordersBean.getPlayName()));
        holder.mTvTime.setText(DateUtil.getTime(ordersBean.getSubmittedTime() * 1000L, "dd.MM.yyyy HH:mm"));
        // Resets the views that later branches may show or recolour, because a recycled holder
        // keeps whatever the previous row set.
        holder.mTvNull.setVisibility(View.GONE);
        holder.mIvWin.setVisibility(View.GONE);
        holder.mTvStake.setText(StringUtils.doubleRemoveDecimal(ordersBean.getFillAmount()));

        if (ordersBean.getBonus() > 0) {
            holder.mTvToWin.setText(String.format("%s", StringUtils.doubleRemoveDecimal(ordersBean.getBonus())));
        }  else {
            // The extra bonus is divided by 1000, so it acts per mille; with no bet info the
            // factor stays 1.
            double extraBonusPercent = 1;
            if (mMatchBetInfoModel != null) {
                extraBonusPercent = 1 + (mMatchBetInfoModel.getExtraBonusPercent() / 1000F);
            }
            // For example, a stake of 100 at price 1.9 with an extra bonus of 50 gives 100 × 1.9 ×
            // 1.05 = 199.5.
            double toWinAmount = ordersBean.getFillAmount() * ordersBean.getFillPrice() * extraBonusPercent;
            holder.mTvToWin.setText(String.format("%s", StringUtils.doubleRemoveDecimal(toWinAmount)));
        }

        // 是否能卖球
        holder.mBtnSell.setVisibility(View.GONE);

        /** 走地五球倒计时 **/
        holder.mLayoutCountdownTime.setVisibility(View.GONE);
        holder.mBtnSell.setTextColor(Color.WHITE);

        MatchBetInfoModel.PlaysBean plays = null;
        MatchBetInfoModel.PlaysBean.SelectionsBean selections = null;

        // Finds the play with the order's play type and, inside it, the selection with the order's
        // selection id. A match jumps to the next play through continue label. A play with no
        // match is kept only while no selection has been found, so a found selection always comes
        // with its own play.
        if (mMatchBetInfoModel != null && mMatchBetInfoModel.getPlays() != null) {
            label:
            for (MatchBetInfoModel.PlaysBean playsBean : mMatchBetInfoModel.getPlays()) {
                if (playsBean.getPlayType() == ordersBean.getPlayType()) {
                    for (final MatchBetInfoModel.PlaysBean.SelectionsBean selection : playsBean.getSelections()) {
                        if (selection.getSelectionId() == ordersBean.getSelection()) {
                            plays = playsBean;
                            selections = selection;
                            continue label;
                        }
                    }
                    if (selections == null) {
                        plays = playsBean;
                    }
                }
            }
        }

        // 清除倒计时
        mTimeHolderList.delete(position);
        // Check order matters: a cancelled match overrides the order's own status, and statuses 2
        // and 3 are handled before any sell logic.
        if ((mMatchBetInfoModel != null && (mMatchBetInfoModel.getState() == 2 || mMatchBetInfoModel.getState() == 5)) || mMatchState == 2 || mMatchState == 5) {
            holder.mBtnSell.setVisibility(View.VISIBLE);
            holder.mLayoutCountdownTime.setVisibility(View.GONE);
            holder.mBtnSell.setText(ResourceUtils.hcString(R.string.match_canceled));
            holder.mBtnSell.setBackground(null);
        } else if (ordersBean.getStatus() == 2) {
            //赢了&输了
            holder.mBtnSell.setVisibility(View.VISIBLE);
            holder.mBtnSell.setBackground(null);
            holder.mBtnSell.setText(ResourceUtils.hcString(R.string.match_bet_record_tv_sold));
            // A settled order shows the win icon when its bonus is positive and the loss icon
            // otherwise, with the button text cleared.
            if (ordersBean.getBonus() > 0) {
                holder.mBtnSell.setTextColor(Color.parseColor("#42FF00"));
                holder.mBtnSell.setText("");
                holder.mIvWin.setVisibility(View.VISIBLE);
                holder.mIvWin.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.bask_ic_win));
            } else {
                holder.mBtnSell.setTextColor(Color.parseColor("#FF0000"));
                holder.mBtnSell.setText("");
                holder.mIvWin.setVisibility(View.VISIBLE);
                holder.mIvWin.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.bask_ic_lost));
            }
        } else if (ordersBean.getStatus() == 3) {
            //已卖出
            holder.mBtnSell.setVisibility(View.VISIBLE);
            holder.mBtnSell.setBackground(null);
            holder.mBtnSell.setText(ResourceUtils.hcString(R.string.match_bet_record_tv_sold));
            // A sold row replaces the potential win with the cash-out amount, which sellProject
            // stores on success.
            holder.mTvToWin.setText(StringUtils.doubleRemoveDecimal(ordersBean.getCashOutBonus()));
        } else {
            // 未结算 & 未卖出
            //当前的玩法
            if (selections != null
                    && plays.getState() <= 1
                    && selections.getState() <= 1
                    && selections.getLayOdds() > 1.01) {

                // 可以卖球
                holder.mBtnSell.setVisibility(View.VISIBLE);

                //卖此球数可拿到的钱数
                final double cashOut;
                // Selling needs a found selection, play and selection states of at most 1, and lay
                // odds above 1.01. The offer is the order's price divided by the lay odds, times
                // the stake: for example, 1.9 / 1.5 × 100 ≈ 126.67.
                cashOut = ordersBean.getFillPrice() / selections.getLayOdds() * ordersBean.getFillAmount();

                // A non-null background marks the button as active; the click handler relies on
                // this.
                holder.mBtnSell.setBackgroundResource(R.drawable.bask_btn_bg_50);
                holder.mBtnSell.setText(String.format(ResourceUtils.hcString(R.string.match_bet_record_tv_sell_coins), StringUtils.doubleRemoveDecimal(cashOut)));

                final MatchBetInfoModel.PlaysBean.SelectionsBean finalSelections = selections;
                holder.mBtnSell.setOnClickListener(view -> {

                    // The click runs later than the bind, so it re-checks the state and lay odds
                    // on the same selection object.
                    if (finalSelections.getState() > 1 || finalSelections.getLayOdds() <= 1.01) {
                        return;
                    }

                    // Ignores taps while the presenter reports loading, which sellProject turns on
                    // before sending its request.
                    if (mPresenter.isLoading()) {
                        return;
                    }

                    // This listener is never removed, so it stays attached after the holder is
                    // rebound to another state. Every non-sellable branch nulls the background,
                    // and this check makes such clicks do nothing.
                    if (holder.mBtnSell.getBackground() == null) {
                        return;
                    }

                    WarmPromptDialog dialog = new WarmPromptDialog(mContext,
                            ResourceUtils.hcString(R.string.sell_match_bet_tips),
                            ResourceUtils.hcString(R.string.btn_confirm),
                            ResourceUtils.hcString(R.string.btn_cancel));
                    dialog.show();

                    dialog.setOnClickListener(new WarmPromptDialog.onClickListener() {
                        @Override
                        public void onClickSure() {
                            // Sends the selection's v1 to v3, the order's placed result and the
                            // current lay odds, and passes along the computed cash-out so the row
                            // can show it after success.
                            sellProject(ordersBean.getId(), finalSelections.getV1(), finalSelections.getV2(), finalSelections.getV3(), ordersBean.getPlacedResult(), finalSelections.getLayOdds(), ordersBean, position, cashOut);
                        }

                        @Override
                        public void onClickBack() {

                        }
                    });
                });

                //走地5球特殊处理
            }else if (ordersBean.getPlayType() == 360) {
                // Unsellable rows of play type 360 are registered for the timer and get a first
                // countdown at once. The submitted time is kept on the holder because the timer
                // calls countdownTime without the order.
                holder.mLayoutCountdownTime.setVisibility(View.VISIBLE);
                mTimeHolderList.put(position, holder);
                holder.submittedTime = ordersBean.getSubmittedTime();
                countdownTime(holder, ordersBean.getSubmittedTime(), position);
            } else {
                //不能卖球
                holder.mBtnSell.setVisibility(View.VISIBLE);
                holder.mLayoutCountdownTime.setVisibility(View.GONE);
                holder.mBtnSell.setText("");
                holder.mBtnSell.setBackground(null);
                holder.mTvNull.setVisibility(View.VISIBLE);
            }
        }

        // 动态计算宽度
        holder.mBtnSell.post(() -> {
            // Runs after layout, once the new text is set; the button width becomes its text width
            // plus 30dp, which also covers empty text.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mBtnSell.getLayoutParams();
            layoutParams.width = (int) (holder.mBtnSell.getPaint().measureText(holder.mBtnSell.getText().toString()) + AutoSizeUtils.dp2px(mContext, 30));
            holder.mBtnSell.requestLayout();
        });
    }

    /**
     * 卖球
     */
    final void sellProject(int orderId, double v1, double v2, double v3, String placedResult, double layOdds, MatchBetRecordModel.DataBean.OrdersBean
            ordersBean, int position, double cashOut) {

        // Loading is shown before the request and hidden in both callbacks.
        mPresenter.showLoading();
        SellProjectModel.sellBasketballProject(orderId, v1, v2, v3, placedResult, layOdds, new BaseHttpCallBack() {

            @Override
            public void onException(int code, String message) {

                mPresenter.hideLoading();
                MatchBetResultDialog.showFail(mContext, ResourceUtils.hcString(R.string.result_failed_title), message);
            }

            @Override
            public void onComplete(BaseModel baseBean) {

                mPresenter.hideLoading();
                SellProjectModel sellProjectBean = (SellProjectModel) baseBean;

                MatchBetResultDialog.showSuccess(mContext, ResourceUtils.hcString(R.string.result_success_title), sellProjectBean.getData().getTips());

                // Writes the coin balance returned by the server into the cached user info and
                // stores it again.
                UserInfoModel.getUserInfo().getData().setCoin(sellProjectBean.getData().getCoin());
                UserInfoModel.setUserInfoBean(UserInfoModel.getUserInfo());

                // Setting status 3 and the cash-out, then notifying the row, makes the next bind
                // take the sold branch.
                ordersBean.setStatus(3);
                ordersBean.setCashOutBonus(cashOut);

                notifyItemChanged(position);

                if (matchBetRecordSellListener != null) {
                    matchBetRecordSellListener.onBetSell();
                }

                // Posts on this event key so that observers of user info can refresh.
                LiveEventBus.get("update_user_info_success_event").post("");
            }
        });
    }

    /**
     * 更新时间
     */
    private void countdownTime(final ViewHolder holder, long subTimestamp, int position) {
        // Without bet info there is no timeline, so the row keeps its last countdown text.
        if (mMatchBetInfoModel == null) {
            return;
        }

        // Uses seconds to match the submitted time and timeline entries; the submitted time is
        // multiplied by 1000 only for display.
        long curTime = BaseApplication.getCurrentTime() / 1000; // 时间戳 秒
        holder.mLayoutCountdownTime.setVisibility(View.VISIBLE);

        // 赛事状态为比赛中 且 当前时间大于成交时间 且 有时间轴 才会有五球倒计时时间
        // 五球倒计时 5 分钟，时间基数为比赛时间得分时间，如果暂停，时间冻结，直至比分变化才会重新计算
        if (mMatchBetInfoModel.getState() == 3
                && mMatchBetInfoModel.getTimeline() != null
                && mMatchBetInfoModel.getTimeline().size() != 0
                && curTime >= subTimestamp) {

            // Counting runs only when the bet info state is 3, the timeline is non-empty and the
            // order was submitted at or before now; otherwise the row shows the full 05:00.
            MatchBetInfoModel.TimelineBean timelineBeanLast_ = null;

            // 计算得分时间
            long validTime = 0;

            // 用于周期时间计算
            long remarkTime = 0;

            long timelineTime;

            // Sums the running periods. A running entry opens a period at the later of its own
            // time and the submission time, and a stopped entry closes it. For example, with
            // entries 1000 running, 1100 stopped and 1200 running, submission at 1050 and now at
            // 1300: the span 1050 to 1100 adds 50.
            for (MatchBetInfoModel.TimelineBean timelineBean : mMatchBetInfoModel.getTimeline()) {

                timelineBeanLast_ = timelineBean;
                timelineTime = timelineBean.getTime();

                // 状态表示：0是计时 非0则不计时
                if (timelineBean.getStop() > 0) {

                    if (remarkTime > 0) {
                        if (remarkTime < timelineTime) {
                            validTime += timelineTime - remarkTime;
                        }
                        remarkTime = 0;
                    }
                } else if (remarkTime == 0) {
                    // 记录周期起始时间
                    // 如果 成交时间 > 周期起始时间 以成交时间计算
                    if (subTimestamp > timelineTime) {
                        remarkTime = subTimestamp;
                    } else {
                        remarkTime = timelineTime;
                    }
                }
            }

            // 超出时间
            if (timelineBeanLast_ == null || timelineBeanLast_.getTime() > curTime) {

                mTimeHolderList.remove(position);
                holder.mBtnSell.setVisibility(View.VISIBLE);
                holder.mLayoutCountdownTime.setVisibility(View.GONE);
                holder.mBtnSell.setText("");
                holder.mBtnSell.setBackground(null);

                holder.mTvNull.setVisibility(View.VISIBLE);
                return;
            }

            // 最后一个节点是计时状态，即目前计时中
            if (timelineBeanLast_.getStop() == 0 && remarkTime > 0) {
                // Adds the period that is still open up to now; in the example, 1300 − 1200 = 100,
                // for a total of 150.
                validTime += curTime - remarkTime;
            }

            // 5球倒计时 5 分钟
            if (validTime < 300) {
                // The countdown is 300 seconds minus the running time, floored at 0; in the
                // example, 300 − 150 = 150 seconds remain.
                validTime = 300 - validTime;
            } else {
                validTime = 0;
            }

            // At zero the row leaves the timer map and shows the closed state, like an unsellable
            // row.
            if (validTime == 0) {
                mTimeHolderList.remove(position);
                holder.mBtnSell.setVisibility(View.VISIBLE);
                holder.mLayoutCountdownTime.setVisibility(View.GONE);
                holder.mBtnSell.setText("");
                holder.mBtnSell.setBackground(null);
                holder.mTvNull.setVisibility(View.VISIBLE);
                return; // 封盘
            }

            // Converted to milliseconds for DateUtil.countdownTime.
            long surplusMills = validTime * 1000;
            String time = DateUtil.countdownTime(surplusMills, false);
            holder.mTvCountdownTime.setText(time);

            if (surplusMills <= 0) {
                mTimeHolderList.remove(position);
                holder.mBtnSell.setVisibility(View.VISIBLE);
                holder.mLayoutCountdownTime.setVisibility(View.GONE);
                holder.mBtnSell.setText("");
                holder.mBtnSell.setBackground(null);
                holder.mTvNull.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mTvCountdownTime.setText("05:00");
        }
    }

    /**
     * 初始化计时器
     */
    private void initTime(final RecyclerView recyclerView) {
        recyclerView.smoothScrollBy(0, 1);

        // Disposes any earlier timer, so only one subscription ticks.
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
        }

        // Ticks every second and delivers on the main thread, because countdownTime changes views.
        mTimeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(along -> {
                    for (int i = 0; i < mTimeHolderList.size(); i++) {
                        int position = mTimeHolderList.keyAt(i);
                        ViewHolder holder = mTimeHolderList.valueAt(i);

                        // Skips positions outside the visible range reported by RecyclerViewUtils;
                        // those rows get a fresh countdown when they are bound again.
                        if (position < recyclerViewUtils.getFirstItemPosition()
                                || position > recyclerViewUtils.getLastItemPosition()) {
                            continue;
                        }

                        if (mMatchBetInfoModel == null) {
                            continue;
                        }

                        // The holder's saved submitted time takes the place of the order, which
                        // this loop does not read.
                        countdownTime(holder, holder.submittedTime, position);
                    }
                });
    }

    /**
     * Stops the timer; without this call the interval keeps running and holds a reference to this
     * adapter.
     */
    public void destroy() {
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
            mTimeDisposable = null;
        }
    }

    /**
     * Inserts the order at the top, creating the list if it is null, and refreshes every row.
     */
    public void addItem(MatchBetRecordModel.DataBean.OrdersBean ordersBean) {
        if (mDataBean == null) {
            mDataBean = new ArrayList<>();
        }
        mDataBean.add(0, ordersBean);
        notifyDataSetChanged();
    }

    @Override
    protected int getItemType(int position) {
        // All rows use one layout, so the type is always 0.
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_play_option_name)
        TextView mTvPlayOptionName;
        @BindView(R.id.item_tv_odds)
        TextView mTvOdds;
        @BindView(R.id.item_tv_play_name)
        TextView mTvPlayName;
        @BindView(R.id.item_tv_time)
        TextView mTvTime;
        @BindView(R.id.item_tv_stake)
        TextView mTvStake;
        @BindView(R.id.item_tv_to_win)
        TextView mTvToWin;
        @BindView(R.id.item_btn_sell)
        TextView mBtnSell;
        @BindView(R.id.item_tv_five_goal_time)
        TextView mTvCountdownTime;
        @BindView(R.id.item_layout_five_goal_time)
        LinearLayout mLayoutCountdownTime;
        @BindView(R.id.iv_win)
        ImageView mIvWin;
        @BindView(R.id.tv_null)
        TextView mTvNull;

        /**
         * Submission time of the bound order, in seconds, read by the timer.
         */
        public long submittedTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The listener is called after each successful sale.
     */
    public void setMatchBetRecordSell(MatchBetRecordSellListener matchBetRecordSellListener) {
        this.matchBetRecordSellListener = matchBetRecordSellListener;
    }

    public interface  MatchBetRecordSellListener {
        void onBetSell();
    }
}
