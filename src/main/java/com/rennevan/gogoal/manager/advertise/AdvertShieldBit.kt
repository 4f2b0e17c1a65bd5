/*
 * Power-of-two flags, one bit each, so several can be combined into one Int with OR and tested
 * back out with AND.
 */
package com.rennevan.gogoal.manager.advertise

object AdvertShieldBit {
    /**
     * 宝箱免费领取
     */
    const val TREASURE_FREE = 1

    /**
     * 首页固定放置
     */
    const val HOME_FIXED = 2

    /**
     * 限时转盘对应广告位
     */
    const val ONLINE_TURNTABLE = 4

    const val AMAZING_TURNTABLE = 8


    /**
     * 任务展示預留
     */
    const val MISSION_RESERVE = 16
}
