/*
 * Connects a poker game socket to a PokerView. Outgoing requests (placing a bet, asking for the
 * balance) go to a PokerSocketController as numbered commands. Incoming frames arrive in
 * OnReceiveMatchData, which picks a branch by command code, parses the JSON and calls the view.
 * Game-state snapshots are queued only when their status changes. processPokerData then shows them
 * one at a time: a loop on an io thread hands one item to the main thread, which runs a one-second
 * countdown for it. newItem ends that item and starts the loop again. The isNewItem flag and the
 * two disposables are the state these steps share.
 */
package com.rennevan.poker.presenter

import android.content.Context
import android.util.Log

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.model.UserInfoModel
import com.rennevan.gogoal.utils.socket.PokerSocketController
import com.rennevan.gogoal.utils.socket.SocketCallback
import com.rennevan.gogoal.utils.socket.SocketClient
import com.rennevan.poker.model.PokerBetModel
import com.rennevan.poker.model.PokerInfoModel
import com.rennevan.poker.model.PokerTeamBetModel
import com.rennevan.poker.utils.PokerStatus
import com.rennevan.simulateCup.model.SimulateCupRewardModel
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout.WordCupPlayPeople

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 *     desc   : 扑克socket
 */
class PokerSocketPresenter(val context: Context, val view: PokerView) : SocketCallback {
    private val TAG = "PokerSocketPresenter"
    private var mController: PokerSocketController? = PokerSocketController()
    // 游戏事件队列
    var pokerInfoQueue: LinkedBlockingQueue<PokerInfoModel> = LinkedBlockingQueue()
    // 上一次的数据
    var lastPokerInfoModel: PokerInfoModel? = null
    init {
        // The presenter registers itself as the controller's delegate, so socket frames come back
        // through OnReceiveMatchData.
        mController?.RegistDelegate(this)
    }

    /**
     * 投注
     */
    fun betting(betLevel: Int, betAmount: Double, issue: Long, round: Int, option: Int) {
        val jsonObject = JsonObject()
        // The amount is truncated to an Int before sending, so 12.9 is sent as 12.
        jsonObject.addProperty("betAmount", betAmount.toInt())
        jsonObject.addProperty("issue", issue)
        jsonObject.addProperty("round", round)
        jsonObject.addProperty("option", option)
        jsonObject.addProperty("betLevel", betLevel)
        // This is the same code 101 that OnReceiveMatchData treats as a bet result.
        mController?.SendRequest(SocketClient.ClientRequest(101, jsonObject))
    }

    /**
     * 主动请求获取余额
     */
    fun updateBalance() {
        val jsonObject = JsonObject()
        // Sends an empty body under code 107, the code OnReceiveMatchData reads as a balance
        // change.
        mController?.SendRequest(SocketClient.ClientRequest(107, jsonObject))
    }

    /**
     * Frames with a null body are ignored, and codes not listed fall through with no action. Every
     * branch except 100/102 catches its parse errors and only prints them.
     */
    override fun OnReceiveMatchData(cmd: Int, data: String?, isStep: Boolean) {
        Log.e(TAG, "OnReceiveMatchData:" + data)
        if (data == null) return
        when (cmd) {
            // Codes 100 and 102 both carry a full game-state snapshot.
            100, 102 -> {
                // 游戏状态广播
                val pokerInfoModel = BaseApplication.getGson().fromJson(data, PokerInfoModel::class.java)
                        ?: return
                // Stamps the local receive time, which the countdown later uses to subtract the
                // time the item spent waiting in the queue.
                pokerInfoModel.time = BaseApplication.getCurrentTime()
                // Only a change of status is queued, so repeated broadcasts within one phase
                // refresh lastPokerInfoModel but add no new countdown. The very first snapshot is
                // always queued.
                if (lastPokerInfoModel != null) {
                    if (lastPokerInfoModel!!.status != pokerInfoModel.status) {
                        pokerInfoQueue.offer(pokerInfoModel)
                    }
                } else {
                    pokerInfoQueue.offer(pokerInfoModel)
                }

                lastPokerInfoModel = pokerInfoModel
                this.isStep = isStep
                lastPokerInfoModel = pokerInfoModel
                // Starts draining the queue. The call returns at once if an item is already on
                // screen.
                processPokerData()
                // 记录上一个揭晓期号的数据
                BaseApplication.getSpUtil().putString("POKER_CHIPS", data)
            }

            101 -> {
                // 下注结果
                try {
                    // A Gson parse error is caught below, so a malformed reply never reaches
                    // betSuccess.
                    val betModel = BaseApplication.getGson().fromJson(data, PokerBetModel::class.java)
                    view.betSuccess(betModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            103 -> {
                // 中奖信息
                try {
                    val objects = JSONObject(data)
                    val msgsArray = objects.optJSONArray("msgs")
                    val models = mutableListOf<SimulateCupRewardModel>()
                    if (msgsArray != null) {
                        val length = msgsArray.length()
                        if (length > 0) {
                            for (j in 0 until length) {
                                val jsonObject = msgsArray.optJSONObject(j)
                                val model = SimulateCupRewardModel()
                                // msg, bonus, showTime and uid are set only when the key's name
                                // occurs somewhere in the object's JSON text, otherwise the model
                                // keeps its defaults. The remaining fields are always read with
                                // the opt defaults.
                                if (jsonObject.toString().contains("msg")) {
                                    model.msg = jsonObject.optString("msg")
                                }
                                if (jsonObject.toString().contains("bonus")) {
                                    model.bonus = jsonObject.optInt("bonus")
                                }
                                if (jsonObject.toString().contains("showTime")) {
                                    model.showTime = jsonObject.optInt("showTime")
                                }
                                if (jsonObject.toString().contains("uid")) {
                                    model.uid = jsonObject.optLong("uid")
                                }
                                model.userIdentity = jsonObject.optInt("userIdentity")
                                model.level = jsonObject.optInt("level")
                                model.username = jsonObject.optString("username")
                                model.avatar = jsonObject.optString("avatar")
                                model.avatarFrame = jsonObject.optString("avatarFrame")
                                models.add(model)
                            }
                        }
                    }
                    // The raw msgs array is cached only when at least one entry was parsed, but
                    // the view is still told about an empty list.
                    if (models.size != 0)
                        BaseApplication.getSpUtil().putString("POKER_REWARD_BARRAGE", msgsArray.toString())
                    view.showWinInfos(models)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            104 -> {
                // 最新玩家列表
                try {
                    val objects = JSONObject(data)
                    val players = objects.optJSONArray("players")
                    // A frame without a players array leaves the view's player list unchanged.
                    if (players != null) {
                        // The TypeToken keeps the List element type, so Gson builds
                        // WordCupPlayPeople objects.
                        val arrType = object : TypeToken<List<WordCupPlayPeople>>() {}.type
                        val playerArray = BaseApplication.getGson().fromJson<List<WordCupPlayPeople>>(players.toString(), arrType)
                        view.updatePlayers(playerArray)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            105 -> {
                // 同一头像下注
                try {
                    val teamBetModel = BaseApplication.getGson().fromJson(data, PokerTeamBetModel::class.java)
                    view.teamBet(teamBetModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            106 -> {
                // 玩家进入
                try {
                    val playPeople = BaseApplication.getGson().fromJson(data, WordCupPlayPeople::class.java)
                    view.addPlayerPeople(playPeople)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Code 999 is the leave event, the counterpart of the join event 106.
            999 -> {
                // 玩家离开
                try {
                    val playPeople = BaseApplication.getGson().fromJson(data, WordCupPlayPeople::class.java)
                    view.removePlayerPeople(playPeople)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            107 -> {
                // 余额变化
                try {
                    val obj = JSONObject(data)
                    // Each field is written only when its key appears in the text and its value is
                    // nonzero, so a 0 never clears a stored value. For example,
                    // {"coin":0,"diamond":5} changes only diamond.
                    if (data.contains("coin")) {
                        val coin = obj.getDouble("coin")
                        if (coin != 0.0) {
                            UserInfoModel.getUserInfo().data.coin = coin
                        }
                    }
                    if (data.contains("diamond")) {
                        val diamond = obj.getDouble("diamond")
                        if (diamond != 0.0) {
                            UserInfoModel.getUserInfo().data.diamond = diamond
                        }
                    }
                    if (data.contains("coupon")) {
                        val coupon = obj.getDouble("coupon")
                        if (coupon != 0.0) {
                            UserInfoModel.getUserInfo().data.coupon = coupon
                        }
                    }
                    if (data.contains("exper")) {
                        val exper = obj.getInt("exper")
                        if (exper != 0) {
                            UserInfoModel.getUserInfo().data.exper = exper
                        }
                    }
                    // The event is posted even when no field changed, so listeners reread the
                    // shared user info after every 107 frame.
                    LiveEventBus.get<Any>("UPDATE_MAIN_COINS_EVENT").post("")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Subscription of the loop that takes items off the queue. It stays set after disposal until
     * processPokerData clears it.
     */
    private var disposableMain: Disposable? = null
    /**
     * Countdown of the item on screen. While it is live, the drain loop takes no further items.
     */
    private var disposable: Disposable? = null
    /**
     * True while no item is on screen. It is set false when an item is emitted and set true again
     * only in newItem.
     */
    private var isNewItem = true
    private var isStep = false// 是否步骤条
    /**
     * Returns at once when the queue is empty, so the next queued snapshot restarts the drain
     * through OnReceiveMatchData.
     */
    private fun processPokerData() {
        if (pokerInfoQueue.isEmpty()) return
        // An item awaiting delivery or on screen keeps the running drain; newItem restarts it.
        if (!isNewItem) return
        // Only one drain loop may run, so a running one is kept; newItem disposes it first.
        if (disposableMain != null) {
            if (!disposableMain!!.isDisposed) return
            disposableMain!!.dispose()
            disposableMain = null
        }
        // Runs on an io thread and keeps polling until it emits one item. Emitting clears
        // isNewItem, which ends the loop on the next pass. A live countdown also ends it.
        disposableMain = Observable.create<PokerInfoModel> { emitter ->
            while (true) {
                // 当前倒计时仍在进行时不取下一项
                if (disposable != null && !disposable!!.isDisposed) {
                    break
                }
                if (!isNewItem) {
                    break
                }
                // poll does not block; it returns null on an empty queue, so the loop simply tries
                // again.
                val pokerInfoModel = pokerInfoQueue.poll()
                if (pokerInfoModel != null) {
                    isNewItem = false
                    emitter.onNext(pokerInfoModel)
                }
            }
        }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { pokerInfoModel ->
                    if (pokerInfoModel == null) {
                        isNewItem = true
                        return@subscribe
                    } else {
                        // When currentTime is below 1, it is filled with the present time, so the
                        // wait is measured from now.
                        if (pokerInfoModel.currentTime < 1) {
                            pokerInfoModel.currentTime = BaseApplication.getCurrentTime()
                        }
                        // Remaining count = fullTime - goingTime - (currentTime - time) / 1000.
                        // For example, fullTime 30, goingTime 10 and a difference of 4000 give 30
                        // - 10 - 4 = 16.
                        val endTime = pokerInfoModel.fullTime - pokerInfoModel.goingTime -
                                ((pokerInfoModel.currentTime - pokerInfoModel.time) / 1000)
                        // The item expired before it could be shown, so it is skipped and
                        // newItem takes the next queued item.
                        if (endTime < 1) {
                            newItem()
                            return@subscribe
                        }
                        if (endTime > 0) {
                            // Betting items show the bet controls and the starting countdown at
                            // once. End items are shown by their timer's first tick instead.
                            if (pokerInfoModel.status == PokerStatus.POKER_STATE_BETTING) {
                                view.updateNewData(pokerInfoModel, true)
                                view.updateTime(pokerInfoModel.fullTime, endTime)
                            }
                            // 1秒一次
                            disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())  //接收在主线程
                                    .subscribe { number ->
                                        if (pokerInfoModel.status == PokerStatus.POKER_STATE_BETTING) {
                                            if (pokerInfoModel.currentTime < 1) {
                                                pokerInfoModel.currentTime = BaseApplication.getCurrentTime()
                                            }
                                            // 是否到达时间
                                            val endTime = pokerInfoModel.fullTime - pokerInfoModel.goingTime -
                                                    ((pokerInfoModel.currentTime - pokerInfoModel.time) / 1000)
                                            // currentTime stays fixed, so endTime comes out the
                                            // same on every tick. The tick index number supplies
                                            // the elapsed seconds.
                                            if (endTime < 1) {
                                                newItem()
                                                return@subscribe
                                            }
                                            // Trace with endTime 3: tick 0 shows nothing new,
                                            // ticks 1 and 2 show 2 and 1, tick 3 shows 0 and
                                            // closes betting, and tick 4 reaches -1 and moves on
                                            // to the next item.
                                            if (number > 0 && endTime - number > 0) {
                                                view.updateTime(pokerInfoModel.fullTime, endTime - number)
                                            } else if (endTime - number == 0L) {
                                                view.updateTime(pokerInfoModel.fullTime, endTime - number)
                                                view.updateBetFinish()
                                            } else if (endTime - number <= 0) {
                                                newItem()
                                            }
                                        }
                                        else if (pokerInfoModel.status == PokerStatus.POKER_STATE_END) {
                                            if (pokerInfoModel.currentTime < 1) {
                                                pokerInfoModel.currentTime = BaseApplication.getCurrentTime()
                                            }
                                            // 是否到达时间
                                            val endTime = pokerInfoModel.fullTime - pokerInfoModel.goingTime -
                                                    ((pokerInfoModel.currentTime - pokerInfoModel.time) / 1000)
                                            // An end item whose goingTime exceeds fullTime, or
                                            // whose time has already run out, is dropped at once.
                                            if (pokerInfoModel.goingTime > pokerInfoModel.fullTime || endTime < 1) {
                                                newItem()
                                                return@subscribe
                                            }
                                            // Tick 0 shows the result with betting off and then
                                            // pushes the full data. Later ticks only wait for
                                            // endTime - number to reach -1; with endTime 2, tick 3
                                            // moves on.
                                            if (number == 0L)
                                                view.updateNewData(pokerInfoModel, false)
                                            if (number != 0L) {
                                                if (endTime - number == 0L) {

                                                } else if (endTime - number > 0) {

                                                } else if (endTime - number <= -1) {
                                                    newItem()
                                                }
                                            } else {
                                                view.updateData(pokerInfoModel)
                                            }
                                        }
                                    }
                        }
                    }
                }
    }

    /**
     * Ends the current item: it disposes the countdown and the drain loop, frees the slot and
     * starts draining again. disposableMain is left set but disposed, and processPokerData sees
     * that through isDisposed before building a new loop.
     */
    private fun newItem() {
        Log.i(TAG, "重新开始")
        if (disposable != null) {
            disposable!!.dispose()
        }
        disposable = null
        if (disposableMain != null) {
            disposableMain!!.dispose()
        }
        isNewItem = true
        processPokerData()
    }

    /**
     * Returns the same controller this presenter registered itself with.
     */
    fun getController(): PokerSocketController? {
        return mController
    }
}
