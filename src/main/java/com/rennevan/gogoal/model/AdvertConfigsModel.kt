/*
 * Fetches advert configs, each pairing an Int location with a Float probability, and caches them
 * in a companion field that callers read once requestAdvertConfigs has had a reply.
 */
package com.rennevan.gogoal.model

import com.rennevan.gogoal.base.BaseSubscriber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AdvertConfigsModel : BaseModel<AdvertConfigsModel.DataBean>() {


    data class DataBean(
        val list: List<AdvertConfig> = ArrayList()
    )

    data class AdvertConfig(
        val location: Int,
        val probability: Float
    )

    companion object {
        var advertConfigsDataBean: DataBean? = null

        fun requestAdvertConfigs() {
            BaseRetrofit.getTradeRetrofit().getAdvertConfigs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubscriber {
                    // A reply without data leaves the cached value as it was, so the field stays
                    // null until some reply actually carries data.
                    if (it?.data != null) {
                        advertConfigsDataBean = it.data as DataBean
                    }
                })
        }


    }
}
