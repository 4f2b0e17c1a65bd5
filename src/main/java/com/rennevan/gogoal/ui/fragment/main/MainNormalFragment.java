/*
 * Runs the main lobby screen of the game app: it inflates and binds the lobby layout, builds the
 * big-game grid, the horizontal all-games and favourites rows, and keeps them in step with match,
 * basketball and unlock state. Game data comes in through initGameView, which stores the model and
 * rebuilds the adapters unless one of them is in the middle of an unlock guide.
 * onHotMatchInfoUpdate and onBasketballInfoUpdate keep running flags that every newly built
 * adapter copies. The unlock listener shows the loading overlay while its request runs, then drops
 * the adapters and asks the presenter for fresh info so the lists are rebuilt. Most view getters
 * at the end hand bound views to the base class, which drives the shared top bar, rewards and
 * banner logic.
 */
package com.rennevan.gogoal.ui.fragment.main;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.hubert.guide.core.Controller;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.manager.AllGameSortManager;
import com.rennevan.gogoal.manager.MainTipsManager;
import com.rennevan.gogoal.manager.MyFavouriteGameManager;
import com.rennevan.gogoal.manager.SaleTimeManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.MatchModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.MyFavouriteGameModel;
import com.rennevan.gogoal.model.RecommendedModel;
import com.rennevan.gogoal.model.TreasureBoxModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.ui.activity.MoreGameActivity;
import com.rennevan.gogoal.ui.adapter.main.MainBannerAdapter;
import com.rennevan.gogoal.ui.adapter.main.MainGameBigRvAdapter;
import com.rennevan.gogoal.ui.adapter.main.MainMoreGameRvAdapter;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;
import com.rennevan.gogoal.ui.dialog.UnlockPlayDialog;
import com.rennevan.gogoal.ui.views.ControlNestedScrollView;
import com.rennevan.gogoal.ui.views.IndexView;
import com.rennevan.gogoal.ui.views.StrokeTextView2;
import com.rennevan.gogoal.utils.AnimatorUtils;
import com.rennevan.gogoal.utils.CommonExtKt;
import com.rennevan.gogoal.utils.ItemTouchCallback;
import com.rennevan.gogoal.utils.SpUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.main.model.GameLockInfo;
import com.rennevan.main.model.GameUnlockModel;
import com.rennevan.poker.ui.adpter.SmoothScrollLayoutManager;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

public class MainNormalFragment extends BaseMainFragment {

    /**
     * Set once the favourites tab has been shown and chosen by default, so later refreshes rebuild
     * the list without taking the user's tab choice away; mereShowAll resets it to false.
     */
    private boolean checkedMyFavourite=false;
    private List<RecommendedModel.DataBean> recommendList;
    /**
     * Favourite games from the per-user PLAY_GAME_LIST entry, resolved against the current
     * all-games list; rebuilt on every updateMyFavouriteGameList call.
     */
    private List<MainModel.DataBean.GamesBean> myFavouriteGameList;

    private MainGameBigRvAdapter mGameBigRvAdapter;
    private ObjectAnimator mTreasureBoxAnimator;
    private ObjectAnimator mOnlineRewardAnimator;
    private Controller mController;
    private MatchModel mCurrentHotMatchInfo;
    /**
     * Last basketball running state, kept so that adapters created later in initGameView start
     * with the right value.
     */
    private boolean mBasketballRunning;
    /**
     * Adapter for the horizontal all-games row. The same adapter class as the big grid, used here
     * with TYPE_SMALL_GAME.
     */
    private MainGameBigRvAdapter mGameSmallRvAdapter;
    /**
     * Adapter for the favourites row, built with TYPE_MY_FAVOURITE; it is replaced each time the
     * favourites list is rebuilt.
     */
    private MainGameBigRvAdapter mGameSmallMyFavouriteAdapter;
    /**
     * Made once and attached to the all-games row; later adapters are given to its callback
     * instead of attaching a second helper.
     */
    private ItemTouchHelper mGameSmallItemTouchHelper;
    private ItemTouchCallback mGameSmallItemTouchCallback;///itemTouch回调
    private ItemTouchHelper mMyFavouriteItemTouchHelper;
    private ItemTouchCallback mMyFavouriteItemTouchCallback;///itemTouch回调
    private MainMoreGameRvAdapter mGameMoreRvAdapter;
    private SaleTimeManager mSaleTimeManager;
    //判断是否有比赛进行中
    private boolean mMatchRunning;

    @BindView(R.id.banner_container)
    View bannerContainer;
    @BindView(R.id.main_layout_scroll_view)
    ControlNestedScrollView mMainScrollView;

    @BindView(R.id.main_layout) RelativeLayout mainLayout;
    @BindView(R.id.main_shadow) RelativeLayout mMainShadow;
    @BindView(R.id.main_layout_hot_loading) RelativeLayout mLayoutHotLading;
    @BindView(R.id.main_swipe_view_index)
    IndexView mHotMatchIndexView;

    @BindView(R.id.main_btn_rank) ImageView mainBtnRank;
    @BindView(R.id.main_rv_game_big_rv) RecyclerView mRvGameBig;
    @BindView(R.id.main_rv_game_all_rv) RecyclerView mRvGameAll;
    @BindView(R.id.main_rv_game_my_favourite_rv) RecyclerView mRvGameMyFavourite;
    @BindView(R.id.main_iv_level) ImageView mMainIvLevel;
    @BindView(R.id.main_layout_rank) View mMainLayoutRank;
    @BindView(R.id.main_iv_invite) ImageView mMainBtnInvite;
    @BindView(R.id.main_btn_invite) View mLayoutInvite;
    @BindView(R.id.store_iv_app_recommend) View mIvAppIcon;
    @BindView(R.id.main_banner) Banner<MainModel.DataBean.GamesBean, MainBannerAdapter> mMainBanner;
    @BindView(R.id.more_container) View mMoreContainer;
    @BindView(R.id.index_ranking_layout) View mIndexRankingLayout;
    @BindView(R.id.main_btn_mission) View mLayoutMission;
    @BindView(R.id.iv_mission) ImageView ivMission;
    @BindView(R.id.main_btn_inbox) ImageView mainBtnInbox;
    @BindView(R.id.main_btn_event) View mLayoutEvent;
    @BindView(R.id.main_layout_top_bg) View mainLayoutTopBg;
    @BindView(R.id.include_progress_loading) View mLayoutLoading;
    @BindView(R.id.iv_event) ImageView mIvEvent;
    @BindView(R.id.main_iv_user_icon) ImageView mIvUserIcon;
    @BindView(R.id.main_iv_user_head) ImageView mIvUserHead;
    @BindView(R.id.index_online_reward_layout) ViewGroup mLayoutOnlineReward;
    @BindView(R.id.index_online_reward_tv_time) StrokeTextView2 mTvOnlineRewardTime;
    @BindView(R.id.index_online_reward_iv_icon) ImageView mIvOnlineRewardIcon;
    @BindView(R.id.main_btn_treasure) View mMainBtnTreasure;
    @BindView(R.id.main_layout_chest) View mLayoutChest;
    @BindView(R.id.main_iv_chest) ImageView mIvChest;
    @BindView(R.id.main_btn_welfare) View mLayoutWelfare;
    @BindView(R.id.main_top_coin_layout) LinearLayout mTopCoinLayout;
    @BindView(R.id.main_top_cash_layout) LinearLayout mTopCashLayout;
    @BindView(R.id.main_top_cash_tv) TextView mTopCashTv;

    @BindView(R.id.include_top_container)
    View includeTopContainer;

    @BindView(R.id.main_top_coin_tv) TextView mTopCoinTv;
    @BindView(R.id.main_top_diamond_tv) TextView mTopDiamondTv;
    @BindView(R.id.main_iv_avatar_crown) ImageView mIvAvatarCrown;
    @BindView(R.id.main_top_diamond_layout) LinearLayout mainTopDiamondLayout;

    @BindView(R.id.main_layout_app_recommend) View mLayoutAppRecommend;
    @BindView(R.id.main_layout_video_ad) View mLayoutVideoAd;
    @BindView(R.id.store_iv_video_ad) View mIvVideoAdIcon;
    @BindView(R.id.store_tv_video_ad_tv) TextView mTvTime;
    @BindView(R.id.store_tv_app_recommend) TextView mTvAppRecommend;
    @BindView(R.id.main_btn_sale) View mLayoutSale;
    @BindView(R.id.main_top_iv_coins_add) ImageView mIvCoinsAdd;
    @BindView(R.id.main_top_iv_cash_add) ImageView mIvCashAdd;
    @BindView(R.id.main_bottom_bundle_account_tips_layout) View mLayoutBottomBundleAccountTips;
    @BindView(R.id.main_bottom_bundle_account_tips_tv) TextView mTvBundleAccountTips;
    @BindView(R.id.all_tab_tv) StrokeTextView2 mAllTabTv;
    @BindView(R.id.my_favourite_tab_tv) StrokeTextView2 mMyFavouriteTabTv;
    @BindView(R.id.menu_container) ViewGroup mMenuContainer;

    @BindView(R.id.iv_main_bottom_bg) ImageView mIvMainBottomBg;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_main_one, container, false);
        // Binding has to run before any @BindView field is read, so onViewCreated and every later
        // callback depend on this call.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        immerseView(mainLayout);
        // The big games are shown two per row; the all-games and favourites rows scroll sideways.
        mRvGameBig.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRvGameAll.setLayoutManager(new SmoothScrollLayoutManager(mContext, RecyclerView.HORIZONTAL, false, 1500));
        mRvGameMyFavourite.setLayoutManager(new SmoothScrollLayoutManager(mContext, RecyclerView.HORIZONTAL, false, 1500));

        // When the language is switched, the super-prize tips are set up again, but only for a
        // logged-in user outside audit mode, the same rule as the call that follows.
        LiveEventBus.get("SWITCH_LANGUAGE_EVENT", String.class).observe(this, s -> {
            if (BaseApplication.isLogin && !VersionCheckModel.isAudit()) MainTipsManager.initSuperPrize(getActivity());
        });

        if (BaseApplication.isLogin && !VersionCheckModel.isAudit()) MainTipsManager.initSuperPrize(getActivity());
    }

    @Override protected void initData() {
        super.initData();
        // On full-screen devices the banner gets 9dp more top margin and the menu 12dp more top
        // padding. Both are added to the current values, not set.
        if (CommonExtKt.isFullScreen(MainActivity.mContext)) {
            ((LinearLayout.LayoutParams) bannerContainer.getLayoutParams()).topMargin += AutoSizeUtils.dp2px(MainActivity.mContext, 9);
            mMenuContainer.setPadding(mMenuContainer.getPaddingLeft(),
                    mMenuContainer.getPaddingTop() + AutoSizeUtils.dp2px(MainActivity.mContext, 12),
                    mMenuContainer.getPaddingRight(),
                    mMenuContainer.getPaddingBottom());
        }

        // Drives the sale button view; it is released again in onDestroy.
        mSaleTimeManager = new SaleTimeManager(getActivity(),mLayoutSale);
    }

    /**
     * Requests lucky-draw data and stores it in the base class. The first reply creates the chest
     * shake animator; every reply then decides whether it runs.
     */
    @Override public void getTreasureBoxInfo() {
        TreasureBoxModel.getLuckDrawInfo(new BaseHttpCallBack() {
            @Override public void onComplete(BaseModel baseBean) {
                if (baseBean != null) {
                    setMTreasureBoxData((TreasureBoxModel.DataBean) baseBean.getData());

                    // On later replies the existing animator is restarted first; the check below
                    // may then stop it.
                    if (mTreasureBoxAnimator != null) {
                        mTreasureBoxAnimator.start();
                    } else {
                        mTreasureBoxAnimator = AnimatorUtils.shake(mIvChest);
                    }

                    // The chest shakes when the special box can draw or the ordinary box can draw
                    // with time; otherwise it is ended and cancelled so it rests in a still state.
                    if (getMTreasureBoxData() != null && (getMTreasureBoxData().getSpecialBox()
                            .isCanLuckDraw() || getMTreasureBoxData().getOrdinaryBox()
                            .isCanLuckDrawWithTime())) {
                        mTreasureBoxAnimator.start();
                    } else {
                        mTreasureBoxAnimator.end();
                        mTreasureBoxAnimator.cancel();
                    }
                }
            }
        });

    }

    @Override public void updateView() {
        // The ids and strings are listed in matching order (13 each). Keep the two arrays the same
        // length and order when adding a label, or texts land on the wrong views.
        ResourceUtils.batchSetString((Activity) mContext, new int[]{R.id.store_tv_video_ad_tv,
                        R.id.main_tv_chest,
                        R.id.main_tv_event,
                        R.id.main_tv_ranking,
                        R.id.main_tv_welfare,
                        R.id.my_favourite_tab_tv,
                        R.id.all_tab_tv,
                        R.id.main_tv_mission,
                        R.id.main_tv_invite,
                        R.id.index_online_reward_tv_time,
                        R.id.index_ranking_tv,
                        R.id.tv_hot,
                        R.id.tv_more,},
                new int[]{R.string.free,
                        R.string.chest_main_title,
                        R.string.home_top_event,
                        R.string.home_top_ranking,
                        R.string.promotion,
                        R.string.main_my_favourite,
                        R.string.main_all,
                        R.string.home_top_mission,
                        R.string.home_top_invite,
                        R.string.turntable_name,
                        R.string.home_top_ranking,
                        R.string.main_hot,
                        R.string.main_more});
    }

    @Override protected void initAuditView(boolean isSwitchClose) {
        super.initAuditView(isSwitchClose);

        // The cash add button is only shown here, outside audit mode; this method never hides it.
        if (!VersionCheckModel.isAudit()) mIvCashAdd.setVisibility(View.VISIBLE);
    }

    /**
     * 比赛信息更新
     */
    @Override public void onHotMatchInfoUpdate(MatchModel matchModel) {
        // The flag is worked out before the early return on empty top games, so adapters built
        // later still get the right state.
        super.onHotMatchInfoUpdate(matchModel);
        if (isDetached() || mContext == null) return;
        // A null model counts as not running; only a running value of 1 sets the flag.
        mMatchRunning = (matchModel != null) && matchModel.getRunning() == 1;
        boolean hasMainOnMainPlay = false;

        if (mGameBigRvAdapter != null) mGameBigRvAdapter.updateScoreGameRuning(mMatchRunning);
        if (mGameSmallRvAdapter != null) mGameSmallRvAdapter.updateScoreGameRuning(mMatchRunning);
        mCurrentHotMatchInfo = matchModel;
        // With no top games there is no score game to check, so the fallback below is skipped.
        if (getMMainDataModel() == null || getMMainDataModel().getData() == null || getMMainDataModel().getData().getTopGames() == null || getMMainDataModel().getData().getTopGames().isEmpty()) return;
        // 顶部游戏中是否包含 id 为 1 的游戏
        for (MainModel.DataBean.GamesBean gamesBean : getMMainDataModel().getData().getTopGames()) {
            if (gamesBean.getGameId() == 1) {
                hasMainOnMainPlay = true;
                break;
            }
        }

        // The fallback only matters when a top game has id 1.
        if (!hasMainOnMainPlay) return;

        if (matchModel != null) {
            // A reply with update 0 and an empty list is treated like a failed fetch.
            if (matchModel.getUpdate() == 0 && matchModel.getList().size() == 0) {
                onGetHotMatchInfoFail(matchModel);
            }
        } else {
            onGetHotMatchInfoFail(matchModel);
        }
    }

    @Override public void onGetHotMatchInfoFail(MatchModel matchModel) {
        // Works the flag out as onHotMatchInfoUpdate does, so a null model clears the running
        // state on both adapters.
        mMatchRunning = (matchModel != null) && matchModel.getRunning() == 1;
        if (mGameBigRvAdapter != null) mGameBigRvAdapter.updateScoreGameRuning(mMatchRunning);
        if (mGameSmallRvAdapter != null) mGameSmallRvAdapter.updateScoreGameRuning(mMatchRunning);
    }

    @Override public void onGameInfoUpdate(MainModel response) {
        super.onGameInfoUpdate(response);

        // The treasure version of the bottom bar background needs all three: showTreasure equal to
        // 1, no audit mode, and a logged-in user.
        if (response.getData().getShowTreasure() == 1&& !VersionCheckModel.isAudit() && BaseApplication.isLogin) {
            mIvMainBottomBg.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.bg_main_bottom_nav_treasure));
        } else {
            mIvMainBottomBg.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.bg_main_bottom_nav));
        }

        // The More entry is shown only when showMoreGame is 1; any other value hides it.
        if (response.getData().getShowMoreGame() == 1) {
            mMoreContainer.setVisibility(View.VISIBLE);
        } else {
            mMoreContainer.setVisibility(View.GONE);
        }
    }

    @Override public boolean canInitGame() {
        // True only when none of the three adapters is in an unlock guide; an adapter that has not
        // been built yet counts as not guiding.
        return (mGameSmallRvAdapter == null || !mGameSmallRvAdapter.isUnlockGuideing()) &&
                (mGameBigRvAdapter == null || !mGameBigRvAdapter.isUnlockGuideing()) &&
                (mGameMoreRvAdapter == null || !mGameMoreRvAdapter.isUnlockGuideing());
    }

    /**
     * 游戏列表更新
     */
    @Override public void initGameView(MainModel response) {
        // The model is stored before the guide checks below, so the base class sees new data even
        // when the lists are left as they are.
        setMMainDataModel(response);

        // In audit mode games 6, 7, 8, 10 and 17 are taken out of the second and all-games lists
        // in the stored model itself. The loops go backwards so a removal does not shift an entry
        // that has not been checked yet.
        if (VersionCheckModel.isAudit()) {
            if (getMMainDataModel() != null && getMMainDataModel().getData() != null  && getMMainDataModel().getData()
                    .getSecondGames() != null) {
                for (int i = getMMainDataModel().getData().getSecondGames()
                        .size() - 1; i >= 0; i--) {
                    MainModel.DataBean.GamesBean gamesBean = getMMainDataModel().getData().getSecondGames()
                            .get(i);
                    if (gamesBean.getGameId() == 6 ||
                            gamesBean.getGameId() == 7 ||
                            gamesBean.getGameId() == 10 ||
                            gamesBean.getGameId() == 8 ||
                            gamesBean.getGameId() == 17) {
                        getMMainDataModel().getData().getSecondGames().remove(gamesBean);
                    }
                }
            }

            if (getMMainDataModel() != null && getMMainDataModel().getData() != null && getMMainDataModel().getData()
                    .getAllGames() != null) {
                for (int i = getMMainDataModel().getData().getAllGames().size() - 1; i >= 0; i--) {
                    MainModel.DataBean.GamesBean gamesBean = getMMainDataModel().getData().getAllGames().get(i);
                    if (gamesBean.getGameId() == 6 ||
                            gamesBean.getGameId() == 7 ||
                            gamesBean.getGameId() == 10 ||
                            gamesBean.getGameId() == 8 ||
                            gamesBean.getGameId() == 17) {
                        getMMainDataModel().getData().getAllGames().remove(gamesBean);
                    }
                }
            }
        }

        // The coins add button is shown unless this feature switch is closed; it is never hidden
        // here.
        if (!VersionCheckModel.isSwitchClose(262144L)) mIvCoinsAdd.setVisibility(View.VISIBLE);


        // A running unlock guide keeps its adapter, so the whole rebuild is skipped rather than
        // swapping adapters under the guide.
        if (mGameSmallRvAdapter != null && mGameSmallRvAdapter.isUnlockGuideing()) return;
        if (mGameBigRvAdapter != null && mGameBigRvAdapter.isUnlockGuideing()) return;
        if (mGameMoreRvAdapter != null && mGameMoreRvAdapter.isUnlockGuideing()) return;
        if (response == null || response.getData() == null) return;

        // Games get the lotto open time, or 0 when the data has no lotto entry.
        int lottoOpenTime = response.getData().getLotto() != null ? response.getData().getLotto().getOpenTime() : 0;

        //初始化大图游戏列表
        if (mGameBigRvAdapter == null || !mGameBigRvAdapter.isUnlockGuideing()) {
            mGameBigRvAdapter = new MainGameBigRvAdapter(mContext, response.getData().getSecondGames(), MainGameBigRvAdapter.TYPE_BIG_GAME,
                    lottoOpenTime, mUnlockListener, mMainScrollView, mRvGameBig);
            mGameBigRvAdapter.updateScoreGameRuning(mMatchRunning);
            mGameBigRvAdapter.updateBasketballGameRunning(mBasketballRunning);
            mRvGameBig.setAdapter(mGameBigRvAdapter);
        }

        // Runs after the big grid so the favourites row is rebuilt from the same model before the
        // all-games row.
        updateMyFavouriteGameList();

        //初始化全部游戏列表
        if ((mGameSmallRvAdapter == null || !mGameSmallRvAdapter.isUnlockGuideing())
                && response.getData().getAllGames() != null) {
            // Groups 6/7/8 and 11/12 each show one tile in the row: the first one met in sorted
            // order, with the whole group passed to the adapter. For example, sorted ids
            // [3,7,6,11,5,12] give the row [3,7,11,5], the group [7,6] and the group [11,12].
            List<MainModel.DataBean.GamesBean> allGame = AllGameSortManager.INSTANCE.getAllGame(response.getData()
                    .getAllGames());
            List<MainModel.DataBean.GamesBean> newGameList = new ArrayList<>();
            List<MainModel.DataBean.GamesBean> sicboList = new ArrayList<>();
            List<MainModel.DataBean.GamesBean> chessCardList = new ArrayList<>();
            int fiGameId = -1;///6、7、8 中第一个出现的游戏id
            int chessCardId = -1;
            for (MainModel.DataBean.GamesBean allGamesBean : allGame) {
                switch (allGamesBean.getGameId()) {
                    case 6:
                    case 7:
                    case 8:
                        if (fiGameId == -1) {
                            newGameList.add(allGamesBean);
                            fiGameId = allGamesBean.getGameId();
                        }
                        sicboList.add(allGamesBean);
                        break;
                    case 11:
                    case 12:
                        if (chessCardId == -1) {
                            newGameList.add(allGamesBean);
                            chessCardId = allGamesBean.getGameId();
                        }
                        chessCardList.add(allGamesBean);
                        break;
                    default:
                        newGameList.add(allGamesBean);
                        break;
                }
            }

            // When a saved order exists, the sorted list itself is trimmed instead: group members
            // other than the chosen first ids are removed, working backwards, and the result
            // replaces the row list. Ids 3,7,6,11,5,12 again end up as [3,7,11,5].
            if (!BaseApplication.getSpUtil().getString("ALL_GAME_SORT", "").equals("")) {
                for (int i = allGame.size() - 1; i >= 0; i--) {
                    int gameId = allGame.get(i).getGameId();
                    if ((gameId == 6 || gameId == 7 || gameId == 8 || gameId == 11 || gameId == 12) && allGame.get(i).getGameId() != fiGameId && allGame.get(i).getGameId() != chessCardId) {
                        allGame.remove(i);
                    }
                }
                newGameList.clear();
                newGameList.addAll(allGame);
            }

            mGameSmallRvAdapter = new MainGameBigRvAdapter(mContext, newGameList, MainGameBigRvAdapter.TYPE_SMALL_GAME,
                    lottoOpenTime, mUnlockListener, mMainScrollView, mRvGameAll, sicboList, chessCardList);
            mGameSmallRvAdapter.updateScoreGameRuning(mMatchRunning);
            mGameSmallRvAdapter.updateBasketballGameRunning(mBasketballRunning);
            mRvGameAll.setAdapter(mGameSmallRvAdapter);

            if (mGameSmallItemTouchHelper == null) {
                mGameSmallItemTouchCallback = new ItemTouchCallback(mGameSmallRvAdapter);
                mGameSmallItemTouchHelper = new ItemTouchHelper(mGameSmallItemTouchCallback);
                // Dragging in the all-games row is enabled once. The move listener below reads
                // mGameSmallRvAdapter when it fires, so it always sees the newest adapter.
                mGameSmallItemTouchHelper.attachToRecyclerView(mRvGameAll);

                mGameSmallItemTouchCallback.setOnMovedListener((fromPosition, toPosition) -> {
                    // After a drag, the new row order is saved against the all-games list without
                    // lotto and PvP games; the null return fills the lambda's unit-style return
                    // type.
                    AllGameSortManager.INSTANCE.updateSort(AllGameSortManager.INSTANCE.getNotLottoAndPvpAllGame(getMMainDataModel().getData()
                            .getAllGames()), mGameSmallRvAdapter.getDataList());
                    return null;
                });
            } else {
                mGameSmallItemTouchCallback.setAdapter(mGameSmallRvAdapter);
            }

            // Runs after setAdapter so the one-time hint scroll has items to move through.
            playScrollAllGames();
        }

        initBannerView();
    }

    private void playScrollAllGames() {
        // Skipped during the guide; the next call, such as from onResume, tries again.
        if (getMIsGuide()) return;
        // Posted so the row has laid out its children. The SCROLLED_ALL_GAME flag is set before
        // scrolling, so the hint plays at most once even if the row has fewer than 4 children.
        mRvGameAll.post(() -> {
            if (!BaseApplication.getSpUtil().getBoolean("SCROLLED_ALL_GAME", false)) {
                BaseApplication.getSpUtil().putBoolean("SCROLLED_ALL_GAME", true);
                mMainScrollView.fullScroll(View.FOCUS_DOWN);
                // With at least 4 laid-out children the row slides to position 4, then back to 0
                // after 1500 ms, to show it scrolls.
                if (mRvGameAll.getChildCount() >= 4) {
                    mRvGameAll.smoothScrollToPosition(4);
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                mRvGameAll.smoothScrollToPosition(0);
                            },
                            1500);
                }
            }
        });
    }

    @Override public void onResume() {
        super.onResume();
        playScrollAllGames();
        // Rebuilt on each resume so favourites changed on other screens show up without new game
        // data.
        updateMyFavouriteGameList();
    }

    private void updateMyFavouriteGameList() {
        // Nothing can be resolved before initGameView has stored a model.
        if (getMMainDataModel() == null) return;
        int lottoOpenTime = getMMainDataModel().getData().getLotto() != null ? getMMainDataModel().getData().getLotto().getOpenTime() : 0;
        try {
            String s = SpUtil.getSpUtilByUid().getString("PLAY_GAME_LIST", "");
            if (!s.equals("")) {
                myFavouriteGameList = new ArrayList<>();
                List<MyFavouriteGameModel> myFavouriteGameModels = BaseApplication.getGson()
                        .fromJson(s, new TypeToken<List<MyFavouriteGameModel>>() {
                        }.getType());
                // index counts how many default favourites are already in the list. Non-default
                // games are put in just before that tail, so they keep their order and come before
                // the defaults. For stored [A default, B, C default, D]: [A], [B,A], [B,A,C],
                // [B,D,A,C].
                int index=0;
                for (MyFavouriteGameModel myFavouriteGameModel : myFavouriteGameModels) {
                    boolean isDefault=false;
                    for (MainModel.DataBean.GamesBean secondGame : getMMainDataModel().getData().getSecondGames()) {
                        // A favourite counts as default only when it is flagged default and also
                        // appears in the second-games list.
                        if (secondGame.getGameId()==myFavouriteGameModel.getGameId()&&myFavouriteGameModel.isDefault()){
                            isDefault=true;
                            index+=1;
                            break;
                        }
                    }

                    // Stored favourites are turned into current game beans by id; ids no longer in
                    // the all-games list are dropped.
                    for (MainModel.DataBean.GamesBean allGame : getMMainDataModel().getData().getAllGames()) {
                        if (allGame.getGameId() == myFavouriteGameModel.getGameId()) {
                            if (isDefault){
                                myFavouriteGameList.add(allGame);
                            }else {
                                myFavouriteGameList.add(myFavouriteGameList.size()-index,allGame);
                            }
                            break;
                        }
                    }

                }

                // The first time favourites exist, their tab is shown and chosen, and the All tab
                // is pulled 2dp to the left to sit against it. Later calls leave the chosen tab
                // alone.
                if (!myFavouriteGameList.isEmpty()&&!checkedMyFavourite) {
                    mMyFavouriteTabTv.setVisibility(View.VISIBLE);
                    mRvGameMyFavourite.setVisibility(View.VISIBLE);
                    checkedMyFavourite =true;
                    selectTab(mMyFavouriteTabTv);
                    ((LinearLayout.LayoutParams) mAllTabTv.getLayoutParams()).setMarginStart(AutoSizeUtils.dp2px(mContext, -2));
                }else if (myFavouriteGameList.isEmpty()) {
                   // With no resolvable favourites the row falls back to the all-games state and
                   // no adapter is built.
                   mereShowAll();
                   return;
                }
                // The adapter is given the all-games RecyclerView, not the favourites one, as its
                // list view.
                mGameSmallMyFavouriteAdapter = new MainGameBigRvAdapter(mContext, myFavouriteGameList, MainGameBigRvAdapter.TYPE_MY_FAVOURITE,
                        lottoOpenTime, mUnlockListener, mMainScrollView, mRvGameAll);
                mRvGameMyFavourite.setAdapter(mGameSmallMyFavouriteAdapter);

                if (mMyFavouriteItemTouchHelper == null) {
                    mMyFavouriteItemTouchCallback = new ItemTouchCallback(mGameSmallMyFavouriteAdapter);
                    mMyFavouriteItemTouchHelper = new ItemTouchHelper(mMyFavouriteItemTouchCallback);
                    // Dragging in the favourites row hands the from and to positions to the
                    // favourites manager, which keeps the saved order.
                    mMyFavouriteItemTouchCallback.setOnMovedListener((fromPosition, toPosition) -> {
                        MyFavouriteGameManager.INSTANCE.moveGame(fromPosition, toPosition);
                        return null;
                    });
                    mMyFavouriteItemTouchHelper.attachToRecyclerView(mRvGameMyFavourite);
                }else {
                    mMyFavouriteItemTouchCallback.setAdapter(mGameSmallMyFavouriteAdapter);
                }
            } else {
                mereShowAll();
            }
        } catch (Exception e) {
            BaseApplication.getSpUtil().putString("PLAY_GAME_LIST", "");
        }
    }

    /**
     * Styles the chosen tab with the selected background and border and shows only its list; the
     * other tab loses its background and gets border colour 0 with the unchecked text colour.
     */
    private void selectTab(StrokeTextView2 textView2) {
        if (textView2==mAllTabTv){
            mMyFavouriteTabTv.setBackground(null);
            mMyFavouriteTabTv.setBorderColor(0,  ResourceUtils.hcColor(R.color.main_my_favourite_uncheck));
            mRvGameMyFavourite.setVisibility(View.GONE);
            mRvGameAll.setVisibility(View.VISIBLE);
        }else {
            mAllTabTv.setBackground(null);
            mAllTabTv.setBorderColor(0,  ResourceUtils.hcColor(R.color.main_my_favourite_uncheck));
            mRvGameAll.setVisibility(View.GONE);
            mRvGameMyFavourite.setVisibility(View.VISIBLE);
        }

        textView2.setBackground(ResourceUtils.hcMipmap(R.mipmap.bg_main_tab_select));
        textView2.setBorderColor(ResourceUtils.hcColor(R.color.main_my_favourite_border),  ResourceUtils.hcColor(R.color.main_my_favourite));
    }

    /**
     * Used when there are no favourites: hides the favourites tab and row, gives the All tab its
     * own selected background, and resets its margin. Resetting checkedMyFavourite lets favourites
     * be auto-selected again once they appear.
     */
    private void mereShowAll(){
        checkedMyFavourite=false;
        ((LinearLayout.LayoutParams) mAllTabTv.getLayoutParams()).setMarginStart(0);
        mRvGameMyFavourite.setVisibility(View.GONE);
        mRvGameAll.setVisibility(View.VISIBLE);
        mMyFavouriteTabTv.setVisibility(View.GONE);
        mAllTabTv.setBackground(ResourceUtils.hcMipmap(R.mipmap.bg_main_tab_all_select));
        mAllTabTv.setBorderColor(ResourceUtils.hcColor(R.color.main_my_favourite_border),  ResourceUtils.hcColor(R.color.main_my_favourite));
    }

    private MainGameBigRvAdapter.UnlockListener mUnlockListener = new MainGameBigRvAdapter.UnlockListener() {
        @Override public void collectUnlockReward(MainModel.DataBean.GamesBean gamesBean, List<LoginModel.DataBean.NewRegisterItemsBean> unlockItemsBeans, List<MainModel.DataBean.GamesBean> gamesBeans) {
            // The visible loading overlay works as a busy flag, so a second tap does nothing while
            // a request is running.
            if (mLayoutLoading.getVisibility() == View.VISIBLE) return;
            mLayoutLoading.setVisibility(View.VISIBLE);
            if (unlockItemsBeans == null) {
                List<LoginModel.DataBean.NewRegisterItemsBean> gameUnlockPrizes = gamesBean.getUnlockPrizes();
            }
            String gameId = "";

            // A single game sends its id; otherwise the list ids are joined with commas, e.g.
            // games 3, 5 and 9 give "3,5,9". With neither, an empty id is sent.
            if (gamesBean != null) {
                gameId = String.format("%s", gamesBean.getGameId());
            } else if (gamesBeans != null) {
                for (MainModel.DataBean.GamesBean bean : gamesBeans) {
                    if (StringUtils.isEmpty(gameId)) {
                        gameId = String.format("%s", bean.getGameId());
                    } else {
                        gameId = String.format("%s,%s", gameId, bean.getGameId());
                    }
                }
            }

            GameUnlockModel.collectGameUnlock(mContext, gameId, new BaseHttpCallBack() {
                @Override public void onComplete(BaseModel baseBean) {
                    if (isDetached()) return;
                    mLayoutLoading.setVisibility(View.GONE);
                    GameUnlockModel model = (GameUnlockModel) baseBean;
                    // The member info in the reply updates the stored user before the coin text is
                    // redrawn from it.
                    MemberInfoBean.updateUserInfo(model.getData().getMemberInfo());

                    initCoinTv(UserInfoModel.getUserInfo());
                    if (model.getData().getMemberInfo() != null && model.getData().getMemberInfo().getItems() != null && !model.getData()
                            .getMemberInfo()
                            .getItems()
                            .isEmpty()) {
                        // Granted items are shown in a reward dialog that is given the top cash
                        // and coin bars; the lists are refreshed only after it is dismissed.
                        RewardSuccessDialog successDialog = new RewardSuccessDialog(mContext,
                                model.getData()
                                        .getMemberInfo()
                                        .getItems(),
                                "",
                                "",
                                mTopCashLayout,
                                mTopCoinLayout);
                        successDialog.show();
                        successDialog.setOnDismissListener((di) -> {
                            // Dropping the adapters clears any unlock-guide state, so the
                            // initGameView that follows the presenter refresh builds them again.
                            mGameSmallRvAdapter = null;
                            mGameBigRvAdapter = null;
                            mGameMoreRvAdapter = null;
                            getPresenter().getInfo();
                        });
                    } else {
                        mGameSmallRvAdapter = null;
                        mGameBigRvAdapter = null;
                        mGameMoreRvAdapter = null;
                        getPresenter().getInfo();
                    }
                }

                @Override public void onException(int errorCode, String exception) {
                    // A failed claim still hides the overlay and reloads, so the lists show the
                    // server's current lock state.
                    mLayoutLoading.setVisibility(View.GONE);
                    mGameSmallRvAdapter = null;
                    mGameBigRvAdapter = null;
                    mGameMoreRvAdapter = null;
                    getPresenter().getInfo();
                }
            });
        }

        @Override public void checkLock(MainModel.DataBean.GamesBean gamesBean) {
            if (mLayoutLoading.getVisibility() == View.VISIBLE) return;
            mLayoutLoading.setVisibility(View.VISIBLE);
            // Asks the server whether the game is still locked and keeps the loading overlay up
            // until the reply.
            GameLockInfo.checkGameLock(mContext, gamesBean.getGameId(), new BaseHttpCallBack() {
                @Override public void onComplete(BaseModel baseBean) {
                    if (isDetached()) return;
                    mLayoutLoading.setVisibility(View.GONE);
                    GameLockInfo info = (GameLockInfo) baseBean;
                    // isLock 0 with unlock 1 means the game is now open; the data is reloaded, but
                    // only while hosted by MainActivity. Otherwise the unlock dialog is shown only
                    // when there are prizes to list.
                    if (info.getData().getIsLock() == 0 && info.getData().getUnlock() == 1) {
                        if (((getActivity() instanceof MainActivity))) {
                            getPresenter().getInfo();
                        }
                    } else {
                        if (info.getData().getPrizes() != null && !info.getData().getPrizes().isEmpty()) {
                            new UnlockPlayDialog(mContext, info).show();
                        }
                    }
                }

                @Override public void onException(int errorCode, String exception) {
                    // A failed check only hides the overlay; no dialog or reload follows.
                    mLayoutLoading.setVisibility(View.GONE);
                }
            });
        }

        // Scrolls the page so the chosen list sits near the screen middle (a third from the top
        // for favourites). With a 2000px screen and the all-games row at window y 2600, type 2
        // gives scrollTo(0, 1600). Unknown types scroll by one screen height.
        @Override public void scrollLocation(int type) {
            int y = 0;
            int[] loc = new int[2];
            int[] screenSize = ScreenUtils.getScreenSize(mContext);
            int height = screenSize[1];
            switch (type) {
                case 1:
                    mRvGameBig.getLocationInWindow(loc);
                    y = loc[1] - height / 2;
                    break;
                case 2:
                    mRvGameAll.getLocationInWindow(loc);
                    y = loc[1] - height / 2;
                    break;
                case 3:
                    mRvGameMyFavourite.getLocationInWindow(loc);
                    y = loc[1] - height / 3;
                    break;
                default:
                    y = height;
                    break;
            }
            mMainScrollView.scrollTo(0, y);
        }
    };

    @Override public void onDestroy() {
        super.onDestroy();
        if (mSaleTimeManager != null) mSaleTimeManager.destroy();
        // Tips and the sale timer are released here; idleProcess is given true at destroy time.
        MainTipsManager.destroy();
        SaleTimeManager.idleProcess(mContext,true);
    }
    /** 篮球比赛信息更新 */
    @Override public void onBasketballInfoUpdate(MatchModel basketballModel) {
        super.onBasketballInfoUpdate(basketballModel);
        // A null model counts as not running; the flag is also kept for adapters built later.
        mBasketballRunning = (basketballModel != null) && basketballModel.getRunning() == 1;
        if (mGameBigRvAdapter != null) mGameBigRvAdapter.updateBasketballGameRunning(mBasketballRunning);
        if (mGameSmallRvAdapter != null) mGameSmallRvAdapter.updateBasketballGameRunning(mBasketballRunning);
    }

    @OnClick({R.id.more_container, R.id.all_tab_tv, R.id.my_favourite_tab_tv}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more_container:
                Intent intent = new Intent(mContext, MoreGameActivity.class);
                startActivity(intent);
                break;
            case R.id.my_favourite_tab_tv:
                selectTab(mMyFavouriteTabTv);
                break;
            case R.id.all_tab_tv:
                // While the favourites tab is hidden, mereShowAll already styles the All tab, so
                // the click is ignored.
                if (mMyFavouriteTabTv.getVisibility()==View.GONE)return;
                selectTab(mAllTabTv);
                break;
        }
    }

    /**
     * The getters from here on hand bound views to the base fragment, which runs the shared top
     * bar, reward, banner and tips logic on them.
     */
    @Override public View getMLayoutLoading() {
        return mLayoutLoading;
    }

    @Override public View getMIvOnlineRewardIcon() {
        return mIvOnlineRewardIcon;
    }

    @Override public TextView getMTvOnlineRewardTime() {
        return mTvOnlineRewardTime;
    }

    @Override public View getMLayoutOnlineReward() {
        return mLayoutOnlineReward;
    }

    @Override public View getMMainBtnTreasure() {
        return mMainBtnTreasure;
    }

    @Override public View getMLayoutChest() {
        return mLayoutChest;
    }

    @Override public View getMLayoutWelfare() {
        return mLayoutWelfare;
    }

    @Override public View getMIvChest() {
        return mIvChest;
    }

    @Override public TextView getMTopCoinTv() {
        return mTopCoinTv;
    }

    @Override public TextView getMTopCashTv() {
        return mTopCashTv;
    }

    @Override public ImageView getMIvUserHead() {
        return mIvUserHead;
    }

    @Override public ImageView getMIvUserIcon() {
        return mIvUserIcon;
    }

    @Override public ImageView getMMainIvLevel() {
        return mMainIvLevel;
    }

    @Override public View getMMainLayoutRank() {
        return mMainLayoutRank;
    }

    @Override public View getMLayoutInvite() {
        return mLayoutInvite;
    }

    @Override public View getMIndexRankingLayout() {
        return mIndexRankingLayout;
    }

    @Override public View getBannerContainer() {
        return bannerContainer;
    }

    @Override public Banner<MainModel.DataBean.GamesBean, MainBannerAdapter> getMMainBanner() {
        return mMainBanner;
    }

    @Override public IndexView getMHotMatchIndexView() {
        return mHotMatchIndexView;
    }

    @Override public View getMLayoutMission() {
        return mLayoutMission;
    }

    @Override public View getIvMission() {
        return ivMission;
    }

    @Override public View getMIvEvent() {
        return mIvEvent;
    }

    @Override public View getMainBtnInbox() {
        return mainBtnInbox;
    }

    @Override public ViewGroup getMainLayout() {
        return mainLayout;
    }

    @Override public View getMIvAvatarCrown() {
        return mIvAvatarCrown;
    }

    @Override public View getMLayoutEvent() {
        return mLayoutEvent;
    }

    @Override public View getMLayoutVideoAd() {
        return mLayoutVideoAd;
    }

    @Override public View getMIvVideoAdIcon() {
        return mIvVideoAdIcon;
    }

    @Override public TextView getMTvAdTime() {
        return mTvTime;
    }

    @Override public View getMTopCashLayout() {
        return mTopCashLayout;
    }

    @Override public View getMTopCoinLayout() {
        return mTopCoinLayout;
    }

    @Override public View getMLayoutBottomBundleAccountTips() {
        return mLayoutBottomBundleAccountTips;
    }

    @Override public TextView getMTvBundleAccountTips() {
        return mTvBundleAccountTips;
    }

    @Override public View getLayoutAppRecommend() {
        return mLayoutAppRecommend;
    }

    /**
     * These label getters return null for this layout; updateView sets those labels' text by
     * resource id instead.
     */
    @Override public TextView getTvChest() {
        return null;
    }

    @Override public TextView getTvEvent() {
        return null;
    }

    @Override public TextView getTvInvite() {
        return null;
    }

    @Override public TextView getTvMission() {
        return null;
    }

    @Override public TextView getTvRanking() {
        return null;
    }

    @Override public TextView getTvTreasure() {
        return null;
    }

    @Override public TextView getTvWelfare() {
        return null;
    }

    /**
     * The base class is told not to run its own main tips; this fragment sets up the super-prize
     * tips itself in onViewCreated.
     */
    @Override protected boolean needMainTips() {
        return false;
    }
}
