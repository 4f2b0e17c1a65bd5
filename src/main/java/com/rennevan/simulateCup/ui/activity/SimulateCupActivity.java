/*
 * Runs the screen for a simulated knockout cup that players bet on, in two modes chosen at
 * start-up. In normal mode a SimulateCupPresenter pushes each phase into the WordCupView
 * callbacks: updateNewMatch opens betting, updateTime counts down, updateBetFinish closes betting,
 * updateMatch plays the matches and updateMatchFinish settles coins. Taps on a team go back out
 * through mPresenter.betting. mCurrentState gates both bets and chip animations, and mTeamList
 * maps each team id to the views that show its bets. In guide mode there is no presenter: scripted
 * SimulateCupInfoModel rounds run until the guide reward is claimed. A chat-room dialog and a
 * Handler feed a one-line message ticker.
 */
package com.rennevan.simulateCup.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.base.socketGame.SimpleChatroomView;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.manager.SaleTimeManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.ChatInfoModel;
import com.rennevan.gogoal.model.ChatListModel;
import com.rennevan.gogoal.model.ChatMsgModel;
import com.rennevan.gogoal.model.GuideRewardModel;
import com.rennevan.gogoal.model.InChatModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.presenter.SimulateCupPresenter;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.dialog.ChatRoomDialog;
import com.rennevan.gogoal.ui.dialog.InsufficientCoinsDialog;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.gogoal.ui.views.RibbonLayout;
import com.rennevan.gogoal.ui.views.StrokeTextView2;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.NetWorkUtils;
import com.rennevan.gogoal.utils.ShareUtils;
import com.rennevan.gogoal.utils.SoundUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.poker.ui.adpter.SmoothScrollLayoutManager;
import com.rennevan.simulateCup.impl.SimulateCupImpl;
import com.rennevan.simulateCup.model.SimulateCupInfoModel;
import com.rennevan.simulateCup.model.SimulateCupLocationModel;
import com.rennevan.simulateCup.model.SimulateCupRewardModel;
import com.rennevan.simulateCup.model.SimulateCupTeamBetModel;
import com.rennevan.simulateCup.ui.adapter.SimulateCupBarrageAdapter;
import com.rennevan.simulateCup.ui.adapter.SimulateCupMsgAdapter;
import com.rennevan.simulateCup.ui.dialog.SimulateCupTipsDialog;
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout;
import com.rennevan.simulateCup.ui.view.SimulateCupMatchView;
import com.rennevan.userinfo.model.LevelModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the view side of SimulateCupImpl.WordCupView, so most public methods are entry points
 * called by the presenter rather than by this class. In guide mode, code in this class calls the
 * same methods directly with scripted models.
 */
public class SimulateCupActivity extends BaseActivity implements SimulateCupImpl.WordCupView {

    /**
     * Intent extra key, read in onCreate and onNewIntent. When the extra is true, the chat dialog
     * stays open after it is created.
     */
    public static String IS_OPEN_CHATROOM = "IS_OPEN_CHATROOM";
    @BindView(R.id.reward_barrage)
    RecyclerView mBarrageView;
    @BindView(R.id.btn_share)
    ImageView mBtnShare;
    /**
     * Starts false when the intent carries no extra; initChartRoom reads it to decide whether to
     * dismiss the dialog it has just shown.
     */
    private Boolean isOpenChatroom = false;
    @BindView(R.id.chart_room_container)
    View mChartRoomContainer;
    @BindView(R.id.chart_room_bar)
    View mChartRoomBar;
    @BindView(R.id.gray_view)
    View mGrayView;
    @BindView(R.id.world_cup_layout_main)
    RelativeLayout mLayoutMain;
    //UI
    @BindView(R.id.match_list_tv_coin)
    TextView mTvCoin; // coin
    @BindView(R.id.match_list_layout_coin)
    LinearLayout mLayoutCoin;
    @BindView(R.id.world_cup_layout_time)
    LinearLayout mLayoutime;
    @BindView(R.id.world_cup_tv_time)
    TextView mTvTime;
    @BindView(R.id.world_cup_tv_wait)
    TextView mTvWait;
    @BindView(R.id.world_cup_four_layout_main)
    LinearLayout mLayoutFourMain; //4强界面布局
    @BindView(R.id.world_cup_tv_periods)
    TextView mTvPeriods;
    @BindView(R.id.world_cup_four_layout_main_one)
    RelativeLayout mLayoutFourOne;
    @BindView(R.id.world_cup_four_layout_main_two)
    RelativeLayout mLayoutFourTwo;
    @BindView(R.id.world_cup_four_layout_main_three)
    RelativeLayout mLayoutFourThree;
    @BindView(R.id.world_cup_four_layout_main_four)
    RelativeLayout mLayoutFourFour;
    @BindView(R.id.world_cup_big_layout)
    RelativeLayout mLayoutBigOnt; // final && 引导页
    @BindView(R.id.world_cup_iv_coin)
    ImageView mIvCoin;
    @BindView(R.id.world_cup_i_add)
    ImageView mIvCoinAdd;
    @BindView(R.id.word_cup_layout_chip)
    LinearLayout mLayoutChip; //筹码
    @BindView(R.id.word_cup_icon_layout)
    SimulateCupIconLayout mIconLayout;
    @BindView(R.id.world_cup_tv_title) //冠军title
            TextView mTvTitle;
    @BindView(R.id.word_cup_tv_bonus) //bonus
            TextView mTvBonus;
    @BindView(R.id.word_cup_champion_layout) //冠军ui
            RelativeLayout mLayoutChampion;
    @BindView(R.id.word_cup_champion_iv_logo)
    ImageView mIvChampionLogo;
    @BindView(R.id.word_cup_champion_tv_name)
    TextView mTvChampionName;
    @BindView(R.id.word_cup_champion_tv_odds)
    TextView mTvChampionOdds;
    @BindView(R.id.word_cup_champion_tv_issue)
    TextView mTvChampionIssue;
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    @BindView(R.id.ll_world_cup_win)
    LinearLayout mLlWorldCupWin;
    @BindView(R.id.layout_sale_time)
    RelativeLayout mLayoutSaleTime;
    @BindView(R.id.word_cup_guide_layout_main)
    RelativeLayout mLayoutGuideMain;
    @BindView(R.id.guide_text)
    TextView mTvGuide;
    @BindView(R.id.rv_msg)
    RecyclerView mRvMsg;
    @BindView(R.id.word_cup_layout_ribbon)
    RibbonLayout mLayoutRibbon;
    private ChatRoomDialog mChatroomDialog;
    private SaleTimeManager mSaleTimeManager;

    private double mCoin;

    /**
     * One bet amount per chip button: entry i belongs to the chip whose 1-based index is i + 1. It
     * is replaced only when initChipConfig receives a non-empty list, so an empty config keeps the
     * previous levels.
     */
    private List<Double> mChipBetLevels;//每个筹码对应的押注金额
    /**
     * Amount placed by one tap on a team. initChipImage refreshes it from mChipBetLevels at
     * position mCurrentIndex - 1, so a selected index beyond the list leaves the old value.
     */
    private double mCurrentChip = 0;
    //当前筹码
    private int mCurrentIndex = 1;
    /**
     * Chip button TextViews in display order. They are the launch points for chip animations and
     * the highlight target of the chip guide, and are rebuilt by initChipConfig.
     */
    private List<TextView> mChipTvViewList = new ArrayList<>();

    /**
     * Betting phase: clickBettingProgress and chipsAnimation proceed only in this state.
     */
    private final int STATE_CAN_BET = 1;
    /**
     * Matches running or settled: taps are ignored, and coin events are deferred through
     * mWaitRefreshCoin.
     */
    private final int STATE_BET_FINISH = 2;
    private int mCurrentState = STATE_BET_FINISH;
    /**
     * Set when a balance event arrives while the activity is paused; onStart then asks the
     * presenter for the balance and clears it.
     */
    private boolean mIsRefreshBalance;
    /**
     * Set when a coin event arrives outside betting. updateMatchFinish then reloads the coin from
     * the shared user info instead of the round result; updateMatch clears it.
     */
    private boolean mWaitRefreshCoin;
    //所有飞的筹码的view队列

    private SparseArray<List<View>> mAllChipViewList = new SparseArray<>();
    /**
     * Round currently being played, set by updateMatch. Finish handling, the Handler and the guide
     * overlay read its round and bonus.
     */
    private SimulateCupInfoModel mCurrentInfoModel;

    /**
     * Groups one team's data with its four chip-slot images, its total-bet label and its amount
     * layout. teamBet and the guide can then reach a team's views from the team id alone.
     */
    private class MatchInfoModel {

        SimulateCupInfoModel.TeamListBean teamListBean;
        ImageView[] layoutChip;
        TextView tvBetTotal;
        LinearLayout layoutAmount;

        public MatchInfoModel(SimulateCupInfoModel.TeamListBean teamListBean, ImageView[] layoutChip, TextView tvBetTotal, LinearLayout layoutAmount) {
            this.teamListBean = teamListBean;
            this.layoutChip = layoutChip;
            this.tvBetTotal = tvBetTotal;
            this.layoutAmount = layoutAmount;
        }

        public LinearLayout getLayoutAmount() {
            return layoutAmount;
        }

        public void setLayoutAmount(LinearLayout layoutAmount) {
            this.layoutAmount = layoutAmount;
        }

        public TextView getTvBetTotal() {
            return tvBetTotal;
        }

        public void setTvBetTotal(TextView tvBetTotal) {
            this.tvBetTotal = tvBetTotal;
        }

        public ImageView[] getLayoutChip() {
            return layoutChip;
        }

        public void setLayoutChip(ImageView[] layoutChip) {
            this.layoutChip = layoutChip;
        }

        public SimulateCupInfoModel.TeamListBean getTeamListBean() {
            return teamListBean;
        }

        public void setTeamListBean(SimulateCupInfoModel.TeamListBean teamListBean) {
            this.teamListBean = teamListBean;
        }
    }


    /**
     * Holds the last message passed to showWinInfo.
     */
    private String mWinMessage;

    /**
     * Team id to MatchInfoModel. It is cleared and rebuilt on each updateNewMatch, so lookups only
     * find teams of the current round; a repeated id overwrites the earlier entry.
     */
    private SparseArray<MatchInfoModel> mTeamList = new SparseArray<>();//id,队伍
    /**
     * In guide mode, marks that the scripted match has ended. It also keeps initGuideMatch(true,
     * true) from starting twice when both semifinal slots finish.
     */
    private boolean mMatchFinish = false;
    /**
     * Last tips dialog created by showHint, kept so onDestroy can dismiss it.
     */
    private SimulateCupTipsDialog tipsDialog;
    /**
     * Interval that scrolls the reward barrage. Only one runs at a time; it disposes itself after
     * the last item.
     */
    private Disposable winInfoDisposable;
    private SimulateCupPresenter mPresenter;
    /**
     * Controller of the highlighted match guide page; the page's click listener removes it, which
     * fires onRemoved and moves the script on.
     */
    private Controller mController;
    /**
     * Controller of the chip-selection guide page shown before the scripted final.
     */
    private Controller mSelChipController;
    private Dialog mInsufficientCoinsDialog;
    /**
     * Read once from preferences in onCreate and cleared when the guide reward is claimed. While
     * true, clicks, back presses and bets follow the scripted path.
     */
    private boolean mIsGuide;
    /**
     * One-slot buffer for incoming chat messages: a newer message overwrites one not yet shown,
     * and the SCROLL_NEW_MSG loop drains it once per second.
     */
    private ChatMsgModel mCurChatMsgModel;
    /**
     * Number of matches finished in the current round, reset by updateMatch. onMatchFinishView
     * compares it with the round's match count to find the last match.
     */
    private int mMatchFinishNum;

    private Disposable mCheckSocketSubscribe;
    /**
     * One-second delay in the guide between placing the scripted bet and starting the scripted
     * match; disposed in onDestroy.
     */
    private Disposable mGuideStartMatchObservable;

    /**
     * Match slot index to winner side and win-coin layouts, filled as each match ends and cleared
     * per round. Payout animations run only when it is non-empty.
     */
    private HashMap<Integer, SimulateCupLocationModel> mLocationMap = new HashMap<>();
    /**
     * Round of the last updateMatch; starts at 3 before any round arrives.
     */
    private int mRound = 3;
    /**
     * Backing list of the barrage ticker; the interval stops once the first visible position
     * reaches its end.
     */
    private List<SimulateCupRewardModel> mRewardList = new ArrayList<>();
    /**
     * Set when a new reward list arrives and cleared when a round pays out.
     */
    private boolean mIsUpdateMsg = false;
    /**
     * 引导模式.
     */
    double mGuideOdds;
    /**
     * Match progress views collected only in guide mode. A tap on the guide overlay can
     * fast-forward them, and each one leaves the list when its match ends.
     */
    private List<SimulateCupMatchView> simulateCupMatchViewList = new ArrayList<>();
    /**
     * True when the chat room is enabled for this user; the reward barrage then stays hidden and
     * the chat bar shows instead.
     */
    private boolean mChartIsOpen = false;

    /**
     * Layout manager of the reward barrage, queried for the first visible item on each scroll
     * tick.
     */
    private SmoothScrollLayoutManager mBarrageLayoutManager;
    /**
     * Layout manager of the chat ticker. It is created at the end of onCreate, and the Handler
     * loops skip work until both it and mMsgAdapter exist.
     */
    private SmoothScrollLayoutManager mMsgLayoutManager;

    /**
     * Chat ticker adapter. It is reset to null by initChartRoom and built again on the next record
     * query.
     */
    private SimulateCupMsgAdapter mMsgAdapter;

    /**
     * Order matters here: guide mode is chosen before the presenter exists, so in guide mode
     * mPresenter stays null and every presenter call below is null-guarded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fullScreen(this, false);
        setContentView(R.layout.activity_world_cup);
        ButterKnife.bind(this);
        // Keeps the display on for as long as this window is shown, since matches play out without
        // user input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Sends an analytics event recording that the screen was shown.
        AppsFlyerEventUtil.eventAppsFlyer(mContext, "virtual_world_cup_show");
        isOpenChatroom = getIntent().getBooleanExtra(IS_OPEN_CHATROOM, false);
        // The loading overlay stays up until updateNewMatch hides it. In guide mode it also serves
        // as the busy flag while the reward is claimed.
        includeProgressLoading.setVisibility(View.VISIBLE);
        if (mIconLayout != null) {
            mIconLayout.setSeparateLine(R.mipmap.world_cup_player_line);
        }
        // The preference defaults to true, so a first visit enters the guide until the reward
        // request clears the flag.
        mIsGuide = BaseApplication.getSpUtil().getBoolean("GUIDE_SUPER_CUP", true);
        if (mIsGuide) {
            // Swipe-back is disabled so the scripted guide cannot be left midway; onBackPressed
            // blocks the back key for the same reason.
            getSwipeBackLayout().setEnableGesture(false);
            // Starts the scripted semifinal with the highlight on the second slot's away team.
            initGuideMatch(true, false);
        } else {
            mPresenter = new SimulateCupPresenter(mContext, this);
            // The chat-room preference decides whether the chat guide runs when the chat room
            // turns out to be open.
            initChartRoom(BaseApplication.getSpUtil().getBoolean("GUIDE_CHART_ROOM", true));
        }
        if (UserInfoModel.getUserInfo() != null) {
            mCoin = UserInfoModel.getUserInfo().getData().getCoin();
        }
        mTvCoin.setText(String.format("%s", StringUtils.doubleRemoveDecimal(mCoin)));
        // Each match slot inflates the same item layout, so each background is looked up inside
        // its own slot before a distinct image is set.
        ImageView mIvOne = mLayoutFourOne.findViewById(R.id.word_cup_item_iv_bg);
        ImageView mIvTwo = mLayoutFourTwo.findViewById(R.id.word_cup_item_iv_bg);
        ImageView mIvThree = mLayoutFourThree.findViewById(R.id.word_cup_item_iv_bg);
        ImageView mIvFour = mLayoutFourFour.findViewById(R.id.word_cup_item_iv_bg);
        ImageView mIvFinal = mLayoutBigOnt.findViewById(R.id.word_cup_item_iv_bg);
        mIvOne.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.world_cup_vs_bg_1));
        mIvTwo.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.world_cup_vs_bg_2));
        mIvThree.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.world_cup_vs_bg_3));
        mIvFour.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.world_cup_vs_bg_4));
        mIvFinal.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.world_cup_vs_big_bg));
        // The final slot starts with both team panels hidden until a round-3 model fills them.
        mLayoutBigOnt.findViewById(R.id.world_cup_four_layout_host_main).setVisibility(View.GONE);
        mLayoutBigOnt.findViewById(R.id.world_cup_four_layout_away_main).setVisibility(View.GONE);

        // Switches the shared background music to this screen's track; onDestroy switches back to
        // the global track.
        if (BaseApplication.getSpUtil().getBoolean("MUSIC", true)) {
            BaseApplication.sBGM = R.raw.cub_bgm;
            SoundUtils.playSoundLoop(mContext, R.raw.cub_bgm);
        }

        // Coin changes from elsewhere. During betting the label updates at once; otherwise the
        // refresh waits until updateMatchFinish, so a pending settlement does not overwrite it.
        // While paused, mIsRefreshBalance records that onStart must refetch.
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT", String.class).observe(this, s -> {
            if (!mPause) {
                mIsRefreshBalance = false;
            } else {
                mIsRefreshBalance = true;
            }
            if (mCurrentState != STATE_BET_FINISH) {//可投注/可点击
                updateCoin();
            } else {
                mWaitRefreshCoin = true;
            }
        });

        // Balance refresh request: fetched now if visible, otherwise deferred to onStart via
        // mIsRefreshBalance.
        LiveEventBus.get("NOTICE_WEB_REFRESH_BANALE", String.class).observe(SimulateCupActivity.this, s -> {
            if (!mPause) {
                if (mPresenter != null) {
                    mPresenter.updateBalance();
                }
                mIsRefreshBalance = false;
            } else {
                mIsRefreshBalance = true;
            }
        });
        // A false value means the chat guide is over. The chat room is then rebuilt in normal mode
        // and started; a true value is ignored.
        LiveEventBus.get("GUIDE_CHART_ROOM", Boolean.class).observe(SimulateCupActivity.this, aBoolean -> {
            if (!aBoolean) {
                initChartRoom(aBoolean);
                if (mChatroomDialog != null) {
                    mChatroomDialog.start();
                }
            }
        });

        initView();
        mSaleTimeManager = new SaleTimeManager(this, mLayoutSaleTime);

        // 审核服，运行服分享展示样式
        if (VersionCheckModel.isAudit()) {
            mBtnShare.setVisibility(View.GONE);
        } else {
            mBtnShare.setVisibility(View.VISIBLE);
        }
        //跑马灯
        initBarrage();
        //筹码默认显示
        initChipsDefault();

        // Passes the coin box to setDescViewCoin.
        setDescViewCoin(mLayoutCoin);

        mMsgLayoutManager = new SmoothScrollLayoutManager(mContext);
        mRvMsg.setLayoutManager(mMsgLayoutManager);
    }

    /**
     * Rebuilds the chat room from scratch. Pending ticker messages are dropped and the adapter is
     * reset, so the next record query builds a new one. When isGuide is true, message records and
     * live messages are ignored and only the open state is used.
     */
    private void initChartRoom(boolean isGuide) {
        handler.removeCallbacksAndMessages(null);
        mMsgAdapter = null;
        mChatroomDialog = new ChatRoomDialog(mContext, 2, new SimpleChatroomView() {
            @Override
            public void updateData(InChatModel mInChatModel) {

            }

            @Override
            public void queryMsgRecord(ChatListModel model) {
                if (isGuide)
                    return;
                // The adapter is built only on the first record query after initChartRoom; later
                // queries leave the ticker as it is.
                if (mMsgAdapter == null) {
                    mMsgAdapter = new SimulateCupMsgAdapter();
                    mRvMsg.setAdapter(mMsgAdapter);
                    if (model.getList() != null) {
                        int size = model.getList().size();
                        List<ChatMsgModel> msgs = new ArrayList<>();
                        // Only the newest record is shown: for 5 messages, subList(4, 5) keeps
                        // just the last one.
                        if (size > 1) {
                            msgs = model.getList().subList(size - 1, size);
                        } else {
                            msgs = model.getList();
                        }
                        mMsgAdapter.getDatas().addAll(msgs);
                        mMsgAdapter.notifyDataSetChanged();
                    }
                    // Starts the record scroll loop after 3 s; the loop later hands over to the
                    // live-message loop.
                    handler.sendEmptyMessageDelayed(SCROLL_RECORD_MSG, 3000);
                }
            }

            @Override
            public void updateChatInfo(ChatInfoModel model) {
                // The chat is treated as open only when the server flag is 1, the build is not in
                // audit and the user is logged in.
                mChartIsOpen = 1 == model.getData().isOpen() && !VersionCheckModel.isAudit() && BaseApplication.isLogin;
                // The first open with the chat guide pending runs the chat guide instead of
                // showing the chat bar; the barrage is hidden either way.
                if (mChartIsOpen && isGuide && !VersionCheckModel.isAudit()) {
                    SimulateChartGuideManager manager = new SimulateChartGuideManager(SimulateCupActivity.this);
                    manager.startGuide1();
                    mBarrageView.setVisibility(View.INVISIBLE);
                } else if (mChartIsOpen) {
                    mChartRoomBar.setVisibility(View.VISIBLE);
                    mBarrageView.setVisibility(View.INVISIBLE);
                } else {
                    mChartRoomBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void receiveMsg(ChatMsgModel model) {
                if (isGuide)
                    return;
                mCurChatMsgModel = model;
            }
        }, false);
        // The dialog is shown once and dismissed at once unless the intent asked for the chat room
        // to be open.
        mChatroomDialog.show();
        if (!isOpenChatroom) {
            mChatroomDialog.dismiss();
        }
    }


    /**
     * Restores the chip row from the cached config, so chips appear before the first server round.
     * A blank or literal "null" cache is skipped.
     */
    private void initChipsDefault() {
        Gson gson = new Gson();
        String json = BaseApplication.getSpUtil().getString("WORLD_CUP_CHIPS", "");
        if (!StringUtils.isEmpty(json) && !json.equals("null")) {
            initChipConfig(gson.fromJson(json, SimulateCupInfoModel.class));
        }
    }

    /**
     * Loads cached reward entries for the ticker field by field with opt getters, so a missing key
     * gives that getter's default. A cache that fails to parse leaves the list as it stood at the
     * throw.
     */
    private void initBarrage() {
        String data = BaseApplication.getSpUtil().getString("WORLD_CUP_REWARD_BARRAGE", "");
        List<SimulateCupRewardModel> mList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                SimulateCupRewardModel model = new SimulateCupRewardModel();
                model.setMsg(jsonObject.optString("msg"));
                model.setBonus(jsonObject.optInt("bonus"));
                model.setShowTime(jsonObject.optInt("showTime"));
                model.setUid(jsonObject.optLong("uid"));
                model.setLevel(jsonObject.optInt("level"));
                model.setUserIdentity(jsonObject.optInt("userIdentity"));
                model.setUsername(jsonObject.optString("username"));
                model.setAvatar(jsonObject.optString("avatar"));
                model.setAvatarFrame(jsonObject.optString("avatarFrame"));
                mList.add(model);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mBarrageLayoutManager = new SmoothScrollLayoutManager(mContext);
        // The adapter is first bound to the empty mRewardList; showWinInfos then swaps in an
        // adapter over the parsed list.
        mBarrageView.setAdapter(new SimulateCupBarrageAdapter(mRewardList));
        mBarrageView.setLayoutManager(mBarrageLayoutManager);
        // showWinInfos hides the barrage when the parsed list is empty.
        showWinInfos(mList);
    }

    /**
     * Reloads the balance from the shared user info; if that is null the old mCoin is shown again.
     */
    public void updateCoin() {
        if (UserInfoModel.getUserInfo() != null) {
            mCoin = UserInfoModel.getUserInfo().getData().getCoin();
        }
        mTvCoin.setText(String.format("%s", StringUtils.doubleRemoveDecimal(mCoin)));
    }

    /**
     * Scripted step between semifinal and final. It selects the second chip, loads the scripted
     * final and highlights that chip with a hint above it. Removing the highlight starts the
     * guided final match.
     */
    private void initGuideFinals() {
        mCurrentIndex = 2;
        initChipImage();
        updateNewMatch(SimulateCupInfoModel.getGuideFinalsNew(), true);
        HighlightOptions options = new HighlightOptions.Builder().setRelativeGuide(new RelativeGuide(R.layout.guide_cup_sel_chip, Gravity.TOP | Gravity.RIGHT) {
            @Override
            protected void onLayoutInflated(View view, Controller controller) {
                super.onLayoutInflated(view, controller);
                TextView tv_test_msg = view.findViewById(R.id.guide_text);
                LinearLayout guideLayout = view.findViewById(R.id.guide_main_layout);
                // Runs after layout so the guide's height is known. The top margin is the chip's
                // screen top minus that height: a chip at y 1500 and a guide 200 high give 1300.
                guideLayout.post(() -> {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideLayout.getLayoutParams();
                    int[] location = new int[2];
                    // Guards against fewer chips than the selected index; the margin is then
                    // computed from y 0.
                    if (mChipTvViewList.size() > mCurrentIndex - 1) {
                        mChipTvViewList.get(mCurrentIndex - 1).getLocationOnScreen(location);
                    }
                    layoutParams.topMargin = location[1] - guideLayout.getHeight();
                    guideLayout.requestLayout();
                });
                String str = ResourceUtils.hcString(R.string.guide_cup_add_amount) + ResourceUtils.hcString(R.string.guide_click_continue);
                SpannableString spStr = new SpannableString(str);
                // The instruction part is black and the appended "continue" text is green.
                spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, ResourceUtils.hcString(R.string.guide_cup_add_amount).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#5DC004")), ResourceUtils.hcString(R.string.guide_cup_add_amount).length(), spStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_test_msg.setText(spStr);
            }
        }).setOnClickListener(view -> {
            if (mSelChipController != null) {
                mSelChipController.remove();
                mSelChipController = null;
            }
        }).setOnHighlightDrewListener((canvas, rectF) -> {
            Paint border = new Paint();
            border.setColor(Color.WHITE);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(5);
            PathEffect pathEffect = new DashPathEffect(new float[]{20, 15}, 0);
            border.setPathEffect(pathEffect);
            canvas.drawRect(rectF, border);
        }).build();
        // alwaysShow makes the page appear on every run, whatever the library has recorded for the
        // label.
        mSelChipController = NewbieGuide.with((Activity) mContext).setLabel("CupSemifinalNew").alwaysShow(true).addGuidePage(GuidePage.newInstance().addHighLightWithOptions(mChipTvViewList.get(mCurrentIndex - 1), options).setBackgroundColor(Color.parseColor("#80000000")))
                // 设置高亮、提示布局
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        mSelChipController = controller;
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        mCurrentIndex = 2;
                        initChipImage();
                        initGuideMatch(false, false);
                    }
                }).show();
    }

    /**
     * Runs one scripted match. isSemifinal picks the highlighted team: the away team of the second
     * semifinal slot, or the host of the final. isFinish true loads no model and only shows a
     * closing highlight; removing it moves to initGuideFinals.
     */
    private void initGuideMatch(boolean isSemifinal, boolean isFinish) {
        LinearLayout mLayout = null;
        SimulateCupInfoModel model = null;
        if (isSemifinal) {
            mLayout = mLayoutFourTwo.findViewById(R.id.world_cup_four_layout_away);
            if (!isFinish) {
                model = SimulateCupInfoModel.getGuideSemifinalNew();
            }
        } else {
            mLayout = mLayoutBigOnt.findViewById(R.id.world_cup_four_layout_host);
            if (!isFinish) {
                model = SimulateCupInfoModel.getGuideFinalsNew();
            }
        }
        SimulateCupInfoModel finalInfoModel = model;
        if (finalInfoModel != null) {
            // Loads the scripted bet phase and shows a 29 s countdown; the scripted round is not
            // tied to that timer.
            updateNewMatch(finalInfoModel, true);
            updateTime(29);
        }
        LinearLayout finalMLayout = mLayout;
        // Deferred to after layout so the highlight can measure the target panel.
        mLayout.post(() -> {
            HighlightOptions options = new HighlightOptions.Builder().setRelativeGuide(new SimulateCupMatchGuide(SimulateCupActivity.this, R.layout.guide_main, Gravity.BOTTOM | Gravity.LEFT, finalMLayout, isSemifinal, isFinish)).setOnClickListener(view -> {
                if (mController != null) {
                    mController.remove();
                    mController = null;
                }
            }).setOnHighlightDrewListener((canvas, rectF) -> {
                Paint border = new Paint();
                border.setColor(Color.WHITE);
                border.setStyle(Paint.Style.STROKE);
                border.setStrokeWidth(5);
                PathEffect pathEffect = new DashPathEffect(new float[]{20, 15}, 0);
                border.setPathEffect(pathEffect);
                canvas.drawRect(rectF, border);
            }).build();
            mController = NewbieGuide.with((Activity) mContext).setLabel("CupSemifinalNew").alwaysShow(true).addGuidePage(GuidePage.newInstance().addHighLightWithOptions(finalMLayout, options).setBackgroundColor(Color.parseColor("#80000000")))
                    // 设置高亮、提示布局
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {
                            mController = controller;
                        }

                        @Override
                        public void onRemoved(Controller controller) {
                            // Closing highlight after the semifinal: hides the overlay and moves
                            // to chip selection for the final.
                            if (isFinish) {
                                mLayoutGuideMain.setVisibility(View.GONE);
                                initGuideFinals();
                            } else {
                                if (finalInfoModel != null) {
                                    // Team index 3 is the away team of the second semifinal slot,
                                    // because updateNewMatch places teams 2 and 3 in
                                    // mLayoutFourTwo; in the final, index 0 is the host.
                                    int challengerId = finalInfoModel.getTeamList().get(0).getId();
                                    if (isSemifinal) {
                                        challengerId = finalInfoModel.getTeamList().get(3).getId();
                                    }
                                    MatchInfoModel matchInfoModel = mTeamList.get(challengerId);
                                    if (matchInfoModel != null) {
                                        if (matchInfoModel.getTvBetTotal() != null) {
                                            // Places one scripted bet of the selected chip on the
                                            // highlighted team: sets the total label, shows the
                                            // amount layout and flies a chip from the chip button.
                                            matchInfoModel.getTvBetTotal().setText(StringUtils.doubleRemoveDecimal(mCurrentChip));
                                        }
                                        if (matchInfoModel.getLayoutAmount() != null) {
                                            matchInfoModel.getLayoutAmount().setVisibility(mCurrentChip > 0 ? View.VISIBLE : View.GONE);
                                        }
                                        chipsAnimation(matchInfoModel.getTeamListBean(), matchInfoModel.getLayoutChip(), mCurrentChip, null, mCurrentIndex);
                                    }
                                }
                                // After 1 s, swaps in the playing script, stores the winnings and
                                // closes betting.
                                mGuideStartMatchObservable = Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        double finalRate;
                                        SimulateCupInfoModel matchInfoModel;
                                        if (isSemifinal) {
                                            matchInfoModel = SimulateCupInfoModel.getGuideSemifinaling();
                                            finalRate = matchInfoModel.getTeamList().get(3).getOdds();
                                        } else {
                                            matchInfoModel = SimulateCupInfoModel.getGuideFinalsing();
                                            finalRate = matchInfoModel.getTeamList().get(0).getOdds();
                                        }
                                        updateMatch(matchInfoModel);
                                        // Winnings shown later in the final's win text: a 10000
                                        // chip at odds 2.5 gives 25000.
                                        mGuideOdds = mCurrentChip * finalRate;
                                        mLayoutGuideMain.setVisibility(View.VISIBLE);
                                        mTvGuide.setText(ResourceUtils.hcString(R.string.guide_cup_wating));
                                        // Closes betting as the presenter would; in guide mode no
                                        // end-of-bet dialog appears.
                                        updateBetFinish();
                                    }
                                });
                            }
                        }
                    }).show();
        });
    }

    /**
     * Applies images and strings from ResourceUtils to the header views. The add-coin icon appears
     * only when switch flag 262144 is open, and switchView shows or hides the rule and history
     * buttons by their flags.
     */
    private void initView() {

        if (!VersionCheckModel.isSwitchClose(262144L)) {
            mIvCoinAdd.setVisibility(View.VISIBLE);
        }
        ResourceUtils.batchSetBackground(this, new int[]{R.id.match_list_layout_coin, R.id.world_cup_tv_wait, R.id.cup_b_center}, new int[]{R.mipmap.top_coin_bg, R.mipmap.world_cup_wait_bg, R.mipmap.world_cup_item_bg});
        ResourceUtils.batchSetString(this, new int[]{R.id.cup_h_keck_off}, new int[]{R.string.world_cup_countdown});
        ResourceUtils.batchSetImage(this, new int[]{R.id.world_cup_iv_coin, R.id.world_cup_i_add, R.id.world_cup_btn_rule, R.id.world_cup_btn_open}, new int[]{R.mipmap.match_top_icon_coin, R.mipmap.top_icon_add, R.mipmap.world_cup_icon_rule, R.mipmap.shop_top_nav_right_icon});
        VersionCheckModel.switchView(this, new long[]{524288L, 1048576L}, new int[]{R.id.world_cup_btn_rule, R.id.world_cup_btn_open});
    }

    /**
     * In guide mode, every click is consumed here and only the guide overlay acts. In normal mode,
     * most navigation goes through the ad trigger first and runs once its callback fires.
     */
    @OnClick({R.id.transaction_btn_back, R.id.match_list_layout_coin, R.id.world_cup_btn_rule, R.id.world_cup_btn_open, R.id.word_cup_guide_layout_main, R.id.btn_share, R.id.chart_room_bar, R.id.chart_room_bar2})
    public void onViewClicked(View view) {
        if (mIsGuide) {
            if (view.getId() == R.id.word_cup_guide_layout_main) {
                if (mMatchFinish) {
                    // The reward is claimed only after the final (round 3); taps on the overlay in
                    // earlier rounds after a finish do nothing.
                    if (mCurrentInfoModel.getRound() == 3) {
                        //领取引导的赔率送的筹码..
                        if (includeProgressLoading.getVisibility() == View.VISIBLE)
                            return;
                        // The guide flag is cleared before the request is sent, so the next visit
                        // starts in normal mode whatever the request returns.
                        BaseApplication.getSpUtil().putBoolean("GUIDE_SUPER_CUP", false);
                        includeProgressLoading.setVisibility(View.VISIBLE);
                        GuideRewardModel.receiveGuideReward(this, includeProgressLoading, new BaseHttpCallBack() {
                            @Override
                            public void onComplete(BaseModel baseBean) {
                                // The activity may have finished while the request was in flight;
                                // the UI is not touched then.
                                if (isFinishing()) {
                                    return;
                                }
                                mLayoutGuideMain.setVisibility(View.GONE);
                                mIsGuide = false;
                                // Leaves guide mode the way onCreate would have started normal
                                // mode: a new presenter, its controller started, and a chat room
                                // without the chat guide.
                                mPresenter = new SimulateCupPresenter(mContext, SimulateCupActivity.this);
                                mPresenter.getController().Start(mPresenter);
                                initChartRoom(false);
                                if (mChatroomDialog != null) {
                                    mChatroomDialog.start();
                                }
                            }
                        });
                    }
                } else {
                    // Before the scripted match ends, a tap fast-forwards every running scripted
                    // match. Iterating from the end keeps the loop valid if a finish callback
                    // removes the current view from the list.
                    if (simulateCupMatchViewList != null) {
                        for (int i = simulateCupMatchViewList.size() - 1; i >= 0; i--) {
                            simulateCupMatchViewList.get(i).guideMatchFinish();
                        }
                    }
                }
            }
            return;
        }

        switch (view.getId()) {
            case R.id.transaction_btn_back:
                mBtnTriggerAdManager.triggerAd("simulate_cup_back", () -> {
                    finish();
                });
                break;
            case R.id.world_cup_btn_open:
                mBtnTriggerAdManager.triggerAd("simulate_cup_history", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "View_the_Virtual_World_Cup_historical_prize_records");
                    ActivityJumpUtils.jump(mContext, 107, null);
                });
                break;
            case R.id.world_cup_btn_rule:
                mBtnTriggerAdManager.triggerAd("simulate_cup_rule", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "virtual_world_cup_rules");
                    ActivityJumpUtils.jump(mContext, 108, null);
                });
                break;
            case R.id.chart_room_bar:
            case R.id.chart_room_bar2:
                if (mChatroomDialog != null) {
                    mChatroomDialog.show();
                }
                break;
            // Sends an analytics event, then jumps from the coin box only when switch flag 262144
            // is open, the same flag that shows the add icon.
            case R.id.match_list_layout_coin:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_the_top_coin_balance");
                if (!VersionCheckModel.isSwitchClose(262144L)) {
                    ActivityJumpUtils.jump(mContext, 15, null);
                }
                break;
            case R.id.btn_share:
                ShareUtils.shareUrl(mContext, ResourceUtils.hcString(R.string.treasuer_list_share_url));
                break;
        }
    }

    @Override
    public void hideHint() {

    }

    /**
     * Opens a round for betting. It resets the bonus and champion views, rebuilds the chip row and
     * registers every team of the round in mTeamList. Round 1 fills four slots with eight teams,
     * round 2 fills two slots with four, and round 3 fills the final slot with two. Any other
     * round leaves the slots as they were.
     */
    @Override
    public void updateNewMatch(SimulateCupInfoModel wordCupInfoBean, boolean isUpdateMatch) {
        if (isFinishing())
            return;
        includeProgressLoading.setVisibility(View.GONE);
        mLayoutRibbon.setVisibility(View.GONE);
        mTvPeriods.setText(wordCupInfoBean.getIssueText());
        if (isUpdateMatch) {
            // Only calls with isUpdateMatch true open betting; the state is otherwise left
            // unchanged.
            mCurrentState = STATE_CAN_BET;
        }
        mTvBonus.setVisibility(View.GONE);
        mLayoutChampion.setVisibility(View.GONE);
        mTvTitle.setText(wordCupInfoBean.getTitle());
        // Cleared before the slots are filled, so teamBet events for teams from an earlier round
        // find no entry and are ignored.
        mTeamList.clear();
        mLayoutChip.setVisibility(View.VISIBLE);
        initChipConfig(wordCupInfoBean);
        switch (wordCupInfoBean.getRound()) {
            case 1:
                mLayoutFourMain.setVisibility(View.VISIBLE);
                mLayoutBigOnt.setVisibility(View.GONE);
                mLayoutFourOne.setVisibility(View.VISIBLE);
                mLayoutFourTwo.setVisibility(View.VISIBLE);
                mLayoutFourThree.setVisibility(View.VISIBLE);
                mLayoutFourFour.setVisibility(View.VISIBLE);
                updateItemViewByNewMatch(mLayoutFourOne, wordCupInfoBean.getTeamList().get(0), wordCupInfoBean.getTeamList().get(1), wordCupInfoBean, false);
                updateItemViewByNewMatch(mLayoutFourTwo, wordCupInfoBean.getTeamList().get(2), wordCupInfoBean.getTeamList().get(3), wordCupInfoBean, false);
                updateItemViewByNewMatch(mLayoutFourThree, wordCupInfoBean.getTeamList().get(4), wordCupInfoBean.getTeamList().get(5), wordCupInfoBean, false);
                updateItemViewByNewMatch(mLayoutFourFour, wordCupInfoBean.getTeamList().get(6), wordCupInfoBean.getTeamList().get(7), wordCupInfoBean, false);
                break;
            case 2:
                mLayoutFourMain.setVisibility(View.VISIBLE);
                mLayoutBigOnt.setVisibility(View.GONE);
                mLayoutFourOne.setVisibility(View.VISIBLE);
                mLayoutFourTwo.setVisibility(View.VISIBLE);
                // INVISIBLE instead of GONE keeps the first two slots in the same place as in
                // round 1.
                mLayoutFourThree.setVisibility(View.INVISIBLE);
                mLayoutFourFour.setVisibility(View.INVISIBLE);
                updateItemViewByNewMatch(mLayoutFourOne, wordCupInfoBean.getTeamList().get(0), wordCupInfoBean.getTeamList().get(1), wordCupInfoBean, false);
                updateItemViewByNewMatch(mLayoutFourTwo, wordCupInfoBean.getTeamList().get(2), wordCupInfoBean.getTeamList().get(3), wordCupInfoBean, false);
                break;
            case 3:
                mLayoutFourMain.setVisibility(View.GONE);
                mLayoutBigOnt.setVisibility(View.VISIBLE);
                updateItemViewByNewMatch(mLayoutBigOnt, wordCupInfoBean.getTeamList().get(0), wordCupInfoBean.getTeamList().get(1), wordCupInfoBean, true);
                break;
        }
    }

    /**
     * Rebuilds one equal-width chip button per bet level. A null or empty config leaves the row
     * empty but keeps the previous mChipBetLevels.
     */
    private void initChipConfig(SimulateCupInfoModel wordCupInfoBean) {
        mLayoutChip.removeAllViews();//不影响
        mChipTvViewList.clear();
        if (wordCupInfoBean == null || wordCupInfoBean.getBetLevels() == null || wordCupInfoBean.getBetLevels().isEmpty())
            return;
        mChipBetLevels = wordCupInfoBean.getBetLevels();
        for (int i = 0; i < wordCupInfoBean.getBetLevels().size(); i++) {
            Double item = wordCupInfoBean.getBetLevels().get(i);
            final int index = i;
            RelativeLayout layout = new RelativeLayout(mContext);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -1, 1);
            mLayoutChip.addView(layout, layoutParams2);
            // Picks an ad-trigger key from mCurrentIndex; when the trigger callback runs, the
            // selection moves to this chip and an analytics event is sent.
            layout.setOnClickListener(view -> {
                String key = "";
                switch (mCurrentIndex) {
                    case 0:
                        key = "simulate_cup_2k";
                        break;
                    case 1:
                        key = "simulate_cup_4k";
                        break;
                    case 2:
                        key = "simulate_cup_10k";
                        break;
                    case 3:
                        key = "simulate_cup_20k";
                        break;
                }
                mBtnTriggerAdManager.triggerAd(key, () -> {
                    // Chip indexes are 1-based, so the first button (index 0) selects 1.
                    mCurrentIndex = index + 1;
                    initChipImage();
                    try {
                        switch (mCurrentIndex) {
                            case 1:
                                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_the_first_betting_amount");
                                break;
                            case 2:
                                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_the_second_bet_amount");
                                break;
                            case 3:
                                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_the_third_bet_amount");
                                break;
                            case 4:
                                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_the_fourth_bet");
                                break;
                        }
                    } catch (Exception e) {

                    }
                });
            });
            // Keeps mCurrentChip in step with the selected chip while the row is built.
            if (mCurrentIndex == i + 1) {
                mCurrentChip = item;
            }
            TextView tv = new TextView(mContext);
            // Each label is a 50 dp square centred in its equal-width cell, and the chip image is
            // its background.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 50),AutoSizeUtils.dp2px(mContext, 50));
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mChipTvViewList.add(tv);
            tv.setText(initChip(item));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));
            tv.setGravity(Gravity.CENTER);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            layout.addView(tv, params);
        }
        initChipImage();
    }

    /**
     * Restyles every chip. Positions 1 to 4 get their own image and any further chip reuses the
     * first. The selected chip is drawn opaque with white text, the rest at alpha 150 with
     * translucent text. mutate() gives each background its own state, so an alpha change stays on
     * that one chip.
     */
    private void initChipImage() {
        for (int i = 0; i < mChipTvViewList.size(); i++) {
            TextView chipView = mChipTvViewList.get(i);
            switch (i + 1) {
                case 1:
                    chipView.setBackground(ResourceUtils.hcMipmap(R.mipmap.chips_one));
                    break;
                case 2:
                    chipView.setBackground(ResourceUtils.hcMipmap(R.mipmap.chips_two));
                    break;
                case 3:
                    chipView.setBackground(ResourceUtils.hcMipmap(R.mipmap.chips_three));
                    break;
                case 4:
                    chipView.setBackground(ResourceUtils.hcMipmap(R.mipmap.chips_four));
                    break;
                default:
                    chipView.setBackground(ResourceUtils.hcMipmap(R.mipmap.chips_one));
                    break;
            }
            if (mCurrentIndex == i + 1) {
                // Also refreshes mCurrentChip from the levels, so the amount always follows the
                // highlighted chip when the index is in range.
                if (mChipBetLevels != null && mChipBetLevels.size() > mCurrentIndex - 1) {
                    mCurrentChip = mChipBetLevels.get(mCurrentIndex - 1);
                }
                chipView.setTextColor(Color.parseColor("#ffffff"));
                chipView.getBackground().mutate().setAlpha(255);
            } else {
                chipView.setTextColor(Color.parseColor("#50ffffff"));
                chipView.getBackground().mutate().setAlpha(150);
            }
        }
    }

    /**
     * Amounts of 2000 or more are divided by 1000 and get a "k" suffix: 4000 is passed as 4.0 to
     * doubleRemoveDecimal before the "k". Smaller amounts are shown as they are.
     */
    private String initChip(double number) {
        if (number >= 2000) {
            return String.format("%sk", (StringUtils.doubleRemoveDecimal(number / 1000)));
        } else {
            return StringUtils.doubleRemoveDecimal(number);
        }
    }

    /**
     * 初始化引导页面的比赛 || 更新新的比赛
     *
     * @param layout 比赛控件
     * @param left   左边的队伍
     * @param right  右边的队伍
     */
    private void updateItemViewByNewMatch(RelativeLayout layout, SimulateCupInfoModel.TeamListBean left, SimulateCupInfoModel.TeamListBean right, SimulateCupInfoModel wordCupInfoBean, boolean isFinal) {

        //0 -- 当前头像
        RelativeLayout layoutMainHost = layout.findViewById(R.id.world_cup_four_layout_host_main);
        // Host panel: left team's logo, name and odds, shown before the round's result is known.
        layoutMainHost.setVisibility(View.VISIBLE);
        LinearLayout mainContentHostLayout = layout.findViewById(R.id.world_cup_four_layout_host_content);
        mainContentHostLayout.setBackgroundResource(R.drawable.shape_5b723a_radius_10dp);
        ImageView ivHost = layoutMainHost.findViewById(R.id.world_cup_four_layout_host_iv_avatar);
        TextView tvHostName = layoutMainHost.findViewById(R.id.world_cup_four_layout_host_tv_name);
        TextView tvHostOdds = layoutMainHost.findViewById(R.id.world_cup_four_layout_host_iv_odds);
        Glide.with(mContext).load(left.getLogo()).apply(GlideUtil.getHostIconOptions()).into(ivHost);
        tvHostName.setText(String.format("%s", left.getName()));
        tvHostOdds.setText(String.format("%s", left.getOdds()));

        RelativeLayout layoutMainAway = layout.findViewById(R.id.world_cup_four_layout_away_main);
        layoutMainAway.setVisibility(View.VISIBLE);
        LinearLayout mainContentAwayLayout = layout.findViewById(R.id.world_cup_four_layout_away_content);
        mainContentAwayLayout.setBackgroundResource(R.drawable.shape_5b723a_radius_10dp);
        ImageView ivAway = layoutMainAway.findViewById(R.id.world_cup_four_layout_away_iv_avatar);
        TextView tvAwayName = layoutMainAway.findViewById(R.id.world_cup_four_layout_away_tv_name);
        TextView tvAwayOdds = layoutMainAway.findViewById(R.id.world_cup_four_layout_away_iv_odds);
        Glide.with(mContext).load(right.getLogo()).apply(GlideUtil.getGuestIconOptions()).into(ivAway);
        tvAwayName.setText(String.format("%s", right.getName()));
        tvAwayOdds.setText(String.format("%s", right.getOdds()));

        //----1 -- 比赛进度条开始
        LinearLayout layoutMatching = layout.findViewById(R.id.world_cup_four_layout_matching);
        // The match progress bar and both win icons stay hidden until updateMatch starts play.
        layoutMatching.setVisibility(View.GONE);

        //----1 -- 赢的图标
        ImageView ivHostWin = layout.findViewById(R.id.word_cup_item_iv_host_win);
        ImageView ivGuestWin = layout.findViewById(R.id.word_cup_item_iv_guest_win);
        ivHostWin.setVisibility(View.GONE);
        ivGuestWin.setVisibility(View.GONE);

        //投注金额
        TextView tvHostMyCoin = layoutMainHost.findViewById(R.id.world_cup_four_layout_host_tv_my_coin);
        TextView tvAwayMyCoin = layoutMainAway.findViewById(R.id.world_cup_four_layout_away_tv_my_coin);
        // The player's own stake is blank when zero, so a label is never left showing "0".
        if (left.getMyAmount() > 0) {
            tvHostMyCoin.setText(StringUtils.doubleRemoveDecimal(left.getMyAmount()));
        } else {
            tvHostMyCoin.setText("");
        }
        if (right.getMyAmount() > 0) {
            tvAwayMyCoin.setText(StringUtils.doubleRemoveDecimal(right.getMyAmount()));
        } else {
            tvAwayMyCoin.setText("");
        }

        /************************押注相关*******************************/

        /* 1.押注金额布局 */
        LinearLayout hostAmountLayout = layoutMainHost.findViewById(R.id.world_cup_four_layout_host_amount);
        LinearLayout awayAmountLayout = layoutMainAway.findViewById(R.id.world_cup_four_layout_away_amount);
        // The total-bet box shows only when someone has bet on that team; clickBettingProgress and
        // teamBet show it later.
        hostAmountLayout.setVisibility(left.getAmount() > 0 ? View.VISIBLE : View.GONE);
        awayAmountLayout.setVisibility(right.getAmount() > 0 ? View.VISIBLE : View.GONE);
        /* 2.总的押注金额 */
        TextView tvHostTotal = layoutMainHost.findViewById(R.id.world_cup_four_layout_host_tv_total_coin);
        TextView tvAwayTotal = layoutMainAway.findViewById(R.id.world_cup_four_layout_away_tv_total_coin);
        tvHostTotal.setText(StringUtils.doubleRemoveDecimal(left.getAmount()));
        tvAwayTotal.setText(StringUtils.doubleRemoveDecimal(right.getAmount()));
        /* 3.筹码 */
        ImageView chip1Host = layoutMainHost.findViewById(R.id.world_cup_four_layout_host_iv_chips_one);
        ImageView chip2Host = layoutMainHost.findViewById(R.id.world_cup_four_layout_host_iv_chips_two);
        ImageView chip3Host = layoutMainHost.findViewById(R.id.world_cup_four_layout_host_iv_chips_three);
        ImageView chip4Host = layoutMainHost.findViewById(R.id.world_cup_four_layout_host_iv_chips_four);
        ImageView chip1Away = layoutMainAway.findViewById(R.id.world_cup_four_layout_away_iv_chips_one);
        ImageView chip2Away = layoutMainAway.findViewById(R.id.world_cup_four_layout_away_iv_chips_two);
        ImageView chip3Away = layoutMainAway.findViewById(R.id.world_cup_four_layout_away_iv_chips_three);
        ImageView chip4Away = layoutMainAway.findViewById(R.id.world_cup_four_layout_away_iv_chips_four);
        // Chip slots in level order 1 to 4, so chipsAnimation can use betLevel - 1 as the slot
        // index.
        ImageView[] chipsHost = new ImageView[]{chip1Host, chip2Host, chip3Host, chip4Host};
        ImageView[] chipsAway = new ImageView[]{chip1Away, chip2Away, chip3Away, chip4Away};
        // Wires each side for betting. Both teams are then registered in mTeamList by id so that
        // teamBet updates reach their views.
        clickBetting(chipsHost, tvHostMyCoin, wordCupInfoBean, left, tvHostTotal, hostAmountLayout, layoutMainHost);
        clickBetting(chipsAway, tvAwayMyCoin, wordCupInfoBean, right, tvAwayTotal, awayAmountLayout, layoutMainAway);

        //构造池子
        mTeamList.put(left.getId(), new MatchInfoModel(left, chipsHost, tvHostTotal, hostAmountLayout));
        mTeamList.put(right.getId(), new MatchInfoModel(right, chipsAway, tvAwayTotal, awayAmountLayout));
    }

    /**
     * 点击队伍
     *
     * @param layoutChip
     */
    private void clickBetting(ImageView[] layoutChip, TextView tvCoin, SimulateCupInfoModel wordCupInfoBean, SimulateCupInfoModel.TeamListBean item, TextView tvToalBet, LinearLayout layoutAmount, RelativeLayout layoutMain) {
        // Hides all chip slots; the first stays INVISIBLE instead of GONE so the row keeps its
        // size before any chip lands.
        if (layoutChip != null) {
            for (int i = 0; i < layoutChip.length; i++) {
                if (i == 0) {
                    layoutChip[i].setVisibility(View.INVISIBLE);
                } else {
                    layoutChip[i].setVisibility(View.GONE);
                }
            }
        }

        // Taps are wired only outside the guide. Each tap checks the network first, and without a
        // connection it shows an error prompt instead of betting.
        if (!mIsGuide) {
            layoutMain.setOnClickListener(v -> NetWorkUtils.hasNetWorkConnection(mContext, integer -> {
                clickBettingProgress(layoutChip, tvCoin, wordCupInfoBean, item, tvToalBet, layoutAmount);
            }, e -> new WarmPromptDialog(mContext, ResourceUtils.hcString(R.string.error_tips_network_error), "ok", "").show()));
        }
    }

    /**
     * Applies one tap of the selected chip. The local labels and balance update before the server
     * answers, and betSuccess later replaces the balance with the server's value.
     */
    private void clickBettingProgress(ImageView[] layoutChip, TextView tvCoin, SimulateCupInfoModel wordCupInfoBean, SimulateCupInfoModel.TeamListBean item, TextView tvToalBet, LinearLayout layoutAmount) {
        if (mCurrentState != STATE_CAN_BET) {
            return;
        }
        // Outside the guide, a chip larger than the balance opens the insufficient-coins dialog,
        // reusing one already showing instead of stacking another.
        if (mCurrentChip > mCoin && !mIsGuide) {
            if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing()) {
                mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(getContext(), 2);
            }
            return;
        }

        // In the guide a team takes one bet only: once the amount box is visible, more taps do
        // nothing.
        if (layoutAmount.getVisibility() == View.VISIBLE && mIsGuide) {
            return;
        }

        // Adds the chip to the total label: "4000" plus a 2000 chip gives "6000". A "$" is
        // stripped before parsing, and a blank label counts as 0.
        String totalBetStr = tvToalBet.getText().toString();
        totalBetStr = totalBetStr.replaceAll("\\$", "");
        tvCoin.setVisibility(View.VISIBLE);
        double amount = 0;
        if (!StringUtils.isEmpty(totalBetStr)) {
            amount = Double.parseDouble(totalBetStr);
        }
        tvToalBet.setText(String.format("%s", StringUtils.doubleRemoveDecimal(amount + mCurrentChip)));

        if (!mIsGuide) {
            chipsAnimation(item, layoutChip, mCurrentChip, null, mCurrentIndex);
        }

        // The player's own stake label is added to in the same way.
        String oldCoinStr = tvCoin.getText().toString();
        oldCoinStr = oldCoinStr.replaceAll("\\$", "");
        tvCoin.setVisibility(View.VISIBLE);
        amount = 0;
        if (!StringUtils.isEmpty(oldCoinStr)) {
            amount = Double.parseDouble(oldCoinStr);
        }
        tvCoin.setText(String.format("%s", StringUtils.doubleRemoveDecimal(amount + mCurrentChip)));

        layoutAmount.setVisibility(View.VISIBLE);

        if (!mIsGuide) {
            if (mPresenter != null) {
                // Sends level, amount, issue, round and team id to the server, then deducts the
                // chip from the local balance at once.
                mPresenter.betting(mCurrentIndex, mCurrentChip, wordCupInfoBean.getIssue(), wordCupInfoBean.getRound(), item.getId());
            }
            mCoin -= mCurrentChip;
            initCoin();
        }
    }

    /**
     * Flies one chip image to a team's chip slot. animView null starts it at the chip button of
     * betLevel; otherwise it starts at that view, such as another player's avatar. Nothing happens
     * outside betting.
     */
    private void chipsAnimation(final SimulateCupInfoModel.TeamListBean teamListBean, ImageView[] layoutChip, final double currentChip, View animView, final int betLevel) {
        if (mCurrentState != STATE_CAN_BET) {
            return;
        }

        final List<View> views;
        // Each team keeps its own list of flying chips so updateMatch can remove any left on
        // screen.
        if (mAllChipViewList.get(teamListBean.getId()) == null) {
            views = new ArrayList<>();
            mAllChipViewList.put(teamListBean.getId(), views);
        } else {
            views = mAllChipViewList.get(teamListBean.getId());
        }

        final ImageView imageViewToEnd;
        // Levels above the slot count land on the first slot: level 5 with four slots uses slot 0.
        if (betLevel > layoutChip.length) {
            imageViewToEnd = layoutChip[0];
        } else {
            imageViewToEnd = layoutChip[betLevel - 1];
        }
        imageViewToEnd.setVisibility(View.VISIBLE);
        // Posted so the target slot, just made visible, has a position on screen before
        // coordinates are read.
        imageViewToEnd.post(new Runnable() {
            @Override
            public void run() {
                final ImageView imageView = new ImageView(mContext);
                imageView.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.chips_one));
                // 获取起始坐标
                int[] locationStart = new int[2];
                switch (betLevel) {
                    case 2:
                        imageView.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.chips_two));
                        break;
                    case 3:
                        imageView.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.chips_three));
                        break;
                    case 4:
                        imageView.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.chips_four));
                        break;
                }
                if (animView == null) {// 从筹码按钮位置起飞
                    if (mChipTvViewList.size() > betLevel - 1) {
                        mChipTvViewList.get(betLevel - 1).getLocationOnScreen(locationStart);
                    }
                } else {
                    animView.getLocationOnScreen(locationStart);
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(mContext,16), AutoSizeUtils.dp2px(mContext,16));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                imageView.setLayoutParams(layoutParams);
                int chipsSize = AutoSizeUtils.dp2px(mContext,16);
                //计算终点坐标
                int[] locationEnd = new int[2];
                imageViewToEnd.getLocationOnScreen(locationEnd);
                final float endX = locationEnd[0];
                // The chip is aligned to the parent bottom, so the Y target is measured up from
                // the screen bottom: a 2000 px screen, a target at y 800 and a 48 px chip give
                // -(2000 - 800 - 48) = -1152.
                final float endY = -(ScreenUtils.getRawScreenSize(mContext)[1] - locationEnd[1] - chipsSize);

                mLayoutMain.addView(imageView);
                views.add(imageView);
                // The start Y is converted the same way; a start top of 0 (no location found)
                // begins at 0.
                final ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, PropertyValuesHolder.ofFloat("translationX", locationStart[0], endX), PropertyValuesHolder.ofFloat("translationY", locationStart[1] == 0 ? 0 : locationStart[1] - ScreenUtils.getRawScreenSize(mContext)[1], endY));
                objectAnimator.setDuration(300);
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removes the image from the layout when the 300 ms flight ends.
                        mLayoutMain.removeView(imageView);
                        objectAnimator.cancel();
                        objectAnimator.removeAllListeners();
                    }
                });
                objectAnimator.start();
                if (BaseApplication.getSpUtil().getBoolean("MUSIC", true)) {
                    SoundUtils.playSoundShort(mContext, R.raw.chips_bet);
                }
            }
        });
    }

    /**
     * Shows the betting countdown in seconds and hides the waiting label.
     */
    @Override
    public void updateTime(long second) {
        if (isFinishing())
            return;
        mTvTime.setText(String.format("%s", second));
        mLayoutime.setVisibility(View.VISIBLE);
        mTvWait.setVisibility(View.GONE);
    }

    /**
     * Closes betting and shows the waiting label; the end-of-bet dialog appears only outside the
     * guide.
     */
    @Override
    public void updateBetFinish() {
        if (isFinishing())
            return;
        mCurrentState = STATE_BET_FINISH;
        mLayoutime.setVisibility(View.GONE);
        mTvWait.setVisibility(View.VISIBLE);
        if (!isFinishing()) {
            if (!mIsGuide) {
                new SimulateCupTipsDialog(mContext, ResourceUtils.hcString(R.string.world_cup_end_of_bet)).show();
            }
        }
    }

    /**
     * Starts play for a round. Betting is closed, finish counters and deferred-coin flags are
     * reset, chips still flying are removed, and each slot gets its index so finish results are
     * stored per match.
     */
    @Override
    public void updateMatch(SimulateCupInfoModel info) {
        if (isFinishing())
            return;

        mCurrentState = STATE_BET_FINISH;
        mMatchFinish = false;
        mLayoutRibbon.setVisibility(View.GONE);
        mCurrentInfoModel = info;
        mLayoutChampion.setVisibility(View.GONE);
        mMatchFinishNum = 0;
        mWaitRefreshCoin = false;
        // Walks every team's chip list by key so chips from any team are removed, then empties the
        // lists for reuse.
        for (int i = 0; i < mAllChipViewList.size(); i++) {
            List<View> views = mAllChipViewList.get(mAllChipViewList.keyAt(i));
            for (View view : views) {
                mLayoutMain.removeView(view);
            }
            views.clear();
        }
        if (BaseApplication.getSpUtil().getBoolean("MUSIC", true)) {
            SoundUtils.playSoundShort(mContext, R.raw.game_start_or_end);
        }
        mLocationMap.clear();
        mRound = info.getRound();
        switch (info.getRound()) {
            case 1:
                mLayoutFourMain.setVisibility(View.VISIBLE);
                mLayoutFourOne.setVisibility(View.VISIBLE);
                mLayoutFourTwo.setVisibility(View.VISIBLE);
                mLayoutFourThree.setVisibility(View.VISIBLE);
                mLayoutFourFour.setVisibility(View.VISIBLE);
                mLayoutBigOnt.setVisibility(View.GONE);
                updateItemViewByMatching(mLayoutFourOne, info.getTeamList().get(0), info.getTeamList().get(1), info, 0);
                updateItemViewByMatching(mLayoutFourTwo, info.getTeamList().get(2), info.getTeamList().get(3), info, 1);
                updateItemViewByMatching(mLayoutFourThree, info.getTeamList().get(4), info.getTeamList().get(5), info, 2);
                updateItemViewByMatching(mLayoutFourFour, info.getTeamList().get(6), info.getTeamList().get(7), info, 3);
                break;
            case 2:
                mLayoutFourMain.setVisibility(View.VISIBLE);
                mLayoutFourOne.setVisibility(View.VISIBLE);
                mLayoutFourTwo.setVisibility(View.VISIBLE);
                mLayoutFourThree.setVisibility(View.INVISIBLE);
                mLayoutFourFour.setVisibility(View.INVISIBLE);
                mLayoutBigOnt.setVisibility(View.GONE);
                updateItemViewByMatching(mLayoutFourOne, info.getTeamList().get(0), info.getTeamList().get(1), info, 0);
                updateItemViewByMatching(mLayoutFourTwo, info.getTeamList().get(2), info.getTeamList().get(3), info, 1);
                break;
            case 3:
                mLayoutFourMain.setVisibility(View.GONE);
                mLayoutBigOnt.setVisibility(View.VISIBLE);
                updateItemViewByMatching(mLayoutBigOnt, info.getTeamList().get(0), info.getTeamList().get(1), info, 0);
                break;
        }
    }

    /**
     * 比赛进行中..
     *
     * @param layout
     * @param left
     * @param right
     * @param wordCupInfo
     * @param index
     */
    private void updateItemViewByMatching(final RelativeLayout layout, SimulateCupInfoModel.TeamListBean left, SimulateCupInfoModel.TeamListBean right, final SimulateCupInfoModel wordCupInfo, final int index) {
        // Seconds into the match: server elapsed time plus local time since the model was stamped.
        // A going time of 5 with 3000 ms since the stamp gives 8.
        long goingTime = wordCupInfo.getGoingTime() + (wordCupInfo.currentTime - wordCupInfo.time) / 1000;
        boolean isFinish = false;
        // Both teams having score type 2 marks the match as already decided.
        if (left.getScoreType() == 2 && right.getScoreType() == 2) {
            isFinish = true;
        }
        ImageView ivHostWin = layout.findViewById(R.id.word_cup_item_iv_host_win);
        ImageView ivGuestWin = layout.findViewById(R.id.word_cup_item_iv_guest_win);

        LinearLayout layoutHostContent = layout.findViewById(R.id.world_cup_four_layout_host_content);
        LinearLayout layoutGuestContent = layout.findViewById(R.id.world_cup_four_layout_away_content);

        LinearLayout layoutHostWinCoin = layout.findViewById(R.id.world_cup_item_layout_host_win_coin);
        LinearLayout layoutGuestWinCoin = layout.findViewById(R.id.world_cup_item_layout_guest_win_coin);

        layoutHostContent.setBackgroundResource(R.drawable.shape_5b723a_radius_10dp);
        layoutGuestContent.setBackgroundResource(R.drawable.shape_5b723a_radius_10dp);
        ivHostWin.setVisibility(View.GONE);
        ivGuestWin.setVisibility(View.GONE);

        // Past 16 s for a decided match, or 14 s otherwise, the result shows at once without
        // replaying. The winner is the side with more goals in its timeline; a tie counts for the
        // guest.
        if ((isFinish && goingTime >= 16) || (!isFinish && goingTime >= 14)) {
            onMatchFinishView(left.getScoreTimeLine().size() > right.getScoreTimeLine().size(),
                    null,
                    null,
                    ivHostWin,
                    layoutHostContent,
                    ivGuestWin,
                    layoutGuestContent,
                    layoutHostWinCoin,
                    layoutGuestWinCoin,
                    index, wordCupInfo);
        } else {
            LinearLayout layoutMatch = layout.findViewById(R.id.world_cup_four_layout_matching);
            layoutMatch.setVisibility(View.VISIBLE);
            ImageView ivHost = layoutMatch.findViewById(R.id.word_cup_item_match_iv_host);
            Glide.with(mContext).load(left.getLogo()).apply(GlideUtil.getHostIconOptions()).into(ivHost);
            ImageView ivGuest = layoutMatch.findViewById(R.id.word_cup_item_match_iv_away);
            Glide.with(mContext).load(right.getLogo()).apply(GlideUtil.getGuestIconOptions()).into(ivGuest);

            final SimulateCupMatchView simulateCupMatchView = layoutMatch.findViewById(R.id.word_cup_item_match_progress);
            // Only guided matches are collected, so an overlay tap can fast-forward them.
            if (mIsGuide) {
                simulateCupMatchViewList.add(simulateCupMatchView);
            }
            // The view is reset to the current going time before both goal timelines are loaded,
            // so a late join starts mid-match.
            simulateCupMatchView.clearBallInfo(isFinish, goingTime);
            simulateCupMatchView.setBallInfo(left.getScoreTimeLine(), true);
            simulateCupMatchView.setBallInfo(right.getScoreTimeLine(), false);
            simulateCupMatchView.invalidate();
            final TextView tvScore = layoutMatch.findViewById(R.id.word_cup_item_match_tv_score);
            simulateCupMatchView.setGoalListener(new SimulateCupMatchView.GoalListener() {
                @Override
                public void onGoalListener(String score) {
                    tvScore.setText(score);
                }

                @Override
                public void onMatchFinish(String score, final boolean isLeft) {
                    // The view reports the winner through isLeft when its own playback ends, and
                    // the result is applied the same way as for late joins.
                    onMatchFinishView(isLeft, layoutMatch, tvScore,
                            ivHostWin,
                            layoutHostContent,
                            ivGuestWin,
                            layoutGuestContent,
                            layoutHostWinCoin,
                            layoutGuestWinCoin,
                            index, wordCupInfo);

                    if (mIsGuide) {
                        simulateCupMatchViewList.remove(simulateCupMatchView);
                        // In the guided semifinal (round 2), only the first finishing slot opens
                        // the closing highlight; mMatchFinish blocks a second one.
                        if (mCurrentInfoModel.getRound() == 2) {
                            mLayoutGuideMain.setVisibility(View.GONE);
                            if (!mMatchFinish) {
                                initGuideMatch(true, true);
                            }
                            mMatchFinish = true;
                        }
                    }
                }
            });
        }
    }

    /**
     * Marks a match's winner. On the round's last match it settles the round and may play the
     * payout animation, and in the final it also schedules the champion panel. Results arriving
     * after betting has reopened are dropped.
     */
    private void onMatchFinishView(boolean isLeft,
                                   LinearLayout layoutMatch,
                                   TextView tvScore,
                                   ImageView ivHostWin,
                                   LinearLayout layoutHostContent,
                                   ImageView ivGuestWin,
                                   LinearLayout layoutGuestContent,
                                   LinearLayout layoutHostWinCoin,
                                   LinearLayout layoutGuestWinCoin,
                                   final int index,
                                   SimulateCupInfoModel item
    ) {
        if (isFinishing() || mCurrentState == STATE_CAN_BET)
            return;
        if (layoutMatch != null) {
            layoutMatch.setVisibility(View.GONE);
        }
        if (tvScore != null) {
            tvScore.setVisibility(View.VISIBLE);
        }
        if (isLeft) {
            ivHostWin.setVisibility(View.VISIBLE);
            layoutHostContent.setBackgroundResource(R.drawable.shape_ffd43d_radius_10dp);
        } else {
            ivGuestWin.setVisibility(View.VISIBLE);
            layoutGuestContent.setBackgroundResource(R.drawable.shape_ffd43d_radius_10dp);
        }

        // Finds the round's last match from finishes seen before this one: the final has one
        // match, round 2 has two (last at count 1), round 1 four (last at count 3).
        boolean isResetCoin = false;
        if (mCurrentInfoModel.getRound() == 3) {
            isResetCoin = true;
        } else if (mCurrentInfoModel.getRound() == 2 && mMatchFinishNum == 1) {
            isResetCoin = true;
        } else if (mCurrentInfoModel.getRound() == 1 && mMatchFinishNum == 3) {
            isResetCoin = true;
        }
        mMatchFinishNum += 1;
        //存储每一场比赛的位置信息 -- isLeft 代表主队是否赢了
        mLocationMap.put(index, new SimulateCupLocationModel(isLeft, layoutHostWinCoin, layoutGuestWinCoin));

        // Settlement runs once per round, on the last finish only.
        if (isResetCoin) {
            if (mIsUpdateMsg) {
                mIsUpdateMsg = false;
            }
            updateMatchFinish(mCurrentInfoModel);
            //筹码动画
            if (mCurrentInfoModel.getBonus() > 0 && mLocationMap.size() != 0) {
                final Message message = new Message();
                message.what = 0;
                message.obj = item;
                mHandler.sendMessage(message);
            }
        }
        // Each finish in the final schedules the champion panel 1 s later.
        if (mCurrentInfoModel != null && mCurrentInfoModel.getRound() == 3) {
            mHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * Settles a round: plays the end sound, shows a positive bonus, and adopts the round's coin
     * value unless that value is -1 or the guide is running. When a coin event arrived mid-round,
     * the balance is re-read from the shared user info instead.
     */
    @Override
    public void updateMatchFinish(SimulateCupInfoModel wordCupInfoBean) {
        if (isFinishing())
            return;
        if (BaseApplication.getSpUtil().getBoolean("MUSIC", true)) {
            SoundUtils.playSoundShort(mContext, R.raw.game_start_or_end);
        }
        if (wordCupInfoBean.getBonus() > 0) {

            mTvBonus.setVisibility(View.VISIBLE);
            mTvBonus.setText(String.format("+%s", StringUtils.doubleRemoveDecimal(wordCupInfoBean.getBonus())));
            if (BaseApplication.getSpUtil().getBoolean("MUSIC", true)) {
                SoundUtils.playSoundShort(mContext, R.raw.novices_reward);
            }
        }

        if (wordCupInfoBean.getCoin() != -1 && !mIsGuide) {
            if (!mWaitRefreshCoin) {
                mCoin = wordCupInfoBean.getCoin();
                initCoin();
                if (UserInfoModel.getUserInfo() != null) {
                    // Writes the settled balance back into the shared user info so other screens
                    // read the same value.
                    UserInfoModel.getUserInfo().getData().setCoin(wordCupInfoBean.getCoin());
                    UserInfoModel.setUserInfoBean(UserInfoModel.getUserInfo());
                }
            }
        }
        if (mWaitRefreshCoin) {
            updateCoin();
            mWaitRefreshCoin = false;
        }
    }

    /**
     * Shows mCurrentCoin only; unlike updateCoin it does not re-read the shared user info.
     */
    private void initCoin() {
        mTvCoin.setText(String.format("%s", StringUtils.doubleRemoveDecimal(mCoin)));
    }

    /**
     * The player avatar row is managed by SimulateCupIconLayout; these three calls pass straight
     * through when the layout is bound.
     */
    @Override
    public void updatePlayers(List<SimulateCupIconLayout.WordCupPlayPeople> playPeoples) {
        if (mIconLayout != null)
            mIconLayout.setIcon(playPeoples);
    }

    @Override
    public void addPlayerPeople(SimulateCupIconLayout.WordCupPlayPeople playPeople) {
        if (mIconLayout != null)
            mIconLayout.addPeople(playPeople);
    }

    @Override
    public void removePlayerPeople(SimulateCupIconLayout.WordCupPlayPeople playPeople) {
        if (mIconLayout != null)
            mIconLayout.removePeople(playPeople);
    }

    /**
     * Server confirmation of a bet: the returned total replaces the locally deducted balance and
     * the main screen is asked to refresh. A failure, such as missing user info, is logged and
     * ignored.
     */
    @Override
    public void betSuccess(double allCoin) {
        try {
            mCoin = allCoin;
            initCoin();
            UserInfoModel.getUserInfo().getData().setCoin(mCoin);
            LiveEventBus.get("RESET_MAIN_REFRESH_INFO_TIME").post("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Another player's bet: updates that team's total label and flies a chip from the bettor's
     * avatar. Bets for teams outside the current round, or from players without a visible avatar,
     * change nothing or skip the animation.
     */
    @Override
    public void teamBet(SimulateCupTeamBetModel teamBetModel) {
        MatchInfoModel model = mTeamList.get(teamBetModel.getTeamId());
        if (model != null) {
            if (model.getTvBetTotal() != null) {
                model.getTvBetTotal().setText(String.format("%s", teamBetModel.getTeamAmount()));
            }
            if (model.getLayoutAmount() != null) {
                model.getLayoutAmount().setVisibility(teamBetModel.getTeamAmount() > 0 ? View.VISIBLE : View.GONE);
            }
            //uid 找到对应筹码view 然后押注..
            View targetView = mIconLayout.getAvatarByUid(teamBetModel.getUid());
            if (targetView != null) {
                chipsAnimation(model.getTeamListBean(), model.getLayoutChip(), teamBetModel.getBetAmount(), targetView, teamBetModel.getBetLevel());
            }
        }
    }

    /**
     * Round 1 always shows the game-start string in place of the given message.
     */
    @Override
    public void showHint(int round, String hintMsg, String currentIssue) {
        if (isFinishing())
            return;
        if (round == 1) {
            hintMsg = ResourceUtils.hcString(R.string.world_cup_game_start);
        }
        if (!isFinishing()) {
            tipsDialog = new SimulateCupTipsDialog(mContext, hintMsg);
            tipsDialog.show();
        }
    }

    @Override
    public void updateNetWorkError() {

    }

    @Override
    public void showWinInfo(String winMessage, int timeout) {
        mWinMessage = winMessage;
    }

    /**
     * Starts or refreshes the reward ticker. An empty list hides it, and it stays hidden while the
     * chat room is open.
     */
    @Override
    public void showWinInfos(final List<SimulateCupRewardModel> tipsResponses) {
        if (tipsResponses.size() != 0) {
            if (!mChartIsOpen)
                mBarrageView.setVisibility(View.VISIBLE);
            mRewardList.clear();
            mRewardList = tipsResponses;
            mIsUpdateMsg = true;
            mBarrageView.setAdapter(new SimulateCupBarrageAdapter(tipsResponses));
            // A running interval is kept; it reads mRewardList on each tick, so the new list is
            // used from the next step.
            if (winInfoDisposable == null || winInfoDisposable.isDisposed()) {
                // Every 3 s the ticker moves one item. When the first visible item is the last
                // one, the interval disposes itself and hides the ticker.
                winInfoDisposable = Observable.interval(3, 3, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    if ((mBarrageLayoutManager.findFirstVisibleItemPosition() + 1) < mRewardList.size())
                        mBarrageView.smoothScrollToPosition(mBarrageLayoutManager.findFirstVisibleItemPosition() + 1);
                    else {
                        if (winInfoDisposable != null) {
                            winInfoDisposable.dispose();
                        }
                        mBarrageView.setVisibility(View.INVISIBLE);
                    }
                });
            }
        } else {
            mBarrageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Inflates one reward row with level badge, nickname, highlighted bonus, avatar and frame.
     */
    private RelativeLayout getItem(Context context, SimulateCupRewardModel item, final int index) {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_cup_barrage, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginEnd(AutoSizeUtils.dp2px(mContext,34));
        layout.setLayoutParams(layoutParams);
        TextView mTvLevel = layout.findViewById(R.id.item_barrage_tv_level);
        // A level of 0 hides the badge; any other level sets its text and background from
        // LevelModel.
        if (item.getLevel() == 0) {
            mTvLevel.setVisibility(View.GONE);
        } else {
            //添加等级
            mTvLevel.setVisibility(View.VISIBLE);
            mTvLevel.setText(String.format("Lv%s", item.getLevel()));
            mTvLevel.setBackground(ResourceUtils.hcDrawable(LevelModel.getLevelBg(item.getLevel())));
        }

        TextView mNick = layout.findViewById(R.id.item_barrage_tv_nickname);
        // The nickname is cut to at most 18 characters by an input length filter.
        InputFilter[] filters = {new InputFilter.LengthFilter(18)};
        mNick.setFilters(filters);
        mNick.setText(item.getUsername());

        SpannableStringBuilder ssb = new SpannableStringBuilder(ResourceUtils.hcString(R.string.world_cup_barrage_win, item.getBonus()));
        // The first place where the bonus digits appear in the formatted string is coloured
        // yellow.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#ffe921")), ssb.toString().indexOf(String.valueOf(item.getBonus())), ssb.toString().indexOf(String.valueOf(item.getBonus())) + String.valueOf(item.getBonus()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView mTips = layout.findViewById(R.id.item_barrage_tv_title);
        mTips.setText(ssb);
        ImageView mIvHead = layout.findViewById(R.id.item_barrage_iv_avatar);

        GlideUtil.setCircleImage(mContext, mIvHead, item.getAvatar());
        ImageView avatarFrame = layout.findViewById(R.id.item_participants_iv_avatar_frame);
        //更新头像框
        GlideUtil.setImage(mContext, avatarFrame, item.getAvatarFrame(), R.mipmap.head_image_img_1_big);

        ImageView mIVVip = layout.findViewById(R.id.item_barrage_iv_vip);
        // Only an identity value of 2 shows the badge image.
        if (item.getUserIdentity() == 2) {
            mIVVip.setVisibility(View.VISIBLE);
        } else {
            mIVVip.setVisibility(View.GONE);
        }
        return layout;
    }


    /**
     * Payout messages: what 0 plays the ribbon and coin flight, and what 1 shows the champion
     * panel. Both check their conditions again on arrival, because state may have changed since
     * they were sent.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing())
                return;
            switch (msg.what) {
                case 0:
                    SimulateCupInfoModel info = (SimulateCupInfoModel) msg.obj;
                    if (mCurrentInfoModel.getBonus() <= 0 || mLocationMap.size() == 0)
                        return;
                    mLayoutRibbon.setVisibility(View.VISIBLE);
                    mLayoutRibbon.start();
                    coinAnimation(mCurrentInfoModel.getBonus());
                    break;
                case 1:
                    // The champion panel is skipped if a new betting round has opened during the 1
                    // s delay.
                    if (isFinishing() || mCurrentInfoModel.getRound() != 3 || mCurrentState == STATE_CAN_BET)
                        return;
                    //赢了队伍..赔率..
                    String mTeamName = "";
                    String logo = "";
                    double odd = 0;
                    // The champion is the team with more goals in its timeline; a tie goes to the
                    // second team.
                    if (mCurrentInfoModel.getTeamList().get(0).getScoreTimeLine().size() > mCurrentInfoModel.getTeamList().get(1).getScoreTimeLine().size()) {
                        logo = mCurrentInfoModel.getTeamList().get(0).getLogo();
                        mTeamName = mCurrentInfoModel.getTeamList().get(0).getName();
                        odd = mCurrentInfoModel.getTeamList().get(0).getOdds();
                    } else {
                        logo = mCurrentInfoModel.getTeamList().get(1).getLogo();
                        mTeamName = mCurrentInfoModel.getTeamList().get(1).getName();
                        odd = mCurrentInfoModel.getTeamList().get(1).getOdds();
                    }

                    mLayoutChampion.setVisibility(View.VISIBLE);
                    mTvChampionIssue.setText(mCurrentInfoModel.getIssueText());
                    mTvChampionName.setText(mTeamName);
                    mTvChampionOdds.setText(StringUtils.initOdds(odd));
                    Glide.with(mContext).load(logo).apply(GlideUtil.getHostIconOptions()).into(mIvChampionLogo);

                    // In the guide, the final's end shows the scripted winnings and marks the
                    // match finished, which lets the overlay tap claim the reward.
                    if (mIsGuide) {
                        mMatchFinish = true;
                        String text = String.format(ResourceUtils.hcString(R.string.guide_cup_finals_win_tips), StringUtils.doubleRemoveDecimal(mGuideOdds));
                        SpannableString spannableString = new SpannableString(text + ResourceUtils.hcString(R.string.guide_cup_finals_win_tips_continue));
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#5DC004")), text.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mTvGuide.setText(spannableString);
                    }
                    break;
            }
        }
    };

    //奖杯飞到coin
    private void coinAnimation(double bonus) {
        // Builds a 375 x 310 dp win card centred on the screen, then flies it toward the coin box
        // while shrinking it to half size. SimulateCupWinAnimatorListener receives the card, the
        // amount label and the bonus for the end of the animation.
        int[] winLocation = new int[2];
        int[] coinLocation = new int[2];
        mLlWorldCupWin.getLocationOnScreen(winLocation);
        mLayoutCoin.getLocationOnScreen(coinLocation);
        final LinearLayout fly = new LinearLayout(mContext);
        fly.setOrientation(LinearLayout.VERTICAL);
        fly.setGravity(Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams layoutParamsFly = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(),375), AutoSizeUtils.dp2px(getContext(),310));
        layoutParamsFly.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        fly.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_win_bg));

        ImageView ivFly = new ImageView(mContext);
        ivFly.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.icon_many_coin2));
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(),185), AutoSizeUtils.dp2px(getContext(),120));
        imgParams.topMargin = AutoSizeUtils.dp2px(mContext,70);
        fly.addView(ivFly, imgParams);

        final StrokeTextView2 textView = new StrokeTextView2(mContext);
        textView.setBorderColor(ResourceUtils.hcColor(R.color.font_color_8b831b), ResourceUtils.hcColor(R.color.White));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 40));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setText(String.format("+%s", StringUtils.doubleRemoveDecimal(bonus)));
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fly.addView(textView, textParams);

        mLayoutMain.addView(fly, layoutParamsFly);

        // Posted so the card has its measured size. Each translation moves the card's centre onto
        // the coin box centre: a coin centre at x 100, a win layout at x 50 and a 400 px card give
        // 100 - (50 + 200) = -150.
        mLayoutMain.post(() -> {
            ObjectAnimator translationX = ObjectAnimator.ofFloat(fly, "translationX", new float[]{coinLocation[0] + mLayoutCoin.getWidth() / 2.0f - (winLocation[0] + fly.getWidth() / 2.0f)}).setDuration(1000);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(fly, "translationY", new float[]{coinLocation[1] + mLayoutCoin.getHeight() / 2.0f - (winLocation[1] + fly.getHeight() / 2.0f)}).setDuration(1000);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(fly, "scaleX", 1f, 0.5f).setDuration(1000);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(fly, "scaleY", 1f, 0.5f).setDuration(1000);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.addListener(new SimulateCupWinAnimatorListener(SimulateCupActivity.this, fly, textView, bonus));
            animatorSet.play(translationX).with(translationY).with(scaleX).with(scaleY);
            // The card stays in place for 0.5 s, then moves and scales over 1 s.
            animatorSet.setStartDelay(500);
            animatorSet.start();
        });
    }

    /**
     * Restarts the chat room and presenter controller that onStop ended, and runs any balance
     * refresh deferred while paused.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mChatroomDialog != null) {
            mChatroomDialog.start();
        }
        if (mPresenter != null && mPresenter.getController() != null) {
            mPresenter.getController().Start(mPresenter);
        }
        if (mIsRefreshBalance) {
            if (mPresenter != null) {
                mPresenter.updateBalance();
            }
            mIsRefreshBalance = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Stops the chat room and the presenter controller while the screen is hidden; onStart starts
     * them again.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (mChatroomDialog != null) {
            mChatroomDialog.stop();
        }
        if (mPresenter != null && mPresenter.getController() != null) {
            mPresenter.getController().End();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only when the activity is finishing does it call AdAlertViewModel.showAdDelay with 26.
        if (isFinishing()) {
            AdAlertViewModel.showAdDelay(26);
        }
    }

    /**
     * Clears the chat ticker loop and dialogs, stops the sale timer, restores the global
     * background music and disposes the Rx subscriptions so no callback reaches this activity
     * afterwards.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
        if (mSaleTimeManager != null) {
            mSaleTimeManager.destroy();
        }
        super.onDestroy();
        if (BaseApplication.getSpUtil().getBoolean("MUSIC", true)) {
            BaseApplication.sBGM = R.raw.global_bgm;
            SoundUtils.playSoundLoop(mContext, R.raw.global_bgm);
        }

        if (mCheckSocketSubscribe != null) {
            mCheckSocketSubscribe.dispose();
            mCheckSocketSubscribe = null;
        }
        if (winInfoDisposable != null) {
            winInfoDisposable.dispose();
            winInfoDisposable = null;
        }
        if (mGuideStartMatchObservable != null) {
            mGuideStartMatchObservable.dispose();
            mGuideStartMatchObservable = null;

        }
    }

    /**
     * The back key does nothing during the guide.
     */
    @Override
    public void onBackPressed() {
        if (mIsGuide) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * A relaunch with the chat-room extra reopens the existing chat dialog when it is not already
     * showing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isOpenChatroom = intent.getBooleanExtra(IS_OPEN_CHATROOM, false);
        if (isOpenChatroom && mChatroomDialog != null && !mChatroomDialog.isShowing()) {
            mChatroomDialog.show();
        }
    }

    /**
     * Drives the chat ticker on the main thread. It first scrolls through the record, then polls
     * for live messages every second.
     */
    private Handler handler;
    /**
     * Live-message loop code: shows any buffered message and keeps the newest in view.
     */
    private int SCROLL_NEW_MSG = 1;
    /**
     * Record loop code: steps through history, then switches to the live loop.
     */
    private int SCROLL_RECORD_MSG = 2;
    private int curPosition = -1;

    {
        // Created in an instance initializer so it exists before onCreate, where initChartRoom
        // clears its queue.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Appends the buffered message, if any, scrolls to the last item when it is not
                // first visible, and reschedules every second. The loop stops when the adapter or
                // layout manager is missing.
                if (msg.what == SCROLL_NEW_MSG) {
                    if (mMsgAdapter != null && mMsgLayoutManager != null) {
                        if (mCurChatMsgModel != null) {
                            mMsgAdapter.getDatas().add(mCurChatMsgModel);//收到新的一条
                            mCurChatMsgModel = null;
                            mMsgAdapter.notifyItemInserted(mMsgAdapter.getDatas().size() - 1);
                        }
                        if (mMsgLayoutManager.findFirstVisibleItemPosition() != (mMsgAdapter.getDatas().size() - 1)) {
                            mRvMsg.smoothScrollToPosition(mMsgAdapter.getDatas().size() - 1);
                        }
                        handler.sendEmptyMessageDelayed(SCROLL_NEW_MSG, 1000);
                    }
                } else if (msg.what == SCROLL_RECORD_MSG) {
                    if (mMsgAdapter != null && mMsgLayoutManager != null) {
                        // Moves one item every 3 s while the first visible item is before the
                        // last; once the end is reached, hands over to the live loop after 1 s.
                        if (mMsgLayoutManager.findFirstVisibleItemPosition() < (mMsgAdapter.getDatas().size() - 1)) {
                            mRvMsg.smoothScrollToPosition(mMsgLayoutManager.findFirstVisibleItemPosition() + 1);
                            handler.sendEmptyMessageDelayed(SCROLL_RECORD_MSG, 3000);
                        } else {
                            handler.sendEmptyMessageDelayed(SCROLL_NEW_MSG, 1000);
                        }
                    }
                }
            }
        };
    }
}
