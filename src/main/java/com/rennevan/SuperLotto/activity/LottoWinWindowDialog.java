/*
 * Shows a win notice for the Lotto, Pick and Ball5 games from one NoticeAwardModel.DataBean,
 * filling both the on-screen popup and a separate share card with number balls built in code.
 * onCreate binds the layout, sets default texts and adds up the advert bonus. It then sorts the
 * mix of awards into one of six states held in mState and calls the init methods for that state:
 * the Nor methods fill the popup list, the Share methods fill the share card, and
 * initMultiNumberShare merges every game's tickets when the single-game cases do not apply. mState
 * is set only in onCreate and read later by onViewClicked and handleView, so clicks rely on
 * onCreate having run first. Close and view clicks go through BtnTriggerAdManager with a tag
 * chosen by mState, while share reveals the share card and captures it after its next layout pass.
 */
package com.rennevan.SuperLotto.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.NoticeAwardModel;
import com.rennevan.gogoal.model.ShareQRCodeModel;
import com.rennevan.gogoal.ui.activity.ScreenShotShareActivity;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.BtnTriggerAdManager;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LottoWinWindowDialog extends BaseDialog {

    public static final String ACTION_DATA = "ACTION_DATA";

    /**
     * Title of the share card; the Pick, Ball5 and multi-game branches replace its default text,
     * and the Ball5 branch also resizes it and moves it down.
     */
    @BindView(R.id.lotto_win_h_share_title)
    TextView lottoWinHShareTitle;
    
    @BindView(R.id.lotto_window_h_share_win_numbers)
    TextView lottoWindowHShareWinNumbers;
    
    /**
     * Header above the ticket rows on the share card; the Pick, Ball5 and multi branches restyle
     * it and set its left margin (88, 60 and 60 dp) to the same value they use as left padding for
     * each ticket row, so the header lines up with the balls below it.
     */
    @BindView(R.id.lotto_window_h_share_my_number)
    TextView lottoWindowWinHShareNum;
    
    /**
     * Column header over the play-type labels on the share card; only the Pick, Ball5 and multi
     * branches make it visible.
     */
    @BindView(R.id.lotto_window_h_share_type)
    TextView lottoWindowWinHShareType;
    @BindView(R.id.lotto_window_win_h_title)
    TextView lottoWindowWinHTitle;
    @BindView(R.id.lotto_window_h_title)
    TextView lottoWindowHTitle;
    
    /**
     * Draw line on the share card; only the Ball5 branch shows it, with the Ball5 issue appended.
     */
    @BindView(R.id.lotto_win_window_share_draw)
    TextView lottoWinWindowShareDraw;
    
    @BindView(R.id.lotto_win_layout_nor)
    RelativeLayout lottoWinLayoutNor;
    
    /**
     * The share card itself; the share click makes it visible and passes it to
     * ScreenShotShareActivity.shareViewSystem.
     */
    @BindView(R.id.lotto_win_layout_share)
    RelativeLayout lottoWinLayoutShare;
    
    /**
     * Ticket block of the share card; the multi branch pulls it up with a -5dp top margin, and the
     * Ball5 branch anchors it below the draw block with a 10dp margin.
     */
    @BindView(R.id.lotto_window_layout_share_my_number)
    RelativeLayout lottoWinShareLayoutMyNum;
    
    /**
     * Container that every Share method appends ticket rows to; single-game methods add at most
     * three rows and initMultiNumberShare at most six.
     */
    @BindView(R.id.lotto_win_layout_share_my_numbers)
    LinearLayout lottoWinLayoutShareMyNumbers;
    
    /**
     * Container that the three ShareOpenNumber methods fill with the drawn balls.
     */
    @BindView(R.id.lotto_win_layout_share_open_numbers)
    LinearLayout lottoWinLayoutShareOpenNumbers;
    
    
    @BindView(R.id.lotto_win_i_share_image)
    ImageView lottoWinShareImg;
    
    @BindView(R.id.lotto_window_i_share_app_icon)
    ImageView shareAppIcon;
    
    /**
     * Block around the drawn balls on the share card; hidden in LOTTERY_MULTI, where several games
     * are shown and no single draw applies.
     */
    @BindView(R.id.lotto_win_share_layout_open_numbers_main)
    LinearLayout lottoWinShareLayoutOpenNumMain;
    
    /**
     * Bonus caption on the share card, set per game: plain text for Lotto and Ball5, a two-part
     * styled span for Pick and multi.
     */
    @BindView(R.id.lotto_win_tv_share_bonus)
    TextView lottoWinTvShareBonus;
    /**
     * Row holding the coin amount; every multi state gives it a 15dp top margin because the ticket
     * list above it is hidden there.
     */
    @BindView(R.id.ll_coin)
    LinearLayout llCoin;
    
    @BindView(R.id.win_window_tv_multi_type)
    TextView winWindowTvMultiType;
    /**
     * Popup container the Nor methods fill with up to three ticket rows.
     */
    @BindView(R.id.lotto_window_layout_numbers)
    LinearLayout lottoWindowLayoutNumbers;
    /**
     * Block naming the winning play types or games; shown in PICK_TYPE_MULTI, BALL5_TYPE_MULTI and
     * LOTTERY_MULTI, which at the same time hide winWindowIvNumsTop and rlYourNums, while the
     * single states do the reverse.
     */
    @BindView(R.id.rl_win_window_multi)
    RelativeLayout rlWinWindowMulti;
    @BindView(R.id.win_window_iv_nums_top)
    ImageView winWindowIvNumsTop;
    /**
     * Shown by the Nor methods only when the game has more than three awards; its click opens the
     * results through handleView without going through the ad manager.
     */
    @BindView(R.id.tv_view_more)
    TextView tvViewMore;
    @BindView(R.id.rl_your_nums)
    LinearLayout rlYourNums;
    @BindView(R.id.iv_coin)
    ImageView ivCoin;
    @BindView(R.id.tv_coin_win)
    TextView tvCoinWin;
    @BindView(R.id.iv_view)
    TextView ivView;
    @BindView(R.id.iv_share)
    TextView ivShare;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Advert bonus block; onCreate makes it visible only when the summed advert bonus is positive
     * and otherwise leaves the visibility the layout defines.
     */
    @BindView(R.id.container_advert_up_to)
    ViewGroup mContainerAdvertUpTo;
    @BindView(R.id.tv_advert_up_to)
    TextView mTvAdvertUpTo;
    @BindView(R.id.iv_share_app_store)
    ImageView mIvAppStore;
    @BindView(R.id.iv_share_google_play)
    ImageView mIvGooglePlay;
    /**
     * Button row; only LOTTERY_MULTI changes its top margin, to 30dp.
     */
    @BindView(R.id.layout_btn)
    LinearLayout mLayoutBtn;


    /**
     * Raw list of boxed play-type numbers, without duplicates, taken from the winning awards
     * (bonus above 0) in the Pick-only or Ball5-only case; it stays empty in every other case,
     * which leaves mStringBuffer null. contains(1) autoboxes to Integer and so matches the values
     * added from Integer.parseInt.
     */
    private List mTypeList = new ArrayList();
    /**
     * One of the six state constants below, or 0 when onCreate returned early on a null bean;
     * onViewClicked and handleView branch on it.
     */
    private int mState;
    /**
     * Play-type label such as "Pick - Straight ＆ Box  "; built only when mTypeList is not empty
     * and shown only in PICK_TYPE_MULTI and BALL5_TYPE_MULTI, which need at least two types, so
     * the buffer exists whenever it is read.
     */
    private StringBuffer mStringBuffer;
    private Activity mActivity;
    /**
     * The six display states. The *_ONLY and *_MULTI pairs split a single game by how many
     * distinct winning play types it has; LOTTERY_MULTI is the fallback for every mix that is not
     * exactly one game, including no game with awards at all.
     */
    private static final int LOTTERY_MULTI = 1;
    private static final int LOTTO_ONLY = 2;
    private static final int PICK_TYPE_ONLY = 3;
    private static final int PICK_TYPE_MULTI = 4;
    private static final int BALL5_TYPE_ONLY = 5;
    private static final int BALL5_TYPE_MULTI = 6;
    /**
     * Award data for this notice; may be null, in which case onCreate stops after the default
     * texts are set.
     */
    private NoticeAwardModel.DataBean mDataBean;
    /**
     * Ad trigger used by the close and view clicks whenever mState is one of the six states.
     */
    private BtnTriggerAdManager mBtnTriggerAdManager;

    /**
     * Stores the inputs only; views do not exist until onCreate inflates the layout, so all view
     * work waits until then. The activity is used for the image and background setters in
     * initView, the context for everything else.
     */
    public LottoWinWindowDialog(Context context, Activity activity, NoticeAwardModel.DataBean dataBean, BtnTriggerAdManager btnTriggerAdManager ) {
        super(context);
        mDataBean = dataBean;
        mActivity = activity;
        mBtnTriggerAdManager = btnTriggerAdManager;
    }

    /**
     * Builds the whole dialog in one pass: bind views, set defaults, classify the awards into
     * mState, then fill the popup and share card for that state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_win_window_lotto);
        // Binding has to follow setContentView, because ButterKnife looks the ids up in the layout
        // that was just inflated.
        ButterKnife.bind(this);
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);
        // Runs before the null check, so the default texts and images are set even without data;
        // several branches below overwrite these defaults, e.g. lottoWindowHTitle.
        initView();

        // With no bean, mState stays 0; the close and view clicks then dismiss or jump without
        // calling the ad manager.
        if (mDataBean == null){
            return;
        }
        // A game counts as present only when its award list is non-null and non-empty; these three
        // flags decide both the advert sum and the state.
        boolean isShowLotto = mDataBean.getLottoAwards() != null && mDataBean.getLottoAwards().size() != 0;
        boolean isShowPick = mDataBean.getPickAwards() != null && mDataBean.getPickAwards().size() != 0;
        boolean isShowBall5 = mDataBean.getBall5Awards() != null && mDataBean.getBall5Awards().size() != 0;

        // Adds the advert bonus of each present game only. Example: Lotto 2 and Pick 3 present,
        // Ball5 absent, gives 5, shown as "+" followed by StringUtils.initNum(5); a total of 0
        // leaves the block alone.
        double advertBonus;
        advertBonus = isShowLotto ? mDataBean.getLottoAdvertBonus() : 0;
        advertBonus += isShowPick ? mDataBean.getPickAdvertBonus() : 0;
        advertBonus += isShowBall5 ? mDataBean.getBall5AdvertBonus() : 0;
        if (advertBonus > 0) {
            mContainerAdvertUpTo.setVisibility(View.VISIBLE);
            mTvAdvertUpTo.setText("+" + StringUtils.initNum(advertBonus));
        }


        // Exactly one flag true picks a single-game state; any other combination falls through to
        // LOTTERY_MULTI. Example: Pick awards "1,2,3|1" and "4,5,6|2", both with bonus above 0 and
        // no Lotto or Ball5, give types [1, 2] and PICK_TYPE_MULTI.
        if (isShowLotto && !isShowPick && !isShowBall5) {
            mState = LOTTO_ONLY;
        } else if (isShowPick && !isShowLotto && !isShowBall5) {
            // Only awards with a positive bonus add their play type, so losing tickets never make
            // the Pick state multi.
            for (NoticeAwardModel.DataBean.PickAwardsBean awards : mDataBean.getPickAwards()) {
                if (awards.getBonus() > 0) {
                    // An award's open code is "numbers|type"; the part after the bar is parsed as
                    // an int, so a code without a bar or with a non-numeric type throws out of
                    // onCreate here, outside any try.
                    String[] openCode = awards.getOpenCode().split("\\|");
                    int lottoType = Integer.parseInt(openCode[1]);
                    if (!mTypeList.contains(lottoType)) {
                        mTypeList.add(lottoType);
                    }
                }
            }
            // Zero or one distinct type gives PICK_TYPE_ONLY, which includes the case where no
            // Pick award has a positive bonus.
            if (mTypeList.size() > 1) {
                mState = PICK_TYPE_MULTI;
            } else {
                mState = PICK_TYPE_ONLY;
            }
        } else if (isShowBall5 && !isShowLotto && !isShowPick) {

            // Same type collection as for Pick, over the Ball5 awards.
            for (NoticeAwardModel.DataBean.Ball5AwardsBean awards : mDataBean.getBall5Awards()) {
                if (awards.getBonus() > 0) {
                    String[] openCode = awards.getOpenCode().split("\\|");
                    int lottoType = Integer.parseInt(openCode[1]);
                    if (!mTypeList.contains(lottoType)) {
                        mTypeList.add(lottoType);
                    }
                }
            }
            // Zero or one distinct Ball5 type gives BALL5_TYPE_ONLY.
            if (mTypeList.size() > 1) {
                mState = BALL5_TYPE_MULTI;
            } else {
                mState = BALL5_TYPE_ONLY;
            }
        } else {
            mState = LOTTERY_MULTI;
        }

        //得到玩法
        if (mTypeList.size() != 0) {
            // The label is built only in the single-game Pick or Ball5 case; types 1, 2 and 3 map
            // to the game's play-type strings and any other number adds nothing after the game
            // title.
            mStringBuffer = new StringBuffer();
            if (isShowPick && !isShowLotto && !isShowBall5) {
                mStringBuffer.append(ResourceUtils.hcString(R.string.home_pick_title) + " - ");
                if (mTypeList.contains(1)) {
                    mStringBuffer.append(ResourceUtils.hcString(R.string.super_pick_type_straight) + " ＆ ");
                }
                if (mTypeList.contains(2)) {
                    mStringBuffer.append(ResourceUtils.hcString(R.string.super_pick_type_box_1) + " ＆ ");
                }
                if (mTypeList.contains(3)) {
                    mStringBuffer.append(ResourceUtils.hcString(R.string.super_pick_type_box_2) + " ＆ ");
                }
            }
            if (isShowBall5 && !isShowLotto && !isShowPick) {
                mStringBuffer.append(ResourceUtils.hcString(R.string.home_ball_5_title) + " - ");
                if (mTypeList.contains(1)) {
                    mStringBuffer.append(ResourceUtils.hcString(R.string.ball_5_lucky_5) + " ＆ ");
                }
                if (mTypeList.contains(2)) {
                    mStringBuffer.append(ResourceUtils.hcString(R.string.ball_5_straight_2) + " ＆ ");
                }
                if (mTypeList.contains(3)) {
                    mStringBuffer.append(ResourceUtils.hcString(R.string.ball_5_straight_3) + " ＆ ");
                }
            }
            // Removes a single character, the last "＆", and keeps the spaces around it. Example:
            // "Pick - Straight ＆ Box ＆ " becomes "Pick - Straight ＆ Box  ". If no type was 1 to 3,
            // the removed character is the "-" of the title's " - ".
            mStringBuffer.delete(mStringBuffer.length() - 2, mStringBuffer.length() - 1);

        }

        // Lotto alone: shows the Lotto bonus, hides the multi block and shows the "your numbers"
        // list with the Lotto prize title.
        if (mState == LOTTO_ONLY) {
            tvCoinWin.setText(StringUtils.formatDouble(mDataBean.getLottoBonus()));
            lottoWinTvShareBonus.setText(ResourceUtils.hcString(R.string.super_lotto_jackpot_num));
            rlWinWindowMulti.setVisibility(View.GONE);
            winWindowIvNumsTop.setVisibility(View.VISIBLE);
            rlYourNums.setVisibility(View.VISIBLE);
            lottoWindowHTitle.setText(ResourceUtils.hcString(R.string.lotto_dialog_win_prize_text));
            // One try covers all three builders, so a parse failure in initNumberNor also skips
            // initNumberShare and initShareOpenNumber, leaving those areas as the layout defines
            // them.
            try {
                initNumberNor();
                initNumberShare();
                initShareOpenNumber();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Pick alone, with one or several play types: the share card is filled in both cases, the
        // popup list only when there is a single type.
        if (mState == PICK_TYPE_ONLY || mState == PICK_TYPE_MULTI) {
            tvCoinWin.setText(StringUtils.formatDouble(mDataBean.getPickBonus()));
            SpannableStringBuilder shareTv = new SpannableStringBuilder();
            String cur = ResourceUtils.hcString(R.string.pick_dialog_win_share_tip);
            shareTv.append(cur);
            shareTv.append(ResourceUtils.hcString(R.string.super_pick_jackpot_num));
            // Both spans cover only the first cur.length() characters, so the tip is white at 15dp
            // and the appended jackpot text keeps the TextView's own colour and size;
            // AbsoluteSizeSpan takes pixels here because dp2px has already converted the size.
            shareTv.setSpan(new ForegroundColorSpan(Color.WHITE), 0, cur.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            shareTv.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(mContext,15f)), 0, cur.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            lottoWinTvShareBonus.setText(shareTv);
            lottoWinHShareTitle.setText(ResourceUtils.hcString(R.string.pick_dialog_win_share_title));
            // These two calls sit outside any try, so a malformed Pick code in initPickNumberShare
            // throws out of onCreate.
            initPickShareOpenNumber();
            initPickNumberShare();

            // Several Pick types: the popup shows the type label instead of the ticket list.
            if (mState == PICK_TYPE_MULTI) {
                winWindowTvMultiType.setText(mStringBuffer);
                rlWinWindowMulti.setVisibility(View.VISIBLE);
                winWindowIvNumsTop.setVisibility(View.GONE);
                rlYourNums.setVisibility(View.GONE);
                // The coin row moves to 15dp below its anchor, since the ticket list above it is
                // hidden in this state.
                RelativeLayout.LayoutParams llCoinParams = (RelativeLayout.LayoutParams) llCoin.getLayoutParams();
                llCoinParams.topMargin = AutoSizeUtils.dp2px(mContext, 15f);
                llCoin.setLayoutParams(llCoinParams);
            }

            // Single Pick type: the popup lists up to three tickets, and a failure while building
            // them is caught and printed.
            if (mState == PICK_TYPE_ONLY) {
                rlWinWindowMulti.setVisibility(View.GONE);
                winWindowIvNumsTop.setVisibility(View.VISIBLE);
                rlYourNums.setVisibility(View.VISIBLE);
                lottoWindowHTitle.setText(ResourceUtils.hcString(R.string.pick_dialog_win_prize_text));
                try {
                    initPickNumberNor();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        // Ball5 alone: the share texts are resized in pixels from dp and the share image is
        // hidden; the multi and single sub-cases then mirror the Pick branch.
        if (mState == BALL5_TYPE_MULTI || mState == BALL5_TYPE_ONLY) {
            tvCoinWin.setText(StringUtils.formatDouble(mDataBean.getBall5Bonus()));
            lottoWinTvShareBonus.setTextSize(TypedValue.COMPLEX_UNIT_PX,AutoSizeUtils.dp2px(mContext,15));
            lottoWinHShareTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,AutoSizeUtils.dp2px(mContext,25));
            lottoWinTvShareBonus.setText(ResourceUtils.hcString(R.string.ball_5_dialog_win_prize_tip));
            lottoWinHShareTitle.setText(ResourceUtils.hcString(R.string.ball_5_dialog_win_prize_title));

            // The margin is written into the title's existing params object; no setLayoutParams
            // call follows it.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lottoWinHShareTitle.getLayoutParams();
            layoutParams.topMargin = AutoSizeUtils.dp2px(mContext,10);
            lottoWinShareImg.setVisibility(View.GONE);
            // Draw first, then tickets: initBall5ShareOpenNumber also anchors the ticket block
            // below the draw block.
            initBall5ShareOpenNumber();
            initBall5NumberShare();

            // Several Ball5 types: type label instead of the ticket list, with the same coin row
            // margin as the other multi states.
            if (mState == BALL5_TYPE_MULTI) {
                winWindowTvMultiType.setText(mStringBuffer);
                rlWinWindowMulti.setVisibility(View.VISIBLE);
                winWindowIvNumsTop.setVisibility(View.GONE);
                rlYourNums.setVisibility(View.GONE);
                RelativeLayout.LayoutParams llCoinParams = (RelativeLayout.LayoutParams) llCoin.getLayoutParams();
                llCoinParams.topMargin = AutoSizeUtils.dp2px(mContext, 15f);
                llCoin.setLayoutParams(llCoinParams);
            }

            // Single Ball5 type: popup ticket list with the Ball5 prize title, built inside a try.
            if (mState == BALL5_TYPE_ONLY) {
                rlWinWindowMulti.setVisibility(View.GONE);
                winWindowIvNumsTop.setVisibility(View.VISIBLE);
                rlYourNums.setVisibility(View.VISIBLE);
                lottoWindowHTitle.setText(ResourceUtils.hcString(R.string.ball_5_dialog_win_prize_text));

                try {
                    initBall5NumberNor();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached for any mix other than exactly one game: the popup shows the game names and the
        // summed coins, and the share card lists the merged tickets from all games.
        if (mState == LOTTERY_MULTI) {

            SpannableStringBuilder shareTv = new SpannableStringBuilder();
            String cur = ResourceUtils.hcString(R.string.lotto_pick_dialog_win_share_tip);
            shareTv.append(cur);
            String cur2 = ResourceUtils.hcString(R.string.lotto_pick_dialog_win_share_tip_2);
            shareTv.append("  "+cur2);
            // The styled range ends where cur2 starts, so it covers cur plus the two spaces.
            // Example: cur of 12 characters and cur2 of 8 give a length of 22 and a range of 0 to
            // 14, leaving cur2 unstyled.
            shareTv.setSpan(new ForegroundColorSpan(Color.WHITE), 0, shareTv.length()-cur2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            shareTv.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(mContext, 15)), 0, shareTv.length()-cur2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            lottoWinTvShareBonus.setText(shareTv);



            lottoWinTvShareBonus.setText(shareTv);
            lottoWinHShareTitle.setText(ResourceUtils.hcString(R.string.lotto_pick_dialog_win_share_title));
            lottoWinShareImg.setVisibility(View.GONE);
           
            // The single-draw block is hidden and the ticket block is pulled up 5dp into its
            // place, because the merged rows come from different draws.
            lottoWinShareLayoutOpenNumMain.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lottoWinShareLayoutMyNum.getLayoutParams();
            layoutParams.topMargin = AutoSizeUtils.dp2px(mContext,-5);
            lottoWinShareLayoutMyNum.setLayoutParams(layoutParams);

            // Names each present game in Lotto, Pick, Ball5 order, each followed by " ＆ ".
            StringBuffer stringBuffer = new StringBuffer();
            if (isShowLotto) {
                stringBuffer.append(ResourceUtils.hcString(R.string.home_lotto_title)+" ＆ ");
            }
            if (isShowPick) {
                stringBuffer.append(ResourceUtils.hcString(R.string.home_pick_title)+" ＆ ");
            }
            if (isShowBall5) {
                stringBuffer.append(ResourceUtils.hcString(R.string.home_ball_5_title)+" ＆ ");
            }
            // Same trimming as for mStringBuffer: only the final ampersand is cut, so "Lotto ＆
            // Pick ＆ " becomes "Lotto ＆ Pick  ". With no game having awards the buffer stays
            // empty and is left as it is.
            if (stringBuffer.length() != 0) {
                stringBuffer.delete(stringBuffer.length()-2, stringBuffer.length()-1);
            }
            winWindowTvMultiType.setText(stringBuffer);


            rlWinWindowMulti.setVisibility(View.VISIBLE);
            winWindowIvNumsTop.setVisibility(View.GONE);
            rlYourNums.setVisibility(View.GONE);
            // Sums all three game bonuses without looking at the presence flags.
            double coinWin = mDataBean.getLottoBonus()+mDataBean.getPickBonus()+mDataBean.getBall5Bonus();
            tvCoinWin.setText(StringUtils.formatDouble(coinWin));
            RelativeLayout.LayoutParams llCoinParams = (RelativeLayout.LayoutParams) llCoin.getLayoutParams();
            llCoinParams.topMargin = AutoSizeUtils.dp2px(mContext, 15f);
            llCoin.setLayoutParams(llCoinParams);

            // Fills the share card with at most six rows taken from every game, highest bonus
            // first.
            initMultiNumberShare();
            // The margin is changed on the existing params, and requestLayout asks for a new
            // layout pass so the change is picked up.
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mLayoutBtn.getLayoutParams();
            layoutParams1.topMargin = AutoSizeUtils.dp2px(mContext,30);
            mLayoutBtn.requestLayout();
        }

        // Puts the launcher icon with 12dp rounded corners on the share card, for every state.
        GlideUtil.setImageWithCorners(mContext, shareAppIcon, R.mipmap.ic_launcher, AutoSizeUtils.dp2px(mContext, 12f));
    }

    //分享图中的号码（最多3注）
    private void initNumberShare() {
        // Builds up to three Lotto ticket rows on the share card, each with small balls marked
        // against the draw and a prize box at the right end; it runs inside onCreate's try, so any
        // parse failure here ends it early.
        String opCode = mDataBean.getLottoOpenCode();
        for (int i = 0; i < mDataBean.getLottoAwards().size(); i++) {
            final NoticeAwardModel.DataBean.LottoAwardsBean awardsBean = mDataBean.getLottoAwards().get(i);
            // The limit sits after get(i), so only the first three awards in list order are shown.
            if (i >=3 ) {
                break;
            }
            // Each row is a RelativeLayout: a horizontal LinearLayout of balls on the left and the
            // prize box aligned to the end, with 12dp above every row.
            RelativeLayout relativeLayout = new RelativeLayout(mContext);
            relativeLayout.setPadding(0, AutoSizeUtils.dp2px(mContext, 12f), 0, 0);
            lottoWinLayoutShareMyNumbers.addView(relativeLayout);

            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            relativeLayout.addView(linearLayout);

            // Ticket and draw codes are "red numbers|blue number". Example: draw "3,11,20,27,33|7"
            // and ticket "3,12,20,28,35|7" mark 3 and 20 red and the 7 as a matched blue ball.
            String[] myCodes = awardsBean.getOpenCode().split("\\|");
            String[] redCode = myCodes[0].split(",");
            String[] lottoCodes = opCode.split("\\|");
            String[] lottoRedCodes = lottoCodes[0].split(",");

            for (int j = 0; j < redCode.length; j++) {
                final String item = redCode[j];
                TextView textView = new TextView(mContext);
                textView.setTextColor(Color.WHITE);
                textView.setText(
                        String.format("%s", item));
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        AutoSizeUtils.dp2px(mContext, 21f),
                        AutoSizeUtils.dp2px(mContext, 21f));
                if (j != 0) {
                    lp.leftMargin = AutoSizeUtils.dp2px(mContext, 6);
                }
                // The size is already converted to pixels by dp2px, so it is passed with
                // COMPLEX_UNIT_PX and not scaled a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 11f));
                linearLayout.addView(textView, lp);
                textView.setBackgroundResource(R.drawable.shape_lotto_ball_gray);
                // A red number matches if it equals any drawn red number at any position; the
                // comparison is on the strings, so "05" and "5" do not match.
                for (String openCode : lottoRedCodes) {
                    Log.i("mytest", "红 = " + item+" , 开红 = "+openCode+" , = "+openCode.equals(item));
                    if (openCode.equals(item)) {
                        textView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                    }
                }
            }
            //蓝色
            TextView textView = new TextView(mContext);
            // The blue ball starts grey-toned and becomes highlighted only when it equals the
            // drawn blue number.
            textView.setText(
                    String.format("%s", myCodes[1]));
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                    AutoSizeUtils.dp2px(mContext, 21f),
                    AutoSizeUtils.dp2px(mContext, 21f));
            lp2.leftMargin = AutoSizeUtils.dp2px(mContext, 6);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 11f));
            linearLayout.addView(textView, lp2);
            textView.setBackgroundResource(R.drawable.shape_lotto_ball_blue_nor);
            textView.setTextColor(Color.parseColor("#dbcfcc"));
            // There is no length check on the draw here; a draw code without a blue part throws,
            // which onCreate's try catches.
            if (lottoCodes[1].equals(myCodes[1])) {
                textView.setTextColor(Color.WHITE);

                textView.setBackgroundResource(R.drawable.shape_lotto_ball_blue_sel);
            }

            // Prize box: a positive bonus gets the highlighted background and orange text, zero or
            // less the plain background and white text.
            TextView tvPrize = new TextView(mContext);
            tvPrize.setGravity(Gravity.CENTER);
            tvPrize.setText(String.format("%s", StringUtils.formatDouble(awardsBean.getBonus())));
            tvPrize.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));
            if (awardsBean.getBonus() > 0) {
                tvPrize.setBackgroundResource(R.drawable.shape_lotto_prize_bg_pre);
                tvPrize.setTextColor(Color.parseColor("#ffab00"));
            } else {
                tvPrize.setBackgroundResource(R.drawable.shape_lotto_prize_bg_nor);
                tvPrize.setTextColor(Color.WHITE);
            }

            // Fixed 80 x 21 dp prize box aligned to the end of the row.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 80f), AutoSizeUtils.dp2px
                    (mContext, 21f));
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
            relativeLayout.addView(tvPrize, lp);
        }
    }

    //开奖号码
    private void initShareOpenNumber() {
        // Draws the Lotto result on the share card: every red number as a selected red ball, then
        // the blue number, all at 32dp.
        String opCode = mDataBean.getLottoOpenCode();
        try {
            // A null draw code or a code without a blue part is caught here; in the second case
            // the red balls already added stay, and no blue ball follows.
            String[] lottoCodes = opCode.split("\\|");
            for (String item : lottoCodes[0].split(",")) {
                TextView textView = new TextView(mContext);
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                textView.setText(
                        String.format("%s", item));
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        AutoSizeUtils.dp2px(mContext, 32f),
                        AutoSizeUtils.dp2px(mContext, 32f));
                lp.leftMargin = AutoSizeUtils.dp2px(mContext, 8);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15f));
                lottoWinLayoutShareOpenNumbers.addView(textView, lp);
            }
            // The blue ball is added after all red ones, so it always ends the row.
            TextView bTextView = new TextView(mContext);
            bTextView.setTextColor(Color.WHITE);
            bTextView.setBackgroundResource(R.drawable.shape_lotto_ball_blue_sel);
            bTextView.setText(
                    String.format("%s", lottoCodes[1]));
            bTextView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                    AutoSizeUtils.dp2px(mContext, 32f),
                    AutoSizeUtils.dp2px(mContext, 32f));
            bTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15f));
            lp1.leftMargin = AutoSizeUtils.dp2px(mContext, 8);
            lottoWinLayoutShareOpenNumbers.addView(bTextView, lp1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //弹窗中的号码（最多3注）
    private void initNumberNor() {
        // Lists up to three Lotto tickets in the popup as 32dp balls; "view more" is set first, so
        // it reflects the award count even when the method returns early on an empty draw code.
        if (mDataBean.getLottoAwards().size() > 3) {
            tvViewMore.setVisibility(View.VISIBLE);

        } else {
            tvViewMore.setVisibility(View.GONE);
        }
        String opCode = mDataBean.getLottoOpenCode();
        // With no draw code nothing can be matched, so no rows are built at all.
        if (StringUtils.isEmpty(opCode)) {
            return;
        }
        String[] lottoCodes = opCode.split("\\|");
        // Only the first three awards are shown; the rest are reachable through "view more".
        for (int i = 0; i < mDataBean.getLottoAwards().size(); i++) {
            NoticeAwardModel.DataBean.LottoAwardsBean awardsBean = mDataBean.getLottoAwards().get(i);
            if (i >= 3) {
                break;
            }
           
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Every row gets 12dp on top, and only the row whose index equals the last award index
            // also gets 12dp at the bottom. Example: 2 awards give row 1 a bottom pad; 5 awards
            // make the last index 4, so none of rows 0 to 2 gets one.
            linearLayout.setPadding(0, AutoSizeUtils.dp2px(mContext, 12), 0, (mDataBean.getLottoAwards().size()-1)==i ? AutoSizeUtils.dp2px(mContext, 12) : 0);
            lottoWindowLayoutNumbers.addView(linearLayout);

            String[] myCodes = awardsBean.getOpenCode().split("\\|");
            String[] redCode = myCodes[0].split(",");
            String[] lottoRedCodes = lottoCodes[0].split(",");
            // Same any-position string match for red balls as on the share card, with larger balls
            // and 9dp gaps.
            for (int j = 0; j < redCode.length; j++) {
                String item = redCode[j];
                TextView textView = new TextView(mContext);
                textView.setTextColor(Color.WHITE);
                textView.setText(
                        String.format("%s", item));
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        AutoSizeUtils.dp2px(mContext, 32f),
                        AutoSizeUtils.dp2px(mContext, 32f));
                if (j != 0) {
                    lp.leftMargin = AutoSizeUtils.dp2px(mContext, 9);
                }

                linearLayout.addView(textView, lp);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15f));

                textView.setBackgroundResource(R.drawable.shape_lotto_ball_gray);
                for (String openCode : lottoRedCodes) {
                    if (openCode.equals(item)) {
                        textView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                    }
                }

            }
            //蓝色
            TextView textView = new TextView(mContext);
            textView.setText(String.format("%s", myCodes[1]));
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                    AutoSizeUtils.dp2px(mContext, 32f),
                    AutoSizeUtils.dp2px(mContext, 32f));
            lp2.leftMargin = AutoSizeUtils.dp2px(mContext, 9);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15f));

            linearLayout.addView(textView, lp2);
            textView.setBackgroundResource(R.drawable.shape_lotto_ball_blue_nor);
            textView.setTextColor(Color.parseColor("#dbcfcc"));
            // Unlike the share version, a draw code without a blue part leaves the blue ball
            // unmatched instead of throwing.
            if (lottoCodes.length > 1) {
                if (lottoCodes[1].equals(myCodes[1])) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundResource(R.drawable.shape_lotto_ball_blue_sel);
                }
            }
        }
    }

    //多玩法
    private void initMultiNumberShare() {
        // Builds the share card for several games: restyles the header, merges every game's
        // awards, orders them by bonus and draws at most six rows, each tagged with its game name.
        lottoWindowWinHShareType.setText(ResourceUtils.hcString(R.string.lotto_pick_dialog_win_type_game));
        lottoWindowWinHShareType.setVisibility(View.VISIBLE);
        lottoWindowWinHShareNum.setTypeface(Typeface.DEFAULT);
        lottoWindowWinHShareNum.setTextColor(Color.parseColor("#9897ac"));
        lottoWindowWinHShareNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 12f));

        // The header's 60dp left margin matches the 60dp left padding of each row's ball list
        // below.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lottoWindowWinHShareNum.getLayoutParams();
        layoutParams.leftMargin = AutoSizeUtils.dp2px(mContext,60);
        lottoWindowWinHShareNum.setLayoutParams(layoutParams);

        // prize holds the bonuses, lists the award beans in the same order, and awards2List
        // receives the beans in display order.
        List lists = new ArrayList();
        List prize = new ArrayList();
        List awards2List = new ArrayList();
        // Each loop checks its list for null in the loop condition, so a missing game is simply
        // skipped.
        for (int i = 0; mDataBean.getLottoAwards() != null && i < mDataBean.getLottoAwards().size(); i++) {
            prize.add(mDataBean.getLottoAwards().get(i).getBonus());
            lists.add(mDataBean.getLottoAwards().get(i));


        }
        for (int i = 0; mDataBean.getPickAwards() != null && i < mDataBean.getPickAwards().size(); i++) {
            prize.add(mDataBean.getPickAwards().get(i).getBonus());
            lists.add(mDataBean.getPickAwards().get(i));
        }

        for (int i = 0; mDataBean.getBall5Awards() != null && i < mDataBean.getBall5Awards().size(); i++) {
            prize.add(mDataBean.getBall5Awards().get(i).getBonus());
            lists.add(mDataBean.getBall5Awards().get(i));
        }

        // 按奖金从高到低排列所有注
        Collections.sort(prize, Collections.reverseOrder());
        // For each bonus in descending order, every bean with that bonus that is not yet placed is
        // appended, so ties keep Lotto, Pick, Ball5 input order. Example: Lotto 10, Pick 50, Ball5
        // 10 give prize [50, 10, 10] and the order Pick, Lotto, Ball5; the second 10 adds nothing.
        for (int i = 0; i < prize.size(); i++) {
            for (int j = 0; j < lists.size(); j++) {
                if (lists.get(j) instanceof NoticeAwardModel.DataBean.LottoAwardsBean) {
                    NoticeAwardModel.DataBean.LottoAwardsBean award = (NoticeAwardModel.DataBean.LottoAwardsBean) lists.get(j);
                    // prize holds each bonus boxed the same way as getBonus() boxes here, so
                    // equals compares the numeric values.
                    if (prize.get(i).equals(award.getBonus())) {
                        if (!awards2List.contains(lists.get(j))) {
                            awards2List.add(lists.get(j));
                        }
                    }
                } else if (lists.get(j) instanceof NoticeAwardModel.DataBean.PickAwardsBean) {
                    NoticeAwardModel.DataBean.PickAwardsBean award = (NoticeAwardModel.DataBean.PickAwardsBean) lists.get(j);
                    if (prize.get(i).equals(award.getBonus())) {
                        if (!awards2List.contains(lists.get(j))) {
                            awards2List.add(lists.get(j));
                        }
                    }
                }  else if (lists.get(j) instanceof NoticeAwardModel.DataBean.Ball5AwardsBean) {
                    NoticeAwardModel.DataBean.Ball5AwardsBean award = (NoticeAwardModel.DataBean.Ball5AwardsBean) lists.get(j);
                    if (prize.get(i).equals(award.getBonus())) {
                        if (!awards2List.contains(lists.get(j))) {
                            awards2List.add(lists.get(j));
                        }
                    }
                }
            }
        }


        // Read once for all rows; a game's draw code is split only when a row of that game is
        // drawn, so a null code matters only if that game has awards.
        String opCode = mDataBean.getLottoOpenCode();
        String pickOpCode = mDataBean.getPickOpenCode();
        String ball5OpCode = mDataBean.getBall5OpenCode();
        for (int i = 0; i < awards2List.size(); i++) {
            // At most six rows, the six highest bonuses after ordering.
            if (i >=6 ) {
                break;
            }
            if (awards2List.get(i) instanceof NoticeAwardModel.DataBean.LottoAwardsBean) {
                NoticeAwardModel.DataBean.LottoAwardsBean awardsBean = (NoticeAwardModel.DataBean.LottoAwardsBean) awards2List.get(i);

                // Lotto row: same structure as the single-game share row, with balls moved right
                // by 60dp to leave room for the game label.
                RelativeLayout relativeLayout = new RelativeLayout(mContext);
                relativeLayout.setPadding(0, AutoSizeUtils.dp2px(mContext, 12f), 0, 0);
                lottoWinLayoutShareMyNumbers.addView(relativeLayout);

                LinearLayout linearLayout = new LinearLayout(mContext);
                linearLayout.setPadding(AutoSizeUtils.dp2px(mContext,60),0,0,0);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                relativeLayout.addView(linearLayout);

                String[] lottoCodes = opCode.split("\\|");
                String[] myCodes = awardsBean.getOpenCode().split("\\|");
                String[] redCode = myCodes[0].split(",");
                String[] lottoRedCodes = lottoCodes[0].split(",");
                for (int j = 0; j < redCode.length; j++) {
                    String item = redCode[j];
                    TextView textView = new TextView(mContext);

                    textView.setTextColor(Color.WHITE);
                    textView.setText(
                            String.format("%s", item));
                    textView.setGravity(Gravity.CENTER);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            AutoSizeUtils.dp2px(mContext, 15f),
                            AutoSizeUtils.dp2px(mContext, 15f));

                    if (j != 0) {
                        lp.leftMargin = AutoSizeUtils.dp2px(mContext, 6);
                    }
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 12f));

                    // These 15dp balls have no background, so a match is shown by text colour:
                    // grey by default, the red colour when the number is in the drawn red set.
                    linearLayout.addView(textView, lp);
                    textView.setTextColor(Color.parseColor("#dbcfcc"));
                    for (String openCode : lottoRedCodes) {
                        Log.i("mytest", "红 = " + item+" , 开红 = "+openCode+" , = "+openCode.equals(item));
                        if (openCode.equals(item)) {
                            textView.setTextColor(Color.parseColor("#f2542f"));
                        }
                    }

                }
                //蓝色
                TextView textView = new TextView(mContext);
                textView.setText(
                        String.format("%s", myCodes[1]));
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                        AutoSizeUtils.dp2px(mContext, 15f),
                        AutoSizeUtils.dp2px(mContext, 15f));
                lp2.leftMargin = AutoSizeUtils.dp2px(mContext, 6);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 12f));

                linearLayout.addView(textView, lp2);
                textView.setTextColor(Color.parseColor("#dbcfcc"));
                // The blue number gets the purple colour only when it equals the drawn blue
                // number; a Lotto draw without a blue part throws here, which onCreate does not
                // catch in this branch.
                if (lottoCodes[1].equals(myCodes[1])) {
                    textView.setTextColor(Color.parseColor("#7746f2"));
                }


                TextView tvPrize = new TextView(mContext);
                tvPrize.setGravity(Gravity.CENTER);
                tvPrize.setText(String.format("%s", StringUtils.formatDouble(awardsBean.getBonus())));
                tvPrize.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));
                if (awardsBean.getBonus() > 0) {
                    tvPrize.setBackgroundResource(R.drawable.shape_lotto_prize_bg_pre);
                    tvPrize.setTextColor(Color.parseColor("#ffab00"));
                } else {
                    tvPrize.setBackgroundResource(R.drawable.shape_lotto_prize_bg_nor);
                    tvPrize.setTextColor(Color.WHITE);
                }

                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 80f), AutoSizeUtils.dp2px
                        (mContext, 21f));
                lp.addRule(RelativeLayout.ALIGN_PARENT_END);
                relativeLayout.addView(tvPrize, lp);

                // The label is the game name, not the play type, and is added last without layout
                // rules, so it sits at the row's top-left in the 60dp gap.
                RelativeLayout relativeLayoutType = new RelativeLayout(mContext);
                relativeLayout.addView(relativeLayoutType);
                String type = ResourceUtils.hcString(R.string.home_lotto_title);
                TextView typeTv = new TextView(mContext);
                typeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext,10f));
                typeTv.setTextColor(Color.parseColor("#2e2645"));
                typeTv.setText(type);
                relativeLayoutType.addView(typeTv);

            } else if (awards2List.get(i) instanceof NoticeAwardModel.DataBean.PickAwardsBean) {
                // Pick row: the Pick draw is a plain comma list with no bar part, while the ticket
                // still carries its play type after the bar.
                NoticeAwardModel.DataBean.PickAwardsBean awardsBean = (NoticeAwardModel.DataBean.PickAwardsBean) awards2List.get(i);
                String[] myCodes = awardsBean.getOpenCode().split("\\|");
                int pickType = Integer.parseInt(myCodes[1]);
                String[] redCode = myCodes[0].split(",");
                String[] pickNums = pickOpCode.split(",");
                RelativeLayout relativeLayout = new RelativeLayout(mContext);
                relativeLayout.setPadding(0, AutoSizeUtils.dp2px(mContext, 12f), 0, 0);
                lottoWinLayoutShareMyNumbers.addView(relativeLayout);

                LinearLayout linearLayout = new LinearLayout(mContext);
                linearLayout.setPadding(AutoSizeUtils.dp2px(mContext, 60), 0, 0, 0);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                relativeLayout.addView(linearLayout);

                for (int j = 0; j < redCode.length; j++) {
                    final String item = redCode[j];
                    TextView textView = new TextView(mContext);
                    textView.setTextColor(Color.WHITE);
                    textView.setText(
                            String.format("%s", item));
                    textView.setGravity(Gravity.CENTER);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            AutoSizeUtils.dp2px(mContext, 15f),
                            AutoSizeUtils.dp2px(mContext, 15f));

                    if (j != 0) {
                        lp.leftMargin = AutoSizeUtils.dp2px(mContext, 4f);
                    }
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 12f));

                    linearLayout.addView(textView, lp);
                    textView.setTextColor(Color.parseColor("#dbcfcc"));
                    // Type 1 is matched by position and every other type by presence anywhere.
                    // Example: draw "4,2,9" and ticket "4,9,2": type 1 colours only the 4, any
                    // other type colours all three.
                    if (pickType != 1) {
                        for (String openCode : pickNums) {
                            if (openCode.equals(item)) {
                                textView.setTextColor(Color.parseColor("#f2542f"));
                            }
                        }
                    } else {
                        // The positional check reads pickNums[j], so a ticket with more numbers
                        // than the draw throws at that index.
                        if (item.equals(pickNums[j])) {
                            textView.setTextColor(Color.parseColor("#f2542f"));
                        }
                    }

                }

                //奖金
                TextView bTextView = new TextView(mContext);

                bTextView.setGravity(Gravity.CENTER);
                bTextView.setText(String.format("%s", StringUtils.formatDouble(awardsBean.getBonus())));
                bTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));

                if (awardsBean.getBonus() > 0) {
                    bTextView.setBackgroundResource(R.drawable.shape_lotto_prize_bg_pre);
                    bTextView.setTextColor(Color.parseColor("#ffab00"));
                } else {
                    bTextView.setBackgroundResource(R.drawable.shape_lotto_prize_bg_nor);
                    bTextView.setTextColor(Color.WHITE);
                }

                RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 80f), AutoSizeUtils.dp2px
                        (mContext, 21f));
                lp2.addRule(RelativeLayout.ALIGN_PARENT_END);
                relativeLayout.addView(bTextView, lp2);

                RelativeLayout relativeLayoutType = new RelativeLayout(mContext);
                relativeLayout.addView(relativeLayoutType);
                String type = ResourceUtils.hcString(R.string.home_pick_title);
                TextView typeTv = new TextView(mContext);
                typeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext,10f));
                typeTv.setTextColor(Color.parseColor("#2e2645"));
                typeTv.setText(type);
                relativeLayoutType.addView(typeTv);

            } else  if (awards2List.get(i) instanceof NoticeAwardModel.DataBean.Ball5AwardsBean) {
               // Ball5 row: same layout as the Pick row, with Ball5's own matching rules.
               NoticeAwardModel.DataBean.Ball5AwardsBean awardsBean = (NoticeAwardModel.DataBean.Ball5AwardsBean) awards2List.get(i);
                String[] myCodes = awardsBean.getOpenCode().split("\\|");
                int pickType = Integer.parseInt(myCodes[1]);
                String[] redCode = myCodes[0].split(",");
                String[] pickNums = ball5OpCode.split(",");
                RelativeLayout relativeLayout = new RelativeLayout(mContext);
                relativeLayout.setPadding(0, AutoSizeUtils.dp2px(mContext, 12f), 0, 0);
                lottoWinLayoutShareMyNumbers.addView(relativeLayout);

                LinearLayout linearLayout = new LinearLayout(mContext);
                linearLayout.setPadding(AutoSizeUtils.dp2px(mContext, 60), 0, 0, 0);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                relativeLayout.addView(linearLayout);

                for (int j = 0; j < redCode.length; j++) {
                    final String item = redCode[j];
                    TextView textView = new TextView(mContext);
                    textView.setTextColor(Color.WHITE);
                    textView.setText(
                            String.format("%s", item));
                    textView.setGravity(Gravity.CENTER);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            AutoSizeUtils.dp2px(mContext, 15f),
                            AutoSizeUtils.dp2px(mContext, 15f));

                    if (j != 0) {
                        lp.leftMargin = AutoSizeUtils.dp2px(mContext, 4f);
                    }
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 12f));

                    linearLayout.addView(textView, lp);
                    textView.setTextColor(Color.parseColor("#dbcfcc"));
                    // Type 1 matches anywhere; types 2 and 3 match by position within the first 2
                    // or 3 numbers only. Example: draw "3,8,1,6,4" and type-3 ticket "3,8,6"
                    // colour 3 and 8 but not 6.
                    if (pickType == 1) {
                        for (String openCode : pickNums) {
                            if (openCode.equals(item)) {
                                textView.setTextColor(Color.parseColor("#f2542f"));
                            }
                        }
                    } else if (pickType == 2) {
                        // pickNums[j] is read before the j<2 test, so the ticket may not be longer
                        // than the draw.
                        if (item.equals(pickNums[j]) && j<2) {
                            textView.setTextColor(Color.parseColor("#f2542f"));
                        }
                    } else if (pickType == 3) {
                        if (item.equals(pickNums[j]) && j<3) {
                            textView.setTextColor(Color.parseColor("#f2542f"));
                        }
                    }
                }

                //奖金
                TextView bTextView = new TextView(mContext);

                bTextView.setGravity(Gravity.CENTER);
                bTextView.setText(String.format("%s", StringUtils.formatDouble(awardsBean.getBonus())));
                bTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));

                if (awardsBean.getBonus() > 0) {
                    bTextView.setBackgroundResource(R.drawable.shape_lotto_prize_bg_pre);
                    bTextView.setTextColor(Color.parseColor("#ffab00"));
                } else {
                    bTextView.setBackgroundResource(R.drawable.shape_lotto_prize_bg_nor);
                    bTextView.setTextColor(Color.WHITE);
                }

                RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 80f), AutoSizeUtils.dp2px
                        (mContext, 21f));
                lp2.addRule(RelativeLayout.ALIGN_PARENT_END);
                relativeLayout.addView(bTextView, lp2);

                RelativeLayout relativeLayoutType = new RelativeLayout(mContext);
                relativeLayout.addView(relativeLayoutType);
                String type = ResourceUtils.hcString(R.string.home_ball_5_title);
                TextView typeTv = new TextView(mContext);
                typeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext,10f));
                typeTv.setTextColor(Color.parseColor("#2e2645"));
                typeTv.setText(type);
                relativeLayoutType.addView(typeTv);
            }
        }



    }

    //Pick分享图中的号码（最多3注）
    private void initPickNumberShare() {
        // Builds up to three Pick ticket rows on the share card with the play type as each row's
        // label; the header gets an 88dp left margin to match the rows' 88dp padding.
        lottoWindowWinHShareType.setText(ResourceUtils.hcString(R.string.super_pick_type));
        lottoWindowWinHShareType.setVisibility(View.VISIBLE);
        lottoWindowWinHShareNum.setTypeface(Typeface.DEFAULT);
        lottoWindowWinHShareNum.setTextColor(Color.parseColor("#9897ac"));
        lottoWindowWinHShareNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 12f));

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lottoWindowWinHShareNum.getLayoutParams();
        layoutParams.leftMargin = AutoSizeUtils.dp2px(mContext,88);
        lottoWindowWinHShareNum.setLayoutParams(layoutParams);

        // The header is restyled even when the draw code is empty; only the rows are skipped.
        String opCode = mDataBean.getPickOpenCode();
        if (StringUtils.isEmpty(opCode)) {
            return;
        }
        // All awards are listed in order, including ones with no bonus, unlike mTypeList, which
        // counts only winners.
        for (int i = 0; i < mDataBean.getPickAwards().size(); i++) {
            NoticeAwardModel.DataBean.PickAwardsBean awardsBean = mDataBean.getPickAwards().get(i);
            if (i >=3 ) {
                break;
            }
            String[] myCodes = awardsBean.getOpenCode().split("\\|");
            int pickType = Integer.parseInt(myCodes[1]);
            String[] redCode = myCodes[0].split(",");
            // The draw is split once per row, as a plain comma list.
            String[] pickNums = opCode.split(",");
            RelativeLayout relativeLayout = new RelativeLayout(mContext);
            relativeLayout.setPadding(0, AutoSizeUtils.dp2px(mContext, 12f), 0, 0);
            lottoWinLayoutShareMyNumbers.addView(relativeLayout);

            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setPadding(AutoSizeUtils.dp2px(mContext,88),0,0,0);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            relativeLayout.addView(linearLayout);

            for (int j = 0; j < redCode.length; j++) {
                final String item = redCode[j];
                TextView textView = new TextView(mContext);

                textView.setTextColor(Color.WHITE);
                textView.setText(
                        String.format("%s", item));
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        AutoSizeUtils.dp2px(mContext, 21f),
                        AutoSizeUtils.dp2px(mContext, 21f));

                if (j != 0) {
                    lp.leftMargin = AutoSizeUtils.dp2px(mContext, 6);
                }
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 11f));

                linearLayout.addView(textView, lp);
                textView.setBackgroundResource(R.drawable.shape_lotto_ball_gray);
                // Same matching as the multi Pick rows, but shown through the ball background
                // instead of the text colour.
                if (pickType != 1) {
                    for (String openCode : pickNums) {
                        if (openCode.equals(item)) {
                            textView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                        }
                    }
                } else {
                    // Straight tickets compare position by position, so the ticket must not have
                    // more numbers than the draw.
                    if (item.equals(pickNums[j])) {
                        textView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                    }
                }
            }

            //奖金
            TextView bTextView = new TextView(mContext);
            bTextView.setGravity(Gravity.CENTER);
            bTextView.setText(String.format("%s", StringUtils.formatDouble(awardsBean.getBonus())));
            bTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));

            if (awardsBean.getBonus() > 0) {
                bTextView.setBackgroundResource(R.drawable.shape_lotto_prize_bg_pre);
                bTextView.setTextColor(Color.parseColor("#ffab00"));
            } else {
                bTextView.setBackgroundResource(R.drawable.shape_lotto_prize_bg_nor);
                bTextView.setTextColor(Color.WHITE);
            }

            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 80f), AutoSizeUtils.dp2px
                    (mContext, 21f));
            lp2.addRule(RelativeLayout.ALIGN_PARENT_END);
            relativeLayout.addView(bTextView, lp2);

            RelativeLayout relativeLayoutType = new RelativeLayout(mContext);
            relativeLayoutType.setPadding(0, 0, 0, 0);
            relativeLayout.addView(relativeLayoutType);
            // Types 1 to 3 get their play-type string; any other type leaves the label text null.
            String type = null;
            if (pickType == 1) {
                type = ResourceUtils.hcString(R.string.super_pick_type_straight);
            } else if (pickType == 2) {
                type = ResourceUtils.hcString(R.string.super_pick_type_box_1);
            } else if (pickType == 3) {
                type = ResourceUtils.hcString(R.string.super_pick_type_box_2);
            }
            TextView typeTv = new TextView(mContext);
            typeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext,13f));
            typeTv.setTextColor(Color.parseColor("#2e2645"));
            typeTv.setText(type);
            relativeLayoutType.addView(typeTv);
        }


    }

    //Pick开奖号码
    private void initPickShareOpenNumber() {
        // Draws the Pick result on the share card as 32dp selected balls, one per comma-separated
        // number.
        String opCode = mDataBean.getPickOpenCode();
        try {
            // A null draw code throws inside the try and leaves the container empty.
            String[] lottoCodes = opCode.split(",");
            for (String item : lottoCodes) {
                TextView textView = new TextView(mContext);
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                textView.setText(
                        String.format("%s", item));
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        AutoSizeUtils.dp2px(mContext, 32f),
                        AutoSizeUtils.dp2px(mContext, 32f));
                lp.leftMargin = AutoSizeUtils.dp2px(mContext, 8);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15f));
                lottoWinLayoutShareOpenNumbers.addView(textView, lp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Pick弹窗中的号码（最多3注）
    private void initPickNumberNor() {
        // Popup list of up to three Pick tickets; "view more" depends only on the number of
        // awards.
        if (mDataBean.getPickAwards().size() > 3) {
            tvViewMore.setVisibility(View.VISIBLE);

        } else {
            tvViewMore.setVisibility(View.GONE);
        }
        String opCode = mDataBean.getPickOpenCode();
        if (StringUtils.isEmpty(opCode)) {
            return;
        }
        for (int i = 0; i < mDataBean.getPickAwards().size(); i++) {
            NoticeAwardModel.DataBean.PickAwardsBean awardsBean = mDataBean.getPickAwards().get(i);
            if (i >= 3) {
                break;
            }
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Same bottom padding rule as initNumberNor: only a row whose index is the last award
            // index gets 12dp below it.
            linearLayout.setPadding(0, AutoSizeUtils.dp2px(mContext, 12), 0, (mDataBean.getPickAwards().size()-1)==i ? AutoSizeUtils.dp2px(mContext, 12) : 0);
            lottoWindowLayoutNumbers.addView(linearLayout);

            String[] myCodes = awardsBean.getOpenCode().split("\\|");
            int pickType = Integer.parseInt(myCodes[1]);
            String[] redCode = myCodes[0].split(",");
            String[] pickNums = opCode.split(",");
            for (int j = 0; j < redCode.length; j++) {
                String item = redCode[j];
                TextView textView = new TextView(mContext);
                textView.setTextColor(Color.WHITE);
                textView.setText(
                        String.format("%s", item));
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        AutoSizeUtils.dp2px(mContext, 32f),
                        AutoSizeUtils.dp2px(mContext, 32f));
                if (j != 0) {
                    lp.leftMargin = AutoSizeUtils.dp2px(mContext, 9);
                }
                linearLayout.addView(textView, lp);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15f));

                textView.setBackgroundResource(R.drawable.shape_lotto_ball_gray);

                // Straight (type 1) matches by position and other types by presence; the draw is
                // read as a comma list without a bar part.
                if (pickType != 1) {
                    for (String openCode : pickNums) {
                        if (openCode.equals(item)) {
                            textView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                        }
                    }
                } else {
                    if (item.equals(pickNums[j])) {
                        textView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                    }
                }

            }


        }
    }


    //Ball5开奖号码
    private void initBall5ShareOpenNumber() {
        // Shows the draw line with the Ball5 issue and anchors the ticket block below the draw
        // block, then adds the drawn balls.
        lottoWinWindowShareDraw.setVisibility(View.VISIBLE);
        lottoWinWindowShareDraw.setText(ResourceUtils.hcString(R.string.ball_5_draw_h_draw)+" "+mDataBean.getBall5Issue());
        // The BELOW rule and margin are written into the ticket block's existing params object.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lottoWinShareLayoutMyNum.getLayoutParams();
        layoutParams.addRule(RelativeLayout.BELOW,R.id.lotto_win_share_layout_open_numbers_main);
        layoutParams.topMargin = AutoSizeUtils.dp2px(mContext,10);
        String opCode = mDataBean.getBall5OpenCode();

        try {
            // The Ball5 draw is a plain comma list; a null code throws inside the try, after the
            // draw line and anchor are already set.
            String[] lottoCodes = opCode.split(",");

            for (String item : lottoCodes) {
                TextView textView = new TextView(mContext);
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                textView.setText(
                        String.format("%s", item));
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        AutoSizeUtils.dp2px(mContext, 32f),
                        AutoSizeUtils.dp2px(mContext, 32f));
                lp.leftMargin = AutoSizeUtils.dp2px(mContext, 8);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15f));
                lottoWinLayoutShareOpenNumbers.addView(textView, lp);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Ball5分享图中的号码（最多3注）
    private void initBall5NumberShare() {
        // Same share-row builder as for Pick, with a 60dp offset and Ball5 play-type labels; the
        // header reuses the Pick type string.
        lottoWindowWinHShareType.setText(ResourceUtils.hcString(R.string.super_pick_type));
        lottoWindowWinHShareType.setVisibility(View.VISIBLE);
        lottoWindowWinHShareNum.setTypeface(Typeface.DEFAULT);
        lottoWindowWinHShareNum.setTextColor(Color.parseColor("#9897ac"));
        lottoWindowWinHShareNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 12f));

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lottoWindowWinHShareNum.getLayoutParams();
        layoutParams.leftMargin = AutoSizeUtils.dp2px(mContext,60);
        lottoWindowWinHShareNum.setLayoutParams(layoutParams);

        // The header changes above are kept even when there is no draw code to compare with.
        String opCode = mDataBean.getBall5OpenCode();
        if (StringUtils.isEmpty(opCode)) {
            return;
        }
        for (int i = 0; i < mDataBean.getBall5Awards().size(); i++) {
            NoticeAwardModel.DataBean.Ball5AwardsBean awardsBean = mDataBean.getBall5Awards().get(i);
            if (i >=3 ) {
                break;
            }
            String[] myCodes = awardsBean.getOpenCode().split("\\|");
            int pickType = Integer.parseInt(myCodes[1]);
            String[] redCode = myCodes[0].split(",");
            String[] pickNums = opCode.split(",");
            RelativeLayout relativeLayout = new RelativeLayout(mContext);
            relativeLayout.setPadding(0, AutoSizeUtils.dp2px(mContext, 12f), 0, 0);
            lottoWinLayoutShareMyNumbers.addView(relativeLayout);

            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setPadding(AutoSizeUtils.dp2px(mContext,60),0,0,0);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            relativeLayout.addView(linearLayout);

            for (int j = 0; j < redCode.length; j++) {
                final String item = redCode[j];
                TextView textView = new TextView(mContext);

                textView.setTextColor(Color.WHITE);
                textView.setText(
                        String.format("%s", item));
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        AutoSizeUtils.dp2px(mContext, 21f),
                        AutoSizeUtils.dp2px(mContext, 21f));

                if (j != 0) {
                    lp.leftMargin = AutoSizeUtils.dp2px(mContext, 6);
                }
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 11f));

                linearLayout.addView(textView, lp);

                textView.setBackgroundResource(R.drawable.shape_lotto_ball_gray);
                // Type 1 marks any ticket number found in the draw; type 2 marks positional
                // matches in the first two places and type 3 in the first three. Example: draw
                // "3,8,1,6,4" and type-2 ticket "3,5" mark only the 3.
                if (pickType == 1) {
                    for (String openCode : pickNums) {
                        if (openCode.equals(item)) {
                            textView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                        }
                    }
                } else {
                    if (pickType == 2) {
                        // pickNums[j] is evaluated before j<2, so a ticket longer than the draw
                        // throws here.
                        if (item.equals(pickNums[j]) && j<2) {
                            textView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                        }
                    } else if (pickType == 3) {
                        if (item.equals(pickNums[j]) && j<3) {
                            textView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                        }
                    }
                }
            }

            //奖金
            TextView bTextView = new TextView(mContext);
            bTextView.setGravity(Gravity.CENTER);
            bTextView.setText(String.format("%s", StringUtils.formatDouble(awardsBean.getBonus())));
            bTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));

            if (awardsBean.getBonus() > 0) {
                bTextView.setBackgroundResource(R.drawable.shape_lotto_prize_bg_pre);
                bTextView.setTextColor(Color.parseColor("#ffab00"));
            } else {
                bTextView.setBackgroundResource(R.drawable.shape_lotto_prize_bg_nor);
                bTextView.setTextColor(Color.WHITE);
            }

            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 80f), AutoSizeUtils.dp2px
                    (mContext, 21f));
            lp2.addRule(RelativeLayout.ALIGN_PARENT_END);
            relativeLayout.addView(bTextView, lp2);

            RelativeLayout relativeLayoutType = new RelativeLayout(mContext);
            relativeLayoutType.setPadding(0, 0, 0, 0);
            relativeLayout.addView(relativeLayoutType);
            // Types 1, 2 and 3 map to the three Ball5 play strings; any other type leaves the
            // label null.
            String type = null;
            if (pickType == 1) {
                type = ResourceUtils.hcString(R.string.ball_5_lucky_5);
            } else if (pickType == 2) {
                type = ResourceUtils.hcString(R.string.ball_5_straight_2);
            } else if (pickType == 3) {
                type = ResourceUtils.hcString(R.string.ball_5_straight_3);
            }
            TextView typeTv = new TextView(mContext);
            typeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext,13f));
            typeTv.setTextColor(Color.parseColor("#2e2645"));
            typeTv.setText(type);
            relativeLayoutType.addView(typeTv);
        }

    }

    //Ball5弹窗中的号码（最多3注）
    private void initBall5NumberNor() {
        // Popup list of up to three Ball5 tickets, with "view more" shown for more than three
        // awards.
        if (mDataBean.getBall5Awards().size() > 3) {
            tvViewMore.setVisibility(View.VISIBLE);

        } else {
            tvViewMore.setVisibility(View.GONE);
        }
        String opCode = mDataBean.getBall5OpenCode();
        if (StringUtils.isEmpty(opCode)) {
            return;
        }
        for (int i = 0; i < mDataBean.getBall5Awards().size(); i++) {
            NoticeAwardModel.DataBean.Ball5AwardsBean awardsBean = mDataBean.getBall5Awards().get(i);
            if (i >= 3) {
                break;
            }
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Only a row whose index is the last award index gets the 12dp bottom padding, as in
            // the other Nor methods.
            linearLayout.setPadding(0, AutoSizeUtils.dp2px(mContext, 12), 0, (mDataBean.getBall5Awards().size()-1)==i ? AutoSizeUtils.dp2px(mContext, 12) : 0 );
            lottoWindowLayoutNumbers.addView(linearLayout);

            String[] myCodes = awardsBean.getOpenCode().split("\\|");
            int pickType = Integer.parseInt(myCodes[1]);
            String[] redCode = myCodes[0].split(",");
            String[] pickNums = opCode.split(",");
            for (int j = 0; j < redCode.length; j++) {
                String item = redCode[j];
                TextView textView = new TextView(mContext);
                textView.setTextColor(Color.WHITE);
                textView.setText(
                        String.format("%s", item));
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        AutoSizeUtils.dp2px(mContext, 32f),
                        AutoSizeUtils.dp2px(mContext, 32f));
                if (j != 0) {
                    lp.leftMargin = AutoSizeUtils.dp2px(mContext, 9);
                }
                linearLayout.addView(textView, lp);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15f));

                textView.setBackgroundResource(R.drawable.shape_lotto_ball_gray);
                // Same Ball5 matching rules as the share rows, shown through the ball background.
                if (pickType == 1) {
                    for (String openCode : pickNums) {
                        if (openCode.equals(item)) {
                            textView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                        }
                    }
                } else {
                    if (pickType == 2) {
                        if (item.equals(pickNums[j]) && j<2) {
                            textView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                        }
                    } else if (pickType == 3) {
                        if (item.equals(pickNums[j]) && j<3) {
                            textView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                        }
                    }
                }

            }

        }
    }

    /**
     * Sets the default texts and images before any state is known; onCreate runs this first, so
     * later per-state setText calls overwrite entries such as the popup title.
     */
    private void initView() {
        // The id list and the string list are written as parallel arrays of equal length (11
        // each), so an id and its string are matched by their place in the lists and any edit must
        // keep both in step.
        ResourceUtils.batchSetString(this, new int[]{
                        R.id.lotto_win_h_share_title,
                        R.id.lotto_window_h_share_win_numbers,
                        R.id.lotto_window_h_share_my_number,
                        R.id.lotto_window_h_share_won,
                        R.id.lotto_window_h_share_tips,
                        R.id.lotto_window_h_share_app_msg,
                        R.id.lotto_window_h_title,
                        R.id.tv_view_more,
                        R.id.iv_view,
                        R.id.iv_share,
                        R.id.lotto_window_win_h_title
                },
                new int[]{
                        R.string.lotto_dialog_win_share_title,
                        R.string.super_lotto_win_num,
                        R.string.lotto_dialog_win_share_my_num,
                        R.string.match_bet_record_won,
                        R.string.ball_5_dialog_win_share_tips,
                        R.string.my_exchange_share_tips_5,
                        R.string.lotto_dialog_win_prize_text,
                        R.string.lotto_dialog_win_prize_more,
                        R.string.btn_won_view,
                        R.string.btn_won_share,
                        R.string.match_won_pop_title
                });
        // Images and backgrounds go through the activity rather than the dialog, with three ids
        // and three images listed in the same order.
        ResourceUtils.batchSetImage(mActivity, new int[]{
                        R.id.lotto_win_i_share_image,
                        R.id.lotto_window_i_share_app_title,
                        R.id.iv_coin
                },
                new int[]{
                        R.mipmap.super_lotto_pop_share_img_1,
                        R.mipmap.shape_goalon_icon,
                        R.mipmap.pop_my_icon_1
                });
        ResourceUtils.batchSetBackground(mActivity, new int[]{
                        R.id.lotto_window_h_share_won
                },
                new int[]{
                        R.mipmap.super_lotto_content_list_icon_won
                }
        );
    }


    /**
     * Handles the four bound buttons; close and view can first show an ad through
     * BtnTriggerAdManager, while "view more" and share act at once.
     */
    @OnClick({R.id.iv_close, R.id.iv_view, R.id.iv_share, R.id.tv_view_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Each single-game state picks its own close tag; LOTTERY_MULTI keeps the empty
                // tag and still goes through triggerAd.
                String tag = "";
                if (mState == LOTTO_ONLY) {
                    tag = "lotto_reward_tip_close";
                } else if (mState == PICK_TYPE_ONLY || mState == PICK_TYPE_MULTI) {
                    tag = "pick_reward_tip_close";
                } else if (mState == BALL5_TYPE_ONLY || mState == BALL5_TYPE_MULTI) {
                    tag = "ball5_reward_tip_close";
                } else if (mState != LOTTERY_MULTI) {
                    dismiss();
                    break;
                }
                // The dialog is dismissed in the callback passed to triggerAd, not here.
                mBtnTriggerAdManager.triggerAd(tag, () -> dismiss());

                break;
            case R.id.iv_view:
                // Same tag choice as for close, with the view tags; state 0 goes straight to
                // handleView.
                String tag2 = "";
                if (mState == LOTTO_ONLY) {
                    tag2 = "lotto_reward_tip_view";
                } else if (mState == PICK_TYPE_ONLY || mState == PICK_TYPE_MULTI) {
                    tag2 = "pick_reward_tip_view";
                } else if (mState == BALL5_TYPE_ONLY || mState == BALL5_TYPE_MULTI) {
                    tag2 = "ball5_reward_tip_view";
                } else if (mState != LOTTERY_MULTI) {
                    handleView();
                    break;
                }
                mBtnTriggerAdManager.triggerAd(tag2, () -> handleView());
                break;
            // "View more" calls handleView directly, without an ad.
            case R.id.tv_view_more:
                handleView();
                break;
            case R.id.iv_share:
                // The card is made visible first, and the capture is posted so that it runs after
                // the card has been laid out; the dialog closes only after the capture call
                // returns.
                lottoWinLayoutShare.setVisibility(View.VISIBLE);
                lottoWinLayoutShare.post(() -> {
                    ScreenShotShareActivity.shareViewSystem(mContext, lottoWinLayoutShare, true);
                    dismiss();
                });
                break;
        }
    }

    /**
     * Opens the results screen for the game in mState through ActivityJumpUtils and then closes
     * the dialog.
     */
    private void handleView() {
        if (mState == LOTTO_ONLY) {
            ActivityJumpUtils.jump(mContext, 51, null);
        } else if (mState == PICK_TYPE_ONLY || mState == PICK_TYPE_MULTI) {
            ActivityJumpUtils.jump(mContext, 57, null);

        } else if (mState == BALL5_TYPE_ONLY || mState == BALL5_TYPE_MULTI) {
            ActivityJumpUtils.jump(mContext, 63, null);
        } else {
            // LOTTERY_MULTI and state 0 use the same target as LOTTO_ONLY.
            ActivityJumpUtils.jump(mContext, 51, null);
        }
        // Dismissed after the jump call in every branch.
        dismiss();
    }
}
