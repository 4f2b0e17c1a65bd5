package com.rennevan.gogoal.base.socketGame

//赔率
data class Option(var amount: Double, var myAmount: Double, val odds: Double, val option: Int)
