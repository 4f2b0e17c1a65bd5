/*
 * Base for a circular countdown: a subclass supplies the layout, the arc view and the text update.
 * initConfig stores the durations and angles and draws the starting state, and startCountdown then
 * runs two clocks together. A ValueAnimator shrinks the arc smoothly while a CountDownTimer,
 * created when the animation starts, updates the seconds once per second and fires the callback at
 * zero. Both are cancelled on a restart and when the view is detached.
 */
package com.rennevan.gogoal.ui.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseCountdownLayout<D : ViewDataBinding> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * getLayoutId() is called from this base initializer before any subclass property is set, so
     * its result must not depend on subclass fields.
     */
    var binding : D =  DataBindingUtil.inflate(LayoutInflater.from(context),getLayoutId(),this,true)

    /**
     * Both values are in milliseconds; initConfig takes seconds and multiplies by 1000.
     */
    protected var progress : Long = 60000L
    protected var max : Long = 60000L

    @LayoutRes
    abstract fun getLayoutId() : Int
    abstract fun initView()
    abstract fun getCountdownView() : BaseCountdownView
    abstract fun updateTime(time : Int)

    protected var startAngle : Float = 90f
    protected var sweepAngle : Float = 360f
    protected var callback : (()->Unit)? = null
    protected var valueAnimator: ValueAnimator? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * 二次初始化
     */
    fun initConfig(max : Int,progress : Int,startAngle : Float = 90f, sweepAngle : Float = 360f,callback : (()->Unit)? = null){
        initView()
        this.callback = callback
        this.startAngle = startAngle
        this.sweepAngle = sweepAngle
        this.max = max * 1000L
        // The clamp compares the raw seconds: max 30 with progress 45 stores 30000, and progress
        // 20 stores 20000.
        this.progress = if (progress > max) this.max else progress * 1000L
        updateTime((this.progress / 1000).toInt())
        getCountdownView().initConfig(startAngle)
        getCountdownView().onUpdate(sweepAngle)
    }

    fun startCountdown(){
        // Cancelling first keeps a second start from running two animators and two timers on the
        // same view.
        valueAnimator?.cancel()
        countDownTimer?.cancel()
        // The arc starts at the share of a full turn that is left and sweeps to 0; for progress
        // 30000 of max 60000 it animates from -180 to 0 over 30 seconds.
        valueAnimator = ValueAnimator.ofFloat(-(progress.toFloat() / max * 360), 0f)
        valueAnimator?.duration = progress
        valueAnimator?.interpolator = LinearInterpolator()
        valueAnimator?.addUpdateListener {
            val fraction = it.animatedFraction
            val value = it.animatedValue as Float
            getCountdownView().onUpdate(value)
        }
        valueAnimator?.addListener(object: Animator.AnimatorListener{
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {
                // Creating the timer in onAnimationStart lines up the first tick with the first
                // arc frame.
                countDownTimer = object : CountDownTimer(progress,1000){
                    override fun onTick(millisUntilFinished: Long) {
                        val wholeSeconds = (millisUntilFinished / 1000).toInt()
                        // Any fraction of a second rounds up, so 29980 ms shows 30 and 29001 ms
                        // shows 30.
                        val time = if (millisUntilFinished / 1000f > wholeSeconds) wholeSeconds + 1 else wholeSeconds
                        updateTime(time)
                    }
                    override fun onFinish() {
                        updateTime(0)
                        callback?.invoke()
                    }
                }.start()
            }
        })
        valueAnimator?.start()
    }

    fun isRunning() : Boolean {
        return valueAnimator?.isRunning ?: false
    }

    /**
     * Stops both clocks so neither updates views or fires the callback after the view leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        valueAnimator?.cancel()
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }
}
