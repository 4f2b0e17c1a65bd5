/*
 * Animates a two-team score timeline. After layout, start turns each team's timeline into pending
 * Score entries placed along the background line. It then runs one linear ValueAnimator that
 * widens the highlight bar and moves the icon from the already elapsed position to the full width.
 * On each frame, every pending score at or left of the current x goes to addScore, which updates
 * the per-round views and the three-digit total views, and is then dropped so it counts once. When
 * the animator ends, the main-thread handler waits one second, reports both totals to
 * finishListener and resets the view; start and onDetachedFromWindow both use runningAnimator and
 * myHandler to stop an earlier run.
 */
package com.rennevan.simulateBasketball.ui.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.SimBaskLayoutScoreLinesViewBinding
import com.rennevan.gogoal.model.SimulateNflTeam
import com.rennevan.gogoal.utils.GlideUtil

class SimBaskScoreLinesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child and every
     * view below is reached through this binding.
     */
    var binding: SimBaskLayoutScoreLinesViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.sim_bask_layout_score_lines_view, this, true
    )

    //存放所有待显示的分数
    private val scoreList = mutableListOf<Score>()

    //存放主队每一round分数对应关系
    private val hostScoreMap = SparseIntArray()

    //存放客队每一round分数对应关系
    private val guestScoreMap = SparseIntArray()

    //主队分数view集合,以round对应index
    private val hostScoreViews: List<TextView> by lazy {
        // The list index equals the round from getRound (0 to 3), so addScore and
        // setScoreTextColor pick a view directly by round.
        mutableListOf(binding.hostContainer.tvScore1, binding.hostContainer.tvScore2, binding.hostContainer.tvScore3, binding.hostContainer.tvScore4)
    }
    //客队分数view集合,以round对应index
    private val guestScoreViews: List<TextView> by lazy {
        mutableListOf(binding.guestContainer.tvScore1, binding.guestContainer.tvScore2, binding.guestContainer.tvScore3, binding.guestContainer.tvScore4)
    }

    //比赛结束时回调
    var finishListener: ((hostScore: Int, guestScore: Int) -> Unit)? = null


    //主队总分
    private var hostTotalScore = 0
    //客队总分
    private var guestTotalScore = 0

    /**
     * Bound to the main looper and used only for the delayed finish callback, so clearing all of
     * its messages drops just that step.
     */
    private val myHandler = Handler(Looper.getMainLooper())

    //当前进度条动画
    private var runningAnimator: ValueAnimator? = null

    /**
     * fullTime and goingTime are seconds, while scoreTimeLine entries are compared with fullTime *
     * 1000, so they are read as milliseconds. goingTime is how far the match already is, and
     * scores before that point all appear together on the first frame.
     */
    fun start(fullTime: Long, goingTime: Long, hostTeam: SimulateNflTeam, guestTeam: SimulateNflTeam) {
        val fullTimeMs = fullTime * 1000L
        // Stopping the previous bar animation and its pending finish keeps it off the shared state.
        runningAnimator?.removeAllListeners()
        runningAnimator?.removeAllUpdateListeners()
        // The listeners were removed first because cancel also calls onAnimationEnd, which would
        // otherwise post a finish callback for the old run.
        runningAnimator?.cancel()
        runningAnimator = null
        myHandler.removeCallbacksAndMessages(null)
        hostTotalScore = 0
        guestTotalScore = 0
        // Each of the three digit views starts at "0", and addScore then rewrites only the digits
        // that change.
        binding.hostContainer.tvScoreTotal1.text = "0"
        binding.hostContainer.tvScoreTotal2.text = "0"
        binding.hostContainer.tvScoreTotal3.text = "0"
        binding.guestContainer.tvScoreTotal1.text = "0"
        binding.guestContainer.tvScoreTotal2.text = "0"
        binding.guestContainer.tvScoreTotal3.text = "0"
        // Per-round sums and pending scores from an earlier run are cleared so they are not
        // counted again.
        hostScoreMap.clear()
        guestScoreMap.clear()
        scoreList.clear()

        binding.hostContainer.tvName.text = hostTeam.name
        GlideUtil.setImage(context, binding.hostContainer.ivAvatar, hostTeam.logo)

        binding.guestContainer.tvName.text = guestTeam.name
        GlideUtil.setImage(context, binding.guestContainer.ivAvatar, guestTeam.logo)

        // Deferred with post because every x position below is scaled by bgLinesView.width, which
        // is only known once the view has been laid out.
        post {
            // Each timeline entry l is paired with the score at the same index, and scoreX is
            // width * l / fullTimeMs. For example, width 800, fullTime 48 s and l = 12000 give x =
            // 200 and round 1. If the scores list is missing, the entry counts as 0 points.
            hostTeam.scoreTimeLine?.forEachIndexed { index, l ->
                scoreList.add(Score(getRound(fullTimeMs, l), (binding.bgLinesView.width * (l.toFloat() / fullTimeMs)).toInt(), true, hostTeam.scores?.get(index) ?: 0))
            }

            guestTeam.scoreTimeLine?.forEachIndexed { index, l ->
                scoreList.add(Score(getRound(fullTimeMs, l), (binding.bgLinesView.width * (l.toFloat() / fullTimeMs)).toInt(), false, guestTeam.scores?.get(index) ?: 0))
            }

            // The start value is the elapsed share of the width, capped at the full width. For
            // example, width 800, fullTime 48 and goingTime 12 start at 200 and run to 800 over 36
            // s. If goingTime ≥ fullTime, the duration is 0 and the animator ends at once.
            val valueAnimator = ValueAnimator.ofFloat(if (goingTime >= fullTime) binding.bgLinesView.width.toFloat() else (binding.bgLinesView.width * goingTime).toFloat() / fullTime, binding.bgLinesView.width.toFloat()).apply {
                //剩余时长
                duration = (fullTime - goingTime).coerceAtLeast(0L) * 1000L
                // Linear timing keeps the bar position proportional to match time, the same scale
                // used for scoreX.
                interpolator = LinearInterpolator()

            }
            valueAnimator.addUpdateListener {
                val animatedValue = it.animatedValue as Float
                // The highlight bar's width is set to the animated x, so its right edge marks the
                // current time.
                binding.hightLightLinesView.layoutParams = binding.hightLightLinesView.layoutParams.apply {
                    (this as ConstraintLayout.LayoutParams).width = animatedValue.toInt()
                }

                // Centres the icon on the bar's current end. The icon moves only while that
                // position stays strictly inside the bar; otherwise it keeps its last position.
                val preIconX = (binding.bgLinesView.x + animatedValue - binding.ivIcon.width / 2)
                if (preIconX > binding.bgLinesView.x && preIconX < binding.bgLinesView.x + binding.bgLinesView.width - binding.ivIcon.width / 2)
                    binding.ivIcon.x = preIconX

                // Every pending score whose x has been reached is added, so a late goingTime can
                // add many scores in one frame.
                for (i in scoreList) {
                    if (i.scoreX <= animatedValue) {
                        addScore(i)
                    }
                }

                // Walks backwards so that removing items does not shift indexes still to be
                // visited. It removes the same entries that were just added, so none is counted
                // twice.
                for (i in scoreList.size - 1 downTo 0) {
                    val item = scoreList[i]
                    if (item.scoreX <= animatedValue) {
                        scoreList.remove(item)
                    }
                }
            }
            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    // One second after the bar completes, the totals are reported and the view is
                    // reset. Posting on myHandler lets start and onDetachedFromWindow cancel this
                    // step.
                    myHandler.postDelayed({
                        finishListener?.invoke(hostTotalScore, guestTotalScore)
                        resetView()
                    }, 1000)
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationStart(animator: Animator) {}
            })
            // Kept so that the next start or a detach can stop this animator.
            runningAnimator = valueAnimator
            valueAnimator.start()
        }
    }

    //增加分数
    private fun addScore(scoreModel: Score) {
        // The colours switch to this score's round before any text changes.
        setScoreTextColor(scoreModel.round)
        if (scoreModel.isHost) {
            // SparseIntArray.get returns 0 for a round not yet stored, so the first score of a
            // round starts from zero.
            hostScoreMap.put(scoreModel.round, hostScoreMap.get(scoreModel.round) + scoreModel.score)
            // Totals are padded to three characters before and after adding, so 7 becomes "007"
            // and 45 becomes "045" and the digits line up by index.
            val preTextTotal = when {
                hostTotalScore >= 100 -> "$hostTotalScore"
                hostTotalScore >= 10 -> "0$hostTotalScore"
                else -> "00$hostTotalScore"
            }
            hostTotalScore += scoreModel.score
            val nowTextTotal = when {
                hostTotalScore >= 100 -> "$hostTotalScore"
                hostTotalScore >= 10 -> "0$hostTotalScore"
                else -> "00$hostTotalScore"
            }
            // Only digit views whose character changed are rewritten. For 45 + 2, "045" is
            // compared with "047" and only the third view updates; for 98 + 3, "098" becomes "101"
            // and all three update.
            nowTextTotal.forEachIndexed { index, c ->
                if (c != preTextTotal[index]) {
                    when (index) {
                        0 -> binding.hostContainer.tvScoreTotal1
                        1 -> binding.hostContainer.tvScoreTotal2
                        else -> binding.hostContainer.tvScoreTotal3
                    }.text = "$c"
                }
            }
            // Shows the round's running sum, not the single score just added.
            hostScoreViews[scoreModel.round].text = "${hostScoreMap.get(scoreModel.round)}"
        } else {
            // Same steps as the host branch, applied to the guest map, total and views.
            guestScoreMap.put(scoreModel.round, guestScoreMap.get(scoreModel.round) + scoreModel.score)
            val preTextTotal = when {
                guestTotalScore >= 100 -> "$guestTotalScore"
                guestTotalScore >= 10 -> "0$guestTotalScore"
                else -> "00$guestTotalScore"
            }
            guestTotalScore += scoreModel.score
            val nowTextTotal = when {
                guestTotalScore >= 100 -> "$guestTotalScore"
                guestTotalScore >= 10 -> "0$guestTotalScore"
                else -> "00$guestTotalScore"
            }
            nowTextTotal.forEachIndexed { index, c ->
                if (c != preTextTotal[index]) {
                    when (index) {
                        0 -> binding.guestContainer.tvScoreTotal1
                        1 -> binding.guestContainer.tvScoreTotal2
                        else -> binding.guestContainer.tvScoreTotal3
                    }.text = "$c"
                }
            }
            guestScoreViews[scoreModel.round].text = "${guestScoreMap.get(scoreModel.round)}"
        }
    }


    private fun startFlop(scoreTextView: TextView, score: Int) {
        val ofFloat1 = ObjectAnimator.ofFloat(scoreTextView, "scaleY", 1f, 0.0f).apply {
            duration = 100L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    scoreTextView.text = "$score"
                }

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationStart(animation: Animator?) {}
            })
        }
        val ofFloat2 = ObjectAnimator.ofFloat(scoreTextView, "scaleY", 0.0f, 1f).apply {
            duration = 100L
        }
        val set = AnimatorSet().apply {
            playSequentially(ofFloat1, ofFloat2)
        }
        set.start()
    }

    //设置当前进球round颜色
    private fun setScoreTextColor(round: Int) {
        //主队
        hostScoreViews.forEachIndexed { index, mTextView ->
            if (round == index) {
                // The round of the latest score turns yellow and the rest near-white, so the
                // highlight follows whichever round scored last.
                mTextView.setTextColor(Color.parseColor("#ffea00"))
            } else {
                mTextView.setTextColor(Color.parseColor("#fffffe"))
            }
        }
        //客队
        guestScoreViews.forEachIndexed { index, mTextView ->
            if (round == index) {
                mTextView.setTextColor(Color.parseColor("#ffea00"))
            } else {
                mTextView.setTextColor(Color.parseColor("#fffffe"))
            }
        }
    }

    //重置view
    private fun resetView() {
        // Runs from the delayed finish callback after finishListener has read the totals. It
        // clears the displayed numbers but leaves hostTotalScore and guestTotalScore, which start
        // zeroes.
        hostScoreViews.forEach { it.text = "" }
        guestScoreViews.forEach { it.text = "" }
        binding.hostContainer.tvScoreTotal1.text = ""
        binding.hostContainer.tvScoreTotal2.text = ""
        binding.guestContainer.tvScoreTotal1.text = ""
        binding.guestContainer.tvScoreTotal2.text = ""

        // Collapsing the highlight to width 0 and moving the icon to the bar's left edge returns
        // the bar to its start.
        binding.hightLightLinesView.layoutParams = binding.hightLightLinesView.layoutParams.apply {
            (this as ConstraintLayout.LayoutParams).width = 0
        }
        binding.ivIcon.x = binding.bgLinesView.x
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This stops the bar animation and drops the pending finish callback, so neither runs
        // after the view is detached.
        runningAnimator?.cancel()
        runningAnimator = null
        // This must follow cancel. With listeners still attached, cancel triggers onAnimationEnd,
        // which posts the finish callback, and clearing the handler afterwards removes it.
        myHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 按时间点所在的四分之一区间返回round，取值0-3
     */
    private fun getRound(maxTimeLine: Long, timeLine: Int): Int {
        // Compares against the quarter marks of maxTimeLine, and each boundary belongs to the
        // later round. For 48000, 11999 gives 0 and 12000 gives 1, while 36000 or anything past
        // the end gives 3.
        return when {
            maxTimeLine * (1 / 4f) > timeLine -> 0
            maxTimeLine * (2 / 4f) > timeLine -> 1
            maxTimeLine * (3 / 4f) > timeLine -> 2
            else -> 3
        }
    }
}
