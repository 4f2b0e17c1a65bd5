/*
 * Shows one app-install reward mission and redraws the whole screen from its detail data each time
 * the presenter delivers it through updateData. refreshView works out the mission's state (not
 * joined, running with a countdown, expired, not started or completed). It then posts messages to
 * mHandler, and those messages set the text and click action of the single main action label.
 * Downloading goes either to the store listing or to a direct APK download whose progress is shown
 * inline. In guide mode the detail comes from a built-in JSON sample instead of the server. A
 * chain of highlight overlays then walks through the enroll, download and try stages and a final
 * collect step, and ends on the mission list screen.
 */
package com.rennevan.integral.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.LanguageType;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.PrizeType;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.manager.AdvertIdManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.MissionDetailModel;
import com.rennevan.gogoal.model.MissionPartakeInModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AnimatorUtils;
import com.rennevan.gogoal.utils.AppUtil;
import com.rennevan.gogoal.utils.DownloadUtils;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.GuideUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.integral.adapter.MissionRewardsAdapter;
import com.rennevan.integral.constants.PartakeInStatus;
import com.rennevan.integral.presenter.MissionDetailPresenter;
import com.rennevan.integral.ui.dialog.IntegralTipsDialog;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Serves as the BaseView for MissionDetailPresenter, which hands results back through updateData,
 * onHttpException and onRefreshFailure; every view change happens here on the main thread.
 */
public class MissionDetailActivity extends BaseActivity implements BaseView {

    /**
     * Intent extra holding the mission's app config id; onCreate reads it once, defaulting to 0,
     * and gives it to the presenter that makes the detail and partake requests.
     */
    public static final String ACTION_APP_CONFIG_ID = "ACTION_APP_CONFIG_ID";
    /**
     * Intent extra that turns on guide mode: sample data replaces the server fetch, onResume stops
     * refetching, the hand animation is skipped and the overlay tour starts.
     */
    public static final String ACTION_IS_GUIDE = "ACTION_IS_GUIDE";
    /**
     * All views below are bound by ButterKnife.bind in onCreate, so nothing may touch them before
     * that call.
     */
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_app_name)
    TextView mTvAppName;
    @BindView(R.id.rv_rewards)
    RecyclerView mRvRewards;
    @BindView(R.id.tv_remain)
    TextView mTvRemain;
    /**
     * Handed to the presenter together with mContentContainer when it is created; the failure
     * callbacks ask the presenter to hide its loading state.
     */
    @BindView(R.id.include_state_layout)
    View mStateView;
    @BindView(R.id.iv_cash)
    ImageView mIvCash;
    @BindView(R.id.tv_rewards)
    TextView mTvRewards;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.tv_app_search_name)
    TextView mTvAppSearchName;
    /**
     * Label inside the included progress layout; its colour is set to black in onCreate.
     */
    @BindView(R.id.include_progress_tv_loading)
    TextView mTvLoading;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.pb_download)
    ProgressBar mPbDownload;
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.tv_day_separate)
    TextView mTvDaySeparate;
    @BindView(R.id.tv_hour)
    TextView mTvHour;
    @BindView(R.id.tv_hour_separate)
    TextView mTvHourSeparate;
    @BindView(R.id.tv_min)
    TextView mTvMin;
    @BindView(R.id.tv_second)
    TextView mTvSecond;
    @BindView(R.id.tv_second_separate)
    TextView mTvSecondSeparate;
    @BindView(R.id.tv_click_to_enroll)
    TextView mTvClickToEnroll;
    @BindView(R.id.tv_account_info)
    TextView mTvAccountInfo;
    @BindView(R.id.tv_nike_name)
    TextView mTvNikeName;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.btn_download)
    TextView mBtnDownload;
    @BindView(R.id.search_container)
    ViewGroup mSearchContainer;
    @BindView(R.id.tv_overtime)
    TextView mTvOvertime;
    @BindView(R.id.iv_click_hand)
    ImageView mIvClickHand;
    @BindView(R.id.downloading_container)
    ViewGroup mDownloadingContainer;
    @BindView(R.id.view_top_bg)
    View mViewTopBg;
    @BindView(R.id.gray_container)
    ViewGroup mGrayContainer;
    @BindView(R.id.count_down_container)
    ViewGroup mCountDownContainer;
    @BindView(R.id.view_gray)
    View mViewGray;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_remain_title)
    TextView mTvRemainTitle;
    @BindView(R.id.tv_rank)
    TextView mTvRank;
    @BindView(R.id.tv_reward_mission_title)
    TextView mTvRewardMissionTitle;
    @BindView(R.id.tv_search_title)
    TextView mTvSearchTitle;
    @BindView(R.id.iv_down_success)
    ImageView mIvDownSuccess;
    @BindView(R.id.tv_find_icon)
    TextView mTvFindIcon;
    @BindView(R.id.container)
    ViewGroup mContainer;
    @BindView(R.id.account_info_container)
    ViewGroup mAccountInfoContainer;
    @BindView(R.id.app_info_container)
    ViewGroup mAppInfoContainer;
    @BindView(R.id.login_tv_tips)
    TextView mLoginTvTips;
    @BindView(R.id.btn_refresh)
    TextView mBtnRefresh;
    /**
     * Hidden by initView and shown only when updateData gets non-null data, so a first load that
     * fails or returns no data leaves the content hidden.
     */
    @BindView(R.id.content_container)
    View mContentContainer;
    /**
     * Created once in onCreate; onResume, the refresh button, the partake callback and the enroll
     * and restart actions all go through it.
     */
    private MissionDetailPresenter mPresenter;
    private int mAppConfigId;
    /**
     * At most one timer runs at a time, because refreshView, startCountdown and onDestroy each
     * cancel the previous timer, and startCountdown is the only place a new one is made.
     */
    private CountDownTimer countDownTimer;
    /**
     * Latest mission detail, replaced on every successful updateData and read by every view
     * builder and action listener, which all run after the first data has arrived.
     */
    private MissionDetailModel.DataBean mDetailDataBean;
    /**
     * Built once in onCreate and reused for every partake request, whether it comes from the
     * enroll action or the restart action.
     */
    private BaseHttpCallBack mPartakeInCallback;
    /**
     * Created lazily on the first direct download, then reused and cancelled in onDestroy.
     */
    private DownloadUtils mDownloadUtils;
    /**
     * Recomputed from the package manager on every updateData, so coming back after installing the
     * target app changes which views and actions are shown.
     */
    private boolean isInstall;
    private boolean isGuide;
    /**
     * Handle of the overlay currently on screen; it is set from show() and onShowed, cleared in
     * onRemoved, and used by the highlight click listener to dismiss the overlay.
     */
    Controller mController;
    /**
     * Guide stages in the order the tour goes through them: ENROLL, then DOWNLOAD, then TRY, each
     * moved on by the overlay's onRemoved; progress holds the current stage, which picks the
     * target view and the tip text in initGuide.
     */
    int ENROLL = 0;
    int DOWNLOAD = 1;
    int TRY = 2;
    int progress = ENROLL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission_detail);
        // Binding must come first, since the callback set-up and initView below read the bound
        // views.
        ButterKnife.bind(this);
        fullScreen(this, false);
        setSwipeBackEnable(false);

        // Handles the reply to a partake request. A success reloads the detail, and each known
        // failure status opens its own dialog. A null data body or a status matched by no case
        // does nothing.
        mPartakeInCallback = new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                MissionPartakeInModel.DataBean signInData = (MissionPartakeInModel.DataBean) baseBean.getData();
                if (signInData != null) {
                    int status = signInData.getStatus();
                    switch (status) {
                        case PartakeInStatus.SUCCEEDED://参与成功
                            // Refetching sends the new isPartake value back through updateData, so
                            // refreshView switches to the joined branch in initTryView.
                            mPresenter.getMissionDetail();
                            ToastUtil.showToastByIOS(BaseApplication.getContext(), ResourceUtils.hcString(R.string.succeed));
                            break;
                        case PartakeInStatus.INSUFFICIENT:
                            IntegralTipsDialog.showSignFailedDialog1(mContext);
                            // After the dialog the action label is switched so that the next tap
                            // opens the mission list instead of retrying.
                            mHandler.sendEmptyMessage(OTHER_MISSIONS);
                            break;
                        case PartakeInStatus.IDFA_FAILED:
                            IntegralTipsDialog.showSignFailedDialog3(mContext);
                            break;
                        case PartakeInStatus.MULTIPLE_ACCOUNTS:
                            IntegralTipsDialog.showSignFailedDialog4(mContext);
                            break;
                        case PartakeInStatus.PREMATURE_REGISTRATION:
                            // The dialog text includes the mission name, read from the detail
                            // currently loaded.
                            IntegralTipsDialog.showSignFailedDialog5(mContext, mDetailDataBean.getName());
                            mHandler.sendEmptyMessage(OTHER_MISSIONS);
                            break;
                    }
                }
            }

            @Override
            public void onException(int errorCode, String errorMsg) {
                // Request errors only show the message as a toast; the screen keeps its previous
                // state.
                ToastUtil.showToastByIOS(mContext, errorMsg);
            }
        };


        mTvLoading.setTextColor(Color.BLACK);
        mAppConfigId = getIntent().getIntExtra(ACTION_APP_CONFIG_ID, 0);
        // The presenter gets the config id (0 if the extra was missing) and the two views whose
        // visibility it manages.
        mPresenter = new MissionDetailPresenter(mAppConfigId, this, mStateView, mContentContainer);
         // Read before initView, because initView and onResume both branch on this flag.
         isGuide = getIntent().getBooleanExtra(ACTION_IS_GUIDE, false);
        initView();

        // initView must run first: the guide feeds its sample data through updateData, which
        // re-shows the content container that initView hides.
        if (isGuide) {
            initGuideView();
        }
    }

    private void initView() {
        if (!isGuide) {
            // The hand animation is loaded only outside guide mode; the guide overlays bring their
            // own hand image.
            Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.gif_hand_click)).into(mIvClickHand); //手势动画
        }
        mContentContainer.setVisibility(View.GONE);

        mTvCopy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // Placeholder rank of 3 shown before data arrives; refreshView later replaces it with the
        // real rank for store installs or with the mission title for direct packages.
        mTvRank.setText(Html.fromHtml(ResourceUtils.hcString(R.string.integral_rank, 3)));

        // The top bar fades in as the page scrolls: alpha is scrollY divided by the background
        // image height minus the bar height. For example, with an image 600 px tall and a bar 200
        // px tall, a scroll of 200 gives alpha 0.5 and a scroll of 400 gives 1.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            mViewTopBg.setAlpha((float) scrollY / (mIvBg.getHeight() - mViewTopBg.getHeight()));
        });
    }

    private void initGuideView() {
        String json = "";
        // The saved language chooses between two samples that match except for the mission names,
        // which are in Chinese for zh-CN and in English otherwise.
        if (LanguageType.getSaveLanguage(mContext).equals("zh-CN")) {
            json = "{\n" +
                    "    \"data\": {\n" +
                    "        \"surplusNum\": 100,\n" +
                    "        \"expireTime\": 0,\n" +
                    "        \"appConfigId\": 1,\n" +
                    "        \"name\": \"M Goal\",\n" +
                    "        \"icon\": \"https://static.cdn.example/mission/wall/mgoal%402x.png\",\n" +
                    "        \"appRank\": 1,\n" +
                    "        \"searchKey\": \"M Goal\",\n" +
                    "        \"packageAddress\": \"1\",\n" +
                    "        \"protocolName\": \"mgoal\",\n" +
                    "        \"title\": \"M Goal Desc1\",\n" +
                    "        \"installType\": 1,\n" +
                    "        \"isPartake\": 0,\n" +
                    "        \"isRegist\": 0,\n" +
                    "        \"isInstall\": 0,\n" +
                    "        \"userName\": null,\n" +
                    "        \"status\": 0,\n" +
                    "        \"packageId\": \"com.xxx.xxxxx\",\n" +
                    "        \"prizeItem\": {\n" +
                    "            \"itemId\": 3,\n" +
                    "            \"itemName\": null,\n" +
                    "            \"itemPic\": \"https://static.cdn.example/item/item_3.png?dt1599563704\",\n" +
                    "            \"itemNum\": 300,\n" +
                    "            \"proType\": 0,\n" +
                    "            \"isExperLimit\": 0\n" +
                    "        },\n" +
                    "        \"missions\": [\n" +
                    "            {\n" +
                    "                \"missionId\": 1,\n" +
                    "                \"recordId\": 0,\n" +
                    "                \"name\": \"在线时长1分钟\",\n" +
                    "                \"typeName\": \"在线时长\",\n" +
                    "                \"status\": 0,\n" +
                    "                \"prizeItem\": {\n" +
                    "                    \"itemId\": 3,\n" +
                    "                    \"itemName\": null,\n" +
                    "                    \"itemPic\": \"https://static.cdn.example/item/item_3.png?dt1599563704\",\n" +
                    "                    \"itemNum\": 100,\n" +
                    "                    \"proType\": 0,\n" +
                    "                    \"isExperLimit\": 0\n" +
                    "                }\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"missionId\": 3,\n" +
                    "                \"recordId\": 0,\n" +
                    "                \"name\": \"投注100000金币\",\n" +
                    "                \"typeName\": \"任意投注\",\n" +
                    "                \"status\": 0,\n" +
                    "                \"prizeItem\": {\n" +
                    "                    \"itemId\": 3,\n" +
                    "                    \"itemName\": null,\n" +
                    "                    \"itemPic\": \"https://static.cdn.example/item/item_3.png?dt1599563704\",\n" +
                    "                    \"itemNum\": 80,\n" +
                    "                    \"proType\": 0,\n" +
                    "                    \"isExperLimit\": 0\n" +
                    "                }\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"missionId\": 4,\n" +
                    "                \"recordId\": 0,\n" +
                    "                \"name\": \"等级达到2级\",\n" +
                    "                \"typeName\": \"等级\",\n" +
                    "                \"status\": 0,\n" +
                    "                \"prizeItem\": {\n" +
                    "                    \"itemId\": 3,\n" +
                    "                    \"itemName\": null,\n" +
                    "                    \"itemPic\": \"https://static.cdn.example/item/item_3.png?dt1599563704\",\n" +
                    "                    \"itemNum\": 80,\n" +
                    "                    \"proType\": 0,\n" +
                    "                    \"isExperLimit\": 0\n" +
                    "                }\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"missionId\": 5,\n" +
                    "                \"recordId\": 0,\n" +
                    "                \"name\": \"赢得50000金币\",\n" +
                    "                \"typeName\": \"赢得金币\",\n" +
                    "                \"status\": 0,\n" +
                    "                \"prizeItem\": {\n" +
                    "                    \"itemId\": 3,\n" +
                    "                    \"itemName\": null,\n" +
                    "                    \"itemPic\": \"https://static.cdn.example/item/item_3.png?dt1599563704\",\n" +
                    "                    \"itemNum\": 40,\n" +
                    "                    \"proType\": 0,\n" +
                    "                    \"isExperLimit\": 0\n" +
                    "                }\n" +
                    "            }\n" +
                    "        ]\n" +
                    "    },\n" +
                    "    \"code\": 200,\n" +
                    "    \"message\": \"\"\n" +
                    "}";
        } else {

            json = "{\n" +
                    "    \"data\": {\n" +
                    "        \"surplusNum\": 100,\n" +
                    "        \"expireTime\": 0,\n" +
                    "        \"appConfigId\": 1,\n" +
                    "        \"name\": \"M Goal\",\n" +
                    "        \"icon\": \"https://static.cdn.example/mission/wall/mgoal%402x.png\",\n" +
                    "        \"appRank\": 1,\n" +
                    "        \"searchKey\": \"M Goal\",\n" +
                    "        \"packageAddress\": \"1\",\n" +
                    "        \"protocolName\": \"mgoal\",\n" +
                    "        \"title\": \"M Goal Desc1\",\n" +
                    "        \"installType\": 1,\n" +
                    "        \"isPartake\": 0,\n" +
                    "        \"isRegist\": 0,\n" +
                    "        \"isInstall\": 0,\n" +
                    "        \"userName\": null,\n" +
                    "        \"status\": 0,\n" +
                    "        \"packageId\": \"com.xxx.xxxxx\",\n" +
                    "        \"prizeItem\": {\n" +
                    "            \"itemId\": 3,\n" +
                    "            \"itemName\": null,\n" +
                    "            \"itemPic\": \"https://static.cdn.example/item/item_3.png?dt1599563704\",\n" +
                    "            \"itemNum\": 300,\n" +
                    "            \"proType\": 0,\n" +
                    "            \"isExperLimit\": 0\n" +
                    "        },\n" +
                    "        \"missions\": [\n" +
                    "            {\n" +
                    "                \"missionId\": 1,\n" +
                    "                \"recordId\": 0,\n" +
                    "                \"name\": \"Total 1 minutes play time\",\n" +
                    "                \"typeName\": \"在线时长\",\n" +
                    "                \"status\": 0,\n" +
                    "                \"prizeItem\": {\n" +
                    "                    \"itemId\": 3,\n" +
                    "                    \"itemName\": null,\n" +
                    "                    \"itemPic\": \"https://static.cdn.example/item/item_3.png?dt1599563704\",\n" +
                    "                    \"itemNum\": 100,\n" +
                    "                    \"proType\": 0,\n" +
                    "                    \"isExperLimit\": 0\n" +
                    "                }\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"missionId\": 3,\n" +
                    "                \"recordId\": 0,\n" +
                    "                \"name\": \"Total playing of 10000 Coins\",\n" +
                    "                \"typeName\": \"任意投注\",\n" +
                    "                \"status\": 0,\n" +
                    "                \"prizeItem\": {\n" +
                    "                    \"itemId\": 3,\n" +
                    "                    \"itemName\": null,\n" +
                    "                    \"itemPic\": \"https://static.cdn.example/item/item_3.png?dt1599563704\",\n" +
                    "                    \"itemNum\": 80,\n" +
                    "                    \"proType\": 0,\n" +
                    "                    \"isExperLimit\": 0\n" +
                    "                }\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"missionId\": 4,\n" +
                    "                \"recordId\": 0,\n" +
                    "                \"name\": \"Reach Level 2\",\n" +
                    "                \"typeName\": \"等级\",\n" +
                    "                \"status\": 0,\n" +
                    "                \"prizeItem\": {\n" +
                    "                    \"itemId\": 3,\n" +
                    "                    \"itemName\": null,\n" +
                    "                    \"itemPic\": \"https://static.cdn.example/item/item_3.png?dt1599563704\",\n" +
                    "                    \"itemNum\": 80,\n" +
                    "                    \"proType\": 0,\n" +
                    "                    \"isExperLimit\": 0\n" +
                    "                }\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"missionId\": 5,\n" +
                    "                \"recordId\": 0,\n" +
                    "                \"name\": \"Total winning of 50000 Coins\",\n" +
                    "                \"typeName\": \"赢得金币\",\n" +
                    "                \"status\": 0,\n" +
                    "                \"prizeItem\": {\n" +
                    "                    \"itemId\": 3,\n" +
                    "                    \"itemName\": null,\n" +
                    "                    \"itemPic\": \"https://static.cdn.example/item/item_3.png?dt1599563704\",\n" +
                    "                    \"itemNum\": 40,\n" +
                    "                    \"proType\": 0,\n" +
                    "                    \"isExperLimit\": 0\n" +
                    "                }\n" +
                    "            }\n" +
                    "        ]\n" +
                    "    },\n" +
                    "    \"code\": 200,\n" +
                    "    \"message\": \"\"\n" +
                    "}";
        }
        // The TypeToken keeps the generic argument, so the data field is built as
        // MissionDetailModel.DataBean and the cast in updateData holds.
        BaseModel<MissionDetailModel.DataBean> baseBean = new Gson().fromJson(json, new TypeToken<BaseModel<MissionDetailModel.DataBean>>() {
        }.getType());
        // The sample goes through the same updateData path as server data, so the guide shows the
        // real screen in the not-joined state.
        updateData(baseBean);

        // Called after updateData so the views the guide measures already hold their text;
        // initGuide also posts its work so the positions are read after layout.
        initGuide();
    }

    @Override
    public void updateData(BaseModel baseBean) {
        // The refresh toast flag is cleared the first time it is seen and is checked before the
        // null guard, so a manual refresh reports even when the reply has no data.
        if (mShowRefreshToast) {
            mShowRefreshToast = false;
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.refreshed));
        }
        // A finishing activity or an empty reply leaves the current screen and mDetailDataBean
        // untouched.
        if (isFinishing() || baseBean.getData() == null) {
            return;
        }
        mContentContainer.setVisibility(View.VISIBLE);
        mDetailDataBean = (MissionDetailModel.DataBean) baseBean.getData();
        // Install state is looked up again for each new detail, using the package id that the
        // detail carries.
        isInstall = AppUtil.isInstalled(mContext, mDetailDataBean.getPackageId());

        refreshView();
    }

    /**
     * Both failure callbacks only hide the loading state and show the message; the previous detail
     * and screen stay as they were.
     */
    @Override
    public void onHttpException(String errorMsg) {
        mPresenter.hideLoading();
        ToastUtil.showToastByIOS(mContext, errorMsg);
    }

    @Override
    public void onRefreshFailure(String errorMsg) {
        mPresenter.hideLoading();
        ToastUtil.showToastByIOS(mContext, errorMsg);
    }

    private void refreshView() {
        GlideUtil.setImage(mContext, mIvLogo, mDetailDataBean.getIcon(), R.mipmap.image_loading_normal_icon);
        mTvAppName.setText(mDetailDataBean.getName());


        // A new layout manager and adapter are made on every redraw, and the adapter receives the
        // presenter, the mission name and the overall status.
        mRvRewards.setLayoutManager(new LinearLayoutManager(mContext));

        // Once a not-joined detail sets mShowStatus to false, it stays false through later redraws
        // until the refresh button sets it back to true.
        if (mDetailDataBean.getIsPartake() == 0) {
            mShowStatus = false;
        }

        mRvRewards.setAdapter(new MissionRewardsAdapter(mContext, mPresenter, mDetailDataBean.getMissions(), mDetailDataBean.getName(), mShowStatus, mDetailDataBean.getStatus()));
        mTvRemain.setText(mDetailDataBean.getSurplusNum() + "");//剩余任务名额

        // The hand is hidden first, and the handler cases that want it (enroll, search, start,
        // download) show it again.
        mIvClickHand.setVisibility(View.GONE);
        // Cancels the running timer so the old countdown does not keep updating the views over the
        // new data.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Only coin and dollar prizes change the icon; any other item id keeps whatever drawable
        // the layout or an earlier redraw left.
        LoginModel.DataBean.NewRegisterItemsBean prizeItem = mDetailDataBean.getPrizeItem();
        if (prizeItem != null) {
            mTvRewards.setText(PrizeType.getPrizeStr(prizeItem) + "");

            if (prizeItem.getItemId() == PrizeType.Coin) {  //金币
                mIvCash.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_coin));
            } else if (prizeItem.getItemId() == PrizeType.Dollar) {  //美元
                mIvCash.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_cash));
            }
        }

        if (isInstall) {
            mBtnDownload.setVisibility(View.GONE);
            mIvDownSuccess.setVisibility(View.VISIBLE);
        } else {
            mBtnDownload.setVisibility(View.VISIBLE);
            mIvDownSuccess.setVisibility(View.GONE);
        }

        // The joined flag picks the flow: not joined offers enrolling, while joined shows the
        // countdown, expired or completed state.
        if (mDetailDataBean.getIsPartake() == 0) { //未参与
            initSignView();//未参与
        } else {
            initTryView();//已参与
        }

        // Registration only changes the account text; the action label is still decided by the
        // messages sent above.
        if (mDetailDataBean.getIsRegist() == 1) {
            initRegistView();
        }

        // Install type picks the download route and sets what the download button does.
        if (mDetailDataBean.getInstallType() == MissionDetailModel.InstallType.APP_STORE) {
            initAppStoreDLView();
        } else {
            initPackageDLView();
        }

        // Tourist logins get a tip animation and the login action. This message is sent after the
        // state messages, so it is handled last and its label text and listener replace theirs.
        if (!isGuide && BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", false)) {
            AnimatorUtils.startLoginRewardTipsAnim(mLoginTvTips);
            mHandler.sendEmptyMessage(LOGIN_CONTINUE);
        }
    }

    private void initRegistView() {
        mTvAccountInfo.setText(ResourceUtils.hcString(R.string.integral_you_have_registered));

        // A null or empty user name hides the nickname row, and no later redraw makes that row
        // visible again.
        if (mDetailDataBean.getUserName() != null && !mDetailDataBean.getUserName().isEmpty()) {
            mTvNikeName.setText(ResourceUtils.hcString(R.string.integral_nickname, mDetailDataBean.getUserName()));
        } else {
            mTvNikeName.setVisibility(View.GONE);
        }
    }

    private void initSignView() {
        mTvRemainTitle.setText(ResourceUtils.hcString(R.string.integral_remain));
        // Any free slots lead to the enroll action; zero (or less) leads to the mission list
        // action.
        if (mDetailDataBean.getSurplusNum() > 0) { //任务名可额不为 0
            mHandler.sendEmptyMessage(PARTAKE_IN);
        } else {
            mHandler.sendEmptyMessage(OTHER_MISSIONS);
        }
    }

    private void initAppStoreDLView() {
        // Once the app is installed, the search instructions, copy link and search box are hidden,
        // since there is nothing left to look up.
        if (isInstall) {
            mTvSearchTitle.setVisibility(View.GONE);
            mTvCopy.setVisibility(View.GONE);
            mViewLine.setVisibility(View.GONE);
            mSearchContainer.setVisibility(View.GONE);
            mTvFindIcon.setVisibility(View.GONE);
        } else {
            mTvSearchTitle.setVisibility(View.VISIBLE);
            mTvCopy.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
            mSearchContainer.setVisibility(View.VISIBLE);
            mTvFindIcon.setVisibility(View.VISIBLE);
        }

        mTvAppSearchName.setText(mDetailDataBean.getSearchKey());

        // A positive rank is formatted into the rank string and passed through Html.fromHtml so
        // markup in the resource is applied; 0 or below shows the not-on-the-list text.
        if (mDetailDataBean.getAppRank() > 0) {
            mTvRank.setText(Html.fromHtml(ResourceUtils.hcString(R.string.integral_rank, mDetailDataBean.getAppRank())));
        } else {
            mTvRank.setText(ResourceUtils.hcString(R.string.integral_not_on_the_list));
        }

        // For store installs the download button opens the store listing, the same action the
        // search label uses.
        mBtnDownload.setOnClickListener(v -> {
            openGooglePlay();
        });
    }

    private void openGooglePlay() {
        try {
            // The market URI names the target package, and setPackage limits the view intent to
            // the one app package given. If that app is missing, startActivity throws
            // ActivityNotFoundException, which is caught and printed, so the tap does nothing.
            Uri uri = Uri.parse("market://details?id=" + mDetailDataBean.getPackageId());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.setPackage("com.android.vending");
            // NEW_TASK is set so the store opens as its own task rather than inside this
            // activity's task.
            goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(goToMarket);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPackageDLView() {
        // Direct downloads need no search step, so the search views are always hidden here, and
        // only the title line depends on install state.
        mTvCopy.setVisibility(View.GONE);
        mViewLine.setVisibility(View.GONE);
        mSearchContainer.setVisibility(View.GONE);
        mTvFindIcon.setVisibility(View.GONE);

        mTvSearchTitle.setText(ResourceUtils.hcString(R.string.integral_download));

        if (isInstall) {
            mTvSearchTitle.setVisibility(View.GONE);
        } else {
            mTvSearchTitle.setVisibility(View.VISIBLE);
        }
        // The rank line shows the mission title here instead of a rank.
        mTvRank.setText(mDetailDataBean.getTitle());

        mBtnDownload.setOnClickListener(v -> {
            downloadPackage();
        });
    }

    private void downloadPackage() {
        // From Android 8 on, installing an APK needs the unknown-sources permission. Without it,
        // this opens the settings page for this app and returns without downloading, so the user
        // must tap download again after granting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
            //设置未知来源安装
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 1);
        } else {
            // The hand's visibility is saved here so that either download result restores it as it
            // was.
            int handCurStatus = mIvClickHand.getVisibility();//保存手指状态
            mIvClickHand.setVisibility(View.GONE);
            mDownloadingContainer.setVisibility(View.VISIBLE);
            mTvClickToEnroll.setVisibility(View.GONE);
            mBtnDownload.setText(ResourceUtils.hcString(R.string.integral_downloading_title));
            mTvProgress.setText(ResourceUtils.hcString(R.string.integral_downloading, 0));
            // The button stays disabled until success or failure re-enables it, which blocks a
            // second download from starting while one is running.
            mBtnDownload.setEnabled(false);

            if (mDownloadUtils == null) {
                mDownloadUtils = new DownloadUtils(mContext);
            }
            // The file is named after the mission name plus .apk and fetched from the detail's
            // package address.
            mDownloadUtils.downloadAPK(mDetailDataBean.getPackageAddress(), mDetailDataBean.getName() + ".apk", new DownloadUtils.OnDownloadListener() {
                @Override
                public void onSuccess() {
                    // Every listener callback switches to the UI thread with runOnUiThread, so the
                    // view updates happen on the main thread whichever thread DownloadUtils calls
                    // back on.
                    runOnUiThread(() -> {
                        mBtnDownload.setEnabled(true);
                        mIvClickHand.setVisibility(handCurStatus);
                        mDownloadingContainer.setVisibility(View.GONE);
                        mTvClickToEnroll.setVisibility(View.VISIBLE);
                        mBtnDownload.setText(ResourceUtils.hcString(R.string.integral_download));
                    });
                }

                @Override
                public void onProgress(int progress) {
                    runOnUiThread(() -> {
                        // Each progress value updates both the label text and the progress bar.
                        mTvProgress.setText(ResourceUtils.hcString(R.string.integral_downloading, progress));
                        mPbDownload.setProgress(progress);
                    });
                }

                @Override
                public void onFailed(String error) {
                    // On failure the error is shown as a toast and the screen returns to its
                    // pre-download state, with the button re-enabled for a retry.
                    runOnUiThread(() -> {
                        mBtnDownload.setEnabled(true);
                        ToastUtil.showToastByIOS(mContext, error);
                        mIvClickHand.setVisibility(handCurStatus);
                        mBtnDownload.setText(ResourceUtils.hcString(R.string.integral_download));
                        mDownloadingContainer.setVisibility(View.GONE);
                        mTvClickToEnroll.setVisibility(View.VISIBLE);
                    });
                }
            });
        }
    }

    private void initTryView() {
        mTvRemainTitle.setText(ResourceUtils.hcString(R.string.integral_time_remaining));

        if (mDetailDataBean.getStatus() == 2) {//2过期
            // An expired mission the user never registered for can be restarted; if the user did
            // register, the action points to other missions instead.
            if (mDetailDataBean.getIsRegist() == 0) {
                mHandler.sendEmptyMessage(RESTART_MISSION);
            } else {
                mHandler.sendEmptyMessage(OTHER_MISSIONS);
            }
            mTvOvertime.setText(ResourceUtils.hcString(R.string.integral_overtime));
            mTvOvertime.setVisibility(View.VISIBLE);

            // Expired, not-started and completed states all gray out the header and show the
            // countdown row without starting a timer.
            initGrayView();
        } else if (mDetailDataBean.getStatus() == 3) { //倒计时未开始
            //未开始
            mTvOvertime.setText(ResourceUtils.hcString(R.string.integral_this_promotion_ony_available, mDetailDataBean.getName()));
            mTvOvertime.setVisibility(View.VISIBLE);
            mHandler.sendEmptyMessage(OTHER_MISSIONS);

            initGrayView();
        } else {

            if (mDetailDataBean.getStatus() == 1) {//1已完成
                initGrayView();
            } else {
                // The gray filter is reset here because an earlier redraw of this same activity
                // may have applied it.
                setViewGray(false);
                startCountdown();
            }

            mTvOvertime.setVisibility(View.GONE);
            // With the app installed the action either launches it to start the mission or, for a
            // completed mission, launches it to keep playing. Without it, the install type decides
            // between the store search and the direct APK download.
            if (isInstall) {
                if (mDetailDataBean.getStatus() == 1) {//1已完成
                    mHandler.sendEmptyMessage(CONTINUE_PLAY);
                } else {
                    mHandler.sendEmptyMessage(START_MISSION);
                }

            } else {
                if (mDetailDataBean.getInstallType() == MissionDetailModel.InstallType.APP_STORE) { //应用商店下载
                    mHandler.sendEmptyMessage(SEARCH_DOWNLOAD);
                } else {//直接安装包下载
                    mHandler.sendEmptyMessage(DOWNLOAD_APK);
                }
            }
        }
    }

    private void startCountdown() {
        mCountDownContainer.setVisibility(View.VISIBLE);
        mTvRemain.setVisibility(View.GONE);
        mTvRemainTitle.setText(ResourceUtils.hcString(R.string.integral_time_remaining));

        if (countDownTimer != null) {//取消倒计时
            countDownTimer.cancel();
        }

        // expireTime is in seconds and is multiplied by 1000L so the product is a long. An
        // expireTime of 1,700,000,000 would overflow as an int, but as a long it becomes
        // 1,700,000,000,000 ms. When the result is zero or negative no timer starts and the digits
        // keep their earlier text.
        long s = mDetailDataBean.getExpireTime() * 1000L - System.currentTimeMillis();
        if (s > 0) {
            // Ticks once a second for the remaining milliseconds.
            countDownTimer = new CountDownTimer(s, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining time is split into units. For example, 90,061,000 ms gives 1
                    // day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute and 90061 % 60 = 1 second, shown
                    // as day 1, 01:01 with seconds hidden.
                    long allDay = millisUntilFinished / (1000 * 60 * 60 * 24);//天
                    long allHour = millisUntilFinished / (1000 * 60 * 60) % 24;//小时
                    long allMinute = millisUntilFinished / (1000 * 60) % 60;//分钟
                    long allSecond = millisUntilFinished / 1000 % 60;//秒数

                    // With days left, seconds are hidden; with hours left but no days, days are
                    // hidden; below one hour only minutes and seconds remain. Minutes are never
                    // hidden.
                    if (allDay > 0) {
                        mTvDay.setVisibility(View.VISIBLE);
                        mTvDaySeparate.setVisibility(View.VISIBLE);
                        mTvHour.setVisibility(View.VISIBLE);
                        mTvHourSeparate.setVisibility(View.VISIBLE);
                        mTvSecond.setVisibility(View.GONE);
                        mTvSecondSeparate.setVisibility(View.GONE);

                    } else if (allHour > 0) {
                        mTvDay.setVisibility(View.GONE);
                        mTvDaySeparate.setVisibility(View.GONE);
                        mTvHour.setVisibility(View.VISIBLE);
                        mTvHourSeparate.setVisibility(View.VISIBLE);
                        mTvSecond.setVisibility(View.VISIBLE);
                        mTvSecondSeparate.setVisibility(View.VISIBLE);

                    } else {
                        mTvDay.setVisibility(View.GONE);
                        mTvDaySeparate.setVisibility(View.GONE);
                        mTvHour.setVisibility(View.GONE);
                        mTvHourSeparate.setVisibility(View.GONE);
                        mTvSecond.setVisibility(View.VISIBLE);
                        mTvSecondSeparate.setVisibility(View.VISIBLE);
                    }

                    mTvDay.setText(allDay + "");//天数
                    String textH = "";
                    // Hours, minutes and seconds are padded to two digits, for example 7 becomes
                    // 07; days are not padded.
                    if (allHour < 10) {
                        textH = "0" + allHour;
                    } else {
                        textH = allHour + "";
                    }
                    mTvHour.setText(textH);//小时

                    String textM = "";
                    if (allMinute < 10) {
                        textM = "0" + allMinute;
                    } else {
                        textM = allMinute + "";
                    }
                    mTvMin.setText(textM);//分钟

                    String textS = "";
                    if (allSecond < 10) {
                        textS = "0" + allSecond;
                    } else {
                        textS = allSecond + "";
                    }
                    mTvSecond.setText(textS);//秒
                }

                @Override
                public void onFinish() {
                    // Marks the mission expired in memory and redraws, so the expired branch in
                    // initTryView runs without a server round trip.
                    cancel();
                    mTvMin.setText("00");
                    mTvSecond.setText("00");
                    mDetailDataBean.setStatus(2);
                    refreshView();
                }
            };
            countDownTimer.start();
        }
    }

    private void initGrayView() {
        // Same row layout as the countdown, but no timer is started, so the digits keep whatever
        // text they last held.
        mCountDownContainer.setVisibility(View.VISIBLE);
        mTvRemain.setVisibility(View.GONE);
        setViewGray(true);
    }

    private void setViewGray(boolean is) {
        if (is) {
            // The header colour depends on the gray flag, and the color filter below handles the
            // content.
            mViewTopBg.setBackgroundColor(Color.parseColor("#aab4c0"));
        } else {
            mViewTopBg.setBackgroundColor(Color.parseColor("#985ec6"));
        }
        Paint paint = new Paint();
        // A fresh ColorMatrix is the identity, so passing false removes any earlier graying, while
        // saturation 0 turns the views' content into grayscale.
        ColorMatrix cm = new ColorMatrix();
        if (is) {
            cm.setSaturation(0);
        }
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        // A hardware layer drawn with this paint applies the filter to the whole container and
        // everything inside it.
        mGrayContainer.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        mTvRewardMissionTitle.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen comes back, for example after the store or the target
        // app, so install and mission state are current. Guide mode skips this so its sample data
        // is not replaced.
        if (!isGuide && mPresenter != null) {
            mPresenter.getMissionDetail();
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_refresh, R.id.tv_click_to_enroll, R.id.tv_copy, R.id.iv_rules})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();

        } else if (id == R.id.btn_refresh) {
            // Posts the coin update event with an empty payload before the detail refetch.
            LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
            if (mPresenter != null) {
                // Statuses are shown again and the next updateData shows the refreshed toast.
                mShowStatus = true;
                mShowRefreshToast = true;
                mPresenter.getMissionDetail();
            }

        } else if (id == R.id.iv_rules) {
            startActivity(new Intent(mContext, CashEarningStrategyActivity.class));


        } else if (id == R.id.tv_copy) {
            // Copies the search key currently shown, so it can be pasted into the store search.
            StringUtils.copyCode(mContext, mTvAppSearchName.getText().toString(), ResourceUtils.hcString(R.string.code_copy));
        }
    }

    //参与
    private final int PARTAKE_IN = 1;
    //返回首页其他任务
    private final int OTHER_MISSIONS = 2;
    //登录后继续
    private final int LOGIN_CONTINUE = 3;
    //去应用商店搜索下载apk
    private final int SEARCH_DOWNLOAD = 4;
    //开始任务
    private final int START_MISSION = 5;
    //重新开始
    private final int RESTART_MISSION = 6;
    //直接安装包下载
    private final int DOWNLOAD_APK = 7;
    //已经完成，继续游戏
    private final int CONTINUE_PLAY = 8;
    /**
     * Set by the refresh button and cleared by the first updateData that follows.
     */
    private boolean mShowRefreshToast = false;
    /**
     * Passed to the rewards adapter; cleared while the mission is not joined and restored only by
     * the refresh button.
     */
    private boolean mShowStatus = true;

    /**
     * Each message rewrites the text and click listener of mTvClickToEnroll, so the last one
     * handled decides the action. Messages are queued on the main looper and run after the current
     * redraw returns, in the order they were sent. The private final int constants are constant
     * variables, which is what lets them serve as case labels.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PARTAKE_IN:
                    mIvClickHand.setVisibility(View.VISIBLE);
                    mTvClickToEnroll.setText(ResourceUtils.hcString(R.string.integral_click_to_enroll));
                    mTvClickToEnroll.setOnClickListener(v -> {
                        // An empty or null advertising id shows the same dialog as the IDFA
                        // failure status, and no request is sent.
                        String adIdString = AdvertIdManager.getInstance().getAdId();
                        if (adIdString == null || adIdString.isEmpty()) {
                            IntegralTipsDialog.showSignFailedDialog3(mContext);
                        } else {
                            mPresenter.missionPartakeIn(mPartakeInCallback);
                        }
                    });
                    break;

                case OTHER_MISSIONS:
                    mTvClickToEnroll.setText(ResourceUtils.hcString(R.string.integral_other_missions));
                    mTvClickToEnroll.setOnClickListener(v -> {
                        // Opens the mission list; this activity stays on the back stack.
                        Intent intent = new Intent(mContext, IntegralActivity.class);
                        startActivity(intent);
                    });
                    break;

                case LOGIN_CONTINUE:
                    // Unlike most cases this hides the hand and sends the tap to ActivityJumpUtils
                    // with code 27.
                    mIvClickHand.setVisibility(View.GONE);
                    mTvClickToEnroll.setText(ResourceUtils.hcString(R.string.integral_login_to_continue));
                    mTvClickToEnroll.setOnClickListener(v -> {
                        ActivityJumpUtils.jump(mContext, 27, null);
                    });
                    break;

                case SEARCH_DOWNLOAD:
                    mIvClickHand.setVisibility(View.VISIBLE);
                    mTvClickToEnroll.setText(ResourceUtils.hcString(R.string.integral_search_and_download));
                    mTvClickToEnroll.setOnClickListener(v -> {
                        openGooglePlay();
                    });
                    break;

                case START_MISSION:
                    mIvClickHand.setVisibility(View.VISIBLE);
                    mTvClickToEnroll.setText(ResourceUtils.hcString(R.string.integral_start_mission));
                    mTvClickToEnroll.setOnClickListener(v -> {
                        try {
                            // getLaunchIntentForPackage returns null when the package is not
                            // installed or has no launcher entry, and in that case the tap does
                            // nothing.
                            Intent intent = getPackageManager().getLaunchIntentForPackage(mDetailDataBean.getPackageId());
                            if (intent != null) {
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    break;

                case RESTART_MISSION:
                    // Restarting sends the same partake request as enrolling, with the same
                    // advertising id check, but does not show the hand.
                    mTvClickToEnroll.setText(ResourceUtils.hcString(R.string.integral_restart));
                    mTvClickToEnroll.setOnClickListener(v -> {
                        String adIdString = AdvertIdManager.getInstance().getAdId();
                        if (adIdString == null || adIdString.isEmpty()) {
                            IntegralTipsDialog.showSignFailedDialog3(mContext);
                        } else {
                            mPresenter.missionPartakeIn(mPartakeInCallback);
                        }
                    });
                    break;

                case DOWNLOAD_APK:
                    mIvClickHand.setVisibility(View.VISIBLE);
                    mTvClickToEnroll.setText(ResourceUtils.hcString(R.string.integral_click_to_download_apk));
                    mTvClickToEnroll.setOnClickListener(v -> {
                        // The label gives the same download action as the download button.
                        downloadPackage();
                    });
                    break;

                case CONTINUE_PLAY:
                    // Continue-play launches the installed app just as the start-mission action
                    // does, but without the hand.
                    mTvClickToEnroll.setText(ResourceUtils.hcString(R.string.integral_continue_to_play));
                    mTvClickToEnroll.setOnClickListener(v -> {
                        try {
                            Intent intent = getPackageManager().getLaunchIntentForPackage(mDetailDataBean.getPackageId());
                            if (intent != null) {
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the download and the timer so that no callback touches views after the activity is
        // destroyed.
        if (mDownloadUtils != null) {
            mDownloadUtils.cancel();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 新手指引
     */
    final void initGuide() {
        // Posted to the container so that target positions are read after layout.
        mContainer.post(() -> {
            // The TRY stage points at the refresh button, and the other stages point at the main
            // action label.
            TextView tvTarget = progress == TRY ? mBtnRefresh : mTvClickToEnroll;

            HighlightOptions highlightOptions = new HighlightOptions.Builder()
                    .setRelativeGuide(new RelativeGuide(R.layout.guide_mission_detail_enroll, 0) {
                        @Override
                        protected void onLayoutInflated(View view, Controller controller) {
                            super.onLayoutInflated(view, controller);
                            ViewGroup container = view.findViewById(R.id.container);
                            TextView tvTips = view.findViewById(R.id.tv_tips);
                            ImageView ivHand = view.findViewById(R.id.iv_hand);

                            // The tip text follows the stage; the DOWNLOAD stage also sets the
                            // real action label to the search-and-download text so the highlighted
                            // view matches the tip.
                            if (progress == DOWNLOAD) {
                                //下载App
                                tvTips.setText(ResourceUtils.hcString(R.string.integral_download_the_app));
                                mTvClickToEnroll.setText(ResourceUtils.hcString(R.string.integral_search_and_download));

                            } else if (progress == TRY) {
                                //注册
                                tvTips.setText(ResourceUtils.hcString(R.string.integral_register_on_the_app));
                                // In the TRY stage the hand is moved to the end side, 30 dp in
                                // from the edge, toward the refresh button.
                                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivHand.getLayoutParams();
                                lp.gravity = Gravity.END;
                                lp.setMarginEnd(AutoSizeUtils.dp2px(mContext, 30));
                            }

                            FrameLayout.LayoutParams containerp = (FrameLayout.LayoutParams) container.getLayoutParams();
                            int[] location = new int[2];
                            tvTarget.getLocationInWindow(location); // 获取在当前窗口内的绝对坐标
                            int height = ScreenUtils.getScreenSize(mContext)[1];
                            // Places the tip above the target. For example, a screen 2000 px tall
                            // and a target top at 1700 give a bottom margin of 300 px plus 27 dp,
                            // so the tip ends just above the target.
                            containerp.bottomMargin = height - location[1] + AutoSizeUtils.dp2px(mContext, 27);
                        }
                    })
                    .setOnClickListener(new View.OnClickListener() {
                        // Tapping the highlight removes the overlay, which fires onRemoved below
                        // and moves the tour to the next stage.
                        @Override
                        public void onClick(View view) {
                            if (mController != null) {
                                mController.remove();
                                mController = null;
                            }
                        }
                    })
                    .setOnHighlightDrewListener(GuideUtils::HighlightOrangeLineDrew)
                    .build();

            // A 10 dp value is passed in both size arguments for the action label; the container
            // highlights pass it in the first argument and 0 in the second.
            int margin = AutoSizeUtils.dp2px(mContext, 10);
            GuidePage guidePage = GuidePage.newInstance();
            guidePage.setBackgroundColor(Color.parseColor("#99000000"));

            // The TRY stage highlights the account info block instead of its tip target.
            if (progress == TRY) {
                guidePage.addHighLightWithOptions(mAccountInfoContainer, HighLight.Shape.ROUND_RECTANGLE, margin, 0, highlightOptions);
            } else {
                guidePage.addHighLightWithOptions(tvTarget, HighLight.Shape.ROUND_RECTANGLE, margin, margin, highlightOptions);
            }

            // The DOWNLOAD stage adds a second highlight on the app info block, so the search name
            // and rank are lit as well as the action label.
            if (progress == DOWNLOAD) {
                guidePage.addHighLightWithOptions(mAppInfoContainer, HighLight.Shape.ROUND_RECTANGLE, margin, 0, highlightOptions);
            }

            // alwaysShow(true) makes the overlay appear each time it is asked for, whatever the
            // library has recorded under this label.
            mController = NewbieGuide.with((Activity) mContext)
                    .setLabel("mission1")
                    .alwaysShow(true)
                    .addGuidePage(guidePage)
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {
                            // Keeps the controller the library reports, so the highlight click can
                            // remove this overlay.
                            mController = controller;
                        }

                        @Override
                        public void onRemoved(Controller controller) {
                            // Removal moves the tour on: ENROLL goes to DOWNLOAD, DOWNLOAD goes to
                            // TRY, and TRY goes to the collect step, each stage building a new
                            // overlay.
                            mController = null;
                            if (progress == ENROLL) {
                                progress = DOWNLOAD;
                                initGuide();

                            } else if (progress == DOWNLOAD) {
                                progress = TRY;
                                initGuide();

                            } else {
                                initCollectGuide();

                            }
                        }
                    })
                    .show();
        });
    }

    /**
     * 新手指引：领取奖励
     */
    final void initCollectGuide() {
        // Sets every sample mission's status to 2 in place, which changes mDetailDataBean itself,
        // and then rebuilds the rewards list from it with statuses shown.
        for (MissionDetailModel.DataBean.MissionsDTO mission : mDetailDataBean.getMissions()) {
            mission.setStatus(2);
        }

        mRvRewards.setLayoutManager(new LinearLayoutManager(mContext));
        mRvRewards.setAdapter(new MissionRewardsAdapter(mContext, mPresenter, mDetailDataBean.getMissions(), mDetailDataBean.getName(), true, 0));

        mScrollView.scrollBy(mScrollView.getScrollX(), AutoSizeUtils.dp2px(mContext, 200));
        // setScrollY sets the offset directly, so after both calls the page is scrolled to the top
        // of the app info block.
        mScrollView.setScrollY(mAppInfoContainer.getTop());

        // Posted so that the rebuilt rows are laid out before their positions are read.
        mScrollView.post(() -> {

            HighlightOptions highlightOptions = new HighlightOptions.Builder()
                    .setRelativeGuide(new RelativeGuide(R.layout.guide_mission_list_select, 0) {
                        @Override
                        protected void onLayoutInflated(View view, Controller controller) {
                            super.onLayoutInflated(view, controller);
                            ViewGroup container = view.findViewById(R.id.container);
                            ImageView ivHand = view.findViewById(R.id.iv_hand);
                            TextView tvTips = view.findViewById(R.id.tv_tips);
                            tvTips.setText(ResourceUtils.hcString(R.string.integral_collect_rewards_here));
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivHand.getLayoutParams();
                            lp.setMarginEnd(AutoSizeUtils.dp2px(mContext, 18));

                            FrameLayout.LayoutParams containerp = (FrameLayout.LayoutParams) container.getLayoutParams();

                            // Only when the list has rows is the tip placed under the first row's
                            // collect button; any exception, such as a row not yet laid out, is
                            // ignored and leaves the default margin.
                            if (mRvRewards.getAdapter() != null && mRvRewards.getLayoutManager() != null && mRvRewards.getAdapter().getItemCount() > 0) {
                                try {
                                    // The action label is set to start mission while the collect
                                    // tip is shown.
                                    mTvClickToEnroll.setText(ResourceUtils.hcString(R.string.integral_start_mission));
                                    View itemView = mRvRewards.getLayoutManager().findViewByPosition(0);
                                    TextView tvCollect = itemView.findViewById(R.id.btn_collect);
                                    int[] location = new int[2];
                                    tvCollect.getLocationInWindow(location); // 获取在当前窗口内的绝对坐标

                                    // The tip starts just below the collect button. For example, a
                                    // button at window y 900 and 60 px tall gives a top margin of
                                    // 960.
                                    containerp.topMargin = location[1] + tvCollect.getHeight();
                                } catch (Exception ignore) {
                                }
                            }
                        }
                    })
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mController != null) {
                                mController.remove();
                                mController = null;
                            }
                        }
                    })
                    .setOnHighlightDrewListener(GuideUtils::HighlightOrangeLineDrew)
                    .build();

            GuidePage guidePage = GuidePage.newInstance();
            guidePage.setBackgroundColor(Color.parseColor("#99000000"));

            // The highlight is a rectangle around the first row in window coordinates; if the list
            // is empty the page has no highlight.
            if (mRvRewards.getAdapter() != null && mRvRewards.getLayoutManager() != null && mRvRewards.getAdapter().getItemCount() > 0) {
                View itemView = mRvRewards.getLayoutManager().findViewByPosition(0);
                int margin = AutoSizeUtils.dp2px(mContext, 10);

                int[] location = new int[2];
                itemView.getLocationInWindow(location); // 获取在当前窗口内的绝对坐标
                RectF rectF = new RectF(location[0]
                        , location[1]
                        , location[0] + itemView.getWidth()
                        , location[1] + itemView.getHeight());

                guidePage.addHighLightWithOptions(rectF, HighLight.Shape.ROUND_RECTANGLE, margin, highlightOptions);
            }


            // Uses the same label and always-show setting as the earlier stages.
            mController = NewbieGuide.with((Activity) mContext)
                    .setLabel("mission1")
                    .alwaysShow(true)
                    .addGuidePage(guidePage)
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {
                            mController = controller;
                        }

                        @Override
                        public void onRemoved(Controller controller) {
                            mController = null;
                            // Removing the last overlay is the only step of the tour that stores
                            // GUIDE_INTEGRAL as false; it then opens the mission list.
                            BaseApplication.getSpUtil().putBoolean("GUIDE_INTEGRAL", false);
                            Intent intent = new Intent(mContext, IntegralActivity.class);
                            startActivity(intent);
                        }
                    })
                    .show();
        });
    }
}
