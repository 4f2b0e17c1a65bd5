/*
 * A PokerCountdownView whose ring shows a green background image instead of the blue one.
 */
package com.rennevan.gogoal.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.core.graphics.drawable.toBitmap
import com.rennevan.gogoal.R

class NflCountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PokerCountdownView(context, attrs, defStyleAttr) {

    /**
     * Built once, at the view's size when first used, so later size changes do not rebuild it.
     */
    override val bitmap: Bitmap by lazy {
        val bgDrawable = resources.getDrawable(R.mipmap.bg_nfl_time_green)
        Bitmap.createBitmap(bgDrawable.toBitmap(width, height))
    }

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
    }

}
