/*
 * Shows a pull-to-refresh list of NFL history records and leaves fetching and paging to
 * SimulateNflHistoryPresenter. The first load runs in initView, and refresh and refreshData
 * (called by the history dialog) reload page 0 as a refresh. Results come back through updateData,
 * which builds a fresh adapter on a refresh or first load and otherwise appends the page.
 */
package com.rennevan.simulateNfl.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.rennevan.gogoal.R
import com.rennevan.gogoal.impl.BaseView
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.ui.fragment.BaseListFragment
import com.rennevan.simulateCup.model.SimulateCupBillModel
import com.rennevan.simulateNfl.ui.adapter.SimulateNflHistoryRvAdapter
import com.rennevan.simulateNfl.ui.presenter.SimulateNflHistoryPresenter

class SimulateNflHistoryFragment : BaseListFragment(), BaseView {

    private var adapter: SimulateNflHistoryRvAdapter? = null

    /**
     * Created lazily on first use, so it receives whatever adapter exists at that moment;
     * updateData later hands each new adapter to it through setLoadMoreRvAdapter.
     */
    private val presenter by lazy {
        SimulateNflHistoryPresenter(this, mStateView, mRv, adapter)
    }

    override fun getStateLayoutId() = R.layout.include_rugby_request_state

    override fun isPullRefresh() = true

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        presenter.getData(false, 0)
        mPullToRefreshView.setEnableNestedScroll(true)
    }

    fun refreshData() {
        presenter.getData(true, 0)
    }

    override fun refresh() {
        presenter.getData(true, 0)
    }

    override fun updateData(baseBean: BaseModel<*>?) {
        // The refresh indicator is stopped on success, on HTTP failure and on refresh failure
        // alike.
        mPullToRefreshView.finishRefresh()
        if (baseBean != null) {
            if (adapter == null || presenter.isRefresh) {
                adapter =
                    SimulateNflHistoryRvAdapter(mContext, baseBean.data as List<SimulateCupBillModel.DataBean?>, presenter)
                mRv.adapter = adapter
                presenter.setLoadMoreRvAdapter(adapter)
            } else {
                adapter?.addLoadMoreData(baseBean.data as List<SimulateCupBillModel.DataBean?>)
            }
        }
    }

    override fun onHttpException(msg: String?) {
        mPullToRefreshView.finishRefresh()
    }

    override fun onRefreshFailure(msg: String?) {
        mPullToRefreshView.finishRefresh()
    }
}
