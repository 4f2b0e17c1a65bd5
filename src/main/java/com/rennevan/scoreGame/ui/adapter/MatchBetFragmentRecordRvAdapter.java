/*
 * Shows the bet orders for one match, and resolves each row's action slot to cancelled, won or
 * lost, sold, a sell button, a five-minute countdown or a placeholder. bindItemView checks, in
 * order, the match state, the order status, the live sellable odds from the MatchBetInfoModel set
 * by the host, and the play type. Countdown rows are recorded by position in mTimeHolderList. A
 * one-second ticker started in the constructor recomputes the rows on screen until destroy() is
 * called. Selling goes through a confirm dialog and sellProject(), whose success marks the order
 * sold and rebinds that row.
 */
package com.rennevan.scoreGame.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class MatchBetFragmentRecordRvAdapter extends BaseLoadMoreRecyclerAdapter<MatchBetRecordModel.DataBean.OrdersBean, MatchBetFragmentRecordRvAdapter.ViewHolder> {

    /**
     * Gives the first and last visible positions so the ticker only updates rows on screen.
     */
    private final RecyclerViewUtils recyclerViewUtils;
    private Disposable mTimeDisposable;
    /**
     * Match state pushed in by the host; 2 or 5 here forces the cancelled label, just as the same
     * values from the info model do.
     */
    private int mMatchState = 0;

    private MatchBetRecordSellListener matchBetRecordSellListener;
    /**
     * Live match data: extra bonus percent, plays with selections and lay odds, match state and
     * the run/stop timeline. While null, no sell button is offered, the countdown text is not
     * updated and the to-win estimate uses no extra bonus.
     */
    private MatchBetInfoModel mMatchBetInfoModel;
    /**
     * Holders counting down, keyed by adapter position; each bind removes its position first and
     * re-adds it only in the countdown branch.
     */
    private final SparseArray<MatchBetFragmentRecordRvAdapter.ViewHolder> mTimeHolderList = new SparseArray<>();

    public MatchBetFragmentRecordRvAdapter(Context context, List<MatchBetRecordModel.DataBean.OrdersBean> dataBeans, RecyclerView recyclerView, BasePresenter presenter) {
        super(context, dataBeans, presenter);
        recyclerViewUtils = new RecyclerViewUtils(recyclerView);
        // Starts the ticker at once, so every adapter must later be destroyed to stop it.
        initTime(recyclerView);
    }

    public void setMatchState(int state) {
        mMatchState = state;
    }

    public void setMatchBetInfoModel(MatchBetInfoModel matchBetInfoModel) {
        mMatchBetInfoModel = matchBetInfoModel;
    }

    @Override
    protected int getItemType(int position) {
        // Every row uses the same layout, so the view type is always 0.
        return 0;
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_match_bet_record, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindItemView(ViewHolder holder, int position) {
        MatchBetRecordModel.DataBean.OrdersBean dataBean = mDataBean.get(position);

        holder.mTvPlayOptionName.setText(dataBean.getSelectionName());
        holder.mTvOdds.setText(String.format("%s", StringUtils.initOdds(dataBean.getFillPrice())));
        holder.mTvPlayName.setText(String.format("%s", dataBean.getPlayName()));
        // Submitted time is held in seconds, hence the multiply by 1000 for the date formatter;
        // the same seconds value feeds the countdown.
        holder.mTvTime.setText(DateUtil.getTime(dataBean.getSubmittedTime() * 1000L, "dd.MM.yyyy HH:mm"));
        holder.mTvStake.setText(StringUtils.doubleRemoveDecimal(dataBean.getFillAmount()));

        if (dataBean.getBonus() > 0) {
            holder.mTvToWin.setText(String.format("%s", StringUtils.doubleRemoveDecimal(dataBean.getBonus())));
        } else {
            double extraOdds;
            if (mMatchBetInfoModel != null) {
                // Extra bonus percent is read in thousandths: 50 gives 50 / 1000 + 1 = 1.05.
                extraOdds = mMatchBetInfoModel.getExtraBonusPercent() / 1000F + 1;
            } else {
                extraOdds = 1;
            }
            // Estimated payout is stake times odds times the extra factor, e.g. 100 * 2.0 * 1.05 =
            // 210.
            double bonus = dataBean.getFillAmount() * dataBean.getFillPrice() * extraOdds;
            holder.mTvToWin.setText(String.format("%s", StringUtils.doubleRemoveDecimal(bonus)));
        }

        // Reset the reused holder, since each branch below only turns on what it needs.
        holder.mBtnSell.setVisibility(View.GONE);
        holder.mLayoutCountdownTime.setVisibility(View.GONE);
        holder.mBtnSell.setTextColor(Color.WHITE);

        // Finds the live play with the order's play type and the selection the order backed.
        // playsModel falls back to the first play of that type when no selection matches, and a
        // later matching selection replaces an earlier one, because the break only leaves the
        // inner loop.
        MatchBetInfoModel.PlaysBean playsModel = null;
        MatchBetInfoModel.PlaysBean.SelectionsBean optionModel = null;
        if (mMatchBetInfoModel != null && mMatchBetInfoModel.getPlays() != null) {
            for (MatchBetInfoModel.PlaysBean model : mMatchBetInfoModel.getPlays()) {
                if (model.getPlayType() == dataBean.getPlayType()) {
                    if (optionModel == null) {
                        playsModel = model;
                    }
                    for (MatchBetInfoModel.PlaysBean.SelectionsBean optionModel1 : model.getSelections()) {
                        if (optionModel1.getSelectionId() == dataBean.getSelection()) {
                            optionModel = optionModel1;
                            playsModel = model;
                            break;
                        }
                    }
                }
            }
        }
        // Drop any countdown registration for this position first, so a row that leaves the
        // countdown branch stops being ticked.
        mTimeHolderList.delete(position);
        if ((mMatchBetInfoModel != null && (mMatchBetInfoModel.getState() == 2 || mMatchBetInfoModel.getState() == 5)) || (mMatchState == 2 || mMatchState == 5)) {
            // 比賽取消
            holder.mBtnSell.setVisibility(View.VISIBLE);
            holder.mLayoutCountdownTime.setVisibility(View.GONE);
            holder.mBtnSell.setText(ResourceUtils.hcString(R.string.match_canceled));
            holder.mBtnSell.setBackground(null);

        } else if (dataBean.getStatus() == 2) { // 已结算，显示输赢
            holder.mBtnSell.setVisibility(View.VISIBLE);
            holder.mBtnSell.setBackground(null);
            holder.mBtnSell.setText(ResourceUtils.hcString(R.string.match_bet_record_tv_sold));
            if (dataBean.getBonus() > 0) {
                holder.mBtnSell.setTextColor(Color.parseColor("#42FF00"));
                holder.mBtnSell.setText(ResourceUtils.hcString(R.string.match_bet_record_won));
            } else {
                holder.mBtnSell.setTextColor(Color.parseColor("#FF0000"));
                holder.mBtnSell.setText(ResourceUtils.hcString(R.string.match_bet_record_lose));
            }
        } else if (dataBean.getStatus() == 3) { // 已卖出，显示提示
            holder.mBtnSell.setVisibility(View.VISIBLE);
            holder.mBtnSell.setBackground(null);
            holder.mBtnSell.setText(ResourceUtils.hcString(R.string.match_bet_record_tv_sold));
            holder.mTvToWin.setText(StringUtils.doubleRemoveDecimal(dataBean.getCashOutBonus()));
        } else if (optionModel != null && playsModel.getState() <= 1 && optionModel.getState() <= 1 && optionModel.getLayOdds() > 1.01) { // 可以出售，显示出售按钮
            holder.mBtnSell.setVisibility(View.VISIBLE);
            // Cash-out value is stake scaled by backed odds over current lay odds, e.g. 2.0 / 1.6
            // * 100 = 125.
            double sellOdds = (dataBean.getFillPrice() / optionModel.getLayOdds()) * dataBean.getFillAmount();
            holder.mBtnSell.setBackgroundResource(R.mipmap.item_match_bet_record_btn_bg);
            holder.mBtnSell.setText(String.format(ResourceUtils.hcString(R.string.match_bet_record_tv_sell_coins), StringUtils.doubleRemoveDecimal(sellOdds)));

            MatchBetInfoModel.PlaysBean.SelectionsBean finalOptionModel = optionModel;
            holder.mBtnSell.setOnClickListener(view -> {
                // The listener stays attached when this holder is rebound to another branch, and
                // those branches clear the background, so a null background marks a stale click.
                // State and odds are re-checked, and clicks while a sale is loading are ignored.
                if (finalOptionModel.getState() > 1 || finalOptionModel.getLayOdds() <= 1.01 || mPresenter.isLoading() || holder.mBtnSell.getBackground() == null) {
                    return;
                }
                WarmPromptDialog dialog = new WarmPromptDialog(mContext, ResourceUtils.hcString(R.string.sell_match_bet_tips), ResourceUtils.hcString(R.string.btn_confirm), ResourceUtils.hcString(R.string.btn_cancel));
                dialog.show();
                dialog.setOnClickListener(new WarmPromptDialog.onClickListener() {
                    @Override
                    public void onClickSure() {
                        // sellOdds is passed along so the row can show it as the cash-out value
                        // once sold.
                        sellProject(dataBean.getId(), finalOptionModel.getV1(), finalOptionModel.getV2(), finalOptionModel.getV3(), dataBean.getPlacedResult(), finalOptionModel.getLayOdds(), dataBean, position, sellOdds);
                    }

                    @Override
                    public void onClickBack() {

                    }
                });
            });
        } else if (dataBean.getPlayType() == 360) { // 5球玩法，显示5分钟倒计时
            holder.mLayoutCountdownTime.setVisibility(View.VISIBLE);
            // Registered so the ticker keeps this row current; submittedTime is kept on the holder
            // because the ticker has no order to read it from.
            mTimeHolderList.put(position, holder);
            holder.submittedTime = dataBean.getSubmittedTime();
            countdownTime(holder, dataBean.getSubmittedTime(), position);
        } else { // 其它情况显示‘--’
            holder.mBtnSell.setVisibility(View.VISIBLE);
            holder.mLayoutCountdownTime.setVisibility(View.GONE);
            holder.mBtnSell.setText("--");
            holder.mBtnSell.setBackground(null);
        }

        // Runs after layout so the final text is measured: width becomes text width plus 30dp,
        // e.g. 80px of text at density 2 gives 140px. The parent must be a RelativeLayout for the
        // cast.
        holder.mBtnSell.post(() -> {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mBtnSell.getLayoutParams();
            layoutParams.width = (int) (holder.mBtnSell.getPaint().measureText(holder.mBtnSell.getText().toString()) + AutoSizeUtils.dp2px(mContext, 30));
            holder.mBtnSell.requestLayout();
        });
    }

    private void sellProject(int id, double v1, double v2, double v3, String placedResult, double layOdds, MatchBetRecordModel.DataBean.OrdersBean dataBean, int position, double finalSellOdds) {
        // Loading stays shown until either callback hides it, and while it shows, further sell
        // clicks are ignored.
        mPresenter.showLoading();
        SellProjectModel.sellProject(id, v1, v2, v3, placedResult, layOdds, new BaseHttpCallBack() {
            @Override
            public void onException(int code, String message) {
                mPresenter.hideLoading();
                MatchBetResultDialog.showFail(mContext, ResourceUtils.hcString(R.string.result_failed_title), message);
            }

            @Override
            public void onComplete(BaseModel baseBean){
                mPresenter.hideLoading();
                SellProjectModel sellProjectModel = (SellProjectModel) baseBean;
                MatchBetResultDialog.showSuccess(mContext, ResourceUtils.hcString(R.string.result_success_title), sellProjectModel.getData().getTips());
                // Copies the coin balance from the response into the cached user info and stores
                // it back.
                UserInfoModel.getUserInfo().getData().setCoin(sellProjectModel.getData().getCoin());
                UserInfoModel.setUserInfoBean(UserInfoModel.getUserInfo());

                // Status 3 with the cash-out value makes the rebound row take the sold branch and
                // show that value in the to-win column.
                dataBean.setStatus(3);
                dataBean.setCashOutBonus(finalSellOdds);
                notifyItemChanged(position);
                if (matchBetRecordSellListener != null) {
                    matchBetRecordSellListener.onBetSell();
                }
                // Posts an empty payload on the user info update channel for any observers.
                LiveEventBus.get("update_user_info_success_event").post("");
            }
        });
    }

    /**
     * Computes the seconds left of a five-minute window that only runs while the timeline is
     * running; needs mMatchBetInfoModel and works in seconds throughout.
     */
    private void countdownTime(MatchBetFragmentRecordRvAdapter.ViewHolder holder, long submittedTime, int position) {
        if (mMatchBetInfoModel == null)
            return;
        long currentTime = BaseApplication.getCurrentTime() / 1000;
        holder.mLayoutCountdownTime.setVisibility(View.VISIBLE);

        if (mMatchBetInfoModel.getState() == 3 && mMatchBetInfoModel.getTimeline() != null && mMatchBetInfoModel.getTimeline().size() != 0 && currentTime >= submittedTime) { // 进行中
            long countdownTime = 5 * 60;
            long start = 0;
            MatchBetInfoModel.TimelineBean bean = null;
            // Each running entry opens a span at the later of its time and submittedTime, and the
            // next stop entry closes the span and subtracts it. Example: submitted 1000; entries
            // run@900, stop@1100, run@1200; now 1300. Start is 1000, the stop takes 100 (300 to
            // 200), start becomes 1200, then the open span takes 100 more, leaving 100.
            for (MatchBetInfoModel.TimelineBean time : mMatchBetInfoModel.getTimeline()) {
                bean = time;
                if (time.getStop() > 0) {
                    if (start > 0) {
                        if (start < time.getTime()) {
                            countdownTime -= (time.getTime() - start);
                        }
                        start = 0;
                    }
                } else {
                    if (start == 0) {
                        if (submittedTime > time.getTime()) {
                            start = submittedTime;
                        } else {
                            start = time.getTime();
                        }
                    }
                }
            }

            // 时间线异常时隐藏倒计时
            if (bean == null || bean.getTime() > currentTime) {
                // A last entry later than now cannot be measured, so the row falls back to the
                // placeholder and leaves the ticker.
                mTimeHolderList.remove(position);
                holder.mBtnSell.setVisibility(View.VISIBLE);
                holder.mLayoutCountdownTime.setVisibility(View.GONE);
                holder.mBtnSell.setText("--");
                holder.mBtnSell.setBackground(null);
                return;
            }

            // A last entry that is still running leaves an open span, which is charged up to now.
            if (bean.getStop() == 0 && start > 0) {
                countdownTime -= (currentTime - start);
            }
            if (countdownTime < 0) {
                countdownTime = 0;
            }

            // At zero the placeholder replaces the countdown and the row stops being ticked.
            if (countdownTime == 0) {
                mTimeHolderList.remove(position);
                holder.mBtnSell.setVisibility(View.VISIBLE);
                holder.mLayoutCountdownTime.setVisibility(View.GONE);
                holder.mBtnSell.setText("--");
                holder.mBtnSell.setBackground(null);
            } else {
                // The formatter is given milliseconds.
                countdownTime *= 1000;
                String countDownTime = DateUtil.countdownTime(countdownTime, false);
                holder.mTvCountdownTime.setText(countDownTime);
                if (countdownTime <= 0) {
                    mTimeHolderList.remove(position);
                    holder.mBtnSell.setVisibility(View.VISIBLE);
                    holder.mLayoutCountdownTime.setVisibility(View.GONE);
                    holder.mBtnSell.setText("--");
                    holder.mBtnSell.setBackground(null);
                }
            }
        } else {
            // When the match is not in state 3, the timeline is missing or empty, or now is before
            // submission, the full window is shown.
            holder.mTvCountdownTime.setText("05:00");
        }
    }

    private void initTime(RecyclerView recyclerView) {
        recyclerView.smoothScrollBy(0, 1);
        // Disposing any earlier subscription keeps a single ticker running.
        if (mTimeDisposable != null) mTimeDisposable.dispose();
        mTimeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Only registered positions inside the visible range are recomputed.
                    for (int i = 0; i < mTimeHolderList.size(); i++) {
                        int mapKey = mTimeHolderList.keyAt(i);
                        MatchBetFragmentRecordRvAdapter.ViewHolder holder = mTimeHolderList.valueAt(i);

                        if (mapKey >= recyclerViewUtils.getFirstItemPosition()
                                && mapKey <= recyclerViewUtils.getLastItemPosition()) {
                            if (mMatchBetInfoModel != null) {
                                countdownTime(holder, holder.submittedTime, mapKey);
                            }
                        }
                    }
                });
    }

    /**
     * Call when the list is torn down; until then the interval keeps firing and keeps this adapter
     * referenced.
     */
    public void destroy() {
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
            mTimeDisposable = null;
        }
    }

    public void addItem(MatchBetRecordModel.DataBean.OrdersBean dataBean) {
        if (mDataBean == null) {
            mDataBean = new ArrayList<>();
        }
        // New orders go to the top; every position shifts by one, so the whole list is refreshed.
        mDataBean.add(0, dataBean);
        notifyDataSetChanged();
    }

    public void setMatchBetRecordSell(MatchBetRecordSellListener matchBetRecordSell) {
        this.matchBetRecordSellListener = matchBetRecordSell;
    }

    public interface MatchBetRecordSellListener {
        /**
         * Called after a sale succeeds, once the row has been marked sold.
         */
        void onBetSell();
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
        @BindView(R.id.item_layout_five_goal_time)
        LinearLayout mLayoutCountdownTime;
        @BindView(R.id.item_tv_five_goal_time)
        TextView mTvCountdownTime;

        /**
         * Submission time in seconds, read by the ticker's recomputation.
         */
        public long submittedTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
