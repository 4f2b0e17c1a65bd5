/*
 * Shows a pull-to-refresh, paged list of exchange records loaded through ExchangeRecordPresenter.
 * The first reply and each refresh build a new ExchangeRecordDetailRvAdapter, and later pages
 * append to it.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.ExchangeRecordPresenter;
import com.rennevan.gogoal.ui.adapter.ExchangeRecordDetailRvAdapter;

import java.util.List;

public class ExchangeRecordDetailFragment extends BaseListFragment implements BaseView {
    private ExchangeRecordPresenter mPresenter;
    private ExchangeRecordDetailRvAdapter mAdapter;

    @Override
    protected boolean isPullRefresh() {
        return true;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mAdapter is null here, so the presenter starts without one until updateData registers
        // the first adapter.
        mPresenter = new ExchangeRecordPresenter(this, mStateView, mRv, mAdapter);
        mPresenter.getExchangeRecordList(0, false);
    }

    @Override
    protected void refresh() {
        // Dropping the adapter makes the next reply build a fresh one, even if getIsRefresh
        // reports false.
        mAdapter = null;
        mPresenter.getExchangeRecordList(0, true);
    }

    @Override
    public void updateData(BaseModel baseBean) {
        mPullToRefreshView.finishRefresh();
        // Only the reply is checked for null. Its data is cast and passed on without a null check
        // of its own.
        if (baseBean != null) {
            List dataList = (List) baseBean.getData();
            if (mAdapter != null && !mPresenter.getIsRefresh()) {
                mAdapter.addLoadMoreData(dataList);
            } else {
                // The adapter is also given the presenter, and it is registered back with the
                // presenter for loading more pages.
                mAdapter = new ExchangeRecordDetailRvAdapter(mContext,dataList,mPresenter);
                mRv.setAdapter(mAdapter);
                mPresenter.setLoadMoreRvAdapter(mAdapter);
            }
        }
    }

    @Override
    public void onHttpException(String message) {
        mPullToRefreshView.finishRefresh();
    }

    @Override
    public void onRefreshFailure(String message) {
        mPullToRefreshView.finishRefresh();
    }
}
