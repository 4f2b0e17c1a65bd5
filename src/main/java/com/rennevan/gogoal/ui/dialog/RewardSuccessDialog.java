/*
 * Shows a reward result dialog that lists what the player received and, on confirmation, animates
 * the cash and coin icons toward target views before dismissing. onCreate picks one of three
 * displays: a row built from register items, a row built from gift items, or fixed cash, coin and
 * experience lines. The builders record which image views act as cash and coin sources in ivCash
 * and ivCoin, and handleOk and handleClose later read them. onCreate also chooses among share
 * buttons, a double-reward video button and an ad banner that arrives through a callback. Clicks
 * go through onViewClicked to handleOk or the video manager, and mIsAnimation stops a second tap
 * from starting the animation again until the listener clears it.
 */
package com.rennevan.gogoal.ui.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.PrizeType;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.MissionSignModel;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.views.StrokeTextView2;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AnimatorUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Constructors only store arguments, and every view is bound and filled in onCreate.
 * setIsDoubleAnim must be called before onCreate runs. setIsNeedTriggerAd, setAnimationListener
 * and setOnClickListener are read at click time.
 */
public class RewardSuccessDialog extends BaseDialog {
    /**
     * Optional callback. Every use is null-checked, so leaving it unset only skips the
     * notifications.
     */
    RewardSuccessDialog.OnClickListener onClickListener;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    /**
     * Source view for the cash fly animation. It stays null unless a cash row or cell was built,
     * and then handleOk and handleClose skip cash.
     */
    private ImageView ivCash;
    /**
     * Source view for the coin fly animation. It is set by the plain-amount path, by initGift for
     * coin gifts, and by initReward for coin items whose proType is not 1.
     */
    private ImageView ivCoin;
    /**
     * Guard set by handleOk and handleClose so a repeated tap cannot start a second animation. The
     * default animatorListener resets it after dismissing.
     */
    private boolean mIsAnimation = false;
    /**
     * When true, onCreate switches the window type to TYPE_BASE_APPLICATION.
     */
    private boolean mIsBaseWindow = false;
    /**
     * Defaults to true, so OK and confirm taps go through triggerAd first. False makes them call
     * handleOk directly.
     */
    private boolean mIsNeedTriggerAd = true;

    @BindView(R.id.reward_success_layout_cash)
    LinearLayout mLayoutCash;
    @BindView(R.id.reward_success_layout_coins)
    LinearLayout mLayoutCoin;
    @BindView(R.id.reward_success_layout_exp)
    LinearLayout mLayoutExp;


    @BindView(R.id.reward_success_i_cash)
    ImageView mICash;
    @BindView(R.id.reward_success_i_coins)
    ImageView mICoins;
    @BindView(R.id.reward_success_i_exp)
    ImageView mIExp;

    @BindView(R.id.reward_success_tv_cash)
    TextView   mTvCash;
    @BindView(R.id.reward_success_tv_coins)
    TextView   mTvCoins;
    @BindView(R.id.reward_success_tv_exp)
    TextView   mTvExp;

    @BindView(R.id.dialog_reward_layout_customize)
    LinearLayout mLayoutRewardCustomize;
    @BindView(R.id.dialog_reward_layout)
    LinearLayout mLayoutReward;

    @BindView(R.id.dialog_reward_tv_banner)
    TextView mTvBanner;
    @BindView(R.id.dialog_reward_layout_banner)
    View mLayoutBanner;

    @BindView(R.id.guide_finger)
    ImageView mIvGuide;
    @BindView(R.id.guide_text)
    TextView  mTvGuide;

    /**
     * Plain amounts, used only when both item lists are null or empty. Cash is held in hundredths
     * and divided by 100 for display.
     */
    private double mCash;
    private double mCoins;
    private double mExperience;

    private String mTips;
    @BindView(R.id.dialog_bet_result_tv_tips)
    TextView  mTvTips;

    private List<LoginModel.DataBean.NewRegisterItemsBean> mRegisterItemsBeanList;
    private List<MissionSignModel.DataBean.GiftsBean> mGiftList;
    private String mBtnStr;
    private boolean mIsGuide;
    /**
     * Targets the cash and coin icons fly to. handleOk passes them to the burst animator as they
     * are, while handleClose needs each one non-null before animating that icon.
     */
    private View mDescViewCash;
    private View mDescViewCoin;
    /**
     * mIsDouble chooses the side-by-side share button or the double-reward button, and mIsShare
     * puts the share buttons in place of the video or banner area.
     */
    private boolean mIsDouble;
    private boolean mIsShare;
    private boolean mIsDoubleAnim;
    private int mRecordId;
    /**
     * Multiplier printed into the double-reward button label.
     */
    private double mMultiple;
    @BindView(R.id.btn_double_reward)
    View mBtnDoubleReward;
    @BindView(R.id.layout_banner)
    LinearLayout mBannerLayout;
    @BindView(R.id.btn_share_layout)
    TextView mBtnShareLayout;
    @BindView(R.id.tv_double_reward)
    TextView mTvDoubleReward;
    @BindView(R.id.include_progress_loading)
    RelativeLayout mLayoutLoading;
    @BindView(R.id.btn_share_layout_nor)
    LinearLayout mBtnShareLayoutNor;
    @BindView(R.id.tv_share_nor)
    TextView     mTvShareNor;
    @BindView(R.id.i_double_reward_icon)
    ImageView    mIvDoubleRewardIcon;

    /**
     * Set only by the video-capable constructors. Without it neither the double-reward button nor
     * the ad banner is set up, and a double-reward tap returns early.
     */
    private RewardVideoManager                mRewardVideoManager;
    private RewardVideoManager.RewardVideoCallback mRewardVideoCallback;
    /**
     * Tracking position for the reward video. When null, the task-double position is used instead.
     */
    private TrackNewModel.TrackPositionModel  mTrackPositionModel;
    private AdAlertViewModel.DataBean mAdModel;

    /**
     * Plain-amount form that shows fixed lines. No target views are given for the cash and coin
     * icons.
     */
    public RewardSuccessDialog(Context context, String tips, double cash, double coins, double experience) {
        super(context);
        this.mTips = tips;
        this.mCash = cash;
        this.mCoins = coins;
        this.mExperience = experience;
    }

    /**
     * Plain-amount form that also supplies targets for the cash and coin fly animations.
     */
    public RewardSuccessDialog(Context context, String tips, double cash, double coins, double experience, View descViewCash, View descViewCoin) {
        super(context);
        this.mTips = tips;
        this.mCash = cash;
        this.mCoins = coins;
        this.mExperience = experience;
        this.mDescViewCash = descViewCash;
        this.mDescViewCoin = descViewCoin;
    }

    /**
     * Register-item form. The list replaces the plain amounts whenever it is non-empty.
     */
    public RewardSuccessDialog(Context context, List<LoginModel.DataBean.NewRegisterItemsBean> registerItemsBeanList, String tips, String btnStr) {
        super(context);
        this.mRegisterItemsBeanList = registerItemsBeanList;
        this.mTips = tips;
        this.mBtnStr = btnStr;
    }

    public RewardSuccessDialog(Context context, List<LoginModel.DataBean.NewRegisterItemsBean> registerItemsBeanList, String tips, String btnStr, View descViewCash, View descViewCoin) {
        super(context);
        this.mRegisterItemsBeanList = registerItemsBeanList;
        this.mTips = tips;
        this.mBtnStr = btnStr;
        this.mDescViewCash = descViewCash;
        this.mDescViewCoin = descViewCoin;
    }

    /**
     * Same as the form above, plus mIsBaseWindow, which changes the window type in onCreate.
     */
    public RewardSuccessDialog(Context context, List<LoginModel.DataBean.NewRegisterItemsBean> registerItemsBeanList, String tips, String btnStr, View descViewCash, View descViewCoin, boolean isBaseWindow) {
        super(context);
        this.mRegisterItemsBeanList = registerItemsBeanList;
        this.mTips = tips;
        this.mBtnStr = btnStr;
        this.mDescViewCash = descViewCash;
        this.mDescViewCoin = descViewCoin;
        this.mIsBaseWindow = isBaseWindow;
    }

    /**
     * Register-item form that also reveals the guide finger and text.
     */
    public RewardSuccessDialog(Context context, List<LoginModel.DataBean.NewRegisterItemsBean> registerItemsBeanList, String tips, String btnStr, boolean isGuide, View descViewCash, View descViewCoin) {
        super(context);
        this.mRegisterItemsBeanList = registerItemsBeanList;
        this.mTips = tips;
        this.mBtnStr = btnStr;
        this.mIsGuide = isGuide;
        this.mDescViewCash = descViewCash;
        this.mDescViewCoin = descViewCoin;
    }

    public RewardSuccessDialog(Context context, List<LoginModel.DataBean.NewRegisterItemsBean> registerItemsBeanList, String tips, String btnStr, boolean isGuide, boolean isDouble, boolean isShare, View descViewCash, View descViewCoin) {
        super(context);
        this.mRegisterItemsBeanList = registerItemsBeanList;
        this.mTips = tips;
        this.mBtnStr = btnStr;
        this.mIsGuide = isGuide;
        this.mDescViewCash = descViewCash;
        this.mDescViewCoin = descViewCoin;
        this.mIsDouble = isDouble;
        this.mIsShare = isShare;
    }

    /**
     * Double-reward form. No tips are passed, so the tips line is hidden. The button appears only
     * when mIsDouble is set, the video manager reports a fill and the app is not in audit mode.
     */
    public RewardSuccessDialog(Context context, List<LoginModel.DataBean.NewRegisterItemsBean> registerItemsBeanList, String btnStr,boolean isDouble,int recordId,double multiple, RewardVideoManager rewardVideoManager, View descViewCash, View descViewCoin, RewardVideoManager.RewardVideoCallback rewardVideoCallback){
       super(context);
       this.mRegisterItemsBeanList = registerItemsBeanList;
       this.mBtnStr = btnStr;
       this.mIsDouble = isDouble;
        this.mRecordId = recordId;
        this.mMultiple = multiple;
        this.mRewardVideoManager = rewardVideoManager;
        this.mRewardVideoCallback = rewardVideoCallback;

        this.mDescViewCash = descViewCash;
        this.mDescViewCoin = descViewCoin;
    }

    /**
     * Gift-list form without a video manager, so only the share buttons can appear.
     */
    public RewardSuccessDialog(Context context, List<MissionSignModel.DataBean.GiftsBean> giftsBeans, String str, boolean isDouble, boolean isShare) {
        super(context);
        this.mGiftList = giftsBeans;
        this.mBtnStr = str;
        this.mIsDouble = isDouble;
        this.mIsShare = isShare;
    }

    /**
     * Register-item form with a multiplier but no video manager, so neither the video button nor
     * the banner is set up.
     */
    public RewardSuccessDialog(Context context, List<LoginModel.DataBean.NewRegisterItemsBean> registerItemsBeanList, String str, boolean isDouble, boolean isShare, double multiple) {
        super(context);
        this.mRegisterItemsBeanList = registerItemsBeanList;
        this.mBtnStr = str;
        this.mIsDouble = isDouble;
        this.mMultiple = multiple;
        this.mIsShare = isShare;
    }

    /**
     * Gift-list form with a video manager and an explicit tracking position for the double-reward
     * video.
     */
    public RewardSuccessDialog(Context context, List<MissionSignModel.DataBean.GiftsBean> giftsBeans, String str, boolean isDouble, boolean isShare, double multiple,RewardVideoManager rewardVideoManager,
                               RewardVideoManager.RewardVideoCallback rewardVideoCallback, TrackNewModel.TrackPositionModel trackPositionModel) {
        super(context);
        this.mGiftList = giftsBeans;
        this.mBtnStr = str;
        this.mIsDouble = isDouble;
        this.mIsShare = isShare;
        this.mMultiple = multiple;
        this.mRewardVideoManager = rewardVideoManager;
        this.mRewardVideoCallback = rewardVideoCallback;
        this.mTrackPositionModel = trackPositionModel;
    }

    public void setIsNeedTriggerAd(boolean isNeedTriggerAd) {
        this.mIsNeedTriggerAd = isNeedTriggerAd;
    }

    /**
     * Read only while the dialog builds its views, so it must be set before the first show. Each
     * affected amount then counts up from its value to twice that value over 800 ms.
     */
    public void setIsDoubleAnim(boolean isDoubleAnim) {
        this.mIsDoubleAnim = isDoubleAnim;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward_success_new);
        // Binding must follow setContentView, because every later step touches bound views.
        ButterKnife.bind(this);

        if (mIsBaseWindow) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        }


        mIvDoubleRewardIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ad_icon));
        if (mIsGuide) {
            initGuide();
        }

        // Any exception during setup is printed and swallowed, which leaves the dialog showing
        // whatever views were configured before the failure.
        try {
            // In share mode with mIsDouble, the separate share button appears beside OK. Otherwise
            // OK is hidden and the standalone share row takes its place.
            if (mIsShare) {
                if (mIsDouble) {
                    mBtnShareLayout.setVisibility(View.VISIBLE);
                    mBtnShareLayout.setText(ResourceUtils.hcString(R.string.btn_won_share));
                } else {
                    btnOk.setVisibility(View.GONE);
                    mBtnShareLayoutNor.setVisibility(View.VISIBLE);
                    mTvShareNor.setText(ResourceUtils.hcString(R.string.btn_won_share));
                }
            } else {
                // The video and banner options need a video manager and are suppressed in audit
                // mode.
                if (mRewardVideoManager != null && !VersionCheckModel.isAudit()) {
                    // The double-reward button needs both the flag and a loaded video. For
                    // example, an mMultiple of 2.0 is formatted by formatDouble into the label.
                    if (mIsDouble && mRewardVideoManager.isFill()) {
                        mBtnDoubleReward.setVisibility(View.VISIBLE);
                        mTvDoubleReward.setText(String.format(ResourceUtils.hcString(R.string.double_reward_multiple), StringUtils.formatDouble(mMultiple)));
                    } else {
                        // 广告
                        AdAlertViewModel.checkAd(39, object -> {
                            // Runs as the checkAd callback. A missing or empty data list leaves
                            // the banner layout as it was.
                            AdAlertViewModel adViewModel = (AdAlertViewModel) object;

                            if (adViewModel.getData() == null || adViewModel.getData().isEmpty())
                                return;

                            // Filters the ads for one position. Audit mode is checked again inside
                            // the callback before anything is drawn.
                            List<AdAlertViewModel.DataBean> adViewModels = AdAlertViewModel.checkAdAlertForPosition(adViewModel, 1, false);
                            if (!VersionCheckModel.isAudit() && adViewModels != null && !adViewModels.isEmpty()) {
                                // Clearing first keeps a repeated callback from stacking duplicate
                                // banners.
                                mBannerLayout.removeAllViews();
                                mBannerLayout.setVisibility(View.VISIBLE);
                                for (int i = 0; i < adViewModels.size(); i++) {
                                    final AdAlertViewModel.DataBean alertModel = adViewModels.get(i);
                                    // Height is half the ad's stated height in dp, or 75dp when
                                    // none is given. For example, a height of 300 gives 150dp and
                                    // a height of 0 gives 75dp.
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(mContext, alertModel.getHeight() > 0 ? (alertModel.getHeight() / 2.0f) : 75));
                                    // Only banners after the first get a 10dp gap above them.
                                    if (i != 0) {
                                        layoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 10);
                                    }
                                    ImageView imageView = new ImageView(mContext);
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    GlideUtil.setImageWithCenterCropCorners(mContext, imageView, alertModel.getAdUrl(), AutoSizeUtils.dp2px(mContext, 5));
                                    // Each banner opens its own click target. Because alertModel
                                    // is final per iteration, each lambda captures its own entry.
                                    imageView.setOnClickListener(v -> ActivityJumpUtils.jumpOther(mContext, alertModel.getClickType(), alertModel.getClickValue()));
                                    mBannerLayout.addView(imageView, layoutParams);
                                }
                            }
                        });
                    }
                }
            }

            // An empty tips string hides the line with INVISIBLE, so it keeps its space and the
            // layout does not shift.
            if (!StringUtils.isEmpty(mTips)) {
                mTvTips.setText(mTips);
            } else {
                mTvTips.setVisibility(View.INVISIBLE);
            }
            // Without a custom label, the layout's own OK text stays.
            if (!StringUtils.isEmpty(mBtnStr)) {
                btnOk.setText(mBtnStr);
            }

            // Register items take priority over gifts, and gifts over the plain amounts. The
            // custom row and the fixed-line layout are never both visible.
            if (mRegisterItemsBeanList != null && !mRegisterItemsBeanList.isEmpty()) {
                mLayoutRewardCustomize.setVisibility(View.VISIBLE);
                mLayoutReward.setVisibility(View.GONE);
                initReward();
            } else if (mGiftList != null && !mGiftList.isEmpty()) {
                mLayoutRewardCustomize.setVisibility(View.VISIBLE);
                mLayoutReward.setVisibility(View.GONE);
                initGift();
            } else {
                // Plain-amount path. All three lines start hidden, and each is shown only for a
                // qualifying amount.
                mLayoutRewardCustomize.setVisibility(View.GONE);
                mLayoutReward.setVisibility(View.VISIBLE);
                mLayoutCash.setVisibility(View.GONE);
                mLayoutCoin.setVisibility(View.GONE);
                mLayoutExp.setVisibility(View.GONE);

                // Cash must be positive. For example, 250 is shown as formatNumPresent(2.5).
                if (mCash > 0.0) {
                    ivCash = mICash;
                    mTvCash.setText(
                            String.format(
                                    ResourceUtils.hcString(R.string.reward_cash),
                                    StringUtils.formatNumPresent(mCash / 100.0)));

                    if (mIsDoubleAnim) {
                        // Counts the cash text up to double, in hundredths. For example, 250 rises
                        // to 500, so the label ends on formatNumPresent(5.0).
                        ValueAnimator valueAnimator = ValueAnimator.ofFloat(((float) mCash), ((float) mCash * 2));
                        valueAnimator.setDuration(800);
                        valueAnimator.addUpdateListener(animation -> {
                            float value = (float) animation.getAnimatedValue();
                            mTvCash.setText(
                                    String.format(
                                            ResourceUtils.hcString(R.string.reward_cash),
                                            StringUtils.formatNumPresent(value / 100f)));
                        });
                        valueAnimator.start();
                    }

                    mLayoutCash.setVisibility(View.VISIBLE);
                }
                // Coins are truncated to int for the animation, so 12.7 counts from 12 to 24 even
                // though the static text used formatDouble(12.7).
                if (mCoins > 0.0) {
                    ivCoin = mICoins;
                    mTvCoins.setText(
                            String.format(
                                    ResourceUtils.hcString(R.string.reward_coins),
                                    StringUtils.formatDouble(mCoins)));

                    mLayoutCoin.setVisibility(View.VISIBLE);

                    if (mIsDoubleAnim) {
                        ValueAnimator valueAnimator = ValueAnimator.ofInt(((int) mCoins), ((int) mCoins) * 2);
                        valueAnimator.setDuration(800);
                        valueAnimator.addUpdateListener(animation -> {
                            int value = (int) animation.getAnimatedValue();
                            mTvCoins.setText(
                                    String.format(
                                    ResourceUtils.hcString(R.string.reward_coins),
                                    StringUtils.formatDouble(value)));
                        });
                        valueAnimator.start();
                    }

                }
                // Experience is tested with != 0, so a negative value is shown too, unlike cash
                // and coins.
                if (mExperience != 0) {
                    mTvExp.setText(
                            String.format(
                                    ResourceUtils.hcString(R.string.reward_experience),
                                    StringUtils.formatDouble(mExperience)));
                    mLayoutExp.setVisibility(View.VISIBLE);

                    if (mIsDoubleAnim) {
                        ValueAnimator valueAnimator = ValueAnimator.ofInt(((int) mExperience), ((int) mExperience) * 2);
                        valueAnimator.setDuration(800);
                        valueAnimator.addUpdateListener(animation -> {
                            int value = (int) animation.getAnimatedValue();
                            mTvExp.setText(
                                    String.format(
                                            ResourceUtils.hcString(R.string.reward_experience),
                                            StringUtils.formatDouble(value)));
                        });
                        valueAnimator.start();
                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only reveals the guide finger and text. No animation is started here.
     */
    private void initGuide() {
        mIvGuide.setVisibility(View.VISIBLE);
        mTvGuide.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one vertical cell per gift, a 64dp image over a stroked caption, into the custom row.
     * The caption text is chosen by item id, and a count-up starts when mIsDoubleAnim is set.
     */
    private void initGift() {
        for (int i = 0; i < mGiftList.size(); i++) {
            final MissionSignModel.DataBean.GiftsBean giftsBean = mGiftList.get(i);
            LinearLayout linearLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Cells after the first are spaced 20dp apart.
            if (i != 0) {
                layoutParams.leftMargin = AutoSizeUtils.dp2px(mContext, 20);
            }
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);

            ImageView view = new ImageView(mContext);
            LinearLayout.LayoutParams imgLayoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 64), AutoSizeUtils.dp2px(mContext, 64));
            imgLayoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 4);
            imgLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;

            Glide.with(mContext).load(giftsBean.getGiftItemPic()).into(view);
            linearLayout.addView(view, imgLayoutParams);

            StrokeTextView2 textView = new StrokeTextView2(mContext);
            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextSize(AutoSizeUtils.dp2px(mContext, 17));
            textView.setBorderColor(Color.parseColor("#8813b0"), Color.WHITE);
            textView.setBorderWidth(AutoSizeUtils.dp2px(mContext, 2));
            // Experience gifts push their caption 5dp lower.
            if (giftsBean.getGiftItemId() == PrizeType.Exper) {
                LinearLayout.LayoutParams prizeImgParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 52), AutoSizeUtils.dp2px(mContext, 52));
                prizeImgParams.topMargin = AutoSizeUtils.dp2px(mContext, 10);
                textLayoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 5);
            }

            // Dollar gifts register their image as the cash fly source. The amount is in
            // hundredths, so 150 shows as formatNumPresent(1.5), and no count-up is started for
            // cash here.
            if (giftsBean.getGiftItemId() == PrizeType.Dollar) {
                ivCash = view;
                textView.setText(
                        String.format(
                                ResourceUtils.hcString(R.string.reward_cash),
                                StringUtils.formatNumPresent(giftsBean.getGiftItemNum() / 100.0)));
            } else if (giftsBean.getGiftItemId() == PrizeType.Coin) {
                // Coin gifts register their image as the coin fly source. If several coin gifts
                // are present, the last one becomes the source.
                ivCoin = view;
                textView.setText(
                        String.format(
                                ResourceUtils.hcString(R.string.reward_coins),
                                StringUtils.formatDouble(giftsBean.getGiftItemNum())));

                if (mIsDoubleAnim) {
                    setDoubleListener((float) giftsBean.getGiftItemNum(), value -> textView.setText(
                            String.format(
                                    ResourceUtils.hcString(R.string.reward_coins),
                                    StringUtils.formatDouble(value))));
                }

            } else if (giftsBean.getGiftItemId() == PrizeType.Exper) {
                // A zero or negative experience amount shows the limit message and starts no
                // count-up.
                if (giftsBean.getGiftItemNum() <= 0.0) {
                    textView.setText(ResourceUtils.hcString(R.string.chest_dialog_exp_limit));
                } else {
                    textView.setText(
                            String.format(
                                    ResourceUtils.hcString(R.string.reward_experience),
                                    StringUtils.formatDouble(giftsBean.getGiftItemNum())));

                    if (mIsDoubleAnim) {
                        setDoubleListener((float) giftsBean.getGiftItemNum(), value -> textView.setText(
                                String.format(
                                        ResourceUtils.hcString(R.string.reward_experience),
                                        StringUtils.formatDouble(value))));
                    }
                }
            } else if (giftsBean.getGiftItemId() == PrizeType.Voucher) { //体验券
                // The voucher count is cast to int for display, so 3.0 is shown through
                // formatNum(3).
                textView.setText(
                        String.format(
                                ResourceUtils.hcString(R.string.reward_more),
                                StringUtils.formatNum((int)giftsBean.getGiftItemNum())));

                if (mIsDoubleAnim) {
                    setDoubleListener((float) giftsBean.getGiftItemNum(), value -> textView.setText(
                            String.format(
                                    ResourceUtils.hcString(R.string.reward_more),
                                    StringUtils.formatNum((int)value))));
                }
            } else if (giftsBean.getGiftItemId() == PrizeType.Vip) { //会员
                // Vip items are captioned with the avatar frame string.
                textView.setText(String.format(
                        ResourceUtils.hcString(R.string.reward_avatar_frame),
                        StringUtils.formatDouble(giftsBean.getGiftItemNum())));

                if (mIsDoubleAnim) {
                    setDoubleListener((float) giftsBean.getGiftItemNum(), value -> textView.setText(
                            String.format(
                                    ResourceUtils.hcString(R.string.reward_avatar_frame),
                                    StringUtils.formatNum(value))));
                }

            } else if (giftsBean.getGiftItemId() < 300 && giftsBean.getGiftItemId() > 200) { //头像框
                // Item ids strictly between 200 and 300 use the avatar frame string. This check
                // comes after the specific ids above, so any of those ids takes its own branch
                // first.
                textView.setText(String.format(
                        ResourceUtils.hcString(R.string.reward_avatar_frame),
                        StringUtils.formatDouble(giftsBean.getGiftItemNum())));

                if (mIsDoubleAnim) {
                    setDoubleListener((float) giftsBean.getGiftItemNum(), value -> textView.setText(
                            String.format(
                                    ResourceUtils.hcString(R.string.reward_avatar_frame),
                                    StringUtils.formatNum(value))));
                }
            } else if (giftsBean.getGiftItemId() == PrizeType.Ticket) {
                textView.setText(String.format(
                        ResourceUtils.hcString(R.string.reward_more),
                        StringUtils.formatDouble(giftsBean.getGiftItemNum())));

                if (mIsDoubleAnim) {
                    setDoubleListener((float) giftsBean.getGiftItemNum(), value -> textView.setText(
                            String.format(
                                    ResourceUtils.hcString(R.string.reward_more),
                                    StringUtils.formatNum(value))));
                }

                // A positive ticket count posts the TREASURE_BOX_ANIMATION event once per ticket
                // gift, while the dialog is still being built.
                if (giftsBean.getGiftItemNum() > 0.0) {
                    LiveEventBus.get("TREASURE_BOX_ANIMATION").post("");
                }

            }

            else {
                // Any other id falls back to the generic reward string.
                textView.setText(String.format(
                        ResourceUtils.hcString(R.string.reward_more),
                        StringUtils.formatDouble(giftsBean.getGiftItemNum())));

                if (mIsDoubleAnim) {
                    setDoubleListener((float) giftsBean.getGiftItemNum(), value -> textView.setText(
                            String.format(
                                    ResourceUtils.hcString(R.string.reward_more),
                                    StringUtils.formatNum(value))));
                }
            }

            linearLayout.addView(textView, textLayoutParams);

            // In audit mode, dollar cells are built but not added to the row.
            if (!(giftsBean.getGiftItemId() == PrizeType.Dollar && VersionCheckModel.isAudit())) {
                mLayoutRewardCustomize.addView(linearLayout, layoutParams);
            }
        }
    }

    /**
     * Uses the same cell layout as initGift, but captions come from PrizeType.getPrizeStr.
     * Experience items get a 52dp image with a 10dp top margin.
     */
    private void initReward() {
        for (int i = 0; i < mRegisterItemsBeanList.size(); i++) {
            final LoginModel.DataBean.NewRegisterItemsBean newRegisterItemsBean = mRegisterItemsBeanList.get(i);
            LinearLayout linearLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                layoutParams.leftMargin = AutoSizeUtils.dp2px(mContext, 20);
            }
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);

            ImageView view = new ImageView(mContext);
            LinearLayout.LayoutParams imgLayoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 64), AutoSizeUtils.dp2px(mContext, 64));
            imgLayoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 4);
            imgLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;

            Glide.with(mContext).load(newRegisterItemsBean.getItemPic()).into(view);
            linearLayout.addView(view, imgLayoutParams);

            StrokeTextView2 textView = new StrokeTextView2(mContext);
            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextSize(AutoSizeUtils.dp2px(mContext, 17));
            textView.setBorderColor(Color.parseColor("#8813b0"), Color.WHITE);
            textView.setBorderWidth(AutoSizeUtils.dp2px(mContext, 2));
            if (newRegisterItemsBean.getItemId() == PrizeType.Exper) {
                final LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 52), AutoSizeUtils.dp2px(mContext, 52));
                layoutParams1.topMargin = AutoSizeUtils.dp2px(mContext, 10);
                textLayoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 5);

                // The image was already added with the 64dp params, so this call replaces them
                // with the smaller ones.
                view.setLayoutParams(layoutParams1);
            }

            // Only items whose proType is not 1 can become fly sources. When several dollar or
            // coin items qualify, the last one wins.
            if (newRegisterItemsBean.getProType() != 1) {
                if (newRegisterItemsBean.getItemId() == PrizeType.Dollar) {
                    ivCash = view;
                } else if (newRegisterItemsBean.getItemId() == PrizeType.Coin) {
                    ivCoin = view;
                }
            }
            // The tourist flag defaults to true when it was never stored. In that case dollar
            // items show "--" and get no count-up.
            if (newRegisterItemsBean.getItemId() == PrizeType.Dollar
                    && BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", true)) {
                textView.setText("--");
            } else {
                textView.setText(PrizeType.getPrizeStr(newRegisterItemsBean));
                if (mIsDoubleAnim) {
                    // The count-up writes each frame's value back into the item with setItemNum,
                    // so the item itself ends at twice its original count.
                    setDoubleListener((float) newRegisterItemsBean.getItemNum(), value -> {
                        newRegisterItemsBean.setItemNum(value);
                        textView.setText(PrizeType.getPrizeStr(newRegisterItemsBean));
                    });
                }
            }

            linearLayout.addView(textView, textLayoutParams);

            if (!(newRegisterItemsBean.getItemId() == PrizeType.Dollar && VersionCheckModel.isAudit())) {
                mLayoutRewardCustomize.addView(linearLayout, layoutParams);
            }
        }
    }

    /**
     * 飞入动画监听
     */
    private AnimatorUtils.OnAnimatorListener animatorListener = animator -> {
        // Default end-of-animation action: dismiss, then clear the guard so a later tap can
        // animate again.
        dismiss();
        mIsAnimation = false;
    };

    /**
     * Replacing the listener also replaces the default dismiss and guard reset, so a custom
     * listener has to do both itself if they are still wanted.
     */
    public void setAnimationListener(AnimatorUtils.OnAnimatorListener animationListener){
        this.animatorListener = animationListener;
    };
    //是否有动画效果
    public void setIsAnimation(boolean isAnimation){
        // Setting this to true makes handleOk and handleClose return at once.
        this.mIsAnimation = isAnimation;
    };

    /**
     * Single click handler that ButterKnife binds to the OK, confirm, banner, double-reward and
     * both share views.
     */
    @OnClick({R.id.btn_ok, R.id.dialog_reward_layout_banner, R.id.btn_double_reward, R.id.btn_share_layout,R.id.tv_share_nor,R.id.tv_confirm_nor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
            case R.id.tv_confirm_nor:
                // triggerAd is given handleOk as a method reference. With the flag off, handleOk
                // runs immediately.
                if(mIsNeedTriggerAd){
                    triggerAd("mission_tip_confirm", this::handleOk);
                }else {
                    handleOk();
                }
                break;
                case R.id.btn_share_layout:
                case R.id.tv_share_nor:
                // Share notifies the listener and then dismisses, with no fly animation.
                if (onClickListener != null) {
                    onClickListener.onClickShare();
                }
                dismiss();
                break;
            case R.id.dialog_reward_layout_banner:
                // A banner tap does nothing while mAdModel is null.
                if (mAdModel != null) {
                    ActivityJumpUtils.jumpOther(mContext, mAdModel.getClickType(), mAdModel.getClickValue());
                    dismiss();
                }
                break;
            case R.id.btn_double_reward:
                // Ignored without a video manager, or while the loading overlay is visible, so
                // repeat taps during loading are dropped.
                if (mRewardVideoManager == null || mLayoutLoading.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (onClickListener != null) {
                    onClickListener.onClickAd();
                }
                // Uses the constructor's tracking position when one was given, otherwise the
                // task-double position.
                if (mTrackPositionModel != null) {
                    mRewardVideoManager.showBanner(mRewardVideoCallback, mTrackPositionModel);
                } else {
                    mRewardVideoManager.showBanner(mRewardVideoCallback, TrackNewModel.Task.INSTANCE.getTaskDouble());
                }
                // Logs a video-start event for each tap that gets past the checks above.
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "mission_ad_video_start");
                break;

            default:
                break;

        }
    }

    /**
     * Close path: notifies onClickClose, then flies the cash and coin icons into their targets.
     * Unlike handleOk, an icon without a target is skipped, and when neither icon has a target the
     * dialog simply dismisses.
     */
    private void handleClose(){
        if (mIsAnimation) return;

        mIsAnimation = true;


        if (onClickListener != null) {
            onClickListener.onClickClose();
        }

        if (ivCash != null && mDescViewCash != null || ivCoin != null && mDescViewCoin != null) {
            if (ivCash != null && mDescViewCash != null) {
                // Cash offsets are half the icon size, so a 128px icon passes 64 and 64, while the
                // coin call below passes the full size.
                AnimatorUtils.flyIntoAnimator(
                        mContext,
                        ivCash,
                        mDescViewCash,
                        (ViewGroup) ivCash.getRootView(),
                        R.mipmap.img_cash,
                        ivCash.getWidth() / 2,
                        ivCash.getHeight() / 2,
                        animatorListener);
            }


            if (ivCoin != null && mDescViewCoin != null) {
                AnimatorUtils.flyIntoAnimator(
                        mContext,
                        ivCoin,
                        mDescViewCoin,
                        (ViewGroup) ivCoin.getRootView(),
                        R.mipmap.match_top_icon_coin,
                        ivCoin.getWidth(),
                        ivCoin.getHeight(),
                        animatorListener);
            }
        } else {
            dismiss();
            mIsAnimation = false;
        }
    }

    /**
     * Receives each animated frame value from setDoubleListener.
     */
    private interface DoubleAnimListener{
        void onValueUpdate(float value);
    }

    /**
     * Starts an 800 ms float count-up from itemNum to twice its value. For example, 5 delivers
     * values rising to 10, and the caller formats each one. Every call starts its own animator.
     */
    private void setDoubleListener(float itemNum, DoubleAnimListener doubleAnimListener) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(itemNum, itemNum * 2);
        valueAnimator.setDuration(800);
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            doubleAnimListener.onValueUpdate(value);
        });
        valueAnimator.start();
    }

    /**
     * OK path: guarded by mIsAnimation, it notifies onClickOk, then bursts the cash and coin icons
     * toward their targets. With neither icon set, it dismisses at once and clears the guard
     * itself.
     */
    private void handleOk(){
        if (mIsAnimation) return;

        mIsAnimation = true;

        if (onClickListener != null) {
            onClickListener.onClickOk();
        }
        if (ivCash != null || ivCoin != null) {
            // Both bursts use the same 35dp size converted to pixels.
            int p = AutoSizeUtils.dp2px(mContext, 35);
            // The cash and coin bursts start together, and each is handed the same
            // animatorListener.
            if (ivCash != null) {
                AnimatorUtils.burstAnimator(
                        mContext,
                        ivCash,
                        mDescViewCash,
                        (ViewGroup) ivCash.getRootView(),
                        R.mipmap.img_cash,
                        p,
                        p,
                        animatorListener);
            }
            if (ivCoin != null) {
                AnimatorUtils.burstAnimator(
                        mContext,
                        ivCoin,
                        mDescViewCoin,
                        (ViewGroup) ivCoin.getRootView(),
                        R.mipmap.index_top_icon_coin,
                        p,
                        p,
                        animatorListener);
            }
        } else {
            dismiss();
            mIsAnimation = false;
        }
    }

    public void setOnClickListener(RewardSuccessDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Only onClickOk must be implemented. The other callbacks default to doing nothing.
     */
    public interface OnClickListener {
        void onClickOk();

        default void onClickClose(){

        }

        default void onClickAd(){

        }

        default void onClickShare(){

        }
    }


}
