/*
 * Shows the user's withdrawal requests in a refreshable RecyclerView and lets the user check the
 * queue progress of a request. onCreateView binds the views, creates the presenter with the state
 * and refresh layouts, and starts the first load. The presenter returns results through
 * updateData, which either replaces the adapter or appends a page. A WITHDRAW_SUCCESS event only
 * sets mRefresh, and setMenuVisibility turns that flag into a reload when the fragment is made
 * visible.
 */
package com.rennevan.userinfo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.WithdrawModel;
import com.rennevan.gogoal.ui.dialog.WithdrawProgressDialog;
import com.rennevan.gogoal.ui.fragment.betting.BaseFragment;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.userinfo.model.WithdrawRequestListModel;
import com.rennevan.userinfo.presenter.WithdrawRecordPresenter;
import com.rennevan.userinfo.ui.adapter.WithdrawRecordRvAdapter;

import java.util.List;

public class WithdrawRecordFragment extends BaseFragment implements BaseView {
    @BindView(R.id.withdraw_tv_type_tip)
    TextView withdrawTvTypeTip;
    @BindView(R.id.withdraw_tv_amount_tip)
    TextView withdrawTvAmountTip;
    @BindView(R.id.withdraw_history_rv)
    RecyclerView withdrawHistoryRv;
    @BindView(R.id.withdraw_record_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;

    /**
     * Created in updateData, not in onCreateView; it is replaced on a refresh and reused when a
     * page is appended.
     */
    WithdrawRecordRvAdapter adapter;

    WithdrawRecordPresenter mPresenter;

    /**
     * Set by the withdrawal-success event and cleared once a reload starts, so several events
     * before the next visibility change cause a single reload.
     */
    private boolean mRefresh;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_withdraw_record, container, false);
        // Binding must come first, since the next line hands the bound state and refresh layouts
        // to the presenter.
        ButterKnife.bind(this, inflate);
        mPresenter = new WithdrawRecordPresenter(this, includeStateLayout, mRefreshLayout, adapter);
        mPresenter.setSmartRefreshLayout(mRefreshLayout);
        // The initial request passes 0 and false; the reload in setMenuVisibility passes 0 and
        // true.
        mPresenter.getWithdrawRequest(0,false);

        // A successful withdrawal marks the record list for reloading the next time it is shown
        LiveEventBus.get("WITHDRAW_SUCCESS", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mRefresh = true;
            }
        });

        return inflate;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible == true) {
            if (mPresenter != null && mRefresh) {
                mPresenter.getWithdrawRequest(0,true);
                mRefresh = false;
            }
        }
    }

    @Override
    public void updateData(BaseModel result) {
        if (result != null) {
            WithdrawRequestListModel withdrawRequestListModel = (WithdrawRequestListModel) result;
            List data = (List) withdrawRequestListModel.getData();
            if (adapter == null || mPresenter.getIsRefresh()) {
                // The override routes a row's progress action to viewProgress with that row's
                // position.
                adapter = new WithdrawRecordRvAdapter(mContext, data) {
                    @Override
                    public void onClickViewProgress(int position) {
                        viewProgress(position);
                    }
                };
                // The layout manager is set again each time the adapter is replaced.
                withdrawHistoryRv.setLayoutManager(new LinearLayoutManager(mContext));
                withdrawHistoryRv.setAdapter(adapter);
            } else {
                adapter.addLoadMoreData(data);
            }
        }
    }

    private void viewProgress(int position) {
        // The isLoading guard drops taps while a request is in flight. Each callback path below
        // calls hideLoading, so the guard is released on success, HTTP exception or failure alike.
        if (!mPresenter.isLoading()) {
            mPresenter.showLoading();
            WithdrawModel.getWithdrawProgress(position, new BaseHttpCallBack() {
                @Override
                public void onGetDataSucceed(BaseModel result) {
                    mPresenter.hideLoading();
                    WithdrawModel withdrawModel = (WithdrawModel) result;
                    // Passes the queue number and previous count from the response data, with an
                    // empty string as the last argument.
                    new WithdrawProgressDialog(mContext, withdrawModel.getData().getQueueNumber(), withdrawModel.getData().getPrevCount(), "").show();
                }

                @Override
                public void onHttpException(int type, String message) {
                    // Both error paths show the message as a toast before hiding the loading
                    // indicator.
                    ToastUtil.showToastByIOS(mContext, message);
                    mPresenter.hideLoading();
                }

                @Override
                public void onGetDataFailure(String message) {
                    ToastUtil.showToastByIOS(mContext, message);
                    mPresenter.hideLoading();
                }
            });
        }
    }
}
