/*
 * Exposes an adapter's backing items as a read-only list.
 */
package com.rennevan.gogoal.ui.adapter

interface AdapterItemTouchCallback {

    val dataList: List<*>
}
