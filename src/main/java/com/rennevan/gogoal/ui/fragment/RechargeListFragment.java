/*
 * Shows the recharge offers as a pull-to-refresh list and starts a purchase when a row is tapped.
 * A RechargeManager and a RechargePresenter are wired to each other, and the presenter's results
 * come back through onDataUpdate, which keeps only rechargeType 1 items and rebuilds the adapter.
 * Two LiveEventBus channels update a shared watch count. When that count is positive, a video ad
 * list exists and the app is not in audit, a synthetic "free coins" row is put at the top of the
 * list. The manager, the presenter and the adapter are all released in onDestroyView.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.BannerManager;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.RechargeManagerCallback;
import com.rennevan.gogoal.manager.RechargeManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.ExchangeNewPropModel;
import com.rennevan.gogoal.model.RechargeInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.model.WatchAdvertRewardModel;
import com.rennevan.gogoal.presenter.RechargePresenter;
import com.rennevan.gogoal.ui.adapter.RechargeListRvAdapter;
import com.rennevan.gogoal.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click listener and as the manager's callback for data, errors and recharge
 * success.
 */
public class RechargeListFragment extends BaseListFragment implements RechargeListRvAdapter.OnItemClickListener, RechargeManagerCallback {
    /**
     * Rebuilt on each data update; it may start with the synthetic video row.
     */
    private List<RechargeInfoModel.DataBean> mList;
    private RechargePresenter mPresenter;
    private RechargeListRvAdapter mRechargeAdapter;
    private RechargeManager mRechargeManager;
    /**
     * Tag string for this fragment; nothing in this class reads it.
     */
    public static final String FRAGMENT_TAG_RECHARGE = "FRAGMENT_TAG_RECHARGE";
    /**
     * Synthetic row with id -1. Because its id is not positive, the "first item id > 0" checks
     * below stop it from being inserted again once it is at index 0.
     */
    private RechargeInfoModel.DataBean videoBean;
    /**
     * Latest watch count from either event channel; zero means no free-coins row is added.
     */
    private int mShopWatchCount;

    public RechargeListFragment() {
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The manager is created before the presenter because the presenter takes it as a
        // constructor argument, and the manager is then given the presenter back.
        mRechargeManager = new RechargeManager(getActivity(), 1);
        mPresenter = new RechargePresenter(mRechargeManager, mStateView, mRv);
        mRechargeManager.setPresenter(mPresenter);
        mRechargeManager.setRechargeManagerCallback(this);
        // The first load passes false, while pull-to-refresh passes true.
        mPresenter.getRechargeInfo(false);
        // Created after the request is sent; it is only inserted once mShopWatchCount is positive,
        // which happens in the observers below.
        videoBean = new RechargeInfoModel.DataBean();
        videoBean.setTitle(ResourceUtils.hcString(R.string.free_coins));
        videoBean.setGiftItemNum(0);
        videoBean.setId(-1);
        // Non-sticky observer tied to this fragment's lifecycle, so it only receives events posted
        // after it subscribes.
        LiveEventBus.get("SHOP_AD_TIME", WatchAdvertRewardModel.class).observe(this, new Observer<WatchAdvertRewardModel>() {
            @Override
            public void onChanged(WatchAdvertRewardModel watchAdvertRewardModel) {
                mShopWatchCount = watchAdvertRewardModel.getData().getWatchCount();
                videoBean.setWatchCount(mShopWatchCount);
                videoBean.setNextSeconds(watchAdvertRewardModel.getData().getNextSeconds());
                // Example: with a count of 2, a non-empty list whose first id is 5, no audit and a
                // non-empty video ad list, the video row becomes item 0. Another event then sees
                // id -1 at index 0 and skips the insert.
                if ((mShopWatchCount > 0) && ((mList != null) && !mList.isEmpty())) {
                    if (mList.get(0).getId() > 0 && !VersionCheckModel.isAudit()) {
                        if (BannerManager.getInstance(mContext).getVideoAdList() != null && !BannerManager.getInstance(mContext).getVideoAdList().isEmpty()) {
                            mList.add(0, videoBean);
                        }
                    }
                }
                // The adapter wraps mList itself, so a notify is enough to show the insertion.
                if (mRechargeAdapter != null) {
                    mRechargeAdapter.notifyDataSetChanged();
                }
            }
        });
        // Sticky, so the last posted value is delivered as soon as the fragment subscribes, even
        // if it was posted earlier.
        LiveEventBus.get("SHOP_AD_OPEN", ExchangeNewPropModel.DataBean.class).observeSticky(this, new Observer<ExchangeNewPropModel.DataBean>() {
            @Override
            public void onChanged(ExchangeNewPropModel.DataBean dataBean) {
                mShopWatchCount = dataBean.getWatchCount();
                videoBean.setWatchCount(mShopWatchCount);
                videoBean.setNextSeconds(dataBean.getWatchNextSeconds());
                if ((mShopWatchCount > 0) && ((mList != null) && !mList.isEmpty())) {
                    if (mList.get(0).getId() > 0 && !VersionCheckModel.isAudit()) {
                        if (BannerManager.getInstance(mContext).getVideoAdList() != null && !BannerManager.getInstance(mContext).getVideoAdList().isEmpty()) {
                            mList.add(0, videoBean);
                        }
                    }
                }
                if (mRechargeAdapter != null) {
                    mRechargeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void refresh() {
        // Re-fetches the list; the result arrives through onDataUpdate or onRefreshFailure.
        mPresenter.getRechargeInfo(true);
    }

    @Override
    public void onHttpException(String msg) {
        // Stops the refresh spinner before the toast, so a failed request does not leave it
        // spinning.
        mPullToRefreshView.finishRefresh();
        ToastUtil.showToastByIOS(mContext, msg);
    }

    @Override
    public void onRefreshFailure(String msg) {
        mPullToRefreshView.finishRefresh();
        ToastUtil.showToastByIOS(mContext, msg);
    }

    @Override
    protected boolean isPullRefresh() {
        return true;
    }

    @Override
    public void getPosition(int position) {
        // Taps are ignored while the loading layout is visible, which prevents a second purchase
        // from starting during one in progress.
        if (mRechargeAdapter != null && (mLoadingLayout == null || mLoadingLayout.getVisibility() != View.VISIBLE)) {
            // A positive promotion limit starts a purchase for that row. Otherwise a row with a
            // positive id shows the sold-out toast, and a row like the video row (id -1) does
            // nothing here.
            if (mRechargeAdapter.getItem(position).getPromotionLimit() > 0) {
                mRechargeManager.rechargeGo(mRechargeAdapter.getItem(position));
            } else if (mRechargeAdapter.getItem(position).getId() > 0) {
                ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.member_day_sold_out));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The owned helpers are released after super.onDestroyView().
        if (mRechargeManager != null)
            mRechargeManager.onDestroy();

        if (mPresenter != null)
            mPresenter.destroy();

        if (mRechargeAdapter != null)
            mRechargeAdapter.destroy();
    }

    @Override
    public void onDataUpdate(BaseModel mode) {
        mPullToRefreshView.finishRefresh();
        // A null model or null data returns early, keeping the previous list and adapter.
        if (mode == null || mode.getData() == null)
            return;
        // A fresh list replaces the old one, and the old adapter is replaced below.
        mList = new ArrayList<>();
        for (RechargeInfoModel.DataBean bean : ((RechargeInfoModel) mode).getData()) {
            // Only rechargeType 1 entries are kept; other types never reach this list.
            if (bean.getRechargeType() == 1) {
                mList.add(bean);
            }
        }
        // Same conditions as the event handlers. The list was just rebuilt, so index 0 holds a
        // real item and the id check is decided by the server data.
        if (mShopWatchCount > 0 && !mList.isEmpty() && mList.get(0).getId() > 0 && !VersionCheckModel.isAudit()
                && BannerManager.getInstance(mContext).getVideoAdList() != null
                && !BannerManager.getInstance(mContext).getVideoAdList().isEmpty()) {
            mList.add(0, videoBean);
        }
        // A new adapter is created on each update and set on the recycler view, which replaces any
        // earlier adapter.
        mRechargeAdapter = new RechargeListRvAdapter(mContext, mList);
        mRechargeAdapter.setOnItemClickListener(this);
        mRv.setAdapter(mRechargeAdapter);

        // After the insert above, index 0 is the video row with id -1, so this check fails; it can
        // only pass when the first check failed.
        if (mShopWatchCount > 0 && !mList.isEmpty() && mList.get(0).getId() > 0 && !VersionCheckModel.isAudit()
                && BannerManager.getInstance(mContext).getVideoAdList() != null
                && !BannerManager.getInstance(mContext).getVideoAdList().isEmpty()) {
            mList.add(0, videoBean);
            mRechargeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRechargeSuccess() {
        // After a successful purchase, the diamond count is refreshed only when the parent is a
        // StoreChildFragment.
        if (getParentFragment() != null && getParentFragment() instanceof StoreChildFragment) {
            ((StoreChildFragment) getParentFragment()).updateDiamondNum();
        }
    }
}
