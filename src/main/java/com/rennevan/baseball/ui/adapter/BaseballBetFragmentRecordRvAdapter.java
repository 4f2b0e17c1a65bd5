/*
 * Shows a user's bet orders for one baseball match as list rows and lets the user sell an open bet
 * back. The owner supplies the match info model and match state through the setters, and
 * bindItemView reads them to choose each row's action. That action is one of these: a canceled
 * notice, a win or loss icon, a sold amount, a sell button priced from the current lay odds, or a
 * five-minute countdown for play type 360. Rows in countdown go into a position-keyed map, which a
 * one-second timer started in the constructor walks to refresh only the visible ones. A confirmed
 * sell goes through sellProject, which updates the cached coin balance and rebinds the row as
 * sold.
 */
package com.rennevan.baseball.ui.adapter;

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

/**
 * 我的记录 adapter
 */
public class BaseballBetFragmentRecordRvAdapter extends BaseLoadMoreRecyclerAdapter<MatchBetRecordModel.DataBean.OrdersBean, BaseballBetFragmentRecordRvAdapter.ViewHolder> {
    /**
     * One-second ticker subscription. It is replaced in initTime and cleared by destroy.
     */
    private Disposable mTimeDisposable;
    /**
     * Match state supplied by the owner. The values 2 and 5 mark every row canceled, even when no
     * info model is set.
     */
    private int mMatchState = 0;
    /**
     * Current match info, which supplies the extra bonus, the plays and selections used for
     * selling, and the timeline for countdowns. While it is null, none of these lookups happen.
     */
    private MatchBetInfoModel mMatchBetInfoModel;
    /**
     * Holders showing a countdown, keyed by adapter position. bindItemView adds and drops entries,
     * countdownTime drops finished ones, and the ticker reads the map.
     */
    private final SparseArray<ViewHolder> mTimeHolderList = new SparseArray<>();
    /**
     * Gives the first and last visible positions so the ticker can skip rows that are off screen.
     */
    private final RecyclerViewUtils recyclerViewUtils;
    /**
     * Optional callback told after a sell succeeds. If it is null, nobody is told.
     */
    private MatchBetRecordSellListener matchBetRecordSellListener;

    public BaseballBetFragmentRecordRvAdapter(Context mContext, List<MatchBetRecordModel.DataBean.OrdersBean> listDatas, RecyclerView recyclerView, BasePresenter mPresenter) {
        super(mContext, listDatas, mPresenter);
        recyclerViewUtils = new RecyclerViewUtils(recyclerView);
        // The timer starts here, so the owner must call destroy on each adapter, or the interval
        // keeps running.
        initTime(recyclerView);
    }

    /**
     * The value is only stored; rows show it the next time they are bound.
     */
    public void setMatchState(int matchState) {
        mMatchState = matchState;
    }

    /**
     * Takes effect on the next bind, and on the next timer tick for countdown rows.
     */
    public void setMatchBetInfoModel(MatchBetInfoModel matchBetInfoModel) {
        mMatchBetInfoModel = matchBetInfoModel;
    }

    @Override
    protected int getItemType(int position) {
        // Every row uses one layout, so a single view type is returned.
        return 0;
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_baseball_bet_record, parent, false);
        return new ViewHolder(v);
    }

    @Override
    protected void bindItemView(ViewHolder holder, int position) {
        MatchBetRecordModel.DataBean.OrdersBean itemBean = mDataBean.get(position);

        holder.mTvPlayOptionName.setText(itemBean.getSelectionName());
        holder.mTvOdds.setText(String.format("%s", StringUtils.initOdds(itemBean.getFillPrice())));
        holder.mTvPlayName.setText(String.format("%s", itemBean.getPlayName()));
        // Submitted time is in seconds; multiplying by 1000L turns it into milliseconds using long
        // arithmetic.
        holder.mTvTime.setText(DateUtil.getTime(itemBean.getSubmittedTime() * 1000L, "dd.MM.yyyy HH:mm"));
        // A recycled holder can keep the visibility and text of an earlier row, so the shared
        // views are reset before this row's branch runs.
        holder.mTvNull.setVisibility(View.GONE);
        holder.mIvWin.setVisibility(View.GONE);
        holder.mTvStake.setText(StringUtils.doubleRemoveDecimal(itemBean.getFillAmount()));
        // A positive bonus is shown as is. Otherwise the potential win is stake times odds times
        // the extra-bonus factor.
        if (itemBean.getBonus() > 0) {
            holder.mTvToWin.setText(String.format("%s", StringUtils.doubleRemoveDecimal(itemBean.getBonus())));
        } else {
            // The extra bonus is in thousandths. A value of 50 gives 50 / 1000 + 1 = 1.05, so a
            // stake of 100 at odds 2.0 shows 100 * 2.0 * 1.05 = 210. Without a model the factor is
            // 1.
            double extraBonusPercent = mMatchBetInfoModel != null ? mMatchBetInfoModel.getExtraBonusPercent() / 1000f + 1f : 1d;
            double toWin = itemBean.getFillAmount() * itemBean.getFillPrice() * extraBonusPercent;
            holder.mTvToWin.setText(String.format("%s", StringUtils.doubleRemoveDecimal(toWin)));
        }
        holder.mBtnSell.setVisibility(View.GONE);
        holder.mLayoutCountdownTime.setVisibility(View.GONE);
        holder.mBtnSell.setTextColor(Color.WHITE);

        //初始化
        MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean = null;
        MatchBetInfoModel.PlaysBean playsBean = null;
        // Finds the live play and selection that match this order by play type and selection id.
        // If several plays share the type, a later match replaces an earlier one.
        if (mMatchBetInfoModel != null && mMatchBetInfoModel.getPlays() != null) {
            List<MatchBetInfoModel.PlaysBean> plays = mMatchBetInfoModel.getPlays();
            for (MatchBetInfoModel.PlaysBean plays1 : plays) {
                if (plays1.getPlayType() == itemBean.getPlayType()) {
                    final List<MatchBetInfoModel.PlaysBean.SelectionsBean> selections = plays1.getSelections();
                    for (MatchBetInfoModel.PlaysBean.SelectionsBean selections1 : selections) {
                        if (selections1.getSelectionId() == itemBean.getSelection()) {
                            selectionsBean = selections1;
                            playsBean = plays1;
                            break;
                        }
                    }
                    // A matching play that lacks this selection still sets playsBean, but only
                    // while no selection has been found. This keeps a play and selection that were
                    // found together as a pair.
                    if (selectionsBean == null) {
                        playsBean = plays1;
                    }
                }
            }
        }
        // finalSelectionsBean is non-null only when playsBean is too, because both are set
        // together. The click lambda needs this final copy.
        final MatchBetInfoModel.PlaysBean.SelectionsBean finalSelectionsBean = selectionsBean;

        // Drops any countdown entry for this position. It is re-added only if this row ends in the
        // countdown branch, so the ticker never redraws a row that now shows something else.
        mTimeHolderList.delete(position);

        // && binds tighter than ||, so the row is marked canceled if either the model state or the
        // owner's mMatchState is 2 or 5.
        if (mMatchBetInfoModel != null && (mMatchBetInfoModel.getState() == 2 || mMatchBetInfoModel.getState() == 5)
                || (mMatchState == 2 || mMatchState == 5)) {
            holder.mBtnSell.setVisibility(View.VISIBLE);
            holder.mLayoutCountdownTime.setVisibility(View.GONE);
            holder.mBtnSell.setText(ResourceUtils.hcString(R.string.match_canceled));
            holder.mBtnSell.setBackground(null);
        } else {
            // Status 2 shows a win icon when the bonus is positive and a loss icon otherwise. The
            // button text ends up empty, so only the icon shows.
            if (itemBean.getStatus() == 2) {
                holder.mBtnSell.setVisibility(View.VISIBLE);
                holder.mBtnSell.setBackground(null);
                holder.mBtnSell.setText(ResourceUtils.hcString(R.string.match_bet_record_tv_sold));
                if (itemBean.getBonus() > 0) {
                    holder.mBtnSell.setText("");
                    holder.mIvWin.setVisibility(View.VISIBLE);
                    holder.mIvWin.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.bask_ic_win));
                } else {
                    holder.mBtnSell.setText("");
                    holder.mIvWin.setVisibility(View.VISIBLE);
                    holder.mIvWin.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.bask_ic_lost));
                }
            } else if (itemBean.getStatus() == 3) {
                holder.mBtnSell.setVisibility(View.VISIBLE);
                holder.mBtnSell.setBackground(null);
                holder.mBtnSell.setText(ResourceUtils.hcString(R.string.match_bet_record_tv_sold));
                // Status 3 is a sold order, so the to-win column shows the cash-out amount
                // instead. sellProject sets this status and amount after a successful sell.
                holder.mTvToWin.setText(StringUtils.doubleRemoveDecimal(itemBean.getCashOutBonus()));
            } else {
                // Selling needs both the play and the selection in state 1 or below, and lay odds
                // above 1.01.
                if (finalSelectionsBean != null && playsBean.getState() <= 1 && finalSelectionsBean.getState() <= 1 && finalSelectionsBean.getLayOdds() > 1.01) {
                    holder.mBtnSell.setVisibility(View.VISIBLE);
                    holder.mBtnSell.setBackgroundResource(R.drawable.bask_btn_bg_50);

                    // The offer is price / lay odds * stake. For example, 2.0 / 2.5 * 100 = 80
                    // coins.
                    double coins = itemBean.getFillPrice() / finalSelectionsBean.getLayOdds() * itemBean.getFillAmount();
                    holder.mBtnSell.setText(String.format(ResourceUtils.hcString(R.string.match_bet_record_tv_sell_coins), StringUtils.doubleRemoveDecimal(coins)));
                    holder.mBtnSell.setOnClickListener(v -> {
                        // Repeats the state and odds test on the selection object read at bind
                        // time. A null background means the holder was rebound to a branch that
                        // clears it, which blocks a listener left from an earlier binding.
                        // isLoading blocks a second sell while one is running.
                        if (finalSelectionsBean.getState() <= 1 && finalSelectionsBean.getLayOdds() > 1.01
                                && !mPresenter.isLoading() && holder.mBtnSell.getBackground() != null) {
                            WarmPromptDialog dialog = new WarmPromptDialog(mContext, ResourceUtils.hcString(R.string.sell_match_bet_tips), ResourceUtils.hcString(R.string.btn_confirm), ResourceUtils.hcString(R.string.btn_cancel));
                            dialog.show();
                            dialog.setOnClickListener(new WarmPromptDialog.onClickListener() {
                                @Override
                                public void onClickSure() {
                                    // position and coins are captured from this bind. The success
                                    // handler stores coins as the cash-out amount and rebinds that
                                    // position.
                                    sellProject(itemBean.getId(), finalSelectionsBean.getV1(), finalSelectionsBean.getV2(), finalSelectionsBean.getV3(), itemBean.getPlacedResult(),
                                            finalSelectionsBean.getLayOdds(), itemBean, position, coins);
                                }

                                @Override
                                public void onClickBack() {

                                }
                            });
                        }
                    });
                } else if (itemBean.getPlayType() == 360) {
                    // A play-type-360 row without a sell offer gets a countdown. The holder is
                    // registered with the ticker and keeps submittedTime, so later ticks need not
                    // read the list.
                    holder.mLayoutCountdownTime.setVisibility(View.VISIBLE);
                    mTimeHolderList.put(position, holder);
                    holder.submittedTime = itemBean.getSubmittedTime();
                    countdownTime(holder, itemBean.getSubmittedTime(), position);
                } else {
                    // With no sell offer and no countdown, the row shows an empty button plus the
                    // tv_null text.
                    holder.mBtnSell.setVisibility(View.VISIBLE);
                    holder.mLayoutCountdownTime.setVisibility(View.GONE);
                    holder.mBtnSell.setText("");
                    holder.mBtnSell.setBackground(null);
                    holder.mTvNull.setVisibility(View.VISIBLE);
                }
            }
        }
        // 动态计算button的长度
        holder.mBtnSell.post(() -> {
            // Runs on a later main-loop pass, after this bind has set the text. The width is the
            // measured text plus 30 dp, so an empty text leaves a 30 dp button.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.mBtnSell.getLayoutParams();
            params.width = (int) (holder.mBtnSell.getPaint().measureText(holder.mBtnSell.getText().toString()) + AutoSizeUtils.dp2px(mContext, 30));
            holder.mBtnSell.requestLayout();
        });
    }

    /**
     * Sends the sell request with the selection's v1, v2 and v3 values, the placed result, and the
     * lay odds as price. The loading state opened here is closed in both callbacks.
     */
    final void sellProject(int orderId, double v1, double v2, double v3, String placedResult,
                           double price, MatchBetRecordModel.DataBean.OrdersBean itemBean, int position, double coins) {
        mPresenter.showLoading();
        SellProjectModel.sellBaseballProject(orderId, v1, v2, v3, placedResult, price, new BaseHttpCallBack() {
            @Override
            public void onException(int errorCode, String desc) {
                mPresenter.hideLoading();
                MatchBetResultDialog.showFail(mContext, ResourceUtils.hcString(R.string.result_failed_title), desc);
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                mPresenter.hideLoading();
                final SellProjectModel response = (SellProjectModel) baseBean;
                MatchBetResultDialog.showSuccess(mContext, ResourceUtils.hcString(R.string.result_success_title), response.getData().getTips());
                // Copies the new coin balance into the cached user info and stores it again. The
                // event posted below lets other listeners refresh.
                UserInfoModel.getUserInfo().getData().setCoin(response.getData().getCoin());
                UserInfoModel.setUserInfoBean(UserInfoModel.getUserInfo());

                // Marking the order as status 3 with the offered coins makes the rebind below take
                // the sold branch.
                itemBean.setStatus(3);
                itemBean.setCashOutBonus(coins);

                notifyItemChanged(position);

                if (matchBetRecordSellListener != null){
                    // Called once per successful sell, after the row has been marked sold.
                    matchBetRecordSellListener.onBetSell();
                }
                LiveEventBus.get("update_user_info_success_event").post("");
            }
        });
    }


    /**
     * Shows the time left in a five-minute window of match running time, counted from when the bet
     * was submitted. When the window ends, the row switches to the no-sell look.
     */
    private void countdownTime(ViewHolder holder, long submittedTime, int position) {
        if (mMatchBetInfoModel == null) {
            return;
        }

        // All times here are compared in seconds.
        long currTime = BaseApplication.getCurrentTime() / 1000;
        holder.mLayoutCountdownTime.setVisibility(View.VISIBLE);

        // The clock runs only for a model in state 3 with a non-empty timeline and a bet already
        // submitted. Otherwise 05:00 is shown.
        if (mMatchBetInfoModel.getState() == 3 && mMatchBetInfoModel.getTimeline() != null && mMatchBetInfoModel.getTimeline().size() != 0 && currTime >= submittedTime) {
            // 累计下注后比赛实际进行的秒数（扣除暂停时段）
            long stopStartTime = 0;
            long totalElapsed = 0;
            final List<MatchBetInfoModel.TimelineBean> timeline1 = mMatchBetInfoModel.getTimeline();
            MatchBetInfoModel.TimelineBean timelineBean = null;
            // A running entry opens a run at the later of its own time and the submitted time, and
            // a stopped entry closes an open run and adds its length. Example: submitted 1000,
            // entries (900 running), (1100 stopped), (1200 running). The run from 1000 to 1100
            // adds 100, and a new run opens at 1200.
            for (MatchBetInfoModel.TimelineBean timelineBean1 : timeline1) {
                timelineBean = timelineBean1;
                if (timelineBean.getStop() > 0) {
                    if (stopStartTime > 0) {
                        if (stopStartTime < timelineBean.getTime()) {
                            totalElapsed += timelineBean.getTime() - stopStartTime;
                        }
                        stopStartTime = 0;
                    }
                } else {
                    if (stopStartTime == 0) {
                        if (submittedTime > timelineBean.getTime()) {
                            stopStartTime = submittedTime;
                        } else {
                            stopStartTime = timelineBean.getTime();
                        }
                    }
                }
            }
            // Only the last entry decides the tail. If it is running and not in the future, time
            // since the open run started counts too. With currTime 1300 the example adds 100, for
            // a total of 200.
            if (timelineBean != null && timelineBean.getTime() <= currTime) {
                if (timelineBean.getStop() == 0 && stopStartTime > 0) {
                    totalElapsed += currTime - stopStartTime;
                }
                // Remaining seconds are 300 minus the elapsed time, floored at 0, so the example
                // leaves 100 seconds.
                final long timeLong = totalElapsed < 60 * 5 ? 60 * 5 - totalElapsed : 0;
                if (timeLong == 0) {
                    // At zero the row leaves the ticker and shows the no-sell look, like the last
                    // branch of bindItemView.
                    mTimeHolderList.remove(position);

                    holder.mBtnSell.setVisibility(View.VISIBLE);
                    holder.mLayoutCountdownTime.setVisibility(View.GONE);
                    holder.mBtnSell.setText("");
                    holder.mBtnSell.setBackground(null);
                    holder.mTvNull.setVisibility(View.VISIBLE);

                } else {
                    long countdownMillis = timeLong * 1000;
                    String dshms = DateUtil.countdownTime(countdownMillis, false);
                    holder.mTvCountdownTime.setText(dshms);

                    if (countdownMillis <= 0) {
                        mTimeHolderList.remove(position);

                        holder.mBtnSell.setVisibility(View.VISIBLE);
                        holder.mLayoutCountdownTime.setVisibility(View.GONE);
                        holder.mBtnSell.setText("");
                        holder.mBtnSell.setBackground(null);
                        holder.mTvNull.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A last timeline entry later than now also ends the countdown and shows the
                // no-sell look.
                mTimeHolderList.remove(position);

                holder.mBtnSell.setVisibility(View.VISIBLE);
                holder.mLayoutCountdownTime.setVisibility(View.GONE);
                holder.mBtnSell.setText("");
                holder.mBtnSell.setBackground(null);
                holder.mTvNull.setVisibility(View.VISIBLE);
            }
        } else {
            // 未开始计时时直接显示05:00
            holder.mTvCountdownTime.setText("05:00");
        }
    }


    /**
     * ButterKnife.bind fills these fields in the constructor, using the ids in the annotations.
     */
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
        @BindView(R.id.item_layout_five_goal_time)
        LinearLayout mLayoutCountdownTime;
        @BindView(R.id.item_tv_five_goal_time)
        TextView mTvCountdownTime;
        @BindView(R.id.iv_win)
        ImageView mIvWin;
        @BindView(R.id.tv_null)
        TextView mTvNull;

        /**
         * Seconds, copied from the order when a countdown starts, so the ticker can recalculate
         * without reading the list.
         */
        public long submittedTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void initTime(RecyclerView recyclerView) {
        recyclerView.smoothScrollBy(0, 1);
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
        }
        // interval ticks off the main thread, so observeOn moves each tick to the main thread
        // before any view changes. Any previous subscription is disposed first, so only one ticker
        // runs.
        mTimeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    for (int i = 0; i < mTimeHolderList.size(); i++) {
                        int key = mTimeHolderList.keyAt(i);
                        ViewHolder holder = mTimeHolderList.valueAt(i);
                        // Rows outside the visible range stay in the map but are skipped until
                        // they are visible again.
                        if (key >= recyclerViewUtils.getFirstItemPosition() && key <= recyclerViewUtils.getLastItemPosition()) {
                            if (mMatchBetInfoModel != null) {
                                countdownTime(holder, holder.submittedTime, key);
                            }
                        }
                    }
                });
    }

    /**
     * Clearing the field makes a second call do nothing.
     */
    public void destroy() {
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
            mTimeDisposable = null;
        }
    }

    public void addItem(MatchBetRecordModel.DataBean.OrdersBean itemBean) {
        if (mDataBean == null) {
            mDataBean = new ArrayList<>();
        }
        // The new order goes to the top. The full refresh rebinds every row, so countdown keys
        // move to the new positions.
        mDataBean.add(0, itemBean);
        notifyDataSetChanged();
    }

    public void setMatchBetRecordSell(MatchBetRecordSellListener matchBetRecordSellListener) {
        this.matchBetRecordSellListener = matchBetRecordSellListener;
    }

    /**
     * Implemented by the owner to react after a sell succeeds.
     */
    public interface MatchBetRecordSellListener {
        void onBetSell();
    }
}
