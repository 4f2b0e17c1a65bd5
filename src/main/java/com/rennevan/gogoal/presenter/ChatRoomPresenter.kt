/*
 * Connects one game's chat room to a socket controller, turning user actions into numbered command
 * requests and passing parsed server replies on to the view. Each outgoing method builds a
 * JsonObject and sends it under a command code. Replies arrive through the SocketCallback methods
 * and are routed by the same codes: 200 room data, 201 message, 202 history, 203 emoji reply, 205
 * red envelope, 206 envelope grab. Call start() before sending and stop() to end the session.
 */
package com.rennevan.gogoal.presenter

import com.google.gson.JsonObject
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.base.socketGame.BaseChatroomView
import com.rennevan.gogoal.model.ChatInfoModel
import com.rennevan.gogoal.model.ChatListModel
import com.rennevan.gogoal.model.ChatMsgModel
import com.rennevan.gogoal.model.InChatModel
import com.rennevan.gogoal.model.RedEnvelopeMsgModel
import com.rennevan.gogoal.model.ReplyEmoji
import com.rennevan.gogoal.model.RobRedEnvelopeModel
import com.rennevan.gogoal.utils.DeviceMsgUtils
import com.rennevan.gogoal.utils.socket.ChatRoomGameSocketController
import com.rennevan.gogoal.utils.socket.SocketCallback
import com.rennevan.gogoal.utils.socket.SocketClient

class ChatRoomPresenter(val gameId: Int, val chatroomView: BaseChatroomView) : SocketCallback {

    private val controller = ChatRoomGameSocketController(gameId)
    /**
     * When false, the next 202 history reply is dropped once and the flag goes back to true; only
     * updateData sets it false.
     */
    private var isRefresh = true
    /**
     * Follows the connection callbacks: true after OnConnectSuccess, false after OnDisconnect.
     */
    var isConnect: Boolean = false

    init {
        // Registers before start(), so replies reach OnReceiveMatchData.
        controller.RegistDelegate(this)
    }

    fun getChatInfo() {
        ChatInfoModel.getChartInfo {
            // Converts the server amount to the display unit by dividing by 100, e.g. 5000 becomes
            // 50.0, before the view sees it.
            it.data.maxRedEnvelopeCashNum = it.data.maxRedEnvelopeCashNum / 100.0f
            chatroomView.updateChatInfo(it)
        }
    }

    fun getMsgRecord() {
        JsonObject().apply {
            addProperty("servicedId", 1)
            addProperty("gameId", gameId)
            controller.SendRequest(SocketClient.ClientRequest(202, this))
        }
    }

    fun sendMsg(content: String, chatTime: Long, chatType:Int = 1, contentType: Int = 1) {
        JsonObject().apply {
            addProperty("content", content)
            addProperty("contentType", contentType)
            addProperty("chatTime", chatTime)
            addProperty("chatType", chatType)
            controller.SendRequest(SocketClient.ClientRequest(201, this))
        }
    }

    fun replyMsg(content: String, chatTime: Long, replyModel: ChatMsgModel) {
        JsonObject().apply {
            addProperty("content", content)
            // This one value fills both contentType and chatType, so a reply is always sent as
            // type 1 content in a type 1 chat.
            val chatType = 1
            addProperty("contentType", chatType)
            addProperty("chatTime", chatTime)

            // Fields from the quoted message let the server link the reply to its original.
            addProperty("prevUid", replyModel.uid)
            addProperty("prevChatTime", replyModel.chatTime)
            addProperty("prevContent", replyModel.content)
            addProperty("prevUserName", replyModel.username)

            addProperty("chatType", chatType)
            controller.SendRequest(SocketClient.ClientRequest(201, this))
        }
    }

    fun replyEmoji(emojiId: String, prevUid: Long, prevChatTime: Long) {
        JsonObject().apply {
            addProperty("emojiId", emojiId)

            addProperty("prevUid", prevUid)
            addProperty("prevChatTime", prevChatTime)
            // Unlike the message methods, the timestamp comes from the app clock, not the caller.
            addProperty("chatTime", BaseApplication.getCurrentTime())

            controller.SendRequest(SocketClient.ClientRequest(203, this))
        }
    }

    fun sendRedEnvelope(coin: Int, money: Float, num: Int) {
        JsonObject().apply {
            addProperty("coin", coin)
            // Sent in hundredths and truncated, e.g. 50.5 becomes 5050; the reverse of the
            // division in getChatInfo.
            addProperty("money", (money * 100).toInt())
            addProperty("num", num)
            addProperty("ip", DeviceMsgUtils.getHostIp())
            controller.SendRequest(SocketClient.ClientRequest(205, this))
        }
    }

    fun robRedEnvelope(redEnvelopeId: Long) {
        JsonObject().apply {
            addProperty("redEnvelopeId", redEnvelopeId)
            addProperty("ip", DeviceMsgUtils.getHostIp())
            controller.SendRequest(SocketClient.ClientRequest(206, this))
        }
    }

    fun start() {
        controller.Start(this)
    }

    fun stop() {
        controller.End()
    }

    override fun OnReceiveMatchData(cmd: Int, data: String?, isStep: Boolean) {
        // A null payload is ignored, and so is any command code not matched below.
        data?: return
        when(cmd) {
            200 -> {
                chatroomView.updateData(BaseApplication.getGson().fromJson(data, InChatModel::class.java))
            }
            201 -> {
                val msg = BaseApplication.getGson().fromJson(data, ChatMsgModel::class.java)
                chatroomView.receiveMsg(msg)
            }
            202 -> {
                // Skips this history reply when updateData(false) was called, and re-arms the flag
                // for the next one.
                if (!isRefresh) {
                    isRefresh = true
                    return
                }
                val model = BaseApplication.getGson().fromJson(data, ChatListModel::class.java)
                // Null lists from the server become empty ones, so the merge below always has a
                // target.
                model.redEnvelopeList = model.redEnvelopeList ?: arrayListOf()
                model.list = model.list ?: arrayListOf()

                // Red envelopes become chat messages in the same list, so the view gets one
                // timeline.
                model.redEnvelopeList?.forEach {
                    model.list?.add(ChatMsgModel.createChatMsgModel(it))
                }

                model.list?.let {
                    // Stable ascending sort by chatTime interleaves envelopes among messages; a
                    // list of 0 or 1 items is left as is.
                    if (it.size > 1) {
                        it.sortBy { data ->
                            data.chatTime
                        }
                    }
                }
                chatroomView.queryMsgRecord(model)
            }

            203 -> {
                val content = BaseApplication.getGson().fromJson(data, ReplyEmoji::class.java)
                chatroomView.replyEmoji(content)
            }

            205 -> {
                val content = BaseApplication.getGson().fromJson(data, RedEnvelopeMsgModel::class.java)
                chatroomView.receiveRedEnvelopeMsg(content)
            }

            206 -> {
                val content = BaseApplication.getGson().fromJson(data, RobRedEnvelopeModel::class.java)
                chatroomView.receiveRobRedEnvelopeMsg(content)
            }
        }
    }

    override fun OnErrorReturned(code: Int, message: String?, cmd: Int) {
        super.OnErrorReturned(code, message, cmd)
    }

    override fun OnConnectSuccess() {
        super.OnConnectSuccess()
        isConnect = true
    }

    override fun OnDisconnect() {
        super.OnDisconnect()
        isConnect = false
    }

    /**
     * Stores the flag that decides whether the next 202 history reply is used, then asks for room
     * data with an empty body.
     */
    fun updateData(isRefresh: Boolean) {
        this.isRefresh = isRefresh
        controller.SendRequest(SocketClient.ClientRequest(200, JsonObject()))
    }
}
