/*
 * Draws a circular countdown dial. A bitmap is shown only inside a pie wedge whose size is set
 * from outside, with a black dot in the centre. initConfig sets where the wedge begins and
 * onUpdate sets how far it reaches; each one triggers a redraw.
 */
package com.rennevan.gogoal.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.rennevan.gogoal.R

class SimulateNflCountdownView : View {

    /**
     * The bitmap is built lazily on the first draw, at the view's size at that moment, so a later
     * resize keeps the old bitmap size.
     */
    private val bitmap: Bitmap by lazy {
        val dr = resources.getDrawable(R.mipmap.timer_blue)
        Bitmap.createBitmap(dr.toBitmap(width, height))
    }

    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.BLACK
    }
    private val bitmapPaint: Paint = Paint().apply { isAntiAlias = true }
    private val xFerMode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

    /**
     * Angles are in degrees clockwise from 3 o'clock, so 90 starts the wedge at the bottom.
     */
    private var startAngle: Float = 90f
    /**
     * Example: onUpdate(180f) with a start of 90 reveals the left half of the bitmap.
     */
    private var sweepAngle: Float = 360f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        init(context, attributeSet)
    }

    fun initConfig(startAngle: Float = 90f) {
        this.startAngle = startAngle
        invalidate()
    }

    fun onUpdate(sweepAngle: Float) {
        this.sweepAngle = sweepAngle
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.run {
            // Draws into an off-screen layer so that SRC_IN blends only with the wedge drawn here,
            // not with whatever lies beneath the view.
            val layerId = saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
            bitmapPaint.xfermode = xFerMode
            drawArc(0f, 0f, width.toFloat(), height.toFloat(), startAngle, sweepAngle, true, paint)
            // SRC_IN keeps bitmap pixels only where the black wedge already covers the layer.
            drawBitmap(bitmap, 0f, 0f, bitmapPaint)
            bitmapPaint.xfermode = null
            restoreToCount(layerId)
            // The dot is drawn after the layer is restored, so it is not masked; its radius is a
            // quarter of the height.
            drawCircle(width / 2f, height / 2f, height / 2f / 2, paint)
        }
    }

    private fun init(context: Context?, attributeSet: AttributeSet?) {

    }
}
