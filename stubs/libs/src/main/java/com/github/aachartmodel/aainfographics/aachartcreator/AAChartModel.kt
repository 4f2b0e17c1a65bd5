// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics, JitPack only, not served here): chart options and a view that draws them on a Canvas.
package com.github.aachartmodel.aainfographics.aachartcreator

/**
 * The view here draws Column as a line with markers, unlike the library's vertical bars; the
 * library's enum also has further types such as Bar and Pie.
 */
enum class AAChartType(val value: String) {
    Line("line"), Spline("spline"), Area("area"), Areaspline("areaspline"), Column("column")
}

/** One data series: its name, line, colours and values. */
class AASeriesElement {
    var name: String? = null
    var lineWidth: Float = 2f
    var color: String? = null
    var fillColor: Any? = null
    var data: Array<Any> = emptyArray()

    fun name(prop: String) = apply { name = prop }
    fun lineWidth(prop: Float) = apply { lineWidth = prop }
    fun color(prop: String) = apply { color = prop }
    fun fillColor(prop: Any) = apply { fillColor = prop }
    fun data(prop: Array<Any>) = apply { data = prop }
}

/** A chart described in a few settings; aa_toAAOptions() turns it into the full options. */
class AAChartModel {
    var chartType = AAChartType.Line
    var title: String? = null
    var subtitle: String? = null
    var backgroundColor: String? = null
    var categories: Array<String> = emptyArray()
    var markerRadius = 4f
    var yAxisMax: Float? = null
    var yAxisMin: Float? = null
    var yAxisTitle: String? = null
    var yAxisLineWidth = 0f
    var yAxisGridLineWidth = 1f
    var legendEnabled = true
    var series: Array<AASeriesElement> = emptyArray()

    fun chartType(prop: AAChartType) = apply { chartType = prop }
    fun title(prop: String) = apply { title = prop }
    fun subtitle(prop: String) = apply { subtitle = prop }
    fun backgroundColor(prop: String) = apply { backgroundColor = prop }
    fun categories(prop: Array<String>) = apply { categories = prop }
    fun markerRadius(prop: Float) = apply { markerRadius = prop }
    fun yAxisMax(prop: Float) = apply { yAxisMax = prop }
    fun yAxisMin(prop: Float) = apply { yAxisMin = prop }
    fun yAxisTitle(prop: String) = apply { yAxisTitle = prop }
    fun yAxisLineWidth(prop: Float) = apply { yAxisLineWidth = prop }
    fun yAxisGridLineWidth(prop: Float) = apply { yAxisGridLineWidth = prop }
    fun legendEnabled(prop: Boolean) = apply { legendEnabled = prop }
    fun series(prop: Array<AASeriesElement>) = apply { series = prop }
}

class AAXAxis {
    var lineWidth = 1f
    var categories: Array<String> = emptyArray()

    fun lineWidth(prop: Float) = apply { lineWidth = prop }
}

class AAYAxis {
    var lineWidth = 0f
    var max: Float? = null
    var min: Float? = null
    var title: String? = null
    var gridLineWidth = 1f
    var gridLineColor: String? = null
    var gridLineDashStyle: String? = null

    fun gridLineWidth(prop: Float) = apply { gridLineWidth = prop }
    fun gridLineColor(prop: String) = apply { gridLineColor = prop }
    fun gridLineDashStyle(prop: String) = apply { gridLineDashStyle = prop }
}

/** The full options that AAChartView draws. */
class AAOptions {
    var chartType = AAChartType.Line
    var backgroundColor: String? = null
    var markerRadius = 4f
    var legendEnabled = true
    var xAxis: AAXAxis? = AAXAxis()
    var yAxis: AAYAxis? = AAYAxis()
    var series: Array<AASeriesElement> = emptyArray()
}

/**
 * Title and subtitle are left out of the options, and the view here draws no legend, category
 * labels or y-axis title, all of which the library's chart shows.
 */
fun AAChartModel.aa_toAAOptions(): AAOptions {
    val model = this
    return AAOptions().apply {
        chartType = model.chartType
        backgroundColor = model.backgroundColor
        markerRadius = model.markerRadius
        legendEnabled = model.legendEnabled
        series = model.series
        xAxis!!.categories = model.categories
        yAxis!!.apply {
            max = model.yAxisMax
            min = model.yAxisMin
            title = model.yAxisTitle
            lineWidth = model.yAxisLineWidth
            gridLineWidth = model.yAxisGridLineWidth
        }
    }
}
