// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics, JitPack only, not served here): chart options and a view that draws them on a Canvas.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.github.aachartmodel.aainfographics.aatools.AALinearGradient
import com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection

/** Draws the series of its options: lines or splines, the area under them, grid lines and markers. */
class AAChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var options: AAOptions? = null

    /**
     * Draws on the next frame with no animation or tooltips, whereas the library renders
     * Highcharts in a WebView and animates series by default.
     */
    fun aa_drawChartWithChartOptions(chartOptions: AAOptions) {
        options = chartOptions
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val options = options ?: return
        options.backgroundColor?.let { canvas.drawColor(parseColor(it)) }
        // Every data value must be a Number, or the cast throws; the library also accepts point
        // objects and [x, y] pairs.
        val values = options.series.map { series -> series.data.map { (it as Number).toFloat() } }
        val all = values.flatten()
        if (all.isEmpty()) return
        val yAxis = options.yAxis
        // The axis runs exactly from the lowest to the highest value, whereas Highcharts rounds
        // the ends out to tick values.
        val min = yAxis?.min ?: all.minOrNull()!!
        val max = (yAxis?.max ?: all.maxOrNull()!!).let { if (it == min) min + 1 else it }
        val pad = 4 * density
        val left = pad
        val top = pad
        val right = width - pad
        val bottom = height - pad
        fun x(index: Int, count: Int) = if (count < 2) (left + right) / 2 else left + (right - left) * index / (count - 1)
        fun y(value: Float) = bottom - (bottom - top) * (value - min) / (max - min)

        if (yAxis != null && yAxis.gridLineWidth > 0) {
            paint.style = Paint.Style.STROKE
            paint.shader = null
            paint.strokeWidth = yAxis.gridLineWidth * density
            paint.color = yAxis.gridLineColor?.let { parseColor(it) } ?: Color.LTGRAY
            paint.pathEffect = if (yAxis.gridLineDashStyle == "Dash") DashPathEffect(floatArrayOf(6 * density, 4 * density), 0f) else null
            // Always five evenly spaced lines without labels, whereas Highcharts places labelled
            // ticks at round values.
            for (i in 0..4) {
                val gridY = top + (bottom - top) * i / 4
                canvas.drawLine(left, gridY, right, gridY, paint)
            }
            paint.pathEffect = null
        }
        options.xAxis?.takeIf { it.lineWidth > 0 }?.let {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = it.lineWidth * density
            paint.color = Color.GRAY
            canvas.drawLine(left, bottom, right, bottom, paint)
        }
        val smooth = options.chartType == AAChartType.Spline || options.chartType == AAChartType.Areaspline
        val area = options.chartType == AAChartType.Area || options.chartType == AAChartType.Areaspline
        options.series.forEachIndexed { seriesIndex, series ->
            val points = values[seriesIndex].mapIndexed { i, v -> Pair(x(i, values[seriesIndex].size), y(v)) }
            if (points.isEmpty()) return@forEachIndexed
            val line = Path().apply {
                moveTo(points[0].first, points[0].second)
                for (i in 1 until points.size) {
                    val (x0, y0) = points[i - 1]
                    val (x1, y1) = points[i]
                    if (smooth) cubicTo((x0 + x1) / 2, y0, (x0 + x1) / 2, y1, x1, y1) else lineTo(x1, y1)
                }
            }
            val lineColor = series.color?.let { parseColor(it) } ?: Color.BLUE
            if (area) {
                val fill = Path(line).apply {
                    lineTo(points.last().first, bottom)
                    lineTo(points[0].first, bottom)
                    close()
                }
                paint.style = Paint.Style.FILL
                when (val fillColor = series.fillColor) {
                    is AALinearGradient -> {
                        paint.shader = gradient(fillColor, left, top, right, bottom)
                    }
                    is String -> paint.color = parseColor(fillColor)
                    else -> paint.color = (lineColor and 0x00ffffff) or 0x40000000
                }
                canvas.drawPath(fill, paint)
                paint.shader = null
            }
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = series.lineWidth * density
            paint.color = lineColor
            canvas.drawPath(line, paint)
            if (options.markerRadius > 0) {
                paint.style = Paint.Style.FILL
                points.forEach { (px, py) -> canvas.drawCircle(px, py, options.markerRadius * density, paint) }
            }
        }
    }

    private fun gradient(fill: AALinearGradient, left: Float, top: Float, right: Float, bottom: Float): Shader {
        val start = parseColor(fill.startColor)
        val end = parseColor(fill.endColor)
        return when (fill.direction) {
            AALinearGradientDirection.ToBottom -> LinearGradient(0f, top, 0f, bottom, start, end, Shader.TileMode.CLAMP)
            AALinearGradientDirection.ToTop -> LinearGradient(0f, bottom, 0f, top, start, end, Shader.TileMode.CLAMP)
            AALinearGradientDirection.ToRight -> LinearGradient(left, 0f, right, 0f, start, end, Shader.TileMode.CLAMP)
            AALinearGradientDirection.ToLeft -> LinearGradient(right, 0f, left, 0f, start, end, Shader.TileMode.CLAMP)
        }
    }

    /** "rgba(r,g,b,a)", "rgb(r,g,b)" or "#rrggbb". */
    private fun parseColor(color: String): Int {
        val text = color.trim()
        if (text.startsWith("rgb")) {
            val parts = text.substringAfter('(').substringBefore(')').split(',').map { it.trim().toFloat() }
            val alpha = if (parts.size > 3) (parts[3] * 255).toInt() else 255
            return Color.argb(alpha, parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
        }
        return Color.parseColor(text)
    }
}
