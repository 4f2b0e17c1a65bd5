/*
 * Tracks one game's favourite state by its id; a new instance is default and not liked.
 */
package com.rennevan.gogoal.model

data class MyFavouriteGameModel(val gameId: Int, var isDefault: Boolean = true, var isLike: Boolean = false)
