/*
 * Drives the detail screen of one prize round: it reads an issue id and a pub id from the launch
 * bundle, hands them to TreasureDetailPresenter, and redraws the page whenever the presenter calls
 * back through the TreasureView methods with a full model, a status push, buyer broadcasts,
 * barrage tips or purchase results. handleDataResponse stores the model in mDataModel, which most
 * other methods read, and then handleStatus picks the panels for the round's status and starts the
 * matching one-second countdown timers. Purchases go from onViewClicked to the presenter's buy
 * call and come back in onBuyResponse, which patches mDataModel in place instead of reloading it.
 * A draw result first plays a nine-column number-scroll animation and only then applies its model.
 * Timers and the barrage are paused, ended or disposed from the lifecycle methods.
 */
package com.rennevan.treasure.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.SuperLotto.dialog.SuperLottoPlaySuccessDialog;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.banner.BannerUtils;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.manager.NoticeAwardManager;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.RechargeInfoModel;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.ui.dialog.BaseWhiteBgDialog;
import com.rennevan.gogoal.ui.dialog.FreeOrdersDialog;
import com.rennevan.gogoal.ui.views.BarrageView;
import com.rennevan.gogoal.ui.views.FreeOrdersView;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.ScreenUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.treasure.impl.TreasureView;
import com.rennevan.treasure.model.AcquireFreeOrdersModel;
import com.rennevan.treasure.model.SocketUpdateUserInfoModel;
import com.rennevan.treasure.model.TreasureDetailModel;
import com.rennevan.treasure.model.TreasureDrawBarrageModel;
import com.rennevan.treasure.presenter.TreasureDetailPresenter;
import com.rennevan.treasure.ui.adapter.TreasureBannerPicAdapter;
import com.rennevan.treasure.ui.adapter.TreasureDrawAnimationAdapter;
import com.rennevan.treasure.ui.adapter.TreasureParticipantsRvAdapter;
import com.rennevan.userinfo.model.LoginTipModel;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Implements TreasureView so the presenter can push data into it. State lives in fields, and every
 * Rx timer here delivers its ticks on the main thread through AndroidSchedulers.mainThread, so
 * ticks and view updates run on the same thread.
 */
public class TreasureDetailActivity extends BaseActivity implements TreasureView {

    /**
     * Bundle keys read in onCreate through ActivityJumpUtils.getData. A missing key yields -1, and
     * that -1 is passed to the presenter unchanged.
     */
    public static final String ACTION_ISSUE_ID = "issueId";
    public static final String ACTION_PUB_ID = "pubId";
    /**
     * Pub id from the launch bundle, kept only for getPubId. It stays 0 when the bundle itself is
     * null, while the presenter then receives -1.
     */
    private int mPubId;

    /**
     * Round status codes compared against getStatus, getCurrentStatus and the last issue's status.
     * A status not among these falls to the default branch of handleStatus, where only the shared
     * resets and the login section after the switch apply.
     */
    public interface Status {
        int SELLING = 1;
        int OPENING = 2;
        int OPENED = 3;
        int CANCEL = 4;
        int PRE_SELL = 6;
    }

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.layout_status)
    RelativeLayout includeStateLayout;
    @BindView(R.id.treasure_btn_remind)
    ImageView mBtnRemind;
    @BindView(R.id.treasure_layout_root)
    RelativeLayout mLayoutRoot;

    @BindView(R.id.treasure_layout_title)
    RelativeLayout mLayoutTitle;
    @BindView(R.id.treasure_tv_title)
    TextView mTvTitle;
    @BindView(R.id.treasure_tv_issue)
    TextView mTvIssue;
    @BindView(R.id.treasure_i_add)
    ImageView mIAdd;
    @BindView(R.id.treasure_tv_coin)
    TextView mTvCoin;
    @BindView(R.id.treasure_i_add2)
    ImageView mIAdd2;
    @BindView(R.id.treasure_tv_coin2)
    TextView mTvCoin2;
    /**
     * 往期记录
     */
    @BindView(R.id.treasure_layout_previous_rounds)
    RelativeLayout mLayoutPreviousRounds;
    /**
     * 有关规则按钮
     */
    @BindView(R.id.treasure_btn_rules)
    ImageView mBtnRules;
    /**
     * 付款布局
     */
    @BindView(R.id.treasure_layout_pay)
    RelativeLayout mLayoutPay;
    @BindView(R.id.treasure_btn_rules2)
    ImageView mBtnRules2;
    @BindView(R.id.treasure_btn_remind2)
    ImageView mBtnRemind2;
    @BindView(R.id.treasure_layout_time)
    LinearLayout mLayoutTime;
    @BindView(R.id.treasure_i_time_clock)
    ImageView mIvTimeClock;
    @BindView(R.id.treasure_tv_time_left)
    TextView mTvTimeLeft;
    @BindView(R.id.treasure_tv_time_tips_left)
    TextView mTvTimeLeftUnit;
    @BindView(R.id.treasure_tv_time_middle)
    TextView mTvTimeMiddle;
    @BindView(R.id.treasure_tv_time_tips_middle)
    TextView mTvTimeMiddleUnit;
    @BindView(R.id.treasure_tv_time_right)
    TextView mTvTimeRight;
    @BindView(R.id.treasure_tv_time_tips_right)
    TextView mTvTimeRightUnit;
    /**
     * 商品banner图
     */
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.treasure_tv_banner_index)
    TextView mTvBannerIndex;
    /**
     * 价格广播
     */
    @BindView(R.id.treasure_price_barrage)
    BarrageView mPriceBarrage;
    /**
     * 中奖号码
     */
    @BindView(R.id.treasure_layout_winner_number)
    RelativeLayout mLayoutWinnerNumber;
    /**
     * 顶部中奖号码容器
     */
    @BindView(R.id.treasure_top_layout_winner_number)
    RelativeLayout mLayoutWinnerNumberTopRoot;

    /**
     * Shows the free-order counts. updateFreeOrders pushes the same six values to this view and to
     * the free orders dialog, and tapping the view opens that dialog.
     */
    @BindView(R.id.free_orders_view)
    FreeOrdersView mFreeOrdersView;

    @BindView(R.id.treasure_tv_orders_placed_num)
    TextView mTvOrdersPlacedNum;
    @BindView(R.id.treasure_tv_draws)
    TextView mTvDraws;
    @BindView(R.id.treasure_tv_cash_returned)
    TextView mTvCashReturned;

    /**
     * 丰厚奖品
     */
    @BindView(R.id.treasure_layout_winner_prize)
    RelativeLayout mLayoutWinnerPrize;
    /**
     * 已参与
     */
    @BindView(R.id.treasure_layout_participated)
    RelativeLayout mLayoutParticipated;

    /**
     * 请点击支付得参与资格提示
     */
    @BindView(R.id.treasure_tv_not_involved)
    TextView mTvNotInvolved;
    /**
     * 进度条
     */
    @BindView(R.id.treasure_progress)
    ProgressBar mProgress;
    /**
     * 进度条布局
     */
    @BindView(R.id.treasure_progress_layout)
    RelativeLayout mProgressLayout;

    /**
     * 购买列表
     */
    @BindView(R.id.treasure_rv_participants)
    RecyclerView mRvParticipants;

    /**
     * 查看全部夺宝码
     */
    @BindView(R.id.treasure_btn_draws_view_all)
    TextView mTvDrawsViewAll;

    /**
     * Price of one order. Every amount shown or sent for payment is (orders - free orders) * this
     * value. It is replaced by the model's unit price in handleDataResponse.
     */
    private double mPayUnitPrice = 1.0;
    /**
     * Rebuilt on each full data response. onBuyBroadcast and onMoreBuyOrders create it only when
     * no response has built one yet; otherwise they prepend to it or append to it.
     */
    private TreasureParticipantsRvAdapter mParticipantsPeopleAdapter;

    /**
     * Created on first use by showCancelRemindDialog and reused afterwards, with its listener
     * reattached on each show.
     */
    private BaseWhiteBgDialog mCancelRemindDialog;
    /**
     * Shared by onBuyResponseFail and onSetRemindResponseFail. Each builds a new dialog only when
     * none is showing, so two timeout dialogs are not stacked.
     */
    private BaseWhiteBgDialog mBuyTimeOutTipsDialog;
    /**
     * Built once by getMoneyTips; updateFreeOrders clears its bottom image, and getMoneyTips sets
     * it again.
     */
    private BaseWhiteBgDialog mGetMoneyTipsDialog;
    /**
     * Recreated on each share tap from the first banner image. A tap while it is showing is
     * ignored.
     */
    private TreasureDetailShareDialog mDetailShareDialog;

    @BindView(R.id.treasure_scroll_participants_empty)
    NestedScrollView mParticipantsEmpty;

    /**
     * 中奖时间
     */
    @BindView(R.id.treasure_tv_draw_time)
    TextView mTvDrawTime;
    /**
     * 当前奖池人数
     */
    @BindView(R.id.treasure_h_current_participants)
    TextView mTvCurrentParticipantsTips;
    /**
     * 预售提示
     */
    @BindView(R.id.treasure_scroll_pre_sale_tips)
    NestedScrollView mPreSaleTipsView;
    /**
     * 预售布局
     */
    @BindView(R.id.treasure_layout_pre_sale)
    RelativeLayout mLayoutPreSale;
    /**
     * 状态提示
     */
    @BindView(R.id.treasure_tv_status)
    TextView mTvStatus;


    /**
     * 提醒相关
     */
    @BindView(R.id.treasure_btn_pre_sale_remind)
    RelativeLayout mLayoutPreSaleRemind;
    @BindView(R.id.treasure_tv_pre_sale_remind_people)
    TextView mTvPreSaleRemindPeople;
    @BindView(R.id.treasure_tv_pre_sale_remind)
    TextView mTvPreSaleRemind;


    /**
     * 免费单数
     */
    @BindView(R.id.tv_free_orders)
    TextView mTvFreeOrders;
    /**
     * 锁定
     */
    @BindView(R.id.treasure_lock_btn_container)
    View mLockContainer;
    /**
     * 解锁
     */
    @BindView(R.id.treasure_unlock_btn_container)
    View mUnlockContainer;
    @BindView(R.id.tv_unlock_countdown)
    TextView mTvUnlockCountDown;
    @BindView(R.id.tv_treasure_lock)
    TextView mTvTreasureLock;
    /**
     * 剩余份数
     */
    @BindView(R.id.treasure_tv_remain)
    TextView mTvProgressRemain;
    /**
     * 活动总单元
     */
    @BindView(R.id.treasure_tv_full_plan)
    TextView mTvProgressFullPlan;
    /**
     * 支付按钮容器
     */
    @BindView(R.id.treasure_btn_container)
    View mPayContainer;

    /**
     * 支付按钮
     */
    @BindView(R.id.treasure_btn_pay)
    TextView mBtnPay;
    /**
     * 开奖结果
     */
    @BindView(R.id.treasure_tv_draw_result)
    TextView mTvDrawResult;
    /**
     * 正在开奖
     */
    @BindView(R.id.treasure_layout_drawing)
    RelativeLayout mLayoutDrawing;

    /**
     * 倒计时
     */
    @BindView(R.id.treasure_tv_drawing_time)
    TextView mTvDrawingTime;

    @BindView(R.id.treasure_tv_time_tips)
    TextView mTvTimeTips;

    @BindView(R.id.treasure_h_time_start_tips)
    TextView mTvTimeStartTips;

    @BindView(R.id.treasure_tv_next_tips)
    TextView mTvNextTips;

    @BindView(R.id.treasure_tv_login_reward_tips)
    TextView mTvLoginRewardTips;

    /**
     * 匿名登陆
     */
    @BindView(R.id.treasure_layout_no_login)
    RelativeLayout mLayoutNoLogin;
    @BindView(R.id.treasure_btn_no_login)
    TextView mBtnNoLogin;

    @BindView(R.id.layout_banner)
    LinearLayout mLayoutBanner;
    @BindView(R.id.treasure_layout_last_winner_info)
    RelativeLayout mLayoutLastWinnerInfo;

    @BindView(R.id.treasure_h_winning_number)
    TextView mTvWinnerNumberTitle;
    @BindView(R.id.treasure_iv_winner_avatar_crown)
    ImageView mIvWinnerAvatarCrown;

    @BindView(R.id.treasure_iv_winner_avatar)
    ImageView mIvWinnerAvatar;
    @BindView(R.id.treasure_iv_winner_avatar_frame)
    ImageView mIvWinnerAvatarFrame;
    @BindView(R.id.treasure_tv_winner_name)
    TextView mTvWinnerName;
    @BindView(R.id.treasure_tv_winning_placed_orders)
    TextView mTvWinnerPlacedOrders;

    @BindView(R.id.treasure_tv_draw_number)
    TextView mTvDrawNumber;
    @BindView(R.id.layout_success)
    CircularRevealCoordinatorLayout mLayoutSuccess;
    @BindView(R.id.treasure_layout_status)
    RelativeLayout mLayoutStatus;
    @BindView(R.id.treasure_layout_last_winner_info_cancel)
    RelativeLayout mLayoutLastWinnerInfoCancel;

    @BindView(R.id.treasure_btn_calculation)
    TextView mBtnCalculation;
    @BindView(R.id.treasure_btn_view_my_prizes)
    TextView mBtnViewMyPrizes;
    @BindView(R.id.treasure_layout_next_tips)
    LinearLayout mLayoutNextTips;

    @BindView(R.id.treasure_btn_next_tips)
    TextView mBtnNextTips;

    @BindView(R.id.layout_loading)
    RelativeLayout mLayoutLoading;

    @BindView(R.id.treasure_layout_pay_tips)
    LinearLayout mLayoutPayTips;
    @BindView(R.id.treasure_iv_drawing_animation_starts)
    ImageView mIvDrawingAnimationStarts;

    /**
     * The nine digit columns of the draw animation, filled once by initDrawingAnimation and reused
     * by later draws.
     */
    private List<ListView> mListViews = new ArrayList<>();

    private MainModel mMainModel;

    private TreasureVoucherDialog mVoucherDialog;
    private TreasureSaleDialog mVouchersSaleDialog;
    /**
     * Created lazily on the first calculation tap and reused for both calculation buttons.
     */
    private TreasureCalculationDialog mCalculationDialog;
    private TreasureRemindDialog mTreasureRemindDialog;
    /**
     * Dismissed and rebuilt on each view-all tap, so it always reflects the current mDataModel.
     */
    private TreasureMyDrawsDialog mMyDrawsDialog;

    /**
     * Set in onCreate and set to null in onPause when the activity is finishing. refreshUserInfo
     * and onStart check it for null; click handlers and view callbacks use it directly.
     */
    private TreasureDetailPresenter mPresenter;

    /**
     * 商品banner图
     */
    private TreasureBannerPicAdapter mGoodsPicAdapter;
    /**
     * Defaults to true. In the CANCEL branch of handleStatus, a true value greys the orders and
     * draws text.
     */
    private boolean mIsParticipated = true;
    /**
     * First voucher from the latest model or user-info push, or the voucher returned by a
     * purchase. Its exchange cash counts toward the balance check in the pay click.
     */
    private TreasureDetailModel.MyVouchers mCurrentMyVouchers;
    /**
     * Voucher quantity of the pending purchase. The voucher dialog's pay callback sets it, a
     * direct payment sets it to 0, and onBuyResponse reads it to decide whether to take the
     * returned voucher.
     */
    private long mCurrentPayVouchersQuantity;
    /**
     * 下一期倒计时，上一期倒计时
     * 1.开售时间，倒计时
     * 2.开奖时间，倒计时
     */
    private Disposable mCountdownTimeObservable;
    /**
     * Ticks the next-round sale countdown on a past-round page; see initNextDrawingCountdownTime.
     */
    private Disposable mNextDrawingCountdownTimeObservable;
    /**
     * Ticks the drawing countdown while the round is OPENING.
     */
    private Disposable mDrawingCountdownTimeObservable;
    /**
     * Latest round model, null until the first handleDataResponse. Most handlers dereference it
     * without a check, so they rely on that first response having arrived.
     */
    private TreasureDetailModel mDataModel;
    /**
     * Orders in the next payment. initPayEditNum resets it to 1, and the pay click compares it
     * with the single, left-unit and user limits.
     */
    private int mCurrentPayNum;
    /**
     * 本次使用的免费单数
     */
    private int mCurrentFreeOrdersPayNum;
    /**
     * 最大购买数量
     */
    private int mMaxPayOrders = 1;
    private int mMinPayOrders = 1;
    /**
     * When true, the pay click logs one extra analytics event. It starts false.
     */
    private boolean mIsAuto = false;

    /**
     * Kept so that a second pay tap while the limit dialog is open does nothing.
     */
    private BaseWhiteBgDialog mExceedLimitDialog;

    /**
     * Marks a past-round page: set to false at the start of handleStatus and set to true for a
     * logged-in user on an OPENED or CANCEL round. While true, updateFreeOrders returns early and
     * getMoneyTips drops the free-orders image.
     */
    private boolean mIsPrevious;

    /**
     * Built once in initFreeOrdersView. The free-orders view tap, the money tips dialog's bottom
     * image and updateFreeOrders all use this single instance.
     */
    private FreeOrdersDialog mFreeOrdersDialog;
    private RewardVideoManager mRewardVideoManager;
    /**
     * True from the unlock tap until the reward is verified, and also written by the free orders
     * dialog's watch-ad listener. While it is true, onStop leaves the presenter's controller
     * running.
     */
    private boolean mIsWatchAd;
    /**
     * A verified reward asks the presenter to unfreeze purchasing through buyThaw and clears
     * mIsWatchAd. A missing ad resource does nothing.
     */
    private RewardVideoManager.RewardVideoCallback mRewardVideoCallback = new RewardVideoManager.RewardVideoCallback() {
        @Override
        public void onRewardVerifyCallback() {
            mPresenter.buyThaw();
            mIsWatchAd = false;
        }

        @Override
        public void onNoResourceCallback() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_treasure_detail);
        // ButterKnife.bind must follow setContentView because it looks up every @BindView id in
        // the inflated layout; all later view access depends on it.
        ButterKnife.bind(this);
        // Created before any data arrives, so initPayStatus finds it non-null when it chooses
        // between the unlock button and the lock view.
        mRewardVideoManager = new RewardVideoManager(this, mRewardVideoCallback);

        ScreenUtils.setStatusPadding(mToolbar, this);
        ScreenUtils.setStatusPadding(includeStateLayout, this);
        initView();

        // Fades the toolbar color in as the app bar collapses. The alpha fraction is |offset| /
        // total scroll range, so with a range of 300 px an offset of -150 gives 0.5, and the
        // opaque color's alpha of 255 becomes 127.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            //导航栏背景色渐变
            mToolbar.setBackgroundColor(changeAlpha(Color.parseColor("#0296ff"), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
        });

        mRvParticipants.setLayoutManager(new LinearLayoutManager(this));

        // Both ids default to -1 when the bundle is missing or lacks a key.
        int issueId = -1;
        int pubId = -1;
        Bundle data = ActivityJumpUtils.getData(getIntent());
        if (data != null) {
            issueId = data.getInt(ACTION_ISSUE_ID, -1);
            pubId = data.getInt(ACTION_PUB_ID, -1);
            mPubId = pubId;
        }
        // Constructed only after binding because it is handed bound layouts. It also receives both
        // ids, including -1 for an absent one.
        mPresenter = new TreasureDetailPresenter(this, includeStateLayout, mLayoutSuccess, mLayoutLoading, issueId, pubId);

        // Bus observers tied to this activity's lifecycle. Two refresh the coin labels, one asks
        // the presenter to reload user info, and one re-checks whether the voucher offer is
        // available.
        LiveEventBus.get("update_user_info_success_event", String.class).observe(this, (info) -> initCoin());
        LiveEventBus.get("NOTICE_WEB_REFRESH_BANALE", String.class).observe(this, (info) -> refreshUserInfo());
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT", String.class).observe(this, (info) -> initCoin());
        LiveEventBus.get("VOUCHERS_RECHARGE_END", String.class).observe(this, (info) -> checkVoucherRechargeSwitch());

        //获取广告位数据
        AdAlertViewModel.checkAd(38, (model) -> {
            // Ad slot 38 result. Only entries with position 1 are copied into a new model, and the
            // banner container is built from it and then hidden. handleStatus shows it later for
            // OPENING and PRE_SELL rounds, but not to guests.
            AdAlertViewModel adData = (AdAlertViewModel) model;
            if (!adData.getData().isEmpty()) {
                //处理数据，将位置为1的磁贴广告取出，给到view处理
                List<AdAlertViewModel.DataBean> list = new ArrayList<>();
                for (AdAlertViewModel.DataBean bean : adData.getData()) {
                    if (bean.getPosition() == 1) {
                        list.add(bean);
                    }
                }
                AdAlertViewModel bannerData = new AdAlertViewModel();
                bannerData.setData(list);
                BannerUtils.initBannerView(mContext, bannerData, mLayoutBanner, AutoSizeUtils.dp2px(mContext, 90), 0);
                mLayoutBanner.setVisibility(View.GONE);
            }
        });

        // Runs once on create, and again on each VOUCHERS_RECHARGE_END event.
        checkVoucherRechargeSwitch();

        initPriceBarrage();
    }

    /**
     * Sets the barrage to one line with a fixed 3000 ms gap between items (the minimum and maximum
     * are equal) and a 7000 ms travel animation. handleDataResponse, onDrawBarrageResponse and
     * onDrawBarrageResponseAdd later feed data into this same view.
     */
    private void initPriceBarrage() {
        mPriceBarrage.setDisplayLines(1);
        mPriceBarrage.setMinIntervalTime(3000L);
        mPriceBarrage.setMaxIntervalTime(3000L);
        mPriceBarrage.setAnimationTime(7000L);
        mPriceBarrage.setType(1);
    }

    /**
     * Returns the pub id from the launch bundle, or 0 if there was no bundle.
     */
    public int getPubId() {
        return mPubId;
    }

    /**
     * A non-null special offer shows both sale buttons, and a null one hides them. The sale dialog
     * opens automatically only while the SHOW_TREASURE_VOUCHERS_RECHARGE_DIALOG preference is
     * still true (default true). The flag is cleared right after that first automatic open, so
     * later checks only toggle the buttons.
     */
    private void checkVoucherRechargeSwitch() {
        RechargeInfoModel.getTreasureSpecialOfferInfo((model) -> {
            if (model != null) {
                mBtnSale.setVisibility(View.VISIBLE);
                mBtnSale2.setVisibility(View.VISIBLE);
                if (BaseApplication.getSpUtil().getBoolean("SHOW_TREASURE_VOUCHERS_RECHARGE_DIALOG", true)) {
                    showVouchersSaleDialog();
                    BaseApplication.getSpUtil().putBoolean("SHOW_TREASURE_VOUCHERS_RECHARGE_DIALOG", false);
                }
            } else {
                mBtnSale.setVisibility(View.GONE);
                mBtnSale2.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The null check is needed because onPause sets mPresenter to null once the activity is
     * finishing, and bus events can still arrive after that.
     */
    private void refreshUserInfo() {
        if (mPresenter != null) {
            mPresenter.updateUserInfo();
        }
    }

    /**
     * Batch-binds images and strings through parallel id arrays: the n-th id in each first array
     * gets the n-th resource in the second. Adding a view means adding entries at the same index
     * in both arrays.
     */
    private void initView() {
        //banner下面的批量设图片
        ResourceUtils.batchSetImage(this, new int[]{
                R.id.treasure_i_product_info, R.id.treasure_i_product_info_arrow,
                R.id.treasure_i_previous_rounds, R.id.treasure_i_previous_rounds_arrow,
                R.id.btn_back, R.id.btn_back2,
                R.id.treasure_i_coin, R.id.treasure_i_coin2,
                R.id.treasure_i_add, R.id.treasure_i_add2,
                R.id.treasure_btn_rules, R.id.treasure_btn_rules2,
                R.id.treasure_btn_share, R.id.treasure_btn_share2,
                R.id.treasure_i_drawing_icon,
                R.id.treasure_i_winner_prize,
                R.id.treasure_i_participants_empty,
                R.id.treasure_btn_calculation_draw, R.id.treasure_btn_rules_draw,
                R.id.treasure_last_winner_info_cancel_i_icon,
                R.id.treasure_i_time_clock,
                R.id.treasure_btn_sale, R.id.treasure_btn_sale2
        }, new int[]{
                R.mipmap.treasure_productinfo, R.mipmap.treasure_gray_arrow,
                R.mipmap.treasure_announcement, R.mipmap.treasure_gray_arrow,
                R.mipmap.icon_back, R.mipmap.icon_back,
                R.mipmap.ic_tilt_cash, R.mipmap.ic_tilt_cash,
                R.mipmap.index_top_icon_add, R.mipmap.index_top_icon_add,
                R.mipmap.super_5_ball_help_icon, R.mipmap.super_5_ball_help_icon,
                R.mipmap.tueasure_share, R.mipmap.tueasure_share,
                R.mipmap.treasure_drawing_icon,
                R.mipmap.treasure_winner_prize,
                R.mipmap.img_no_data_blue,
                R.mipmap.treasure_img_calculation, R.mipmap.treasure_img_results_rule,
                R.mipmap.treasure_orders_cancel_icon,
                R.mipmap.treasure_time_sale_clock,
                R.mipmap.treasure_top_btn_recharge, R.mipmap.treasure_top_btn_recharge
        });

        //banner下面的批量设文字
        ResourceUtils.batchSetString(this, new int[]{
                R.id.treasure_h_product_info, R.id.treasure_h_previous_rounds,
                R.id.treasure_h_current_participants, R.id.treasure_btn_no_login,
                R.id.treasure_h_drawing, R.id.treasure_tv_not_involved, R.id.treasure_h_orders_placed, R.id.treasure_h_draws,
                R.id.treasure_tv_cash_returned, R.id.treasure_h_nobody_participated,
                R.id.treasure_h_winning_number,
                R.id.treasure_h_winner,
                R.id.treasure_h_winning_placed_orders,
                R.id.treasure_h_winner_prize_tips,
                R.id.treasure_tv_pay_tips, R.id.treasure_h_participants_empty,
                R.id.treasure_last_winner_info_cancel_h_tips,
                R.id.treasure_h_time_start_tips
        }, new int[]{
                R.string.treasure_product_info, R.string.treasure_previous_rounds,
                R.string.treasure_current_participants, R.string.login_to_continue,
                R.string.treasure_drawing, R.string.treasure_not_involved,
                R.string.treasure_orders_placed,
                R.string.treasure_draws, R.string.treasure_cash_returned,
                R.string.treasure_nobody_participated, R.string.treasure_winning_number,
                R.string.treasure_winner,
                R.string.treasure_winning_placed_orders,
                R.string.treasure_won_prize_tips, R.string.treasure_pay_tips,
                R.string.previous_rounds_no_data,
                R.string.treasure_orders_cancel_tips,
                R.string.treasure_full_start
        });

        //计算夺宝概率
        StringUtils.setUnderline(mBtnCalculation, ResourceUtils.hcString(R.string.treasure_calculation));
        //查看我的奖品
        StringUtils.setUnderline(mBtnViewMyPrizes, ResourceUtils.hcString(R.string.treasure_view_my_prize));
        //查看所有夺宝码
        StringUtils.setUnderline(mTvDrawsViewAll, ResourceUtils.hcString(R.string.treasure_view_all));

        //审核版本Gone掉充值按钮
        if (!VersionCheckModel.isAudit()) {
            // The add icons are switched to visible only outside audit builds.
            mIAdd.setVisibility(View.VISIBLE);
            mIAdd2.setVisibility(View.VISIBLE);
        }
        //支付提示是否显示
        if (BaseApplication.getSpUtil().getBoolean("SHOW_TREASURE_PAY_TIPS", true)) {
            // The pay tips stay visible until the user closes them; the close button writes false
            // to this preference.
            mLayoutPayTips.setVisibility(View.VISIBLE);
        } else {
            mLayoutPayTips.setVisibility(View.GONE);
        }
        //规则显示控制
        if (Integer.parseInt(ResourceUtils.hcString(R.string.treasure_show_rules)) == 1) {
            // The treasure_show_rules string resource is parsed as an integer. A value of 1 shows
            // both rules buttons, any other number hides them, and a non-numeric value throws
            // NumberFormatException.
            mBtnRules.setVisibility(View.VISIBLE);
            mBtnRules2.setVisibility(View.VISIBLE);
        } else {
            mBtnRules.setVisibility(View.GONE);
            mBtnRules2.setVisibility(View.GONE);
        }
        initFreeOrdersView();
    }

    /**
     * Wires the shared free orders dialog. Its watch-ad listener writes mIsWatchAd directly. An
     * acquire request passes the chosen source and a count of 1 to the presenter, whose answer
     * arrives in onAcquireFreeOrdersResponse or in its fail variant.
     */
    private void initFreeOrdersView() {
        mFreeOrdersDialog = new FreeOrdersDialog(this);

        mFreeOrdersDialog.setOnWatchAdListener(isFinish -> mIsWatchAd = isFinish);

        mFreeOrdersDialog.setOnAcquireFreeOrders(adOrCoin -> {
            mPresenter.acquireFreeOrders(adOrCoin, 1);
        });
    }

    /**
     * Resets the pay amount, then watches global layout of the root. When the screen height
     * exceeds the bottom of the visible frame, for example 2340 px against 1500, mIsShowKeyBoy is
     * set. On the first layout after the gap closes, the pay amount is reset again and the flag is
     * cleared.
     */
    private void initPayConfig() {
        initPayEditNum();
        mLayoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            //获取root在窗体的可视区域
            mLayoutRoot.getWindowVisibleDisplayFrame(rect);
            //屏幕高度大于可视区域底部，则键盘显示
            if (me.jessyan.autosize.utils.ScreenUtils.getScreenSize(mContext)[1] > rect.bottom) {
                mIsShowKeyBoy = true;
            } else {
                if (mIsShowKeyBoy) {
                    initPayEditNum();
                    mIsShowKeyBoy = false;
                }
            }
        });
    }

    /**
     * Recomputes the order cap and the free-order split for one order. The cap is userLimit -
     * buyNum, clamped to leftUnit: with a limit of 10, 3 already bought and 5 units left, it
     * becomes 5.
     */
    private void initPayEditNum() {
        mMaxPayOrders = mDataModel.getUserLimit() - mDataModel.getBuyNum();
        if (mMaxPayOrders > mDataModel.getLeftUnit()) {
            mMaxPayOrders = mDataModel.getLeftUnit();
        }
        mCurrentPayNum = 1;


        // With one order selected, the free count decides the button. With no free orders, the pay
        // button shows at full price. With any positive count, the pay button hides and '+1' free
        // shows, making the amount 0.
        if (mDataModel.getFreeCount() > 0 && mDataModel.getFreeCount() < mCurrentPayNum) {
            mBtnPay.setVisibility(View.VISIBLE);
            mTvFreeOrders.setVisibility(View.VISIBLE);
            mCurrentFreeOrdersPayNum = mDataModel.getFreeCount();
        } else if (mDataModel.getFreeCount() == 0) {
            mBtnPay.setVisibility(View.VISIBLE);
            mTvFreeOrders.setVisibility(View.GONE);
            mCurrentFreeOrdersPayNum = mDataModel.getFreeCount();
        } else {
            mBtnPay.setVisibility(View.GONE);
            mTvFreeOrders.setVisibility(View.VISIBLE);
            mCurrentFreeOrdersPayNum = 1;
        }

        // Example: a unit price of 1.0 with one order and one free order gives 0.0; with no free
        // orders it gives 1.0.
        double money = (mCurrentPayNum - mCurrentFreeOrdersPayNum) * mPayUnitPrice;
        String freeOrdersTxt;
        // The plural string is used only when more than one order is selected. Because
        // mCurrentPayNum was just reset to 1, the singular form is chosen here.
        if (mCurrentPayNum > 1) {
            freeOrdersTxt = ResourceUtils.hcString(R.string.treasure_free_orders);
        } else {
            freeOrdersTxt = ResourceUtils.hcString(R.string.treasure_free_order);
        }
        mTvFreeOrders.setText("+" + mCurrentFreeOrdersPayNum + " " + freeOrdersTxt);
        mBtnPay.setText(ResourceUtils.hcString(R.string.treasure_pay, StringUtils.formatNumPresent(money)));
    }

    /**
     * One ButterKnife handler for every id in this list; a case below fires only if its id is
     * listed here. Several actions are wrapped in triggerAd under a key, and their work runs in
     * the callback handed to it.
     */
    @OnClick({R.id.treasure_layout_product_info, R.id.treasure_layout_previous_rounds,
            R.id.btn_back, R.id.btn_back2,
            R.id.treasure_btn_share, R.id.treasure_btn_share2,
            R.id.treasure_btn_rules, R.id.treasure_btn_rules2,
            R.id.treasure_btn_remind, R.id.treasure_btn_remind2,
            R.id.treasure_btn_draws_view_all,
            R.id.treasure_btn_calculation_draw, R.id.treasure_btn_calculation,
            R.id.treasure_btn_container, R.id.treasure_btn_view_my_prizes,
            R.id.treasure_btn_next_tips, R.id.treasure_btn_no_login,
            R.id.treasure_btn_pay_tips_close, R.id.treasure_btn_pre_sale_remind,
            R.id.treasure_btn_rules_draw,
            R.id.treasure_btn_sale, R.id.treasure_btn_sale2,
            R.id.treasure_coin_layout, R.id.treasure_coin_layout2,
            R.id.free_orders_view, R.id.treasure_unlock_btn_container
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.btn_back2:
                // finish is passed as a callback, so the screen closes only when triggerAd invokes
                // it.
                mBtnTriggerAdManager.triggerAd("treasure_record_back", this::finish);
                break;
            case R.id.treasure_layout_product_info:
                mBtnTriggerAdManager.triggerAd("treasure_record_goods_info", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_to_view_product_details");
                    Intent intent = new Intent(this, TreasureProductInfoActivity.class);
                    intent.putExtra("ACTION_PRODUCT_ID", mDataModel.getGoodsId());
                    startActivity(intent);
                });
                break;
            case R.id.treasure_btn_no_login:
                // Jump target 27 is also used by the pay click when no user info exists.
                ActivityJumpUtils.jump(mContext, 27, null);
                break;
            case R.id.free_orders_view:
                mFreeOrdersDialog.dialogShow();
                break;
            case R.id.treasure_unlock_btn_container:
                // Set before the video starts so that an onStop during the video does not end the
                // presenter's controller.
                mIsWatchAd = true;
                mRewardVideoManager.showBanner(mRewardVideoCallback, TrackNewModel.Treasure.INSTANCE.getUnlock());
                break;
            case R.id.treasure_layout_previous_rounds:
                mBtnTriggerAdManager.triggerAd("treasure_record_results", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_to_view_the_prize_history");
                    Intent intent = new Intent(this, TreasureHistoryActivity.class);
                    intent.putExtra("PUBID", mDataModel.getPubId());
                    startActivity(intent);
                });
                break;
            case R.id.treasure_btn_rules_draw: {
                Intent intent = new Intent(this, TreasureDrawResultsActivity.class);
                // For a pre-sale round with a previous issue, the results page opens for that
                // previous issue; otherwise it opens for this issue.
                if (mDataModel.getStatus() == Status.PRE_SELL && mDataModel.getLastIssue() != null) {
                    intent.putExtra("ACTION_ISSUE_ID", mDataModel.getLastIssue().getIssueId());
                } else {
                    intent.putExtra("ACTION_ISSUE_ID", mDataModel.getIssueId());
                }
                startActivity(intent);
                break;
            }
            case R.id.treasure_coin_layout:
            case R.id.treasure_coin_layout2:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "super_treasure_Click_on_the_coin_balance_at_the_top");
                getMoneyTips();
                break;
            case R.id.treasure_btn_share:
            case R.id.treasure_btn_share2:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_the_Share_button_detail");
                // Nothing happens while a share dialog is open or when the model has no banner
                // images, because the dialog is built from the first image.
                if ((mDetailShareDialog != null && mDetailShareDialog.isShowing()) ||
                        mDataModel.getBanner() == null || mDataModel.getBanner().isEmpty()) {
                    return;
                }
                mDetailShareDialog = new TreasureDetailShareDialog(mContext, mDataModel.getBanner().get(0));
                mDetailShareDialog.show();
                break;
            case R.id.treasure_btn_rules:
            case R.id.treasure_btn_rules2:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_to_view_the_play_description");
                ActivityJumpUtils.jump(mContext, 110, null);
                break;
            case R.id.treasure_btn_calculation_draw:
            case R.id.treasure_btn_calculation:
                if (mCalculationDialog == null) {
                    mCalculationDialog = new TreasureCalculationDialog(mContext);
                }
                mCalculationDialog.show();
                break;
            case R.id.treasure_btn_view_my_prizes:
                ActivityJumpUtils.jump(mContext, 37, null);
                break;
            case R.id.treasure_btn_next_tips:
                // If the newer issue is in pre-sale and its booking is still open (book end time
                // in seconds * 1000 is after now), the button sets or cancels a reminder for that
                // issue. Otherwise it loads the next issue into this same screen and closes every
                // other activity except MainActivity and this class.
                if (mDataModel.getCurrentStatus() == Status.PRE_SELL
                        && mDataModel.getCurrentBookEndTime() * 1000 > BaseApplication.getCurrentTime()) {
                    boolean isRemind = mDataModel.getCurrentBooked() == 1;
                    remind(mDataModel.getCurrentIssueId(), isRemind, mDataModel.getCurrentBookEndTime());
                } else {
                    mPresenter.getNextIssueData(mDataModel.getPubId());

                    // 关闭前几页
                    closeAllActivitiesExcept(MainActivity.class, TreasureDetailActivity.class);
                }
                break;
            case R.id.treasure_btn_draws_view_all:
                // The old dialog is dismissed before a new one is built from the current model.
                if (mDataModel != null) {
                    if (mMyDrawsDialog != null && mMyDrawsDialog.isShowing()) {
                        mMyDrawsDialog.dismiss();
                    }
                    mMyDrawsDialog = new TreasureMyDrawsDialog(mContext, mDataModel);
                    mMyDrawsDialog.show();
                }
                break;
            case R.id.treasure_btn_pre_sale_remind:
            case R.id.treasure_btn_remind:
            case R.id.treasure_btn_remind2:
                // Starts from this issue's booked flag and book end time, but switches to the
                // newer issue's values when this round is selling or its booking has closed and a
                // newer issue id exists. A booked state opens the cancel confirmation; otherwise
                // the remind dialog opens for this issue's id with the chosen end time.
                mBtnTriggerAdManager.triggerAd("treasure_record_tip", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_the_Remind_button");
                    int isRemind = mDataModel.getBooked();
                    long bookEndTime = mDataModel.getBookEndTime();
                    if (mDataModel.getStatus() == Status.SELLING || mDataModel.getBookEndTime() * 1000 < BaseApplication.getCurrentTime()) {
                        if (mDataModel.getCurrentIssueId() != 0) {
                            isRemind = mDataModel.getCurrentBooked();
                            bookEndTime = mDataModel.getCurrentBookEndTime();
                        }
                    }
                    if (isRemind == 1) {
                        showCancelRemindDialog();
                    } else {
                        remind(mDataModel.getIssueId(), false, bookEndTime);
                    }
                });
                break;
            case R.id.treasure_btn_container:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_Payments");
                if (mIsAuto) {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "Manually_enter_the_number_of_entries");
                }
                // With no user info, the user goes to jump target 27 instead of paying.
                if (UserInfoModel.getUserInfo() == null || UserInfoModel.getUserInfo().getData() == null) {
                    ActivityJumpUtils.jump(mContext, 27, null);
                } else if (mDataModel.getBuyNum() >= mDataModel.getUserLimit()
                        || mDataModel.getLeftUnit() <= 0
                        || mCurrentPayNum > mDataModel.getSingleLimit()
                        || mCurrentPayNum > mDataModel.getLeftUnit()) {
                    // Limits are checked before money: bought at or above the user limit, no units
                    // left, or a chosen count above the single-order limit or the units left. A
                    // second tap while the limit dialog is open is ignored.
                    if (mExceedLimitDialog != null && mExceedLimitDialog.isShowing()) {
                        break;
                    }
                    // Picks the message in priority order, and each condition that opened this
                    // branch maps to one of them. Example: a limit of 5 with 5 bought shows the
                    // max-user-limit text. With 2 bought, 3 units left and 4 chosen, the surplus
                    // text with 3 is shown.
                    String exceedType = "";
                    if (mDataModel.getBuyNum() > mDataModel.getUserLimit()) {
                        exceedType = ResourceUtils.hcString(R.string.treasure_excced_limit_tips, mDataModel.getUserLimit());
                    } else if (mDataModel.getBuyNum() == mDataModel.getUserLimit()) {
                        exceedType = ResourceUtils.hcString(R.string.treasure_max_user_limit_tips);
                    } else if (mDataModel.getLeftUnit() == 0) {
                        exceedType = ResourceUtils.hcString(R.string.treasure_plan_full_tips);
                    } else if (mCurrentPayNum > mDataModel.getLeftUnit()) {
                        exceedType = ResourceUtils.hcString(R.string.treasure_exceed_surplus_num_tips, mDataModel.getLeftUnit());
                    } else if (mCurrentPayNum > mDataModel.getSingleLimit()) {
                        exceedType = ResourceUtils.hcString(R.string.treasure_max_round_limit_tips, mDataModel.getSingleLimit());
                    }

                    mExceedLimitDialog = new BaseWhiteBgDialog(mContext, exceedType, "", ResourceUtils.hcString(R.string.btn_confirm));
                    mExceedLimitDialog.show();
                } else {
                    // Example: 2 orders with 1 free at a price of 1.0 gives needPayMoney 1.0 and
                    // freeOrdersMoney 1.0. The voucher's exchange cash is added to the balance
                    // only for the affordability test.
                    double needPayMoney = (mCurrentPayNum - mCurrentFreeOrdersPayNum) * mPayUnitPrice;
                    double freeOrdersMoney = mCurrentFreeOrdersPayNum * mPayUnitPrice;
                    double voucherMoney = mCurrentMyVouchers != null ?
                            mCurrentMyVouchers.getExchangeCash() : 0;
                    // The balance plus the voucher value must cover the cash part; otherwise the
                    // money tips dialog opens instead.
                    if (UserInfoModel.getUserInfo().getData().getMoney() + voucherMoney >= needPayMoney) {

                        //有可用代金券且未使用免费单
                        if (freeOrdersMoney == 0 && voucherMoney > 0) {
                            // The voucher dialog is offered only when no free orders are used and
                            // a voucher with value exists. Its pay callback sends the voucher id,
                            // voucher money and quantity with zero free orders. A voucher dialog
                            // already open is left as it is.
                            if (mVoucherDialog == null || !mVoucherDialog.isShowing()) {
                                mVoucherDialog = new TreasureVoucherDialog(mContext, needPayMoney, mCurrentMyVouchers) {
                                    @Override
                                    public void pay(double mVouchersMoney, long vouchersQuantity, double needPayMoney) {
                                        mCurrentPayVouchersQuantity = vouchersQuantity;
                                        mPresenter.buy(mDataModel.getIssueId(), mCurrentPayNum,
                                                needPayMoney, mCurrentMyVouchers.getId(), mVouchersMoney, vouchersQuantity, 0, 0.0);
                                    }
                                };
                                mVoucherDialog.show();
                            }
                        } else {
                            // Direct purchase: voucher id -1 with no voucher money or quantity,
                            // plus the free-order count and its money value. The quantity is
                            // zeroed so that onBuyResponse keeps the current voucher unless the
                            // server returns one.
                            mCurrentPayVouchersQuantity = 0;
                            mPresenter.buy(mDataModel.getIssueId(), mCurrentPayNum,
                                    needPayMoney, -1, 0.0, 0L, mCurrentFreeOrdersPayNum, freeOrdersMoney);
                        }
                    } else {
                        getMoneyTips();
                    }
                }
                break;
            case R.id.treasure_btn_pay_tips_close:
                // Hides the pay tips and stores false, so initView keeps them hidden on later
                // visits.
                mLayoutPayTips.setVisibility(View.GONE);
                BaseApplication.getSpUtil().putBoolean("SHOW_TREASURE_PAY_TIPS", false);
                break;
            case R.id.treasure_btn_sale:
            case R.id.treasure_btn_sale2:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_to_view_special_information");
                showVouchersSaleDialog();
                break;
        }
    }

    /**
     * Opens a new sale dialog only when none is showing, so repeated taps and the automatic open
     * in checkVoucherRechargeSwitch do not stack two.
     */
    private void showVouchersSaleDialog() {
        if (mVouchersSaleDialog == null || !mVouchersSaleDialog.isShowing()) {
            mVouchersSaleDialog = new TreasureSaleDialog(mContext);
            mVouchersSaleDialog.show();
        }
    }

    /**
     * Replaces any open remind dialog with one for the given issue. Enabling passes -1 as the
     * issue id when the dialog asks for the next round, and passes pushType == 1 as the last flag.
     * Disabling passes the given issue id with false.
     */
    private void remind(int issueId, boolean isRemind, long bookedEndTime) {
        if (mTreasureRemindDialog != null && mTreasureRemindDialog.isShowing()) {
            mTreasureRemindDialog.dismiss();
        }
        mTreasureRemindDialog = new TreasureRemindDialog(mContext, isRemind, mDataModel.getStatus(), bookedEndTime);
        mTreasureRemindDialog.setOnClickListener(new TreasureRemindDialog.onClickListener() {
            @Override
            public void openRemind(int pushType, boolean mIsRemindNext) {
                mPresenter.remind(mIsRemindNext ? -1 : issueId, true, mDataModel.getPubId(), pushType == 1);
            }

            @Override
            public void closeRemind() {
                mPresenter.remind(issueId, false, mDataModel.getPubId(), false);
            }
        });
        mTreasureRemindDialog.show();
    }

    /**
     * Shows the earn-money dialog unless the build is in audit mode. The bottom free-orders image
     * is set only on a current round that has at least one free-order source configured and
     * something left to claim. Example: a coin limit of 2 with 2 claimed and an ad limit of 3 with
     * 1 claimed leaves 1 ad claim, so the image shows.
     */
    private void getMoneyTips() {
        if (VersionCheckModel.isAudit()) {
            return;
        }
        if (mGetMoneyTipsDialog == null) {
            mGetMoneyTipsDialog = new BaseWhiteBgDialog(mContext,
                    ResourceUtils.hcString(R.string.to_earn_cash),
                    ResourceUtils.hcString(R.string.to_earn_cash_to_invite),
                    ResourceUtils.hcString(R.string.to_earn_cash_do_tasks),
                    BaseWhiteBgDialog.TYPE_TREASURE_GET_MONEY);
        }
        if (mDataModel != null) {
            int coinLeft = mDataModel.getCoinFreeCount() - mDataModel.getCoinGetCount();
            int advertLeft = mDataModel.getAdvertFreeCount() - mDataModel.getAdvertGetCount();
            if (!mIsPrevious && (mDataModel.getAdvertFreeCount() != 0 || mDataModel.getCoinFreeCount() != 0)
                    && (!(coinLeft == 0 && advertLeft == 0))) {
                mGetMoneyTipsDialog.setBottomAdImage(R.mipmap.img_free_orders);
            } else {
                mGetMoneyTipsDialog.setBottomAdImage(0);
            }
        }
        mGetMoneyTipsDialog.show();
        // The listener is reattached on every call. Cancel and confirm each close the dialog and
        // jump to targets 24 and 13 respectively, and the bottom image opens the free orders
        // dialog.
        mGetMoneyTipsDialog.setListener(new BaseWhiteBgDialog.Listener() {
            @Override
            public void onClickCancel() {
                mGetMoneyTipsDialog.dismiss();
                ActivityJumpUtils.jump(mContext, 24, null);
            }

            @Override
            public void onClickConfirm() {
                mGetMoneyTipsDialog.dismiss();
                ActivityJumpUtils.jump(mContext, 13, null);
            }

            @Override
            public void onClickBottomAd() {
                mFreeOrdersDialog.dialogShow();
            }
        });
    }

    private void showCancelRemindDialog() {
        // Returns after destroy, so no dialog is shown on a destroyed activity.
        if (isDestroyed()) {
            return;
        }
        if (mCancelRemindDialog == null) {
            mCancelRemindDialog = new BaseWhiteBgDialog(mContext,
                    ResourceUtils.hcString(R.string.treasure_remind_cancel_title),
                    ResourceUtils.hcString(R.string.btn_cancel),
                    ResourceUtils.hcString(R.string.treasure_remind_cancel_keep));
        }
        mCancelRemindDialog.show();
        mCancelRemindDialog.setListener(new BaseWhiteBgDialog.Listener() {
            @Override
            public void onClickCancel() {
                mCancelRemindDialog.dismiss();
                // Cancel removes the reminder for this issue, passing true as the last flag.
                // Confirm only closes the dialog and keeps the reminder.
                mPresenter.remind(mDataModel.getIssueId(), false, mDataModel.getPubId(), true);
            }

            @Override
            public void onClickConfirm() {
                mCancelRemindDialog.dismiss();
            }
        });
    }


    /**
     * Rebuilds the page for mDataModel's status and must run only after mDataModel is set. After
     * the switch, a guest (no user info, or user type 999) gets the login prompt. A logged-in user
     * gets the pay bar on a selling round, or the next-round tips on an opened or cancelled round.
     */
    private void handleStatus() {
        // Disposing all three countdowns first stops a timer left from an earlier status from
        // writing into views the new status reuses.
        if (mCountdownTimeObservable != null) {
            mCountdownTimeObservable.dispose();
        }
        if (mDrawingCountdownTimeObservable != null) {
            mDrawingCountdownTimeObservable.dispose();
        }

        if (mNextDrawingCountdownTimeObservable != null) {
            mNextDrawingCountdownTimeObservable.dispose();
        }

        // These colors, visibilities, backgrounds and 20 dp margins form the baseline that the
        // OPENING, OPENED, CANCEL and PRE_SELL branches partly override.
        mTvOrdersPlacedNum.setTextColor(Color.parseColor("#21bd46"));
        mTvDraws.setTextColor(Color.parseColor("#0194ff"));
        mTvCashReturned.setVisibility(View.GONE);
        mLayoutPay.setVisibility(View.GONE);
        mLayoutNextTips.setVisibility(View.GONE);
        mLayoutBanner.setVisibility(View.GONE);
        mLayoutTime.setVisibility(View.GONE);
        mTvStatus.setVisibility(View.GONE);
        mTvIssue.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_gradient_16993c_83e757_radius_3dp));
        mProgress.setProgressDrawable(ResourceUtils.hcDrawable(R.drawable.shape_treasure_detail_progress_bar));
        ((LinearLayout.LayoutParams) mLayoutParticipated.getLayoutParams()).topMargin = AutoSizeUtils.dp2px(mContext, 20);
        ((LinearLayout.LayoutParams) mTvNotInvolved.getLayoutParams()).topMargin = AutoSizeUtils.dp2px(mContext, 20);
        mTvProgressFullPlan.setText(ResourceUtils.hcString(R.string.treasure_full_plan, mDataModel.getTotalUnit()));


        //包含剩余份数
        initLeftUnitView();

        // The 50 dp height and the default labels are restored because PRE_SELL shrinks this row
        // to 1 dp and blanks both texts.
        mLayoutCurrentParticipants.getLayoutParams().height = AutoSizeUtils.dp2px(mContext, 50);
        mTvCurrentParticipantsTips.setText(ResourceUtils.hcString(R.string.treasure_current_participants));
        mTvNoBodyParticipated.setText(ResourceUtils.hcString(R.string.treasure_nobody_participated));
        //是否是往期数据
        mIsPrevious = false;
        // Status of the newest issue of this pub; after the switch it decides what the next-round
        // tips show.
        int currentStatus = mDataModel.getCurrentStatus();
        switch (mDataModel.getStatus()) {
            //在售
            case Status.SELLING: {
                initStatusView();
                initParticipatedLayout();

                //时间提示展示
                mLayoutTime.setVisibility(View.VISIBLE);
                mLayoutTime.setBackground(ResourceUtils.hcMipmap(R.mipmap.treasure_time_sale_bg));
                mIvTimeClock.setVisibility(View.VISIBLE);
                mTvTimeStartTips.setVisibility(View.VISIBLE);
                // While selling, the countdown runs to the end time.
                initCountdownTime();

                //进度提示展示
                mProgress.setVisibility(View.VISIBLE);
                mProgressLayout.setVisibility(View.VISIBLE);
                //购买列表展示
                if (mDataModel.getBuyers() == null || mDataModel.getBuyers().isEmpty()) {
                    // With no buyers, the empty view replaces the list; with buyers, the list is
                    // shown if it is hidden.
                    mRvParticipants.setVisibility(View.GONE);
                    mParticipantsEmpty.setVisibility(View.VISIBLE);
                } else {
                    if (mRvParticipants.getVisibility() == View.GONE) {
                        mParticipantsEmpty.setVisibility(View.GONE);
                        mRvParticipants.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            //正在开奖
            case Status.OPENING: {
                initStatusView();
                // The drawing countdown does not stop itself at zero; it shows '--' until the next
                // handleStatus or onDestroy disposes it.
                initDrawingCountdownTime();
                initParticipatedLayout();
                ((LinearLayout.LayoutParams) mLayoutParticipated.getLayoutParams()).topMargin = 0;
                ((LinearLayout.LayoutParams) mTvNotInvolved.getLayoutParams()).topMargin = AutoSizeUtils.dp2px(mContext, 5);

                //正在开奖的动画展示
                mLayoutDrawing.setVisibility(View.VISIBLE);
                //购买列表展示
                mRvParticipants.setVisibility(View.VISIBLE);
                // OPENING is one of the two statuses that show the ad banner; the guest check
                // below hides it again.
                mLayoutBanner.setVisibility(View.VISIBLE);
                break;
            }
            //已开奖
            case Status.OPENED: {
                initStatusView();
                mRvParticipants.setVisibility(View.VISIBLE);
                //获奖信息展示
                if (mLayoutWinnerNumber.getParent() != null) {
                    ((ViewGroup) mLayoutWinnerNumber.getParent()).removeView(mLayoutWinnerNumber);
                }
                // The winner-number block is one view moved between containers. It is detached
                // from its current parent first because addView throws IllegalStateException for a
                // view that already has a parent. OPENED places it in the top root, and PRE_SELL
                // places it in the last-winner panel.
                mLayoutWinnerNumberTopRoot.addView(mLayoutWinnerNumber);
                mLayoutWinnerNumberTopRoot.setVisibility(View.VISIBLE);
                mLayoutWinnerNumber.setVisibility(View.VISIBLE);
                mTvDrawResult.setVisibility(View.VISIBLE);
                mTvWinnerNumberTitle.setText(ResourceUtils.hcString(R.string.treasure_winning_number));
                initWinnerInfo(mDataModel.getWinnerAvatar(), mDataModel.getWinnerAvatarFrame(), mDataModel.getWinnerName(), mDataModel.getOpenNo(),
                        mDataModel.getWinnerIdentity(), mDataModel.getWinnerBuyNum(), mDataModel.getOpenTime());
                //是否中奖
                if (mDataModel.getIsWinner() == 1) {
                    //展示丰厚奖品
                    mLayoutWinnerPrize.setVisibility(View.VISIBLE);
                    // An isWinner of 1 shows the prize panel and the green won label; any other
                    // value shows the grey not-won label.
                    mTvDrawResult.setText(ResourceUtils.hcString(R.string.treasure_won));
                    mTvDrawResult.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_gradient_16993c_83e757_left_radius_20dp));
                } else {
                    mLayoutWinnerPrize.setVisibility(View.GONE);
                    mTvDrawResult.setText(ResourceUtils.hcString(R.string.treasure_not_won));
                    mTvDrawResult.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_gradient_7c9aaa_b0c7d4_left_radius_20dp));
                }
                // Participated info comes after the winner block, with its top margin pulled up by
                // 3 dp.
                initParticipatedLayout();
                ((LinearLayout.LayoutParams) mLayoutParticipated.getLayoutParams()).topMargin = -AutoSizeUtils.dp2px(mContext, 3);
                ((LinearLayout.LayoutParams) mTvNotInvolved.getLayoutParams()).topMargin = AutoSizeUtils.dp2px(mContext, 3);
                break;
            }
            //取消
            case Status.CANCEL: {
                initStatusView();
                initParticipatedLayout();
                // Greys the orders and draws text on a cancelled round.
                if (mIsParticipated) {
                    mTvOrdersPlacedNum.setTextColor(Color.parseColor("#85b1cc"));
                    mTvDraws.setTextColor(Color.parseColor("#85b1cc"));
                }

                mTvStatus.setText(ResourceUtils.hcString(R.string.treasure_round_cancel_tips));
                mTvStatus.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_607691a3_radius_20dp));
                mTvIssue.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_gradient_7b9aab_b1c8d5_radius_3dp));


                // A cancelled round uses the cancel progress drawable and plain remaining text,
                // replacing the orange text from initLeftUnitView, and shows the cash-returned
                // note.
                mProgress.setProgressDrawable(ResourceUtils.hcDrawable(R.drawable.shape_treasure_detail_progress_bar_cancel));
                mTvProgressRemain.setText(ResourceUtils.hcString(R.string.treasure_remain, String.format("%s", mDataModel.getLeftUnit())));
                mTvStatus.setVisibility(View.VISIBLE);
                //进度提示展示
                mProgress.setVisibility(View.VISIBLE);
                mProgressLayout.setVisibility(View.VISIBLE);

                mTvCashReturned.setVisibility(View.VISIBLE);
                //购买列表展示
                if (mDataModel.getBuyers() == null || mDataModel.getBuyers().isEmpty()) {
                    mRvParticipants.setVisibility(View.GONE);
                    mParticipantsEmpty.setVisibility(View.VISIBLE);
                } else {
                    if (mRvParticipants.getVisibility() == View.GONE) {
                        mParticipantsEmpty.setVisibility(View.GONE);
                        mRvParticipants.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            //预售
            case Status.PRE_SELL: {
                initStatusView();
                // Pre-sale has no buyers yet: the current participants row collapses to 1 dp with
                // blank labels.
                mTvCurrentParticipantsTips.setText("");
                mLayoutCurrentParticipants.getLayoutParams().height = AutoSizeUtils.dp2px(mContext, 1);
                mTvNoBodyParticipated.setText("");
                mTvProgressRemain.setText(ResourceUtils.hcString(R.string.treasure_remain, String.format("%s", mDataModel.getLeftUnit())));

                //时间提示展示
                mLayoutTime.setVisibility(View.VISIBLE);
                mLayoutTime.setBackground(ResourceUtils.hcMipmap(R.mipmap.treasure_time_pre_bg));
                mIvTimeClock.setVisibility(View.GONE);
                mTvTimeStartTips.setVisibility(View.GONE);
                // In pre-sale, the countdown runs to the start time, without the clock icon or the
                // start tip.
                initCountdownTime();

                if (mDataModel.getBooked() == 1) {
                    mTvPreSaleRemind.setText(ResourceUtils.hcString(R.string.treasure_cancel_remind));
                } else {
                    mTvPreSaleRemind.setText(ResourceUtils.hcString(R.string.treasure_remind_me));
                }
                // Model times are in seconds, hence the * 1000 against the millisecond app clock.
                // The remind button shows only while booking is open.
                if (mDataModel.getBookEndTime() * 1000 > BaseApplication.getCurrentTime()) {
                    mLayoutPreSaleRemind.setVisibility(View.VISIBLE);
                } else {
                    mLayoutPreSaleRemind.setVisibility(View.GONE);
                }
                // Refreshes the booked-people count shown beside the remind button.
                initBookNumView();

                //进度提示展示
                mLayoutPreSale.setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.VISIBLE);
                mProgressLayout.setVisibility(View.VISIBLE);

                mPreSaleTipsView.setVisibility(View.VISIBLE);

                //展示磁贴广告位
                mLayoutBanner.setVisibility(View.VISIBLE);

                //上一期中奖信息
                mLayoutLastWinnerInfo.setVisibility(View.VISIBLE);

                // Last-round panel: hidden when there is no previous issue, a cancel note for a
                // cancelled one, and otherwise the moved winner block filled from the previous
                // issue.
                if (mDataModel.getLastIssue() == null) {
                    mLayoutLastWinnerInfo.setVisibility(View.GONE);
                } else if (mDataModel.getLastIssue().getStatus() == Status.CANCEL) {
                    mLayoutLastWinnerInfoCancel.setVisibility(View.VISIBLE);
                    mLayoutWinnerNumber.setVisibility(View.GONE);
                } else {
                    if (mLayoutWinnerNumber.getParent() != null) {
                        ((ViewGroup) mLayoutWinnerNumber.getParent()).removeView(mLayoutWinnerNumber);
                    }
                    mLayoutLastWinnerInfo.addView(mLayoutWinnerNumber);
                    mLayoutLastWinnerInfoCancel.setVisibility(View.GONE);
                    mLayoutWinnerNumber.setVisibility(View.VISIBLE);
                    mTvWinnerNumberTitle.setText(ResourceUtils.hcString(R.string.treasure_last_number_tips));
                    initWinnerInfo(mDataModel.getLastIssue().getWinnerAvatar(), mDataModel.getLastIssue().getWinnerAvatarFrame(), mDataModel.getLastIssue().getWinnerName(),
                            mDataModel.getLastIssue().getOpenNo(), mDataModel.getLastIssue().getWinnerIdentity(), mDataModel.getLastIssue().getWinnerBuyNum(),
                            mDataModel.getLastIssue().getOpenTime());
                }
                break;
            }
            default:
                break;
        }


        // A guest is either someone with no user info or a user whose type formats to "999".
        // Guests see the login prompt and reward tips, and the ad banner is hidden again even for
        // statuses that showed it.
        if (UserInfoModel.getUserInfo() == null || String.format("%s", UserInfoModel.getUserInfo().getData().getUserType()).equals("999")) {
            mLayoutNoLogin.setVisibility(View.VISIBLE);
            mLayoutBanner.setVisibility(View.GONE);
            initLoginRewardTips();
        } else {
            mLayoutNoLogin.setVisibility(View.GONE);
            if (mDataModel.getStatus() == Status.SELLING) {
                mLayoutPay.setVisibility(View.VISIBLE);
            } else if (mDataModel.getStatus() == Status.OPENED ||
                    mDataModel.getStatus() == Status.CANCEL) {
                // This is the only place mIsPrevious becomes true; while it is true,
                // updateFreeOrders and the free-orders image in getMoneyTips are skipped.
                mIsPrevious = true;
                mLayoutNextTips.setVisibility(View.VISIBLE);
                // Next-round tips: a newer issue in pre-sale gets a remind toggle and a sale
                // countdown, a selling one gets its number and a join button, and no newer issue
                // hides the tips.
                if (currentStatus == Status.PRE_SELL && mDataModel.getCurrentIssueId() > 0) {
                    if (mDataModel.getCurrentBooked() == 1) {
                        mBtnNextTips.setText(ResourceUtils.hcString(R.string.treasure_cancel_remind));
                    } else {
                        mBtnNextTips.setText(ResourceUtils.hcString(R.string.treasure_remind_me));
                    }
                    initNextDrawingCountdownTime();
                } else if (currentStatus == Status.SELLING && mDataModel.getCurrentIssueId() > 0) {
                    mTvNextTips.setText(ResourceUtils.hcString(R.string.treasure_next_draw_tips, mDataModel.getCurrentIssue()));
                    mBtnNextTips.setText(ResourceUtils.hcString(R.string.treasure_join_now));
                } else {
                    mLayoutNextTips.setVisibility(View.GONE);
                }
            }
        }
        //购买列表展示
        if (mDataModel.getBuyers() != null && !mDataModel.getBuyers().isEmpty() && mRvParticipants.getVisibility() == View.GONE) {
            // A final pass, so that a list with buyers is never left hidden by one of the
            // branches.
            mParticipantsEmpty.setVisibility(View.GONE);
            mRvParticipants.setVisibility(View.VISIBLE);
        }
        // Resets all three scroll containers to the top so a rebuilt page does not keep the
        // offsets of the previous status.
        mRvParticipants.scrollTo(0, 0);
        mParticipantsEmpty.scrollTo(0, 0);
        mPreSaleTipsView.scrollTo(0, 0);
    }

    /**
     * Fills the winner block: circular avatar, frame (a default frame image when none is given), a
     * crown for identity 2, the name and the order count. An empty open number leaves the previous
     * number text.
     */
    private void initWinnerInfo(String winnerAvatar, String winnerAvatarFrame, String winnerName, String openNo, int winnerIdentity, int winnerBuyNum, long openTime) {
        GlideUtil.setCircleImage(mContext, mIvWinnerAvatar, winnerAvatar);
        if (StringUtils.isEmpty(winnerAvatarFrame)) {
            Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big)).apply(GlideUtil.getIconFrameOptions()).into(mIvWinnerAvatarFrame);
        } else {
            Glide.with(mContext).load(winnerAvatarFrame).apply(GlideUtil.getIconFrameOptions()).into(mIvWinnerAvatarFrame);
        }
        if (winnerIdentity == 2) {
            mIvWinnerAvatarCrown.setVisibility(View.VISIBLE);
        } else {
            mIvWinnerAvatarCrown.setVisibility(View.GONE);
        }
        mTvWinnerName.setText(winnerName);
        mTvWinnerPlacedOrders.setText(ResourceUtils.hcString(R.string.treasure_orders_placed_num, winnerBuyNum));
        if (!StringUtils.isEmpty(openNo)) {
            // Spaces the number digit by digit, so "4821" becomes "4 8 2 1". The text is set on
            // every pass, and the last pass leaves the full result.
            char[] numberTitleChar = openNo.toCharArray();
            String result = "";
            for (int i = 0; i < numberTitleChar.length; i++) {
                if (i == 0) {
                    result = String.format("%s", numberTitleChar[i]);
                } else {
                    result = String.format("%s %s", result, numberTitleChar[i]);
                }
                mTvDrawNumber.setText(result);
            }
        }
        // openTime is in seconds and is converted to milliseconds for DateUtil.
        mTvDrawTime.setText(DateUtil.getTime(openTime * 1000));
    }

    /**
     * 初始化视图默认值
     */
    private void initStatusView() {
        // Each handleStatus branch only turns views on, so it relies on this call coming first to
        // hide the panels of the previous status.
        mTvNotInvolved.setVisibility(View.GONE);
        mLayoutParticipated.setVisibility(View.GONE);
        mLayoutDrawing.setVisibility(View.GONE);
        mRvParticipants.setVisibility(View.GONE);
        mParticipantsEmpty.setVisibility(View.GONE);
        mLayoutPreSale.setVisibility(View.GONE);

        mProgress.setVisibility(View.GONE);
        mProgressLayout.setVisibility(View.GONE);

        mPreSaleTipsView.setVisibility(View.GONE);
        mLayoutWinnerNumberTopRoot.setVisibility(View.GONE);

        mLayoutLastWinnerInfo.setVisibility(View.GONE);
        mLayoutWinnerPrize.setVisibility(View.GONE);
        mTvDrawResult.setVisibility(View.GONE);

        mLayoutBanner.setVisibility(View.GONE);
    }

    /**
     * Shows the booking count inside the remind-number text and colors that number blue.
     */
    private void initBookNumView() {
        String bookNum = String.format("%s", mDataModel.getBookNum());
        StringUtils.setTextOtherColor(mTvPreSaleRemindPeople,
                ResourceUtils.hcString(R.string.treasure_remind_num, bookNum), bookNum, Color.parseColor("#0194ff"));
    }

    /**
     * Shows the remaining units inside the remain text and colors that number orange.
     */
    private void initLeftUnitView() {
        String leftUnit = String.format("%s", mDataModel.getLeftUnit());
        StringUtils.setTextOtherColor(mTvProgressRemain,
                ResourceUtils.hcString(R.string.treasure_remain, leftUnit), leftUnit, Color.parseColor("#ff4d00"));
        // The bar's max is the total units and its progress is the units sold: a total of 100 with
        // 30 left shows 70.
        mProgress.setMax(mDataModel.getTotalUnit());
        mProgress.setProgress(mDataModel.getTotalUnit() - mDataModel.getLeftUnit());
    }

    /**
     * A null or empty purchase list shows the not-involved hint; otherwise the participated block
     * is shown and filled with the codes.
     */
    private void initParticipatedLayout() {
        if (mDataModel.getMyBuy() == null || mDataModel.getMyBuy().isEmpty()) {
            mTvNotInvolved.setVisibility(View.VISIBLE);
            mLayoutParticipated.setVisibility(View.GONE);
        } else {
            mTvNotInvolved.setVisibility(View.GONE);
            mLayoutParticipated.setVisibility(View.VISIBLE);
            initParticipatedInfo();
        }
    }

    /**
     * Joins the user's codes with ", " across purchases, then waits for layout to learn whether
     * the last line is ellipsized and shows the view-all link only in that case.
     */
    private void initParticipatedInfo() {
        mTvOrdersPlacedNum.setText(ResourceUtils.hcString(R.string.treasure_orders_placed_num, mDataModel.getBuyNum()));
        String result = "";
        // The outer test stops after 50 purchases or once the text reaches 100 characters. The
        // inner break stops a purchase's codes as soon as the text passes 100, so the result can
        // run past 100 by one code.
        for (int i = 0; i < mDataModel.getMyBuy().size() && i < 50 && result.length() < 100; i++) {
            TreasureDetailModel.MyBuyBean myBuyBean = mDataModel.getMyBuy().get(i);
            for (String str : myBuyBean.getBuyNoes()) {
                if (StringUtils.isEmpty(result)) {
                    result = String.format("%s", str);
                } else {
                    result = String.format("%s, %s", result, str);
                }
                if (result.length() > 100) {
                    break;
                }
            }
        }
        mTvDraws.setText(result);
        mTvDrawsViewAll.setVisibility(View.GONE);
        // Pre-draw fires after the text is laid out. The listener removes itself only once a
        // Layout exists, so it retries on each frame until then. Returning false skips that
        // frame's draw.
        mTvDraws.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int lines = mTvDraws.getLineCount();
                if (mTvDraws.getLayout() != null) {
                    Layout layout = mTvDraws.getLayout();
                    //最后一行被省略时显示"查看全部"
                    if (layout.getEllipsisCount(lines - 1) > 0) {
                        mTvDrawsViewAll.setVisibility(View.VISIBLE);
                    }
                    mTvDraws.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                // Returning false cancels this frame's drawing pass; the view draws on the next
                // frame with the view-all visibility already set.
                return false;
            }
        });
    }

    /**
     * 下一期开售倒计时
     * （用于往期页面）
     */
    private void initNextDrawingCountdownTime() {
        // The newer issue's start time is in seconds and is converted once to milliseconds, then
        // compared with the app clock on each tick.
        long countTime = mDataModel.getCurrentStartTime() * 1000;
        mNextDrawingCountdownTimeObservable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    long leftTime = countTime - BaseApplication.getCurrentTime();
                    // Positive time is formatted by getCountdownTime; for example, 3,725,000 ms
                    // shows "01:02".
                    if (leftTime > 0) {
                        String countdownTime = getCountdownTime(leftTime);
                        mTvNextTips.setText(ResourceUtils.hcString(R.string.treasure_next_draw_sell_time_tips, countdownTime));
                    } else {
                        // At the start time the timer disposes itself, the newer issue is marked
                        // SELLING locally and the page is rebuilt, which switches the tips to the
                        // join branch.
                        mTvNextTips.setText(ResourceUtils.hcString(R.string.treasure_next_draw_sell_time_tips, "--"));
                        if (mNextDrawingCountdownTimeObservable != null) {
                            mNextDrawingCountdownTimeObservable.dispose();
                        }
                        mDataModel.setCurrentStatus(Status.SELLING);
                        handleStatus();
                    }

                    // Once the newer issue's booking closes, the button switches to the join text
                    // even while the countdown is still running.
                    if (mDataModel.getCurrentBookEndTime() * 1000 <= BaseApplication.getCurrentTime()) {
                        mBtnNextTips.setText(ResourceUtils.hcString(R.string.treasure_join_now));
                    }
                });
    }

    /**
     * 开奖倒计时
     * （用于正在开奖的时候使用）
     */
    private void initDrawingCountdownTime() {
        // Counts down to the open time, which is in seconds and converted to milliseconds; after
        // it passes, the text shows "--".
        long countTime = mDataModel.getOpenTime() * 1000;
        mDrawingCountdownTimeObservable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    long leftTime = countTime - BaseApplication.getCurrentTime();
                    String countdownTime = "--";
                    if (leftTime > 0) {
                        countdownTime = getCountdownTime(leftTime);
                    } else {
                        mTvDrawingTime.setText(countdownTime);
                    }
                    mTvDrawingTime.setText(countdownTime);
                });
    }


    /**
     * Formats milliseconds as two fields: days:hours when at least a day remains, hours:minutes
     * when at least an hour remains, and otherwise minutes:seconds, each padded to two digits.
     * Example: 90,061,000 ms is 1 day, 1 h, 1 min and 1 s, and gives "01:01"; 125,000 ms gives
     * "02:05". Days of 10 or more are not padded.
     */
    private String getCountdownTime(long countTime) {
        long day = countTime / (1000 * 60 * 60 * 24);
        countTime = countTime - day * 24 * 60 * 60 * 1000;
        long hour = countTime / (1000 * 60 * 60);
        countTime = countTime - hour * 60 * 60 * 1000;
        long minute = countTime / (1000 * 60);
        countTime = countTime - minute * 60 * 1000;
        long second = countTime / 1000;
        String hourString = String.format("%s%s", hour < 10 ? "0" : "", hour);
        String minuteString = String.format("%s%s", minute < 10 ? "0" : "", minute);
        String secondString = String.format("%s%s", second < 10 ? "0" : "", second);
        String countdownTime;
        if (day > 0) {
            countdownTime = String.format("%s:%s", String.format("%s%s", day >= 10 ? "" : "0", day), hourString);
        } else {
            if (hour > 0) {
                countdownTime = String.format("%s:%s", hourString, minuteString);
            } else {
                countdownTime = String.format("%s:%s", minuteString, secondString);
            }
        }
        return countdownTime;
    }

    /**
     * 在售时距结束的倒计时，预售时距开售的倒计时
     */
    private void initCountdownTime() {
        // A selling round counts to its end time and any other status to its start time. The
        // target is re-read on each tick, so a status change takes effect without restarting the
        // timer. Example: 2 days, 3 h and 4 min left shows 02 day, 03 hour, 04 minute; under a
        // day, it shows hours, minutes and seconds.
        mCountdownTimeObservable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> {
                    long countTime = (mDataModel.getStatus() == Status.SELLING ? mDataModel.getEndTime() : mDataModel.getStartTime()) * 1000;
                    countTime -= BaseApplication.getCurrentTime();
                    if (countTime > 0) {
                        long day = countTime / (1000 * 60 * 60 * 24);
                        countTime = countTime - day * 24 * 60 * 60 * 1000;
                        long hour = countTime / (1000 * 60 * 60);
                        countTime = countTime - hour * 60 * 60 * 1000;
                        long minute = countTime / (1000 * 60);
                        countTime = countTime - minute * 60 * 1000;
                        long second = countTime / 1000;
                        String hourString = String.format("%s%s", hour < 10 ? "0" : "", hour);
                        String minuteString = String.format("%s%s", minute < 10 ? "0" : "", minute);
                        if (day > 0) {
                            mTvTimeLeft.setText(String.format("%s%s", day >= 10 ? "" : "0", day));
                            mTvTimeLeftUnit.setText(ResourceUtils.hcString(R.string.super_lotto_day));
                            mTvTimeMiddle.setText(hourString);
                            mTvTimeMiddleUnit.setText(ResourceUtils.hcString(R.string.super_lotto_hour));
                            mTvTimeRight.setText(minuteString);
                            mTvTimeRightUnit.setText(ResourceUtils.hcString(R.string.super_lotto_minute));
                        } else {
                            mTvTimeLeft.setText(hourString);
                            mTvTimeLeftUnit.setText(ResourceUtils.hcString(R.string.super_lotto_hour));
                            mTvTimeMiddle.setText(minuteString);
                            mTvTimeMiddleUnit.setText(ResourceUtils.hcString(R.string.super_lotto_minute));
                            mTvTimeRight.setText(String.format("%s%s", second >= 10 ? "" : "0", second));
                            mTvTimeRightUnit.setText(ResourceUtils.hcString(R.string.super_lotto_second));
                        }
                    } else {
                        // At zero, all three fields show "--" with hour, minute and second units,
                        // and the timer disposes itself.
                        mTvTimeLeft.setText("--");
                        mTvTimeLeftUnit.setText(ResourceUtils.hcString(R.string.super_lotto_hour));
                        mTvTimeMiddle.setText("--");
                        mTvTimeMiddleUnit.setText(ResourceUtils.hcString(R.string.super_lotto_minute));
                        mTvTimeRight.setText("--");
                        mTvTimeRightUnit.setText(ResourceUtils.hcString(R.string.super_lotto_second));
                        if (mCountdownTimeObservable != null) {
                            mCountdownTimeObservable.dispose();
                        }
                    }
                    // The label depends on status: the 12 dp end text while selling, and the 15 dp
                    // next-draw text otherwise.
                    if (mDataModel.getStatus() == Status.SELLING) {
                        mTvTimeTips.setText(ResourceUtils.hcString(R.string.treasure_end));
                        mTvTimeTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 12));
                    } else {
                        mTvTimeTips.setText(ResourceUtils.hcString(R.string.treasure_next_draw_in));
                        mTvTimeTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));
                    }

                    // The remind button hides only when booking has closed and the user has not
                    // booked, so a booked user can still reach cancel.
                    if (mDataModel.getBookEndTime() * 1000 <= BaseApplication.getCurrentTime() &&
                            mDataModel.getBooked() != 1) {
                        mLayoutPreSaleRemind.setVisibility(View.GONE);
                    } else {
                        mLayoutPreSaleRemind.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Fetches the login tips and fills the guest reward text with the formatted login reward
     * money.
     */
    private void initLoginRewardTips() {
        LoginTipModel.getLoginTips((data) -> {
            LoginTipModel model = (LoginTipModel) data;
            mTvLoginRewardTips.setText(String.format(ResourceUtils.hcString(R.string.invite_reward_tips_tourist), StringUtils.formatDouble(model.getData().getLoginRewardMoney())));
            AnimationSet mGesturesAnimationSet = new AnimationSet(true);
            TranslateAnimation tAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.3f);
            tAnimation.setDuration(1000);
            // The text bobs down by 0.3 of its own height over 1000 ms, reversing and repeating
            // without end.
            tAnimation.setRepeatCount(Animation.INFINITE);
            tAnimation.setRepeatMode(Animation.REVERSE);
            mGesturesAnimationSet.addAnimation(tAnimation);
            mTvLoginRewardTips.setAnimation(mGesturesAnimationSet);
        });
    }

    /**
     * A draw result arrives. The flag makes new barrage tips queue instead of showing, and the
     * animation applies the model at its end rather than now.
     */
    @Override
    public void onDrawingDataResponse(TreasureDetailModel resultBean) {
        mIsOpeningDraw = true;
        if (mDataModel != null) {
            // The user's purchases and count are copied from the current model into the draw
            // model, so applying it later keeps them.
            resultBean.setMyBuy(mDataModel.getMyBuy());
            resultBean.setBuyNum(mDataModel.getBuyNum());
        }
        startDrawingAnimation(resultBean);
        NoticeAwardManager.initNoticeAward();
    }

    /**
     * A cancel result is applied at once, keeping the user's purchases and count from the current
     * model.
     */
    @Override
    public void onCancelOrderDataResponse(TreasureDetailModel resultBean) {
        if (mDataModel != null) {
            resultBean.setMyBuy(mDataModel.getMyBuy());
            resultBean.setBuyNum(mDataModel.getBuyNum());
        }
        handleDataResponse(resultBean);
    }

    /**
     * Ignored after destroy; otherwise applied in full.
     */
    @Override
    public void onDataResponse(TreasureDetailModel resultBean) {
        if (isDestroyed()) {
            return;
        }
        handleDataResponse(resultBean);
    }

    /**
     * Applies a full model. The pay state and queued barrage tips come first. Then the model is
     * stored, and only after that do the adapter, banner, title, handleStatus, initPayConfig and
     * updateFreeOrders run, because each of them reads mDataModel.
     */
    public void handleDataResponse(TreasureDetailModel resultBean) {
        initPayStatus(resultBean.getFrozenTime());
        // Tips queued while the model was missing or a draw was animating are handed to the
        // barrage in one setData call.
        if (mWaitAddDrawBarrageList != null && !mWaitAddDrawBarrageList.isEmpty()) {
            mPriceBarrage.setData(mWaitAddDrawBarrageList, new BarrageView.ViewHolder() {
                @Override
                public View getItemView(Context context, Object data, int index) {
                    return getItem(context, (TreasureDrawBarrageModel.TipsBean) data);
                }
            }, 2000L);
        }
        // Cleared here, so tips that arrive from now on go straight to the barrage.
        mIsOpeningDraw = false;
        mDataModel = resultBean;
        // Takes the first voucher; a null or empty list keeps the previous one.
        if (mDataModel.getMyVouchers() != null && !mDataModel.getMyVouchers().isEmpty()) {
            mCurrentMyVouchers = mDataModel.getMyVouchers().get(0);
        }
        //更新单次最大购买量
        mMaxPayOrders = mDataModel.getUserLimit() - mDataModel.getBuyNum();
        //更新单价
        mPayUnitPrice = mDataModel.getUnitPrice();

        // A new adapter per response, registered with the presenter for load-more paging and then
        // attached to the list.
        mParticipantsPeopleAdapter = new TreasureParticipantsRvAdapter(mContext, mDataModel.getBuyers(), mPresenter);
        mPresenter.setLoadMoreRvAdapter(mParticipantsPeopleAdapter);
        mRvParticipants.setAdapter(mParticipantsPeopleAdapter);


        // A null banner list leaves the current images in place.
        initBanner(mDataModel.getBanner());
        //期号展示
        mTvIssue.setText(String.format(ResourceUtils.hcString(R.string.previous_rounds_issue), resultBean.getIssue()));
        //获取期号长度
        mTvIssue.post(() -> {
            // Posted so the issue badge is laid out first, since getWidth returns 0 before layout.
            // The badge width plus 7 dp is passed with the title and specifications to build the
            // title text.
            int start = mTvIssue.getWidth() + AutoSizeUtils.dp2px(mContext, 7);
            mTvTitle.setText(StringUtils.getSpannableString(start, String.format("%s %s", mDataModel.getTitle(), mDataModel.getSpecifications())));
        });


        handleStatus();
        // initPayConfig calls initPayEditNum, which reads mDataModel, so it must follow the
        // assignment above.
        initPayConfig();

        //设置提醒图标是否显示
        mBtnRemind.setVisibility(View.VISIBLE);
        mBtnRemind2.setVisibility(View.VISIBLE);
        //设置提醒图标样式是否改变
        mBtnRemind.setImageDrawable(ResourceUtils.hcMipmap(mDataModel.getBooked() == 1 ? R.mipmap.treasure_top_btn_cancel_remind : R.mipmap.treasure_top_btn_remind));
        // Both remind icons show the cancel image when booked is 1 and the remind image otherwise.
        mBtnRemind2.setImageDrawable(ResourceUtils.hcMipmap(mDataModel.getBooked() != 1 ?
                R.mipmap.treasure_top_btn_remind : R.mipmap.treasure_top_btn_cancel_remind));

        updateFreeOrders();
    }

    /**
     * Refreshes the free-order counts in the view and the dialog from mDataModel, and returns
     * early on a past round. The money tips dialog's bottom image is cleared here and set again on
     * the next getMoneyTips. Ends by recomputing the pay amount.
     */
    private void updateFreeOrders() {
        if (mIsPrevious || mDataModel.getStatus() != mDataModel.getStatus()) {
            return;
        }
        if (mGetMoneyTipsDialog != null) {
            mGetMoneyTipsDialog.setBottomAdImage(0);
        }

        // When neither ads nor coins grant free orders, the free count is forced to 0 before it is
        // shown.
        if (mDataModel.getAdvertFreeCount() == 0 && mDataModel.getCoinFreeCount() == 0) {
            mDataModel.setFreeCount(0);
        }
        // The view and the dialog receive the same six values in the same order: free count, ad
        // limit, coin limit, coin cost, ad claims and coin claims.
        mFreeOrdersView.updateValue(mDataModel.getFreeCount(),
                mDataModel.getAdvertFreeCount(),
                mDataModel.getCoinFreeCount(),
                mDataModel.getFreeUseCoin(),
                mDataModel.getAdvertGetCount(),
                mDataModel.getCoinGetCount());

        mFreeOrdersDialog.updateValue(mDataModel.getFreeCount(),
                mDataModel.getAdvertFreeCount(),
                mDataModel.getCoinFreeCount(),
                mDataModel.getFreeUseCoin(),
                mDataModel.getAdvertGetCount(),
                mDataModel.getCoinGetCount());

        initPayEditNum();
    }

    @Override
    public void onDataResponseFail(int code, String errorMsg) {

    }

    /**
     * Builds one barrage row: avatar, frame (a default frame image when none is given), level, and
     * then "name: tip" text. The row's sizes are fixed for all rows, while the background and the
     * prize icon switch on type.
     */
    private View getItem(Context context, TreasureDrawBarrageModel.TipsBean data) {
        View view = View.inflate(getContext(), R.layout.item_treasure_draw_barrage, null);
        RelativeLayout mainLayout = view.findViewById(R.id.item_treasure_barrage_main_layout);
        RelativeLayout layout = view.findViewById(R.id.item_treasure_barrage_layout);
        RelativeLayout avatarLayout = view.findViewById(R.id.item_treasure_barrage_layout_avatar);
        TextView textView = view.findViewById(R.id.item_treasure_barrage_tv_title);
        ImageView ivSuper = view.findViewById(R.id.item_treasure_barrage_iv_super);
        ImageView ivVip = view.findViewById(R.id.item_treasure_barrage_iv_vip);
        ImageView ivAvatar = view.findViewById(R.id.item_treasure_barrage_iv_avatar);
        ImageView ivAvatarFrame = view.findViewById(R.id.item_treasure_participants_iv_avatar_frame);
        ImageView ivLevel = view.findViewById(R.id.item_treasure_barrage_iv_level);

        GlideUtil.setCircleImage(getContext(), ivAvatar, data.getAvatar());
        if (StringUtils.isEmpty(data.getAvatarFrame())) {
            Glide.with(getContext()).load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big)).apply(GlideUtil.getIconFrameOptions()).into(ivAvatarFrame);
        } else {
            Glide.with(getContext()).load(data.getAvatarFrame()).apply(GlideUtil.getIconFrameOptions()).into(ivAvatarFrame);
        }
        GlideUtil.setLevelImage(ivLevel, data.getLevel());
        // The name part includes ": ", so a five-character username gives a seven-character name
        // part, and the color span covers exactly those seven characters.
        String name = String.format("%s: ", data.getUsername());
        String result = String.format("%s%s", name, data.getTip());
        SpannableString span = new SpannableString(result);
        if (data.getType() == 1) {
            //中奖
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#fff700")), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            //下单
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#2bd0d8")), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Identity 2 shows the VIP badge and indents the first text line by 35 dp, with 0 for the
        // following lines.
        if (data.getUserIdentity() == 2) {
            ivVip.setVisibility(View.VISIBLE);
            span.setSpan(new LeadingMarginSpan.Standard(AutoSizeUtils.dp2px(getContext(), 35), 0), 0, result.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ivVip.setVisibility(View.GONE);
        }

        RelativeLayout.LayoutParams ivAvatarParams = (RelativeLayout.LayoutParams) ivAvatar.getLayoutParams();
        RelativeLayout.LayoutParams avatarLayoutParams = (RelativeLayout.LayoutParams) avatarLayout.getLayoutParams();
        ivSuper.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_treasure_prize));
        ivSuper.setPadding(AutoSizeUtils.dp2px(getContext(), -10), AutoSizeUtils.dp2px(getContext(), -10), AutoSizeUtils.dp2px(getContext(), -10), AutoSizeUtils.dp2px(getContext(), -10));
        layout.setBackgroundResource(R.mipmap.img_treasure_prize_bg);
        layout.getLayoutParams().height = AutoSizeUtils.dp2px(getContext(), 39);
        ivAvatarParams.height = AutoSizeUtils.dp2px(getContext(), 30);
        ivAvatarParams.width = AutoSizeUtils.dp2px(getContext(), 30);
        avatarLayoutParams.height = AutoSizeUtils.dp2px(getContext(), 45);
        avatarLayoutParams.width = AutoSizeUtils.dp2px(getContext(), 45);
        avatarLayoutParams.topMargin = -AutoSizeUtils.dp2px(getContext(), 3.5f);
        avatarLayoutParams.bottomMargin = -AutoSizeUtils.dp2px(getContext(), 3.5f);
        avatarLayoutParams.leftMargin = -AutoSizeUtils.dp2px(getContext(), 3);
        ivAvatar.requestLayout();
        textView.setText(span);
        // Type 1 keeps the prize background and icon; other types get a rounded dark background
        // with 20 dp of right padding and no icon.
        if (data.getType() == 1) {
            layout.setBackgroundResource(R.mipmap.img_treasure_prize_bg);
            ivSuper.setVisibility(View.VISIBLE);
        } else {
            layout.setBackgroundResource(R.drawable.shape_60000000_radius_40dp);
            layout.setPadding(0, 0, AutoSizeUtils.dp2px(mContext, 20), 0);
            ivSuper.setVisibility(View.GONE);
        }
        textView.setText(span);
        return view;
    }

    @Override
    public void onBuyThawSuccess() {
        ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.treasure_unlock_success));
    }

    /**
     * Patches the model after a purchase instead of reloading it, then refreshes coins, the pay
     * amount and the lock state from frozenTime.
     */
    @Override
    public void onBuyResponse(int issue, int issueId, int leftUnit,
                              TreasureDetailModel.MyBuyBean mybuy, double money,
                              TreasureDetailModel.MyVouchers myVouchers,
                              Long frozenTime) {
        if (isDestroyed()) {
            return;
        }
        // The voucher is replaced when one is returned or when vouchers were spent, so spending
        // the last voucher can set it to null.
        if (myVouchers != null || mCurrentPayVouchersQuantity > 0) {
            mCurrentMyVouchers = myVouchers;
        }

        // The response's issue and issue id overwrite the model's, so later clicks and pushes
        // match against these values.
        mDataModel.setIssue(issue);
        mDataModel.setIssueId(issueId);

        SuperLottoPlaySuccessDialog dialog = new SuperLottoPlaySuccessDialog(mContext, issue, SuperLottoPlaySuccessDialog.TYPE_TREASURE);
        dialog.show();
        mDataModel.setLeftUnit(leftUnit);
        initLeftUnitView();
        if (mDataModel.getMyBuy() == null) {
            mDataModel.setMyBuy(new ArrayList<>());
        }
        mDataModel.getMyBuy().add(mybuy);
        // The new purchase is appended, and its code count is added: 2 bought plus a purchase of 3
        // codes gives 5.
        mDataModel.setBuyNum(mDataModel.getBuyNum() + mybuy.getBuyNoes().size());

        initParticipatedLayout();

        if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData() != null) {
            // The returned balance is written into the shared user info before initCoin reads it.
            UserInfoModel.getUserInfo().getData().setMoney(money);
        }
        initCoin();
        initPayEditNum();
        initPayStatus(frozenTime);
    }

    /**
     * Ticks the unlock countdown. Each initPayStatus call that finds a future freeze disposes the
     * previous subscription and replaces it.
     */
    private Disposable frozenTimeDisposable;

    /**
     * frozenTime is in seconds, with null treated as 0. A future time hides the pay button and
     * shows either the unlock button with its countdown, when the reward ad is filled, or the lock
     * view. A past time shows the pay button.
     */
    private void initPayStatus(Long frozenTime) {
        if (frozenTime == null) {
            frozenTime = 0L;
        }
        mPayContainer.setVisibility(View.GONE);
        mUnlockContainer.setVisibility(View.GONE);
        mLockContainer.setVisibility(View.GONE);
        mTvUnlockCountDown.setVisibility(View.GONE);
        long t = frozenTime * 1000;
        if (t > BaseApplication.getCurrentTime()) {
            if (mRewardVideoManager != null && mRewardVideoManager.isFill()) {
                mUnlockContainer.setVisibility(View.VISIBLE);
                mTvUnlockCountDown.setVisibility(View.VISIBLE);
            } else {
                mLockContainer.setVisibility(View.VISIBLE);
            }
            if (frozenTimeDisposable != null) {
                frozenTimeDisposable.dispose();
            }
            // A copy is needed because the lambda below may only capture effectively final locals,
            // and frozenTime is reassigned above.
            long finalFrozenTime = frozenTime;
            frozenTimeDisposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // The shown time is t - now + 1000 ms; for example, 4,200 ms left displays
                        // as 5,200. Once that is no longer positive, the timer stops and this
                        // method reruns with the same time, which now takes the pay branch.
                        if (t - BaseApplication.getCurrentTime() + 1000 > 0) {
                            String countdownTime = ResourceUtils.hcString(R.string.treasure_unlock_after,
                                    DateUtil.countdownTimeShowHour(t - BaseApplication.getCurrentTime() + 1000));
                            mTvUnlockCountDown.setText(countdownTime);
                            mTvTreasureLock.setText(countdownTime);
                        } else {
                            if (frozenTimeDisposable != null) {
                                frozenTimeDisposable.dispose();
                            }
                            initPayStatus(finalFrozenTime);
                        }
                    });
        } else {
            if (frozenTimeDisposable != null) {
                frozenTimeDisposable.dispose();
            }
            mPayContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBuyResponseFail(int code, String msg) {
        if (isDestroyed()) {
            return;
        }
        // A timeout gets a dialog whose confirm button jumps to target 79; other errors are shown
        // as a toast with the server message.
        if (code == TreasureDetailPresenter.CODE_TIME_OUT) {
            if (mBuyTimeOutTipsDialog != null && mBuyTimeOutTipsDialog.isShowing()) {
                return;
            }
            mBuyTimeOutTipsDialog = new BaseWhiteBgDialog(mContext,
                    ResourceUtils.hcString(R.string.network_overdue),
                    ResourceUtils.hcString(R.string.treasure_network_overdue_tips),
                    "",
                    ResourceUtils.hcString(R.string.network_overdue_go));
            mBuyTimeOutTipsDialog.show();
            mBuyTimeOutTipsDialog.setListener(new BaseWhiteBgDialog.Listener() {
                @Override
                public void onClickConfirm() {
                    mBuyTimeOutTipsDialog.dismiss();
                    ActivityJumpUtils.jump(mContext, 79, null);
                }
            });
        } else {
            ToastUtil.showToastByIOS(mContext, msg);
        }
    }

    /**
     * A timeout reuses the same dialog field with a confirm-only text, and a dialog already
     * showing suppresses a new one; other errors are shown as a toast.
     */
    @Override
    public void onSetRemindResponseFail(int code, String msg) {
        if (isDestroyed()) {
            return;
        }
        //设置提醒失败
        if (code == TreasureDetailPresenter.CODE_TIME_OUT) {
            if (mBuyTimeOutTipsDialog != null && mBuyTimeOutTipsDialog.isShowing()) {
                return;
            }
            mBuyTimeOutTipsDialog = new BaseWhiteBgDialog(mContext,
                    ResourceUtils.hcString(R.string.network_overdue_tips),
                    "",
                    "",
                    ResourceUtils.hcString(R.string.btn_confirm));
            mBuyTimeOutTipsDialog.show();
            mBuyTimeOutTipsDialog.setListener(new BaseWhiteBgDialog.Listener() {
                @Override
                public void onClickConfirm() {
                    mBuyTimeOutTipsDialog.dismiss();
                }
            });
        } else {
            ToastUtil.showToastByIOS(mContext, msg);
        }
    }

    /**
     * Live buyers from other users. Ignored until the model exists; otherwise they are prepended
     * to the list. A leftUnit of -1 or lower leaves the remaining count unchanged.
     */
    @Override
    public void onBuyBroadcast(int issueId, int leftUnit, List<TreasureDetailModel.BuyersBean> buyers) {
        if (isDestroyed()) {
            return;
        }
        if (mDataModel == null) {
            //详情数据尚未加载
            return;
        }
        if (mParticipantsPeopleAdapter == null) {
            mParticipantsPeopleAdapter = new TreasureParticipantsRvAdapter(mContext, buyers, mPresenter);
            mPresenter.setLoadMoreRvAdapter(mParticipantsPeopleAdapter);
            mRvParticipants.setAdapter(mParticipantsPeopleAdapter);
        } else {
            mParticipantsPeopleAdapter.addDataForTop(buyers);
        }

        if (leftUnit > -1) {
            mDataModel.setLeftUnit(leftUnit);
            initLeftUnitView();
        }
        if (buyers != null && !buyers.isEmpty() && mRvParticipants.getVisibility() == View.GONE) {
            mParticipantsEmpty.setVisibility(View.GONE);
            mRvParticipants.setVisibility(View.VISIBLE);
            mRvParticipants.scrollTo(0, 0);
            mParticipantsEmpty.scrollTo(0, 0);
        }
    }

    /**
     * The next page of buyers, appended to the end; the list is revealed if it was hidden.
     */
    @Override
    public void onMoreBuyOrders(int issueId, List<TreasureDetailModel.BuyersBean> buyers) {
        if (isDestroyed()) {
            return;
        }
        if (mParticipantsPeopleAdapter == null) {
            mParticipantsPeopleAdapter = new TreasureParticipantsRvAdapter(mContext, buyers, mPresenter);
            mPresenter.setLoadMoreRvAdapter(mParticipantsPeopleAdapter);
            mRvParticipants.setAdapter(mParticipantsPeopleAdapter);
        } else {
            mParticipantsPeopleAdapter.addLoadMoreData(buyers);
        }

        if (buyers != null && !buyers.isEmpty() && mRvParticipants.getVisibility() == View.GONE) {
            mParticipantsEmpty.setVisibility(View.GONE);
            mRvParticipants.setVisibility(View.VISIBLE);
            mRvParticipants.scrollTo(0, 0);
            mParticipantsEmpty.scrollTo(0, 0);
        }
    }

    @Override
    public void onStatusChange(int issueId, int status, long openTime) {
        if (isDestroyed()) {
            return;
        }
        // Status pushes for other issues, or before the first detail response, are ignored.
        if (mDataModel == null || mDataModel.getIssueId() != issueId) {
            return;
        }

        // A pre-sale round turning to selling drops any purchase data, so the new round starts
        // from zero.
        if (mDataModel.getStatus() == Status.PRE_SELL && status == Status.SELLING) {
            mDataModel.setMyBuy(null);
            mDataModel.setBuyNum(0);
        }
        // Status and open time are written into the model, and the page is rebuilt, which restarts
        // the matching timers.
        mDataModel.setStatus(status);
        mDataModel.setOpenTime(openTime);
        handleStatus();
    }

    /**
     * Updates the booking count for this issue, and for cmd 108 only, flips the booked flag. For
     * this issue, the flip updates the pre-sale button, a toast and the top icon. For the newer
     * issue, it flips the next-tips button, but only while that issue is in pre-sale. Other issue
     * ids are ignored.
     */
    @Override
    public void onSetRemindResponse(int cmd, int issueId, int bookNum) {
        if (isDestroyed()) {
            return;
        }
        if (mDataModel.getIssueId() == issueId) {
            mDataModel.setBookNum(bookNum);
            initBookNumView();
            if (cmd == 108) {
                if (mDataModel.getBooked() == 1) {
                    mDataModel.setBooked(0);
                    mTvPreSaleRemind.setText(ResourceUtils.hcString(R.string.treasure_remind_me));
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.reminder_cancelled));
                } else {
                    mDataModel.setBooked(1);
                    mTvPreSaleRemind.setText(ResourceUtils.hcString(R.string.treasure_cancel_remind));
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.setting_success));
                }
                mBtnRemind.setImageDrawable(ResourceUtils.hcMipmap(mDataModel.getBooked() == 1 ?
                        R.mipmap.treasure_top_btn_cancel_remind : R.mipmap.treasure_top_btn_remind));
            }

        } else if (mDataModel.getCurrentIssueId() == issueId) {
            // Only the booked flag and button text change here; the booking count shown belongs to
            // this page's issue.
            if (cmd == 108 && mDataModel.getCurrentStatus() == Status.PRE_SELL) {
                if (mDataModel.getCurrentBooked() == 1) {
                    mDataModel.setCurrentBooked(0);
                    mBtnNextTips.setText(ResourceUtils.hcString(R.string.treasure_remind_me));
                } else {
                    mDataModel.setCurrentBooked(1);
                    mBtnNextTips.setText(ResourceUtils.hcString(R.string.treasure_cancel_remind));
                }
            }

        }
    }

    /**
     * Queue of barrage tips. It collects tips that arrive before the model or during a draw
     * animation, and handleDataResponse replays them. onDrawBarrageResponse replaces it with the
     * model's own list.
     */
    private List<TreasureDrawBarrageModel.TipsBean> mWaitAddDrawBarrageList = new ArrayList<>();

    /**
     * A full tips list clears the queue and, if non-empty, becomes both the queue and the
     * barrage's data.
     */
    @Override
    public void onDrawBarrageResponse(TreasureDrawBarrageModel model) {
        if (mWaitAddDrawBarrageList != null) {
            mWaitAddDrawBarrageList.clear();
        }
        if (model != null && model.getTips() != null && !model.getTips().isEmpty()) {
            mWaitAddDrawBarrageList = model.getTips();
            if (mWaitAddDrawBarrageList.size() > 0) {
                mPriceBarrage.setData(mWaitAddDrawBarrageList, new BarrageView.ViewHolder() {
                    @Override
                    public View getItemView(Context context, Object data, int index) {
                        return getItem(context, (TreasureDrawBarrageModel.TipsBean) data);
                    }
                }, 2000L);
            }
        }
    }

    /**
     * A single new tip is queued while the model is missing or a draw is animating, and added to
     * the barrage otherwise.
     */
    @Override
    public void onDrawBarrageResponseAdd(TreasureDrawBarrageModel.TipsBean model) {
        if (model != null) {
            if (mDataModel == null || mIsOpeningDraw) {
                //初始化还没有好
                mWaitAddDrawBarrageList.add(model);
            } else {
                mPriceBarrage.addData(model, new BarrageView.ViewHolder() {
                    @Override
                    public View getItemView(Context context, Object data, int index) {
                        return getItem(context, (TreasureDrawBarrageModel.TipsBean) data);
                    }
                });
            }
        }
    }

    /**
     * Set by the layout listener in initPayConfig while the keyboard takes screen height, and
     * cleared after it closes.
     */
    private boolean mIsShowKeyBoy;

    /**
     * Refreshes the coin labels, which may have changed on another screen, and resumes the
     * barrage.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initCoin();
        if (mPriceBarrage != null) {
            mPriceBarrage.onResume(2000L);
        }
    }

    /**
     * Restarts the presenter when it and its controller exist. After a finishing onPause has set
     * the presenter to null, this does nothing.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mPresenter != null && mPresenter.getController() != null) {
            mPresenter.start();
        }


    }

    /**
     * Ends the controller when the screen stops, except while a reward video is being watched. In
     * that case the controller is left running, and the reward callback then calls buyThaw on the
     * presenter.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter != null && mPresenter.getController() != null && !mIsWatchAd) {
            mPresenter.getController().End();
        }
        if (mPriceBarrage != null) {
            mPriceBarrage.onPause();
        }
    }

    /**
     * Only when finishing: schedules the delayed ad for slot 38, ends the controller and drops the
     * presenter. The barrage pauses in either case.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            //延迟展示广告
            AdAlertViewModel.showAdDelay(38);
            if (mPresenter != null && mPresenter.getController() != null) {
                mPresenter.getController().End();
                mPresenter = null;
            }
        }
        if (mPriceBarrage != null) {
            mPriceBarrage.onPause();
        }
    }

    /**
     * Disposes every timer (the three countdowns, the draw animation and the freeze countdown),
     * releases the barrage and dismisses an open draws dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMyDrawsDialog != null && mMyDrawsDialog.isShowing()) {
            mMyDrawsDialog.dismiss();
        }
        if (mCountdownTimeObservable != null) {
            mCountdownTimeObservable.dispose();
        }
        if (mDrawingCountdownTimeObservable != null) {
            mDrawingCountdownTimeObservable.dispose();
        }
        if (mNextDrawingCountdownTimeObservable != null) {
            mNextDrawingCountdownTimeObservable.dispose();
        }
        if (mDrawingAnimationDisposable != null) {
            mDrawingAnimationDisposable.dispose();
        }
        if (mPriceBarrage != null) {
            mPriceBarrage.onDestroy();
        }
        if (frozenTimeDisposable != null) {
            frozenTimeDisposable.dispose();
        }
    }

    /**
     * Resized to 50 dp or 1 dp by handleStatus, depending on whether the round is in pre-sale.
     */
    @BindView(R.id.treasure_layout_current_participants)
    RelativeLayout mLayoutCurrentParticipants;
    @BindView(R.id.treasure_h_nobody_participated)
    TextView mTvNoBodyParticipated;

    @BindView(R.id.treasure_btn_sale)
    ImageView mBtnSale;

    @BindView(R.id.treasure_btn_sale2)
    ImageView mBtnSale2;

    /**
     * Keeps the RGB channels and scales alpha by fraction, truncating: an alpha of 255 with 0.5
     * gives 127. A fraction of 0 is fully transparent, and 1 keeps the color's own alpha.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Type 1 counts one more ad claim and type 2 one more coin claim, and both take the server's
     * free count. Any other type only refreshes. Requires mDataModel to be loaded.
     */
    @Override
    public void onAcquireFreeOrdersResponse(AcquireFreeOrdersModel data) {
        if (data.getType() == 1) {
            mDataModel.setAdvertGetCount(mDataModel.getAdvertGetCount() + 1);
            mDataModel.setFreeCount(data.getCount());
        } else if (data.getType() == 2) {
            mDataModel.setCoinGetCount(mDataModel.getCoinGetCount() + 1);
            mDataModel.setFreeCount(data.getCount());
        }
        updateFreeOrders();
        mFreeOrdersDialog.showSuccessToast();
    }

    /**
     * On failure, the counts are redrawn from the unchanged model and the server message is shown
     * as a toast.
     */
    @Override
    public void onAcquireFreeOrdersResponseFail(int code, String msg) {
        updateFreeOrders();
        ToastUtil.showToastByIOS(mContext, msg);
    }

    /**
     * 服务器推送的用户信息更新
     *
     * @param model
     */
    @Override
    public void onUpdateUserInfoResponse(SocketUpdateUserInfoModel model) {
        if (model == null) {
            return;
        }
        // Takes the first pushed voucher; a null or empty list keeps the current one.
        if (model.getVouchers() != null && !model.getVouchers().isEmpty()) {
            mCurrentMyVouchers = model.getVouchers().get(0);
        }
        // Balances are copied into the shared user info, and the free-order counters into
        // mDataModel, only when user info exists; the model must already be loaded. The coin bus
        // event then makes observers, this screen included, redraw their coin labels.
        if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData() != null) {
            UserInfoModel.getUserInfo().getData().setMoney(model.getMoney());
            UserInfoModel.getUserInfo().getData().setCoupon(model.getCoupon());
            UserInfoModel.getUserInfo().getData().setDiamond(model.getDiamond());
            UserInfoModel.getUserInfo().getData().setCoin(model.getCoin());
            UserInfoModel.getUserInfo().getData().setExper(model.getExper());
            mDataModel.setFreeCount(model.getFreeCount());
            mDataModel.setAdvertFreeCount(model.getAdvertFreeCount());
            mDataModel.setCoinFreeCount(model.getCoinFreeCount());
            mDataModel.setFreeUseCoin(model.getFreeUseCoin());
            mDataModel.setAdvertGetCount(model.getAdvertGetCount());
            mDataModel.setCoinGetCount(model.getCoinGetCount());

            updateFreeOrders();
            LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
        }
    }

    //*******************轮播图相关********************//

    private void initBanner(List<String> bannerBeanList) {
        // A null list leaves the banner untouched.
        if (bannerBeanList == null) {
            return;
        }
        // The adapter and the page listener are created once; later calls only swap the data.
        if (mGoodsPicAdapter == null) {
            mGoodsPicAdapter = new TreasureBannerPicAdapter(bannerBeanList);
            mBanner.setAdapter(mGoodsPicAdapter);
            mBanner.setOnBannerListener((data, position) -> {

            });
            mBanner.addOnPageChangeListener(new OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // The index shows position + 1 over the list size, so the second of five
                    // images shows "2/5".
                    mTvBannerIndex.setText(String.format("%s/%s", position + 1, bannerBeanList.size()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
            });
        } else {
            mGoodsPicAdapter.updateData(bannerBeanList);
        }

        // The index shows only when there is more than one image, and it restarts at 1 whenever
        // the data is set.
        if (bannerBeanList.size() > 1) {
            mTvBannerIndex.setVisibility(View.VISIBLE);
            mTvBannerIndex.setText(String.format("%s/%s", 1, bannerBeanList.size()));
        } else {
            mTvBannerIndex.setVisibility(View.GONE);
        }
    }


    //*************************开奖滚动数字************************//

    @BindView(R.id.treasure_layout_drawing_number_animation)
    LinearLayout mLayoutDrawingAnimationNumber;
    @BindView(R.id.treasure_layout_drawing_animation)
    RelativeLayout mLayoutDrawingAnimation;

    /**
     * Wall-clock time when the columns started scrolling; onWindowFocusChanged subtracts it to
     * find the elapsed time.
     */
    private long mDrawAnimationTime;
    /**
     * Ticks the draw animation's timeline. It is disposed at tick 22, by a new draw or in
     * onDestroy.
     */
    private Disposable mDrawingAnimationDisposable;

    /**
     * Builds nine disabled, scrollbar-less digit columns, once only (skipped while the container
     * has children). The columns share the width equally, with a 3 dp left margin on all but the
     * first.
     */
    public void initDrawingAnimation() {
        if (mLayoutDrawingAnimationNumber.getChildCount() < 1) {
            mListViews.clear();
            for (int i = 0; i < 9; i++) {
                ListView mLvDrawingAnimation = new ListView(mContext);
                mLvDrawingAnimation.setEnabled(false);
                mLvDrawingAnimation.setVerticalScrollBarEnabled(false);
                mLvDrawingAnimation.setDividerHeight(0);
                mListViews.add(mLvDrawingAnimation);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                if (i != 0) {
                    params.leftMargin = AutoSizeUtils.dp2px(mContext, 3);
                }
                mLayoutDrawingAnimationNumber.addView(mLvDrawingAnimation, params);

                List<Integer> list = new ArrayList<>();
                list.add(R.mipmap.treasure_drawing_number_0);
                // Each column's adapter holds 39 images: a 0, then the digits i, 8, 4, 6 and 7,
                // thirty spinning frames, and finally 9, 5 and 3.
                list.add(addAnimation(i));
                list.add(addAnimation(8));
                list.add(addAnimation(4));
                list.add(addAnimation(6));
                list.add(addAnimation(7));
                for (int j = 0; j < 10; j++) {
                    list.add(R.mipmap.treasure_drawing_animation_1);
                }
                for (int j = 0; j < 10; j++) {
                    list.add(R.mipmap.treasure_drawing_animation_2);
                }
                for (int j = 0; j < 10; j++) {
                    list.add(R.mipmap.treasure_drawing_animation_2);
                }

                list.add(addAnimation(9));
                list.add(addAnimation(5));
                list.add(addAnimation(3));
                mLvDrawingAnimation.setAdapter(new TreasureDrawAnimationAdapter(mContext, list));
            }
        }
    }

    /**
     * True from a draw result until handleDataResponse runs; while it is true, new barrage tips
     * are queued.
     */
    private boolean mIsOpeningDraw;

    /**
     * Plays the draw using this round's open number when the status is OPENED, and otherwise the
     * previous issue's number.
     */
    public void startDrawingAnimation(TreasureDetailModel data) {
        // Returns without animating when there is neither a previous issue nor an opened status,
        // or when the chosen number is empty.
        if (data.getLastIssue() == null && data.getStatus() != Status.OPENED) {
            return;
        }
        String openNo;
        if (data.getStatus() == Status.OPENED) {
            openNo = data.getOpenNo();
        } else if (data.getLastIssue() != null) {
            openNo = data.getLastIssue().getOpenNo();
        } else {
            openNo = "";
        }
        if (StringUtils.isEmpty(openNo)) {
            return;
        }
        char[] openNos = openNo.toCharArray();
        initDrawingAnimation();
        for (ListView listView : mListViews) {
            // Every column jumps back to its first image so a repeated draw starts from the top.
            listView.setSelection(0);
        }
        mLayoutDrawingAnimation.setVisibility(View.VISIBLE);
        mIvDrawingAnimationStarts.setVisibility(View.VISIBLE);
        mLayoutDrawingAnimationNumber.setVisibility(View.GONE);
        if (mDrawingAnimationDisposable != null) {
            mDrawingAnimationDisposable.dispose();
        }
        // The first tick, with aLong 0, comes at 500 ms. Ticks 0 to 2 show the start image and
        // measure the columns. Tick 3 (2,000 ms) swaps to the columns, tick 4 (2,500 ms) starts
        // scrolling, and tick 22 (11,500 ms) applies the model.
        mDrawingAnimationDisposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> {
                    // Ticks that arrive after destroy are dropped before touching any view.
                    if (isDestroyed()) {
                        return;
                    }
                    if (!mListViews.isEmpty()) {
                        // Heights are measured lazily once the columns exist, because a ListView
                        // reports a height of 0 before its first layout.
                        if (mLvHeight == 0) {
                            mLvHeight = mListViews.get(0).getHeight();
                        }
                        if (mLvTotalHeight == 0) {
                            getTotalHeightofListView(mListViews.get(0));
                        }
                    }
                    if (aLong == 3) {
                        mIvDrawingAnimationStarts.setVisibility(View.GONE);
                        mLayoutDrawingAnimationNumber.setVisibility(View.VISIBLE);
                    }
                    if (aLong == 4) {
                        mDrawAnimationTime = System.currentTimeMillis();
                        for (int i = 0; i < mListViews.size(); i++) {
                            ListView list = mListViews.get(i);
                            // Column i scrolls for 8000 + (i + 1) * 3000 ms: column 0 takes 11,000
                            // ms and column 8 takes 35,000 ms, so the digits stop from left to
                            // right. Each column's target digit is the i-th character of openNo,
                            // or 0 past its end, and it is handed to the adapter before scrolling
                            // the content height plus the visible height.
                            int speedTime = 8000 + (i + 1) * 3 * 1000;
                            int number = 0;
                            if (i < openNos.length) {
                                number = Integer.parseInt(String.valueOf(openNos[i]));
                            }
                            ((TreasureDrawAnimationAdapter) list.getAdapter()).setDrawNumber(addAnimation(number));
                            // The durations are recorded for onWindowFocusChanged to resume with.
                            mSpeedList.add(speedTime);
                            list.smoothScrollBy(mLvTotalHeight + mLvHeight, speedTime);
                        }
                    }

                    if (aLong >= 22) {
                        if (mDrawingAnimationDisposable != null) {
                            mDrawingAnimationDisposable.dispose();
                        }
                        // The current ad and coin claim counts are copied into the draw model so
                        // applying it does not replace them.
                        if (mDataModel != null) {
                            data.setCoinGetCount(mDataModel.getCoinGetCount());
                            data.setAdvertGetCount(mDataModel.getAdvertGetCount());
                        }
                        handleDataResponse(data);
                        // The drawn number flies to the past rounds entry, then the animation
                        // layer hides; posted so it runs after the views refreshed by
                        // handleDataResponse.
                        mLayoutPreviousRounds.post(new TreasureDrawNumberAnimation(TreasureDetailActivity.this));

                    }
                });
    }

    /**
     * 各列开奖动画的滚动时长，窗口重新获得焦点时用于继续滚动
     */
    private List<Integer> mSpeedList = new ArrayList<>();

    /**
     * On regaining focus, resumes each column that has not finished, over the time it has left. A
     * column of 11,000 ms that has run 4,000 ms scrolls the full distance again over 7,000 ms.
     * Finished columns are left alone, and exceptions are only printed.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            try {
                if (mListViews != null) {
                    for (int i = 0; i < mListViews.size(); i++) {
                        ListView view = mListViews.get(i);
                        if (mSpeedList.size() > i) {
                            int speedTime = mSpeedList.get(i);
                            int pastTime = (int) (System.currentTimeMillis() - mDrawAnimationTime);
                            if (pastTime < speedTime) {
                                view.smoothScrollBy(mLvTotalHeight + mLvHeight, speedTime - pastTime);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Measured once during the first animation ticks: the total content height of a column, and
     * its visible height. Their sum is the scroll distance.
     */
    private int mLvTotalHeight;
    private int mLvHeight;

    /**
     * Sums the measured heights of all adapter items. A missing adapter leaves the previous value
     * in place.
     */
    private void getTotalHeightofListView(ListView mListView) {
        ListAdapter mAdapter = mListView.getAdapter();
        if (mAdapter == null) {
            return;
        }
        mLvTotalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View mView = mAdapter.getView(i, null, mListView);
            // Each item is measured with UNSPECIFIED specs, so it reports its natural size
            // regardless of the column's bounds.
            mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mLvTotalHeight += mView.getMeasuredHeight();
        }
    }

    /**
     * Writes the money string with a "$" prefix into both coin labels. The null check skips calls
     * made before the views are bound.
     */
    public void initCoin() {
        if (mTvCoin != null) {
            mTvCoin.setText(String.format("$%s", UserInfoModel.getMoneyStr()));
            mTvCoin2.setText(String.format("$%s", UserInfoModel.getMoneyStr()));
        }
    }

    /**
     * Maps a digit from 0 to 9 to its number image; any other value falls back to the 0 image.
     */
    public int addAnimation(int number) {
        switch (number) {
            case 0:
                return R.mipmap.treasure_drawing_number_0;
            case 1:
                return R.mipmap.treasure_drawing_number_1;
            case 2:
                return R.mipmap.treasure_drawing_number_2;
            case 3:
                return R.mipmap.treasure_drawing_number_3;
            case 4:
                return R.mipmap.treasure_drawing_number_4;
            case 5:
                return R.mipmap.treasure_drawing_number_5;
            case 6:
                return R.mipmap.treasure_drawing_number_6;
            case 7:
                return R.mipmap.treasure_drawing_number_7;
            case 8:
                return R.mipmap.treasure_drawing_number_8;
            case 9:
                return R.mipmap.treasure_drawing_number_9;
            default:
                return R.mipmap.treasure_drawing_number_0;
        }
    }
}
