/*
 * Runs a lottery draw screen with three game tabs that share one phase model, which arrives
 * through the BaseView callback updateData once the presenter built in onCreate loads it. Each
 * updateData redraws the previous winning numbers, pushes the model into all three child fragments
 * and restarts a once-per-second Rx timer that counts down to the phase's stop time. The timer
 * sets mWaitingDraw around closing time, polls the presenter for a new phase after closing and
 * schedules a delayed win check. The draw-animation dialog and the won dialog share mWaitingDraw,
 * mStartsDialog and mWonDialog, so a prize found during the animation is held back until the
 * animation ends. A two-page first-use guide is chained from updateData, gated by a stored flag,
 * and while that flag is set it blocks the back button and delayed win checks.
 */
package com.rennevan.SuperLotto.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.SuperLotto.dialog.Super5BallStartsDialog;
import com.rennevan.SuperLotto.dialog.Super5BallWonDialog;
import com.rennevan.SuperLotto.fragment.Super5BallChildFragment;
import com.rennevan.SuperLotto.model.SuperLottoIndexModel;
import com.rennevan.SuperLotto.presenter.Super5BallIndexPresenter;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.manager.NoticeAwardManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.NoticeAwardModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.GuideUtils;
import com.rennevan.gogoal.utils.ShareUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * updateData is the BaseView callback through which loaded phase data reaches the screen; the
 * presenter receives this activity at construction.
 */
public class Super5BallActivity extends BaseActivity implements BaseView {

    /**
     * Not used inside this class; exposed through getLayoutLoading.
     */
    @BindView(R.id.include_progress_loading)
    RelativeLayout mLayoutLoading;
    @BindView(R.id.ball_5_layout_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ball_5_layout_tv_countdown_time)
    TextView mTvCountDownTime;
    @BindView(R.id.ball_5_layout_tv_issue)
    TextView mTvIssue;
    @BindView(R.id.ball_5_layout_tv_next_issue)
    TextView mTvNextIssue;
    @BindView(R.id.ball_5_tv_coin)
    TextView mTvCoin;
    @BindView(R.id.ball_5_tv_win_numbers)
    TextView mTvWinNumbers;

    /**
     * Holds the ball views that initPreWinNumbers builds in code; it is emptied and refilled on
     * every call.
     */
    @BindView(R.id.ball_5_layout_win_number)
    LinearLayout mLayoutWinNumber;
    /**
     * Used only as a highlight target of the first guide page.
     */
    @BindView(R.id.ball_5_layout_number)
    LinearLayout mLayoutWinNumberMain;
    @BindView(R.id.ball_5_tab_layout)
    LinearLayout mTabLayout;
    @BindView(R.id.ball_5_win_number_tv_more)
    TextView mWinNumberTvMore;

    @BindView(R.id.btn_share)
    ImageView mBtnShare;
    @BindView(R.id.super_5_ball_btn_help)
    ImageView mIvHelp;
    @BindView(R.id.ball_5_i_add)
    ImageView mIvCoinsAdd;
    /**
     * Handed to the presenter as its state layout.
     */
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;

    /**
     * Passed to setDescViewCoin at the end of onCreate; clicks on it are handled under
     * ball_5_coin_layout.
     */
    @BindView(R.id.ball_5_coin_layout)
    LinearLayout mTopCoinLayout;

    /**
     * Latest phase model. It is stored even when the activity is already destroyed, so
     * getDataModel may return it after destruction, and it is null before the first load.
     */
    private SuperLottoIndexModel mDataModel;

    /**
     * Each tag is used both to add its fragment in selectorFragment and to look the fragment up
     * again in initFragment after recreation, so the two uses must stay identical.
     */
    public static final String FRAGMENT_TAG_LUCKY_5 = "FRAGMENT_TAG_LUCKY_5";
    public static final String FRAGMENT_TAG_STRAIGHT_2 = "FRAGMENT_TAG_STRAIGHT_2";
    public static final String FRAGMENT_TAG_STRAIGHT_3 = "FRAGMENT_TAG_STRAIGHT_3";

    @BindView(R.id.ball_5_tab_lucky_5)
    TextView mTabLucky5;
    @BindView(R.id.ball_5_tab_straight_2)
    TextView mTabStraight2;
    @BindView(R.id.ball_5_tab_straight_3)
    TextView mTabStraight3;

    /**
     * Three instances of the same fragment class; they differ only by the tag they are shown
     * under, and each receives the same model in updateData.
     */
    private Super5BallChildFragment mLucky5Fragment;
    private Super5BallChildFragment mStraight2Fragment;
    private Super5BallChildFragment mStraight3Fragment;

    /**
     * Per-second countdown subscription; it is disposed and replaced on every initCountDownTime
     * call that gets past its first guard.
     */
    private Disposable mCountDownTimeObservable;
    /**
     * Non-null while a delayed win check is pending; checkWinningDelay uses it as a guard so only
     * one timer exists at a time.
     */
    private Disposable mCheckWinningDisposable;
    private Super5BallIndexPresenter mPresenter;
    /**
     * Previous-issue number seen by the last countdown setup. It stays 0 until the first setup,
     * and 0 disables the issue-changed trigger in initCountDownTime.
     */
    private int mLastIssue;
    /**
     * True while the screen treats the draw as unsettled; the number row then shows dashes, the
     * countdown shows the settling text and the won dialog is not shown directly.
     */
    private boolean mWaitingDraw;
    /**
     * Exists from creation in showOpenCodeAnimation until onStartsFinish; checkWinning reads it to
     * decide whether the won dialog must wait.
     */
    private Super5BallStartsDialog mStartsDialog;
    /**
     * Non-null only when a won dialog is waiting to be shown by onStartsFinish; it is nulled right
     * after showing.
     */
    private Super5BallWonDialog mWonDialog;
    /**
     * Copy of the stored guide flag; while true, back presses and delayed win checks are ignored.
     * GUIDE_LOTTO_SUCCESS_EVENT clears it.
     */
    private boolean mIsGuide;
    /**
     * Makes initGuide do its work at most once per activity instance, although updateData calls it
     * on every load.
     */
    private boolean mGuideIsShow;
    /**
     * Currently displayed guide controller, or null when no guide is on screen; click handlers and
     * onRemoved clear it.
     */
    private Controller mController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_super_5_ball);

        ButterKnife.bind(this);

        fullScreen(this, false);

        // Fragments must exist before selectorFragment, which shows one of them and hides the
        // other two.
        initFragment(savedInstanceState);

        selectorFragment(FRAGMENT_TAG_LUCKY_5);

        // Paired with NoticeAwardManager.initNoticeAward in onDestroy.
        NoticeAwardManager.destroy();

        mRefreshLayout.setEnableNestedScroll(true);
        // The lambda reads mPresenter when a pull happens, not now, so assigning the presenter a
        // few lines later is fine. When the call returns false the refresh is not finished here;
        // the presenter is given this layout and may end it itself.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (mPresenter.getSuper5BallNewPhase(true)) {
                mRefreshLayout.finishRefresh();
            }
        });

        mPresenter = new Super5BallIndexPresenter(this, includeStateLayout, mRefreshLayout);
        mPresenter.setSmartRefreshLayout(mRefreshLayout);
        // Initial load with false, while pull-to-refresh and the countdown poll pass true; the
        // result feeds updateData.
        mPresenter.getSuper5BallNewPhase(false);

        initCoin();

        // Both events only redraw the coin balance, and the observers are bound to this activity's
        // lifecycle.
        LiveEventBus.get("update_user_info_success_event", String.class).observe(this, o -> initCoin());
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT", String.class).observe(this, o -> initCoin());

        // Ends guide mode: back presses and delayed win checks work again, and the Lucky 5
        // fragment is told the guide is over.
        LiveEventBus.get("GUIDE_LOTTO_SUCCESS_EVENT", String.class).observe(this, o -> {
            mIsGuide = false;
            mLucky5Fragment.onGuideFinish();
        });

        initView();

        // Switch values and view ids are paired by position; VersionCheckModel applies the
        // switches to the help and how-to buttons.
        VersionCheckModel.switchView(this,new long[]{16777216L,67108864L},new int[]{R.id.super_5_ball_btn_help,R.id.ball_5_btn_how});
        if (VersionCheckModel.isAudit()){
            mBtnShare.setVisibility(View.GONE);
        }else {
            mBtnShare.setVisibility(View.VISIBLE);
        }


        setDescViewCoin(mTopCoinLayout);

    }

    /**
     * The add-coins icon stays at its layout default unless switch 262144 is open, the same switch
     * that gates the coin-layout click. Images and strings are assigned by index, so each id array
     * must match its resource array in length and order.
     */
    private void initView() {
        if (!VersionCheckModel.isSwitchClose(262144L)){
            mIvCoinsAdd.setVisibility(View.VISIBLE);
        }
        ResourceUtils.batchSetImage(this,new int[]{R.id.super_5_ball_btn_help, R.id.ball_5_layout_i_countdown, R.id.ball_5_btn_how, R.id.btn_back, R.id.ball_5_i_coin, R.id.ball_5_i_add},
                new int[]{R.mipmap.super_5_ball_help_icon, R.mipmap.img_win_countdown, R.mipmap.img_lucky_5_how_icon, R.mipmap.icon_back, R.mipmap.icon_coin, R.mipmap.index_top_icon_add});


        ResourceUtils.batchSetString(this,new int[]{R.id.ball_5_layout_h_countdown,R.id.ball_5_tab_lucky_5,R.id.ball_5_tab_straight_2,R.id.ball_5_tab_straight_3},
                new int[]{R.string.ball_5_countdown,R.string.ball_5_lucky_5,R.string.ball_5_straight_2,R.string.ball_5_straight_3});

    }

    /**
     * Read-only view of mWaitingDraw for other code.
     */
    public boolean isWaitingDraw() {
        return mWaitingDraw;
    }

    public RelativeLayout getLayoutLoading() {
        return mLayoutLoading;
    }

    /**
     * Called from bus events and onResume; the null check keeps the call harmless if the view is
     * not bound.
     */
    public void initCoin() {
        if (mTvCoin != null) {
            mTvCoin.setText(UserInfoModel.getCoinStr());
        }
    }

    /**
     * Selected tab gets white bold text on the tab background image; the other two get blue text,
     * default typeface and no background. The matching fragment is shown in ball_5_frame_layout
     * under its tag and the other two are hidden in the same transaction. An unknown tag changes
     * nothing and commits an empty transaction.
     */
    private void selectorFragment(String fragmentTagRegisterRunning) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (fragmentTagRegisterRunning) {
            case FRAGMENT_TAG_LUCKY_5:
                mTabStraight2.setBackground(null);
                mTabStraight2.setTextColor(Color.parseColor("#0194ff"));
                mTabStraight2.setTypeface(Typeface.DEFAULT);
                mTabStraight3.setBackground(null);
                mTabStraight3.setTextColor(Color.parseColor("#0194ff"));
                mTabStraight3.setTypeface(Typeface.DEFAULT);
                mTabLucky5.setTextColor(Color.WHITE);
                mTabLucky5.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_lucky_5_tab_sel_bg));
                mTabLucky5.setTypeface(Typeface.DEFAULT_BOLD);
                showFragment(transaction, R.id.ball_5_frame_layout, mLucky5Fragment, fragmentTagRegisterRunning);
                hideFragment(transaction, mStraight2Fragment);
                hideFragment(transaction, mStraight3Fragment);
                break;
            case FRAGMENT_TAG_STRAIGHT_2:
                mTabLucky5.setBackground(null);
                mTabLucky5.setTextColor(Color.parseColor("#0194ff"));
                mTabLucky5.setTypeface(Typeface.DEFAULT);
                mTabStraight3.setBackground(null);
                mTabStraight3.setTextColor(Color.parseColor("#0194ff"));
                mTabStraight3.setTypeface(Typeface.DEFAULT);
                mTabStraight2.setTextColor(Color.WHITE);
                mTabStraight2.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_lucky_5_tab_sel_bg));
                mTabStraight2.setTypeface(Typeface.DEFAULT_BOLD);
                showFragment(transaction, R.id.ball_5_frame_layout, mStraight2Fragment, fragmentTagRegisterRunning);
                hideFragment(transaction, mLucky5Fragment);
                hideFragment(transaction, mStraight3Fragment);
                break;
            case FRAGMENT_TAG_STRAIGHT_3:
                mTabLucky5.setBackground(null);
                mTabLucky5.setTextColor(Color.parseColor("#0194ff"));
                mTabLucky5.setTypeface(Typeface.DEFAULT);
                mTabStraight2.setBackground(null);
                mTabStraight2.setTextColor(Color.parseColor("#0194ff"));
                mTabStraight2.setTypeface(Typeface.DEFAULT);
                mTabStraight3.setTextColor(Color.WHITE);
                mTabStraight3.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_lucky_5_tab_sel_bg));
                mTabStraight3.setTypeface(Typeface.DEFAULT_BOLD);
                showFragment(transaction, R.id.ball_5_frame_layout, mStraight3Fragment, fragmentTagRegisterRunning);
                hideFragment(transaction, mLucky5Fragment);
                hideFragment(transaction, mStraight2Fragment);
                break;
        }
        // Allowing state loss lets this run from ad callbacks that may fire after the instance
        // state was saved, where a plain commit would throw IllegalStateException.
        transaction.commitAllowingStateLoss();
    }

    /**
     * After recreation the fragment manager already holds fragments under these tags, so they are
     * reused instead of adding duplicates. Any tag not found, or every tag on a fresh start, gets
     * a new fragment.
     */
    private void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.mLucky5Fragment = (Super5BallChildFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_LUCKY_5);
            this.mStraight2Fragment = (Super5BallChildFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_STRAIGHT_2);
            this.mStraight3Fragment = (Super5BallChildFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_STRAIGHT_3);
        }
        if (mLucky5Fragment == null) mLucky5Fragment = new Super5BallChildFragment();
        if (mStraight2Fragment == null) mStraight2Fragment = new Super5BallChildFragment();
        if (mStraight3Fragment == null) mStraight3Fragment = new Super5BallChildFragment();

    }

    /**
     * Most buttons route their action through triggerAd with a placement key and run it in the
     * callback; share and the coin layout act at once. Tab changes therefore only happen once the
     * ad manager calls back.
     */
    @OnClick({R.id.ball_5_layout_main_win_number, R.id.super_5_ball_btn_help, R.id.ball_5_tab_straight_3,
            R.id.ball_5_tab_straight_2, R.id.ball_5_tab_lucky_5, R.id.ball_5_btn_how, R.id.btn_back, R.id.btn_share, R.id.ball_5_coin_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ball_5_layout_main_win_number:
                mBtnTriggerAdManager.triggerAd("ball5_result", () -> {
                    // Switch 33554432 also decides in initPreWinNumbers whether the ">" hint is
                    // shown, so the hint and the jump stay consistent.
                    if (!VersionCheckModel.isSwitchClose(33554432L)){
                        ActivityJumpUtils.jump(mContext, 62, null);
                    }

                });
                break;
            case R.id.super_5_ball_btn_help:

                mBtnTriggerAdManager.triggerAd("ball5_rule", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "super_5_ball_click_on_the_Help_button");
                    Bundle b = new Bundle();
                    // Help screen opened with show_type 1 as a Serializable Integer.
                    b.putSerializable("show_type", 1);
                    ActivityJumpUtils.jump(mContext, 60, b);
                });

                break;
            case R.id.ball_5_tab_straight_3:

                mBtnTriggerAdManager.triggerAd("ball5_straight3", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "Select_Straight_Pick_3");
                    selectorFragment(FRAGMENT_TAG_STRAIGHT_3);
                });


                break;
            case R.id.ball_5_tab_straight_2:

                mBtnTriggerAdManager.triggerAd("ball5_straight2", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "Select_Straight_Pick_2");
                    selectorFragment(FRAGMENT_TAG_STRAIGHT_2);
                });


                break;
            case R.id.ball_5_tab_lucky_5:

                mBtnTriggerAdManager.triggerAd("ball5_lucky5", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "Select_the_Any_Five_game");
                    selectorFragment(FRAGMENT_TAG_LUCKY_5);
                });


                break;
            case R.id.ball_5_btn_how:

                mBtnTriggerAdManager.triggerAd("ball5_winning_rules", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_the_hint_to_see_the_numbers");
                    ActivityJumpUtils.jump(mContext, 61, null);
                });

                break;

            case R.id.btn_back:

                mBtnTriggerAdManager.triggerAd("ball5_back", () -> {
                    finish();
                });
                break;
            case R.id.btn_share:

                // Shares a URL read from string resources.
                ShareUtils.shareUrl(mContext,ResourceUtils.hcString(R.string.treasuer_list_share_url));

                break;
            case R.id.ball_5_coin_layout:

                AppsFlyerEventUtil.eventAppsFlyer(mContext, "super_5_ball_Click_on_the_coin_balance_at_the_top");

                // Same switch as the add-coins icon in initView; when it is closed the click only
                // logs the event.
                if (!VersionCheckModel.isSwitchClose(262144L)){
                    ActivityJumpUtils.jump(mContext, 15, null);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void updateData(BaseModel baseBean) {
        // The cast assumes the presenter only ever delivers SuperLottoIndexModel.
        this.mDataModel = (SuperLottoIndexModel) baseBean;
        if (isDestroyed()) return;
        // Without data nothing is redrawn and the running countdown is kept.
        if (mDataModel == null || mDataModel.getData() == null) return;

        // Server times are in seconds and are multiplied by 1000L before formatting, as in
        // initCountDownTime.
        mTvWinNumbers.setText(String.format(ResourceUtils.hcString(R.string.ball_5_winning_nums_title), DateUtil.getTimeForMonthDayHourMinTime(mContext, this.mDataModel.getData().getPrevOpenTime() * 1000L)));

        // Must run before initPreWinNumbers, because it can change mWaitingDraw, which decides
        // whether the numbers or dashes are drawn.
        initCountDownTime();

        initPreWinNumbers();
        mTvIssue.setText(String.format("%s: %s", ResourceUtils.hcString(R.string.ball_5_draw), this.mDataModel.getData().getPrevIssue()));
        mTvNextIssue.setText(String.format(ResourceUtils.hcString(R.string.ball_5_next_draw), this.mDataModel.getData().getIssue()));

        // All three fragments get the same model, whichever tab is visible.
        mLucky5Fragment.initData(mDataModel);
        mStraight2Fragment.initData(mDataModel);
        mStraight3Fragment.initData(mDataModel);


        // Effective only on the first load of this instance; see mGuideIsShow.
        initGuide();


    }

    /**
     * Null until the first successful updateData.
     */
    public SuperLottoIndexModel getDataModel() {
        return mDataModel;
    }

    /**
     * Rebuilds the row from scratch, so repeated calls from the per-second timer never stack
     * views.
     */
    private void initPreWinNumbers() {
        mLayoutWinNumber.removeAllViews();

        // No previous code or a pending draw shows "- - - - -" with no balls.
        if (StringUtils.isEmpty(mDataModel.getData().getPrevOpenCode()) || mWaitingDraw) {
            mWinNumberTvMore.setText("- - - - -");
            return;
        }


        if (!VersionCheckModel.isSwitchClose(33554432L)){
            mWinNumberTvMore.setText(">");
        }else {
            mWinNumberTvMore.setText("");
        }

        // Codes are comma separated; "3,17,22,30,41" yields five balls, and an empty segment still
        // becomes an empty ball.
        String[] codes = mDataModel.getData().getPrevOpenCode().split(",");

        for (int i = 0; i < codes.length; i++) {
            String code = codes[i];
            TextView textView = new TextView(mContext);
            textView.setTextColor(Color.parseColor("#f3422c"));
            textView.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_win_number_bg));
            textView.setText(String.format("%s", code));
            textView.setGravity(Gravity.CENTER);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            // Each ball is a 33dp square; only balls after the first get a 4dp left margin, so the
            // row has no leading gap.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 33), AutoSizeUtils.dp2px(mContext, 33));
            if (i != 0) {
                layoutParams.leftMargin = AutoSizeUtils.dp2px(mContext, 4);
            }
            mLayoutWinNumber.addView(textView, layoutParams);
        }
    }

    /**
     * Sets up the waiting state and the number row for the new model, then restarts the per-second
     * countdown. While waiting with no previous code it returns at once and leaves the existing
     * timer running.
     */
    private void initCountDownTime() {
        if (mWaitingDraw && StringUtils.isEmpty(mDataModel.getData().getPrevOpenCode())) {
            return;
        }


        // Milliseconds until this issue stops; negative once past, then clamped to 0 below.
        long closingTime = mDataModel.getData().getStopTime() * 1000L - BaseApplication.getCurrentTime();
        // Milliseconds since the previous issue stopped.
        long prevCloseTime = BaseApplication.getCurrentTime() - mDataModel.getData().getPrevStopTime() * 1000L;


        if (mCountDownTimeObservable != null) {
            mCountDownTimeObservable.dispose();
        }

        // 判断是否展示开奖动画：不在跳过的时间段内，或期号已变化时，且已有开奖号码才展示；否则只更新等待开奖状态
        if (closingTime < 0) {
            closingTime = 0;
        }
        boolean isSkip = true;
        // The animation is tried when the previous issue stopped under 70s ago, when over 240s
        // remain, or when the previous issue differs from the one last seen. Example:
        // prevCloseTime 30000 and closingTime 200000 makes the inner test false, so it is tried;
        // 100000 and 200000 with an unchanged issue skips it. showOpenCodeAnimation still shows
        // each issue only once.
        if (
                !((prevCloseTime >= 70000 || prevCloseTime <= 0) && closingTime <= 240000) ||
                        (mLastIssue > 0 && mLastIssue != mDataModel.getData().getPrevIssue())
        ) {
            // Without a previous code there is nothing to animate, so the plain waiting update
            // below runs instead.
            if (StringUtils.isEmpty(mDataModel.getData().getPrevOpenCode())){
                isSkip = true;
            }else {
                showOpenCodeAnimation(mDataModel.getData().getPrevIssue(), mDataModel.getData().getPrevOpenCode());
                isSkip = false;
            }
        }

        if (isSkip) {
            // Waiting when the stop time passed less than 40s ago, or when no previous code
            // exists. Example: stopped 10s ago gives waiting; stopped 50s ago with a code present
            // does not.
            mWaitingDraw = (closingTime == 0 && BaseApplication.getCurrentTime() - mDataModel.getData().getStopTime() * 1000L < 40 * 1000L) || StringUtils.isEmpty(mDataModel.getData().getPrevOpenCode());
            initPreWinNumbers();
        }


        // Recorded after the checks so the next update can detect an issue change.
        mLastIssue = mDataModel.getData().getPrevIssue();

        // Captured once, so this subscription keeps counting to this issue's stop time until the
        // next updateData replaces it.
        int stopTime = mDataModel.getData().getStopTime();

        // Ticks on the main thread every second, starting one second after subscribing.
        mCountDownTimeObservable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    long countdownTime = stopTime * 1000L - BaseApplication.getCurrentTime();

                    // Inside the two-second window around the stop time, waiting is set and one
                    // delayed win check is scheduled; the guard in checkWinningDelay absorbs
                    // repeat ticks.
                    if (countdownTime < 1000L && countdownTime > -1000L) {
                        mWaitingDraw = true;
                        checkWinningDelay();
                    }
                    if (mWaitingDraw){
                        mTvCountDownTime.setText(ResourceUtils.hcString(R.string.ball_5_countdown_settling));
                    }
                    // Normal countdown only while time remains and no draw is pending.
                    if (countdownTime > 0L && !mWaitingDraw) {

                        String showTime = DateUtil.countdownTimeForHMS(countdownTime);
                        mTvCountDownTime.setText(showTime);
                    } else if (countdownTime < -1000L && (countdownTime / 1000L % 5) == 0L) {
                        mPresenter.getSuper5BallNewPhase(true);
                    } else {
                        // Remaining ticks show the settling text while waiting, otherwise "-- :
                        // --", and redraw the number row, which may now switch between dashes and
                        // balls.
                        if (mWaitingDraw) {
                            mTvCountDownTime.setText(ResourceUtils.hcString(R.string.ball_5_countdown_settling));
                        } else {
                            mTvCountDownTime.setText("-- : --");
                        }
                        initPreWinNumbers();
                    }
                });
    }

    /**
     * Waits 60s after closing before asking whether the user won, so only one pending check exists
     * at a time.
     */
    private void checkWinningDelay() {
        // Skipped when a check is already pending or while guide mode is on.
        if (mCheckWinningDisposable != null || mIsGuide) return;

        // A won dialog still on screen from an earlier draw is closed before the next check.
        if (mWonDialog != null && mWonDialog.isShowing()) {
            mWonDialog.dismiss();
            mWonDialog = null;
        }
        // The field is cleared before checkWinning runs so a later closing can schedule a new
        // check.
        mCheckWinningDisposable = Observable.timer(60, TimeUnit.SECONDS).subscribe(aLong -> {
            mCheckWinningDisposable = null;
            checkWinning();
        });
    }

    /**
     * Asks the award endpoint for this game's bonus and, on a positive amount, shows or defers the
     * won dialog.
     */
    private void checkWinning() {
        if (isDestroyed()) return;
        // The callback arrives later, so destruction is checked again inside it.
        NoticeAwardModel.getSuper5BallAward(model -> {
            if (isDestroyed()) return;
            NoticeAwardModel awardModel = (NoticeAwardModel) model;
            // A zero or negative bonus does nothing.
            if (awardModel.getData().getBall5Bonus() > 0D) {

                // A win found by another path cancels any still-pending delayed check so the
                // dialog is not built twice.
                if (mCheckWinningDisposable != null) {
                    mCheckWinningDisposable.dispose();
                    mCheckWinningDisposable = null;
                }


                // Broadcast with an empty payload; the coin text here listens to different event
                // names.
                LiveEventBus.get("update_user_info_event").post("");


                mWonDialog = new Super5BallWonDialog(mContext, awardModel.getData().getBall5Bonus(), awardModel.getData().getBall5AdvertBonus());
                // Shown at once only when no draw is pending and no animation dialog is visible;
                // otherwise it stays in mWonDialog for onStartsFinish.
                if (!mWaitingDraw && (mStartsDialog == null || !mStartsDialog.isShowing())) {

                    mWonDialog.show();

                    // Cleared after showing so onStartsFinish does not show it again.
                    mWonDialog = null;
                }
            }
        });
    }

    /**
     * Plays the draw-result dialog at most once per issue, then resumes normal display in
     * onStartsFinish.
     */
    private void showOpenCodeAnimation(int dataModelSuper5BallPrevIssue, String openCode) {
        int showNumbersIssue = BaseApplication.getSpUtil().getInt("SUPER_5BALL_LAST_SHOW_NUMBERS_ISSUE", 0);
        // Skipped for an issue already shown, and while the stored guide flag is true or absent.
        if (showNumbersIssue == dataModelSuper5BallPrevIssue || BaseApplication.getSpUtil().getBoolean("GUIDE_SUPER_5BALL",true))
            return;
        // The issue is saved before showing, so a relaunch or later update never replays it.
        BaseApplication.getSpUtil().putInt("SUPER_5BALL_LAST_SHOW_NUMBERS_ISSUE", dataModelSuper5BallPrevIssue);
        mStartsDialog = new Super5BallStartsDialog(mContext, openCode);

        // Hides the numbers behind dashes and shows the settling text until the dialog ends.
        mWaitingDraw = true;
        initPreWinNumbers();
        mTvCountDownTime.setText(ResourceUtils.hcString(R.string.ball_5_countdown_settling));

        // mPause comes from the base activity. When paused the dialog is never shown and the state
        // is restored at once.
        if (!mPause) {
            mStartsDialog.show();
            // The next-issue toast is skipped if the activity was paused by the time the dialog
            // closes.
            mStartsDialog.setOnDismissListener(dialog -> {
                if (!mPause) {
                    ToastUtil.showToastByIOS(mContext, String.format(ResourceUtils.hcString(R.string.ball_5_next_draw), mDataModel.getData().getIssue()));
                }

                onStartsFinish();
            });
        } else {
            onStartsFinish();
        }

        // Starts a win check now unless a won dialog is already waiting; checkWinning defers its
        // dialog while the animation runs.
        if (mWonDialog == null) {
            checkWinning();
        }

    }

    /**
     * Leaves waiting mode, redraws the real numbers and shows any won dialog that arrived during
     * the animation.
     */
    private void onStartsFinish() {
        mWaitingDraw = false;
        initPreWinNumbers();

        if (mWonDialog != null) {
            mWonDialog.show();
            mWonDialog = null;
        }

        // Cleared last so checkWinning can show later dialogs directly.
        mStartsDialog = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores what onCreate stopped with NoticeAwardManager.destroy.
        NoticeAwardManager.initNoticeAward();
        // Stops both timers so no tick or delayed check touches a destroyed activity.
        if (mCountDownTimeObservable != null) mCountDownTimeObservable.dispose();
        if (mCheckWinningDisposable != null) mCheckWinningDisposable.dispose();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only when leaving for good, not on an ordinary pause.
        if (isFinishing()) {
            //超五分页兴趣广告
            AdAlertViewModel.showAdDelay(36);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balance that may have changed while another screen was in front.
        initCoin();
    }


    /**
     * Shows the first guide page over the win-number row, the previous-result area, the tabs and
     * the Lucky 5 tips button; removing it chains into initSecondGuide.
     */
    public void initGuide() {
        // Does nothing while a guide is on screen.
        if (mController != null && mController.isShowing())
            return;
        if (mGuideIsShow) {
            return;
        }
        mGuideIsShow = true;
        // The stored flag defaults to true, so a missing value counts as guide not yet done.
        mIsGuide = BaseApplication.getSpUtil().getBoolean("GUIDE_SUPER_5BALL", true);
        if (mIsGuide) {
            // Posted so it runs after the pending layout pass and the highlighted views have real
            // sizes and window positions.
            mRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    HighlightOptions historyOptions = new HighlightOptions.Builder()
                            .setRelativeGuide(new RelativeGuide(R.layout.guide_new_top, Gravity.TOP) {
                                @Override
                                protected void onLayoutInflated(View view, Controller controller) {
                                    super.onLayoutInflated(view, controller);
                                    TextView textView = view.findViewById(R.id.guide_text);
                                    textView.setText(ResourceUtils.hcString(R.string.ball_5_guide_history));
                                }
                            })
                            .setOnClickListener(v -> {
                                // Tapping any highlight removes the whole guide, which fires
                                // onRemoved.
                                if (mController != null) {
                                    mController.remove();
                                    mController = null;
                                }
                            })
                            .setOnHighlightDrewListener(GuideUtils::HighlightBlueLineDrew)

                            .build();

                    HighlightOptions btnsOptions = new HighlightOptions.Builder()
                            .setRelativeGuide(GuideUtils.CreateBtnOptions())
                            .setOnClickListener(v -> {
                                if (mController != null) {
                                    mController.remove();
                                    mController = null;
                                }
                            })
                            .setOnHighlightDrewListener(GuideUtils::HighlightBlueLineDrew)
                            .build();

                    HighlightOptions changeWaysOptions = new HighlightOptions.Builder()
                            .setRelativeGuide(new RelativeGuide(R.layout.guide_new_change_ways, Gravity.BOTTOM) {
                                @Override
                                protected void onLayoutInflated(View view, Controller controller) {
                                    super.onLayoutInflated(view, controller);
                                    TextView address = view.findViewById(R.id.guide_text);
                                    address.setText(ResourceUtils.hcString(R.string.ball_5_guide_change_ways));
                                }
                            })
                            .setOnClickListener(v -> {
                                if (mController != null) {
                                    mController.remove();
                                    mController = null;
                                }
                            })
                            .setOnHighlightDrewListener(GuideUtils::HighlightBlueLineDrew)
                            .build();

                    HighlightOptions gridOptions = new HighlightOptions.Builder()
                            .setRelativeGuide(new RelativeGuide(R.layout.guide_5ball_tips, Gravity.TOP | Gravity.LEFT) {
                                @Override
                                protected void onLayoutInflated(View view, Controller controller) {
                                    super.onLayoutInflated(view, controller);
                                    TextView address = view.findViewById(R.id.guide_text);
                                    address.setText(ResourceUtils.hcString(R.string.ball_5_guide_tips));
                                    TextView tips = view.findViewById(R.id.guide_text_tips);
                                    tips.setText(ResourceUtils.hcString(R.string.ball_5_guide_tips_title));


                                    RelativeLayout mainLayout = view.findViewById(R.id.guide_main_layout);
                                    RelativeLayout.LayoutParams mainLayoutParams = (RelativeLayout.LayoutParams) mainLayout.getLayoutParams();
                                    int[] loc1 = new int[2];
                                    mLucky5Fragment.getRv().getLocationInWindow(loc1);
                                    // Puts the tip box just below the Lucky 5 list: its window top
                                    // plus its height. Example: list top 400px and height 600px
                                    // give a top margin of 1000px.
                                    mainLayoutParams.topMargin = mLucky5Fragment.getRv().getHeight() + loc1[1];
                                    mainLayout.requestLayout();
                                }
                            })
                            .setOnClickListener(v -> {
                                if (mController != null) {
                                    mController.remove();
                                    mController = null;
                                }
                            })
                            .setOnHighlightDrewListener(GuideUtils::HighlightBlueCircleDrew)
                            .build();
                    // Each shown guide is kept in mController, both from show() and again in
                    // onShowed.
                    mController = NewbieGuide.with((Activity) mContext)
                            .setLabel("guide1")
                            .alwaysShow(true)
                            .addGuidePage(GuidePage.newInstance()
                                    .addHighLightWithOptions(mLayoutWinNumber, btnsOptions)
                                    .addHighLightWithOptions(mLayoutWinNumberMain, HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(mContext, 5), AutoSizeUtils.dp2px(mContext, 5), historyOptions)
                                    .addHighLightWithOptions(mTabLayout, HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(mContext, 5), AutoSizeUtils.dp2px(mContext, 5), changeWaysOptions)
                                    .addHighLightWithOptions(mLucky5Fragment.getBtnTips(), HighLight.Shape.CIRCLE, gridOptions)
                                    .setBackgroundColor(Color.parseColor("#99000000")))
                            .setOnGuideChangedListener(new OnGuideChangedListener() {
                                @Override
                                public void onShowed(Controller controller) {
                                    mController = controller;
                                }

                                @Override
                                public void onRemoved(Controller controller) {
                                    mController = null;
                                    // Removing the first page always leads to the second.
                                    initSecondGuide();
                                }
                            })
                            .show();
                }

            });
        }

    }

    /**
     * Second guide page over the number list, the lucky-dip area and the help icon; removing it
     * hands control to the Lucky 5 fragment's own guide.
     */
    private void initSecondGuide() {
        if (mController != null && mController.isShowing())
            return;

        HighlightOptions howOptions = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_5ball_tips, Gravity.TOP | Gravity.LEFT) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);
                        TextView address = view.findViewById(R.id.guide_text);
                        address.setText(ResourceUtils.hcString(R.string.ball_5_guide_help));
                        TextView tips = view.findViewById(R.id.guide_text_tips);
                        tips.setText(ResourceUtils.hcString(R.string.super_lotto_help));

                        RelativeLayout mainLayout = view.findViewById(R.id.guide_main_layout);
                        RelativeLayout.LayoutParams mainLayoutParams = (RelativeLayout.LayoutParams) mainLayout.getLayoutParams();
                        int[] loc1 = new int[2];
                        mIvHelp.getLocationInWindow(loc1);
                        // Places the tip box directly under the help icon using the icon's window
                        // top plus its height.
                        mainLayoutParams.topMargin = mIvHelp.getHeight() + loc1[1];
                        mainLayout.requestLayout();
                    }
                })
                .setOnClickListener(v -> {
                    if (mController != null) {
                        mController.remove();
                        mController = null;
                    }
                })
                .setOnHighlightDrewListener(GuideUtils::HighlightWhiteCircleDrew)

                .build();

        HighlightOptions rvOptions = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_new_right_arrow, Gravity.BOTTOM) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);
                        TextView address = view.findViewById(R.id.guide_text);
                        address.setText(ResourceUtils.hcString(R.string.ball_5_guide_choose_numbers_or_lucky_dip));
                        ImageView icon = view.findViewById(R.id.guide_arrowhead);
                        RelativeLayout.LayoutParams ivParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
                        // Moves the arrow 50dp in from the right edge.
                        ivParams.rightMargin = AutoSizeUtils.dp2px(mContext, 50);

                        RelativeLayout mainLayout = view.findViewById(R.id.guide_main_layout);
                        RelativeLayout.LayoutParams mainLayoutParams = (RelativeLayout.LayoutParams) mainLayout.getLayoutParams();

                        View lotteryLayout = mLucky5Fragment.getLayoutLuckyDip();
                        int[] loc1 = new int[2];
                        lotteryLayout.getLocationInWindow(loc1);

                        int[] loc2 = new int[2];
                        mLucky5Fragment.getRv().getLocationInWindow(loc2);


                        // Height equals the gap between the list's bottom and the lucky-dip
                        // layout's top. Example: list top 400, height 600, lucky-dip top 1100
                        // gives 100px.
                        mainLayoutParams.height = loc1[1] - loc2[1] - mLucky5Fragment.getRv().getHeight();

                    }
                })
                .setOnClickListener(v -> {
                    if (mController != null) {
                        mController.remove();
                        mController = null;
                    }
                })
                .setOnHighlightDrewListener(GuideUtils::HighlightBlueLineDrew)

                .build();
        HighlightOptions lotteryOptions = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_5ball_luckydip, Gravity.LEFT) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);
                    }
                })
                .setOnClickListener(v -> {
                    if (mController != null) {
                        mController.remove();
                        mController = null;
                    }
                })
                .setOnHighlightDrewListener(GuideUtils::HighlightBlueLineDrew)

                .build();


        // Same button options as the first page, attached here to the number list a second time.
        HighlightOptions btnsOptions = new HighlightOptions.Builder()
                .setRelativeGuide(GuideUtils.CreateBtnOptions())
                .setOnClickListener(v -> {
                    if (mController != null) {
                        mController.remove();
                        mController = null;
                    }
                })
                .setOnHighlightDrewListener(GuideUtils::HighlightBlueLineDrew)
                .build();
        mController = NewbieGuide.with((Activity) mContext)
                .setLabel("guide1")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(mLucky5Fragment.getRv(), HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(mContext, 5), AutoSizeUtils.dp2px(mContext, 10), rvOptions)
                        .addHighLightWithOptions(mLucky5Fragment.getLayoutLuckyDip(), HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(mContext, 5), AutoSizeUtils.dp2px(mContext, 10), lotteryOptions)
                        .addHighLightWithOptions(mIvHelp, HighLight.Shape.CIRCLE, howOptions)
                        .addHighLightWithOptions(mLucky5Fragment.getRv(), HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(mContext, 5), AutoSizeUtils.dp2px(mContext, 10), btnsOptions)
                        .setBackgroundColor(Color.parseColor("#99000000")))
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        mController = controller;
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        // Hands the guide over to the Lucky 5 fragment once this page is gone.
                        mLucky5Fragment.guide();
                        mController = null;

                    }
                })
                .show();
    }

    /**
     * Back is ignored while guide mode is on, until GUIDE_LOTTO_SUCCESS_EVENT clears mIsGuide.
     */
    @Override
    public void onBackPressed() {
        if (!mIsGuide) {
            super.onBackPressed();
        }
    }
}
