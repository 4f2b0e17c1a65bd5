/*
 * Runs the baseball betting screen for one match. It reads the match id, status and preferred tab
 * from the launch intent, builds three fragments (hot plays, all plays, bet records) and swaps
 * them with selectorFragment, while a BaseballBetPresenter loads the match and is handed this
 * activity as its MatchBetView. Each match model goes through initView(MatchBetInfoModel), which
 * stores it in mMatchBetInfoModel, redraws the header, score, jackpot and banner, restarts a
 * one-second clock ticker and pushes the model into the fragments and any open dialogs. With the
 * guide flag set it skips network loading, feeds canned match data and chains NewbieGuide
 * overlays, a bet dialog and a success dialog, ending by claiming a reward and opening
 * BaseballListActivity. Balances refresh on resume, on a LiveEventBus user-info event and after an
 * EventBus bet event, and the lifecycle callbacks start, stop and release the presenter
 * controller, the ticker and the listeners.
 */
package com.rennevan.baseball.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.rennevan.baseball.presenter.BaseballBetPresenter;
import com.rennevan.baseball.ui.dialog.BaseballBetDialog;
import com.rennevan.baseball.ui.dialog.BaseballBetSuccessDialog;
import com.rennevan.baseball.ui.dialog.BaseballShareDialog;
import com.rennevan.baseball.ui.dialog.BasketballLineupsDialog;
import com.rennevan.baseball.ui.fragment.BaseballBetPlayHotFragment;
import com.rennevan.baseball.ui.fragment.BaseballBetPlayScoreFragment;
import com.rennevan.baseball.ui.fragment.BaseballBetRecordFragment;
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
import com.rennevan.gogoal.model.MatchLineupModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.activity.BaseballTransparentWithActivity;
import com.rennevan.gogoal.ui.views.TransactionTextSlidingTabStripExtends;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;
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

/**
 * Implements MatchBetView, so the presenter can push match data, bet counts and load errors back
 * into this screen.
 */
public class BaseballBetActivity extends BaseActivity implements MatchBetView {
    /**
     * These tags serve as fragment-manager tags, so restored fragments are found again after
     * recreation. They are also the values stored under the last-tab preference and matched by
     * selectorFragment.
     */
    public  static final String FRAGMENT_TAG_HOT = "MATCH_BET_FRAGMENT_TAG_HOT";
    public  static final String FRAGMENT_TAG_SCORE = "MATCH_BET_FRAGMENT_TAG_SCORE";
    public  static final String FRAGMENT_TAG_BET_RECORD = "FRAGMENT_TAG_BET_RECORD";
    public  static final String FRAGMENT_TAG_5M_GOAL = "FRAGMENT_TAG_5M_GOAL";
    /**
     * Keys read from the launch bundle in onCreate. ACTION_MATCH_IS_GUDIE is read from the intent
     * extras directly instead, and is also forwarded into the fragments' arguments.
     */
    public  static final String ACTION_MATCH_ID = "ACTION_MATCH_ID";
    public  static final String ACTION_MATCH_STATUS = "ACTION_MATCH_STATUS";
    public  static final String ACTION_MATCH_SELE_TAG = "ACTION_MATCH_SELECT_TAG";
    public  static final String ACTION_MATCH_INPLAY_SIZE = "ACTION_MATCH_INPLAY_SIZE";
    public  static final String ACTION_MATCH_IS_GUDIE = "ACTION_MATCH_IS_GUDIE";

    /**
     * Static, so it is shared by every instance of this screen and lives on until onDestroy sets
     * it back to null.
     */
    public static int[] mBetLevels;

    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.match_bet_menu_layout)
    RelativeLayout mLayoutMenu;
    @BindView(R.id.match_bet_guide)
    RelativeLayout mLayoutGuide;
    @BindView(R.id.match_bet_guide_record)
    RelativeLayout mLayoutGuideRecord;
    @BindView(R.id.match_bet_btn_share)
    ImageView btnShare;
    @BindView(R.id.match_bet_sliding_tab)
    TransactionTextSlidingTabStripExtends mSlidingTab;//选项卡
    @BindView(R.id.match_bet_layout_event_left)
    RelativeLayout mLayoutEventLeft;
    @BindView(R.id.match_bet_layout_event_right)
    RelativeLayout mLayoutEventRight;
    @BindView(R.id.match_bet_tv_event_left)
    TextView mTvEventLeft;
    @BindView(R.id.match_bet_tv_event_right)
    TextView mTvEventRight;

    @BindView(R.id.match_bet_time_layout)
    LinearLayout mLayoutTime;
    @BindView(R.id.match_bet_match_tv_banner)
    TextView mTvBanner;
    @BindView(R.id.match_bet_match_canceled)
    TextView mTvCanceled;
    @BindView(R.id.match_bet_tv_time)
    TextView mTvTime; //时间
    @BindView(R.id.tv_time_date)      //竞彩页面时间下面显示的日期
    TextView mTvTimeDate;
    @BindView(R.id.tv_host)
    TextView mTvHost;     //主队名字
    @BindView(R.id.tv_guest)
    TextView mTvGuest;  //客队名字
    @BindView(R.id.match_bet_tv_score)
    TextView mTvScore; //比分
    @BindView(R.id.iv_host_icon)
    ImageView mIvHostIcon;
    @BindView(R.id.iv_guest_icon)
    ImageView mIvGuestIcon;
    @BindView(R.id.match_bet_tv_host_name)  //竞彩主队名字
    TextView mTvHostName;
    @BindView(R.id.match_bet_tv_guest_name) //竞彩客队名字
    TextView mTvGuestName;

    @BindView(R.id.match_bet_tv_coin) //金币
    TextView mTvCoin;
    @BindView(R.id.match_btn_i_add1)
    ImageView mIvCoinsAdd;   //金币旁边的加号
    @BindView(R.id.match_bet_tv_diamond) //钻石
    TextView mTvDiamond;

    @BindView(R.id.match_bet_fragment_layout)
    LinearLayout mLayoutFragment;
    @BindView(R.id.match_bet_play_type_layout)
    LinearLayout mLayoutPlayType;
    @BindView(R.id.match_bet_layout_record)
    RelativeLayout mLayoutRecord;
    @BindView(R.id.match_bet_btn_team)
    ImageView mMatchBetBtnTeam;

    @BindView(R.id.match_bet_oval_ing)
    RelativeLayout mOvalIng;

    @BindView(R.id.match_bet_record_coin)
    ImageView mMatchBetRecordCoin; //注单按钮里面的钻石金币
    @BindView(R.id.match_bet_tv_record_num)
    TextView mTvRecordNum; //注单数量
    @BindView(R.id.layout_sale_time)
    RelativeLayout mLayoutSaleTime;
    @BindView(R.id.match_bet_layout_coin)
    LinearLayout mTopCoinLayout;
    @BindView(R.id.match_bet_ad_layout)
    RelativeLayout mLayoutBanner;// 广告Layout
    @BindView(R.id.match_bet_jackpot_layout)
    LinearLayout mLayoutJackpot;
    @BindView(R.id.match_bet_btn_jackpot)
    FrameLayout mBtnJackpot;

    @BindView(R.id.include_progress_loading)
    RelativeLayout mLayoutLoading;//加载数据

    /**
     * Latest match model. The clock ticker, the guide bet dialog, the share dialog and
     * initShareBitmap all read it, so those paths assume initView has already run.
     */
    private MatchBetInfoModel mMatchBetInfoModel;   // 竞彩主页实体
    /**
     * While this is null, the banner falls back to the in-play prompt text and its click targets.
     */
    private AdAlertViewModel.DataBean mAdDataBean;// 广告数据

    /**
     * Handle of the one-second clock ticker. It is kept so that each new match model replaces the
     * ticker instead of stacking another one, and so that onDestroy can stop it.
     */
    private Disposable mTimeDisposable;

    private BaseballBetPlayHotFragment mHotFragment;//热门事件
    private BaseballBetPlayScoreFragment mScoreFragment;//全部玩法
    private BaseballBetRecordFragment mBetRecordFragment; //注单

    /**
     * Starts empty, so the first selectorFragment call never matches it and always commits a
     * transaction.
     */
    private String curFragmentTag = "";

    /**
     * Taken from the launch bundle; it stays 0 when no bundle was passed.
     */
    private int matchId;
    /**
     * Picks the starting tab in initData. Values other than 0 and 3 open the record tab with the
     * play types hidden and create no presenter.
     */
    private int matchStatus = 0;
    private int matchStage = 0;
    /**
     * Chooses between the two no-ad banner texts and their click targets.
     */
    private int mInPlaySize = 0;
    /**
     * True for the guided run. It disables swipe-back, the back press and every bound click, and
     * replaces network loading with canned data.
     */
    private boolean mIsGuide;

    /**
     * Preferred tab from the launcher; when empty, the last saved tab is used instead.
     */
    private String selectTag;
    private SaleTimeManager mSaleTimeManager;    // 销售时间提示视图管理
    /**
     * Created only in the non-guide branch of initData for statuses 0 and 3, so every use checks
     * it for null.
     */
    private BaseballBetPresenter presenter;

    /**
     * Dialogs are kept in fields so that initView can refresh them with new match data while they
     * are showing.
     */
    private BasketballLineupsDialog lineupsDialog;
    private DistributionDIalog distributionDIalog;
    private MatchSummaryDialog matchSummaryDialog;


    /**
     * Icons are loaded once by initShareBitmap for the share dialog; each stays null until its
     * Glide load completes.
     */
    private Bitmap mLeagueIcon;
    private Bitmap mHostIcon;
    private Bitmap mGuestIcon;
    private Disposable mCheckSocketSubscribe;
    /**
     * Current NewbieGuide controller. Each guide stage replaces it, so the click lambdas, which
     * read this field, always remove the stage that is on screen.
     */
    private Controller controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this,false);

        setContentView(R.layout.activity_baseball_bet);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 注册EventBus
        EventBus.getDefault().register(this);
        // Binding must happen before initView and initData, which both touch bound views.
        ButterKnife.bind(this);

        // Read before initFragment, because the fragments receive this flag in their arguments.
        mIsGuide = getIntent().getBooleanExtra(ACTION_MATCH_IS_GUDIE, false);
        if(mIsGuide) {
            // Swipe-back is turned off for the guide run, alongside the back-press and click
            // guards below.
            getSwipeBackLayout().setEnableGesture(false);
        }

        // Id, status, tab and in-play count must be read before initFragment, which copies the id
        // and status into the record fragment's arguments. Without a bundle they keep their
        // defaults.
        Bundle bundle = ActivityJumpUtils.getData(getIntent());
        if (bundle != null) {
            matchId = bundle.getInt(ACTION_MATCH_ID, 0);
            matchStatus = bundle.getInt(ACTION_MATCH_STATUS, 0);
            selectTag = bundle.getString(ACTION_MATCH_SELE_TAG);
            mInPlaySize = bundle.getInt(ACTION_MATCH_INPLAY_SIZE,0);
        }

        // The fragments must exist before initData, whose selectorFragment calls show them.
        initFragment(savedInstanceState);
        initView();
        initData();
        mSaleTimeManager = new SaleTimeManager(this, mLayoutSaleTime);

        if (VersionCheckModel.isAudit()){
            btnShare.setVisibility(View.GONE);
        }else {
            btnShare.setVisibility(View.VISIBLE);
        }

        setDescViewCoin(mTopCoinLayout);

    }


    /**
     * Chooses between the guided run and the live flow, selects the first tab and starts loading.
     * The user-info listener and the show event are registered in both cases; the listener is tied
     * to this activity's lifecycle.
     */
    private void initData() {
        if (mIsGuide) {
            selectorFragment(FRAGMENT_TAG_HOT);

            // Canned data goes through the same initView path as server data. This means the
            // header, the ticker and mMatchBetInfoModel are ready before a later guide stage reads
            // the first play.
            MatchBetInfoModel data = MatchBetInfoModel.getBasketballGuideData();
            data.setCompetitionName("MLB");
            data.setHomeTeamName("Houston Astros");
            data.setGuestTeamName("Atlanta Braves");

            initView(data);

            initGuide();
        } else {
            // Asynchronous lineup check. The team button is hidden when either side's list is null
            // or empty, and stays visible otherwise or if the callback never arrives.
            MatchLineupModel.getBasketballLineup(matchId, model -> {
                MatchLineupModel.DataBean lineData = ((MatchLineupModel) model).getData();
                if (lineData == null || lineData.getGuest() == null || lineData.getGuest().isEmpty()
                        || lineData.getHome() == null || lineData.getHome().isEmpty()) {
                    mMatchBetBtnTeam.setVisibility(View.GONE);
                }
            });

            // Statuses other than 0 and 3 show only the record tab. No presenter is created on
            // this path, so this screen requests no match data.
            if (matchStatus != 0 && matchStatus != 3) {
                selectorFragment(FRAGMENT_TAG_BET_RECORD);

                mLayoutPlayType.setVisibility(View.GONE);
                // Status 2 shows the canceled text and status 5 the abandoned text; any other
                // status leaves the label untouched.
                if (matchStatus == 2 || matchStatus == 5) {
                    //显示取消
                    mTvCanceled.setVisibility(View.VISIBLE);
                    if (matchStatus == 2) {
                        mTvCanceled.setText(ResourceUtils.hcString(R.string.match_canceled));
                    } else if (matchStatus == 5) {
                        mTvCanceled.setText(ResourceUtils.hcString(R.string.match_abandoned));
                    }
                }

            } else {
                // An explicit tab from the launcher wins. Otherwise the tab last saved by
                // selectorFragment is reused, defaulting to the hot tab.
                if(StringUtils.isEmpty(selectTag)) {
                    String tag = BaseApplication.getSpUtil().getString( "BASK_BET_LAST_TAB",FRAGMENT_TAG_HOT);
                    selectorFragment(tag);
                }else {
                    selectorFragment(selectTag);
                }

                // The presenter receives this activity as its MatchBetView. getData takes the id
                // as a string, while getBaseballBetNum takes the int.
                presenter = new BaseballBetPresenter(mContext, includeStateLayout, mLayoutFragment, this);
                presenter.getData(String.format("%s", matchId));
                presenter.getBaseballBetNum(matchId);
            }

        }
        // 监听用户账户信息变化，更新显示
        LiveEventBus.get("update_user_info_success_event", String.class)
                .observe(this, msg -> updateCoinDiamond());

        //进入页面
        AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_info_show");
    }

    /**
     * First guide stage: a dimmed page highlights the play-type strip with a tip above it and the
     * bet area with a tip below it. Removing this page starts initGuideMatchBet.
     */
    public void initGuide() {

        // 竞彩玩法
        HighlightOptions highlightOptions_play_type = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_bask_bet_play_type, Gravity.TOP) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);

                        // 设置提示文字
                        TextView guideText = view.findViewById(R.id.guide_text);
                        guideText.setText(ResourceUtils.hcString(R.string.guide_match_bet_tips_play_type));
                    }
                })
                .setOnClickListener(view -> {

                })
                .build();

        //下注按钮
        HighlightOptions highlightOptions = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_main, Gravity.BOTTOM) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);

                        TextView guideText = view.findViewById(R.id.guide_text);

                        StringUtils.setGuideTips(ResourceUtils.hcString(R.string.guide_bask_bet_tips),
                                ResourceUtils.hcString(R.string.guide_click_play),
                                guideText);

                    }
                })
                .setOnClickListener(view -> {
                    // Reads the field, not the callback's parameter, so it removes whichever guide
                    // is current.
                    if (controller != null) {
                        controller.remove();
                    }
                })
                .setOnHighlightDrewListener((canvas, rectF) -> {
                    // Draws a dashed white frame over the highlighted rectangle: a 5 px stroke
                    // with dashes 20 px on and 15 px off.
                    Paint paint = new Paint();
                    paint.setColor(Color.WHITE);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(5);
                    paint.setPathEffect(new DashPathEffect(new float[]{20, 15}, 0));

                    canvas.drawRect(rectF, paint);
                })
                .build();

        // alwaysShow(true) makes the page appear on every guided run instead of once per label.
        // #80000000 is black at about half opacity.
        controller = NewbieGuide.with((Activity) mContext)
                .setLabel("MatchBet")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(mLayoutPlayType, highlightOptions_play_type)
                        .addHighLightWithOptions(mLayoutGuide, highlightOptions)
                        .setBackgroundColor(Color.parseColor("#80000000")))
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {

                        // The next stage is chained only after this overlay has been removed.
                        initGuideMatchBet();

                    }
                })
                .show();
    }

    /**
     * Second stage: shows an empty dimmed page, then opens a bet dialog on the first selection of
     * the first play and hands it the controller. Dismissing the dialog removes the overlay and
     * shows a success dialog; closing that dialog starts the record stage.
     */
    private void initGuideMatchBet() {
        controller = NewbieGuide.with((Activity) mContext)
                .setLabel("MatchBet2")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().setBackgroundColor(Color.parseColor("#80000000")))
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {

                    }
                })
                .show();

        // Requires mMatchBetInfoModel to hold at least one play with at least one selection.
        BaseballBetDialog betDialog = new BaseballBetDialog(BaseballBetActivity.this,
                mMatchBetInfoModel.getPlays().get(0),
                mMatchBetInfoModel.getPlays().get(0).getSelections().get(0),
                mMatchBetInfoModel,
                controller);
        betDialog.show();

        betDialog.setOnDismissListener(dialog -> {
            if (controller != null) {
                controller.remove();
            }

            // Any exception while building or showing the success dialog is only printed. In that
            // case initGuideMatchBetRecord never runs and the guide stops here.
            try {
                BaseballBetSuccessDialog betSuccessDialog = new BaseballBetSuccessDialog(mContext, true,null);
                betSuccessDialog.show();

                betSuccessDialog.setOnDismissListener(dialog1 -> {
                    initGuideMatchBetRecord();
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Final stage: switches to the record tab and highlights the play-type strip and the record
     * area. When the overlay is removed, it claims the guide reward and leaves for
     * BaseballListActivity.
     */
    private void initGuideMatchBetRecord() {

        selectorFragment(FRAGMENT_TAG_BET_RECORD);

        HighlightOptions highlightOptions_play_type = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_match_bet_record, Gravity.TOP) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);

                        // 设置提示文字
                        TextView guideText = view.findViewById(R.id.guide_text);
                        guideText.setText(ResourceUtils.hcString(R.string.guide_match_record_tips));
                    }
                })
                .setOnClickListener(view -> {
                    if (controller != null) {
                        controller.remove();
                    }
                })
                .build();

        HighlightOptions highlightOptions = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_main, Gravity.BOTTOM) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);

                        TextView guideText = view.findViewById(R.id.guide_text);

                        // Centres the tip and narrows it with a 10 dp left margin and a 50 dp
                        // right margin. requestLayout is needed because the existing params object
                        // was changed in place.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideText.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        layoutParams.leftMargin = AutoSizeUtils.dp2px(BaseballBetActivity.this.mContext, 10f);
                        layoutParams.rightMargin = AutoSizeUtils.dp2px(BaseballBetActivity.this.mContext, 50f);
                        guideText.requestLayout();

                        ImageView ivArrow = view.findViewById(R.id.guide_icon_arrow);
                        ivArrow.setVisibility(View.GONE);

                        StringUtils.setGuideTips(ResourceUtils.hcString(R.string.guide_match_bet_wating),
                                ResourceUtils.hcString(R.string.lotto_guide_play_now),
                                guideText);
                    }
                })
                .setOnClickListener(view -> {
                    if (controller != null) {
                        controller.remove();
                    }
                })
                .build();

        controller = NewbieGuide.with((Activity) mContext)
                .setLabel("MatchBetRecord")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(mLayoutPlayType, highlightOptions_play_type)
                        .addHighLightWithOptions(mLayoutGuideRecord, highlightOptions)
                        .setBackgroundColor(Color.parseColor("#80000000")))
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {

                        //领取新手福利
                        mLayoutLoading.setVisibility(View.VISIBLE);

                        // Writes false under GUIDE_SCORE_BASEBALL before the reward request, so
                        // the flag is stored even if the request never calls back.
                        BaseApplication.getSpUtil().putBoolean("GUIDE_SCORE_BASEBALL", false);

                        // The callback launches the list screen with ACTION_GUIDE set to false and
                        // finishes this one; the loading view shown just above covers the wait.
                        GuideRewardModel.receiveGuideReward(BaseballBetActivity.this, mLayoutLoading, model -> {
                            Intent intent = new Intent(mContext,BaseballListActivity.class);
                            intent.putExtra("ACTION_GUIDE",false);
                            startActivity(intent);
                            BaseballBetActivity.this.finish();
                        });

                    }
                })
                .show();
    }

    /**
     * Sets up the fixed header pieces: the coin-add icon, the switch-controlled buttons, and the
     * two-tab strip. A tab click at position 0 selects the hot tab; any other position selects the
     * all-plays tab.
     */
    private void initView() {

        // Same switch check as the coin click in onViewClicked, so the plus icon shows only when
        // that click actually jumps.
        if (!VersionCheckModel.isSwitchClose(262144L)) {
            mIvCoinsAdd.setVisibility(View.VISIBLE);
        }

        VersionCheckModel.switchView(BaseballBetActivity.this,
                new long[]{576460752303423488L,
                        1152921504606846976L},
                new int[]{R.id.match_bet_btn_rank,
                        R.id.match_bet_btn_team});

        mSlidingTab.setTextColor(Color.WHITE);// 设置文字颜色
        mSlidingTab.setSelectorTextColor(Color.WHITE);
        mSlidingTab.setIndicatorColor(Color.WHITE);
        // AutoSizeUtils.sp2px converts the sizes, so the strip receives pixel values.
        mSlidingTab.setTextSize(AutoSizeUtils.sp2px(mContext, 14f));
        mSlidingTab.setSelectedTabTextSize(AutoSizeUtils.sp2px(mContext, 14f));//选中文字的大小
        mSlidingTab.setBitmapIndex(R.mipmap.bask_icon_indicator, 50);//选中选项卡的底部分割线

        List<String> tabTitles = new ArrayList<>();
        tabTitles.add(ResourceUtils.hcString(R.string.match_bet_tab_hot_events));// 热门事件
        tabTitles.add(ResourceUtils.hcString(R.string.match_bet_tab_score));//赛事
        mSlidingTab.setTextList(tabTitles);
        mSlidingTab.invalidate();
        mSlidingTab.setTabClickListener(new TransactionTextSlidingTabStripExtends.TabClickListener() {
            @Override
            public void onTabSelectorListener(int position) {
                if (position == 0) {
                    selectorFragment(FRAGMENT_TAG_HOT); //热门事件
                } else {
                    selectorFragment(FRAGMENT_TAG_SCORE);
                }
            }

            @Override
            public void onTabClickCurrentListener(int position) {

            }
        });

    }

    /**
     * 初始化赛事显示
     */
    public void initMatchInfo(MatchBetInfoModel mMatchBean) { //竞彩响应

        // Adopts the model and shows FT only when no model is held yet. When this is reached from
        // initView the field is already set, so the ticker drives the time label instead.
        if (mMatchBetInfoModel == null) {
            mMatchBetInfoModel = mMatchBean;
             mTvTime.setText("FT");
        }

        // Starts the share-icon loads; these read mMatchBetInfoModel rather than the argument.
        initShareBitmap();

        //显示队名
        if (!isFinishing()) {
            GlideUtil.setImage(mContext, mIvHostIcon, mMatchBean.getHomeTeamIcon(), R.mipmap.sim_bb_ic_host_def);
            GlideUtil.setImage(mContext, mIvGuestIcon, mMatchBean.getGuestTeamIcon(), R.mipmap.sim_bb_ic_guest_def);
        }
        // Names are set here, and initMatchName shrinks any that wrap to exactly two lines.
        initMatchName(mMatchBean.getHomeTeamName(), mMatchBean.getGuestTeamName());

        //显示比分
        if ((!StringUtils.isEmpty(mMatchBean.getScore())
                || !StringUtils.isEmpty(mMatchBean.getHomeTeamScore()))
                && mMatchBean.getState() != 0
                && mMatchBean.getState() != 2
                && mMatchBean.getState() != 5
                && mMatchBean.getState() != 4) {
            // A score is shown only when one is present and the state is not 0, 2, 4 or 5. The
            // combined score string wins; otherwise the two team scores are joined, so home 3 and
            // guest 2 give "3 : 2".
            if (!StringUtils.isEmpty(mMatchBean.getScore())) {
                mTvScore.setText(mMatchBean.getScore());
            }else if (!StringUtils.isEmpty(mMatchBean.getHomeTeamScore())){
                mTvScore.setText(String.format("%s : %s", mMatchBean.getHomeTeamScore()
                        , mMatchBean.getGuestTeamScore()));
            }else {
                mTvScore.setText("VS");
            }
        } else {
            mTvScore.setText("VS");
        }

        // Init jackpotView
        initJackpotView(mMatchBean);

        //停赛判断
        if (mMatchBean.getState() != 0 && mMatchBean.getState() != 3) {
            // States other than 0 and 3 switch to the record tab and hide the play types. The
            // canceled label becomes visible for every such state except 1, and its text is always
            // the canceled string.
            selectorFragment(FRAGMENT_TAG_BET_RECORD);

            mLayoutPlayType.setVisibility(View.GONE);

            if(mMatchBean.getState() != 1) {
                mTvCanceled.setVisibility(View.VISIBLE);
            }

            //显示取消
            mTvCanceled.setText(ResourceUtils.hcString(R.string.match_canceled));

        }

        // The banner is hidden only for state 3 with stage 2, 8, 64, 256 or 1024. Once state is 3
        // the state != 3 clause is false, so the stage alone decides; every other state shows the
        // banner.
        if (mMatchBean.getState() == 3 && (mMatchBean.getState() != 3 || mMatchBean.getStage() == 2 || mMatchBean.getStage() == 8
                || mMatchBean.getStage() == 64 ||mMatchBean.getStage() == 256 || mMatchBean.getStage() == 1024)) {
            mLayoutBanner.setVisibility(View.GONE);
        } else {
            mLayoutBanner.setVisibility(View.VISIBLE);
            if(mAdDataBean != null) {
                // Cleared first, so repeated match updates replace the image ad instead of
                // stacking another one.
                mLayoutBanner.removeAllViews();
                //如果有图片地址 直接显示图片地址
                if(!StringUtils.isEmpty(mAdDataBean.getAdUrl())) {
                    ImageView ivAdvert = new ImageView(mContext);
                    GlideUtil.setImage(mContext,ivAdvert,mAdDataBean.getAdUrl(),R.mipmap.img_default_product);
                    ivAdvert.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityJumpUtils.jumpOther(mContext,mAdDataBean.getClickType(),mAdDataBean.getClickValue());
                        }
                    });

                    // The image is full width (-1 is MATCH_PARENT) and half the ad's reported
                    // height in dp, or 75 dp when no height is given. For example, a height of 200
                    // gives 100 dp.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1,
                                    AutoSizeUtils.dp2px(mContext,
                                            mAdDataBean.getHeight() > 0 ? mAdDataBean.getHeight()/2f : 75f));
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    ivAdvert.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    mLayoutBanner.addView(ivAdvert,layoutParams);
                }else {
                    // Text ad: an empty title keeps the previous banner text. The footer image
                    // becomes the background, or half-transparent black when there is no footer.
                    if (!StringUtils.isEmpty(mAdDataBean.getTitle())) {
                        mTvBanner.setText(mAdDataBean.getTitle());
                    }

                    if (!StringUtils.isEmpty(mAdDataBean.getAdFooter())) {
                        GlideUtil.setViewBackground(mContext, mTvBanner, mAdDataBean.getAdFooter());
                    } else {
                        mTvBanner.setBackgroundColor(Color.parseColor("#80000000"));
                    }
                    mTvBanner.setOnClickListener(view -> ActivityJumpUtils.jumpOther(mContext, mAdDataBean.getClickType(), mAdDataBean.getClickValue()));
                }
            }else {

                //  无广告信息
                if (mInPlaySize > 0) {
                    // Without ad data the banner becomes an underlined prompt. Its text and jump
                    // target depend on whether mInPlaySize is positive, and the ACTION_TAG 1
                    // bundle goes only with the first target.
                    mTvBanner.setText(ResourceUtils.hcString(R.string.request_match_in_play_banner_not_empty));
                    mTvBanner.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("ACTION_TAG",1);
                        ActivityJumpUtils.jump(mContext, 124,bundle);
                    });
                }else{
                    mTvBanner.setText(ResourceUtils.hcString(R.string.request_match_in_play_banner_empty));
                    mTvBanner.setOnClickListener(view -> ActivityJumpUtils.jump(mContext, 6,null));

                }
                // The underline is applied after the text is chosen, because it reads the text
                // back from the view.
                StringUtils.setUnderline(mTvBanner, mTvBanner.getText().toString());
            }

        }
    }

    /**
     * 初始化赛事显示
     */
    public void initView(MatchBetInfoModel mMatchBean) { //竞彩响应
        // Every match update passes through here. The whole body is wrapped so that a failure
        // during a refresh is logged instead of crashing the screen.
        try {
            if (isFinishing()) {
                return;
            }
            // Stored before initMatchInfo, so the share-icon loads started there see this model.
            mMatchBetInfoModel = mMatchBean;
            //初始化赛事显示
            initMatchInfo(mMatchBean);
            // The previous ticker is disposed first, so only one ticker runs no matter how often
            // updates arrive.
            if (mTimeDisposable != null) {
                mTimeDisposable.dispose();
            }
            // Emits first after one second, then every second. Ticks are observed on the main
            // thread because they write views, and each tick rereads mMatchBetInfoModel.
            mTimeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(time -> {
                        String timeText = "";
                        String timeDateText = "";
                        // State 3 shows the match time as HH:mm with MM-dd below it; matchTime is
                        // in seconds, hence the factor of 1000 for milliseconds. State 1 shows FT
                        // with an empty date. Other states use DateUtil's status texts built from
                        // the start time, match time and stage.
                        if (mMatchBetInfoModel.getState() == 3) {
                            timeText = DateUtil.getTime(mMatchBetInfoModel.getMatchTime() * 1000L, "HH:mm");
                            timeDateText = DateUtil.getTime(mMatchBetInfoModel.getMatchTime() * 1000L, "MM-dd");
                        } else {
                            if (1 == mMatchBetInfoModel.getState()) {
                                //赛事已结束
                                timeText = "FT";
                            } else {
                                timeText = DateUtil.getTimeStatusText(mMatchBetInfoModel.getStartTime()
                                        , mMatchBetInfoModel.getMatchTime(), mMatchBetInfoModel.getStage());
                                timeDateText = DateUtil.getDateStatusText(mMatchBetInfoModel.getStartTime()
                                        , mMatchBetInfoModel.getMatchTime(), mMatchBetInfoModel.getStage());
                            }
                        }
                        // A prime mark sets a fixed width equal to the measured text, so the label
                        // does not shift when the mark blinks.
                        if (timeText.contains("′")) {
                            mTvTime.getLayoutParams().width = (int) (mTvTime.getPaint().measureText(timeText));
                        } else {
                            mTvTime.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }
                        // Blinks the prime: if the label currently shows one, this tick swaps it
                        // for a space. For example, "45′" is followed by "45 ", and since that
                        // holds no prime, the next tick shows "45′" again.
                        if (mTvTime.getText().toString().contains("′")) {
                            timeText = timeText.replaceAll("′", " ");
                        }
                        mTvTime.setText(timeText);

                        // Date text containing ft in any letter case hides the date row. An empty
                        // date, as for state 1, leaves the row visible but blank.
                        if(timeDateText.toLowerCase().contains("ft")) {
                            mTvTimeDate.setVisibility(View.GONE);
                        }else {
                            mTvTimeDate.setVisibility(View.VISIBLE);
                            mTvTimeDate.setText(timeDateText);
                        }
                        // Needed because the width was changed on the existing params object
                        // without calling setLayoutParams.
                        mLayoutTime.requestLayout();

                        // Keeps an open summary dialog's clock in step with the label, blink
                        // included.
                        if(matchSummaryDialog != null) {
                            matchSummaryDialog.setMatchTime(mTvTime.getText().toString());
                        }

                    });

            //刷新数据
            if (mHotFragment != null) {
                // Each fragment and each open dialog receives the new model, so they stay in line
                // with the header.
                mHotFragment.setMatchBetInfo(mMatchBean);
            }
            if (mScoreFragment != null) {
                mScoreFragment.setMatchBetInfo(mMatchBean);
            }
            if (mBetRecordFragment != null) {
                mBetRecordFragment.setMatchBetInfoModel(mMatchBetInfoModel);
            }

            if (lineupsDialog != null && lineupsDialog.isShowing()) {
                lineupsDialog.setMatchInfo(mMatchBetInfoModel);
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
     * Any status other than 2 shows the abandoned text; the label is made visible in both cases.
     */
    public void initMatchCanceled(int matchStatus) { //比赛结果

        mTvCanceled.setVisibility(View.VISIBLE);
        if (matchStatus == 2) {
            mTvCanceled.setText(ResourceUtils.hcString(R.string.match_canceled));
        } else {//5
            mTvCanceled.setText(ResourceUtils.hcString(R.string.match_abandoned));
        }
    }

    /**
     * 初始化比赛队名，如队名占两行则缩小字体
     */
    public void initMatchName(String hostName, String guestName) { //设置队名
        // Line counts exist only after layout, so each name is checked in a one-shot pre-draw
        // listener. Exactly two lines shrink the text to 10 dp converted to pixels; one line, or
        // three or more, keep the size.
        if (isFinishing()) {
            return;
        }
        mTvHost.setText(hostName);
        mTvGuest.setText(guestName);

        mTvHost.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (mTvHost.getLineCount() == 2) {
                    mTvHost.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 10f));
                }
                mTvHost.getViewTreeObserver().removeOnPreDrawListener(this);

                // Returning false cancels this draw pass, so the next pass draws with the new
                // size. The listener removes itself, so each call checks only once.
                return false;
            }
        });

        mTvGuest.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (mTvGuest.getLineCount() == 2) {
                    mTvGuest.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 10f));
                }
                mTvGuest.getViewTreeObserver().removeOnPreDrawListener(this);

                return false;
            }
        });
    }

    /**
     * 初始化奖金池显示
     */
    public void initJackpotView(MatchBetInfoModel dataBean) {
        // Hidden first, so a null model or a percentage of zero or less leaves the jackpot button
        // hidden.
        mBtnJackpot.setVisibility(View.GONE);

        if(dataBean != null) {
            // Set jackpot
            // 奖金池百分比
            if (dataBean.getJackpotPercent() > 0) {
                mBtnJackpot.setVisibility(View.VISIBLE);
                // Old digit cells are removed, so each call rebuilds the row from scratch.
                mLayoutJackpot.removeAllViews();
                // 奖金池数字
                if (dataBean.getJackpotPercent() > 0) {
                    String jackpotText = String.format("%s",dataBean.getJackpot());
                    // Builds nine equal-width digit cells, leftmost first, right-aligning the
                    // jackpot and padding with zeros. For 12345 the text has length 5, so indices
                    // 8 to 5 stay 0 and indices 4 to 0 read characters 0 to 4, giving 000012345.
                    // Longer values show only their last nine characters.
                    for (int index = 8; index > -1; index--) {
                        TextView jackpotItem = new TextView(mContext);
                        jackpotItem.setTextColor(Color.WHITE);
                        jackpotItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                        jackpotItem.setGravity(Gravity.CENTER);
                        jackpotItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                                LinearLayout.LayoutParams.MATCH_PARENT, 1);

                        mLayoutJackpot.addView(jackpotItem, layoutParams);
                        jackpotItem.setText("0");
                        // A character that is not a digit makes parseInt throw, and that cell
                        // keeps its 0.
                        try {
                            if (jackpotText.length() > index) {
                                jackpotItem.setText("" + Integer.parseInt(String.valueOf(jackpotText.charAt(jackpotText.length() - index - 1))));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * 点击快捷玩法，更新fragment显示
     */
    private void selectorFragment(String tag) {
        // Reselecting the current tag does nothing, so the record fragment is not refreshed twice
        // in a row.
        if (curFragmentTag.equals(tag)) {
            return;
        }
        curFragmentTag = tag;
        // Only the two play tabs are remembered for the next visit; the record tab is never saved.
        if(!tag.equals(FRAGMENT_TAG_BET_RECORD)) {
            BaseApplication.getSpUtil().putString( "BASK_BET_LAST_TAB",tag);
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        //选渲染
        mMatchBetRecordCoin.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        // Play-tab styling is applied first: white record icon, red selected tab text and the
        // indicator bitmap. The record case overrides it with a red icon, white text and no
        // indicator.
        mSlidingTab.setSelectorTextColor(Color.parseColor("#bb0120"));
        mSlidingTab.setBitmapIndex(R.mipmap.baseball_icon_indicator2, 50);

        // A tag that matches no case still updates curFragmentTag and, unless it is the record
        // tag, the saved tab. The transaction is then committed empty.
        switch (tag) {
            case FRAGMENT_TAG_HOT:
                mSlidingTab.setSelectedPosition(0);
                //显示当前fragment隐藏其他
                showFragment(fragmentTransaction, R.id.match_bet_frame_layout, mHotFragment, FRAGMENT_TAG_HOT);
                hideFragment(fragmentTransaction, mScoreFragment);
                hideFragment(fragmentTransaction, mBetRecordFragment);
                break;
            case FRAGMENT_TAG_SCORE:
                mSlidingTab.setSelectedPosition(1);
                showFragment(fragmentTransaction, R.id.match_bet_frame_layout, mScoreFragment, FRAGMENT_TAG_SCORE);
                hideFragment(fragmentTransaction, mHotFragment);
                hideFragment(fragmentTransaction, mBetRecordFragment);

                break;
            case FRAGMENT_TAG_BET_RECORD:  //注单
                mMatchBetRecordCoin.setImageTintList(ColorStateList.valueOf(Color.parseColor("#bb0120")));
                mSlidingTab.setSelectorTextColor(Color.WHITE);
                mSlidingTab.setBitmapIndex(null);

                showFragment(fragmentTransaction, R.id.match_bet_frame_layout, mBetRecordFragment, FRAGMENT_TAG_BET_RECORD);
                hideFragment(fragmentTransaction, mHotFragment);
                hideFragment(fragmentTransaction, mScoreFragment);
                // The record list is refreshed every time this tab is opened.
                mBetRecordFragment.refreshData();

                break;
        }

        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, at the cost of that change not being restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * After recreation the fragment manager already holds the fragments under their tags, so they
     * are looked up instead of recreated. Any fragment not found is created fresh.
     */
    private void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mHotFragment = (BaseballBetPlayHotFragment) getSupportFragmentManager()
                    .findFragmentByTag(FRAGMENT_TAG_HOT);
            mScoreFragment = (BaseballBetPlayScoreFragment) getSupportFragmentManager()
                    .findFragmentByTag(FRAGMENT_TAG_SCORE);
            mBetRecordFragment = (BaseballBetRecordFragment) getSupportFragmentManager()
                    .findFragmentByTag(FRAGMENT_TAG_BET_RECORD);
        }
        if (mHotFragment == null) {
            mHotFragment = new BaseballBetPlayHotFragment();
            // Only the hot fragment gets the guide flag, and only when the flag is set.
            if(mIsGuide) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(ACTION_MATCH_IS_GUDIE,mIsGuide);
                mHotFragment.setArguments(bundle);
            }
        }

        if (mScoreFragment == null) {
            mScoreFragment = new BaseballBetPlayScoreFragment();
        }
        if (mBetRecordFragment == null) {
            mBetRecordFragment = new BaseballBetRecordFragment();

            // Arguments are set only on a new instance, so a restored record fragment keeps the
            // ones it was saved with.
            Bundle bundle = new Bundle();
            bundle.putBoolean(ACTION_MATCH_IS_GUDIE,mIsGuide);
            bundle.putInt(ACTION_MATCH_STATUS, matchStatus);
            bundle.putInt(ACTION_MATCH_ID, matchId);
            mBetRecordFragment.setArguments(bundle);
        }

    }

    @OnClick({R.id.match_bet_btn_back,
            R.id.match_bet_btn_rank,
            R.id.match_bet_btn_team,
            R.id.match_bet_btn_jackpot,
            R.id.match_bet_layout_record,
            R.id.match_bet_layout_diamond,
            R.id.match_bet_layout_coin,
            R.id.match_bet_btn_share
    })
    public void onViewClicked(View view) {
        // Every bound button is inert during the guided run.
        if(mIsGuide) {
            return;
        }
        switch (view.getId()) {
            case R.id.match_bet_btn_back:
                //返回
                finish();
                break;
            case R.id.match_bet_btn_jackpot:
                //数字奖池
                Intent intent = new Intent(mContext,BaseballJackpotActivity.class);
                // The jackpot screen receives the match id under the same key this screen reads.
                intent.putExtra(ACTION_MATCH_ID, matchId);
                startActivity(intent);
                break;
            case R.id.match_bet_btn_rank:
                //赛程排名
                Bundle bundle = new Bundle();
                // The rank screen gets its values in a bundle nested under the data extra, unlike
                // the jackpot screen, which gets the id directly.
                bundle.putInt("ACTION_MATCH_ID", matchId);
                bundle.putInt("fragment_type", 0);
                Intent intentRank = new Intent(this, BaseballTransparentWithActivity.class);
                intentRank.putExtra("data", bundle);
                startActivity(intentRank);
                break;
            case R.id.match_bet_layout_record:
                //打开注单
                selectorFragment(FRAGMENT_TAG_BET_RECORD);
                break;
            case R.id.match_bet_btn_team:
                //阵容
                if (mMatchBetInfoModel != null) {
                    // Without a model the dialog opens with empty team names. Keeping it in
                    // lineupsDialog lets initView refresh it while it is open.
                    lineupsDialog = new BasketballLineupsDialog(mContext,
                            matchId,
                            mMatchBetInfoModel.getHomeTeamName(),
                            mMatchBetInfoModel.getGuestTeamName());
                    lineupsDialog.show();
                }else{
                    lineupsDialog = new BasketballLineupsDialog(mContext,
                            matchId,
                            "",
                            "");
                    lineupsDialog.show();
                }

                break;
            case R.id.match_bet_layout_coin:
                // The recharge jump happens only when the switch is open, matching the plus icon's
                // visibility.
                if (!VersionCheckModel.isSwitchClose(262144L)) {
                    //充值金币
                    ActivityJumpUtils.jump(mContext, 15, null);
                }
                break;
            case R.id.match_bet_layout_diamond:
                // 钻石商城
                ActivityJumpUtils.jump(mContext, 7, null);
                break;
            case R.id.match_bet_btn_share:

                if(mMatchBetInfoModel != null) {

                    // Icons still loading are passed to the share dialog as null.
                    BaseballShareDialog sendDialog = new BaseballShareDialog(mContext, mMatchBetInfoModel,
                            mLeagueIcon,mHostIcon,mGuestIcon);
                    sendDialog.show();

                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, final int result, final Intent data) {
        super.onActivityResult(requestCode, result, data);
        Log.i("mytest", "requestCode = " + requestCode + " , result = " + result);
        if (requestCode == 666666 && result == Activity.RESULT_OK) {
            data.getData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Balances are reread on every resume, so changes made on other screens show up here.
        updateCoinDiamond();

    }

    @Override
    protected void onStop() {
        super.onStop();

        // The presenter's controller is ended while the screen is stopped and restarted in
        // onStart. presenter is null in guide mode and for statuses other than 0 and 3.
        if(presenter != null && presenter.getController() != null) {
            presenter.getController().End();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

        if(presenter != null && presenter.getController() != null) {
            presenter.getController().Start(presenter);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does nothing during the guide run; that run leaves only through the finish in the
        // reward step.
        if(!mIsGuide) {
            super.onBackPressed();
        }
    }

    public void updateCoinDiamond() {
        // Balances come from UserInfoModel; the null checks cover calls made before the views are
        // bound.
        if (mTvCoin != null) {
            mTvCoin.setText(UserInfoModel.getCoinStr());
        }
        if (mTvDiamond != null) {
            mTvDiamond.setText(UserInfoModel.getDiamondStr());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what onCreate and initView started: the sale-time manager, the EventBus
        // registration, the ticker and the static bet levels.
        if (mSaleTimeManager != null) {
            mSaleTimeManager.destroy();
        }
        //解除EventBus
        EventBus.getDefault().unregister(this);
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
            mTimeDisposable = null;
        }

        if( mCheckSocketSubscribe!= null) {
            mCheckSocketSubscribe.dispose();
            mCheckSocketSubscribe = null;
        }

        mBetLevels = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs only when the screen is actually closing, not on an ordinary pause.
        if(isFinishing()) {
            AdAlertViewModel.showAdDelay(48);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMatchBetSuccess(EventbusModel event) {
        // Only type 3 events that carry an order add one to the badge and refresh the balances;
        // every other event is ignored.
        if (event.getType() == 3) {
            if (event.getData() instanceof MatchBetRecordModel.DataBean.OrdersBean) {
                updateRecordNum(1);
                updateCoinDiamond();
            }
        }
    }

    @Override
    public void updateMatchBetInfoData(MatchBetInfoModel data) {
        // A full refresh goes through initView. The banner is then rebuilt from the data argument
        // with the same rules that initMatchInfo uses.
        initView(data);

        if(mMatchBetInfoModel != null &&
                (mMatchBetInfoModel.getStage() == 4 || mMatchBetInfoModel.getStage() == 128)) {
        }else {
        }

        if (mMatchBetInfoModel != null && mMatchBetInfoModel.getStage() == 16) {

        }

        if (mMatchBetInfoModel != null && mMatchBetInfoModel.getState() != 8) {
            if (mMatchBetInfoModel.getStage() == 32) {
            }
        }

        // Same visibility rule as in initMatchInfo: hidden only for state 3 with stage 2, 8, 64,
        // 256 or 1024.
        if(data.getState() == 3 && (data.getState() != 3 || data.getStage() == 2 || data.getStage() == 8
                || data.getStage() == 64 ||data.getStage() == 256 || data.getStage() == 1024)) {
            mLayoutBanner.setVisibility(View.GONE);
        }else {
            mLayoutBanner.setVisibility(View.VISIBLE);
            if(mAdDataBean != null) {
                // Clearing first keeps a single image ad after repeated updates.
                mLayoutBanner.removeAllViews();
                //如果有图片地址 直接显示图片地址
                if(!StringUtils.isEmpty(mAdDataBean.getAdUrl())) {
                    ImageView ivAdvert = new ImageView(mContext);
                    GlideUtil.setImage(mContext,ivAdvert,mAdDataBean.getAdUrl(),R.mipmap.img_default_product);
                    ivAdvert.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityJumpUtils.jumpOther(mContext,mAdDataBean.getClickType(),mAdDataBean.getClickValue());
                        }
                    });

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1,
                            AutoSizeUtils.dp2px(mContext,
                                    mAdDataBean.getHeight() > 0 ? mAdDataBean.getHeight()/2f : 75f));
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    ivAdvert.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    mLayoutBanner.addView(ivAdvert,layoutParams);
                }else {
                    if (!StringUtils.isEmpty(mAdDataBean.getTitle())) {
                        mTvBanner.setText(mAdDataBean.getTitle());
                    }
                    if (!StringUtils.isEmpty(mAdDataBean.getAdFooter())) {
                        GlideUtil.setViewBackground(mContext, mTvBanner, mAdDataBean.getAdFooter());
                    } else {
                        mTvBanner.setBackgroundColor(Color.parseColor("#80000000"));
                    }
                    mTvBanner.setOnClickListener(view -> ActivityJumpUtils.jumpOther(mContext, mAdDataBean.getClickType(), mAdDataBean.getClickValue()));
                }
            }else {
                if (mInPlaySize > 0) {
                    mTvBanner.setText(ResourceUtils.hcString(R.string.request_match_in_play_banner_not_empty));
                    mTvBanner.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("ACTION_TAG",1);
                        ActivityJumpUtils.jump(mContext, 124,bundle);
                    });
                }else{
                    mTvBanner.setText(ResourceUtils.hcString(R.string.request_match_in_play_banner_empty));
                    mTvBanner.setOnClickListener(view -> ActivityJumpUtils.jump(mContext, 6,null));
                }
                StringUtils.setUnderline(mTvBanner, mTvBanner.getText().toString());
            }

        }
    }

    @Override
    public void updateMatchBetNumData(MatchBetNumModel model) {
        // A count of 0 or less hides the badge instead of showing 0.
        if (model.getData().getNum() > 0) {
            mTvRecordNum.setVisibility(View.VISIBLE);
            mTvRecordNum.setText(String.format("%s", model.getData().getNum()));
        } else {
            mTvRecordNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateGetMatchInfoError(int errorCode) {
        // On a load error the screen falls back to the record tab with the play types hidden. This
        // is skipped once the activity is finishing or if the views are not bound.
        if (!isFinishing() && mTvCanceled != null) {
            selectorFragment(FRAGMENT_TAG_BET_RECORD);
            mLayoutPlayType.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateMatchCases(MatchInfoCaseModel matchCasesModel){

    }

    /**
     * Adds size to the number the badge already shows, so a shown 4 plus 1 gives 5. Empty or
     * non-numeric text counts as 0, and a size of 0 or less changes nothing.
     */
    public void updateRecordNum(int size) {
        if (size > 0) {
            if (mTvRecordNum != null) {
                String num = mTvRecordNum.getText().toString().trim();
                if (num.length() > 0) {
                    try {
                        size += Integer.parseInt(num);
                    } catch (Exception ignore) {
                    }
                }
                mTvRecordNum.setVisibility(View.VISIBLE);
                mTvRecordNum.setText(String.format("%s", size));
            }
        }
    }


    /**
     * Loads each icon once as a Bitmap for sharing. A field that is already set is not reloaded,
     * so later models keep the first icons.
     */
    private void initShareBitmap() {
        if (isFinishing()) {
            return;
        }

        if (mLeagueIcon == null) {
            try {
                // Reads mMatchBetInfoModel, so that field must be set before this runs.
                // dontTransform keeps the bitmap as decoded, and RESOURCE caches that result on
                // disk. An exception while starting a load is printed and that icon stays null.
                Glide.with(this)
                        .asBitmap()
                        .load(mMatchBetInfoModel.getLeagueIcon())
                        .apply(new RequestOptions().dontTransform().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                mLeagueIcon = resource;
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(mGuestIcon == null) {
            try {
                Glide.with(this)
                        .asBitmap()
                        .load(mMatchBetInfoModel.getGuestTeamIcon())
                        .apply(new RequestOptions().dontTransform().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                mGuestIcon = resource;
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(mHostIcon == null) {
            try {
                Glide.with(this)
                        .asBitmap()
                        .load(mMatchBetInfoModel.getHomeTeamIcon())
                        .apply(new RequestOptions().dontTransform().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                mHostIcon = resource;
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
