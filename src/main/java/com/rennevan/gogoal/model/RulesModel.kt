/*
 * Fetches four game rule sets over Retrofit and hands each result to a caller's callback. Each
 * companion function calls one endpoint from BaseRetrofit.getInfoRetrofit() and subscribes with a
 * BaseSubscriber that wraps the given BaseHttpCallBack. The response is parsed as RulesModel
 * itself, whose payload is a DataBean holding a title and a list of title and content items.
 */
package com.rennevan.gogoal.model

import com.rennevan.gogoal.base.BaseSubscriber
import com.rennevan.gogoal.impl.BaseHttpCallBack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RulesModel: BaseModel<RulesModel.DataBean>() {

    companion object {


        /**
         * 获取扑克规则
         */
        fun getPokerRules(callBack: BaseHttpCallBack) {

            // Subscribing here starts the request at once; subscribeOn runs the call on the io
            // scheduler and observeOn delivers the callback on the Android main thread.
            BaseRetrofit.getInfoRetrofit().getPokerRules()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubscriber<RulesModel>(callBack))


        }

        /**
         * 获取模拟NFL规则
         */
        fun getSimulateNflRules(callBack: BaseHttpCallBack) {

            BaseRetrofit.getInfoRetrofit().getSimulateNflRules()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubscriber<RulesModel>(callBack))


        }

        /**
         * 获取模拟棒球规则
         */
        fun getSimulateBaseballRules(callBack: BaseHttpCallBack) {

            BaseRetrofit.getInfoRetrofit().getSimulateBaseballRules()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubscriber<RulesModel>(callBack))


        }

        /**
         * 获取模拟篮球规则
         */
        fun getSimulateBasketballRules(callBack: BaseHttpCallBack) {

            BaseRetrofit.getInfoRetrofit().getSimulateBasketballRules()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubscriber<RulesModel>(callBack))


        }


    }

    /**
     * ruleItem is nullable and a var over a mutable list, so readers must check for null.
     */
    data class DataBean(
        val ruleTitle: String,
        var ruleItem: MutableList<RulesItem>?
    )

    data class RulesItem(
        val title: String,
        val content: String
    )
}
