/*
 * Socket controller for the chat-room game. Its request carries code 200 and a JSON body holding
 * serviceId 1 and the given gameId. Host and port are read from stored settings on every access,
 * with string resources as the fallback.
 */
package com.rennevan.gogoal.utils.socket

import com.google.gson.JsonObject
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.base.socketGame.BaseGameSocketController

/**
 * 聊天室玩法的Socket控制器，以gameId构造请求
 */
class ChatRoomGameSocketController(gameId: Int) : BaseGameSocketController(SocketClient.ClientRequest(200, JsonObject().apply {
    addProperty("serviceId", 1)
    addProperty("gameId", gameId)
})) {

    override val updateKey: String get() {
        return "UPDATE_SOCKET_SIMULATE_CUP_CHART_KEY"
    }

    override val ip: String get() {
        return BaseApplication.getSpUtil().getString("WORLD_CUP_CHART_SOCKET_HOST_KEY", ResourceUtils.hcString(R.string.chart_socket_host))
    }

    override val port: Int get() {
        // The fallback port resource must parse as an Int, or toInt throws.
        return BaseApplication.getSpUtil().getInt("WORLD_CUP_CHART_SOCKET_PORT_KEY", ResourceUtils.hcString(R.string.chart_socket_port).toInt())
    }

}
