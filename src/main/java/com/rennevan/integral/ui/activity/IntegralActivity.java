/*
 * Shows a rewards screen with the user's cash balance, a banner carousel, the user's own missions
 * and a list of available missions, all filled by updateData from data it is handed. While the
 * GUIDE_INTEGRAL preference reads true, no request is made at start. Instead a built-in sample
 * mission is rendered and a one-page highlight guide is laid over the first mission row. Closing
 * that guide opens MissionDetailActivity in guide mode and asks IntegralPresenter for the real
 * list. Outside guide mode, onCreate and each onResume make that request. The balance text is
 * re-read whenever an UPDATE_MAIN_COINS_EVENT arrives on LiveEventBus.
 */
package com.rennevan.integral.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MissionsModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.views.IndexView;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.GuideUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.integral.adapter.IntegralBannerAdapter;
import com.rennevan.integral.adapter.MyMissionAdapter;
import com.rennevan.integral.constants.MissionStatus;
import com.rennevan.integral.presenter.IntegralPresenter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class IntegralActivity extends BaseActivity implements BaseView {

    @BindView(R.id.container)
    ViewGroup mContainer;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.top_cash_tv)
    TextView mTopCashTv;
    @BindView(R.id.integral_banner_index_view)
    IndexView mBannerIndexView;
    @BindView(R.id.how_to_earn_cash_container)
    ViewGroup mHowToEarnCashContainer;
    @BindView(R.id.my_mission_container)
    ViewGroup mMyMissionContainer;
    @BindView(R.id.exclusive_rv)
    RecyclerView mExclusiveRv;
    @BindView(R.id.my_mission_rv)
    RecyclerView mMyMissionRV;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.view_top_bg)
    View mViewTopBg;
    @BindView(R.id.integral_banner)
    Banner mBanner;
    @BindView(R.id.guide_view)
    View mGuideView;
    @BindView(R.id.include_state_layout)
    RelativeLayout mStateLayout;
    @BindView(R.id.content_container)
    View mContentContainer;
    @BindView(R.id.exclusive_container)
    ViewGroup mExclusiveContainer;
    @BindView(R.id.my_mission_more)
    TextView mMyMissionMore;
    @BindView(R.id.more_container)
    ViewGroup mMoreContainer;
    @BindView(R.id.include_progress_tv_loading)
    TextView mTvLoading;

    /**
     * Holds the data from the last updateData call. The banner click listener reads banners by
     * position from the data that was current when the banner adapter was set.
     */
    private MissionsModel.DataBean mMissionsDataBean;
    /**
     * Built in onCreate with this activity as its BaseView, plus the state layout and content
     * container that showLoading and hideLoading act on.
     */
    IntegralPresenter mPresenter;

    /**
     * The adapter for the user's own missions. It is rebuilt on every updateData, and its
     * countdown timer is cancelled before each rebuild and again in onDestroy.
     */
    private MyMissionAdapter mMyMissionAdapter;
    //展开/收起，默认展开
    private int mMyMissionStatus = 1;

    //是否在进行新手引导
    private boolean isGuide;
    /**
     * The guide now on screen, or null. It is set when the guide is shown and cleared when it is
     * removed or its highlight is clicked, so remove is never called twice.
     */
    Controller mController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        // Binding must come before any field below is read. The presenter and every listener use
        // these views.
        ButterKnife.bind(this);

        fullScreen(this, false);  //透明状态栏
        setSwipeBackEnable(false);

        // Must follow binding, because the presenter is handed mStateLayout and mContentContainer.
        mPresenter = new IntegralPresenter(this, mStateLayout, mContentContainer);

        // The balance is a dollar sign followed by the cached user money formatted by
        // StringUtils.initOdds.
        mTopCashTv.setText(String.format("$%s", StringUtils.initOdds(UserInfoModel.getUserInfo().getData().getMoney())));

        // The observer is tied to this activity's lifecycle. It ignores the event's string and
        // re-reads the cached user money, so the text always matches UserInfoModel.
        LiveEventBus
                .get("UPDATE_MAIN_COINS_EVENT", String.class)
                .observe(this, s -> mTopCashTv.setText(String.format("$%s", StringUtils.initOdds(UserInfoModel.getUserInfo().getData().getMoney()))));

        //加载文字设为黑色
        mTvLoading.setTextColor(Color.BLACK);

        //获取到数据前隐藏内容，获取到数据后再显示
        mContentContainer.setVisibility(View.GONE);

        // The default is true, so a missing preference still runs the guide. In that case the
        // sample data from initGuideView stands in for the network result.
        isGuide = BaseApplication.getSpUtil().getBoolean("GUIDE_INTEGRAL", true);
        if (isGuide) {
            initGuideView();
        } else {
            // The loading state is shown only on the network path. updateData later hides it and
            // reveals the content.
            mPresenter.getMissionsList(true);
            mPresenter.showLoading();
        }

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //顶部栏透明度随滚动距离变化，范围为 mIvBg高度 - topbar高度
                float alpha = (float) scrollY / ((float) mIvBg.getHeight() - (float) mViewTopBg.getHeight());
                mViewTopBg.setAlpha(alpha);
            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The flag is re-read when the activity is reused, so onResume follows the stored
        // preference rather than the value from onCreate.
        isGuide = BaseApplication.getSpUtil().getBoolean("GUIDE_INTEGRAL", true);
    }

    /**
     * Parses a fixed sample response with one mission, no user missions and an empty banner list,
     * then renders it through the normal updateData path. This gives the guide a real first row in
     * mExclusiveRv to point at. initGuide must run after updateData, because it reads that list's
     * adapter and first child.
     */
    private void initGuideView() {
        Gson gson = new Gson();
        String json = "{\n" +
                "    \"data\": {\n" +
                "        \"missions\": [\n" +
                "            {\n" +
                "                \"appConfigId\": 1,\n" +
                "                \"name\": \"M Goal\",\n" +
                "                \"icon\": \"https://static.app.example/mission/wall/mgoal%402x.png\",\n" +
                "                \"surplusNum\": 100,\n" +
                "                \"prizeItem\": {\n" +
                "                    \"itemId\": 3,\n" +
                "                    \"itemName\": null,\n" +
                "                    \"itemPic\": null,\n" +
                "                    \"itemNum\": 300,\n" +
                "                    \"proType\": 0,\n" +
                "                    \"isExperLimit\": 0\n" +
                "                },\n" +
                "                \"status\": 0,\n" +
                "                \"expireTime\": 1635179951\n" +
                "            }" +
                "        ],\n" +
                "        \"userMissions\": [],\n" +
                "        \"banners\": [\n" +
                "        ]\n" +
                "    },\n" +
                "    \"code\": 200,\n" +
                "    \"message\": \"\"\n" +
                "}";
        // The anonymous TypeToken keeps the generic type, so data is parsed as
        // MissionsModel.DataBean rather than as a plain map.
        BaseModel<MissionsModel.DataBean> baseBean = gson.fromJson(json, new TypeToken<BaseModel<MissionsModel.DataBean>>() {
        }.getType());
        updateData(baseBean);

        initGuide();
    }

    @Override
    public void updateData(BaseModel baseBean) {
        // A response that arrives after the activity starts finishing is dropped, so no views are
        // touched during teardown.
        if (isFinishing()) {
            return;
        }

        mContentContainer.setVisibility(View.VISIBLE);
        mPresenter.hideLoading();

        // The cast assumes every response given to this screen carries a MissionsModel.DataBean.
        mMissionsDataBean = (MissionsModel.DataBean) baseBean.getData();

        if (mMissionsDataBean.getBanners() != null) {
            // An empty banner list gets one placeholder with clickType 500 added to the model's
            // own list, so the carousel and its indicator always have at least one page. A null
            // list skips the banner setup altogether.
            if (mMissionsDataBean.getBanners().size() == 0) {
                MissionsModel.DataBean.BannersDTO dto = new MissionsModel.DataBean.BannersDTO();
                dto.setClickType(500);
                mMissionsDataBean.getBanners().add(dto);
            }
            mBannerIndexView.setList(mMissionsDataBean.getBanners().size(), false);
            mBanner.setAdapter(new IntegralBannerAdapter(mMissionsDataBean.getBanners()))
                    .addBannerLifecycleObserver(this)//添加生命周期观察者
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Keeps the dot indicator in step with the page the carousel shows.
                            mBannerIndexView.setIndex(position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
            // Captures this call's data, so a click indexes the same banner list the adapter was
            // built from, even after a later updateData replaces mMissionsDataBean.
            MissionsModel.DataBean bannerData = mMissionsDataBean;
            mBanner.setOnBannerListener((data, position) -> {
                MissionsModel.DataBean.BannersDTO banner = bannerData.getBanners().get(position);
                ActivityJumpUtils.jumpOther(mContext, banner.getClickType(), banner.getClickValue());
            });
        }

        int maxShowQuantity = 1;
        //mission top bar
        if (mMissionsDataBean.getUserMissions() != null) {
            mMyMissionRV.setLayoutManager(new LinearLayoutManager(mContext));
            if (mMyMissionAdapter != null) {
                // Stops the old adapter's countdown timer before the adapter is replaced.
                mMyMissionAdapter.cancelCountDownTimer();
            }
            mMyMissionAdapter = new MyMissionAdapter(mContext, mMissionsDataBean.getUserMissions(), 1);
            // Carries the current expand or collapse choice into the new adapter, so a refresh
            // keeps what the user picked.
            mMyMissionAdapter.setStatus(mMyMissionStatus);
            mMyMissionRV.setAdapter(mMyMissionAdapter);

            mMoreContainer.setVisibility(View.GONE);
            // The "more" row appears if any user mission after the first is not DOING. For
            // example, statuses [DOING, DOING, other] show it, while [other, DOING] leave it
            // hidden because index 0 is never checked.
            for (int i = maxShowQuantity; i < mMissionsDataBean.getUserMissions().size(); i++) {
                if (mMissionsDataBean.getUserMissions().get(i).getStatus() != MissionStatus.DOING) {
                    mMoreContainer.setVisibility(View.VISIBLE);
                }
            }

            // The how-to-earn entry is hidden once the user has any mission. Nothing here makes it
            // visible again.
            if (mMissionsDataBean.getUserMissions().size() > 0) {
                mHowToEarnCashContainer.setVisibility(View.GONE);
                mMyMissionContainer.setVisibility(View.VISIBLE);
            } else {
                mMyMissionContainer.setVisibility(View.GONE);
            }
        }

        //mission list
        if (mMissionsDataBean.getMissions() != null) {
            mExclusiveRv.setLayoutManager(new LinearLayoutManager(mContext));
            // The mission list gets a new adapter on each update, built with mode 2, while the
            // user missions use mode 1.
            mExclusiveRv.setAdapter(new MyMissionAdapter(mContext, mMissionsDataBean.getMissions(), 2));
            if (mMissionsDataBean.getMissions().size() == 0) {
                mExclusiveContainer.setVisibility(View.GONE);
            } else {
                mExclusiveContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isGuide) {
            // In guide mode the sample data stays on screen; the real list is requested when the
            // guide is removed.
            if (mPresenter != null)
                mPresenter.getMissionsList(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMyMissionAdapter != null) {
            // Stops the adapter's countdown timer along with the screen.
            mMyMissionAdapter.cancelCountDownTimer();
        }
    }

    @Override
    public void onHttpException(String toastMsg) {
        // On failure the loading state is hidden and a toast is shown. The content container keeps
        // whatever visibility it had.
        mPresenter.hideLoading();
        ToastUtil.showToastByIOS(mContext, toastMsg);
    }

    @Override
    public void onRefreshFailure(String toastMsg) {
        mPresenter.hideLoading();
        ToastUtil.showToastByIOS(mContext, toastMsg);
    }

    /**
     * The four ids here match the click listeners that IntegralActivity_ViewBinding attaches.
     */
    @OnClick({R.id.btn_back, R.id.cash_container, R.id.how_to_earn_cash_container, R.id.my_mission_more})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.cash_container:
                // Jumps with code 25 and no value.
                ActivityJumpUtils.jump(mContext, 25, null);
                break;
            case R.id.how_to_earn_cash_container:
                startActivity(new Intent(this, CashEarningStrategyActivity.class));
                break;
            case R.id.my_mission_more:
                //status 1:RV展开 2:RV缩小   当前点击此按钮动作  为展开  关闭
                if (mMyMissionStatus == 1) {
                    // From state 1 the label turns to the close text with an up arrow, and the
                    // adapter gets 2. The else branch reverses this. setBounds is required because
                    // setCompoundDrawables draws with the drawable's own bounds.
                    mMyMissionMore.setText(ResourceUtils.hcString(R.string.integral_my_mission_close));
                    Drawable drawable = ResourceUtils.hcMipmap(R.mipmap.ic_arrow_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mMyMissionMore.setCompoundDrawables(null, null, drawable, null);
                    mMyMissionAdapter.setStatus(2);
                    mMyMissionStatus = 2;
                } else {
                    mMyMissionMore.setText(ResourceUtils.hcString(R.string.integral_my_mission_more));
                    Drawable drawable = ResourceUtils.hcMipmap(R.mipmap.ic_arrow_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mMyMissionMore.setCompoundDrawables(null, null, drawable, null);
                    mMyMissionAdapter.setStatus(1);
                    mMyMissionStatus = 1;
                }
                break;
        }
    }

    /**
     * 新手引导
     */
    private void initGuide() {
        // Posting defers the build until after layout, so findViewByPosition(0) can return a
        // laid-out row with a real window position.
        mContainer.post(() -> {
            HighlightOptions options = new HighlightOptions.Builder()
                    .setRelativeGuide(new RelativeGuide(R.layout.guide_mission_list_select, 0) {
                        @Override
                        protected void onLayoutInflated(View view, Controller controller) {
                            super.onLayoutInflated(view, controller);
                            ViewGroup container = view.findViewById(R.id.container);
                            // The cast assumes the guide layout's container sits in a FrameLayout.
                            FrameLayout.LayoutParams containerFllp = (FrameLayout.LayoutParams) container.getLayoutParams();
                            if (mExclusiveRv.getAdapter() != null && mExclusiveRv.getLayoutManager() != null && mExclusiveRv.getAdapter().getItemCount() > 0) {
                                try {
                                    int[] location = new int[2];
                                    // Places the tip 25 dp below the top of the first row's earn
                                    // button. For example, a button top at 800 px plus 25 dp,
                                    // converted by AutoSizeUtils, becomes the top margin. If the
                                    // row or button cannot be found, the exception is swallowed
                                    // and the layout's own margin stays.
                                    mExclusiveRv.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_to_earn).getLocationInWindow(location);
                                    containerFllp.topMargin = location[1] + AutoSizeUtils.dp2px(mContext, 25f);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    })
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicking the highlight closes the guide. This leads to onRemoved
                            // below, which clears mController again.
                            if (mController != null) {
                                mController.remove();
                                mController = null;
                            }
                        }
                    })
                    .setOnHighlightDrewListener(GuideUtils::HighlightOrangeLineDrew)
                    .build();

            GuidePage page = GuidePage.newInstance();
            // Sets a translucent black backdrop behind the highlight.
            page.setBackgroundColor(Color.parseColor("#99000000"));
            if (mExclusiveRv.getAdapter() != null && mExclusiveRv.getLayoutManager() != null && mExclusiveRv.getAdapter().getItemCount() > 0) {
                // The highlight is added only when the list has a first row. Otherwise the page
                // shows the backdrop with nothing highlighted.
                page.addHighLightWithOptions(mExclusiveRv.getLayoutManager().findViewByPosition(0), HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(mContext, 10f), AutoSizeUtils.dp2px(mContext, 10f), options);
            }

            // alwaysShow makes the library show the page every time, so whether the guide runs
            // depends only on the GUIDE_INTEGRAL preference.
            mController = NewbieGuide.with((Activity) mContext)
                    .setLabel("mission1")
                    .alwaysShow(true)
                    .addGuidePage(page).setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {
                            mController = controller;
                        }

                        @Override
                        public void onRemoved(Controller controller) {
                            mController = null;
                            // Ending the guide continues it on MissionDetailActivity with
                            // ACTION_IS_GUIDE set, and requests the real mission list to replace
                            // the sample data.
                            Intent intent = new Intent(mContext, MissionDetailActivity.class);
                            intent.putExtra("ACTION_IS_GUIDE", true);
                            startActivity(intent);
                            mPresenter.getMissionsList(true);
                        }
                    }).show();
        });
    }

}
