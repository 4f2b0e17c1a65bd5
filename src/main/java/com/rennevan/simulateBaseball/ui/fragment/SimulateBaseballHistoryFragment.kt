/*
 * Shows a pull-to-refresh, load-more list of history records for this screen, fetched by
 * SimulateBaseballHistoryPresenter and shown through SimulateNflHistoryRvAdapter. initView asks
 * for the first page, and both refresh paths ask again with the refresh flag set. updateData
 * either appends a page to the current adapter or builds a new adapter and hands it back to the
 * presenter. Every result or failure callback ends the pull-to-refresh animation.
 */
package com.rennevan.simulateBaseball.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.rennevan.gogoal.R
import com.rennevan.gogoal.impl.BaseView
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.ui.fragment.BaseListFragment
import com.rennevan.simulateBaseball.presenter.SimulateBaseballHistoryPresenter
import com.rennevan.simulateCup.model.SimulateCupBillModel
import com.rennevan.simulateNfl.ui.adapter.SimulateNflHistoryRvAdapter

/**
 * Des：古古球赛历史记录页面
 */
class SimulateBaseballHistoryFragment : BaseListFragment(), BaseView {
    /**
     * Built on first use in initView, when adapter is still null, so the presenter starts without
     * an adapter and receives it later through setLoadMoreRvAdapter.
     */
    private val presenter by lazy {
        SimulateBaseballHistoryPresenter(this, mStateView, mRv, adapter)
    }
    private var adapter: SimulateNflHistoryRvAdapter? = null

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
        // The first access here builds the lazy presenter; false with 0 requests an initial load
        // rather than a refresh.
        presenter.getData(false, 0)
        mPullToRefreshView!!.setEnableNestedScroll(true)
    }

    override fun getStateLayoutId() = R.layout.include_baseball_request_state

    override fun isPullRefresh() = true

    fun refreshData() {
        presenter.getData(true, 0)
    }

    override fun refresh() {
        presenter.getData(true, 0)
    }

    override fun updateData(`object`: BaseModel<*>?) {
        mPullToRefreshView.finishRefresh()
        `object`?.apply {
            // A page is appended only when an adapter exists and the presenter is not refreshing;
            // the first load or any refresh replaces the whole list with a new adapter.
            if (adapter != null && !presenter.isRefresh) {
                adapter?.addLoadMoreData(this.data as List<SimulateCupBillModel.DataBean?>)
            } else {
                adapter = SimulateNflHistoryRvAdapter(mContext, this.data as List<SimulateCupBillModel.DataBean?>, presenter)
                mRv.adapter = adapter
                // The presenter was built with a null adapter, so each new adapter is passed to it
                // here.
                presenter.setLoadMoreRvAdapter(this@SimulateBaseballHistoryFragment.adapter)
            }
        }
    }

    /**
     * Network errors still stop the refresh spinner.
     */
    override fun onHttpException(string: String) {
        mPullToRefreshView.finishRefresh()
    }

    override fun onRefreshFailure(string: String?) {
        mPullToRefreshView.finishRefresh()
    }
}
