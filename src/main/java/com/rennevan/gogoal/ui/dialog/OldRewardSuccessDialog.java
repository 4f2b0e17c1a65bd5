/*
 * Shows a reward-result dialog that lists cash, coins and experience, or a list of server-supplied
 * reward items, and on close or confirm flies the cash and coin icons toward caller-supplied
 * target views before dismissing. The constructors only store their arguments in fields. onCreate
 * reads those fields after ButterKnife binding to pick one of three reward layouts (register
 * items, gift list, or fixed cash/coin/exp rows) and one button mode (share, rewarded-video
 * double, or a banner ad fetched for position 39). The reward builders record the image views
 * holding cash and coins in ivCash and ivCoin, and handleClose and handleOk pair those with
 * mDescViewCash and mDescViewCoin as animation start and end points. mIsAnimation blocks a second
 * close or confirm until the animation listener dismisses the dialog and clears it.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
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
import com.rennevan.gogoal.ui.views.StrokeTextView;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AnimatorUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class OldRewardSuccessDialog extends BaseDialog {
    @BindView(R.id.dialog_result_layout)
    LinearLayout mLayout;
    @BindView(R.id.dialog_iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.dialog_bet_result_tv_tips)
    TextView mTvTips;
    @BindView(R.id.dialog_reward_layout)
    LinearLayout mLayoutReward;
    @BindView(R.id.dialog_reward_layout_customize)
    LinearLayout mLayoutRewardCustomize;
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
    TextView mTvCash;
    @BindView(R.id.reward_success_tv_coins)
    TextView mTvCoins;
    @BindView(R.id.reward_success_tv_exp)
    TextView mTvExp;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.dialog_reward_layout_banner)
    RelativeLayout mLayoutBanner;
    @BindView(R.id.dialog_reward_tv_banner)
    TextView mTvBanner;
    @BindView(R.id.include_progress_loading)
    RelativeLayout mLayoutLoading;
    
    @BindView(R.id.iv_share_double_reward)
    ImageView mIvShareDoubleReward;
    @BindView(R.id.i_share_double_reward_icon)
    ImageView mIvShareDoubleRewardIcon;
    @BindView(R.id.tv_share)
    StrokeTextView mTvShare;
    @BindView(R.id.btn_share_layout)
    RelativeLayout mBtnShareLayout;
    @BindView(R.id.btn_share_layout_nor)
    LinearLayout mBtnShareLayoutNor;
    @BindView(R.id.btn_double_reward)
    RelativeLayout mBtnDoubleReward;
    @BindView(R.id.tv_double_reward)
    TextView mTvDoubleReward;
    @BindView(R.id.i_double_reward_icon)
    ImageView mIvDoubleRewardIcon;
    @BindView(R.id.dialog_layout_main)
    RelativeLayout mDialogLayout;
    @BindView(R.id.guide_finger)
    ImageView mIvGuide;
    @BindView(R.id.guide_text)
    TextView mTvGuide;
    /**
     * Set true by the first close or confirm tap and cleared once the dialog dismisses; while
     * true, handleClose and handleOk return at once, so repeated taps during the fly-in are
     * ignored.
     */
    private boolean mIsAnimation = false;
    /**
     * When true, onCreate switches the window type to TYPE_BASE_APPLICATION before any views are
     * filled.
     */
    private boolean mIsBaseWindow = false;
    /**
     * 是否需要触发广告,默认是需要触发广告的逻辑
     */
    private boolean mIsNeedTriggerAd = true;
    /**
     * Default end-of-animation action: dismiss and clear the guard. A listener passed to
     * setAnimationListener replaces this entirely, so it must dismiss and reset the guard itself
     * (for example via setIsAnimation(false)); otherwise the dialog stays open and later close and
     * confirm taps do nothing.
     */
    private AnimatorUtils.OnAnimatorListener animatorListener = animator -> {
        dismiss();
        mIsAnimation = false;
    };

    /**
     * Passing false makes close and confirm run handleClose and handleOk directly instead of
     * routing them through triggerAd first.
     */
    public void setIsNeedTriggerAd(boolean isNeedTriggerAd) {
        mIsNeedTriggerAd = isNeedTriggerAd;
    }

    /**
     * Takes effect only after onCreate has bound the views and while the dialog is showing; called
     * earlier it does nothing, and it must also follow onCreate for the dynamically built reward
     * columns to be recoloured.
     */
    public void setWhiteStyle() {
        if (mLayout != null && isShowing()) {
            mLayout.setBackground(ResourceUtils.hcDrawable(R.mipmap.img_lucky_5_bg));
            mIvClose.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.img_pop_number_close));
            mTvTips.setTextColor(getContext().getResources().getColor(R.color.font_color_2c2c2e));
            mTvDoubleReward.setTextColor(getContext().getResources().getColor(R.color.font_color_2c2c2e));
            mTvCash.setTextColor(getContext().getResources().getColor(R.color.font_color_2c2c2e));
            mTvCoins.setTextColor(getContext().getResources().getColor(R.color.font_color_2c2c2e));
            mTvExp.setTextColor(getContext().getResources().getColor(R.color.font_color_2c2c2e));
            btnOk.setBackgroundResource(R.mipmap.img_btn_blue_95_selected_bg);
            btnOk.setPadding(0, 0, 0, AutoSizeUtils.dp2px(mContext, 10));

            // The cast requires btnOk's parent in dialog_reward_success to be a LinearLayout; the
            // new size is written straight into the existing params object.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnOk.getLayoutParams();
            layoutParams.height = AutoSizeUtils.dp2px(mContext, 50);
            layoutParams.width = AutoSizeUtils.dp2px(mContext, 115);

            if(mLayoutRewardCustomize != null) {
                int count = mLayoutRewardCustomize.getChildCount();
                if(count > 0) {
                    // Reaches only direct LinearLayout children and their direct TextView
                    // children, which matches the column-of-image-and-label structure built by
                    // initReward and initGift.
                    for(int i = 0; i < mLayoutRewardCustomize.getChildCount(); i++) {
                        View linearLayout = mLayoutRewardCustomize.getChildAt(i);
                        if(linearLayout instanceof LinearLayout) {
                            for(int k = 0; k < ((LinearLayout)linearLayout).getChildCount(); k++) {
                                View view = ((LinearLayout)linearLayout).getChildAt(k);
                                if(view instanceof TextView) {
                                    ((TextView)view).setTextColor(getContext().getResources().getColor(R.color.font_color_2c2c2e));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private String mTips;
    /**
     * Kept in hundredths: onCreate divides it by 100 before formatting, so 250 is displayed as
     * formatNumPresent(2.5).
     */
    private double mCash;
    private double mCoins;
    //总经验值
    private double mExperience;
    //按钮文案
    private String mBtnStr;
    /**
     * Shown in the double-reward button label through StringUtils.formatDouble.
     */
    private double mMultiple;

    /**
     * First banner ad returned for position 39; it stays null until the checkAd callback fills it,
     * so banner taps are ignored until then.
     */
    private AdAlertViewModel.DataBean mAdModel;
    /**
     * Start views for the fly-in animation, assigned by whichever reward builder last saw a cash
     * or coin item; they stay null if no such item was shown, and then that currency does not fly.
     */
    private ImageView ivCoin;
    private ImageView ivCash;
    /**
     * Caller-supplied destination views for the fly-in; a null destination skips the animation for
     * that currency.
     */
    private View mDescViewCash;
    private View mDescViewCoin;
    private boolean mIsDouble;
    private boolean mIsShare;
    private boolean mIsGuide;
    OnClickListener onClickListener;
    private List<LoginModel.DataBean.NewRegisterItemsBean> mRegisterItemsBeanList;
    private int mRecordId;
    private RewardVideoManager mRewardVideoManager;
    private RewardVideoManager.RewardVideoCallback mRewardVideoCallback;
    private List<MissionSignModel.DataBean.GiftsBean> mGiftList;
    private TrackNewModel.TrackPositionModel mTrackPositionModel;


    /**
     * Fixed-amount form: onCreate shows the cash, coin and experience rows from these numbers,
     * since both reward lists stay null.
     */
    public OldRewardSuccessDialog(Context context, String tips, double cash, double coins, double experience) {
        super(context);
        mTips = tips;
        mCash = cash;
        mCoins = coins;
        mExperience = experience;
    }

    public OldRewardSuccessDialog(Context context, String tips, double cash, double coins, double experience, View descViewCash, View descViewCoin) {
        super(context);
        mTips = tips;
        mCash = cash;
        mCoins = coins;
        mExperience = experience;
        this.mDescViewCash = descViewCash;
        this.mDescViewCoin = descViewCoin;
    }


    /**
     * Register-items form: a non-empty list takes precedence over every other reward source in
     * onCreate.
     */
    public OldRewardSuccessDialog(Context context, List<LoginModel.DataBean.NewRegisterItemsBean> registerItemsBeanList, String tips, String btnStr) {
        super(context);
        mRegisterItemsBeanList = registerItemsBeanList;
        mTips = tips;
        mBtnStr = btnStr;
    }

    public OldRewardSuccessDialog(Context context, List<LoginModel.DataBean.NewRegisterItemsBean> registerItemsBeanList, String tips, String btnStr, View descViewCash, View descViewCoin) {
        super(context);
        mRegisterItemsBeanList = registerItemsBeanList;
        mTips = tips;
        mBtnStr = btnStr;
        mDescViewCash = descViewCash;
        mDescViewCoin = descViewCoin;
    }

    public OldRewardSuccessDialog(Context context, List<LoginModel.DataBean.NewRegisterItemsBean> registerItemsBeanList, String tips, String btnStr, View descViewCash, View descViewCoin, boolean isBaseWindow) {
        super(context);
        mRegisterItemsBeanList = registerItemsBeanList;
        mTips = tips;
        mBtnStr = btnStr;
        mDescViewCash = descViewCash;
        mDescViewCoin = descViewCoin;
        mIsBaseWindow = isBaseWindow;
    }

    /**
     * 新手引导,显示领取动画
     * @param isGuide 是否显示引导
     */
    public OldRewardSuccessDialog(Context context, List<LoginModel.DataBean.NewRegisterItemsBean> registerItemsBeanList, String tips, String btnStr, boolean isGuide, View descViewCash, View descViewCoin) {
        super(context);
        mRegisterItemsBeanList = registerItemsBeanList;
        mTips = tips;
        mBtnStr = btnStr;

        mIsGuide = isGuide;
        mDescViewCash = descViewCash;
        mDescViewCoin = descViewCoin;
    }


    public OldRewardSuccessDialog(Context context, List<LoginModel.DataBean.NewRegisterItemsBean> registerItemsBeanList, String tips, String btnStr, boolean isGuide, boolean isDouble, boolean isShare, View descViewCash, View descViewCoin) {
        super(context);
        mRegisterItemsBeanList = registerItemsBeanList;
        mTips = tips;
        mBtnStr = btnStr;
        mIsGuide = isGuide;
        mDescViewCash = descViewCash;
        mDescViewCoin = descViewCoin;
        mIsDouble = isDouble;
        mIsShare = isShare;
    }

    /**
     * Rewarded-video form: no tips are passed, so onCreate hides the tips view; the double button
     * appears only if isDouble is set and the manager reports isFill.
     */
    public OldRewardSuccessDialog(Context context, List<LoginModel.DataBean.NewRegisterItemsBean> registerItemsBeanList, String btnStr, boolean isDouble, int id, double multiple,RewardVideoManager rewardVideoManager, View descViewCash, View descViewCoin, RewardVideoManager.RewardVideoCallback rewardVideoCallback) {
        super(context);
        mRegisterItemsBeanList = registerItemsBeanList;
        mBtnStr = btnStr;
        this.mIsDouble = isDouble;
        this.mRecordId = id;
        this.mMultiple = multiple;
        this.mRewardVideoManager = rewardVideoManager;
        this.mRewardVideoCallback = rewardVideoCallback;
        mDescViewCash = descViewCash;
        mDescViewCoin = descViewCoin;
    }

    /**
     * Gift-list form: onCreate builds one column per gift via initGift when the list is non-empty.
     */
    public OldRewardSuccessDialog(Context context, List<MissionSignModel.DataBean.GiftsBean> list, String btnStr, boolean isDouble, boolean isShare) {
        super(context);
        mGiftList = list;
        mBtnStr = btnStr;
        mIsDouble = isDouble;
        mIsShare = isShare;
    }

    public OldRewardSuccessDialog(Context context, List<LoginModel.DataBean.NewRegisterItemsBean> registerItemsBeanList, String btnStr, boolean isDouble , boolean isShare, double multiple) {
        super(context);

        mRegisterItemsBeanList = registerItemsBeanList;
        mBtnStr = btnStr;
        mIsDouble = isDouble;
        mMultiple = multiple;
        mIsShare = isShare;
    }


    /**
     * Gift-list form with a rewarded video; the track position given here replaces the default
     * task-double position when the double button is tapped.
     */
    public OldRewardSuccessDialog(Context context, List<MissionSignModel.DataBean.GiftsBean> list, String btnStr, boolean isDouble, boolean isShare, double multiple, RewardVideoManager rewardVideoManager, RewardVideoManager.RewardVideoCallback rewardVideoCallback, TrackNewModel.TrackPositionModel trackPositionModel) {
        super(context);
        mGiftList = list;
        mBtnStr = btnStr;
        mIsDouble = isDouble;
        mIsShare = isShare;
        mMultiple = multiple;
        mRewardVideoManager = rewardVideoManager;
        mRewardVideoCallback = rewardVideoCallback;
        mTrackPositionModel = trackPositionModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward_success);
        // Must precede every view access below, because the @BindView fields are null until bind
        // runs.
        ButterKnife.bind(this);
        if(mIsBaseWindow){
            // Changes the window type, which applies before the dialog window is attached.
            getWindow().setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        }

        mIvDoubleRewardIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ad_icon));
        // Guide views are only ever switched on here; nothing shown hides them again.
        if(mIsGuide) {
            initGuide();
        }

        // Any exception during setup is printed and swallowed, so the dialog still shows, possibly
        // only partly filled.
        try {
            // Share mode replaces the OK button: isDouble picks the gradient share button with the
            // double-reward badge, otherwise the plain share layout.
            if (mIsShare) {
                btnOk.setVisibility(View.GONE);
                if (mIsDouble) {
                    mBtnShareLayout.setVisibility(View.VISIBLE);
                    // Vertical gradient over 50 px between two blues, used for the share text's
                    // outline.
                    LinearGradient linearGradient = new LinearGradient(0.f, 0.f, 0.f, 50.f, Color.parseColor("#FF3067FF"), Color.parseColor("#FF00A5F3"), Shader.TileMode.CLAMP);
                    mTvShare.setBorderGradient(linearGradient);

                    mIvShareDoubleReward.setVisibility(View.VISIBLE);
                    mIvShareDoubleRewardIcon.setVisibility(View.VISIBLE);
                    mIvShareDoubleRewardIcon.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.icon_share_reward));
                    mIvShareDoubleRewardIcon.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.btn_tip_reward_double));
                } else {
                    mBtnShareLayoutNor.setVisibility(View.VISIBLE);
                    mIvShareDoubleReward.setVisibility(View.GONE);
                    mIvShareDoubleRewardIcon.setVisibility(View.GONE);
                }
            } else if (mRewardVideoManager != null  && !VersionCheckModel.isAudit()) {
                //填充确认按钮btn_ok 为普通文本色值
                if (mIsDouble && mRewardVideoManager.isFill()) {
                    // OK is restyled as plain yellow text so the double-reward button becomes the
                    // main action.
                    btnOk.setBackground(null);
                    btnOk.setTextSize(16f);
                    btnOk.setTextColor(Color.parseColor("#fde233"));

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnOk.getLayoutParams();
                    layoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 10);
                    mBtnDoubleReward.setVisibility(View.VISIBLE);
                    mTvDoubleReward.setText(String.format(ResourceUtils.hcString(R.string.double_reward_multiple), StringUtils.formatDouble(mMultiple)));
                } else {
                    //拼接广告模型（广告位 39）
                    AdAlertViewModel.checkAd(39, model -> {
                        AdAlertViewModel adAlertViewModel = (AdAlertViewModel) model;
                        // With no ad data the callback returns early, leaving OK in its original
                        // button style and the banner hidden.
                        if (adAlertViewModel.getData() == null || adAlertViewModel.getData().isEmpty()) {
                            return;
                        }

                        List<AdAlertViewModel.DataBean> bannerAdModels = AdAlertViewModel.checkAdAlertForPosition(adAlertViewModel, 1, false);
                        if (bannerAdModels == null || bannerAdModels.isEmpty()) {
                            return;
                        }

                        btnOk.setBackground(null);
                        btnOk.setTextSize(16f);
                        btnOk.setTextColor(Color.parseColor("#fde233"));

                        // Only the first matching ad is used; its click type and value drive the
                        // banner tap.
                        mAdModel = bannerAdModels.get(0);
                        mLayoutBanner.setVisibility(View.VISIBLE);
                        mTvBanner.setText(mAdModel.getTitle());
                    });
                }
            }

            // A null or empty tip hides the text as INVISIBLE, so its space in the layout is kept.
            if (!StringUtils.isEmpty(mTips)) {
                mTvTips.setText(mTips);
            } else {
                mTvTips.setVisibility(View.INVISIBLE);
            }
            // With no custom label the button keeps the text from the layout file.
            if (!StringUtils.isEmpty(mBtnStr)) {
                btnOk.setText(mBtnStr);
            }

            // Precedence is register items, then gift list, then fixed amounts; if both lists are
            // non-empty, only the register items are shown.
            if (mRegisterItemsBeanList != null && !mRegisterItemsBeanList.isEmpty()) {
                mLayoutRewardCustomize.setVisibility(View.VISIBLE);
                mLayoutReward.setVisibility(View.GONE);

                initReward();
            } else {
                if (mGiftList != null && !mGiftList.isEmpty()) {
                    mLayoutRewardCustomize.setVisibility(View.VISIBLE);
                    mLayoutReward.setVisibility(View.GONE);

                    initGift();
                } else {
                    mLayoutRewardCustomize.setVisibility(View.GONE);
                    mLayoutReward.setVisibility(View.VISIBLE);

                    // All three rows start hidden and each is shown only when its amount
                    // qualifies.
                    mLayoutCash.setVisibility(View.GONE);
                    mLayoutCoin.setVisibility(View.GONE);
                    mLayoutExp.setVisibility(View.GONE);
                    // Only a positive cash amount gets a row, and only then does ivCash point at
                    // its icon for the fly-in.
                    if (mCash > 0) {
                        ivCash = mICash;
                        String formatNumPresent = StringUtils.formatNumPresent(mCash / 100);
                        mTvCash.setText(String.format(ResourceUtils.hcString(R.string.reward_cash), formatNumPresent));
                        mLayoutCash.setVisibility(View.VISIBLE);
                    }
            
                    if (mCoins > 0) {
                        ivCoin = mICoins;
                        String formatNumPresent = StringUtils.formatDouble(mCoins);
                        mTvCoins.setText(String.format(ResourceUtils.hcString(R.string.reward_coins), formatNumPresent));
                        mLayoutCoin.setVisibility(View.VISIBLE);
                    }
                    // Experience uses != 0, so a negative value is still shown, unlike cash and
                    // coins.
                    if (mExperience != 0) {
                        String formatNumPresent = StringUtils.formatDouble(mExperience);
                        mTvExp.setText(String.format(ResourceUtils.hcString(R.string.reward_experience), formatNumPresent));
                        mLayoutExp.setVisibility(View.VISIBLE);
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initGuide() {
        mIvGuide.setVisibility(View.VISIBLE);
        mTvGuide.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one vertical column per gift, a 64dp Glide-loaded icon over a 17sp white label, and
     * appends it to mLayoutRewardCustomize; every column except the first gets a 20dp left margin
     * so they sit in a row.
     */
    private void initGift() {
        for (int i = 0; i < mGiftList.size(); i++) {
            MissionSignModel.DataBean.GiftsBean itemsBean = mGiftList.get(i);

            LinearLayout linearLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                layoutParams.leftMargin = AutoSizeUtils.dp2px(mContext, 20);
            }
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);


            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 64), AutoSizeUtils.dp2px(mContext, 64));
            imageViewParams.topMargin = AutoSizeUtils.dp2px(mContext, 4);
            imageViewParams.gravity = Gravity.CENTER_HORIZONTAL;
            Glide.with(mContext).load(itemsBean.getGiftItemPic()).into(imageView);
            linearLayout.addView(imageView, imageViewParams);


            TextView textView = new TextView(mContext);
            LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textViewParams.gravity = Gravity.CENTER_HORIZONTAL;
            textView.setTextSize(17f);
            textView.setTextColor(Color.WHITE);

            //经验值
            if (itemsBean.getGiftItemId() == PrizeType.Exper) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 52), AutoSizeUtils.dp2px(mContext, 52));
                params.topMargin = AutoSizeUtils.dp2px(mContext, 10);
                textViewParams.topMargin = AutoSizeUtils.dp2px(mContext, 5);
            }

            //现金
            if (itemsBean.getGiftItemId() == PrizeType.Dollar) {
                ivCash = imageView;
                // The amount is divided by 100 before formatting, as mCash is in onCreate.
                String formatNumPresent = StringUtils.formatNumPresent(itemsBean.getGiftItemNum() / 100);
                textView.setText(String.format(ResourceUtils.hcString(R.string.reward_cash), formatNumPresent));
            } else if (itemsBean.getGiftItemId() == PrizeType.Coin) {   //金币
                ivCoin = imageView;
                String formatNumPresent = StringUtils.formatDouble(itemsBean.getGiftItemNum());
                textView.setText(String.format(ResourceUtils.hcString(R.string.reward_coins), formatNumPresent));
            } else if (itemsBean.getGiftItemId() == PrizeType.Exper) {  //经验值
                // Zero or negative experience shows the limit text instead of a number.
                if (itemsBean.getGiftItemNum() <= 0) {
                    textView.setText(ResourceUtils.hcString(R.string.chest_dialog_exp_limit));
                } else {
                    String formatNumPresent = StringUtils.formatDouble(itemsBean.getGiftItemNum());
                    textView.setText(String.format(ResourceUtils.hcString(R.string.reward_experience), formatNumPresent));
                }
            } else if (itemsBean.getGiftItemId() == PrizeType.Voucher) { //券
                // The voucher count is cast to int, dropping any fraction before formatting.
                String formatNumPresent = StringUtils.formatNum((int) itemsBean.getGiftItemNum());
                textView.setText(String.format(ResourceUtils.hcString(R.string.reward_more), formatNumPresent));
            } else if (itemsBean.getGiftItemId() == PrizeType.Vip) {    //VIP头像框
                String formatNumPresent = StringUtils.formatDouble(itemsBean.getGiftItemNum());
                textView.setText(String.format(ResourceUtils.hcString(R.string.reward_avatar_frame), formatNumPresent));
            } else if (itemsBean.getGiftItemId() < 300 && itemsBean.getGiftItemId() > 200) { //普通头像框
                String formatNumPresent = StringUtils.formatDouble(itemsBean.getGiftItemNum());
                textView.setText(String.format(ResourceUtils.hcString(R.string.reward_avatar_frame), formatNumPresent));
            } else if (itemsBean.getGiftItemId() == PrizeType.Ticket) {
                String formatNumPresent = StringUtils.formatDouble(itemsBean.getGiftItemNum());
                textView.setText(String.format(ResourceUtils.hcString(R.string.reward_more), formatNumPresent));
                if (itemsBean.getGiftItemNum() > 0) {
                    // A positive ticket amount posts an empty payload on the
                    // TREASURE_BOX_ANIMATION bus key; zero tickets post nothing.
                    LiveEventBus.get("TREASURE_BOX_ANIMATION").post("");
                }
            }
            else {
                String formatNumPresent = StringUtils.formatDouble(itemsBean.getGiftItemNum());
                textView.setText(String.format(ResourceUtils.hcString(R.string.reward_more), formatNumPresent));
            }
            linearLayout.addView(textView, textViewParams);
            // 审核模式下不展示现金奖励
            if (PrizeType.Dollar != itemsBean.getGiftItemId() || !VersionCheckModel.isAudit()) {
                mLayoutRewardCustomize.addView(linearLayout, layoutParams);
            }
        }
    }

    /**
     * Same column layout as initGift, but the label comes from PrizeType.getPrizeStr, the
     * experience icon is resized to 52dp with a 10dp top margin, and cash shows "--" for tourist
     * logins.
     */
    private void initReward() {
        for (int i = 0; i < mRegisterItemsBeanList.size(); i++) {
            LoginModel.DataBean.NewRegisterItemsBean itemsBean = mRegisterItemsBeanList.get(i);

            LinearLayout linearLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                layoutParams.leftMargin = AutoSizeUtils.dp2px(mContext, 20);
            }
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);


            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 64), AutoSizeUtils.dp2px(mContext, 64));
            imageViewParams.topMargin = AutoSizeUtils.dp2px(mContext, 4);
            imageViewParams.gravity = Gravity.CENTER_HORIZONTAL;
            Glide.with(mContext).load(itemsBean.getItemPic()).into(imageView);
            linearLayout.addView(imageView, imageViewParams);


            TextView textView = new TextView(mContext);
            LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textViewParams.gravity = Gravity.CENTER_HORIZONTAL;
            textView.setTextSize(17f);
            textView.setTextColor(Color.WHITE);

            //经验值
            if (itemsBean.getItemId() == PrizeType.Exper) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 52), AutoSizeUtils.dp2px(mContext, 52));
                params.topMargin = AutoSizeUtils.dp2px(mContext, 10);

                textViewParams.topMargin = AutoSizeUtils.dp2px(mContext, 5);
                imageView.setLayoutParams(params);
            }

            // proType 为 1 时不作为飞入动画的起点
            if (itemsBean.getProType() != 1) {
                //现金
                if (itemsBean.getItemId() == PrizeType.Dollar) {
                    ivCash = imageView;
                } else if (itemsBean.getItemId() == PrizeType.Coin) {   //金币
                    ivCoin = imageView;

                }
            }

            // The preference defaults to true, so when it has never been written the user is
            // treated as a tourist and the cash amount is hidden as "--".
            if (itemsBean.getItemId() == PrizeType.Dollar && BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", true)) {
                textView.setText("--");
            } else{
                textView.setText(PrizeType.getPrizeStr(itemsBean));
            }

            linearLayout.addView(textView, textViewParams);
            // 审核模式下不展示现金奖励
            if (PrizeType.Dollar != itemsBean.getItemId() || !VersionCheckModel.isAudit()) {
                mLayoutRewardCustomize.addView(linearLayout, layoutParams);
            }
        }
    }

    /**
     * Replaces the default dismiss-and-reset listener; see the field above for what the
     * replacement must do.
     */
    public void setAnimationListener(AnimatorUtils.OnAnimatorListener listener) {
        this.animatorListener = listener;
    }

    /**
     * Lets a caller set or clear the tap guard directly, for example from a custom animation
     * listener.
     */
    public void setIsAnimation(boolean isAnimation) {
        mIsAnimation = isAnimation;
    }


    /**
     * One handler covers seven ids: tv_confirm_nor behaves like btn_ok, and tv_share_nor like
     * btn_share_layout.
     */
    @OnClick({R.id.dialog_iv_close, R.id.btn_ok, R.id.dialog_reward_layout_banner, R.id.btn_double_reward, R.id.tv_confirm_nor, R.id.btn_share_layout, R.id.tv_share_nor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_iv_close:
                if (mIsNeedTriggerAd) {
                    // handleClose is passed to triggerAd as a callback under the event name
                    // mission_tip_close instead of being called directly.
                    triggerAd("mission_tip_close", () -> handleClose());
                } else {
                    handleClose();
                }

                break;
            case R.id.btn_ok:
            case R.id.tv_confirm_nor:

                if (mIsNeedTriggerAd) {
                    // Confirm takes the same path as close, under the event name
                    // mission_tip_confirm.
                    triggerAd("mission_tip_confirm",() -> handleOk());
                } else {
                    handleOk();
                }

                break;
            case R.id.dialog_reward_layout_banner:
                // Before the ad callback has run, mAdModel is null and the tap does nothing; after
                // jumping, the dialog dismisses without a fly-in.
                if (mAdModel != null) {
                    ActivityJumpUtils.jumpOther(mContext, mAdModel.getClickType(), mAdModel.getClickValue());
                    this.dismiss();
                }
                break;
            case R.id.btn_share_layout:
            case R.id.tv_share_nor:

                // Share notifies the listener and dismisses immediately, without any fly-in
                // animation.
                if (onClickListener != null) {
                    onClickListener.onClickShare();
                }
                this.dismiss();
                break;

            case R.id.btn_double_reward:
                // Ignored when no video manager was given or while the loading overlay is visible,
                // so repeated taps cannot start a second video request.
                if (mRewardVideoManager == null || mLayoutLoading.getVisibility() == View.VISIBLE) {
                    return;
                }


                if (onClickListener != null) {
                    onClickListener.onClickAd();
                }
                // Uses the caller's track position when given, else the default task-double
                // position.
                if(mTrackPositionModel != null) {
                    mRewardVideoManager.showBanner(mRewardVideoCallback, mTrackPositionModel);
                } else {
                    mRewardVideoManager.showBanner(mRewardVideoCallback, TrackNewModel.Task.INSTANCE.getTaskDouble());
                }
                // The AppsFlyer event is logged right after the video is requested.
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "mission_ad_video_start");
                break;
        }
    }

    /**
     * Notifies the listener before any animation, then flies each complete icon and destination
     * pair; dismissal is left to animatorListener.
     */
    private void handleClose() {
        if (mIsAnimation) {
            return;
        }
        mIsAnimation = true;
        if (onClickListener != null) {
            onClickListener.onClickClose();
        }

        // && binds tighter than ||, so this holds when at least one pair is complete. Example:
        // ivCash set but mDescViewCash null, and ivCoin and mDescViewCoin both set; then only the
        // coin flies.
        if (ivCash != null && mDescViewCash != null || ivCoin != null && mDescViewCoin != null) {
            if (ivCash != null && mDescViewCash != null) {
                // The cash icon is passed half its width and height here, while handleOk passes
                // the full size.
                AnimatorUtils.flyIntoAnimator(mContext, ivCash, mDescViewCash, (ViewGroup) ivCash.getRootView(), R.mipmap.img_cash, ivCash.getWidth() / 2, ivCash.getHeight() / 2, animatorListener);
            }

            if (ivCoin != null && mDescViewCoin != null) {
                AnimatorUtils.flyIntoAnimator(mContext, ivCoin, mDescViewCoin, (ViewGroup) ivCoin.getRootView(), R.mipmap.match_top_icon_coin, ivCoin.getWidth(), ivCoin.getHeight(), animatorListener);
            }

        } else {
            // With no complete pair there is nothing to animate, so the dialog closes at once and
            // the guard is cleared here.
            this.dismiss();
            mIsAnimation = false;
        }

    }

    /**
     * Same flow as handleClose but notifies onClickOk; it passes full icon sizes for both
     * currencies and uses img_coin for the coin drawable.
     */
    private void handleOk() {
        if (mIsAnimation) {
            return;
        }
        mIsAnimation = true;
        if (onClickListener != null) {
            onClickListener.onClickOk();
        }

        if (ivCash != null && mDescViewCash != null || ivCoin != null && mDescViewCoin != null) {
            if (ivCash != null && mDescViewCash != null) {
                AnimatorUtils.flyIntoAnimator(mContext, ivCash, mDescViewCash, (ViewGroup) ivCash.getRootView(), R.mipmap.img_cash, ivCash.getWidth(), ivCash.getHeight(), animatorListener);
            }
            if (ivCoin != null && mDescViewCoin != null) {
                AnimatorUtils.flyIntoAnimator(mContext, ivCoin, mDescViewCoin, (ViewGroup) ivCoin.getRootView(), R.mipmap.img_coin, ivCoin.getWidth(), ivCoin.getHeight(), animatorListener);
            }
        } else {
            this.dismiss();
            mIsAnimation = false;
        }
    }

    /**
     * May be left null; every callback site checks for null first.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Only onClickOk must be implemented; close, share and ad default to doing nothing.
     */
    public interface OnClickListener {
        default void onClickClose() {
        }

        void onClickOk();

        default void onClickShare() {
        }

        default void onClickAd() {
        }
    }
}
