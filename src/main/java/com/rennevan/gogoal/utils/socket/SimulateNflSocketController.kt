/*
 * Supplies the simulated NFL socket's refresh key and connection address to the base controller.
 * ip and port read stored settings every time, falling back to string resources.
 */
package com.rennevan.gogoal.utils.socket

import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.base.socketGame.BaseGameSocketController

class SimulateNflSocketController : BaseGameSocketController() {
    override val updateKey: String get() {
        return "UPDATE_SOCKET_SIMULATE_NFL_KEY"
    }

    override val ip: String get() {
        return BaseApplication.getSpUtil().getString("SIMULATE_NFL_SOCKET_HOST_KEY", ResourceUtils.hcString(R.string.simulate_nfl_socket_host))
    }

    override val port: Int get() {
        // The port fallback resource must hold digits only, or toInt throws.
        return BaseApplication.getSpUtil().getInt("SIMULATE_NFL_SOCKET_PORT_KEY", ResourceUtils.hcString(R.string.simulate_nfl_socket_port).toInt())
    }
}
