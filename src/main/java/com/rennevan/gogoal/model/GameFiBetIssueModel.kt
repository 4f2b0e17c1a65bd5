/*
 * Places a bet on one game issue through the trade Retrofit service and passes the reply to a
 * callback; the reply's payload carries the remaining coin as restCoin.
 */
package com.rennevan.gogoal.model

import com.rennevan.gogoal.base.SimpleSubscriber
import com.rennevan.gogoal.impl.SimpleHttpCallBack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GameFiBetIssueModel : BaseModel<GameFiBetIssueModel.DataBean>() {
    
    data class DataBean(
        val restCoin: Double
    )
    
    companion object {
        
        fun bet(gameId: Int, issueId: Long, coin: Long, selection: Int, simpleCallBack: SimpleHttpCallBack<GameFiBetIssueModel>) {
            // The request runs on the IO scheduler, and its events reach SimpleSubscriber on the
            // Android main thread, so the callback may touch UI.
            BaseRetrofit.getTradeRetrofit()
                .gameFiBet(gameId, issueId, coin, selection)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SimpleSubscriber(simpleCallBack))
        }
    }
}
