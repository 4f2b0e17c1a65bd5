/*
 * Fetches the GameFi game list and stores the parsed list in the companion's gameList. It then
 * passes the whole response on to the caller's callback. The request runs on an IO thread, and
 * both callback paths arrive on the main thread.
 */
package com.rennevan.gogoal.model

import com.rennevan.gogoal.base.SimpleSubscriber
import com.rennevan.gogoal.impl.SimpleHttpCallBack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 行情币种对应的Gamefi列表
 */
class GameFiGameListModel() : BaseModel<List<GameFiGameListModel.DataBean>>() {

    data class DataBean(
        val gameId: Int,
        val icon: String,
        val name: String
    )

    companion object{
        /**
         * This value is shared by all callers. It stays null until a response with non-null data
         * arrives, and a failed or data-less response keeps the previous list.
         */
        var gameList : List<DataBean>? = null

        fun getGameList(simpleCallBack: SimpleHttpCallBack<GameFiGameListModel>) {
            BaseRetrofit.getTradeRetrofit().getGameFiGameList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SimpleSubscriber(object : SimpleHttpCallBack<GameFiGameListModel> {
                    override fun onComplete(baseBean: GameFiGameListModel?) {
                        baseBean?.data?.let {
                            gameList = it
                        }
                        // This runs after the cache update, so the caller can already read
                        // gameList here. A null baseBean is forwarded unchanged.
                        simpleCallBack.onComplete(baseBean)

                    }

                    override fun onException(code: Int, message: String?) {
                        super.onException(code, message)
                        simpleCallBack.onException(code, message)
                    }
                }))
        }


    }
}
