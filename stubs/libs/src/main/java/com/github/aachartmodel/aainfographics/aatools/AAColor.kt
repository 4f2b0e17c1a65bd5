// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics, JitPack only, not served here): chart options and a view that draws them on a Canvas.
package com.github.aachartmodel.aainfographics.aatools

/** Colours as the chart options write them: "rgba(r,g,b,a)". */
class AAColor {
    companion object {
        @JvmStatic
        fun rgbaColor(red: Int, green: Int, blue: Int, alpha: Float): String = "rgba($red,$green,$blue,$alpha)"
    }
}
