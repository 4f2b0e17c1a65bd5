/*
 * Turns game socket pushes into view calls and runs a countdown for each round-info item. Commands
 * 100 and 102 are parsed into T and queued when their status changes. processData starts a
 * background producer that hands one queued item to the main thread. There a one-second timer
 * drives the countdown until the item runs out, and newItem then disposes both and starts on the
 * next item. Other commands are parsed directly and forwarded to the view or to the shared user
 * info, while betting and updateBalance send requests through the controller.
 */
package com.rennevan.gogoal.base.socketGame

import android.content.Context
import android.util.Log

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.model.UserInfoModel
import com.rennevan.gogoal.utils.socket.SocketCallback
import com.rennevan.gogoal.utils.socket.SocketClient
import com.rennevan.poker.model.PokerBetModel
import com.rennevan.poker.model.PokerTeamBetModel
import com.rennevan.simulateCup.model.SimulateCupRewardModel
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses must name the concrete T directly in their supertype, because infoType reads it by
 * reflection to parse round info.
 */
abstract class BaseSocketPresenter<T : BaseInfoModel>(val context: Context, val view: BaseSocketView<T>, val gameSocketController: BaseGameSocketController) : SocketCallback {
    private val TAG="PokerSocketPresenter"
    /**
     * Timer of the item currently on screen; while it is active, the producer emits nothing.
     */
    private var disposable: Disposable? = null
    /**
     * Producer waiting for the next queued item; it stays undisposed after emitting, so
     * processData starts no second producer until newItem disposes it.
     */
    private var disposableMain: Disposable? = null
    /**
     * Most recently parsed round info, kept even when not queued; its status decides whether the
     * next push is queued.
     */
    var lastInfoModel: T? = null
    private var isStep: Boolean = false
    /**
     * Items waiting to be shown, in arrival order; filled from the socket callback and polled on
     * an io thread.
     */
    var infoQueue: LinkedBlockingQueue<T> = LinkedBlockingQueue()

    init {
        // Registers this presenter as the controller's callback, so socket data reaches
        // OnReceiveMatchData once construction ends.
        gameSocketController.RegistDelegate(this)
    }

    /**
     * True when no item is on screen or handed over; the producer sets it false on emitting, and
     * newItem sets it back.
     */
    private var isNewItem = true
    fun getController(): BaseGameSocketController {
        return gameSocketController
    }

    private fun infoType(): Type {
        var c: Class<*> = javaClass
        // Walks up to the class that extends BaseSocketPresenter directly, since only its generic
        // superclass carries the type argument.
        while (c.superclass != BaseSocketPresenter::class.java) c = c.superclass
        // Gson gets a concrete model type only when that direct subclass names one, as in
        // extending BaseSocketPresenter<SomeModel>.
        return (c.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }

    //下注请求
    fun betting(betLevel: Int, betAmount: Double, issue: Long, round: Int, option: Int) {
        val jsonObject = JsonObject()
        // The amount is truncated, not rounded: 12.9 is sent as 12.
        jsonObject.addProperty("betAmount", betAmount.toInt())
        jsonObject.addProperty("issue", issue)
        jsonObject.addProperty("round", round)
        jsonObject.addProperty("option", option)
        jsonObject.addProperty("betLevel", betLevel)
        // Command 101 is the bet request; the answer arrives in OnReceiveMatchData under the same
        // command.
        gameSocketController.SendRequest(SocketClient.ClientRequest(101, jsonObject))
    }

    //获取筹码的唯一key
    abstract fun getChipsKey(): String

    //获取奖励弹幕唯一key
    abstract fun getRewardBarrageKey(): String

    override fun OnReceiveMatchData(cmd: Int, data: String?, isStep: Boolean) {
        Log.e(TAG, "OnReceiveMatchData:$data")
        data?.let {
            when (cmd) {
                //赛程信息推送
                100, 102 -> {
                    // A parse error here is not caught and propagates out of this method.
                    val infoBean = BaseApplication.getGson().fromJson<T>(data, infoType())
                    infoBean?.let {
                        // Local receive time in ms; the countdown later subtracts the seconds
                        // elapsed since this moment.
                        it.time = BaseApplication.getCurrentTime()
                        //如果当前时间没有数据,或者状态不同,赋值加入
                        if (lastInfoModel != null) {
                            // A push with the same status as the previous one is not queued but
                            // still becomes lastInfoModel, so the statuses betting, betting, end
                            // queue two items.
                            if (lastInfoModel!!.status!=infoBean.status) {
                                infoQueue.offer(infoBean)
                            }
                        } else {
                            infoQueue.offer(infoBean)
                        }
                        lastInfoModel = infoBean
                        this.isStep = isStep
                        //赋值最新值
                        lastInfoModel = infoBean
                        // Does nothing while an item is on screen; the new item then waits its
                        // turn in the queue.
                        processData()
                        // Stores the raw push under the subclass key even when it was not queued.
                        BaseApplication.getSpUtil().putString(getChipsKey(), data)
                    }

                }
                //下注成功
                101 -> {
                    try {
                        val pokerBetBean: PokerBetModel = BaseApplication.getGson().fromJson(data, PokerBetModel::class.java)
                        view.betSuccess(pokerBetBean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                //奖励弹幕
                103 -> {
                    try {
                        val jsonObject = JSONObject(data)
                        // A missing msgs array yields an empty list, which is still passed to the
                        // view.
                        val jsonArray = jsonObject.optJSONArray("msgs")
                        val rewardModels = mutableListOf<SimulateCupRewardModel>()
                        jsonArray?.let {
                            (0 until it.length())
                                    .asSequence()
                                    .map { i -> it.optJSONObject(i) }
                                    .mapTo(rewardModels) { obj ->
                                        val rewardModel = SimulateCupRewardModel()
                                        // These four fields are set only when the key text appears
                                        // anywhere in the object's JSON text, otherwise the model
                                        // keeps its defaults; the fields after them fall back to 0
                                        // or an empty string.
                                        if (obj.toString().contains("msg"))
                                            rewardModel.msg = obj.optString("msg")
                                        if (obj.toString().contains("bonus"))
                                            rewardModel.bonus = obj.optInt("bonus")
                                        if (obj.toString().contains("showTime"))
                                            rewardModel.showTime = obj.optInt("showTime")
                                        if (obj.toString().contains("uid"))
                                            rewardModel.uid = obj.optLong("uid")
                                        rewardModel.userIdentity = obj.optInt("userIdentity")
                                        rewardModel.level = obj.optInt("level")
                                        rewardModel.username = obj.optString("username")
                                        rewardModel.avatar = obj.optString("avatar")
                                        rewardModel.avatarFrame = obj.optString("avatarFrame")
                                        return@mapTo rewardModel
                                    }
                        }
                        if (rewardModels.size != 0) {
                            // Only a non-empty batch is stored, so an empty push leaves the last
                            // stored batch in place.
                            BaseApplication.getSpUtil().putString(getRewardBarrageKey(), jsonArray?.toString())
                        }
                        view.showWinInfos(rewardModels)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
                //房间玩家列表
                104 -> {
                    try {
                        val jsonObject = JSONObject(data)
                        val jsonArray = jsonObject.optJSONArray("players")
                        val playPeoples = mutableListOf<SimulateCupIconLayout.WordCupPlayPeople>()
                        var playPeople: SimulateCupIconLayout.WordCupPlayPeople
                        jsonArray?.let {
                            for (i in 0 until it.length()) {
                                // Strict getters: one player missing a field throws, and the catch
                                // drops the whole list update.
                                val jsonPlayPeople = it.getJSONObject(i)
                                playPeople = SimulateCupIconLayout.WordCupPlayPeople()
                                playPeople.setUid(jsonPlayPeople.getLong("uid"))
                                playPeople.setUserName(jsonPlayPeople.getString("userName"))
                                playPeople.setAvatarFrame(jsonPlayPeople.getString("avatarFrame"))
                                playPeople.setAvatar(jsonPlayPeople.getString("avatar"))
                                playPeople.setUserIdentity(jsonPlayPeople.getInt("userIdentity"))

                                playPeoples.add(playPeople)
                            }
                        }
                        view.updatePlayers(playPeoples)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
                //团队下注
                105 -> {
                    try {
                        var pokerTeamBet: PokerTeamBetModel = BaseApplication.getGson().fromJson(data, PokerTeamBetModel::class.java)
                        view.teamBet(pokerTeamBet)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                //玩家进入房间
                106 -> {
                    try {
                        val player: SimulateCupIconLayout.WordCupPlayPeople = BaseApplication.getGson().fromJson(data, SimulateCupIconLayout.WordCupPlayPeople::class.java)
                        view.addPlayerPeople(player)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                //玩家离开房间
                999 -> {
                    try {
                        val player: SimulateCupIconLayout.WordCupPlayPeople = BaseApplication.getGson().fromJson(data, SimulateCupIconLayout.WordCupPlayPeople::class.java)
                        view.removePlayerPeople(player)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                //余额更新
                107 -> {
                    try {
                        val json = JSONObject(data)
                        // Each balance field is read only when its name appears in the raw text,
                        // and a zero value never overwrites the stored one.
                        if (data.contains("coin")) {
                            val coin = json.getDouble("coin");
                            if (coin != 0.0)
                                UserInfoModel.getUserInfo().data.coin = coin
                        }
                        if (data.contains("diamond")) {
                            val diamond = json.getDouble("diamond")
                            if (diamond != 0.0)
                                UserInfoModel.getUserInfo().data.diamond = diamond
                        }
                        if (data.contains("coupon")) {
                            val coupon = json.getDouble("coupon")
                            if (coupon != 0.0)
                                UserInfoModel.getUserInfo().data.coupon = coupon
                        }
                        if (data.contains("exper")) {
                            val exper = json.getInt("exper")
                            if (exper != 0)
                                UserInfoModel.getUserInfo().data.exper = exper
                        }
                        // Posted after the updates, so listeners read the new values; a parse
                        // failure above skips the post.
                        LiveEventBus.get<Any>("UPDATE_MAIN_COINS_EVENT").post("")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    /**
     * Asks for the balance with an empty body; the reply is handled by command 107.
     */
    fun updateBalance() {
        val jsonObject = JsonObject()
        gameSocketController.SendRequest(SocketClient.ClientRequest(107, jsonObject))
    }

    private fun processData() {
        if (infoQueue.isEmpty()) {
            return
        }
        // An item awaiting delivery or on screen keeps the running producer; newItem restarts it.
        if (!isNewItem) {
            return
        }
        // Only one producer may be waiting. A running one is kept, and newItem disposes it before
        // a new one starts.
        if (disposableMain?.isDisposed == false) {
            return
        }
        disposableMain?.dispose()
        disposableMain = null
        // Runs on an io thread and loops until it can hand over exactly one item.
        disposableMain = Observable.create<T> { emitter ->
            while (true) {
                // A running timer means an item is shown; the loop ends without emitting or
                // completing, so disposableMain stays active until newItem.
                if (disposable?.isDisposed == false) {
                    break
                }
                if (!isNewItem) {
                    break
                }
                if (emitter.isDisposed) {
                    break
                }
                // On an empty queue the loop polls again at once; the first item taken marks the
                // slot busy and ends the producer after one emission.
                infoQueue.poll()?.let {
                    isNewItem = false
                    emitter.onNext(it)
                    return@create
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { match ->
            if (match == null) {

                isNewItem = true
                return@subscribe
            } else {
                // currentTime is set only on first display, so step stays fixed for this item, and
                // the timer counts down with its tick number instead.
                if (match.currentTime < 1) {
                    match.currentTime = BaseApplication.getCurrentTime()
                }
                // Seconds left: fullTime 60, goingTime 20 and a 5000 ms gap between time and
                // currentTime give 60 - 20 - 5 = 35.
                var step = match.fullTime - match.goingTime - (match.currentTime - match.time) / 1000
                if (step < 1) {
                    // The item has already expired. It is skipped, and newItem restarts with
                    // the next queued item.
                    newItem()
                    return@subscribe
                } else if (step > 0 && match.status == BaseSocketStatus.STATE_BETTING) {
                    view.updateNewData(match, true)
                    view.updateTime(step)
                }
            }

            // Ticks every second on the main thread, starting at once with 0, until newItem
            // disposes it.
            disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe { times ->
                        //状态为竞猜
                        if (match.status == BaseSocketStatus.STATE_BETTING) {
                            if (match.currentTime < 1) {
                                match.currentTime = BaseApplication.getCurrentTime()
                            }
                            var step = match.fullTime - match.goingTime - (match.currentTime - match.time) / 1000
                            //如果倒计时小于1秒--,强制加入新赛程
                            if (step < 1) {
                                newItem()
                                return@subscribe
                            }

                            when {
                                // With step 35, tick 0 changes nothing, ticks 1 to 34 show 34 down
                                // to 1, tick 35 shows 0 and ends betting, and tick 36 moves on to
                                // the next item.
                                times > 0 && step - times > 0 -> //时间大于0,且差值大于0,传入数据
                                    view.updateTime(step - times)
                                step - times == 0L -> {
                                    //结束投注
                                    view.updateTime(step - times)
                                    view.updateBetFinish()
                                }
                                step - times <= 0 -> //赋值下一条信息
                                    newItem()
                            }
                            //状态为结束
                        } else if (match.status == BaseSocketStatus.STATE_END) {
                            if (match.currentTime < 1) {
                                match.currentTime = BaseApplication.getCurrentTime()
                            }
                            var step = match.fullTime - match.goingTime - (match.currentTime - match.time) / 1000
                            // 时间已经走完,或者时间小于1秒--,加入新条目
                            if (match.goingTime > match.fullTime || step < 1) {
                                newItem()
                                return@subscribe
                            }

                            //如果时间等于0,刷新为新数据
                            if (times == 0L) {
                                // On tick 0 an ended item goes first to updateNewData without
                                // betting, then to updateData.
                                view.updateNewData(match, false)
                            }
                            if (times != 0L) {
                                when {
                                    // With step 10, the item is replaced at tick 11, when step -
                                    // times reaches -1.
                                    step - times != 0L -> //强制修正,到时直接添加下一条,
                                        if (step - times <= -1)
                                            newItem()
                                }
                            } else {
                                view.updateData(match)
                            }
                        }
                    }
        }
    }

    //重新开始
    private fun newItem() {
        Log.i(TAG, "重新开始")
        // The timer is disposed and nulled first, because the producer stops while any undisposed
        // timer exists.
        disposable?.dispose()
        disposable = null
        // Disposed but not nulled; this disposed state is what lets processData build a new
        // producer.
        disposableMain?.dispose()
        isNewItem = true
        processData()
    }

}
