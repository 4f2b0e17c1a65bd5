/*
 * Keeps one SocketClient for the poker socket. The client uses a stored host and port, with
 * resource fallbacks, and its request has code 100 and no body.
 */
package com.rennevan.gogoal.utils.socket

import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.base.ResourceUtils

class PokerSocketController : BaseSocketController(SocketClient.ClientRequest(100, null)) {

    var sSocketClient: SocketClient? = null

    override fun initSocketClient(): SocketClient? {
        val ip = BaseApplication.getSpUtil().getString("POKER_SOCKET_HOST_KEY", ResourceUtils.hcString(R.string.poker_socket_host))
        val port = BaseApplication.getSpUtil().getInt("POKER_SOCKET_PORT_KEY", ResourceUtils.hcString(R.string.poker_socket_port).toInt())
        val update = BaseApplication.getSpUtil().getBoolean("UPDATE_SOCKET_POKER", true)
        // A stored UPDATE_SOCKET_POKER flag, true by default, forces a new client and is then
        // cleared, so changed host or port settings take effect on the next call. Otherwise the
        // cached client is reused.
        if (sSocketClient == null || update) {
            BaseApplication.getSpUtil().putBoolean("UPDATE_SOCKET_POKER", false)
            sSocketClient = SocketClient(ip, port)
        }
        return sSocketClient
    }

    override fun End() {
        // Leave runs first, while the base controller has not yet ended.
        Leave()
        super.End()
    }
}
