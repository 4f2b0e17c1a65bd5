/*
 * Supplies the socket settings for the game. Host and port are read from shared preferences on
 * every access, so a newly stored value takes effect at the next read. The update key is fixed.
 */
package com.rennevan.gameFi.presenter

import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.base.socketGame.BaseGameSocketController
import com.rennevan.gogoal.utils.socket.SocketClient

class GameFiSocketController(clientRequest: SocketClient.ClientRequest) :
    BaseGameSocketController(clientRequest) {
    override val ip: String
        get() = BaseApplication.getSpUtil().getString(
            "GAME_FI_HOST_KEY",
            ""
        )

    override val port: Int get() = BaseApplication.getSpUtil().getInt("GAME_FI_PORT_KEY", 0)

    override val updateKey: String get() = "UPDATE_SOCKET_GAME_FI_KEY"
}
