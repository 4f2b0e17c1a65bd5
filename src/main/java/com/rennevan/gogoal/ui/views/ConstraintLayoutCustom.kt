/*
 * ConstraintLayout that reads one resource id from the clc_background attribute and applies it as
 * the background. It tries a mipmap, then a drawable, then a colour.
 */
package com.rennevan.gogoal.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils

/**
 * @Description 通过resourceId设置背景
 */
class ConstraintLayoutCustom @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context,attrs) {

    init {
        if (attrs != null){
            val arrays = context.obtainStyledAttributes(attrs, R.styleable.ConstraintLayoutCustom)
            val background = arrays.getResourceId(R.styleable.ConstraintLayoutCustom_clc_background,0)
            // getResourceId returns 0 when the attribute is missing, so a background is set only
            // for a real id.
            if (background > 0){
                // Each lookup is called again to get the value, and the first non-null result
                // wins. If neither lookup returns a result, the id is treated as a colour.
                if (ResourceUtils.hcMipmap(background) != null) setBackground(ResourceUtils.hcMipmap(background))
                else if (ResourceUtils.hcDrawable(background) != null) setBackground(ResourceUtils.hcDrawable(background))
                else setBackgroundColor(ResourceUtils.hcColor(background))
            }
            // The TypedArray is recycled on every path once the id has been read.
            arrays.recycle()
        }
    }
}
