/*
 * Runs a daily check-in prize wheel. It reads a sign-info bean and an extra-spin count from the
 * launching intent, loads the wheel picture and lists the daily bonus entries. A tap on the wheel
 * either sends the first draw of the day (signTurnDraw) or plays a reward video whose verification
 * requests an extra spin. On success both paths reach one of two startRotate overloads, which
 * animate the wheel to the slot the server chose and then show a reward dialog offering doubling,
 * sharing and a follow-up wheel dialog. Fields such as mCanSpin, mRotateing, mIsDoubleReward,
 * mSignSpinData and mCurrAngle carry state between network callbacks, the animator listener and
 * three RewardVideoCallback instances.
 */
package com.rennevan.task.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.DoubleRewardModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.MissionSignModel;
import com.rennevan.gogoal.model.ShareQRCodeModel;
import com.rennevan.gogoal.model.TokenModel;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.activity.ScreenShotShareActivity;
import com.rennevan.gogoal.ui.dialog.InsufficientCoinsDialog;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.task.adapter.DailyBonusAdapter;
import com.rennevan.task.model.TaskModel;
import com.rennevan.task.ui.dialog.SignRepairDialog;
import com.rennevan.userinfo.model.LoginTipModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 转盘页面
 */
public class TurntableActivity extends BaseActivity {

    /**
     * Intent extra key for the serialized SignInfoBean. onCreate finishes the activity when it is
     * missing, and repairSign writes it when it opens a new instance of this activity.
     */
    public static final String ACITON_SIGN = "ACITON_SIGN";
    /**
     * Intent extra key for the number of video-funded extra spins. It is read with a default of 0
     * and forced to 0 in onCreate when the video manager reports no fill.
     */
    public static final String ADVERT_COUNT = "ADVERT_COUNT";
    /**
     * Degrees per wheel slot. startRotate overwrites it with 360 / itemCount (integer division),
     * so 30 is only the starting value; with 8 items it becomes 45.
     */
    private int mAngle = 30;// 每项的角度
    /**
     * Resting angle left by the last spin, stored as the negative offset of the slot it landed on.
     * For example, landing on slot 4 with 30-degree slots stores -90. The next animation starts
     * from this value.
     */
    private int mCurrAngle;// 当前旋转的角度
    /**
     * 1-based slot index most recently passed to a startRotate overload.
     */
    private int mLastPosition = 1;// 上一次的位置
    /**
     * The target angle is mMinTimes * 360 minus the slot offset, so a spin covers roughly this
     * many turns. From rest at 0, landing on slot 4 at 30 degrees turns 1710 degrees, which is
     * 4.75 turns.
     */
    private int mMinTimes = 5;// 最小旋转多少圈
    /**
     * Milliseconds of animation per slot passed. The duration is frameCount * mSpeed, so 57 slots
     * last 5700 ms.
     */
    private int mSpeed = 100;// 转动速度,越小越快

    /**
     * Top picture of the off-screen share card. It is switched to the share background before each
     * screenshot.
     */
    @BindView(R.id.iv_top_bg)
    ImageView mIvTopBg;
    @BindView(R.id.share_tv_title_1)
    TextView mShareTvTitle;
    @BindView(R.id.share_tv_code)
    TextView mShareTvCode;
    @BindView(R.id.share_tv_tips_1)
    TextView mShareTvTips;
    /**
     * Region captured by ScreenShotShareActivity.shareViewSystem. It and mShareLayout1 are made
     * visible only for the moment of capture, then hidden again.
     */
    @BindView(R.id.share_layout)
    RelativeLayout mShareLayout;
    @BindView(R.id.share_layout_1)
    RelativeLayout mShareLayout1;
    @BindView(R.id.layout_root)
    RelativeLayout mLayoutRoot;
    @BindView(R.id.iv_share_google_play)
    ImageView mIvGooglePlay;
    @BindView(R.id.iv_share_app_store)
    ImageView mIvAppStore;

    @BindView(R.id.share_tv_earn)
    TextView mShareTvEarn;
    /**
     * Shown when the wheel picture fails to load. Tapping it calls loadPic again.
     */
    @BindView(R.id.include_error_layout)
    RelativeLayout mLayoutError;
    /**
     * Loading overlay that also serves as a busy flag: loadPic and getSignReward return at once
     * while it is visible.
     */
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    /**
     * Receives the wheel picture from Glide and is the target of the rotation animation.
     */
    @BindView(R.id.turntalbe_iv_wheel)
    ImageView mIvWheel;
    @BindView(R.id.turntable_rv_daily_bonus)
    RecyclerView mRvDailyBonus;
    /**
     * Video badge on the start button, visible only while an extra spin through a video is
     * offered.
     */
    @BindView(R.id.iv_advert)
    ImageView ivAdvert;
    /**
     * Start button. Its background and text show one of three states: first spin of the day, extra
     * spin, or already checked in.
     */
    @BindView(R.id.turntalbe_btn_start)
    TextView mBtnStart;
    @BindView(R.id.turntable_layout_main)
    RelativeLayout mLayoutMain;
    @BindView(R.id.turntable_wheel_layout)
    RelativeLayout mWheelLayout;
    @BindView(R.id.include_state_layout)
    RelativeLayout mLayoutState;

    private DailyBonusAdapter mAdapter;
    /**
     * True from the start of a wheel animation until its reward dialog is shown. Spin taps are
     * ignored while it is set, and it stays set if the animation ends without showing a dialog.
     */
    private boolean mRotateing;
    /**
     * Set when a reward video is verified, and cleared when no video could be loaded.
     */
    private boolean mIsReward = false;
    /**
     * Set by the reward dialog's ad button. The next verified video then claims the doubled reward
     * for mSignSpinData. It is cleared after every verification, ad close, jump or missing video,
     * so a later unrelated video does not double again.
     */
    private boolean mIsDoubleReward = false;

    /**
     * Dialog shown when a spin ends. It is dismissed before the doubled-reward dialog is shown, so
     * the two never stack.
     */
    private RewardSuccessDialog mRewardSuccessDialog;
    /**
     * Follow-up wheel dialog opened from the reward dialog. It is told setReward(true) when a
     * video is verified while it is showing.
     */
    public TurntableAmazingDialog mTurntableDialog;
    /**
     * Created in initVideoAd with mRewardVideoCallback as its default. The repair and extra-spin
     * flows hand their own callbacks to it per call.
     */
    private RewardVideoManager mVideoManager;
    private Dialog mInsufficientCoinsDialog;
    /**
     * Result of the last draw or repair request. Its recordId is used to claim the doubled reward
     * and its gifts fill the reward dialog.
     */
    private MissionSignModel.DataBean mSignSpinData;
    private SignRepairDialog mSignRepairDialog;

    /**
     * Gate for spin taps. onCreate sets it from the button state, a tap clears it before any
     * request, and failures or remaining extra spins set it again.
     */
    private boolean mCanSpin = false;

    /**
     * Mission entries shown by the daily bonus list. After a bonus claim they are replaced by the
     * server's updated list.
     */
    private List<TokenModel.DataBean.SignInfoBean.MissionListBean> mDataList = new ArrayList<>();

    /**
     * Static, so it outlives this instance. It holds the time a share was started while doubling
     * was available; onResume claims the doubled reward once enough time has passed, and a
     * successful claim resets it to 0.
     */
    public static long mShareTime = 0;
    public TokenModel.DataBean.SignInfoBean mSignInfoBean;
    /**
     * Extra spins still available through videos. It is updated from the server after each extra
     * spin and decides whether mCanSpin is restored when an animation ends.
     */
    private int advertCount = 0;

    /**
     * Callback for the repair dialog's video route. Its verification repairs with argument 1,
     * while the coin route in repairSign passes 0.
     */
    private RewardVideoManager.RewardVideoCallback mRepairRewardVideoCallback = new RewardVideoManager.RewardVideoCallback() {
        @Override
        public void onRewardVerifyCallback() {
            MissionSignModel.repairSign(1, new BaseHttpCallBack() {
                @Override
                public void onComplete(BaseModel baseBean) {
                    // The dialog is switched to its success state whenever onComplete runs, before
                    // the model is checked for null.
                    if (mSignRepairDialog != null)
                        mSignRepairDialog.setSuccessChange();
                    // Combo days and mission list are copied into mSignInfoBean so that later
                    // relaunches and share texts use the repaired values.
                    if (baseBean != null) {
                        mSignSpinData = (MissionSignModel.DataBean) baseBean.getData();
                        mSignInfoBean.setComboDays(mSignSpinData.getSignInfo().getComboDays());
                        mSignInfoBean.setMissionList(mSignSpinData.getSignInfo().getMissionList());
                        LiveEventBus.get("update_user_info_event").post("");
                    }

                }
            });
        }

        @Override
        public void onNoResourceCallback() {
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
        }

        @Override
        public void onClickCloseAd() {

        }

        @Override
        public void onJump() {

        }
    };

    /**
     * Callback for extra spins started through showBanner. After the video is verified it calls
     * receiveOnlineReward with argument 4, then spins to the slot returned in memberInfo.
     */
    private RewardVideoManager.RewardVideoCallback mSignAdvertCallback = new RewardVideoManager.RewardVideoCallback() {
        @Override
        public void onRewardVerifyCallback() {
            TaskModel.receiveOnlineReward(new BaseHttpCallBack() {
                @Override
                public void onException(int code, String msg) {
                    // The click handler cleared mCanSpin and showed the loader, so both are undone
                    // here to allow another attempt.
                    ToastUtil.showToastByIOS(mContext, msg);
                    includeProgressLoading.setVisibility(View.GONE);
                    mCanSpin = true;
                }

                @Override
                public void onComplete(BaseModel baseBean) {
                    // A response that arrives after the activity starts finishing is dropped,
                    // which keeps the dialogs from opening on a dead window.
                    if (isFinishing())
                        return;
                    includeProgressLoading.setVisibility(View.GONE);
                    if (baseBean != null) {
                        TaskModel model = (TaskModel) baseBean;
                        MemberInfoBean.updateUserInfo(model.getData().getMemberInfo());
                        // advertCount is assigned before startRotate, so the animation-end check
                        // sees the new count. With 0 left, the spin stays disabled.
                        advertCount = model.getData().getSignAdvertReceiveCount();
                        startRotate(model.getData());

                        // Same three-state button logic as in onCreate, reduced to the two states
                        // that remain once today's draw is used.
                        if (advertCount > 0) {
                            mBtnStart.setBackground(ResourceUtils.hcDrawable(R.mipmap.invite_friend_btn_invite));
                            mBtnStart.setText(ResourceUtils.hcString(R.string.turntable_extra_spins));
                            ivAdvert.setVisibility(View.VISIBLE);
                        } else {
                            mBtnStart.setBackground(ResourceUtils.hcDrawable(R.mipmap.btn_disabled_bg));
                            mBtnStart.setText(ResourceUtils.hcString(R.string.turntable_checked_in_btn));
                            ivAdvert.setVisibility(View.GONE);
                        }
                    }
                }
            }, 4);
        }

        @Override
        public void onNoResourceCallback() {
            // No video loaded: the loader is hidden and mCanSpin restored, because no request was
            // sent.
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
            includeProgressLoading.setVisibility(View.GONE);
            mCanSpin = true;
        }
    };

    /**
     * Default callback of mVideoManager. It also goes to the post-spin reward dialog and the
     * follow-up wheel dialog, so it serves both the doubling video and the follow-up wheel video.
     */
    private RewardVideoManager.RewardVideoCallback mRewardVideoCallback = new RewardVideoManager.RewardVideoCallback() {

        @Override
        public void onRewardVerifyCallback() {
            // The doubled reward is claimed only when the video was started from the reward
            // dialog's ad button, which set mIsDoubleReward.
            if (mIsDoubleReward) {
                TaskModel.SignReceiveDouble(mSignSpinData.getRecordId(), new BaseHttpCallBack() {
                    @Override
                    public void onComplete(BaseModel baseBean) {
                        // mShareTime is cleared first, so onResume will not claim the same record
                        // again through the share route.
                        mShareTime = 0;
                        if (baseBean != null) {
                            DoubleRewardModel.DataBean data = (DoubleRewardModel.DataBean) baseBean.getData();
                            // An empty item list ends here, with no dialog and no user-info
                            // refresh event.
                            if (data.getItems().size() == 0)
                                return;

                            if (!isFinishing()) {
                                // The original reward dialog is closed so that only the
                                // doubled-reward dialog remains.
                                if (mRewardSuccessDialog != null) {
                                    mRewardSuccessDialog.dismiss();
                                }
                                RewardSuccessDialog dialog = new RewardSuccessDialog(mContext, data.getItems(), "", ResourceUtils.hcString(R.string.btn_ok));
                                dialog.setIsDoubleAnim(true);
                                dialog.setIsNeedTriggerAd(false);
                                dialog.show();
                            }
                            LiveEventBus.get("update_user_info_event").post("");
                        }
                    }
                });
            }

            // Runs for every verified video, whether or not it was a doubling one, so an open
            // follow-up wheel dialog learns its reward is unlocked.
            if (mTurntableDialog != null) {
                if (mTurntableDialog.isShowing()) {
                    mTurntableDialog.setReward(true);
                }
            }
            mIsReward = true;
            mIsDoubleReward = false;
        }

        @Override
        public void onNoResourceCallback() {
            mIsReward = false;
            mIsDoubleReward = false;
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
        }

        @Override
        public void onClickCloseAd() {
            mIsDoubleReward = false;
        }

        @Override
        public void onJump() {
            mIsDoubleReward = false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_turntable);
        ButterKnife.bind(this);
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);
        fullScreen(this, false);

        // Both extras are read before any view state is set. advertCount defaults to 0 when
        // absent.
        if (getIntent() != null) {
            mSignInfoBean = (TokenModel.DataBean.SignInfoBean) getIntent().getSerializableExtra(ACITON_SIGN);
            advertCount = getIntent().getIntExtra(ADVERT_COUNT, 0);
        }
        // Without the sign bean nothing on this screen can be built, so the activity closes before
        // initVideoAd or any view setup.
        if (mSignInfoBean == null) {
            finish();
            return;
        }

        // Must run before isFill is read below and before repairSign, both of which use
        // mVideoManager.
        initVideoAd();

        if (mSignInfoBean != null) {
            mDataList = mSignInfoBean.getMissionList();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRvDailyBonus.setLayoutManager(layoutManager);
        // The adapter receives comboDays to render the daily entries. Clicking an entry calls
        // getSignReward with its position.
        mAdapter = new DailyBonusAdapter(mContext, mDataList, mSignInfoBean.getComboDays());
        mAdapter.setOnClickListener(position -> {
            getSignReward(position);
        });
        mRvDailyBonus.setAdapter(mAdapter);

        // Hides the main layout behind the loader until the wheel picture has loaded.
        loadPic();

        // Without a filled video, extra spins cannot be offered, so the count is dropped for this
        // screen.
        if (!mVideoManager.isFill()) {
            advertCount = 0;
        }

        // Three button states: todayTurnDraw 0 offers the free first spin; a used draw with
        // advertCount above 0 offers a video spin; anything else disables spinning. For example,
        // todayTurnDraw 1 with advertCount 2 shows the extra-spin text and the video badge.
        if (mSignInfoBean.getTodayTurnDraw() == 0) {
            mBtnStart.setBackground(ResourceUtils.hcDrawable(R.mipmap.invite_friend_btn_invite));
            mBtnStart.setText(ResourceUtils.hcString(R.string.turntable_btn_start));
            ivAdvert.setVisibility(View.GONE);
            mCanSpin = true;
        } else if (advertCount > 0) {

            mBtnStart.setBackground(ResourceUtils.hcDrawable(R.mipmap.invite_friend_btn_invite));
            mBtnStart.setText(ResourceUtils.hcString(R.string.turntable_extra_spins));
            ivAdvert.setVisibility(View.VISIBLE);
            mCanSpin = true;
        } else {
            mBtnStart.setBackground(ResourceUtils.hcDrawable(R.mipmap.btn_disabled_bg));
            mBtnStart.setText(ResourceUtils.hcString(R.string.turntable_checked_in_btn));
            mCanSpin = false;
            ivAdvert.setVisibility(View.GONE);
        }

        // The repair check runs at once only when today's draw is already used and there are days
        // to repair. Otherwise it runs when the reward dialog after the spin is dismissed.
        if (mSignInfoBean.getTodayTurnDraw() != 0 && mSignInfoBean.getRepairDays() > 0) {
            repairSign();
        }

        // The earn line stays hidden on this screen; the share handlers set its text but hide it
        // again before capture.
        mShareTvEarn.setVisibility(View.GONE);

    }

    /**
     * Shows the repair dialog when there are days to repair. Otherwise, outside audit mode, it
     * opens a new instance of this activity carrying the current bean and advertCount. It runs
     * from onCreate and when the post-spin reward dialog is dismissed.
     */
    private void repairSign() {
        if (mSignInfoBean != null && mSignInfoBean.getRepairDays() > 0) {
            // The repair callback goes to the manager here and again to the dialog, so both the
            // manager and the dialog's video route use it.
            mVideoManager.setRewardVideoCallback(mRepairRewardVideoCallback);
            // The second argument is true only when watching is allowed (isWatchRepair == 1), a
            // video is filled, and the app is not in audit mode.
            mSignRepairDialog = new SignRepairDialog(mContext,
                (mSignInfoBean.getIsWatchRepair() == 1 && mVideoManager.isFill() && !VersionCheckModel.isAudit()),
                mSignInfoBean, mVideoManager, mRepairRewardVideoCallback);
            mSignRepairDialog.show();
            // The dialog instance is published on the REPAIR_SIGN_DIALOG channel for any
            // subscriber.
            LiveEventBus.get("REPAIR_SIGN_DIALOG").post(mSignRepairDialog);
            mSignRepairDialog.setOnClickListener(new SignRepairDialog.OnClickListener() {
                @Override
                public void onClickShare() {
                    // Fills the share card with the invite code, the title and the sign money
                    // before it is captured.
                    mIvTopBg.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.invite_share_top_bg));
                    mShareTvCode.setText(UserInfoModel.getUserInfo().getData().getMyInviteCode());
                    mShareTvTitle.setText(ResourceUtils.hcString(R.string.turntable_check_in_reward_up));
                    mShareTvEarn.setText(ResourceUtils.hcString(R.string.dollar, StringUtils.formatNumPresent(mSignInfoBean.getSignMoney())));
                    // Falls back to an amount of 1 when no login-tip data is cached.
                    if (LoginTipModel.getLoginTipModel() != null && LoginTipModel.getLoginTipModel().getData() != null) {
                        mShareTvTips.setText(ResourceUtils.hcString(R.string.login_sign_award, String.format("$%s", StringUtils.formatNumPresent(LoginTipModel.getLoginTipModel().getData().getLoginRewardMoney()))));
                    } else {
                        mShareTvTips.setText(ResourceUtils.hcString(R.string.login_sign_award, String.format("$%s", 1)));
                    }
                    mShareLayout.setVisibility(View.VISIBLE);
                    mShareLayout1.setVisibility(View.VISIBLE);

                    // The capture is posted so that the share layouts just made visible are laid
                    // out before the screenshot is taken; they are hidden again right after.
                    mIvTopBg.post(() -> {
                        ScreenShotShareActivity.shareViewSystem(mContext, mShareLayout, true);
                        mShareLayout.setVisibility(View.GONE);
                        mShareLayout1.setVisibility(View.GONE);
                    });
                    LiveEventBus.get("REPAIR_SIGN").post("");
                }

                @Override
                public void onClickRepair() {
                    // Coin route: when the balance is below the repair cost, the
                    // insufficient-coins dialog is shown (unless one is already showing) and the
                    // repair dialog is closed.
                    if (UserInfoModel.getUserInfo().getData().getCoin() < mSignInfoBean.getRepairCostCoin()) {
                        if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing()) {
                            mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext, 1);
                        }
                        mSignRepairDialog.dismiss();
                    } else {
                        // Coin repair uses argument 0. REPAIR_SIGN is posted right after the
                        // request is sent, without waiting for the response.
                        MissionSignModel.repairSign(0, new BaseHttpCallBack() {
                            @Override
                            public void onComplete(BaseModel baseBean) {
                                if (mSignRepairDialog != null)
                                    mSignRepairDialog.setSuccessChange();
                                if (baseBean != null) {
                                    mSignSpinData = (MissionSignModel.DataBean) baseBean.getData();
                                    mSignInfoBean.setComboDays(mSignSpinData.getSignInfo().getComboDays());
                                    // Unlike the video route, this also copies curComboDays.
                                    mSignInfoBean.setCurComboDays(mSignSpinData.getSignInfo().getCurComboDays());
                                    mSignInfoBean.setMissionList(mSignSpinData.getSignInfo().getMissionList());
                                }
                                // The user-info event is posted even when the response model is
                                // null.
                                LiveEventBus.get("update_user_info_event").post("");
                            }
                        });
                        LiveEventBus.get("REPAIR_SIGN").post("");
                    }
                }

                @Override
                public void onClickClose() {
                    // Closing the repair dialog opens a new instance of this activity outside
                    // audit mode, carrying the current bean and advertCount.
                    if (!VersionCheckModel.isAudit()) {
                        Intent intent = new Intent(mContext, TurntableActivity.class);
                        intent.putExtra(ACITON_SIGN, mSignInfoBean);
                        intent.putExtra(ADVERT_COUNT, advertCount);
                        mContext.startActivity(intent);
                    }
                }
            });
        } else {
            if (!VersionCheckModel.isAudit()) {
                Intent intent = new Intent(mContext, TurntableActivity.class);
                intent.putExtra(ACITON_SIGN, mSignInfoBean);
                intent.putExtra(ADVERT_COUNT, advertCount);
                mContext.startActivity(intent);
            }
        }
    }

    private void loadPic() {
        // A visible loader means a load or request is already under way, so repeated taps on the
        // error layout cannot start parallel loads.
        if (includeProgressLoading.getVisibility() == View.VISIBLE) {
            return;
        } else {
            includeProgressLoading.setVisibility(View.VISIBLE);
            mLayoutRoot.setVisibility(View.GONE);
        }
        // Both listener methods return false, so Glide still handles the target itself and sets
        // the picture into mIvWheel on success.
        Glide.with(mContext).load(mSignInfoBean.getItemsPic()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                includeProgressLoading.setVisibility(View.GONE);
                mLayoutError.setVisibility(View.VISIBLE);
                mLayoutRoot.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                mLayoutRoot.setVisibility(View.VISIBLE);
                mLayoutError.setVisibility(View.GONE);
                includeProgressLoading.setVisibility(View.GONE);
                return false;
            }
        }).into(mIvWheel);

    }

    /**
     * Claims the daily bonus for the list entry at position. The loader is the busy guard, and on
     * code 200 the user info and list are refreshed before one gift dialog is shown.
     */
    private void getSignReward(int position) {
        if (includeProgressLoading.getVisibility() == View.VISIBLE)
            return;
        includeProgressLoading.setVisibility(View.VISIBLE);
        // The request is keyed by the entry's signDay, not by its position.
        MissionSignModel.missionSign(mDataList.get(position).getSignDay(), new BaseHttpCallBack() {
            @Override
            public void onException(int code, String msg) {
                includeProgressLoading.setVisibility(View.GONE);
                ToastUtil.showToastByIOS(mContext, msg);
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                includeProgressLoading.setVisibility(View.GONE);
                if (baseBean != null) {
                    MissionSignModel.DataBean data = (MissionSignModel.DataBean) baseBean.getData();
                    // A non-200 response only hides the loader; nothing else changes.
                    if (baseBean.getCode() == 200) {
                        MemberInfoBean.updateUserInfo(data.getMemberInfo());
                        LiveEventBus.get("update_user_info_event").post("");
                        mDataList = data.getSignInfo().getMissionList();
                        mAdapter.updateData(mDataList);

                        // The gift is read from the refreshed list at the same position, so the
                        // dialog shows the server's updated entry.
                        List<MissionSignModel.DataBean.GiftsBean> list = new ArrayList<>();
                        MissionSignModel.DataBean.GiftsBean gift = new MissionSignModel.DataBean.GiftsBean();
                        gift.setGiftItemId(mDataList.get(position).getGiftItemId());
                        gift.setGiftItemNum(mDataList.get(position).getGiftItemNum());
                        gift.setGiftItemPic(mDataList.get(position).getGiftItemPic());
                        gift.setGiftStr(mDataList.get(position).getGiftStr());
                        gift.setGiftTitle(mDataList.get(position).getGiftTitle());
                        list.add(gift);

                        RewardSuccessDialog dialog = new RewardSuccessDialog(mContext, list, ResourceUtils.hcString(R.string.btn_confirm), false, false);
                        dialog.show();
                    }
                }
            }
        });
    }

    private void initVideoAd() {
        mVideoManager = new RewardVideoManager(this, mRewardVideoCallback);
    }

    @OnClick({R.id.btn_back, R.id.turntable_btn_spin, R.id.turntalbe_btn_start, R.id.include_error_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_error_layout:
                loadPic();
                break;
            case R.id.btn_back:
                // Leaving goes through an ad trigger, and finish runs as its continuation.
                mBtnTriggerAdManager.triggerAd("sign_spin_back", this::finish);
                break;
            case R.id.turntalbe_btn_start:
            case R.id.turntable_btn_spin:
                // mCanSpin is cleared before any request so that a second tap cannot start another
                // draw. The end of a spin with advertCount > 0, or a draw that cannot start, sets it
                // again.
                if (!mRotateing && mCanSpin) {
                    includeProgressLoading.setVisibility(View.VISIBLE);
                    // An itemCount of 0 would make 360 / itemCount in startRotate throw
                    // ArithmeticException, so the tap is rejected here with a network-error toast.
                    if (mSignInfoBean.getItemCount() == 0) {
                        ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.error_tips_network_error));
                        includeProgressLoading.setVisibility(View.GONE);
                        return;
                    }
                    mCanSpin = false;
                    // Today's free draw calls signTurnDraw with the current combo days. Any later
                    // draw goes through a reward video, and the loader stays visible until
                    // mSignAdvertCallback hides it.
                    if (mSignInfoBean.getTodayTurnDraw() == 0) {
                        MissionSignModel.signTurnDraw(mSignInfoBean.getComboDays(), new BaseHttpCallBack() {
                            @Override
                            public void onComplete(BaseModel baseBean) {
                                if (isFinishing())
                                    return;

                                includeProgressLoading.setVisibility(View.GONE);

                                if (baseBean != null) {

                                    // mSignSpinData is stored before the code check, so a non-200
                                    // response still replaces it.
                                    mSignSpinData = (MissionSignModel.DataBean) baseBean.getData();
                                    if (baseBean.getCode() == 200) {
                                        MemberInfoBean.updateUserInfo(mSignSpinData.getMemberInfo());
                                        LiveEventBus.get("update_user_info_event").post("");
                                        if (mSignInfoBean != null) {
                                            //已签到并转盘
                                            mSignInfoBean.setTodayTurnDraw(1);
                                            mSignInfoBean.setTodaySign(1);
                                            mSignInfoBean.setComboDays(mSignSpinData.getSignInfo().getComboDays());
                                            mSignInfoBean.setMissionList(mSignSpinData.getSignInfo().getMissionList());
                                        }

                                        // itemIndex is the 1-based slot the wheel must land on,
                                        // for example 4 for the fourth slot.
                                        int position = mSignSpinData.getItemIndex();
                                        startRotate(position);
                                        if (advertCount > 0) {
                                            mBtnStart.setBackground(ResourceUtils.hcDrawable(R.mipmap.invite_friend_btn_invite));
                                            mBtnStart.setText(ResourceUtils.hcString(R.string.turntable_extra_spins));
                                            ivAdvert.setVisibility(View.VISIBLE);
                                        } else {
                                            mBtnStart.setBackground(ResourceUtils.hcDrawable(R.mipmap.btn_disabled_bg));
                                            mBtnStart.setText(ResourceUtils.hcString(R.string.turntable_checked_in_btn));
                                            ivAdvert.setVisibility(View.GONE);
                                        }
                                        // The adapter is refreshed with the combo days just
                                        // received, so the daily list marks today as signed.
                                        mAdapter.setComboDay(mSignInfoBean.getComboDays());
                                        mAdapter.notifyDataSetChanged();

                                    }
                                }
                                // Runs for every completed response, successful or not. A pending
                                // app-level link is opened once in a view intent and then cleared
                                // so it does not open again.
                                if (!StringUtils.isEmpty(BaseApplication.mDoubleSignUrl)) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(BaseApplication.mDoubleSignUrl));
                                    startActivity(intent);
                                    BaseApplication.mDoubleSignUrl = "";
                                }
                            }

                            @Override
                            public void onException(int code, String msg) {
                                if (isFinishing())
                                    return;
                                ToastUtil.showToastByIOS(mContext, msg);
                                includeProgressLoading.setVisibility(View.GONE);
                                // The draw failed on the server side, so spinning is allowed
                                // again.
                                mCanSpin = true;
                            }
                        });
                    } else {

                        // The loader stays visible until mSignAdvertCallback hides it or its
                        // request completes.
                        mVideoManager.showBanner(mSignAdvertCallback, TrackNewModel.Task.INSTANCE.getTaskSignTurntable());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 开始旋转
     */
    public void startRotate(int pos) {
        // The wheel turns from mCurrAngle to mMinTimes full turns minus the slot offset. With 12
        // items (30 degrees) at rest 0 and pos 4: lastNumDegree 90, toAngle 1710, frameCount 57,
        // duration 5700 ms, and mCurrAngle becomes -90. A following pos 2 animates from -90 to
        // 1770. Since -90 and 1710 are the same angle modulo 360, there is no visible jump.
        int itemCount = mSignInfoBean.getItemCount();
        mAngle = 360 / itemCount;
        mRotateing = true;
        int lastNumDegree = (pos - 1) * mAngle;
        int toAngle = (mMinTimes * 360) - lastNumDegree;
        int frameCount = (toAngle - mCurrAngle) / mAngle;// 需要多少格
        int fromAngle = mCurrAngle;
        mCurrAngle = toAngle - (mMinTimes * 360);
        if (pos == 1) {
            mCurrAngle = 0;
        }
        mLastPosition = pos;
        PropertyValuesHolder valuesHolder = PropertyValuesHolder.ofFloat("rotation", fromAngle, toAngle);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(mIvWheel, valuesHolder);
        objectAnimator.setDuration(frameCount * mSpeed);
        objectAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Spinning is re-enabled only while extra spins remain. Otherwise the button stays
                // disabled until the activity is recreated.
                if (advertCount > 0) {
                    mCanSpin = true;
                }
                // The animator is cancelled and its listeners removed once it ends, so this
                // listener does not fire again and is not kept by the animator.
                objectAnimator.cancel();
                objectAnimator.removeAllListeners();

                // When the activity is finishing, no dialog is shown and mRotateing is left set.
                if (isFinishing()) {
                    return; //activity destroy
                }
                if (mSignSpinData != null) {
                    // This dialog gets the video manager and mRewardVideoCallback, so its ad
                    // button plays the video whose verification claims the doubled reward. It also
                    // gets multiple 2.0 and the server's isDouble flag.
                    mRewardSuccessDialog = new RewardSuccessDialog(mContext, mSignSpinData.getGifts(), "", mSignSpinData.getIsDouble() == 1, false, 2.0, mVideoManager, mRewardVideoCallback,
                        TrackNewModel.Task.INSTANCE.getTaskSignDouble());
                    mRewardSuccessDialog.show();
                    mRotateing = false;
                    if (mAdapter != null) {
                        mAdapter.setComboDay(mSignInfoBean.getComboDays());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter = new DailyBonusAdapter(mContext, mSignInfoBean.getMissionList(), mSignInfoBean.getComboDays());
                        mAdapter.setOnClickListener(new DailyBonusAdapter.OnClickListener() {
                            @Override
                            public void onClickOk(int position) {
                                getSignReward(position);
                            }
                        });
                        mRvDailyBonus.setAdapter(mAdapter);
                    }

                    mRewardSuccessDialog.setOnClickListener(new RewardSuccessDialog.OnClickListener() {
                        @Override
                        public void onClickAd() {
                            // Read in mRewardVideoCallback.onRewardVerifyCallback to decide
                            // whether the verified video claims the doubled reward.
                            mIsDoubleReward = true;
                        }

                        @Override
                        public void onClickShare() {
                            mIvTopBg.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.invite_share_top_bg));
                            mShareTvCode.setText(UserInfoModel.getUserInfo().getData().getMyInviteCode());
                            mShareTvTitle.setText(ResourceUtils.hcString(R.string.turntable_check_in_reward_up));
                            mShareTvEarn.setText(ResourceUtils.hcString(R.string.dollar, StringUtils.formatNumPresent(mSignInfoBean.getSignMoney())));
                            if (LoginTipModel.getLoginTipModel() != null && LoginTipModel.getLoginTipModel().getData() != null) {
                                mShareTvTips.setText(ResourceUtils.hcString(R.string.login_sign_award, String.format("$%s", StringUtils.formatNumPresent(LoginTipModel.getLoginTipModel().getData().getLoginRewardMoney()))));
                            } else {
                                mShareTvTips.setText(ResourceUtils.hcString(R.string.login_sign_award, String.format("$%s", 1)));
                            }
                            mShareTvEarn.setVisibility(View.GONE);
                            mShareLayout.setVisibility(View.VISIBLE);
                            mShareLayout1.setVisibility(View.VISIBLE);
                            mLayoutMain.post(() -> {
                                ScreenShotShareActivity.shareViewSystem(mContext, mShareLayout, true);
                                mShareLayout.setVisibility(View.GONE);
                                mShareLayout1.setVisibility(View.GONE);

                            });
                            // While doubling is available, the share time is recorded so that
                            // onResume claims the double after the user returns; otherwise
                            // ActivityJumpUtils.jump is called with 12.
                            if (mSignSpinData.getIsDouble() == 1) {
                                mShareTime = System.currentTimeMillis();
                            } else {
                                ActivityJumpUtils.jump(mContext, 12, null);
                            }
                        }

                        @Override
                        public void onClickClose() {
                            //转盘弹窗
                            if (mSignSpinData.getItemCount() > 0 && mVideoManager.isFill()) {
                                // The follow-up wheel is offered only when the server returned
                                // items for it and a video is filled.
                                mTurntableDialog = new TurntableAmazingDialog(mContext, mSignSpinData.getItemsPic(), mSignSpinData.getItemCount(), mVideoManager, mRewardVideoCallback);
                                mTurntableDialog.show();
                            }
                        }

                        @Override
                        public void onClickOk() {
                            //转盘弹窗
                            if (mSignSpinData.getItemCount() > 0 && mVideoManager.isFill()) {
                                mTurntableDialog = new TurntableAmazingDialog(mContext, mSignSpinData.getItemsPic(), mSignSpinData.getItemCount(), mVideoManager, mRewardVideoCallback);
                                mTurntableDialog.show();
                            }
                        }
                    });
                    // Dismissing the reward dialog by any route runs repairSign, which shows the
                    // repair dialog or opens a new instance of this activity.
                    mRewardSuccessDialog.setOnDismissListener(di -> {
                        repairSign();
                    });

                    LiveEventBus.get("update_user_info_event").post("");
                }
            }
        });
        objectAnimator.start();
    }

    /**
     * 开始旋转
     */
    public void startRotate(TaskModel.DataBean dataBean) {
        // Extra-spin variant: same geometry as the other overload, but the slot comes from
        // memberInfo. Null data returns before animating, leaving mCanSpin as the click handler
        // left it (false).
        if (dataBean == null || dataBean.getMemberInfo() == null)
            return;
        // The slot count still comes from mSignInfoBean, not from dataBean.
        int itemCount = mSignInfoBean.getItemCount();
        mAngle = 360 / itemCount;
        mRotateing = true;
        int lastNumDegree = (dataBean.getMemberInfo().getItemIndex() - 1) * mAngle;
        int toAngle = (mMinTimes * 360) - lastNumDegree;
        int frameCount = (toAngle - mCurrAngle) / mAngle;// 需要多少格
        int fromAngle = mCurrAngle;
        mCurrAngle = toAngle - (mMinTimes * 360);
        if (dataBean.getMemberInfo().getItemIndex() == 1) {
            mCurrAngle = 0;
        }
        // mLastPosition is updated the same way as in the other overload.
        mLastPosition = dataBean.getMemberInfo().getItemIndex();
        PropertyValuesHolder valuesHolder = PropertyValuesHolder.ofFloat("rotation", fromAngle, toAngle);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(mIvWheel, valuesHolder);
        objectAnimator.setDuration(frameCount * mSpeed);
        objectAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                if (advertCount > 0) {
                    mCanSpin = true;
                }
                objectAnimator.cancel();
                objectAnimator.removeAllListeners();

                if (isFinishing()) {
                    return; //activity destroy
                }
                // The dialog and the reset of mRotateing happen only when items are present; with
                // null items mRotateing stays true.
                if (dataBean.getMemberInfo().getItems() != null) {

                    // This dialog is built without the video manager or callback, and it takes the
                    // server's multiple instead of 2.0.
                    mRewardSuccessDialog = new RewardSuccessDialog(mContext, dataBean.getMemberInfo().getItems(),
                        "", dataBean.getIsDouble() == 1, true, dataBean.getMultiple());
                    mRewardSuccessDialog.show();
                    mRotateing = false;

                    // No dismiss listener is set in this overload, so repairSign does not follow
                    // an extra spin.
                    mRewardSuccessDialog.setOnClickListener(new RewardSuccessDialog.OnClickListener() {
                        @Override
                        public void onClickAd() {
                            mIsDoubleReward = true;
                        }

                        @Override
                        public void onClickShare() {
                            mIvTopBg.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.invite_share_top_bg));
                            mShareTvCode.setText(UserInfoModel.getUserInfo().getData().getMyInviteCode());
                            mShareTvTitle.setText(ResourceUtils.hcString(R.string.turntable_check_in_reward_up));
                            mShareTvEarn.setText(ResourceUtils.hcString(R.string.dollar, StringUtils.formatNumPresent(mSignInfoBean.getSignMoney())));
                            if (LoginTipModel.getLoginTipModel() != null && LoginTipModel.getLoginTipModel().getData() != null) {
                                mShareTvTips.setText(ResourceUtils.hcString(R.string.login_sign_award, String.format("$%s", StringUtils.formatNumPresent(LoginTipModel.getLoginTipModel().getData().getLoginRewardMoney()))));
                            } else {
                                mShareTvTips.setText(ResourceUtils.hcString(R.string.login_sign_award, String.format("$%s", 1)));
                            }
                            mShareTvEarn.setVisibility(View.GONE);
                            mShareLayout.setVisibility(View.VISIBLE);
                            mShareLayout1.setVisibility(View.VISIBLE);
                            mLayoutMain.post(() -> {
                                ScreenShotShareActivity.shareViewSystem(mContext, mShareLayout, true);
                                mShareLayout.setVisibility(View.GONE);
                                mShareLayout1.setVisibility(View.GONE);
                            });

                            // mSignSpinData may be null here, because this path can run in an
                            // instance where no first draw happened.
                            if (mSignSpinData != null && mSignSpinData.getIsDouble() == 1) {
                                mShareTime = System.currentTimeMillis();
                            } else {
                                ActivityJumpUtils.jump(mContext, 12, null);
                            }
                        }

                        @Override
                        public void onClickClose() {
                            // mRotateing is cleared again when the dialog closes.
                            mRotateing = false;
                            //转盘弹窗
                            if (dataBean.getItemCount() > 0 && mVideoManager.isFill()) {
                                mTurntableDialog = new TurntableAmazingDialog(mContext, dataBean.getItemsPic(), dataBean.getItemCount(), mVideoManager, mRewardVideoCallback);
                                mTurntableDialog.show();
                            }
                        }

                        @Override
                        public void onClickOk() {
                            mRotateing = false;
                            //转盘弹窗
                            if (dataBean.getItemCount() > 0 && mVideoManager.isFill()) {
                                mTurntableDialog = new TurntableAmazingDialog(mContext, dataBean.getItemsPic(), dataBean.getItemCount(), mVideoManager, mRewardVideoCallback);
                                mTurntableDialog.show();
                            }
                        }
                    });

                    LiveEventBus.get("update_user_info_event").post("");
                }
            }
        });
        objectAnimator.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Claims the doubled reward after a share: doubling must be available, a share time
        // recorded, and more than share_return_time milliseconds elapsed. That value is parsed
        // from a string resource, for example 3000 means 3 seconds. A share started 5 seconds ago
        // then triggers the claim.
        if (mSignSpinData != null && mSignSpinData.getIsDouble() == 1 && mShareTime != 0 && (System.currentTimeMillis() - mShareTime) > Integer.parseInt(ResourceUtils.hcString(R.string.share_return_time))) {
            TaskModel.SignReceiveDouble(mSignSpinData.getRecordId(), new BaseHttpCallBack() {
                @Override
                public void onComplete(BaseModel baseBean) {
                    // Cleared first, so a null or empty result still ends this claim attempt.
                    mShareTime = 0;
                    if (baseBean != null) {
                        DoubleRewardModel.DataBean data = (DoubleRewardModel.DataBean) baseBean.getData();
                        if (data.getItems().size() == 0)
                            return;
                        // The dialog is skipped while finishing, but the refresh event is still
                        // posted.
                        if (!isFinishing()) {
                            RewardSuccessDialog dialog = new RewardSuccessDialog(mContext, data.getItems(), "", ResourceUtils.hcString(R.string.btn_ok));
                            dialog.setIsDoubleAnim(true);
                            dialog.setIsNeedTriggerAd(false);
                            dialog.show();
                        }
                        LiveEventBus.get("update_user_info_event").post("");
                    }
                }
            });
        }
    }
}
