/*
 * Holds a string key and two integer codes for game types.
 */
package com.rennevan.gameFi.constants

object GameType {
    const val TYPE_KEY = "TYPE_KEY"
    const val TYPE_AXS = 23
    const val TYPE_RON = 24
}
