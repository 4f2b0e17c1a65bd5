/*
 * Builds the socket client for a game connection from the ip, port and update key that subclasses
 * supply. A client is created when none is cached or when the stored flag under updateKey is true,
 * which it is by default. The flag is then cleared, so later calls reuse the cached client until
 * the flag is set again.
 */
package com.rennevan.gogoal.base.socketGame

import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.utils.socket.BaseSocketController
import com.rennevan.gogoal.utils.socket.SocketClient

/**
 * 抽离里socket连接的基类
 */
abstract class BaseGameSocketController @JvmOverloads constructor(clientRequest: SocketClient.ClientRequest = SocketClient.ClientRequest(100,null)): BaseSocketController(clientRequest) {
    abstract val ip: String
    abstract val port: Int

    abstract val updateKey: String

    var sSocketClient: SocketClient?=null

    override fun initSocketClient(): SocketClient? {
       var isUpdate = BaseApplication.getSpUtil()
               .getBoolean(updateKey, true)
       // On first run the key is unset, so getBoolean returns the default true and a fresh client
       // is built.
       if (sSocketClient == null || isUpdate) {
           BaseApplication.getSpUtil()
                   .putBoolean(updateKey, false)
           sSocketClient = SocketClient(ip, port)
       }
       return sSocketClient


    }

    override fun End() {
        // 退出房间，避免socket 发送消息
        Leave()
        super.End()
    }


}
