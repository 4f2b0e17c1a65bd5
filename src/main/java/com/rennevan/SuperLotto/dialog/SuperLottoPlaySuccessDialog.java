/*
 * Shows the success dialog after a purchase in one of four games (lotto, pick, five-ball,
 * treasure). onCreate uses mType to choose the layout, the texts and the format of the draw line,
 * and it fills an ad banner from the checkAd callback. In guide mode a tutorial layer covers the
 * dialog, the back key is ignored and only one button works: it claims a reward, posts an event
 * and dismisses. Otherwise each button hands a per-type string key and a continuation to
 * triggerAd. When a bonus amount, a project id and a loaded rewarded video are all present, an "up
 * to" offer appears, and a verified reward calls a per-type endpoint with mProjectId.
 */
package com.rennevan.SuperLotto.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.banner.BannerUtils;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.ApiService;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.GuideRewardModel;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Every behaviour branches on mType, so a new game type must be added to the layout choice, the
 * guide texts, the click keys, the jump targets and the reward endpoint switch.
 */
public class SuperLottoPlaySuccessDialog extends BaseDialog {
    @BindView(R.id.dialog_lotto_play_success_i_icon)
    ImageView mIIcon;
    @BindView(R.id.dialog_lotto_play_success_tv_tips)
    TextView mTvTips;
    @BindView(R.id.dialog_lotto_play_success_btn_home)
    TextView mBtnHome;
    @BindView(R.id.dialog_lotto_play_success_btn_view_detail)
    TextView mBtnViewDetail;
    @BindView(R.id.dialog_lotto_play_success_layout_banner)
    LinearLayout mLayoutBanner;
    @BindView(R.id.dialog_lotto_play_success_tv_time)
    TextView mTvTime;
    @BindView(R.id.dialog_layout)
    RelativeLayout mLayout;
    @BindView(R.id.guide_ll_tip)
    LinearLayout guideLlTip;
    @BindView(R.id.guide_layout_bg)
    RelativeLayout guideLayoutBg;
    @BindView(R.id.dialog_play_success_layout_tip)
    LinearLayout guidePlaySuccsesTip;
    @BindView(R.id.guide_tv_title)
    TextView guideTvTitle;
    @BindView(R.id.guide_btn)
    TextView guideBtn;
    @BindView(R.id.guide_tv_win)
    TextView guideTvWin;
    @BindView(R.id.dialog_layout_main)
    RelativeLayout dialogLayoutMain;
    @BindView(R.id.guide_layout)
    RelativeLayout guideLayout;
    /**
     * First issue number of the purchase. Only the five-ball and treasure draw lines read it,
     * together with mIssueCount.
     */
    private int mIssue;
    /**
     * Values for mType. The default TYPE_LOTTO below is replaced by every constructor.
     */
    public static final int TYPE_LOTTO = 1;
    public static final int TYPE_PICK = 2;
    public static final int TYPE_5BALL = 3;
    public static final int TYPE_TREASURE = 4;
    private int mType = TYPE_LOTTO;
    /**
     * Open time as the caller supplied it. onCreate multiplies it by 1000 before formatting and
     * reads it only for the lotto and pick layouts.
     */
    private long mOpenTime;
    /**
     * Set only inside the checkAd callback. It stays null for treasure when the returned list is
     * empty, and initAd still receives it in that case.
     */
    private AdAlertViewModel mAdAlertViewModel;
    /**
     * Ad query id used for every type except treasure.
     */
    private final static int LOTTO_TYPE = 6;
    /**
     * True for the five-ball and treasure layouts. It switches the icon and button labels and
     * underlines the detail button.
     */
    private boolean isWhiteDialog = false;
    /**
     * Defaults to 1, so constructors without a count show a single issue instead of a range.
     */
    private int mIssueCount = 1;
    private boolean isFirst;
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    @BindView(R.id.container_advert_up_to)
    ViewGroup mContainerAdvertUpTo;
    private boolean mIsGuide;
    /**
     * Created in onCreate only when the context is a BaseActivity. Every use below checks it for
     * null first.
     */
    private RewardVideoManager mRewardVideoManager;
    /**
     * Zero means no reward offer is shown. Constructors that omit it leave it at zero.
     */
    private double mAdvertBounsMax;
    /**
     * Project the reward endpoint credits. Zero also suppresses the offer.
     */
    private int mProjectId;
    @BindView(R.id.tv_up_to)
    TextView mTvUpTo;


    /**
     * Issue-based form without a guide or reward offer, because the bonus amount and project id
     * stay zero.
     */
    public SuperLottoPlaySuccessDialog(Context context, int issue, int type) {
        super(context);
        mIssue = issue;
        mType = type;
    }

    /**
     * Time-based form that can show the reward offer.
     */
    public SuperLottoPlaySuccessDialog(Context context, long openTime, int type, double advertBounsMax, int projectId) {
        super(context);
        mOpenTime = openTime;
        mType = type;
        this.mAdvertBounsMax = advertBounsMax;
        this.mProjectId = projectId;
    }

    /**
     * Issue-range form with a guide flag. The cast keeps only the low 32 bits of issueCount.
     */
    public SuperLottoPlaySuccessDialog(Context context, int issue, long issueCount, boolean isGuide, int type) {
        super(context);
        mIssue = issue;
        mIssueCount = (int) issueCount;
        mIsGuide = isGuide;
        mType = type;

    }

    /**
     * Issue-range form with both the guide flag and the reward offer.
     */
    public SuperLottoPlaySuccessDialog(Context context, int issue, long issueCount, boolean isGuide, int type, double advertBounsMax, int projectId) {
        super(context);
        mIssue = issue;
        mIssueCount = (int) issueCount;
        mIsGuide = isGuide;
        mType = type;
        this.mAdvertBounsMax = advertBounsMax;
        this.mProjectId = projectId;
    }

    /**
     * Time-based form without a guide or an offer.
     */
    public SuperLottoPlaySuccessDialog(Context context, long openTime, int type) {
        super(context);
        mOpenTime = openTime;
        mType = type;

    }


    /**
     * Time-based form with a guide flag but no offer.
     */
    public SuperLottoPlaySuccessDialog(Context context, long openTime, boolean isGuide, int type) {
        super(context);
        mOpenTime = openTime;
        mIsGuide = isGuide;
        mType = type;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback field is already assigned here because field initialisers run during
        // construction, before onCreate.
        if (mContext instanceof BaseActivity){
            mRewardVideoManager = new RewardVideoManager((BaseActivity) mContext,callback);
        }
        // The layout must be set before ButterKnife.bind, because binding looks the annotated
        // views up in the content view.
        if (mType == TYPE_5BALL || mType == TYPE_TREASURE) {
            setContentView(R.layout.dialog_super_5_ball_play_success);
            isWhiteDialog = true;
        } else {
            setContentView(R.layout.dialog_super_lotto_play_success);
        }
        ButterKnife.bind(this);
        if (isWhiteDialog) {
            mIIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_pop_success));
            mTvTips.setText(ResourceUtils.hcString(R.string.succeed));
            mBtnHome.setText(ResourceUtils.hcString(R.string.ball_5_continue));
            mBtnViewDetail.setText(ResourceUtils.hcString(R.string.super_lotto_play_success_btn_view));
            StringUtils.setUnderline(mBtnViewDetail, ResourceUtils.hcString(R.string.super_lotto_play_success_btn_view));
        } else {
            mIIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_bet_result_icon_success));
            mTvTips.setText(ResourceUtils.hcString(R.string.succeed));
            mBtnHome.setText(ResourceUtils.hcString(R.string.super_lotto_play_success_btn_home));
            mBtnViewDetail.setText(ResourceUtils.hcString(R.string.super_lotto_play_success_btn_view));
        }
        // The callback filters the ad list before storing it, then builds the banner through
        // initAd.
        AdAlertViewModel.checkAd(mType == TYPE_TREASURE ? 38 : LOTTO_TYPE, model -> {
            AdAlertViewModel mm = (AdAlertViewModel) model;
            //TYPE_TREASURE 时只保留 position 为 2 的公告
            if (mType == TYPE_TREASURE && !mm.getData().isEmpty()){
                mAdAlertViewModel = new AdAlertViewModel();
                List<AdAlertViewModel.DataBean> dataBeans = new ArrayList<>();
                for (AdAlertViewModel.DataBean dataBean : mm.getData()) {
                    if (dataBean.getPosition()==2){
                        dataBeans.add(dataBean);
                    }
                }
                mAdAlertViewModel.setData(dataBeans);
            }else if (mType != TYPE_TREASURE){
                mAdAlertViewModel = (AdAlertViewModel) model;
            }
            initAd();
        });
        // Treasure gets no guide texts here and keeps whatever its layout defines.
        if (mType == TYPE_LOTTO) {
            guideBtn.setText(ResourceUtils.hcString(R.string.lotto_guide_play_now));
            guideTvTitle.setText(ResourceUtils.hcString(R.string.lotto_guide_success));
            guideTvWin.setText(ResourceUtils.hcString(R.string.lotto_guide_win));
        } else if (mType == TYPE_PICK) {
            guideBtn.setText(ResourceUtils.hcString(R.string.lotto_guide_play_now));
            guideTvTitle.setText(ResourceUtils.hcString(R.string.pick_guide_play_success));
            guideTvWin.setText(ResourceUtils.hcString(R.string.pick_guide_play_now));
        } else if (mType == TYPE_5BALL) {
            guideBtn.setText(ResourceUtils.hcString(R.string.ball_5_guide_play_success_tip));
            guideTvTitle.setText(ResourceUtils.hcString(R.string.ball_5_guide_play_success_title));
            guideTvWin.setText(ResourceUtils.hcString(R.string.ball_5_guide_play_success_tip2));
        }

        if (mType == TYPE_5BALL || mType == TYPE_TREASURE) {
            String drawTime = ResourceUtils.hcString(R.string.ball_5_draw_h_draw);
            // Shows one issue or an inclusive range. For example, mIssue=100 with mIssueCount=3
            // gives "100 - 102".
            String drawIssue = mIssueCount == 1 ? String.valueOf(mIssue) : (mIssue + " - " + (mIssue + mIssueCount - 1));
            SpannableString spannableString = new SpannableString(String.format("%s %s", drawTime, drawIssue));
            // Both spans start at drawTime.length() + 1 to skip the space added by "%s %s", so
            // only the issue part is coloured and bold.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0194ff")), drawTime.length() + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), drawTime.length() + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvTime.setText(spannableString);
        } else {
            String drawTime = ResourceUtils.hcString(R.string.super_lotto_play_success_open_time);
            String time = DateUtil.getSuperLottoOpenTime(mContext, mOpenTime * 1000);
            // The label and the formatted time get separate colours. The second span starts at
            // drawTime.length(), so it also covers the separating space.
            SpannableString spannableString = new SpannableString(String.format("%s %s", drawTime, time));
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4828b1")), 0, drawTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), drawTime.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvTime.setText(spannableString);
        }
        // Must run after the draw line is set, because the five-ball guide rewrites mTvTime with
        // its own colours.
        initGuide();
        // The offer needs all four conditions. isFill is checked only once, at creation.
        if (mAdvertBounsMax!=0
        && mProjectId!=0
        && mRewardVideoManager != null
        && mRewardVideoManager.isFill()){
            // For five-ball outside the guide, the offer takes the home button's place. INVISIBLE
            // keeps the button's space, and disabling it stops taps. Treasure never shows the
            // offer.
            if (mType == TYPE_5BALL && !mIsGuide){
                mContainerAdvertUpTo.setVisibility(View.VISIBLE);
                mBtnHome.setVisibility(View.INVISIBLE);
                mBtnHome.setEnabled(false);
                mTvUpTo.setText(ResourceUtils.hcString(R.string.match_bet_up_to,StringUtils.initNum(mAdvertBounsMax)));
            }else if (mType==TYPE_PICK|| mType == TYPE_LOTTO){
                mContainerAdvertUpTo.setVisibility(View.VISIBLE);
                mTvUpTo.setText(ResourceUtils.hcString(R.string.match_bet_up_to,StringUtils.initNum(mAdvertBounsMax)));
            }

        }
    }

    /**
     * Does nothing unless mIsGuide is set. Only five-ball gets the extra recolouring, banner
     * sizing and tip styling. Other types just show guideLayout over a cleared background.
     */
    private void initGuide() {
        if (mIsGuide) {
            dialogLayoutMain.setBackground(null);
            guideLayout.setVisibility(View.VISIBLE);
            if (mType == TYPE_5BALL) {
                // Recolours the main layer, the guide background, the detail button and the draw
                // line to suit the overlay.
                dialogLayoutMain.setBackgroundColor(Color.parseColor("#80000000"));
                guideLayoutBg.setBackgroundColor(Color.parseColor("#80000000"));
                mBtnViewDetail.setTextColor(Color.parseColor("#600194ff"));
                String drawTime = ResourceUtils.hcString(R.string.ball_5_draw_h_draw);
                String drawIssue = mIssueCount == 1 ? String.valueOf(mIssue) : (mIssue + " - " + (mIssue + mIssueCount - 1));
                SpannableString spannableString = new SpannableString(String.format("%s %s", drawTime, drawIssue));
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#600194ff")), drawTime.length() + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#602c2c2e")), 0, drawTime.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), drawTime.length() + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvTime.setText(spannableString);

                guideLayoutBg.setVisibility(View.VISIBLE);
                guideLlTip.setVisibility(View.VISIBLE);

                // The banner is fixed at 90dp but made invisible, so it keeps its space and the
                // dialog height matches the normal layout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLayoutBanner.getLayoutParams();
                layoutParams.height = AutoSizeUtils.dp2px(mContext,90);
                mLayoutBanner.requestLayout();
                mLayoutBanner.setVisibility(View.INVISIBLE);
                // Posting defers the read until after layout. Reading mLayout.getHeight() directly
                // could give 0 before the first measure, and the overlay would not cover the
                // dialog.
                mLayoutBanner.post(()->{
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) guideLayoutBg.getLayoutParams();
                    params.height = mLayout.getHeight();
                    guideLayoutBg.requestLayout();
                });

                guidePlaySuccsesTip.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_guide_white_line));
                guidePlaySuccsesTip.setPadding(AutoSizeUtils.dp2px(mContext,25),AutoSizeUtils.dp2px(mContext,10), AutoSizeUtils.dp2px(mContext,25),AutoSizeUtils.dp2px(mContext,10));
                // In the five-ball guide the home button is the one onViewClicked treats as the
                // claim button, so its label becomes the play prompt.
                mBtnHome.setText(ResourceUtils.hcString(R.string.lotto_guide_play_now));
            }
        }
    }

    /**
     * Builds a 90dp banner from the filtered model. Whichever order this callback and initGuide
     * run in, guide mode ends with the banner invisible.
     */
    private void initAd() {
        BannerUtils.initBannerView(mContext, mAdAlertViewModel, mLayoutBanner,AutoSizeUtils.dp2px(mContext,90),0);
        if (mIsGuide) {
            mLayoutBanner.setVisibility(View.INVISIBLE);
        } else {
            mLayoutBanner.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The back key does nothing during the guide, so the only way out is the claim button.
     */
    @Override
    public void onBackPressed() {
        if (!mIsGuide) {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.dialog_lotto_play_success_btn_home,
            R.id.dialog_lotto_play_success_btn_view_detail, R.id.guide_btn, R.id.dialog_layout_main,
            R.id.container_advert_up_to, R.id.dialog_iv_close, R.id.iv_close})
    public void onViewClicked(View view) {
        // In guide mode only one button acts: guide_btn for non-five-ball types, or the home
        // button for five-ball. Every other click is ignored by the return below.
        if (mIsGuide) {
            if (view.getId() == R.id.guide_btn && mType !=TYPE_5BALL
            ||
            view.getId() == R.id.dialog_lotto_play_success_btn_home && mType == TYPE_5BALL){
                // The visible loader doubles as a guard, so repeated taps send only one reward
                // request.
                if (includeProgressLoading.getVisibility() == View.VISIBLE) return;
                includeProgressLoading.setVisibility(View.VISIBLE);
                if (mType == TYPE_LOTTO) {
                    // Each flag is written before the request is made, whatever its outcome.
                    // Treasure writes no flag.
                    BaseApplication.getSpUtil().putBoolean("GUIDE_SUPER_LOTTO", false);
                } else if (mType == TYPE_PICK) {
                    BaseApplication.getSpUtil().putBoolean("GUIDE_SUPER_PICK", false);
                } else if (mType == TYPE_5BALL) {
                    BaseApplication.getSpUtil().putBoolean("GUIDE_SUPER_5BALL", false);
                }
                // The loader view is handed to the reward request. The success path posts the
                // event, closes the dialog and hides the loader itself.
                GuideRewardModel.receiveGuideReward(mContext, includeProgressLoading, new BaseHttpCallBack() {
                    @Override
                    public void onComplete(BaseModel baseBean) {
                        LiveEventBus.get("GUIDE_LOTTO_SUCCESS_EVENT").post("");
                        dismiss();
                        includeProgressLoading.setVisibility(View.GONE);
                    }
                });
            }
            return;
        }

        switch (view.getId()) {
            case R.id.container_advert_up_to:
                // Re-checks isFill at tap time. The tracking position stays null for treasure,
                // which never shows the offer.
                if (mRewardVideoManager != null && mRewardVideoManager.isFill()) {
                    includeProgressLoading.setVisibility(View.VISIBLE);
                    TrackNewModel.TrackPositionModel TrackPositionModel = null;
                        if (mType == TYPE_LOTTO) {
                            TrackPositionModel = TrackNewModel.SuperLotto.INSTANCE.getWinUpTo();
                        } else if (mType == TYPE_PICK) {
                            TrackPositionModel = TrackNewModel.SuperPick.INSTANCE.getWinUpTo();
                        }else if (mType == TYPE_5BALL){
                            TrackPositionModel = TrackNewModel.Super5Ball.INSTANCE.getWinUpTo();
                        }
                    mRewardVideoManager.showBanner(callback,TrackPositionModel);
                }else {
                    ToastUtil.showToastByIOS(mContext,ResourceUtils.hcString(R.string.no_video_loaded));
                }
                break;
            // Both close icons share one path. A type without a key dismisses at once, without
            // going through triggerAd.
            case R.id.dialog_iv_close:
            case R.id.iv_close:
                String buy_tip_close = "";
                if (mType == TYPE_LOTTO) {
                    buy_tip_close = "lotto_buy_tip_close";
                } else if (mType == TYPE_PICK) {
                    buy_tip_close = "pick_buy_tip_close";
                } else if (mType == TYPE_5BALL){
                    buy_tip_close = "ball5_buy_tip_close";
                }else {
                    dismiss();
                    return;
                }
                triggerAd(buy_tip_close, () -> dismiss());
                break;
            // A tap on the main layer closes the dialog without passing through triggerAd.
            case R.id.dialog_layout_main:
                dismiss();
                break;
            case R.id.dialog_lotto_play_success_btn_home:
                // Treasure and any unknown type fall into the last branch and use the continue
                // key.
                String pay_succ_home;
                if (mType == TYPE_LOTTO) {
                    pay_succ_home = "lotto_buy_tip_home";
                } else if (mType == TYPE_PICK) {
                    pay_succ_home = "pick_buy_tip_home";
                }  else if (mType == TYPE_5BALL){
                    pay_succ_home = "ball5_buy_tip_continue";
                } else {
                    pay_succ_home = "treasure_pay_continue";
                }
                triggerAd(pay_succ_home, () -> {
                    //Back to HomePage Event
                    if (mType == TYPE_PICK) {
                        AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_the_Back_to_Home_button");
                    } else if (mType == TYPE_LOTTO) {
                        AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_the_Return_to_Home_button");
                    }
                    dismiss();
                    // Lotto and pick return to the home screen by closing every activity except
                    // MainActivity. Five-ball and treasure only dismiss, leaving the player on the
                    // game screen.
                    if (mType != TYPE_5BALL && mType!= TYPE_TREASURE){
                        BaseActivity.closeAllActivitiesExcept(MainActivity.class);
                    }
                });
                break;
            case R.id.dialog_lotto_play_success_btn_view_detail:
                String pay_succ_view;
                if (mType == TYPE_LOTTO) {
                    pay_succ_view = "lotto_buy_tip_view";
                } else if (mType == TYPE_PICK) {
                    pay_succ_view = "pick_buy_tip_view";
                } else if (mType == TYPE_5BALL){
                    pay_succ_view = "ball5_buy_tip_view";
                }else if (mType == TYPE_TREASURE){
                    pay_succ_view ="treasure_pay_view_details";
                }else{
                    // An unknown type passes an empty key and jumps to the fallback route below.
                    pay_succ_view = "";
                }
                triggerAd(pay_succ_view, () -> {
                    //View Detail Event
                    if (mType == TYPE_PICK) {
                        AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_the_View_Details_button_to_betting_history");
                    } else if (mType == TYPE_LOTTO) {
                        AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_the_View_Details_button_to_Betting_History");
                    }
                    dismiss();
                    // Each type jumps to its own route code through ActivityJumpUtils, with no
                    // extra arguments.
                    if (mType == TYPE_LOTTO) {
                        ActivityJumpUtils.jump(mContext, 51, null);
                    } else if (mType == TYPE_PICK) {
                        ActivityJumpUtils.jump(mContext, 57, null);
                    } else if (mType == TYPE_5BALL) {
                        ActivityJumpUtils.jump(mContext, 63, null);
                    } else if (mType == TYPE_TREASURE) {
                        ActivityJumpUtils.jump(mContext, 79, null);
                    } else {
                        ActivityJumpUtils.jump(mContext, 11, null);
                    }
                });
                break;
        }
    }



    @Override
    public void dismiss() {
        // Releases the video manager on every dismissal, including the one after a rewarded
        // request succeeds.
        super.dismiss();
        if (mRewardVideoManager!=null)
            mRewardVideoManager.destroy();
    }

    /**
     * Every callback first hides the loader shown when the offer was tapped. Cancelling or
     * skipping the video gives a toast, and no request is made.
     */
    RewardVideoManager.RewardVideoCallback callback = new RewardVideoManager.RewardVideoCallback() {
        @Override
        public void onClickCloseAd() {
            includeProgressLoading.setVisibility(View.GONE);
            ToastUtil.showToastByIOS(mContext,ResourceUtils.hcString(R.string.match_bet_watch_video_ad_to_earn_coins));
        }

        @Override
        public void onJump() {
            includeProgressLoading.setVisibility(View.GONE);
            ToastUtil.showToastByIOS(mContext,ResourceUtils.hcString(R.string.match_bet_watch_video_ad_to_earn_coins));
        }

        @Override
        public void onRewardVerifyCallback() {
            includeProgressLoading.setVisibility(View.GONE);
            // Treasure has no case, so observable stays null and no request is sent.
            ApiService tradeRetrofit = BaseRetrofit.getTradeRetrofit();
            Observable<BaseModel> observable = null;
            switch (mType){
                case TYPE_LOTTO:
                    observable = tradeRetrofit.lottoAdvert(mProjectId);
                    break;
                case TYPE_PICK:
                    observable = tradeRetrofit.pickAdvert(mProjectId);
                    break;
                case TYPE_5BALL:
                    observable = tradeRetrofit.ball5Advert(mProjectId);
                    break;
            }
            if (observable != null) {
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new BaseSubscriber<>(new BaseHttpCallBack() {
                            @Override
                            public void onComplete(BaseModel baseBean) {
                                ToastUtil.showToastByIOS(mContext,ResourceUtils.hcString(R.string.succeed));
                                // On success the player sees a toast and the dialog closes, which
                                // also destroys the video manager.
                                dismiss();
                            }
                        }));
            }
        }

        @Override
        public void onNoResourceCallback() {
            includeProgressLoading.setVisibility(View.GONE);
            ToastUtil.showToastByIOS(mContext,ResourceUtils.hcString(R.string.no_video_loaded));
        }
    };
}
