/*
 * Paged loader for baseball history records. getData starts a request through SimulateCupBillModel
 * with this presenter as the callback. onComplete hides the loading state, lets the base class
 * judge the response for the current page, and forwards it to the view only when that state is
 * normal.
 */
package com.rennevan.simulateBaseball.presenter

import android.view.View
import com.rennevan.gogoal.impl.BaseView
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.presenter.BasePresenter
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter
import com.rennevan.simulateCup.model.SimulateCupBillModel

class SimulateBaseballHistoryPresenter : BasePresenter {

    constructor(
        view: BaseView,
        stateLayout: View?,
        succeedView: View?,
        baseLoadMoreRecyclerAdapter: BaseLoadMoreRecyclerAdapter<*, *>?
    ) : super(view, stateLayout, succeedView, baseLoadMoreRecyclerAdapter)

    constructor(view: BaseView, stateLayout: View?, succeedView: View?) : super(
        view,
        stateLayout,
        succeedView
    )

    constructor(stateLayout: View?, succeedView: View?) : super(stateLayout, succeedView)

    override fun anewLoad(isRefresh: Boolean, page: Int) {
        // Reloads the requested page using the stored mIsRefresh flag; the isRefresh argument is
        // not used.
        getData(mIsRefresh, page)
    }

    fun getData(isRefresh: Boolean, page: Int) {
        // While a request is in flight, further calls are dropped, not queued, so pages cannot
        // overlap.
        if (!isLoading) {
            showLoading(isRefresh, page)
            SimulateCupBillModel.getSimulateBaseballHistory(page, this)
        }
    }

    override fun onComplete(baseBean: BaseModel<*>?) {
        hideLoading()
        val isStateNormal = updateState(baseBean, mPage)
        if (isStateNormal) {
            mView.updateData(baseBean)
        }
    }
}
