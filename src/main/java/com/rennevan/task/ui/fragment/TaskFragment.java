/*
 * Runs one tab of the task screen: a mission list, a daily sign-in card, cash and coin totals, a
 * scrolling notice barrage and app-store QR codes. onCreateView reads the list, the notices and
 * the ad limits from the arguments, takes the presenter, reward dialog, refresh layout and video
 * manager from the host TaskActivity, and then builds each section. Mission claims, unlocks and
 * sign-ins go through network calls. Their callbacks update the shared list, the sign-info bean
 * and the cached user info, and post LiveEventBus events that this fragment and other screens
 * observe. A first-run guide overlay can replace the banner ad, which is then loaded once the
 * guide is removed.
 */
package com.rennevan.task.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseParentSubscriber;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.manager.LevelUpManager;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.BadgeModel;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.InviteTipsModel;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.MissionSignModel;
import com.rennevan.gogoal.model.ShareQRCodeModel;
import com.rennevan.gogoal.model.TokenModel;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.activity.SmartAlertsDialog;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;
import com.rennevan.gogoal.ui.dialog.UnlockPlayDialog;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.gogoal.ui.fragment.BaseFragment;
import com.rennevan.gogoal.ui.views.BarrageView;
import com.rennevan.gogoal.ui.views.MyScrollView;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AnimatorUtils;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.GuideUtils;
import com.rennevan.gogoal.utils.NotificationSettingUtil;
import com.rennevan.gogoal.utils.ShareUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.main.model.GameLockInfo;
import com.rennevan.main.model.GameUnlockModel;
import com.rennevan.task.adapter.TaskRvAdapter;
import com.rennevan.task.model.TaskModel;
import com.rennevan.task.presenter.TaskPresenter;
import com.rennevan.task.ui.activity.TaskActivity;
import com.rennevan.task.ui.activity.TurntableActivity;
import com.rennevan.task.ui.activity.TurntableOnlineActivity;
import com.rennevan.task.ui.dialog.SignChooseTimeDialog;
import com.rennevan.task.ui.dialog.SignRepairDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * The ACTION_TAG argument (mTag) picks which server list this tab follows: 0 shows the new-user or
 * daily missions and the sign-in card, 1 the growth missions and 2 the times missions.
 */
public class TaskFragment extends BaseFragment {

    /**
     * Bundle keys read in onCreateView. The tag picks the list, and the type is sent with unlock
     * requests and limits the banner ad to types 0 and 1.
     */
    public static final String ACTION_TAG = "ACTION_TAG";
    public static final String ACTION_NOTICE_TAG = "ACTION_NOTICE_TAG";
    public static final String ACTION_DATA_TAG = "ACTION_DATA_TAG";
    public static final String ACTION_TYPE_TAG = "ACTION_TYPE_TAG";
    /**
     * Both values go straight into the adapter through setAdvertNextSeconds and
     * setGuestShowMaxCount.
     */
    public static final String ACTION_ADVERT_NEXT_SECONDS = "ACTION_ADVERT_NEXT_SECONDS";
    public static final String ACTION_ADVERT_GUEST_SHOW_MAX_COUNT = "ACTION_ADVERT_GUEST_SHOW_MAX_COUNT";

    /**
     * Container that loadBannerAd fills with one image view per matching ad entry.
     */
    @BindView(R.id.layout_banner2)
    LinearLayout mLayoutBanner;
    @BindView(R.id.layout_main)
    LinearLayout mLayoutMain;

    @BindView(R.id.task_layout_notice)
    LinearLayout mLayoutNotice;
    @BindView(R.id.task_barrage)
    BarrageView mBarrageView;

    /**
     * Mission list. Both guides highlight its first laid-out row.
     */
    @BindView(R.id.task_rv)
    RecyclerView mRv;

    /**
     * Sign-in card, shown by initLoginPrize only on tab 0 and only when a sign-info bean exists.
     */
    @BindView(R.id.task_layout_sign)
    RelativeLayout mLayoutSign;
    @BindView(R.id.task_tv_sign_in_tips)
    TextView mTvSignInTips;
    @BindView(R.id.task_layout_sign_in_check)
    LinearLayout mLayoutSignInCheck;
    @BindView(R.id.task_layout_sign_in_prize)
    LinearLayout mLayoutSignInPrize;

    /**
     * Toggles the sign-in reminder. Its text, background and padding side always follow
     * mIsOpenRemind.
     */
    @BindView(R.id.task_btn_sign_in_remind)
    TextView mBtnSignInRemind;
    @BindView(R.id.task_layout_cash)
    RelativeLayout mLayoutCash;
    @BindView(R.id.task_tv_cash)
    TextView mTvCash;
    @BindView(R.id.task_layout_coins)
    RelativeLayout mLayoutCoins;
    @BindView(R.id.task_tv_coins)
    TextView mTvCoins;
    @BindView(R.id.task_line)
    View mLineView;
    @BindView(R.id.iv_top_bg)
    ImageView mIvTopBg;

    @BindView(R.id.iv_share_app_store)
    ImageView mIvAppStore;
    @BindView(R.id.iv_share_google_play)
    ImageView mIvGooglePlay;

    /**
     * Its scroll offset decides whether the host's pull-to-refresh is enabled, so refresh only
     * starts from the top.
     */
    @BindView(R.id.scroll_view)
    MyScrollView myScrollView;

    @BindView(R.id.share_layout)
    RelativeLayout mShareLayout;
    @BindView(R.id.share_layout_1)
    RelativeLayout mShareLayout1;
    @BindView(R.id.share_tv_code)
    TextView mShareTvCode;
    @BindView(R.id.share_tv_title_1)
    TextView mShareTvTitle;
    @BindView(R.id.share_tv_earn)
    TextView mShareTvEarn;
    @BindView(R.id.share_tv_tips_1)
    TextView mShareTvTips;

    /**
     * Background behind the sign card. initLoginPrize sets its height from today's sign state.
     */
    @BindView(R.id.sign_bg_view)
    View mSignBgView;

    /**
     * Missions shown by this tab. It starts from the arguments and is replaced by
     * TASK_RECEIVE_EVENT, and refreshBadge counts over it.
     */
    private List<TaskModel.DataBean.DayBean> mDataList;
    /**
     * Notices from the arguments. initNoticeView iterates it directly, so the argument must be a
     * non-null list.
     */
    private List<TaskModel.DataBean.MarquessBean> mNoticeList;
    private TaskRvAdapter mAdapter;
    private SignRepairDialog mSignRepairDialog;
    /**
     * Read from shared preferences. Tourists see "--" for cash, and only tourists get the task
     * guide.
     */
    private boolean mIsTourist;
    private Dialog mInsufficientCoinsDialog;
    private int mTag;
    private int mType;
    /**
     * Shared with the host TaskActivity, and stays null when the host is of another type. Its
     * loading state blocks repeated claims, unlocks and sign-ins.
     */
    TaskPresenter mPresenter;
    /**
     * Sign state, taken from the activity's TaskModel. It is mutated in place by the repair
     * callback and replaced by the sign-in response.
     */
    TokenModel.DataBean.SignInfoBean mSignInfoBean;
    private SmartRefreshLayout mRefreshLayout;

    /**
     * Set just before an unlock video plays. The video callback treats a non-null value as an
     * unlock and null as a sign repair, and clears it after sending the unlock request.
     */
    private TaskModel.DataBean.DayBean mUnlockModel;
    private int mUnlockPosition;

    /**
     * Reward dialog owned by the base activity. When it is still showing at view creation, its
     * dismissal drives navigation, and the task guide is skipped.
     */
    private RewardSuccessDialog mBaseRewardDialog;
    private RewardSuccessDialog mRewardDialog;

    /**
     * Controller of whichever guide overlay is showing. It is set in onShowed and cleared on
     * removal, so highlight clicks can close the guide.
     */
    private Controller mController;

    /**
     * Mirrors the SAVE_OPEN_SIGN_IN_REMIND preference and is updated only after the server
     * confirms a change.
     */
    private boolean mIsOpenRemind;
    private SignChooseTimeDialog mSignChooseTimeDialog;
    private SmartAlertsDialog mSmartAlertsDialog;
    /**
     * Set when the user leaves through the notification alerts dialog. onResume consumes it to
     * open the reminder time picker.
     */
    private boolean mJumpOpenNotice;

    /**
     * True while the main new-user guide is pending. It is passed to the adapter and replaces the
     * banner load in onCreateView.
     */
    private boolean isMainGuide = false;

    private long mAdvertNextTime;
    private int mGuestShowMaxCount;

    private int mCurrentSignInGiftId;
    private ObjectAnimator mVideoAnimator;

    /**
     * Last sign-repair response, kept so that its sign info can be copied into mSignInfoBean.
     */
    private MissionSignModel.DataBean mSignSpinData;
    private RewardVideoManager mVideoManager;
    /**
     * Reward-video callback shared by two flows. A pending mUnlockModel means the video paid for a
     * mission unlock, otherwise it paid for a sign repair.
     */
    private RewardVideoManager.RewardVideoCallback mVideoCallback = new RewardVideoManager.RewardVideoCallback() {
        @Override
        public void onRewardVerifyCallback() {
            if (mUnlockModel != null) {
                mPresenter.showLoading();
                // Unlock request for the stored mission, sent with this tab's type and handled on
                // the main thread.
                BaseRetrofit.getTradeRetrofit().unlockMission(mUnlockModel.getId(), mType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber(getActivity(), new BaseHttpCallBack() {
                            @Override
                            public void onComplete(BaseModel baseBean) {
                                mPresenter.hideLoading();
                                // Clears the lock flag on the adapter's row at the stored position
                                // and redraws only that row.
                                mAdapter.getDataList().get(mUnlockPosition).setIsLock(0);
                                mAdapter.notifyItemChanged(mUnlockPosition);
                                WarmPromptDialog dialog = new WarmPromptDialog(mContext, baseBean.getMessage(), ResourceUtils.hcString(R.string.btn_confirm), "");
                                dialog.show();
                            }

                            @Override
                            public void onException(int code, String message) {
                                mPresenter.hideLoading();
                            }
                        }));
                // Cleared right after subscribing. The response handlers use only mUnlockPosition
                // and the response, so a later video is not mistaken for this unlock.
                mUnlockModel = null;
            } else {
                // No pending unlock, so the reward is applied as a sign repair and the repair
                // dialog is told it succeeded.
                MissionSignModel.repairSign(1, new BaseHttpCallBack() {
                    @Override
                    public void onComplete(BaseModel baseBean) {
                        if (mSignRepairDialog != null) {
                            mSignRepairDialog.setSuccessChange();
                        }
                        if (baseBean != null) {
                            mSignSpinData = (MissionSignModel.DataBean) baseBean.getData();
                            // Copies the combo days and the mission list into the existing bean
                            // instead of replacing it, so the activity's TaskModel, which holds
                            // the same object, stays in step.
                            mSignInfoBean.setComboDays(mSignSpinData.getSignInfo().getComboDays());
                            mSignInfoBean.setMissionList(mSignSpinData.getSignInfo().getMissionList());
                            // Asks observers of update_user_info_event to reload the user data
                            // after the repair.
                            LiveEventBus.get("update_user_info_event").post("");
                        }
                    }
                });
            }

        }

        @Override
        public void onNoResourceCallback() {
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and binds the @BindView fields. Every later step needs these views.
        View view = inflater.inflate(R.layout.fragment_task, container, false);
        ButterKnife.bind(this, view);

        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);

        // Unchecked casts of serialized arguments. getArguments() must be non-null, because every
        // read here uses it without a check.
        mNoticeList = (List<TaskModel.DataBean.MarquessBean>) getArguments().getSerializable(ACTION_NOTICE_TAG);
        mDataList = (List<TaskModel.DataBean.DayBean>) getArguments().getSerializable(ACTION_DATA_TAG);
        mAdvertNextTime = getArguments().getLong(ACTION_ADVERT_NEXT_SECONDS);
        mGuestShowMaxCount = getArguments().getInt(ACTION_ADVERT_GUEST_SHOW_MAX_COUNT);

        mIsTourist = BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", false);
        mTag = getArguments().getInt(ACTION_TAG);
        mType = getArguments().getInt(ACTION_TYPE_TAG);

        // Presenter, reward dialog and refresh layout come only from a TaskActivity host. Other
        // hosts leave them null.
        if (getActivity() != null && getActivity() instanceof TaskActivity) {
            mPresenter = ((TaskActivity) getActivity()).getPresenter();
            mRewardDialog = ((TaskActivity) getActivity()).getRewardDialog();
            mRefreshLayout = ((TaskActivity) getActivity()).getmRefreshLayout();
            // With no new-register rewards, both guide flags are cleared, so the main guide runs
            // only for accounts that have such rewards.
            if (LoginModel.getLoginModel().getData().getNewRegisterItems().isEmpty()) {
                BaseApplication.getSpUtil().putBoolean("GUIDE_MAIN_NEWER", false);
                BaseApplication.getSpUtil().putBoolean("GUIDE_PROGRESS", false);
            }
            // Defaults to true, so the main guide shows on first run unless the check above
            // cleared it.
            isMainGuide = BaseApplication.getSpUtil().getBoolean("GUIDE_MAIN_NEWER", true);
            // Guards each step of the model chain before it reads the sign info and the
            // sign-advert count and draws the sign card.
            if (((TaskActivity) getActivity()).getTaskModel() != null && ((TaskActivity) getActivity()).getTaskModel().getData() != null && ((TaskActivity) getActivity()).getTaskModel().getData().getSignInfo() != null) {
                mSignInfoBean = ((TaskActivity) getActivity()).getTaskModel().getData().getSignInfo();
                signAdvertCount = ((TaskActivity) getActivity()).getTaskModel().getData().getSignAdvertReceiveCount();
                initLoginPrize();
            }
        }

        // Cast without a type check, so the host must extend BaseActivity. A reward dialog still
        // showing adds a dismiss listener that jumps to target 29.
        mBaseRewardDialog = ((BaseActivity) getActivity()).getBaseRewardDialog();
        if (null != mBaseRewardDialog && mBaseRewardDialog.isShowing()) {
            mBaseRewardDialog.setOnDismissListener(di -> ActivityJumpUtils.jump(mContext, 29, null));
        }

        // Order matters. initRv must run before either guide because the guides highlight the
        // list's first row, and initAmount writes real totals that the guides then replace with
        // demo values.
        initAmount();
        observeEvent();
        initRv();
        initGuide();
        initNoticeView();
        initView();
        // Restores the reminder button from the saved flag. When reminders are on, the padding
        // sits on the right (20dp), otherwise on the left.
        mIsOpenRemind = BaseApplication.getSpUtil().getBoolean("SAVE_OPEN_SIGN_IN_REMIND", false);
        if (mIsOpenRemind) {
            mBtnSignInRemind.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_novice_close_bg));
            mBtnSignInRemind.setText(ResourceUtils.hcString(R.string.task_close));
            mBtnSignInRemind.setPadding(0, 0, AutoSizeUtils.dp2px(mContext, 20), 0);
        } else {
            mBtnSignInRemind.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_novice_remind_bg));
            mBtnSignInRemind.setText(ResourceUtils.hcString(R.string.task_remind));
            mBtnSignInRemind.setPadding(AutoSizeUtils.dp2px(mContext, 20), 0, 0, 0);
        }
        // Runs after the sign card is drawn, so in audit mode its title replaces the sign title
        // and the cash box, divider and notice bar are hidden.
        initAudit();
        // Adapter callbacks read mVideoManager only at click time, so fetching it after initRv is
        // enough.
        mVideoManager = ((TaskActivity) getActivity()).getDoubleRewardVideoManager();
        // Shows either the main guide or the banner. When the guide is removed, its onRemoved
        // loads the banner.
        if (isMainGuide)
            initMainGuide();
        else {
            loadBannerAd();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (myScrollView != null && mRefreshLayout != null) {
                if (myScrollView.getScrollY() == 0) {
                    mRefreshLayout.setEnabled(true);
                } else {
                    mRefreshLayout.setEnabled(false);
                }
            }
        }
    }

    private void loadBannerAd() {
        // Banner ads apply only to types 0 and 1 and are skipped in audit mode. The scroll
        // listener below is installed for every type.
        if (mType == 0 || mType == 1) {
            if (getActivity() != null && !VersionCheckModel.isAudit()) {
                // Requests ads for placement 39 and adds a rounded, 90dp tall image for each entry
                // whose position is 2. Views are appended, not replaced.
                AdAlertViewModel.checkAd(39, model -> {
                    AdAlertViewModel model2 = (AdAlertViewModel) model;
                    if (!model2.getData().isEmpty()) {
                        for (AdAlertViewModel.DataBean bean : model2.getData()
                        ) {
                            if (bean.getPosition() == 2) {
                                mLayoutBanner.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(mContext, 90));
                                // The margin uses the entry's index in the full list, not in the
                                // added views. For data [position 1, position 2], the single image
                                // added still gets a 10dp top margin.
                                if (model2.getData().indexOf(bean) != 0) {
                                    params.topMargin = AutoSizeUtils.dp2px(mContext, 10);
                                }
                                ImageView imageView = new ImageView(mContext);
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                GlideUtil.setImageWithCenterCropCorners(mContext, imageView, bean.getAdUrl(), AutoSizeUtils.dp2px(mContext, 10));
                                // Each image forwards its click type and value to the jump
                                // utility.
                                imageView.setOnClickListener(view1 -> {
                                    ActivityJumpUtils.jumpOther(mContext, bean.getClickType(), bean.getClickValue());
                                });
                                mLayoutBanner.addView(imageView, params);
                            }
                        }
                    }

                });
            }
        }
        // t is the new vertical offset. Refresh is allowed only at t <= 0, matching
        // setUserVisibleHint.
        myScrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int t, int oldt) {
                if (t <= 0) {
                    mRefreshLayout.setEnabled(true);
                } else {
                    mRefreshLayout.setEnabled(false);
                }
            }
        });

    }

    /**
     * Claims the reward of a game-locked mission once the lock check reports it unlocked. The
     * loading indicator shown by unlockItem is hidden here.
     */
    private void collectGameUnlockPrize(TaskModel.DataBean.DayBean dayBean, int position) {
        GameUnlockModel.collectGameUnlock(mContext, String.format("%s", dayBean.getLockedGameId()), new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                // Skips all UI work when the activity is gone or finishing, so no views or dialogs
                // are touched after teardown.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    mPresenter.hideLoading();
                    // dayBean is the adapter's own item, so changing it in place and notifying its
                    // position redraws the row as unlocked.
                    dayBean.setIsLock(0);
                    mAdapter.notifyItemChanged(position);
                    GameUnlockModel model = (GameUnlockModel) baseBean;
                    MemberInfoBean.updateUserInfo(model.getData().getMemberInfo());
                    // Shows the reward dialog only when the member info carries a non-empty item
                    // list, animated toward the cash and coin boxes.
                    if (model.getData().getMemberInfo() != null && model.getData().getMemberInfo().getItems() != null && !model.getData().getMemberInfo().getItems().isEmpty()) {
                        RewardSuccessDialog dialog = new
                                RewardSuccessDialog(mContext, model.getData()
                                .getMemberInfo().getItems(), "", "", mLayoutCash, mLayoutCoins);
                        dialog.show();


                    }
                }
            }

            @Override
            public void onException(int code, String message) {
                mPresenter.hideLoading();
            }
        });
    }

    /**
     * Main new-user guide, shown only on tab 0. It first fills the totals with fixed demo amounts,
     * which initAmount restores when the guide is removed.
     */
    private void initMainGuide() {
        mTvCash.setText(String.format("$%s", "10.00"));
        mTvCoins.setText(String.format("%s", "10,000"));
        if (mTag == 0) {
            // Posted so that the cash box has been measured before its size and window position
            // are read.
            mLayoutCash.post(() -> {
                //1.高亮区域、文字、事件
                HighlightOptions onlineOptions = new HighlightOptions.Builder()
                        .setRelativeGuide(new RelativeGuide(R.layout.guide_main_task, Gravity.LEFT | Gravity.BOTTOM) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                super.onLayoutInflated(view, controller);
                                TextView tipTv = view.findViewById(R.id.guide_text);
                                tipTv.setText(ResourceUtils.hcString(R.string.guide_main_cash_tip));
                                ImageView arrowIv = view.findViewById(R.id.guide_arrow);
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) arrowIv.getLayoutParams();
                                // Places the arrow at the center of the cash box. For a box
                                // 300x120 px, the left and top margins become 150 and 60.
                                layoutParams.leftMargin = mLayoutCash.getWidth() / 2;
                                layoutParams.topMargin = mLayoutCash.getHeight() / 2;
                                arrowIv.setLayoutParams(layoutParams);
                                RelativeLayout guideMainLayout = view.findViewById(R.id.guide_main_layout);
                                RelativeLayout.LayoutParams guideMainLayoutParams = (RelativeLayout.LayoutParams) guideMainLayout.getLayoutParams();
                                int[] location = new int[2];
                                mLayoutCash.getLocationInWindow(location);
                                // Tip top = box height + box y in the window - 40dp. For y = 200,
                                // height = 120 and 40dp = 120 px, the tip starts at 200.
                                guideMainLayoutParams.topMargin = mLayoutCash.getHeight() + location[1] - AutoSizeUtils.dp2px(mContext, 40);
                                guideMainLayout.requestLayout();
                            }
                        }).setOnClickListener(view -> {
                            if (mController != null) {
                                mController.remove();
                                mController = null;
                            }
                        }).setOnHighlightDrewListener(GuideUtils::HighlightBlueLineDrew).build();
                HighlightOptions cashOptions = new HighlightOptions.Builder()
                        .setRelativeGuide(new RelativeGuide(R.layout.guide_main_task_get, Gravity.BOTTOM) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                super.onLayoutInflated(view, controller);
                                TextView tipTv = view.findViewById(R.id.guide_text);
                                tipTv.setText(ResourceUtils.hcString(R.string.guide_main_click_tip));
                                RelativeLayout guideMainLayout = view.findViewById(R.id.guide_main_layout);
                                RelativeLayout.LayoutParams guideMainLayoutParams = (RelativeLayout.LayoutParams) guideMainLayout.getLayoutParams();
                                guideMainLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                                guideMainLayoutParams.rightMargin = AutoSizeUtils.dp2px(mContext, 30);
                                guideMainLayout.setLayoutParams(guideMainLayoutParams);
                            }
                        }).setOnClickListener(view -> {
                            if (mController != null) {
                                mController.remove();
                                mController = null;
                            }
                        }).setOnHighlightDrewListener(GuideUtils::HighlightBlueLineDrew).build();
                //2.创建分组
                GuidePage guidePage = GuidePage.newInstance();
                // The cash highlight is left out in audit mode, where initAudit hides the cash
                // box.
                if (!VersionCheckModel.isAudit())
                    guidePage.addHighLightWithOptions(mLayoutCash, onlineOptions);        //添加高亮区域
                guidePage.setBackgroundColor(Color.parseColor("#99000000"));            //设置背景
                // The row is highlighted only when the adapter has items and a layout manager is
                // set.
                if (null != mRv.getAdapter() && null != mRv.getLayoutManager() && mRv.getAdapter().getItemCount() > 0)
                    guidePage.addHighLightWithOptions(mRv.getLayoutManager().findViewByPosition(0), cashOptions);
                //3.添加分组 显示
                mController = NewbieGuide.with((Activity) mContext)
                        .setLabel("mainGuide")
                        .alwaysShow(true)
                        .addGuidePage(guidePage)
                        .setOnGuideChangedListener(new OnGuideChangedListener() {
                            @Override
                            public void onShowed(Controller controller) {
                                mController = controller;
                            }

                            // Finishing the guide restores the real totals, clears both guide
                            // flags so the guide won't return, posts refresh events, loads the
                            // banner and then shows the new-register reward.
                            @Override
                            public void onRemoved(Controller controller) {
                                mController = null;
                                mAdapter.hideGuide();
                                initAmount();
                                BaseApplication.getSpUtil().putBoolean("GUIDE_MAIN_NEWER", false);
                                BaseApplication.getSpUtil().putBoolean("GUIDE_PROGRESS", false);
                                LiveEventBus.get("update_user_info_event").post("");
                                LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                                loadBannerAd();
                                // Any exception while building the reward dialog falls back to the
                                // same jump the dialog would make after its animation.
                                try {
                                    if (LoginModel.getLoginModel().getData().getNewRegisterItems() != null && LoginModel.getLoginModel().getData().getNewRegisterItems().size() > 0) {
                                        RewardSuccessDialog dialog = new
                                                RewardSuccessDialog(mContext, LoginModel.getLoginModel().getData().getNewRegisterItems(), ResourceUtils.hcString(R.string.new_user_reward_title), ResourceUtils.hcString(R.string.btn_collect), true, false, true, mLayoutCash, mLayoutCoins);
                                        dialog.show();
                                        // When the collect animation ends, the dialog stops
                                        // animating and the app jumps to target 29.
                                        dialog.setAnimationListener(new AnimatorUtils.OnAnimatorListener() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                dialog.setIsAnimation(false);
                                                ActivityJumpUtils.jump(mContext, 29, null);
                                            }
                                        });
                                        dialog.setOnClickListener(new RewardSuccessDialog.OnClickListener() {
                                            @Override
                                            public void onClickOk() {
                                            }

                                            @Override
                                            public void onClickShare() {
                                                ShareUtils.shareUrl(mContext, ResourceUtils.hcString(R.string.treasuer_list_share_url));
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ActivityJumpUtils.jump(mContext, 29, null);
                                }
                            }
                        }).show();
            });
        }
    }

    /**
     * Sets the check-in button text and icon through the resource batch helpers, using the views
     * of the host activity.
     */
    private void initView() {

        ResourceUtils.batchSetString(getActivity(),
                new int[]{R.id.task_tv_btn_check},
                new int[]{R.string.turntable_check_in_btn});


        ResourceUtils.batchSetImage(getActivity(),
                new int[]{R.id.task_iv_check},
                new int[]{R.mipmap.icon_turntable});
    }

    /**
     * Audit mode hides the cash box, divider and notice bar and uses the plain sign-in title. The
     * switch test hides the cash box and divider separately.
     */
    private void initAudit() {
        if (VersionCheckModel.isAudit()) {
            mLayoutCash.setVisibility(View.GONE);
            mLineView.setVisibility(View.GONE);
            mLayoutNotice.setVisibility(View.GONE);
            mTvSignInTips.setText(ResourceUtils.hcString(R.string.sign_in_title));
        }
        if (VersionCheckModel.isSwitchClose(4503599627370496L)) {
            mLayoutCash.setVisibility(View.GONE);
            mLineView.setVisibility(View.GONE);
        }
    }

    /**
     * Observers are tied to this fragment's lifecycle, so they stop delivering when the fragment
     * is destroyed.
     */
    private void observeEvent() {
        LiveEventBus.get("REPAIR_SIGN", String.class).observe(this, s -> initLoginPrize());
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT", String.class).observe(this, s -> {
            initAmount();
        });
        LiveEventBus.get("TASK_SINGLE_RECEIVE_EVENT", Integer.class).observe(this, integer -> {
            // Mission types 12, 30 and 10 reload the task list after a one-second delay, and every
            // other type reloads at once. Both paths skip the reload when there is no presenter.
            if (integer == 12 || integer == 30 || integer == 10)
                new Handler().postDelayed(() -> {
                    if (mPresenter != null) {
                        mPresenter.getTaskList(true);
                    }
                }, 1000);
            else {
                if (mPresenter != null) {
                    mPresenter.getTaskList(true);
                }
            }
        });
        LiveEventBus.get("TASK_RECEIVE_EVENT", TaskModel.DataBean.class).observe(this, bean -> {
            // Picks this tab's list from the broadcast data. Tab 0 prefers the new-user list when
            // it is non-empty and otherwise uses the daily list.
            switch (mTag) {
                case 0:
                    if (bean.getNewUser() != null && !bean.getNewUser().isEmpty()) {
                        mDataList = bean.getNewUser();
                    } else {
                        mDataList = bean.getDay();
                    }
                    break;
                case 1:
                    mDataList = bean.getGrow();
                    break;
                case 2:
                    mDataList = bean.getTimes();
                    break;
            }
            mNoticeList = bean.getMarquess();
            // The list is stored even before the adapter exists, so initRv picks up the latest
            // data.
            if (mAdapter != null)
                mAdapter.updateData(mDataList);
        });
    }

    /**
     * Builds the adapter from mDataList and overrides its unlock and claim hooks. The hooks run
     * network calls and write back into the shared fields.
     */
    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new TaskRvAdapter(mContext, mDataList, mRv, mPresenter, isMainGuide, mBtnTriggerAdManager) {
            @Override
            protected void unlockItem(TaskModel.DataBean.DayBean dayBean, int position) {
                // Ignored while a request is loading, so repeated taps cannot start overlapping
                // unlocks.
                if (mPresenter != null && !mPresenter.isLoading()) {
                    // There are two lock kinds. A mission lock is cleared by watching a video, and
                    // a game lock is checked on the server.
                    if (dayBean.getMissionIsLock() == 1) {
                        WarmPromptDialog dialog = new WarmPromptDialog(mContext, true);
                        dialog.show();
                        dialog.setOnClickListener(() -> {
                            // Stores the target before the video starts. mVideoCallback reads
                            // these fields when the reward is verified.
                            mUnlockModel = dayBean;
                            mUnlockPosition = position;
                            mVideoManager.showBanner(mVideoCallback, TrackNewModel.Task.INSTANCE.getTaskUnlock());

                        });
                    } else if (dayBean.getIsLock() == 1) {
                        mPresenter.showLoading();
                        GameLockInfo.checkGameLock(getActivity(), dayBean.getLockedGameId(), new BaseHttpCallBack() {
                            @Override
                            public void onComplete(BaseModel baseBean) {
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    GameLockInfo info = (GameLockInfo) baseBean;
                                    // If the game is unlocked and can be collected, the prize is
                                    // claimed and the loading indicator stays up until that
                                    // finishes. Otherwise a non-empty prize list opens the unlock
                                    // dialog, and in any other case only the loading indicator is
                                    // hidden.
                                    if (info.getData().getIsLock() == 0 && info.getData().getUnlock() == 1) {
                                        collectGameUnlockPrize(dayBean, position);
                                    } else if (info.getData().getPrizes() != null && !info.getData().getPrizes().isEmpty()) {
                                        mPresenter.hideLoading();
                                        UnlockPlayDialog dialog = new
                                                UnlockPlayDialog(getActivity(), info);
                                        dialog.show();
                                    } else {
                                        mPresenter.hideLoading();
                                    }
                                }
                            }

                            @Override
                            public void onException(int code, String message) {
                                mPresenter.hideLoading();
                            }
                        });
                    }
                }
            }

            @Override
            public void missionReceive(TaskModel.DataBean.DayBean dayBean) {
                // Click type 26 hands the claim to the activity's ad flow, routing video rewards
                // to the activity's callback instead of mVideoCallback.
                if (dayBean.getClickType() == 26) {//看广告
                    if (getActivity() instanceof TaskActivity) {
                        mVideoManager.setRewardVideoCallback(((TaskActivity) getActivity()).getVideoCallback());
                        ((TaskActivity) getActivity()).watchAd(dayBean.getPrizeItems());
                    }
                } else if (mPresenter != null && !mPresenter.isLoading()) {
                    mPresenter.showLoading();
                    BaseHttpCallBack baseHttpCallBack = new BaseHttpCallBack() {
                        @Override
                        public void onComplete(BaseModel baseBean) {
                            TaskModel model = (TaskModel) baseBean;
                            // Updates the cached user info and broadcasts the refresh events.
                            // TASK_RECEIVE_EVENT comes back to every tab's observer, which
                            // replaces its list.
                            MemberInfoBean.updateUserInfo(model.getData().getMemberInfo());
                            LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                            LiveEventBus.get("mission_red_point_event").post("");
                            LiveEventBus.get("TASK_RECEIVE_EVENT").post(model.getData());
                            if (dayBean.getType() == TaskModel.TYPE_ONLINE_TIME) {
                                BaseApplication.mOnlineReceiveTime = -1;
                                LiveEventBus.get("REFRESH_ONLINE_TIME").post("");
                            }
                            // UI work runs only while the activity is alive. The broadcasts above
                            // are sent either way.
                            if (getActivity() != null && !getActivity().isDestroyed()) {
                                mPresenter.hideLoading();
                                // Any reward dialog already open is closed before it is replaced.
                                if (mRewardDialog != null && mRewardDialog.isShowing()) {
                                    mRewardDialog.dismiss();
                                }
                                // A doubling offer is shown only when the server marks the reward
                                // as doubleable and the app is not in audit mode. The activity
                                // records the record id so that the video can double it.
                                if (model.getData().getIsDouble() == 1 && !VersionCheckModel.isAudit()) {
                                    mVideoManager.setRewardVideoCallback(((TaskActivity) getActivity()).getVideoCallback());
                                    if (getActivity() instanceof TaskActivity) {
                                        ((TaskActivity) getActivity()).setDoubleReward(true);
                                        ((TaskActivity) getActivity()).setDoubleRewardId(dayBean.getRecordId());
                                    }
                                    mRewardDialog = new RewardSuccessDialog(getActivity(),
                                            model.getData()
                                                    .getMemberInfo().getItems(), ResourceUtils.hcString(R.string.btn_confirm), true,
                                            dayBean.getRecordId(), model.getData().getMultiple(), ((TaskActivity) getActivity()).getDoubleRewardVideoManager(),
                                            mLayoutCash, mLayoutCoins, ((TaskActivity) getActivity()).getVideoCallback());
                                } else {
                                    mRewardDialog = new RewardSuccessDialog(getActivity(),
                                            model.getData()
                                                    .getMemberInfo().getItems(), ResourceUtils.hcString(R.string.btn_confirm), false,
                                            dayBean.getRecordId(), model.getData().getMultiple(), ((TaskActivity) getActivity()).getDoubleRewardVideoManager(),
                                            mLayoutCash, mLayoutCoins, ((TaskActivity) getActivity()).getVideoCallback());
                                }
                                ((TaskActivity) getActivity()).setRewardDialog(mRewardDialog);
                                mRewardDialog.show();
                                // Dismissing the reward checks for a level-up notice.
                                mRewardDialog.setOnDismissListener(dialog -> {
                                    LevelUpManager.getNoticeLevelUp();
                                });
                                initAmount();
                                // Recounts claimable missions for the tab badge after the claim.
                                refreshBadge(model);
                            }
                        }

                        @Override
                        public void onException(int code, String message) {
                            mPresenter.hideLoading();
                            ToastUtil.showToastByIOS(mContext, message);
                        }
                    };
                    // Online-time missions open the online turntable instead of calling the claim
                    // API, so the loading indicator is hidden at once.
                    if (dayBean.getType() == TaskModel.TYPE_ONLINE_TIME) {
                        Intent intent = new Intent(mContext, TurntableOnlineActivity.class);
                        startActivity(intent);
                        mPresenter.hideLoading();
                    } else {
                        TaskModel.missionReceive(dayBean.getRecordId(), baseHttpCallBack);
                    }
                }

            }

        }.setAdvertNextSeconds(mAdvertNextTime);
        // Applied after construction, before the adapter is attached to the list.
        mAdapter.setGuestShowMaxCount(mGuestShowMaxCount);
        mRv.setAdapter(mAdapter);
    }

    /**
     * Counts missions with status 1 for the badge. On tab 0, an unsigned day adds one: three ready
     * missions plus no sign-in today gives 4.
     */
    private void refreshBadge(TaskModel model) {
        int missionNum = 0;
        for (TaskModel.DataBean.DayBean day : mDataList
        ) {
            if (day.getStatus() == 1) {
                missionNum++;
            }
        }
        // Needs a cached badge model. Without it, only the tab badge refresh below runs.
        if (BadgeModel.getBadgeModel() != null && BadgeModel.getBadgeModel().getData() != null) {
            if (mTag == 0) {
                if (mSignInfoBean != null && mSignInfoBean.getTodaySign() == 0) {
                    missionNum++;
                }
                // With a model, the count goes to the new-user slot when a new-user list exists
                // and to the daily slot otherwise. Without a model, both slots get it.
                if (model != null) {
                    if (model.getData().getNewUser() != null && !model.getData().getNewUser().isEmpty()) {
                        BadgeModel.getBadgeModel().getData().setNewMissinoNum(missionNum);
                    } else {
                        BadgeModel.getBadgeModel().getData().setDayMissionNum(missionNum);
                    }
                } else {
                    BadgeModel.getBadgeModel().getData().setNewMissinoNum(missionNum);
                    BadgeModel.getBadgeModel().getData().setDayMissionNum(missionNum);
                }
            } else if (mTag == 1) {
                // Tab 1 writes the growth slot. Tab 2 writes no slot and only refreshes the tab.
                BadgeModel.getBadgeModel().getData().setGrowMissionNum(missionNum);
            }
        }

        if (getActivity() instanceof TaskActivity) {
            ((TaskActivity) getActivity()).initSlidingTabBadge(mTag);
        }
    }

    /**
     * Tourists see "--" instead of a cash amount. Coins are always shown from the cached user
     * info.
     */
    private void initAmount() {
        if (mIsTourist) {
            mTvCash.setText("--");
        } else {
            mTvCash.setText(String.format("$%s", UserInfoModel.getMoneyStr()));
        }

        mTvCoins.setText(UserInfoModel.getCoinSeparateStr());
    }

    /**
     * Number of sign-in adverts already claimed, from the activity's TaskModel. It is sent to the
     * turntable as ADVERT_COUNT.
     */
    int signAdvertCount;
    @OnClick({R.id.task_layout_sign, R.id.task_layout_cash, R.id.task_layout_coins, R.id.task_layout_sign_in_check,
            R.id.task_btn_sign_in_remind
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.task_layout_sign://转盘
                // The turntable opens only outside audit mode, with the current sign info and
                // advert count.
                if (!VersionCheckModel.isAudit()) {
                    Intent intent = new Intent(mContext, TurntableActivity.class);
                    intent.putExtra("ACITON_SIGN", mSignInfoBean);
                    intent.putExtra("ADVERT_COUNT", signAdvertCount);
                    mContext.startActivity(intent);
                }

                break;
            case R.id.task_btn_sign_in_remind:
                // Turning reminders off asks for confirmation, cancels on the server and changes
                // the saved flag and the button only on success.
                if (mIsOpenRemind) {
                    WarmPromptDialog dialog = new WarmPromptDialog(mContext, ResourceUtils.hcString(R.string.task_sign_remind_close_tips),
                            ResourceUtils.hcString(R.string.task_close), ResourceUtils.hcString(R.string.btn_cancel));
                    dialog.show();
                    dialog.setOnClickListener(new WarmPromptDialog.onClickListener() {
                        @Override
                        public void onClickSure() {
                            BaseRetrofit.getTradeRetrofit().cancelSignNotice().subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseParentSubscriber<BaseModel>() {
                                        @Override
                                        public void onHttpException(int code, String message) {
                                            ToastUtil.showToastByIOS(mContext, message);
                                        }

                                        @Override
                                        public void onException(Throwable throwable) {
                                            ToastUtil.showToastByIOS(mContext, throwable.getMessage());

                                        }

                                        @Override
                                        public void onNext(BaseModel baseModel) {
                                            BaseApplication.getSpUtil().putBoolean("SAVE_OPEN_SIGN_IN_REMIND", false);
                                            mBtnSignInRemind.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_novice_remind_bg));
                                            mBtnSignInRemind.setText(ResourceUtils.hcString(R.string.task_remind));
                                            mIsOpenRemind = false;
                                            mBtnSignInRemind.setPadding(AutoSizeUtils.dp2px(mContext, 20), 0, 0, 0);
                                        }
                                    });
                        }

                        @Override
                        public void onClickBack() {

                        }
                    });
                } else {
                    // Turning reminders on needs notification permission. Without it, the alerts
                    // dialog is shown instead of the time picker.
                    if (!NotificationSettingUtil.isNotificationEnabled(mContext)) {
                        // Won't stack a second alerts dialog over one that is showing.
                        if (mSmartAlertsDialog == null || !mSmartAlertsDialog.isShowing()) {
                            mSmartAlertsDialog = new SmartAlertsDialog(mContext);
                            mSmartAlertsDialog.show();
                            // The listener marks that the user went to settings, so onResume opens
                            // the time picker on return.
                            mSmartAlertsDialog.setListener(() -> mJumpOpenNotice = true);
                        }
                    } else {
                        showChooseTimeDialog();
                    }
                }
                break;
            case R.id.task_layout_cash://赚钱
                // Passes a keyed action to triggerAd. The action jumps to target 68.
                triggerAd("mission_cash", () -> {
                    ActivityJumpUtils.jump(mContext, 68, null);
                });

                break;
            case R.id.task_layout_coins://赚金币
                triggerAd("mission_coin", () -> {
                    ActivityJumpUtils.jump(mContext, 103, null);
                });

                break;
            case R.id.task_layout_sign_in_check:
                // Signs in only when today is unsigned and no request is loading.
                triggerAd(view.getId() == R.id.task_layout_sign_in_check ? "mission_sign" : "mission_repair_sign", () -> {
                    if (mSignInfoBean != null && mSignInfoBean.getTodaySign() == 0) {
                        if (mPresenter != null && mPresenter.isLoading()) {
                            return;
                        }
                        if (mPresenter != null)
                            mPresenter.showLoading();

                        MissionSignModel.missionSign(new BaseHttpCallBack() {
                            @Override
                            public void onException(int code, String message) {
                                ToastUtil.showToastByIOS(mContext, message);
                                if (mPresenter != null) {
                                    mPresenter.hideLoading();
                                }
                            }

                            @Override
                            public void onComplete(BaseModel baseBean) {
                                if (mPresenter != null) {
                                    mPresenter.hideLoading();
                                }
                                if (baseBean != null) {
                                    MissionSignModel.DataBean data = (MissionSignModel.DataBean) baseBean.getData();
                                    mSignInfoBean = data.getSignInfo();
                                    // Only code 200 applies the result. With another code, only
                                    // the returned sign info is stored.
                                    if (baseBean.getCode() == 200) {
                                        MemberInfoBean.updateUserInfo(data.getMemberInfo());
                                        LiveEventBus.get("update_user_info_event").post("");

                                        if (mSignInfoBean != null) {
                                            // Marks today as signed locally and copies the streak
                                            // counts and mission list.
                                            mSignInfoBean.setTodaySign(1);
                                            mSignInfoBean.setComboDays(data.getSignInfo().getComboDays());
                                            mSignInfoBean.setCurComboDays(data.getSignInfo().getCurComboDays());
                                            mSignInfoBean.setMissionList(data.getSignInfo().getMissionList());
                                        }
                                        // Redraws the card without the check button, then opens
                                        // the turntable unless the app is in audit mode.
                                        initLoginPrize();
                                        if (!VersionCheckModel.isAudit()) {
                                            Intent intent = new Intent(mContext, TurntableActivity.class);
                                            intent.putExtra("ACITON_SIGN", mSignInfoBean);
                                            intent.putExtra("ADVERT_COUNT", signAdvertCount);
                                            mContext.startActivity(intent);
                                        }
                                    }
                                }
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Opens the reminder time picker unless one is already showing.
     */
    private void showChooseTimeDialog() {
        if (mSignChooseTimeDialog == null || !mSignChooseTimeDialog.isShowing()) {
            mSignChooseTimeDialog = new SignChooseTimeDialog(mContext) {
                @Override
                public void onClickConfirm(String hour, String minute) {
                    // Hour and minute arrive as strings and are parsed as decimal ints.
                    int hInt = Integer.parseInt(hour);
                    int mInt = Integer.parseInt(minute);
                    // Floors the current time, taken in milliseconds, to midnight UTC of the
                    // current UTC date.
                    long currentDay = BaseApplication.getCurrentTime() / 86400000L * 86400000L;
                    // getRawOffset excludes daylight saving, so the result follows standard time.
                    long zoneOffsetHour = TimeZone.getDefault().getRawOffset();
                    //具体设置的时间
                    long time = currentDay - zoneOffsetHour + hInt * 60 * 60 * 1000 + mInt * 60 * 1000;
                    // The server receives seconds. At +8h with 21:30 chosen: time = UTC midnight -
                    // 28,800,000 + 75,600,000 + 1,800,000 ms, which is 21:30 local time, then
                    // divided by 1000.
                    BaseRetrofit.getTradeRetrofit().setSignNoticeTime(time / 1000).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseParentSubscriber<BaseModel>() {
                                @Override
                                public void onHttpException(int code, String message) {
                                    ToastUtil.showToastByIOS(mContext, message);
                                }

                                @Override
                                public void onException(Throwable throwable) {
                                    ToastUtil.showToastByIOS(mContext, throwable.getMessage());

                                }

                                @Override
                                public void onNext(BaseModel baseModel) {
                                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.setting_success));
                                    // The picker closes only on success, so after an error it
                                    // stays open for a retry.
                                    dismiss();
                                    BaseApplication.getSpUtil().putBoolean("SAVE_OPEN_SIGN_IN_REMIND", true);
                                    mIsOpenRemind = true;
                                    mBtnSignInRemind.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_novice_close_bg));
                                    mBtnSignInRemind.setText(ResourceUtils.hcString(R.string.task_close));
                                    mBtnSignInRemind.setPadding(0, 0, AutoSizeUtils.dp2px(mContext, 20), 0);

                                }
                            });
                }
            };

            mSignChooseTimeDialog.show();
        }
    }

    /**
     * On return from notification settings, the flag is cleared before opening the picker so that
     * it opens only once. The barrage resumes with the page.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mJumpOpenNotice) {
            mJumpOpenNotice = false;
            showChooseTimeDialog();
        }
        if (mBarrageView != null)
            mBarrageView.onResume();
    }

    /**
     * Feeds the notices to the barrage with getItem as the row builder: one line, a fixed 2000ms
     * gap and 7000ms per pass.
     */
    private void initNoticeView() {
        List<InviteTipsModel.TipsBean> test = new ArrayList<>();
        for (TaskModel.DataBean.MarquessBean bean : mNoticeList
        ) {
            InviteTipsModel.TipsBean tipsBean = new InviteTipsModel.TipsBean();
            tipsBean.setTip(bean.getContent());
            tipsBean.setMoney(bean.getLightString());
            test.add(tipsBean);
        }

        mLayoutNotice.setBackgroundColor(Color.parseColor("#5130be"));

        mBarrageView.setData(mNoticeList, new BarrageView.ViewHolder() {
            @Override
            public View getItemView(Context context, Object o, int position) {
                return getItem(context, (TaskModel.DataBean.MarquessBean) o, position);
            }
        }, 500);
        mBarrageView.setDisplayLines(1);
        mBarrageView.setMinIntervalTime(2000);
        mBarrageView.setMaxIntervalTime(2000);
        mBarrageView.setAnimationTime(7000);

    }

    /**
     * Builds one barrage row. It is inflated without a parent, so its layout params are set here
     * with a 34dp end margin.
     */
    private RelativeLayout getItem(Context context, TaskModel.DataBean.MarquessBean o, final int position) {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_task_barrage, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginEnd(AutoSizeUtils.dp2px(mContext, 34));
        view.setLayoutParams(layoutParams);
        TextView tvNickName = view.findViewById(R.id.item_barrage_tv_nickname);
        // The length filter also applies to setText, so nicknames are cut to 18 characters.
        tvNickName.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(18)
        });
        tvNickName.setText(o.getUserName());
        tvNickName.setTextColor(Color.parseColor("#28f2ff"));

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                ResourceUtils.hcString(R.string.task_barrage_win, o.getLightString()));
        // Colors the first occurrence of the light string in the formatted text. For "Got 25
        // coins" with light string "25", the span covers 4 to 6.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#fde233")),
                spannableStringBuilder.toString().indexOf(String.valueOf(o.getLightString())),
                spannableStringBuilder.toString().indexOf(String.valueOf(o.getLightString())) + String.valueOf(o.getLightString()).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView tvTitle = view.findViewById(R.id.item_barrage_tv_title);
        tvTitle.setText(spannableStringBuilder);
        ImageView avatar = view.findViewById(R.id.item_barrage_iv_avatar);
        GlideUtil.setCircleImage(mContext, avatar, o.getImg());

        ImageView avatarFrame = view.findViewById(R.id.item_participants_iv_avatar_frame);
        // Loads the user's avatar frame, with a default head image as fallback.
        GlideUtil.setImage(mContext, avatarFrame, o.getUserAvatarFrame(), R.mipmap.head_image_img_1_big);

        ImageView vip = view.findViewById(R.id.item_barrage_iv_vip);
        // Shows the VIP badge only for user identity 2.
        if (o.getUserIdentity() == 2) {
            vip.setVisibility(View.VISIBLE);
        } else {
            vip.setVisibility(View.GONE);
        }

        ImageView level = view.findViewById(R.id.item_barrage_iv_level);
        GlideUtil.setLevelImage(level, o.getUserLevel());
        return view;
    }

    /**
     * Task guide, shown at most once. The flag is saved before the tourist check, so non-tourists
     * are marked as done without seeing it.
     */
    private void initGuide() {
        if (!BaseApplication.getSpUtil().getBoolean("GUIDE_TASK", false)) {
            // Skipped in audit mode, while the main guide is pending, or while a base reward
            // dialog exists.
            if (!VersionCheckModel.isAudit() && !isMainGuide && mBaseRewardDialog == null) {
                BaseApplication.getSpUtil().putBoolean("GUIDE_TASK", true);
                if (!mIsTourist) return;
                // Replaces the cash total with a demo amount until the guide is removed and
                // initAmount restores it.
                mTvCash.setText(StringUtils.formatNumPresent(1.00));
                mLayoutCash.post(new Runnable() {
                    @Override
                    public void run() {
                        //1.高亮区域、文字、事件
                        HighlightOptions onlineOptions = new HighlightOptions.Builder()
                                .setRelativeGuide(new RelativeGuide(R.layout.guide_task_arrowhead, Gravity.LEFT | Gravity.BOTTOM) {
                                    @Override
                                    protected void onLayoutInflated(View view, Controller controller) {
                                        super.onLayoutInflated(view, controller);
                                        TextView tipTv = view.findViewById(R.id.guide_text);
                                        tipTv.setText(ResourceUtils.hcString(R.string.guide_task_tips));

                                        TextView btnLook = view.findViewById(R.id.guide_task_btn_look);
                                        btnLook.setText(ResourceUtils.hcString(R.string.guide_task_btn_look));

                                        TextView btnLogin = view.findViewById(R.id.guide_task_btn_login);
                                        btnLogin.setText(ResourceUtils.hcString(R.string.guide_task_btn_login));
                                        // The login button in the tip jumps to target 27 without
                                        // closing the guide.
                                        btnLogin.setOnClickListener(view1 -> ActivityJumpUtils.jump(mContext, 27, null));

                                        RelativeLayout guideMainLayout = view.findViewById(R.id.guide_main_layout);
                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideMainLayout.getLayoutParams();
                                        int[] location = new int[2];
                                        mLayoutCash.getLocationInWindow(location);
                                        // Same placement as the main guide. The tip starts 40dp
                                        // above the cash box's bottom edge in the window.
                                        layoutParams.topMargin = mLayoutCash.getHeight() + location[1] - AutoSizeUtils.dp2px(mContext, 40);
                                        guideMainLayout.requestLayout();
                                    }
                                })
                                .setOnClickListener(view -> {
                                    if (mController != null) {
                                        mController.remove();
                                        mController = null;
                                    }
                                }).setOnHighlightDrewListener(GuideUtils::HighlightBlueLineDrew).build();
                        // The first-row highlight has only a click listener that closes the guide,
                        // with no tip layout.
                        HighlightOptions cashOptions = new HighlightOptions.Builder()
                                .setOnClickListener(view -> {
                                    if (mController != null) {
                                        mController.remove();
                                        mController = null;
                                    }
                                }).setOnHighlightDrewListener(GuideUtils::HighlightBlueLineDrew).build();

                        //2.创建分组
                        NewbieGuide.with((Activity) mContext)
                                .setLabel("guide1")
                                .alwaysShow(true)//设置总是显示引导层
                                .setOnGuideChangedListener(new OnGuideChangedListener() {     //设置引导层监听（可以监听每个页面的显示）
                                    @Override
                                    public void onShowed(Controller controller) {
                                        mController = controller;
                                    }

                                    @Override
                                    public void onRemoved(Controller controller) {
                                        mController = null;
                                    }
                                });
                        GuidePage guidePage = GuidePage.newInstance();
                        guidePage.addHighLightWithOptions(mLayoutCash, onlineOptions);        //添加高亮区域
                        guidePage.setBackgroundColor(Color.parseColor("#99000000"));            //设置背景
                        if (null != mRv.getAdapter() && null != mRv.getLayoutManager() && mRv.getAdapter().getItemCount() > 0)
                            guidePage.addHighLightWithOptions(mRv.getLayoutManager().findViewByPosition(0), cashOptions);
                        //3.添加分组 显示
                        mController = NewbieGuide.with((Activity) mContext)
                                .setLabel("guide1")
                                .alwaysShow(true)//设置总是显示引导层
                                .addGuidePage(guidePage)//添加页面，可以添加多个
                                .setOnGuideChangedListener(new OnGuideChangedListener() {     //设置引导层监听（可以监听每个页面的显示）
                                    @Override
                                    public void onShowed(Controller controller) {
                                        mController = controller;
                                    }

                                    @Override
                                    public void onRemoved(Controller controller) {
                                        // Removal restores the real totals, hides the adapter's
                                        // guide state and posts UPDATE_SUBSCRIBE_ENTRANCE.
                                        mController = null;
                                        mAdapter.hideGuide();
                                        initAmount();
                                        LiveEventBus.get("UPDATE_SUBSCRIBE_ENTRANCE").post("");
                                    }
                                }).show();
                    }
                });
            }
        }
    }

	/**
	 * Draws the sign-in card, on tab 0 only and only while the activity is alive. Other tabs leave
	 * the card as inflated.
	 */
	final void initLoginPrize() {
        if (mTag == 0 && getActivity() != null && !getActivity().isDestroyed()) {
            if (mSignInfoBean != null) {
                mLayoutSign.setVisibility(View.VISIBLE);
                int todaySign = mSignInfoBean.getTodaySign();
                if (VersionCheckModel.isAudit()) {
                    mTvSignInTips.setText(ResourceUtils.hcString(R.string.sign_in_title));
                } else{
                    mTvSignInTips.setText(mSignInfoBean.getSignTitle());
                }

                // The check-in button shows only while today is unsigned, and the background is
                // 109dp tall for it and shrinks to 40dp after signing.
                mLayoutSignInCheck.setVisibility(todaySign != 0 ? View.GONE : View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSignBgView.getLayoutParams();
                if (todaySign == 0) {
                    layoutParams.height = AutoSizeUtils.dp2px(mContext, 109);
                } else {
                    layoutParams.height = AutoSizeUtils.dp2px(mContext, 40);
                }
            } else {

                // No sign info hides the whole card.
                mLayoutSign.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onDestroyView() {
        // Releases the adapter and stops the barrage when the view goes away. Both may be null if
        // view creation did not finish.
        super.onDestroyView();
        if (mAdapter != null)
            mAdapter.destroy();
        if (mBarrageView != null)
            mBarrageView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the barrage with the page, and onResume restarts it.
        if (mBarrageView != null)
            mBarrageView.onPause();
    }
}
