/*
 * Runs the screen for one match. It reads the match id, status and requested tab from the launch
 * bundle, asks MatchBetPresenter for the match info and the bet count, and gets the results back
 * through the MatchBetView callbacks. Those callbacks refresh the header, the banner, a
 * once-a-second clock, and the four play and record fragments that share one container.
 * mMatchBetInfoModel holds the latest info, and the clock, the dialogs and the share button all
 * read it. With the guide flag set, the screen skips the network, draws built-in data, and chains
 * highlight overlays, a sample bet dialog and the record tab, then claims a reward and opens the
 * match list.
 */
package com.rennevan.scoreGame.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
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
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.MatchBetView;
import com.rennevan.gogoal.manager.SaleTimeManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.EventbusModel;
import com.rennevan.gogoal.model.GuideRewardModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchBetNumModel;
import com.rennevan.gogoal.model.MatchBetRecordModel;
import com.rennevan.gogoal.model.MatchInfoCaseModel;
import com.rennevan.gogoal.model.MatchLineupModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.presenter.MatchBetPresenter;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.activity.TransparentWithBallActivity;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.scoreGame.ui.dialog.DistributionDIalog;
import com.rennevan.scoreGame.ui.dialog.LineupsDialog;
import com.rennevan.scoreGame.ui.dialog.MatchBetDialog;
import com.rennevan.scoreGame.ui.dialog.MatchBetSuccessDialog;
import com.rennevan.scoreGame.ui.dialog.MatchShareDialog;
import com.rennevan.scoreGame.ui.dialog.MatchSummaryDialog;
import com.rennevan.scoreGame.ui.fragment.MatchBetPlay5MGoalFragment;
import com.rennevan.scoreGame.ui.fragment.MatchBetPlayHotFragment;
import com.rennevan.scoreGame.ui.fragment.MatchBetPlayScoreFragment;
import com.rennevan.scoreGame.ui.fragment.MatchBetRecordFragment;
import com.rennevan.scoreGame.ui.view.MatchCaseAnimationView;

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
 * Presenter results arrive through the MatchBetView overrides near the end of the class. The bound
 * view fields are only filled by the ButterKnife.bind call in onCreate, so no bound field may be
 * used before it.
 */
public class MatchBetActivity extends BaseActivity implements MatchBetView {

    /**
     * The tag values serve two purposes: they are FragmentManager tags, which let initFragment
     * find the fragments again after recreation, and they are the keys selectorFragment switches
     * on. Changing one would stop an existing fragment being found under its old tag.
     */
    public static final String FRAGMENT_TAG_HOT = "MATCH_BET_FRAGMENT_TAG_HOT";
    public static final String FRAGMENT_TAG_SCORE = "MATCH_BET_FRAGMENT_TAG_SCORE";
    public static final String FRAGMENT_TAG_5M_GOAL = "FRAGMENT_TAG_5M_GOAL";
    public static final String FRAGMENT_TAG_BET_RECORD = "FRAGMENT_TAG_BET_RECORD";
    /**
     * Keys read from the launch bundle in onCreate and copied into fragment arguments and intents.
     * ACTION_MATCH_IS_GUDIE is the exception: it is read from the intent extras directly, not from
     * that bundle.
     */
    public static final String ACTION_MATCH_ID = "ACTION_MATCH_ID";
    public static final String ACTION_MATCH_STATUS = "ACTION_MATCH_STATUS";
    public static final String ACTION_MATCH_SELE_TAG = "ACTION_MATCH_SELECT_TAG";
    public static final String ACTION_MATCH_IS_GUDIE = "ACTION_MATCH_IS_GUDIE";
    public static final String ACTION_MATCH_INPLAY_SIZE = "ACTION_MATCH_INPLAY_SIZE";
    @BindView(R.id.match_bet_btn_share)
    ImageView btnShare;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.include_progress_loading)
    RelativeLayout mLayoutLoading;
    @BindView(R.id.match_bet_case_anim_view)
    MatchCaseAnimationView mCaseAnimView;
    @BindView(R.id.match_bet_record_bg)
    ImageView mIvRecordBg;
    @BindView(R.id.match_btn_i_add1)
    ImageView mIvCoinsAdd;
    @BindView(R.id.match_bet_btn_jackpot)
    RelativeLayout mBtnJackpot;
    @BindView(R.id.match_bet_jackpot_layout)
    LinearLayout mLayoutJackpot;
    @BindView(R.id.match_bet_time_layout)
    LinearLayout mLayoutTime;
    @BindView(R.id.match_bet_tv_guest_name)
    TextView mTvGuestName;
    @BindView(R.id.match_bet_tv_coin)
    TextView mTvCoin;
    @BindView(R.id.match_bet_tv_diamond)
    TextView mTvDiamond;
    @BindView(R.id.match_bet_layout_coin)
    LinearLayout mTopCoinLayout;
    @BindView(R.id.match_bet_tv_host_name)
    TextView mTvHostName;
    @BindView(R.id.match_bet_fragment_layout)
    LinearLayout mLayoutFragment;
    @BindView(R.id.match_bet_match_tv_banner)
    TextView mTvBanner;
    @BindView(R.id.match_bet_match_canceled)
    TextView mTvCanceled;
    @BindView(R.id.match_bet_tv_event_left)
    TextView mTvEventLeft;
    @BindView(R.id.match_bet_tv_event_right)
    TextView mTvEventRight;
    @BindView(R.id.match_bet_layout_event_left)
    RelativeLayout mLayoutEventLeft;
    @BindView(R.id.match_bet_layout_event_right)
    RelativeLayout mLayoutEventRight;
    @BindView(R.id.match_bet_oval_ing)
    RelativeLayout mOvalIng;
    @BindView(R.id.match_bet_menu_layout)
    RelativeLayout mLayoutMenu;
    @BindView(R.id.layout_sale_time)
    RelativeLayout mLayoutSaleTime;
    @BindView(R.id.match_bet_play_type_layout)
    LinearLayout mLayoutPlayType;
    @BindView(R.id.match_bet_tab_hot_5m_goal)
    TextView mTabHot5mGoal;
    @BindView(R.id.match_bet_tab_hot_score)
    TextView mTabHotScore;
    @BindView(R.id.match_bet_tab_hot_events)
    TextView mTabHotEvents;
    @BindView(R.id.match_bet_ad_layout)
    RelativeLayout mLayoutBanner;
    @BindView(R.id.match_bet_guide)
    RelativeLayout mLayoutGuide;
    @BindView(R.id.match_bet_guide_record)
    RelativeLayout mLayoutGuideRecord;
    @BindView(R.id.match_bet_layout_record)
    RelativeLayout mLayoutRecord;
    @BindView(R.id.match_bet_btn_team)
    ImageView mMatchBetBtnTeam;
    @BindView(R.id.match_bet_tv_record_num)
    TextView mTvRecordNum;
    @BindView(R.id.match_bet_tv_score)
    TextView mTvScore;
    @BindView(R.id.match_bet_tv_time)
    TextView mTvTime;
    /**
     * Both values default to 0 when the bundle is missing. A launch without data therefore takes
     * the status-0 path in initData and requests info for match 0.
     */
    private int matchId;
    private int matchStatus = 0;
    private int matchStage = 0;
    /**
     * Only the sign matters. Above zero, the fallback banner jumps to target 4 with ACTION_TAG 1;
     * otherwise it jumps to target 6.
     */
    private int mInPlaySize = 0;
    private MatchBetPresenter presenter;
    /**
     * Holds the guide overlay currently on screen. Each guide stage reassigns it, and the click
     * listeners read the field at click time, so they remove whichever overlay is current.
     */
    private Controller controller;
    private MatchSummaryDialog matchSummaryDialog;
    private MatchBetPlayHotFragment mHotFragment;
    private MatchBetPlayScoreFragment mScoreFragment;
    private MatchBetPlay5MGoalFragment m5MGoalFragment;
    private MatchBetRecordFragment mBetRecordFragment;
    private LineupsDialog lineupsDialog;
    private DistributionDIalog distributionDIalog;
    private SaleTimeManager mSaleTimeManager;
    /**
     * First ad from the request in onCreate. It stays null until that callback stores it, and
     * while it is null the banner falls back to the in-play text.
     */
    private AdAlertViewModel.DataBean mAdDataBean;
    /**
     * Set once from the intent. When true, clicks on the bound buttons and the back key are
     * ignored, and no presenter is created.
     */
    private boolean mIsGudie;

    /**
     * Drives the clock text. initView disposes the previous ticker before starting a new one, so
     * only one runs; onDestroy disposes it as well.
     */
    private Disposable mTimeDisposable;
    private Disposable mCheckSocketSubscribe;

    //投注缓存信息
    public static int[] mBetLevels;

    /**
     * The order of setup matters. The layout is set and ButterKnife binds before any view is
     * touched, the fragments exist before initData selects one, and the animation view gets its
     * tip views before initData may feed it guide data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_match_bet);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Paired with the unregister call in onDestroy; onNewMatchBetSuccess is the subscriber
        // method.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        // In guide mode the swipe-back gesture is turned off, so a swipe cannot close the screen
        // while the guide runs.
        mIsGudie = getIntent().getBooleanExtra(ACTION_MATCH_IS_GUDIE, false);
        if (mIsGudie) {
            getSwipeBackLayout().setEnableGesture(false);
        }

        // When no bundle is present, matchId, matchStatus, selectTag and mInPlaySize keep their
        // field defaults.
        Bundle bundle = ActivityJumpUtils.getData(getIntent());
        if (bundle != null) {
            matchId = bundle.getInt(ACTION_MATCH_ID, 0);
            matchStatus = bundle.getInt(ACTION_MATCH_STATUS, 0);
            selectTag = bundle.getString(ACTION_MATCH_SELE_TAG);
            mInPlaySize = bundle.getInt(ACTION_MATCH_INPLAY_SIZE, 0);
        }

        // Only the first entry of the returned list is kept. A null result or an empty list leaves
        // mAdDataBean unchanged.
        AdAlertViewModel.checkAd(43, new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                if (baseBean != null) {
                    AdAlertViewModel model = (AdAlertViewModel) baseBean;
                    if (model.getData().size() > 0) {
                        mAdDataBean = model.getData().get(0);
                    }
                }
            }
        });

        // initFragment must come before initData, because initData's first selectorFragment call
        // shows and hides these fragment fields.
        initFragment(savedInstanceState);
        initView();
        mCaseAnimView.setEventTipsView(mTvEventLeft, mTvEventRight, mLayoutEventLeft, mLayoutEventRight);
        initData();

        // Built after the layout is bound, since it takes mLayoutSaleTime; onDestroy destroys it.
        mSaleTimeManager = new SaleTimeManager(this, mLayoutSaleTime);

        if (VersionCheckModel.isAudit()) {
            btnShare.setVisibility(View.GONE);
        } else {
            btnShare.setVisibility(View.VISIBLE);
        }

        setDescViewCoin(mTopCoinLayout);
    }

    /**
     * Chooses between two paths. The guide path uses MatchBetInfoModel.getGudieData() and never
     * creates a presenter. The live path creates one only for statuses 0 and 3. Whenever presenter
     * stays null, onStart and onStop skip it.
     */
    private void initData() {
        if (mIsGudie) {
            selectorFragment(FRAGMENT_TAG_HOT);
            // initView stores this model in mMatchBetInfoModel, which is why the null check just
            // below can test the field.
            initView(MatchBetInfoModel.getGudieData());
            initGuide();
            if (mMatchBetInfoModel != null) {
                // Builds a one-entry case list with type 101026 and forces stage 2 on the guide
                // model. The animation view then plays a case without any server data.
                List<MatchInfoCaseModel.CasesBeanX.CasesBean> casesBeans = new ArrayList<>();
                MatchInfoCaseModel.CasesBeanX.CasesBean casesBeanX = new MatchInfoCaseModel.CasesBeanX.CasesBean();
                casesBeanX.setCaseType(101026);
                casesBeans.add(casesBeanX);
                mMatchBetInfoModel.setStage(2);
                mCaseAnimView.setData(casesBeans, mMatchBetInfoModel);
            }
        } else {
            // Hides the lineup button when either team's lineup list is null or empty.
            MatchLineupModel.getMatchLineup(matchId, model -> {
                MatchLineupModel.DataBean data = ((MatchLineupModel) model).getData();
                if (data == null || data.getGuest() == null || data.getGuest().isEmpty()
                        || data.getHome() == null || data.getHome().isEmpty()) {
                    mMatchBetBtnTeam.setVisibility(View.GONE);
                }
            });
            // Only statuses 0 and 3 get the play tabs and a presenter. A tab passed in the bundle
            // wins over the one remembered in preferences, which defaults to the hot tab. Example:
            // no tag passed and SCORE saved opens the score tab.
            if (matchStatus == 0 || matchStatus == 3) {
                if (StringUtils.isEmpty(selectTag)) {
                    selectorFragment(BaseApplication.getSpUtil().getString("MATCH_BET_LAST_TAB", FRAGMENT_TAG_HOT));
                } else {
                    selectorFragment(selectTag);
                }
                presenter = new MatchBetPresenter(mContext, includeStateLayout, mLayoutFragment, this);
                // The id is sent as text, so 123 becomes "123"; the bet count request takes the
                // int itself.
                presenter.getData(String.format("%s", matchId));
                presenter.getMatchBetNum(matchId);
            } else {
                // Any other status opens the record tab with the play-type strip hidden. Statuses
                // 2 and 5 also show the status label, each with its own text.
                selectorFragment(FRAGMENT_TAG_BET_RECORD);
                mLayoutPlayType.setVisibility(View.GONE);
                if (matchStatus == 2 || matchStatus == 5) {
                    mTvCanceled.setVisibility(View.VISIBLE);
                    if (matchStatus == 2) {
                        mTvCanceled.setText(ResourceUtils.hcString(R.string.match_canceled));
                    } else if (matchStatus == 5) {
                        mTvCanceled.setText(ResourceUtils.hcString(R.string.match_abandoned));
                    }
                }
            }

            // Tied to this activity's lifecycle, so the coin and diamond counts refresh when the
            // user-info update event is posted and the observer is removed with the activity.
            LiveEventBus.get("update_user_info_success_event", String.class).observe(this, s -> {
                updateCoinDiamond();
            });
            AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_info_show");
        }
    }

    /**
     * First guide stage: one page highlights the play-type strip and mLayoutGuide. Only a click on
     * the second highlight removes the overlay, because the first has an empty listener. Removal
     * then calls initGuideMatchBet, so the stages run strictly one after another.
     */
    public void initGuide() {
        HighlightOptions highlightOptions1 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_match_bet_play_type, Gravity.TOP) {
                    @Override
                    protected void onLayoutInflated(View view, final Controller controller) {
                        super.onLayoutInflated(view, controller);

                        TextView guideText = view.findViewById(R.id.guide_text);
                        guideText.setText(ResourceUtils.hcString(R.string.guide_match_bet_tips_play_type));
                    }
                })
                .setOnClickListener(view -> {
                })
                .build();

        HighlightOptions highlightOptions2 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_main, Gravity.BOTTOM) {
                    @Override
                    protected void onLayoutInflated(View view, final Controller controller) {
                        super.onLayoutInflated(view, controller);

                        TextView guideText = view.findViewById(R.id.guide_text);

                        String content = ResourceUtils.hcString(R.string.guide_match_bet_tips);
                        String tag = ResourceUtils.hcString(R.string.guide_click_play);
                        StringUtils.setGuideTips(content, tag, guideText);
                    }
                })
                .setOnClickListener(view -> {
                    if (controller != null) {
                        controller.remove();
                    }
                })
                .setOnHighlightDrewListener((canvas, rectF) -> {
                    // Outlines the highlight in white, 5 px wide, dashed as 20 px drawn and 15 px
                    // skipped. A new Paint is built on every draw.
                    Paint paint = new Paint();
                    paint.setColor(Color.WHITE);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(5);

                    // 使用DashPathEffect画虚线
                    PathEffect effects = new DashPathEffect(new float[]{20, 15}, 0);
                    paint.setPathEffect(effects);
                    canvas.drawRect(rectF, paint);
                })
                .build();

        // alwaysShow(true) shows the page whether or not this label was shown before. The cast
        // requires mContext to be this Activity.
        controller = NewbieGuide.with((Activity) mContext)
                .setLabel("MatchBet")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(mLayoutPlayType, highlightOptions1)
                        .addHighLightWithOptions(mLayoutGuide, highlightOptions2)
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
     * Second stage: highlights the menu and, at the same time, opens a MatchBetDialog for the
     * first play and its third selection. The guide model must therefore hold at least one play
     * with at least three selections, or get() throws. Dismissing the dialog removes the overlay
     * and opens a success dialog, and closing that dialog starts initGuideMatchBetRecord.
     */
    private void initGuideMatchBet() {
        HighlightOptions highlightOptions = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_match_bet_menu, Gravity.BOTTOM) {
                    @Override
                    protected void onLayoutInflated(View view, final Controller controller) {
                        super.onLayoutInflated(view, controller);

                        TextView guideText = view.findViewById(R.id.guide_text);
                        guideText.setText(ResourceUtils.hcString(R.string.guide_match_bet_tips_menu));
                    }
                })
                .setOnClickListener(view -> {
                    if (controller != null) {
                        controller.remove();
                    }
                })
                .build();

        // This page's guide listeners do nothing; it is closed by the highlight click or by the
        // bet dialog's dismissal.
        controller = NewbieGuide.with((Activity) mContext)
                .setLabel("MatchBet2")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(mLayoutMenu, highlightOptions)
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

        MatchBetDialog betDialog = new MatchBetDialog(this, mMatchBetInfoModel.getPlays().get(0), mMatchBetInfoModel.getPlays().get(0).getSelections().get(2), mMatchBetInfoModel, controller);
        betDialog.show();
        betDialog.setOnDismissListener(dialog -> {
            if (controller != null) {
                controller.remove();
            }
            // If the success dialog fails to build or show, the exception is printed and the chain
            // stops here, because the next stage is attached only to its dismissal.
            try {
                MatchBetSuccessDialog successDialog = new MatchBetSuccessDialog(mContext, true, null);
                successDialog.show();
                successDialog.setOnDismissListener(dialog1 -> initGuideMatchBetRecord());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Final stage: switches to the record tab first, so that tab is already showing under the
     * overlay, then highlights the tab strip and mLayoutGuideRecord.
     */
    private void initGuideMatchBetRecord() {
        selectorFragment(FRAGMENT_TAG_BET_RECORD);

        HighlightOptions highlightOptions1 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_match_bet_record, Gravity.TOP) {
                    @Override
                    protected void onLayoutInflated(View view, final Controller controller) {
                        super.onLayoutInflated(view, controller);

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

        HighlightOptions highlightOptions2 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_main, Gravity.BOTTOM) {
                    @Override
                    protected void onLayoutInflated(View view, final Controller controller) {
                        super.onLayoutInflated(view, controller);

                        TextView guideText = view.findViewById(R.id.guide_text);

                        // This stage reuses the guide_main layout that initGuide shows with its
                        // arrow. Here the text is centred with 10 dp left and 50 dp right margins,
                        // and the arrow is hidden.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideText.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        layoutParams.leftMargin = AutoSizeUtils.dp2px(mContext, 10);
                        layoutParams.rightMargin = AutoSizeUtils.dp2px(mContext, 50);
                        guideText.requestLayout();

                        ImageView guideIcon = view.findViewById(R.id.guide_icon_arrow);
                        guideIcon.setVisibility(View.GONE);

                        String content = ResourceUtils.hcString(R.string.guide_match_bet_wating);
                        String tag = ResourceUtils.hcString(R.string.lotto_guide_play_now);
                        StringUtils.setGuideTips(content, tag, guideText);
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
                        .addHighLightWithOptions(mLayoutPlayType, highlightOptions1)
                        .addHighLightWithOptions(mLayoutGuideRecord, highlightOptions2)
                        .setBackgroundColor(Color.parseColor("#80000000")))
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                    }

                    // Shows the loading layer and stores false under GUIDE_SCORE_MATCH, then
                    // claims the reward. Only when the reward callback runs does it open
                    // MatchListActivity with ACTION_GUIDE false and close this screen.
                    @Override
                    public void onRemoved(Controller controller) {
                        mLayoutLoading.setVisibility(View.VISIBLE);
                        BaseApplication.getSpUtil().putBoolean("GUIDE_SCORE_MATCH", false);
                        GuideRewardModel.receiveGuideReward(MatchBetActivity.this, mLayoutLoading, model -> {
                            Intent intent = new Intent(mContext, MatchListActivity.class);
                            intent.putExtra("ACTION_GUIDE", false);
                            startActivity(intent);
                            finish();
                        });
                    }
                })
                .show();
    }

    /**
     * Static view setup that needs no match data; it runs once from onCreate.
     */
    private void initView() {
        // The coin add icon shows only when switch 262144 is not closed. onViewClicked applies the
        // same test before opening the coin screen.
        if (!VersionCheckModel.isSwitchClose(262144L)) {
            mIvCoinsAdd.setVisibility(View.VISIBLE);
        }

        // Ids and resources are matched by position, so each id and its resource must sit at the
        // same index and both arrays must have the same length: 10 and 10 here, then 10 and 10 for
        // images, and 3 and 3 for strings.
        ResourceUtils.batchSetBackground(this, new int[]{
                        R.id.match_bet_b_top_bg, R.id.match_bet_btn_back, R.id.match_bet_layout_coin, R.id.match_bet_layout_diamond
                        , R.id.match_bet_btn_share, R.id.match_bet_vs_layout, R.id.match_bet_fragment_layout, R.id.match_bet_play_type_layout, R.id.match_bet_record_bg, R.id.match_bet_tv_record_num},
                new int[]{
                        R.mipmap.match_bet_top_bg, R.mipmap.back_bg_blue, R.mipmap.top_coin_bg, R.mipmap.top_coin_bg
                        , R.mipmap.back_bg_blue, R.mipmap.match_bet_vs_bg, R.drawable.shape_1c074f_top_radius_40dp, R.mipmap.match_bet_tab_bg, R.drawable.shape_391e92_oval, R.drawable.shape_ff0d0c_radius_40dp});

        ResourceUtils.batchSetImage(this, new int[]{
                        R.id.match_btn_i_coin, R.id.match_btn_i_add1, R.id.match_btn_i_diamond, R.id.match_btn_i_add2
                        , R.id.match_bet_btn_share, R.id.match_bet_btn_rank, R.id.match_bet_btn_team, R.id.match_bet_btn_distribution, R.id.match_bet_btn_total, R.id.match_bet_record_coin},
                new int[]{
                        R.mipmap.match_top_icon_coin, R.mipmap.top_icon_add, R.mipmap.match_top_icon_diamond, R.mipmap.top_icon_add
                        , R.mipmap.match_bet_icon_share, R.mipmap.match_bet_icon_rank, R.mipmap.match_bet_icon_team, R.mipmap.match_bet_icon_distribution
                        , R.mipmap.match_bet_icon__total, R.mipmap.match_bet_icon_record});

        ResourceUtils.batchSetString(this, new int[]{
                        R.id.match_bet_tab_hot_events, R.id.match_bet_tab_hot_score, R.id.match_bet_tab_hot_5m_goal},
                new int[]{
                        R.string.match_bet_tab_hot_events, R.string.match_bet_tab_score, R.string.match_bet_tab_5m_goal});

        // Each switch value matches by position the button it controls: rank, team, total and
        // distribution, in that order.
        VersionCheckModel.switchView(this, new long[]{576460752303423488L
                , 1152921504606846976L
                , 2305843009213693952L
                , 4611686018427387904L}, new int[]{R.id.match_bet_btn_rank
                , R.id.match_bet_btn_team
                , R.id.match_bet_btn_total
                , R.id.match_bet_btn_distribution});
    }

    /**
     * Redraws the header and banner from one info model. It runs on every update through initView,
     * so each step replaces what the previous call set instead of adding to it.
     */
    public void initMatchInfo(MatchBetInfoModel infoModel) {
        //初始化分享图片
        initShareBitmap();

        initMatchName(infoModel.getHomeTeamName(), infoModel.getGuestTeamName());
        // Shows VS when both score strings are empty or the state is 0, 2, 4 or 5. Otherwise the
        // combined score string wins, then the home and guest scores. Example: state 3, empty
        // score, home 2 and guest 1 gives "2 : 1".
        if ((StringUtils.isEmpty(infoModel.getScore()) && StringUtils.isEmpty(infoModel.getHomeTeamScore())) || infoModel.getState() == 0 || infoModel.getState() == 2 || infoModel.getState() == 5 || infoModel.getState() == 4) {
            mTvScore.setText("VS");
        } else {
            if (!StringUtils.isEmpty(infoModel.getScore())) {
                mTvScore.setText(infoModel.getScore());
            } else if (!StringUtils.isEmpty(infoModel.getHomeTeamScore())) {
                mTvScore.setText(String.format("%s : %s", infoModel.getHomeTeamScore(), infoModel.getGuestTeamScore()));
            } else {
                mTvScore.setText("VS");
            }
        }

        initJackpotView(infoModel);

        // States 0 and 3 leave the current tab alone. Any other state forces the record tab and
        // hides the play types. The label is made visible for every such state except 1, and its
        // text is set to the canceled string in all of them.
        if (infoModel.getState() == 0 || infoModel.getState() == 3) {

        } else {
            selectorFragment(FRAGMENT_TAG_BET_RECORD);
            mLayoutPlayType.setVisibility(View.GONE);
            if (infoModel.getState() != 1) {
                mTvCanceled.setVisibility(View.VISIBLE);
            }
            mTvCanceled.setText(ResourceUtils.hcString(R.string.match_canceled));
        }

        // Once the outer test has passed, the inner state != 3 test is always false. The banner is
        // therefore hidden only for state 3 with stage 2, 8, 64, 256 or 1024, and shown in every
        // other case.
        if (infoModel.getState() == 3
                && (infoModel.getState() != 3
                || infoModel.getStage() == 2
                || infoModel.getStage() == 8
                || infoModel.getStage() == 64
                || infoModel.getStage() == 256
                || infoModel.getStage() == 1024)) {
            mLayoutBanner.setVisibility(View.GONE);
        } else {
            mLayoutBanner.setVisibility(View.VISIBLE);
            // With an ad, an image URL gets a centred ImageView added to the banner; otherwise the
            // text banner takes the ad's title and background. The old ad image is removed first,
            // so repeated updates do not stack images.
            if (mAdDataBean != null) {
                mLayoutBanner.removeAllViews();
                if (!StringUtils.isEmpty(mAdDataBean.getAdUrl())) {
                    ImageView iv = new ImageView(mContext);
                    GlideUtil.setImage(mContext, iv, mAdDataBean.getAdUrl(), R.mipmap.img_default_product);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityJumpUtils.jumpOther(mContext, mAdDataBean.getClickType(), mAdDataBean.getClickValue());
                        }
                    });
                    // The height is half the ad's reported height in dp, or 75 dp when that height
                    // is 0 or less. Example: a height of 300 gives 150 dp, which AutoSizeUtils
                    // converts to pixels.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            AutoSizeUtils.dp2px(mContext, mAdDataBean.getHeight() > 0 ? mAdDataBean.getHeight() / 2f : 75));

                    params.addRule(RelativeLayout.CENTER_IN_PARENT);

                    iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                    mLayoutBanner.addView(iv, params);
                } else {
                    if (!StringUtils.isEmpty(mAdDataBean.getTitle())) {
                        mTvBanner.setText(mAdDataBean.getTitle());
                    }
                    if (!StringUtils.isEmpty(mAdDataBean.getAdFooter())) {
                        GlideUtil.setViewBackground(mContext, mTvBanner, mAdDataBean.getAdFooter());
                    } else {
                        // Without a footer image, the text banner gets a black background at about
                        // 50% alpha.
                        mTvBanner.setBackgroundColor(Color.parseColor("#80000000"));
                    }
                    mTvBanner.setOnClickListener(v -> {
                        ActivityJumpUtils.jumpOther(mContext, mAdDataBean.getClickType(), mAdDataBean.getClickValue());
                    });
                }

            } else {
                // With no ad, the text and click target depend only on whether mInPlaySize is
                // positive; the text is then underlined.
                if (mInPlaySize > 0) {
                    mTvBanner.setText(ResourceUtils.hcString(R.string.request_match_in_play_banner_not_empty));
                    mTvBanner.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("ACTION_TAG", 1);
                        ActivityJumpUtils.jump(mContext, 4, bundle);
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
     * Entry point for every new info model, from both the guide data and updateMatchBetInfoData.
     * It stores the model, redraws the header, restarts the clock, and pushes the model to the
     * four fragments and to any dialog that is showing. Every exception is caught and logged, so a
     * failure part-way leaves the screen partly updated instead of crashing.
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
            // Ticks every second on the main thread. Each tick reads the field mMatchBetInfoModel,
            // not the argument, so a later model is picked up even before the ticker is restarted.
            mTimeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        String time = DateUtil.getTimeDateStatusText(mMatchBetInfoModel.getStartTime(), mMatchBetInfoModel.getMatchTime(), mMatchBetInfoModel.getStage());
                        // When the text contains the prime mark, the width is fixed to the
                        // measured width of the text with the mark. Swapping the mark for a space
                        // a few lines below therefore keeps the width steady.
                        if (time.contains("′")) {
                            Paint textPaint = mTvTime.getPaint();
                            mTvTime.getLayoutParams().width = (int) textPaint.measureText(time);
                        } else {
                            mTvTime.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }

                        // The mark is replaced by a space whenever the text on screen still shows
                        // it. As a result the mark appears on one tick and is gone on the next,
                        // blinking over a two-second cycle.
                        if (mTvTime.getText().toString().contains("′")) {
                            time = time.replaceAll("′", " ");
                        }

                        mTvTime.setText(time);
                        mLayoutTime.requestLayout();

                        // The summary dialog gets the same clock text whether it is showing or
                        // not.
                        if (matchSummaryDialog != null) {
                            matchSummaryDialog.setMatchTime(mTvTime.getText().toString());
                        }
                    });

            // mOvalIng is visible only while the state is 3.
            if (model.getState() == 3) {
                mOvalIng.setVisibility(View.VISIBLE);
            } else {
                mOvalIng.setVisibility(View.GONE);
            }

            // All four fragments receive the same model instance; initFragment normally creates
            // them before this method runs.
            if (mHotFragment != null) {
                mHotFragment.setMatchBetInfo(model);
            }

            if (mScoreFragment != null) {
                mScoreFragment.setMatchBetInfo(model);
            }

            if (m5MGoalFragment != null) {
                m5MGoalFragment.setMatchBetInfo(model);
            }

            if (mBetRecordFragment != null) {
                mBetRecordFragment.setMatchBetInfoModel(model);
            }

            // Dialogs are refreshed only while showing. onViewClicked builds a new dialog every
            // time one is opened, so a dismissed dialog never needs the update.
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
     * Latest info model, null until the first initView. The clock, the share button, the dialogs
     * and the stage checks all read it.
     */
    private MatchBetInfoModel mMatchBetInfoModel;

    /**
     * Makes the label visible: 2 gives the canceled text, and any other value gives the abandoned
     * text.
     */
    public void initMatchCanceled(int matchStatus) {
        mTvCanceled.setVisibility(View.VISIBLE);
        if (matchStatus == 2) {
            mTvCanceled.setText(ResourceUtils.hcString(R.string.match_canceled));
        } else {
            mTvCanceled.setText(ResourceUtils.hcString(R.string.match_abandoned));
        }
    }

    /**
     * Sets both team names. On the next draw, a name that wraps to exactly two lines is shrunk;
     * one line, or three or more lines, keeps its size.
     */
    public void initMatchName(String home, String guest) {
        if (isFinishing()) {
            return;
        }

        if (mTvHostName == null) {
            return;
        }
        mTvHostName.setText(home);
        mTvGuestName.setText(guest);

        mTvHostName.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int line = mTvHostName.getLineCount();
                if (line == 2) {
                    // The size is given in pixels, converted from 10 dp by AutoSizeUtils.
                    mTvHostName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 10));
                }
                mTvHostName.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });

        mTvGuestName.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {

                int line = mTvGuestName.getLineCount();
                if (line == 2) {
                    mTvGuestName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 10));
                }
                mTvGuestName.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }

    /**
     * Hidden by default and shown only for a model with a positive jackpot percent. The amount is
     * drawn as nine digit images in one row.
     */
    public void initJackpotView(MatchBetInfoModel infoModel) {
        mBtnJackpot.setVisibility(View.GONE);
        if (infoModel == null || infoModel.getJackpotPercent() <= 0) {
            return;
        }
        mBtnJackpot.setVisibility(View.VISIBLE);
        // Cleared first, so repeated updates replace the nine slots instead of appending more.
        mLayoutJackpot.removeAllViews();

        int[] imgId = new int[]{R.mipmap.jackpot_figures_0, R.mipmap.jackpot_figures_1, R.mipmap.jackpot_figures_2
                , R.mipmap.jackpot_figures_3, R.mipmap.jackpot_figures_4, R.mipmap.jackpot_figures_5, R.mipmap.jackpot_figures_6
                , R.mipmap.jackpot_figures_7, R.mipmap.jackpot_figures_8, R.mipmap.jackpot_figures_9};
        if (infoModel.getJackpotPercent() > 0) {
            String amount = String.format("%s", infoModel.getJackpot());
            LinearLayout.LayoutParams params;
            ImageView imageView;
            // Fills nine slots from left (i = 8) to right (i = 0). Slot i shows the digit i places
            // from the right end of the amount, and slots past its length show 0. Example: 1234
            // shows 000001234; an amount longer than nine digits shows only its last nine.
            for (int i = 8; i > -1; i--) {
                imageView = new ImageView(mContext);
                // Zero width with weight 1 gives all nine slots an equal share of the row.
                params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
                mLayoutJackpot.addView(imageView, params);
                imageView.setPadding(AutoSizeUtils.dp2px(mContext, 1), AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 1), AutoSizeUtils.dp2px(mContext, 3));
                imageView.setImageResource(R.mipmap.jackpot_figures_0);
                // A character that is not a digit makes parseInt throw, and the catch leaves that
                // slot on the zero image.
                try {
                    if (amount.length() > i) {
                        imageView.setImageResource(imgId[Integer.parseInt(String.valueOf(amount.charAt(amount.length() - i - 1)))]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Tab asked for by the launch bundle; null when none was passed.
     */
    private String selectTag;

    /**
     * In one transaction, shows the chosen fragment in match_bet_frame_layout and hides the other
     * three. It also marks the chosen tab's background and resizes mIvRecordBg: a 40 dp oval for
     * play tabs, full size with the record background for the record tab. A tag that matches no
     * case commits an empty transaction.
     */
    private void selectorFragment(String selectTag) {
        // The record tab is never stored, so reopening a match returns to the last play tab.
        if (!selectTag.equals(FRAGMENT_TAG_BET_RECORD)) {
            BaseApplication.getSpUtil().putString("MATCH_BET_LAST_TAB", selectTag);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (selectTag) {
            case FRAGMENT_TAG_HOT:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_tab_hot");
                showFragment(transaction, R.id.match_bet_frame_layout, mHotFragment, FRAGMENT_TAG_HOT);
                hideFragment(transaction, mScoreFragment);
                hideFragment(transaction, m5MGoalFragment);
                hideFragment(transaction, mBetRecordFragment);
                mTabHotEvents.setBackground(ResourceUtils.hcDrawable(R.mipmap.match_bet_tab_sel_bg));
                mTabHot5mGoal.setBackground(null);
                mTabHotScore.setBackground(null);

                mIvRecordBg.setLayoutParams(new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 40), AutoSizeUtils.dp2px(mContext, 40)));
                mIvRecordBg.setBackgroundResource(R.drawable.shape_391e92_oval);
                mIvRecordBg.requestLayout();
                break;
            case FRAGMENT_TAG_5M_GOAL:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_tab_5m");
                showFragment(transaction, R.id.match_bet_frame_layout, m5MGoalFragment, FRAGMENT_TAG_5M_GOAL);
                hideFragment(transaction, mHotFragment);
                hideFragment(transaction, mScoreFragment);
                hideFragment(transaction, mBetRecordFragment);
                mTabHot5mGoal.setBackground(ResourceUtils.hcDrawable(R.mipmap.match_bet_tab_sel_bg));
                mTabHotScore.setBackground(null);
                mTabHotEvents.setBackground(null);

                mIvRecordBg.setLayoutParams(new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 40), AutoSizeUtils.dp2px(mContext, 40)));
                mIvRecordBg.setBackgroundResource(R.drawable.shape_391e92_oval);
                mIvRecordBg.requestLayout();
                break;
            case FRAGMENT_TAG_SCORE:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_tab_score");
                showFragment(transaction, R.id.match_bet_frame_layout, mScoreFragment, FRAGMENT_TAG_SCORE);
                hideFragment(transaction, mHotFragment);
                hideFragment(transaction, m5MGoalFragment);
                hideFragment(transaction, mBetRecordFragment);
                mTabHotScore.setBackground(ResourceUtils.hcDrawable(R.mipmap.match_bet_tab_sel_bg));
                mTabHot5mGoal.setBackground(null);
                mTabHotEvents.setBackground(null);

                mIvRecordBg.setLayoutParams(new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 40), AutoSizeUtils.dp2px(mContext, 40)));
                mIvRecordBg.setBackgroundResource(R.drawable.shape_391e92_oval);
                mIvRecordBg.requestLayout();
                break;
            case FRAGMENT_TAG_BET_RECORD:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_tab_record");
                showFragment(transaction, R.id.match_bet_frame_layout, mBetRecordFragment, FRAGMENT_TAG_BET_RECORD);
                hideFragment(transaction, mHotFragment);
                hideFragment(transaction, mScoreFragment);
                hideFragment(transaction, m5MGoalFragment);
                mTabHot5mGoal.setBackground(null);
                mTabHotScore.setBackground(null);
                mTabHotEvents.setBackground(null);

                mIvRecordBg.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mIvRecordBg.setBackgroundResource(R.mipmap.match_bet_record_icon_bg);
                mIvRecordBg.requestLayout();
                break;
        }

        // Allows the commit even after the activity state has been saved; a change made then can
        // be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * After recreation, the FragmentManager already holds the fragments, so they are looked up by
     * tag. Creating new ones instead would add a second copy under the same tags.
     */
    private void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mHotFragment = (MatchBetPlayHotFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_HOT);
            mScoreFragment = (MatchBetPlayScoreFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_SCORE);
            m5MGoalFragment = (MatchBetPlay5MGoalFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_5M_GOAL);
            mBetRecordFragment = (MatchBetRecordFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_BET_RECORD);
        }

        if (mHotFragment == null) {
            mHotFragment = new MatchBetPlayHotFragment();
            // Only the hot fragment, and only in guide mode, gets arguments here. The record
            // fragment always receives the guide flag, the status and the match id.
            if (mIsGudie) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(ACTION_MATCH_IS_GUDIE, mIsGudie);
                mHotFragment.setArguments(bundle);
            }
        }
        if (mScoreFragment == null) {
            mScoreFragment = new MatchBetPlayScoreFragment();
        }
        if (m5MGoalFragment == null) {
            m5MGoalFragment = new MatchBetPlay5MGoalFragment();
        }
        if (mBetRecordFragment == null) {
            mBetRecordFragment = new MatchBetRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(ACTION_MATCH_IS_GUDIE, mIsGudie);
            bundle.putInt(ACTION_MATCH_STATUS, matchStatus);
            bundle.putInt(ACTION_MATCH_ID, matchId);
            mBetRecordFragment.setArguments(bundle);
        }
    }

    /**
     * Ignored during the guide. Most actions run inside the callback given to
     * mBtnTriggerAdManager.triggerAd with one key per button, so each action happens only when
     * that callback is called. Share, coin and diamond act at once.
     */
    @OnClick({R.id.match_bet_btn_back, R.id.match_bet_tab_hot_events, R.id.match_bet_tab_hot_score, R.id.match_bet_tab_hot_5m_goal
            , R.id.match_bet_btn_rank, R.id.match_bet_btn_team, R.id.match_bet_btn_total, R.id.match_bet_btn_distribution
            , R.id.match_bet_layout_coin, R.id.match_bet_layout_diamond, R.id.match_bet_btn_share, R.id.match_bet_btn_jackpot, R.id.match_bet_layout_record})
    public void onViewClicked(View view) {
        if (mIsGudie) {
            return;
        }
        switch (view.getId()) {
            case R.id.match_bet_btn_share:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_info_share");
                if (mMatchBetInfoModel != null) {
                    // The share dialog gets whatever icons have loaded; any bitmap that Glide has
                    // not delivered yet is passed as null.
                    new MatchShareDialog(mContext, mMatchBetInfoModel, mLeagueIcon, mHostIcon, mGuestIcon).show();
                }
                break;
            case R.id.match_bet_btn_back:
                mBtnTriggerAdManager.triggerAd("match_back", () -> finish());
                break;
            case R.id.match_bet_tab_hot_score:
                mBtnTriggerAdManager.triggerAd("match_detail_score", () -> {
                    selectorFragment(FRAGMENT_TAG_SCORE);
                });
                break;
            case R.id.match_bet_tab_hot_events:
                mBtnTriggerAdManager.triggerAd("match_detail_hot", () -> {
                    selectorFragment(FRAGMENT_TAG_HOT);
                });
                break;
            case R.id.match_bet_tab_hot_5m_goal:
                mBtnTriggerAdManager.triggerAd("match_detail_5mgoal", () -> {
                    selectorFragment(FRAGMENT_TAG_5M_GOAL);
                });
                break;
            case R.id.match_bet_layout_record:
                mBtnTriggerAdManager.triggerAd("match_detail_bet_record", () -> {
                    selectorFragment(FRAGMENT_TAG_BET_RECORD);
                });
                break;
            case R.id.match_bet_btn_team:
                mBtnTriggerAdManager.triggerAd("match_detail_lineups", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_info_lineups");
                    if (mMatchBetInfoModel != null) {
                        // The dialog is kept in a field so that initView can refresh it while it
                        // shows. Without a model, it opens with empty team names.
                        lineupsDialog = new LineupsDialog(mContext, matchId, mMatchBetInfoModel.getHomeTeamName(), mMatchBetInfoModel.getGuestTeamName());
                        lineupsDialog.show();
                    } else {
                        lineupsDialog = new LineupsDialog(mContext, matchId, "", "");
                        lineupsDialog.show();
                    }
                });
                break;
            case R.id.match_bet_btn_total:
                mBtnTriggerAdManager.triggerAd("match_detail_summary", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_info_summary");
                    // The model may still be null here if no info has arrived yet.
                    matchSummaryDialog = new MatchSummaryDialog(mContext, matchId, mMatchBetInfoModel);
                    matchSummaryDialog.show();
                });
                break;
            case R.id.match_bet_layout_coin:
                // Guarded by the same switch that decides whether the coin add icon is visible in
                // initView.
                if (!VersionCheckModel.isSwitchClose(262144L)) {
                    ActivityJumpUtils.jump(mContext, 15, null);
                }
                break;
            case R.id.match_bet_layout_diamond:
                ActivityJumpUtils.jump(mContext, 7, null);
                break;
            case R.id.match_bet_btn_jackpot:
                mBtnTriggerAdManager.triggerAd("match_detail_jackpot", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_info_jack_pot");
                    Intent intent = new Intent(mContext, MatchJackpotActivity.class);
                    intent.putExtra(ACTION_MATCH_ID, matchId);
                    startActivity(intent);
                });
                break;
            // The rank screen is opened inside TransparentWithBallActivity with the match id and
            // fragment_type 9 in a bundle under the data extra.
            case R.id.match_bet_btn_rank:
                mBtnTriggerAdManager.triggerAd("match_detail_rank", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_info_rank");
                    Bundle bundle = new Bundle();
                    bundle.putInt(ACTION_MATCH_ID, matchId);
                    bundle.putInt("fragment_type", 9);
                    Intent intent = new Intent(this, TransparentWithBallActivity.class);
                    intent.putExtra("data", bundle);
                    startActivity(intent);
                });
                break;
            case R.id.match_bet_btn_distribution:
                mBtnTriggerAdManager.triggerAd("match_detail_statistics", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_info_distribution");
                    distributionDIalog = new DistributionDIalog(mContext, matchId, mMatchBetInfoModel == null ? "" : mMatchBetInfoModel.getHomeTeamName(), mMatchBetInfoModel == null ? "" : mMatchBetInfoModel.getGuestTeamName());
                    distributionDIalog.show();
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("mytest", "requestCode = " + requestCode + " , result = " + resultCode);
        if (requestCode == 666666 && resultCode == RESULT_OK) {
            data.getData();
        }

    }

    /**
     * Moves the fragment panel by adding the finger's movement since firstY to its top margin,
     * then clamps the margin to between 200 and 330 dp. The += stores the float sum back into the
     * int, truncating it. Example at density 1: a margin of 300 and a move of 50 gives 350, which
     * is clamped to 330.
     */
    public void processTopLayout(float firstY, int currentY) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLayoutFragment.getLayoutParams();
        float min = AutoSizeUtils.dp2px(mContext, 200);
        float max = AutoSizeUtils.dp2px(mContext, 330);
        params.topMargin += (currentY - firstY);
        if (params.topMargin > max) {
            params.topMargin = (int) max;
        }
        if (params.topMargin < min) {
            params.topMargin = (int) min;
        }
        mLayoutFragment.requestLayout();
    }

    /**
     * Refreshes the counts each time the screen returns, so coins or diamonds changed on another
     * screen show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateCoinDiamond();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The presenter's controller is ended here and started again in onStart. presenter is null
        // in guide mode and for statuses other than 0 and 3, so nothing happens in those cases.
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
        // In guide mode the back key does nothing, matching the disabled swipe gesture.
        if (mIsGudie) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Copies the coin and diamond text from UserInfoModel. The null checks cover calls made while
     * the views are not bound.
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
     * Releases everything acquired in onCreate and initView: the sale timer, the EventBus
     * registration, the clock ticker, the static cache and the animation view.
     */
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
        // Cleared because it is static and would otherwise outlive this activity.
        mBetLevels = null;
        mCaseAnimView.destroy();
    }

    /**
     * Only when the activity is really finishing, not merely covered, does it ask AdAlertViewModel
     * to show an ad with 25.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) {
            AdAlertViewModel.showAdDelay(25);
        }
    }

    /**
     * Counts a new bet only for type 3 events that carry an order. The badge goes up by one
     * locally, without asking the server, and the coin and diamond counts refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMatchBetSuccess(EventbusModel model) {
        if (model.getType() == 3 &&
                model.getData() instanceof MatchBetRecordModel.DataBean.OrdersBean) {
            updateRecordNum(1);
            updateCoinDiamond();
        }
    }

    /**
     * Icons for the share dialog. Each stays null until Glide delivers it.
     */
    private Bitmap mLeagueIcon;
    private Bitmap mHostIcon;
    private Bitmap mGuestIcon;

    /**
     * Loads each missing icon as an untransformed Bitmap, caching the decoded resource on disk. It
     * runs on every info update, and a field is set only in onResourceReady, so an icon still
     * loading or failed is requested again on the next update.
     */
    private void initShareBitmap() {
        if (isFinishing()) {
            return;
        }

        if (mLeagueIcon == null) {
            try {
                Glide.with(this).asBitmap().load(mMatchBetInfoModel.getLeagueIcon()).apply(new RequestOptions().dontTransform().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap>
                            transition) {
                        mLeagueIcon = resource;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mGuestIcon == null) {
            try {
                Glide.with(this).asBitmap().load(mMatchBetInfoModel.getGuestTeamIcon()).apply(new RequestOptions().dontTransform().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap>
                            transition) {
                        mGuestIcon = resource;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mHostIcon == null) {
            try {
                Glide.with(this).asBitmap().load(mMatchBetInfoModel.getHomeTeamIcon()).apply(new RequestOptions().dontTransform().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap>
                            transition) {
                        mHostIcon = resource;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Presenter callback with fresh info. initView redraws first, then the stage picks the
     * animation phase: 4 or 128 means half time, 16 means finished (the 5-minute goal fragment is
     * told too), and state 8 or stage 256 means start. The checks run in that order, so a stage 16
     * model never reaches the start branch.
     */
    @Override
    public void updateMatchBetInfoData(MatchBetInfoModel model) {
        initView(model);
        if (mMatchBetInfoModel != null && (mMatchBetInfoModel.getStage() == 4 || mMatchBetInfoModel.getStage() == 128)) {
            mCaseAnimView.setMatchHalfTime();
        } else if (mMatchBetInfoModel != null && mMatchBetInfoModel.getStage() == 16) {
            mCaseAnimView.setMatchFinished();
            m5MGoalFragment.setMatchFinished();
        } else if (mMatchBetInfoModel != null && (mMatchBetInfoModel.getState() == 8 || mMatchBetInfoModel.getStage() == 256)) {
            mCaseAnimView.setMatchStart();
        }

        // Rebuilds the banner with the same rules as initMatchInfo, which initView has just run.
        // Both copies must be changed together to keep one result.
        if (model.getState() == 3
                && (model.getState() != 3
                || model.getStage() == 2
                || model.getStage() == 8
                || model.getStage() == 64
                || model.getStage() == 256
                || model.getStage() == 1024)) {
            mLayoutBanner.setVisibility(View.GONE);
        } else {
            mLayoutBanner.setVisibility(View.VISIBLE);
            if (mAdDataBean != null) {
                mLayoutBanner.removeAllViews();
                if (!StringUtils.isEmpty(mAdDataBean.getAdUrl())) {
                    ImageView iv = new ImageView(mContext);
                    GlideUtil.setImage(mContext, iv, mAdDataBean.getAdUrl(), R.mipmap.img_default_product);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityJumpUtils.jumpOther(mContext, mAdDataBean.getClickType(), mAdDataBean.getClickValue());
                        }
                    });
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            AutoSizeUtils.dp2px(mContext, mAdDataBean.getHeight() > 0 ? mAdDataBean.getHeight() / 2f : 75));

                    params.addRule(RelativeLayout.CENTER_IN_PARENT);

                    iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                    mLayoutBanner.addView(iv, params);
                } else {
                    if (!StringUtils.isEmpty(mAdDataBean.getTitle())) {
                        mTvBanner.setText(mAdDataBean.getTitle());
                    }
                    if (!StringUtils.isEmpty(mAdDataBean.getAdFooter())) {
                        GlideUtil.setViewBackground(mContext, mTvBanner, mAdDataBean.getAdFooter());
                    } else {
                        mTvBanner.setBackgroundColor(Color.parseColor("#80000000"));
                    }
                    mTvBanner.setOnClickListener(v -> {
                        ActivityJumpUtils.jumpOther(mContext, mAdDataBean.getClickType(), mAdDataBean.getClickValue());
                    });
                }

            } else {
                if (mInPlaySize > 0) {
                    mTvBanner.setText(ResourceUtils.hcString(R.string.request_match_in_play_banner_not_empty));
                    mTvBanner.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("ACTION_TAG", 1);
                        ActivityJumpUtils.jump(mContext, 4, bundle);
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
    public void updateMatchBetNumData(MatchBetNumModel model) {
        // Sets the badge from the server count and hides it for 0 or less. updateRecordNum later
        // adds to whatever this text shows.
        if (model.getData().getNum() > 0) {
            mTvRecordNum.setVisibility(View.VISIBLE);
            mTvRecordNum.setText(String.format("%s", model.getData().getNum()));
        } else {
            mTvRecordNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateMatchCases(MatchInfoCaseModel matchCasesModel) {
        // Passes the case list together with the current model, which is still null if cases
        // arrive before any info.
        mCaseAnimView.setData(matchCasesModel.getCases().getCases(), mMatchBetInfoModel);
    }

    @Override
    public void updateGetMatchInfoError(int errorCode) {
        // Returns early when the screen is finishing or its views are not bound. Otherwise it
        // falls back to the record tab and hides the play types.
        if (isFinishing() || mTvCanceled == null) {
            return;
        }
        selectorFragment(FRAGMENT_TAG_BET_RECORD);
        mLayoutPlayType.setVisibility(View.GONE);
    }

    /**
     * Adds num to the number shown on the badge. Text that does not parse as a number counts as 0,
     * so the badge then shows num. Example: a badge of 4 and num 1 gives 5. A num of 0 or less
     * does nothing.
     */
    public void updateRecordNum(int num) {
        if (num > 0 && mTvRecordNum != null) {
            int total = num;
            String value = mTvRecordNum.getText().toString().trim();
            if (value.length() > 0) {
                try {
                    total = total + Integer.parseInt(value);
                } catch (Exception e) {

                }
            }
            mTvRecordNum.setVisibility(View.VISIBLE);
            mTvRecordNum.setText(String.format("%s", total));
        }
    }
}
