/*
 * Returns the blue baseball timer image from getBgResId as the background resource for
 * BaseCountdownView.
 */
package com.rennevan.gogoal.ui.views

import android.content.Context
import android.util.AttributeSet
import com.rennevan.gogoal.R

class SimulateBaseballCountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCountdownView(context, attrs, defStyleAttr) {

    override fun getBgResId(): Int = R.mipmap.sim_bb_time_blue
}
