/*
 * Loads chat-room and red-envelope settings from the trade service. getChartInfo hands the request
 * to SimpleSubscriber, which reports to the caller's callback. DataBean is the settings shape that
 * BaseModel is typed with.
 */
package com.rennevan.gogoal.model

import com.rennevan.gogoal.base.SimpleSubscriber
import com.rennevan.gogoal.impl.SimpleHttpCallBack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ChatInfoModel : BaseModel<ChatInfoModel.DataBean>() {
    fun getChartInfo(callBack: SimpleHttpCallBack<ChatInfoModel>) {
        // The request runs on the IO scheduler and its result arrives on the Android main thread,
        // so callbacks may update views.
        BaseRetrofit.getTradeRetrofit().getChatInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SimpleSubscriber<ChatInfoModel>(callBack))
    }

    /**
     * Only chatSecond and accusationSecond have defaults, both zero; every other field must be
     * supplied.
     */
    data class DataBean(
            val canAccusation: Int, //是否能被举报 1-是,0-否
            val canChat: Int,       //是否能发送信息
            val isLevelAchieve: Int,//等级是否达到发言等级(0-否,1-是)
            val isOpen: Int,        //聊天室开关 0-关 1-开
            val minChatLevel: Int,  //发言最小等级
            val chatTimes: Int,     //发言时间限制
            val chatSecond: Int? = 0,
            val accusationSecond: Long = 0,//举报轮询时间 秒

            val minRedEnvelopeLevel: Int,//红包最小等级
            val maxRedEnvelopeSendCount: Int,//当天为止 发送红包个数
            val minRedEnvelopeNum: Int,//最小可发送红包数量
            val maxRedEnvelopeNum: Int,//最大可发送红包数量
            val minRedEnvelopeCoinNum: Int,//最小红包金额
            var maxRedEnvelopeCashNum: Float,//人民币最大红包金额
            val maxRedEnvelopeReceiveCount: Int,//当天为止 领取了多少红包
            val minRedEnvelopeReceiveLevel: Int //领取红包 等级限制
    )
}
