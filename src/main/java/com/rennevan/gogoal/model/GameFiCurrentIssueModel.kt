/*
 * Requests the current round of one game by id on an IO thread and delivers it on the main thread
 * through BaseSubscriber to the caller's callback. The response is a BaseModel carrying DataBean,
 * which nests one IssueInfo and a list of Trend points.
 */
package com.rennevan.gogoal.model

import com.rennevan.gogoal.base.BaseSubscriber
import com.rennevan.gogoal.impl.BaseHttpCallBack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * GameFi 预言机类型游戏 合约信息
 */
class GameFiCurrentIssueModel : BaseModel<GameFiCurrentIssueModel.DataBean>() {

    companion object {

        /**
         * GameFi 预言机类型游戏 合约信息获取
         * @param gameId 游戏id
         * @param simpleCallBack 合约信息获取回调
         */
        fun getCurrentIssue(gameId: Int, simpleCallBack: BaseHttpCallBack) {
            // subscribeOn moves the network call off the main thread, and observeOn brings the
            // result back to it, so the callback may update the UI.
            BaseRetrofit.getTradeRetrofit().getGameFiCurrentIssue(gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubscriber(simpleCallBack))
        }

    }

    /**
     * showColor is 1 only when this constructor is called without that argument.
     */
    data class DataBean(
        val issueInfo: IssueInfo,
        val lastPrice: String,
        val lastTime: Long,
        val maxCoin: Long,
        val minCoin: Long,
        val trendList: List<Trend>,
        val showColor: Int = 1,
    )

    // 合约信息
    data class IssueInfo(
        val currentTime: Long,
        var buyEndTime: Long,
        val downTotal: Long,
        val id: Long,
        val issue: Long,
        val startTime: Long,
        val upTotal: Long
    )

    /**
     * One price sample. GameFiGuideData builds lists of this same type from built-in JSON.
     */
    data class Trend(
        val price: Double,
        val priceTimestamp: Long
    )

}
