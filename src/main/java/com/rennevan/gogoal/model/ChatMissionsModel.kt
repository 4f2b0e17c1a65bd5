/*
 * Loads the chat missions and claims a mission's reward through the trade Retrofit service. Each
 * request runs on the IO scheduler, and its result reaches the caller's callback on the Android
 * main thread through SimpleSubscriber.
 */
package com.rennevan.gogoal.model

import com.rennevan.gogoal.base.SimpleSubscriber
import com.rennevan.gogoal.impl.SimpleHttpCallBack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 聊球体界面里面的 任务
 *
 */
object ChatMissionsModel : BaseModel<ChatMissionsModel.DataBean>() {


  /**
   * Codes held in ListDataBean.status; it is the only var field, so an entry's state can change in
   * place.
   */
  object Status {
    const val UN_COMPLETE = 0 //未完成
    const val COMPLETED = 1 //已完成
    const val RECEIVED = 2 // 已领取
  }

  data class DataBean(val list: List<ListDataBean>)

  data class ListDataBean(
    val currentValue: Int,
    val missionId: Int,
    val prizeItem: PrizeItem,
    val recordId: Int,
    var status: Int,
    val targetValue: Int,
    val title: String
  )

  data class PrizeItem(
    val isExperLimit: Int,
    val itemId: Int,
    val itemName: String,
    val itemNum: Double,
    val itemPic: String,
    val proType: Int
  )

  /**
   * The callback receives this object type, whose DataBean carries the mission list.
   */
  fun getChartMissions(callBack: SimpleHttpCallBack<ChatMissionsModel>) {
    BaseRetrofit.getTradeRetrofit()
      .getChartMissions()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(SimpleSubscriber(callBack))
  }

  /**
   * 领取奖励
   * @param recordId
   */
  fun receiveMission(
    recordId: Int,
    callBack: SimpleHttpCallBack<AppMissionReceiveModel>
  ) {
    // The claim sends the entry's recordId, not its missionId.
    BaseRetrofit.getTradeRetrofit()
      .chatMissionReceive(recordId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(SimpleSubscriber(callBack))
  }
}
