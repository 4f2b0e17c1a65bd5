/*
 * Shows a pull-to-refresh list of account history records whose type comes from the "type"
 * argument set by getInstance. AccountHistoryPresenter does the loading, holds the refresh layout,
 * and sends results to updateData, which builds or extends a CoinRvAdapter that also receives the
 * type.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.AccountHistoryModel;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.AccountHistoryPresenter;
import com.rennevan.gogoal.ui.adapter.CoinRvAdapter;
import com.rennevan.gogoal.utils.ToastUtil;

import java.util.List;

public class CoinFragment extends BaseListFragment implements BaseView {

    AccountHistoryPresenter mPresenter;
    CoinRvAdapter mAdapter;
    private List<AccountHistoryModel.DataBean> mList;
    /**
     * Used only when the fragment has no arguments; getInstance always sets some.
     */
    private int mType = 1;

    public static Fragment getInstance(int type) {
        Fragment fragment = new CoinFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isPullRefresh() {
        return true;
    }


    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // When arguments exist but have no "type" key, the type becomes 0, not the field
            // default of 1.
            mType = getArguments().getInt("type", 0);
        }

        mPresenter = new AccountHistoryPresenter(this, mStateView, mRv, mAdapter);
        mPresenter.getAccountRecordList(0, mType);
        // The presenter is given the refresh layout, because refresh() in this class does nothing
        // itself.
        mPresenter.setSmartRefreshLayout(mPullToRefreshView);
    }

    @Override
    protected void refresh() {

    }

    @Override
    public void updateData(BaseModel baseBean) {
        // Ends the pull indicator even when the response is null.
        mPullToRefreshView.finishRefresh();
        if (baseBean != null) {
            List<AccountHistoryModel.DataBean> data = (List<AccountHistoryModel.DataBean>) baseBean.getData();
            // A result that is not a refresh, arriving while an adapter exists, is a further page
            // and is appended. Otherwise a new adapter carrying mType replaces the list and is
            // registered with the presenter for load-more.
            if (mAdapter != null && !mPresenter.getIsRefresh()) {
                mAdapter.addLoadMoreData(data);
            } else {
                mAdapter = new CoinRvAdapter(mContext, data, mPresenter, mType);
                mRv.setAdapter(mAdapter);
                mPresenter.setLoadMoreRvAdapter(mAdapter);
            }
        }
    }

    @Override
    public void onHttpException(String msg) {
        mPullToRefreshView.finishRefresh();
        ToastUtil.showToastByIOS(mContext,msg);
    }

    @Override
    public void onRefreshFailure(String msg) {
        mPullToRefreshView.finishRefresh();
        ToastUtil.showToastByIOS(mContext,msg);
    }

}
