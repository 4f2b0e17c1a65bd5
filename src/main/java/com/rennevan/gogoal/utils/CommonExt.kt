/*
 * Small helpers for views and layouts. They pull a number out of text, grey out or underline
 * views, convert pixels, and show or hide the soft keyboard. They also test the screen's aspect
 * ratio and inflate data-binding layouts, which are attached only when the caller asks.
 */
package com.rennevan.gogoal.utils

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.rennevan.gogoal.base.BaseApplication
import me.jessyan.autosize.utils.ScreenUtils

/**
 * Keeps only digits and dots, in order, so "¥12.50" gives 12.5 and text with no digits gives 0.
 */
fun getNum(str: String): Float {
    var t = ""
    str.forEach {
        if ("0123456789.".indexOf(it) != -1) t += it
    }
    if (t.isEmpty() || t == ".") t = "0"
    return t.toFloat()
}

/**
 * View置灰,False为恢复原样，isEnabled设置是否可用，默认可用
 */
fun View.isGray(isGray: Boolean, isEnabled: Boolean = true) {
    val paint = Paint()
    val cm = ColorMatrix()
    // When isGray is false the matrix stays at identity, so colours return to normal while a
    // hardware layer is still set.
    if (isGray) {
        cm.setSaturation(0f)//饱和度 0为灰色，1为原色
    }
    paint.colorFilter = ColorMatrixColorFilter(cm)
    this.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    this.isEnabled = isEnabled
}

//文字添加下划线
fun TextView.setUnderline(){
    // Assigning flags replaces every other flag, so anti-aliasing is switched back on afterwards.
    paint.flags = Paint.UNDERLINE_TEXT_FLAG
    paint.isAntiAlias = true
}

//px转dp
fun px2dp(context: Context, pxValue: Float): Float {
    val scale = context.resources.displayMetrics.density
    return pxValue / scale + 0.5f
}

/**
 * 隐藏键盘
 */
fun hideKeyboard(view: View) {
    // Reaches the input method service through the application's current activity, not through the
    // view's context.
    val imm = BaseApplication.getmCurrentActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * 显示键盘
 */
fun showKeyboard(context: Context, et: EditText){
    et.requestFocus()
    // Puts the cursor after the last character.
    et.setSelection(et.length())
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // toggleSoftInput toggles the keyboard, so it can hide a keyboard that is already showing.
    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
}
/**
 * 大于等于2表示 是全面屏手机
 */
fun isFullScreen(context: Context):Boolean{
    val rawScreenSize = ScreenUtils.getRawScreenSize(context)
    // This is integer division: 2340 by 1080 gives 2, which counts, while 1920 by 1080 gives 1,
    // which does not.
    val ratio = rawScreenSize[1] / rawScreenSize[0]
    return ratio >= 2
}

/**
 * Passes false for attach, so the caller, for example a RecyclerView adapter, adds the root view
 * itself; the parent is used only for layout params.
 */
fun simpleRvBindingInflate(parent: ViewGroup, layoutId: Int): ViewDataBinding =
     DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)

/**
 * Works the same as above but returns the binding as the caller's type V.
 */
fun <V : ViewDataBinding> simpleRvBindingInflate2(parent: ViewGroup, layoutId: Int): V =
    DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)

fun simpleBindingInflate(context: Context, layoutId: Int,parent: ViewGroup? = null,attachToParent: Boolean = false): ViewDataBinding =
    DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, parent, attachToParent)

fun <V: ViewDataBinding> simpleBindingInflate2(context: Context, layoutId: Int,parent: ViewGroup? = null,attachToParent: Boolean = false): V =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, attachToParent)
