/*
 * Runs the rugby match betting screen: a header with team names, icons, score, a live match clock
 * and jackpot digits, a frame that swaps among hot-bet, score-bet and bet-record fragments, and an
 * ad or fallback text banner. onCreate reads the match id, status, preferred tab and guide flag,
 * builds the fragments, then either plays a scripted newbie guide on canned data or starts
 * RugbyBetPresenter, which calls back updateMatchBetInfoData and updateMatchBetNumData to fill the
 * header. initView(model) is the shared refresh path: it stores the model, redraws the header,
 * restarts a one-second clock and pushes the model into every fragment and open dialog. EventBus,
 * LiveEventBus and onResume keep the coin, diamond and bet-count badges current, and onDestroy
 * disposes the timers and unregisters the bus.
 */
package com.rennevan.rugby.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.MatchBetView;
import com.rennevan.gogoal.manager.SaleTimeManager;
import com.rennevan.gogoal.model.EventbusModel;
import com.rennevan.gogoal.model.GuideRewardModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchBetNumModel;
import com.rennevan.gogoal.model.MatchBetRecordModel;
import com.rennevan.gogoal.model.MatchInfoCaseModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.activity.RugbyTransparentWithActivity;
import com.rennevan.gogoal.ui.views.TransactionTextSlidingTabStripExtends;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.rugby.presenter.RugbyBetPresenter;
import com.rennevan.rugby.ui.dialog.RugbyBetDialog;
import com.rennevan.rugby.ui.dialog.RugbyBetSuccessDialog;
import com.rennevan.rugby.ui.dialog.RugbyShareDialog;
import com.rennevan.rugby.ui.fragment.RugbyBetPlayHotFragment;
import com.rennevan.rugby.ui.fragment.RugbyBetPlayScoreFragment;
import com.rennevan.rugby.ui.fragment.RugbyBetRecordFragment;
import com.rennevan.scoreGame.ui.dialog.DistributionDIalog;
import com.rennevan.scoreGame.ui.dialog.MatchSummaryDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RugbyBetActivity extends BaseActivity implements MatchBetView {

    /**
     * Static, so it is shared by every instance of this screen; this class only clears it, in
     * onDestroy.
     */
    public static int[] mBetLevels;

    /**
     * Bundle keys read in onCreate; the same constants are also written into the record and hot
     * fragments' arguments by initFragment.
     */
    public final static String ACTION_MATCH_ID = "ACTION_MATCH_ID";
    public final static String ACTION_MATCH_STATUS = "ACTION_MATCH_STATUS";//比赛状态
    public final static String ACTION_MATCH_INPLAY_SIZE = "ACTION_MATCH_INPLAY_SIZE";//滚球赛事个数
    public final static String ACTION_MATCH_SELE_TAG = "ACTION_MATCH_SELECT_TAG";
    /**
     * True only when the screen is opened from the newbie guide; it switches the screen into the
     * scripted demo mode driven by initGuide.
     */
    public final static String ACTION_MATCH_IS_GUDIE = "ACTION_MATCH_IS_GUDIE";//判断是不是新手指导页进入

    /**
     * Fragment-manager tags; they double as the values stored in curFragmentTag and under the
     * "RUGBY_BET_LAST_TAB" preference, and let initFragment find fragments again after recreation.
     */
    public final static String FRAGMENT_TAG_HOT = "MATCH_BET_FRAGMENT_TAG_HOT";
    public final static String FRAGMENT_TAG_SCORE = "MATCH_BET_FRAGMENT_TAG_SCORE";
    public final static String FRAGMENT_TAG_BET_RECORD = "FRAGMENT_TAG_BET_RECORD";
    public final static String FRAGMENT_TAG_5M_GOAL = "FRAGMENT_TAG_5M_GOAL";


    @BindView(R.id.match_bet_match_tv_banner)
    TextView mTvBanner;

    @BindView(R.id.match_bet_match_canceled)
    TextView mTvCanceled;
    /**
     * The guide controller currently on screen; each guide step overwrites it, and click listeners
     * remove whichever one is live.
     */
    private Controller controller;
    @BindView(R.id.include_progress_loading)
    RelativeLayout mLayoutLoading;
    @BindView(R.id.layout_sale_time)
    RelativeLayout mLayoutSaleTime;
    @BindView(R.id.match_bet_jackpot_layout)
    LinearLayout mLayoutJackpot;
    @BindView(R.id.match_bet_btn_jackpot)
    FrameLayout mBtnJackpot;
    @BindView(R.id.match_bet_tv_score)
    TextView mTvScore;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;


    @BindView(R.id.match_bet_sliding_tab)
    TransactionTextSlidingTabStripExtends mSlidingTab;
    @BindView(R.id.match_bet_time_layout)
    LinearLayout mLayoutTime;//时间背景控件
    @BindView(R.id.match_bet_tv_host_name)
    TextView mTvHostName;
    @BindView(R.id.match_bet_tv_guest_name)
    TextView mTvGuestName;
    @BindView(R.id.match_bet_btn_share)
    ImageView btnShare;

    @BindView(R.id.match_btn_i_add1)
    ImageView mIvCoinsAdd;
    @BindView(R.id.match_bet_layout_coin)
    LinearLayout mTopCoinLayout;

    /**
     * Share-card bitmaps filled asynchronously by initShareBitmap; they stay null until Glide
     * delivers them, so a share tapped early gets nulls.
     */
    private Bitmap mLeagueIcon;
    private Bitmap mGuestIcon;
    private Bitmap mHostIcon;

    @BindView(R.id.match_bet_layout_event_left)
    RelativeLayout mLayoutEventLeft;
    @BindView(R.id.match_bet_layout_event_right)
    RelativeLayout mLayoutEventRight;
    @BindView(R.id.match_bet_tv_event_left)
    TextView mTvEventLeft;
    @BindView(R.id.match_bet_tv_event_right)
    TextView mTvEventRight;
    @BindView(R.id.match_bet_oval_ing)
    RelativeLayout mOvalIng;
    @BindView(R.id.match_bet_fragment_layout)
    LinearLayout mLayoutFragment;
    @BindView(R.id.match_bet_ad_layout)
    RelativeLayout mLayoutBanner;
    /**
     * Tab requested by the caller; when empty, initData falls back to the last tab saved in
     * preferences.
     */
    private String selectTag;

    @BindView(R.id.match_bet_menu_layout)
    RelativeLayout mLayoutMenu;
    @BindView(R.id.match_bet_guide)
    RelativeLayout mLayoutGuide;
    @BindView(R.id.match_bet_guide_record)
    RelativeLayout mLayoutGuideRecord;
    @BindView(R.id.match_bet_play_type_layout)
    LinearLayout mLayoutPlayType;

    @BindView(R.id.match_bet_tv_time)
    TextView mTvTime;
    @BindView(R.id.match_bet_tv_coin)
    TextView mTvCoin;
    @BindView(R.id.match_bet_tv_diamond)
    TextView mTvDiamond;
    @BindView(R.id.match_bet_record_coin)
    ImageView mMatchBetRecordCoin;
    @BindView(R.id.match_bet_btn_team)
    ImageView mMatchBetBtnTeam;
    @BindView(R.id.match_bet_layout_record)
    RelativeLayout mLayoutRecord;
    @BindView(R.id.match_bet_tv_record_num)
    TextView mTvRecordNum;
    @BindView(R.id.iv_host_icon)
    ImageView mIvHostIcon;
    @BindView(R.id.iv_guest_icon)
    ImageView mIvGuestIcon;
    @BindView(R.id.tv_host)
    TextView mTvHost;
    @BindView(R.id.tv_guest)
    TextView mTvGuest;
    @BindView(R.id.tv_time_date)
    TextView mTvTimeDate;

    private RugbyBetPresenter presenter;

    private int matchId;
    private MatchBetInfoModel mMatchBetInfoModel;


    /**
     * Status passed in by the caller: 0 and 3 are the bettable in-play and not-started cases, 2
     * and 5 show the canceled and abandoned labels, and anything else goes straight to the record
     * tab.
     */
    private int matchStatus = 0;
    private int matchStage = 0;

    private boolean mIsGudie;//判断是不是新手指导页进入
    /**
     * Count of in-play matches supplied by the caller; it chooses which fallback banner text and
     * target are used when there is no ad.
     */
    private int mInPlaySize = 0;//滚球赛事个数

    private RugbyBetRecordFragment mBetRecordFragment;
    private RugbyBetPlayHotFragment mHotFragment;
    private RugbyBetPlayScoreFragment mScoreFragment;
    /**
     * Starts as an empty string so the first selectorFragment call never hits the same-tag early
     * return.
     */
    private String curFragmentTag = "";

    /**
     * Ad shown in the banner area; when null, the banner falls back to in-play text.
     */
    private AdAlertViewModel.DataBean mAdDataBean;
    private SaleTimeManager mSaleTimeManager;
    private Disposable mCheckSocketSubscribe;
    /**
     * One-second clock subscription; initView disposes the old one before starting a new one so
     * only one ticker ever runs.
     */
    private Disposable mTimeDisposable;
    private MatchSummaryDialog matchSummaryDialog;
    private DistributionDIalog distributionDIalog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the intent is read before initFragment because the fragment arguments
        // need mIsGudie, matchStatus and matchId, and initFragment plus initView run before
        // initData because selectorFragment needs the fragments and the tab strip.
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_rugby_bet);
        // Keeps the screen awake while a match is followed; the EventBus registration here is
        // balanced by the unregister in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        mIsGudie = getIntent().getBooleanExtra(ACTION_MATCH_IS_GUDIE, false);
        if (mIsGudie) {
            // In guide mode the swipe-back gesture is turned off, just as onBackPressed and
            // onViewClicked are ignored, so the user cannot leave the scripted flow.
            getSwipeBackLayout().setEnableGesture(false);//禁用掉左滑
        }

        // The extras come from a bundle unpacked by ActivityJumpUtils; if it is null, matchId and
        // matchStatus keep 0, which takes the bettable branch in initData.
        Bundle bundle = ActivityJumpUtils.getData(getIntent());
        if (bundle != null) {
            matchId = bundle.getInt(ACTION_MATCH_ID, 0);
            matchStatus = bundle.getInt(ACTION_MATCH_STATUS, 0);
            selectTag = bundle.getString(ACTION_MATCH_SELE_TAG);
            mInPlaySize = bundle.getInt(ACTION_MATCH_INPLAY_SIZE, 0);
        }
        initFragment(savedInstanceState);
        initView();

        initData();
        //比赛开售倒计时
        mSaleTimeManager = new SaleTimeManager(this, mLayoutSaleTime);

        // Share is hidden while VersionCheckModel reports audit mode.
        if (VersionCheckModel.isAudit()) {
            btnShare.setVisibility(View.GONE);
        } else {
            btnShare.setVisibility(View.VISIBLE);
        }
        setDescViewCoin(mTopCoinLayout);
    }

    /**
     * Picks the first tab and data source; the guide path returns before the presenter, the
     * coin-refresh observer and the analytics event are set up, so none of them exist in guide
     * mode.
     */
    private void initData() {
        if (mIsGudie) {//从新手指导页面点进页面
            selectorFragment(FRAGMENT_TAG_HOT);
            initView(MatchBetInfoModel.getRugbyGuideData());
            initGuide();
            return;//不调用接口
        }


        // Bettable statuses open the requested tab, or the saved one (default hot), and ask the
        // presenter for match data and the user's bet count on this match.
        if (matchStatus == 0 || matchStatus == 3) {
            //滚球，未开赛
            if (StringUtils.isEmpty(selectTag)) {
                selectorFragment(BaseApplication.getSpUtil().getString("RUGBY_BET_LAST_TAB", FRAGMENT_TAG_HOT));
            } else {
                selectorFragment(selectTag);
            }
            presenter = new RugbyBetPresenter(mContext, includeStateLayout, mLayoutFragment,this);
            presenter.getData(String.format("%s", matchId));
            presenter.getRugbyBetNum(matchId);
        } else {
            // Non-bettable statuses show only the record tab, with play types hidden; no presenter
            // is created, so onStart/onStop do nothing here.
            selectorFragment(FRAGMENT_TAG_BET_RECORD);
            mLayoutPlayType.setVisibility(View.GONE);
            //已结束
            if (matchStatus == 2 || matchStatus == 5) {
                mTvCanceled.setVisibility(View.VISIBLE);
                if (matchStatus == 2) {
                    mTvCanceled.setText(ResourceUtils.hcString(R.string.match_canceled));
                } else if (matchStatus == 5) {
                    mTvCanceled.setText(ResourceUtils.hcString(R.string.match_abandoned));
                }
            }

        }

        // Bound to this activity's lifecycle, so the observer stops by itself when the screen is
        // destroyed; each update reloads the coin and diamond labels.
        LiveEventBus
                .get("update_user_info_success_event", String.class)
                .observe(this, event -> {
                    updateCoinDiamond();
                });
        AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_info_show");
    }


    /**
     * First guide step: one dimmed page highlighting the play-type strip (tip above) and the guide
     * anchor (tip below, framed by a dashed outline); its removal chains to initGuideMatchBet.
     */
    public void initGuide() {
        //玩法提示
        HighlightOptions options = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_bask_bet_play_type, Gravity.TOP) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);
                        TextView mTvGuide = view.findViewById(R.id.guide_text);
                        mTvGuide.setText(ResourceUtils.hcString(R.string.guide_match_bet_tips_play_type));
                    }
                })
                .setOnClickListener(v -> {
                })
                .build();

        HighlightOptions options2 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_main, Gravity.BOTTOM) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);
                        TextView mTvGuide = view.findViewById(R.id.guide_text);
                        StringUtils.setGuideTips(ResourceUtils.hcString(R.string.guide_bask_bet_tips), ResourceUtils.hcString(R.string.guide_click_play), mTvGuide);
                    }
                })
                .setOnClickListener(v -> {
                    // Tapping the second highlight removes the overlay, which fires onRemoved and
                    // moves the guide on.
                    if (controller != null) {
                        controller.remove();
                    }
                })
                .setOnHighlightDrewListener((canvas, rectF) -> {
                    // Draws a 5 px white dashed border (20 px dash, 15 px gap) around the
                    // highlighted rectangle.
                    Paint p = new Paint();
                    p.setColor(Color.WHITE);
                    p.setStyle(Paint.Style.STROKE);
                    p.setStrokeWidth(5);
                    DashPathEffect dashPathEffect = new DashPathEffect(new float[]{20, 15}, 0);
                    p.setPathEffect(dashPathEffect);
                    canvas.drawRect(rectF, p);
                })
                .build();

        // alwaysShow(true) makes the overlay appear on every guide entry, not just the first time
        // this label is seen.
        controller = NewbieGuide.with((Activity) mContext)
                .setLabel("MatchBet")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(mLayoutPlayType, options)
                        .addHighLightWithOptions(mLayoutGuide, options2)
                        .setBackgroundColor(Color.parseColor("#80000000")))
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        initGuideMatchBet();
                    }
                })
                .show();

    }


    /**
     * 初始化主界面得到指导
     */
    private void initGuideMatchBet() {
        // Second guide step: a highlight-free dimmed page plus a real bet dialog opened on the
        // first selection of the first play.
        HighlightOptions options0 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_match_bet_menu, Gravity.BOTTOM) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);
                        TextView mTvGuide = view.findViewById(R.id.guide_text);
                        mTvGuide.setText(ResourceUtils.hcString(R.string.guide_match_bet_tips_menu));
                    }
                })
                .setOnClickListener(v -> {
                    if (controller != null) {
                        controller.remove();
                    }
                })
                .build();

        controller = NewbieGuide.with((Activity) mContext)
                .setLabel("MatchBet2")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .setBackgroundColor(Color.parseColor("#80000000")))
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                    }

                    @Override
                    public void onRemoved(Controller controller) {

                    }
                })
                .show();

        // Relies on the guide model having at least one play with at least one selection; an empty
        // list would throw here. The controller is handed to the dialog so it can interact with
        // the overlay.
        RugbyBetDialog mBetDialog = new RugbyBetDialog(RugbyBetActivity.this, mMatchBetInfoModel.getPlays().get(0), mMatchBetInfoModel.getPlays().get(0).getSelections().get(0), mMatchBetInfoModel, controller);//玩法类型，选项，比赛
        mBetDialog.show();
        // Closing the bet dialog ends the overlay and shows a success dialog; closing that one
        // starts the record-tab guide step.
        mBetDialog.setOnDismissListener(dialog -> {
            if (controller != null) {
                controller.remove();
            }
            try {
                RugbyBetSuccessDialog mSuccessDialog = new RugbyBetSuccessDialog(mContext, true, null);
                mSuccessDialog.show();
                mSuccessDialog.setOnDismissListener(dialog1 -> initGuideMatchBetRecord());

            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    /**
     * Last guide step: switches to the record tab, then highlights the play-type strip and the
     * record anchor.
     */
    private void initGuideMatchBetRecord() {
        selectorFragment(FRAGMENT_TAG_BET_RECORD);
        HighlightOptions options = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_match_bet_record, Gravity.TOP) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);
                        TextView mTvGuide = view.findViewById(R.id.guide_text);
                        mTvGuide.setText(ResourceUtils.hcString(R.string.guide_match_record_tips));
                    }
                })
                .setOnClickListener(v -> {
                    if (controller != null) {
                        controller.remove();
                    }
                })
                .build();

        HighlightOptions options2 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_main, Gravity.BOTTOM) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);
                        TextView mTvGuide = view.findViewById(R.id.guide_text);
                        // Recentres the tip text with asymmetric 10 dp / 50 dp side margins and
                        // hides the arrow, since this tip has no arrow target.
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTvGuide.getLayoutParams();
                        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        lp.leftMargin = AutoSizeUtils.dp2px(mContext, 10);
                        lp.rightMargin = AutoSizeUtils.dp2px(mContext, 50);
                        mTvGuide.requestLayout();

                        View icon = view.findViewById(R.id.guide_icon_arrow);
                        icon.setVisibility(View.GONE);
                        StringUtils.setGuideTips(ResourceUtils.hcString(R.string.guide_match_bet_wating), ResourceUtils.hcString(R.string.lotto_guide_play_now), mTvGuide);
                    }
                })
                .setOnClickListener(v -> {
                    if (controller != null) {
                        controller.remove();
                    }
                })
                .build();

        controller = NewbieGuide.with((Activity) mContext)
                .setLabel("MatchBetRecord")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(mLayoutPlayType, options)
                        .addHighLightWithOptions(mLayoutGuideRecord, options2)
                        .setBackgroundColor(Color.parseColor("#80000000")))

                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        // When the last overlay closes, the guide is marked done in preferences,
                        // the guide reward is claimed behind the loading view, and only after the
                        // reward callback does the screen open the rugby list and finish itself.
                        mLayoutLoading.setVisibility(View.VISIBLE);
                        BaseApplication.getSpUtil().putBoolean("GUIDE_SCORE_RUGBY", false);
                        GuideRewardModel.receiveGuideReward(RugbyBetActivity.this, mLayoutLoading, guideRewardModel -> {
                            Intent intent = new Intent(mContext, RugbyListActivity.class);
                            intent.putExtra("ACTION_GUIDE", false);
                            startActivity(intent);
                            finish();
                        });
                    }
                })
                .show();
    }

    /**
     * One-time setup of header buttons and the two-tab strip; the record tab is not a strip tab
     * and is reached through the record button instead.
     */
    private void initView() {


        // The coin "add" icon is shown only while this feature switch is open; onViewClicked
        // checks the same switch before opening the coin page.
        if (!VersionCheckModel.isSwitchClose(262144L)) {
            mIvCoinsAdd.setVisibility(View.VISIBLE);
        }
        // Each switch value is paired by position with the view id it controls.
        VersionCheckModel.switchView(
                this,
                new long[]{576460752303423488L, 1152921504606846976L},
                new int[]{R.id.match_bet_btn_rank, R.id.match_bet_btn_team});

        mSlidingTab.setTextColor(Color.WHITE);
        mSlidingTab.setSelectorTextColor(Color.parseColor("#56dc46"));
        mSlidingTab.setIndicatorColor(Color.parseColor("#56dc46"));
        mSlidingTab.setTextSize(AutoSizeUtils.sp2px(mContext, 14));
        mSlidingTab.setSelectedTabTextSize(AutoSizeUtils.sp2px(mContext, 14));
        // The indicator bitmap is set here and reset in selectorFragment, because choosing the
        // record tab clears it.
        mSlidingTab.setBitmapIndex(R.mipmap.rugby_icon_indicator, 50);
        List<String> mStrList = new ArrayList<>();
        mStrList.add(ResourceUtils.hcString(R.string.match_bet_tab_hot_events));
        mStrList.add(ResourceUtils.hcString(R.string.match_bet_tab_score));
        mSlidingTab.setTextList(mStrList);
        mSlidingTab.invalidate();
        mSlidingTab.setTabClickListener(new TransactionTextSlidingTabStripExtends.TabClickListener() {
            @Override
            public void onTabSelectorListener(int position) {
                // Strip position 0 maps to the hot fragment and any other position to the score
                // fragment.
                if (position == 0) {
                    selectorFragment(FRAGMENT_TAG_HOT);//热点赛事
                } else {
                    selectorFragment(FRAGMENT_TAG_SCORE);//比分赛事
                }
            }

            @Override
            public void onTabClickCurrentListener(int position) {

            }
        });
    }

    /**
     * Redraws the header from a model: share bitmaps, team icons and names, score, jackpot,
     * status-driven tab locks and the banner.
     */
    public void initMatchInfo(MatchBetInfoModel model) {
        // initView assigns the field before calling here, so this branch runs only for a call made
        // before any model was stored.
        if (mMatchBetInfoModel == null) {
            mMatchBetInfoModel = model;
            mTvTime.setText("FT");
        }
        // initShareBitmap reads mMatchBetInfoModel, so the field must be non-null by this point.
        initShareBitmap();

        if (!isFinishing()) {
            GlideUtil.setImage(mContext, mIvHostIcon, model.getHomeTeamIcon(), R.mipmap.rugby_host_defa_icon);
            GlideUtil.setImage(mContext, mIvGuestIcon, model.getGuestTeamIcon(), R.mipmap.rugby_guest_defa_icon);
        }


        initMatchName(model.getHomeTeamName(), model.getGuestTeamName());
        // A score shows only when one exists and the state is not 0, 2, 4 or 5. The combined score
        // string wins; otherwise the two team scores are joined, e.g. home "12" and guest "7" give
        // "12 : 7". Every other case shows "VS".
        if (!(StringUtils.isEmpty(model.getScore()) && StringUtils.isEmpty(model.getHomeTeamScore())) && !(model.getState() == 0 || model.getState() == 2 || model.getState() == 5 || model.getState() == 4)) {
            if (!StringUtils.isEmpty(model.getScore())) {
                mTvScore.setText(model.getScore());
            } else if (!StringUtils.isEmpty(model.getHomeTeamScore())) {
                mTvScore.setText(String.format("%s : %s", model.getHomeTeamScore(), model.getGuestTeamScore()));
            } else {
                mTvScore.setText("VS");
            }

        } else {
            mTvScore.setText("VS");
        }


        initJackpotView(model);

        // Any state other than 0 or 3 locks the screen to the record tab and hides the play types;
        // the canceled label appears for each such state except 1.
        if (!(model.getState() == 0 || model.getState() == 3)) {
            selectorFragment(FRAGMENT_TAG_BET_RECORD);
            mLayoutPlayType.setVisibility(View.GONE);
            if (model.getState() != 1) {
                mTvCanceled.setVisibility(View.VISIBLE);
            }
            mTvCanceled.setText(ResourceUtils.hcString(R.string.match_canceled));


        }
        // The banner hides only when the state is 3 and the stage is 2, 8, 64, 256 or 1024; every
        // other combination shows it.
        if (model.getState() == 3 && (model.getState() != 3 || model.getStage() == 2 || model.getStage() == 8 || model.getStage() == 64 || model.getStage() == 256 || model.getStage() == 1024)) {
            mLayoutBanner.setVisibility(View.GONE);
        } else {
            mLayoutBanner.setVisibility(View.VISIBLE);
            if (mAdDataBean != null) {
                // Old banner children are cleared first, so repeated refreshes do not stack ad
                // images.
                mLayoutBanner.removeAllViews();
                if (!StringUtils.isEmpty(mAdDataBean.getAdUrl())) {
                    ImageView imageView = new ImageView(mContext);
                    GlideUtil.setImage(mContext, imageView, mAdDataBean.getAdUrl(), R.mipmap.img_default_product);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityJumpUtils.jumpOther(mContext, mAdDataBean.getClickType(), mAdDataBean.getClickValue());
                        }
                    });

                    RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            AutoSizeUtils.dp2px(mContext, mAdDataBean.getHeight() > 0 ? mAdDataBean.getHeight() / 2.0f : 75));
                    relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    mLayoutBanner.addView(imageView, relativeLayoutParams);
                } else { //设置为之前文字广告
                    if (!StringUtils.isEmpty(mAdDataBean.getTitle())) {
                        mTvBanner.setText(mAdDataBean.getTitle());
                    }
                    if (!StringUtils.isEmpty(mAdDataBean.getAdFooter())) {
                        GlideUtil.setViewBackground(mContext, mTvBanner, mAdDataBean.getAdFooter());
                    } else {
                        mTvBanner.setBackgroundColor(Color.parseColor("#80000000"));
                    }
                    mTvBanner.setOnClickListener(v -> ActivityJumpUtils.jumpOther(mContext, mAdDataBean.getClickType(), mAdDataBean.getClickValue()));
                }

            } else {
                // With no ad at all, the banner points to in-play matches when there are any and
                // to another page when there are none; either text is underlined.
                if (mInPlaySize > 0) {
                    mTvBanner.setText(ResourceUtils.hcString(R.string.request_match_in_play_banner_not_empty));
                    mTvBanner.setOnClickListener(v -> {
                        Bundle mBundle = new Bundle();
                        mBundle.putInt("ACTION_TAG", 1);
                        ActivityJumpUtils.jump(mContext, 118, mBundle);
                    });
                } else {
                    mTvBanner.setText(ResourceUtils.hcString(R.string.request_match_in_play_banner_empty));
                    mTvBanner.setOnClickListener(v -> ActivityJumpUtils.jump(mContext, 6, null));
                }

                StringUtils.setUnderline(mTvBanner, mTvBanner.getText().toString());
            }
        }

    }

    /**
     * The shared refresh entry used by the guide and by presenter updates. It stores the model,
     * redraws the header, restarts the clock and forwards the model to all three fragments and any
     * open dialog. Any exception is logged and swallowed, so a bad model leaves the screen as it
     * was.
     */
    public void initView(MatchBetInfoModel model) {
        try {
            if (isFinishing()) {
                return;
            }
            mMatchBetInfoModel = model;

            initMatchInfo(model);


            if (mTimeDisposable != null) {
                mTimeDisposable.dispose();
            }
            // Ticks every second on the main thread and reads the field, not the captured
            // argument, so later models are picked up without a restart.
            mTimeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        String mTime = "";
                        String mDate = "";
                        // State 3 shows the kickoff as HH:mm plus MM-dd (match time is in seconds,
                        // hence the ×1000). State 1 shows "FT". Every other state asks DateUtil
                        // for clock and date text built from start time, match time and stage.
                        if (mMatchBetInfoModel.getState() == 3) {
                            mTime = DateUtil.getTime(mMatchBetInfoModel.getMatchTime() * 1000L, "HH:mm");
                            mDate = DateUtil.getTime(mMatchBetInfoModel.getMatchTime() * 1000L, "MM-dd");

                        } else if (mMatchBetInfoModel.getState() == 1) {//完场
                            mTime = "FT";
                        } else {
                            mTime = DateUtil.getTimeStatusText(mMatchBetInfoModel.getStartTime(), mMatchBetInfoModel.getMatchTime(), mMatchBetInfoModel.getStage());
                            mDate = DateUtil.getDateStatusText(mMatchBetInfoModel.getStartTime(), mMatchBetInfoModel.getMatchTime(), mMatchBetInfoModel.getStage());
                        }


                        // While the text has a minute mark, the width is pinned to the measured
                        // width of the text with the mark, so swapping the mark for a space on
                        // alternate ticks does not make the layout jitter.
                        if (mTime.contains("′")) {
                            mTvTime.getLayoutParams().width = (int) mTvTime.getPaint().measureText(mTime);

                        } else {
                            mTvTime.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }

                        // 分钟符号隔秒隐藏，形成闪烁
                        if (mTvTime.getText().toString().contains("′")) {
                            mTime = mTime.replaceAll("′", " ");
                        }
                        mTvTime.setText(mTime);
                        // A date containing "ft" hides the date line; an empty date (the state 1
                        // case) leaves it visible but blank.
                        if (mDate.toLowerCase().contains("ft")) {
                            mTvTimeDate.setVisibility(View.GONE);
                        } else {
                            mTvTimeDate.setVisibility(View.VISIBLE);
                            mTvTimeDate.setText(mDate);
                        }

                        mLayoutTime.requestLayout();

                        // Keeps an existing summary dialog's clock in step with the header.
                        if (matchSummaryDialog != null) { //对阵统计
                            matchSummaryDialog.setMatchTime(mTvTime.getText().toString());
                        }
                    });

            if (mHotFragment != null) {
                mHotFragment.setMatchBetInfo(model);
            }
            if (mScoreFragment != null) {
                mScoreFragment.setMatchBetInfo(model);
            }
            if (mBetRecordFragment != null) {
                mBetRecordFragment.setMatchBetInfoModel(model);
            }
            if (distributionDIalog != null && distributionDIalog.isShowing()) {
                distributionDIalog.setMatchInfo(mMatchBetInfoModel);
            }
            if (matchSummaryDialog != null && matchSummaryDialog.isShowing()) {
                matchSummaryDialog.setMatchInfo(mMatchBetInfoModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("mytest", "---2 e = " + e.getLocalizedMessage());
        }
    }

    /**
     * Status 2 gets the canceled text; any other value gets the abandoned text.
     */
    public void initMatchCanceled(int matchStatus) {
        mTvCanceled.setVisibility(View.VISIBLE);
        if (matchStatus == 2) {
            mTvCanceled.setText(ResourceUtils.hcString(R.string.match_canceled));
        } else {
            mTvCanceled.setText(ResourceUtils.hcString(R.string.match_abandoned));
        }
    }

    public void initMatchName(String hostName, String guestName) {
        if (isFinishing()) {
            return;
        }
        mTvHost.setText(hostName);
        mTvGuest.setText(guestName);
        // Line count is known only after layout, so a one-shot pre-draw listener checks it: two
        // lines drop the size to 10 dp. The listener removes itself, and returning false skips
        // this frame so the next one draws at the new size.
        mTvHost.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //获取行数
                if (mTvHost.getLineCount() == 2) {
                    mTvHost.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 10));
                }
                mTvHost.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });

        mTvGuest.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //获取行数
                if (mTvGuest.getLineCount() == 2) {
                    mTvGuest.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 10));
                }
                mTvGuest.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }

    /**
     * Builds the jackpot as nine equal-width digit cells; the button stays hidden when the model
     * is null or the jackpot percent is not positive.
     */
    public void initJackpotView(MatchBetInfoModel model) {
        mBtnJackpot.setVisibility(View.GONE);
        if (model == null || model.getJackpotPercent() <= 0) {
            return;
        }
        mBtnJackpot.setVisibility(View.VISIBLE);
        // Old cells are removed first so a refresh does not add a second row of nine.
        mLayoutJackpot.removeAllViews();
        if (model.getJackpotPercent() > 0) {
            int length = 8;
            String mJackpotStr = String.format("%s", model.getJackpot());

            // i runs from 8 down to 0 and picks the i-th digit from the right, left-padding with
            // "0". For jackpot 12345 the cells read 0,0,0,0,1,2,3,4,5; longer values keep only
            // their last nine digits.
            for (int i = length; i > -1; i--) {
                TextView mTvJackpot = new TextView(mContext);
                mTvJackpot.setTextColor(Color.WHITE);
                mTvJackpot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                mTvJackpot.setGravity(Gravity.CENTER);
                mTvJackpot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                mLayoutJackpot.addView(mTvJackpot, lp);
                mTvJackpot.setText("0");
                try {
                    if (mJackpotStr.length() > i) {
                        // A non-digit character makes parseInt throw; the exception is caught and
                        // that cell stays "0".
                        mTvJackpot.setText("" + Integer.parseInt(String.valueOf(mJackpotStr.charAt(mJackpotStr.length() - i - 1))));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Switches the visible fragment; re-selecting the current tag does nothing, and tag must be
     * non-null.
     */
    private void selectorFragment(String tag) {
        if (curFragmentTag.equals(tag)) {
            return;
        }
        curFragmentTag = tag;
        // Only the two strip tabs are remembered, so the record tab is never restored as the
        // default on the next visit.
        if (!tag.equals(FRAGMENT_TAG_BET_RECORD)) {
            BaseApplication.getSpUtil().putString("RUGBY_BET_LAST_TAB", tag);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Colours are reset to the strip-tab look first, and only the record case overrides them:
        // a green record icon, white strip text and no indicator.
        mMatchBetRecordCoin.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        mSlidingTab.setSelectorTextColor(Color.parseColor("#56dc46"));
        mSlidingTab.setBitmapIndex(R.mipmap.rugby_icon_indicator, 50);
        switch (tag) {
            case FRAGMENT_TAG_HOT:
                mSlidingTab.setSelectedPosition(0);
                // Each case passes the chosen fragment and its tag to showFragment and the other
                // two fragments to hideFragment in one transaction.
                showFragment(transaction, R.id.match_bet_frame_layout, mHotFragment, FRAGMENT_TAG_HOT);
                hideFragment(transaction, mScoreFragment);
                hideFragment(transaction, mBetRecordFragment);
                break;
            case FRAGMENT_TAG_SCORE:
                mSlidingTab.setSelectedPosition(1);
                showFragment(transaction, R.id.match_bet_frame_layout, mScoreFragment, FRAGMENT_TAG_SCORE);
                hideFragment(transaction, mHotFragment);
                hideFragment(transaction, mBetRecordFragment);
                break;
            case FRAGMENT_TAG_BET_RECORD:
                mMatchBetRecordCoin.setImageTintList(ColorStateList.valueOf(Color.parseColor("#56dc46")));
                mSlidingTab.setSelectorTextColor(Color.WHITE);
                mSlidingTab.setBitmapIndex(null);
                showFragment(transaction, R.id.match_bet_frame_layout, mBetRecordFragment, FRAGMENT_TAG_BET_RECORD);
                hideFragment(transaction, mHotFragment);
                hideFragment(transaction, mScoreFragment);
                // The record list is asked to reload every time its tab is chosen.
                mBetRecordFragment.refreshData();
                break;
            default:
                break;
        }

        // commitAllowingStateLoss lets this run from async callbacks even after state has been
        // saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * After recreation the fragment manager already holds the fragments, so they are looked up by
     * tag instead of being created twice; any that are missing are built fresh.
     */
    private void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mHotFragment = (RugbyBetPlayHotFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_HOT);
            mScoreFragment = (RugbyBetPlayScoreFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_SCORE);
            mBetRecordFragment = (RugbyBetRecordFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_BET_RECORD);
        }
        if (mHotFragment == null) {
            mHotFragment = new RugbyBetPlayHotFragment();
            // Only the hot fragment in guide mode gets arguments; the record fragment always gets
            // the guide flag, status and match id.
            if (mIsGudie) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(ACTION_MATCH_IS_GUDIE, mIsGudie);
                mHotFragment.setArguments(bundle);
            }

        }
        if (mScoreFragment == null) {
            mScoreFragment = new RugbyBetPlayScoreFragment();
        }

        if (mBetRecordFragment == null) {
            mBetRecordFragment = new RugbyBetRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(ACTION_MATCH_IS_GUDIE, mIsGudie);
            bundle.putInt(ACTION_MATCH_STATUS, matchStatus);
            bundle.putInt(ACTION_MATCH_ID, matchId);
            mBetRecordFragment.setArguments(bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("mytest", "requestCode = " + requestCode + " , result = " + resultCode);
        if (requestCode == 666666 && resultCode == Activity.RESULT_OK) {
            Uri returnUri = data.getData();
        }
    }

    /**
     * Moves the fragment panel's top margin by the drag distance, clamped to the 200–330 dp range.
     * For example, a margin of 250 dp dragged down by 100 stops at 330 dp. The float sum is
     * truncated back to int by the compound assignment.
     */
    public void processTopLayout(float firstY, int currentY) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mLayoutFragment.getLayoutParams();
        float mMinTopPadding = AutoSizeUtils.dp2px(mContext, 200);
        float mMaxTopPadding = AutoSizeUtils.dp2px(mContext, 330);
        lp.topMargin += (currentY - firstY);
        if (lp.topMargin > mMaxTopPadding) {
            lp.topMargin = (int) (mMaxTopPadding);
        }
        if (lp.topMargin < mMinTopPadding) {
            lp.topMargin = (int) (mMinTopPadding);
        }
        mLayoutFragment.requestLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coins and diamonds may change on other screens, so they are reloaded whenever this
        // screen returns.
        updateCoinDiamond();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The presenter's controller is ended on stop and started again with the presenter on
        // start; with no presenter (guide or finished match) both skip.
        if (presenter != null && presenter.getController() != null) {
            presenter.getController().End();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null && presenter.getController() != null) {
            presenter.getController().Start(presenter);
        }
    }

    @Override
    public void onBackPressed() {
        // In guide mode back is swallowed, so the scripted flow can only be left by finishing the
        // guide.
        if (!mIsGudie) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mSaleTimeManager != null) {
            mSaleTimeManager.destroy();
        }
        EventBus.getDefault().unregister(this);
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
            mTimeDisposable = null;
        }
        if (mCheckSocketSubscribe != null) {
            mCheckSocketSubscribe.dispose();
            mCheckSocketSubscribe = null;
        }
        // Clears the static array so it does not outlive this screen.
        mBetLevels = null;
    }

    @Override
    public void onPause() {
        super.onPause();

        // The delayed ad runs only when the screen is really closing, not on every pause.
        if (isFinishing()) {
            AdAlertViewModel.showAdDelay(52);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMatchBetSuccess(EventbusModel event) {
        // Event type 3 carrying an order counts as a new bet here: the badge goes up by one and
        // the coin labels reload.
        if (event.getType() == 3 && event.getData() instanceof MatchBetRecordModel.DataBean.OrdersBean) {
            updateRecordNum(1);
            updateCoinDiamond();
        }
    }

    /*****************************          click         ************************************************/

    @OnClick({R.id.match_bet_btn_rank, R.id.match_bet_btn_share, R.id.match_bet_btn_jackpot, R.id.match_bet_layout_coin, R.id.match_bet_layout_record, R.id.match_bet_layout_diamond, R.id.match_bet_btn_team,
            R.id.match_bet_btn_back})
    public void onViewClicked(View view) {
        // Every header button is inert in guide mode.
        if (mIsGudie) {//从新手指导页面点进页面
            return;
        }
        switch (view.getId()) {
            case R.id.match_bet_btn_back:
                finish();
                break;
            case R.id.match_bet_btn_jackpot:
                Intent intent = new Intent(mContext, RugbyJackpotActivity.class);
                intent.putExtra(RugbyBetActivity.ACTION_MATCH_ID, matchId);
                startActivity(intent);
                break;
            case R.id.match_bet_btn_rank:
                Bundle data = new Bundle();
                data.putInt(ACTION_MATCH_ID, matchId);
                data.putInt("fragment_type", 0);
                intent = new Intent(this, RugbyTransparentWithActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
                break;
            case R.id.match_bet_btn_share:
                if (mMatchBetInfoModel != null) {
                    RugbyShareDialog mRugbyShareDialog = new RugbyShareDialog(mContext, mMatchBetInfoModel, mLeagueIcon, mHostIcon, mGuestIcon);
                    mRugbyShareDialog.show();
                }

                break;


            case R.id.match_bet_layout_coin:
                // The coin page opens only while the same feature switch that shows the add icon
                // is open.
                if (!VersionCheckModel.isSwitchClose(262144L)) {
                    //彩金页面
                    ActivityJumpUtils.jump(mContext, 15, null);
                }
                break;
            case R.id.match_bet_layout_diamond:
                //钻石页面
                ActivityJumpUtils.jump(mContext, 7, null);
                break;
            case R.id.match_bet_layout_record:
                selectorFragment(FRAGMENT_TAG_BET_RECORD);
                break;

        }
    }


    /**
     * Null checks let this run from bus callbacks before views are bound or after they are gone.
     */
    public void updateCoinDiamond() {
        if (mTvCoin != null) {
            mTvCoin.setText(UserInfoModel.getCoinStr());
        }
        if (mTvDiamond != null) {
            mTvDiamond.setText(UserInfoModel.getDiamondStr());
        }
    }

    /**
     * Presenter callback. It refreshes the whole screen through initView, then repeats the banner
     * decision for the new model using the same rules as initMatchInfo.
     */
    @Override
    public void updateMatchBetInfoData(MatchBetInfoModel matchBetInfoModel) {
        initView(matchBetInfoModel);

        if (mMatchBetInfoModel != null && (mMatchBetInfoModel.getStage() == 4 || mMatchBetInfoModel.getStage() == 128)) {

        } else if (mMatchBetInfoModel != null && mMatchBetInfoModel.getStage() == 16) {

        } else if (mMatchBetInfoModel != null && mMatchBetInfoModel.getState() == 8) {

        }

        if (matchBetInfoModel.getState() == 3 && (matchBetInfoModel.getState() != 3 || matchBetInfoModel.getStage() == 2 || matchBetInfoModel.getStage() == 8 || matchBetInfoModel.getStage() == 64 || matchBetInfoModel.getStage() == 256 || matchBetInfoModel.getStage() == 1024)) {
            mLayoutBanner.setVisibility(View.GONE);
        } else {
            mLayoutBanner.setVisibility(View.VISIBLE);
            if (mAdDataBean != null) {
                mLayoutBanner.removeAllViews();
                if (!StringUtils.isEmpty(mAdDataBean.getAdUrl())) {
                    ImageView imageView = new ImageView(mContext);
                    GlideUtil.setImage(mContext, imageView, mAdDataBean.getAdUrl(), R.mipmap.img_default_product);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityJumpUtils.jumpOther(mContext, mAdDataBean.getClickType(), mAdDataBean.getClickValue());
                        }
                    });

                    RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            AutoSizeUtils.dp2px(mContext, mAdDataBean.getHeight() > 0 ? mAdDataBean.getHeight() / 2.0f : 75));
                    relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    mLayoutBanner.addView(imageView, relativeLayoutParams);
                } else { //设置为之前文字广告
                    if (!StringUtils.isEmpty(mAdDataBean.getTitle())) {
                        mTvBanner.setText(mAdDataBean.getTitle());
                    }
                    if (!StringUtils.isEmpty(mAdDataBean.getAdFooter())) {
                        GlideUtil.setViewBackground(mContext, mTvBanner, mAdDataBean.getAdFooter());
                    } else {
                        mTvBanner.setBackgroundColor(Color.parseColor("#80000000"));
                    }
                    mTvBanner.setOnClickListener(v -> ActivityJumpUtils.jumpOther(mContext, mAdDataBean.getClickType(), mAdDataBean.getClickValue()));
                }

            } else {
                if (mInPlaySize > 0) {
                    mTvBanner.setText(ResourceUtils.hcString(R.string.request_match_in_play_banner_not_empty));
                    mTvBanner.setOnClickListener(v -> {
                        Bundle mBundle = new Bundle();
                        mBundle.putInt("ACTION_TAG", 1);
                        ActivityJumpUtils.jump(mContext, 118, mBundle);
                    });
                } else {
                    mTvBanner.setText(ResourceUtils.hcString(R.string.request_match_in_play_banner_empty));
                    mTvBanner.setOnClickListener(v -> ActivityJumpUtils.jump(mContext, 6, null));
                }
                StringUtils.setUnderline(mTvBanner, mTvBanner.getText().toString());
            }
        }

    }

    @Override
    public void updateGetMatchInfoError(int errorCode) {
        // A failed match load locks the screen to the record tab with play types hidden, unless
        // the activity is finishing or its views are unbound.
        if (!isFinishing() && mTvCanceled != null) {
            selectorFragment(FRAGMENT_TAG_BET_RECORD);
            mLayoutPlayType.setVisibility(View.GONE);
        }

    }

    @Override
    public void updateMatchCases(MatchInfoCaseModel matchInfoCaseModel) {

    }

    /**
     * Sets the badge from the server count and hides it at 0; this assumes getData() is non-null.
     */
    @Override
    public void updateMatchBetNumData(MatchBetNumModel matchBetNumModel) {
        if (matchBetNumModel.getData().getNum() > 0) {
            mTvRecordNum.setVisibility(View.VISIBLE);
            mTvRecordNum.setText(String.format("%s", matchBetNumModel.getData().getNum()));
        } else {
            mTvRecordNum.setVisibility(View.GONE);
        }
    }

    /**
     * Adds num to the number already on the badge; for example, "3" plus 1 shows "4". Values of
     * zero or less are ignored, and unreadable badge text means num is shown as is.
     */
    public void updateRecordNum(int num) {
        if (num > 0 && mTvRecordNum != null) {
            String mNumStr = mTvRecordNum.getText().toString().trim();
            if (mNumStr.length() > 0) {
                try {
                    num += Integer.parseInt(mNumStr);
                } catch (Exception e) {
                }
            }
            mTvRecordNum.setVisibility(View.VISIBLE);
            mTvRecordNum.setText(String.format("%s", num));
        }
    }

    /**
     * Downloads the league and team icons as raw bitmaps for the share dialog, once each: a bitmap
     * already held is never reloaded. Each load is asynchronous and fills its field in its
     * callback.
     */
    private void initShareBitmap() {
        if (isFinishing()) {
            return;
        }
        if (mLeagueIcon == null) {
            try {
                Glide.with(this).asBitmap().load(mMatchBetInfoModel.getLeagueIcon())
                        .apply(new RequestOptions().dontTransform().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {
                                mLeagueIcon = bitmap;
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (mGuestIcon == null) {
            try {
                Glide.with(this).asBitmap().load(mMatchBetInfoModel.getGuestTeamIcon())
                        .apply(new RequestOptions().dontTransform().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {
                                mGuestIcon = bitmap;
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (mHostIcon == null) {
            try {
                Glide.with(this)
                        .asBitmap()
                        .load(mMatchBetInfoModel.getHomeTeamIcon())
                        .apply(new RequestOptions().dontTransform().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {
                                mHostIcon = bitmap;
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
