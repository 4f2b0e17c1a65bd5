/*
 * Runs a nine-reel slot-machine draw for a match's jackpot. The presenter loads jackpot info, a
 * rocker tap asks the presenter for a draw, and the presenter's callbacks fill the reels, labels
 * and countdown. initDrawData builds each reel's adapter with the jackpot digits right-aligned on
 * the top row. onJackpotGetSuccess marks the winning digits and scrolls every reel for a random 14
 * to 20 seconds, and a 10 second timer then snaps the reels to their last item and restores the
 * rocker. mLuckyDrawing is the shared guard: a tap sets it, a failure or the end of that timer
 * clears it, and onWindowFocusChanged reads it to resume scrolling.
 */
package com.rennevan.basketball.ui.activity;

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

import com.rennevan.basketball.presenter.BasketballJackpotPresenter;
import com.rennevan.basketball.ui.adapter.BasketballJackpotDrawAdapter;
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

/**
 * 彩池大抽奖
 */
public class BasketballJackpotActivity extends BaseActivity implements JackpotView {
    /**
     * Intent extra carrying the match id. onCreate falls back to 0 when it is absent, and the
     * resulting id is what the presenter's getJackpotInfo receives.
     */
    public static final String ACTION_MATCH_ID = "ACTION_MATCH_ID";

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
    TextView jackpotTvSpinNum;
    @BindView(R.id.jackpot_tv_pool)
    TextView jackpotTvPool;
    @BindView(R.id.jackpot_tv_you_won)
    TextView jackpotTvYouWon;
    @BindView(R.id.jackpot_tv_ends_in)
    TextView jackpotTvEndsIn;
    @BindView(R.id.jackpot_h_tips)
    TextView jackpotTvTips;
    @BindView(R.id.jackpot_layout_main)
    LinearLayout jackpotLayoutMain;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.coin_view)
    View mCoinView;

    private BasketballJackpotPresenter presenter;
    /**
     * The nine reels in left-to-right order. Digit placement in initDrawData and
     * onJackpotGetSuccess counts from the end of this array, so the last reel holds the units
     * digit.
     */
    private ListView[] mListViews;
    /**
     * Digit artwork indexed by the digit itself, so entry d is the picture for d, and a parsed
     * character 0 to 9 selects from it directly.
     */
    private int[] mBounsIconList;
    /**
     * True from an accepted rocker tap until the draw finishes or fails; while it is set, further
     * rocker taps are ignored.
     */
    private boolean mLuckyDrawing;
    /**
     * Per-reel scroll duration in seconds, in reel order, kept so onWindowFocusChanged can work
     * out each reel's remaining time.
     */
    private List<Integer> mSpeedList;
    /**
     * Wall-clock millis when the current reel scroll started, the base for the elapsed time in
     * onWindowFocusChanged.
     */
    private long mDrawAnimationTime;
    /**
     * Ten-second timer that ends a draw; disposed in onDestroy.
     */
    private Disposable mDisposable;
    /**
     * Once-a-second countdown to the draw's end time; it disposes itself when time runs out and is
     * also disposed in onDestroy.
     */
    private Disposable deadlineDisposable;
    /**
     * Last jackpot info from the presenter; null until the first success, and while it is null
     * rocker taps do nothing.
     */
    private JackpotInfoModel mJackpotInfoModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_bask_jackpot);
        ButterKnife.bind(this);

        // Transparent window background, so whatever lies behind this screen shows around the
        // layout.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        int matchId = getIntent().getIntExtra(ACTION_MATCH_ID, 0);
        presenter = new BasketballJackpotPresenter(this, includeStateLayout, jackpotLayoutMain);
        // Starts the info load; the result comes back through onGetJackpotInfoSuccess or
        // onGetJackpotInfoFailure.
        presenter.getJackpotInfo(matchId);

        // Shows zero spins until the info arrives.
        jackpotTvSpinNum.setText(String.format(ResourceUtils.hcString(R.string.jackpot_spin_num), 0));

        mListViews = new ListView[]{jackpotLv1, jackpotLv2, jackpotLv3, jackpotLv4, jackpotLv5, jackpotLv6, jackpotLv7, jackpotLv8, jackpotLv9};

        mBounsIconList = new int[]{
                R.mipmap.bask_jackpot_figures_0,
                R.mipmap.bask_jackpot_figures_1,
                R.mipmap.bask_jackpot_figures_2,
                R.mipmap.bask_jackpot_figures_3,
                R.mipmap.bask_jackpot_figures_4,
                R.mipmap.bask_jackpot_figures_5,
                R.mipmap.bask_jackpot_figures_6,
                R.mipmap.bask_jackpot_figures_7,
                R.mipmap.bask_jackpot_figures_8,
                R.mipmap.bask_jackpot_figures_9};

        mSpeedList = new ArrayList<>();
        // Reels are built now without jackpot digits because mJackpotInfoModel is still null;
        // onGetJackpotInfoSuccess builds them again with the digits.
        initDrawData();

        initView();
    }

    private void initView() {

    }

    @OnClick({R.id.jackpot_iv_rocker, R.id.iv_close})
    public void onViewClicked(View view) {
        ConstraintLayout.LayoutParams rockerLayoutParams;
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.jackpot_iv_rocker:
                // Accepts a tap only after the info has loaded and while no draw is running, so
                // one tap yields at most one draw request.
                if (mJackpotInfoModel != null && !mLuckyDrawing) {
                    if (mJackpotInfoModel.getData().getMyChance() < 1) {
                        MatchBetResultDialog.showFail(mContext,
                                ResourceUtils.hcString(R.string.result_failed_title),
                                ResourceUtils.hcString(R.string.jackpot_Insufficient_Times));
                        return;
                    }
                    // Set before the request goes out, so a second tap during the network call is
                    // ignored.
                    mLuckyDrawing = true;

                    // Each reel returns to its first item so the coming scroll starts from the
                    // top.
                    for (ListView listView : mListViews) {
                        listView.setSelection(0);
                    }
                    rockerLayoutParams = (ConstraintLayout.LayoutParams) jackpotIvRocker.getLayoutParams();
                    // A 35dp top margin with the down image shows the pulled rocker; resetRocker
                    // and the end-of-draw timer put it back at 10dp.
                    rockerLayoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 35);
                    jackpotIvRocker.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.bask_jackpot_rocker_down));
                    jackpotIvRocker.requestLayout();
                    jackpotIvArrow.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.bask_jackpot_bg_arrow_up));
                    // The result arrives in onJackpotGetSuccess or onJackpotGetFailure.
                    presenter.jackpotGet();
                    presenter.showLoading();
                }
                break;
        }
    }


    @Override
    public void onGetJackpotInfoFailure(int code, String message) {
        // Clears the draw flag and shows zero spins; mJackpotInfoModel keeps its earlier value, so
        // a previous successful load still allows taps.
        mLuckyDrawing = false;
        jackpotTvSpinNum.setText(String.format(ResourceUtils.hcString(R.string.jackpot_spin_num), 0));
        jackpotTvEndsIn.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onGetJackpotInfoSuccess(JackpotInfoModel jackpotInfoModel) {
        mJackpotInfoModel = jackpotInfoModel;
        // Rebuilds every reel now that the jackpot value is known, placing its digits on the top
        // row.
        initDrawData();

        jackpotTvEndsIn.setVisibility(View.INVISIBLE);
        jackpotTvPool.setText(String.format("%s", jackpotInfoModel.getData().getJackpot()));
        jackpotTvSpinNum.setText(String.format(ResourceUtils.hcString(R.string.jackpot_spin_num), jackpotInfoModel.getData().getMyChance()));
        jackpotTvYouWon.setText(String.format("%s", jackpotInfoModel.getData().getMyBonus()));
        // A positive bonus means this user has already won, so the tip switches to the completed
        // text.
        if (jackpotInfoModel.getData().getMyBonus() > 0) {
            jackpotTvTips.setText(ResourceUtils.hcString(R.string.jackpot_tips_completed));
        }
        // The countdown runs only for match state 1 with an end time still ahead and spins left.
        // getEndTime is in seconds, hence the factor of 1000 to compare it with millisecond time.
        if (jackpotInfoModel.getData().getMatchState() == 1) {
            if (jackpotInfoModel.getData().getEndTime() * 1000L > BaseApplication.getCurrentTime() && jackpotInfoModel.getData().getMyChance() > 0) {
                deadlineDisposable = Observable.interval(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(l -> {
                            // Reads the end time from the field on each tick, so the label always
                            // follows the model most recently stored.
                            long timeLeft = mJackpotInfoModel.getData().getEndTime() * 1000L - BaseApplication.getCurrentTime();
                            if (timeLeft >= 0) {
                                jackpotTvEndsIn.setVisibility(View.VISIBLE);
                                jackpotTvEndsIn.setText(String.format(ResourceUtils.hcString(R.string.jackpot_ends_in), DateUtil.countdownTime(timeLeft, true)));
                            } else {
                                // Once the end time has passed, the interval stops itself and the
                                // label is hidden.
                                if (deadlineDisposable != null) {
                                    deadlineDisposable.dispose();
                                }
                                jackpotTvEndsIn.setVisibility(View.INVISIBLE);
                            }
                        });
            }
        }
    }

    @Override
    public void onJackpotGetFailure(int code, String message) {
        // Shows the server message and returns the rocker to idle so the user can try again.
        new WarmPromptDialog(mContext, message, "ok", "").show();
        resetRocker();
    }

    /** Puts the rocker and arrow back to their idle state, so the user can tap again. */
    private void resetRocker() {
        mLuckyDrawing = false;
        ConstraintLayout.LayoutParams rockerLayoutParams = (ConstraintLayout.LayoutParams) jackpotIvRocker.getLayoutParams();
        rockerLayoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 10);
        jackpotIvRocker.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.bask_jackpot_rocker_up));
        jackpotIvRocker.requestLayout();
        jackpotIvArrow.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.bask_jackpot_bg_arrow_down));
    }

    @Override
    public void onJackpotGetSuccess(JackpotGetModel jackpotGetModel) {
        // With data, the returned member info goes into the shared user info before anything else.
        // With no data there is no result, so the draw ends at once.
        if (jackpotGetModel.getData() != null) {
            MemberInfoBean.updateUserInfo(jackpotGetModel.getData().getMemberInfo());
        } else {
            // No result to show, so return the rocker and arrow to the idle state.
            resetRocker();
            return;
        }

        // Every reel's adapter gets updateSorry first; only the reels covered by bonus digits then
        // get updateWin below.
        for (ListView listView : mListViews) {
            ((BasketballJackpotDrawAdapter) listView.getAdapter()).updateSorry();
        }

        // Keeps the cached chance count in step with the server, so the next tap checks the new
        // count.
        mJackpotInfoModel.getData().setMyChance(jackpotGetModel.getData().getLeftChance());

        // The item dialog shows at once, while the coin dialog for the bonus waits for the timer.
        if (jackpotGetModel.getData().getBonus() > 0) {
            //显示抽到的奖励
            if (jackpotGetModel.getData().getMemberInfo().getItems() != null && jackpotGetModel.getData().getMemberInfo().getItems().size() > 0) {
                new RewardSuccessDialog(mContext,
                        jackpotGetModel.getData().getMemberInfo().getItems(), "", ResourceUtils.hcString(R.string.btn_confirm)).show();
            }
            //按奖励数字从右往左设置各列的中奖图
            char[] chars = String.format("%s", jackpotGetModel.getData().getBonus()).toCharArray();
            // Maps digits right to left onto the last reels. For bonus 125, chars has length 3, so
            // i=2 sets reel index 8 to 5, i=1 sets reel 7 to 2 and i=0 sets reel 6 to 1. The guard
            // skips a digit whose position i is not below the reel count.
            for (int i = chars.length - 1; i >= 0; i--) {
                if (mListViews.length > i) {
                    ((BasketballJackpotDrawAdapter) mListViews[mListViews.length - (chars.length - i)].getAdapter())
                            .updateWin(mBounsIconList[Integer.parseInt(String.valueOf(chars[i]))]);
                }
            }
        }


        // Measured once from the first reel and reused for every reel; 0 means not yet measured.
        if (mLvTotalHeight <= 0) {
            getTotalHeightofListView(jackpotLv1);
        }
        mSpeedList.clear();
        // Start time for the elapsed computation in onWindowFocusChanged.
        mDrawAnimationTime = System.currentTimeMillis();
        for (ListView listView : mListViews) {
            // nextInt(7) gives 0 to 6, so each reel scrolls for 14 to 20 seconds; a draw of 0
            // gives 14.
            int i = new Random().nextInt(14 - 7) + 7 + 7;
            mSpeedList.add(i);
            // Scrolls past the whole item list plus one view height, so the reel runs to its end.
            int bottomDistance = mLvTotalHeight + listView.getHeight();
            listView.smoothScrollBy(bottomDistance, i * 1000);
        }
        // Fires at 10 s, before even the shortest 14 s scroll finishes, so the jump to each reel's
        // last item below is what sets the final picture.
        mDisposable = Flowable.timer(10000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        for (ListView listView : mListViews) {
                            // Jumps each reel to its last item, ending any scroll still running.
                            listView.setSelection(listView.getAdapter().getCount() - 1);
                        }
                        //动画结束，摇杆复位，刷新剩余次数和奖励
                        ConstraintLayout.LayoutParams rockerLayoutParams = (ConstraintLayout.LayoutParams) jackpotIvRocker.getLayoutParams();
                        rockerLayoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 10);
                        jackpotIvRocker.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.bask_jackpot_rocker_up));
                        jackpotIvRocker.requestLayout();
                        jackpotIvArrow.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.bask_jackpot_bg_arrow_down));

                        // The spin count and won amount come from the draw result captured by this
                        // callback, not from mJackpotInfoModel.
                        jackpotTvSpinNum.setText(String.format(ResourceUtils.hcString(R.string.jackpot_spin_num), jackpotGetModel.getData().getLeftChance()));
                        jackpotTvYouWon.setText(String.format("%s", jackpotGetModel.getData().getBonus()));
                        if (jackpotGetModel.getData().getBonus() > 0) {
                            // The coin dialog appears only for a positive bonus, after the reels
                            // stop.
                            new RewardSuccessDialog(mContext, "", 0.0, jackpotGetModel.getData().getBonus(), 0.0, null, mCoinView).show();
                        }
                        jackpotTvTips.setText(ResourceUtils.hcString(R.string.jackpot_tips_completed));

                        // Cleared last, so taps stay ignored for the whole 10 s animation.
                        mLuckyDrawing = false;
                    }
                });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Sends each reel's scroll again when focus comes back in the middle of a draw; any
        // exception is only printed.
        if (hasFocus) {
            try {
                if (jackpotLv1 == null || !mLuckyDrawing || mListViews == null) {
                    return;
                }
                for (int i = 0; i < mListViews.length; i++) {
                    ListView listView = mListViews[i];
                    // Reels without a stored speed are skipped.
                    if (mSpeedList.size() > i) {
                        int duration = mSpeedList.get(i) * 1000;
                        int elapsed = (int) (System.currentTimeMillis() - mDrawAnimationTime);
                        // For example, a 16 s reel with 5 s elapsed scrolls the full distance
                        // again over the remaining 11 s; reels whose time is up are left alone.
                        if (elapsed < duration) {
                            listView.smoothScrollBy(mLvTotalHeight + listView.getHeight(), duration - elapsed);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化奖励和动画数据
     */
    private void initDrawData() {
        // Stays null before the info loads, in which case no reel gets a jackpot digit.
        char[] chars = null;
        if (mJackpotInfoModel != null && mJackpotInfoModel.getData() != null) {
            chars = String.format("%s", mJackpotInfoModel.getData().getJackpot()).toCharArray();
        }

        for (int i = 0; i < mListViews.length; i++) {
            ListView listView = mListViews[i];
            List<Object> dataList = new ArrayList<>();
            //添加奖励图集
            if (chars != null && i >= mListViews.length - chars.length && chars.length > (i - mListViews.length + chars.length)) {
                dataList.add(mBounsIconList[Integer.parseInt(String.valueOf(chars[i - mListViews.length + chars.length]))]);
            }
            //添加动画图集
            dataList.add(R.mipmap.bask_jackpot_figures_0);
            dataList.add(R.mipmap.bask_jackpot_figures_6);
            dataList.add(R.mipmap.bask_jackpot_figures_1);
            dataList.add(R.mipmap.bask_jackpot_figures_8);
            dataList.add(R.mipmap.bask_jackpot_figures_3);
            // 21 animation frames sit between two fixed runs of five digits, giving 31 items, or
            // 32 when a jackpot digit leads.
            for (int j = 0; j < 21; j++) {
                dataList.add(R.mipmap.bask_jackpot_figures_anim);
            }
            dataList.add(R.mipmap.bask_jackpot_figures_5);
            dataList.add(R.mipmap.bask_jackpot_figures_7);
            dataList.add(R.mipmap.bask_jackpot_figures_4);
            dataList.add(R.mipmap.bask_jackpot_figures_2);
            dataList.add(R.mipmap.bask_jackpot_figures_9);

            // Each call makes a new adapter, so a rebuild drops any state set on the previous one
            // through updateSorry or updateWin.
            listView.setAdapter(new BasketballJackpotDrawAdapter(mContext, dataList));

            //禁止手动触摸滑动
            listView.setOnTouchListener((view, event) -> true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both timers so neither touches views after the activity is gone.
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
     * Sum of all item heights of the first reel in pixels, set by getTotalHeightofListView and
     * used as the scroll distance for every reel.
     */
    private int mLvTotalHeight;

    /**
     * 计算ListView所有条目的总高度
     */
    private void getTotalHeightofListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        // Without an adapter, the previous total is kept.
        if (mAdapter == null) {
            return;
        }
        mLvTotalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Each item is inflated fresh with no recycled view and measured without limits, so
            // the sum is the natural height of all items, whatever is on screen.
            View mView = mAdapter.getView(i, null, listView);
            mView.measure(
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
            mLvTotalHeight += mView.getMeasuredHeight();
        }
    }
}
