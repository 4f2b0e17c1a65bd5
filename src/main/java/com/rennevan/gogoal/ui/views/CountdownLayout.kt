/*
 * Stand-alone circular countdown built from the layout_timer layout: a number in tvContent and an
 * arc view with id cdv. initConfig resets the shake and shows the starting seconds and angles, and
 * startCountdown then drives the arc with a ValueAnimator. It also creates a CountDownTimer when
 * the animation starts, which updates the number every second. From 5 seconds left, each tick asks
 * startQuake to bob the whole layout up and down until the timer finishes. Both clocks are
 * cancelled on a restart and on detach.
 */
package com.rennevan.gogoal.ui.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import com.rennevan.gogoal.R
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 注意：秒表绘制是按照当前时间逆向绘制
 * startAngle 和 sweepAngle 可以根据需求调节
 */
class CountdownLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Held in milliseconds; initConfig converts from seconds.
     */
    private var progress : Long = 60000L
    private var max : Long = 60000L
    internal var callback : (()->Unit)? = null
    private var valueAnimator : ValueAnimator? = null
    private var countDownTimer : CountDownTimer? = null
    private var originY = 0f

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_timer, this, true)
        val arrays = context.obtainStyledAttributes(attrs,R.styleable.CountdownLayout)
        view.findViewById<TextView>(R.id.tvContent).let {
            // 文字大小属性
            val size = arrays.getDimension(R.styleable.CountdownLayout_cdl_text_size,AutoSizeUtils.dp2px(context,19f).toFloat())
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX,size)
        }
        arrays.recycle()
        // Deferred with post so y is read after layout has placed the view.
        post { originY = y }
    }

    /**
     * 支持二次config初始化，需要单起Timer
     * progress 为当前的时间 （倒计時用）
     * max      倒计時的最大值
     */
    fun initConfig(max : Int,progress : Int,startAngle : Float = 90f, sweepAngle : Float = 360f,callback : (()->Unit)? = null){
        // Stops a shake left from an earlier run so a reused layout starts still.
        animation?.cancel()
        clearAnimation()
        this.max = max * 1000L
        // The raw seconds are compared: max 10 with progress 12 stores 10000.
        this.progress = if (progress > max) this.max else progress * 1000L
        findViewById<TextView>(R.id.tvContent).text = (this.progress / 1000).toString()
        this.callback = callback
        // Sets the arc's start angle and first sweep before any countdown runs.
        findViewById<PokerCountdownView>(R.id.cdv).let {
            it.initConfig(startAngle)
            it.onUpdate(sweepAngle)
        }
    }


    fun startCountdown(){
        val cdv = findViewById<PokerCountdownView>(R.id.cdv)
        val tvFIxContent = findViewById<TextView>(R.id.tvContent)
        valueAnimator?.cancel()
        countDownTimer?.cancel()
        // Same mapping as the arc: progress 15000 of max 60000 animates from -90 to 0 over 15
        // seconds.
        valueAnimator = ValueAnimator.ofFloat((-(progress.toFloat() / max * 360)),0f)
        valueAnimator?.duration = progress
        valueAnimator?.interpolator = LinearInterpolator()
        valueAnimator?.addUpdateListener {
            val fraction = it.animatedFraction
            val value = it.animatedValue as Float
            cdv.onUpdate(value)
        }
        valueAnimator?.addListener(object: Animator.AnimatorListener{
            override fun onAnimationRepeat(animator: Animator) {
            }
            override fun onAnimationCancel(animator: Animator) {
            }
            override fun onAnimationEnd(animator: Animator) {
            }
            override fun onAnimationStart(animator: Animator) {
                countDownTimer = object : CountDownTimer(progress,1000){
                    override fun onTick(millisUntilFinished: Long) {
                        val wholeSeconds = (millisUntilFinished / 1000).toInt()
                        // Rounds at the half second: 29600 ms shows 30, and 29400 ms shows 29.
                        val time = if (millisUntilFinished / 1000f > wholeSeconds + 0.5) wholeSeconds + 1 else wholeSeconds
                        // Called on every tick at 5 or below; startQuake itself keeps a running
                        // shake from being restarted.
                        if (time <= 5) startQuake()
                        tvFIxContent.text = time.toString()
                    }
                    override fun onFinish() {
                        // Stops the infinite shake before showing 0 and firing the callback.
                        animation?.cancel()
                        clearAnimation()
                        tvFIxContent.text = "0"
                        callback?.invoke()
                    }
                }.start()
            }
        })
        valueAnimator?.start()
    }

    internal fun startQuake() {
        // && binds before ||, so a new shake starts only when there is none or the last one has
        // both started and ended. An infinitely repeating shake never ends, so later calls do
        // nothing.
        if (animation == null || animation.hasStarted() && animation.hasEnded()) {
            val r = AutoSizeUtils.dp2px(context, 15f)
            // Moves only on the Y axis, from 0 up to 15dp above the resting place.
            val shake = TranslateAnimation(
                0f,
                0F,
                0f,
                -r.toFloat()
            )//平移动画
            // Holds the moved position after the animation stops, until clearAnimation.
            shake.fillAfter = true
            shake.duration = 500//动画时间
            shake.repeatCount = Animation.INFINITE //设定无限循环
            shake.repeatMode = Animation.REVERSE //设定倒序运行
            startAnimation(shake) //开始动画

        }
    }

    fun isRunning() : Boolean {
        return valueAnimator?.isRunning ?: false
    }

    /**
     * Cancels both clocks so no tick writes to the text view or calls the callback after detach.
     */
    override fun onDetachedFromWindow() {
        valueAnimator?.cancel()
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }
}
