/*
 * Shows a dialog with two treasure boxes: an ordinary box opened for free by rewarded video once
 * its countdown ends, or by spending coins, and a special box opened with keys or, once its own
 * time has passed, by video. Box state comes from the constructor or is fetched by getInfo, and
 * initData turns it into visible buttons plus once-per-second countdowns that refetch when they
 * expire. A click or a verified video reaches coinAnimotion, which requests a draw; animationStart
 * then flies and shakes a copy of the box, shows the reward dialog, patches the local state and
 * redraws. mIsAnimote allows one draw at a time, and dismiss stops the timers and blocks later
 * redraws.
 */
package com.rennevan.gogoal.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.PrizeType;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.model.TreasureBoxDrawModel;
import com.rennevan.gogoal.model.TreasureBoxModel;
import com.rennevan.gogoal.ui.views.ParticleSystem;
import com.rennevan.gogoal.ui.views.StrokeTextView;
import com.rennevan.gogoal.utils.AnimatorUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ChestDialog extends BaseDialog {
    public static final String TREASURE_DATA = "TREASURE_DATA";
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_general_tip)
    StrokeTextView tvGeneralTip;
    /**
     * Start view for the ordinary box's flight animation; while the copy flies it is hidden and it
     * is shown again when the particle burst ends.
     */
    @BindView(R.id.iv_general_box)
    public ImageView ivGeneralBox;
    @BindView(R.id.tv_general_content)
    TextView tvGeneralContent;
    @BindView(R.id.btn_general_ad_layout)
    RelativeLayout btnGeneralAdLayout;
    @BindView(R.id.genearl_content_layout)
    LinearLayout genearlContentLayout;
    @BindView(R.id.btn_general_layout)
    LinearLayout btnGeneralLayout;
    @BindView(R.id.iv_general_cost)
    ImageView ivGeneralCost;
    @BindView(R.id.tv_general_cost)
    StrokeTextView tvGeneralCost;
    @BindView(R.id.iv_general_ad_cost)
    ImageView ivGeneralAdCost;
    @BindView(R.id.tv_general_ad_cost)
    StrokeTextView tvGeneralAdCost;
    @BindView(R.id.tv_special_tip)
    StrokeTextView tvSpecialTip;
    @BindView(R.id.iv_special_box)
    ImageView ivSpecialBox;
    @BindView(R.id.tv_special_content)
    TextView tvSpecialContent;
    @BindView(R.id.iv_special_cost)
    ImageView ivSpecialCost;
    @BindView(R.id.tv_special_cost)
    StrokeTextView tvSpecialCost;
    @BindView(R.id.tv_special_ad_cost)
    StrokeTextView tvSpecialAdCost;
    @BindView(R.id.btn_special_layout)
    LinearLayout btnSpecialLayout;
    @BindView(R.id.btn_special_ad_layout)
    RelativeLayout btnSpecialAdLayout;
    @BindView(R.id.iv_general_time)
    ImageView ivGeneralTime;
    @BindView(R.id.iv_special_time)
    ImageView ivSpecialTime;
    @BindView(R.id.special_content_layout)
    LinearLayout specialContentLayout;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Host layout that receives the flying copy of a box during animationStart.
     */
    @BindView(R.id.dialog_layout_main)
    RelativeLayout mLayoutMain;
    /**
     * Loading overlay. It is hidden whenever a request in this class completes or fails, and it is
     * made visible only before the double-reward request.
     */
    @BindView(R.id.include_progress_loading)
    RelativeLayout mLayoutLoading;
    /**
     * Target point of the flying box and the anchor of the coin particle burst.
     */
    @BindView(R.id.iv_animotion_loc)
    ImageView mIvAniLoc;


    /**
     * Box state for both boxes. It is null until passed in or fetched, replaced whole by getInfo,
     * and patched in place after a draw.
     */
    private TreasureBoxModel.DataBean mTreasureBoxData;
    /**
     * May be null; every ad path and every callback swap checks it first.
     */
    private RewardVideoManager mVideoManager;
    /**
     * Set only by the video callbacks: true for the special box video, false for the ordinary one.
     */
    public boolean mIsSpecialReward = false;
    /**
     * Set to true when a box video is verified, and cleared again once that video's draw succeeds
     * or fails.
     */
    public boolean mIsReward = false;
    /**
     * Record number of the last draw, kept by showRewardDialog so that callbackDouble can claim
     * the doubled reward; when it is empty, the double request is skipped.
     */
    private String mRecordNo;

    /**
     * Callback for the ordinary box video; it runs a draw of type 1.
     */
    private RewardVideoManager.RewardVideoCallback callbackBox;
    /**
     * Callback for the special box video; it runs a draw of type 4.
     */
    private RewardVideoManager.RewardVideoCallback callbackSpecialBox;
    /**
     * Callback that claims a doubled reward for mRecordNo.
     */
    private RewardVideoManager.RewardVideoCallback callbackDouble;
    /**
     * Callback handed to the video manager and to the reward dialogs. It is swapped between the
     * box callbacks and callbackDouble depending on what the next video should do.
     */
    private RewardVideoManager.RewardVideoCallback mRewardVideoCallback;
    /**
     * Reward dialogs kept so the doubled result can close them and only the new dialog stays on
     * screen.
     */
    private RewardSuccessDialog mRewardDialog;
    private GameRewardSuccessDialog mGameRewardSuccessDialog;
    /**
     * Ordinary box countdown timer, replaced on each initData run and disposed by dismiss.
     */
    private Disposable mDisposable;
    private Disposable mSpecialDisposable;
    /**
     * Set first thing in dismiss so network replies that arrive later do not redraw a closed
     * dialog.
     */
    private boolean mDismissed = false;
    /**
     * Views passed on unchanged to RewardSuccessDialog; they are null when the shorter
     * constructors are used.
     */
    View mCashLayout;
    View mCoinLayout;

    /**
     * Without box data, onCreate fetches it with getInfo.
     */
    public ChestDialog(Context activity) {
        super(activity);
    }

    /**
     * Leaves mCashLayout, mCoinLayout and mRewardVideoCallback null until showRewardDialog or a
     * click assigns a callback.
     */
    public ChestDialog(Context activity, TreasureBoxModel.DataBean dataBean, RewardVideoManager videoManager) {
        super(activity);
        mTreasureBoxData = dataBean;
        mVideoManager = videoManager;
    }

    public ChestDialog(Context activity,
                       TreasureBoxModel.DataBean dataBean,
                       RewardVideoManager videoManager,
                       View cashLayout, View coinLayout, RewardVideoManager.RewardVideoCallback rewardVideoCallback) {
        super(activity);
        mTreasureBoxData = dataBean;
        mVideoManager = videoManager;
        mCashLayout = cashLayout;
        mCoinLayout = coinLayout;
        mRewardVideoCallback = rewardVideoCallback;
    }

    /**
     * True from the start of a draw request until the particle burst ends or the request fails.
     * Both the click handler and coinAnimotion refuse to start while it is set.
     */
    private Boolean mIsAnimote = false;

    /**
     * ButterKnife must bind before initView and initTextColor, because both touch the bound views.
     * The box data is fetched only if the constructor gave none.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chest_main);
        ButterKnife.bind(this);
        initView();
        initAd();
        initTextColor();
        if (mTreasureBoxData == null) {
            getInfo(true);
        } else {
            initData();
        }
    }

    /**
     * Builds the three video callbacks once; the click handler and showRewardDialog choose among
     * them later.
     */
    private void initAd() {
        callbackBox = new RewardVideoManager.RewardVideoCallback() {
            @Override
            public void onRewardVerifyCallback() {
                mIsReward = true;
                mIsSpecialReward = false;
                coinAnimotion(ivGeneralBox, 1);
            }

            @Override
            public void onNoResourceCallback() {
                ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
            }
        };

        callbackSpecialBox = new RewardVideoManager.RewardVideoCallback() {
            @Override
            public void onRewardVerifyCallback() {
                mIsReward = true;
                mIsSpecialReward = true;
                coinAnimotion(ivSpecialBox, 4);
            }

            @Override
            public void onNoResourceCallback() {
                ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
            }
        };

        callbackDouble = new RewardVideoManager.RewardVideoCallback() {
            @Override
            public void onRewardVerifyCallback() {
                if (StringUtils.isEmpty(mRecordNo)) return;
                mLayoutLoading.setVisibility(View.VISIBLE);
                TreasureBoxDrawModel.receiveBoxDouble(mRecordNo, new BaseHttpCallBack() {
                    @Override
                    public void onException(int code, String message) {
                        ToastUtil.showToastByIOS(mContext, message);
                        mLayoutLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete(BaseModel baseBean) {
                        mLayoutLoading.setVisibility(View.GONE);
                        if (baseBean != null) {
                            TreasureBoxDrawModel.DataBean data = (TreasureBoxDrawModel.DataBean) baseBean.getData();
                            // Only the first item decides the dialog type: a game prize gets a
                            // GameRewardSuccessDialog with doubling off, and anything else gets
                            // the list dialog with the double animation and no further ad trigger.
                            if (data.getItemModelInfo().size() > 0
                                    && PrizeType.isGamePrize(data.getItemModelInfo().get(0).getItemId())) {
                                GameRewardSuccessDialog gameDialog = new GameRewardSuccessDialog(mContext, data.getItemModelInfo().get(0), false,
                                        mVideoManager, mRewardVideoCallback);
                                gameDialog.setDoubleAnim(true);
                                gameDialog.show();
                            } else {
                                RewardSuccessDialog rewardDialog = new RewardSuccessDialog(mContext, data.getItemModelInfo(),
                                        "",
                                        ResourceUtils.hcString(R.string.btn_confirm),
                                        mCashLayout, mCoinLayout);
                                rewardDialog.setIsDoubleAnim(true);
                                rewardDialog.setIsNeedTriggerAd(false);
                                rewardDialog.show();
                            }
                            // Closes the undoubled dialogs from showRewardDialog so only the
                            // doubled result stays visible.
                            if (mRewardDialog != null) mRewardDialog.dismiss();
                            if (mGameRewardSuccessDialog != null) mGameRewardSuccessDialog.dismiss();
                            // Tells listeners of this key to reload the user info after the
                            // balance changed.
                            LiveEventBus.get("update_user_info_event").post("");
                        }
                    }
                });
            }

            @Override
            public void onNoResourceCallback() {
                ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
            }
        };

    }

    /**
     * Rebuilds both box sections from mTreasureBoxData. The guard makes late getInfo replies and
     * delayed animation steps do nothing once the dialog is dismissed.
     */
    private void initData() {
        if (mTreasureBoxData == null || mDismissed) return;
        // Uses the server description when it has one, and the default tip text otherwise.
        if (!StringUtils.isEmpty(mTreasureBoxData.getOrdinaryBox().getBoxDescribe())) {
            tvTip.setText(mTreasureBoxData.getOrdinaryBox().getBoxDescribe());
        } else {
            tvTip.setText(ResourceUtils.hcString(R.string.chest_dialog_tip));
        }
        //普通宝箱处理
        if (mTreasureBoxData.getOrdinaryBox().isCanLuckDrawWithTime() && mVideoManager != null
                && mVideoManager.isFill()) {
            // Free draw allowed and a video ready: only the video button shows and the countdown
            // panel is hidden.
            genearlContentLayout.setVisibility(View.GONE);
            btnGeneralLayout.setVisibility(View.GONE);
            btnGeneralAdLayout.setVisibility(View.VISIBLE);
        } else {
            // Otherwise the coin button shows, and the countdown panel appears only while time
            // remains.
            btnGeneralLayout.setVisibility(View.VISIBLE);
            btnGeneralAdLayout.setVisibility(View.GONE);

            // The next draw time is treated as seconds and getCurrentTime as milliseconds, with
            // one second of grace. For example, next 1000 s and now 999,500 ms give 1,000,000 −
            // 999,500 + 1000 = 1500 > 0, so the countdown shows.
            if (mTreasureBoxData.getOrdinaryBox().getNextLuckDrawTime() * 1000 -
                    BaseApplication.getCurrentTime() + 1000 > 0) {
                // Paints the text at once, because the interval's first tick comes only after one
                // second.
                updateGeneralTime();
                genearlContentLayout.setVisibility(View.VISIBLE);
                // initData runs again after every refresh and draw, so the old timer is disposed
                // first to avoid two timers updating the same text.
                if (mDisposable != null) {
                    mDisposable.dispose();
                }
                // The tick runs on the io scheduler and is observed on the main thread, so
                // updateGeneralTime can touch views.
                mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            updateGeneralTime();
                        });
            } else {
                genearlContentLayout.setVisibility(View.GONE);

            }
        }
        // The special box goes to video mode only when its next time is strictly in the past, with
        // no grace second, and a video is ready.
        boolean isSpecialAd = false;
        if (mTreasureBoxData.getSpecialBox().getNextLuckDrawTime() * 1000 < BaseApplication.getCurrentTime()
                && mVideoManager != null && mVideoManager.isFill()) {
            isSpecialAd = true;
        }
        // A next time equal to Integer.MAX_VALUE skips the countdown and shows the default special
        // text, just as video mode does.
        if (!isSpecialAd && mTreasureBoxData.getSpecialBox().getNextLuckDrawTime() != Integer.MAX_VALUE) {
            if (mTreasureBoxData.getSpecialBox().getNextLuckDrawTime() * 1000 -
                    BaseApplication.getCurrentTime() + 1000 > 0) {
                //特殊宝箱倒计时
                ivSpecialTime.setVisibility(View.VISIBLE);
                // Paints immediately, then once per second through mSpecialDisposable.
                updateSpecialTime();
                if (mSpecialDisposable != null) {
                    mSpecialDisposable.dispose();
                }
                mSpecialDisposable = Observable.interval(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            updateSpecialTime();
                        });
            } else {
                // Time already passed but no video ready: the default text replaces the countdown.
                ivSpecialTime.setVisibility(View.GONE);
                tvSpecialContent.setText(ResourceUtils.hcString(R.string.chest_dialog_special_content));

            }
        } else {
            ivSpecialTime.setVisibility(View.GONE);
            tvSpecialContent.setText(ResourceUtils.hcString(R.string.chest_dialog_special_content));

        }
        // Shows the ordinary box coin price.
        tvGeneralCost.setText(String.format("%s", mTreasureBoxData.getOrdinaryBox().getNeedCoin()));

        // In video mode only the special ad button shows; otherwise the key button shows with its
        // progress.
        if (isSpecialAd) {
            btnSpecialLayout.setVisibility(View.GONE);
            btnSpecialAdLayout.setVisibility(View.VISIBLE);
        } else {
            btnSpecialLayout.setVisibility(View.VISIBLE);
            btnSpecialAdLayout.setVisibility(View.GONE);

            // Key progress reads as owned over needed, for example 2 keys of 5 needed shows "2/5".
            SpannableStringBuilder style = new SpannableStringBuilder();
            style.append(String.valueOf(mTreasureBoxData.getSpecialBox().getHasKeyCount())).
                    append("/").append(String.valueOf(mTreasureBoxData.getSpecialBox().getNeedKeyCount()));
            tvSpecialCost.setText(style);
        }
        // The key button gets the active background only when the owned keys reach the needed
        // count, for example 5/5; with 4/5 it gets the disabled one. This is set even when the
        // button is hidden in video mode.
        if (mTreasureBoxData.getSpecialBox().getHasKeyCount()
                >= mTreasureBoxData.getSpecialBox().getNeedKeyCount()) {
            btnSpecialLayout.setBackground(ResourceUtils.hcDrawable(R.mipmap.img_chest_special_btn));
        } else {
            btnSpecialLayout.setBackground(ResourceUtils.hcDrawable(R.mipmap.btn_disabled_bg));
        }

    }

    /**
     * Timer tick for the ordinary box. While the app runs in the background the tick is skipped,
     * and the text catches up on the next foreground tick.
     */
    private void updateGeneralTime() {
        if (BaseApplication.isRunInBackground()) return;
        if (mTreasureBoxData.getOrdinaryBox().getNextLuckDrawTime() * 1000 -
                BaseApplication.getCurrentTime() + 1000 > 0) {
            // Formats the remaining milliseconds, grace second included, into the countdown text.
            tvGeneralContent.setText(ResourceUtils.hcString(R.string.chest_dialog_down_time,
                    DateUtil.countdownTimeShowHour(mTreasureBoxData.getOrdinaryBox().getNextLuckDrawTime() * 1000 -
                            BaseApplication.getCurrentTime() + 1000)));
        } else {
            // On expiry a refresh is requested and this timer stops. The refreshed initData starts
            // a new timer if needed, and the posted key signals that the box state changed.
            getInfo(true);
            mDisposable.dispose();
            LiveEventBus.get("TREASURE_BOX_ANIMATION").post("");
        }
    }

    /**
     * Timer tick for the special box, mirroring updateGeneralTime but writing into
     * tvSpecialContent and stopping mSpecialDisposable.
     */
    private void updateSpecialTime() {

        if (BaseApplication.isRunInBackground()) return;
        if (mTreasureBoxData.getSpecialBox().getNextLuckDrawTime() * 1000 -
                BaseApplication.getCurrentTime() + 1000 > 0) {
            tvSpecialContent.setText(ResourceUtils.hcString(R.string.chest_dialog_down_time,
                    DateUtil.countdownTimeShowHour(mTreasureBoxData.getSpecialBox().getNextLuckDrawTime() * 1000 -
                            BaseApplication.getCurrentTime() + 1000)));
        } else {
            getInfo(true);
            mSpecialDisposable.dispose();
            LiveEventBus.get("TREASURE_BOX_ANIMATION").post("");
        }
    }

    /**
     * Fetches fresh box data. With isRefresh the views are rebuilt, and every call in this class
     * passes true. On failure a toast shows and the old data stays.
     */
    private void getInfo(boolean isRefresh) {
        TreasureBoxModel.getLuckDrawInfo(new BaseHttpCallBack() {
            @Override
            public void onException(int code, String message) {
                ToastUtil.showToastByIOS(mContext, message);
                mLayoutLoading.setVisibility(View.GONE);
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                mLayoutLoading.setVisibility(View.GONE);
                if (baseBean != null) {
                    // Replaces the whole state, so any in-place patches from earlier draws are
                    // overwritten by the server's values.
                    mTreasureBoxData = (TreasureBoxModel.DataBean) baseBean.getData();
                    if (isRefresh) initData();
                }
            }
        });
    }

    /**
     * Shows the reward of a finished draw and arms doubling. The record number is stored first so
     * a later verified video in callbackDouble can claim it.
     */
    private void showRewardDialog(TreasureBoxDrawModel.DataBean dataBean) {
        mRecordNo = dataBean.getRecordNo();
        boolean isGamePrize = false;
        // An empty item list leaves isGamePrize false and falls through to the list dialog.
        if (dataBean.getItemModelInfo().size() > 0) {
            LoginModel.DataBean.NewRegisterItemsBean newUserItemModel = dataBean.getItemModelInfo().get(0);
            isGamePrize = PrizeType.isGamePrize(newUserItemModel.getItemId());
        }
        if (isGamePrize) {
            boolean isDoubleGame = PrizeType.isDoubleForGamePrize(dataBean.getItemModelInfo().get(0).getItemId());
            // When the game prize can be doubled and a manager exists, the next video claims the
            // double. Otherwise the current callback is passed on unchanged.
            if (mVideoManager != null && isDoubleGame) {
                //游戏币接双倍
                mRewardVideoCallback = callbackDouble;
            }
            mGameRewardSuccessDialog = new GameRewardSuccessDialog(mContext, dataBean.getItemModelInfo().get(0),
                    isDoubleGame, mVideoManager, mRewardVideoCallback);
            mGameRewardSuccessDialog.show();
            // The listener is attached after show. Closing the dialog makes the next video open an
            // ordinary box again, but only when a manager exists.
            mGameRewardSuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mVideoManager != null) {
                        mRewardVideoCallback = callbackBox;
                    }
                }
            });
        } else {
            // Doubling is offered when an item is coins, or experience not flagged as limited,
            // unless a Ticket comes first. A Ticket resets the flag and stops the scan. For
            // example, [Coin, Ticket] ends false, [Exper (limit 0)] ends true, and [Ticket, Coin]
            // ends false.
            boolean isDouble = false;
            for (LoginModel.DataBean.NewRegisterItemsBean itemModel : dataBean.getItemModelInfo()) {
                if (itemModel.getItemId() == PrizeType.Ticket) {
                    isDouble = false;
                    break;
                }
                if (itemModel.getItemId() == PrizeType.Coin
                        || (itemModel.getItemId() == PrizeType.Exper && itemModel.getIsExperLimit() != 1)) {
                    isDouble = true;
                }
            }

            // Same arming as the game branch: the dialog's video claims the double only when
            // doubling applies.
            if (mVideoManager != null && isDouble) {
                //接双倍
                mRewardVideoCallback = callbackDouble;
            }
            mRewardDialog = new RewardSuccessDialog(mContext, dataBean.getItemModelInfo(),
                    ResourceUtils.hcString(R.string.btn_confirm),
                    isDouble, 0, 2.0, mVideoManager, mCashLayout, mCoinLayout, mRewardVideoCallback);
            mRewardDialog.show();
            mRewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mVideoManager != null) {
                        mRewardVideoCallback = callbackBox;
                    }
                }
            });
        }
        // Posted for every draw result, so listeners reload the user info after coins, keys or
        // items change.
        LiveEventBus.get("update_user_info_event").post("");
    }

    /**
     * Gives the title, the four cost labels and the tip a vertical gradient from white to a light
     * tint.
     */
    private void initTextColor() {
        setTextViewStyles(tvTitle, "#ffffff", "#efffb0");
        tvTitle.setElevation(5.0f);
        setTextViewStyles(tvGeneralCost.getContentText(), "#ffffff", "#baffd3");
        setTextViewStyles(tvGeneralAdCost.getContentText(), "#ffffff", "#baffd3");

        setTextViewStyles(tvSpecialAdCost.getContentText(), "#ffffff", "#fffeb0");
        setTextViewStyles(tvSpecialCost.getContentText(), "#ffffff", "#fffeb0");
        setTextViewStyles(tvTip, "#ffffff", "#efffb0");

    }

    /**
     * The gradient spans one line of text, from 0 to descent − ascent; for example, ascent −30 and
     * descent 8 give 38 px. CLAMP keeps the end color past that height. Color.parseColor throws on
     * a malformed color string.
     */
    private void setTextViewStyles(TextView view, String colorStart, String colorEnd) {
        LinearGradient lg = new LinearGradient(0, 0, 0, view.getPaint().descent()
                - view.getPaint().ascent(), Color.parseColor(colorStart),
                Color.parseColor(colorEnd), Shader.TileMode.CLAMP);
        view.getPaint().setShader(lg);
        view.invalidate();
    }

    /**
     * Sets texts, images and backgrounds by view id from parallel arrays of equal length (6, 7 and
     * 9 entries). Both ad cost labels get the same string.
     */
    private void initView() {
        ResourceUtils.batchSetString(this, new int[]{
                        R.id.tv_title, R.id.tv_general_tip, R.id.tv_special_tip,
                        R.id.tv_special_content, R.id.tv_general_ad_cost, R.id.tv_special_ad_cost},
                new int[]{
                        R.string.chest_dialog_title, R.string.chest_dialog_general_tip, R.string.chest_dialog_special_tip,
                        R.string.chest_dialog_special_content, R.string.chest_dialog_general_ad_btn,
                        R.string.chest_dialog_general_ad_btn});

        ResourceUtils.batchSetImage(this, new int[]{
                        R.id.iv_close, R.id.iv_general_box, R.id.iv_general_time, R.id.iv_general_cost,
                        R.id.iv_general_ad_cost, R.id.iv_special_box, R.id.iv_special_cost},
                new int[]{
                        R.mipmap.img_chest_close, R.mipmap.img_chest_general_box,
                        R.mipmap.img_chest_time, R.mipmap.img_chest_coin, R.mipmap.img_chest_ad,
                        R.mipmap.img_chest_special_box, R.mipmap.img_chest_key});

        ResourceUtils.batchSetBackground(this, new int[]{
                        R.id.dialog_layout_dialog, R.id.tv_tip,R.id.chest_general_bg,
                        R.id.genearl_content_layout,R.id.btn_general_layout,R.id.btn_general_ad_layout,
                        R.id.chest_special_bg, R.id.special_content_layout,R.id.btn_special_layout  },
                new int[]{
                        R.mipmap.img_chest_bg, R.mipmap.img_chest_text_bg, R.mipmap.img_chest_general_bg,
                        R.mipmap.img_chest_time_bg, R.mipmap.img_chest_general_btn, R.mipmap.img_chest_general_btn,
                        R.mipmap.img_chest_special_bg, R.mipmap.img_chest_time_bg, R.mipmap.img_chest_special_btn});
    }

    /**
     * Routes the five clickable views. Box clicks are ignored while data is missing or a draw is
     * running.
     */
    @OnClick({R.id.iv_close, R.id.btn_general_layout, R.id.btn_special_layout, R.id.btn_general_ad_layout, R.id.btn_special_ad_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_general_layout:
                // The ordinary box cannot be opened when data is missing, a draw is running, or
                // the coin cap has been reached.
                if (mTreasureBoxData == null || mIsAnimote) return;
                //喜币额度是否已经满了
                if (mTreasureBoxData.getOrdinaryBox().isCoinMaxed()) {
                    ToastUtil.showToastByIOS(mContext,
                            ResourceUtils.hcString(R.string.chest_dialog_general_coin_limit));
                    return;
                }

                //喜币不足
                int cash = mTreasureBoxData.getOrdinaryBox().getHasCoin() - mTreasureBoxData.getOrdinaryBox().getNeedCoin();
                // Coins left after paying the price. For example, 80 owned and 100 needed gives
                // −20, which opens the get-coins dialog instead of drawing.
                if (cash < 0) {
                    MatchBetResultDialog.showGetCoinsDialogNoPromotion(mContext,
                            ResourceUtils.hcString(R.string.result_Insufficient_coins));
                    return;
                }
                // Type 2 pays for the ordinary box with coins.
                coinAnimotion(ivGeneralBox, 2);
                break;
            case R.id.btn_special_layout:
                if (mTreasureBoxData == null || mIsAnimote) return;
                // With enough keys the special box opens through type 3; otherwise a toast says
                // more keys are needed.
                if (mTreasureBoxData.getSpecialBox().getHasKeyCount() >= mTreasureBoxData.getSpecialBox().getNeedKeyCount()) {
                    coinAnimotion(ivSpecialBox, 3);
                    return;
                }
                ToastUtil.showToastByIOS(mContext,
                        ResourceUtils.hcString(R.string.chest_dialog_receive_key_to_lucky_box));
                break;
            case R.id.btn_general_ad_layout:
                // The callback is assigned before the video starts, so the verified reward reaches
                // callbackBox. The start is also reported as an AppsFlyer event.
                if (mVideoManager != null && mVideoManager.isFill()) {
                    mRewardVideoCallback = callbackBox;
                    mVideoManager.showBanner(mRewardVideoCallback, TrackNewModel.Home.INSTANCE.getChest());
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "lucky_box_ad_video_start");
                } else {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
                }
                break;
            case R.id.btn_special_ad_layout:
                // Same as the ordinary ad button, but a verified video reaches callbackSpecialBox.
                if (mVideoManager != null && mVideoManager.isFill()) {
                    mRewardVideoCallback = callbackSpecialBox;
                    mVideoManager.showBanner(mRewardVideoCallback, TrackNewModel.Home.INSTANCE.getChest());
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "lucky_box_ad_video_start");
                } else {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
                }
                break;
            default:
                break;
        }
    }

    /**
     * mDismissed is set before anything else so pending replies skip initData, and both countdown
     * timers are disposed so no tick touches the views after closing.
     */
    @Override
    public void dismiss() {
        mDismissed = true;
        super.dismiss();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mSpecialDisposable != null) {
            mSpecialDisposable.dispose();
        }
    }

    /**
     * Requests a draw and, on success, starts the animation. The types are: 1 ordinary box after
     * video, 2 ordinary box for coins, 3 special box for keys, 4 special box after video. The
     * first request argument is 1 for the ordinary box and 2 for the special box.
     */
    public void coinAnimotion(View oldView, int type) {
        if (mIsAnimote) return;
        mIsAnimote = true;
        switch (type) {
            case 1:
                //普通宝箱免费
                TreasureBoxDrawModel.receiveLuckDraw(1, 1, new BaseHttpCallBack() {
                    @Override
                    public void onException(int code, String message) {
                        ToastUtil.showToastByIOS(mContext, message);
                        mLayoutLoading.setVisibility(View.GONE);
                        // A failed request releases the draw lock and clears the video flag so the
                        // user can try again.
                        mIsAnimote = false;
                        mIsReward = false;
                    }

                    @Override
                    public void onComplete(BaseModel baseBean) {
                        mLayoutLoading.setVisibility(View.GONE);
                        if (baseBean != null) {
                            TreasureBoxDrawModel.DataBean data = (TreasureBoxDrawModel.DataBean) baseBean.getData();
                            // Only type 1 checks the data for null before reading its items.
                            if (data != null && data.getItemModelInfo().size() > 0) {
                                animationStart(oldView, type, data);
                                mIsReward = false;
                            }
                        }
                    }
                });
                break;
            case 2:
                //普通宝箱喜币
                TreasureBoxDrawModel.receiveLuckDraw(1, 2, new BaseHttpCallBack() {
                    @Override
                    public void onException(int code, String message) {
                        ToastUtil.showToastByIOS(mContext, message);
                        mLayoutLoading.setVisibility(View.GONE);
                        // For a coin draw, a failure clears only the lock, since no video was
                        // involved.
                        mIsAnimote = false;
                    }

                    @Override
                    public void onComplete(BaseModel baseBean) {
                        mLayoutLoading.setVisibility(View.GONE);
                        if (baseBean != null) {
                            TreasureBoxDrawModel.DataBean data = (TreasureBoxDrawModel.DataBean) baseBean.getData();
                            if (data.getItemModelInfo().size() > 0) {
                                animationStart(oldView, type, data);
                            }
                        }
                    }
                });
                break;
            case 3:
                //特殊宝箱
                TreasureBoxDrawModel.receiveLuckDraw(2, 3, new BaseHttpCallBack() {
                    @Override
                    public void onException(int code, String message) {
                        ToastUtil.showToastByIOS(mContext, message);
                        mLayoutLoading.setVisibility(View.GONE);
                        // A failed key draw releases the lock; the key count shown stays the same.
                        mIsAnimote = false;
                    }

                    @Override
                    public void onComplete(BaseModel baseBean) {
                        mLayoutLoading.setVisibility(View.GONE);
                        if (baseBean != null) {
                            TreasureBoxDrawModel.DataBean data = (TreasureBoxDrawModel.DataBean) baseBean.getData();
                            if (data.getItemModelInfo().size() > 0) {
                                animationStart(oldView, type, data);
                            }
                        }
                    }
                });
                break;
            case 4:
                //特殊宝箱广告
                TreasureBoxDrawModel.receiveLuckDraw(2, 1, new BaseHttpCallBack() {
                    @Override
                    public void onException(int code, String message) {
                        ToastUtil.showToastByIOS(mContext, message);
                        mLayoutLoading.setVisibility(View.GONE);
                        // A failed special video draw releases the lock and clears the video flag,
                        // just like type 1.
                        mIsAnimote = false;
                        mIsReward = false;
                    }

                    @Override
                    public void onComplete(BaseModel baseBean) {
                        mLayoutLoading.setVisibility(View.GONE);
                        if (baseBean != null) {
                            TreasureBoxDrawModel.DataBean data = (TreasureBoxDrawModel.DataBean) baseBean.getData();
                            if (data.getItemModelInfo().size() > 0) {
                                // Passes type 3 instead of 4, so the animation uses the special
                                // box image and the state patch updates the special box.
                                animationStart(oldView, 3, data);
                                mIsReward = false;
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Runs the opening animation. A copy of the box flies from the start view to mIvAniLoc for 500
     * ms while growing 1× to 1.5×, then shakes. After the shake, a coin burst starts, and 700 ms
     * later the reward dialog shows and the state is patched. The lock is released when the burst
     * ends.
     */
    private void animationStart(View oldView, int type, TreasureBoxDrawModel.DataBean dataBean) {
        mIsAnimote = true;
        //获取起始View和目标View的位置
        int[] oldLocation = new int[2];
        int[] animotionViewLocation = new int[2];
        // Screen coordinates of the start view and the target.
        oldView.getLocationOnScreen(oldLocation);
        mIvAniLoc.getLocationOnScreen(animotionViewLocation);
        final ImageView imageView = new ImageView(mContext);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 90), AutoSizeUtils.dp2px(mContext, 87));
        imageView.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.img_chest_general_box));
        // The special box image is used only for type 3, which also covers type 4.
        if (type == 3) {
            imageView.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.img_chest_special_box));
        }
        // The copy is placed at the start view's screen position, used as margins inside
        // mLayoutMain.
        params.leftMargin = oldLocation[0];
        params.topMargin = oldLocation[1];
        mLayoutMain.addView(imageView, params);
        // The shift moves the copy's corner to the target point. For example, target x 500, start
        // x 100 and width 200 give 500 − (100 + 100) = 300 px.
        PropertyValuesHolder pvhTx = PropertyValuesHolder.
                ofFloat("translationX", animotionViewLocation[0] - (oldLocation[0] + oldView.getWidth() / 2f));
        PropertyValuesHolder pvhTy = PropertyValuesHolder.
                ofFloat("translationY", animotionViewLocation[1] - (oldLocation[1] + oldView.getHeight() / 2f));
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.5f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.5f);
        final ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, pvhTx, pvhTy, pvhScaleX, pvhScaleY);
        objectAnimator.setDuration(500);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                imageView.setVisibility(View.VISIBLE);
                // The original box is hidden so only the copy appears to move.
                oldView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancels the flight and drops its listeners, so this end handler does not run a
                // second time.
                objectAnimator.cancel();
                objectAnimator.removeAllListeners();
                //宝箱抖动动画
                final ObjectAnimator animator = AnimatorUtils.shake(imageView, 1f, 500, 1);
                //金币移动动画
                final ParticleSystem particleSystem = new ParticleSystem((ViewGroup) mIvAniLoc.getRootView(), 15,
                        ResourceUtils.hcDrawable(R.mipmap.coins_icon_free), 1000);
                // Listener for the coin burst. When it ends, the original box returns, the copy
                // hides and a new draw is allowed.
                Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Stops the shake in case it is still running when the burst finishes.
                        animator.cancel();
                        oldView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        mIsAnimote = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // Clears the particles if the burst is cancelled or repeats.
                        particleSystem.cleanupAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        particleSystem.cleanupAnimation();
                    }
                };
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // After the shake, waits 700 ms before the dialog and state update, while
                        // the coin burst below runs meanwhile.
                        mLayoutMain.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showRewardDialog(dataBean);
                                ///////动画执行完成之后后续处理/////////
                                mTreasureBoxData.getSpecialBox().setHasKeyCount(dataBean.getHasKeyCount());
                                // The key count is copied from every result before the switch, so
                                // coin and video draws also refresh the key progress.
                                switch (type) {
                                    case 1:
                                        // A video-opened ordinary box takes its new next time from
                                        // the result, and the free draw is switched off until the
                                        // server allows it again.
                                        mTreasureBoxData.getOrdinaryBox().setNextLuckDrawTime(dataBean.getNextLuckDrawTime());
                                        mTreasureBoxData.getOrdinaryBox().setCanLuckDrawWithTime(false);
                                        mTreasureBoxData.setOrdinaryBox(mTreasureBoxData.getOrdinaryBox());
                                        break;
                                    case 2:
                                        // A coin draw takes the cap flag and the new coin balance
                                        // from the result, so the next click's balance check uses
                                        // the updated values.
                                        mTreasureBoxData.getOrdinaryBox().setCoinMaxed(dataBean.isCoinMaxed());
                                        mTreasureBoxData.getOrdinaryBox().setHasCoin(dataBean.getCoin());
                                        mTreasureBoxData.setOrdinaryBox(mTreasureBoxData.getOrdinaryBox());
                                        break;
                                    case 3:
                                        // A special draw takes the keys left and the next special
                                        // time from the result.
                                        mTreasureBoxData.getSpecialBox().setHasKeyCount(dataBean.getHasKeyCount());
                                        mTreasureBoxData.getSpecialBox().setNextLuckDrawTime(dataBean.getNextLuckDrawTime());
                                        mTreasureBoxData.setSpecialBox(mTreasureBoxData.getSpecialBox());
                                        break;
                                    default:
                                        break;
                                }

                                // Redraws both sections from the patched state and restarts the
                                // countdowns. After a dismiss this does nothing.
                                initData();
                                ///////动画执行完成之后后续处理结束/////////
                                LiveEventBus.get("TREASURE_BOX_ANIMATION").post("");
                            }
                        }, 700);
                        // The coin burst starts at the target point together with the delayed
                        // reward step.
                        particleSystem.setSpeedRange(0.2f, 0.5f)
                                .setScaleRange(1.0f, 2.0f)
                                .setRotationSpeed(30)
                                .setFadeOut(1000)
                                .oneShot(mIvAniLoc, 40, new LinearInterpolator(), animatorListener);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                // The shake starts only after the flight has finished.
                animator.start();
            }
        });
        // Starts the flight; the rest of the sequence follows from its listeners.
        objectAnimator.start();
    }

}
