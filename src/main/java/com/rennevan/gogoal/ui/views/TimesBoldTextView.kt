/*
 * A text view that sets a bold Times typeface loaded from the app's assets, creating the typeface
 * anew for each instance.
 */
package com.rennevan.gogoal.ui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TimesBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        val face = Typeface.createFromAsset(context.assets, "fonts/timesbd.ttf")
        setTypeface(face)
    }
}
