/*
 * Carries one simulated round's bet levels, timings, issue details and optional team list, plus
 * two mutable time fields.
 */
package com.rennevan.gogoal.model

data class SimulateNflInfoModel(
        val betLevels: List<Double>,
        val bonus: Double,
        val cmd: Int,
        val coin: Double,
        var fullTime: Long,
        val goingTime: Long,
        val issue: Long,
        val issueText: String,
        val round: Int,
        val sendTime: Long,
        val status: Int,
        val teamList: List<SimulateNflTeam>?,
        val title: String
){
    /**
     * Fields declared in the body stay out of equals, hashCode, copy and toString.
     */
    @JvmField
    var currentTime= 0L
    @JvmField
    var time=0L
}
