/*
 * deleteAccount sends the account-deletion request through the trade Retrofit service. The call
 * runs on an IO thread, and the reply is handed to the callback on the main thread. The reply's
 * data is a DataBean that holds one Int result.
 */
package com.rennevan.gogoal.model

import com.rennevan.gogoal.base.SimpleSubscriber
import com.rennevan.gogoal.impl.SimpleHttpCallBack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AccountDeleteModel : BaseModel<AccountDeleteModel.DataBean>() {


    data class DataBean (
            val result: Int,
    )

    companion object {
        fun deleteAccount(callBack: SimpleHttpCallBack<AccountDeleteModel>) {
            BaseRetrofit.getTradeRetrofit().deleteAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SimpleSubscriber(callBack))
        }
    }
}
