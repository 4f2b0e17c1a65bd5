/*
 * Requests one page of a game's reward records, 20 per page, on an IO thread. The result reaches
 * the caller's callback on the main thread through BaseSubscriber, and each record is parsed into
 * a DataBean.
 */
package com.rennevan.gogoal.model

import com.rennevan.gogoal.base.BaseSubscriber
import com.rennevan.gogoal.impl.BaseHttpCallBack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GameFiRewardRecord() : BaseModel<List<GameFiRewardRecord.DataBean>>() {

    // 获取单个游戏的开奖记录
    companion object {
        fun getRewardRecord(gameId: Int, page: Int, simpleCallBack: BaseHttpCallBack) {
            BaseRetrofit.getTradeRetrofit().getGameFiRewardRecord(gameId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubscriber(simpleCallBack))
        }
    }

    /**
     * openPrice is kept as a String, unlike the Double price in Trend.
     */
    data class DataBean(
        val issueTime: Long,
        val openPrice: String,
        val openSelection: Int,
        val openTime: Long
    )
}
