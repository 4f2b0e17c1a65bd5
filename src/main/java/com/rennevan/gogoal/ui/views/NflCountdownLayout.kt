/*
 * Shows a seconds countdown as digit images over a ring that empties as time runs out, and shakes
 * the whole layout up and down during the last five seconds. initConfig must run first: it stops
 * any shake and running timer, stores max and progress in milliseconds, and draws the starting
 * digits and ring. startCountdown then runs a ValueAnimator that drives the ring's sweep. Once
 * that animator starts, it launches a CountDownTimer that redraws the digits each second and
 * invokes the callback at zero. Both share progress, max and the digit container.
 */
package com.rennevan.gogoal.ui.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import me.jessyan.autosize.utils.AutoSizeUtils

class NflCountdownLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Indexed by digit value, so entry n is the image for n.
     */
    private val numResIds = mutableListOf(
        R.mipmap.ic_nfl_cd0,
        R.mipmap.ic_nfl_cd1,
        R.mipmap.ic_nfl_cd2,
        R.mipmap.ic_nfl_cd3,
        R.mipmap.ic_nfl_cd4,
        R.mipmap.ic_nfl_cd5,
        R.mipmap.ic_nfl_cd6,
        R.mipmap.ic_nfl_cd7,
        R.mipmap.ic_nfl_cd8,
        R.mipmap.ic_nfl_cd9
    )

    private val numContainer by lazy {
        findViewById<LinearLayout>(R.id.countdownNumContainer)
    }

    /**
     * Both are in milliseconds; initConfig overwrites them from whole seconds.
     */
    private var progress: Long = 60 * 1000
    private var max: Long = 60 * 1000
    private var valueAnimator: ValueAnimator? = null
    private var countDownTimer: CountDownTimer? = null

    private var originY = 0f

    private var callback: (() -> Unit)? = null

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_nfl_timer, this, true)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.NflCountdownLayout)

        typeArray.recycle()
        post {
            originY = y
        }
    }

    fun initConfig(
        max: Int,
        progress: Int,
        startAngle: Float = 90f,
        sweepAngle: Float = 360f,
        callback: (() -> Unit)? = null
    ) {
        // Stops the shake from startQuake and any timer from an earlier run before the new values
        // are shown.
        animation?.cancel()
        clearAnimation()
        countDownTimer?.cancel()
        this.max = max.toLong() * 1000
        // Progress is clamped to max: max 30 with progress 45 gives 30000 ms and shows 30.
        if (progress > max) {
            this.progress = this.max
        } else {
            this.progress = progress.toLong() * 1000
        }
        setNumView(numContainer, (this.progress / 1000).toInt())
        this.callback = callback
        val cdv = findViewById<PokerCountdownView>(R.id.cdv)
        cdv.initConfig(startAngle)
        cdv.onUpdate(sweepAngle)
    }

    fun startCountdown() {
        val cdv = findViewById<PokerCountdownView>(R.id.cdv)
        // The sweep starts at the remaining share of a full circle, negated, and rises linearly to
        // 0 over the remaining time: progress 15000 of max 60000 goes from -90 to 0 over 15 s.
        val va = ValueAnimator.ofFloat(-(progress.toFloat() / max * 360), 0f)
        va.duration = progress
        va.interpolator = LinearInterpolator()
        va.addUpdateListener {
            it.animatedFraction
            cdv.onUpdate(it.animatedValue as Float)
        }
        va.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            // The digit timer is started here so it begins together with the ring; the previous
            // timer is cancelled so two never update the digits at once.
            override fun onAnimationStart(animation: Animator) {
                countDownTimer?.cancel()
                countDownTimer = object : CountDownTimer(progress, 1000 * 1) {

                    // Stops the shake, forces the display to 0, then calls the callback given to
                    // initConfig.
                    override fun onFinish() {
                        this@NflCountdownLayout.animation?.cancel()
                        clearAnimation()
                        setNumView(numContainer, 0)
                        callback?.invoke()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        // For example, 4300 ms left gives time 4, and since 4.3 is greater than 4,
                        // 5 is shown.
                        val time = (millisUntilFinished / 1000).toInt()
                        // round partial seconds up
                        val res = if (millisUntilFinished / 1000f > time) {
                            time + 1
                        } else {
                            time
                        }
                        // Called on every tick from 5 down; startQuake itself ignores calls while
                        // a shake is running.
                        if (res <= 5) {
                            startQuake()
                        }
                        setNumView(numContainer, res)
                    }
                }.start()
            }
        })
        valueAnimator = va
        va.start()
    }

    /**
     * Rebuilds the container with one ImageView per character of num, 25dp tall for two or more
     * digits and 35dp for one. Any character that is not a digit, such as a minus sign, shows the
     * 0 image.
     */
    internal fun setNumView(ll: LinearLayout, num: Int) {
        val numStr = num.toString()
        ll.removeAllViews()
        val iconSize = if (numStr.length > 1) {
            AutoSizeUtils.dp2px(context, 25f)
        } else {
            AutoSizeUtils.dp2px(context, 35f)
        }
        numStr.forEachIndexed { index, c ->
            val iv = ImageView(context)
            iv.adjustViewBounds = true
            iv.setImageBitmap(ResourceUtils.hcGetBitmap(numResIds[c.digitToIntOrNull() ?: 0]))
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                iconSize
            )
            // A lone 1 gets a 7dp end margin; every digit after the first gets a 3dp gap before
            // it.
            if (c.toString() == "1" && numStr.length == 1) {
                lp.marginEnd = AutoSizeUtils.dp2px(context, 7f)
            }
            if (index > 0) {
                lp.marginStart = AutoSizeUtils.dp2px(context, 3f)
            }
            ll.addView(iv, lp)
        }
    }

    internal fun startQuake() {
        // Starts a shake only when no view animation is set or the set one has finished; since the
        // shake repeats forever, later calls leave it running.
        if (animation == null || (animation.hasStarted() && animation.hasEnded())) {
            val dp = AutoSizeUtils.dp2px(context, 15f)
            // Moves the view up by 15dp and back, 500 ms each way; fillAfter keeps the offset when
            // it stops.
            val translate = TranslateAnimation(0f, 0f, 0f, (-dp).toFloat())
            translate.fillAfter = true
            translate.duration = 500
            translate.repeatCount = ValueAnimator.INFINITE
            translate.repeatMode = ValueAnimator.REVERSE
            this.startAnimation(translate)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the digit timer so it does not tick or call the callback after the view leaves the
        // window.
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Reports the ring animator; false before startCountdown has been called.
     */
    fun isRunning() = valueAnimator?.isRunning() ?: false
}
