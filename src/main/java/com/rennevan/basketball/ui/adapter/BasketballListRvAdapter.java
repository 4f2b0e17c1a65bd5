/*
 * Shows basketball matches as RecyclerView rows and opens a bet dialog or the match details on
 * tap. Each row carries league, teams, scores, a status or time label, bonus badges and a
 * two-sided odds picker. onBindViewHolder sets the basic texts and hands off to initView, which
 * derives everything else from the match model and the shared dialog state (mBetDialog,
 * mShowDialogPosition, mShowDialogOption). Rows whose label is a running minute register their
 * holder in mTimeHolderList. A one-second Rx ticker started in the constructor rewrites those
 * labels while they are on screen and runs until destroy is called.
 */
package com.rennevan.basketball.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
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
import com.rennevan.basketball.ui.activity.BasketballBetActivity;
import com.rennevan.basketball.ui.activity.BasketballListActivity;
import com.rennevan.basketball.ui.dialog.BasketballBetDialog;
import com.rennevan.basketball.ui.fragment.BasketballListFragment;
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

public class BasketballListRvAdapter extends BaseRvAdapter<BasketballListRvAdapter.ViewHolder, MatchBetInfoModel> {
    /**
     * Identifies which odds side the open bet dialog belongs to. It is stored in mShowDialogOption
     * and matched by initStakeOptionStyle and initView.
     */
    private final int TYPE_SHOW_DIALOG_OPTION_LEFT = 1;
    private final int TYPE_SHOW_DIALOG_OPTION_CENTENT = 2;
    private final int TYPE_SHOW_DIALOG_OPTION_RIGHT = 3;

    private final RecyclerViewUtils recyclerViewUtils;
    /**
     * Maps adapter position to holder for rows whose label shows a running minute.
     * getTimeStatusText fills it, initView prunes it when a holder is reused for another position,
     * updateData(List) clears it, and the ticker reads it each second.
     */
    private final SparseArray<ViewHolder> mTimeHolderList;
    private BasketballBetDialog mBetDialog;
    private Dialog mInsufficientCoinsDialog;
    private boolean mIsGuide;
    /**
     * Row and side of the bet dialog last opened. Both start at 0. showBetDialog sets them, and
     * dismissal resets the position to -1 so that no row matches.
     */
    private int mShowDialogOption;
    private int mShowDialogPosition;
    private Disposable mTimeDisposable;
    private Controller controller;
    /**
     * Reused buffer of positions to refresh in updateMyBetState; each call clears it first.
     */
    private List<Integer> mNotifyDataPositionList = new ArrayList<>();
    private int mType;
    private BtnTriggerAdManager mBtnTriggerAdManager;


    /**
     * Guide variant, which leaves mType at its default 0. Both constructors start the ticker at
     * once, so the owner must call destroy.
     */
    public BasketballListRvAdapter(Context context, List<MatchBetInfoModel> list, RecyclerView recyclerView,
                                   boolean isGuide, BtnTriggerAdManager btnTriggerAdManager) {
        super(context, list);
        this.mIsGuide = isGuide;
        mTimeHolderList = new SparseArray<>();
        recyclerViewUtils = new RecyclerViewUtils(recyclerView);
        mBtnTriggerAdManager = btnTriggerAdManager;
        initTime(recyclerView);
    }

    /**
     * Filter variant. mIsGuide stays false here, so the guide overlay is never built.
     */
    public BasketballListRvAdapter(Context context, List<MatchBetInfoModel> list, RecyclerView recyclerView,
                                   BtnTriggerAdManager btnTriggerAdManager, int type) {
        super(context, list);
        mTimeHolderList = new SparseArray<>();
        recyclerViewUtils = new RecyclerViewUtils(recyclerView);
        this.mBtnTriggerAdManager = btnTriggerAdManager;
        mType = type;
        initTime(recyclerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_basketball_list;
    }

    @Override
    protected BasketballListRvAdapter.ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MatchBetInfoModel matchBetInfoModel = mDataList.get(position);

        // With the TYPE_ALL filter, matches in state 1 or 3 are collapsed to zero height rather
        // than removed, so positions still line up with mDataList.
        if (mType == BasketballListFragment.TYPE_ALL && (matchBetInfoModel.getState() == 3 || matchBetInfoModel.getState() == 1) ){
            holder.setVisibility(false);

        }else{
            // Has to be undone explicitly, because a collapsed holder may be recycled for a row
            // that should show.
            holder.setVisibility(true);
        }


        holder.mTvLeagueName.setText(matchBetInfoModel.getCompetitionName());
        // Multiplying by 1000L turns the stored seconds into milliseconds using long arithmetic.
        holder.mTvDate.setText(DateUtil.getTimeForMatchTime(mContext, matchBetInfoModel.getMatchTime() * 1000L));
        holder.mTvHostName.setText(matchBetInfoModel.getHomeTeamName());
        holder.mTvGuestName.setText(matchBetInfoModel.getGuestTeamName());
        // Scores start hidden; initView shows them only for match states 1 and 3.
        holder.mTvHostScore.setVisibility(View.GONE);
        holder.mTvGuestScore.setVisibility(View.GONE);

        initView(holder, position, matchBetInfoModel);

        // The guide overlay is built once, for the first row, and only in guide mode. The
        // controller field stops later rebinds from building it again.
        if (position == 0 && mIsGuide) {
            if (controller == null) {
                HighlightOptions options = new HighlightOptions.Builder()
                        .setRelativeGuide(new RelativeGuide(R.layout.guide_main, Gravity.BOTTOM) {
                                    @Override
                                    protected void onLayoutInflated(View view, Controller controller) {
                                        super.onLayoutInflated(view, controller);
                                        TextView textView = view.findViewById(R.id.guide_text);
                                        StringUtils.setGuideTips(ResourceUtils.hcString(R.string.guide_match_list_tips),
                                                ResourceUtils.hcString(R.string.guide_click_enter), textView);
                                    }
                                }
                        )
                        .setOnClickListener(v -> {
                            // Tapping the highlight removes the guide, which fires onRemoved
                            // below.
                            if (controller != null) {
                                controller.remove();
                            }
                        })
                        .setOnHighlightDrewListener((canvas, rectF) -> {
                            // Draws a white dashed outline, 5px wide, around the highlighted row,
                            // with dashes of 20 and gaps of 15.
                            Paint paint = new Paint();
                            paint.setColor(Color.WHITE);
                            paint.setStyle(Paint.Style.STROKE);
                            paint.setStrokeWidth(5);
                            paint.setPathEffect(new DashPathEffect(new float[]{20, 15}, 0));
                            canvas.drawRect(rectF, paint);
                        })
                        .build();
                // This cast requires the adapter's context to be an Activity.
                controller = NewbieGuide.with((Activity) mContext)
                        .setLabel("guide2")
                        .alwaysShow(true)
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLightWithOptions(holder.itemView, options)
                                .setBackgroundColor(Color.parseColor("#80000000"))
                        )
                        .setOnGuideChangedListener(new OnGuideChangedListener() {
                            @Override
                            public void onShowed(Controller controller) {

                            }

                            @Override
                            public void onRemoved(Controller controller) {
                                ((Activity) mContext).finish();
                                // Removing the guide finishes this screen and opens the bet screen
                                // with the guide flag set, so the guided flow continues there.
                                Intent intent = new Intent(mContext, BasketballBetActivity.class);
                                intent.putExtra("ACTION_MATCH_IS_GUDIE", true);
                                mContext.startActivity(intent);
                            }
                        })
                        .show();
            }

        }

    }

    private void initView(ViewHolder holder, int position, MatchBetInfoModel matchBetInfoModel) {
        // Hot matches show a fixed icon instead of the league logo loaded by Glide.
        if (matchBetInfoModel.getHot() == 1) {
            holder.mIvLeague.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.bask_icon_hot));
        } else {
            Glide.with(mContext).load(matchBetInfoModel.getLeagueIcon())
                    .apply(GlideUtil.getLeagueIconOptions())
                    .into(holder.mIvLeague);
        }

        // Only states 1 and 3 reveal the scores that onBindViewHolder hid.
        if (matchBetInfoModel.getState() == 1 || matchBetInfoModel.getState() == 3) {
            holder.mTvHostScore.setVisibility(View.VISIBLE);
            holder.mTvGuestScore.setVisibility(View.VISIBLE);
        }
        // A score longer than two characters is split at its first colon, so "98:102" gives host
        // 98 and guest 102. A null or shorter value shows 0 for each side.
        if (matchBetInfoModel.getScore() != null && matchBetInfoModel.getScore().length() > 2) {
            holder.mTvHostScore.setText(matchBetInfoModel.getScore().substring(0, matchBetInfoModel.getScore().indexOf(":")));
            holder.mTvGuestScore.setText(matchBetInfoModel.getScore().substring(matchBetInfoModel.getScore().indexOf(":") + 1));
        } else {
            holder.mTvHostScore.setText("0");
            holder.mTvGuestScore.setText("0");
        }


        // A recycled holder drops the ticker entry of the row it showed before.
        int heldIndex = mTimeHolderList.indexOfValue(holder);
        if (heldIndex >= 0 && mTimeHolderList.keyAt(heldIndex) != position) {
            mTimeHolderList.removeAt(heldIndex);
        }

        String time;
        // States 2, 5, 4 and 1 get fixed labels, and state 3 shows the kickoff time as HH:mm. Any
        // other state asks getTimeStatusText using the stage, which may register this holder with
        // the ticker.
        if (matchBetInfoModel.getState() == 2) {
            time = "Canc";

        } else if (matchBetInfoModel.getState() == 5){
            time = "Aban";

        }else if (matchBetInfoModel.getState() == 4 ||
                matchBetInfoModel.getState() == 1){
            time = "FT";



        }else {
            if (matchBetInfoModel.getState() == 3) {
                time = DateUtil.getTime(matchBetInfoModel.getMatchTime() * 1000L, "HH:mm");


            } else {
                time = getTimeStatusText(matchBetInfoModel.getStartTime(), matchBetInfoModel.getMatchTime(),
                        matchBetInfoModel.getStage(), position, holder);
            }
        }

        // Keep the current blink phase of the minute mark
        if (!holder.mTvTime.getText().toString().contains("′")) {
            // Example: if the view currently shows "12 ", a new "13′" is written as "13 ". A newly
            // inflated view holds no mark, so its first label is the spaced form.
            time = time.replaceAll("′", " ");
        }
        holder.mTvTime.setText(time);

        // INVISIBLE rather than GONE keeps the indicator's space reserved when it is not shown.
        if (matchBetInfoModel.getState() == 3) {
            holder.mIvIng.setVisibility(View.VISIBLE);
        } else {
            holder.mIvIng.setVisibility(View.INVISIBLE);
        }

        // A match the user has bet on gets the follow icon and a larger top margin on the info
        // block (15dp instead of 8dp). The cast assumes that block sits inside a LinearLayout.
        if (matchBetInfoModel.isBet()) {
            ((LinearLayout.LayoutParams) holder.mInfoContainer.getLayoutParams()).topMargin = AutoSizeUtils.dp2px(mContext, 15);
            holder.mIvFollow.setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout.LayoutParams) holder.mInfoContainer.getLayoutParams()).topMargin = AutoSizeUtils.dp2px(mContext, 8);
            holder.mIvFollow.setVisibility(View.GONE);
        }

        // Cleared first because a recycled holder may still carry another match's gradient. The
        // bonus-only branch relies on this to show no background.
        holder.mJackpotLayout.setBackground(null);
        if (matchBetInfoModel.getJackpotPercent() > 0
                && matchBetInfoModel.getExtraBonusPercent() > 0) {
            holder.mJackpotLayout.setVisibility(View.VISIBLE);
            holder.mJackpotLayout
                    .setBackground(ResourceUtils.hcDrawable(R.drawable.shape_gradient_973b31_30354f));
            holder.mIvJackpot.setVisibility(View.VISIBLE);
            // The percentage is stored in tenths, so 55 shows "5.5% Bonus" and 50 shows "5.0%
            // Bonus".
            holder.mBonusTv
                    .setText(String.format("%s%s Bonus", matchBetInfoModel.getExtraBonusPercent() / 10f
                            , "%"));
            holder.mBonusLayout.setVisibility(View.VISIBLE);
        } else if (matchBetInfoModel.getJackpotPercent() > 0) {
            holder.mJackpotLayout.setVisibility(View.VISIBLE);
            holder.mJackpotLayout
                    .setBackground(ResourceUtils.hcDrawable(R.drawable.shape_gradient_973b31_30354f));
            holder.mIvJackpot.setVisibility(View.VISIBLE);
            holder.mBonusLayout.setVisibility(View.GONE);
        } else if (matchBetInfoModel.getExtraBonusPercent() > 0) {
            holder.mJackpotLayout.setVisibility(View.VISIBLE);
            holder.mBonusTv
                    .setText(String.format("%s%s Bonus", matchBetInfoModel.getExtraBonusPercent() / 10f
                            , "%"));
            holder.mIvJackpot.setVisibility(View.GONE);
            holder.mBonusLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mJackpotLayout.setVisibility(View.GONE);
        }

        // The play used is the last one with type 151. If none exists, the row shows the suspended
        // label.
        MatchBetInfoModel.PlaysBean playModule = null;
        // Runs before the play logic so that a recycled holder loses another row's selected-side
        // highlight.
        initStakeOptionStyle(holder,position);

        for (MatchBetInfoModel.PlaysBean item : matchBetInfoModel.getPlays()) {
            if (item.getPlayType() == 151) {
                playModule = item;
            }
        }


        if (playModule == null) {
            holder.mLayoutMatchPlayOption.setVisibility(View.GONE);
            holder.mLayoutMatchPlayName.setVisibility(View.VISIBLE);
            holder.mSuspendedLayout.setVisibility(View.VISIBLE);

        } else {
            // Odds are offered only when the play is in state 1, the match is not in state 3 and
            // at least one selection exists. Otherwise the suspended label shows.
            if (playModule.getState() == 1 && matchBetInfoModel.getState() != 3 && playModule.getSelections().size() > 0) {
                holder.mLayoutMatchPlayName.setVisibility(View.VISIBLE);
                holder.mLayoutMatchPlayOption.setVisibility(View.VISIBLE);
                holder.mSuspendedLayout.setVisibility(View.GONE);

                // Effectively final copy captured by the click lambdas below.
                final MatchBetInfoModel.PlaysBean selectedPlay = playModule;

                for (final MatchBetInfoModel.PlaysBean.SelectionsBean selectionModule : playModule.getSelections()) {
                    // Selection 1 drives the left (home) button and -1 the right (away). Selection
                    // 0 only refreshes an already open dialog for the centre option.
                    if (selectionModule.getSelectionId() == 1) {
                        // If the bet dialog for this row and side is open, it receives the freshly
                        // bound play and match, so its odds stay current after a data refresh.
                        if (mBetDialog != null
                                && mBetDialog.isShowing()
                                && mShowDialogOption == TYPE_SHOW_DIALOG_OPTION_LEFT
                                && mShowDialogPosition == position) {
                            mBetDialog.updatePlayModel(playModule, selectionModule,matchBetInfoModel);
                        }
                        holder.mHomeTvOdds.setText(StringUtils.initOdds(selectionModule.getBackOdds()));

                        // Odds of 1 or less grey out the side and disable its button. Above 1, the
                        // side is white and can be tapped.
                        if (selectionModule.getBackOdds() > 1) {
                            holder.mTvHome.setTextColor(Color.WHITE);
                            holder.mHomeTvOdds.setTextColor(Color.parseColor("#e03f1c"));
                            holder.mHomeLayout.setEnabled(true);

                        } else {
                            holder.mTvHome.setTextColor(Color.GRAY);
                            holder.mHomeTvOdds.setTextColor(Color.GRAY);
                            holder.mHomeLayout.setEnabled(false);
                        }

                        // The listener captures this bind's position and models, so it is set
                        // again on every bind.
                        holder.mHomeLayout.setOnClickListener(view -> {
                            // A user whose coin balance is 0 or less gets the insufficient-coins
                            // dialog, and only one is shown at a time. When user info is null,
                            // this check is skipped and the bet dialog opens.
                            if (UserInfoModel.getUserInfo() != null &&
                                    UserInfoModel.getUserInfo().getData().getCoin() <= 0) {
                                if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing()) {
                                    mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext, 1);
                                }
                            } else {
                                showBetDialog(selectedPlay, selectionModule, matchBetInfoModel, position, TYPE_SHOW_DIALOG_OPTION_LEFT);
                                // Highlights the left side at once. initStakeOptionStyle restores
                                // the same look on later binds until the dialog is dismissed.
                                holder.mHomeLayout.setBackgroundResource(R.drawable.shape_e03f1c_match_list_left_sel_radius_8dp);
                                holder.mAwayLayout.setBackgroundResource(R.drawable.shape_646a87_match_list_right_nor_radius_8dp);
                            }
                        });
                    } else if (selectionModule.getSelectionId() == -1) {
                        if (mBetDialog != null
                                && mBetDialog.isShowing()
                                && mShowDialogOption == TYPE_SHOW_DIALOG_OPTION_RIGHT
                                && mShowDialogPosition == position) {
                            mBetDialog.updatePlayModel(playModule, selectionModule, matchBetInfoModel);
                        }
                        holder.mAwayTvOdds.setText(StringUtils.initOdds(selectionModule.getBackOdds()));

                        if (selectionModule.getBackOdds() > 1) {
                            holder.mTvAway.setTextColor(Color.WHITE);
                            holder.mAwayTvOdds.setTextColor(Color.parseColor("#e03f1c"));
                            holder.mAwayLayout.setEnabled(true);
                        } else {
                            holder.mTvAway.setTextColor(Color.GRAY);
                            holder.mAwayTvOdds.setTextColor(Color.GRAY);
                            holder.mAwayLayout.setEnabled(false);
                        }
                        // Mirror of the home handler, using the right-side option and highlight.
                        holder.mAwayLayout.setOnClickListener(view -> {
                            if (UserInfoModel.getUserInfo() != null &&
                                    UserInfoModel.getUserInfo().getData().getCoin() <= 0) {
                                if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing()) {
                                    mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext, 1);
                                }
                            } else {
                                showBetDialog(selectedPlay, selectionModule, matchBetInfoModel, position, TYPE_SHOW_DIALOG_OPTION_RIGHT);
                                holder.mHomeLayout.setBackgroundResource(R.drawable.shape_646a87_match_list_left_nor_radius_8dp);
                                holder.mAwayLayout.setBackgroundResource(R.drawable.shape_e03f1c_match_list_right_sel_radius_8dp);
                            }
                        });
                    } else if (selectionModule.getSelectionId() == 0) {
                        if (mBetDialog != null
                                && mBetDialog.isShowing()
                                && mShowDialogOption == TYPE_SHOW_DIALOG_OPTION_CENTENT
                                && mShowDialogPosition == position) {
                            mBetDialog.updatePlayModel(playModule, selectionModule, matchBetInfoModel);
                        }
                    }
                }
            } else {
                holder.mLayoutMatchPlayName.setVisibility(View.VISIBLE);
                holder.mLayoutMatchPlayOption.setVisibility(View.GONE);
                holder.mSuspendedLayout.setVisibility(View.VISIBLE);

            }
        }

        // A row tap logs an event and opens match details (jump code 115) with the id, the status
        // and, when available, the in-play list size. The cast requires the context to be a
        // BasketballListActivity.
        holder.itemView.setOnClickListener(v -> {
            AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_list_click_item");
            Bundle bundle = new Bundle();
            bundle.putInt("ACTION_MATCH_ID", matchBetInfoModel.getMatchId());
            bundle.putInt("ACTION_MATCH_STATUS", matchBetInfoModel.getState());
            List<MatchBetInfoModel> dataList = ((BasketballListActivity) mContext).getFragment(1).getListData();
            if (dataList != null) {
                bundle.putInt("ACTION_MATCH_INPLAY_SIZE", dataList.size());
            }
            ActivityJumpUtils.jump(mContext, 115, bundle);
        });

        // Runs after the play section and overrides it. For states 1, 2, 4 and 5 the texts turn
        // grey, the odds row hides and the play name becomes INVISIBLE so that it keeps its space.
        if (matchBetInfoModel.getState() == 1 || matchBetInfoModel.getState() == 2 || matchBetInfoModel.getState() == 5 || matchBetInfoModel.getState() ==4) {
            holder.mTvHostName.setTextColor(Color.GRAY);
            holder.mTvGuestName.setTextColor(Color.GRAY);
            holder.mTvHostScore.setTextColor(Color.GRAY);
            holder.mTvGuestScore.setTextColor(Color.GRAY);
            holder.mTvTime.setTextColor(Color.GRAY);
            holder.mLayoutMatchPlayOption.setVisibility(View.GONE);
            holder.mLayoutMatchPlayName.setVisibility(View.INVISIBLE);
            holder.mSuspendedLayout.setVisibility(View.GONE);


        } else {
            holder.mTvHostName.setTextColor(Color.WHITE);
            holder.mTvGuestName.setTextColor(Color.WHITE);
            holder.mTvHostScore.setTextColor(Color.WHITE);
            holder.mTvGuestScore.setTextColor(Color.WHITE);
            // This colour replaces the one getTimeStatusText set earlier in the same bind.
            holder.mTvTime.setTextColor(Color.parseColor("#38e15b"));
            holder.mLayoutMatchPlayName.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Runs the callback immediately when no ad manager was supplied; otherwise the manager decides
     * when it runs.
     */
    protected void triggerAd(String tag, BtnTriggerAdManager.Callback callback){
        if (mBtnTriggerAdManager == null)
            callback.callback();
        else
            mBtnTriggerAdManager.triggerAd(tag, callback);
    }

    private void showBetDialog(final MatchBetInfoModel.PlaysBean playModule,
                               final MatchBetInfoModel.PlaysBean.SelectionsBean selectionModule,
                               final MatchBetInfoModel matchModule, final int position,
                               final int type) {

        // Each tap creates a new dialog. The field keeps the latest one so that initView can push
        // updates to it.
        mBetDialog = new BasketballBetDialog(mContext, playModule, selectionModule, matchModule,
                BasketballListActivity.mBetLevels);
        mBetDialog.show();
        // On dismiss the position is cleared before notifying, so the rebind of the old row finds
        // no match and restores the plain backgrounds.
        mBetDialog.setOnDismissListener(dialogInterface -> {
            int lastShowDialogPosition = mShowDialogPosition;
            mShowDialogPosition = -1;
            notifyItemChanged(lastShowDialogPosition);
        });

        // Set after show(); the dismiss listener reads them later, when the dialog closes.
        mShowDialogPosition = position;
        mShowDialogOption = type;

    }

    private void initStakeOptionStyle(ViewHolder holder, int position) {
        holder.mHomeLayout.setBackgroundResource(R.drawable.shape_646a87_match_list_left_nor_radius_8dp);
        holder.mAwayLayout.setBackgroundResource(R.drawable.shape_646a87_match_list_right_nor_radius_8dp);
        // Before any dialog has opened, both the position and the option are 0, which matches no
        // case, so row 0 keeps the plain style. The centre option has no highlight.
        if (position == mShowDialogPosition) {
            switch (mShowDialogOption) {
                case TYPE_SHOW_DIALOG_OPTION_LEFT:
                    holder.mHomeLayout.setBackgroundResource(R.drawable.shape_e03f1c_match_list_left_sel_radius_8dp);
                    break;
                case TYPE_SHOW_DIALOG_OPTION_RIGHT:
                    holder.mAwayLayout.setBackgroundResource(R.drawable.shape_e03f1c_match_list_right_sel_radius_8dp);
                    break;

            }
        }

    }





    private void initTime(RecyclerView recyclerView) {
        // Scrolls the list by one pixel before the ticker starts.
        recyclerView.smoothScrollBy(0, 1);
        // Disposes any earlier subscription so that only one ticker runs at a time.
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
        }
        // Ticks every second and handles the result on the main thread, where views may be
        // touched.
        mTimeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    for (int i = 0; i < mTimeHolderList.size(); i++) {
                        int key = mTimeHolderList.keyAt(i);
                        ViewHolder valueHolder = mTimeHolderList.valueAt(i);

                        // Only rows inside the visible range are rewritten. Rows outside it stay
                        // registered and resume updating once they scroll back into view.
                        if (key >= recyclerViewUtils.getFirstItemPosition()
                                && key <= recyclerViewUtils.getLastItemPosition()) {
                            // Assumes each key is still a valid index; updateData(List) clears the
                            // map whenever the list is replaced.
                            MatchBetInfoModel model = mDataList.get(key);
                            String time;
                            if (model.getState() == 2) {
                                time = "Canc";

                            } else if (model.getState() == 5){
                                time = "Aban";

                            }else if (model.getState() == 4){
                                time = "FT";

                            }else{
                                // Unlike initView, states 1 and 3 fall through to the stage-based
                                // text here. The null holder means a tick never registers a row or
                                // changes a colour.
                                time = getTimeStatusText(model.getStartTime(),
                                        model.getMatchTime(), model.getStage(), key, null);
                            }
                            // Toggle the minute mark on each tick so it blinks
                            if (valueHolder.mTvTime.getText().toString().contains("′")) {
                                time = time.replaceAll("′", " ");
                            }
                            valueHolder.mTvTime.setText(time);
                        }
                    }
                });
    }

    /**
     * Stops the ticker. The owning screen must call this when it goes away, since the interval
     * otherwise keeps firing and holding on to this adapter.
     */
    public void destroy() {
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
            mTimeDisposable = null;
        }
    }

    public void updateData(List<MatchBetInfoModel> dataList) {
        // A null or empty list is ignored and the current rows stay as they are.
        if (dataList != null && !dataList.isEmpty()) {
            // Copies into the existing list object when there is one; when mDataList is null, the
            // caller's reference is adopted instead.
            if (mDataList != null) {
                mDataList.clear();
                mDataList.addAll(dataList);
            } else {
                mDataList = dataList;
            }
            // Positions may now point to other matches, so all ticker registrations are dropped.
            // Rows re-register as they rebind.
            mTimeHolderList.clear();
            notifyDataSetChanged();
        }
    }

    public void updateMyBetState(List<MatchBetInfoModel> matchList) {
        // Marks each listed match as bet on, matching by id, and refreshes only those rows; bet
        // flags are set here and never cleared. Example: ids 7 and 9 at positions 2 and 5 refresh
        // rows 2 and 5, and an id listed twice refreshes its row twice.
        if (mDataList != null
                && matchList != null) {
            mNotifyDataPositionList.clear();
            for (int i = 0; i < mDataList.size(); i++) {
                MatchBetInfoModel matchBetInfoModel = mDataList.get(i);
                for (MatchBetInfoModel followMatch : matchList) {
                    if (matchBetInfoModel.getMatchId() == followMatch.getMatchId()) {
                        matchBetInfoModel.setBet(true);
                        mNotifyDataPositionList.add(i);
                    }
                }
            }

            for (Integer position : mNotifyDataPositionList) {
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Rebinds one row in place without notifying, but only when it is a ticker row currently on
     * screen. Any other position is ignored.
     */
    public void updateData(int position) {
        if (mTimeHolderList != null) {
            ViewHolder holder = mTimeHolderList.get(position);
            if (holder != null
                    && position >= recyclerViewUtils.getFirstItemPosition()
                    && position <= recyclerViewUtils.getLastItemPosition()) {
                initView(holder, position, mDataList.get(position));
            }
        }
    }

    private String getTimeStatusText(long startTime, long matchTime, int matchStatus, int position, ViewHolder holder) {
        String time;
        // Minutes since the start, counting the first minute as 1: a start 600 seconds ago gives
        // 600/60 + 1 = 11. The current time is in milliseconds and startTime in seconds.
        long matchMinute = (BaseApplication.getCurrentTime() / 1000 - startTime) / 60 + 1;
        switch (matchStatus) {
            // Stages 0 and 1 show the scheduled time as HH:mm.
            case 0:
            case 1:
                time = DateUtil.getTime(matchTime * 1000, "HH:mm");
                break;

            case 2:
                // Beyond 45 minutes a capped label is shown and the holder is not registered.
                // Otherwise the minute with its mark is shown and the row joins the ticker.
                if (matchMinute > 45) {
                    time = "45+";
                } else {
                    time = String.format("%s′", matchMinute);
                    if (holder != null) {
                        mTimeHolderList.put(position, holder);
                    }
                }
                if (holder != null) {
                    holder.mTvTime.setTextColor(Color.parseColor("#4cff9a"));
                }
                break;

            case 4:
            case 128:
                time = "HT";
                if (holder != null) {
                    holder.mTvTime.setTextColor(Color.parseColor("#4cff9a"));
                }
                break;

            case 8:
                if (matchMinute > 45) {
                    time = "90+";
                } else {
                    // Stage 8 counts on from 45, so minute 3 shows "48′". Past 45 minutes the
                    // label becomes "90+".
                    time = String.format("%s′", matchMinute + 45);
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
                time = "FT";
                break;

            case 64:
            case 256:
                // Stages 64 and 256 cap at 30 minutes and add 90, so minute 12 shows "102′".
                if (matchMinute > 30) {
                    time = "120+";
                } else {
                    time = String.format("%s′", matchMinute + 90);
                    if (holder != null) {
                        mTimeHolderList.put(position, holder);
                    }
                }
                if (holder != null) {
                    holder.mTvTime.setTextColor(Color.parseColor("#4cff9a"));
                }
                break;
            case 1024:
                time = "AP";
                break;

            // Any stage not listed above shows "FT".
            default:
                time = "FT";
                break;
        }

        return time;
    }


    /**
     * Groups a holder with the timing fields of one row. The constructor leaves addTime at 0.
     */
    public static class TimeHolderModel {
        public int addTime;
        public ViewHolder holder;
        public long matchTime;
        public long startTime;
        public int matchStatus;

        public TimeHolderModel(ViewHolder mHolder, long startTime, long matchTime, int matchStatus) {
            holder = mHolder;
            this.matchTime = matchTime;
            this.startTime = startTime;
            this.matchStatus = matchStatus;
        }
    }

    /**
     * Non-static inner class, so getSwipeWidth can read the adapter's mContext.
     */
    class ViewHolder extends RecyclerView.ViewHolder
            implements WeSwipeHelper.SwipeLayoutTypeCallBack {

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
            // Fills the annotated fields through the generated binding. A missing id or a wrong
            // view type fails here, while the holder is being created.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public float getSwipeWidth() {
            // Swipe width of 75dp, converted to pixels for the current screen.
            return AutoSizeUtils.dp2px(mContext, 75);
        }

        @Override
        public View needSwipeLayout() {
            // The left block is both the part that slides and the part reported as the on-screen
            // view.
            return mLeftLayout;
        }

        @Override
        public View onScreenView() {
            return mLeftLayout;
        }

        /**
         * Collapsing sets GONE and a height of 0. Showing restores WRAP_CONTENT and VISIBLE, which
         * a recycled collapsed holder needs. The cast assumes the item view carries RecyclerView
         * layout params.
         */
        public void setVisibility(boolean isVisibility){
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if(isVisibility){
                param.height =  RecyclerView.LayoutParams.WRAP_CONTENT;
                itemView.setVisibility(View.VISIBLE);
            }else{
                itemView.setVisibility(View.GONE);
                param.height = 0;
            }
            itemView.setLayoutParams(param);
        }
    }
}
