/*
 * Shows a numeric countdown as digit images, and shakes the whole layout up and down in the final
 * seconds. The base class supplies the binding and the countdown view. Each updateTime call
 * rebuilds the row of digits from scratch. From five seconds down it starts a repeating bounce,
 * which is stopped when the time reaches zero or when initView runs.
 */
package com.rennevan.gogoal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.SimBaskLayoutTimerBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class SimulateBasketballCountdownLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseCountdownLayout<SimBaskLayoutTimerBinding>(context, attrs) {

    override fun getCountdownView(): BaseCountdownView = binding.cdv

    override fun getLayoutId(): Int = R.layout.sim_bask_layout_timer

    /**
     * The list is indexed by digit value, so position n must hold the image for digit n.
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

    override fun initView() {
        // Cancels any bounce left from an earlier countdown, so a reused layout starts out still.
        animation?.cancel()
        clearAnimation()
    }

    override fun updateTime(time: Int) {
        // At zero both branches run: the bounce is started if needed and then cancelled straight
        // away.
        if (time <= 5) {
            startQuake()
        }
        if (time == 0) {
            animation?.cancel()
            clearAnimation()
        }

        val timeStr = time.toString()

        binding.countdownNumContainer.removeAllViews()

        var size = 0

        // Example: 12 gives two images, each 26dp tall and 3dp apart; 8 gives one image 37dp tall.
        if (timeStr.length > 1) {
            size = AutoSizeUtils.dp2px(context, 26f)
        } else {
            size = AutoSizeUtils.dp2px(context, 37f)
        }

        timeStr.forEachIndexed { index, c ->
            val num = ImageView(context)
            num.adjustViewBounds = true
            // A character that is not a digit, such as the minus sign of a negative time, falls
            // back to the zero image.
            num.setImageBitmap(ResourceUtils.hcGetBitmap(numResIds[c.toString().toIntOrNull() ?: 0]))
            val params = LinearLayout.LayoutParams(-2, size)
            // Only a lone 1 gets 7dp of extra space after it.
            if (c.toString() == "1" && timeStr.length == 1) {
                params.marginEnd = AutoSizeUtils.dp2px(context, 7f)
            }
            if (index > 0) {
                params.marginStart = AutoSizeUtils.dp2px(context, 3f)
            }
            binding.countdownNumContainer.addView(num, params)
        }
    }

    private fun startQuake() {
        // A new animation starts only when none is attached or the previous one has finished, so
        // calls made each second while the bounce runs do not restart it.
        if (animation == null || animation.hasStarted() && animation.hasEnded()) {
            // The layout travels 15dp downward. With a 500ms duration, endless repeats and REVERSE
            // mode, it moves down and back once per second.
            val translateParam = AutoSizeUtils.dp2px(context, 15f).toFloat()
            // 创建一个TranslateAnimation对象，指定了x和y的起始位置和结束位置，
            // 以及创建这个动画需要的时间。
            val translateAnimation = TranslateAnimation(0f, 0f, 0f, translateParam)
            // LinearInterpolator为匀速效果,Accelerate加速,Decelerate减速.
            translateAnimation.interpolator = LinearInterpolator()
            // true表示图片停在动画结束位置
            translateAnimation.fillAfter = true
            // 设置动画的间隔时间
            translateAnimation.duration = 500
            // 重复执行该动画
            translateAnimation.repeatCount = -1
            translateAnimation.repeatMode = Animation.REVERSE
            // 开始动画
            startAnimation(translateAnimation)
        }
    }
}
