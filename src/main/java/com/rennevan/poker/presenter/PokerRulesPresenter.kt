/*
 * Loads the poker rules through the base presenter's loading lifecycle. getPokerRules shows
 * loading, asks RulesModel for the rules, passes the result to the view and hides loading again.
 * anewLoad re-requests the rules on reload, and the isLoading check keeps a second request from
 * starting while one is in flight.
 */
package com.rennevan.poker.presenter

import android.view.View

import com.rennevan.gogoal.impl.BaseHttpCallBack
import com.rennevan.gogoal.impl.BaseView
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.model.RulesModel
import com.rennevan.gogoal.presenter.BasePresenter

/**
 *     desc   : 规则
 */
class PokerRulesPresenter(val view: BaseView?, stateLayout: View?, succeedView: View?) : BasePresenter(view, stateLayout, succeedView) {
    /**
     * 获取扑克规则
     */
    fun getPokerRules() {
        if (!isLoading) {
            showLoading()
            RulesModel.getPokerRules(object : BaseHttpCallBack {

                override fun onComplete(baseBean: BaseModel<*>?) {
                    view?.updateData(baseBean)
                    hideLoading()
                }

                // On failure only the loading state is cleared, so the view keeps whatever data it
                // already shows.
                override fun onException(errorCode: Int, msg: String?) {
                    hideLoading()
                }
            })
        }
    }

    override fun anewLoad(isShowLoading: Boolean, page: Int) {
        if (!isLoading)
            getPokerRules()
    }

    override fun onComplete(baseBean: BaseModel<*>?) {
    }

}
