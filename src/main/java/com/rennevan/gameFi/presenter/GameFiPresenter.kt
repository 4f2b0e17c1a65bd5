/*
 * Follows the current issue of one game by polling it over HTTP, and listens for bets over a
 * socket. onComplete keeps the last DataBean, and while its lastPrice is zero it polls again after
 * 5 seconds on the main-thread handler. A price that turns from zero to non-zero is reported
 * through GameFiImpl.onDrawPrize. Type-100 socket bets reach teamBet only for the held issue and
 * only once its price is non-zero. After end(), responses are ignored and no retries are
 * scheduled.
 */
package com.rennevan.gameFi.presenter

import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.gson.JsonObject
import com.rennevan.gameFi.impl.GameFiImpl
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.impl.BaseView
import com.rennevan.gogoal.impl.SimpleHttpCallBack
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.model.GameFiBetIssueModel
import com.rennevan.gogoal.model.GameFiBetModel
import com.rennevan.gogoal.model.GameFiCurrentIssueModel
import com.rennevan.gogoal.presenter.BasePresenter
import com.rennevan.gogoal.utils.socket.BaseSocketController
import com.rennevan.gogoal.utils.socket.SocketCallback
import com.rennevan.gogoal.utils.socket.SocketClient

class GameFiPresenter(
    val gameId: Int,
    baseView: BaseView?,
    stateLayout: View?,
    succeedView: View?,
    val gameFiImpl: GameFiImpl
) : BasePresenter(baseView, stateLayout, succeedView), SocketCallback {

    /**
     * Built on first access; the request uses type 100, the same type OnReceiveMatchData filters
     * on, and registers this presenter as the socket delegate.
     */
    val controller: BaseSocketController by lazy {
        val obj = JsonObject()
        obj.addProperty("gameId", gameId)
        GameFiSocketController(SocketClient.ClientRequest(100, obj)).apply {
            RegistDelegate(this@GameFiPresenter)
        }
    }

    /**
     * Null until the first response, which is how onComplete tells the first load from later
     * polls.
     */
    private var currentIssueDataBean: GameFiCurrentIssueModel.DataBean? = null

    private val handler = Handler(Looper.getMainLooper())

    private var ended = false

    fun start() {
        controller.Start(this)
    }

    fun end() {
        ended = true
        controller.End()
        // Clears any queued re-poll so none fires after end().
        handler.removeCallbacksAndMessages(null)
    }

    fun bet(
        issueId: Long,
        coin: Long,
        selection: Int,
        callback: SimpleHttpCallBack<GameFiBetIssueModel>
    ) {
        GameFiBetIssueModel.bet(gameId, issueId, coin, selection, callback)
    }

    fun getCurrentIssue(isRefresh: Boolean){
        showLoading(isRefresh)
        GameFiCurrentIssueModel.getCurrentIssue(gameId, this)
    }

    override fun onComplete(baseBean: BaseModel<*>?) {
        if (ended) return
        // Example: a held lastPrice of "0" and a new lastPrice of "12.5" take the draw branch
        // below, which skips updateData and schedules no further poll.
        val bean = baseBean?.data as GameFiCurrentIssueModel.DataBean?
        // A missing price counts as "not drawn yet"
        if (currentIssueDataBean != null && (currentIssueDataBean?.lastPrice ?: "0").toDouble() == 0.0 && (bean?.lastPrice ?: "0").toDouble() != 0.0 && bean != null){
            hideLoading()
            updateState(baseBean)
            gameFiImpl.onDrawPrize(baseBean as GameFiCurrentIssueModel)
            currentIssueDataBean = bean
            return
        }
        if (currentIssueDataBean == null){
            hideLoading()
            updateState(baseBean)
            mView.updateData(baseBean)
        }
        // Still undrawn: the pending poll is replaced by one 5 seconds later, so at most one is
        // queued.
        if ((bean?.lastPrice ?: "0").toDouble() == 0.0){
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({getCurrentIssue(true)}, 5000)
        } else {
            if (currentIssueDataBean != null) {
                hideLoading()
                updateState(baseBean)
                mView.updateData(baseBean)
            }
        }
        currentIssueDataBean = bean

    }

    override fun onException(code: Int, message: String?) {
        handler.removeCallbacksAndMessages(null)
        // Retries after 5 seconds on any failure unless end() has run.
        if (!ended) handler.postDelayed({getCurrentIssue(true)}, 5000)
        super.onException(code, message)
    }

    override fun anewLoad(isRefresh: Boolean, page: Int) {
        getCurrentIssue(isRefresh)
    }

    override fun OnReceiveMatchData(type: Int, jsonString: String?, isSuccess: Boolean) {
        if (type == 100) {
            val gameFiBetModel =
                BaseApplication.getGson().fromJson(jsonString, GameFiBetModel::class.java)
            // Bets for another issue are ignored; with no issue held, the id is compared with 0.
            if (gameFiBetModel.issueId == (currentIssueDataBean?.issueInfo?.id ?: 0L)){
                if ((currentIssueDataBean?.lastPrice ?: "0").toDouble() != 0.0)
                    gameFiImpl.teamBet(gameFiBetModel)
            }
        }
    }
}
