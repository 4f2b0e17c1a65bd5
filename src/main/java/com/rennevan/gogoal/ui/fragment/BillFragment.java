/*
 * Shows a pull-to-refresh list of account history records of type 4. AccountHistoryPresenter does
 * the loading and reports back through updateData or one of the failure methods. The first page
 * and every refresh build a new BillRvAdapter, while later pages are appended to the current one.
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
import com.rennevan.gogoal.ui.adapter.BillRvAdapter;
import com.rennevan.gogoal.utils.ToastUtil;

import java.util.List;

public class BillFragment extends BaseListFragment implements BaseView {

    AccountHistoryPresenter mPresenter;
    BillRvAdapter mAdapter;
    private List<AccountHistoryModel.DataBean> mList;
    private int mType = 4;

    public static Fragment getInstance() {
        return new BillFragment();
    }


    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // mAdapter is still null at this point, so the presenter gets its adapter later, when
        // updateData calls setLoadMoreRvAdapter.
        mPresenter = new AccountHistoryPresenter(this, mStateView, mRv, mAdapter);
        mPresenter.getAccountRecordList(0, mType);
    }

    @Override
    protected void refresh() {
        mPresenter.getAccountRecordListRefresh(0, mType);
    }


    @Override
    public void updateData(BaseModel baseBean) {
        // The refresh indicator is stopped first, so it also ends when baseBean is null.
        mPullToRefreshView.finishRefresh();
        if (baseBean != null) {
            mList = (List<AccountHistoryModel.DataBean>) baseBean.getData();
            // An existing adapter plus a result that the presenter does not flag as a refresh
            // means a further page, which is appended. Otherwise a new adapter replaces the list
            // and is handed to the presenter for loading more.
            if (mAdapter != null && !mPresenter.getIsRefresh()) {
                mAdapter.addLoadMoreData(mList);
            } else {
                mAdapter = new BillRvAdapter(mContext, mList, mPresenter);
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

    @Override
    protected boolean isPullRefresh() {
        // Turns on pull-to-refresh in BaseListFragment, which then calls refresh() above.
        return true;
    }
}
