/*
 * Sends two bulk-delete requests, one for messages and one for notices, through the info Retrofit
 * service. Both use the same pipeline: they are bound to a lifecycle the caller supplies, run on
 * an IO thread, and deliver to a BaseSubscriber wrapping the callback on the main thread.
 */
package com.rennevan.gogoal.model

import com.rennevan.gogoal.base.BaseSubscriber
import com.rennevan.gogoal.impl.BaseHttpCallBack
import com.trello.rxlifecycle2.LifecycleTransformer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MessageDeleteAllModel : BaseModel<MessageDeleteAllModel.DataBean>() {

    companion object {
        /**
         * The lifecycle transformer lets the stream end when its bound lifecycle event fires, so
         * no result reaches the callback after that point.
         */
        fun deleteAllMessage(mTransformer: LifecycleTransformer<MessageDeleteAllModel>, callBack: BaseHttpCallBack) =
                BaseRetrofit.getInfoRetrofit().deleteMessage()
                        .compose(mTransformer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(BaseSubscriber(callBack))

        /**
         * Same pipeline as deleteAllMessage; only the deleteNotice endpoint differs.
         */
        fun deleteAllNotice(mTransformer: LifecycleTransformer<MessageDeleteAllModel>, callBack: BaseHttpCallBack) =
                BaseRetrofit.getInfoRetrofit().deleteNotice()
                        .compose(mTransformer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(BaseSubscriber(callBack))
    }

    data class DataBean(val result: Int)
}
