/*
 * Drives a RecyclerView list of football matches, each row showing league, teams, score, a live
 * clock or status label, jackpot and bonus badges, and three odds buttons for the match-winner
 * play. Binding goes from onBindViewHolder into initView, which the per-row refresh
 * updateData(int) also reuses. A one-second timer started in the constructor rewrites only the
 * time text of rows whose clock is running; those rows register themselves in mTimeHolderList
 * while being bound. Tapping an odds button opens a MatchBetDialog, and mShowDialogPosition and
 * mShowDialogOption remember which row and button stay highlighted until the dialog is dismissed.
 * destroy() must be called to stop the timer.
 */
package com.rennevan.scoreGame.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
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
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;
import com.rennevan.scoreGame.ui.activity.MatchListActivity;
import com.rennevan.scoreGame.ui.dialog.MatchBetDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MatchListRvAdapter extends BaseRvAdapter<MatchListRvAdapter.ViewHolder, MatchBetInfoModel> {
    /**
     * Which odds button opened the current bet dialog: 1 is the home button, 2 the draw button, 3
     * the away button. Zero, the field default, matches none of them.
     */
    private final static int TYPE_SHOW_DIALOG_OPTION_LEFT = 1;
    private final static int TYPE_SHOW_DIALOG_OPTION_CENTENT = 2;
    private final static int TYPE_SHOW_DIALOG_OPTION_RIGHT = 3;
    /**
     * Scratch list reused by updateMyBetState; it is cleared at the start of each call.
     */
    private List<Integer> mNotifyDataPositionList = new ArrayList<>();
    /**
     * The one-second clock subscription. initTime replaces it and destroy() disposes it.
     */
    private Disposable mTimeDisposable;
    private MatchBetDialog mBetDialog;
    /**
     * Together with mShowDialogPosition, picks the button that initStakeOptionStyle highlights.
     * Both start at 0, so before any dialog opens, row 0 matches the position, but option 0
     * matches no case and nothing is highlighted.
     */
    private int mShowDialogOption;
    /**
     * Set to -1 when the dialog is dismissed, so that no row matches.
     */
    private int mShowDialogPosition;
    /**
     * Holders with a running clock, keyed by the adapter position they were bound at. Entries are
     * added only in getTimeStatusText and removed only by updateData(List), so a key can outlive
     * its binding. Every reader therefore checks holder.getAdapterPosition() against the key.
     */
    private final SparseArray<ViewHolder> mTimeHolderList;
    /**
     * Supplies the first and last visible positions, used to skip off-screen rows.
     */
    private final RecyclerViewUtils recyclerViewUtils;
    private Dialog mInsufficientCoinsDialog;
    private BtnTriggerAdManager mBtnTriggerAdManager;

    /**
     * When true, the first bind of row 0 shows the newbie guide.
     */
    private boolean mIsGuide;
    /**
     * Non-null once the guide has been shown, which stops later binds of row 0 from starting it
     * again.
     */
    private Controller controller;

    public MatchListRvAdapter(Context context, List<MatchBetInfoModel> matchList, RecyclerView mRecyclerView, BtnTriggerAdManager mBtnTriggerAdManager) {
        super(context, matchList);
        mTimeHolderList = new SparseArray<>();
        recyclerViewUtils = new RecyclerViewUtils(mRecyclerView);
        this.mBtnTriggerAdManager = mBtnTriggerAdManager;
        // Starts the clock immediately, so every adapter built by either constructor needs a
        // matching destroy() call.
        initTime(mRecyclerView);
    }

    public MatchListRvAdapter(Context context, List<MatchBetInfoModel> matchList, RecyclerView mRecyclerView, boolean mIsGuide, BtnTriggerAdManager mBtnTriggerAdManager) {
        super(context, matchList);
        this.mIsGuide = mIsGuide;
        mTimeHolderList = new SparseArray<>();
        recyclerViewUtils = new RecyclerViewUtils(mRecyclerView);
        this.mBtnTriggerAdManager = mBtnTriggerAdManager;
        initTime(mRecyclerView);
    }

    /**
     * Redraws one row in place without notifyItemChanged. It acts only when that position has a
     * registered clock holder, is on screen, and the holder is still bound to it; any other
     * position is ignored.
     */
    public void updateData(int position) {
        if (mTimeHolderList != null) {
            ViewHolder holder = mTimeHolderList.get(position);
            if (holder != null) {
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

    @Override
    protected int getLayoutId() {
        return R.layout.item_match_list;
    }

    /**
     * Sets the fields that do not change while a row is displayed, then hands the rest to
     * initView.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MatchBetInfoModel model = mDataList.get(position);
        holder.mTvLeagueName.setText(model.getCompetitionName());
        // matchTime is in seconds and is multiplied by 1000 before formatting.
        holder.mTvDate.setText(DateUtil.getTimeForMatchTime(mContext, model.getMatchTime() * 1000L));
        holder.mTvHostName.setText(model.getHomeTeamName());
        holder.mTvGuestName.setText(model.getGuestTeamName());
        // Scores start hidden on every bind because holders are recycled; initView shows them
        // again for states 1 and 3.
        holder.mTvHostScore.setVisibility(View.GONE);
        holder.mTvGuestScore.setVisibility(View.GONE);

        initView(holder, position, model);

        // Only the first bind of row 0, with mIsGuide set and no controller yet, builds the guide,
        // so it appears once per adapter.
        if (position == 0) {
            if (mIsGuide && controller == null) {
                HighlightOptions options = new HighlightOptions.Builder()
                        .setRelativeGuide(new RelativeGuide(R.layout.guide_main, Gravity.BOTTOM) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                super.onLayoutInflated(view, controller);
                                // Fills the guide's text view with the tip and the click prompt
                                // once its layout is inflated below the highlight.
                                TextView guideTextView = view.findViewById(R.id.guide_text);
                                StringUtils.setGuideTips(ResourceUtils.hcString(R.string.guide_match_list_tips), ResourceUtils.hcString(R.string.guide_click_enter), guideTextView);
                            }
                        })
                        .setOnClickListener(view -> {
                            // Tapping the highlighted row removes the guide, which fires onRemoved
                            // below.
                            if (controller != null) {
                                controller.remove();
                            }
                        }).
                                setOnHighlightDrewListener((canvas, rectF) -> {
                                    // Outlines the highlighted row with a white dashed rectangle:
                                    // a 5-pixel stroke, with dashes 20 on and 15 off.
                                    Paint paint = new Paint();
                                    paint.setColor(Color.WHITE);
                                    paint.setStyle(Paint.Style.STROKE);
                                    paint.setStrokeWidth(5);
                                    paint.setPathEffect(new DashPathEffect(new float[]{20, 15}, 0));
                                    canvas.drawRect(rectF, paint);
                                }).build();

                // The cast requires the adapter's context to be an Activity whenever the guide is
                // shown.
                controller = NewbieGuide.with((Activity) mContext)
                        .setLabel("guide2")
                        .alwaysShow(true)
                        .addGuidePage(
                                GuidePage.newInstance()
                                        .addHighLightWithOptions(holder.itemView, options)
                                        .setBackgroundColor(Color.parseColor("#80000000"))
                        )
                        .setOnGuideChangedListener(new OnGuideChangedListener() {

                            @Override
                            public void onShowed(Controller controller) {

                            }

                            // Removing the guide closes the current activity and opens the bet
                            // screen with the guide flag set, continuing the walkthrough there.
                            @Override
                            public void onRemoved(Controller controller) {
                                ((Activity) mContext).finish();
                                Intent inent = new Intent(mContext, MatchBetActivity.class);
                                inent.putExtra("ACTION_MATCH_IS_GUDIE", true);
                                mContext.startActivity(inent);
                            }
                        }).show();
            }
        }
    }

    /**
     * Draws everything that can change after binding: icon, score, time label, live marker, bet
     * marker, jackpot and bonus badges, odds buttons and click handlers. It also keeps an open bet
     * dialog in sync with fresh odds for the row the dialog came from.
     */
    private void initView(ViewHolder holder, int position, MatchBetInfoModel model) {
        // Hot matches use a fixed hot icon instead of loading the league icon.
        if (model.getHot() == 1)
            holder.mIvLeague.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_icon_hot));
        else
            Glide.with(mContext).load(model.getLeagueIcon()).apply(GlideUtil.getLeagueIconOptions()).into(holder.mIvLeague);
        if (model.getState() == 1 || model.getState() == 3) {
            holder.mTvHostScore.setVisibility(View.VISIBLE);
            holder.mTvGuestScore.setVisibility(View.VISIBLE);
        }

        // The score is split at the colon: "2:1" has length 3, so the host gets "2" and the guest
        // gets "1". A null score, or one of two characters or fewer, shows 0 and 0.
        if (model.getScore() != null && model.getScore().length() > 2) {
            holder.mTvHostScore.setText(model.getScore().substring(0, model.getScore().indexOf(":")));
            holder.mTvGuestScore.setText(model.getScore().substring(model.getScore().indexOf(":") + 1));
        } else {
            holder.mTvHostScore.setText("0");
            holder.mTvGuestScore.setText("0");
        }
        //计算时间
        String time;
        // States 2, 5 and 4 get fixed labels. Any other state takes the live or kickoff text from
        // getTimeStatusText, which may also register this holder for the timer.
        if (model.getState() == 2)
            time = "Canc";
        else if (model.getState() == 5) {
            time = "Aban";
        } else if (model.getState() == 4)
            time = "FT";
        else {
            time = getTimeStatusText(model.getStartTime(), model.getMatchTime(), model.getStage(), position, holder);
        }

        // Keeps the current blink phase of a running clock. If the text on screen already has the
        // minute mark, the new text keeps it; otherwise the mark becomes a space. With "12′"
        // shown, "13′" stays as is; with "12 " shown, "13′" becomes "13 ". The timer flips the
        // phase each second.
        if (!holder.mTvTime.getText().toString().contains("′")) {
            time = time.replaceAll("′", " ");
        }
        holder.mTvTime.setText(time);

        //判断是否进行中
        if (model.getState() == 3) {
            holder.mIvIng.setVisibility(View.VISIBLE);
        } else {
            holder.mIvIng.setVisibility(View.INVISIBLE);
        }

        // The bet marker follows the model's bet flag, which updateMyBetState sets.
        if (model.isBet()) {
            holder.mIvFollow.setVisibility(View.VISIBLE);
        } else {
            holder.mIvFollow.setVisibility(View.GONE);
        }

        //判断是否进入奖池
        if (model.getJackpotPercent() > 0 && model.getExtraBonusPercent() > 0) {
            holder.mJackpotLayout.setVisibility(View.VISIBLE);
            holder.mJackpotLayout.setBackground(ResourceUtils.hcDrawable(R.mipmap.match_list_jackpot_bg));
            holder.mIvJackpot.setVisibility(View.VISIBLE);
            holder.mBonusTv.setText(String.format("%s%s Bonus", model.getExtraBonusPercent() / 10, "%"));
            holder.mBonusLayout.setVisibility(View.VISIBLE);
        } else if (model.getJackpotPercent() > 0) {
            holder.mJackpotLayout.setVisibility(View.VISIBLE);
            holder.mJackpotLayout.setBackground(ResourceUtils.hcDrawable(R.mipmap.match_list_jackpot_bg_jackpot));
            holder.mIvJackpot.setVisibility(View.VISIBLE);
            holder.mBonusLayout.setVisibility(View.GONE);
        } else if (model.getExtraBonusPercent() > 0) {
            holder.mJackpotLayout.setVisibility(View.VISIBLE);
            holder.mJackpotLayout.setBackground(ResourceUtils.hcDrawable(R.mipmap.match_list_jackpot_bg_bound));
            holder.mBonusTv.setText(String.format("%s%s Bonus", model.getExtraBonusPercent() / 10, "%"));

            holder.mIvJackpot.setVisibility(View.GONE);
            holder.mBonusLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mJackpotLayout.setVisibility(View.GONE);
        }

        //赔率
        initStakeOptionStyle(holder, position);
        MatchBetInfoModel.PlaysBean mPlayBean = null;
        // Finds the play of type 100; if several match, the last one wins.
        for (MatchBetInfoModel.PlaysBean plansBean : model.getPlays()) {
            if (plansBean.getPlayType() == 100) {
                //独赢
                mPlayBean = plansBean;
            }
        }

        // When there is no such play, or the play's state is not 1, or it has no selections, the
        // odds row is hidden and the suspended label is shown instead.
        if (mPlayBean == null) {
            holder.mLayoutMatchPlayOption.setVisibility(View.GONE);
            holder.mLayoutMatchPlayName.setVisibility(View.VISIBLE);
            holder.mSuspendedLayout.setVisibility(View.VISIBLE);
        } else {
            if (mPlayBean.getState() != 1 || mPlayBean.getSelections().size() <= 0) {
                holder.mLayoutMatchPlayName.setVisibility(View.VISIBLE);
                holder.mLayoutMatchPlayOption.setVisibility(View.GONE);
                holder.mSuspendedLayout.setVisibility(View.VISIBLE);
            } else {
                holder.mLayoutMatchPlayName.setVisibility(View.VISIBLE);
                holder.mLayoutMatchPlayOption.setVisibility(View.VISIBLE);
                holder.mSuspendedLayout.setVisibility(View.GONE);
                // Selection ids map to buttons: 1 is home, 0 is draw, -1 is away. Any other id is
                // skipped.
                for (MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean : mPlayBean.getSelections()) {
                    if (selectionsBean.getSelectionId() == 1) {
                        // If the bet dialog was opened from this button on this row, it receives
                        // the new play and selection, so its odds match the list.
                        if (mBetDialog != null && mBetDialog.isShowing() && mShowDialogOption == TYPE_SHOW_DIALOG_OPTION_LEFT && mShowDialogPosition == position) {
                            mBetDialog.updatePlayModel(mPlayBean, selectionsBean, model);
                        }
                        holder.mHomeTvOdds.setText(StringUtils.initOdds(selectionsBean.getBackOdds()));
                        final MatchBetInfoModel.PlaysBean finalMPlayBean = mPlayBean;
                        holder.mHomeLayout.setOnClickListener(v -> {
                            // When user info is loaded and the coin balance is zero or less, the
                            // bet is blocked and the insufficient-coins dialog is shown, unless
                            // one is already on screen. With no user info, the check is skipped.
                            if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData().getCoin() <= 0) {
                                if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing()) {
                                    mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext, 1);
                                }
                                return;
                            }
                            // The chosen button is highlighted directly and the other two reset,
                            // so the row looks right before any rebind; initStakeOptionStyle
                            // repeats this on later binds.
                            showBetDialog(finalMPlayBean, selectionsBean, model, position, TYPE_SHOW_DIALOG_OPTION_LEFT);
                            holder.mHomeLayout.setBackgroundResource(R.drawable.shape_7d50fa_match_list_left_sel_radius_8dp);
                            holder.mDrawLayout.setBackgroundResource(R.drawable.shape_5625b8_match_list_centent_nor_radius_8dp);
                            holder.mAwayLayout.setBackgroundResource(R.drawable.shape_5625b8_match_list_right_nor_radius_8dp);
                        });
                    } else if (selectionsBean.getSelectionId() == -1) {

                        if (mBetDialog != null && mBetDialog.isShowing() && mShowDialogOption == TYPE_SHOW_DIALOG_OPTION_RIGHT && mShowDialogPosition == position) {
                            mBetDialog.updatePlayModel(mPlayBean, selectionsBean, model);
                        }
                        holder.mAwayTvOdds.setText(StringUtils.initOdds(selectionsBean.getBackOdds()));
                        final MatchBetInfoModel.PlaysBean finalMPlayBean1 = mPlayBean;
                        holder.mAwayLayout.setOnClickListener(v -> {
                            if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData().getCoin() <= 0) {
                                if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing()) {
                                    mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext, 1);
                                }
                                return;
                            }
                            showBetDialog(finalMPlayBean1, selectionsBean, model, position, TYPE_SHOW_DIALOG_OPTION_RIGHT);
                            holder.mHomeLayout.setBackgroundResource(R.drawable.shape_5625b8_match_list_left_nor_radius_8dp);
                            holder.mDrawLayout.setBackgroundResource(R.drawable.shape_5625b8_match_list_centent_nor_radius_8dp);
                            holder.mAwayLayout.setBackgroundResource(R.drawable.shape_7d50fa_match_list_right_sel_radius_8dp);
                        });
                    } else if (selectionsBean.getSelectionId() == 0) {
                        if (mBetDialog != null && mBetDialog.isShowing() && mShowDialogOption == TYPE_SHOW_DIALOG_OPTION_CENTENT && mShowDialogPosition == position) {
                            mBetDialog.updatePlayModel(mPlayBean, selectionsBean, model);
                        }
                        holder.mDrawTvOdds.setText(StringUtils.initOdds(selectionsBean.getBackOdds()));
                        final MatchBetInfoModel.PlaysBean finalMPlayBean2 = mPlayBean;
                        holder.mDrawLayout.setOnClickListener(v -> {
                            if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData().getCoin() <= 0) {
                                if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing()) {
                                    mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext, 1);
                                }
                                return;
                            }
                            showBetDialog(finalMPlayBean2, selectionsBean, model, position, TYPE_SHOW_DIALOG_OPTION_CENTENT);
                            holder.mHomeLayout.setBackgroundResource(R.drawable.shape_5625b8_match_list_left_nor_radius_8dp);
                            holder.mDrawLayout.setBackgroundResource(R.drawable.shape_7d50fa_match_list_centent_sel_radius_8dp);
                            holder.mAwayLayout.setBackgroundResource(R.drawable.shape_5625b8_match_list_right_nor_radius_8dp);
                        });
                    }
                }
            }
        }


        // A tap on the whole row goes through triggerAd first. It then opens the match detail with
        // the match id, the state and, when available, the size of the list held by fragment 1 of
        // the host activity, which must be a MatchListActivity.
        holder.itemView.setOnClickListener((v) -> {
            triggerAd("match_more", () -> {
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_list_click_item");
                Bundle bundle = new Bundle();
                bundle.putInt("ACTION_MATCH_ID", model.getMatchId());
                bundle.putInt("ACTION_MATCH_STATUS", model.getState());
                List<MatchBetInfoModel> mInPlayMatchList = ((MatchListActivity) mContext).getFragment(1).getListData();
                if (mInPlayMatchList != null) {
                    bundle.putInt("ACTION_MATCH_INPLAY_SIZE", mInPlayMatchList.size());
                }
                ActivityJumpUtils.jump(mContext, 5, bundle);
            });
        });
        // Runs last, so it overrides earlier choices. States 1, 2, 4 and 5 get the muted colour
        // and hide the odds row and the suspended label; the play name is kept INVISIBLE so the
        // row keeps its height. Other states get white text and a visible play name.
        if (model.getState() == 1 || model.getState() == 2 || model.getState() == 5 || model.getState() == 4) {
            holder.mTvTime.setTextColor(Color.parseColor("#8670ff"));
            holder.mTvHostName.setTextColor(Color.parseColor("#8670ff"));
            holder.mTvGuestName.setTextColor(Color.parseColor("#8670ff"));
            holder.mTvHostScore.setTextColor(Color.parseColor("#8670ff"));
            holder.mTvGuestScore.setTextColor(Color.parseColor("#8670ff"));
            holder.mLayoutMatchPlayOption.setVisibility(View.GONE);
            holder.mLayoutMatchPlayName.setVisibility(View.INVISIBLE);
            holder.mSuspendedLayout.setVisibility(View.GONE);
        } else {
            holder.mTvTime.setTextColor(Color.parseColor("#ffffff"));
            holder.mTvHostName.setTextColor(Color.parseColor("#ffffff"));
            holder.mTvGuestName.setTextColor(Color.parseColor("#ffffff"));
            holder.mTvHostScore.setTextColor(Color.parseColor("#ffffff"));
            holder.mTvGuestScore.setTextColor(Color.parseColor("#ffffff"));
            holder.mLayoutMatchPlayName.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Runs the callback at once when no ad manager was given; otherwise the manager decides when,
     * keyed by buttonName.
     */
    protected void triggerAd(String buttonName, BtnTriggerAdManager.Callback callback) {
        if (mBtnTriggerAdManager == null) {
            callback.callback();
        } else {
            mBtnTriggerAdManager.triggerAd(buttonName, callback);
        }
    }

    /**
     * 显示对战弹窗
     *
     * @param mPlayBean      玩法
     * @param selectionsBean 选项
     * @param type           对应的选项
     */
    private void showBetDialog(MatchBetInfoModel.PlaysBean mPlayBean, MatchBetInfoModel.PlaysBean.SelectionsBean
            selectionsBean, MatchBetInfoModel model, final int position, final int type) {
        // A new dialog is made for each tap. mBetLevels is read from a static field of
        // MatchListActivity.
        mBetDialog = new MatchBetDialog(mContext, mPlayBean, selectionsBean, model, MatchListActivity.mBetLevels);
        mBetDialog.show();
        // On dismiss, the position is cleared before notifying, so the rebind of the old row finds
        // no match in initStakeOptionStyle and draws all three buttons unselected.
        mBetDialog.setOnDismissListener((DialogInterface dialog) -> {
            int lastShowDialogPosition = mShowDialogPosition;
            mShowDialogPosition = -1;
            notifyItemChanged(lastShowDialogPosition);
        });
        // Recorded after show(), so later binds of this row and refreshes in initView know which
        // button the dialog belongs to.
        mShowDialogPosition = position;
        mShowDialogOption = type;
    }

    /**
     * Puts all three buttons back to their normal backgrounds, then highlights the one recorded
     * for the open dialog if this is its row.
     */
    private void initStakeOptionStyle(ViewHolder holder, int position) {

        holder.mHomeLayout.setBackgroundResource(R.drawable.shape_5625b8_match_list_left_nor_radius_8dp);
        holder.mDrawLayout.setBackgroundResource(R.drawable.shape_5625b8_match_list_centent_nor_radius_8dp);
        holder.mAwayLayout.setBackgroundResource(R.drawable.shape_5625b8_match_list_right_nor_radius_8dp);

        if (position != mShowDialogPosition) return;

        switch (mShowDialogOption) {
            case TYPE_SHOW_DIALOG_OPTION_LEFT:
                //独赢左 主赢
                holder.mHomeLayout.setBackgroundResource(R.drawable.shape_7d50fa_match_list_left_sel_radius_8dp);
                break;
            case TYPE_SHOW_DIALOG_OPTION_CENTENT:
                //独赢中 平局
                holder.mDrawLayout.setBackgroundResource(R.drawable.shape_7d50fa_match_list_centent_sel_radius_8dp);
                break;
            case TYPE_SHOW_DIALOG_OPTION_RIGHT:
                //独赢右 客赢
                holder.mAwayLayout.setBackgroundResource(R.drawable.shape_7d50fa_match_list_right_sel_radius_8dp);
                break;
        }
    }

    /**
     * Starts a one-second tick that rewrites the time text of registered rows.
     */
    private void initTime(RecyclerView mRecyclerView) {
        // Scrolls the list by one pixel before the timer starts.
        mRecyclerView.smoothScrollBy(0, 1);
        // Drops any earlier subscription, so calling this again does not leave two timers running.
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
        }
        mTimeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    for (int i = 0; i < mTimeHolderList.size(); i++) {
                        // Only entries that are on screen, and whose holder is still bound to the
                        // key, are updated; others are skipped, not removed.
                        int pos = mTimeHolderList.keyAt(i);
                        ViewHolder holder = mTimeHolderList.valueAt(i);
                        //只刷新显示范围内的条目
                        if (pos >= recyclerViewUtils.getFirstItemPosition() && pos <= recyclerViewUtils.getLastItemPosition()
                                && holder.getAdapterPosition() == pos) {
                            MatchBetInfoModel model = mDataList.get(pos);

                            //计算时间
                            String time;
                            if (model.getState() == 2)
                                time = "Canc";
                            else if (model.getState() == 5) {
                                time = "Aban";
                            } else if (model.getState() == 4)
                                time = "FT";
                            else {
                                // With a null holder, getTimeStatusText neither registers nor
                                // recolours anything; only the text is rebuilt.
                                time = getTimeStatusText(model.getStartTime(), model.getMatchTime(), model.getStage(), pos, null);
                            }

                            // This is the opposite test from initView. If the mark is on screen,
                            // the new text drops it; otherwise it keeps it. A running clock
                            // therefore alternates between "12′" and "12 " each second.
                            if (holder.mTvTime.getText().toString().contains("′")) {
                                time = time.replaceAll("′", " ");
                            }
                            holder.mTvTime.setText(time);
                        }
                    }
                });
    }

    /**
     * A second call finds the field null and does nothing.
     */
    public void destroy() {
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
            mTimeDisposable = null;
        }
    }

    /**
     * Null or empty input is ignored, so this cannot empty the list. Otherwise the contents are
     * copied into the existing list, or the given list is adopted if there is none.
     */
    public void updateData(List<MatchBetInfoModel> mDataList) {
        if (mDataList == null || mDataList.isEmpty()) return;
        if (this.mDataList != null) {
            this.mDataList.clear();
            this.mDataList.addAll(mDataList);
        } else {
            this.mDataList = mDataList;
        }

        //更新数据了，去掉定时同步时间
        mTimeHolderList.clear();
        // The registered clock holders are cleared just before this, since positions may now point
        // at other matches. Rows register again as they are rebound.
        notifyDataSetChanged();
    }

    /**
     * Marks each listed match as bet on by matching ids, then refreshes only those rows. Flags are
     * only ever set, never cleared, and a match id listed twice refreshes its row twice.
     */
    public void updateMyBetState(List<MatchBetInfoModel> mMyBetMatchList) {
        if (mDataList != null && mMyBetMatchList != null) {
            mNotifyDataPositionList.clear();
            for (int i = 0; i < mDataList.size(); i++) {
                MatchBetInfoModel model = mDataList.get(i);
                for (MatchBetInfoModel myBetModel : mMyBetMatchList) {
                    if (model.getMatchId() == myBetModel.getMatchId()) {
                        model.setBet(true);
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
     * 获取当前时间状态
     *
     * @param startTime   开始时间
     * @param matchStatus 比赛状态
     */
    private String getTimeStatusText(long startTime, long matchTime, int matchStatus, int position, ViewHolder holder) {
        // With a holder, the text colour is first reset to white, and the live cases below turn it
        // green. From the timer the holder is null, and the colour is left alone.
        if (holder != null) {
            holder.mTvTime.setTextColor(Color.WHITE);
        }

        // Stage values not handled below fall back to "FT".
        String time = "FT";
        // Minutes since kickoff, counted from 1. getCurrentTime is divided by 1000, and startTime
        // is in seconds. For example, 600 seconds after kickoff gives 600 / 60 + 1 = 11. Integer
        // division rounds down, so 59 seconds in still gives 1.
        long matchMinute = (BaseApplication.getCurrentTime() / 1000 - startTime) / 60 + 1;
        switch (matchStatus) {
            // 未开赛，显示开赛时间
            case 0:
            case 1: {
                // Before kickoff, the scheduled match time, in seconds, is shown as hours and
                // minutes, and nothing is registered.
                time = DateUtil.getTime(matchTime * 1000, "HH:mm");
                break;
            }
            // 上半场
            case 2: {
                // In the first half, 11 shows as "11′". Past 45 the text is fixed at "45+" and the
                // holder is not registered, so the timer stops updating it.
                if (matchMinute > 45) {
                    time = "45+";
                } else {
                    if (holder != null) {
                        mTimeHolderList.put(position, holder);
                    }
                    time = String.format("%s′", matchMinute);
                }
                if (holder != null) {
                    holder.mTvTime.setTextColor(Color.parseColor("#4cff9a"));
                }
                break;
            }
            // 中场
            case 4:
            case 128: {
                // Shows a fixed label in green; the holder is not registered because no clock
                // runs.
                time = "HT";
                if (holder != null) {
                    holder.mTvTime.setTextColor(Color.parseColor("#4cff9a"));
                }
                break;
            }
            // 下半场
            case 8: {
                if (matchMinute > 45) {
                    time = "90+";
                } else {
                    if (holder != null) {
                        mTimeHolderList.put(position, holder);
                    }
                    // Second-half minutes count from the second-half start and are offset by 45:
                    // 11 minutes in shows "56′", and past 45 it shows "90+".
                    time = String.format("%s′", matchMinute + 45);
                }
                if (holder != null) {
                    holder.mTvTime.setTextColor(Color.parseColor("#4cff9a"));
                }
                break;
            }
            // 加时赛
            case 64:
            case 256: {
                if (matchMinute > 30) {
                    time = "120+";
                } else {
                    if (holder != null) {
                        mTimeHolderList.put(position, holder);
                    }
                    // Extra-time minutes are offset by 90 and cap at 30: 11 minutes in shows
                    // "101′", and past 30 it shows "120+".
                    time = String.format("%s′", matchMinute + 90);
                }
                if (holder != null) {
                    holder.mTvTime.setTextColor(Color.parseColor("#4cff9a"));
                }
                break;
            }
            case 1024: {
                // Shown without a colour change and without registration.
                time = "AP";
                break;
            }
        }
        return time;
    }

    /**
     * The row holder. The swipe helper uses mLeftLayout both as the view that slides and as the
     * view kept on screen.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {

        @BindView(R.id.item_match_list_iv_league)
        ImageView mIvLeague;
        @BindView(R.id.item_match_list_tv_league_name)
        TextView mTvLeagueName;
        @BindView(R.id.item_match_list_tv_date)
        TextView mTvDate;
        @BindView(R.id.item_match_list_iv_follow)
        TextView mIvFollow;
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
        @BindView(R.id.item_match_list_draw_tv_odds)
        TextView mDrawTvOdds;
        @BindView(R.id.item_match_list_draw_layout)
        RelativeLayout mDrawLayout;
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

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the binding class; a missing view fails here.
            ButterKnife.bind(this, view);
        }

        @Override
        public float getSwipeWidth() {
            // The swipe distance is 75 dp, converted to pixels for the current context.
            return AutoSizeUtils.dp2px(mContext, 75.0F);
        }

        @Override
        public View needSwipeLayout() {
            return mLeftLayout;
        }

        @Override
        public View onScreenView() {
            return mLeftLayout;
        }
    }

    /**
     * Groups a holder with the timing values of its match. The constructor leaves addTime at 0.
     */
    public static class TimeHolderModel {
        public int addTime;
        public ViewHolder holder;
        public long startTime;
        public long matchTime;
        public int matchStatus;


        public TimeHolderModel(ViewHolder holder, long startTime, long matchTime, int matchStatus) {
            this.holder = holder;
            this.matchTime = matchTime;
            this.startTime = startTime;
            this.matchStatus = matchStatus;
        }
    }
}
