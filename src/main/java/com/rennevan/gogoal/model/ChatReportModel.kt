/*
 * Reports one chat message to the server by its sender uid, content and timestamp; the request
 * runs on the IO scheduler and BaseSubscriber notifies the callback on the main thread.
 */
package com.rennevan.gogoal.model

import com.rennevan.gogoal.base.BaseSubscriber
import com.rennevan.gogoal.impl.BaseHttpCallBack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ChatReportModel {
    fun chatReport(chatMsgModel: ChatMsgModel, callBack: BaseHttpCallBack) {
        BaseRetrofit.getTradeRetrofit()
                .chatAccusation(chatMsgModel.uid, chatMsgModel.content, chatMsgModel.chatTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubscriber(callBack))
    }
}
