package com.rennevan.gogoal.base.socketGame

/**
 * Status codes compared against the status field of BaseInfoModel. The presenter's ticker acts
 * only on STATE_BETTING and STATE_END.
 */
object BaseSocketStatus {


    /*
     *STATE_BETTING  投注中
	 *STATE_END      结束
	 *STATE_OPEN     开奖中
     *
     **/
    val STATE_BETTING = 0
    val STATE_END = 1
    val STATE_OPEN = 2
}
