/*
 * Draws a circular countdown: the background bitmap is clipped to a pie wedge that starts at
 * startAngle and spans sweepAngle, with a solid black disc drawn in the middle. Owners call
 * initConfig to set where the wedge starts and onUpdate with each new sweep; both redraw the view.
 */
package com.rennevan.gogoal.ui.views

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

open class PokerCountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.BLACK
    }

    private val bitmapPaint = Paint().apply {
        isAntiAlias = true
    }

    /**
     * Scaled to the view's size at first use in onDraw and kept afterwards; subclasses replace it.
     */
    open val bitmap: Bitmap by lazy {
        val bgDrawable = resources.getDrawable(R.mipmap.timer_blue)
        Bitmap.createBitmap(bgDrawable.toBitmap(width, height))
    }

    private val xFerMode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    private var startAngle: Float = 90f
    private var sweepAngle: Float = 360f

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {}

    // start:90,sweep:-360
    fun initConfig(startAngle: Float = 90f) {
        this.startAngle = startAngle
        invalidate()
    }

    fun onUpdate(sweepAngle: Float) {
        this.sweepAngle = sweepAngle
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            // An offscreen layer is needed so SRC_IN keeps the bitmap only where the black wedge
            // was drawn, instead of compositing against whatever lies beneath the view.
            val saved = it.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
            bitmapPaint.xfermode = xFerMode
            // Angles are in degrees, with 0 at three o'clock and positive going clockwise, so 90
            // starts at the bottom; a sweep of 0 draws nothing.
            it.drawArc(
                0f, 0f, width.toFloat(), height.toFloat(),
                startAngle, sweepAngle, true, paint
            )
            it.drawBitmap(bitmap, 0F, 0F, bitmapPaint)
            bitmapPaint.xfermode = null
            it.restoreToCount(saved)

            // Drawn after the layer is restored, so it is not masked; its radius is a quarter of
            // the height, e.g. 25 px for a 100 px view.
            it.drawCircle(
                width / 2f, height / 2f, height / 2f / 2, paint
            )
        }

    }
}
