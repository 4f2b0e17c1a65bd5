/*
 * Lists exchange records in a pull-to-refresh list, with ExchangeRecordPresenter doing the
 * loading. The presenter fetches pages and calls back updateData. updateData builds the adapter on
 * the first data and appends to it on later pages. A refresh drops the adapter so the next
 * response replaces the whole list.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.ExchangeRecordPresenter;
import com.rennevan.gogoal.ui.adapter.ExchangeRecordDetailRvAdapter;

import java.util.List;

public class StoreExchangeRecordFragment extends BaseListFragment implements BaseView {

    ExchangeRecordPresenter mPresenter;
    ExchangeRecordDetailRvAdapter mAdapter;

    public static Fragment getInstance() {
        return new StoreExchangeRecordFragment();
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // mAdapter is still null here; the presenter gets the real adapter later through
        // setLoadMoreRvAdapter in updateData.
        mPresenter = new ExchangeRecordPresenter(this, mStateView, mRv, mAdapter);
        mPresenter.getExchangeRecordList(0, false);
    }

    @Override
    protected boolean isPullRefresh() {
        return true;
    }

    @Override
    protected void refresh() {
        // Clearing the adapter makes the next updateData build a new one instead of appending to
        // the old rows.
        mAdapter = null;
        mPresenter.getExchangeRecordList(0, true);
    }

    @Override
    public void updateData(BaseModel bean) {
        // The refresh indicator is stopped first, so it ends even when bean is null.
        mPullToRefreshView.finishRefresh();
        if (bean == null)
            return;
        // Raw List cast; the adapter decides how to read the elements.
        List data = (List) bean.getData();

        if (mAdapter == null) {
            mAdapter = new ExchangeRecordDetailRvAdapter(mContext, data, mPresenter);
            mRv.setAdapter(mAdapter);
            mPresenter.setLoadMoreRvAdapter(mAdapter);
        } else {
            mAdapter.addLoadMoreData(data);
        }
    }

    @Override
    public void onHttpException(String msg) {
        mPullToRefreshView.finishRefresh();
    }

    @Override
    public void onRefreshFailure(String msg) {
        mPullToRefreshView.finishRefresh();
    }
}
