/*
 * Binds baseball match rows in a RecyclerView. Each bind fills the league, teams, score, status
 * text, jackpot and bonus badges, and the two odds buttons of play type 151 from a
 * MatchBetInfoModel. In one mode it also collapses rows in state 1 or 3. A one-second RxJava
 * ticker, started in both constructors, rewrites the running-minute text of rows registered in
 * mTimeHolderList, which getTimeStatusText fills while binding; destroy() stops it. Tapping an
 * odds button (when the user has coins) opens a BaseballBetDialog and records its row and side, so
 * later binds push fresh odds into the open dialog and keep that side highlighted until it is
 * dismissed. An optional guide overlay on the first row leads into the bet screen.
 */
package com.rennevan.baseball.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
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
import com.rennevan.baseball.ui.activity.BaseballBetActivity;
import com.rennevan.baseball.ui.activity.BaseballListActivity;
import com.rennevan.baseball.ui.dialog.BaseballBetDialog;
import com.rennevan.baseball.ui.fragment.BaseballListFragment;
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Rows come from mDataList in BaseRvAdapter. Every position used as a key in this class is an
 * index into that list.
 */
public class BaseballListRvAdapter extends BaseRvAdapter<BaseballListRvAdapter.ViewHolder, MatchBetInfoModel> {

    /**
     * Scratch list reused by updateMyBetState and cleared at the start of each call.
     */
    private List<Integer> mNotifyDataPositionList = new ArrayList<>();
    /**
     * Subscription of the one-second ticker. It is disposed and nulled by destroy().
     */
    private Disposable mTimeDisposable;
    /**
     * Most recent bet dialog. It is kept so that rebinds can push updated odds into it while it is
     * still showing.
     */
    private BaseballBetDialog mBetDialog;
    private boolean mIsGuide;
    /**
     * Guide controller. Once it is non-null, onBindViewHolder does not build the guide again.
     */
    private Controller controller;

    /**
     * Maps an adapter position to the holder that shows a running minute count. Only
     * getTimeStatusText fills it, and only when given a holder. The ticker and updateData(int)
     * read it, and it is emptied when the whole list is replaced.
     */
    private final SparseArray<ViewHolder> mTimeHolderList;
    private final RecyclerViewUtils recyclerViewUtils;

    private Dialog mInsufficientCoinsDialog;
    private BtnTriggerAdManager mBtnTriggerAdManager;

    /**
     * Side codes stored in mShowDialogOption. Code 2 gets no highlight in initStakeOptionStyle.
     */
    private final int TYPE_SHOW_DIALOG_OPTION_LEFT = 1;
    private final int TYPE_SHOW_DIALOG_OPTION_CENTENT = 2;
    private final int TYPE_SHOW_DIALOG_OPTION_RIGHT = 3;

    /**
     * Row and side of the open bet dialog; the row is set to -1 on dismiss. Before any dialog the
     * row is 0, but option 0 matches no highlight case, so nothing is marked.
     */
    private int mShowDialogOption;
    private int mShowDialogPosition;

    //为0时隐藏状态为1或3的比赛
    private int mType;

    /**
     * Row layout inflated for every holder. It must contain all ids bound in ViewHolder.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.item_baseball_list;
    }

    /**
     * Constructor for the list mode. type decides whether rows in state 1 or 3 are collapsed; the
     * guide stays off. The ticker starts immediately.
     */
    public BaseballListRvAdapter(Context context, List<MatchBetInfoModel> list, RecyclerView matchList, BtnTriggerAdManager btnTriggerAdManager,int type) {
        super(context, list);
        mTimeHolderList = new SparseArray<>();
        recyclerViewUtils = new RecyclerViewUtils(matchList);
        mBtnTriggerAdManager = btnTriggerAdManager;
        mType = type;
        initTime(matchList);
    }

    /**
     * Constructor for guide use. mType keeps its default value, and the ticker starts immediately
     * as well.
     */
    public BaseballListRvAdapter(Context context, List<MatchBetInfoModel> list, RecyclerView matchList, boolean isGuide,BtnTriggerAdManager btnTriggerAdManager) {
        super(context, list);
        mIsGuide = isGuide;
        mTimeHolderList = new SparseArray<>();
        recyclerViewUtils = new RecyclerViewUtils(matchList);
        mBtnTriggerAdManager = btnTriggerAdManager;
        initTime(matchList);
    }

    /**
     * Rebinds one row in place without notifying the adapter. This happens only for a registered
     * holder that lies in the visible range; otherwise the call does nothing.
     */
    public void updateData(int position) {
        if (mTimeHolderList != null) {
            ViewHolder holder = mTimeHolderList.get(position);
            if (holder != null) {
                // A recycled holder may now show a different row. The getAdapterPosition check
                // stops this row's data from being drawn into it.
                if (position >= recyclerViewUtils.getFirstItemPosition() && position <= recyclerViewUtils.getLastItemPosition()
                        && holder.getAdapterPosition() == position) {
                    initView(holder, position, mDataList.get(position));
                }
            }
        }
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Layout-level fields are set here. initView then fills everything that updateData(int) can
     * also refresh.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MatchBetInfoModel matchBetInfoModel = mDataList.get(position);
        // Rows in state 1 or 3 stay in mDataList but collapse to zero height when mType is
        // TYPE_ALL, so positions still match the data.
        if(mType == BaseballListFragment.TYPE_ALL && (matchBetInfoModel.getState()== 3||matchBetInfoModel.getState()==1)){
            holder.setVisibility(false);
        }
        else {
            holder.setVisibility(true);
        }

        holder.mTvLeagueName.setText(matchBetInfoModel.getCompetitionName());
        holder.mTvDate.setText(DateUtil.getTimeForMatchTime(mContext, matchBetInfoModel.getMatchTime() * 1000L));
        holder.mTvHostName.setText(matchBetInfoModel.getHomeTeamName());
        holder.mTvGuestName.setText(matchBetInfoModel.getGuestTeamName());
        // Scores start hidden on every bind because holders are recycled. initView shows them
        // again for state 1 or 3.
        holder.mTvHostScore.setVisibility(View.GONE);
        holder.mTvGuestScore.setVisibility(View.GONE);
        initView(holder, position, matchBetInfoModel);

        // Built at most once per adapter: only for the first row, only in guide mode, and only
        // while controller is null.
        if (position == 0 && mIsGuide && controller == null) {
            HighlightOptions options = new HighlightOptions.Builder()
                    .setRelativeGuide(new RelativeGuide(R.layout.guide_main, Gravity.BOTTOM) {
                        @Override
                        protected void onLayoutInflated(View view, Controller controller) {
                            super.onLayoutInflated(view, controller);
                            TextView textView = view.findViewById(R.id.guide_text);
                            StringUtils.setGuideTips(ResourceUtils.hcString(R.string.guide_match_list_tips), ResourceUtils.hcString(R.string.guide_click_enter), textView);
                        }
                    })
                    .setOnClickListener(v -> {
                        if (controller != null) {
                            controller.remove();
                        }
                    })
                    .setOnHighlightDrewListener((canvas, rectF) -> {
                        Paint paint = new Paint();
                        paint.setColor(Color.WHITE);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(5);
                        PathEffect effects = new DashPathEffect(new float[]{20, 15}, 0);
                        paint.setPathEffect(effects);
                        canvas.drawRect(rectF, paint);
                    })
                    .build();

            // mContext must be an Activity here, or the cast throws.
            controller = NewbieGuide.with((Activity) mContext)
                    .setLabel("guide2")
                    .alwaysShow(true)
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLightWithOptions(holder.itemView, options)
                            .setBackgroundColor(Color.parseColor("#80000000")))
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {

                        }

                        // When the guide is removed, this screen finishes and BaseballBetActivity
                        // opens with the guide flag set.
                        @Override
                        public void onRemoved(Controller controller) {
                            ((Activity)mContext).finish();
                            Intent betIntent = new Intent(mContext, BaseballBetActivity.class);
                            betIntent.putExtra("ACTION_MATCH_IS_GUDIE", true);
                            mContext.startActivity(betIntent);
                        }
                    })
                    .show();
        }
    }

    /**
     * Fills every field that can change while a match runs; it is called from onBindViewHolder and
     * from updateData(int). Each branch sets both outcomes of a view (visibility, text, colour,
     * background) because a holder can arrive still showing another match.
     */
    private void initView(ViewHolder holder, int position, MatchBetInfoModel matchBetInfoModel) {

        // A hot match shows a fixed icon; any other match loads its league icon through Glide.
        if (matchBetInfoModel.getHot() == 1) {
            holder.mIvLeague.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.bask_icon_hot));
        } else {
            Glide.with(mContext).load(matchBetInfoModel.getLeagueIcon()).apply(GlideUtil.getLeagueIconOptions()).into(holder.mIvLeague);
        }
        //显示比分
        if (matchBetInfoModel.getState() == 1 || matchBetInfoModel.getState() == 3) {
            holder.mTvHostScore.setVisibility(View.VISIBLE);
            holder.mTvGuestScore.setVisibility(View.VISIBLE);
        }

        // The score is split at the first colon, so "3:5" gives host "3" and guest "5". A null
        // score, or one of two characters or fewer, shows 0 and 0.
        if (matchBetInfoModel.getScore() != null && matchBetInfoModel.getScore().length() > 2) {
            holder.mTvHostScore.setText(matchBetInfoModel.getScore().substring(0, matchBetInfoModel.getScore().indexOf(":")));
            holder.mTvGuestScore.setText(matchBetInfoModel.getScore().substring(matchBetInfoModel.getScore().indexOf(":") + 1));
        } else {
            holder.mTvHostScore.setText("0");
            holder.mTvGuestScore.setText("0");
        }

        String timeStr;
        // States 2, 5, 4 and 1 get fixed labels, and state 3 gets the kick-off clock time. Any
        // other state takes the stage-based text from getTimeStatusText, which may also register
        // the holder for the ticker.
        if (matchBetInfoModel.getState() == 2) {
            timeStr = "Canc";
        } else if (matchBetInfoModel.getState() == 5) {
            timeStr = "Aban";
        } else if (matchBetInfoModel.getState() == 4 || matchBetInfoModel.getState() == 1) {
            timeStr = "FT";
        } else if (matchBetInfoModel.getState() == 3) {
            timeStr = DateUtil.getTime((matchBetInfoModel.getMatchTime() * 1000L), "HH:mm");
        } else {
            timeStr = getTimeStatusText(matchBetInfoModel.getStartTime(), matchBetInfoModel.getMatchTime(), matchBetInfoModel.getStage(), position, holder);
        }

        // Together with the opposite check in the ticker, this makes the ′ mark alternate with a
        // space on each update. A holder whose text lacks ′ gets, for example, "11 " here; the
        // next tick writes "12′", and the one after writes "13 ".
        if (!holder.mTvTime.getText().toString().contains("′")) {
            timeStr = timeStr.replaceAll("′", " ");
        }
        holder.mTvTime.setText(timeStr);

        if (matchBetInfoModel.getState() == 3) {
            holder.mIvIng.setVisibility(View.VISIBLE);
        } else {
            holder.mIvIng.setVisibility(View.INVISIBLE);
        }

        // A bet on this match shows the follow icon and moves the info block down by 15dp instead
        // of 8dp. The cast requires mInfoContainer's parent to be a LinearLayout.
        if (matchBetInfoModel.isBet()) {
            holder.mIvFollow.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) holder.mInfoContainer.getLayoutParams()).topMargin = AutoSizeUtils.dp2px(mContext, 15f);
        } else {
            holder.mIvFollow.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) holder.mInfoContainer.getLayoutParams()).topMargin = AutoSizeUtils.dp2px(mContext, 8f);
        }

        // The background is cleared first so that a recycled holder does not keep the jackpot
        // image in the bonus-only branch.
        holder.mJackpotLayout.setBackground(null);
        // Bonus text divides extraBonusPercent by 10 as a float: 55 gives "5.5% Bonus" and 50
        // gives "5.0% Bonus".
        if (matchBetInfoModel.getJackpotPercent() > 0 && matchBetInfoModel.getExtraBonusPercent() > 0) {//显示加成jackpot
            holder.mJackpotLayout.setVisibility(View.VISIBLE);
            holder.mJackpotLayout.setBackground(ResourceUtils.hcDrawable(R.mipmap.baseball_bg_jackpot));
            holder.mIvJackpot.setVisibility(View.VISIBLE);
            holder.mBonusTv.setText(String.format("%s%s Bonus", matchBetInfoModel.getExtraBonusPercent() / 10f, "%"));
            holder.mBonusLayout.setVisibility(View.VISIBLE);
        } else if (matchBetInfoModel.getJackpotPercent() > 0) {//显示jackpot
            holder.mJackpotLayout.setVisibility(View.VISIBLE);
            holder.mJackpotLayout.setBackground(ResourceUtils.hcDrawable(R.mipmap.baseball_bg_jackpot));
            holder.mIvJackpot.setVisibility(View.VISIBLE);
            holder.mBonusLayout.setVisibility(View.GONE);
        } else if (matchBetInfoModel.getExtraBonusPercent() > 0) {//显示加成
            holder.mJackpotLayout.setVisibility(View.VISIBLE);
            holder.mBonusTv.setText(String.format("%s%s Bonus", matchBetInfoModel.getExtraBonusPercent() / 10f, "%"));
            holder.mIvJackpot.setVisibility(View.GONE);
            holder.mBonusLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mJackpotLayout.setVisibility(View.GONE);
        }

        // Resets both odds buttons to their normal backgrounds, then marks the side whose dialog
        // is open on this row.
        initStakeOptionStyle(holder, position);

        MatchBetInfoModel.PlaysBean bkPlayInfosBean = null;
        // Only play type 151 drives the buttons. If several plays have that type, the last one
        // wins. getPlays() must not be null, or the loop throws.
        for (MatchBetInfoModel.PlaysBean playInfosBean : matchBetInfoModel.getPlays()) {
            if (playInfosBean.getPlayType() == 151) {
                bkPlayInfosBean = playInfosBean;
            }
        }

        // The suspended label replaces the buttons in any of these cases: no such play, a play
        // whose state is not 1, a match in state 3, or an empty selection list.
        if (bkPlayInfosBean == null) {
            holder.mLayoutMatchPlayOption.setVisibility(View.GONE);
            holder.mLayoutMatchPlayName.setVisibility(View.VISIBLE);
            holder.mSuspendedLayout.setVisibility(View.VISIBLE);
        } else if (bkPlayInfosBean.getState() != 1 || matchBetInfoModel.getState() == 3||bkPlayInfosBean.getSelections().size()<=0) {
            holder.mLayoutMatchPlayName.setVisibility(View.VISIBLE);
            holder.mLayoutMatchPlayOption.setVisibility(View.GONE);
            holder.mSuspendedLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mLayoutMatchPlayName.setVisibility(View.VISIBLE);
            holder.mLayoutMatchPlayOption.setVisibility(View.VISIBLE);
            holder.mSuspendedLayout.setVisibility(View.GONE);

            MatchBetInfoModel.PlaysBean playBean = bkPlayInfosBean;
            //初始化赔率信息
            for (MatchBetInfoModel.PlaysBean.SelectionsBean optionBean : playBean.getSelections()) {
                if (optionBean.getSelectionId() == 1) {
                    // If the dialog opened from this row's home side is still showing, it receives
                    // the refreshed play, selection and match.
                    if (mBetDialog != null && mBetDialog.isShowing() && mShowDialogOption == TYPE_SHOW_DIALOG_OPTION_LEFT && mShowDialogPosition == position) {
                        mBetDialog.updatePlayModel(playBean, optionBean, matchBetInfoModel);
                    }

                    holder.mHomeTvOdds.setText(StringUtils.initOdds(optionBean.getBackOdds()));

                    // Odds of 1 or less disable the button, so taps on it are ignored.
                    if (optionBean.getBackOdds() > 1) {
                        holder.mTvHome.setTextColor(Color.WHITE);
                        holder.mHomeTvOdds.setTextColor(Color.parseColor("#bb0120"));
                        holder.mHomeLayout.setEnabled(true);
                    } else {
                        holder.mTvHome.setTextColor(Color.WHITE);
                        holder.mHomeTvOdds.setTextColor(Color.WHITE);
                        holder.mHomeLayout.setEnabled(false);
                    }

                    // With user info loaded and a coin balance of zero or less, the
                    // insufficient-coins dialog opens, but only if one is not already showing.
                    // With no user info loaded, the bet dialog opens instead.
                    holder.mHomeLayout.setOnClickListener(v -> {
                        if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData().getCoin() <= 0) {
                            if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing()) {
                                mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext, 1);
                            }
                        } else {

                            // The tapped side is highlighted at once. initStakeOptionStyle keeps
                            // that highlight on later binds until the dialog is dismissed.
                            showBetDialog(playBean, optionBean, matchBetInfoModel, position, TYPE_SHOW_DIALOG_OPTION_LEFT);
                            holder.mHomeTvOdds.setTextColor(Color.WHITE);
                            holder.mAwayTvOdds.setTextColor(Color.parseColor("#bb0120"));
                            holder.mHomeLayout.setBackgroundResource(R.drawable.shape_baseball_match_list_left_sel);
                            holder.mAwayLayout.setBackgroundResource(R.drawable.shape_baseball_match_list_right_nor);
                        }
                    });

                } else if (optionBean.getSelectionId() == -1) {
                    if (mBetDialog != null && mBetDialog.isShowing() && mShowDialogOption == TYPE_SHOW_DIALOG_OPTION_RIGHT && mShowDialogPosition == position) {
                        mBetDialog.updatePlayModel(playBean, optionBean, matchBetInfoModel);
                    }

                    holder.mAwayTvOdds.setText(StringUtils.initOdds(optionBean.getBackOdds()));

                    if (optionBean.getBackOdds() > 1) {
                        holder.mTvAway.setTextColor(Color.WHITE);
                        holder.mAwayTvOdds.setTextColor(Color.parseColor("#bb0120"));
                        holder.mAwayLayout.setEnabled(true);
                    } else {
                        holder.mTvAway.setTextColor(Color.WHITE);
                        holder.mAwayTvOdds.setTextColor(Color.WHITE);
                        holder.mAwayLayout.setEnabled(false);
                    }
                    holder.mAwayLayout.setOnClickListener(v -> {
                        if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData().getCoin() <= 0) {
                            if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing()) {
                                mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext, 1);
                            }
                        } else {

                            showBetDialog(playBean, optionBean, matchBetInfoModel, position, TYPE_SHOW_DIALOG_OPTION_RIGHT);
                            holder.mAwayTvOdds.setTextColor(Color.WHITE);
                            holder.mHomeTvOdds.setTextColor(Color.parseColor("#bb0120"));
                            holder.mHomeLayout.setBackgroundResource(R.drawable.shape_baseball_match_list_left_nor);
                            holder.mAwayLayout.setBackgroundResource(R.drawable.shape_baseball_match_list_right_sel);
                        }
                    });
                } else if (optionBean.getSelectionId() == 0) {
                    if (mBetDialog != null && mBetDialog.isShowing() && mShowDialogOption == TYPE_SHOW_DIALOG_OPTION_CENTENT && mShowDialogPosition == position) {
                        mBetDialog.updatePlayModel(playBean, optionBean, matchBetInfoModel);

                    }
                }
            }
        }


        // A row tap logs an analytics event and opens the match screen (jump code 125). It passes
        // the match id, the state and, when present, the size of fragment 1's list. mContext must
        // be a BaseballListActivity for the cast to work.
        holder.itemView.setOnClickListener(v -> {
            AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_list_click_item");
            Bundle bundle = new Bundle();
            bundle.putInt("ACTION_MATCH_ID", matchBetInfoModel.getMatchId());
            bundle.putInt("ACTION_MATCH_STATUS", matchBetInfoModel.getState());
            List<MatchBetInfoModel> list = ((BaseballListActivity) mContext).getFragment(1).getListData();
            if (list != null) {
                bundle.putInt("ACTION_MATCH_INPLAY_SIZE", list.size());
            }
            ActivityJumpUtils.jump(mContext, 125, bundle);
        });

        // Runs last so it overrides earlier visibility settings. States 1, 2, 4 and 5 grey the
        // text and hide the betting area. The play-name row is set to INVISIBLE, so it still takes
        // up its space.
        if (matchBetInfoModel.getState() == 1 || matchBetInfoModel.getState() == 2 || matchBetInfoModel.getState() == 5 || matchBetInfoModel.getState() == 4) {
            holder.mTvHostName.setTextColor(Color.GRAY);
            holder.mTvGuestName.setTextColor(Color.GRAY);
            holder.mTvHostScore.setTextColor(Color.GRAY);
            holder.mTvGuestScore.setTextColor(Color.GRAY);
            holder.mTvTime.setTextColor(Color.GRAY);

            holder.mLayoutMatchPlayOption.setVisibility(View.GONE);
            holder.mLayoutMatchPlayName.setVisibility(View.INVISIBLE);
            holder.mSuspendedLayout.setVisibility(View.GONE);
        } else {
            // Every other state restores white names and scores and a coloured clock, undoing a
            // greyed state a recycled holder may carry.
            holder.mTvHostName.setTextColor(Color.WHITE);
            holder.mTvGuestName.setTextColor(Color.WHITE);
            holder.mTvHostScore.setTextColor(Color.WHITE);
            holder.mTvGuestScore.setTextColor(Color.WHITE);
            holder.mTvTime.setTextColor(Color.parseColor("#4ecd28"));
            holder.mLayoutMatchPlayName.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Runs callback straight away when no ad manager was supplied; otherwise the manager decides
     * when to call it.
     */
    protected void triggerAd(String mFrom, BtnTriggerAdManager.Callback callback) {
        if (mBtnTriggerAdManager == null) {
            callback.callback();
        } else {
            mBtnTriggerAdManager.triggerAd(mFrom, callback);
        }
    }

    /**
     * Creates a new dialog on each tap and replaces the earlier reference, so only the newest
     * dialog receives odds updates.
     */
    private void showBetDialog(MatchBetInfoModel.PlaysBean bkPlayInfosBean, MatchBetInfoModel.PlaysBean.SelectionsBean optionBean, MatchBetInfoModel matchBetInfoModel, int position, int option) {
        mBetDialog = new BaseballBetDialog(mContext, bkPlayInfosBean, optionBean, matchBetInfoModel, BaseballListActivity.mBetLevels);
        mBetDialog.show();
        // On dismiss, the stored row is cleared before it is notified. The rebind then finds no
        // open dialog and restores the normal backgrounds.
        mBetDialog.setOnDismissListener(dialog -> {
            int tempPosition = mShowDialogPosition;
            mShowDialogPosition = -1;
            notifyItemChanged(tempPosition);
        });
        // Set after show(). The dismiss listener reads these values only later.
        mShowDialogPosition = position;
        mShowDialogOption = option;
    }

    private void initStakeOptionStyle(ViewHolder holder, int position) {
        holder.mHomeLayout.setBackgroundResource(R.drawable.shape_baseball_match_list_left_nor);
        holder.mAwayLayout.setBackgroundResource(R.drawable.shape_baseball_match_list_right_nor);

        // The centre option (2) and the starting option 0 leave both buttons in their normal
        // style.
        if (position == mShowDialogPosition) {
            switch (mShowDialogOption) {
                case TYPE_SHOW_DIALOG_OPTION_LEFT:
                    holder.mHomeLayout.setBackgroundResource(R.drawable.shape_baseball_match_list_left_sel);
                    break;
                case TYPE_SHOW_DIALOG_OPTION_RIGHT:
                    holder.mAwayLayout.setBackgroundResource(R.drawable.shape_baseball_match_list_right_sel);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Starts the ticker on the main thread. Any earlier subscription is disposed first, so only
     * one ticker runs.
     */
    private void initTime(RecyclerView matchList) {
        matchList.smoothScrollBy(0, 1);

        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
        }

        // interval emits for the first time after one second and then every second, until
        // destroy() disposes it.
        mTimeDisposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {

                    for (int i = 0; i < mTimeHolderList.size(); i++) {
                        int position = mTimeHolderList.keyAt(i);
                        ViewHolder holder = mTimeHolderList.valueAt(i);
                        // Off-screen entries are skipped, since their holders may now be showing
                        // other rows. Entries whose holder is now bound to another row are skipped too.
                        if (position >= recyclerViewUtils.getFirstItemPosition() && position <= recyclerViewUtils.getLastItemPosition()
                                && holder.getAdapterPosition() == position) {
                            MatchBetInfoModel matchBetInfoModel = mDataList.get(position);
                            String timeStr;
                            if (matchBetInfoModel.getState() == 2) {
                                timeStr = "Canc";
                            } else if (matchBetInfoModel.getState() == 5) {
                                timeStr = "Aban";
                            } else if (matchBetInfoModel.getState() == 4) {
                                timeStr = "FT";
                            } else {
                                // Passing a null holder means the ticker neither recolours the
                                // clock nor registers the holder again.
                                timeStr = getTimeStatusText(matchBetInfoModel.getStartTime(), matchBetInfoModel.getMatchTime(), matchBetInfoModel.getStage(), position, null);
                            }

                            if (holder.mTvTime.getText().toString().contains("′")) {
                                timeStr = timeStr.replaceAll("′", " ");
                            }
                            holder.mTvTime.setText(timeStr);
                        }
                    }
                });
    }


    /**
     * Must be called when the list goes away. Otherwise the ticker keeps running and keeps the
     * registered holders referenced.
     */
    public void destroy() {
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
            mTimeDisposable = null;
        }
    }

    /**
     * Null or empty input is ignored, so the list cannot be emptied through this method.
     * mTimeHolderList is cleared because its positions refer to the old rows.
     */
    public void updateData(List<MatchBetInfoModel> matchBetInfoModelList) {
        if (matchBetInfoModelList == null || matchBetInfoModelList.isEmpty()) {
            return;
        }
        if (mDataList != null) {
            mDataList.clear();
            mDataList.addAll(matchBetInfoModelList);
        } else {
            mDataList = matchBetInfoModelList;
        }
        mTimeHolderList.clear();
        notifyDataSetChanged();
    }

    /**
     * Marks each match in mDataList whose id appears in list as bet, then refreshes only those
     * rows; it never sets bet back to false. The cost is the row count times the list size. A
     * match id repeated in list adds its position twice, so that row is notified twice.
     */
    public void updateMyBetState(List<MatchBetInfoModel> list) {
        if (mDataList == null || list == null) {
            return;
        }
        mNotifyDataPositionList.clear();
        boolean isNeedUpdate = false;
        for (int i = 0; i < mDataList.size(); i++) {
            MatchBetInfoModel matchBetInfoModel = mDataList.get(i);
            for (MatchBetInfoModel myBetInfoModel : list) {
                if (matchBetInfoModel.getMatchId() == myBetInfoModel.getMatchId()) {
                    matchBetInfoModel.setBet(true);
                    isNeedUpdate = true;
                    mNotifyDataPositionList.add(i);
                }
            }
        }
        if (isNeedUpdate) {
            for (Integer position : mNotifyDataPositionList) {
                notifyItemChanged(position);
            }
        }
    }

    /**
     * 根据比赛阶段，显示比赛时间
     *
     * @param startTime   开始时间
     * @param matchStatus 比赛阶段
     * @return 比赛时长
     */
    private String getTimeStatusText(long startTime, long matchTime, int matchStatus, int position, ViewHolder holder) {
        String timeStatus = "FT";
        // Elapsed minutes counted from 1. If the current time divided by 1000 is 600 past
        // startTime, 600 / 60 + 1 = 11, which gives "11′" in stage 2, "56′" in stage 8 and "101′"
        // in stage 64 or 256.
        long time = ((BaseApplication.getCurrentTime() / 1000) - startTime) / 60 + 1;
        switch (matchStatus) {
            // Stages 0 and 1 show the kick-off clock time. Stages 16, 32 and 512, and any stage
            // not listed, keep "FT".
            case 0:
            case 1://未开赛
                timeStatus = DateUtil.getTime(matchTime * 1000L, "HH:mm");
                break;
            case 2://上半场
                // Beyond 45 minutes, a fixed "45+" is shown and the holder is not registered, so
                // the ticker leaves the row alone.
                if (time > 45) {
                    timeStatus = "45+";
                } else {
                    timeStatus = String.format("%s′", time);
                    if (holder != null) {
                        // Only results that count minutes register the holder, so the ticker
                        // touches just those rows.
                        mTimeHolderList.put(position, holder);
                    }
                }
                if (holder != null) {
                    holder.mTvTime.setTextColor(Color.parseColor("#4cff9a"));
                }
                break;
            case 4:
            case 128://中场
                if (holder != null) {
                    holder.mTvTime.setTextColor(Color.parseColor("#4cff9a"));
                }
                timeStatus = "HT";
                break;
            case 8://下半场
                if (time > 45) {
                    timeStatus = "90+";
                } else {
                    timeStatus = String.format("%s′", time + 45);
                    if (holder != null) {
                        mTimeHolderList.put(position, holder);
                    }
                }
                if (holder != null) {
                    holder.mTvTime.setTextColor(Color.parseColor("#4cff9a"));
                }
                break;
            case 1024:
                timeStatus = "AP";
                break;
            case 64:
            case 256://加时赛
                // Extra-time stages cap at 30 minutes past 90, so an elapsed value of 31 or more
                // shows "120+".
                if (time > 30) {
                    timeStatus = "120+";
                } else {
                    timeStatus = String.format("%s′", time + 90);
                    if (holder != null) {
                        mTimeHolderList.put(position, holder);
                    }
                }
                if (holder != null) {
                    holder.mTvTime.setTextColor(Color.parseColor("#4cff9a"));
                }
                break;
            case 16:
            case 32:
            case 512:
                break;
        }

        return timeStatus;
    }

    /**
     * Holds the row's views bound by ButterKnife. It tells the swipe helper to slide mLeftLayout
     * by up to 75dp, and it uses the adapter's mContext for that conversion.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {

        @BindView(R.id.item_match_list_iv_league)
        ImageView mIvLeague;
        @BindView(R.id.item_match_list_tv_league_name)
        TextView mTvLeagueName;
        @BindView(R.id.item_match_list_tv_date)
        TextView mTvDate;
        @BindView(R.id.item_match_list_iv_follow)
        ImageView mIvFollow;
        @BindView(R.id.item_match_list_iv_ing)
        ImageView mIvIng;
        @BindView(R.id.item_match_list_tv_time)
        TextView mTvTime;
        @BindView(R.id.item_match_list_tv_host_name)
        TextView mTvHostName;
        @BindView(R.id.item_match_list_tv_host_score)
        TextView mTvHostScore;
        @BindView(R.id.item_match_list_tv_guest_name)
        TextView mTvGuestName;
        @BindView(R.id.item_match_list_tv_guest_score)
        TextView mTvGuestScore;
        @BindView(R.id.item_match_list_iv_jackpot)
        ImageView mIvJackpot;
        @BindView(R.id.item_match_list_bonus_tv)
        TextView mBonusTv;
        @BindView(R.id.item_match_list_bonus_layout)
        LinearLayout mBonusLayout;
        @BindView(R.id.item_match_list_jackpot_layout)
        RelativeLayout mJackpotLayout;
        @BindView(R.id.item_match_list_home_tv_odds)
        TextView mHomeTvOdds;
        @BindView(R.id.item_match_list_home_layout)
        RelativeLayout mHomeLayout;
        @BindView(R.id.item_match_list_away_tv_odds)
        TextView mAwayTvOdds;
        @BindView(R.id.item_match_list_away_layout)
        RelativeLayout mAwayLayout;

        @BindView(R.id.item_match_list_suspended_layout)
        TextView mSuspendedLayout;
        @BindView(R.id.item_match_list_left_layout)
        LinearLayout mLeftLayout;
        @BindView(R.id.item_match_list_right_follow)
        TextView mRightFollow;
        @BindView(R.id.item_match_list_layout_play_name)
        RelativeLayout mLayoutMatchPlayName;
        @BindView(R.id.item_match_list_layout_play_option)
        LinearLayout mLayoutMatchPlayOption;
        @BindView(R.id.info_container)
        ViewGroup mInfoContainer;
        @BindView(R.id.tv_home)
        TextView mTvHome;
        @BindView(R.id.tv_away)
        TextView mTvAway;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public float getSwipeWidth() {
            return AutoSizeUtils.dp2px(mContext, 75f);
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
         * Collapses a row by setting height 0 and GONE rather than removing it from the data, so
         * adapter positions stay aligned with mDataList. A visible row goes back to WRAP_CONTENT.
         */
        public void setVisibility(boolean visibility){
            RecyclerView.LayoutParams params= (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visibility) {
                //设置布局可见
                params.height  = ViewGroup.LayoutParams.WRAP_CONTENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                //隐藏布局
                itemView.setVisibility(View.GONE);
                params.height   = 0;
            }
            itemView.setLayoutParams(params);
        }
    }

    /**
     * Plain holder that pairs a row's ViewHolder with its start time, match time and stage. The
     * constructor leaves addTime at 0.
     */
    public static class TimeHolderModel {
        public ViewHolder holder;
        public long startTime;
        public long matchTime;
        public int matchStatus;
        public int addTime;

        public TimeHolderModel(ViewHolder holder, long startTime, long matchTime, int matchStatus) {
            this.holder = holder;
            this.matchTime = matchTime;
            this.startTime = startTime;
            this.matchStatus = matchStatus;
        }
    }


}
