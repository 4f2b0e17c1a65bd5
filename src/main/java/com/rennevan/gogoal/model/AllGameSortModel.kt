/*
 * Two lists of Int sort values, backstageSort and mySort, each defaulting to an empty list when
 * not supplied.
 */
package com.rennevan.gogoal.model

data class AllGameSortModel(
    val backstageSort: List<Int> = ArrayList(),
    val mySort: List<Int> = ArrayList()
)
