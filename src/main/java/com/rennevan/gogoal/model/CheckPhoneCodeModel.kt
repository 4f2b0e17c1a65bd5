/*
 * Sends a phone number and code to the server for checking; the request runs on the IO scheduler
 * and the callback is notified on the main thread. The class extends BaseModel with DataBean,
 * which holds one status integer.
 */
package com.rennevan.gogoal.model

import com.rennevan.gogoal.base.BaseSubscriber
import com.rennevan.gogoal.impl.BaseHttpCallBack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckPhoneCodeModel : BaseModel<CheckPhoneCodeModel.DataBean>() {
    companion object {
        fun checkPhoneCode(phone: String, code: String, callBack: BaseHttpCallBack) {
            BaseRetrofit.getTradeRetrofit().checkPhoneCode(phone, code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BaseSubscriber(callBack))
        }
    }

    data class DataBean(
            val status: Int
    )
}
