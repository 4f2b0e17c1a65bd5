// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics, JitPack only, not served here): chart options and a view that draws them on a Canvas.
package com.github.aachartmodel.aainfographics.aatools

enum class AALinearGradientDirection { ToTop, ToBottom, ToLeft, ToRight }

/** A linear gradient between two colours, in a direction. */
class AALinearGradient(val direction: AALinearGradientDirection, val startColor: String, val endColor: String)

class AAGradientColor {
    companion object {
        @JvmStatic
        fun linearGradient(direction: AALinearGradientDirection, startColor: String, endColor: String) =
            AALinearGradient(direction, startColor, endColor)
    }
}
