/*
 * Fetches one page of a game's bet records and passes them to a callback; each record has an
 * amount, times, a bonus, a selection and a status.
 */
package com.rennevan.gogoal.model

import com.rennevan.gogoal.base.BaseSubscriber
import com.rennevan.gogoal.impl.BaseHttpCallBack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GameFiBetRecordModel : BaseModel<List<GameFiBetRecordModel.DataBean>>() {
    
    data class DataBean(
        val amount: Long,
        val betTime: Long,
        val bonus: Long,
        val issueTime: Long,
        val betSelection: Int,
        val status: Int
    )
    
    companion object {
        
        fun getBetRecord(gameId: Int, page: Int, simpleCallBack: BaseHttpCallBack) {
            // Page size is fixed at 20; the request runs on the IO scheduler, and its events reach
            // BaseSubscriber on the main thread.
            BaseRetrofit.getTradeRetrofit()
                .getGameFiBetRecord(gameId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubscriber(simpleCallBack))
        }
    }
}
