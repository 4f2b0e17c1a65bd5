/*
 * Runs the betting screen for one basketball match. A header with team names, icons, score, a
 * one-second clock, a jackpot counter and a banner sits above a frame that swaps between hot-play,
 * score and bet-record fragments. onCreate parses the launch bundle and builds the fragments.
 * initData then either plays a three-step guide on data from
 * MatchBetInfoModel.getBasketballGuideData, or creates BasketballBetPresenter with this activity
 * as its MatchBetView. Every new match model goes through initView, which redraws the header,
 * restarts the clock and forwards the model to the fragments and open dialogs. While mIsGudie is
 * set, back, swipe-back and header clicks are all blocked.
 */
package com.rennevan.basketball.ui.activity;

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
import com.rennevan.basketball.presenter.BasketballBetPresenter;
import com.rennevan.basketball.ui.dialog.BasketballBetDialog;
import com.rennevan.basketball.ui.dialog.BasketballBetSuccessDialog;
import com.rennevan.basketball.ui.dialog.BasketballLineupsDialog;
import com.rennevan.basketball.ui.dialog.BasketballShareDialog;
import com.rennevan.basketball.ui.fragment.BasketballBetPlayHotFragment;
import com.rennevan.basketball.ui.fragment.BasketballBetPlayScoreFragment;
import com.rennevan.basketball.ui.fragment.BasketballBetRecordFragment;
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
import com.rennevan.gogoal.ui.activity.BasketballTransparentWithActivity;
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
 * Implements MatchBetView so the presenter can push match info, bet counts and load errors into
 * the header and fragments. The fields below hold the bound views, the three fragments, the
 * current match model, and the guide and timer handles that onDestroy releases.
 */
public class BasketballBetActivity extends BaseActivity implements MatchBetView {

    /**
     * Keys for the bundle that ActivityJumpUtils.getData returns in onCreate.
     * ACTION_MATCH_IS_GUDIE is instead read straight from the intent extras. ACTION_MATCH_ID,
     * ACTION_MATCH_STATUS and ACTION_MATCH_IS_GUDIE are also copied into the bet-record fragment's
     * arguments.
     */
    public static final String ACTION_MATCH_ID = "ACTION_MATCH_ID";
    public static final String ACTION_MATCH_STATUS = "ACTION_MATCH_STATUS";
    public static final String ACTION_MATCH_SELE_TAG = "ACTION_MATCH_SELECT_TAG";
    public static final String ACTION_MATCH_INPLAY_SIZE = "ACTION_MATCH_INPLAY_SIZE";
    /**
     * These tags serve two roles. The fragment manager uses them, so restored fragments can be
     * found again after recreation. selectorFragment also switches on them, and the last play tab
     * among them is saved under BASK_BET_LAST_TAB.
     */
    public static final String FRAGMENT_TAG_SCORE = "MATCH_BET_FRAGMENT_TAG_SCORE";
    public static final String FRAGMENT_TAG_HOT = "MATCH_BET_FRAGMENT_TAG_HOT";
    public static final String FRAGMENT_TAG_BET_RECORD = "FRAGMENT_TAG_BET_RECORD";
    public static final String FRAGMENT_TAG_5M_GOAL = "FRAGMENT_TAG_5M_GOAL";
    public static final String ACTION_MATCH_IS_GUDIE = "ACTION_MATCH_IS_GUDIE";
    /**
     * Views bound by ButterKnife.bind in onCreate; they stay null until that call, which is why
     * some update methods check them before use.
     */
    @BindView(R.id.include_progress_loading)
    RelativeLayout mLayoutLoading;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.match_bet_tv_host_name)
    TextView mTvHostName;
    @BindView(R.id.match_bet_tv_guest_name)
    TextView mTvGuestName;
    @BindView(R.id.match_bet_tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_time_date)
    TextView mTvTimeDate;
    @BindView(R.id.match_bet_tv_score)
    TextView mTvScore;
    @BindView(R.id.match_bet_match_tv_banner)
    TextView mTvBanner;
    @BindView(R.id.match_bet_match_canceled)
    TextView mTvCanceled;
    @BindView(R.id.match_bet_menu_layout)
    RelativeLayout mLayoutMenu;
    @BindView(R.id.match_bet_fragment_layout)
    LinearLayout mLayoutFragment;
    @BindView(R.id.match_bet_sliding_tab)
    TransactionTextSlidingTabStripExtends mSlidingTab;
    @BindView(R.id.match_bet_ad_layout)
    RelativeLayout mLayoutBanner;
    @BindView(R.id.match_bet_time_layout)
    LinearLayout mLayoutTime;
    @BindView(R.id.match_bet_layout_event_left)
    RelativeLayout mLayoutEventLeft;
    @BindView(R.id.match_bet_layout_event_right)
    RelativeLayout mLayoutEventRight;
    @BindView(R.id.match_bet_tv_event_left)
    TextView mTvEventLeft;
    @BindView(R.id.match_bet_tv_event_right)
    TextView mTvEventRight;
    @BindView(R.id.match_bet_btn_jackpot)
    FrameLayout mBtnJackpot;
    @BindView(R.id.match_bet_layout_coin)
    LinearLayout mTopCoinLayout;
    @BindView(R.id.match_bet_tv_coin)
    TextView mTvCoin;
    @BindView(R.id.match_bet_tv_diamond)
    TextView mTvDiamond;
    @BindView(R.id.match_bet_btn_share)
    ImageView btnShare;
    @BindView(R.id.match_bet_jackpot_layout)
    LinearLayout mLayoutJackpot;
    @BindView(R.id.match_bet_play_type_layout)
    LinearLayout mLayoutPlayType;
    @BindView(R.id.match_bet_guide)
    RelativeLayout mLayoutGuide;
    @BindView(R.id.match_bet_oval_ing)
    RelativeLayout mOvalIng;
    @BindView(R.id.match_btn_i_add1)
    ImageView mIvCoinsAdd;
    @BindView(R.id.match_bet_guide_record)
    RelativeLayout mLayoutGuideRecord;
    @BindView(R.id.match_bet_layout_record)
    RelativeLayout mLayoutRecord;
    @BindView(R.id.match_bet_btn_team)
    ImageView mMatchBetBtnTeam;
    @BindView(R.id.match_bet_tv_record_num)
    TextView mTvRecordNum;
    @BindView(R.id.match_bet_record_coin)
    ImageView mMatchBetRecordCoin;
    @BindView(R.id.tv_host)
    TextView mTvHost;
    @BindView(R.id.tv_guest)
    TextView mTvGuest;
    @BindView(R.id.iv_guest_icon)
    ImageView mIvGuestIcon;
    @BindView(R.id.iv_host_icon)
    ImageView mIvHostIcon;
    @BindView(R.id.layout_sale_time)
    RelativeLayout mLayoutSaleTime;
    /**
     * Created or recovered in initFragment before initData runs. selectorFragment calls
     * refreshData on the record fragment without a null check, so all three must exist before any
     * tab switch.
     */
    private BasketballBetPlayHotFragment mHotFragment;
    private BasketballBetPlayScoreFragment mScoreFragment;
    private BasketballBetRecordFragment mBetRecordFragment;
    /**
     * Filled from the launch bundle. When the bundle is absent both stay 0, and status 0 takes the
     * pre-match branch in initData that builds the presenter.
     */
    private int matchId;
    private int matchStatus = 0;
    private int matchStage = 0;

    private BasketballBetPresenter presenter;

    /**
     * Tab to open first. When it is empty, initData falls back to the saved BASK_BET_LAST_TAB
     * value, and to FRAGMENT_TAG_HOT if nothing was saved.
     */
    private String selectTag;
    /**
     * Latest match model. The clock lambda, the share and lineup buttons and initShareBitmap all
     * read it, so initView assigns it before anything else uses it.
     */
    private MatchBetInfoModel mMatchBetInfoModel;
    /**
     * Count from the launch bundle. It picks which fallback text and jump target the banner uses
     * when there is no ad.
     */
    private int mInPlaySize = 0;

    /**
     * Ad shown in the banner slot when non-null. Both banner blocks read its URL, title, footer,
     * height and click target.
     */
    private AdAlertViewModel.DataBean mAdDataBean;

    /**
     * Handle of whichever guide step is on screen. Each step replaces it, and the highlight click
     * listeners remove it to advance the guide.
     */
    private Controller controller;
    /**
     * Kept so initView can push fresh match info into the lineup dialog while it is showing.
     */
    private BasketballLineupsDialog lineupsDialog;

    /**
     * Bitmaps loaded once by initShareBitmap and handed to the share dialog. Any that are still
     * loading are null at click time.
     */
    private Bitmap mLeagueIcon, mGuestIcon, mHostIcon;
    /**
     * 是否是指导进来的
     */
    private boolean mIsGudie;

    /**
     * Static, so it is shared by every instance of this screen; onDestroy resets it to null.
     */
    public static int[] mBetLevels;
    /**
     * Subscription of the one-second header clock. initView disposes the old one before starting a
     * new one, so only one clock ticks at a time.
     */
    private Disposable mTimeDisposable;
    private Disposable mCheckSocketSubscribe;
    private SaleTimeManager mSaleTimeManager;
    /**
     * Kept so initView can forward match updates to these dialogs while they are showing. The
     * summary dialog also receives each clock tick's time text.
     */
    private DistributionDIalog distributionDIalog;
    private MatchSummaryDialog matchSummaryDialog;

    /**
     * The order of the calls below matters. Views are bound before anything touches them, and the
     * bundle is parsed before initFragment copies status and id into the record fragment's
     * arguments. Fragments also exist before initData selects a tab.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_basketball_bet);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registers onNewMatchBetSuccess with EventBus; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        mIsGudie = getIntent().getBooleanExtra(ACTION_MATCH_IS_GUDIE, false);
        // In guide mode the swipe-back gesture is turned off. Together with the blocked back
        // button and ignored header clicks, the guide cannot be left halfway through.
        if (mIsGudie) {
            getSwipeBackLayout().setEnableGesture(false);
        }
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

        // Built after initData with the sale-time layout; onDestroy destroys it.
        mSaleTimeManager = new SaleTimeManager(BasketballBetActivity.this, mLayoutSaleTime);

        // The share button is hidden while VersionCheckModel reports audit mode, and shown
        // otherwise.
        if (VersionCheckModel.isAudit()) {
            btnShare.setVisibility(View.GONE);
        } else {
            btnShare.setVisibility(View.VISIBLE);
        }

        setDescViewCoin(mTopCoinLayout);
    }

    /**
     * Picks one of three start paths. Guide mode uses the guide data and creates no presenter. A
     * status other than 0 or 3 shows only the bet record. Status 0 or 3 opens a play tab and
     * builds the presenter. Example: status 2 selects the record tab, hides the play-type bar and
     * shows the canceled label.
     */
    private void initData() {

        if (mIsGudie) {
            selectorFragment(FRAGMENT_TAG_HOT);
            // initView must run before initGuide, because step two of the guide reads the first
            // play and its first selection from mMatchBetInfoModel.
            initView(MatchBetInfoModel.getBasketballGuideData());
            initGuide();
        } else {
            // Hides the lineup button when either side's lineup is null or empty. Example: a home
            // list with players and an empty guest list still hides it.
            MatchLineupModel.getBasketballLineup(matchId, response -> {
                MatchLineupModel.DataBean data = ((MatchLineupModel) response).getData();
                if (data == null || data.getGuest() == null || data.getGuest().isEmpty() || data.getHome() == null || data.getHome().isEmpty()) {
                    mMatchBetBtnTeam.setVisibility(View.GONE);
                }
            });

            // No presenter is created in this branch, which is why onStart and onStop check it for
            // null.
            if (matchStatus != 0 && matchStatus != 3) {
                selectorFragment(FRAGMENT_TAG_BET_RECORD);
                mLayoutPlayType.setVisibility(View.GONE);
                // Status 2 shows the canceled text and status 5 the abandoned text. Any other
                // value outside 0 and 3 shows only the record tab, with no label.
                if (matchStatus == 2 || matchStatus == 5) {
                    mTvCanceled.setVisibility(View.VISIBLE);
                    if (matchStatus == 2) {
                        mTvCanceled.setText(ResourceUtils.hcString(R.string.match_canceled));
                    } else if (matchStatus == 5) {
                        mTvCanceled.setText(ResourceUtils.hcString(R.string.match_abandoned));
                    }
                }
            } else {
                // 默认 选择上一次的Tag
                if (StringUtils.isEmpty(selectTag)) {
                    selectorFragment(BaseApplication.getSpUtil().getString("BASK_BET_LAST_TAB", FRAGMENT_TAG_HOT));
                } else {
                    selectorFragment(selectTag);
                }

                // The presenter receives this activity as its MatchBetView, whose update methods
                // below refresh the screen. It is built only here, so guide mode and the
                // record-only statuses run without one.
                presenter = new BasketballBetPresenter(mContext, includeStateLayout, mLayoutFragment, this);
                presenter.getData(String.format("%s", matchId));
                presenter.getBasketballBetNum(matchId);
            }

            // Observed with this activity as lifecycle owner, so the coin and diamond labels
            // refresh on this event only while the screen is alive.
            LiveEventBus.get("update_user_info_success_event", String.class).observe(this, s -> {
                updateCoinDiamond();
            });
            AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_info_show");
        }
    }

    /**
     * 指导动作  第一步
     */
    public void initGuide() {

        // Page one highlights two areas: the play-type bar with a tip above it, and the guide area
        // with a tip below it. Only the second highlight's click removes the controller. That
        // removal fires onRemoved, which starts step two.
        HighlightOptions options1 = new HighlightOptions.Builder().
                setRelativeGuide(new RelativeGuide(R.layout.guide_bask_bet_play_type, Gravity.TOP) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);
                        TextView tvText = view.findViewById(R.id.guide_text);
                        tvText.setText(ResourceUtils.hcString(R.string.guide_match_bet_tips_play_type));
                    }
                })
                .setOnClickListener(view -> {

                }).build();

        HighlightOptions options2 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_main, Gravity.BOTTOM) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);
                        TextView tvText = view.findViewById(R.id.guide_text);
                        StringUtils.setGuideTips(ResourceUtils.hcString(R.string.guide_bask_bet_tips), ResourceUtils.hcString(R.string.guide_click_play), tvText);
                    }
                }).setOnClickListener(view -> {
                    if (controller != null) {
                        controller.remove();
                    }
                }).setOnHighlightDrewListener((canvas, rectF) -> {
                    //绘制虚线
                    Paint paint = new Paint();
                    // Outlines the highlighted area with a white dashed rectangle: 5 px stroke, 20
                    // px dashes and 15 px gaps.
                    paint.setColor(Color.WHITE);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(5f);
                    paint.setPathEffect(new DashPathEffect(new float[]{20, 15}, 0));
                    canvas.drawRect(rectF, paint);
                }).build();

        // The controller is stored in the field so the click listeners above can remove it.
        // alwaysShow(true) is set so the page shows even if this label has been shown before.
        controller = NewbieGuide.with((Activity) mContext)
                .setLabel("MatchBet")
                .alwaysShow(true)//设置总是显示在当前页
                .addGuidePage(
                        GuidePage.newInstance()
                                .addHighLightWithOptions(
                                        mLayoutPlayType,//要高亮的控件
                                        options1
                                )
                                .addHighLightWithOptions(
                                        mLayoutGuide,//要高亮的控件
                                        options2
                                )
                                .setBackgroundColor(Color.parseColor("#80000000"))
                )
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        // Chains to step two once this page is removed, which happens through the
                        // guide-area click.
                        initGuideMatchBet();

                    }
                })
                .show();

    }

    /**
     * 指导动作  第二步
     */
    private void initGuideMatchBet() {
        // Shows a page with only a dim backdrop behind the bet dialog. The controller is passed to
        // the dialog and removed again when the dialog is dismissed.
        controller = NewbieGuide.with((Activity) mContext)
                .setLabel("MatchBet2")
                .alwaysShow(true)//设置总是显示在当前页
                .addGuidePage(
                        GuidePage.newInstance()
                                .setBackgroundColor(Color.parseColor("#80000000"))
                )
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                    }
                })
                .show();

        // Uses the first play and its first selection. The guide data must therefore hold at least
        // one of each, or get(0) throws.
        BasketballBetDialog dialog = new BasketballBetDialog(this, mMatchBetInfoModel.getPlays().get(0),
                mMatchBetInfoModel.getPlays().get(0).getSelections().get(0), mMatchBetInfoModel, controller);
        dialog.show();
        // Dismissing the bet dialog ends the backdrop page and then shows the success dialog with
        // true and null. Dismissing that dialog starts step three; any exception while showing it
        // is only printed.
        dialog.setOnDismissListener(dialog1 -> {

            if (controller != null) {
                controller.remove();
            }

            try {
                BasketballBetSuccessDialog successDialog = new BasketballBetSuccessDialog(mContext, true, null);
                successDialog.show();
                successDialog.setOnDismissListener(dialog2 -> {
                    initGuideMatchBetRecord();
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

    }

    /**
     * 指导 第三步
     */
    private void initGuideMatchBetRecord() {
        // Switches to the record tab first, so the highlighted record area is what is on screen.
        // This also calls refreshData on the record fragment.
        selectorFragment(FRAGMENT_TAG_BET_RECORD);
        // 提示菜单
        HighlightOptions optionsTime = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_match_bet_record, Gravity.TOP) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);
                        TextView tvText = view.findViewById(R.id.guide_text);
                        tvText.setText(ResourceUtils.hcString(R.string.guide_match_record_tips));
                    }
                })
                .setOnClickListener(view -> {
                    if (controller != null) {
                        controller.remove();
                    }
                }).build();

        // 提示菜单
        HighlightOptions optionsMatch = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_main, Gravity.BOTTOM) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);
                        TextView tvText = view.findViewById(R.id.guide_text);

                        // Re-centres the tip text horizontally with a 10 dp left and 50 dp right
                        // margin, and hides the arrow icon of the shared guide layout.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvText.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        layoutParams.leftMargin = AutoSizeUtils.dp2px(mContext, 10);
                        layoutParams.rightMargin = AutoSizeUtils.dp2px(mContext, 50);
                        tvText.requestLayout();

                        ImageView imgIcon = view.findViewById(R.id.guide_icon_arrow);
                        imgIcon.setVisibility(View.GONE);
                        StringUtils.setGuideTips(ResourceUtils.hcString(R.string.guide_match_bet_wating), ResourceUtils.hcString(R.string.lotto_guide_play_now), tvText);
                    }
                }).setOnClickListener(view -> {
                    if (controller != null) {
                        controller.remove();
                    }
                }).build();

        // Final page: the play-type bar and the record area are highlighted together. A click on
        // either removes the controller, which leads into onRemoved below.
        controller = NewbieGuide.with((Activity) mContext)
                .setLabel("MatchBetRecord")
                .alwaysShow(true)//设置总是显示在当前页
                .addGuidePage(
                        GuidePage.newInstance()
                                .addHighLightWithOptions(mLayoutPlayType, optionsTime)
                                .addHighLightWithOptions(mLayoutGuideRecord, optionsMatch)
                                .setBackgroundColor(Color.parseColor("#80000000"))
                )
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        // Shows the loading view while the guide reward is claimed, and writes
                        // GUIDE_SCORE_BASKETBALL as false before the request is sent.
                        mLayoutLoading.setVisibility(View.VISIBLE);
                        BaseApplication.getSpUtil().putBoolean("GUIDE_SCORE_BASKETBALL", false);
                        // receiveGoldGift
                        GuideRewardModel.receiveGuideReward(BasketballBetActivity.this, mLayoutLoading, (response) -> {
                            // 跳转回列表界面
                            Intent intent = new Intent(mContext, BasketballListActivity.class);
                            intent.putExtra("ACTION_GUIDE", false);
                            startActivity(intent);
                            finish();
                        });
                    }
                })
                .show();

    }

    /**
     * Sets up header controls that do not depend on match data: the coin-add icon, the rank and
     * team buttons through VersionCheckModel.switchView, and the two tab labels with their
     * styling.
     */
    private void initView() {
        // The coin-add icon appears only when this switch is not closed. onViewClicked applies the
        // same switch check to the coin layout.
        if (!VersionCheckModel.isSwitchClose(262144L)) {
            mIvCoinsAdd.setVisibility(View.VISIBLE);
        }
        VersionCheckModel.switchView(this, new long[]{576460752303423488L, 1152921504606846976L},
                new int[]{R.id.match_bet_btn_rank, R.id.match_bet_btn_team});

        // Plain tab text is white; the selected text and the indicator use the accent color.
        // selectorFragment sets these again on every switch, because the record case changes them.
        mSlidingTab.setTextColor(Color.WHITE);
        mSlidingTab.setSelectorTextColor(Color.parseColor("#e03f1c"));
        mSlidingTab.setIndicatorColor(Color.parseColor("#e03f1c"));
        mSlidingTab.setTextSize(AutoSizeUtils.sp2px(mContext, 14));
        mSlidingTab.setSelectedTabTextSize(AutoSizeUtils.sp2px(mContext, 14));
        // 设置Indicator图片
        mSlidingTab.setBitmapIndex(R.mipmap.bask_icon_indicator, 50);
        // Tab order is fixed: position 0 is hot and any other position is score. The record view
        // has no tab and is reached through the record button.
        List<String> textList = new ArrayList<>();
        textList.add(ResourceUtils.hcString(R.string.match_bet_tab_hot_events));
        textList.add(ResourceUtils.hcString(R.string.match_bet_tab_score));
        mSlidingTab.setTextList(textList);
        mSlidingTab.invalidate();
        mSlidingTab.setTabClickListener(new TransactionTextSlidingTabStripExtends.TabClickListener() {
            @Override
            public void onTabSelectorListener(int position) {
                if (position == 0) {
                    selectorFragment(FRAGMENT_TAG_HOT);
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
     * Fills the header from a match model: icons, names, score text, jackpot and the banner slot.
     * For states other than 0 and 3 it also switches to the record tab.
     */
    public void initMatchInfo(MatchBetInfoModel matchBetInfoModel) {
        // Stores the first model and sets the clock label to FT. initView assigns the field before
        // calling here, so on that path this block does not run.
        if (mMatchBetInfoModel == null) {
            mMatchBetInfoModel = matchBetInfoModel;
            mTvTime.setText("FT");
        }

        // Starts the share bitmaps loading. It reads mMatchBetInfoModel, which must already be
        // non-null at this point.
        initShareBitmap();

        // Icon loads are skipped once the activity is finishing. Each team passes its own default
        // image to GlideUtil.
        if (!isFinishing()) {
            GlideUtil.setImage(mContext, mIvHostIcon, matchBetInfoModel.getHomeTeamIcon(), R.mipmap.bask_host_defa_icon);
            GlideUtil.setImage(mContext, mIvGuestIcon, matchBetInfoModel.getGuestTeamIcon(), R.mipmap.bask_guest_defa_icon);
        }

        initMatchName(matchBetInfoModel.getHomeTeamName(), matchBetInfoModel.getGuestTeamName());

        // Shows VS when both score fields are empty, or when the state is 0, 2, 4 or 5. Otherwise
        // the combined score wins over the per-team scores. Example: state 3 with an empty score,
        // home 88 and guest 90 shows "88 : 90"; the same data with state 0 shows VS.
        if ((StringUtils.isEmpty(matchBetInfoModel.getScore()) && StringUtils.isEmpty(matchBetInfoModel.getHomeTeamScore()))
                || matchBetInfoModel.getState() == 0
                || matchBetInfoModel.getState() == 2
                || matchBetInfoModel.getState() == 5
                || matchBetInfoModel.getState() == 4) {
            mTvScore.setText("VS");
        } else if (!StringUtils.isEmpty(matchBetInfoModel.getScore())) {
            mTvScore.setText(matchBetInfoModel.getScore());
        } else if (!StringUtils.isEmpty(matchBetInfoModel.getHomeTeamScore())) {
            mTvScore.setText(String.format("%s : %s", matchBetInfoModel.getHomeTeamScore(), matchBetInfoModel.getGuestTeamScore()));
        } else {
            mTvScore.setText("VS");
        }

        initJackpotView(matchBetInfoModel);

        // Any state other than 0 and 3 locks the screen to the record tab and hides the play
        // types. The canceled label is made visible only when the state is not 1.
        if (matchBetInfoModel.getState() != 0 && matchBetInfoModel.getState() != 3) {
            selectorFragment(FRAGMENT_TAG_BET_RECORD);
            mLayoutPlayType.setVisibility(View.GONE);
            if (matchBetInfoModel.getState() != 1) {
                mTvCanceled.setVisibility(View.VISIBLE);
            }
            mTvCanceled.setText(ResourceUtils.hcString(R.string.match_canceled));
        }

        // The condition reduces to state 3 with stage 2, 8, 64, 256 or 1024, because the inner
        // state != 3 test is always false once state is 3. Only in that case is the banner hidden.
        if (matchBetInfoModel.getState() == 3
                && (matchBetInfoModel.getState() != 3
                || matchBetInfoModel.getStage() == 2
                || matchBetInfoModel.getStage() == 8
                || matchBetInfoModel.getStage() == 64
                || matchBetInfoModel.getStage() == 256
                || matchBetInfoModel.getStage() == 1024)) {

            mLayoutBanner.setVisibility(View.GONE);
        } else {
            mLayoutBanner.setVisibility(View.VISIBLE);
            if (mAdDataBean != null) {
                // Clears earlier ad views, so repeated updates do not stack images in the banner.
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

                    // The height is half the ad's height in dp, or 75 dp when the ad gives 0 or
                    // less. Example: an ad height of 180 gives 90 dp.
                    RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            AutoSizeUtils.dp2px(mContext, mAdDataBean.getHeight() > 0 ? mAdDataBean.getHeight() / 2.0F : 75));
                    rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    mLayoutBanner.addView(imageView, rlp);

                } else {
                    // Text ads reuse mTvBanner. The title is set only when present; the background
                    // is the footer image if there is one, or a dim fill otherwise.
                    if (!StringUtils.isEmpty(mAdDataBean.getTitle())) {
                        mTvBanner.setText(mAdDataBean.getTitle());
                    }
                    if (!StringUtils.isEmpty(mAdDataBean.getAdFooter())) {
                        GlideUtil.setViewBackground(mContext, mTvBanner, mAdDataBean.getAdFooter());
                    } else {
                        mTvBanner.setBackgroundColor(Color.parseColor("#80000000"));
                    }
                    mTvBanner.setOnClickListener(view -> {
                        ActivityJumpUtils.jumpOther(mContext, mAdDataBean.getClickType(), mAdDataBean.getClickValue());
                    });
                }

            } else {

                // With no ad, the banner links to other matches. A positive in-play count shows
                // the not-empty text and jumps with ACTION_TAG 1; otherwise it shows the empty
                // text and jumps to a different target.
                if (mInPlaySize > 0) {
                    mTvBanner.setText(ResourceUtils.hcString(R.string.request_match_in_play_banner_not_empty));
                    mTvBanner.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("ACTION_TAG", 1);
                        ActivityJumpUtils.jump(mContext, 114, bundle);
                    });
                } else {
                    mTvBanner.setText(ResourceUtils.hcString(R.string.request_match_in_play_banner_empty));
                    mTvBanner.setOnClickListener(view -> {
                        ActivityJumpUtils.jump(mContext, 6, null);
                    });
                }
                StringUtils.setUnderline(mTvBanner, mTvBanner.getText().toString());
            }
        }

    }


    /**
     * Central refresh for a new match model. It stores the model, redraws the header and restarts
     * the clock. It then forwards the model to all three fragments and to any lineup, distribution
     * or summary dialog that is showing. Everything runs in one try block, so an exception in any
     * step skips the later ones and is only logged.
     */
    public void initView(MatchBetInfoModel matchBetInfoModel) {
        try {
            if (isFinishing()) {
                return;
            }

            mMatchBetInfoModel = matchBetInfoModel;


            initMatchInfo(matchBetInfoModel);

            // Disposing first keeps a single clock running; each update would otherwise add
            // another one-second subscription.
            if (mTimeDisposable != null) mTimeDisposable.dispose();

            // interval first fires after one second, so the time label keeps its earlier text
            // until then. Each tick reads the field, so later updates change the clock without
            // resubscribing.
            mTimeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {

                        String timeStatus = "";
                        String dateStatus = "";

                        // State 3 shows the match time as HH:mm and MM-dd; matchTime is in
                        // seconds, hence the × 1000. State 1 shows FT with no date. Other states
                        // get their text from DateUtil using start time, match time and stage.
                        if (mMatchBetInfoModel.getState() == 3) {
                            timeStatus = DateUtil.getTime(mMatchBetInfoModel.getMatchTime() * 1000L, "HH:mm");
                            dateStatus = DateUtil.getTime(mMatchBetInfoModel.getMatchTime() * 1000L, "MM-dd");
                        } else if (mMatchBetInfoModel.getState() == 1) {
                            timeStatus = "FT";
                        } else {
                            timeStatus = DateUtil.getTimeStatusText(mMatchBetInfoModel.getStartTime(), mMatchBetInfoModel.getMatchTime(), mMatchBetInfoModel.getStage());
                            dateStatus = DateUtil.getDateStatusText(mMatchBetInfoModel.getStartTime(), mMatchBetInfoModel.getMatchTime(), mMatchBetInfoModel.getStage());
                        }

                        // When the text contains ′, the width is pinned to that text's measured
                        // width. Swapping the ′ for a space below then keeps the label the same
                        // size.
                        if (timeStatus.contains("′")) {
                            mTvTime.getLayoutParams().width = (int) mTvTime.getPaint().measureText(timeStatus);
                        } else {
                            mTvTime.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }

                        // Alternates the ′ on each tick: if the label currently shows ′, the new
                        // text gets a space instead. Example with "12′": tick one shows "12′",
                        // tick two "12 ", tick three "12′" again.
                        if (mTvTime.getText().toString().contains("′")) {
                            timeStatus = timeStatus.replaceAll("′", " ");
                        }
                        mTvTime.setText(timeStatus);

                        // The date line is hidden when its text contains ft in any letter case. An
                        // empty date, as in state 1, leaves the line visible but blank.
                        if (dateStatus.toLowerCase().contains("ft")) {
                            mTvTimeDate.setVisibility(View.GONE);
                        } else {
                            mTvTimeDate.setVisibility(View.VISIBLE);
                            mTvTimeDate.setText(dateStatus);
                        }
                        mLayoutTime.requestLayout();

                        // The summary dialog receives the label text after the ′ swap, so it
                        // mirrors the header every second.
                        if (matchSummaryDialog != null) {
                            matchSummaryDialog.setMatchTime(mTvTime.getText().toString());
                        }
                    });


            // Pushes the model into each fragment that exists, whether or not it is the one
            // currently shown.
            if (mHotFragment != null) {
                mHotFragment.setMatchBetInfo(matchBetInfoModel);
            }
            if (mScoreFragment != null) {
                mScoreFragment.setMatchBetInfo(matchBetInfoModel);
            }
            if (mBetRecordFragment != null) {
                mBetRecordFragment.setMatchBetInfoModel(matchBetInfoModel);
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
     * Shows the cancel label: status 2 gives the canceled text, and any other value gives the
     * abandoned text.
     */
    public void initMatchCanceled(int status) {
        // 取消
        mTvCanceled.setVisibility(View.VISIBLE);
        if (status == 2) {
            mTvCanceled.setText(ResourceUtils.hcString(R.string.match_canceled));
        } else {
            mTvCanceled.setText(ResourceUtils.hcString(R.string.match_abandoned));
        }
    }

    /**
     * Sets both team names. Once per call, it checks each name after layout: a name that wraps to
     * exactly two lines is shrunk to 10 dp text, while one line or three or more lines keep their
     * size.
     */
    public void initMatchName(String hostName, String guestName) {
        if (isFinishing()) {
            return;
        }

        mTvHost.setText(hostName);
        mTvGuest.setText(guestName);
        mTvHost.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (mTvHost.getLineCount() == 2) {
                    mTvHost.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 10));
                }
                // Removing the listener makes the check run once. Returning false cancels this
                // draw pass, so the view is drawn again with the new size.
                mTvHost.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });

        mTvGuest.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (mTvGuest.getLineCount() == 2) {
                    mTvGuest.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 10));
                }
                mTvGuest.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });

    }

    /**
     * 显示奖池
     */
    public void initJackpotView(MatchBetInfoModel matchBetInfoModel) {
        // 没奖池 就不显示
        mBtnJackpot.setVisibility(View.GONE);

        // A positive jackpot percent shows the button and rebuilds the digit strip. Zero, a
        // negative value or a null model leaves it hidden.
        if (matchBetInfoModel != null && matchBetInfoModel.getJackpotPercent() > 0) {
            mBtnJackpot.setVisibility(View.VISIBLE);
            mLayoutJackpot.removeAllViews();
            if (matchBetInfoModel.getJackpotPercent() > 0) {
                String jackpotStr = String.format("%s", matchBetInfoModel.getJackpot());
                // Builds nine equal-width cells, most significant digit first, right-aligning the
                // jackpot and padding with 0. Example: 12345 gives 0 0 0 0 1 2 3 4 5; indexes i =
                // 8 down to 5 lie past the string, and i = 4 reads index 0. A value longer than
                // nine characters shows only its last nine.
                for (int i = 8; i > -1; i--) {
                    TextView tvNumber = new TextView(mContext);
                    tvNumber.setTextColor(Color.WHITE);
                    tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    tvNumber.setGravity(Gravity.CENTER);
                    tvNumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    mLayoutJackpot.addView(tvNumber, layoutParams);
                    tvNumber.setText("0");
                    // A character that is not a digit makes parseInt throw; the catch leaves that
                    // cell at 0.
                    try {
                        if (jackpotStr.length() > i) {
                            tvNumber.setText("" + Integer.parseInt(String.valueOf(jackpotStr.charAt(jackpotStr.length() - i - 1))));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * Starts empty, so the first selectorFragment call always runs. Afterwards it holds the
     * visible tag, and a repeat selection returns early.
     */
    private String curFragmentTag = "";


    /**
     * Shows the fragment for a tag and hides the other two in one transaction. It first resets the
     * record icon tint and the tab highlight to their play-tab look; the record case then
     * overrides them, giving the icon the accent color and leaving the strip with no selected tab.
     * An unknown tag still updates curFragmentTag and the saved tab, but changes no fragment.
     */
    private void selectorFragment(String tag) {
        if (curFragmentTag.equals(tag)) {
            return;
        }
        curFragmentTag = tag;

        // Only play tabs are remembered, so a later pre-match visit without a selectTag opens the
        // last play tab, never the record.
        if (!FRAGMENT_TAG_BET_RECORD.equals(tag)) {
            BaseApplication.getSpUtil().putString("BASK_BET_LAST_TAB", tag);
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        mMatchBetRecordCoin.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        mSlidingTab.setSelectorTextColor(Color.parseColor("#e03f1c"));
        mSlidingTab.setBitmapIndex(R.mipmap.bask_icon_indicator, 50);

        switch (tag) {
            case FRAGMENT_TAG_HOT:
                mSlidingTab.setSelectedPosition(0);
                showFragment(ft, R.id.match_bet_frame_layout, mHotFragment, FRAGMENT_TAG_HOT);
                hideFragment(ft, mScoreFragment);
                hideFragment(ft, mBetRecordFragment);
                break;
            case FRAGMENT_TAG_SCORE:
                mSlidingTab.setSelectedPosition(1);
                showFragment(ft, R.id.match_bet_frame_layout, mScoreFragment, FRAGMENT_TAG_SCORE);
                hideFragment(ft, mHotFragment);
                hideFragment(ft, mBetRecordFragment);
                break;
            case FRAGMENT_TAG_BET_RECORD:
                mMatchBetRecordCoin.setImageTintList(ColorStateList.valueOf(Color.parseColor("#e03f1c")));
                mSlidingTab.setSelectorTextColor(Color.WHITE);
                mSlidingTab.setBitmapIndex(null);
                showFragment(ft, R.id.match_bet_frame_layout, mBetRecordFragment, FRAGMENT_TAG_BET_RECORD);
                hideFragment(ft, mHotFragment);
                hideFragment(ft, mScoreFragment);
                // Reloads the records on every switch to this tab, including the switch in guide
                // step three.
                mBetRecordFragment.refreshData();
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets a switch made after onSaveInstanceState go through instead
        // of throwing. That change can be lost if the activity is then recreated.
        ft.commitAllowingStateLoss();
    }


    /**
     * After recreation, the fragment manager already holds the fragments under their tags. Reusing
     * them keeps their original arguments, and only the missing ones are created anew.
     */
    private void initFragment(Bundle savedInstanceState) {
        // 解决Fragment重叠问题
        if (savedInstanceState != null) {
            mHotFragment = (BasketballBetPlayHotFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_HOT);
            mScoreFragment = (BasketballBetPlayScoreFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_SCORE);
            mBetRecordFragment = (BasketballBetRecordFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_BET_RECORD);
        }

        if (mHotFragment == null) {
            mHotFragment = new BasketballBetPlayHotFragment();
            // The hot fragment gets the guide flag only in guide mode. The record fragment always
            // gets the flag, status and id, which is why onCreate parses the bundle before this
            // runs.
            if (mIsGudie) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(ACTION_MATCH_IS_GUDIE, mIsGudie);
                mHotFragment.setArguments(bundle);
            }
        }
        if (mScoreFragment == null) {
            mScoreFragment = new BasketballBetPlayScoreFragment();
        }
        if (mBetRecordFragment == null) {
            mBetRecordFragment = new BasketballBetRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(ACTION_MATCH_IS_GUDIE, mIsGudie);
            bundle.putInt(ACTION_MATCH_STATUS, matchStatus);
            bundle.putInt(ACTION_MATCH_ID, matchId);
            mBetRecordFragment.setArguments(bundle);
        }
    }

    /**
     * In guide mode every header button is ignored. Rank opens a transparent activity with the
     * match id and fragment_type 0 under the extra "data". Jackpot passes the id directly, and
     * coin opens its target only when the same switch as the coin-add icon is open.
     */
    @OnClick({R.id.match_bet_btn_back, R.id.match_bet_btn_rank, R.id.match_bet_layout_record,
            R.id.match_bet_btn_jackpot, R.id.match_bet_layout_coin, R.id.match_bet_layout_diamond,
            R.id.match_bet_btn_share, R.id.match_bet_btn_team})
    public void onViewClicked(View view) {
        if (mIsGudie) {
            return;
        }
        switch (view.getId()) {
            case R.id.match_bet_btn_back:
                finish();
                break;
            case R.id.match_bet_btn_rank:
                Bundle bundle = new Bundle();
                bundle.putInt("ACTION_MATCH_ID", matchId);
                bundle.putInt("fragment_type", 0);
                Intent intentRank = new Intent(this, BasketballTransparentWithActivity.class);
                intentRank.putExtra("data", bundle);
                startActivity(intentRank);
                break;
            case R.id.match_bet_layout_record:
                selectorFragment(FRAGMENT_TAG_BET_RECORD);
                break;
            case R.id.match_bet_btn_jackpot:
                Intent intent = new Intent(mContext, BasketballJackpotActivity.class);
                intent.putExtra("ACTION_MATCH_ID", matchId);
                startActivity(intent);
                break;
            case R.id.match_bet_layout_coin:   //判断当前状态
                if (!VersionCheckModel.isSwitchClose(262144L)) {
                    ActivityJumpUtils.jump(mContext, 15, null);
                }
                break;
            case R.id.match_bet_layout_diamond:
                ActivityJumpUtils.jump(mContext, 7, null);
                break;
            // Sharing needs match data. Icons that are still loading are passed as null.
            case R.id.match_bet_btn_share:
                if (mMatchBetInfoModel != null) {
                    BasketballShareDialog basketballShareDialog = new BasketballShareDialog(mContext, mMatchBetInfoModel, mLeagueIcon, mHostIcon, mGuestIcon);
                    basketballShareDialog.show();
                }
                break;
            // Without match data the lineup dialog still opens, with empty team names. The dialog
            // is kept in the field so initView can update it.
            case R.id.match_bet_btn_team:
                if (mMatchBetInfoModel != null) {
                    lineupsDialog = new BasketballLineupsDialog(mContext, matchId, mMatchBetInfoModel.getHomeTeamName(), mMatchBetInfoModel.getGuestTeamName());
                    lineupsDialog.show();
                } else {
                    lineupsDialog = new BasketballLineupsDialog(mContext, matchId, "", "");
                    lineupsDialog.show();
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("mytest", "requestCode = " + requestCode + " , result = " + resultCode);
        if (requestCode == 666666) {
            if (resultCode == RESULT_OK) {
                data.getData();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the coin and diamond labels each time the screen comes back, for example after
        // returning from a screen opened by the coin or diamond button.
        updateCoinDiamond();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the presenter's controller while the screen is hidden; onStart restarts it. Both
        // steps are skipped when no presenter exists, as in guide mode or for a status other than
        // 0 and 3.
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
        // Back is ignored in guide mode; the guide leaves through its own finish() in step three.
        if (!mIsGudie)
            super.onBackPressed();
    }

    @Override
    public void updateMatchBetInfoData(MatchBetInfoModel matchBetInfoModel) {
        // Presenter callback for new match data: initView does the full refresh first, and the
        // banner block below runs after it.
        initView(matchBetInfoModel);

        if (mMatchBetInfoModel != null && (mMatchBetInfoModel.getStage() == 4 || mMatchBetInfoModel.getStage() == 128)) {
        } else if (mMatchBetInfoModel != null && mMatchBetInfoModel.getStage() == 16) {
        } else if (mMatchBetInfoModel != null && mMatchBetInfoModel.getState() != 8) {
            mMatchBetInfoModel.getStage();
        }

        // This uses the same stage rule as initMatchInfo. It runs after initView, so its banner is
        // the one left on screen.
        if (matchBetInfoModel.getState() == 3
                && (matchBetInfoModel.getState() != 3
                || matchBetInfoModel.getStage() == 2
                || matchBetInfoModel.getStage() == 8
                || matchBetInfoModel.getStage() == 64
                || matchBetInfoModel.getStage() == 256
                || matchBetInfoModel.getStage() == 1024)) {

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

                    RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            AutoSizeUtils.dp2px(mContext, mAdDataBean.getHeight() > 0 ? mAdDataBean.getHeight() / 2.0F : 75));
                    rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    mLayoutBanner.addView(imageView, rlp);

                } else {
                    if (!StringUtils.isEmpty(mAdDataBean.getTitle())) {
                        mTvBanner.setText(mAdDataBean.getTitle());
                    }
                    if (!StringUtils.isEmpty(mAdDataBean.getAdFooter())) {
                        GlideUtil.setViewBackground(mContext, mTvBanner, mAdDataBean.getAdFooter());
                    } else {
                        mTvBanner.setBackgroundColor(Color.parseColor("#80000000"));
                    }
                    mTvBanner.setOnClickListener(view -> {
                        ActivityJumpUtils.jumpOther(mContext, mAdDataBean.getClickType(), mAdDataBean.getClickValue());
                    });
                }

            } else {
                if (mInPlaySize > 0) {
                    mTvBanner.setText(ResourceUtils.hcString(R.string.request_match_in_play_banner_not_empty));
                    mTvBanner.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("ACTION_TAG", 1);
                        ActivityJumpUtils.jump(mContext, 114, bundle);
                    });
                } else {
                    mTvBanner.setText(ResourceUtils.hcString(R.string.request_match_in_play_banner_empty));
                    mTvBanner.setOnClickListener(view -> {
                        ActivityJumpUtils.jump(mContext, 6, null);
                    });
                }
                StringUtils.setUnderline(mTvBanner, mTvBanner.getText().toString());
            }
        }


    }

    @Override
    public void updateMatchCases(MatchInfoCaseModel response) {

    }

    /**
     * Shared by onResume, the user-info LiveEventBus event and onNewMatchBetSuccess. It copies the
     * formatted coin and diamond strings from UserInfoModel, and the null checks let it run even
     * before the views are bound.
     */
    public void updateCoinDiamond() {
        if (mTvCoin != null) {
            mTvCoin.setText(UserInfoModel.getCoinStr());
        }
        if (mTvDiamond != null) {
            mTvDiamond.setText(UserInfoModel.getDiamondStr());
        }
    }

    @Override
    public void updateMatchBetNumData(MatchBetNumModel matchBetNumModel) {
        // A positive count shows the badge with the number; zero or less hides it.
        if (matchBetNumModel.getData().getNum() > 0) {
            mTvRecordNum.setVisibility(View.VISIBLE);
            mTvRecordNum.setText(String.format("%s", matchBetNumModel.getData().getNum()));
        } else {
            mTvRecordNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateGetMatchInfoError(int code) {
        // On a load error the screen falls back to the record tab with play types hidden. The
        // guard skips this while the activity is finishing or when views are not bound.
        if (isFinishing() || mTvCanceled == null) return;
        selectorFragment(FRAGMENT_TAG_BET_RECORD);
        mLayoutPlayType.setVisibility(View.GONE);
    }

    /**
     * Adds num to the number already on the badge and shows the result. Example: badge "3" with
     * num 1 gives "4", and an empty badge gives "1". Text that is not a number is ignored, so num
     * alone is shown. A num of 0 or less changes nothing.
     */
    public void updateRecordNum(int num) {
        if (num > 0 && mTvRecordNum != null) {
            String numStr = mTvRecordNum.getText().toString().trim();
            if (numStr.length() > 0) {
                try {
                    num = num + Integer.parseInt(numStr);
                } catch (Exception e) {
                }
            }
            mTvRecordNum.setVisibility(View.VISIBLE);
            mTvRecordNum.setText(String.format("%s", num));
        }
    }


    @Override
    protected void onDestroy() {
        // Releases what onCreate and initView set up: the sale-time manager, the EventBus
        // registration, the clock and socket subscriptions, and the static bet levels.
        super.onDestroy();
        if (mSaleTimeManager != null) mSaleTimeManager.destroy();
        EventBus.getDefault().unregister(this);
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
            mTimeDisposable = null;
        }

        if (mCheckSocketSubscribe != null) {
            mCheckSocketSubscribe.dispose();
            mCheckSocketSubscribe = null;
        }

        // mBetLevels is static, so this clears it for every instance, not only this one.
        mBetLevels = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // showAdDelay is called only when the screen is finishing. A plain pause, such as another
        // screen opening on top, does nothing here.
        boolean isAdDelay = isFinishing();
        if (isAdDelay) AdAlertViewModel.showAdDelay(48);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMatchBetSuccess(EventbusModel model) {
        // Runs on the main thread. Only type 3 events that carry an order bump the badge by one
        // and refresh coins and diamonds.
        if (model.getType() == 3 && model.getData() instanceof MatchBetRecordModel.DataBean.OrdersBean) {
            updateRecordNum(1);
            updateCoinDiamond();
        }
    }


    /**
     * Loads the league, guest and host icons as raw bitmaps, each only while its field is null, so
     * later match updates do not reload icons already held. The loads are asynchronous and tied to
     * this activity through Glide.with(this), and the fields fill in later.
     */
    private void initShareBitmap() {
        if (isFinishing()) {
            return;
        }

        if (mLeagueIcon == null) {
            try {
                // dontTransform keeps the image untransformed, and RESOURCE caches the decoded
                // result on disk. If a load never delivers, the field stays null and the next call
                // starts a new load.
                Glide.with(this)
                        .asBitmap()
                        .load(mMatchBetInfoModel.getLeagueIcon())
                        .apply(new RequestOptions().dontTransform()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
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

        if (mGuestIcon == null) {
            try {
                Glide.with(this)
                        .asBitmap()
                        .load(mMatchBetInfoModel.getGuestTeamIcon())
                        .apply(new RequestOptions().dontTransform()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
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

        if (mHostIcon == null) {
            try {
                Glide.with(this)
                        .asBitmap()
                        .load(mMatchBetInfoModel.getHomeTeamIcon())
                        .apply(new RequestOptions().dontTransform()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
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
