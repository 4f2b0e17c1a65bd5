/*
 * Adapter for the list of rugby bet orders on one match: each row shows selection, odds, play,
 * time, stake and payout, plus a status area chosen from the match state, the order status and the
 * match's live play and selection data. Rows whose selection can still be laid get a cash-out
 * button that, after a confirm dialog, calls sellProject; on success the cached user coins are
 * updated, the order is marked sold and its row redrawn. Rows of play type 360 register their
 * holder in mTimeHolderList, and a one-second interval started in the constructor re-runs
 * countdownTime for registered holders in the visible range. setMatchState and
 * setMatchBetInfoModel only feed later binds, and destroy stops the interval.
 */
package com.rennevan.rugby.ui.adapter;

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

public class RugbyBetFragmentRecordRvAdapter extends BaseLoadMoreRecyclerAdapter<MatchBetRecordModel.DataBean.OrdersBean, RugbyBetFragmentRecordRvAdapter.ViewHolder> {

    /**
     * Live match data; while null, payouts get no extra bonus, no play or selection is matched and
     * countdowns are skipped.
     */
    private MatchBetInfoModel mMatchBetInfoModel;
    private final RecyclerViewUtils recyclerViewUtils;
    /**
     * Subscription of the one-second countdown ticker; replaced in initTime and disposed in
     * destroy.
     */
    private Disposable mTimeDisposable;
    /**
     * Externally set match state; 2 or 5 here shows every row as canceled even if
     * mMatchBetInfoModel says otherwise.
     */
    private int mMatchState = 0;
    /**
     * Countdown holders keyed by adapter position; a position is dropped on each rebind and when
     * its countdown ends, and re-added only while it still shows a countdown.
     */
    private final SparseArray<ViewHolder> mTimeHolderList = new SparseArray<>();
    private MatchBetRecordSellListener matchBetRecordSellListener;

    public RugbyBetFragmentRecordRvAdapter(Context context, List<MatchBetRecordModel.DataBean.OrdersBean> recordList, RecyclerView recyclerView, BasePresenter basePresenter) {
        super(context, recordList, basePresenter);
        recyclerViewUtils = new RecyclerViewUtils(recyclerView);
        // Starts the ticker at construction, before any data or match info is set; it only acts
        // once holders are registered.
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
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rugby_bet_record, parent, false));
    }

    @Override
    protected void bindItemView(ViewHolder holder, final int position) {
        final MatchBetRecordModel.DataBean.OrdersBean ordersBean = mDataBean.get(position);

        holder.mTvPlayOptionName.setText(ordersBean.getSelectionName());
        holder.mTvOdds.setText(String.format("%s", StringUtils.initOdds(ordersBean.getFillPrice())));
        holder.mTvPlayName.setText(String.format("%s", ordersBean.getPlayName()));
        holder.mTvTime.setText(DateUtil.getTime(ordersBean.getSubmittedTime() * 1000L, "dd.MM.yyyy HH:mm"));
        holder.mTvNull.setVisibility(View.GONE);
        holder.mIvWin.setVisibility(View.GONE);
        holder.mTvStake.setText(StringUtils.doubleRemoveDecimal(ordersBean.getFillAmount()));
        // A positive bonus means the order already paid out, so it is shown as is; otherwise the
        // potential payout is stake × odds × (1 + extraBonusPercent / 1000), e.g. stake 100, odds
        // 1.8, extra 50 gives 100 × 1.8 × 1.05 = 189.
        if (ordersBean.getBonus() > 0) {
            holder.mTvToWin.setText(String.format("%s", StringUtils.doubleRemoveDecimal(ordersBean.getBonus())));
        } else {
            double bonusPercent = 1d;
            if (mMatchBetInfoModel != null) {
                bonusPercent = mMatchBetInfoModel.getExtraBonusPercent() / 1000f + 1f;
            }
            double toWin = ordersBean.getFillAmount() * ordersBean.getFillPrice()*bonusPercent;
            holder.mTvToWin.setText(String.format("%s", StringUtils.doubleRemoveDecimal(toWin)));
        }
        // Holders are recycled, so visibility and text colour are reset on every bind before a
        // branch below sets them for this order.
        holder.mBtnSell.setVisibility(View.GONE);
        holder.mLayoutCountdownTime.setVisibility(View.GONE);
        holder.mBtnSell.setTextColor(0XFFFFFFFF);

        // The play holding the order's selection wins; without one, the last play of the matching type
        MatchBetInfoModel.PlaysBean playsBeen = null;
        MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean = null;
        if (mMatchBetInfoModel != null && mMatchBetInfoModel.getPlays() != null) {
            List<MatchBetInfoModel.PlaysBean> mPlays = mMatchBetInfoModel.getPlays();
            // The labelled continue leaves a play's selections once the order's selection is
            // found; later plays of the same type are still scanned and replace both values only
            // if they also hold that selection.
            mPlays:
            for (MatchBetInfoModel.PlaysBean playsBean : mPlays) {
                if (playsBean.getPlayType() == ordersBean.getPlayType()) {
                    if (selectionsBean == null) {
                        playsBeen = playsBean;
                    }
                    for (MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean1 : playsBean.getSelections()) {
                        if (selectionsBean1.getSelectionId() == ordersBean.getSelection()) {
                            selectionsBean = selectionsBean1;
                            playsBeen = playsBean;
                            continue mPlays;
                        }
                    }
                }
            }
        }
        mTimeHolderList.delete(position);//回收View

        // The branches run in priority order: canceled match, settled, sold, sellable, countdown,
        // and finally no return; only the first that matches applies.
        if ((mMatchBetInfoModel != null && (mMatchBetInfoModel.getState() == 2 || mMatchBetInfoModel.getState() == 5)) || (mMatchState == 2 || mMatchState == 5)) {  //中断，取消,退款
            holder.mBtnSell.setVisibility(View.VISIBLE);
            holder.mLayoutCountdownTime.setVisibility(View.GONE);
            holder.mBtnSell.setText(ResourceUtils.hcString(R.string.match_canceled));
            holder.mBtnSell.setBackground(null);
        } else if (ordersBean.getStatus() == 2) { //已结算/结算
            holder.mBtnSell.setVisibility(View.VISIBLE);
            holder.mBtnSell.setBackground(null);
            holder.mBtnSell.setText(ResourceUtils.hcString(R.string.match_bet_record_tv_sold));

            // A settled row shows only an icon: win when a bonus was paid, lost otherwise, with
            // the button text emptied.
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

        } else if (ordersBean.getStatus() == 3) { //已售出
            holder.mBtnSell.setVisibility(View.VISIBLE);
            holder.mBtnSell.setBackground(null);
            holder.mBtnSell.setText(ResourceUtils.hcString(R.string.match_bet_record_tv_sold));
            // Sold orders show the cash-out amount in the to-win column, replacing the payout set
            // above.
            holder.mTvToWin.setText(StringUtils.doubleRemoveDecimal(ordersBean.getCashOutBonus()));
        } else if (selectionsBean != null && playsBeen.getState() <= 1 && selectionsBean.getState() <= 1 && selectionsBean.getLayOdds() > 1.01) {  //可出售
            holder.mBtnSell.setVisibility(View.VISIBLE);
            // Cash-out value is fillPrice / layOdds × fillAmount, e.g. 100 staked at 2.0 with lay
            // odds 1.6 gives 2.0 / 1.6 × 100 = 125.
            final double bonus = ordersBean.getFillPrice() / selectionsBean.getLayOdds() * ordersBean.getFillAmount();
            holder.mBtnSell.setBackgroundResource(R.drawable.bask_btn_bg_50);
            holder.mBtnSell.setText(String.format(ResourceUtils.hcString(R.string.match_bet_record_tv_sell_coins), StringUtils.doubleRemoveDecimal(bonus)));
            final MatchBetInfoModel.PlaysBean.SelectionsBean finalSelectionsBean = selectionsBean;
            holder.mBtnSell.setOnClickListener(v -> {
                // State and lay odds are read again at click time, so a selection that has since
                // moved past state 1 or odds 1.01 is refused; other branches clear the background
                // but keep this listener, so a null background means the holder now shows a row
                // that cannot be sold.
                if (finalSelectionsBean.getState() > 1 || finalSelectionsBean.getLayOdds() <= 1.01 || mPresenter.isLoading() || holder.mBtnSell.getBackground() == null) {
                    return;
                }

                final WarmPromptDialog mDialog = new WarmPromptDialog(mContext, ResourceUtils.hcString(R.string.sell_match_bet_tips), ResourceUtils.hcString(R.string.btn_confirm), ResourceUtils.hcString(R.string.btn_cancel));
                mDialog.show();
                mDialog.setOnClickListener(new WarmPromptDialog.onClickListener() {
                    @Override
                    public void onClickSure() {
                        // The bonus computed at bind time is what gets stored as the order's
                        // cash-out amount once the sale succeeds.
                        sellProject(ordersBean.getId(), finalSelectionsBean.getV1(), finalSelectionsBean.getV2(), finalSelectionsBean.getV3(), ordersBean.getPlacedResult(), finalSelectionsBean.getLayOdds(), ordersBean, position, bonus);

                    }

                    @Override
                    public void onClickBack() {

                    }
                });
            });

        } else if (ordersBean.getPlayType() == 360) { //倒计时
            // Play type 360 rows that cannot be sold show a live countdown; the holder is
            // registered for the ticker and carries the submit time it needs.
            holder.mLayoutCountdownTime.setVisibility(View.VISIBLE);
            mTimeHolderList.put(position, holder); //存入View
            holder.submittedTime = ordersBean.getSubmittedTime();
            countdownTime(holder, ordersBean.getSubmittedTime(), position);
        } else { //无回报
            holder.mBtnSell.setVisibility(View.VISIBLE);
            holder.mLayoutCountdownTime.setVisibility(View.GONE);
            holder.mBtnSell.setText("");
            holder.mBtnSell.setBackground(null);
            holder.mTvNull.setVisibility(View.VISIBLE);
        }
        // Posted so it runs after the text set above is laid out; the button width becomes its
        // text width plus 30 dp, and the cast assumes a RelativeLayout parent.
        holder.mBtnSell.post(() -> {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mBtnSell.getLayoutParams();
            layoutParams.width = (int) (holder.mBtnSell.getPaint().measureText(holder.mBtnSell.getText().toString()) + AutoSizeUtils.dp2px(mContext, 30));
            holder.mBtnSell.requestLayout();
        });

    }

    @Override
    protected int getItemType(int position) {
        // All rows use one layout, so a single item type is reported.
        return 0;
    }


    /**
     * Shows the presenter's loading state for the request; both callbacks hide it before showing
     * their result dialog.
     */
    final void sellProject(int orderId, double v1, double v2, double v3, String placedResult,
                     double layOdds, final MatchBetRecordModel.DataBean.OrdersBean ordersBean, final int position, final double cashout) {
        mPresenter.showLoading();
        SellProjectModel.sellRugbyProject(orderId, v1, v2, v3, placedResult, layOdds, new BaseHttpCallBack() {
            @Override
            public void onException(int errCode, String errMsg) {
                mPresenter.hideLoading();
                MatchBetResultDialog.showFail(mContext, ResourceUtils.hcString(R.string.result_failed_title), errMsg);
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                mPresenter.hideLoading();
                // The success callback's model is cast to SellProjectModel, whose data carries the
                // tips text and the user's new coin balance.
                SellProjectModel sellProjectModel = (SellProjectModel) baseBean;
                MatchBetResultDialog.showSuccess(mContext, ResourceUtils.hcString(R.string.result_success_title), sellProjectModel.getData().getTips());
                // Writes the new coin balance into the cached user info and stores it again so
                // other readers see it.
                UserInfoModel.getUserInfo().getData().setCoin(sellProjectModel.getData().getCoin());
                UserInfoModel.setUserInfoBean(UserInfoModel.getUserInfo());
                // Marking the order sold locally makes the rebind from notifyItemChanged take the
                // sold branch and show the cash-out amount.
                ordersBean.setStatus(3);
                ordersBean.setCashOutBonus(cashout);
                notifyItemChanged(position);

                if (matchBetRecordSellListener != null) {
                    matchBetRecordSellListener.onBetSell();
                }

                // Announces the user-info change on the event bus so other observers can refresh.
                LiveEventBus.get("update_user_info_success_event").post("");
            }
        });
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
        @BindView(R.id.item_layout_five_goal_time) //倒计时的父布局
                LinearLayout mLayoutCountdownTime;
        @BindView(R.id.item_tv_five_goal_time)
        TextView mTvCountdownTime;
        @BindView(R.id.iv_win)
        ImageView mIvWin;
        @BindView(R.id.tv_null)
        TextView mTvNull;

        /**
         * Submit time in seconds, copied at bind so the ticker can recompute this row's countdown
         * without the order.
         */
        public long submittedTime = 0;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Counts down a five-minute window of running match time since submission. Timeline entries
     * with stop > 0 pause play and others resume it; sTime is the start of the current running
     * stretch, never earlier than submission, and stopTime sums running seconds. Example:
     * submitted 1000, entries run 900, stop 1100, run 1200, now 1350: sTime 1000, the stop adds
     * 100, the next run sets sTime 1200, the end adds 150, so 250 s elapsed and 50 s remain.
     */
    private void countdownTime(ViewHolder holder, long submittedTime, final int position) {
        if (mMatchBetInfoModel == null) {
            return;
        }
        // Current time in seconds, to compare with the second-based timeline and submit times.
        long currentTime = BaseApplication.getCurrentTime() / 1000;
        holder.mLayoutCountdownTime.setVisibility(View.VISIBLE);
        // Elapsed time is only counted while the match state is 3, a timeline exists and
        // submission has passed; otherwise the full window is shown.
        if (mMatchBetInfoModel.getState() == 3 && mMatchBetInfoModel.getTimeline() != null && mMatchBetInfoModel.getTimeline().size() != 0 && currentTime >= submittedTime) {
            long sTime = 0;
            long stopTime = 0;
            MatchBetInfoModel.TimelineBean timeline = null;
            for (MatchBetInfoModel.TimelineBean timelineBean : mMatchBetInfoModel.getTimeline()) {
                timeline = timelineBean;
                if (timeline.getStop() > 0) {
                    if (sTime > 0) {
                        if (sTime < timeline.getTime()) {
                            stopTime += (timeline.getTime() - sTime);
                        }
                        sTime = 0;
                    }
                } else {
                    if (sTime == 0) {
                        if (submittedTime > timeline.getTime()) {
                            sTime = submittedTime;
                        } else {
                            sTime = timeline.getTime();
                        }
                    }
                }
            }
            // A last timeline entry later than now switches the row to the no-return view and
            // stops its ticking.
            if (timeline == null || timeline.getTime() > currentTime) {
                mTimeHolderList.remove(position);//回收View
                holder.mBtnSell.setVisibility(View.VISIBLE);
                holder.mLayoutCountdownTime.setVisibility(View.GONE);
                holder.mBtnSell.setText("");
                holder.mBtnSell.setBackground(null);
                holder.mTvNull.setVisibility(View.VISIBLE);
                return;
            }
            // If play is still running, the open stretch up to now is added to the elapsed total.
            if (timeline.getStop() == 0 && sTime > 0) {
                stopTime += (currentTime - sTime);
            }
            long time = 0;
            // Once 300 s or more have run, time stays 0 and the row ends as no return.
            if (stopTime < 5 * 60) {
                time = 5 * 60 - stopTime;
            }
            if (time == 0) {
                mTimeHolderList.remove(position);//回收View
                holder.mBtnSell.setVisibility(View.VISIBLE);
                holder.mLayoutCountdownTime.setVisibility(View.GONE);
                holder.mBtnSell.setText("");
                holder.mBtnSell.setBackground(null);
                holder.mTvNull.setVisibility(View.VISIBLE);
                return;
            }

            // DateUtil.countdownTime is given milliseconds, so the seconds left are scaled by
            // 1000.
            time = time * 1000;
            String countdown = DateUtil.countdownTime(time, false);
            holder.mTvCountdownTime.setText(countdown);
            if (time <= 0) {
                mTimeHolderList.remove(position);//回收View
                holder.mBtnSell.setVisibility(View.VISIBLE);
                holder.mLayoutCountdownTime.setVisibility(View.GONE);
                holder.mBtnSell.setText("");
                holder.mBtnSell.setBackground(null);
                holder.mTvNull.setVisibility(View.VISIBLE);
            }
        } else {
            // Before the match runs or before submission, the full five minutes are shown.
            holder.mTvCountdownTime.setText("05:00");
        }
    }

    private void initTime(RecyclerView recyclerView) {
        recyclerView.smoothScrollBy(0, 1);
        // Disposes any earlier ticker so only one interval updates the rows.
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
        }
        // Ticks every second and is delivered on the Android main thread, where the row views are
        // changed.
        mTimeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sequence -> {
                    for (int i = 0; i < mTimeHolderList.size(); i++) {
                        int position = mTimeHolderList.keyAt(i);
                        ViewHolder holder = mTimeHolderList.valueAt(i);
                        // Only positions inside the visible range are refreshed; off-screen
                        // holders stay registered until their position is rebound.
                        if (position >= recyclerViewUtils.getFirstItemPosition()
                                && position <= recyclerViewUtils.getLastItemPosition() && mMatchBetInfoModel != null) {
                            countdownTime(holder, holder.submittedTime, position);
                        }
                    }
                });
    }

    /**
     * Stops the ticker; without this call the interval keeps running and keeps a reference to this
     * adapter.
     */
    public void destroy() {
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
            mTimeDisposable = null;
        }
    }

    /**
     * Puts the newest order first and rebinds every row, which also re-registers countdown
     * positions after the shift.
     */
    public void addItem(MatchBetRecordModel.DataBean.OrdersBean ordersBean) {
        if (mDataBean == null) {
            mDataBean = new ArrayList<>();
        }
        mDataBean.add(0, ordersBean);
        notifyDataSetChanged();
    }

    /**
     * The listener is called after each successful sale, once the row has been marked sold.
     */
    public void setMatchBetRecordSell(MatchBetRecordSellListener matchBetRecordSell) {
        this.matchBetRecordSellListener = matchBetRecordSell;
    }

    public interface MatchBetRecordSellListener {
        void onBetSell();
    }
}
