/*
 * Shows one bet option for a match's five-minute goal play and, after a bet, a five-minute
 * countdown of running match time. setMatchBetInfo picks the play from each model update, fills in
 * the odds and switches between the main and suspended layouts. A tap on the odds or the buy-again
 * button goes through matchBet, which opens a MatchBetDialog. That dialog's success callback
 * starts initCountdownTime and stores the bet time through DBUtils. The ticker recomputes elapsed
 * play time from the model's timeline once a second, and initBetState ends it and clears the
 * stored record, which a recreated view otherwise reads back on its first model update to resume
 * the countdown.
 */
package com.rennevan.scoreGame.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.db.DBUtils;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.dialog.InsufficientCoinsDialog;
import com.rennevan.gogoal.ui.views.FiveMGoalProgressView;
import com.rennevan.gogoal.ui.views.MyScrollView;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;
import com.rennevan.scoreGame.ui.dialog.MatchBetDialog;
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * The bound view fields are null before onCreateView and after unbind, which is why several
 * methods return early when a view is null.
 */
public class MatchBetPlay5MGoalFragment extends MatchBetPlayFragment {

    @BindView(R.id.fragment_match_bet_5m_tv_odds)
    TextView mTvOdds;
    @BindView(R.id.fragment_match_bet_5m_click_tips)
    TextView mClickTips;
    @BindView(R.id.fragment_match_bet_5m_progress_view)
    FiveMGoalProgressView mProgressView;
    @BindView(R.id.fragment_match_bet_5m_tv_time)
    TextView mTvTime;
    @BindView(R.id.fragment_match_bet_5m_buy_again_tv_odds)
    TextView mBuyAgainTvOdds;
    @BindView(R.id.fragment_match_bet_5m_btn_buy_again)
    RelativeLayout mBtnBuyAgain;
    @BindView(R.id.match_bet_play_scroll_view)
    MyScrollView mScrollView;
    @BindView(R.id.fragment_match_bet_5m_layout)
    RelativeLayout mLayoutMain;
    @BindView(R.id.fragment_match_bet_5m_layout_seal)
    LinearLayout mLayoutSuspended;
    /**
     * Kept so a repeated zero-coin tap does not open another insufficient-coins dialog while one
     * is still showing.
     */
    private Dialog mInsufficientCoinsDialog;

    private Unbinder unbinder;
    private MatchBetDialog mBetDialog;
    private DBUtils dbUtils;
    private Disposable mTimeDisposable;
    /**
     * -2 marks that the stored bet time has not been read yet; setMatchBetInfo queries the
     * database once, then keeps the result, and a positive value means a bet still counting down
     * was found.
     */
    private long mLastBetTime = -2;

    private MatchBetInfoModel.PlaysBean fiveGoalPlaysBean;

    private MatchBetInfoModel mMatchBetInfoModel;

    /**
     * True while a countdown runs; setMatchBetInfo uses it to keep the buy-again button shown
     * instead of falling back to the suspended layout.
     */
    private boolean mTiming = false;
    /**
     * Play type and first selection id of the chosen play, compared with the bet dialog's callback
     * values so only a bet on this option starts the countdown.
     */
    private int mPlayType;
    private int mSelectedId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_bet_play_5m_goal, container, false);
        unbinder = ButterKnife.bind(this, view);

        // setMatchBetInfo may also create it, so it is only made if still missing.
        if (dbUtils == null) {
            dbUtils = new DBUtils(getContext());
        }

        createSuspendedView(mLayoutSuspended);

        // Replays a model that arrived before the view existed, now that the views are bound.
        if (mMatchBetInfoModel != null) {
            setMatchBetInfo(mMatchBetInfoModel);
        }

        ResourceUtils
                .batchSetString(view, new int[]{
                                R.id.play_5m_tips,
                                R.id.fragment_match_bet_5m_click_tips},
                        new int[]{
                                R.string.match_bet_play_5m_goal_tips,
                                R.string.match_bet_play_5m_goal_click_tips});

        return view;
    }

    @Override
    public void setMatchBetInfo(MatchBetInfoModel model) {
        mMatchBetInfoModel = model;

        // Reset so a model without the play leaves none chosen; if several plays match, the loop
        // keeps the last one, with mSelectedId from its first selection.
        fiveGoalPlaysBean = null;

        if (model != null && model.getPlays() != null) {
            for (MatchBetInfoModel.PlaysBean bean : model.getPlays()) {
                // 360 is the five-minute goal play type
                if (bean.getPlayType() == 360) {
                    fiveGoalPlaysBean = bean;
                    mPlayType = bean.getPlayType();

                    if (!fiveGoalPlaysBean.getSelections().isEmpty()) {
                        mSelectedId = fiveGoalPlaysBean.getSelections().get(0).getSelectionId();
                    }
                }
            }
        }

        // Without bound views only the model fields are kept; onCreateView calls back in once
        // views exist.
        if (mLayoutSuspended == null) {
            return;
        }
        // Pushes the new play and model into an open bet dialog so it shows current odds.
        if (mBetDialog != null &&
                mBetDialog.isShowing() &&
                fiveGoalPlaysBean != null && fiveGoalPlaysBean.getSelections() != null && fiveGoalPlaysBean.getSelections().size() > 0 &&
                model != null) {

            mBetDialog.updatePlayModel(fiveGoalPlaysBean, fiveGoalPlaysBean.getSelections().get(0), model);
        }
        // Defaults first: hidden buy-again with 5.00 placeholder odds, and the suspended layout
        // unless a countdown runs; the block below shows the main layout only when the play's
        // state is 1.
        mBtnBuyAgain.setVisibility(View.GONE);
        mBuyAgainTvOdds.setText(StringUtils.initOdds(5.00));
        if (!mTiming) {
            mLayoutMain.setVisibility(View.GONE);
            mLayoutSuspended.setVisibility(View.VISIBLE);
        } else {
            mBtnBuyAgain.setVisibility(View.VISIBLE);
        }
        if (mScrollView == null || mMatchBetInfoModel == null) {
            return;
        }
        if (fiveGoalPlaysBean != null && fiveGoalPlaysBean.getSelections().size() > 0) {
            // The odds and tip stay hidden while a countdown runs, because initCountdownTime hid
            // them.
            if (mTimeDisposable == null) {
                mTvOdds.setVisibility(View.VISIBLE);
                mClickTips.setVisibility(View.VISIBLE);
            }
            mTvOdds.setText(StringUtils.initOdds(fiveGoalPlaysBean.getSelections().get(0).getBackOdds()));
            mBuyAgainTvOdds.setText(StringUtils.initOdds(fiveGoalPlaysBean.getSelections().get(0).getBackOdds()));
            if (fiveGoalPlaysBean.getState() == 1) {
                mLayoutSuspended.setVisibility(View.GONE);
                mLayoutMain.setVisibility(View.VISIBLE);
            }
            if (mTiming) {
                mBtnBuyAgain.setVisibility(View.VISIBLE);
            } else {
                mBtnBuyAgain.setVisibility(View.GONE);
            }
        }
        // Runs once for a known user; a bet time still stored for this match and user restarts the
        // countdown, so it survives the view being recreated.
        if (mLastBetTime == -2 && mMatchBetInfoModel != null && UserInfoModel.getUserInfo() != null) {
            if (dbUtils == null) {
                dbUtils = new DBUtils(getContext());
            }
            mLastBetTime = dbUtils.queryBetFiveMintueGoal(mMatchBetInfoModel.getMatchId(), UserInfoModel.getUserInfo().getData().getUid());
            if (mLastBetTime > 0) {
                initCountdownTime(mLastBetTime);
                mLayoutSuspended.setVisibility(View.GONE);
                mLayoutMain.setVisibility(View.VISIBLE);
                mBtnBuyAgain.setVisibility(View.VISIBLE);
            }
        }

    }

    @OnClick({R.id.fragment_match_bet_5m_tv_odds, R.id.fragment_match_bet_5m_btn_buy_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_match_bet_5m_tv_odds:
                matchBet();
                break;
            case R.id.fragment_match_bet_5m_btn_buy_again:
                // Buy-again with no play or selection reports failure in a dialog, while the odds
                // tap just does nothing inside matchBet.
                if (fiveGoalPlaysBean == null || fiveGoalPlaysBean.getSelections().size() <= 0) {
                    MatchBetResultDialog.showFail(getContext(), ResourceUtils.hcString(R.string.result_failed_title),
                            ResourceUtils.hcString(R.string.match_bet_play_suspended));
                    return;
                }
                matchBet();
                break;
        }
    }

    private void matchBet() {
        if (fiveGoalPlaysBean == null || mMatchBetInfoModel == null || fiveGoalPlaysBean.getSelections().isEmpty()) {
            return;
        }
        // A zero or negative coin balance blocks the bet dialog; with no user info the check is
        // skipped.
        if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData().getCoin() <= 0) {
            if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing())
                mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(getContext(), 1);
            return;
        }

        // Each call makes a new dialog on the first selection; mBetDialog keeps the latest one so
        // setMatchBetInfo can update it.
        mBetDialog = new MatchBetDialog(getActivity(), fiveGoalPlaysBean, fiveGoalPlaysBean.getSelections().get(0), mMatchBetInfoModel, MatchBetActivity.mBetLevels);
        mBetDialog.setMatchBetListener((matchBetInfoModel, playsBeanList, selectionsBean, data) -> {
            // Only a bet on this match, play type and selection starts the countdown and is
            // persisted, so setMatchBetInfo can resume it later.
            if (mMatchBetInfoModel != null &&
                    mMatchBetInfoModel.getMatchId() == matchBetInfoModel.getMatchId() &&
                    playsBeanList.getPlayType() == mPlayType &&
                    selectionsBean.getSelectionId() == mSelectedId) {

                // 记录下注时间
                initCountdownTime(data.getData().getSubmittedTime());
                if (UserInfoModel.getUserInfo() != null) {
                    dbUtils.insertBetFiveMintueGoal(mMatchBetInfoModel.getMatchId(), UserInfoModel.getUserInfo().getData().getUid(), data.getData().getSubmittedTime());
                }
            }
        });

        mBetDialog.show();
    }

    /**
     * submittedTime is in seconds, as it is compared with the clock divided by 1000; the progress
     * maximum of 300000 is five minutes in milliseconds.
     */
    private void initCountdownTime(long submittedTime) {
        if (mTvOdds == null) {
            return;
        }
        mTvOdds.setVisibility(View.GONE);
        mClickTips.setVisibility(View.GONE);
        mProgressView.setVisibility(View.VISIBLE);
        mTvTime.setVisibility(View.VISIBLE);
        mBtnBuyAgain.setVisibility(View.VISIBLE);
        mTiming = true;
        mProgressView.setMax(300000);
        // Disposes a previous ticker so a second bet restarts the countdown instead of running two
        // at once.
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
            mTimeDisposable = null;
        }
        // interval emits on a background scheduler with its first tick after one second; observeOn
        // moves each tick to the main thread for the view updates.
        mTimeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    long nowSeconds = BaseApplication.getCurrentTime() / 1000;
                    // Until the model's state is 3 with a non-empty timeline and the clock has
                    // reached the bet time, the text shows the full 05:00 and the ticker keeps
                    // running.
                    if (mMatchBetInfoModel.getState() != 3 || mMatchBetInfoModel.getTimeline() == null || mMatchBetInfoModel.getTimeline().size() == 0 ||
                            nowSeconds < submittedTime) {
                        if (mTvTime != null) {
                            mTvTime.setText("05:00");
                        }
                        return;
                    }
                    // Sum up the running match time since the bet, skipping stopped periods
                    MatchBetInfoModel.TimelineBean lastTimeline = null;
                    // Example: entries running at 1000, stopped at 1200, running at 1300, a bet at
                    // 1100 and now 1400 give 100 from 1100 to 1200 plus 100 from 1300 to now, so
                    // waitTime is 200, countdown 100 s and progress 200000 of 300000.
                    long lastTimelineTime = 0;
                    long waitTime = 0;
                    for (MatchBetInfoModel.TimelineBean bean : mMatchBetInfoModel.getTimeline()) {
                        lastTimeline = bean;
                        // A stop entry closes the open running period and adds its length; a
                        // running entry opens one at the later of its time and the bet time, so
                        // play before the bet is not counted.
                        if (bean.getStop() > 0) {
                            if (lastTimelineTime > 0) {
                                if (lastTimelineTime < lastTimeline.getTime()) {
                                    waitTime += (bean.getTime() - lastTimelineTime);
                                }
                                lastTimelineTime = 0;
                            }
                        } else {
                            if (lastTimelineTime == 0) {
                                if (submittedTime > bean.getTime()) {
                                    lastTimelineTime = submittedTime;
                                } else {
                                    lastTimelineTime = bean.getTime();
                                }
                            }
                        }
                    }
                    // A last entry later than the local clock ends the bet state instead of
                    // counting.
                    if (lastTimeline == null || lastTimeline.getTime() > nowSeconds) {
                        initBetState();
                        return;
                    }
                    // While the match is still running, the open period counts up to now.
                    if (lastTimeline.getStop() == 0 && lastTimelineTime > 0) {
                        waitTime += (nowSeconds - lastTimelineTime);
                    }
                    long countdown = 0;
                    // 300 or more seconds of play leaves countdown at 0, which ends the bet state.
                    if (waitTime < 300) {
                        countdown = 300 - waitTime;
                    }
                    if (countdown == 0) {
                        initBetState();
                        return;
                    }
                    // Converted to milliseconds for DateUtil and for the progress view, which
                    // fills with elapsed time toward 300000.
                    countdown *= 1000;
                    String countdownTime = DateUtil.countdownTime(countdown, false);
                    if (mTvTime != null) {
                        mTvTime.setText(countdownTime);
                    }

                    if (mProgressView != null) {
                        mProgressView.setProgress(300000 - countdown);
                    }
                    if (countdown <= 0) {
                        initBetState();
                    }
                });
    }

    /**
     * Ends a countdown: deletes the stored bet time, stops the ticker and brings back the odds
     * text and tip in place of the timer.
     */
    private void initBetState() {
        if (UserInfoModel.getUserInfo() != null) {
            dbUtils.deleteBetFiveMintueGoal(mMatchBetInfoModel.getMatchId(), UserInfoModel.getUserInfo().getData().getUid());
        }
        mTimeDisposable.dispose();
        mTimeDisposable = null;
        mTvOdds.setVisibility(View.VISIBLE);
        mClickTips.setVisibility(View.VISIBLE);
        mProgressView.setVisibility(View.GONE);
        mTvTime.setVisibility(View.GONE);
        mBtnBuyAgain.setVisibility(View.GONE);
        mTiming = false;
        // With no chosen play the suspended layout returns; otherwise only the suspended layout is
        // hidden and the main layout keeps its visibility.
        if (fiveGoalPlaysBean == null) {
            mLayoutSuspended.setVisibility(View.VISIBLE);
            mLayoutMain.setVisibility(View.GONE);
        } else {
            mLayoutSuspended.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
        // Disposing stops further ticks once the views have been released.
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
            mTimeDisposable = null;
        }
    }

    /**
     * Shows the suspended layout in place of the main one and does nothing while views are
     * unbound; a running countdown is left going.
     */
    public void setMatchFinished() {
        if (mLayoutSuspended == null) {
            return;
        }
        mLayoutMain.setVisibility(View.GONE);
        mLayoutSuspended.setVisibility(View.VISIBLE);
    }
}
