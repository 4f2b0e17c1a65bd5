/*
 * Loads one game's bet records page by page and passes each response to the view. anewLoad sends
 * retries back through getRecordList. onComplete clears the loading state and updates the page
 * state before handing the data to the view.
 */
package com.rennevan.gameFi.presenter

import android.view.View
import com.rennevan.gogoal.impl.BaseView
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.model.GameFiBetRecordModel
import com.rennevan.gogoal.presenter.BasePresenter
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter

class GameFiBetRecordPresenter(
    view: BaseView?,
    stateLayout: View?,
    succeedView: View?,
    baseLoadMoreRecyclerAdapter: BaseLoadMoreRecyclerAdapter<*, *>?,
    val gameId: Int
) : BasePresenter(view, stateLayout, succeedView, baseLoadMoreRecyclerAdapter) {
    fun getRecordList(page: Int, isRefresh: Boolean) {
        // Skips the call while isLoading is set, so a second request is dropped rather than
        // queued.
        if (!isLoading) {
            showLoading(isRefresh, page)
            GameFiBetRecordModel.getBetRecord(gameId, page, this)
        }
    }

    override fun onComplete(baseBean: BaseModel<*>?) {
        hideLoading()
        updateState(baseBean)
        mView.updateData(baseBean)
    }

    override fun anewLoad(isRefresh: Boolean, page: Int) {
        getRecordList(page, isRefresh)
    }
}
