package com.rennevan.gameFi.constants

//颜色 1-绿色 2-红色 3-白色
object ShowColor {
    /**
     * Display colour codes; only the values 1 to 3 are defined.
     */
    const val GREEN = 1
    const val RED = 2
    const val WHITE = 3
}
