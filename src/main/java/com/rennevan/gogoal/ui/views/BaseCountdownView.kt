/*
 * Draws a pie-shaped part of a background image, used as the shrinking dial of a countdown. The
 * subclass names the drawable. initConfig sets the start angle and onUpdate sets the sweep, and
 * each call redraws. onDraw fills the arc in an offscreen layer and then draws the bitmap with
 * SRC_IN, so only the part of the image inside the arc stays visible.
 */
package com.rennevan.gogoal.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap

abstract class BaseCountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private val bitmapPaint = Paint()

    init {
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.BLACK
        }
        bitmapPaint.apply {
            isAntiAlias = true
        }
        init(context, attrs)
    }

    /**
     * Drawable that is cut to the arc shape; it is scaled to the view's size on first draw.
     */
    @DrawableRes
    abstract fun getBgResId() : Int

    private fun init(context: Context, attrs: AttributeSet?) {

    }

    // 混合模式：只在源图像和目标图像相交的地方绘制源图像
    private val xFerMode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

    private var startAngle = 90f
    private var sweepAngle = 360f

    /**
     * Redraws at once, so the arc moves even when no countdown is running.
     */
    fun initConfig(startAngle: Float = 90f){
        this.startAngle = startAngle
        invalidate()
    }


    /**
     * startAngle 是正东方向为 0° 顺时针递增
     * sweepAngle 负数为逆时针递增
     */
    fun onUpdate(sweepAngle: Float) {
        this.sweepAngle = sweepAngle
        invalidate()
    }

    /**
     * Built on first access, normally the first onDraw, at the width and height the view has then.
     * A later size change does not rebuild it.
     */
    open val bitmap: Bitmap by lazy {
        val drawable: Drawable = resources.getDrawable(getBgResId())
        Bitmap.createBitmap(drawable.toBitmap(width, height))
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let { canvas ->
            val layerId = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
            bitmapPaint.xfermode = xFerMode
            // 画形（dst）
            canvas.drawArc(0f, 0f, width.toFloat(), height.toFloat(), startAngle, sweepAngle, true, paint)
            // 画图（src）
            canvas.drawBitmap(bitmap, 0F, 0F, bitmapPaint)
            // Cleared so the shared paint carries no blend mode beyond this compositing step.
            bitmapPaint.xfermode = null
            canvas.restoreToCount(layerId)
        }
    }
}
