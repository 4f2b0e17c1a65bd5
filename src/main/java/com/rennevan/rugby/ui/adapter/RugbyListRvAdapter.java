/*
 * Fills a RecyclerView of rugby matches, one row per MatchBetInfoModel, showing league, teams,
 * score, a status or clock text, jackpot and bonus badges, and home and away odds for play type
 * 151. onBindViewHolder sets the fixed texts and hands the state-dependent work to initView.
 * updateData(int) can also call initView again later. A one-second RxJava timer, started in both
 * constructors and stopped only by destroy(), rewrites the clock of rows that getTimeStatusText
 * registered in mTimeHolderList, and only while they are visible and still bound there.
 * mShowDialogPosition and mShowDialogOption record which row and side opened the bet dialog, so a
 * rebind keeps that side highlighted and sends fresh odds into the open dialog.
 */
package com.rennevan.rugby.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.bumptech.glide.Glide;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.adapter.BaseRvAdapter;
import com.rennevan.gogoal.ui.dialog.InsufficientCoinsDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.BtnTriggerAdManager;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.RecycleViewUtils.WeSwipeHelper;
import com.rennevan.gogoal.utils.RecyclerViewUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.rugby.ui.activity.RugbyBetActivity;
import com.rennevan.rugby.ui.activity.RugbyListActivity;
import com.rennevan.rugby.ui.dialog.RugbyBetDialog;
import com.rennevan.rugby.ui.fragment.RugbyListFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 橄榄球列表的适配器
 */
public class RugbyListRvAdapter extends BaseRvAdapter<RugbyListRvAdapter.ViewHolder, MatchBetInfoModel> {
    /**
     * Compared with mShowDialogOption. LEFT and RIGHT also pick the highlight in
     * initStakeOptionStyle, while CENTENT only decides which selection is forwarded to the open
     * dialog.
     */
    private final int TYPE_SHOW_DIALOG_OPTION_LEFT = 1;//表示选中左边赔率的投注金额dialog
    private final int TYPE_SHOW_DIALOG_OPTION_CENTENT = 2;//表示选中中间赔率的投注金额dialog
    private final int TYPE_SHOW_DIALOG_OPTION_RIGHT = 3;//表示选中右边赔率的投注金额dialog
    /**
     * Starts at 0, with mShowDialogOption also 0. That matches no case in initStakeOptionStyle, so
     * no row is highlighted before a dialog opens. Dismissing the dialog sets this to -1.
     */
    private int mShowDialogPosition;//正在显示投注dialog的位置
    private int mShowDialogOption;//正在显示投注dialog的选项
    /**
     * Compared with RugbyListFragment.TYPE_ALL in onBindViewHolder. The guide constructor never
     * sets it, so it stays 0 there.
     */
    private int mType;//0:全部 1：滚球
    /**
     * Kept so that repeated taps with no coins show the dialog only while no earlier one is
     * showing.
     */
    private Dialog mInsufficientCoinsDialog;//余额不足dialog

    /**
     * Set once the guide overlay is built. Because it is non-null after that, later binds of row 0
     * do not build the guide again.
     */
    private Controller controller;
    private boolean mIsGuide;
    /**
     * Subscription to the one-second clock timer. It is created by initTime and released by
     * destroy().
     */
    private Disposable mTimeDisposable;
    /**
     * Gives the first and last visible positions of the bound RecyclerView. The clock refresh
     * paths use these to skip rows that are off screen.
     */
    private RecyclerViewUtils recyclerViewUtils;//RV工具类
    //需要刷新的view下标列表
    private List<Integer> mNotifyDataPositionList = new ArrayList<>();
    //界面需要刷新的时间view
    private final SparseArray<ViewHolder> mTimeHolderList;
    //投注dialog
    private RugbyBetDialog mBetDialog;
    //广告
    private BtnTriggerAdManager mBtnTriggerAdManager;

    /**
     * Constructor for a normal list. type decides whether rows in states 1 and 3 are collapsed;
     * mIsGuide stays false. mTimeHolderList, whose keys are adapter positions, is created here and
     * filled only by getTimeStatusText.
     */
    public RugbyListRvAdapter(Context context, List<MatchBetInfoModel> list, RecyclerView bindRecyclerView,
                              BtnTriggerAdManager btnTriggerAdManager, int type) {
        super(context, list);
        this.recyclerViewUtils = new RecyclerViewUtils(bindRecyclerView);
        mTimeHolderList = new SparseArray<>();
        this.mBtnTriggerAdManager = btnTriggerAdManager;
        this.mType = type;
        // Starts the shared clock timer as soon as the adapter exists, so destroy() must be called
        // when the page is torn down.
        initTime(bindRecyclerView);
    }

    /**
     * Constructor for guide mode. Row 0 gets the newbie highlight, and mType is left at 0.
     */
    public RugbyListRvAdapter(Context context, List<MatchBetInfoModel> list, RecyclerView bindRecyclerView,
                              boolean isGuide, BtnTriggerAdManager btnTriggerAdManager) {
        super(context, list);
        this.mIsGuide = isGuide;
        this.recyclerViewUtils = new RecyclerViewUtils(bindRecyclerView);
        mTimeHolderList = new SparseArray<>();
        this.mBtnTriggerAdManager = btnTriggerAdManager;
        initTime(bindRecyclerView);
    }

    /**
     * Re-runs initView for one row, but only if getTimeStatusText registered that position and the
     * holder is visible and still bound to it. Other indexes are ignored. The texts that
     * onBindViewHolder sets directly are not refreshed here.
     */
    public void updateData(int index) {
        if (mTimeHolderList != null) {
            ViewHolder holder = mTimeHolderList.get(index);
            if (holder != null)
                if (index >= recyclerViewUtils.getFirstItemPosition() && index <= recyclerViewUtils.getLastItemPosition()
                        && holder.getAdapterPosition() == index) {
                    initView(holder, index, mDataList.get(index));
                }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_rugby_list;
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MatchBetInfoModel model = mDataList.get(position);
        // In the all-matches list, rows in state 1 or 3 are collapsed to zero height. Holders are
        // recycled, so every other case must make the row visible again explicitly.
        if (mType == RugbyListFragment.TYPE_ALL) {
            if ((model.getState() == 3 || model.getState() == 1)) {
                holder.setVisibility(false);
            } else {
                holder.setVisibility(true);
            }
        } else {
            holder.setVisibility(true);
        }
        holder.mTvLeagueName.setText(model.getCompetitionName());
        // matchTime is in seconds and is turned into milliseconds here. The clock code below makes
        // the same conversion.
        holder.mTvDate.setText(DateUtil.getTimeForMatchTime(mContext, model.getMatchTime() * 1000L));
        holder.mTvHostName.setText(model.getHomeTeamName());
        holder.mTvGuestName.setText(model.getGuestTeamName());
        // Scores start hidden on every bind. initView shows them again only for states 1 and 3.
        holder.mTvHostScore.setVisibility(View.GONE);
        holder.mTvGuestScore.setVisibility(View.GONE);

        //初始化view
        initView(holder, position, model);

        // The guide is shown at most once per adapter, on the first bind of row 0, because
        // controller is null only before that.
        if (position == 0 && mIsGuide && controller == null) {
            HighlightOptions highlightOptions = new HighlightOptions.Builder()
                    .setRelativeGuide(new RelativeGuide(R.layout.guide_main, 80) {
                        @Override
                        protected void onLayoutInflated(View view, Controller controller) {
                            super.onLayoutInflated(view, controller);
                            TextView guideText = view.findViewById(R.id.guide_text);
                            StringUtils.setGuideTips(ResourceUtils.hcString(R.string.guide_match_list_tips),
                                    ResourceUtils.hcString(R.string.guide_click_enter),
                                    guideText);
                        }
                    }).setOnClickListener(view -> {
                        if (controller != null) {
                            controller.remove();
                        }
                    }).setOnHighlightDrewListener((canvas, rectF) -> {
                        Paint paint = new Paint();
                        paint.setColor(Color.WHITE);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(5);
                        paint.setPathEffect(new DashPathEffect(new float[]{20, 15}, 0));
                        canvas.drawRect(rectF, paint);
                    }).build();
            // Casts mContext to Activity, so guide mode requires the adapter to be created with an
            // Activity context.
            controller = NewbieGuide.with((Activity) mContext)
                    .setLabel("guide2")
                    .alwaysShow(true)
                    .addGuidePage(
                            GuidePage.newInstance()
                                    .addHighLightWithOptions(holder.itemView, highlightOptions)
                                    .setBackgroundColor(Color.parseColor("#80000000"))
                    ).setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {

                        }

                        // Closing the guide finishes the current screen and opens RugbyBetActivity
                        // with the guide flag set, which carries the user to the next step.
                        @Override
                        public void onRemoved(Controller controller) {
                            ((Activity) mContext).finish();
                            Intent intent = new Intent(mContext, RugbyBetActivity.class);
                            intent.putExtra("ACTION_MATCH_IS_GUDIE", true);
                            mContext.startActivity(intent);
                        }
                    }).show();
        }
    }


    /**
     * 第一次初始化view或者定时器调用
     */
    private void initView(ViewHolder holder, int position, MatchBetInfoModel model) {
        //赛事图标
        if (model.getHot() == 1) {
            holder.mIvLeague.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.bask_icon_hot));
        } else {
            // Hot matches use a local hot icon. Other matches load the league icon URL through
            // Glide with the shared league-icon options.
            Glide.with(mContext).load(model.getLeagueIcon()).apply(GlideUtil.getLeagueIconOptions()).into(holder.mIvLeague);
        }

        // Only here are scores shown again. updateData(int) skips onBindViewHolder, so in that
        // path the scores keep whatever visibility they already had.
        if (model.getState() == 1 || model.getState() == 3) {
            holder.mTvHostScore.setVisibility(View.VISIBLE);
            holder.mTvGuestScore.setVisibility(View.VISIBLE);
        }

        //赋值比分
        if (model.getScore() == null || model.getScore().length() <= 2) {
            holder.mTvHostScore.setText("0");
            holder.mTvGuestScore.setText("0");
        } else {
            // Scores longer than two characters are split at the first colon. For example, "12:7"
            // gives a host score of 12 and a guest score of 7. A null score, or one of two
            // characters or fewer, shows 0 and 0 instead.
            int index = model.getScore().indexOf(":");
            holder.mTvHostScore.setText(model.getScore().substring(0, index));
            holder.mTvGuestScore.setText(model.getScore().substring(index + 1));
        }
        // The status text depends on the match state: 2 gives Canc, 5 gives Aban, 4 or 1 gives FT,
        // and 3 gives the kick-off time as HH:mm. Any other state goes to getTimeStatusText with
        // the stage, which may also register the holder for ticking.
        String status;
        if (model.getState() == 2) {
            status = "Canc";
        } else if (model.getState() == 5) {
            status = "Aban";
        } else if (model.getState() == 4 || model.getState() == 1) {
            status = "FT";
        } else if (model.getState() == 3) {
            status = DateUtil.getTime(model.getMatchTime() * 1000L, "HH:mm");
        } else {
            status = getTimeStatusText(model.getStartTime(),
                    model.getMatchTime(), model.getStage(), position, holder);
        }
        // The minute mark is replaced by a space when the current text has none, and the timer
        // does the reverse. So a live "12′" alternates with "12 " each second. A freshly bound
        // holder, whose text is empty, first shows "12 ".
        if (!holder.mTvTime.getText().toString().contains("′")) {
            status = status.replaceAll("′", " ");
        }
        //赋值状态
        holder.mTvTime.setText(status);
        // INVISIBLE rather than GONE keeps the animation's space reserved so the row layout does
        // not shift.
        if (model.getState() == 3) {
            holder.mIvIng.setVisibility(View.VISIBLE);
        } else {
            holder.mIvIng.setVisibility(View.INVISIBLE);
        }

        // Matches with a bet show the follow icon and push the info block down 15dp instead of
        // 8dp. The margin takes effect when the view is next laid out.
        if (model.isBet()) {
            holder.mIvFollow.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mInfoContainer.getLayoutParams();
            layoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 15);
        } else {
            holder.mIvFollow.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mInfoContainer.getLayoutParams();
            layoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 8);
        }
        // Reset first so that a recycled holder does not keep the gradient. In the bonus-only
        // branch it stays null.
        holder.mJackpotLayout.setBackground(null);
        //Jackpot
        if (model.getJackpotPercent() > 0 && model.getExtraBonusPercent() > 0) {
            // When both jackpot and bonus are set, the gradient, the jackpot icon and the bonus
            // text are all shown.
            holder.mJackpotLayout.setVisibility(View.VISIBLE);
            holder.mJackpotLayout.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_gradient_973b31_30354f));

            holder.mIvJackpot.setVisibility(View.VISIBLE);
            // The bonus is stored in tenths of a percent. For example, 25 becomes 2.5f and shows
            // as "2.5% Bonus".
            holder.mBonusTv.setText(String.format("%s%s Bonus", model.getExtraBonusPercent() / 10f, "%"));
            holder.mBonusLayout.setVisibility(View.VISIBLE);
        } else if (model.getJackpotPercent() > 0) {
            // With a jackpot only, the gradient and icon are shown and the bonus block is hidden.
            holder.mJackpotLayout.setVisibility(View.VISIBLE);
            holder.mJackpotLayout.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_gradient_973b31_30354f));

            holder.mIvJackpot.setVisibility(View.VISIBLE);
            holder.mBonusLayout.setVisibility(View.GONE);
        } else if (model.getExtraBonusPercent() > 0) {
            // With a bonus only, the container is shown without a background and the jackpot icon
            // is removed.
            holder.mJackpotLayout.setVisibility(View.VISIBLE);
            holder.mBonusTv.setText(String.format("%s%s Bonus", model.getExtraBonusPercent() / 10f, "%"));

            holder.mIvJackpot.setVisibility(View.GONE);
            holder.mBonusLayout.setVisibility(View.VISIBLE);
            //如果单个奖池和累计奖池都没有，则隐藏
        } else {
            // With neither a jackpot nor a bonus, the whole badge area is hidden.
            holder.mJackpotLayout.setVisibility(View.GONE);
        }

        //初始化下注选项的样式
        initStakeOptionStyle(holder, position);
        //玩法
        MatchBetInfoModel.PlaysBean playsBean = null;
        // Scans every play. If several have type 151, the last one wins.
        for (MatchBetInfoModel.PlaysBean tempPlay : model.getPlays()) {
            if (tempPlay.getPlayType() == 151) playsBean = tempPlay;
        }
        // Without play 151, no odds buttons are shown and the suspended label appears instead.
        if (playsBean == null) {
            holder.mLayoutMatchPlayOption.setVisibility(View.GONE);
            holder.mLayoutMatchPlayName.setVisibility(View.VISIBLE);
            holder.mSuspendedLayout.setVisibility(View.VISIBLE);
        } else {
            // Odds buttons appear only when the play's state is 1, the match state is not 3, and
            // the play has at least one selection. Otherwise the suspended label is shown.
            if (playsBean.getState() == 1 && model.getState() != 3 && playsBean.getSelections().size() > 0) {
                holder.mLayoutMatchPlayName.setVisibility(View.VISIBLE);
                holder.mLayoutMatchPlayOption.setVisibility(View.VISIBLE);
                holder.mSuspendedLayout.setVisibility(View.GONE);
                List<MatchBetInfoModel.PlaysBean.SelectionsBean> list = playsBean.getSelections();
                final MatchBetInfoModel.PlaysBean playsBean1 = playsBean;
                for (MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean : list) {
                    // Selection id 1 fills the left (home) button, -1 fills the right (away)
                    // button, and 0 only feeds an open centre dialog.
                    if (selectionsBean.getSelectionId() == 1) {
                        // If the bet dialog opened from this row and side is still showing, it
                        // receives the newly bound play, selection and match, so its odds follow
                        // rebinds.
                        if (mBetDialog != null && mBetDialog.isShowing()) {
                            if (mShowDialogOption == TYPE_SHOW_DIALOG_OPTION_LEFT && mShowDialogPosition == position) {
                                mBetDialog.updatePlayModel(playsBean1, selectionsBean, model);
                            }
                        }
                        //赔率
                        holder.mHomeTvOdds.setText(StringUtils.initOdds(selectionsBean.getBackOdds()));
                        // Only odds above 1.0 can be bet on. For example, 1.0 exactly greys the
                        // button out and disables it.
                        if (selectionsBean.getBackOdds() > 1.0) {//显示数字，
                            holder.mTvHome.setTextColor(Color.WHITE);
                            holder.mHomeTvOdds.setTextColor(Color.parseColor("#56dc46"));
                            holder.mHomeLayout.setEnabled(true);
                        } else {//赔率不大于1无法投注
                            holder.mTvHome.setTextColor(Color.GRAY);
                            holder.mHomeTvOdds.setTextColor(Color.GRAY);
                            holder.mHomeLayout.setEnabled(false);
                        }
                        //主队下注点击事件
                        holder.mHomeLayout.setOnClickListener(view -> {
                            // A bet is blocked only when user info exists and the coin balance is
                            // 0 or less. With no user info, the bet dialog still opens.
                            if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData().getCoin() <= 0) {
                                if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing()) {
                                    mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext, 1);
                                }
                                return;
                            }
                            // The dialog opens before the highlight is applied. Later rebinds of
                            // this row use initStakeOptionStyle's own selected shape instead of
                            // this one.
                            showBetDialog(playsBean1, selectionsBean, model, position, TYPE_SHOW_DIALOG_OPTION_LEFT);
                            holder.mHomeLayout.setBackgroundResource(R.drawable.shape_56dc46_match_list_left_sel_radius_8dp);
                            holder.mAwayLayout.setBackgroundResource(R.drawable.shape_3f749e_match_list_right_nor_radius_8dp);
                        });
                    } else if (selectionsBean.getSelectionId() == -1) {
                        // This mirrors the home branch for the right-hand option.
                        if (mBetDialog != null && mBetDialog.isShowing()) {
                            if (mShowDialogOption == TYPE_SHOW_DIALOG_OPTION_RIGHT && mShowDialogPosition == position) {
                                mBetDialog.updatePlayModel(playsBean1, selectionsBean, model);
                            }
                        }
                        //赔率
                        holder.mAwayTvOdds.setText(StringUtils.initOdds(selectionsBean.getBackOdds()));
                        if (selectionsBean.getBackOdds() > 1.0) {//显示数字，
                            holder.mTvAway.setTextColor(Color.WHITE);
                            holder.mAwayTvOdds.setTextColor(Color.parseColor("#56dc46"));
                            holder.mAwayLayout.setEnabled(true);
                        } else {//赔率不大于1无法投注
                            holder.mTvAway.setTextColor(Color.GRAY);
                            holder.mAwayTvOdds.setTextColor(Color.GRAY);
                            holder.mAwayLayout.setEnabled(false);
                        }
                        //客队下注点击事件
                        final MatchBetInfoModel.PlaysBean playsBean2 = playsBean;
                        // Away tap: the same coin check applies, then the right-side dialog opens
                        // and the away button is highlighted while the home button is reset.
                        holder.mAwayLayout.setOnClickListener(view -> {
                            if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData().getCoin() <= 0) {
                                if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing()) {
                                    mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext, 1);
                                }
                                return;
                            }
                            showBetDialog(playsBean2, selectionsBean, model, position, TYPE_SHOW_DIALOG_OPTION_RIGHT);
                            holder.mHomeLayout.setBackgroundResource(R.drawable.shape_3f749e_match_list_left_nor_radius_8dp);
                            holder.mAwayLayout.setBackgroundResource(R.drawable.shape_56dc46_match_list_right_sel_radius_8dp);
                        });
                    } else if (selectionsBean.getSelectionId() == 0) {
                        // The centre selection has no button in this row. It only keeps an already
                        // open centre dialog up to date.
                        if (mBetDialog != null && mBetDialog.isShowing()) {
                            if (mShowDialogOption == TYPE_SHOW_DIALOG_OPTION_CENTENT && mShowDialogPosition == position) {
                                mBetDialog.updatePlayModel(playsBean1, selectionsBean, model);
                            }
                        }
                    }
                }
            } else {
                // The play is not open, the match is in state 3, or there are no selections, so
                // the suspended label replaces the odds.
                holder.mLayoutMatchPlayName.setVisibility(View.VISIBLE);
                holder.mLayoutMatchPlayOption.setVisibility(View.GONE);
                holder.mSuspendedLayout.setVisibility(View.VISIBLE);
            }
        }

        //点击监听
        holder.itemView.setOnClickListener(view -> {
            // A row tap logs an event and opens match details with its id and state. Because
            // mContext is cast to RugbyListActivity, row taps require that activity. The in-play
            // count comes from its fragment 1 and is added only when that list is not null.
            AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_list_click_item");
            Bundle bundle = new Bundle();
            //赛事id
            bundle.putInt("ACTION_MATCH_ID", model.getMatchId());
            //赛事状态
            bundle.putInt("ACTION_MATCH_STATUS", model.getState());
            List<MatchBetInfoModel> listData = ((RugbyListActivity) mContext).getFragment(1).getListData();
            if (listData != null) {
                bundle.putInt("ACTION_MATCH_INPLAY_SIZE", listData.size());
            }
            ActivityJumpUtils.jump(mContext, 119, bundle);
        });

        // States 1, 2, 4 and 5, the ones given FT, Canc or Aban above, grey the row out. This runs
        // after the play block, so it overrides that block's choices and hides the odds, the
        // suspended label and the play name.
        if (model.getState() == 1 || model.getState() == 2 || model.getState() == 5 || model.getState() == 4) {
            holder.mTvHostName.setTextColor(Color.GRAY);
            holder.mTvGuestName.setTextColor(Color.GRAY);
            holder.mTvHostScore.setTextColor(Color.GRAY);
            holder.mTvGuestScore.setTextColor(Color.GRAY);
            holder.mTvTime.setTextColor(Color.GRAY);
            holder.mLayoutMatchPlayOption.setVisibility(View.GONE);
            holder.mLayoutMatchPlayName.setVisibility(View.INVISIBLE);
            holder.mSuspendedLayout.setVisibility(View.GONE);
        } else {
            // Other states get white text and a green clock. The odds and suspended visibility
            // chosen by the play block are left unchanged.
            holder.mTvHostName.setTextColor(Color.WHITE);
            holder.mTvGuestName.setTextColor(Color.WHITE);
            holder.mTvHostScore.setTextColor(Color.WHITE);
            holder.mTvGuestScore.setTextColor(Color.WHITE);
            holder.mTvTime.setTextColor(Color.parseColor("#38e15b"));
            holder.mLayoutMatchPlayName.setVisibility(View.VISIBLE);
        }
    }

    protected void triggerAd(String action, BtnTriggerAdManager.Callback callback) {
        // Without an ad manager, the action callback runs at once.
        if (mBtnTriggerAdManager == null) {
            callback.callback();
        } else {
            mBtnTriggerAdManager.triggerAd(action, callback);
        }
    }

    /**
     * Builds a new dialog on every tap. The dismiss listener reads the recorded position, sets it
     * to -1, then rebinds that row so initStakeOptionStyle clears its highlight.
     */
    private void showBetDialog(MatchBetInfoModel.PlaysBean playsBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetInfoModel model, int position, int type) {
        // Bet levels come from a static field on RugbyListActivity, so it must already be filled
        // before a dialog opens.
        mBetDialog = new RugbyBetDialog(mContext, playsBean, selectionsBean, model, RugbyListActivity.mBetLevels);
        mBetDialog.show();
        mBetDialog.setOnDismissListener(dialogInterface -> {
            int tempPosition = mShowDialogPosition;
            mShowDialogPosition = -1;
            notifyItemChanged(tempPosition);
        });
        // Recorded for initView, which forwards refreshed odds, and for initStakeOptionStyle,
        // which keeps the highlight.
        mShowDialogPosition = position;
        mShowDialogOption = type;
    }

    /**
     * 初始化投注样式
     *
     * @param holder   布局
     * @param position 下标
     */
    private void initStakeOptionStyle(ViewHolder holder, int position) {
        //样式
        holder.mHomeLayout.setBackgroundResource(R.drawable.shape_3f749e_match_list_left_nor_radius_8dp);
        // Both sides are reset to the normal shape first, because holders are recycled across
        // rows.
        holder.mAwayLayout.setBackgroundResource(R.drawable.shape_3f749e_match_list_right_nor_radius_8dp);
        // Only the row with the open dialog is highlighted, and only for left or right. After a
        // dismiss the position is -1, which matches no row.
        if (position == mShowDialogPosition) {
            switch (mShowDialogOption) {
                //显示选中的状态
                case TYPE_SHOW_DIALOG_OPTION_LEFT:
                    holder.mHomeLayout.setBackgroundResource(R.drawable.shape_e03f1c_match_list_left_sel_radius_8dp);
                    break;
                case TYPE_SHOW_DIALOG_OPTION_RIGHT:
                    holder.mAwayLayout.setBackgroundResource(R.drawable.shape_e03f1c_match_list_right_sel_radius_8dp);
                    break;
            }
        }
    }

    /**
     * Holder for one match row. For the swipe helper, it reports mLeftLayout as the part that
     * moves and a swipe width of 75dp.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
        @BindView(R.id.item_match_list_iv_league)
        ImageView mIvLeague;//赛事图标
        @BindView(R.id.item_match_list_tv_league_name)
        TextView mTvLeagueName;//赛事名称
        @BindView(R.id.item_match_list_tv_date)
        TextView mTvDate;//日期
        @BindView(R.id.item_match_list_iv_follow)
        ImageView mIvFollow;//关注icon
        @BindView(R.id.item_match_list_iv_ing)
        ImageView mIvIng;//滚球动画
        @BindView(R.id.item_match_list_tv_time)
        TextView mTvTime;//时间
        @BindView(R.id.item_match_list_tv_host_name)
        TextView mTvHostName;//主队名字
        @BindView(R.id.item_match_list_tv_host_score)
        TextView mTvHostScore;//主队分数
        @BindView(R.id.item_match_list_tv_guest_name)
        TextView mTvGuestName;//客队名字
        @BindView(R.id.item_match_list_tv_guest_score)
        TextView mTvGuestScore;//客队分数
        @BindView(R.id.item_match_list_iv_jackpot)
        ImageView mIvJackpot;//jackpot
        @BindView(R.id.item_match_list_bonus_tv)
        TextView mBonusTv;//bonus文字
        @BindView(R.id.item_match_list_bonus_layout)
        LinearLayout mBonusLayout;//bonus
        @BindView(R.id.item_match_list_jackpot_layout)
        RelativeLayout mJackpotLayout;//jackpot
        @BindView(R.id.item_match_list_home_tv_odds)
        TextView mHomeTvOdds;//赔率文字
        @BindView(R.id.item_match_list_home_layout)
        RelativeLayout mHomeLayout;//赔率layout
        @BindView(R.id.item_match_list_away_tv_odds)
        TextView mAwayTvOdds;//赔率文字
        @BindView(R.id.item_match_list_away_layout)
        RelativeLayout mAwayLayout;//赔率layout
        @BindView(R.id.item_match_list_suspended_layout)
        TextView mSuspendedLayout;
        @BindView(R.id.item_match_list_left_layout)
        LinearLayout mLeftLayout;//整个左边的view
        @BindView(R.id.item_match_list_right_follow)
        TextView mRightFollow;//整个右边的关注 view
        @BindView(R.id.item_match_list_layout_play_name)
        RelativeLayout mLayoutMatchPlayName;//玩法文字
        @BindView(R.id.item_match_list_layout_play_option)
        LinearLayout mLayoutMatchPlayOption;//玩法选项
        @BindView(R.id.info_container)
        ViewGroup mInfoContainer;
        @BindView(R.id.tv_home)
        TextView mTvHome;//主队选项文字
        @BindView(R.id.tv_away)
        TextView mTvAway;//客队选项文字

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView. Any use of a field before this line would
            // find it null.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public float getSwipeWidth() {
            // 75dp is turned into pixels for the current screen.
            return AutoSizeUtils.dp2px(mContext, 75);
        }

        @Override
        public View needSwipeLayout() {
            return mLeftLayout;
        }

        @Override
        public View onScreenView() {
            return mLeftLayout;
        }

        /**
         * Sets both visibility and height, so a hidden row has height 0. Showing the row again
         * restores WRAP_CONTENT.
         */
        public void setVisibility(boolean isVisible) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
            }
            // Setting the layout params again makes the height change take effect.
            itemView.setLayoutParams(layoutParams);
        }
    }

    private void initTime(RecyclerView bindRecyclerView) {
        bindRecyclerView.smoothScrollBy(0, 1);
        //全局定时器
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
        }
        // Ticks once a second and is observed on the main thread, where the holders' views are
        // updated.
        mTimeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    for (int i = 0; i < mTimeHolderList.size(); i++) {
                        int position = mTimeHolderList.keyAt(i);
                        ViewHolder holder = mTimeHolderList.valueAt(i);
                        // Registered rows that are off screen, or whose holder was recycled to
                        // another position, are skipped for this tick.
                        if (position >= recyclerViewUtils.getFirstItemPosition() && position <= recyclerViewUtils.getLastItemPosition()
                                && holder.getAdapterPosition() == position) {
                            MatchBetInfoModel model = mDataList.get(position);
                            String status;
                            // Unlike initView, states 1 and 3 are not special-cased here. Passing
                            // a null holder means neither re-registration nor colour changes
                            // happen.
                            if (model.getState() == 2) {
                                status = "Canc";
                            } else if (model.getState() == 5) {
                                status = "Aban";
                            } else if (model.getState() == 4) {
                                status = "FT";
                            } else {
                                status = getTimeStatusText(model.getStartTime(), model.getMatchTime(), model.getStage(), position, null);
                            }
                            // This is the reverse of the check in initView, so the minute mark
                            // blinks. For example, "12′" becomes "12 ", and then the next tick
                            // shows "12′" again.
                            if (holder.mTvTime.getText().toString().contains("′")) {
                                status = status.replaceAll("′", " ");
                            }
                            //赋值状态
                            holder.mTvTime.setText(status);
                        }
                    }
                });
    }

    //页面销毁时，取消订阅
    public void destroy() {
        //全局定时器
        if (mTimeDisposable != null) {
            // Stops the clock timer. Without this call, the interval keeps running and keeps a
            // reference to the adapter and its holders.
            mTimeDisposable.dispose();
            mTimeDisposable = null;
        }
    }

    public void updateData(List<MatchBetInfoModel> list) {
        // A null or empty list is ignored, so the current rows stay on screen and the list cannot
        // be cleared through this method.
        if (list == null || list.isEmpty()) return;
        if (mDataList != null) {
            mDataList.clear();
            mDataList.addAll(list);
        } else {
            mDataList = list;
        }
        // Registered positions are dropped because after the reload each position may hold a
        // different match.
        mTimeHolderList.clear();
        notifyDataSetChanged();
    }

    /**
     * Sets the bet flag on every row whose match id appears in betMatchList and rebinds it. Flags
     * are never cleared here. If an id appears twice in betMatchList, its index is added twice and
     * the row is notified twice.
     */
    public void updateMyBetState(List<MatchBetInfoModel> betMatchList) {
        if (mDataList == null || betMatchList == null) return;
        mNotifyDataPositionList.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            MatchBetInfoModel allData = mDataList.get(i);
            for (MatchBetInfoModel betData : betMatchList) {
                if (allData.getMatchId() == betData.getMatchId()) {
                    allData.setBet(true);
                    mNotifyDataPositionList.add(i);
                }
            }
        }
        for (Integer i : mNotifyDataPositionList) {
            notifyItemChanged(i);
        }
    }

    public static class TimeHolderModel {
        public int matchStatus;//赛事的状态
        public long startTime;//赛事开始的时间
        public long matchTime;//服务器获取比赛的时间
        public int addTime;//加时赛时间
        public ViewHolder holder;//界面holder

        public TimeHolderModel(ViewHolder holder, long startTime, long matchTime, int matchStatus) {
            this.holder = holder;
            this.matchTime = matchTime;
            this.startTime = startTime;
            this.matchStatus = matchStatus;
        }
    }

    /**
     * 获取时间状态
     */
    private String getTimeStatusText(long startTime, long matchTime, int matchStatus, int position, ViewHolder holder) {
        // Stages not listed below, along with 16, 32 and 512, return the default FT.
        String status = "FT";
        // Gives elapsed whole minutes since startTime, counting from 1. For example, with a
        // current time of 1,000,600s and a start of 1,000,000s, 600/60+1 gives 11.
        long time = ((BaseApplication.getCurrentTime() / 1000) - startTime) / 60 + 1;
        switch (matchStatus) {
            case 0:
            case 1:
                // Stages 0 and 1 show the kick-off time instead of a running clock.
                status = DateUtil.getTime(matchTime * 1000, "HH:mm");
                break;
            case 2:
                // Stage 2 counts from 1 up to 45. Past 45 it shows "45+" and does not register the
                // holder.
                if (time > 45) {
                    status = "45+";
                } else {
                    if (holder != null) {
                        // A holder is registered only when one is passed, which happens only from
                        // initView. The timer passes null, so its ticks never add entries.
                        mTimeHolderList.put(position, holder);
                    }
                    status = String.format("%s′", time);
                }
                if (holder != null) {
                    holder.mTvTime.setTextColor(Color.parseColor("#4cff9a"));
                }
                break;
            case 4:
            case 128:
                if (holder != null) {
                    holder.mTvTime.setTextColor(Color.parseColor("#4cff9a"));
                }
                status = "HT";
                break;
            case 256:
            case 64:
                // For stages 256 and 64, the clock counts from 90. For example, 5 elapsed minutes
                // shows "95′", and past 30 minutes it shows "120+".
                if (time > 30) {
                    status = "120+";
                } else {
                    if (holder != null) {
                        mTimeHolderList.put(position, holder);
                    }
                    status = String.format("%s′", (time + 90));
                }
                if (holder != null) {
                    holder.mTvTime.setTextColor(Color.parseColor("#4cff9a"));
                }
                break;
            case 8:
                // For stage 8, the clock counts from 45. For example, 10 elapsed minutes shows
                // "55′", and past 45 minutes it shows "90+".
                if (time > 45) {
                    status = "90+";
                } else {
                    if (holder != null) {
                        mTimeHolderList.put(position, holder);
                    }
                    status = String.format("%s′", (time + 45));
                }
                if (holder != null) {
                    holder.mTvTime.setTextColor(Color.parseColor("#4cff9a"));
                }
                break;
            case 16:
            case 32:
            case 512:
                break;
            case 1024:
                // Stage 1024 shows AP and is not registered, so it does not tick.
                status = "AP";
                break;

        }
        return status;
    }


}
