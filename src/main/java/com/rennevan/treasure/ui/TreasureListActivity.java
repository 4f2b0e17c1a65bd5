/*
 * Shows the treasure list screen: a horizontal, page-snapping strip of recommended items with
 * position dots above a vertical list of normal items, plus the user's balance.
 * TreasureListPresenter loads the data and calls back onDataResponse for the whole list or
 * onUpdateDataResponse for a single item. The activity fills and updates two TreasureListRvAdapter
 * instances that share the ad trigger and reward-video manager. The presenter's controller is
 * started in onStart and ended in onStop, and is also ended in onPause when the activity is
 * finishing. The balance text is refreshed on every resume.
 */
package com.rennevan.treasure.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.dialog.BaseWhiteBgDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.ScreenUtils;
import com.rennevan.gogoal.utils.ShareUtils;
import com.rennevan.treasure.impl.TreasureListView;
import com.rennevan.treasure.model.TreasureListModel;
import com.rennevan.treasure.presenter.TreasureListPresenter;
import com.rennevan.treasure.ui.adapter.TreasureListRvAdapter;
import com.rennevan.treasure.ui.views.IndexView;

/**
 * Description: 宝箱列表页
 */
public class TreasureListActivity extends BaseActivity implements TreasureListView {

    /**
     * Shows the balance as "$" followed by UserInfoModel.getMoneyStr(), refreshed by initCoin.
     */
    @BindView(R.id.treasure_tv_coin)
    TextView mTvCoin;
    /**
     * Hidden unless initView finds the app is not in audit mode.
     */
    @BindView(R.id.treasure_i_add)
    ImageView mIAdd;
    @BindView(R.id.treasure_list_rv)
    RecyclerView mListRv;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.treasure_list_main_layout)
    LinearLayout mLayout;
    /**
     * Handed to the presenter together with includeStateLayout, so the presenter can switch
     * between the loading or error state and the loaded content.
     */
    @BindView(R.id.treasure_list_layout_success)
    CircularRevealCoordinatorLayout mLayoutSuccess;
    @BindView(R.id.treasure_list_rv_recommend)
    RecyclerView mListRvRecommend;//推荐内容
    @BindView(R.id.treasure_list_recommend_index)
    IndexView mRecommendIndex;//推荐内容点

    /**
     * Created on first use in getMoneyTips and reused after that.
     */
    private BaseWhiteBgDialog mGetMoneyTipsDialog;
    private TreasureDetailShareDialog mDetailShareDialog;
    /**
     * Kept as a field so the scroll listener can ask which page is first visible.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private RewardVideoManager rewardVideoManager;

    /**
     * Set to null in onPause once the activity is finishing, so the later onStop skips ending the
     * controller a second time.
     */
    private TreasureListPresenter mPresenter;
    /**
     * Both adapters are created on the first non-empty response and then only updated, so scroll
     * state and adapter instances survive later refreshes.
     */
    private TreasureListRvAdapter mRecommendRvAdapter;
    private TreasureListRvAdapter mNormalRvAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_treasure_list);
        ButterKnife.bind(this);
        // Pads the main layout by the status bar height, because fullScreen draws the content
        // under the status bar.
        ScreenUtils.setStatusPadding(mLayout, this);
        initView();

        rewardVideoManager = new RewardVideoManager(this, null);

        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mListRvRecommend.setLayoutManager(mLinearLayoutManager);
        // Makes the recommended strip stop on exactly one item per fling, so the first visible
        // position can act as the current page number.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mListRvRecommend);
        mListRvRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Updates the dots only after scrolling settles, not on each scroll frame, so the
                // index moves once per page change.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                    // The dots are hidden when there are fewer than two recommended items, and in
                    // that case the index is left alone.
                    if (mRecommendIndex.getVisibility() == View.VISIBLE) {
                        mRecommendIndex.setIndex(firstVisibleItemPosition);
                    }
                }
            }
        });

        mListRv.setLayoutManager(new LinearLayoutManager(this));
        // The presenter is built after the layout manager is set, so data can be delivered to a
        // list that is ready to show it.
        mPresenter = new TreasureListPresenter(this, includeStateLayout, mLayoutSuccess);

        //开启加载广告
        AdAlertViewModel.showAd(this, 40);

        // The flag defaults to true, so the first time this screen opens, the same page as the
        // rules button is opened once and the flag is then stored as false.
        if (BaseApplication.getSpUtil().getBoolean("SHOW_TREASURE_HOW_TO_PAY", true)) {
            ActivityJumpUtils.jump(mContext, 110, null);
            BaseApplication.getSpUtil().putBoolean("SHOW_TREASURE_HOW_TO_PAY", false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both null checks are needed because mPresenter becomes null after a finishing onPause.
        if (mPresenter != null && mPresenter.getController() != null) {
            mPresenter.getController().Start(mPresenter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initCoin();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter != null && mPresenter.getController() != null) {
            mPresenter.getController().End();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When finishing, the controller is ended here, earlier than onStop, and the presenter is
        // dropped; onStop then sees null and does nothing more.
        if (isFinishing() && mPresenter != null && mPresenter.getController() != null) {
            mPresenter.getController().End();
            mPresenter = null;
        }
    }

    //初始化余额信息
    public void initCoin() {
        // Guards against a call made before the views are bound or after they are cleared.
        if (mTvCoin != null)
            mTvCoin.setText(String.format("$%s", UserInfoModel.getMoneyStr()));
    }

    private void initView() {
        ResourceUtils.batchSetString(this, new int[]{}, new int[]{});
        // The two arrays are paired by index: the first view id gets the first image and so on, so
        // both must keep the same length and order (five each here).
        ResourceUtils.batchSetImage(this, new int[]{R.id.btn_back , R.id.treasure_i_coin , R.id.treasure_i_add , R.id.treasure_btn_rules , R.id.treasure_btn_share},
                new int[]{R.mipmap.icon_back , R.mipmap.ic_tilt_cash , R.mipmap.index_top_icon_add , R.mipmap.super_5_ball_help_icon , R.mipmap.tueasure_share});
        mLayout.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_blue_bg));

        // In audit mode the add icon stays at its layout visibility, and getMoneyTips does
        // nothing.
        if (!VersionCheckModel.isAudit()) {
            mIAdd.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_back,
            R.id.treasure_coin_layout,
            R.id.treasure_btn_rules,
            R.id.treasure_btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Leaving the screen goes through the ad trigger with its own key, and finish runs
                // inside the callback.
                mBtnTriggerAdManager.triggerAd("treasure_list_back", () -> finish());
                break;
            case R.id.treasure_coin_layout:
                // Tapping the balance logs an event and, outside audit mode, opens the "how to
                // earn" dialog.
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "super_treasure_Click_on_the_coin_balance_at_the_top");
                getMoneyTips();
                break;
            case R.id.treasure_btn_rules:
                mBtnTriggerAdManager.triggerAd("treasure_list_rule", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_to_view_the_play_description");
                    ActivityJumpUtils.jump(mContext, 110, null);
                });
                break;
            case R.id.treasure_btn_share:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "super_treasure_Click_the_Share_button");
                // Shares the URL read from the string resource and logs the tap first.
                ShareUtils.shareUrl(this, ResourceUtils.hcString(R.string.treasuer_list_share_url));
                break;
        }
    }

    /**
     * 如何赚取余额
     */
    private void getMoneyTips() {
        if (VersionCheckModel.isAudit()) {
            return;
        }
        // The dialog is built once with fixed texts; later taps only show it again.
        if (mGetMoneyTipsDialog == null) {
            mGetMoneyTipsDialog = new BaseWhiteBgDialog(mContext,
                    ResourceUtils.hcString(R.string.to_earn_cash),
                    ResourceUtils.hcString(R.string.to_earn_cash_to_invite),
                    ResourceUtils.hcString(R.string.to_earn_cash_do_tasks),
                    BaseWhiteBgDialog.TYPE_TREASURE_GET_MONEY);
        }
        mGetMoneyTipsDialog.show();
        // The listener is set again on each show; each time it replaces the previous one and still
        // points to the same dialog.
        mGetMoneyTipsDialog.setListener(new BaseWhiteBgDialog.Listener() {
            @Override
            public void onClickCancel() {
                mGetMoneyTipsDialog.dismiss();
                // Both buttons close the dialog first and then open a different destination (24
                // for cancel, 13 for confirm).
                ActivityJumpUtils.jump(mContext, 24, null);
            }

            @Override
            public void onClickConfirm() {
                mGetMoneyTipsDialog.dismiss();
                ActivityJumpUtils.jump(mContext, 13, null);
            }
        });
    }

    /**
     * 数据请求成功后的填充
     * @param model   TreasureListModel
     */
    @Override
    public void onDataResponse(TreasureListModel model) {
        // Responses that arrive after the activity is destroyed are dropped before any view is
        // touched.
        if(isDestroyed()) return;
        // A null or empty top list hides both the strip and its dots; one item shows the strip
        // without dots; more than one, for example three, shows the strip and gives all three to
        // the dots.
        if (model.getTop() == null || model.getTop().isEmpty()) {
            mListRvRecommend.setVisibility(View.GONE);
            mRecommendIndex.setVisibility(View.GONE);
        } else {
            mListRvRecommend.setVisibility(View.VISIBLE);
            if (model.getTop().size() > 1) {
                mRecommendIndex.setVisibility(View.VISIBLE);
                mRecommendIndex.setTreasureList(model.getTop());
            } else {
                mRecommendIndex.setVisibility(View.GONE);
            }
            if (mRecommendRvAdapter == null) {
                mRecommendRvAdapter = new TreasureListRvAdapter(mContext, model.getTop(), TreasureListRvAdapter.TYPE_RECOMMEND, mBtnTriggerAdManager, rewardVideoManager);
                mListRvRecommend.setAdapter(mRecommendRvAdapter);
            } else {
                mRecommendRvAdapter.updateDataList(model.getTop());
            }
        }

        // A null or empty normal list hides the vertical list; otherwise its adapter is created or
        // refreshed.
        if (model.getList() == null || model.getList().isEmpty()) {
            mListRv.setVisibility(View.GONE);
        } else {
            mListRv.setVisibility(View.VISIBLE);
            if (mNormalRvAdapter == null) {
                mNormalRvAdapter = new TreasureListRvAdapter(mContext, model.getList(), TreasureListRvAdapter.TYPE_NORMAL, mBtnTriggerAdManager, rewardVideoManager);
                mListRv.setAdapter(mNormalRvAdapter);
            } else {
                mNormalRvAdapter.updateDataList(model.getList());
            }
        }
    }

    /**
     * 局部刷新 更新某项数据
     * @param listBean  TreasureListModel.ListBean
     */
    @Override
    public void onUpdateDataResponse(TreasureListModel.ListBean listBean) {
        // The changed item is offered to both adapters, since the same bean may appear in the
        // normal list, the recommended strip, or both. Each adapter is told which RecyclerView it
        // draws into.
        if (mNormalRvAdapter != null) {
            mNormalRvAdapter.updateItem(listBean, mListRv);
        }
        if (mRecommendRvAdapter != null) {
            mRecommendRvAdapter.updateItem(listBean, mListRvRecommend);
        }
    }
}
