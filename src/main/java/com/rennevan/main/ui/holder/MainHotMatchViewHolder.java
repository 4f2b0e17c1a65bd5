/*
 * Binds one hot-match card on the home screen: league, teams, icons, score, live badge, bonus
 * badge, a time label and three 1X2 odds buttons. onBindViewHolder fills the data and styling and
 * calls initView, which resets the button backgrounds, picks the play with type 100, writes its
 * odds and wires each button to showBetDialog. mShowDialogPosition and mShowDialogOption record
 * which section and button opened the bet dialog, so a rebind can keep that button highlighted and
 * push fresh odds into the open dialog. getTimeStatusText turns a stage code into the time text
 * and registers holders showing running minutes in the shared timeHolderList; updateTime redraws
 * that text and blinks the minute mark.
 */
package com.rennevan.main.ui.holder;

import android.app.Dialog;
import android.graphics.Color;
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

import com.bumptech.glide.Glide;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.dialog.InsufficientCoinsDialog;
import com.rennevan.gogoal.ui.views.StrokeTextView;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.BtnTriggerAdManager;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.scoreGame.ui.dialog.MatchBetDialog;

import java.util.List;

/**
 * Home hot events
 */
public class MainHotMatchViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_home_hot_game_layout_highlight)
    RelativeLayout mLayoutLive;
    @BindView(R.id.match_hot_item_tv_play_home)
    TextView mTvHome;
    @BindView(R.id.match_hot_item_tv_play_draw)
    TextView mTvDraw;
    @BindView(R.id.match_hot_item_tv_play_away)
    TextView mTvAway;


    @BindView(R.id.main_top_match_layout_play_option)
    LinearLayout mLayoutPlayOption;
    @BindView(R.id.main_top_match_layout_main)
    LinearLayout mLayoutMain;
    @BindView(R.id.item_home_hot_game_iv_bg)
    ImageView mIvLiveBg;
    @BindView(R.id.item_home_hot_game_iv_live)
    ImageView mIvLiveIcon;
    @BindView(R.id.item_home_hot_game_tv_highlight_tips)
    TextView mTvLive;
    @BindView(R.id.main_top_match_layout_root)
    RelativeLayout mLayout;

    @BindView(R.id.main_top_match_tv_title)
    StrokeTextView mTvTilte;
    @BindView(R.id.main_top_hot_tv_play_name)
    TextView mTvPlayName;
    @BindView(R.id.main_top_match_btn_more)
    ImageView mBtnMore;

    @BindView(R.id.main_top_btn_go_bet)
    TextView mTvGoBet;
    // match data
    @BindView(R.id.main_top_match_tv_league_name)
    TextView mTvLeagueName;
    @BindView(R.id.main_top_match_tv_date)
    TextView mTvDate;

    @BindView(R.id.main_top_match_iv_host_avatar)
    ImageView mIvHostAvatar;
    @BindView(R.id.main_top_match_tv_host_name)
    TextView mTvHostName;

    @BindView(R.id.main_top_match_tv_score)
    TextView mTvScore;

    @BindView(R.id.main_top_match_iv_guest_avatar)
    ImageView mIvGuestAvatar;
    @BindView(R.id.main_top_match_tv_away_name)
    TextView mTvAwayName;

    @BindView(R.id.main_top_match_jackpot_layout)
    LinearLayout mJackpotLayout;
    // 赔率
    @BindView(R.id.main_top_match_bet_home_layout)
    RelativeLayout mBetHomeLayout;
    @BindView(R.id.main_top_match_bet_draw_layout)
    RelativeLayout mBetDrawLayout;
    @BindView(R.id.main_top_match_bet_away_layout)
    RelativeLayout mBetAwayLayout;
    @BindView(R.id.main_top_match_bet_home_tv_odds)
    TextView mBetHomeTvOdds;
    @BindView(R.id.main_top_match_bet_draw_tv_odds)
    TextView mBetDrawTvOdds;
    @BindView(R.id.main_top_match_bet_away_tv_odds)
    TextView mBetAwayTvOdds;

    @BindView(R.id.main_top_match_bonus_tv)
    TextView mBonusTv;
    @BindView(R.id.main_top_match_suspended_layout)
    TextView mSuspendedLayout;

    @BindView(R.id.main_top_match_iv_jackpot)
    ImageView mIvJackpot;

    /**
     * Latest bet dialog opened from any of the three buttons; each click creates a new one and
     * overwrites this reference.
     */
    private MatchBetDialog mBetDialog;
    /**
     * Kept so that repeated taps with no coins do not stack a second insufficient-coins dialog
     * while one is still showing.
     */
    private Dialog mInsufficientCoinsDialog;
    private final BaseActivity mContext;
    /**
     * Stake levels handed through unchanged to every MatchBetDialog this holder creates.
     */
    private int[] mBetLevels = null;
    // which odds option opened the bet dialog
    private final int TYPE_SHOW_DIALOG_OPTION_LEFT = 1;
    private final int TYPE_SHOW_DIALOG_OPTION_CENTENT = 2;
    private final int TYPE_SHOW_DIALOG_OPTION_RIGHT = 3;

    /**
     * Section index whose button opened the current dialog; set to -1 on dismiss. It starts at 0
     * with option 0, which matches no case in initStakeOptionStyle, so no button is highlighted
     * before the first click.
     */
    private int mShowDialogPosition;
    /**
     * One of the TYPE_SHOW_DIALOG_OPTION values, read together with mShowDialogPosition to decide
     * highlighting and live dialog updates.
     */
    private int mShowDialogOption;
    /**
     * The constructor replaces this with the caller's map, so holders registered here are visible
     * outside this holder, keyed by section index.
     */
    private SparseArray<RecyclerView.ViewHolder> mTimeHolderList = new SparseArray<>();

    private List<MatchBetInfoModel> mList;
    /**
     * Gates the whole-row click: the match page opens only from the callback passed to triggerAd.
     */
    private final BtnTriggerAdManager mBtnTriggerAdManager;


    public MainHotMatchViewHolder(View itemView, BaseActivity context, List<MatchBetInfoModel> list
            , int[] betLevels
            , SparseArray<RecyclerView.ViewHolder> timeHolderList
            , BtnTriggerAdManager btnTriggerAdManager) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mBtnTriggerAdManager = btnTriggerAdManager;
        mTimeHolderList = timeHolderList;
        mBetLevels = betLevels;
        this.mList = list;
        mContext = context;

        // Set once here rather than on bind because the "more" jump needs no row data: code 4 with
        // no bundle.
        mBtnMore.setOnClickListener(v ->
                ActivityJumpUtils.jump(mContext, 4, null));
    }

    /**
     * Called for every bind of a recycled holder, so each view state is set explicitly on both
     * branches; leftovers from the previous match would otherwise remain.
     */
    public void onBindViewHolder(final int sectionIndex, int listSize, final MainHotMatchViewHolder holder
            , final MatchBetInfoModel data) {

        mTvLeagueName.setText(data.getCompetitionName());
        mTvHostName.setText(data.getHomeTeamName());
        mTvAwayName.setText(data.getGuestTeamName());

        Glide.with(mContext)
                .load(data.getHomeTeamIcon())
                .apply(GlideUtil.getHostIconOptions())
                .into(mIvHostAvatar);
        Glide.with(mContext)
                .load(data.getGuestTeamIcon())
                .apply(GlideUtil.getGuestIconOptions())
                .into(mIvGuestAvatar);

        // Score shows only for states 1 and 3, but its text is still set below so it is ready if
        // the state changes on a later bind.
        mTvScore.setVisibility(View.GONE);
        if (data.getState() == 1 || data.getState() == 3) {
            mTvScore.setVisibility(View.VISIBLE);
        }

        // A score string of three or more characters is shown as is, e.g. "2:1"; null, empty or
        // shorter strings fall back to "0:0".
        if (data.getScore() != null && data.getScore().length() > 2) {
            mTvScore.setText(data.getScore());
        } else {
            mTvScore.setText("0:0");
        }

        // Live highlight layout appears only for state 3, so state 3 shows both the score and this
        // layout.
        mLayoutLive.setVisibility(View.GONE);
        if (data.getState() == 3) {
            mLayoutLive.setVisibility(View.VISIBLE);
        }

        // jackpot bonus
        if (data.getJackpotPercent() > 0 && data.getExtraBonusPercent() > 0) {
            // Both jackpot and bonus: the icon and text both show. The bonus value is divided by
            // ten before formatting, so the model stores ten times the shown percentage.
            mJackpotLayout.setVisibility(View.VISIBLE);
            mIvJackpot.setVisibility(View.VISIBLE);
            mBonusTv.setText(String.format("+%s%s Bonus", data.getExtraBonusPercent() / 10, "%"));
            mBonusTv.setVisibility(View.VISIBLE);
        } else if (data.getJackpotPercent() > 0) {
            mJackpotLayout.setVisibility(View.VISIBLE);
            mIvJackpot.setVisibility(View.VISIBLE);
            mBonusTv.setVisibility(View.GONE);
        } else if (data.getExtraBonusPercent() > 0) {
            mJackpotLayout.setVisibility(View.VISIBLE);
            mBonusTv.setText(String.format("+%s%s Bonus", data.getExtraBonusPercent() / 10, "%"));
            mIvJackpot.setVisibility(View.GONE);
            mBonusTv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so cards without a bonus keep
            // the same layout.
            mJackpotLayout.setVisibility(View.INVISIBLE);
        }


        // initView runs before the click listeners and styling; it needs sectionIndex to restore
        // an open dialog's highlight.
        initView(holder, sectionIndex, data);

        // The go-bet text jumps straight to the match page (code 5) with id and status; the row
        // click below does the same only after the ad manager's callback.
        mTvGoBet.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("ACTION_MATCH_ID", data.getMatchId());
            bundle.putInt("ACTION_MATCH_STATUS", data.getState());
            ActivityJumpUtils.jump(mContext, 5, bundle);
        });

        itemView.setOnClickListener((v) -> {
            mBtnTriggerAdManager.triggerAd("home_match", () -> {
                Bundle bundle = new Bundle();
                bundle.putInt("ACTION_MATCH_ID", data.getMatchId());
                bundle.putInt("ACTION_MATCH_STATUS", data.getState());
                ActivityJumpUtils.jump(mContext, 5, bundle);
            });

        });

        // Backgrounds, colors and texts come from ResourceUtils and are reapplied on every bind,
        // so none of them depend on the layout XML.
        mLayoutMain.setBackground(ResourceUtils.hcMipmap(R.mipmap.main_middle_top_match_bg));
        mLayout.setBackground(ResourceUtils.hcMipmap(R.mipmap.index_hot_game_match_bg));
        mBtnMore.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.main_middle_top_match_icon_more));
        mTvGoBet.setTextColor(ResourceUtils.hcColor(R.color.main_hot_match_item_more));
        mTvTilte.setBorderColor(ResourceUtils.hcColor(R.color.main_hot_match_item_title_border), Color.WHITE);
        mTvTilte.setText(ResourceUtils.hcString(R.string.home_top_match_title));
        mTvPlayName.setText(ResourceUtils.hcString(R.string.match_list_tv_match_odds));

        mTvGoBet.setText(ResourceUtils.hcString(R.string.match_list_tv_match_events));
        mTvHome.setText(ResourceUtils.hcString(R.string.match_list_tv_home));
        mTvDraw.setText(ResourceUtils.hcString(R.string.match_list_tv_draw));
        mTvAway.setText(ResourceUtils.hcString(R.string.match_list_tv_away));
        mSuspendedLayout.setText(ResourceUtils.hcString(R.string.match_list_tv_suspended));

        mIvLiveBg.setBackground(ResourceUtils.hcMipmap(R.mipmap.index_middle_highlights_msg_bg));
        mIvLiveIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.index_middle_highlights_img_live));
        mTvLive.setText(ResourceUtils.hcString(R.string.live));
    }

    /**
     * Builds the odds row. The background reset must precede the selection loop, because clicks
     * and open-dialog state may set a selected shape afterwards.
     */
    private void initView(final MainHotMatchViewHolder holder, final int sectionIndex
            , final MatchBetInfoModel data) {

        // Stays null if there are no plays or none has type 100. If several have type 100, the
        // last one wins.
        MatchBetInfoModel.PlaysBean play = null;
        initStakeOptionStyle(sectionIndex);
        if (data.getPlays() != null) {
            for (MatchBetInfoModel.PlaysBean obj : data.getPlays()) {
                // 1X2 play
                if (obj.getPlayType() == 100) {
                    play = obj;
                }
            }
        }


        // Uses the match stage, not the state, and passes the holder so running-minute texts get
        // registered for ticking.
        String timeStatus = getTimeStatusText(data.getStartTime(), data.getMatchTime(), data.getStage(), sectionIndex, holder);
        mTvDate.setText(timeStatus);
        // Minute texts get a fixed width measured with the mark included, so when updateTime swaps
        // the mark for a space the label does not resize and jitter.
        if (timeStatus.contains("′")) {
            mTvDate.getLayoutParams().width = (int) mTvDate.getPaint().measureText(timeStatus);
        } else {
            mTvDate.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Without a 1X2 play the odds row is replaced by the suspended label.
        if (play == null) {
            mLayoutPlayOption.setVisibility(View.GONE);
            mSuspendedLayout.setVisibility(View.VISIBLE);
        } else {

            // Odds show only for play state 1 with at least one selection; any other state or an
            // empty list shows suspended.
            if (play.getState() == 1 && play.getSelections().size() > 0) {
                mLayoutPlayOption.setVisibility(View.VISIBLE);
                mSuspendedLayout.setVisibility(View.GONE);
                // Selection id 1 fills the left (home) button, -1 the right (away) and 0 the
                // center (draw); other ids are skipped. Buttons whose id is missing keep old text
                // and listeners from the previous bind.
                for (MatchBetInfoModel.PlaysBean.SelectionsBean item : play.getSelections()) {
                    if (item.getSelectionId() == 1) {
                        // If the dialog is open for this very section and button, it is updated in
                        // place with the new play, selection and match data, so refreshed odds
                        // reach it without reopening.
                        if (mBetDialog != null && mBetDialog.isShowing()
                                && mShowDialogOption == TYPE_SHOW_DIALOG_OPTION_LEFT && mShowDialogPosition == sectionIndex) {
                            mBetDialog.updatePlayModel(play, item, data);
                        }
                        mBetHomeTvOdds.setText(StringUtils.initOdds(item.getBackOdds()));

                        // Captured into a final local because the lambda cannot capture play,
                        // which is reassigned in the loop above.
                        final MatchBetInfoModel.PlaysBean finalPlay = play;
                        mBetHomeLayout.setOnClickListener((v) -> {
                                    // With user info present and zero or negative coins, the
                                    // insufficient-coins dialog shows (unless already showing) and
                                    // the bet dialog is not opened. When user info is null the
                                    // check is skipped and the bet dialog opens.
                                    if (UserInfoModel.getUserInfo() != null) {
                                        if (UserInfoModel.getUserInfo().getData().getCoin() <= 0) {
                                            if (mInsufficientCoinsDialog == null
                                                    || !mInsufficientCoinsDialog.isShowing()) {
                                                mInsufficientCoinsDialog =
                                                        InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext
                                                                , 1);
                                            }
                                            return;
                                        }
                                    }
                                    // The dialog opens first and then this button is set to its
                                    // selected shape; the dismiss listener set in showBetDialog
                                    // later restores it.
                                    showBetDialog(finalPlay, item, data, sectionIndex, TYPE_SHOW_DIALOG_OPTION_LEFT, mBetHomeLayout);
                                    mBetHomeLayout.setBackgroundResource(R.drawable.shape_main_top_match_bet_bg_left_sel);
                                    mBetDrawLayout.setBackgroundResource(R.drawable.shape_main_top_match_bet_bg_centent_nor);
                                    mBetAwayLayout.setBackgroundResource(R.drawable.shape_main_top_match_bet_bg_right_nor);
                                }
                        );
                        continue;
                    }
                    // Same flow as the left button, for the right button and
                    // TYPE_SHOW_DIALOG_OPTION_RIGHT.
                    if (item.getSelectionId() == -1) {
                        if (mBetDialog != null && mBetDialog.isShowing()
                                && mShowDialogOption == TYPE_SHOW_DIALOG_OPTION_RIGHT && mShowDialogPosition == sectionIndex) {
                            mBetDialog.updatePlayModel(play, item, data);
                        }

                        mBetAwayTvOdds.setText(StringUtils.initOdds(item.getBackOdds()));

                        final MatchBetInfoModel.PlaysBean finalPlay1 = play;
                        mBetAwayLayout.setOnClickListener((v) -> {
                                    if (UserInfoModel.getUserInfo() != null) {
                                        if (UserInfoModel.getUserInfo().getData().getCoin() <= 0) {
                                            if (mInsufficientCoinsDialog == null
                                                    || !mInsufficientCoinsDialog.isShowing()) {
                                                mInsufficientCoinsDialog =
                                                        InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext
                                                                , 1);
                                            }
                                            return;
                                        }
                                    }
                                    showBetDialog(finalPlay1, item, data, sectionIndex, TYPE_SHOW_DIALOG_OPTION_RIGHT, mBetAwayLayout);
                                    mBetHomeLayout.setBackgroundResource(R.drawable.shape_main_top_match_bet_bg_left_nor);
                                    mBetDrawLayout.setBackgroundResource(R.drawable.shape_main_top_match_bet_bg_centent_nor);
                                    mBetAwayLayout.setBackgroundResource(R.drawable.shape_main_top_match_bet_bg_right_sel);
                                }
                        );

                        continue;
                    }
                    // Same flow again, for the center button and TYPE_SHOW_DIALOG_OPTION_CENTENT.
                    if (item.getSelectionId() == 0) {
                        if (mBetDialog != null && mBetDialog.isShowing()
                                && mShowDialogOption == TYPE_SHOW_DIALOG_OPTION_CENTENT && mShowDialogPosition == sectionIndex) {
                            mBetDialog.updatePlayModel(play, item, data);
                        }

                        mBetDrawTvOdds.setText(StringUtils.initOdds(item.getBackOdds()));
                        final MatchBetInfoModel.PlaysBean finalPlay2 = play;
                        mBetDrawLayout.setOnClickListener((v) -> {
                                    if (UserInfoModel.getUserInfo() != null) {
                                        if (UserInfoModel.getUserInfo().getData().getCoin() <= 0) {
                                            if (mInsufficientCoinsDialog == null
                                                    || !mInsufficientCoinsDialog.isShowing()) {
                                                mInsufficientCoinsDialog =
                                                        InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext
                                                                , 1);
                                            }
                                            return;
                                        }
                                    }
                                    showBetDialog(finalPlay2, item, data, sectionIndex, TYPE_SHOW_DIALOG_OPTION_CENTENT, mBetDrawLayout);
                                    mBetHomeLayout.setBackgroundResource(R.drawable.shape_main_top_match_bet_bg_left_nor);
                                    mBetDrawLayout.setBackgroundResource(R.drawable.shape_main_top_match_bet_bg_centent_sel);
                                    mBetAwayLayout.setBackgroundResource(R.drawable.shape_main_top_match_bet_bg_right_nor);
                                }
                        );
                        continue;
                    }
                }
            } else {
                // Closed play or no selections: hide the odds row, as when no 1X2 play exists.
                mLayoutPlayOption.setVisibility(View.GONE);
                mSuspendedLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Resets all three buttons to their normal shape and then re-selects the one that opened the
     * dialog, if the dialog belongs to this section. After dismiss the position is -1, so no
     * section index from 0 upward matches.
     */
    private void initStakeOptionStyle(int sectionIndex) {
        mBetHomeLayout.setBackgroundResource(R.drawable.shape_main_top_match_bet_bg_left_nor);
        mBetDrawLayout.setBackgroundResource(R.drawable.shape_main_top_match_bet_bg_centent_nor);
        mBetAwayLayout.setBackgroundResource(R.drawable.shape_main_top_match_bet_bg_right_nor);
        if (sectionIndex == mShowDialogPosition) {
            switch (mShowDialogOption) {
                case TYPE_SHOW_DIALOG_OPTION_LEFT:
                    mBetHomeLayout.setBackgroundResource(R.drawable.shape_main_top_match_bet_bg_left_sel);
                    break;
                case TYPE_SHOW_DIALOG_OPTION_CENTENT:
                    mBetDrawLayout.setBackgroundResource(R.drawable.shape_main_top_match_bet_bg_centent_sel);
                    break;
                case TYPE_SHOW_DIALOG_OPTION_RIGHT:
                    mBetAwayLayout.setBackgroundResource(R.drawable.shape_main_top_match_bet_bg_right_sel);
                    break;
                default:
                    break;


            }
        }
    }

    /**
     * The last parameter is the clicked layout, whichever of the three, despite its name; the
     * dismiss listener restores that layout's normal shape based on option.
     */
    private void showBetDialog(MatchBetInfoModel.PlaysBean play, MatchBetInfoModel.PlaysBean.SelectionsBean model
            , MatchBetInfoModel data, int sectionIndex, int option, RelativeLayout mBetHomeLayout) {
        // A new dialog is built on each click with the current play, selection, match data and
        // stake levels.
        mBetDialog = new MatchBetDialog(mContext, play, model, data, mBetLevels);
        mBetDialog.show();
        mBetDialog.setOnDismissListener((dialog) -> {
            // Clearing the position on dismiss stops later binds from highlighting a button or
            // updating a closed dialog.
            mShowDialogPosition = -1;
            if (option == TYPE_SHOW_DIALOG_OPTION_RIGHT) {
                mBetHomeLayout.setBackgroundResource(R.drawable.shape_main_top_match_bet_bg_right_nor);
            } else if (option == TYPE_SHOW_DIALOG_OPTION_LEFT) {
                mBetHomeLayout.setBackgroundResource(R.drawable.shape_main_top_match_bet_bg_left_nor);
            } else if (option == TYPE_SHOW_DIALOG_OPTION_CENTENT) {
                mBetHomeLayout.setBackgroundResource(R.drawable.shape_main_top_match_bet_bg_centent_nor);
            }
        });

        // Recorded after show so initView and initStakeOptionStyle can match the open dialog to
        // this section and button.
        mShowDialogPosition = sectionIndex;
        mShowDialogOption = option;
    }

    /**
     * 比赛时间
     */
    private String getTimeStatusText(long startTime, long matchTime, int matchStatus, int sectionIndex
            , MainHotMatchViewHolder holder) {
        // "FT" is the default, so stage codes 16, 32 and unknown codes also show "FT".
        String result = "FT";
        // startTime is in seconds: current time is divided by 1000 before subtracting. min counts
        // started minutes, e.g. 600 seconds elapsed gives 11.
        long matchedTimeSecond = startTime;
        long currentTime = BaseApplication.getCurrentTime() / 1000;
        long diffTime = currentTime - matchedTimeSecond;
        long min = (diffTime / 60) + 1;
        switch (matchStatus) {
            case 0:
            case 1:
                // Codes 0 and 1 show the kickoff clock; matchTime is seconds and is scaled to
                // milliseconds for formatting.
                result = DateUtil.getTime(matchTime * 1000, "HH:mm");
                break;
            case 2:
                // Code 2 shows raw minutes, capped: 2700 seconds elapsed gives min 46, so "45+".
                // Only uncapped minute texts register the holder.
                if (min > 45) {
                    result = "45+";
                } else {
                    if (holder != null) {
                        // The holder is stored under its section index, replacing any earlier
                        // holder for that index. updateTime passes null, so ticking never
                        // re-registers.
                        mTimeHolderList.put(sectionIndex, holder);
                    }
                    result = min + "′";
                }
                break;
            case 4:
            case 128:
                result = "HT";
                break;
            case 8:
                // Code 8 adds 45 to min: 1200 seconds elapsed gives 21, shown as "66′". Past 45 it
                // becomes "90+".
                if (min > 45) {
                    result = "90+";
                } else {
                    if (holder != null) {
                        mTimeHolderList.put(sectionIndex, holder);
                    }
                    result = (min + 45) + "′";
                }
                break;
            case 16:
            case 32:
                break;
            case 64:
            case 256:
                // Codes 64 and 256 add 90 and cap at 30 minutes: min 10 shows "100′", min 31 shows
                // "120+".
                if (min > 30) {
                    result = "120+";
                } else {
                    if (holder != null) {
                        mTimeHolderList.put(sectionIndex, holder);
                    }
                    result = (min + 90) + "′";
                }
                break;
            case 512:
                result = "FT";
                break;
            case 1024:
                result = "AP";
                break;
            default:
                break;

        }
        return result;
    }

    /**
     * Recomputes the time text for a ticking holder with index 0 and no holder, so nothing is
     * registered. It reads the current label to decide whether to blink.
     */
    public void updateTime(MatchBetInfoModel data) {

        String timeStatus = getTimeStatusText(data.getStartTime(), data.getMatchTime(), data.getStage(), 0, null);
        if (timeStatus.contains("′")) {
            // Width is measured on the text with the mark, before any mark is swapped for a space,
            // so both blink phases use the same width.
            mTvDate.getLayoutParams().width = (int) mTvDate.getPaint().measureText(timeStatus);
        } else {
            mTvDate.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // alternate the minute mark on each tick
        if (mTvDate.getText().toString().contains("′")) {
            // If the current label has the mark, the new text shows a space instead: successive
            // calls alternate "12′" and "12 ". Texts like "HT" or "45+" never contain the mark and
            // stay fixed.
            timeStatus = timeStatus.replaceAll("′", " ");
        }
        mTvDate.setText(timeStatus);
    }
}
