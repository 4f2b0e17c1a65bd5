/*
 * Shows a nine-column slot-style jackpot screen for a match. On creation it asks the presenter for
 * jackpot info and fills each ListView column with digit images. Once the info arrives it shows
 * the pool, the remaining spins and the bonus, plus a per-second countdown while the match state
 * and end time allow it. Tapping the rocker spends a spin through presenter.jackpotGet(); the
 * success callback marks the winning digits in the columns, smooth-scrolls every column and, after
 * a 10 second timer, snaps them to their last row and shows the result. mLuckyDrawing is the
 * shared flag that blocks a second spin until a result or a failure clears it.
 */
package com.rennevan.rugby.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.JackpotView;
import com.rennevan.gogoal.model.JackpotGetModel;
import com.rennevan.gogoal.model.JackpotInfoModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.rugby.presenter.RugbyJackpotPresenter;
import com.rennevan.rugby.ui.adapter.RugbyJackpotDrawAdapter;
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RugbyJackpotActivity extends BaseActivity implements JackpotView {

    /**
     * Intent extra key for the match id; onCreate reads it with a default of 0.
     */
    public static final String ACTION_MATCH_ID = "ACTION_MATCH_ID";


    @BindView(R.id.jackpot_tv_pool)
    TextView jackpotTvPool;
    @BindView(R.id.jackpot_tv_you_won)
    TextView jackpotTvYouWon;
    @BindView(R.id.jackpot_lv_1)
    ListView jackpotLv1;
    @BindView(R.id.jackpot_lv_2)
    ListView jackpotLv2;
    @BindView(R.id.jackpot_lv_3)
    ListView jackpotLv3;
    @BindView(R.id.jackpot_lv_4)
    ListView jackpotLv4;
    @BindView(R.id.jackpot_lv_5)
    ListView jackpotLv5;
    @BindView(R.id.jackpot_lv_6)
    ListView jackpotLv6;
    @BindView(R.id.jackpot_lv_7)
    ListView jackpotLv7;
    @BindView(R.id.jackpot_lv_8)
    ListView jackpotLv8;
    @BindView(R.id.jackpot_lv_9)
    ListView jackpotLv9;
    @BindView(R.id.jackpot_iv_arrow)
    ImageView jackpotIvArrow;
    @BindView(R.id.jackpot_iv_rocker)
    ImageView jackpotIvRocker;
    @BindView(R.id.jackpot_tv_spin_num)
    TextView jackpotTvSpinNum; //my chance
    @BindView(R.id.jackpot_tv_ends_in)
    TextView jackpotTvEndsIn;
    @BindView(R.id.jackpot_layout_main)
    LinearLayout jackpotLayoutMain;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.jackpot_h_tips)
    TextView jackpotTvTips;
    @BindView(R.id.coin_view)
    View mCoinView;


    /**
     * The nine reel columns in left-to-right order, so index 8 holds the rightmost digit of a
     * number.
     */
    private ListView[] mListViews;
    /**
     * Digit image ids indexed by digit value, so mBounsIconList[7] is the image for 7.
     */
    private int[] mBounsIconList;
    /**
     * Values are seconds from 14 to 20, stored in the same order as mListViews so
     * onWindowFocusChanged can match each column to its duration.
     */
    private List<Integer> mSpeedList; //list adapter滚动的时间
    private long mDrawAnimationTime; // list adapter动画开始的时间
    /**
     * Computed lazily from one column in getTotalHeightofListView and used as the scroll distance
     * for every column.
     */
    private int mLvTotalHeight; //抽奖的列表长度

    /**
     * Null until onGetJackpotInfoSuccess runs, which is why the rocker click checks it first.
     */
    private JackpotInfoModel mJackpotInfoModel;

    private RugbyJackpotPresenter presenter;

    /**
     * Per-second countdown to the end time; it disposes itself once the time runs out and is also
     * disposed in onDestroy.
     */
    private Disposable deadlineDisposable;
    /**
     * The 10 second timer that ends the reel animation; disposed in onDestroy.
     */
    private Disposable mDisposable;

    /**
     * True from the rocker tap until the draw finishes or fails; it gates new spins and the scroll
     * resume in onWindowFocusChanged.
     */
    private boolean mLuckyDrawing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_rugby_jackpot);
        ButterKnife.bind(this);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // A missing extra yields 0, which is still passed to the presenter.
        int matchId = getIntent().getIntExtra(ACTION_MATCH_ID, 0);
        presenter = new RugbyJackpotPresenter(this, includeStateLayout, jackpotLayoutMain);
        presenter.getJackpotInfo(matchId);

        // Shows zero spins until the info request returns.
        jackpotTvSpinNum.setText(String.format(ResourceUtils.hcString(R.string.jackpot_spin_num), 0));

        mListViews = new ListView[]{
                jackpotLv1, jackpotLv2, jackpotLv3, jackpotLv4, jackpotLv5, jackpotLv6, jackpotLv7, jackpotLv8, jackpotLv9
        };
        mBounsIconList = new int[]{
                R.mipmap.bask_jackpot_figures_0, R.mipmap.bask_jackpot_figures_1, R.mipmap.bask_jackpot_figures_2,
                R.mipmap.bask_jackpot_figures_3, R.mipmap.bask_jackpot_figures_4, R.mipmap.bask_jackpot_figures_5,
                R.mipmap.bask_jackpot_figures_6, R.mipmap.bask_jackpot_figures_7, R.mipmap.bask_jackpot_figures_8,
                R.mipmap.bask_jackpot_figures_9};
        mSpeedList = new ArrayList<>();
        // Runs before any info has arrived, so each column gets only the fixed digit sequence;
        // onGetJackpotInfoSuccess rebuilds the columns with the pool digits on top.
        initDrawData();
        initView();
    }

    @OnClick({R.id.jackpot_iv_rocker, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jackpot_iv_rocker:
                // Ignored until info has loaded and while a draw is running, so repeated taps
                // cannot start overlapping requests.
                if (mJackpotInfoModel != null && !mLuckyDrawing) {
                    if (mJackpotInfoModel.getData().getMyChance() < 1) {
                        MatchBetResultDialog.showFail(
                                mContext,
                                ResourceUtils.hcString(R.string.result_failed_title),
                                ResourceUtils.hcString(R.string.jackpot_Insufficient_Times));
                        return;
                    }
                    // Set before the request so the flag also covers the network round trip;
                    // resetRocker or the end timer clears it.
                    mLuckyDrawing = true;

                    // Rewinds each column to its first row so the later smoothScrollBy starts from
                    // the top.
                    for (ListView listView : mListViews) {
                        listView.setSelection(0);
                    }

                    ((ConstraintLayout.LayoutParams) jackpotIvRocker.getLayoutParams()).topMargin = AutoSizeUtils.dp2px(mContext, 35);
                    // Together with the 35dp margin set just above, this shows the lever pulled
                    // down; requestLayout makes the changed margin apply.
                    jackpotIvRocker.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.bask_jackpot_rocker_down));
                    jackpotIvRocker.requestLayout();
                    jackpotIvArrow.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.bask_jackpot_bg_arrow_up));

                    // The result arrives in onJackpotGetSuccess or onJackpotGetFailure.
                    presenter.jackpotGet();
                    presenter.showLoading();
                }
                break;
            case R.id.iv_close:
                this.finish();
                break;
        }
    }

    @Override
    public void onGetJackpotInfoFailure(int code, String msg) {
        // Clears the draw flag and shows zero spins; if no info has loaded yet, mJackpotInfoModel
        // stays null and the rocker stays inactive.
        mLuckyDrawing = false;
        jackpotTvSpinNum.setText(String.format(ResourceUtils.hcString(R.string.jackpot_spin_num), 0));
        jackpotTvEndsIn.setVisibility(View.GONE);
    }

    @Override
    public void onGetJackpotInfoSuccess(JackpotInfoModel jackpotInfoModel) {
        mJackpotInfoModel = jackpotInfoModel;
        // Rebuilds every column's adapter so the pool's digits appear as the top row.
        initDrawData();
        jackpotTvEndsIn.setVisibility(View.GONE);
        jackpotTvPool.setText(String.format("%s", jackpotInfoModel.getData().getJackpot()));
        jackpotTvSpinNum.setText(String.format(ResourceUtils.hcString(R.string.jackpot_spin_num), jackpotInfoModel.getData().getMyChance()));
        jackpotTvYouWon.setText(String.format("%s", jackpotInfoModel.getData().getMyBonus()));
        // A positive bonus means a prize was already won, so the completed tip replaces the
        // default one.
        if (jackpotInfoModel.getData().getMyBonus() > 0) {
            jackpotTvTips.setText(ResourceUtils.hcString(R.string.jackpot_tips_completed));
        }

        // The countdown runs only while matchState is 1, the end time (seconds, scaled to
        // milliseconds) is still ahead of BaseApplication.getCurrentTime(), and spins remain.
        if (jackpotInfoModel.getData().getMatchState() == 1
                && jackpotInfoModel.getData().getEndTime() * 1000L > BaseApplication.getCurrentTime()
                && jackpotInfoModel.getData().getMyChance() > 0) {
            deadlineDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // Recomputed on each tick from the stored model rather than decremented;
                        // for example, endTime 1000 s at current time 940000 ms leaves 60000 ms.
                        long timeLeft = mJackpotInfoModel.getData().getEndTime() * 1000L - BaseApplication.getCurrentTime();
                        if (timeLeft >= 0) {
                            jackpotTvEndsIn.setVisibility(View.VISIBLE);
                            jackpotTvEndsIn.setText(String.format(ResourceUtils.hcString(R.string.jackpot_ends_in), DateUtil.countdownTime(timeLeft, true)));
                        } else {
                            // Once the end time has passed, the subscription stops itself and
                            // hides the label.
                            if (deadlineDisposable != null) {
                                deadlineDisposable.dispose();
                            }
                            jackpotTvEndsIn.setVisibility(View.GONE);
                        }
                    });
        }
    }

    @Override
    public void onJackpotGetFailure(int code, String msg) {
        // Shows the server message in a dialog, then releases the rocker so the user can try
        // again.
        new WarmPromptDialog(mContext, msg, "ok", "").show();
        resetRocker();
    }

    /** Puts the rocker and arrow back to their idle state, so the user can tap again. */
    private void resetRocker() {
        // Reverses the 35dp pulled-down margin and images set in onViewClicked.
        mLuckyDrawing = false;
        ((ConstraintLayout.LayoutParams) jackpotIvRocker.getLayoutParams()).topMargin = AutoSizeUtils.dp2px(mContext, 10);
        jackpotIvRocker.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.bask_jackpot_rocker_up));
        jackpotIvRocker.requestLayout();
        jackpotIvArrow.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.bask_jackpot_bg_arrow_down));
    }

    @Override
    public void onJackpotGetSuccess(JackpotGetModel jackpotGetModel) {
        // Without data nothing was drawn, so only the rocker is released and the spin count is
        // left unchanged.
        if (jackpotGetModel.getData() == null) {
            resetRocker();
            return;
        }
        MemberInfoBean.updateUserInfo(jackpotGetModel.getData().getMemberInfo());

        // Every column is first marked with updateSorry; the winning columns are overwritten
        // below.
        for (ListView listView : mListViews) {
            ((RugbyJackpotDrawAdapter) listView.getAdapter()).updateSorry();
        }

        // Keeps the local chance count in step, so the next tap's check uses the server's
        // remaining value.
        mJackpotInfoModel.getData().setMyChance(jackpotGetModel.getData().getLeftChance());

        if (jackpotGetModel.getData().getBonus() > 0) {
            // Item rewards get their own dialog right away, while the coin bonus dialog waits for
            // the animation timer.
            if (jackpotGetModel.getData().getMemberInfo().getItems() != null
                    && jackpotGetModel.getData().getMemberInfo().getItems().size() > 0) {
                new RewardSuccessDialog(mContext, jackpotGetModel.getData().getMemberInfo().getItems(), "", ResourceUtils.hcString(R.string.btn_confirm)).show();
            }
            // Bonus digits are right-aligned onto the columns: bonus 250 gives "250", so 0 goes to
            // column index 8, 5 to index 7 and 2 to index 6, each passed to updateWin as that
            // digit's image.
            char[] numArr = String.format("%s", jackpotGetModel.getData().getBonus()).toCharArray();
            for (int i = numArr.length - 1; i >= 0; i--) {
                if (mListViews.length > i) {
                    ((RugbyJackpotDrawAdapter) mListViews[mListViews.length - (numArr.length - i)].getAdapter()).updateWin(mBounsIconList[Integer.parseInt(String.valueOf(numArr[i]))]);
                }
            }
        }

        // Measured only once, from the first column, and reused for all columns.
        if (mLvTotalHeight <= 0) {
            getTotalHeightofListView(jackpotLv1);
        }

        // Each column gets its own random duration of 14 to 20 seconds (nextInt(7) gives 0 to 6).
        // It scrolls its full content height plus its visible height, so it travels past its end.
        mSpeedList.clear();
        // Start time used to resume the scrolls in onWindowFocusChanged.
        mDrawAnimationTime = System.currentTimeMillis();
        for (ListView listView : mListViews) {
            int timeS = new Random().nextInt(7) + 14;
            mSpeedList.add(timeS);
            listView.smoothScrollBy(mLvTotalHeight + listView.getHeight(), timeS * 1000);
        }

        // After 10 seconds, on the main thread, every column jumps to its last row, the rocker and
        // arrow return to idle, the labels show the remaining spins and bonus, and mLuckyDrawing
        // is cleared. This timer, not the scroll durations, decides when a draw ends.
        mDisposable = Flowable.timer(10000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        for (ListView listView : mListViews) {
                            listView.setSelection(listView.getAdapter().getCount() - 1);
                        }
                        ((ConstraintLayout.LayoutParams) jackpotIvRocker.getLayoutParams()).topMargin = AutoSizeUtils.dp2px(mContext, 10);
                        jackpotIvRocker.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.bask_jackpot_rocker_up));
                        jackpotIvRocker.requestLayout();

                        jackpotIvArrow.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.bask_jackpot_bg_arrow_down));

                        // Uses the draw response captured by the callback, not mJackpotInfoModel.
                        jackpotTvSpinNum.setText(String.format(ResourceUtils.hcString(R.string.jackpot_spin_num), jackpotGetModel.getData().getLeftChance()));
                        jackpotTvYouWon.setText(String.format("%s", jackpotGetModel.getData().getBonus()));

                        if (jackpotGetModel.getData().getBonus() > 0) {
                            // The coin bonus dialog is shown only for a positive bonus and is
                            // passed mCoinView.
                            new RewardSuccessDialog(mContext, "", 0.0, jackpotGetModel.getData().getBonus(), 0.0, null, mCoinView).show();
                        }
                        jackpotTvTips.setText(ResourceUtils.hcString(R.string.jackpot_tips_completed));
                        mLuckyDrawing = false;
                    }
                });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // When focus returns during a draw, each column's scroll restarts for the rest of its
        // duration; a 16 s column resumed after 5000 ms scrolls again over 11000 ms. Columns whose
        // time has already passed are left alone.
        if (hasFocus) {
            try {
                if (jackpotLv1 == null || !mLuckyDrawing || mListViews == null) {
                    return;
                }
                for (int i = 0; i < mListViews.length; i++) {
                    ListView listView = mListViews[i];
                    if (mSpeedList.size() > i) {
                        int originalDuration = mSpeedList.get(i) * 1000;
                        int nowDuration = (int) (System.currentTimeMillis() - mDrawAnimationTime);
                        if (nowDuration < originalDuration) {
                            listView.smoothScrollBy(mLvTotalHeight + listView.getHeight(), originalDuration - nowDuration);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds each column's adapter list. Once info is loaded, the jackpot digits are right-aligned
     * as a first row (a pool of 1234 puts 1, 2, 3 and 4 on column indexes 5 to 8). A fixed run of
     * digit images, 21 animation frames and five more digits then follows in every column.
     */
    private void initDrawData() {
        char[] numArr = null;
        if (mJackpotInfoModel != null && mJackpotInfoModel.getData() != null) {
            numArr = String.format("%s", mJackpotInfoModel.getData().getJackpot()).toCharArray();
        }
        for (int j = 0; j < mListViews.length; j++) {
            ListView listView = mListViews[j];
            List<Object> objectList = new ArrayList<>();
            // Column j takes digit numArr[j - 9 + length]; columns to the left of the number get
            // no leading row.
            if (numArr != null && j >= mListViews.length - numArr.length && numArr.length > j - mListViews.length + numArr.length) {
                objectList.add(mBounsIconList[Integer.parseInt(String.valueOf(numArr[j - mListViews.length + numArr.length]))]);
            }
            objectList.add(R.mipmap.bask_jackpot_figures_0);
            objectList.add(R.mipmap.bask_jackpot_figures_6);
            objectList.add(R.mipmap.bask_jackpot_figures_1);
            objectList.add(R.mipmap.bask_jackpot_figures_8);
            objectList.add(R.mipmap.bask_jackpot_figures_3);
            for (int i = 0; i < 21; i++) {
                objectList.add(R.mipmap.bask_jackpot_figures_anim);
            }
            objectList.add(R.mipmap.bask_jackpot_figures_5);
            objectList.add(R.mipmap.bask_jackpot_figures_7);
            objectList.add(R.mipmap.bask_jackpot_figures_4);
            objectList.add(R.mipmap.bask_jackpot_figures_2);
            objectList.add(R.mipmap.bask_jackpot_figures_9);

            listView.setAdapter(new RugbyJackpotDrawAdapter(mContext, objectList));

            // Consumes every touch so the user cannot scroll the reels by hand.
            listView.setOnTouchListener((v, event) -> true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (deadlineDisposable != null) {
            deadlineDisposable.dispose();
            deadlineDisposable = null;
        }
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Measures every adapter row with unspecified size and sums the heights into mLvTotalHeight;
     * with no adapter the field keeps its old value.
     */
    private void getTotalHeightofListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        if (mAdapter == null) {
            return;
        }
        mLvTotalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View mView = mAdapter.getView(i, null, listView);
            mView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mLvTotalHeight += mView.getMeasuredHeight();
        }
    }

    private void initView() {
    }
}
