/*
 * Displays a seconds countdown as digit images for the baseball timer, built on
 * BaseCountdownLayout with its own layout, ring view and digit images. It hands back the binding's
 * cdv as the ring. Each time updateTime is called, it redraws the digits, starts a shake at five
 * seconds or less and stops it at zero. initView clears any shake left on the view.
 */
package com.rennevan.gogoal.ui.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.SimBbLayoutTimerBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class SimulateBaseballCountdownLayout : BaseCountdownLayout<SimBbLayoutTimerBinding> {

    /**
     * Indexed by digit value; a non-digit character falls back to entry 0.
     */
    private val numResIds = mutableListOf(
        R.mipmap.sim_bb_ic_cd0,
        R.mipmap.sim_bb_ic_cd1,
        R.mipmap.sim_bb_ic_cd2,
        R.mipmap.sim_bb_ic_cd3,
        R.mipmap.sim_bb_ic_cd4,
        R.mipmap.sim_bb_ic_cd5,
        R.mipmap.sim_bb_ic_cd6,
        R.mipmap.sim_bb_ic_cd7,
        R.mipmap.sim_bb_ic_cd8,
        R.mipmap.sim_bb_ic_cd9
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : this(context, null)

    override fun getLayoutId(): Int =
        R.layout.sim_bb_layout_timer

    override fun getCountdownView(): BaseCountdownView =
        binding.cdv

    override fun initView() {
        animation?.cancel()
        clearAnimation()
    }

    override fun updateTime(time: Int) {
        if (time <= 5) {
            startQuake()
        }
        // Runs after startQuake, so at 0 a shake is stopped even if startQuake just started one.
        if (time == 0) {
            animation?.cancel()
            clearAnimation()
        }
        val numStr = time.toString()
        binding.countdownNumContainer.removeAllViews()
        // 29dp tall for two or more digits and 40dp for one; a lone 1 gets a 7dp end margin and
        // later digits a 3dp start gap.
        val iconSize = if (numStr.length > 1) {
            AutoSizeUtils.dp2px(context, 29f)
        } else {
            AutoSizeUtils.dp2px(context, 40f)
        }
        numStr.forEachIndexed { index, c ->
            val iv = ImageView(context)
            iv.adjustViewBounds = true
            iv.setImageBitmap(ResourceUtils.hcGetBitmap(numResIds[c.digitToIntOrNull() ?: 0]))
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                iconSize
            )
            if (c.toString() == "1" && numStr.length == 1) {
                lp.marginEnd = AutoSizeUtils.dp2px(context, 7f)
            }
            if (index > 0) {
                lp.marginStart = AutoSizeUtils.dp2px(context, 3f)
            }
            binding.countdownNumContainer.addView(iv, lp)
        }
    }

    private fun startQuake() {
        // Only starts when no view animation is set or it has finished; as the shake repeats
        // forever, calls on later seconds keep the running one. It moves up 15dp and back at a
        // constant speed, 500 ms each way.
        if (animation == null || (animation.hasStarted() && animation.hasEnded())) {
            val dp = AutoSizeUtils.dp2px(context, 15f)
            val translate = TranslateAnimation(0f, 0f, 0f, (-dp).toFloat())
            translate.interpolator = LinearInterpolator()
            translate.fillAfter = true
            translate.duration = 500
            translate.repeatCount = ValueAnimator.INFINITE
            translate.repeatMode = ValueAnimator.REVERSE
            this.startAnimation(translate)
        }
    }
}
