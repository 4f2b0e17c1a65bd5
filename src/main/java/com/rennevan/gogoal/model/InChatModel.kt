/*
 * Holds one chat participant's profile and chat permissions; only horn and surplusReceiveCount can
 * change, and surplusReceiveCount starts at 0.
 */
package com.rennevan.gogoal.model

data class InChatModel(val avatar: String, val avatarFrame: String, val canAccusation: Int, val canChat: Int, val cmd: Int, val exper: Int, val isOpen: Int, val level: Int, val uid: Long, val userIdentity: Int, val userName: String, val countryFlag: String, var horn: Int, var surplusReceiveCount: Int = 0)
