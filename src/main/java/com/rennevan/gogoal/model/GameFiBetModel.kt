/*
 * Holds the up and down totals for one game issue.
 */
package com.rennevan.gogoal.model

data class GameFiBetModel(
    val cmd: Int,
    val downTotal: Long,
    val gameId: Int,
    val issueId: Long,
    val upTotal: Long
)
