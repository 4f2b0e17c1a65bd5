/*
 * Shows a paged, refreshable list of the user's past withdrawal requests and lets each row open a
 * progress dialog or a voucher dialog. A WithdrawRecordPresenter does the loading and passes
 * results to updateData. updateData either builds a fresh adapter or appends the next page to the
 * current one. Row taps and the back button first go through mBtnTriggerAdManager.triggerAd, which
 * receives the real action to run as a callback. The two detail lookups share the presenter's
 * loading state, so a tap while one is pending is ignored.
 */
package com.rennevan.userinfo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.model.WithdrawModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.dialog.WithdrawProgressDialog;
import com.rennevan.gogoal.utils.ScreenUtils;
import com.rennevan.gogoal.utils.ShareUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.userinfo.model.WithdrawRequestListModel;
import com.rennevan.userinfo.model.WithdrawVoucherDetailModel;
import com.rennevan.userinfo.presenter.WithdrawRecordPresenter;
import com.rennevan.userinfo.ui.adapter.WithdrawRecordRvAdapter;
import com.rennevan.userinfo.ui.dialog.WithdrawCouponDialog;

import java.util.List;

public class WithdrawHistoryActivity extends BaseActivity implements BaseView {
    @BindView(R.id.withdraw_tv_type_tip)
    TextView withdrawTvTypeTip;//类型
    @BindView(R.id.withdraw_tv_amount_tip)
    TextView withdrawTvAmountTip;//提现金额
    @BindView(R.id.withdraw_history_rv)
    RecyclerView withdrawHistoryRv;//提现记录列表
    @BindView(R.id.withdraw_record_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.btn_share)
    TextView mBtnShare;
    @BindView(R.id.layout_root)
    RelativeLayout mLayoutRoot;

    WithdrawRecordPresenter mPresenter;
    /**
     * Null until the first updateData, and replaced on every refresh.
     */
    WithdrawRecordRvAdapter adapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_history);
        ButterKnife.bind(this);
        ScreenUtils.setStatusPadding(mLayoutRoot, this);
        fullScreen(this, false);

        // The presenter is created before the first request because updateData asks it whether a
        // result came from a refresh.
        mPresenter = new WithdrawRecordPresenter(this, includeStateLayout, mRefreshLayout, adapter);
        mPresenter.setSmartRefreshLayout(mRefreshLayout);
        mPresenter.getWithdrawRequest(0, false);

        // In audit mode the share button is hidden. Its listener is still set below but cannot be
        // reached while the view is gone.
        if (VersionCheckModel.isAudit()) {
            mBtnShare.setVisibility(View.GONE);
        }
        mBtnShare.setOnClickListener(view ->
                ShareUtils.shareUrl(mContext, ResourceUtils.hcString(R.string.treasuer_list_share_url)));
    }

    /**
     * Receives the result of each list request. A null result is ignored, and any non-null one
     * must be a WithdrawRequestListModel or the cast throws.
     */
    @Override public void updateData(BaseModel baseBean) {
        if (baseBean != null) {
            List<WithdrawRequestListModel.DataBean> data = ((WithdrawRequestListModel) baseBean).getData();
            // A first load or a refresh replaces the adapter and layout manager, so old rows are
            // dropped. Any other result is treated as the next page and appended to the existing
            // adapter.
            if (adapter == null || mPresenter.getIsRefresh()) {
                adapter = new WithdrawRecordRvAdapter(mContext, data) {
                    @Override
                    public void onClickViewProgress(int id, int status) {
                        // triggerAd runs the lambda afterwards, so the progress lookup starts only
                        // when the ad trigger calls back.
                        mBtnTriggerAdManager.triggerAd("withdraw_record_view_process", () -> viewProgress(id, status));
                    }
                    @Override
                    public void onClickCheckVoucher(WithdrawRequestListModel.DataBean model) {
                        mBtnTriggerAdManager.triggerAd("withdraw_record_view_code_process", () -> checkVoucher(model));
                    }
                };
                withdrawHistoryRv.setLayoutManager(new LinearLayoutManager(mContext));
                withdrawHistoryRv.setAdapter(adapter);
            } else {
                adapter.addLoadMoreData(data);
            }
        }
    }

    private void checkVoucher(WithdrawRequestListModel.DataBean model) {
        // The loading flag prevents overlapping lookups: a tap while one is pending does nothing.
        if (!mPresenter.isLoading()) {
            mPresenter.showLoading();
            WithdrawVoucherDetailModel.checkVoucherDetail(bindToLifecycle(), model.getTransactionNo(), new BaseHttpCallBack() {
                @Override
                public void onComplete(BaseModel basBean) {
                    // Loading is hidden on both the success and the failure path. Otherwise the
                    // guard would block every later tap.
                    mPresenter.hideLoading();
                    new WithdrawCouponDialog(mContext, WithdrawCouponDialog.TYPE_CHECK_COUPON, (WithdrawVoucherDetailModel) basBean).show();
                }

                @Override
                public void onException(int code, String errMsg) {
                    ToastUtil.showToastByIOS(mContext, errMsg);
                    mPresenter.hideLoading();
                }
            });
        }
    }

    private void viewProgress(final int id, final int status) {
        if (!mPresenter.isLoading()) {
            mPresenter.showLoading();
            WithdrawModel.getWithdrawProgress(bindToLifecycle(), id, new BaseHttpCallBack() {
                @Override public void onComplete(BaseModel basBean) {
                    mPresenter.hideLoading();
                    WithdrawModel model = (WithdrawModel) basBean;
                    // The dialog shows the queue number and previous count from the response, plus
                    // the row's status and id passed through from the adapter.
                    new WithdrawProgressDialog(
                            mContext,
                            model.getData().getQueueNumber(),
                            model.getData().getPrevCount(),
                            "", status, id) {
                        @Override
                        public void onCancelWithdrawSuccess() {
                            // After a successful cancel the list is requested again from 0, so the
                            // shown rows reflect the cancel.
                            mPresenter.getWithdrawRequest(0,true);
                        }
                    }.show();
                }

                @Override
                public void onException(int code, String errMsg) {
                    ToastUtil.showToastByIOS(mContext, errMsg);
                    mPresenter.hideLoading();
                }
            });
        }
    }

    /**
     * Takes no argument, matching the binding's call. Back also goes through the ad trigger, with
     * finish passed as the action to run.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        mBtnTriggerAdManager.triggerAd("withdraw_record_back", this::finish);
    }
}
