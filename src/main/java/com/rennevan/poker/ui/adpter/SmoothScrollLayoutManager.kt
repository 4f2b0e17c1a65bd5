/*
 * Provides a LinearLayoutManager whose smooth scrolls run at a constant, adjustable speed.
 * calculateSpeedPerPixel derives milliseconds per pixel from time, and onTargetFound ends the
 * scroll linearly rather than with the default easing.
 */
package com.rennevan.poker.ui.adpter

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil
import kotlin.math.sqrt

/**
 * 添加速度控制
 */
open class SmoothScrollLayoutManager : LinearLayoutManager {

    private var time = 3000f

    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean, time: Float = 3000f) : super(context, orientation, reverseLayout) {
        this.time = time
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {

        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {

            // For example, the default 3000 at densityDpi 480 gives 6.25 ms per pixel, so a 100 px
            // scroll takes about 625 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                /**
                 * 该值决定了滑动速度，值越大，滑动速度越慢。
                 * displayMetrics.densityDpi 是一个相对稳定的dpi值，分么应该使用这个值
                 */
                return time / displayMetrics.densityDpi
            }

            override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {

                // Distance is the straight-line length of the remaining move, so dx 30 and dy 40
                // give 50. A time of 0 means the target already sits in place, so no update is
                // issued.
                val dx = calculateDxToMakeVisible(targetView, horizontalSnapPreference)
                val dy = calculateDyToMakeVisible(targetView, verticalSnapPreference)
                val distance = sqrt((dx * dx + dy * dy).toDouble()).toInt()
                val time = calculateTimeForDeceleration(distance)
                if (time > 0) {
                    action.update(-dx, -dy, time, mLinearInterpolator)
                }
            }

            // Returning the plain scrolling time keeps the final stretch at the same per-pixel
            // speed as the rest.
            override fun calculateTimeForDeceleration(dx: Int): Int {
                return ceil(calculateTimeForScrolling(dx).toDouble()).toInt()
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
