/*
 * Runs a lottery pick screen where one activity hosts three child fragments (Straight, Box 3-way,
 * Box 6-way) in a single container and switches them with tab views, saving the chosen tab so the
 * next launch reopens it. The presenter created in onCreate fetches the current phase and calls
 * back into updateData. updateData renders the previous winning numbers and the next draw time,
 * restarts a one-second countdown and hands the same model to all three fragments. A two-page
 * newbie guide can follow, ending in a demo play dialog. The mIsGuide flag, set from a stored
 * preference and cleared by a bus event, blocks back presses and dialog updates while the guide
 * runs.
 */
package com.rennevan.SuperLotto.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.SuperLotto.dialog.SuperPickPlayDialog;
import com.rennevan.SuperLotto.fragment.SuperPickChildFragment;
import com.rennevan.SuperLotto.model.SuperLottoIndexModel;
import com.rennevan.SuperLotto.presenter.SuperPickIndexPresenter;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.GuideUtils;
import com.rennevan.gogoal.utils.ShareUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SuperPickMainActivity extends BaseActivity implements BaseView {

    @BindView(R.id.super_lotto_layout_zoom)
    LinearLayout mLayoutZoom;

    @BindView(R.id.super_lotto_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.super_lotto_scroll_view)
    NestedScrollView mScrollView;

    @BindView(R.id.super_lotto_tv_win_num_time)
    TextView mTvWinNumTime;

    @BindView(R.id.super_lotto_tv_close_time)
    TextView mTvCloseTime;

    @BindView(R.id.super_lotto_tv_close_min)
    TextView mTvCloseMin;

    @BindView(R.id.super_lotto_tv_close_hour)
    TextView mTvCloseHour;

    @BindView(R.id.super_lotto_h_next_time)
    TextView mTvNextTime;

    @BindView(R.id.super_lotto_layout_win_num)
    LinearLayout mLayoutWinNum;

    @BindView(R.id.super_lotto_layout_succeed)
    LinearLayout mLayoutSucceed;

    @BindView(R.id.super_lotto_layout_help)
    LinearLayout mLayoutHelp;


    @BindView(R.id.super_lotto_btn_results)
    LinearLayout mLayoutResults;

    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;

    @BindView(R.id.pick_main_tab_layout_straight)
    RelativeLayout mTabLayoutStraight;

    @BindView(R.id.pick_main_tab_layout_box)
    RelativeLayout mTabLayoutBox;

    @BindView(R.id.pick_main_tab_iv_straight)
    ImageView mTabIvStraight;

    @BindView(R.id.pick_main_tab_iv_box)
    ImageView mTabIvBox;

    @BindView(R.id.pick_main_tab_tv_straight)
    TextView mTabTvStraight;

    @BindView(R.id.pick_main_tab_tv_box)
    TextView mTabTvBox;

    @BindView(R.id.pick_main_tab_layout_main)
    RelativeLayout mTabLayoutMain;

    @BindView(R.id.pick_main_layout_tab_box_child_main)
    RelativeLayout mLayoutTabBoxChildMain;

    @BindView(R.id.pick_main_tv_tab_box_child_3way)
    TextView mTvTabBoxChild3way;

    @BindView(R.id.pick_main_tv_tab_box_child_6way)
    TextView mTvTabBoxChild6way;

    @BindView(R.id.pick_main_line_tab_box_child_3way)
    View mLineTabBoxChild3way;

    @BindView(R.id.pick_main_line_tab_box_child_6way)
    View mLineTabBoxChild6way;

    @BindView(R.id.super_lotto_iv_coin_add)
    ImageView mIvCoinAdd;

    @BindView(R.id.super_lotto_layout_coin)
    LinearLayout mTopCoinLayout;


    /**
     * Fragment tags used both for the persisted last-tab value and for FragmentManager lookup, so
     * the same string must be used when adding and when finding a fragment.
     */
    public static final String FRAGMENT_TAG_STRAIGHT = "FRAGMENT_TAG_STRAIGHT";
    public static final String FRAGMENT_TAG_BOX_3WAY = "FRAGMENT_TAG_BOX_3WAY";
    public static final String FRAGMENT_TAG_BOX_6WAY = "FRAGMENT_TAG_BOX_6WAY";

    /**
     * Remembers which Box sub-tab was last shown, so tapping the Box tab reopens that sub-tab
     * instead of always 3-way.
     */
    private String mCurrentBoxFragmentTag = FRAGMENT_TAG_BOX_3WAY;

    @BindView(R.id.btn_share)
    ImageView mBtnShare;

    /**
     * All three fragments are created once and kept for the activity's life; tab switches only
     * show or hide them, so each keeps its own state.
     */
    SuperPickChildFragment mStraightFragment;
    SuperPickChildFragment mBox3WayFragment;
    SuperPickChildFragment mBox6WayFragment;

    /**
     * Points at whichever fragment selectorFragment last showed; updateData and the second guide
     * page read from it, so it must be set before data arrives.
     */
    SuperPickChildFragment mCurrentFragment;

    private SuperPickIndexPresenter mPresenter;

    /**
     * Handle to the running one-second countdown; it is disposed before a new one starts and in
     * onDestroy, so only one ticker updates the views at a time.
     */
    private Disposable mCountDownTimeObservable;
    /**
     * Kept so showNextIssueTips can skip creating a second tip dialog while one is still visible.
     */
    private MatchBetResultDialog mDeawDateChangeDialog;


    /**
     * Latest phase data from the presenter; the countdown lambda reads it on every tick, so a
     * later updateData changes what the running ticker sees.
     */
    private SuperLottoIndexModel mDataModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_pick_main);
        ButterKnife.bind(this);
        // Swipe-to-go-back is turned off so that only the back button and the back key close the
        // screen; onBackPressed adds its own guide check on top.
        fullScreen(this, false);
        AppsFlyerEventUtil.eventAppsFlyer(mContext, "Go_to_super_pick_home_page");
        getSwipeBackLayout().setEnableGesture(false);
        // Fragments must exist before selectorFragment runs on the next line, because
        // selectorFragment shows and hides them.
        initFragment(savedInstanceState);

        // Restores the last chosen tab, defaulting to Straight on first launch; selectorFragment
        // writes the same value back straight away.
        selectorFragment(BaseApplication.getSpUtil().getString("SUPER_PICK_LAST_SEL_TAB", FRAGMENT_TAG_STRAIGHT));

        mRefreshLayout.setEnableNestedScroll(true);
        // This listener fires only on a later pull gesture, after mPresenter has been assigned
        // below. When getSuperPickNewPhase returns false, the refresh indicator is not finished
        // here; the presenter is given the layout through setSmartRefreshLayout.
        mRefreshLayout.setOnRefreshListener((layout) -> {
            if (mPresenter.getSuperPickNewPhase(true)) {
                mRefreshLayout.finishRefresh();
            }
        });


        mPresenter = new SuperPickIndexPresenter(this, includeStateLayout, mLayoutSucceed);
        mPresenter.setSmartRefreshLayout(mRefreshLayout);

        // The first fetch passes false, where a pull-to-refresh passes true; either way the result
        // arrives through updateData.
        mPresenter.getSuperPickNewPhase(false);
        initView();
        initCoin();
        // Each observer is bound to this activity's lifecycle, so coin text and the guide flag are
        // updated only while the screen is alive.
        LiveEventBus.get("update_user_info_success_event", String.class).observe(this, event -> {
            initCoin();
        });
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT", String.class).observe(this, event -> {
            initCoin();
        });
        //引导是否显示
        LiveEventBus.get("GUIDE_LOTTO_SUCCESS_EVENT", String.class).observe(this, event -> {
            mIsGuide = false;
        });

        // Share is hidden in audit mode; the coin layout is handed to the base class last, after
        // all views have been bound.
        initSwitchView();
        if (VersionCheckModel.isAudit()) {
            mBtnShare.setVisibility(View.GONE);
        } else {
            mBtnShare.setVisibility(View.VISIBLE);
        }
        setDescViewCoin(this.mTopCoinLayout);
    }

    /**
     * Public hook that re-fetches the current phase in non-refresh mode; it does nothing if it is
     * called before onCreate has built the presenter.
     */
    public void refreshData() {
        if (mPresenter != null) {
            mPresenter.getSuperPickNewPhase(false);
        }
    }

    /**
     * Passes two parallel arrays that pair each switch flag with a view id by index. The same
     * flags gate the help page of the second guide and the results jump in onViewClicked.
     */
    private void initSwitchView() {
        VersionCheckModel.switchView(SuperPickMainActivity.this, new long[]{2097152L,
                        4194304L},
                new int[]{R.id.super_lotto_layout_help,
                        R.id.super_lotto_btn_results});
    }


    private void initView() {
        //切换金币点击入口显示
        if (!VersionCheckModel.isSwitchClose(262144L)) {
            mIvCoinAdd.setVisibility(View.VISIBLE);
        }

        // batchSetString pairs ids and strings by position (8 and 8 here), so adding a view means
        // inserting its id and its string at the same index in both arrays.
        ResourceUtils.batchSetString(this, new int[]{
                R.id.super_lotto_tv_help,
                R.id.super_lotto_h_win_num,
                R.id.super_lotto_h_results,

                R.id.super_lotto_h_close_in,

                R.id.pick_main_tab_tv_straight,
                R.id.pick_main_tab_tv_box,
                R.id.pick_main_tv_tab_box_child_3way,
                R.id.pick_main_tv_tab_box_child_6way
        }, new int[]{
                R.string.super_lotto_help,
                R.string.super_lotto_win_num,
                R.string.super_lotto_win_num_result,
                R.string.super_lotto_close_in,
                R.string.pick_main_tab_straight,
                R.string.pick_main_tab_box,
                R.string.pick_main_tab_box_3way,
                R.string.pick_main_tab_box_6way

        });


        // Same positional pairing for images, with five ids matched to five mipmaps; a mismatch in
        // order would put the wrong icon on a view.
        ResourceUtils.batchSetImage(this, new int[]{
                R.id.super_lotto_iv_help,


                R.id.super_lotto_i_results,
                R.id.super_lotto_i_time_icon,

                R.id.pick_main_tab_iv_straight,
                R.id.pick_main_tab_iv_box

        }, new int[]{

                R.mipmap.super_lotto_help_icon,


                R.mipmap.super_lotto_win_num_more_icon,
                R.mipmap.super_lotto_time_icon,


                R.mipmap.super_pick_tab_straight_icon,
                R.mipmap.super_pick_tab_box_icon,

        });

    }

    @BindView(R.id.super_lotto_tv_coin)
    TextView mTvCoin;

    /**
     * Reads the formatted coin balance from the user model. It is called at creation, in onResume
     * and on the two coin-update events, so the header matches the latest balance. The null check
     * covers calls made before binding.
     */
    public void initCoin() {
        if (mTvCoin != null) {
            mTvCoin.setText(UserInfoModel.getCoinStr());
        }
    }


    public NestedScrollView getScrollView() {
        return mScrollView;
    }

    /**
     * After a configuration change or process restore, the FragmentManager has already re-created
     * fragments under their tags. Looking them up here reuses those instances, so the same tags
     * are not added a second time. Only tags that are missing get a new fragment.
     */
    private void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mStraightFragment = (SuperPickChildFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_STRAIGHT);
            mBox3WayFragment = (SuperPickChildFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_BOX_3WAY);
            mBox6WayFragment = (SuperPickChildFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_BOX_6WAY);
        }

        if (mStraightFragment == null) {
            mStraightFragment = new SuperPickChildFragment();
        }
        if (mBox3WayFragment == null) {
            mBox3WayFragment = new SuperPickChildFragment();
        }
        if (mBox6WayFragment == null) {
            mBox6WayFragment = new SuperPickChildFragment();
        }
    }

    /**
     * Persists the tag first, then in one transaction shows the chosen fragment and hides the
     * other two. It also restyles the tab views and sets mCurrentFragment. A tag other than the
     * three constants matches no case, so nothing is shown and mCurrentFragment is left as it was.
     */
    private void selectorFragment(String tag) {
        BaseApplication.getSpUtil().putString("SUPER_PICK_LAST_SEL_TAB", tag);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (tag) {
            case FRAGMENT_TAG_STRAIGHT:
                // Removing and re-adding the tab moves it to the end of mTabLayoutMain's child
                // list, so it is drawn over its neighbour.
                mTabLayoutMain.removeView(mTabLayoutStraight);
                mTabLayoutMain.addView(mTabLayoutStraight);
                mTabIvStraight.setBackgroundResource(R.drawable.shape_pick_main_tab_icon_bg_sel);
                mTabIvBox.setBackgroundResource(R.drawable.shape_pick_main_tab_icon_bg_nor);

                mTabLayoutStraight.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_pick_tab_bg_sel_left));
                mTabLayoutBox.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_pick_tab_bg_def_right));

                mTabTvStraight.setTextColor(Color.WHITE);
                mTabTvBox.setTextColor(Color.parseColor("#784fff"));

                showFragment(transaction, R.id.pick_main_frame_layout, mStraightFragment, FRAGMENT_TAG_STRAIGHT);
                hideFragment(transaction, mBox3WayFragment);
                hideFragment(transaction, mBox6WayFragment);

                mCurrentFragment = mStraightFragment;

                mLayoutTabBoxChildMain.setVisibility(View.GONE);

                break;

            case FRAGMENT_TAG_BOX_3WAY:
            case FRAGMENT_TAG_BOX_6WAY:

                // Only the Box branch updates the remembered sub-tab; choosing Straight keeps it
                // so the Box tab can return to it.
                mCurrentBoxFragmentTag = tag;

                mTabLayoutMain.removeView(mTabLayoutBox);
                mTabLayoutMain.addView(mTabLayoutBox);
                mTabIvBox.setBackgroundResource(R.drawable.shape_pick_main_tab_icon_bg_sel);
                mTabIvStraight.setBackgroundResource(R.drawable.shape_pick_main_tab_icon_bg_nor);

                mTabLayoutStraight.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_pick_tab_bg_def_left));
                mTabLayoutBox.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_pick_tab_bg_sel_right));

                mTabTvBox.setTextColor(Color.WHITE);
                mTabTvStraight.setTextColor(Color.parseColor("#784fff"));

                // The 3-way/6-way sub-tab strip is visible only under Box; the inner branch picks
                // the sub-fragment and moves the underline and white text to the active sub-tab.
                mLayoutTabBoxChildMain.setVisibility(View.VISIBLE);
                if (FRAGMENT_TAG_BOX_3WAY.equals(tag)) {
                    showFragment(transaction, R.id.pick_main_frame_layout, mBox3WayFragment, FRAGMENT_TAG_BOX_3WAY);
                    hideFragment(transaction, mBox6WayFragment);

                    mTvTabBoxChild3way.setTextColor(Color.WHITE);
                    mTvTabBoxChild6way.setTextColor(Color.parseColor("#3e1589"));
                    mLineTabBoxChild3way.setVisibility(View.VISIBLE);
                    mLineTabBoxChild6way.setVisibility(View.GONE);

                    mCurrentFragment = mBox3WayFragment;
                } else {
                    showFragment(transaction, R.id.pick_main_frame_layout, mBox6WayFragment, FRAGMENT_TAG_BOX_6WAY);
                    hideFragment(transaction, mBox3WayFragment);

                    mTvTabBoxChild6way.setTextColor(Color.WHITE);
                    mTvTabBoxChild3way.setTextColor(Color.parseColor("#3e1589"));
                    mLineTabBoxChild6way.setVisibility(View.VISIBLE);
                    mLineTabBoxChild3way.setVisibility(View.GONE);

                    mCurrentFragment = mBox6WayFragment;
                }

                hideFragment(transaction, mStraightFragment);
                break;
        }
        // commitAllowingStateLoss lets a switch that happens after onSaveInstanceState go through
        // without throwing, at the cost of that switch possibly not being restored.
        transaction.commitAllowingStateLoss();
    }


    @OnClick({R.id.btn_back, R.id.super_lotto_layout_win_num_main,
            R.id.super_lotto_layout_help, R.id.pick_main_tab_layout_straight,
            R.id.pick_main_tab_layout_box, R.id.pick_main_layout_tab_box_child_3way,
            R.id.pick_main_layout_tab_box_child_6way, R.id.btn_share, R.id.super_lotto_layout_coin})
    public void onViewClicked(View view) {

        // Most actions are passed as callbacks to mBtnTriggerAdManager.triggerAd with a key, so
        // they run only when that callback fires. The two Box sub-tab clicks and the coin click
        // act at once.
        switch (view.getId()) {
            case R.id.btn_share:
                ShareUtils.shareUrl(mContext, ResourceUtils.hcString(R.string.treasuer_list_share_url));
                break;
            case R.id.btn_back:
                mBtnTriggerAdManager.triggerAd("pick_back", () -> {
                    finish();
                });
                break;

            case R.id.super_lotto_layout_win_num_main:
                mBtnTriggerAdManager.triggerAd("pick_results", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_More_to_view_historical_lottery_numbers");
                    // Results navigation is also gated by switch 4194304, the same flag
                    // initSwitchView pairs with the results button.
                    if (!VersionCheckModel.isSwitchClose(4194304L)) {
                        ActivityJumpUtils.jump(mContext, 56, null);
                    }
                });

                break;
            case R.id.super_lotto_layout_help:
                mBtnTriggerAdManager.triggerAd("pick_rule", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_to_view_super_pick_help");
                    ActivityJumpUtils.jump(mContext, 54, null);
                });

                break;
            case R.id.pick_main_layout_tab_box_child_3way:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Select_Group_Selection_3");
                selectorFragment(FRAGMENT_TAG_BOX_3WAY);
                break;
            case R.id.pick_main_layout_tab_box_child_6way:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Select_Group_Pick_6");
                selectorFragment(FRAGMENT_TAG_BOX_6WAY);
                break;

            case R.id.pick_main_tab_layout_straight:
                mBtnTriggerAdManager.triggerAd("pick_straight", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "Choose_the_method_of_play-direct_selection");
                    selectorFragment(FRAGMENT_TAG_STRAIGHT);
                });
                break;
            case R.id.pick_main_tab_layout_box:
                mBtnTriggerAdManager.triggerAd("pick_box", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "Select_play_group_selection");
                    // Reopens whichever Box sub-tab was last used rather than a fixed one.
                    selectorFragment(mCurrentBoxFragmentTag);
                });

                break;
            case R.id.super_lotto_layout_coin://金币充值
                if (!VersionCheckModel.isSwitchClose(262144L)) {
                    ActivityJumpUtils.jump(mContext, 15, null);
                }
                break;
        }
    }

    @Override
    public void updateData(BaseModel baseBean) {

        // The model is stored before the destroyed check, so getDataModel returns the newest
        // response even when the views are no longer updated.
        mDataModel = (SuperLottoIndexModel) baseBean;

        if (this.isDestroyed()) {
            return;
        }
        if (mDataModel == null || mDataModel.getData() == null) {
            return;
        }

        // Times from the model are in seconds; multiplying by 1000L turns them into long
        // milliseconds, so large second values cannot overflow int arithmetic.
        mTvWinNumTime.setText(DateUtil.getTimeForMonthDayTime(mContext, mDataModel.getData().getPrevOpenTime() * 1000L));
        mTvNextTime.setText(String.format(ResourceUtils.hcString(R.string.super_lotto_nex_time),
                DateUtil.getTimeForWeekTime(mContext, mDataModel.getData().getOpenTime() * 1000L)));
        initWinNum();
        initCountDownTime();


        // All three fragments get the same model, so a later tab switch needs no new fetch.
        mStraightFragment.initView(mDataModel);
        mBox3WayFragment.initView(mDataModel);
        mBox6WayFragment.initView(mDataModel);

        // Depends on selectorFragment having already set mCurrentFragment in onCreate.
        mCurrentFragment.initGuide();


    }

    public SuperLottoIndexModel getDataModel() {
        return mDataModel;
    }

    /**
     * Turns the comma-separated previous code into one 33dp round label per value, each with a
     * 12dp left margin. For example, "3,7,9" gives three balls. Old balls are removed first so a
     * refresh does not append to them; an empty code returns early and leaves the previous balls
     * on screen. Any exception is printed and swallowed.
     */
    private void initWinNum() {
        try {
            if (StringUtils.isEmpty(mDataModel.getData().getPrevOpenCode())) {
                return;
            }
            String[] winNumber = mDataModel.getData().getPrevOpenCode().split(",");
            mLayoutWinNum.removeAllViews();
            for (String value : winNumber) {
                TextView winView = new TextView(mContext);
                winView.setTextColor(Color.WHITE);
                winView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                winView.setText(String.format("%s", value));
                winView.setGravity(Gravity.CENTER);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 33), AutoSizeUtils.dp2px(mContext, 33));
                layoutParams.leftMargin = AutoSizeUtils.dp2px(mContext, 12);
                mLayoutWinNum.addView(winView, layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both differences are in milliseconds against BaseApplication's current time. stopTime is the
     * time left until this issue closes, and prevNoticeTime is the time since the previous issue
     * closed.
     */
    private void initCountDownTime() {
        long stopTime = mDataModel.getData().getStopTime() * 1000L - BaseApplication.getCurrentTime();

        long prevNoticeTime = BaseApplication.getCurrentTime() - mDataModel.getData().getPrevStopTime() * 1000L;

        // Disposing the old ticker first keeps repeated updateData calls from stacking several
        // one-second timers on the same views.
        if (mCountDownTimeObservable != null) {
            mCountDownTimeObservable.dispose();
        }

        int index;
        if (stopTime < 0) {
            index = -1;
        } else {
            if (stopTime == 0) {
                index = 0;
            } else {
                index = 1;
            }
        }


        // 1800000 ms is 30 minutes. If the previous issue closed less than 30 minutes ago, the
        // next-issue tip is offered for that previous issue.
        if (prevNoticeTime < 1800000 && prevNoticeTime > 0) {
            showNextIssueTips(mDataModel.getData().getPrevIssue());
        }

        // The close time is captured once here in seconds; each tick recomputes the remaining
        // milliseconds against it.
        int issue = mDataModel.getData().getStopTime();

        // Ticks every second on the main thread, so the lambda can touch views directly; the
        // ticker stops only when it is disposed.
        mCountDownTimeObservable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    long currentTime = issue * 1000L - BaseApplication.getCurrentTime();

                    // While the issue is open, the play buttons get alpha 255 and the clock is
                    // redrawn. After it closes they get 254. The open dialog gets the same value
                    // only when no guide is running.
                    if (currentTime > 0) {
                        mStraightFragment.setBtnPlayAlpha(255);
                        mBox6WayFragment.setBtnPlayAlpha(255);
                        mBox3WayFragment.setBtnPlayAlpha(255);

                        if (!mIsGuide) {
                            if (mSuperPickPlayDialog != null && mSuperPickPlayDialog.isShowing()) {
                                mSuperPickPlayDialog.setBtnPlayAlpha(255);
                            }
                        }

                        countdownTime(currentTime);
                    } else if (currentTime < 0 && currentTime / 1000 % 30 == 0) {
                        // 30 * 60 * 60 * 1000 is 108,000,000 ms, which is 30 hours, and still fits
                        // in an int.
                        if (prevNoticeTime > 30 * 60 * 60 * 1000) {
                            showNextIssueTips(mDataModel.getData().getIssue());
                        }
                        mRefreshLayout.autoRefresh();

                        mStraightFragment.setBtnPlayAlpha(254);
                        mBox6WayFragment.setBtnPlayAlpha(254);
                        mBox3WayFragment.setBtnPlayAlpha(254);
                        if (!mIsGuide) {
                            if (mSuperPickPlayDialog != null && mSuperPickPlayDialog.isShowing()) {
                                mSuperPickPlayDialog.setBtnPlayAlpha(254);
                            }
                        }
                    } else {
                        mStraightFragment.setBtnPlayAlpha(254);
                        mBox6WayFragment.setBtnPlayAlpha(254);
                        mBox3WayFragment.setBtnPlayAlpha(254);

                        if (prevNoticeTime > 30 * 60 * 60 * 1000) {
                            showNextIssueTips(mDataModel.getData().getIssue());
                        }
                        mTvCloseTime.setText("-- : --");
                        if (!mIsGuide) {
                            if (mSuperPickPlayDialog != null && mSuperPickPlayDialog.isShowing()) {
                                mSuperPickPlayDialog.setBtnPlayAlpha(254);
                            }
                        }

                    }
                });
    }

    /**
     * Shows the tip at most once per issue number by recording the last issue shown. While the
     * GUIDE_SUPER_PICK preference is still true (its default), it returns before recording, so the
     * tip can be offered on a later call. The issue is recorded before the visibility check, so an
     * issue that arrives while a tip dialog is open is marked as shown without a dialog of its
     * own.
     */
    private void showNextIssueTips(int issue) {
        if (BaseApplication.getSpUtil().getInt("SUPER_PICK_LAST_SHOW_NEXT_ISSUE", 0) != issue) {
            if (BaseApplication.getSpUtil().getBoolean("GUIDE_SUPER_PICK", true)) {
                return;
            }
            BaseApplication.getSpUtil().putInt("SUPER_PICK_LAST_SHOW_NEXT_ISSUE", issue);
            if (mDeawDateChangeDialog != null && mDeawDateChangeDialog.isShowing()) {
                return;
            }
            // The confirm handler is empty, so pressing the button only does whatever the dialog
            // class does by default.
            mDeawDateChangeDialog = new MatchBetResultDialog(mContext, 0, "", ResourceUtils.hcString(R.string.super_lotto_next_issue_tips), R.string.btn_confirm) {
                @Override
                public void onClickBtn() {

                }
            };

            mDeawDateChangeDialog.show();

        }
    }

    /**
     * Despite its name, the argument is milliseconds. hours is the total hours, not hours within a
     * day, and days is computed but not used. For 3,725,000 ms the text is "01 : 02" (hours and
     * minutes, seconds dropped), labelled minute and hour. For 125,000 ms it is "02 : 05",
     * labelled second and minute.
     */
    private String countdownTime(long second) {
        long days = second / 1000 / 60 / 60 / 24; // 天数
        long hours = second / 1000 / 60 / 60;     // 小时数
        long min = (second - hours * (60 * 60 * 1000)) / 1000 / 60; // 分钟数
        long seconds = (second - hours * (60 * 60 * 1000) - min * (60 * 1000)) / 1000; // 秒数

        String hourStr = "";
        String minStr = "";

        // Hours appear only when at least one hour remains; the minute part then gets no trailing
        // separator because no seconds follow.
        if (hours > 0) {
            if (hours < 10) {
                hourStr = String.format("0%s : ", hours);

            } else {
                hourStr = String.format("%s : ", hours);
            }
        }
        if (min < 10) {
            minStr = String.format("%s0%s%s", hourStr, min, hours > 0 ? "" : " : ");
        } else {
            minStr = String.format("%s%s%s", hourStr, min, hours > 0 ? "" : " : ");

        }
        // Seconds are added only under one hour, so the display is always two fields:
        // hours:minutes or minutes:seconds.
        if (hours < 1) {
            if (seconds < 10) {
                minStr = String.format("%s0%s", minStr, seconds);
            } else {
                minStr = String.format("%s%s", minStr, seconds);
            }
        }
        mTvCloseTime.setText(minStr);

        // The two unit labels change with the format above, so each label stays under the field it
        // names.
        if (hours > 0) {
            mTvCloseMin.setText(ResourceUtils.hcString(R.string.super_lotto_minute));
            mTvCloseHour.setText(ResourceUtils.hcString(R.string.super_lotto_hour));
        } else {
            mTvCloseMin.setText(ResourceUtils.hcString(R.string.super_lotto_second));
            mTvCloseHour.setText(ResourceUtils.hcString(R.string.super_lotto_minute));
        }

        return minStr;
    }

    /**
     * mController is the guide currently on screen; both guide pages set it in onShowed and clear
     * it on removal or highlight click.
     */
    private Controller mController;
    /**
     * Set on the first call, so initGuide builds the guide at most once per activity instance,
     * even across refreshes.
     */
    private boolean mGuideIsShow;

    /**
     * True while the guide is considered active. It blocks onBackPressed and stops the countdown
     * from changing the play dialog's alpha, and it is cleared only by GUIDE_LOTTO_SUCCESS_EVENT.
     */
    private boolean mIsGuide;

    /**
     * Reads the GUIDE_SUPER_PICK preference, which defaults to true. When it is false, it only
     * records mIsGuide = false and returns.
     */
    public void initGuide() {
        if ((mController != null && mController.isShowing()) || mGuideIsShow) {
            return;
        }
        mGuideIsShow = true;
        boolean isGuide = BaseApplication.getSpUtil().getBoolean("GUIDE_SUPER_PICK", true);
        mIsGuide = isGuide;
        if (!isGuide) {
            return;
        }

        // Posting to mLayoutZoom runs the build after pending layout, so the highlighted views
        // have real sizes and positions when the guide measures them.
        mLayoutZoom.post(new Runnable() {
            @Override
            public void run() {
                HighlightOptions optionsHistory = new HighlightOptions.Builder()
                        .setRelativeGuide(new RelativeGuide(R.layout.guide_lotto_results, Gravity.LEFT) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                super.onLayoutInflated(view, controller);
                                TextView tv = view.findViewById(R.id.guide_text);
                                tv.setText(ResourceUtils.hcString(R.string.pick_guide_history));

                            }
                        }).setOnClickListener(view -> {
                            if (mController != null) {
                                mController.remove();
                                mController = null;
                            }
                        })
                        .setOnHighlightDrewListener(GuideUtils::HighlightDrew).build();

                HighlightOptions optionsChangeWays = new HighlightOptions.Builder()
                        .setRelativeGuide(new RelativeGuide(R.layout.guide_pick_change_ways, Gravity.TOP) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                super.onLayoutInflated(view, controller);
                                TextView tv = view.findViewById(R.id.guide_text);
                                tv.setText(ResourceUtils.hcString(R.string.pick_guide_change_ways));

                            }
                        }).setOnClickListener(view -> {
                            if (mController != null) {
                                mController.remove();
                                mController = null;
                            }
                        })
                        .setOnHighlightDrewListener(GuideUtils::HighlightDrew).build();

                HighlightOptions optionsChangeNumbers = new HighlightOptions.Builder()
                        .setRelativeGuide(new RelativeGuide(R.layout.guide_pick_change_ways, Gravity.TOP) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                super.onLayoutInflated(view, controller);
                                TextView tv = view.findViewById(R.id.guide_text);
                                tv.setText(ResourceUtils.hcString(R.string.pick_guide_choose_numbers_or_lucky_dip));
                            }
                        }).setOnClickListener(view -> {
                            if (mController != null) {
                                mController.remove();
                                mController = null;
                            }
                        })
                        .setOnHighlightDrewListener(GuideUtils::HighlightDrew).build();

                // The first page highlights the results button, the tab bar and the Straight
                // fragment's pager. That pager is highlighted even when another tab is active.
                mController = NewbieGuide.with((Activity) mContext)
                        .setLabel("guide1")
                        .alwaysShow(true)
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLightWithOptions(mLayoutResults, optionsHistory)
                                .addHighLightWithOptions(mTabLayoutMain, optionsChangeWays)
                                .addHighLightWithOptions(mStraightFragment.getViewPager(), optionsChangeNumbers)
                                .setBackgroundColor(Color.parseColor("#80000000")))
                        .setOnGuideChangedListener(new OnGuideChangedListener() {
                            @Override
                            public void onShowed(Controller controller) {
                                mController = controller;
                            }

                            @Override
                            public void onRemoved(Controller controller) {
                                mController = null;
                                initSecondGuide();
                            }
                        })
                        .show();

            }
        });
    }

    /**
     * Builds the second page. It returns if a guide is still visible, so two pages never overlap.
     */
    private void initSecondGuide() {
        if (mController != null && mController.isShowing()) {
            return;
        }
        HighlightOptions optionsChangeLine = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_pick_change_ways, Gravity.TOP) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);
                        TextView tv = view.findViewById(R.id.guide_text);
                        tv.setText(ResourceUtils.hcString(R.string.pick_guide_change_line));
                    }
                }).setOnClickListener(view -> {
                    if (mController != null) {
                        mController.remove();
                        mController = null;
                    }
                })
                .setOnHighlightDrewListener(GuideUtils::HighlightDrew).build();

        HighlightOptions optionsGuidHelp = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_lotto_help, Gravity.BOTTOM | Gravity.LEFT) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);
                        TextView tv = view.findViewById(R.id.guide_text);
                        tv.setText(ResourceUtils.hcString(R.string.pick_guide_help));
                        // Moves the tip's top margin to just below the help button by adding the
                        // button's window y position to its height. For example, y 200 plus height
                        // 60 puts the tip at 260 px.
                        RelativeLayout mainLayout = view.findViewById(R.id.guide_main_layout);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainLayout.getLayoutParams();

                        int[] viewLocation = new int[2];
                        mLayoutHelp.getLocationInWindow(viewLocation);

                        layoutParams.topMargin = mLayoutHelp.getHeight() + viewLocation[1];
                        mainLayout.requestLayout();
                    }
                }).setOnClickListener(view -> {
                    if (mController != null) {
                        mController.remove();
                        mController = null;
                    }
                })
                .setOnHighlightDrewListener(GuideUtils::HighlightDrew).build();

        HighlightOptions optionsClearNumbers = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_lotto_help, Gravity.BOTTOM | Gravity.LEFT) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);
                        TextView tv = view.findViewById(R.id.guide_text);
                        tv.setText(ResourceUtils.hcString(R.string.pick_guide_clear_numbers));
                        RelativeLayout mainLayout = view.findViewById(R.id.guide_main_layout);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainLayout.getLayoutParams();

                        int[] viewLocation = new int[2];
                        // Positions this tip from the current fragment's clear view, while the
                        // highlight below uses the Straight fragment's clear view. The two match
                        // only when Straight is the active tab.
                        mCurrentFragment.getGuideViewClear().getLocationInWindow(viewLocation);

                        layoutParams.topMargin = mCurrentFragment.getGuideViewClear().getHeight() + viewLocation[1];
                        mainLayout.requestLayout();
                    }
                }).setOnClickListener(view -> {
                    if (mController != null) {
                        mController.remove();
                        mController = null;
                    }
                })
                .setOnHighlightDrewListener(GuideUtils::HighlightDrew).build();


        GuidePage page = GuidePage.newInstance()
                .addHighLightWithOptions(mCurrentFragment.getSlicingTab(), optionsChangeLine)
                .addHighLightWithOptions(mStraightFragment.getGuideViewClear(), optionsClearNumbers)
                .setBackgroundColor(Color.parseColor("#80000000"));

        // The help highlight is added only when switch 2097152 is open, the same flag
        // initSwitchView pairs with the help layout.
        if (!VersionCheckModel.isSwitchClose(2097152L)) {
            page.addHighLightWithOptions(mLayoutHelp, optionsGuidHelp);
        }

        mController = NewbieGuide.with((Activity) mContext)
                .setLabel("guide1")
                .alwaysShow(true)
                .addGuidePage(page)
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        mController = controller;
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        mController = null;
                        // Closing the second page opens a sample play dialog with the fixed entry
                        // "1,2,3|1". This local variable is separate from the mSuperPickPlayDialog
                        // field, so the countdown alpha updates reach a dialog only through
                        // setSuperPickPlayDialog.
                        SuperPickPlayDialog mSuperPickPlayDialog = new SuperPickPlayDialog(mContext,new String[]{"1,2,3|1"},true) {
                            @Override
                            public void onBuySuccess() {

                            }
                        };
                        mSuperPickPlayDialog.show();
                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticker so it no longer touches views or fragments after the activity is gone.
        if (mCountDownTimeObservable != null) {
            mCountDownTimeObservable.dispose();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The delayed ad is scheduled only when the activity is pausing but not closing.
        if (!isFinishing()) {
            AdAlertViewModel.showAdDelay(35);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the coin text on return, since the balance may have changed on another screen
        // such as the recharge jump.
        initCoin();
    }

    /**
     * The dialog the countdown updates with button alpha; it is set from outside through
     * setSuperPickPlayDialog and read on each tick.
     */
    private SuperPickPlayDialog mSuperPickPlayDialog;

    public void setSuperPickPlayDialog(SuperPickPlayDialog dialog) {
        mSuperPickPlayDialog = dialog;
    }

    @Override
    public void onBackPressed() {
        // While mIsGuide is true the back key is ignored, so the guide cannot be skipped by
        // pressing back.
        if (!mIsGuide) {
            super.onBackPressed();
        }
    }

    public LinearLayout getmTopCoinLayout() {
        return mTopCoinLayout;
    }
}
