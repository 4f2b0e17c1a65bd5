/*
 * Shows bill entries in a pull-to-refresh list. WorldCupBillPresenter loads them and reports back
 * through updateData or the two failure callbacks. initView creates the presenter and starts the
 * first load. refresh requests a fresh load. Each result either replaces the adapter or appends
 * rows to it.
 */
package com.rennevan.simulateCup.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.WorldCupBillPresenter;
import com.rennevan.gogoal.ui.fragment.BaseListFragment;
import com.rennevan.simulateCup.ui.adapter.SimulateCupBillRvAdapter;

import java.util.List;

public class SimulateCupBillFragment extends BaseListFragment implements BaseView {

    WorldCupBillPresenter	mPresenter;
    private SimulateCupBillRvAdapter mAdapter;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mAdapter is still null at this point. The presenter gets the real adapter later, through
        // setLoadMoreRvAdapter in updateData.
        mPresenter = new WorldCupBillPresenter(this, mStateView, mRv, mAdapter);
        mPresenter.getData(false, 0);
        mPullToRefreshView.setEnableNestedScroll(true);
    }

    @Override
    protected void refresh() {
        mPresenter.getData(true, 0);
    }

    @Override
    public void updateData(BaseModel baseBean) {
        mPullToRefreshView.finishRefresh();
        if(baseBean != null){
            // A new adapter is built for the first result or after a refresh, which throws away
            // the old rows. Any later page is appended.
            if(mAdapter == null || mPresenter.getIsRefresh()){
                mAdapter = new SimulateCupBillRvAdapter(mContext, (List) baseBean.getData(), mPresenter);
                mRv.setAdapter(mAdapter);
                mPresenter.setLoadMoreRvAdapter(mAdapter);
            }else {
                mAdapter.addLoadMoreData((List) baseBean.getData());
            }
        }
    }

    @Override
    public void onHttpException(String etMsg) {
        // On failure, only the refresh indicator is stopped, and the rows already shown stay in
        // place.
        mPullToRefreshView.finishRefresh();
    }

    @Override
    public void onRefreshFailure(String etMsg) {
        mPullToRefreshView.finishRefresh();
    }

    @Override
    protected boolean isPullRefresh() {
        return true;
    }
}
