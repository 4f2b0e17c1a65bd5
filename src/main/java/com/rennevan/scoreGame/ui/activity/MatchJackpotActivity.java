/*
 * Runs a slot-machine style jackpot draw for one match. It loads the jackpot info for the match id
 * in the intent through MatchJackpotPresenter, then shows the pool, the amount won, the spins left
 * and a countdown. The user pulls a rocker to spend a spin. Nine ListViews act as reels:
 * initDrawData fills each one with a strip of digit images, and a successful draw writes the won
 * amount's digits onto the rightmost reels and scrolls every reel. A 10-second timer then snaps
 * the reels to their last row and restores the rocker. mLuckyDrawing blocks new pulls from the
 * press until that timer or a failure clears it, and onDestroy disposes both RxJava subscriptions.
 */
package com.rennevan.scoreGame.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.rennevan.gogoal.presenter.MatchJackpotPresenter;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.adapter.JackpotDrawAdapter;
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
 * Jackpot 竞猜中奖
 *
 */
public class MatchJackpotActivity extends BaseActivity implements JackpotView {

    /**
     * Intent extra key for the match id; onCreate reads it with a default of 0 when it is absent.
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
    RelativeLayout jackpotLayoutMain;

    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;

    @BindView(R.id.jackpot_h_tips)
    TextView jackpotTvTips;

    @BindView(R.id.coin_view)
    View mCoinView;

    /**
     * True from a rocker press until the draw's 10-second timer fires or the draw request fails;
     * while it is set, further presses are ignored and focus changes re-drive the reel scrolling.
     */
    private boolean mLuckyDrawing;        // 大乐透动画？
    /**
     * Summed measured height of every row in reel 1, computed lazily on the first draw and reused
     * as the scroll distance for all nine reels; 0 means not yet measured.
     */
    private int mLvTotalHeight;
    private JackpotInfoModel mJackpotInfoModel;
    /**
     * The nine reels from left to right; winnings and pool digits are right-aligned onto the end
     * of this array.
     */
    private ListView[] mListViews;
    /**
     * Indexed by a decimal digit 0..9 to get that digit's drawable, so a char digit d maps to
     * mBounsIconList[d].
     */
    private int[] mBounsIconList;
    private Disposable deadlineDisposable;
    private MatchJackpotPresenter presenter;
    /**
     * Wall-clock start of the current spin, used to work out how much of each reel's scroll time
     * is left when focus returns.
     */
    private long mDrawAnimationTime;
    /**
     * Per-reel scroll duration in seconds, 14 to 20, in mListViews order; it is refilled on each
     * successful draw.
     */
    private List<Integer> mSpeedList;
    /**
     * Holds the 10-second end-of-draw timer so onDestroy can cancel it.
     */
    private Disposable mDisposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_jackpot);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // 0 is used when the intent has no match id.
        int mMatchId = getIntent().getIntExtra(ACTION_MATCH_ID, 0);
        presenter = new MatchJackpotPresenter(this, includeStateLayout, jackpotLayoutMain);
        // The info request goes out before the reels exist, so initDrawData below first fills them
        // with default strips; onGetJackpotInfoSuccess later rebuilds them with the pool's digits
        // on top.
        presenter.getJackpotInfo(mMatchId);

        mListViews = new ListView[]{jackpotLv1, jackpotLv2, jackpotLv3, jackpotLv4, jackpotLv5, jackpotLv6, jackpotLv7, jackpotLv8, jackpotLv9};
        mBounsIconList = new int[]{R.mipmap.jackpot_figures_0, R.mipmap.jackpot_figures_1, R.mipmap.jackpot_figures_2, R.mipmap.jackpot_figures_3,
                R.mipmap.jackpot_figures_4, R.mipmap.jackpot_figures_5, R.mipmap.jackpot_figures_6, R.mipmap.jackpot_figures_7, R.mipmap.jackpot_figures_8,
                R.mipmap.jackpot_figures_9};

        mSpeedList = new ArrayList<>();
        initDrawData();

        initView();
    }

    private void initView() {
        ResourceUtils.batchSetBackground(this, new int[]{R.id.jackpot_layout_main, R.id.jackpot_lv_bg}, new int[]{R.mipmap.match_bet_jackpot_bg, R.mipmap.jackpot_figures_bg});
        ResourceUtils.batchSetImage(this, new int[]{R.id.jackpot_i_title, R.id.iv_close}, new int[]{R.mipmap.match_icon_jackpot, R.mipmap.pop_iv_close});
        ResourceUtils.batchSetString(this, new int[]{R.id.jackpot_tv_pool_des, R.id.jackpot_tv_you_won_des, R.id.jackpot_h_tips, R.id.jackpot_h_tips2},
                new int[]{R.string.jackpot_pool, R.string.jackpot_won, R.string.jackpot_tips, R.string.jackpot_tv_rule});
    }

    @OnClick({R.id.iv_close, R.id.jackpot_iv_rocker})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Close simply finishes the activity; any running timers are disposed in onDestroy.
            case R.id.iv_close:
                finish();
                break;
            case R.id.jackpot_iv_rocker:
                // A press before the info has loaded, or during a draw, does nothing.
                if (mJackpotInfoModel != null) {
                    if (!mLuckyDrawing) {
                        // With no spins left the user only sees a failure dialog, and
                        // mLuckyDrawing stays false so they can try again after more spins.
                        if (mJackpotInfoModel.getData().getMyChance() < 1) {
                            MatchBetResultDialog.showFail(mContext, ResourceUtils.hcString(R.string.result_failed_title),
                                    ResourceUtils.hcString(R.string.jackpot_Insufficient_Times));
                            return;
                        }
                        mLuckyDrawing = true;
                        // Each reel is reset to its top row so the scroll starts from the same
                        // place on every draw.
                        for (ListView listView : mListViews) {
                            listView.setSelection(0);
                        }
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) jackpotIvRocker.getLayoutParams();
                        // 117dp is the pulled-down rocker position; the failure path and the end
                        // timer move it back to 67dp.
                        layoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 117f);
                        jackpotIvRocker.setBackground(ResourceUtils.hcDrawable(R.mipmap.jackpot_rocker_down));
                        jackpotIvRocker.requestLayout();
                        jackpotIvArrow.setBackground(ResourceUtils.hcDrawable(R.mipmap.jackpot_bg_arrow_up));
                        presenter.jackpotGet();
                        presenter.showLoading();
                    }
                }
                break;
        }
    }

    @Override
    public void onGetJackpotInfoFailure(int code, String errStr) {
        // Clears the draw flag and shows zero spins, with no countdown.
        mLuckyDrawing = false;
        jackpotTvSpinNum.setText(String.format(ResourceUtils.hcString(R.string.jackpot_spin_num), (0)));
        jackpotTvEndsIn.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onGetJackpotInfoSuccess(JackpotInfoModel jackpotInfoModel) {
        mJackpotInfoModel = jackpotInfoModel;
        // Rebuilds every reel now that the pool value is known, placing its digits at the top of
        // the rightmost reels.
        initDrawData();
        jackpotTvEndsIn.setVisibility(View.INVISIBLE);
        jackpotTvPool.setText(String.format("%s", jackpotInfoModel.getData().getJackpot())); //奖池
        jackpotTvSpinNum.setText(String.format(ResourceUtils.hcString(R.string.jackpot_spin_num), jackpotInfoModel.getData().getMyChance()));
        jackpotTvYouWon.setText(String.format("%s", jackpotInfoModel.getData().getMyBonus()));

        // The countdown runs only while the match state is 1, the end time is in the future and
        // the user still has spins. getEndTime is in seconds and BaseApplication.getCurrentTime is
        // compared in milliseconds, hence the factor of 1000.
        if (jackpotInfoModel.getData().getMatchState() == 1
                && jackpotInfoModel.getData().getEndTime() * 1000L > BaseApplication.getCurrentTime()
                && jackpotInfoModel.getData().getMyChance() > 0) {
            /**
             * 在数据加载成功之后，检测是否还在轮回时间内，如果是则设置轮回时间
             */
            deadlineDisposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(l -> {
                // Example: an end time of 1000 s at a current time of 999000 ms leaves 1000 ms.
                // The first tick comes one second after subscribing, so the label stays hidden for
                // that first second.
                long timeLeft = mJackpotInfoModel.getData().getEndTime() * 1000L - BaseApplication.getCurrentTime();
                if (timeLeft >= 0) {

                    jackpotTvEndsIn.setVisibility(View.VISIBLE);
                    jackpotTvEndsIn.setText(String.format(ResourceUtils.hcString(R.string.jackpot_ends_in), DateUtil.countdownTime(timeLeft, true)));
                } else {
                    // Once the deadline has passed, the interval cancels itself and hides the
                    // label.
                    if (deadlineDisposable != null) {
                        deadlineDisposable.dispose();
                    }
                    jackpotTvEndsIn.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    @Override
    public void onJackpotGetFailure(int code, String errStr) {
        new WarmPromptDialog(mContext, errStr, "ok", "").show();
        // Undoes the press in onViewClicked: clears the flag and puts the rocker and arrow back in
        // their up state, so the user can pull again.
        mLuckyDrawing = false;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) jackpotIvRocker.getLayoutParams();
        layoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 67f);
        jackpotIvRocker.setBackground(ResourceUtils.hcDrawable(R.mipmap.jackpot_rocker_up));
        jackpotIvRocker.requestLayout();
        jackpotIvArrow.setBackground(ResourceUtils.hcDrawable(R.mipmap.jackpot_bg_arrow_down));


    }

    @Override
    public void onJackpotGetSuccess(JackpotGetModel jackpotGetModel) {

        // A success with no data is treated as a failure, which also restores the rocker.
        if (jackpotGetModel.getData() != null) {
            MemberInfoBean.updateUserInfo(jackpotGetModel.getData().getMemberInfo());
        } else {
            onJackpotGetFailure(0, ResourceUtils.hcString(R.string.result_failed_title));
            return;
        }
        for (ListView listView : mListViews) {
            JackpotDrawAdapter jackpotDrawAdapter = (JackpotDrawAdapter) listView.getAdapter();
            jackpotDrawAdapter.updateSorry();
        }
        // Updates the cached spin count so the next press checks it against the value the server
        // returned.
        mJackpotInfoModel.getData().setMyChance(jackpotGetModel.getData().getLeftChance());

        // The item-reward dialog appears as soon as the result arrives, while the coin dialog
        // waits for the reels to stop in the timer below.
        if (jackpotGetModel.getData().getBonus() > 0) {
            if (jackpotGetModel.getData().getMemberInfo().getItems() != null && jackpotGetModel.getData().getMemberInfo().getItems().size() > 0) {
                RewardSuccessDialog mRewardSuccessDialogCard = new RewardSuccessDialog(mContext, jackpotGetModel.getData().getMemberInfo().getItems(), "",
                        ResourceUtils.hcString(R.string.btn_confirm));
                mRewardSuccessDialogCard.show();
            }

            // Right-align the bonus digits onto the last reels
            char[] bonus = String.format("%s", jackpotGetModel.getData().getBonus()).toCharArray();
            // Example: a bonus of 305 gives chars '3','0','5' with length 3, so index 2 goes to
            // reel 9-(3-2)=8 (the last reel), index 1 goes to reel 7 and index 0 goes to reel 6.
            for (int i = bonus.length - 1; i >= 0; i--) {
                if (mListViews.length > i) {
                    JackpotDrawAdapter jackpotDrawAdapter = (JackpotDrawAdapter) mListViews[mListViews.length - (bonus.length - i)].getAdapter();
                    jackpotDrawAdapter.updateWin(mBounsIconList[Integer.parseInt(String.valueOf(bonus[i]))]);
                }
            }
        }

        // The rows are measured only once; all reels share this total because each holds a strip
        // built the same way.
        if (mLvTotalHeight <= 0) {
            getTotalHeightofListView(jackpotLv1);
        }

        mSpeedList.clear();
        mDrawAnimationTime = System.currentTimeMillis();

        // Each reel scrolls its whole strip plus its own height, over a random 14000 to 20000 ms,
        // so the reels appear to slow down at different times.
        for (ListView listView : mListViews) {
            int speed = new Random().nextInt(7) + 14;
            mSpeedList.add(speed);
            listView.smoothScrollBy(mLvTotalHeight + listView.getHeight(), speed * 1000);
        }

        // At 10 s, earlier than any reel's 14 s minimum, each reel jumps straight to its last row.
        // The rocker and arrow reset, the labels update, the coin dialog shows for a win, and only
        // then is mLuckyDrawing cleared.
        mDisposable = Flowable.timer(10000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                for (ListView listView : mListViews) {
                    listView.setSelection(listView.getAdapter().getCount() - 1);
                }

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) jackpotIvRocker.getLayoutParams();
                layoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 67f);
                jackpotIvRocker.setBackground(ResourceUtils.hcDrawable(R.mipmap.jackpot_rocker_up));
                jackpotIvRocker.requestLayout();
                jackpotIvArrow.setBackground(ResourceUtils.hcDrawable(R.mipmap.jackpot_bg_arrow_down));
                jackpotTvSpinNum.setText(String.format(ResourceUtils.hcString(R.string.jackpot_spin_num), jackpotGetModel.getData().getLeftChance()));
                jackpotTvYouWon.setText(String.format("%s", jackpotGetModel.getData().getBonus()));
                if (jackpotGetModel.getData().getBonus() > 0) {
                    RewardSuccessDialog mRewardSuccessDialogCoin = new RewardSuccessDialog(mContext, "", 0.0, jackpotGetModel.getData().getBonus(), 0.0, null, mCoinView);
                    mRewardSuccessDialogCoin.show();
                }
                jackpotTvTips.setText(ResourceUtils.hcString(R.string.jackpot_tips_completed));
                mLuckyDrawing = false;
            }
        });
    }

    /**
     * 窗体焦点发生变化重新设置变化速度
     *
     * @param hasFocus
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus loss, for example from a dialog, can halt smoothScrollBy. On regaining focus
        // during a spin, each reel restarts its scroll for only the time it has left: with a speed
        // of 16 and 5000 ms elapsed, it scrolls over 11000 ms.
        if (hasFocus) {
            try {
                if (jackpotLv1 != null && mLuckyDrawing && mListViews != null) {
                    for (int i = 0; i < mListViews.length; i++) {
                        ListView listView = mListViews[i];
                        if (mSpeedList.size() > i) {
                            int speed = mSpeedList.get(i) * 1000;
                            int elapsed = (int) (System.currentTimeMillis() - mDrawAnimationTime);
                            if (elapsed < speed) {
                                listView.smoothScrollBy(mLvTotalHeight + listView.getHeight(), speed - elapsed);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Failures here are printed and swallowed, so a focus change never crashes the
                // draw.
                e.printStackTrace();
            }
        }
    }

    private void initDrawData() {
        // Stays null before the info arrives, in which case the reels get only the fixed strip.
        char[] currentNum = null;
        if (mJackpotInfoModel != null && mJackpotInfoModel.getData() != null) {
            currentNum = String.format("%s", mJackpotInfoModel.getData().getJackpot()).toCharArray();
        }

        for (int i = 0; i < mListViews.length; i++) {
            ListView listView = mListViews[i];
            List<Object> drawData = new ArrayList<>();
            if (currentNum != null) {
                // Right-aligns the pool's digits onto the last reels. For a pool of 1234 (length
                // 4), reels 5 to 8 start with 1, 2, 3 and 4, and reels 0 to 4 get no leading
                // digit.
                if (i >= mListViews.length - currentNum.length && currentNum.length > i - mListViews.length + currentNum.length) {
                    drawData.add(mBounsIconList[Integer.parseInt(String.valueOf(currentNum[i - mListViews.length + currentNum.length]))]);
                }
            }

            // The fixed strip is five digits, 21 animation frames, then five more digits, so a
            // reel holds 31 rows, or 32 with a pool digit on top.
            drawData.add(R.mipmap.jackpot_figures_0);
            drawData.add(R.mipmap.jackpot_figures_6);
            drawData.add(R.mipmap.jackpot_figures_1);
            drawData.add(R.mipmap.jackpot_figures_8);
            drawData.add(R.mipmap.jackpot_figures_3);

            for (int j = 0; j < 21; j++) {
                drawData.add(R.mipmap.jackpot_figures_anim);
            }
            drawData.add(R.mipmap.jackpot_figures_5);
            drawData.add(R.mipmap.jackpot_figures_7);
            drawData.add(R.mipmap.jackpot_figures_4);
            drawData.add(R.mipmap.jackpot_figures_2);
            drawData.add(R.mipmap.jackpot_figures_9);
            listView.setAdapter(new JackpotDrawAdapter(mContext, drawData));
            // Returning true consumes every touch, so the reels can only be moved in code and not
            // by the user.
            listView.setOnTouchListener((arg0, arg1) -> true);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both subscriptions post to the main thread and update views, so they are cancelled when
        // the activity is destroyed.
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
     * Sums every row's height by inflating each one without a parent and measuring it with
     * UNSPECIFIED specs, so rows that are off screen count too. If the list has no adapter,
     * mLvTotalHeight is left unchanged.
     */
    private void getTotalHeightofListView(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        mLvTotalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mLvTotalHeight += listItem.getMeasuredHeight();
        }
    }

}
