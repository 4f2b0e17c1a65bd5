/*
 * Shows a nine-round baseball line score that fills in as a highlight bar grows across the view.
 * start resets the totals, then after layout records each round's horizontal center from the round
 * header cells and runs a linear animator from the elapsed share of the bar to its full width.
 * Each frame moves the bar and the icon. Once the bar passes a round's center, that round's runs
 * are added to both teams with flip animations and the round is dropped from the pending list.
 * When the bar completes, a delayed callback reports the final totals and clears the view.
 */
package com.rennevan.simulateBaseball.ui.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.SimBbLayoutScoreLinesViewBinding
import com.rennevan.gogoal.model.SimulateNflTeam
import com.rennevan.gogoal.utils.GlideUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class SimBBScoreLinesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Receives the final host and guest totals one second after the bar reaches full width, just
     * before the view is cleared.
     */
    var finishListener: ((hostTotalScore:Int,guestTotalScore:Int)->Unit)?=null
    /**
     * Rounds the bar has not reached yet; each entry is removed once applied, so a round's runs
     * are added only once per start.
     */
    private val scoreList = mutableListOf<Score>()
    /**
     * Index i here matches index i in hostScoreViews, in guestScoreViews and in the teams' score
     * timelines.
     */
    private val roundViews by lazy { mutableListOf(binding.round1,binding.round2,binding.round3,binding.round4,binding.round5,binding.round6,binding.round7,binding.round8,binding.round9) }
    private val hostScoreViews by lazy { mutableListOf(binding.hostContainer.tvScore1,binding.hostContainer.tvScore2,binding.hostContainer.tvScore3,binding.hostContainer.tvScore4,binding.hostContainer.tvScore5,binding.hostContainer.tvScore6,binding.hostContainer.tvScore7,binding.hostContainer.tvScore8,
        binding.hostContainer.tvScore9) }
    private val guestScoreViews by lazy { mutableListOf(binding.guestContainer.tvScore1,binding.guestContainer.tvScore2,binding.guestContainer.tvScore3,binding.guestContainer.tvScore4,binding.guestContainer.tvScore5,binding.guestContainer.tvScore6,binding.guestContainer.tvScore7,binding.guestContainer.tvScore8,
        binding.guestContainer.tvScore9) }
    /**
     * Running totals summed in addScore and reset to zero by start.
     */
    private var hostTotalScore = 0
    private var guestTotalScore = 0
    /**
     * Main-thread handler used only for the delayed finish callback, so clearing all its messages
     * cancels just that callback.
     */
    private val myHandler = Handler(Looper.getMainLooper())
    private var lineAnimator: ValueAnimator? = null
    var binding: SimBbLayoutScoreLinesViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.sim_bb_layout_score_lines_view,this,true)


    /**
     * fullTime and goingTime are in seconds, since the remaining time is multiplied by 1000 for
     * the animator duration.
     */
    fun start(fullTime:Long, goingTime: Long, hostTeam: SimulateNflTeam, guestTeam: SimulateNflTeam) {
        // Stopping the previous line animation and its pending finish keeps it off the shared state.
        lineAnimator?.removeAllListeners()
        lineAnimator?.removeAllUpdateListeners()
        lineAnimator?.cancel()
        lineAnimator = null
        myHandler.removeCallbacksAndMessages(null)
        hostTotalScore = 0
        guestTotalScore = 0
        binding.hostContainer.tvScoreTotal1.text = "0"
        binding.hostContainer.tvScoreTotal2.text = "0"
        binding.guestContainer.tvScoreTotal1.text = "0"
        binding.guestContainer.tvScoreTotal2.text = "0"
        scoreList.clear()
        //设置球队名
        binding.hostContainer.tvName.text = hostTeam.name
        GlideUtil.setImage(context,binding.hostContainer.ivAvatar,hostTeam.logo)
        binding.guestContainer.tvName.text = guestTeam.name
        GlideUtil.setImage(context,binding.guestContainer.ivAvatar,guestTeam.logo)
        // Deferred until after layout so that the round cells' x and width and the background
        // line's width are measured values rather than zero.
        post {
            //読取和队得分
            val hostScoreTimeLine = hostTeam.scoreTimeLine
            val guestScoreTimeLine = guestTeam.scoreTimeLine
            // Rounds are queued only when both timelines are non-null, and each timeline is read
            // at indexes 0 to 8; with either one missing the bar still animates but no runs are
            // added.
            hostScoreTimeLine?.let {
                guestScoreTimeLine?.let {
                    roundViews.forEachIndexed { i, textView ->
                        scoreList.add(
                            Score(
                                i,
                                (textView.x + textView.width / 2)
                                    .toInt(), hostScoreTimeLine[i].toInt(), guestScoreTimeLine[i].toInt()
                            )
                        )
                    }
                }
            }
            val bgLinesWidth = binding.bgLinesView.width
            // The start value is the elapsed share of the full width: with a 900 px line, fullTime
            // 90 and goingTime 30, the bar starts at 300 px and runs for 60 seconds to 900 px; if
            // goingTime has reached fullTime, the bar starts already full.
            val valueAnimator = ValueAnimator.ofFloat(
                if(goingTime>=fullTime)bgLinesWidth.toFloat() else bgLinesWidth*goingTime.toFloat()/fullTime,
                bgLinesWidth.toFloat()
            )
            // Clamped so that a goingTime past fullTime gives a zero duration instead of a
            // negative one.
            valueAnimator.duration = ((fullTime-goingTime)*1000).coerceAtLeast(0)
            valueAnimator.interpolator = LinearInterpolator()
            valueAnimator.addUpdateListener {
                val floatValue =
                    it.animatedValue as Float
                //改变线条长度
                var layoutParams =
                    binding.hightLightLinesView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = floatValue.toInt()
                binding.hightLightLinesView.layoutParams = layoutParams
                //改变小图标位置
                var newX =
                    binding.bgLinesView.x + floatValue - binding.ivIcon.width / 2- AutoSizeUtils.dp2px(context,1f)
                if (newX > binding.bgLinesView.x && newX < binding.bgLinesView.x + binding.bgLinesView.width - binding.ivIcon.width) {
                    binding.ivIcon.x = newX
                }
                // Every round whose center the bar has passed is applied in this frame, so
                // starting part way through applies all earlier rounds at once on the first frame.
                scoreList.forEach { score ->
                    if (score.scoreX < floatValue) {
                        addScore(score.index, score)
                    }
                }
                // Removal runs backwards by index so that deleting an entry does not shift the
                // entries still to be checked.
                for (i in scoreList.size-1 downTo 0) {
                    val score = scoreList[i]
                    if (score.scoreX < floatValue) {
                        scoreList.remove(score)
                    }
                }
            }
            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    // onAnimationEnd also fires on cancel; start removes the listeners before it
                    // cancels, so only a completed or detached run reaches this point.
                    myHandler.postDelayed(object :Runnable{
                        override fun run() {
                            finishListener?.invoke(hostTotalScore,guestTotalScore)
                            resetView()
                        }
                    },1000)
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
            valueAnimator.start()
            lineAnimator = valueAnimator
        }
    }


    /**
     * 添加得分到页面
     */
    private fun addScore(index:Int,score: Score) {
        //修改当前分数颜色为黄色
        setScoreTextColor(index)
        // Totals are padded to two characters so the old and new strings line up digit by digit:
        // going from 9 to 12 compares "09" with "12" and flips both digits, while going from 12 to
        // 14 flips only the second.
        val hostOldTotalStr = if (hostTotalScore >= 10) hostTotalScore.toString() else "0$hostTotalScore"
        val guestOldTotalStr = if (guestTotalScore >= 10) guestTotalScore.toString() else "0$guestTotalScore"
        hostTotalScore += score.hostScore
        guestTotalScore += score.guestScore
        val hostScoreTotalStr = if (hostTotalScore >= 10) hostTotalScore.toString() else "0$hostTotalScore"
        val guestScoreTotalStr = if (guestTotalScore >= 10) guestTotalScore.toString() else "0$guestTotalScore"
        //设置总分
        hostScoreTotalStr.forEachIndexed { i, c ->
            if(c != hostOldTotalStr[i]){
                var postionScoreTextView  = if(i==0) binding.hostContainer.tvScoreTotal1 else binding.hostContainer.tvScoreTotal2
                startFlop(postionScoreTextView,c.digitToInt())
            }
        }
        guestScoreTotalStr.forEachIndexed { i, c ->
            if(c != guestOldTotalStr[i]){
                var postionScoreTextView  = if(i==0) binding.guestContainer.tvScoreTotal1 else binding.guestContainer.tvScoreTotal2
                startFlop(postionScoreTextView,c.digitToInt())
            }
        }
        //设置每局得分
        startFlop(hostScoreViews[index],score.hostScore)
        startFlop(guestScoreViews[index],score.guestScore)
    }

    /**
     * Squashes the cell vertically over 100 ms, swaps the text while it is flat, then expands it
     * again over 100 ms, so the new value appears mid-flip.
     */
    private fun startFlop(scoreTextView:TextView,score:Int) {
        val scoreAnimator1 = ObjectAnimator.ofFloat(scoreTextView, "scaleY", 1f, 0f)
        scoreAnimator1.duration = 100
        scoreAnimator1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                scoreTextView.text = score.toString()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        var scoreAnimator2 = ObjectAnimator.ofFloat(scoreTextView, "scaleY", 0f, 1f)
        scoreAnimator2.duration = 100
        val scoreAnimatorSet = AnimatorSet()
        scoreAnimatorSet.playSequentially(scoreAnimator1, scoreAnimator2)
        scoreAnimatorSet.start()
    }

    /**
     * Gives the round being added the highlight color and sets every other round in both rows back
     * to the plain color.
     */
    private fun setScoreTextColor(index: Int) {
        hostScoreViews.forEachIndexed { i, textView ->
            if (index == i) {
                textView.setTextColor(Color.parseColor("#ffea00"))
            } else {
                textView.setTextColor(Color.parseColor("#fffffe"))
            }
        }
       guestScoreViews.forEachIndexed { i, textView ->
           if (index == i) {
               textView.setTextColor(Color.parseColor("#ffea00"))
           } else {
               textView.setTextColor(Color.parseColor("#fffffe"))
           }
        }
    }

    /**
     * Blanks all round and total cells, collapses the highlight bar to zero width and returns the
     * icon to the line's left edge; a later start sets the totals back to "0".
     */
    internal fun resetView(){
        hostScoreViews.forEach { it.text = "" }
        guestScoreViews.forEach { it.text = "" }
        binding.hostContainer.tvScoreTotal1.text = ""
        binding.hostContainer.tvScoreTotal2.text = ""
        binding.guestContainer.tvScoreTotal1.text = ""
        binding.guestContainer.tvScoreTotal2.text = ""
        var layoutParams =
            binding.hightLightLinesView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = 0
        binding.hightLightLinesView.layoutParams = layoutParams
        binding.ivIcon.x = binding.bgLinesView.x
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling fires onAnimationEnd, which posts the delayed finish; clearing the handler
        // afterwards drops that callback, so no finish is reported for a detached view.
        lineAnimator?.cancel()
        lineAnimator = null
        myHandler.removeCallbacksAndMessages(null)
    }
}
