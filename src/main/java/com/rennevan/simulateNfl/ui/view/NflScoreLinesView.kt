/*
 * Draws a match timeline in which a highlight bar grows across the background line while the match
 * plays, and reports points as the bar passes each team's score markers. start builds the markers
 * from both teams' timelines once the layout has a width, then runs one linear animator. Each
 * frame widens the bar, moves the icon and fires scoreListener for the markers reached. One second
 * after the animator ends, finishListener fires and the bar and icon reset; restarting or
 * detaching stops the animator and clears pending handler callbacks.
 */
package com.rennevan.simulateNfl.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.LayoutNflScoreLinesViewBinding
import com.rennevan.gogoal.model.SimulateNflTeam

import me.jessyan.autosize.utils.AutoSizeUtils

class NflScoreLinesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    lateinit var binding: LayoutNflScoreLinesViewBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_nfl_score_lines_view,
            this,
            true
        )
    }

    /**
     * Timeline units across the full width: a marker at unit i sits at width / 60 * i pixels.
     */
    private val mMaxRatio = 60
    /**
     * Holds the markers not yet reached. The update listener removes each one as the bar passes
     * it, so each marker is reported at most once.
     */
    private val scoreList = mutableListOf<Score>()
    private var lineAnimator: ValueAnimator? = null

    /**
     * Receives true for host or false for guest, plus the points summed from all of that side's
     * markers passed in one frame.
     */
    var scoreListener: ((Boolean, Int) -> Unit)? = null
    var finishListener: (() -> Unit)? = null

    /**
     * fullTime and goingTime are in seconds, and the bar animates over the remaining fullTime -
     * goingTime.
     */
    public fun start(
        fullTime: Long,
        goingTime: Long,
        hostTeam: SimulateNflTeam,
        guestTeam: SimulateNflTeam
    ) {
        // Stopping the previous line animation and its pending finish keeps it off the shared state.
        lineAnimator?.removeAllListeners()
        lineAnimator?.removeAllUpdateListeners()
        lineAnimator?.cancel()
        lineAnimator = null
        myHandler.removeCallbacksAndMessages(null)
        scoreList.clear()
        // Posted so that bgLinesView has been laid out; before layout its width is 0, and every
        // marker and the bar would sit at x 0.
        post {
            // Pairs each timeline entry with the score at the same index, or 0 when scores is
            // null. The width is divided by 60 in integer arithmetic first, so a width of 600 and
            // an entry of 30 give x 300.
            hostTeam.scoreTimeLine?.forEachIndexed { index, i ->
                scoreList.add(
                    Score(
                        true,
                        binding.bgLinesView.width / mMaxRatio * i,
                        hostTeam.scores?.get(index) ?: 0
                    )
                )
            }
            guestTeam.scoreTimeLine?.forEachIndexed { index, i ->
                scoreList.add(
                    Score(
                        false,
                        binding.bgLinesView.width / mMaxRatio * i,
                        guestTeam.scores?.get(index) ?: 0
                    )
                )
            }

            // Starts from the time already played: width 600, goingTime 30 and fullTime 90 give
            // 200. At or past fullTime it starts at the full width.
            val animator = ValueAnimator.ofFloat(
                if (goingTime >= fullTime) {
                    binding.bgLinesView.width.toFloat()
                } else {
                    (binding.bgLinesView.width * goingTime).toFloat() / fullTime
                },
                binding.bgLinesView.width.toFloat()
            )
            // Remaining seconds are turned into milliseconds, floored at 0, so 60 s left gives
            // 60000 ms.
            animator.duration = (fullTime - goingTime).coerceAtLeast(0) * 1000
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener {
                val animatedValue = it.animatedValue as Float
                val layoutParams =
                    binding.hightLightLinesView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = animatedValue.toInt()
                binding.hightLightLinesView.layoutParams = layoutParams

                // Centres the icon on the end of the bar, shifted a further 4dp left. While that
                // position would be 0 or less, the icon stays where it is.
                val iconX =
                    animatedValue - binding.ivIcon.width / 2 - AutoSizeUtils.dp2px(context, 4f)
                if (iconX > 0) {
                    binding.ivIcon.x = iconX
                }

                // Collect and drop every score marker the highlight has already passed
                var hostScore = 0
                var guestScore = 0
                // Walks backwards so that removing a marker does not shift the ones still to be
                // checked.
                for (i in scoreList.size - 1 downTo 0) {
                    val item = scoreList[i]
                    if (item.scoreX <= animatedValue) {
                        scoreList.remove(item)
                        if (item.isHost) {
                            hostScore += item.score
                        } else {
                            guestScore += item.score
                        }
                    }
                }
                // Markers worth 0 are dropped without any callback.
                if (hostScore > 0) {
                    scoreListener?.invoke(true, hostScore)
                }
                if (guestScore > 0) {
                    scoreListener?.invoke(false, guestScore)
                }
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {

                }

                // The bar and icon are restored only after the one-second delay, so the full bar
                // stays visible until finishListener runs.
                override fun onAnimationEnd(animator: Animator) {
                    myHandler.postDelayed({
                        finishListener?.invoke()
                        val layoutParams =
                            binding.hightLightLinesView.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.width = 0
                        binding.hightLightLinesView.layoutParams = layoutParams
                        binding.ivIcon.x = 0f
                    }, 1000)
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationStart(animator: Animator) {

                }

            })
            lineAnimator = animator
            animator.start()
        }
    }

    /**
     * A main-looper handler shared by start, the end listener and onDetachedFromWindow, so pending
     * finishes can be cleared with one call.
     */
    private val myHandler = Handler(Looper.getMainLooper())

    /**
     * cancel makes the animator end, which posts the delayed finish. Clearing the handler
     * afterwards drops that pending finish as well.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lineAnimator?.cancel()
        lineAnimator = null
        myHandler.removeCallbacksAndMessages(null)
    }
}
