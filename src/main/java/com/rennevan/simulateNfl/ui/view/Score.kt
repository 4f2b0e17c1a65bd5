/*
 * Immutable record pairing a side flag, isHost, with scoreX and score values.
 */
package com.rennevan.simulateNfl.ui.view

data class Score(val isHost: Boolean, val scoreX: Int, val score: Int)
