/*
 * Reports whether music is on from the MUSIC preference, defaulting to true.
 */
package com.rennevan.poker.ui.activity

import com.rennevan.gogoal.base.BaseApplication

internal object MusicEnabledProvider : () -> Boolean {
    override fun invoke() = BaseApplication.getSpUtil().getBoolean("MUSIC", true)
}
