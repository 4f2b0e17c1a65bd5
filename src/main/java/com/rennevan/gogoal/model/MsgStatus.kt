package com.rennevan.gogoal.model

/**
 * Compare against these constants by equality, since ERROR is negative rather than the largest
 * value.
 */
object MsgStatus {
    // 成功
    const val SUCCESS = 0
    // 正在加载中
    const val LOADING = 1
    // 失败
    const val ERROR = -1
}
