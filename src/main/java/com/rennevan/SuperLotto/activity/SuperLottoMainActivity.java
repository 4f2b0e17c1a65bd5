/*
 * Runs the lottery home screen: the presenter loads the current phase, and updateData fills the
 * header (last draw time, next draw, winning balls, jackpot), starts a one-second countdown to the
 * betting stop time and builds the pager of bet lines and the lucky-dip popup. mDataModel is
 * shared state and stays null until updateData runs. The countdown, winning balls and lucky-dip
 * popup all read it, so the lucky-dip button works only after data has arrived. Betting
 * availability is kept in mCanPlay and also posted on LiveEventBus. When the guide preference is
 * still set, a first-run guide with two steps highlights the controls, and a sample play dialog
 * follows.
 */
package com.rennevan.SuperLotto.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.rennevan.SuperLotto.adapter.LottoLuckyDipLineRvAdapter;
import com.rennevan.SuperLotto.adapter.SuperLottoPagerAdapter;
import com.rennevan.SuperLotto.dialog.SuperLottoPlayDialog;
import com.rennevan.SuperLotto.model.SuperLottoIndexModel;
import com.rennevan.SuperLotto.presenter.SuperLottoIndexPresenter;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.views.TransactionPagerSlidingTabStripExtends;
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

/**
 * Passed to SuperLottoIndexPresenter as its BaseView in onCreate; updateData is the override that
 * receives a BaseModel and casts it to SuperLottoIndexModel.
 */
public class SuperLottoMainActivity extends BaseActivity implements BaseView {
    /**
     * Guide controller currently on screen; click handlers and onRemoved set it back to null, and
     * initGuide and initSecondGuide check it so a new guide is not stacked on a visible one.
     */
    private Controller mController;
    /**
     * One-second countdown subscription; disposed before each new countdown and in onDestroy.
     */
    private Disposable mCountDownTimeObservable;
    /**
     * Latest phase data from updateData; null until the first successful load.
     */
    private SuperLottoIndexModel mDataModel;
    /**
     * Kept so showNextIssueTips can skip creating a second dialog while one is still showing.
     */
    private MatchBetResultDialog mDeawDateChangeDialog;
    @BindView(R.id.include_state_layout)
    RelativeLayout mIncludeStateLayout;
    @BindView(R.id.super_lotto_guide_view)
    View mLayoutGuide;
    @BindView(R.id.super_lotto_layout_add)
    LinearLayout mLayoutLuckyAdd;
    @BindView(R.id.super_lotto_refresh_layout)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.super_lotto_layout_succeed)
    LinearLayout mLayoutSucceed;
    @BindView(R.id.super_lotto_layout_win_num)
    LinearLayout mLayoutWinNum;
    @BindView(R.id.super_lotto_layout_zoom)
    LinearLayout mLayoutZoom;
    /**
     * Measured after layout by a post in updateData; it is 0 until then, and with 0
     * processTopLayout clamps the top margin to exactly 0.
     */
    private int mLayoutZoomHeight;
    /**
     * Rebuilt on every updateData so its row count follows the latest getMachineCount.
     */
    private PopupWindow mLuckyDipWindow;
    private SuperLottoIndexPresenter mPresenter;
    @BindView(R.id.super_lotto_tv_close_day)
    TextView mTvCloseDay;
    @BindView(R.id.super_lotto_tv_close_hour)
    TextView mTvCloseHour;
    @BindView(R.id.super_lotto_tv_close_min)
    TextView mTvCloseMin;
    @BindView(R.id.super_lotto_tv_close_time)
    TextView mTvCloseTime;
    @BindView(R.id.super_lotto_jackpot_btn)
    TextView mTvJackpotBtn;
    @BindView(R.id.super_lotto_tv_jackpot_num)
    TextView mTvJackpotNum;
    @BindView(R.id.super_lotto_h_next_time)
    TextView mTvNexTime;
    @BindView(R.id.super_lotto_tv_win_num_time)
    TextView mTvWinNumTime;
    @BindView(R.id.super_lotto_view_pager)
    ViewPager mViewPager;
    private SuperLottoPagerAdapter mViewPagerAdapter;
    @BindView(R.id.super_lotto_layout_help)
    LinearLayout mLayoutHelp = null;
    @BindView(R.id.super_lotto_guide_line_view)
    View mGuideLine = null;
    @BindView(R.id.super_lotto_btn_lucky_dip)
    TextView mBtnLuckyDip = null;
    @BindView(R.id.super_lotto_tab_line)
    TransactionPagerSlidingTabStripExtends mTabLine = null;
    @BindView(R.id.super_lotto_btn_results)
    LinearLayout mLayoutResults = null;
    @BindView(R.id.super_lotto_iv_coin_add)
    ImageView mIvCoinAdd = null;
    @BindView(R.id.super_lotto_tv_coin)
    TextView mTvCoin = null;
    @BindView(R.id.super_lotto_layout_coin)
    LinearLayout mTopCoinLayout = null;
    @BindView(R.id.btn_share)
    ImageView mBtnShare = null;
    /**
     * True while the first-run guide preference is set; it blocks back presses and the
     * closed-betting broadcast in the countdown. GUIDE_LOTTO_SUCCESS_EVENT clears it.
     */
    private boolean mIsGuide = false;
    private int mTestIssue = 100;
    private int mTestPrevIssue = 99;
    private SuperLottoPlayDialog mSuperLottoPlayDialog = null;
    /**
     * 0 until a lucky dip sets 1 in updateLine; a manual add after that turns 1 into 2. It is
     * exposed through getChoiceForm.
     */
    private int mChoiceForm = 0;
    /**
     * True while the stop time is still ahead; recomputed on every countdown tick.
     */
    private boolean mCanPlay = false;
    /**
     * Makes initGuide schedule the first guide at most once per activity instance, even though
     * updateData runs again on every refresh.
     */
    private boolean mGuideIsShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_lotto_main);
        ButterKnife.bind(this);
        fullScreen(this, false);
        getSwipeBackLayout().setEnableGesture(false);
        this.mLayoutRefresh.setEnableNestedScroll(true);
        this.mLayoutRefresh.setOnRefreshListener(refreshLayout -> {
            if (this.mPresenter.getSuperLottoNewPhase(true)) {
                this.mLayoutRefresh.finishRefresh();
            }
        });
        this.mPresenter = new SuperLottoIndexPresenter(this, this.mIncludeStateLayout, this.mLayoutSucceed);
        this.mPresenter.setSmartRefreshLayout(this.mLayoutRefresh);
        // The first load passes false, while a pull-to-refresh passes true.
        this.mPresenter.getSuperLottoNewPhase(false);
        initCoin();
        // Both events only redraw the coin label; observing with this ties the subscriptions to
        // the activity lifecycle.
        LiveEventBus.get("update_user_info_success_event", String.class).observe(this, s -> initCoin());
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT", String.class).observe(this, s -> initCoin());
        // Ends the guide-pending state, so back presses and the closed-betting broadcast work
        // again.
        LiveEventBus.get("GUIDE_LOTTO_SUCCESS_EVENT", String.class).observe(this, s -> this.mIsGuide = false);
        initView();
        this.mTabLine.setTextTabMargins(AutoSizeUtils.dp2px(this.mContext, 5.0f));
        StringUtils.setUnderline(this.mTvJackpotBtn, ResourceUtils.hcString(R.string.super_lotto_jackpot_rule_btn));
        // The three flags are paired by index with the three view ids: results button, help layout
        // and jackpot rule button.
        VersionCheckModel.switchView(this, new long[]{268435456, 134217728, 536870912}, new int[]{R.id.super_lotto_btn_results, R.id.super_lotto_layout_help, R.id.super_lotto_jackpot_btn});
        if (VersionCheckModel.isAudit()) {
            // The share button is hidden under audit.
            this.mBtnShare.setVisibility(View.GONE);
        } else {
            this.mBtnShare.setVisibility(View.VISIBLE);
        }
        setDescViewCoin(this.mTopCoinLayout);
    }

    /**
     * Caps the requested count at the adapter maximum (with a maximum of 5, a pick of 8 gives 5),
     * rebuilds the pages and moves pager and tab strip to the last page. It always shows the add
     * button; the lucky-dip click hides it again when the pick reached the maximum.
     */
    public void updateLine(int line) {
        int maxLine = this.mViewPagerAdapter.getMaxLine();
        if (line > maxLine) {
            line = maxLine;
        }
        this.mViewPagerAdapter.update(line);
        this.mViewPager.setCurrentItem(this.mViewPagerAdapter.getCount() - 1);
        this.mTabLine.setSelectedPosition(this.mViewPagerAdapter.getCount() - 1);
        this.mTabLine.notifyDataSetChanged();
        this.mTabLine.scrollToChild(this.mViewPagerAdapter.getCount() - 1, 0);
        this.mLayoutLuckyAdd.setVisibility(View.VISIBLE);
        // Marks the current lines as coming from a lucky dip; onViewClicked changes this to 2 if a
        // line is then added by hand.
        this.mChoiceForm = 1;
    }

    /**
     * Builds the popup that lists lucky-dip line counts from getMachineCount. A choice closes the
     * popup, posts the count on SUPER_LOTTO_LUCKY_DIP and rebuilds the pager through updateLine.
     */
    private void initLuckyDipWindow() {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.include_super_lotto_lucky_dip, null);
        RecyclerView rvView = (RecyclerView) view.findViewById(R.id.popup_lucky_dip_rv);
        rvView.setLayoutManager(new LinearLayoutManager(this.mContext));
        rvView.setAdapter(new LottoLuckyDipLineRvAdapter(this.mContext, this.mDataModel.getData().getMachineCount()) {
            @Override
            public void onClickListener(int line) {
                SuperLottoMainActivity.this.mLuckyDipWindow.dismiss();
                LiveEventBus.get("SUPER_LOTTO_LUCKY_DIP").post(Integer.valueOf(line));
                SuperLottoMainActivity.this.updateLine(line);
                // Compares the raw pick, not the clamped value, so any pick at or above the
                // maximum hides the add button.
                if (line >= SuperLottoMainActivity.this.mViewPagerAdapter.getMaxLine()) {
                    SuperLottoMainActivity.this.mLayoutLuckyAdd.setVisibility(View.GONE);
                }
            }
        });
        // -2 is WRAP_CONTENT for both sizes; the last argument makes the popup focusable.
        this.mLuckyDipWindow = new PopupWindow(view, -2, -2, true);
        // A background drawable together with setOutsideTouchable lets a tap outside the popup
        // dismiss it.
        this.mLuckyDipWindow.setBackgroundDrawable(new ColorDrawable(this.mContext.getResources().getColor(R.color.full_transparent)));
        this.mLuckyDipWindow.setOutsideTouchable(true);
        this.mLuckyDipWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Splits the remaining milliseconds into days, hours, minutes and seconds, writes the text to
     * mTvCloseTime and relabels the three unit views. With a day or more it shows d : h : m
     * (90061000 ms gives "01 : 01 : 01" labelled day, hour, minute). Under a day it shows h : m :
     * s (3725000 ms gives "01 : 02 : 05" labelled hour, minute, second).
     */
    private String countdownTime(long time) {
        String day = "";
        String hour = "";
        String min = "";
        String sec = "";
        // 86400000, 3600000 and 60000 are the milliseconds in a day, an hour and a minute; each
        // step keeps only the remainder for the next unit.
        long days = time / 86400000;
        long lastTime = time - (86400000 * days);
        long hours = lastTime / 3600000;
        long lastTime2 = lastTime - (3600000 * hours);
        long minute = lastTime2 / 60000;
        long second = (lastTime2 - (60000 * minute)) / 1000;
        if (days > 0) {
            // Only single-digit day counts get a leading zero; 10 or more days print as they are.
            if (days < 10) {
                day = String.format("0%s : ", Long.valueOf(days));
            } else {
                day = String.format("%s : ", Long.valueOf(days));
            }
        }
        if (hours < 10) {
            hour = String.format("%s0%s : ", day, Long.valueOf(hours));
        } else {
            hour = String.format("%s%s : ", day, Long.valueOf(hours));
        }
        if (minute < 10) {
            // A separator goes after the minutes only when seconds will follow, which is the
            // under-one-day case.
            min = String.format("%s0%s%s", hour, Long.valueOf(minute), days > 0 ? "" : " : ");
        } else {
            min = String.format("%s%s%s", hour, Long.valueOf(minute), days > 0 ? "" : " : ");
        }
        if (days < 1) {
            if (second < 10) {
                sec = String.format("%s0%s", min, Long.valueOf(second));
            } else {
                sec = String.format("%s%s", min, Long.valueOf(second));
            }
        } else {
            sec = min;
        }
        this.mTvCloseTime.setText(sec);
        // The same three label views swap meaning, so their text must change whenever the format
        // switches between day and second precision.
        if (days > 0) {
            this.mTvCloseMin.setText(ResourceUtils.hcString(R.string.super_lotto_minute));
            this.mTvCloseHour.setText(ResourceUtils.hcString(R.string.super_lotto_hour));
            this.mTvCloseDay.setText(ResourceUtils.hcString(R.string.super_lotto_day));
        } else {
            this.mTvCloseMin.setText(ResourceUtils.hcString(R.string.super_lotto_second));
            this.mTvCloseHour.setText(ResourceUtils.hcString(R.string.super_lotto_minute));
            this.mTvCloseDay.setText(ResourceUtils.hcString(R.string.super_lotto_hour));
        }
        return sec;
    }

    /**
     * Fills localized texts and icons through parallel arrays. Each id array must match its
     * resource array in length and order, because entries are paired by position.
     */
    private void initView() {
        // The coin add icon appears only while this switch is open; the coin tap in onViewClicked
        // checks the same switch.
        if (!VersionCheckModel.isSwitchClose(262144)) {
            this.mIvCoinAdd.setVisibility(View.VISIBLE);
        }
        int[] tvIdArray = {R.id.super_lotto_tv_help, R.id.super_lotto_h_jackpot, R.id.super_lotto_h_win_num, R.id.super_lotto_h_results, R.id.super_lotto_h_close_in, R.id.super_lotto_h_add, R.id.super_lotto_btn_lucky_dip};
        int[] strIdArray = {R.string.super_lotto_help, R.string.super_lotto_jackpot, R.string.super_lotto_win_num, R.string.super_lotto_win_num_result, R.string.super_lotto_close_in, R.string.super_lotto_add, R.string.lucky_dip};
        ResourceUtils.batchSetString(this, tvIdArray, strIdArray);
        int[] imageIDArray = {R.id.super_lotto_i_add, R.id.super_lotto_iv_help, R.id.super_lotto_i_jackpot_icon, R.id.super_lotto_i_time_icon, R.id.super_lotto_i_results};
        int[] theIconIDArray = {R.mipmap.index_top_icon_add, R.mipmap.super_lotto_help_icon, R.mipmap.super_lotto_jackpot_icon, R.mipmap.super_lotto_time_icon, R.mipmap.super_lotto_win_num_more_icon};
        ResourceUtils.batchSetImage(this, imageIDArray, theIconIDArray);
    }

    /**
     * Guarded against null because LiveEventBus events and onResume also call it.
     */
    public void initCoin() {
        if (this.mTvCoin != null) {
            this.mTvCoin.setText(UserInfoModel.getCoinStr());
        }
    }

    /**
     * Removes the page currently shown, then jumps pager and tab strip to the new last page. The
     * add button comes back once the count is below the maximum again.
     */
    public void deleteLine() {
        if (this.mViewPagerAdapter != null) {
            if (this.mViewPager != null) {
                this.mViewPagerAdapter.delete(this.mViewPager.getCurrentItem());
                this.mViewPager.setCurrentItem(this.mViewPagerAdapter.getCount() - 1);
                this.mTabLine.setSelectedPosition(this.mViewPagerAdapter.getCount() - 1);
                this.mTabLine.notifyDataSetChanged();
                this.mTabLine.invalidate();
                this.mTabLine.scrollToChild(this.mViewPagerAdapter.getCount() - 1, 0);
                if (this.mViewPagerAdapter.getCount() < this.mViewPagerAdapter.getMaxLine()) {
                    this.mLayoutLuckyAdd.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Moves mLayoutZoom by changing its top margin by moveX - downX. The result is clamped between
     * -mLayoutZoomHeight (fully hidden) and 0 (fully shown), and the compound assignment narrows
     * the float sum back to int. For example, with a height of 300 and a margin of -100, moveX 50
     * and downX 120 give -170.
     */
    public void processTopLayout(float downX, int moveX, int downY) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.mLayoutZoom.getLayoutParams();
        float hideHeight = -this.mLayoutZoomHeight;
        lp.topMargin += moveX - downX;
        if (lp.topMargin > 0.0f) {
            lp.topMargin = (int) 0.0f;
        }
        if (lp.topMargin < hideHeight) {
            lp.topMargin = (int) hideHeight;
        }
        this.mLayoutZoom.requestLayout();
    }

    /**
     * Back, results, help and jackpot actions are passed as callbacks to
     * mBtnTriggerAdManager.triggerAd with a placement key, so the action runs through that manager
     * and not directly.
     */
    @OnClick({R.id.btn_back, R.id.btn_share, R.id.super_lotto_layout_win_num_main, R.id.super_lotto_btn_results, R.id.super_lotto_btn_lucky_dip, R.id.super_lotto_layout_coin, R.id.super_lotto_layout_add, R.id.super_lotto_layout_jackpot, R.id.super_lotto_layout_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                this.mBtnTriggerAdManager.triggerAd("lotto_back", () -> finish());
                return;
            case R.id.btn_share:
                ShareUtils.shareUrl(this.mContext, ResourceUtils.hcString(R.string.treasuer_list_share_url));
                return;
            case R.id.super_lotto_btn_lucky_dip:
                AppsFlyerEventUtil.eventAppsFlyer(this.mContext, "Click_on_Lucky_Pick");
                // mLuckyDipWindow is created in updateData, so this needs at least one successful
                // load.
                this.mLuckyDipWindow.showAsDropDown(this.mBtnLuckyDip, 0, 0);
                return;
            case R.id.super_lotto_btn_results:
            case R.id.super_lotto_layout_win_num_main:
                this.mBtnTriggerAdManager.triggerAd("lotto_results", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(this.mContext, "Click_More_to_see_the_list_of_prizes");
                    if (!VersionCheckModel.isSwitchClose(268435456)) {
                        ActivityJumpUtils.jump(this.mContext, 49, null);
                    }
                });
                return;
            case R.id.super_lotto_layout_add:
                AppsFlyerEventUtil.eventAppsFlyer(this.mContext, "Click_the_Raise_bet_button");
                if (this.mViewPagerAdapter != null && this.mViewPager != null) {
                    // A lucky-dip set (1) becomes a mixed set (2) once a line is added by hand; a
                    // set that started by hand stays 0.
                    if (this.mChoiceForm == 1) {
                        this.mChoiceForm = 2;
                    }
                    this.mViewPagerAdapter.add();
                    this.mViewPager.setCurrentItem(this.mViewPagerAdapter.getCount() - 1);
                    this.mTabLine.setSelectedPosition(this.mViewPagerAdapter.getCount() - 1);
                    this.mTabLine.notifyDataSetChanged();
                    this.mTabLine.scrollToChild(this.mViewPagerAdapter.getCount() - 1, 0);
                    // The add button disappears as soon as the page count reaches the adapter
                    // maximum.
                    if (this.mViewPagerAdapter.getCount() >= this.mViewPagerAdapter.getMaxLine()) {
                        this.mLayoutLuckyAdd.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                return;
            case R.id.super_lotto_layout_coin:
                AppsFlyerEventUtil.eventAppsFlyer(this.mContext, "super_lotto_Click_on_the_coin_balance_at_the_top");
                if (!VersionCheckModel.isSwitchClose(262144)) {
                    ActivityJumpUtils.jump(this.mContext, 15, null);
                    return;
                }
                return;
            case R.id.super_lotto_layout_help:
                this.mBtnTriggerAdManager.triggerAd("lotto_rule", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(this.mContext, "Click_to_view_super_lotto_help");
                    ActivityJumpUtils.jump(this.mContext, 48, null);
                });
                return;
            case R.id.super_lotto_layout_jackpot:
                this.mBtnTriggerAdManager.triggerAd("lotto_how_win", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(this.mContext, "Click_on_the_How_to_win_button");
                    if (!VersionCheckModel.isSwitchClose(536870912)) {
                        ActivityJumpUtils.jump(this.mContext, 50, null);
                    }
                });
                return;
            default:
                return;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the coin balance each time the screen comes back to the foreground.
        initCoin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the interval so its ticks no longer touch views after the activity is destroyed.
        if (this.mCountDownTimeObservable != null) {
            this.mCountDownTimeObservable.dispose();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Schedules the delayed ad only when the screen is paused without finishing.
        if (!isFinishing()) {
            AdAlertViewModel.showAdDelay(34);
        }
    }

    /**
     * Runs on each load or refresh and is guarded against a destroyed activity and missing data.
     * The header, countdown and winning balls are redrawn every time, while the pager adapter is
     * created only once. The popup is rebuilt, the zoom height is remeasured and the guide is
     * offered each time.
     */
    @Override
    public void updateData(BaseModel baseBean) {
        this.mDataModel = (SuperLottoIndexModel) baseBean;
        if (!isDestroyed() && this.mDataModel != null && this.mDataModel.getData() != null) {
            // The model carries times in seconds, so they are multiplied by 1000 to get
            // milliseconds for DateUtil.
            this.mTvWinNumTime.setText(DateUtil.getTimeForMonthDayTime(this.mContext, this.mDataModel.getData().getPrevOpenTime() * 1000L));
            this.mTvNexTime.setText(String.format(ResourceUtils.hcString(R.string.super_lotto_nex_time), DateUtil.getTimeForWeekTime(this.mContext, this.mDataModel.getData().getOpenTime() * 1000L)));
            initCountDownTime();
            initWinNum();
            this.mTvJackpotNum.setText(StringUtils.formatDouble(this.mDataModel.getData().getJackpot()));
            if (this.mViewPagerAdapter == null) {
                this.mViewPagerAdapter = new SuperLottoPagerAdapter(this, getSupportFragmentManager());
                this.mViewPager.setAdapter(this.mViewPagerAdapter);
                // Keeps up to 100 pages on each side alive, so bet-line fragments are not
                // destroyed while swiping between lines.
                this.mViewPager.setOffscreenPageLimit(100);
                this.mTabLine.setViewPager(this.mViewPager);
                this.mTabLine.invalidate();
            }
            initLuckyDipWindow();
            // Posting reads the height after the layout pass; reading it directly could give 0
            // before the view is measured.
            this.mLayoutZoom.post(() -> this.mLayoutZoomHeight = this.mLayoutZoom.getHeight());
            initGuide();
        }
    }

    /**
     * Shows the first guide only when no guide is visible, none has been scheduled and
     * GUIDE_SUPER_LOTTO is still true (its default). One page highlights the results button, the
     * guide view and the lucky-dip button. Tapping any highlight removes the controller, and
     * onRemoved starts initSecondGuide.
     */
    private void initGuide() {
        if ((this.mController == null || !this.mController.isShowing()) && !this.mGuideIsShow) {
            this.mIsGuide = BaseApplication.getSpUtil().getBoolean("GUIDE_SUPER_LOTTO", true);
            if (!this.mIsGuide) {
                return;
            }
            this.mGuideIsShow = true;
            // Posting onto the lucky-dip button lets layout finish first, so the highlighted views
            // have positions and sizes.
            this.mBtnLuckyDip.post(new Runnable() {
                @Override
                public void run() {
                    HighlightOptions optionsResults = new HighlightOptions.Builder().setRelativeGuide(new RelativeGuide(R.layout.guide_lotto_results, 3) {
                        @Override
                        protected void onLayoutInflated(View view, Controller controller2) {
                            super.onLayoutInflated(view, controller2);
                            ((TextView) view.findViewById(R.id.guide_text)).setText(ResourceUtils.hcString(R.string.lotto_guide_result));
                        }
                    }).setOnClickListener(view -> {
                        if (SuperLottoMainActivity.this.mController != null) {
                            SuperLottoMainActivity.this.mController.remove();
                            SuperLottoMainActivity.this.mController = null;
                        }
                    }).setOnHighlightDrewListener(GuideUtils::HighlightDrew).build();
                    HighlightOptions optionsHelp = new HighlightOptions.Builder().setOnClickListener(view -> {
                        if (SuperLottoMainActivity.this.mController != null) {
                            SuperLottoMainActivity.this.mController.remove();
                            SuperLottoMainActivity.this.mController = null;
                        }
                    }).setOnHighlightDrewListener(GuideUtils::HighlightDrew).build();
                    HighlightOptions options2 = new HighlightOptions.Builder().setRelativeGuide(new RelativeGuide(R.layout.guide_lotto_sel_numbers, 51) {
                        @Override
                        protected void onLayoutInflated(View view, final Controller controller2) {
                            super.onLayoutInflated(view, controller2);
                            ((TextView) view.findViewById(R.id.guide_text)).setText(ResourceUtils.hcString(R.string.lotto_guide_sel_numbers));
                            TextView btnView = (TextView) view.findViewById(R.id.guide_btn);
                            btnView.setText(ResourceUtils.hcString(R.string.guide_continue));
                            btnView.setBackground(ResourceUtils.hcMipmap(R.mipmap.item_match_bet_record_btn_bg));
                            RelativeLayout layoutView = (RelativeLayout) view.findViewById(R.id.guide_main_layout);
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutView.getLayoutParams();
                            int[] location = new int[2];
                            SuperLottoMainActivity.this.mBtnLuckyDip.getLocationInWindow(location);
                            // Puts the tip just below the button, for example at 600 + 120 = 720
                            // for a button at window y 600 with height 120.
                            lp.topMargin = SuperLottoMainActivity.this.mBtnLuckyDip.getHeight() + location[1];
                            layoutView.requestLayout();
                        }
                    }).setOnClickListener(view -> {
                        if (SuperLottoMainActivity.this.mController != null) {
                            SuperLottoMainActivity.this.mController.remove();
                            SuperLottoMainActivity.this.mController = null;
                        }
                    }).setOnHighlightDrewListener(GuideUtils::HighlightDrew).build();
                    // The page uses a translucent black backdrop; alwaysShow makes the library
                    // show it regardless of its own record of earlier showings.
                    SuperLottoMainActivity.this.mController = NewbieGuide.with((Activity) SuperLottoMainActivity.this.mContext).setLabel("guide1").alwaysShow(true).addGuidePage(GuidePage.newInstance().addHighLightWithOptions(SuperLottoMainActivity.this.mLayoutResults, optionsResults).addHighLightWithOptions(SuperLottoMainActivity.this.mLayoutGuide, optionsHelp).addHighLightWithOptions(SuperLottoMainActivity.this.mBtnLuckyDip, options2).setBackgroundColor(Color.parseColor("#80000000"))).setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller2) {
                        }

                        @Override
                        public void onRemoved(Controller controller2) {
                            // Clearing the field first lets initSecondGuide pass its isShowing
                            // check.
                            SuperLottoMainActivity.this.mController = null;
                            SuperLottoMainActivity.this.initSecondGuide();
                        }
                    }).show();
                }
            });
        }
    }

    /**
     * Second guide step: it highlights the add button and the line-delete view, plus the help
     * entry when its switch is open. When removed, it opens a SuperLottoPlayDialog with a fixed
     * sample pick.
     */
    private void initSecondGuide() {
        if (this.mController == null || !this.mController.isShowing()) {
            HighlightOptions optionsAdd = new HighlightOptions.Builder().setRelativeGuide(new RelativeGuide(R.layout.guide_lotto_add_line, 51) {
                @Override
                protected void onLayoutInflated(View view, Controller controller2) {
                    super.onLayoutInflated(view, controller2);
                    ((TextView) view.findViewById(R.id.guide_text)).setText(ResourceUtils.hcString(R.string.lotto_guide_add_line));
                    RelativeLayout layoutView = (RelativeLayout) view.findViewById(R.id.guide_main_layout);
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutView.getLayoutParams();
                    int[] location = new int[2];
                    SuperLottoMainActivity.this.mLayoutLuckyAdd.getLocationInWindow(location);
                    // place the tip just above the add button once its height is known
                    layoutView.post(() -> {
                        // For example, with the add button at window y 900 and a tip 200 high, the
                        // top margin becomes 700, so the tip's bottom meets the button's top.
                        lp.topMargin = location[1] - layoutView.getHeight();
                        layoutView.requestLayout();
                    });
                }
            }).setOnClickListener(view -> {
                if (this.mController != null) {
                    this.mController.remove();
                    this.mController = null;
                }
            }).setOnHighlightDrewListener(GuideUtils::HighlightDrew).build();
            HighlightOptions optionsHelp = new HighlightOptions.Builder().setRelativeGuide(new RelativeGuide(R.layout.guide_lotto_help, 83) {
                @Override
                protected void onLayoutInflated(View view, Controller controller2) {
                    super.onLayoutInflated(view, controller2);
                    ((TextView) view.findViewById(R.id.guide_text)).setText(ResourceUtils.hcString(R.string.lotto_guide_help));
                    RelativeLayout layoutView = (RelativeLayout) view.findViewById(R.id.guide_main_layout);
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutView.getLayoutParams();
                    int[] location = new int[2];
                    SuperLottoMainActivity.this.mLayoutHelp.getLocationInWindow(location);
                    // Puts the help tip directly under the help layout, using its window y plus
                    // its height.
                    lp.topMargin = SuperLottoMainActivity.this.mLayoutHelp.getHeight() + location[1];
                    layoutView.requestLayout();
                }
            }).setOnClickListener(view -> {
                if (this.mController != null) {
                    this.mController.remove();
                    this.mController = null;
                }
            }).setOnHighlightDrewListener(GuideUtils::HighlightDrew).build();
            HighlightOptions options3 = new HighlightOptions.Builder().setRelativeGuide(new RelativeGuide(R.layout.guide_lotto_clear_line, 80) {
                @Override
                protected void onLayoutInflated(View view, Controller controller2) {
                    super.onLayoutInflated(view, controller2);
                    TextView guideText = (TextView) view.findViewById(R.id.guide_text);
                    TextView clearText = (TextView) view.findViewById(R.id.guide_text_clear);
                    guideText.setText(ResourceUtils.hcString(R.string.lotto_guide_delete_line));
                    clearText.setText(ResourceUtils.hcString(R.string.lotto_guide_clear));
                    ((TextView) view.findViewById(R.id.guide_btn)).setText(ResourceUtils.hcString(R.string.guide_continue));
                }
            }).setOnClickListener(view -> {
                if (this.mController != null) {
                    this.mController.remove();
                    this.mController = null;
                }
            }).setOnHighlightDrewListener(GuideUtils::HighlightDrew).build();
            GuidePage guidePage = GuidePage.newInstance().addHighLightWithOptions(this.mLayoutLuckyAdd, optionsAdd).addHighLightWithOptions(this.mGuideLine, options3).setBackgroundColor(Color.parseColor("#80000000"));
            // the help highlight only applies while the help entry is switched on
            if (!VersionCheckModel.isSwitchClose(134217728)) {
                guidePage.addHighLightWithOptions(this.mLayoutHelp, optionsHelp);
            }
            this.mController = NewbieGuide.with((Activity) this.mContext).setLabel("guide1").alwaysShow(true).addGuidePage(guidePage).setOnGuideChangedListener(new OnGuideChangedListener() {
                @Override
                public void onShowed(Controller controller2) {
                }

                @Override
                public void onRemoved(Controller controller2) {
                    SuperLottoMainActivity.this.mController = null;
                    // The sample pick uses the same format that initWinNum parses: comma-separated
                    // red numbers, then the blue number after '|'.
                    new SuperLottoPlayDialog(SuperLottoMainActivity.this.mContext, new String[]{"01,02,03,04,05,06|07"}, 1, true) {
                        @Override
                        public void onBuySuccess() {
                        }
                    }.show();
                }
            }).show();
        }
    }

    /**
     * Rebuilds the winning-ball row from getPrevOpenCode; with an empty code the row stays
     * cleared. The part before '|' gives one red ball per comma-separated number and the part
     * after gives one blue ball, each 33dp square with a 12dp left margin. For example,
     * "03,11,19,24,30,33|08" gives six red balls and one blue ball.
     */
    private void initWinNum() {
        try {
            this.mLayoutWinNum.removeAllViews();
            if (StringUtils.isEmpty(this.mDataModel.getData().getPrevOpenCode())) {
                return;
            }
            // split takes a regular expression, so the pipe must be escaped to be matched
            // literally.
            String[] openCode = this.mDataModel.getData().getPrevOpenCode().split("\\|");
            String[] red = openCode[0].split(",");
            for (String str : red) {
                TextView tv = new TextView(this.mContext);
                // -1 is Color.WHITE.
                tv.setTextColor(-1);
                tv.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                tv.setText(String.format("%s", str));
                tv.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(this.mContext, 33.0f), AutoSizeUtils.dp2px(this.mContext, 33.0f));
                params.leftMargin = AutoSizeUtils.dp2px(this.mContext, 12.0f);
                this.mLayoutWinNum.addView(tv, params);
            }
            TextView tv2 = new TextView(this.mContext);
            tv2.setTextColor(-1);
            tv2.setBackgroundResource(R.drawable.shape_lotto_ball_blue_sel);
            tv2.setText(String.format("%s", openCode[1]));
            tv2.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(this.mContext, 33.0f), AutoSizeUtils.dp2px(this.mContext, 33.0f));
            params2.leftMargin = AutoSizeUtils.dp2px(this.mContext, 12.0f);
            this.mLayoutWinNum.addView(tv2, params2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reflects the state of the latest countdown tick or of initCountDownTime.
     */
    public boolean isCanPlay() {
        return this.mCanPlay;
    }

    /**
     * Computes the remaining betting time (clamped at 0) and the milliseconds since the previous
     * stop. If the previous stop was less than 1800000 ms (30 minutes) ago, the tip for the
     * previous issue is shown. The interval first fires one second after subscribing.
     */
    private void initCountDownTime() {
        long stopTime = (this.mDataModel.getData().getStopTime() * 1000L) - BaseApplication.getCurrentTime();
        final long winWQPreviewTime = BaseApplication.getCurrentTime() - (this.mDataModel.getData().getPrevStopTime() * 1000L);
        if (this.mCountDownTimeObservable != null) {
            this.mCountDownTimeObservable.dispose();
        }
        if (stopTime < 0) {
            stopTime = 0;
        }
        if (winWQPreviewTime < 1800000 && winWQPreviewTime > 0) {
            showNextIssueTips(this.mDataModel.getData().getPrevIssue());
        }
        // The initial can-play state is posted at once, so listeners need not wait for the first
        // tick.
        this.mCanPlay = stopTime > 0;
        LiveEventBus.get("SUPER_LOTTO_CAN_PLAY").post(Boolean.valueOf(this.mCanPlay));
        // The stop time is captured once in seconds; a later updateData disposes this subscription
        // and starts a new one with fresh data.
        final int stopSecond = this.mDataModel.getData().getStopTime();
        this.mCountDownTimeObservable = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            long duration = (stopSecond * 1000L) - BaseApplication.getCurrentTime();
            this.mCanPlay = duration > 0;
            // Each tick picks one of three branches: time left renders the countdown, and a
            // negative whole-second count divisible by 30 triggers a refresh. Any other value,
            // including exactly 0, shows the placeholder. For example, -60000 ms gives -60 % 30 ==
            // 0 and refreshes, while -61000 ms gives -1 and falls through.
            if (duration > 0) {
                countdownTime(duration);
            } else if (duration < 0 && (duration / 1000) % 30 == 0) {
                // once betting has closed, reload the phase every 30 seconds
                if (winWQPreviewTime > 108000000) {
                    showNextIssueTips(this.mDataModel.getData().getIssue());
                }
                this.mLayoutRefresh.autoRefresh();
            } else {
                if (winWQPreviewTime > 108000000) {
                    showNextIssueTips(this.mDataModel.getData().getIssue());
                }
                this.mTvCloseTime.setText("-- : -- : --");
                // While the guide is pending, the closed state is neither broadcast nor allowed to
                // dismiss the play dialog.
                if (!this.mIsGuide) {
                    LiveEventBus.get("SUPER_LOTTO_CAN_PLAY").post(Boolean.valueOf(this.mCanPlay));
                    if (this.mSuperLottoPlayDialog != null && this.mSuperLottoPlayDialog.isShowing()) {
                        this.mSuperLottoPlayDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Registers the play dialog so the countdown can dismiss it once betting closes.
     */
    public void setSuperLottoPlayDialog(SuperLottoPlayDialog superLottoPlayDialog) {
        this.mSuperLottoPlayDialog = superLottoPlayDialog;
    }

    /**
     * Skips the tip if it was already shown for this issue or if the guide preference is still
     * true. The issue is stored before showing, so each issue shows its tip at most once, and no
     * second dialog opens while one is visible.
     */
    private void showNextIssueTips(int issue) {
        if (BaseApplication.getSpUtil().getInt("SUPER_LOTTO_LAST_SHOW_NEXT_ISSUE", 0) == issue || BaseApplication.getSpUtil().getBoolean("GUIDE_SUPER_LOTTO", true)) {
            return;
        }
        BaseApplication.getSpUtil().putInt("SUPER_LOTTO_LAST_SHOW_NEXT_ISSUE", issue);
        if (this.mDeawDateChangeDialog == null || !this.mDeawDateChangeDialog.isShowing()) {
            this.mDeawDateChangeDialog = new MatchBetResultDialog(this.mContext, 0, "", ResourceUtils.hcString(R.string.super_lotto_next_issue_tips), R.string.btn_confirm) {
                @Override
                public void onClickBtn() {
                }
            };
            this.mDeawDateChangeDialog.show();
        }
    }

    /**
     * 0 for manual lines, 1 after a lucky dip, 2 after adding to a lucky-dip set.
     */
    public int getChoiceForm() {
        return this.mChoiceForm;
    }

    /**
     * Null until the first successful updateData.
     */
    public SuperLottoPagerAdapter getViewPagerAdapter() {
        return this.mViewPagerAdapter;
    }

    /**
     * Back presses are ignored while the guide is pending, so the guide cannot be skipped by going
     * back.
     */
    @Override
    public void onBackPressed() {
        if (!this.mIsGuide) {
            super.onBackPressed();
        }
    }
}
