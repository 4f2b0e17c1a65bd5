/*
 * Fetches tip entries through the info Retrofit service and hands the result to a BaseSubscriber
 * wrapping the caller's callback. Because it is a singleton object, callers need no instance, and
 * the response is a DataBean whose tip list may be null.
 */
package com.rennevan.gogoal.model

import com.rennevan.gogoal.base.BaseSubscriber
import com.rennevan.gogoal.impl.BaseHttpCallBack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object MainTipsModel : BaseModel<MainTipsModel.DataBean>() {

    /**
     * The request runs on an IO thread and the callback is reached on the Android main thread.
     */
    fun getMainTips(callBack: BaseHttpCallBack) {
        BaseRetrofit.getInfoRetrofit().getMainTips()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubscriber(callBack))
    }

    /**
     * list : [{"clickType":1,"clickValue":"","content":"","prizeName":"","time":1473049143000,"userName":""}]
     */

    data class DataBean(val list: List<TipModel>?)
    /**
     * clickValue is the only nullable text field, so click handlers must allow it to be absent.
     */
    data class TipModel(val content: String, val prizeName: String, val time: Long, val userName: String, val clickType: Int,
                        val clickValue: String?)
}
