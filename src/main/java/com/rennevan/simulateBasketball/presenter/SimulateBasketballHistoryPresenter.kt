/*
 * Loads pages of simulated basketball history for a list screen. getData asks SimulateCupBillModel
 * for a page and passes this presenter as the callback, and onComplete hides the loading state and
 * hands the result to the view.
 */
package com.rennevan.simulateBasketball.presenter

import android.view.View
import com.rennevan.gogoal.impl.BaseView
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.presenter.BasePresenter
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter
import com.rennevan.simulateCup.model.SimulateCupBillModel

class SimulateBasketballHistoryPresenter : BasePresenter {
    constructor(view: BaseView, stateLayout: View, succeedView: View, mAdapter: BaseLoadMoreRecyclerAdapter<*, *>?) : super(view, stateLayout, succeedView, mAdapter)

    constructor(view: BaseView, stateLayoutView: View, succeedView: View) : super(view, stateLayoutView, succeedView)
    constructor(stateLayoutView: View, succeedView: View) : super(stateLayoutView, succeedView)

    fun getData(isRefresh: Boolean, page: Int) {
        // Drops the call while isLoading is set, so repeated scrolls or taps do not start a second
        // fetch for the same list.
        if (!isLoading) {
            showLoading(isRefresh, page)
            SimulateCupBillModel.getSimulateBasketballHistory(page, this)
        }
    }

    override fun onComplete(baseBean: BaseModel<*>?) {
        hideLoading()
        // Data reaches the view only when updateState accepts the response for the current mPage;
        // otherwise the view is left unchanged.
        if (updateState(baseBean, mPage)) {
            mView.updateData(baseBean)
        }
    }

    override fun anewLoad(isRefresh: Boolean, page: Int) {
        // Reloads using the stored mIsRefresh flag and the given page; the isRefresh argument is
        // not read.
        getData(mIsRefresh, page)
    }
}
