/*
 * Shows a pull-to-refresh list of basketball history records. A presenter loads pages and sends
 * each result to updateData. On the first load or a refresh, updateData builds a new adapter and
 * hands it to the presenter for later paging. Otherwise it appends the page to the current
 * adapter. Every success or failure callback ends the refresh animation.
 */
package com.rennevan.simulateBasketball.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennevan.gogoal.R
import com.rennevan.gogoal.impl.BaseView
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.ui.fragment.BaseListFragment
import com.rennevan.simulateBasketball.adapter.SimulateBasketballHistoryRvAdapter
import com.rennevan.simulateBasketball.presenter.SimulateBasketballHistoryPresenter
import com.rennevan.simulateCup.model.SimulateCupBillModel

class SimulateBasketballHistoryFragment : BaseListFragment(), BaseView {

    /**
     * Built lazily on first use. At that point adapter is still null, so the presenter gets the
     * real adapter later through setLoadMoreRvAdapter.
     */
    private val presenter by lazy {
        SimulateBasketballHistoryPresenter(this, mStateView, mRv, adapter)
    }
    private var adapter: SimulateBasketballHistoryRvAdapter? = null

    override fun getStateLayoutId(): Int = R.layout.include_bask_request_state

    override fun isPullRefresh(): Boolean = true
    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
        presenter.getData(false,0)
        mPullToRefreshView.setEnableNestedScroll(true)
    }

    fun refreshData(){
        presenter.getData(true,0)
    }

    override fun refresh() = presenter.getData(true,0)

    override fun updateData(baseBean: BaseModel<*>?) {
        mPullToRefreshView.finishRefresh()
        // The refresh indicator is stopped before this early return, so a null result never leaves
        // the spinner running.
        if (baseBean == null) return
        // Items are appended only when an adapter exists and the presenter reports a non-refresh
        // load. The first load and every refresh replace the adapter.
        if (adapter != null && !presenter.getIsRefresh()) {
            adapter?.addLoadMoreData(baseBean.data as List<SimulateCupBillModel.DataBean?>)
        } else {
            adapter = SimulateBasketballHistoryRvAdapter(mContext, baseBean.data as List<SimulateCupBillModel.DataBean?>, presenter)
            mRv.adapter = adapter
            presenter.setLoadMoreRvAdapter(adapter)
        }
    }

    override fun onHttpException(message: String?) {
        mPullToRefreshView.finishRefresh()
    }

    override fun onRefreshFailure(message: String?) {
        mPullToRefreshView.finishRefresh()
    }
}
