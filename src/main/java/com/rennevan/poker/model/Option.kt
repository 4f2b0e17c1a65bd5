/*
 * Data holder for one option, with fixed code and odds and two mutable amounts.
 */
package com.rennevan.poker.model

data class Option(
    var amount: Double,
    var myAmount: Double,
    val odds: Double,
    val option: Int,
)
