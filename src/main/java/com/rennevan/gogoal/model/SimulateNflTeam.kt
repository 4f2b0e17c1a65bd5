/*
 * Holds one team's stakes, odds and scores; amount and myAmount are mutable, and several fields
 * may be null.
 */
package com.rennevan.gogoal.model

data class SimulateNflTeam(
        var amount: Double?,
        val id: Int,
        val logo: String,
        var myAmount: Double?,
        val name: String,
        val odds: Double?,
        val scoreTimeLine: List<Int>?,
        val scoreType: Int,
        val scores: List<Int>?
)
