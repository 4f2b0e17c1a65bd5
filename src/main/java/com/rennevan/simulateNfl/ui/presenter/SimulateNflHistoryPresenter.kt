/*
 * Loads NFL history pages for a BaseView. getData starts a request unless one is already running
 * and passes this presenter to the model as its callback, and onComplete receives the result and
 * hands it to the view's updateData.
 */
package com.rennevan.simulateNfl.ui.presenter

import android.view.View

import com.rennevan.gogoal.impl.BaseView
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.presenter.BasePresenter
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter
import com.rennevan.simulateCup.model.SimulateCupBillModel

/**
 * 介绍：NFL 历史记录
 */
class SimulateNflHistoryPresenter : BasePresenter {
    constructor(
        view: BaseView?,
        stateLayout: View?,
        succeedView: View?,
        baseLoadMoreRecyclerAdapter: BaseLoadMoreRecyclerAdapter<*, *>?
    ) : super(view, stateLayout, succeedView, baseLoadMoreRecyclerAdapter)

    constructor(view: BaseView?, stateLayout: View?, succeedView: View?) : super(
        view,
        stateLayout,
        succeedView
    )

    constructor(stateLayout: View?, succeedView: View?) : super(stateLayout, succeedView)

    /**
     * Returns at once while a load is in progress, so repeated pulls or dialog openings do not
     * start overlapping requests.
     */
    fun getData(isRefresh: Boolean, page: Int) {
        if (isLoading) {
            return
        }
        showLoading(isRefresh, page)
        SimulateCupBillModel.getSimulateNflHistory(page, this)
    }

    override fun onComplete(baseBean: BaseModel<*>?) {
        hideLoading()
        // The view is updated only when updateState accepts the response for the current page.
        if (updateState(baseBean, mPage)) {
            mView.updateData(baseBean)
        }
    }

    override fun anewLoad(isRefresh: Boolean, page: Int) {
        getData(mIsRefresh, page)
    }
}
