/*
 * Runs a nine-reel jackpot screen for the match id passed in the intent: onCreate binds views,
 * builds placeholder reels and asks the presenter for jackpot info. onGetJackpotInfoSuccess stores
 * the model, rebuilds the reels with the pool digits, shows the counts and may start a one-second
 * countdown. A rocker tap, allowed only when chances remain and no draw is running, rewinds the
 * reels and calls presenter.jackpotGet. onJackpotGetSuccess writes bonus digits onto the rightmost
 * reels, scrolls every reel, and a 10-second timer ends the draw. mLuckyDrawing guards against
 * overlapping draws, and onDestroy disposes both Rx subscriptions.
 */
package com.rennevan.baseball.ui.activity;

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

import com.rennevan.baseball.presenter.BaseballJackpotPresenter;
import com.rennevan.baseball.ui.adapter.BaseballJackpotDrawAdapter;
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

public class BaseballJackpotActivity extends BaseActivity implements JackpotView {

    /**
     * Intent key for the int match id; a missing extra reads as 0.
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
    TextView jackpotTvSpinNum;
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
     * Reels in lv1..lv9 order; digit placement counts from the end of this array, so the order
     * matters.
     */
    private ListView[] mListViews;

    private BaseballJackpotPresenter presenter;
    private JackpotInfoModel mJackpotInfoModel;
    /**
     * Indexed by digit value, so mBounsIconList[7] is the figure for 7.
     */
    private int[] mBounsIconList;
    /**
     * Summed measured height of every row of the first reel, measured lazily on the first draw and
     * used as the scroll distance for all reels.
     */
    private int mLvTotalHeight;

    /**
     * True from a rocker tap until the end timer fires or the draw fails; it blocks new taps and
     * gates the scroll resume in onWindowFocusChanged.
     */
    private boolean mLuckyDrawing;
    private Disposable deadlineDisposable;

    private Disposable mDisposable;

    /**
     * Spin length in seconds per reel, at the same index as mListViews; cleared and refilled on
     * each draw.
     */
    private List<Integer> mSpeedList;
    /**
     * Wall-clock start of the current spin, used to work out how much of each reel's spin remains.
     */
    private long mDrawAnimationTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_baseball_jackpot);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        int matchId = getIntent().getIntExtra(ACTION_MATCH_ID, 0);

        presenter = new BaseballJackpotPresenter(this, includeStateLayout, jackpotLayoutMain);
        presenter.getJackpotInfo(matchId);

        // Shows zero spins until jackpot info arrives.
        jackpotTvSpinNum.setText(String.format(ResourceUtils.hcString(R.string.jackpot_spin_num), 0));

        // Must be filled before initDrawData, which iterates this array.
        mListViews = new ListView[]{jackpotLv1, jackpotLv2, jackpotLv3, jackpotLv4, jackpotLv5
                , jackpotLv6, jackpotLv7, jackpotLv8, jackpotLv9};

        mBounsIconList = new int[]{R.mipmap.bask_jackpot_figures_0, R.mipmap.bask_jackpot_figures_1, R.mipmap.bask_jackpot_figures_2
                , R.mipmap.bask_jackpot_figures_3, R.mipmap.bask_jackpot_figures_4, R.mipmap.bask_jackpot_figures_5
                , R.mipmap.bask_jackpot_figures_6, R.mipmap.bask_jackpot_figures_7, R.mipmap.bask_jackpot_figures_8
                , R.mipmap.bask_jackpot_figures_9};

        mSpeedList = new ArrayList<>();

        // The model is still null here, so each reel gets only the fixed figure sequence without
        // pool digits.
        initDrawData();

        initView();
    }

    @OnClick({R.id.jackpot_iv_rocker, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.jackpot_iv_rocker:
                // Taps are ignored until info has loaded and while a draw is in progress.
                if (mJackpotInfoModel != null && !mLuckyDrawing) {
                    if (mJackpotInfoModel.getData().getMyChance() < 1) {
                        MatchBetResultDialog.showFail(mContext, ResourceUtils.hcString(R.string.result_failed_title)
                                , ResourceUtils.hcString(R.string.jackpot_Insufficient_Times));
                        return;
                    }
                    // Set before the request so that taps during the network call are ignored.
                    mLuckyDrawing = true;
                    for (ListView listView : mListViews) {
                        // Rewinds each reel to its first row so the next scroll starts from the
                        // top.
                        listView.setSelection(0);
                    }
                    ((ConstraintLayout.LayoutParams)jackpotIvRocker.getLayoutParams()).topMargin = AutoSizeUtils.dp2px(mContext, 35F);
                    jackpotIvRocker.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.bask_jackpot_rocker_down));
                    jackpotIvRocker.requestLayout();
                    jackpotIvArrow.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.bask_jackpot_bg_arrow_up));
                    // The outcome arrives in onJackpotGetSuccess or onJackpotGetFailure.
                    presenter.jackpotGet();
                    presenter.showLoading();
                }
                break;
        }
    }

    @Override
    public void onGetJackpotInfoFailure(int code, String msg) {
        // Clears the draw flag and shows zero spins and no countdown.
        mLuckyDrawing = false;
        jackpotTvSpinNum.setText(String.format(ResourceUtils.hcString(R.string.jackpot_spin_num), 0));
        jackpotTvEndsIn.setVisibility(View.GONE);
    }

    @Override
    public void onGetJackpotInfoSuccess(JackpotInfoModel model) {
        mJackpotInfoModel = model;

        // Rebuilds every reel adapter now that the pool digits are known.
        initDrawData();

        jackpotTvEndsIn.setVisibility(View.GONE);

        jackpotTvPool.setText(String.format("%s", model.getData().getJackpot()));
        jackpotTvSpinNum.setText(String.format(ResourceUtils.hcString(R.string.jackpot_spin_num), model.getData().getMyChance()));
        jackpotTvYouWon.setText(String.format("%s", model.getData().getMyBonus()));

        if (model.getData().getMyBonus() > 0) {
            jackpotTvTips.setText(ResourceUtils.hcString(R.string.jackpot_tips_completed));
        }
        // End time is in seconds and is scaled to milliseconds to compare with the app clock. A
        // countdown runs only for match state 1, a future end time and at least one chance.
        if (model.getData().getMatchState() == 1 && model.getData().getEndTime() * 1000L > BaseApplication.getCurrentTime() && model.getData().getMyChance() > 0) {

            // The first tick comes after one second, so the ends-in text stays hidden until then;
            // ticks are delivered on the main thread.
            deadlineDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((aLong) -> {
                        // Reads the field rather than the parameter, so it uses whichever model
                        // was stored last.
                        long timeLeft = mJackpotInfoModel.getData().getEndTime() * 1000L - BaseApplication.getCurrentTime();

                        if (timeLeft >= 0) {
                            jackpotTvEndsIn.setVisibility(View.VISIBLE);
                            jackpotTvEndsIn.setText(String.format(ResourceUtils.hcString(R.string.jackpot_ends_in)
                                    , DateUtil.countdownTime(timeLeft, true)));
                        } else {
                            // The subscription disposes itself once the end time has passed and
                            // hides the text.
                            if (deadlineDisposable != null) deadlineDisposable.dispose();
                            jackpotTvEndsIn.setVisibility(View.GONE);
                        }
                    });
        }
    }

    @Override
    public void onJackpotGetFailure(int code, String msg) {
        new WarmPromptDialog(mContext, msg, "ok", "").show();
        // Puts the rocker back so the user can try again.
        resetRocker();
    }

    /** Puts the rocker and arrow back to their idle state, so the user can tap again. */
    private void resetRocker() {
        mLuckyDrawing = false;
        ((ConstraintLayout.LayoutParams)jackpotIvRocker.getLayoutParams()).topMargin = AutoSizeUtils.dp2px(mContext, 10F);
        jackpotIvRocker.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.bask_jackpot_rocker_up));
        jackpotIvRocker.requestLayout();
        jackpotIvArrow.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.bask_jackpot_bg_arrow_down));
    }

    @Override
    public void onJackpotGetSuccess(JackpotGetModel model) {
        // Null data is treated like a failure: the rocker is reset and no animation runs.
        if (model.getData() != null) {
            MemberInfoBean.updateUserInfo(model.getData().getMemberInfo());
        } else {
            resetRocker();
            return;
        }
        // Every reel first gets updateSorry; the bonus reels are then overwritten by updateWin
        // below.
        for (ListView lv : mListViews) {
            BaseballJackpotDrawAdapter adapter = (BaseballJackpotDrawAdapter) lv.getAdapter();
            adapter.updateSorry();
        }

        // Keeps the local chance count in step with the server, so the next tap check at the
        // rocker uses it.
        mJackpotInfoModel.getData().setMyChance(model.getData().getLeftChance());

        if (model.getData().getBonus() > 0) {
            // The item reward dialog appears at once, before the reels stop.
            if (model.getData().getMemberInfo().getItems() != null && model.getData().getMemberInfo().getItems().size() > 0) {
                new RewardSuccessDialog(mContext, model.getData().getMemberInfo().getItems(), "", ResourceUtils.hcString(R.string.btn_confirm)).show();
            }

            // Bonus digits are placed right-aligned on the last reels
            char[] charArray = String.format("%s", model.getData().getBonus()).toCharArray();
            // Walks the digits from last to first. For bonus 305, i=2 puts 5 on index 9-(3-2)=8
            // (lv9), and i=0 puts 3 on index 6 (lv7).
            for (int i = charArray.length - 1; i >= 0; i--) {
                if (mListViews.length > i) {
                    BaseballJackpotDrawAdapter adapter = (BaseballJackpotDrawAdapter) mListViews[mListViews.length - (charArray.length - i)].getAdapter();
                    adapter.updateWin(mBounsIconList[Integer.parseInt(String.valueOf(charArray[i]))]);
                }
            }

        }

        // The height is measured once and reused on later draws.
        if (mLvTotalHeight <= 0) {
            getTotalHeightofListView(jackpotLv1);
        }

        mSpeedList.clear();

        mDrawAnimationTime = System.currentTimeMillis();

        for (ListView listView : mListViews) {

            // nextInt(7) gives 0..6, so each reel spins for 14 to 20 seconds.
            int speed = new Random().nextInt(7) + 14;
            mSpeedList.add(speed);

            // Scrolls past all rows plus the visible height, so the reel runs through its whole
            // list over speed*1000 ms.
            listView.smoothScrollBy(mLvTotalHeight + listView.getHeight(), speed * 1000);

        }

        // The 10-second timer ends before every reel's 14 to 20 second scroll would. It snaps the
        // reels to their last row, restores the rocker and shows the new counts and bonus. Only
        // then does it clear mLuckyDrawing.
        mDisposable = Flowable.timer(10000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                for (ListView listView : mListViews) {
                    // Jumps straight to the last row, cutting off any scroll still running.
                    listView.setSelection(listView.getAdapter().getCount() - 1);
                }
                ((ConstraintLayout.LayoutParams)jackpotIvRocker.getLayoutParams()).topMargin = AutoSizeUtils.dp2px(mContext, 10F);
                jackpotIvRocker.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.bask_jackpot_rocker_up));
                jackpotIvRocker.requestLayout();
                jackpotIvArrow.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.bask_jackpot_bg_arrow_down));
                jackpotTvSpinNum.setText(String.format(ResourceUtils.hcString(R.string.jackpot_spin_num), model.getData().getLeftChance()));
                jackpotTvYouWon.setText(String.format("%s", model.getData().getBonus()));

                if (model.getData().getBonus() > 0) {
                    new RewardSuccessDialog(mContext, "", 0.0, model.getData().getBonus(), 0.0, null, mCoinView).show();
                }

                // The completed tip is set whether or not a bonus was won.
                jackpotTvTips.setText(ResourceUtils.hcString(R.string.jackpot_tips_completed));
                mLuckyDrawing = false;

            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // On regaining focus during a draw, each reel is scrolled again for its remaining time.
        if (!hasFocus) return;

        try {
            if (jackpotLv1 == null) return;
            if (!mLuckyDrawing || mListViews == null) return;
            // Resume the reel scrolling for the remaining animation time
            for (int index = 0; index < mListViews.length; index++) {
                ListView listView = mListViews[index];

                // Skips reels with no recorded speed.
                if (!(mSpeedList.size() > index)) continue;

                int speed = mSpeedList.get(index) * 1000;
                int animingTime = (int) (System.currentTimeMillis() - mDrawAnimationTime);
                // Example: speed 16 gives 16000 ms. With 4000 ms elapsed, the reel scrolls for
                // 12000 ms; reels whose time is up are skipped.
                if (!(animingTime < speed)) continue;

                listView.smoothScrollBy(mLvTotalHeight + listView.getHeight(), speed - animingTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds each reel's rows: an optional pool digit, then figures 0,6,1,8,3, then 21 animation
     * frames, then 5,7,4,2,9. That is 31 rows, or 32 with a digit.
     */
    private void initDrawData() {
        char[] turntableList = null;
        if (mJackpotInfoModel != null && mJackpotInfoModel.getData() != null) {
            turntableList = String.format("%s", mJackpotInfoModel.getData().getJackpot()).toCharArray();
        }

        for (int index = 0; index < mListViews.length; index++) {
            ListView listView = mListViews[index];

            List<Object> mList = new ArrayList<>();

            // Jackpot digits lead the right-aligned reels
            if (turntableList != null && index >= mListViews.length - turntableList.length) {
                if (turntableList.length > index - mListViews.length + turntableList.length) {
                    mList.add(mBounsIconList[Integer.parseInt(String.valueOf(turntableList[index - mListViews.length + turntableList.length]))]);
                }
            }
            mList.add(R.mipmap.bask_jackpot_figures_0);

            mList.add(R.mipmap.bask_jackpot_figures_6);
            mList.add(R.mipmap.bask_jackpot_figures_1);
            mList.add(R.mipmap.bask_jackpot_figures_8);
            mList.add(R.mipmap.bask_jackpot_figures_3);

            for (int i = 0; i < 21; i++) {
                mList.add(R.mipmap.bask_jackpot_figures_anim);
            }

            mList.add(R.mipmap.bask_jackpot_figures_5);
            mList.add(R.mipmap.bask_jackpot_figures_7);
            mList.add(R.mipmap.bask_jackpot_figures_4);
            mList.add(R.mipmap.bask_jackpot_figures_2);
            mList.add(R.mipmap.bask_jackpot_figures_9);

            BaseballJackpotDrawAdapter mDrawAdapter = new BaseballJackpotDrawAdapter(mContext, mList);
            listView.setAdapter(mDrawAdapter);
            // Consumes every touch so the user cannot scroll the reels by hand.
            listView.setOnTouchListener((v, event) -> true);
        }
    }

    private void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing both subscriptions stops the countdown and the end timer from touching views
        // after destroy.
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
     * Inflates a fresh view for each row, measures it unconstrained and sums the heights into
     * mLvTotalHeight. With no adapter the field is left unchanged.
     */
    private void getTotalHeightofListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        if (mAdapter == null) {
            return;
        }
        mLvTotalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View mView = mAdapter.getView(i, null, listView);
            mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mLvTotalHeight += mView.getMeasuredHeight();
        }
    }

}
